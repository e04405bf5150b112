/*
 * Wraps two WebChromeClient instances so that a WebView can send every browser-chrome event to
 * both of them. Each override first calls primary inside a catch-all that hands any Throwable to
 * ErrorReporter.logSimple. It then forwards the same arguments to secondary, or to the
 * WebChromeClient default when secondary is null. Values returned to the WebView always come from
 * secondary or the default, never from primary. The logged messages and the names matched by
 * dispatch sit in one XOR-encoded char table, filled once by the static initializer and read
 * through decode.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

public final class ChromeClientProxy extends WebChromeClient implements Invocable {
    /**
     * Encoded character table read by decode in slices. The slices used here lie end to end from
     * index 0 to index 1051: 0+24=24, 24+38=62, 62+36=98, and so on up to 1031+20=1051. So no call
     * reads past the 1051 chars loaded below.
     */
    private static char[] encodedChars;
    /**
     * Long multiplier mixed into each decoded character, scaled by that character's position
     * within its slice.
     */
    private static long decodeKey;
    /**
     * Receives each event after primary, and its return value is what the WebView gets back. When
     * it is null, each handler falls back to the WebChromeClient superclass behaviour instead.
     */
    private WebChromeClient secondary;
    /**
     * Notified first on every event. Anything it throws is caught and logged, so it cannot stop
     * secondary from running. That includes the NullPointerException raised if null was passed
     * here.
     */
    private WebChromeClient primary;

    // Loads the encoded string table used by decode()
    static {
        // ISO-8859-1 turns each char of the literal into one byte. The char view joins byte pairs
        // in big-endian order, so filling 1051 chars consumes 2102 bytes.
        try {
            char[] chars = new char[1051];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1051);
            encodedChars = chars;
            decodeKey = 3943301317469370079L;
        } catch (Throwable t) {
            // A failure here is rethrown unchecked out of the static initializer, so the class
            // fails to initialise rather than running with no table.
            throw sneakyThrow(t);
        }
    }

    /**
     * Stores both delegates exactly as given, with no checks; see the field notes for what a null
     * does in each position.
     */
    public ChromeClientProxy(WebChromeClient secondary, WebChromeClient primary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        boolean ongoingExecution = true;
        // The primary call sits inside a catch-all so that a failure is logged and the event still
        // reaches secondary.
        try {
            primary.onProgressChanged(view, newProgress);
        } catch (Throwable e) {
            // The first slice (offset 0, 24 chars) is shared by every handler's log call. The
            // second slice names the callback; here it spans 24 to 62, and the next handler's
            // slice starts at 62.
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(24, '\ub1e7', 38).intern(), e);
        }
        // Secondary runs outside the try, so an exception from it propagates to whoever invoked
        // this handler.
        if (secondary != null) {
            if ((ongoingExecution)) {
                secondary.onProgressChanged(view, newProgress);
            } else {
                super.onProgressChanged(view, newProgress);
            }
        } else {
            super.onProgressChanged(view, newProgress);
        }

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                primary.onReceivedTitle(view, title);
            } else {
                primary.onReceivedTitle(view, title);
            }
        } catch (Throwable e) {
            // Slice 62 to 98 (length 36), directly after onProgressChanged's entry.
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(62, '\0', 36).intern(), e);
        }
        // A null secondary hands the title to the superclass's own onReceivedTitle.
        if (secondary != null) {
            if ((ongoingExecution)) {
                secondary.onReceivedTitle(view, title);
            } else {
                secondary.onReceivedTitle(view, title);
            }
        } else {
            super.onReceivedTitle(view, title);
        }

    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                primary.onReceivedIcon(view, icon);
            } else {
                primary.onReceivedIcon(view, icon);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(98, '\u023e', 35).intern(), e);
        }
        if (secondary != null) {
            if (ongoingExecution) {
                secondary.onReceivedIcon(view, icon);
            } else {
                secondary.onReceivedIcon(view, icon);
            }
        } else {
            super.onReceivedIcon(view, icon);
        }

    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        boolean ongoingExecution = true;
        try {
            if ((ongoingExecution)) {
                primary.onReceivedTouchIconUrl(view, url, precomposed);
            } else {
                primary.onReceivedTouchIconUrl(view, url, precomposed);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(133, '\u1ba1', 43).intern(), e);
        }
        // This test is written the other way round from the other handlers, but it routes the same
        // way: the default when secondary is absent, secondary otherwise.
        if (secondary == null) {
            if ((ongoingExecution)) {
                super.onReceivedTouchIconUrl(view, url, precomposed);
            } else {
                super.onReceivedTouchIconUrl(view, url, precomposed);
            }
        } else {
            if ((ongoingExecution)) {
                secondary.onReceivedTouchIconUrl(view, url, precomposed);
            } else {
                secondary.onReceivedTouchIconUrl(view, url, precomposed);
            }
        }

    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                primary.onShowCustomView(view, callback);
            } else {
                primary.onShowCustomView(view, callback);
            }
        } catch (Throwable e) {
            // Both onShowCustomView overloads pass the slice 176 to 213, so the text handed to
            // logSimple is identical for either overload. Only the Throwable differs.
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(176, '\u3212', 37).intern(), e);
        }
        if (secondary != null) {
            if (!(ongoingExecution)) {
                // The same CustomViewCallback goes to both delegates, so either one may invoke it.
                secondary.onShowCustomView(view, callback);
            } else {
                secondary.onShowCustomView(view, callback);
            }
        } else {
            super.onShowCustomView(view, callback);
        }

    }

    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        boolean ongoingExecution = true;
        try {
            if ((ongoingExecution)) {
                primary.onShowCustomView(view, requestedOrientation, callback);
            } else {
                primary.onShowCustomView(view, requestedOrientation, callback);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(176, '\u3212', 37).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                // The deprecated orientation overload is forwarded on its own, with
                // requestedOrientation untouched, rather than being routed into the two-argument
                // form.
                secondary.onShowCustomView(view, requestedOrientation, callback);
            } else {
                secondary.onShowCustomView(view, requestedOrientation, callback);
            }
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }

    }

    @Override
    public void onHideCustomView() {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                primary.onHideCustomView();
            } else {
                primary.onHideCustomView();
            }
        } catch (Throwable e) {
            // Slice 213 to 250.
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(213, '\ub68a', 37).intern(), e);
        }
        if (secondary != null) {
            if (ongoingExecution) {
                secondary.onHideCustomView();
            } else {
                secondary.onHideCustomView();
            }
        } else {
            super.onHideCustomView();
        }

    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        boolean ongoingExecution = false;
        // This starting true is never returned, because every path after the try assigns from
        // secondary or the superclass.
        boolean interfaceResult = true;
        try {
            if ((ongoingExecution)) {
                // Primary's answer is stored here but replaced on both paths below. The WebView
                // therefore sees only secondary's or the default decision about opening a window.
                // The same resultMsg is offered to both delegates.
                interfaceResult = primary.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            } else {
                interfaceResult = primary.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(250, '\0', 35).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                interfaceResult = secondary.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            } else {
                interfaceResult = secondary.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }
        } else {
            interfaceResult = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        // With secondary null, this is the superclass result for window creation.
        return interfaceResult;
    }

    @Override
    public void onRequestFocus(WebView view) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                primary.onRequestFocus(view);
            } else {
                primary.onRequestFocus(view);
            }
        } catch (Throwable e) {
            // Slice 250 to 285 is onCreateWindow's, so this one starts at 285.
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(285, '\0', 35).intern(), e);
        }
        if (secondary != null) {
            if (!(ongoingExecution)) {
                secondary.onRequestFocus(view);
            } else {
                secondary.onRequestFocus(view);
            }
        } else {
            super.onRequestFocus(view);
        }

    }

    @Override
    public void onCloseWindow(WebView window) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                primary.onCloseWindow(window);
            } else {
                primary.onCloseWindow(window);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(320, '\ud9aa', 34).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                secondary.onCloseWindow(window);
            } else {
                secondary.onCloseWindow(window);
            }
        } else {
            super.onCloseWindow(window);
        }

    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        boolean ongoingExecution = false;
        boolean interfaceResult = true;
        try {
            if ((ongoingExecution)) {
                // Primary's boolean is dropped. Only secondary, or the default, decides whether
                // the alert counts as handled.
                primary.onJsAlert(view, url, message, result);
            } else {
                primary.onJsAlert(view, url, message, result);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(354, '\0', 30).intern(), e);
        }
        if (secondary != null) {
            if (!(ongoingExecution)) {
                // The same JsResult object reaches both delegates.
                interfaceResult = secondary.onJsAlert(view, url, message, result);
            } else {
                interfaceResult = secondary.onJsAlert(view, url, message, result);
            }
        } else {
            interfaceResult = super.onJsAlert(view, url, message, result);
        }
        return interfaceResult;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        boolean ongoingExecution = false;
        boolean interfaceResult = true;
        try {
            if ((ongoingExecution)) {
                // As with onJsAlert, primary's verdict is discarded and the confirm dialog outcome
                // rests on secondary or the default.
                primary.onJsConfirm(view, url, message, result);
            } else {
                primary.onJsConfirm(view, url, message, result);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(384, '\0', 32).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                interfaceResult = secondary.onJsConfirm(view, url, message, result);
            } else {
                interfaceResult = secondary.onJsConfirm(view, url, message, result);
            }
        } else {
            interfaceResult = super.onJsConfirm(view, url, message, result);
        }
        return interfaceResult;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        boolean ongoingExecution = true;
        boolean interfaceResult = true;
        try {
            if ((ongoingExecution)) {
                // Primary sees the prompt and its defaultValue, but its return is ignored. The
                // JsPromptResult is shared with secondary.
                primary.onJsPrompt(view, url, message, defaultValue, result);
            } else {
                primary.onJsPrompt(view, url, message, defaultValue, result);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(416, '\0', 31).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                interfaceResult = secondary.onJsPrompt(view, url, message, defaultValue, result);
            } else {
                interfaceResult = secondary.onJsPrompt(view, url, message, defaultValue, result);
            }
        } else {
            interfaceResult = super.onJsPrompt(view, url, message, defaultValue, result);
        }
        return interfaceResult;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        boolean ongoingExecution = true;
        boolean interfaceResult = true;
        try {
            if ((ongoingExecution)) {
                // Slice 447 to 484 follows onJsPrompt's 416 to 447.
                primary.onJsBeforeUnload(view, url, message, result);
            } else {
                primary.onJsBeforeUnload(view, url, message, result);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(447, '\0', 37).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                interfaceResult = secondary.onJsBeforeUnload(view, url, message, result);
            } else {
                interfaceResult = secondary.onJsBeforeUnload(view, url, message, result);
            }
        } else {
            interfaceResult = super.onJsBeforeUnload(view, url, message, result);
        }
        return interfaceResult;
    }

    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                // All quota figures and the QuotaUpdater reach both delegates unchanged.
                primary.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
            } else {
                primary.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(484, '\0', 44).intern(), e);
        }
        if (secondary != null) {
            if (ongoingExecution) {
                secondary.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
            } else {
                secondary.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
            }
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
        }

    }

    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                primary.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            } else {
                primary.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(528, '\ub091', 45).intern(), e);
        }
        if (secondary != null) {
            if (!(ongoingExecution)) {
                secondary.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            } else {
                secondary.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            }
        } else {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }

    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                // The GeolocationPermissions.Callback is passed on to secondary after primary has
                // seen it.
                primary.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                primary.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(573, '\0', 55).intern(), e);
        }
        if (secondary != null) {
            if (!(ongoingExecution)) {
                secondary.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                secondary.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        boolean ongoingExecution = true;
        try {
            if ((ongoingExecution)) {
                primary.onGeolocationPermissionsHidePrompt();
            } else {
                primary.onGeolocationPermissionsHidePrompt();
            }
        } catch (Throwable e) {
            // Same length (55) as the show-prompt message, but a separate slice, 628 to 683.
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(628, '\u6d24', 55).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                secondary.onGeolocationPermissionsHidePrompt();
            } else {
                secondary.onGeolocationPermissionsHidePrompt();
            }
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }

    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                // The PermissionRequest object is handed to both delegates in turn.
                primary.onPermissionRequest(request);
            } else {
                primary.onPermissionRequest(request);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(683, '\0', 40).intern(), e);
        }
        if (secondary != null) {
            if (ongoingExecution) {
                secondary.onPermissionRequest(request);
            } else {
                secondary.onPermissionRequest(request);
            }
        } else {
            super.onPermissionRequest(request);
        }

    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                primary.onPermissionRequestCanceled(request);
            } else {
                primary.onPermissionRequestCanceled(request);
            }
        } catch (Throwable e) {
            // Slice 723 to 771.
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(723, '\0', 48).intern(), e);
        }
        if (secondary != null) {
            if (!(ongoingExecution)) {
                secondary.onPermissionRequestCanceled(request);
            } else {
                secondary.onPermissionRequestCanceled(request);
            }
        } else {
            super.onPermissionRequestCanceled(request);
        }

    }

    @Override
    @Deprecated
    public boolean onJsTimeout() {
        boolean ongoingExecution = true;
        boolean interfaceResult = true;
        try {
            if ((ongoingExecution)) {
                // Primary's return is discarded; the value comes from secondary or the superclass.
                primary.onJsTimeout();
            } else {
                primary.onJsTimeout();
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(771, '\0', 32).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                interfaceResult = secondary.onJsTimeout();
            } else {
                interfaceResult = secondary.onJsTimeout();
            }
        } else {
            interfaceResult = super.onJsTimeout();
        }
        return interfaceResult;
    }

    @Override
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                primary.onConsoleMessage(message, lineNumber, sourceID);
            } else {
                primary.onConsoleMessage(message, lineNumber, sourceID);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(803, '\u0cc6', 37).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                secondary.onConsoleMessage(message, lineNumber, sourceID);
            } else {
                secondary.onConsoleMessage(message, lineNumber, sourceID);
            }
        } else {
            super.onConsoleMessage(message, lineNumber, sourceID);
        }

    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        boolean ongoingExecution = true;
        boolean interfaceResult = true;
        try {
            if ((ongoingExecution)) {
                // Assigned here but overwritten on both paths below, as in onCreateWindow.
                // Primary's answer never decides whether the console message counts as handled.
                interfaceResult = primary.onConsoleMessage(consoleMessage);
            } else {
                interfaceResult = primary.onConsoleMessage(consoleMessage);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(803, '\u0cc6', 37).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                interfaceResult = secondary.onConsoleMessage(consoleMessage);
            } else {
                interfaceResult = secondary.onConsoleMessage(consoleMessage);
            }
        } else {
            interfaceResult = super.onConsoleMessage(consoleMessage);
        }
        return interfaceResult;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        boolean ongoingExecution = false;
        // Every path below assigns this, so a null result can only come from secondary or the
        // superclass.
        Bitmap interfaceResult = null;
        try {
            if ((ongoingExecution)) {
                // Primary's bitmap is requested and thrown away; only its side effects and any
                // failure matter here.
                primary.getDefaultVideoPoster();
            } else {
                primary.getDefaultVideoPoster();
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(840, '\0', 42).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                interfaceResult = secondary.getDefaultVideoPoster();
            } else {
                interfaceResult = secondary.getDefaultVideoPoster();
            }
        } else {
            interfaceResult = super.getDefaultVideoPoster();
        }
        return interfaceResult;
    }

    @Override
    public View getVideoLoadingProgressView() {
        boolean ongoingExecution = true;
        View interfaceResult = null;
        try {
            if ((ongoingExecution)) {
                // As with the video poster, primary's view is fetched and discarded.
                primary.getVideoLoadingProgressView();
            } else {
                primary.getVideoLoadingProgressView();
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(882, '\0', 48).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                interfaceResult = secondary.getVideoLoadingProgressView();
            } else {
                interfaceResult = secondary.getVideoLoadingProgressView();
            }
        } else {
            interfaceResult = super.getVideoLoadingProgressView();
        }
        return interfaceResult;
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        boolean ongoingExecution = false;
        try {
            if ((ongoingExecution)) {
                // Both delegates receive the same ValueCallback, so both may try to answer it.
                primary.getVisitedHistory(callback);
            } else {
                primary.getVisitedHistory(callback);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(930, '\0', 38).intern(), e);
        }
        if (secondary != null) {
            if (!(ongoingExecution)) {
                secondary.getVisitedHistory(callback);
            } else {
                secondary.getVisitedHistory(callback);
            }
        } else {
            super.getVisitedHistory(callback);
        }

    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        boolean ongoingExecution = false;
        boolean interfaceResult = true;
        try {
            if ((ongoingExecution)) {
                // Primary is shown the file chooser request, but its boolean is ignored. The
                // returned value and the Uri callback are also offered to secondary.
                primary.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            } else {
                primary.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        } catch (Throwable e) {
            ErrorReporter.logSimple(decode(0, '\0', 24).intern(), decode(968, '\0', 38).intern(), e);
        }
        if (secondary != null) {
            if ((ongoingExecution)) {
                interfaceResult = secondary.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            } else {
                interfaceResult = secondary.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        } else {
            interfaceResult = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return interfaceResult;
    }

    /**
     * Invocable entry point that exposes the two delegates by name. One decoded name (slice 1006,
     * 25 chars) yields secondary, another (slice 1031, 20 chars) yields primary, and any other
     * name yields null. A null methodName fails at hashCode with a NullPointerException.
     */
    @Override
    public Object dispatch(String methodName, List<Object> arguments, CallContext callContext, Arguments scope) {
        // -1 means no name matched and falls through to default, which returns null.
        int selection = -1;
        // The hashCode switch picks a candidate cheaply. The equals check inside each case then
        // rejects a different string that happens to share that hash.
        switch (methodName.hashCode()) {
            case 1395849045:
                if (methodName.equals(decode(1031, '\ufc97', 20).intern())) {
                    selection = 1;
                }
                break;
            case 1442029578:
                if (methodName.equals(decode(1006, '\u6da1', 25).intern())) {
                    selection = 0;
                }
                break;
        }
        // Listing default first does not change matching: it still only catches values other than
        // 0 and 1.
        switch (selection) {
            default:
                return null;
            case 0:
                return secondary;
            case 1:
                return primary;
        }
    }

    // Decodes an entry of the encoded string table
    private static String decode(int offset, char key, int length) {
        // Reads length chars starting at offset. offset + length must not exceed 1051, or the loop
        // throws ArrayIndexOutOfBoundsException; the last slice used, 1031 + 20, ends exactly at
        // 1051.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i * decodeKey is computed in long and may wrap, which only alters the bits mixed in.
            // The chars widen to long for the XOR, and the casts keep the low 16 bits. At i = 0
            // the product is 0, so the first char of each slice is just the table char XOR key.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        // Returns a fresh String on every call. Callers intern it, so repeated decodes of the same
        // slice resolve to one pooled instance.
        return new String(chars);
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so any Throwable, including a
     * checked one, leaves here without a throws clause forcing callers to handle it. The method
     * never returns normally. Its RuntimeException return type only lets callers write throw
     * sneakyThrow(t), so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
