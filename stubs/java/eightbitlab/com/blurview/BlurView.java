// Stand-in for eightbitlab.com.blurview.BlurView (BlurView library, not served): a plain
// FrameLayout that draws no blur; setupWith(...) and its chain only keep the call shape.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

  public BlurView(Context context) {
    super(context);
  }

  public BlurView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public BlurView setupWith(ViewGroup rootView) {
    return this;
  }

  public BlurView setFrameClearDrawable(Drawable frameClearDrawable) {
    return this;
  }

  public BlurView setBlurAlgorithm(RenderScriptBlur algorithm) {
    return this;
  }

  public BlurView setBlurAutoUpdate(boolean enabled) {
    return this;
  }

  public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
    return this;
  }
}
