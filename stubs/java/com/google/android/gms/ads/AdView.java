// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, not served): a plain banner
// placeholder showing "Ad"; it loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {

  public AdView(Context context) {
    this(context, null);
  }

  public AdView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Unlike the real AdView, the adSize and adUnitId attributes in attrs are never read.
   */
  public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TextView label = new TextView(context);
    label.setText("Ad");
    label.setTextColor(Color.DKGRAY);
    label.setGravity(Gravity.CENTER);
    setBackgroundColor(Color.LTGRAY);
    addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }
}
