package com.pelrivia.android.webview;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog over the whole screen (its theme makes it full-screen) that passes the back key to
 * its handler instead of cancelling itself. The event handler id stays with the fragment that
 * reports to the game; the dialog takes it for the plug-in's callers' signature only.
 */
public class FullscreenDialog extends Dialog {

    private final IBackButtonHandler backButtonHandler;

    public FullscreenDialog(Context context, int theme, int eventHandlerId, IBackButtonHandler backButtonHandler) {
        super(context, theme);
        this.backButtonHandler = backButtonHandler;
    }

    @Override
    public void onBackPressed() {
        backButtonHandler.OnBackButtonClicked();
    }
}
