/*
 * Wraps the dialog_web_view layout, whose root is a CoordinatorLayout holding a ConstraintLayout
 * content area with a WebView, title, progress bar and an included no-internet block. inflate
 * produces the tree. bind finds each required id, nests the included block in its own binding and
 * builds the instance. Both webViewMainLayout and noInternetLayout are exposed, so calling code
 * can switch between the page area and the offline block by toggling their visibility. The binding
 * holds references only; loading pages and their progress are handled outside it.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class DialogWebViewBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout, unlike the ConstraintLayout roots in the other dialog bindings;
   * getRoot returns this narrower type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line1;

  /**
   * Binding for the included no-internet block; its views are reached through this object, not
   * through this class.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Content container looked up by id below the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout webViewMainLayout;

  private DialogWebViewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView cancel,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View line1,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull TextView pageTitle,
      @NonNull ProgressBar progressBar, @NonNull WebView webView,
      @NonNull ConstraintLayout webViewMainLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.noInternetLayout = noInternetLayout;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webViewMainLayout = webViewMainLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first miss. For example, if web_view is absent, the
   * cancel, guideline, line1, no_internet_layout, page_title and progressBar lookups succeed, and
   * id ends as R.id.web_view. On success the root is cast to CoordinatorLayout, and any other root
   * class throws ClassCastException.
   */
  @NonNull
  public static DialogWebViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Wrapped immediately, so anything the nested bind raises comes before page_title and the
      // later ids are checked.
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_main_layout;
      ConstraintLayout webViewMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewMainLayout == null) {
        break missingId;
      }

      return new DialogWebViewBinding((CoordinatorLayout) rootView, cancel, guidelineEnd,
          guidelineStart, line1, binding_noInternetLayout, pageTitle, progressBar, webView,
          webViewMainLayout);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a binding is never returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
