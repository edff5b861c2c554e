/*
 * Binds the empty-data view: inflate builds the tree from the layout resource and hands its root
 * to bind. bind requires the action button, description, animation icon and title before it wraps
 * the root FrameLayout. Only the root is stored; a missing child raises a NullPointerException
 * naming the first id not found, checked in the order button, description, icon, title.
 */
package com.fenlabex.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlabex.app.R;

import androidx.viewbinding.ViewBindings;

public final class ViewEmptyDataBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ViewEmptyDataBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDataBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.empty_data_button;
      // Views are found among rootView's descendants by id, and the cast throws ClassCastException
      // if the view with this id is not an AppCompatButton.
      AppCompatButton emptyDataButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (emptyDataButton == null) {
        break missingId;
      }

      id = R.id.empty_data_desc;
      TextView emptyDataDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDataDesc == null) {
        break missingId;
      }

      id = R.id.empty_data_icon;
      LottieAnimationView emptyDataIcon =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDataIcon == null) {
        break missingId;
      }

      id = R.id.empty_data_title;
      TextView emptyDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDataTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ViewEmptyDataBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
