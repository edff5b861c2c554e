/*
 * Binds the activity_home layout, whose root is a ConstraintLayout. inflate builds the tree,
 * optionally adds it to a parent and calls bind, which finds seven required children by ID before
 * building the holder. The root is stored twice, as rootView for getRoot and as rootLayout, so
 * both fields refer to one object. A missing child is reported through Errors.fail with its
 * resource name, and bind then returns null.
 */
package com.fenlabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlabex.bet20.R;

import androidx.viewbinding.ViewBinding;
import unnamed.Errors;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final TextView internetText;
    public final ComposeView mainContainer;
    public final Space snackAnchor;
    public final FrameLayout homeContainer;
    /**
     * bind stores this view without a cast, so a view of any class under that ID is accepted.
     */
    public final View anchorView;
    public final ComposeView bottomBar;
    public final Space bottomSpace;

    public ActivityHomeBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, ComposeView composeView, Space space, FrameLayout homeContainer, View anchorView, ComposeView bottomBar, Space bottomSpace) {
        this.rootView = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.internetText = textView;
        this.mainContainer = composeView;
        this.snackAnchor = space;
        this.homeContainer = homeContainer;
        this.anchorView = anchorView;
        this.bottomBar = bottomBar;
        this.bottomSpace = bottomSpace;
    }
    public static ActivityHomeBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the ID currently being searched. For example, if internetText and
        // main_container are found but snackAnchor is absent, i holds R.id.snackAnchor and that
        // name goes into the failure message.
        int i = R.id.internetText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.internetText);
        if (textView != null) {
            // The layout ID is main_container while the field is mainContainer. The lookup follows
            // the XML ID, so renaming the field leaves binding unchanged.
            i = R.id.main_container;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.main_container);
            if (composeView != null) {
                i = R.id.snackAnchor;
                Space space = (Space) ViewBindings.findChildViewById(view, R.id.snackAnchor);
                if (space != null) {
                    i = R.id.homeContainer;
                    FrameLayout homeContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.homeContainer);
                    if (homeContainer != null) {
                        i = R.id.anchorView;
                        View anchorView = ViewBindings.findChildViewById(view, R.id.anchorView);
                        if (anchorView != null) {
                            i = R.id.bottomBar;
                            ComposeView bottomBar = (ComposeView) ViewBindings.findChildViewById(view, R.id.bottomBar);
                            if (bottomBar != null) {
                                i = R.id.bottomSpace;
                                Space bottomSpace = (Space) ViewBindings.findChildViewById(view, R.id.bottomSpace);
                                if (bottomSpace != null) {
                                    // constraintLayout is passed twice, which fills both rootView
                                    // and rootLayout with the root.
                                    return new ActivityHomeBinding(constraintLayout, constraintLayout, textView, composeView, space, homeContainer, anchorView, bottomBar, bottomSpace);
                                }
                            }
                        }
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater) { return inflate(layoutInflater, null, false); }
    public ConstraintLayout getRoot() { return this.rootView; }
    /**
     * As in the game binding, z true requires a non-null viewGroup, and a view that is added to
     * its parent stays there even if bind then fails.
     */
    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
