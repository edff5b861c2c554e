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
    public final View anchorView;
    public final ComposeView bottomBar;
    public final Space bottomSpace;

    public ActivityHomeBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, TextView internetText, ComposeView mainContainer, Space snackAnchor, FrameLayout homeContainer, View anchorView, ComposeView bottomBar, Space bottomSpace) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.internetText = internetText;
        this.mainContainer = mainContainer;
        this.snackAnchor = snackAnchor;
        this.homeContainer = homeContainer;
        this.anchorView = anchorView;
        this.bottomBar = bottomBar;
        this.bottomSpace = bottomSpace;
    }
    public static ActivityHomeBinding bind(View view) {
        ConstraintLayout rootView = (ConstraintLayout) view;
        int id = R.id.internetText;
        TextView internetText = ViewBindings.findChildViewById(view, R.id.internetText);
        if (internetText != null) {
            id = R.id.main_container;
            ComposeView mainContainer = ViewBindings.findChildViewById(view, R.id.main_container);
            if (mainContainer != null) {
                id = R.id.snackAnchor;
                Space snackAnchor = ViewBindings.findChildViewById(view, R.id.snackAnchor);
                if (snackAnchor != null) {
                    id = R.id.homeContainer;
                    FrameLayout homeContainer = ViewBindings.findChildViewById(view, R.id.homeContainer);
                    if (homeContainer != null) {
                        id = R.id.anchorView;
                        View anchorView = ViewBindings.findChildViewById(view, R.id.anchorView);
                        if (anchorView != null) {
                            id = R.id.bottomBar;
                            ComposeView bottomBar = ViewBindings.findChildViewById(view, R.id.bottomBar);
                            if (bottomBar != null) {
                                id = R.id.bottomSpace;
                                Space bottomSpace = ViewBindings.findChildViewById(view, R.id.bottomSpace);
                                if (bottomSpace != null) {
                                    return new ActivityHomeBinding(rootView, rootView, internetText, mainContainer, snackAnchor, homeContainer, anchorView, bottomBar, bottomSpace);
                                }
                            }
                        }
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
    public static ActivityHomeBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public ConstraintLayout getRoot() { return this.rootView; }
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
