/*
 * Holds typed references to the views of the skeleton_fragment_deal_details layout, so callers
 * reach them without their own id lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required id under the root in a fixed order and wraps the two related-deal
 * includes in their own bindings. Only after every lookup succeeds does it call the private
 * constructor, so an instance never exists with a missing view. Every field is final and set once,
 * and getRoot returns the root ConstraintLayout.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SkeletonFragmentDealDetailsBinding implements ViewBinding {
    /**
     * Set from the same root object as the public rootView field (see bind), so both refer to one
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView back;

    @NonNull
    public final View bottom;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView chat;

    @NonNull
    public final TextView chat2;

    @NonNull
    public final ConstraintLayout chatOfferLayout;

    @NonNull
    public final TextView city;

    @NonNull
    public final TextView condition;

    @NonNull
    public final TextView description;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final View line1;

    @NonNull
    public final ScrollView mainLayout;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceLabel;

    /**
     * Binding for the included view found under related_deal_1, built by
     * SkeletonRelatedDealItemBinding.bind, so that include's inner views are reached through this
     * object rather than as direct fields here.
     */
    @NonNull
    public final SkeletonRelatedDealItemBinding relatedDeal1;

    /**
     * Same as relatedDeal1, but for the include found under related_deal_2.
     */
    @NonNull
    public final SkeletonRelatedDealItemBinding relatedDeal2;

    @NonNull
    public final TextView relatedLabel;

    /**
     * The same object that getRoot() returns: bind casts the passed root to ConstraintLayout and
     * passes that object for both this field and rootView_.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView seeAllRelated;

    @NonNull
    public final TextView sendOffer;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolBar;

    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final TextView userName;

    /**
     * Typed as plain View, so only View methods are available on it without a cast; bottom and
     * line1 are typed the same way.
     */
    @NonNull
    public final View viewPager;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter
     * once its lookups succeed; bind's argument list must keep this parameter order.
     */
    private SkeletonFragmentDealDetailsBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView back,
            @NonNull View bottom, @NonNull TextView category, @NonNull TextView chat, @NonNull TextView chat2,
            @NonNull ConstraintLayout chatOfferLayout, @NonNull TextView city, @NonNull TextView condition,
            @NonNull TextView description, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull DotsIndicator indicator, @NonNull View line1, @NonNull ScrollView mainLayout,
            @NonNull ImageView more, @NonNull TextView price, @NonNull TextView priceLabel,
            @NonNull SkeletonRelatedDealItemBinding relatedDeal1, @NonNull SkeletonRelatedDealItemBinding relatedDeal2,
            @NonNull TextView relatedLabel, @NonNull ConstraintLayout rootView, @NonNull TextView seeAllRelated,
            @NonNull TextView sendOffer, @NonNull ImageView share, @NonNull TextView title,
            @NonNull ConstraintLayout toolBar, @NonNull CircleImageView userImage, @NonNull TextView userName,
            @NonNull View viewPager) {
        this.rootView_ = rootView_;
        this.back = back;
        this.bottom = bottom;
        this.category = category;
        this.chat = chat;
        this.chat2 = chat2;
        this.chatOfferLayout = chatOfferLayout;
        this.city = city;
        this.condition = condition;
        this.description = description;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.indicator = indicator;
        this.line1 = line1;
        this.mainLayout = mainLayout;
        this.more = more;
        this.price = price;
        this.priceLabel = priceLabel;
        this.relatedDeal1 = relatedDeal1;
        this.relatedDeal2 = relatedDeal2;
        this.relatedLabel = relatedLabel;
        this.rootView = rootView;
        this.seeAllRelated = seeAllRelated;
        this.sendOffer = sendOffer;
        this.share = share;
        this.title = title;
        this.toolBar = toolBar;
        this.userImage = userImage;
        this.userName = userName;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root the binding was created from, whether it was inflated here or handed to
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent container, so the root's layout_ attributes get no container to
     * build layout params; same as the three-argument form with null and false.
     */
    @NonNull
    public static SkeletonFragmentDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root afterwards, so a given parent still
     * supplies layout params; when attachToParent is true, parent must be non-null or addView
     * throws NullPointerException.
     */
    @NonNull
    public static SkeletonFragmentDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below, so the value handed to bind is always
        // the layout's own root and never the parent.
        View root = inflater.inflate(R.layout.skeleton_fragment_deal_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout: the cast taken after the related_label lookup throws
     * ClassCastException otherwise.
     */
    @NonNull
    public static SkeletonFragmentDealDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
        // reported; for example, if both chat and city are absent, the message names chat and city
        // is never searched for.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // was just searched for.
            id = R.id.back;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when the id is absent; the check below turns that null into
            // a break.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.chat;
            TextView chat = ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }

            id = R.id.chat_2;
            TextView chat2 = ViewBindings.findChildViewById(rootView, id);
            if (chat2 == null) {
                break missingId;
            }

            id = R.id.chat_offer_layout;
            ConstraintLayout chatOfferLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatOfferLayout == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.condition;
            TextView condition = ViewBindings.findChildViewById(rootView, id);
            if (condition == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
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

            id = R.id.indicator;
            DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_label;
            TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            id = R.id.related_deal_1;
            View relatedDeal1 = ViewBindings.findChildViewById(rootView, id);
            if (relatedDeal1 == null) {
                break missingId;
            }
            // The include is wrapped in its own binding right away, before the remaining lookups
            // run; if a later lookup fails, this nested binding is dropped with everything else.
            SkeletonRelatedDealItemBinding binding_relatedDeal1 = SkeletonRelatedDealItemBinding.bind(relatedDeal1);

            id = R.id.related_deal_2;
            View relatedDeal2 = ViewBindings.findChildViewById(rootView, id);
            if (relatedDeal2 == null) {
                break missingId;
            }
            SkeletonRelatedDealItemBinding binding_relatedDeal2 = SkeletonRelatedDealItemBinding.bind(relatedDeal2);

            id = R.id.related_label;
            TextView relatedLabel = ViewBindings.findChildViewById(rootView, id);
            if (relatedLabel == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a ConstraintLayout fails here
            // with ClassCastException, after the earlier views have already been found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.see_all_related;
            TextView seeAllRelated = ViewBindings.findChildViewById(rootView, id);
            if (seeAllRelated == null) {
                break missingId;
            }

            id = R.id.send_offer;
            TextView sendOffer = ViewBindings.findChildViewById(rootView, id);
            if (sendOffer == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.user_image;
            CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.view_pager;
            View viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView and rootLayout are the same object, so the rootView field and getRoot()
            // agree; the argument order must match the constructor's parameter list exactly.
            return new SkeletonFragmentDealDetailsBinding((ConstraintLayout) rootView, back, bottom, category, chat,
                    chat2, chatOfferLayout, city, condition, description, guidelineEnd, guidelineStart, indicator,
                    line1, mainLayout, more, price, priceLabel, binding_relatedDeal1, binding_relatedDeal2,
                    relatedLabel, rootLayout, seeAllRelated, sendOffer, share, title, toolBar, userImage, userName,
                    viewPager);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry name for the message and throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull return promise for every
        // path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
