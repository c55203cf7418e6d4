/*
 * Abstract binding for the change-password layout. It holds the layout's views as final fields
 * assigned once in the constructor, plus the bindable ChangePasswordViewModel that a subclass sets
 * through setViewModel. The static inflate and bind factories create instances for
 * fragment_change_password, either by inflating it or by wrapping an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout;
import com.fenrotra.equiemandroid.viewmodel.ChangePasswordViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CustomFontTextInputLayout currentPasswordInputLayout;

    @NonNull
    public final CustomFontTextInputEditText currentPasswordText;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final CustomFontTextInputLayout newPasswordInputLayout;

    @NonNull
    public final CustomFontTextInputEditText newPasswordText;

    @NonNull
    public final ProgressOverlayBinding progressOverlay;

    @NonNull
    public final CapsuleButton saveButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Protected so the implementing subclass can store the view model in setViewModel.
     * getViewModel returns it and is null until one is set.
     */
    @Bindable
    protected ChangePasswordViewModel mViewModel;

    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CustomFontTextInputLayout currentPasswordInputLayout
        , CustomFontTextInputEditText currentPasswordText, Toolbar mainToolbar
        , CustomFontTextInputLayout newPasswordInputLayout, CustomFontTextInputEditText newPasswordText
        , ProgressOverlayBinding progressOverlay, CapsuleButton saveButton, ScrollView scrollView
        , TextView toolbarTitle) {
        // _localFieldCount sizes the base class's table of observed fields that a subclass
        // registers into.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.currentPasswordInputLayout = currentPasswordInputLayout;
        this.currentPasswordText = currentPasswordText;
        this.mainToolbar = mainToolbar;
        this.newPasswordInputLayout = newPasswordInputLayout;
        this.newPasswordText = newPasswordText;
        this.progressOverlay = progressOverlay;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates the layout into root and attaches it only when attachToParent is true. root may
        // be null.
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, com.fenrotra.equiemandroid.R.layout.fragment_change_password, root, attachToParent, component);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and the caller must add the root
        // view itself.
        return (FragmentChangePasswordBinding)ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, com.fenrotra.equiemandroid.R.layout.fragment_change_password, null, false, component);
    }

    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_change_password rather than inflating a new
        // one.
        return (FragmentChangePasswordBinding)bind(component, view, com.fenrotra.equiemandroid.R.layout.fragment_change_password);
    }
}
