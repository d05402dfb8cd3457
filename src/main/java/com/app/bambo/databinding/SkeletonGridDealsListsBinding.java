/*
 * Binds the skeleton_grid_deals_lists layout: a ConstraintLayout root holding eight included rows,
 * each exposed as its own SkeletonRowSmallDealItemWithTextBinding in item1 to item8. Both inflate
 * methods inflate the layout and pass the root to bind. bind finds the included views by id in
 * order from item_1 to item_8 and binds each one as soon as it is found. The object is built only
 * if all eight are present; otherwise bind throws a NullPointerException naming the first missing
 * id.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class SkeletonGridDealsListsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind fills it by casting the passed view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the include with id item_1, through which that row's inner views are
     * reached; item2 to item8 follow the same pattern for item_2 to item_8.
     */
    @NonNull
    public final SkeletonRowSmallDealItemWithTextBinding item1;

    @NonNull
    public final SkeletonRowSmallDealItemWithTextBinding item2;

    @NonNull
    public final SkeletonRowSmallDealItemWithTextBinding item3;

    @NonNull
    public final SkeletonRowSmallDealItemWithTextBinding item4;

    @NonNull
    public final SkeletonRowSmallDealItemWithTextBinding item5;

    @NonNull
    public final SkeletonRowSmallDealItemWithTextBinding item6;

    @NonNull
    public final SkeletonRowSmallDealItemWithTextBinding item7;

    @NonNull
    public final SkeletonRowSmallDealItemWithTextBinding item8;

    /**
     * Private and reached only from bind, once all eight nested bindings exist; the parameters map
     * one to one onto the fields in the same order.
     */
    private SkeletonGridDealsListsBinding(@NonNull ConstraintLayout rootView,
            @NonNull SkeletonRowSmallDealItemWithTextBinding item1,
            @NonNull SkeletonRowSmallDealItemWithTextBinding item2,
            @NonNull SkeletonRowSmallDealItemWithTextBinding item3,
            @NonNull SkeletonRowSmallDealItemWithTextBinding item4,
            @NonNull SkeletonRowSmallDealItemWithTextBinding item5,
            @NonNull SkeletonRowSmallDealItemWithTextBinding item6,
            @NonNull SkeletonRowSmallDealItemWithTextBinding item7,
            @NonNull SkeletonRowSmallDealItemWithTextBinding item8) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent container; same as calling the three-argument form with null and
     * false.
     */
    @NonNull
    public static SkeletonGridDealsListsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root afterwards, so parent can still supply layout params; a
     * true attachToParent with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static SkeletonGridDealsListsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_grid_deals_lists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonGridDealsListsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Worked case: if item_1 and item_2 are found but item_3 is not, the first two nested
        // bindings are built and then dropped, id stays R.id.item_3, and the error names item_3
        // without searching for item_4 to item_8.
        missingId: {
            id = R.id.item_1;
            // findChildViewById searches below rootView and yields null for an absent id, which
            // the check turns into a break.
            View item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }
            // The nested bind for each include runs before the next sibling is searched for, so
            // includes are bound strictly in order from item_1 to item_8.
            SkeletonRowSmallDealItemWithTextBinding binding_item1 = SkeletonRowSmallDealItemWithTextBinding.bind(item1);

            id = R.id.item_2;
            View item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }
            SkeletonRowSmallDealItemWithTextBinding binding_item2 = SkeletonRowSmallDealItemWithTextBinding.bind(item2);

            id = R.id.item_3;
            View item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }
            SkeletonRowSmallDealItemWithTextBinding binding_item3 = SkeletonRowSmallDealItemWithTextBinding.bind(item3);

            id = R.id.item_4;
            View item4 = ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }
            SkeletonRowSmallDealItemWithTextBinding binding_item4 = SkeletonRowSmallDealItemWithTextBinding.bind(item4);

            id = R.id.item_5;
            View item5 = ViewBindings.findChildViewById(rootView, id);
            if (item5 == null) {
                break missingId;
            }
            SkeletonRowSmallDealItemWithTextBinding binding_item5 = SkeletonRowSmallDealItemWithTextBinding.bind(item5);

            id = R.id.item_6;
            View item6 = ViewBindings.findChildViewById(rootView, id);
            if (item6 == null) {
                break missingId;
            }
            SkeletonRowSmallDealItemWithTextBinding binding_item6 = SkeletonRowSmallDealItemWithTextBinding.bind(item6);

            id = R.id.item_7;
            View item7 = ViewBindings.findChildViewById(rootView, id);
            if (item7 == null) {
                break missingId;
            }
            SkeletonRowSmallDealItemWithTextBinding binding_item7 = SkeletonRowSmallDealItemWithTextBinding.bind(item7);

            id = R.id.item_8;
            View item8 = ViewBindings.findChildViewById(rootView, id);
            if (item8 == null) {
                break missingId;
            }
            SkeletonRowSmallDealItemWithTextBinding binding_item8 = SkeletonRowSmallDealItemWithTextBinding.bind(item8);

            // The cast throws ClassCastException if the root is not a ConstraintLayout, and it
            // runs only after all eight includes have been found and bound.
            return new SkeletonGridDealsListsBinding((ConstraintLayout) rootView, binding_item1, binding_item2,
                    binding_item3, binding_item4, binding_item5, binding_item6, binding_item7, binding_item8);
        }
        // Reached only by a break, so id holds the include that was being searched for; its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
