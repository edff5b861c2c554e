/*
 * Binds the view_loader layout, a FrameLayout root for which bind requires views with IDs loader,
 * allocation and clicker; the fields expose the root, loader and clicker. inflate builds the tree
 * and hands it to bind, which validates before constructing.
 */
package com.fenlabex.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlabex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewLoaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View loader;

  /**
   * Typed as plain View, so callers can rely only on View methods unless they cast.
   */
  @NonNull
  public final View clicker;

  public ViewLoaderBinding(@NonNull FrameLayout rootView, @NonNull View loader,
      @NonNull View clicker) {
    this.rootView = rootView;
    this.loader = loader;
    this.clicker = clicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run loader, allocation, clicker and stop at the first miss; e.g. with loader present
    // and allocation absent, the message names allocation and clicker is never searched.
    missingId: {
      View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        id = R.id.loader;
        break missingId;
      }

      // The generic findChildViewById result is assigned to FrameLayout, so a view with this ID of
      // another type fails with ClassCastException.
      FrameLayout allocation = ViewBindings.findChildViewById(rootView, R.id.allocation);
      if (allocation == null) {
        id = R.id.allocation;
        break missingId;
      }

      View clicker = ViewBindings.findChildViewById(rootView, R.id.clicker);
      if (clicker == null) {
        id = R.id.clicker;
        break missingId;
      }

      return new ViewLoaderBinding((FrameLayout) rootView, loader, clicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
