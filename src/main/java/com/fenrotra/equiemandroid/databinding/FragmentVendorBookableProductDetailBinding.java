/*
 * Holds typed references to the views of the fragment_vendor_bookable_product_detail layout, plus
 * three bindable variables for a bookable product screen: a calendar listener, a
 * terms-and-conditions click listener and the view model. Callers get an instance from the static
 * inflate or bind factories. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id, using the default binding component unless one is passed. A concrete subclass
 * hands the resolved views to the constructor and implements the three abstract setters. The
 * getters here only return the protected fields, so they reflect whatever a subclass has written
 * to them.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.calendar.CalendarView;
import com.fenrotra.equiemandroid.module.calendar.CalendarViewListener;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.ButtonWithPrice;
import com.fenrotra.equiemandroid.viewmodel.VendorBookableProductViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract: the factories return the concrete binding that the data-binding library maps to this
 * layout id, cast to this type.
 */
public abstract class FragmentVendorBookableProductDetailBinding extends ViewDataBinding {

    /**
     * Each public view field is final and assigned once in the constructor, so it points at the
     * same view for the binding's whole lifetime.
     */
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout calendarHeaderView;
    public final TextView calendarSelectedDateTextView;
    public final ImageView calendarToggleButton;
    public final CalendarView calendarView;
    public final ButtonWithPrice checkoutButton;
    public final TextView descriptionTextView;
    public final RecyclerView fieldListView;
    public final RecyclerView groupSessionListView;
    public final ConstraintLayout headerViewLayout;
    public final Toolbar mainToolbar;
    public final RecyclerView modListView;
    public final TextView modsWarningTextView;
    public final ImageView productImageView;
    public final ImageView productRestrictedImageView;
    /**
     * An included layout is exposed as its own binding object rather than as a View, so its inner
     * views are reached through progressOverlay.
     */
    public final ProgressOverlayBinding progressOverlay;
    public final TextView restrictedAvailableTextView;
    public final TextView restrictedAvailableTitle;
    public final NestedScrollView scrollView;
    public final CheckBox termsCheckBox;
    public final TextView termsCheckBoxLabel;
    public final TextView termsErrorLabel;
    public final TextView toolbarTitle;

    // Bindable
    @Bindable
    protected CalendarViewListener mCalendarViewListener;
    @Bindable
    protected View.OnClickListener mTermsAndConditionClick;
    /**
     * Backing field returned by getViewModel; it is null until the subclass setter assigns it.
     */
    @Bindable
    protected VendorBookableProductViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the slots it keeps for
     * observable fields; every other argument is a view the subclass has already located.
     */
    protected FragmentVendorBookableProductDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout calendarHeaderView,
            TextView calendarSelectedDateTextView, ImageView calendarToggleButton,
            CalendarView calendarView, ButtonWithPrice checkoutButton,
            TextView descriptionTextView, RecyclerView fieldListView,
            RecyclerView groupSessionListView, ConstraintLayout headerViewLayout,
            Toolbar mainToolbar, RecyclerView modListView, TextView modsWarningTextView,
            ImageView productImageView, ImageView productRestrictedImageView,
            ProgressOverlayBinding progressOverlay, TextView restrictedAvailableTextView,
            TextView restrictedAvailableTitle, NestedScrollView scrollView,
            CheckBox termsCheckBox, TextView termsCheckBoxLabel, TextView termsErrorLabel,
            TextView toolbarTitle) {
        // The base constructor must run first; it ties the binding to its root view and component
        // before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.calendarHeaderView = calendarHeaderView;
        this.calendarSelectedDateTextView = calendarSelectedDateTextView;
        this.calendarToggleButton = calendarToggleButton;
        this.calendarView = calendarView;
        this.checkoutButton = checkoutButton;
        this.descriptionTextView = descriptionTextView;
        this.fieldListView = fieldListView;
        this.groupSessionListView = groupSessionListView;
        this.headerViewLayout = headerViewLayout;
        this.mainToolbar = mainToolbar;
        this.modListView = modListView;
        this.modsWarningTextView = modsWarningTextView;
        this.productImageView = productImageView;
        this.productRestrictedImageView = productRestrictedImageView;
        this.progressOverlay = progressOverlay;
        this.restrictedAvailableTextView = restrictedAvailableTextView;
        this.restrictedAvailableTitle = restrictedAvailableTitle;
        this.scrollView = scrollView;
        this.termsCheckBox = termsCheckBox;
        this.termsCheckBoxLabel = termsCheckBoxLabel;
        this.termsErrorLabel = termsErrorLabel;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, and uses the component last
     * set as the default through DataBindingUtil.
     */
    @NonNull
    public static FragmentVendorBookableProductDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so both paths inflate the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass a component explicitly; a null component is passed on as is.
     */
    @NonNull
    @Deprecated
    public static FragmentVendorBookableProductDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which XML is inflated, and inflateInternal returns the binding
        // mapped to that id.
        return inflateInternal(inflater, R.layout.fragment_vendor_bookable_product_detail, root,
                attachToRoot, component);
    }

    /**
     * With no parent, the root view is inflated detached and is not attached anywhere here.
     */
    @NonNull
    public static FragmentVendorBookableProductDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the default component, like the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVendorBookableProductDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the inflater has no parent to build layout
        // params from the XML root's layout attributes.
        return inflateInternal(inflater, R.layout.fragment_vendor_bookable_product_detail, null,
                false, component);
    }

    /**
     * Binds a view that has already been inflated instead of inflating a new one.
     */
    public static FragmentVendorBookableProductDetailBinding bind(@NonNull View view) {
        // Passes the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVendorBookableProductDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view came from fragment_vendor_bookable_product_detail, since
        // ViewDataBinding.bind resolves the binding by that layout id.
        return (FragmentVendorBookableProductDetailBinding)bind(component, view, R.layout.fragment_vendor_bookable_product_detail);
    }

    /**
     * Getter for calendarViewListener
     * @return CalendarViewListener calendarViewListener
     */
    public CalendarViewListener getCalendarViewListener() {
        // property getter
        return this.mCalendarViewListener;
    }

    /**
     * Setter for calendarViewListener
     * @param value CalendarViewListener calendarViewListener
     */
    public abstract void setCalendarViewListener(CalendarViewListener value);

    /**
     * Getter for termsAndConditionClick
     * @return View.OnClickListener termsAndConditionClick
     */
    public View.OnClickListener getTermsAndConditionClick() {
        // property getter
        return this.mTermsAndConditionClick;
    }

    /**
     * Setter for termsAndConditionClick
     * @param value View.OnClickListener termsAndConditionClick
     */
    public abstract void setTermsAndConditionClick(View.OnClickListener value);

    /**
     * Getter for viewModel
     * @return VendorBookableProductViewModel viewModel
     */
    public VendorBookableProductViewModel getViewModel() {
        // property getter
        return this.mViewModel;
    }

    /**
     * Setter for viewModel
     * @param value VendorBookableProductViewModel viewModel
     */
    public abstract void setViewModel(VendorBookableProductViewModel value);

}
