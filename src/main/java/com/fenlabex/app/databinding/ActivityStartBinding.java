/*
 * Binds the activity_start layout: inflate builds the view tree and delegates to bind, which looks
 * up a ComposeView, a TextView and a ProgressBar under a ConstraintLayout root and returns them as
 * public final fields. The labeled block lets every failed lookup record its ID and jump to one
 * shared throw.
 */
package com.fenlabex.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlabex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView textView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar loadingIcon;

  public ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
      @NonNull TextView textView, @NonNull ConstraintLayout container, @NonNull ProgressBar loadingIcon) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.textView = textView;
    this.container = container;
    this.loadingIcon = loadingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false; otherwise addView needs it.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so only that view's ID is reported;
    // e.g. if compose_view is found but text_view is not, id becomes R.id.text_view, the block is
    // left and loading_icon is never searched.
    missingId: {
      ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.compose_view);
      if (composeView == null) {
        id = R.id.compose_view;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
      if (textView == null) {
        id = R.id.text_view;
        break missingId;
      }

      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, R.id.loading_icon);
      if (loadingIcon == null) {
        id = R.id.loading_icon;
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ActivityStartBinding((ConstraintLayout) rootView, composeView, textView,
          container, loadingIcon);
    }
    // Reached only through a break, so id is always assigned; the message carries the full
    // resource name from Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
