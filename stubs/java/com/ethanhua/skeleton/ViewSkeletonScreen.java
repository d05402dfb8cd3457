// Stand-in for com.ethanhua.skeleton.ViewSkeletonScreen (Skeleton library, not served): show() puts
// the inflated skeleton layout in the view's place in its parent (same index and layout params),
// hide() puts the view back. No shimmer.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import java.util.WeakHashMap;

public class ViewSkeletonScreen {

  /** Views now replaced, with the skeleton standing in their place; any screen of a view hides it. */
  private static final WeakHashMap<View, View> SHOWN = new WeakHashMap<>();

  private final View view;
  private final int layoutRes;

  private ViewSkeletonScreen(Builder builder) {
    view = builder.view;
    layoutRes = builder.layoutRes;
  }

  private void show() {
    ViewGroup parent = (ViewGroup) view.getParent();
    if (SHOWN.containsKey(view) || parent == null || layoutRes == 0) return;
    View skeleton = LayoutInflater.from(view.getContext()).inflate(layoutRes, parent, false);
    int index = parent.indexOfChild(view);
    ViewGroup.LayoutParams params = view.getLayoutParams();
    parent.removeViewAt(index);
    parent.addView(skeleton, index, params);
    SHOWN.put(view, skeleton);
  }

  public void hide() {
    View skeleton = SHOWN.remove(view);
    if (skeleton == null) return;
    ViewGroup parent = (ViewGroup) skeleton.getParent();
    if (parent == null) return;
    int index = parent.indexOfChild(skeleton);
    parent.removeViewAt(index);
    parent.addView(view, index, skeleton.getLayoutParams());
  }

  public static class Builder {
    private final View view;
    private int layoutRes;

    public Builder(View view) {
      this.view = view;
    }

    public Builder load(@LayoutRes int layoutRes) {
      this.layoutRes = layoutRes;
      return this;
    }

    /** No shimmer is drawn here. */
    public Builder shimmer(boolean shimmer) {
      return this;
    }

    public ViewSkeletonScreen show() {
      ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
      screen.show();
      return screen;
    }
  }
}
