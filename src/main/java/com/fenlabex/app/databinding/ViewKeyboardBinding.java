/*
 * Binds the view_keyboard layout, a LinearLayout root with eleven key views and a FrameLayout
 * named inner. bind finds each key view by ID and wraps it with ItemKeyboardInputBinding.bind, so
 * each key must itself be a FrameLayout holding a text_view TextView. The resulting object exposes
 * the root, the eleven nested key bindings and inner as final fields, set once at construction.
 * Both inflate overloads end in bind.
 */
package com.fenlabex.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlabex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested bindings rather than raw views: keyInput1.getRoot() gives the key's FrameLayout and
   * keyInput1.textView its label.
   */
  @NonNull
  public final ItemKeyboardInputBinding keyInput1;

  @NonNull
  public final ItemKeyboardInputBinding keyInput2;

  @NonNull
  public final ItemKeyboardInputBinding keyInput3;

  @NonNull
  public final ItemKeyboardInputBinding keyInput4;

  @NonNull
  public final ItemKeyboardInputBinding keyInput5;

  @NonNull
  public final ItemKeyboardInputBinding keyInput6;

  @NonNull
  public final ItemKeyboardInputBinding keyInput7;

  @NonNull
  public final ItemKeyboardInputBinding keyInput8;

  @NonNull
  public final ItemKeyboardInputBinding keyInput9;

  @NonNull
  public final ItemKeyboardInputBinding keyInput10;

  /**
   * Plain FrameLayout, looked up after the tenth key and before the eleventh; it gets no nested
   * binding.
   */
  @NonNull
  public final FrameLayout inner;

  @NonNull
  public final ItemKeyboardInputBinding keyInput11;

  /**
   * Arguments follow field order, with inner placed between keyInput10 and keyInput11, so callers
   * passing them positionally must keep that slot.
   */
  public ViewKeyboardBinding(@NonNull LinearLayout rootView, @NonNull ItemKeyboardInputBinding keyInput1,
      @NonNull ItemKeyboardInputBinding keyInput2, @NonNull ItemKeyboardInputBinding keyInput3,
      @NonNull ItemKeyboardInputBinding keyInput4, @NonNull ItemKeyboardInputBinding keyInput5,
      @NonNull ItemKeyboardInputBinding keyInput6, @NonNull ItemKeyboardInputBinding keyInput7,
      @NonNull ItemKeyboardInputBinding keyInput8, @NonNull ItemKeyboardInputBinding keyInput9,
      @NonNull ItemKeyboardInputBinding keyInput10, @NonNull FrameLayout inner,
      @NonNull ItemKeyboardInputBinding keyInput11) {
    this.rootView = rootView;
    this.keyInput1 = keyInput1;
    this.keyInput2 = keyInput2;
    this.keyInput3 = keyInput3;
    this.keyInput4 = keyInput4;
    this.keyInput5 = keyInput5;
    this.keyInput6 = keyInput6;
    this.keyInput7 = keyInput7;
    this.keyInput8 = keyInput8;
    this.keyInput9 = keyInput9;
    this.keyInput10 = keyInput10;
    this.inner = inner;
    this.keyInput11 = keyInput11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; an attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    // Assigned only just before a break out of missingId, so the throw after the block always has
    // a definite ID.
    int id;
    // Each key is looked up and then bound before the next lookup, so two kinds of failure are
    // possible: a missing key_input_N view breaks here and reports key_input_N, while a key view
    // lacking its own text_view throws inside ItemKeyboardInputBinding.bind and reports text_view
    // instead. For example, with keys 1 to 4 intact and key_input_5 absent, four nested bindings
    // are built, then id becomes R.id.key_input_5 and the block is left.
    missingId: {
      View keyInput1 = ViewBindings.findChildViewById(rootView, R.id.key_input_1);
      if (keyInput1 == null) {
        id = R.id.key_input_1;
        break missingId;
      }
      // Throws ClassCastException if keyInput1 is not a FrameLayout, since the nested bind casts
      // its root.
      ItemKeyboardInputBinding binding_keyInput1 = ItemKeyboardInputBinding.bind(keyInput1);

      View keyInput2 = ViewBindings.findChildViewById(rootView, R.id.key_input_2);
      if (keyInput2 == null) {
        id = R.id.key_input_2;
        break missingId;
      }
      ItemKeyboardInputBinding binding_keyInput2 = ItemKeyboardInputBinding.bind(keyInput2);

      View keyInput3 = ViewBindings.findChildViewById(rootView, R.id.key_input_3);
      if (keyInput3 == null) {
        id = R.id.key_input_3;
        break missingId;
      }
      ItemKeyboardInputBinding binding_keyInput3 = ItemKeyboardInputBinding.bind(keyInput3);

      View keyInput4 = ViewBindings.findChildViewById(rootView, R.id.key_input_4);
      if (keyInput4 == null) {
        id = R.id.key_input_4;
        break missingId;
      }
      ItemKeyboardInputBinding binding_keyInput4 = ItemKeyboardInputBinding.bind(keyInput4);

      View keyInput5 = ViewBindings.findChildViewById(rootView, R.id.key_input_5);
      if (keyInput5 == null) {
        id = R.id.key_input_5;
        break missingId;
      }
      ItemKeyboardInputBinding binding_keyInput5 = ItemKeyboardInputBinding.bind(keyInput5);

      View keyInput6 = ViewBindings.findChildViewById(rootView, R.id.key_input_6);
      if (keyInput6 == null) {
        id = R.id.key_input_6;
        break missingId;
      }
      ItemKeyboardInputBinding binding_keyInput6 = ItemKeyboardInputBinding.bind(keyInput6);

      View keyInput7 = ViewBindings.findChildViewById(rootView, R.id.key_input_7);
      if (keyInput7 == null) {
        id = R.id.key_input_7;
        break missingId;
      }
      ItemKeyboardInputBinding binding_keyInput7 = ItemKeyboardInputBinding.bind(keyInput7);

      View keyInput8 = ViewBindings.findChildViewById(rootView, R.id.key_input_8);
      if (keyInput8 == null) {
        id = R.id.key_input_8;
        break missingId;
      }
      ItemKeyboardInputBinding binding_keyInput8 = ItemKeyboardInputBinding.bind(keyInput8);

      View keyInput9 = ViewBindings.findChildViewById(rootView, R.id.key_input_9);
      if (keyInput9 == null) {
        id = R.id.key_input_9;
        break missingId;
      }
      ItemKeyboardInputBinding binding_keyInput9 = ItemKeyboardInputBinding.bind(keyInput9);

      View keyInput10 = ViewBindings.findChildViewById(rootView, R.id.key_input_10);
      if (keyInput10 == null) {
        id = R.id.key_input_10;
        break missingId;
      }
      ItemKeyboardInputBinding binding_keyInput10 = ItemKeyboardInputBinding.bind(keyInput10);

      // Checked in the same sequence as the keys, so a missing inner is reported only when all ten
      // earlier keys are present.
      FrameLayout inner = ViewBindings.findChildViewById(rootView, R.id.inner);
      if (inner == null) {
        id = R.id.inner;
        break missingId;
      }

      View keyInput11 = ViewBindings.findChildViewById(rootView, R.id.key_input_11);
      if (keyInput11 == null) {
        id = R.id.key_input_11;
        break missingId;
      }
      // Last lookup; reaching the constructor means all twelve views were found.
      ItemKeyboardInputBinding binding_keyInput11 = ItemKeyboardInputBinding.bind(keyInput11);

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ViewKeyboardBinding((LinearLayout) rootView, binding_keyInput1, binding_keyInput2,
          binding_keyInput3, binding_keyInput4, binding_keyInput5, binding_keyInput6,
          binding_keyInput7, binding_keyInput8, binding_keyInput9, binding_keyInput10, inner,
          binding_keyInput11);
    }
    // getResourceName turns the recorded ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
