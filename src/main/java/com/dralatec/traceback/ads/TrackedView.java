package com.dralatec.traceback.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A web view tracked by a {@link WebViewBridge}, with the listeners its events go to. The view is
 * held weakly, as the bridge keeps its views in a WeakHashMap.
 */
final class TrackedView {

    private final WeakReference<WebView> view;
    /** The name the page's script reaches the bridge under. */
    private final String bridgeName;
    /** Whether the bridge's script is injected when a page has finished loading. */
    private final boolean injectOnPageFinished;
    private final List<WebEventListener> listeners = new CopyOnWriteArrayList<WebEventListener>();

    private TrackedView(WebView view, String bridgeName, boolean injectOnPageFinished) {
        this.view = new WeakReference<WebView>(view);
        this.bridgeName = bridgeName;
        this.injectOnPageFinished = injectOnPageFinished;
    }

    static TrackedView create(WebView view, String bridgeName, boolean injectOnPageFinished) {
        return new TrackedView(view, bridgeName, injectOnPageFinished);
    }

    void addListener(WebEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void removeListener(WebEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * @return the view, or null once it has been collected
     */
    WebView getView() {
        return view.get();
    }

    /**
     * A view is active while it is attached to a window.
     */
    boolean isActive() {
        WebView webView = view.get();
        return webView != null && webView.isAttachedToWindow();
    }

    /**
     * The state sent along with the events of other views: the URL of the page this view shows.
     */
    String getState() {
        WebView webView = view.get();
        return webView == null ? null : webView.getUrl();
    }
}
