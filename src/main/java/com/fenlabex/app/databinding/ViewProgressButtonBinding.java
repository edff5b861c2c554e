/*
 * Keeps the label and progress views found under a given root view. bind looks both up by id and
 * builds the holder only when both are present. Otherwise it throws NullPointerException naming
 * the missing id's resource.
 */
package com.fenlabex.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlabex.app.R;

/** The views of view_progress_button, a merge layout bound in the view it was inflated into. */
public final class ViewProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so instances come only from bind with both views already found.
   */
  private ViewProgressButtonBinding(@NonNull View rootView, @NonNull TextView label, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.label = label;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressButtonBinding bind(@NonNull View rootView) {
    TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
    ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
    if (label == null || progress == null) {
      // Label is checked first, so when both views are missing only the label's id is named.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(label == null ? R.id.label : R.id.progress)));
    }
    return new ViewProgressButtonBinding(rootView, label, progress);
  }
}
