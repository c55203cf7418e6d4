/*
 * Keeps typed references to the views of the fragment_vendor_deal_detail layout and two bindable
 * variables, a WebViewLinkInterceptor and a VendorDealViewModel, for a deal detail screen. Every
 * static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id. When no component is given, they fall back to the default binding component. The
 * concrete subclass resolves the views, passes them to the constructor and implements the two
 * abstract setters, while the getters here just return the protected fields.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.binding.WebViewLinkInterceptor;
import com.fenrotra.equiemandroid.module.presentation.views.components.ParallaxScrollImageView;
import com.fenrotra.equiemandroid.viewmodel.VendorDealViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract: the dirty-flag tracking and the pushing of values into views live in the subclass that
 * the factories return.
 */
public abstract class FragmentVendorDealDetailBinding extends ViewDataBinding {

    public final Button affiliateButton;
    public final AppBarLayout appBarLayout;
    /**
     * Shows the deal body; the subclass passes the interceptor to the html adapter together with
     * this view.
     */
    public final WebView bodyWebView;
    public final ConstraintLayout contentLayout;
    public final ImageView dealBrandOverlayImageView;
    public final ImageView dealIconImageView;
    public final ParallaxScrollImageView heroImageView;
    public final Toolbar mainToolbar;
    public final ContentLoadingProgressBar progressBar;
    /**
     * A ConstraintLayout Group owns no children: changing its visibility changes the visibility of
     * all the views it references at once.
     */
    public final Group redeemGroupLayout;
    public final TextView redeemSubtitleTextView;
    public final TextView redeemTitleTextView;
    /**
     * Its visibility is driven by the inverse of the deal's restricted-availability flag in the
     * subclass.
     */
    public final ConstraintLayout restrictedAvailabilityContainer;
    public final TextView restrictedAvailabilityTextView;
    public final TextView restrictedAvailabilityTitle;
    public final NestedScrollView scrollView;
    public final TextView termsConditionButton;
    public final TextView titleTextView;
    public final TextView toolbarTitle;

    // Bindable
    @Bindable
    protected WebViewLinkInterceptor mInterceptor;
    /**
     * Protected so the subclass setter can store it before requesting a rebind; it is null until
     * setViewModel runs.
     */
    @Bindable
    protected VendorDealViewModel mViewModel;

    /**
     * Views arrive already resolved and cast; _localFieldCount tells the base class how many
     * observable slots to keep.
     */
    protected FragmentVendorDealDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button affiliateButton, AppBarLayout appBarLayout,
            WebView bodyWebView, ConstraintLayout contentLayout,
            ImageView dealBrandOverlayImageView, ImageView dealIconImageView,
            ParallaxScrollImageView heroImageView, Toolbar mainToolbar,
            ContentLoadingProgressBar progressBar, Group redeemGroupLayout,
            TextView redeemSubtitleTextView, TextView redeemTitleTextView,
            ConstraintLayout restrictedAvailabilityContainer, TextView restrictedAvailabilityTextView,
            TextView restrictedAvailabilityTitle, NestedScrollView scrollView,
            TextView termsConditionButton, TextView titleTextView, TextView toolbarTitle) {
        // Must precede the field assignments because Java requires the superclass constructor
        // first; it links root and component to the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.affiliateButton = affiliateButton;
        this.appBarLayout = appBarLayout;
        this.bodyWebView = bodyWebView;
        this.contentLayout = contentLayout;
        this.dealBrandOverlayImageView = dealBrandOverlayImageView;
        this.dealIconImageView = dealIconImageView;
        this.heroImageView = heroImageView;
        this.mainToolbar = mainToolbar;
        this.progressBar = progressBar;
        this.redeemGroupLayout = redeemGroupLayout;
        this.redeemSubtitleTextView = redeemSubtitleTextView;
        this.redeemTitleTextView = redeemTitleTextView;
        this.restrictedAvailabilityContainer = restrictedAvailabilityContainer;
        this.restrictedAvailabilityTextView = restrictedAvailabilityTextView;
        this.restrictedAvailabilityTitle = restrictedAvailabilityTitle;
        this.scrollView = scrollView;
        this.termsConditionButton = termsConditionButton;
        this.titleTextView = titleTextView;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true, using the default
     * component.
     */
    @NonNull
    public static FragmentVendorDealDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the component overload so both paths share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that supply their own binding component, which may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentVendorDealDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_vendor_deal_detail and returns the binding mapped to
        // that id.
        return inflateInternal(inflater, R.layout.fragment_vendor_deal_detail, root, attachToRoot,
                component);
    }

    /**
     * Inflates without a parent; the caller must add the root view itself.
     */
    @NonNull
    public static FragmentVendorDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVendorDealDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false mean the XML root's layout attributes get no parent to build layout
        // params from.
        return inflateInternal(inflater, R.layout.fragment_vendor_deal_detail, null, false,
                component);
    }

    /**
     * Attaches a binding to a view that was inflated elsewhere.
     */
    public static FragmentVendorDealDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVendorDealDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_vendor_deal_detail, because
        // bind looks up the binding class by that id.
        return (FragmentVendorDealDetailBinding)bind(component, view, R.layout.fragment_vendor_deal_detail);
    }

    /**
     * Getter for interceptor
     * @return WebViewLinkInterceptor interceptor
     */
    public WebViewLinkInterceptor getInterceptor() {
        // property getter
        return this.mInterceptor;
    }

    /**
     * Setter for interceptor
     * @param value WebViewLinkInterceptor interceptor
     */
    public abstract void setInterceptor(WebViewLinkInterceptor value);

    /**
     * Getter for viewModel
     * @return VendorDealViewModel viewModel
     */
    public VendorDealViewModel getViewModel() {
        // property getter
        return this.mViewModel;
    }

    /**
     * Setter for viewModel
     * @param value VendorDealViewModel viewModel
     */
    public abstract void setViewModel(VendorDealViewModel value);

}
