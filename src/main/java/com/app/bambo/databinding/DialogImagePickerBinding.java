/*
 * Binds the dialog_image_picker layout, which holds a cancel icon, a label, a progress bar,
 * guidelines, a divider and two nested sections. inflate builds the tree and delegates to bind,
 * which resolves each ID in order. For the two sections, bind wraps the found view in
 * FromCameraLayoutBinding or FromGalleryLayoutBinding, so the public fields fromCamera and
 * fromGallery are bindings, not raw views. A missing ID stops the lookups and is reported by name
 * in a NullPointerException.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class DialogImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Holds the binding made from the from_camera view, not the view itself. Its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final FromCameraLayoutBinding fromCamera;

  @NonNull
  public final FromGalleryLayoutBinding fromGallery;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView uploadImagesLabel;

  private DialogImagePickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull FromCameraLayoutBinding fromCamera, @NonNull FromGalleryLayoutBinding fromGallery,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View line1,
      @NonNull ProgressBar progressBar, @NonNull TextView uploadImagesLabel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fromCamera = fromCamera;
    this.fromGallery = fromGallery;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.uploadImagesLabel = uploadImagesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so any layout params must be set by whoever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater. A true value with
    // a null parent therefore throws from that addView call.
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the ID that returned null.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.from_camera;
      // Found as a plain View because only its ID is checked here. The typed wrapping happens in
      // the next step.
      View fromCamera = ViewBindings.findChildViewById(rootView, id);
      if (fromCamera == null) {
        break missingId;
      }
      // Wrapped only after the null check, so FromCameraLayoutBinding.bind is never handed a null
      // view.
      FromCameraLayoutBinding binding_fromCamera = FromCameraLayoutBinding.bind(fromCamera);

      id = R.id.from_gallery;
      View fromGallery = ViewBindings.findChildViewById(rootView, id);
      if (fromGallery == null) {
        break missingId;
      }
      // Same pattern as the camera section. The lookup above has already failed the block if
      // from_gallery is absent.
      FromGalleryLayoutBinding binding_fromGallery = FromGalleryLayoutBinding.bind(fromGallery);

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.upload_images_label;
      TextView uploadImagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (uploadImagesLabel == null) {
        break missingId;
      }

      // Every required ID resolved. The root must be a ConstraintLayout for this cast to succeed.
      return new DialogImagePickerBinding((ConstraintLayout) rootView, cancel, binding_fromCamera,
          binding_fromGallery, guidelineEnd, guidelineStart, line1, progressBar, uploadImagesLabel);
    }
    // The int ID left in id is turned into its resource name, so the error names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
