/*
 * Binds the vip_program_progress_bar_view layout, a FrameLayout root; bind requires a ProgressBar
 * with ID progress_bar plus views loader and clicker, and the result exposes the root, loader and
 * clicker. Its fields and constructor match ViewLoaderBinding, but the two inflate different
 * layouts and require different sibling views.
 */
package com.fenlabex.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlabex.app.R;

import androidx.viewbinding.ViewBinding;

public final class VipProgramProgressBarViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View loader;

  @NonNull
  public final View clicker;

  public VipProgramProgressBarViewBinding(@NonNull FrameLayout rootView, @NonNull View loader,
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
  public static VipProgramProgressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipProgramProgressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_program_progress_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipProgramProgressBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run progress_bar, loader, clicker and stop at the first miss; a layout with loader
    // and clicker but no progress_bar fails at once, reporting progress_bar.
    missingId: {
      // A view with this ID that is not a ProgressBar fails with ClassCastException on assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        id = R.id.loader;
        break missingId;
      }

      View clicker = ViewBindings.findChildViewById(rootView, R.id.clicker);
      if (clicker == null) {
        id = R.id.clicker;
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new VipProgramProgressBarViewBinding((FrameLayout) rootView, loader, clicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
