/*
 * Binds the dialog layout: inflate builds the view tree from the layout resource and hands its
 * root to bind. bind requires the animation container, animation icon, title, message and both
 * buttons to be present before it wraps the root LinearLayout. Only the root is kept, in rootView.
 */
package com.fenlabex.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlabex.app.R;

import androidx.viewbinding.ViewBindings;

public final class DefaultDialogLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public DefaultDialogLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so the root receives layout params suited to it, but attaching is
    // done separately below; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.default_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultDialogLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks to the throw with id still holding the id just tried. For example,
    // if dialogMessageText is absent, the message names R.id.dialogMessageText and the later ids
    // are not checked.
    missingId: {
      id = R.id.animationContainer;
      FrameLayout animationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.dialogAnimationIcon;
      LottieAnimationView dialogAnimationIcon =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimationIcon == null) {
        break missingId;
      }

      id = R.id.dialogMessageText;
      TextView dialogMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageText == null) {
        break missingId;
      }

      id = R.id.dialogNegativeButton;
      Button dialogNegativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialogTitleText;
      TextView dialogTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.dialogYesButton;
      AppCompatButton dialogYesButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogYesButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DefaultDialogLayoutBinding((LinearLayout) rootView);
    }
    // getResourceName yields the package:type/name form of the id used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
