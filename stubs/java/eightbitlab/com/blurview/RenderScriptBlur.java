// Stand-in for eightbitlab.com.blurview.RenderScriptBlur (BlurView library, not served): no blur.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {

  public RenderScriptBlur(Context context) {}
}
