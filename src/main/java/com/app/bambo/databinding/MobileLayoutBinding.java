/*
 * Binds the phone-number layout: a CountryCodePicker and an EditText, both required, under a
 * ConstraintLayout root. It is used on its own through inflate, or as an included layout, as
 * FragmentEditProfileBinding does by passing the included root to bind. bind finds the two
 * children in order and throws a NullPointerException naming the first missing id.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.hbb20.CountryCodePicker;

/**
 * Binding for mobile_layout: a phone number field with its country-code picker.
 */
public final class MobileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Picker from the com.hbb20 library; the binding only holds it and makes no link to the number
   * field.
   */
  @NonNull
  public final CountryCodePicker codePicker;

  @NonNull
  public final EditText mobileNumber;

  private MobileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker codePicker, @NonNull EditText mobileNumber) {
    this.rootView = rootView;
    this.codePicker = codePicker;
    this.mobileNumber = mobileNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    missingId: {
      id = R.id.code_picker;
      CountryCodePicker codePicker = ViewBindings.findChildViewById(rootView, id);
      if (codePicker == null) {
        break missingId;
      }

      // The same id names the include in FragmentEditProfileBinding; here the search runs below
      // the root passed in, so it finds the EditText in this layout.
      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new MobileLayoutBinding((ConstraintLayout) rootView, codePicker, mobileNumber);
    }
    // id is either code_picker or mobile_number here, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
