/*
 * Holds the external vendor indicator's label, layout, spacer and open icon, which a subclass
 * passes in constructor order. It declares no bindable variable, so there is no setter; callers
 * reach the views through these fields. Instances come from the inflate and bind factories, which
 * pass this indicator's layout id to the data binding runtime. The overloads without a component
 * use DataBindingUtil's default component.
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


public abstract class ExternalVendorIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView externalVendorLabel;

  @NonNull
  public final android.widget.LinearLayout externalVendorLayout;

  @NonNull
  public final android.view.View externalVendorSpacer;

  @NonNull
  public final android.widget.ImageView openExternalImage;

  protected ExternalVendorIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView externalVendorLabel,
      android.widget.LinearLayout externalVendorLayout,
      android.view.View externalVendorSpacer,
      android.widget.ImageView openExternalImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalVendorLabel = externalVendorLabel;
    this.externalVendorLayout = externalVendorLayout;
    this.externalVendorSpacer = externalVendorSpacer;
    this.openExternalImage = openExternalImage;
  }

  @NonNull
  public static ExternalVendorIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExternalVendorIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated indicator is also added to root; with false, root only
    // supplies layout params and may be null.
    return ViewDataBinding.<ExternalVendorIndicatorBinding>inflateInternal(inflater, R.layout.external_vendor_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ExternalVendorIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExternalVendorIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExternalVendorIndicatorBinding>inflateInternal(inflater, R.layout.external_vendor_indicator, null, false, component);
  }

  public static ExternalVendorIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExternalVendorIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from external_vendor_indicator; the cast fails if the
    // view's binding belongs to another layout.
    return (ExternalVendorIndicatorBinding)bind(component, view, R.layout.external_vendor_indicator);
  }
}
