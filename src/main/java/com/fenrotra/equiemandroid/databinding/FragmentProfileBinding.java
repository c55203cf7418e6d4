/*
 * Declares the bound views and the single bindable view model for the fragment_profile layout,
 * plus static factories that inflate the layout or bind an existing view through ViewDataBinding.
 * The factories use the default component when none is given, and the concrete binding supplies
 * the views through the constructor. Here the progress overlay is exposed as a plain
 * ConstraintLayout with a separate progress bar field, not as an included binding.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.NonSwipeableViewPager;
import com.fenrotra.equiemandroid.viewmodel.ProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView avatarImageView;
    @NonNull
    public final ImageView bgProfileImageView;
    @NonNull
    public final ImageView editProfileIcon;
    @NonNull
    public final Toolbar mainToolbar;
    @NonNull
    public final TextView profileEmailTextView;
    @NonNull
    public final TextView profileNameTextView;
    /**
     * This is a ConstraintLayout, not an included binding, so callers work on the view itself
     * rather than setting values on a child binding.
     */
    @NonNull
    public final ConstraintLayout progressOverlay;
    @NonNull
    public final ContentLoadingProgressBar progressOverlayBar;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * NonSwipeableViewPager is the presentation module's own pager class, and it holds the tab
     * pages under tabLayout.
     */
    @NonNull
    public final NonSwipeableViewPager tabViewPager;
    @NonNull
    public final ConstraintLayout toolbarContentLayout;
    /**
     * This backing field is written only through setViewModel in the concrete binding.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Each view argument is stored in a final field, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView avatarImageView, ImageView bgProfileImageView,
      ImageView editProfileIcon, Toolbar mainToolbar, TextView profileEmailTextView,
      TextView profileNameTextView, ConstraintLayout progressOverlay,
      ContentLoadingProgressBar progressOverlayBar, TabLayout tabLayout,
      NonSwipeableViewPager tabViewPager, ConstraintLayout toolbarContentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.avatarImageView = avatarImageView;
        this.bgProfileImageView = bgProfileImageView;
        this.editProfileIcon = editProfileIcon;
        this.mainToolbar = mainToolbar;
        this.profileEmailTextView = profileEmailTextView;
        this.profileNameTextView = profileNameTextView;
        this.progressOverlay = progressOverlay;
        this.progressOverlayBar = progressOverlayBar;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
        this.toolbarContentLayout = toolbarContentLayout;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind, not to update views
     * at once.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_profile and returns the binding attached to
        // its root.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in is expected to come from
        // fragment_profile.
        return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
    }
}
