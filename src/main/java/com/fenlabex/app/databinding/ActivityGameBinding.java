/*
 * Binds the views of the activity_game layout. inflate builds the layout's view tree, optionally
 * adds it to a parent, and passes it to bind. bind looks up fifteen required child views by ID and
 * packs them, together with the root FrameLayout, into one holder of public final fields; callers
 * reach the root through getRoot. The first ID that cannot be found stops the search and is
 * reported through Errors.fail, after which bind returns null rather than a partly filled holder.
 */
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

/**
 * The constructor checks nothing, so a holder built directly can carry nulls. Only bind guarantees
 * that every field is non-null.
 */
public final class ActivityGameBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to FrameLayout, and it is what getRoot
     * returns.
     */
    public final FrameLayout rootView;
    public final ComposeView casinoCloseSessionDialog;
    public final ComposeView casinoExitConfirmation;
    public final ComposeView casinoInfoDialog;
    public final ComposeView casinoLimitsScreen;
    public final ComposeView casinoSessionInfoView;
    public final ComposeView casinoSessionSummarySheet;
    public final ComposeView casinoSessionTopBarView;
    public final ComposeView composePlaceholder;
    /**
     * This is the only child FrameLayout. It arrives as the tenth constructor argument, which
     * keeps it apart from the first argument, the root.
     */
    public final FrameLayout gameLoader;
    public final ComposeView responsibleGamingWebView;
    public final ComposeView sessionTimerView;
    public final ComposeView snackHolderView;
    public final ComposeView timeOverlayView;
    public final WebView webView;
    public final ConstraintLayout webViewContainer;

    /**
     * Arguments are positional: ComposeViews 1–8 fill the casino fields and composePlaceholder,
     * then comes the gameLoader FrameLayout, then ComposeViews 9–12. Swapping two arguments of the
     * same type still compiles but wires the wrong view to a field.
     */
    public ActivityGameBinding(FrameLayout frameLayout, ComposeView composeView, ComposeView composeView2, ComposeView composeView3, ComposeView composeView4, ComposeView composeView5, ComposeView composeView6, ComposeView composeView7, ComposeView composeView8, FrameLayout frameLayout2, ComposeView composeView9, ComposeView composeView10, ComposeView composeView11, ComposeView composeView12, WebView webView, ConstraintLayout constraintLayout) {
        this.rootView = frameLayout;
        this.casinoCloseSessionDialog = composeView;
        this.casinoExitConfirmation = composeView2;
        this.casinoInfoDialog = composeView3;
        this.casinoLimitsScreen = composeView4;
        this.casinoSessionInfoView = composeView5;
        this.casinoSessionSummarySheet = composeView6;
        this.casinoSessionTopBarView = composeView7;
        this.composePlaceholder = composeView8;
        this.gameLoader = frameLayout2;
        this.responsibleGamingWebView = composeView9;
        this.sessionTimerView = composeView10;
        this.snackHolderView = composeView11;
        this.timeOverlayView = composeView12;
        this.webView = webView;
        this.webViewContainer = constraintLayout;
    }
    /**
     * Each lookup is cast to the type its field expects. A view of another class under that ID
     * throws ClassCastException instead of being reported as missing.
     */
    public static ActivityGameBinding bind(View view) {
        // i is set to the ID being searched before each lookup, so when a lookup returns null, i
        // names that view. For example, if the first seven views are found and composePlaceholder
        // is absent, i holds R.id.composePlaceholder when the search fails.
        int i = R.id.casinoCloseSessionDialog;
        // The lookups nest in a fixed order, so only the first missing view is reported and the
        // views after it are never checked.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.casinoCloseSessionDialog);
        if (composeView != null) {
            i = R.id.casinoExitConfirmation;
            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, R.id.casinoExitConfirmation);
            if (composeView2 != null) {
                i = R.id.casinoInfoDialog;
                ComposeView composeView3 = (ComposeView) ViewBindings.findChildViewById(view, R.id.casinoInfoDialog);
                if (composeView3 != null) {
                    i = R.id.casinoLimitsScreen;
                    ComposeView composeView4 = (ComposeView) ViewBindings.findChildViewById(view, R.id.casinoLimitsScreen);
                    if (composeView4 != null) {
                        i = R.id.casinoSessionInfoView;
                        ComposeView composeView5 = (ComposeView) ViewBindings.findChildViewById(view, R.id.casinoSessionInfoView);
                        if (composeView5 != null) {
                            i = R.id.casinoSessionSummarySheet;
                            ComposeView composeView6 = (ComposeView) ViewBindings.findChildViewById(view, R.id.casinoSessionSummarySheet);
                            if (composeView6 != null) {
                                i = R.id.casinoSessionTopBarView;
                                ComposeView composeView7 = (ComposeView) ViewBindings.findChildViewById(view, R.id.casinoSessionTopBarView);
                                if (composeView7 != null) {
                                    i = R.id.composePlaceholder;
                                    ComposeView composeView8 = (ComposeView) ViewBindings.findChildViewById(view, R.id.composePlaceholder);
                                    if (composeView8 != null) {
                                        i = R.id.gameLoader;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.gameLoader);
                                        if (frameLayout != null) {
                                            i = R.id.responsibleGamingWebView;
                                            ComposeView composeView9 = (ComposeView) ViewBindings.findChildViewById(view, R.id.responsibleGamingWebView);
                                            if (composeView9 != null) {
                                                i = R.id.sessionTimerView;
                                                ComposeView composeView10 = (ComposeView) ViewBindings.findChildViewById(view, R.id.sessionTimerView);
                                                if (composeView10 != null) {
                                                    i = R.id.snackHolderView;
                                                    ComposeView composeView11 = (ComposeView) ViewBindings.findChildViewById(view, R.id.snackHolderView);
                                                    if (composeView11 != null) {
                                                        i = R.id.timeOverlayView;
                                                        ComposeView composeView12 = (ComposeView) ViewBindings.findChildViewById(view, R.id.timeOverlayView);
                                                        if (composeView12 != null) {
                                                            i = R.id.webView;
                                                            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                                                            if (webView != null) {
                                                                i = R.id.webViewContainer;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.webViewContainer);
                                                                if (constraintLayout != null) {
                                                                    // The root is cast to FrameLayout only here, after
                                                                    // all fifteen children have been found.
                                                                    return new ActivityGameBinding((FrameLayout) view, composeView, composeView2, composeView3, composeView4, composeView5, composeView6, composeView7, composeView8, frameLayout, composeView9, composeView10, composeView11, composeView12, webView, constraintLayout);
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
        // getResourceName gives a name of the form package:id/entry, so the message names the
        // missing view rather than a raw integer. The null return below is reached only if
        // Errors.fail returns.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
    /**
     * With no parent, the inflated root gets no layout params from a parent and is not attached
     * anywhere.
     */
    public static ActivityGameBinding inflate(LayoutInflater layoutInflater) { return inflate(layoutInflater, null, false); }
    public FrameLayout getRoot() { return this.rootView; }
    /**
     * When z is true, viewGroup must be non-null because addView is called on it. A null parent
     * works only with z false.
     */
    public static ActivityGameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the inflater build layout params that
        // suit viewGroup, while this method decides whether the view is attached.
        View inflate = layoutInflater.inflate(R.layout.activity_game, viewGroup, false);
        if (z) {
            // The view is added before bind runs, so if binding fails the view is already in the
            // parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
