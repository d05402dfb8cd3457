/*
 * Binds the dialog_select_city layout, which holds a cancel icon, the cityList RecyclerView, a
 * label, a progress bar, two guidelines and a divider. inflate creates the tree and hands its root
 * to bind. bind resolves each ID in order and builds the instance only when all seven children are
 * found. Otherwise it throws a NullPointerException naming the first absent ID. Callers then use
 * the public fields directly, for example to set an adapter on cityList.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class DialogSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * The RecyclerView is only located here; it gets no adapter or layout manager at this point.
   */
  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from the send_offer_label ID. The field name follows that ID, not this dialog's purpose.
   */
  @NonNull
  public final TextView sendOfferLabel;

  private DialogSelectCityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull RecyclerView cityList, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View line1, @NonNull ProgressBar progressBar,
      @NonNull TextView sendOfferLabel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cityList = cityList;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.sendOfferLabel = sendOfferLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it provide the root's layout params, while attachment is left to the
    // explicit addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityBinding bind(@NonNull View rootView) {
    // Updated before each search, so after a break it holds the one ID whose view was null.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city_list;
      // For example, if cancel is found and city_list is not, the block ends here with id equal to
      // R.id.city_list.
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_offer_label;
      TextView sendOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendOfferLabel == null) {
        break missingId;
      }

      // All seven children were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new DialogSelectCityBinding((ConstraintLayout) rootView, cancel, cityList,
          guidelineEnd, guidelineStart, line1, progressBar, sendOfferLabel);
    }
    // Only a break reaches this line. The recorded ID's resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
