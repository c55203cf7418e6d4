/*
 * Abstract binding for the comments layout, which exposes the layout's views as final fields and
 * keeps the CommentsViewModel that a subclass stores and applies through setViewModel. The static
 * inflate and bind helpers all go through ViewDataBinding with the fragment_comments layout. The
 * plain overloads supply DataBindingUtil's default component, and the deprecated overloads take a
 * component from the caller.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.viewmodel.CommentsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCommentsBinding extends ViewDataBinding {

    @Bindable
    protected CommentsViewModel mViewModel;

    public final Button addCommentButton;
    public final AppBarLayout appBarLayout;
    public final TextView commentCountTextView;
    public final EditText commentEditText;
    public final CardView inputLayout;
    public final RecyclerView listView;
    public final Toolbar mainToolbar;
    public final ImageView noCommentsImageView;
    public final TextView noCommentsTextView;
    /**
     * Holds the binding of the included overlay layout, not a plain view.
     */
    public final ProgressOverlayBinding progressOverlay;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView toolbarTitle;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; each view
     * reference is stored exactly as passed.
     */
    protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button addCommentButton, AppBarLayout appBarLayout,
                                      TextView commentCountTextView, EditText commentEditText,
                                      CardView inputLayout, RecyclerView listView,
                                      Toolbar mainToolbar, ImageView noCommentsImageView,
                                      TextView noCommentsTextView,
                                      ProgressOverlayBinding progressOverlay,
                                      SwipeRefreshLayout swipeRefreshLayout, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommentButton = addCommentButton;
        this.appBarLayout = appBarLayout;
        this.commentCountTextView = commentCountTextView;
        this.commentEditText = commentEditText;
        this.inputLayout = inputLayout;
        this.listView = listView;
        this.mainToolbar = mainToolbar;
        this.noCommentsImageView = noCommentsImageView;
        this.noCommentsTextView = noCommentsTextView;
        this.progressOverlay = progressOverlay;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Subclasses store the view model in mViewModel and schedule the views to refresh; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable CommentsViewModel viewModel);

    @Nullable
    public CommentsViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentCommentsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommentsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommentsBinding bind(View view) {
        // Binds a view already inflated from fragment_comments, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommentsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, Object component) {
        // Inflation and binding both happen here, with the layout fixed to fragment_comments.
        return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentCommentsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
    }

    @Deprecated
    public static FragmentCommentsBinding bind(View view, Object component) {
        // The general bind method returns a ViewDataBinding, so its result is cast to this type.
        return (FragmentCommentsBinding)bind(component, view, R.layout.fragment_comments);
    }
}
