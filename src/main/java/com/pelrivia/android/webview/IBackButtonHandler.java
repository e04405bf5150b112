package com.pelrivia.android.webview;

/**
 * Takes the back key of a {@link FullscreenDialog}.
 */
public interface IBackButtonHandler {

    void OnBackButtonClicked();
}
