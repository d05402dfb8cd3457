/*
 * Wraps the skeleton_fragment_notifications layout, whose root is a LinearLayout, in a binding
 * that exposes no child views and gives access only to the root through getRoot. Both inflate
 * methods end in bind, which checks the root for null and casts it.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.bambo.R;

public final class SkeletonFragmentNotificationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonFragmentNotificationsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added afterwards, so attachToParent true needs a non-null
     * parent for addView.
     */
    @NonNull
    public static SkeletonFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonFragmentNotificationsBinding bind(@NonNull View rootView) {
        // The explicit check makes a null root fail here with the message rootView instead of at a
        // later use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new SkeletonFragmentNotificationsBinding((LinearLayout) rootView);
    }
}
