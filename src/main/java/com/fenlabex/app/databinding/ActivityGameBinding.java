package com.fenlabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlabex.bet20.R;

import androidx.viewbinding.ViewBinding;
import unnamed.Errors;
import androidx.viewbinding.ViewBindings;

public final class ActivityGameBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView casinoCloseSessionDialog;
    public final ComposeView casinoExitConfirmation;
    public final ComposeView casinoInfoDialog;
    public final ComposeView casinoLimitsScreen;
    public final ComposeView casinoSessionInfoView;
    public final ComposeView casinoSessionSummarySheet;
    public final ComposeView casinoSessionTopBarView;
    public final ComposeView composePlaceholder;
    public final FrameLayout gameLoader;
    public final ComposeView responsibleGamingWebView;
    public final ComposeView sessionTimerView;
    public final ComposeView snackHolderView;
    public final ComposeView timeOverlayView;
    public final WebView webView;
    public final ConstraintLayout webViewContainer;

    public ActivityGameBinding(FrameLayout rootView, ComposeView casinoCloseSessionDialog, ComposeView casinoExitConfirmation, ComposeView casinoInfoDialog, ComposeView casinoLimitsScreen, ComposeView casinoSessionInfoView, ComposeView casinoSessionSummarySheet, ComposeView casinoSessionTopBarView, ComposeView composePlaceholder, FrameLayout gameLoader, ComposeView responsibleGamingWebView, ComposeView sessionTimerView, ComposeView snackHolderView, ComposeView timeOverlayView, WebView webView, ConstraintLayout webViewContainer) {
        this.rootView = rootView;
        this.casinoCloseSessionDialog = casinoCloseSessionDialog;
        this.casinoExitConfirmation = casinoExitConfirmation;
        this.casinoInfoDialog = casinoInfoDialog;
        this.casinoLimitsScreen = casinoLimitsScreen;
        this.casinoSessionInfoView = casinoSessionInfoView;
        this.casinoSessionSummarySheet = casinoSessionSummarySheet;
        this.casinoSessionTopBarView = casinoSessionTopBarView;
        this.composePlaceholder = composePlaceholder;
        this.gameLoader = gameLoader;
        this.responsibleGamingWebView = responsibleGamingWebView;
        this.sessionTimerView = sessionTimerView;
        this.snackHolderView = snackHolderView;
        this.timeOverlayView = timeOverlayView;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
    }
    public static ActivityGameBinding bind(View view) {
        int id = R.id.casinoCloseSessionDialog;
        ComposeView casinoCloseSessionDialog = ViewBindings.findChildViewById(view, R.id.casinoCloseSessionDialog);
        if (casinoCloseSessionDialog != null) {
            id = R.id.casinoExitConfirmation;
            ComposeView casinoExitConfirmation = ViewBindings.findChildViewById(view, R.id.casinoExitConfirmation);
            if (casinoExitConfirmation != null) {
                id = R.id.casinoInfoDialog;
                ComposeView casinoInfoDialog = ViewBindings.findChildViewById(view, R.id.casinoInfoDialog);
                if (casinoInfoDialog != null) {
                    id = R.id.casinoLimitsScreen;
                    ComposeView casinoLimitsScreen = ViewBindings.findChildViewById(view, R.id.casinoLimitsScreen);
                    if (casinoLimitsScreen != null) {
                        id = R.id.casinoSessionInfoView;
                        ComposeView casinoSessionInfoView = ViewBindings.findChildViewById(view, R.id.casinoSessionInfoView);
                        if (casinoSessionInfoView != null) {
                            id = R.id.casinoSessionSummarySheet;
                            ComposeView casinoSessionSummarySheet = ViewBindings.findChildViewById(view, R.id.casinoSessionSummarySheet);
                            if (casinoSessionSummarySheet != null) {
                                id = R.id.casinoSessionTopBarView;
                                ComposeView casinoSessionTopBarView = ViewBindings.findChildViewById(view, R.id.casinoSessionTopBarView);
                                if (casinoSessionTopBarView != null) {
                                    id = R.id.composePlaceholder;
                                    ComposeView composePlaceholder = ViewBindings.findChildViewById(view, R.id.composePlaceholder);
                                    if (composePlaceholder != null) {
                                        id = R.id.gameLoader;
                                        FrameLayout gameLoader = ViewBindings.findChildViewById(view, R.id.gameLoader);
                                        if (gameLoader != null) {
                                            id = R.id.responsibleGamingWebView;
                                            ComposeView responsibleGamingWebView = ViewBindings.findChildViewById(view, R.id.responsibleGamingWebView);
                                            if (responsibleGamingWebView != null) {
                                                id = R.id.sessionTimerView;
                                                ComposeView sessionTimerView = ViewBindings.findChildViewById(view, R.id.sessionTimerView);
                                                if (sessionTimerView != null) {
                                                    id = R.id.snackHolderView;
                                                    ComposeView snackHolderView = ViewBindings.findChildViewById(view, R.id.snackHolderView);
                                                    if (snackHolderView != null) {
                                                        id = R.id.timeOverlayView;
                                                        ComposeView timeOverlayView = ViewBindings.findChildViewById(view, R.id.timeOverlayView);
                                                        if (timeOverlayView != null) {
                                                            id = R.id.webView;
                                                            WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
                                                            if (webView != null) {
                                                                id = R.id.webViewContainer;
                                                                ConstraintLayout webViewContainer = ViewBindings.findChildViewById(view, R.id.webViewContainer);
                                                                if (webViewContainer != null) {
                                                                    return new ActivityGameBinding((FrameLayout) view, casinoCloseSessionDialog, casinoExitConfirmation, casinoInfoDialog, casinoLimitsScreen, casinoSessionInfoView, casinoSessionSummarySheet, casinoSessionTopBarView, composePlaceholder, gameLoader, responsibleGamingWebView, sessionTimerView, snackHolderView, timeOverlayView, webView, webViewContainer);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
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
    public static ActivityGameBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public FrameLayout getRoot() { return this.rootView; }
    public static ActivityGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
