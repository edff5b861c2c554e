/*
 * Wraps an inflated action_user_deposit layout, whose root must be a FrameLayout, in a
 * ViewBinding; both inflate overloads funnel into bind, which validates the layout before the
 * object is built.
 */
package com.fenlabex.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlabex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ActionUserDepositBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActionUserDepositBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionUserDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionUserDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the only attachment is the explicit addView below; when
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.action_user_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionUserDepositBinding bind(@NonNull View rootView) {
    // Throws NullPointerException naming the resource if no deposit view is found under rootView,
    // so a layout without it fails here rather than later.
    TextView deposit = ViewBindings.findChildViewById(rootView, R.id.deposit);
    if (deposit == null) {
      String missingId = rootView.getResources().getResourceName(R.id.deposit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new ActionUserDepositBinding((FrameLayout) rootView);
  }
}
