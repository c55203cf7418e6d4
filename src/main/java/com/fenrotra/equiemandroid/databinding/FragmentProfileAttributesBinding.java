/*
 * Declares the bound view fields and bindable variables for the fragment_profile_attributes
 * layout, and the static factories that inflate or bind that layout. Every factory funnels into
 * ViewDataBinding's inflateInternal or bind with that layout id, using the default component when
 * none is passed. Callers change showLoading and viewModel through the abstract setters, and
 * FragmentProfileAttributesBindingImpl implements those setters so that each change marks the
 * binding dirty and asks for a rebind.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.viewmodel.ProfileAttributeModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentProfileAttributesBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView interestDescription;
    @NonNull
    public final Toolbar mainToolbar;
    /**
     * This field holds the binding of an included layout, not a view, so the overlay's own values
     * are set on it rather than on this class.
     */
    @NonNull
    public final ProgressOverlayBinding progressOverlay;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ChipGroup siteAttributeGroup;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ChipGroup userSelectedAttributeGroup;
    /**
     * These are backing fields for the bindable variables. Only the subclass setters write them,
     * and those setters also mark the binding dirty.
     */
    @Bindable
    protected boolean mShowLoading;
    @Bindable
    protected ProfileAttributeModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots that the concrete binding tracks, and it
     * is handed straight to ViewDataBinding.
     */
    protected FragmentProfileAttributesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView interestDescription,
      Toolbar mainToolbar, ProgressOverlayBinding progressOverlay, Button saveButton,
      NestedScrollView scrollView, ChipGroup siteAttributeGroup, TextView toolbarTitle,
      ChipGroup userSelectedAttributeGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.interestDescription = interestDescription;
        this.mainToolbar = mainToolbar;
        this.progressOverlay = progressOverlay;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.siteAttributeGroup = siteAttributeGroup;
        this.toolbarTitle = toolbarTitle;
        this.userSelectedAttributeGroup = userSelectedAttributeGroup;
    }

    /**
     * Implementations store the flag and schedule a rebind, so the overlay updates on the next
     * binding pass, not at once.
     */
    public abstract void setShowLoading(boolean showLoading);

    public boolean getShowLoading() {
        return mShowLoading;
    }

    public abstract void setViewModel(@Nullable ProfileAttributeModel viewModel);

    @Nullable
    public ProfileAttributeModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentProfileAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileAttributesBinding>inflateInternal(inflater, R.layout.fragment_profile_attributes, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the overload that takes a component.
     */
    @NonNull
    public static FragmentProfileAttributesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileAttributesBinding>inflateInternal(inflater, R.layout.fragment_profile_attributes, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentProfileAttributesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view passed in is expected to come from
     * fragment_profile_attributes.
     */
    @Deprecated
    public static FragmentProfileAttributesBinding bind(@NonNull View view,
      @Nullable Object component) {
        return (FragmentProfileAttributesBinding)bind(component, view, R.layout.fragment_profile_attributes);
    }
}
