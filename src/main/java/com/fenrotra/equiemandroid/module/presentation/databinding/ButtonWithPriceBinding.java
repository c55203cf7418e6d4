/*
 * Wraps a LinearLayout-rooted layout that holds two text views, a label and a price total, so
 * callers can set their text without lookups. inflate builds the tree and hands it to bind, which
 * resolves both views and throws at once if either is missing.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.module.presentation.R;

public final class ButtonWithPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView priceTotalTextView;

  private ButtonWithPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTextView,
      @NonNull TextView priceTotalTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.priceTotalTextView = priceTotalTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; when attachToParent is true the root is
   * then added to it, so parent must be non-null in that case.
   */
  @NonNull
  public static ButtonWithPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_with_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWithPriceBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, and id is reassigned before each lookup; e.g. if
    // labelTextView is found but priceTotalTextView is not, id holds R.id.priceTotalTextView and
    // the thrown message names that resource.
    missingId: {
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.priceTotalTextView;
      TextView priceTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalTextView == null) {
        break missingId;
      }

      return new ButtonWithPriceBinding((LinearLayout) rootView, labelTextView, priceTotalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
