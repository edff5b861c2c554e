/*
 * Binds the view_multibet_statuses layout, exposing only its LinearLayout root; bind looks up no
 * child views, so any content inside that root is accepted.
 */
package com.fenlabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlabex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewMultibetStatusesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewMultibetStatusesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultibetStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultibetStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_multibet_statuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultibetStatusesBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null rootView raises NullPointerException with message
    // "rootView" instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewMultibetStatusesBinding((LinearLayout) rootView);
  }
}
