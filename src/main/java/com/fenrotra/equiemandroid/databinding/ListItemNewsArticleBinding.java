/*
 * Exposes the hero image and the two text views of list_item_news_article, plus one bindable
 * NewsArticle, with static factories that inflate or bind the layout. Every factory routes to
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_news_article. The default
 * binding component fills in when none is given. setArticle is abstract, so a subclass decides how
 * the article reaches the views, while getArticle returns the stored mArticle.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle;

public abstract class ListItemNewsArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView heroImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected NewsArticle mArticle;

  /**
   * The three views are stored as passed. The root layout is not exposed as a field, so callers
   * reach it only through getRoot.
   */
  protected ListItemNewsArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heroImageView, TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroImageView = heroImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setArticle(@Nullable NewsArticle article);

  @Nullable
  public NewsArticle getArticle() {
    return mArticle;
  }

  /**
   * root is non-null here. Detached inflation goes through inflate(LayoutInflater).
   */
  @NonNull
  public static ListItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ListItemNewsArticleBinding>inflateInternal(inflater, R.layout.list_item_news_article, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view with no parent, ready to be added elsewhere.
    return ViewDataBinding.<ListItemNewsArticleBinding>inflateInternal(inflater, R.layout.list_item_news_article, null, false, component);
  }

  @NonNull
  public static ListItemNewsArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNewsArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_news_article, because bind selects
    // the binding class by layout id.
    return (ListItemNewsArticleBinding)bind(component, view, R.layout.list_item_news_article);
  }
}
