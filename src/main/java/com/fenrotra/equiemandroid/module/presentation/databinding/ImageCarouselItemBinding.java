/*
 * Binding type for image_carousel_item: a single VerticalScrollParallaxImageView plus a bindable
 * image URL. The static inflate and bind overloads hand off to ViewDataBinding with
 * R.layout.image_carousel_item. The ones without a component use
 * DataBindingUtil.getDefaultComponent(). setImageUrl is abstract, while getImageUrl reads the
 * protected mImageUrl field that a subclass setter is expected to store into.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.VerticalScrollParallaxImageView;

public abstract class ImageCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final VerticalScrollParallaxImageView imageView;

  @Bindable
  protected String mImageUrl;

  protected ImageCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalScrollParallaxImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    // Returns only what was stored, so it is null before any setImageUrl call.
    return mImageUrl;
  }

  @NonNull
  public static ImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and reuses the four-argument path, so both produce the same kind
    // of instance.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCarouselItemBinding>inflateInternal(inflater, R.layout.image_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachment mean the item view comes back detached, as a list adapter
    // would need before adding it.
    return ViewDataBinding.<ImageCarouselItemBinding>inflateInternal(inflater, R.layout.image_carousel_item, null, false, component);
  }

  @NonNull
  public static ImageCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Rebinds an existing view by layout ID; the downcast assumes the view was inflated from
    // image_carousel_item.
    return (ImageCarouselItemBinding)bind(component, view, R.layout.image_carousel_item);
  }
}
