/*
 * Declares the typed view handles and the two bindable inputs for the news article detail layout,
 * together with static factories that create a binding. inflate builds the view tree from
 * R.layout.fragment_news_article_detail, and bind attaches to a tree that already exists. Both go
 * through ViewDataBinding with that layout id, and the result is cast to this type. Callers then
 * supply an article LiveData and the user permissions. The setters for both are abstract, so the
 * subclass decides how each new value is observed and how it triggers a rebind.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle;
import com.fenrotra.equiemandroid.module.presentation.views.components.carousel.ImageCarouselView;
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission;
import com.fenrotra.equiemandroid.module.utils.Resource;
import com.fenrotra.equiemandroid.views.components.TransitionIconButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Each public view field is final and set once in the constructor, so a handle points at the same
 * view for the whole lifetime of the binding.
 */
public abstract class FragmentNewsArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView articleTitleTextView;

  @NonNull
  public final TextView authorTextView;

  @NonNull
  public final WebView bodyWebView;

  @NonNull
  public final ImageCarouselView carouselView;

  @NonNull
  public final TransitionIconButton commentButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final FloatingActionButton floatingLikeButton;

  @NonNull
  public final ConstraintLayout headerCommentButton;

  @NonNull
  public final TextView headerCommentCountTextView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TransitionIconButton likeButton;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView relatedInfoList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the article stream exactly as given. getArticle returns the last value set, which may be
   * null.
   */
  @Bindable
  protected LiveData<Resource<NewsArticle>> mArticle;

  /**
   * Permissions are kept as a plain object. In the subclass shown, changes inside the object are
   * picked up only when setUserPermissions is called again.
   */
  @Bindable
  protected UserPermission mUserPermissions;

  /**
   * _localFieldCount tells the base class how many observable inputs the subclass tracks. The view
   * arguments must arrive in this parameter order, because each one is assigned to the field of
   * the same name.
   */
  protected FragmentNewsArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView articleTitleTextView, TextView authorTextView,
      WebView bodyWebView, ImageCarouselView carouselView, TransitionIconButton commentButton,
      ConstraintLayout contentLayout, TextView dateTextView, FloatingActionButton floatingLikeButton,
      ConstraintLayout headerCommentButton, TextView headerCommentCountTextView,
      LinearLayout headerLayout, TransitionIconButton likeButton, Toolbar mainToolbar,
      ContentLoadingProgressBar progressBar, RecyclerView relatedInfoList,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.articleTitleTextView = articleTitleTextView;
    this.authorTextView = authorTextView;
    this.bodyWebView = bodyWebView;
    this.carouselView = carouselView;
    this.commentButton = commentButton;
    this.contentLayout = contentLayout;
    this.dateTextView = dateTextView;
    this.floatingLikeButton = floatingLikeButton;
    this.headerCommentButton = headerCommentButton;
    this.headerCommentCountTextView = headerCommentCountTextView;
    this.headerLayout = headerLayout;
    this.likeButton = likeButton;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.relatedInfoList = relatedInfoList;
    this.scrollView = scrollView;
  }

  /**
   * The subclass implements this to register the LiveData for observation, store it and schedule a
   * rebind.
   */
  public abstract void setArticle(@Nullable LiveData<Resource<NewsArticle>> article);

  @Nullable
  public LiveData<Resource<NewsArticle>> getArticle() {
    return mArticle;
  }

  /**
   * The subclass implements this to store the permissions, mark them dirty and schedule a rebind.
   */
  public abstract void setUserPermissions(@Nullable UserPermission userPermissions);

  @Nullable
  public UserPermission getUserPermissions() {
    return mUserPermissions;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root; with
   * a null root and false, a detached tree is returned.
   */
  @NonNull
  public static FragmentNewsArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The layout id given to inflateInternal
   * decides which binding object is produced.
   */
  @NonNull
  @Deprecated
  public static FragmentNewsArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_news_article_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller has to place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentNewsArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_news_article_detail, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. The view has to come from
   * fragment_news_article_detail for the cast in the overload below to hold.
   */
  @NonNull
  public static FragmentNewsArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component, view and layout id to ViewDataBinding and casts the result to this
    // type.
    return (FragmentNewsArticleDetailBinding)bind(component, view, R.layout.fragment_news_article_detail);
  }
}
