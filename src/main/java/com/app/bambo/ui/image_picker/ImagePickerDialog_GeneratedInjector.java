/*
 * Declares one method through which an injector fills in an ImagePickerDialog's dependencies.
 */
package com.app.bambo.ui.image_picker;

public interface ImagePickerDialog_GeneratedInjector {
  void injectImagePickerDialog(ImagePickerDialog imagePickerDialog);
}
