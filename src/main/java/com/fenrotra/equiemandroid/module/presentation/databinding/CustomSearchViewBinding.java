/*
 * Turns the custom_search_view layout into one holder of typed view references. The inflate
 * overloads build the view tree from the layout resource and can attach it to a parent, then pass
 * the root to bind. bind looks up the close button, text field, icon and underline by ID and
 * stores them with the root. The root also serves as searchViewLayout, so the layout's top element
 * must be a ConstraintLayout. If any required child is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.module.presentation.R;

public final class CustomSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton searchCloseButton;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchViewLayout;

  @NonNull
  public final View underline;

  private CustomSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton searchCloseButton, @NonNull EditText searchField,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchViewLayout,
      @NonNull View underline) {
    this.rootView = rootView;
    this.searchCloseButton = searchCloseButton;
    this.searchField = searchField;
    this.searchIcon = searchIcon;
    this.searchViewLayout = searchViewLayout;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not resolved against any container
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching is done by hand below. attachToParent set to true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.searchCloseButton;
      ImageButton searchCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseButton == null) {
        break missingId;
      }

      id = R.id.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // This view is not looked up: the root itself becomes searchViewLayout. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout searchViewLayout = (ConstraintLayout) rootView;

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new CustomSearchViewBinding((ConstraintLayout) rootView, searchCloseButton, searchField,
          searchIcon, searchViewLayout, underline);
    }
    // Only reached through a break, with id still holding the last ID tried. For example, if
    // searchIcon is absent, id is R.id.searchIcon and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
