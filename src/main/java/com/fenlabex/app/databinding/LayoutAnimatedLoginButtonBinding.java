/*
 * Binds the animated login button layout, whose root FrameLayout serves as both rootView and
 * buttonFrame. inflate builds the tree from the layout resource and passes its root to bind. bind
 * looks up the label, loading overlay, overlay frame and progress indicator, and fails with a
 * NullPointerException on the first one absent. The label, overlay and indicator are kept as final
 * fields next to the root.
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

import com.fenlabex.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAnimatedLoginButtonBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout buttonFrame;

  public final TextView buttonLabel;

  /**
   * Typed as plain View, and bind does not cast them, so the layout may use any view class for the
   * overlay and indicator.
   */
  public final View loadingOverlay;

  public final View progressIndicator;

  public LayoutAnimatedLoginButtonBinding(FrameLayout rootView,
      FrameLayout buttonFrame, TextView buttonLabel,
      View loadingOverlay, View progressIndicator) {
    this.rootView = rootView;
    this.buttonFrame = buttonFrame;
    this.buttonLabel = buttonLabel;
    this.loadingOverlay = loadingOverlay;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatedLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimatedLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params from parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_animated_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimatedLoginButtonBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // The root itself is the button frame; this cast throws ClassCastException if the root is
      // not a FrameLayout, before any child lookup runs.
      FrameLayout buttonFrame = (FrameLayout) rootView;

      id = R.id.button_label;
      TextView buttonLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_overlay_frame;
      FrameLayout loadingOverlayFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlayFrame == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // buttonFrame fills both the rootView and buttonFrame parameters, so the two fields refer to
      // the same view.
      return new LayoutAnimatedLoginButtonBinding(buttonFrame, buttonFrame, buttonLabel,
          loadingOverlay, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
