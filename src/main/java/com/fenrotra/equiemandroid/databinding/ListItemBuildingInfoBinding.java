/*
 * Declares the image, title and subtitle views and the article value of a building-information
 * row, plus static factories that build the row from list_item_building_info. A caller inflates or
 * binds it, then hands an article to setArticle. The implementing subclass stores the article,
 * flags it dirty and fills the three views on the next rebind. getArticle returns whatever was
 * last stored, which is null before any call.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

/**
 * Binding for list_item_building_info: a building information article in the list.
 */
public abstract class ListItemBuildingInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buildingInfoHeroImageView;

  @NonNull
  public final android.widget.TextView subtitleTextView;

  @NonNull
  public final android.widget.TextView titleTextView;

  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle mArticle;

  /**
   * The views arrive in the order image, subtitle, title; the subclass passes them from slots 1, 3
   * and 2 of its view array.
   */
  protected ListItemBuildingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView buildingInfoHeroImageView,
      android.widget.TextView subtitleTextView,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingInfoHeroImageView = buildingInfoHeroImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setArticle(@Nullable com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle article);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle getArticle() {
    return mArticle;
  }

  @NonNull
  public static ListItemBuildingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBuildingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ListItemBuildingInfoBinding>inflateInternal(inflater, R.layout.list_item_building_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBuildingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBuildingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the row anywhere.
    return ViewDataBinding.<ListItemBuildingInfoBinding>inflateInternal(inflater, R.layout.list_item_building_info, null, false, component);
  }

  public static ListItemBuildingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBuildingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the binding created for it.
    return (ListItemBuildingInfoBinding)bind(component, view, R.layout.list_item_building_info);
  }
}
