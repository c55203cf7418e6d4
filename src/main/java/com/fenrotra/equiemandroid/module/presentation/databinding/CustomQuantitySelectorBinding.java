/*
 * Binds a quantity selector made of a count text view and two image views used as decrement and
 * increment controls, all under a ConstraintLayout. The binding only exposes these views and holds
 * no count of its own. bind resolves all three, in order, before building the object, and inflate
 * always goes through bind.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.module.presentation.R;

public final class CustomQuantitySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTextView;

  /**
   * An ImageView, not a Button, so it has only the clickability the layout gives it.
   */
  @NonNull
  public final ImageView decrementButton;

  @NonNull
  public final ImageView incrementButton;

  private CustomQuantitySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTextView, @NonNull ImageView decrementButton,
      @NonNull ImageView incrementButton) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.custom_quantity_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomQuantitySelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run countTextView, decrementButton, incrementButton; e.g. if only incrementButton is
    // missing, the first two succeed and id holds R.id.incrementButton when the block is left.
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.decrementButton;
      ImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.incrementButton;
      ImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      return new CustomQuantitySelectorBinding((ConstraintLayout) rootView, countTextView,
          decrementButton, incrementButton);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
