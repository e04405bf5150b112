// Stand-in for the Vungle ad SDK (com.vungle.warren.ui.contract.LocalAdContract).
package com.vungle.warren.ui.contract;

import com.vungle.warren.ui.state.OptionsState;

public interface LocalAdContract {

    interface LocalView {
    }

    interface LocalPresenter {
        void attach(LocalView view, OptionsState state);

        void onProgressUpdate(int progress, float duration);

        void onVideoStart(int percentWatched, float secondsWatched);

        void onMute(boolean isMuted);

        void onDownload();

        boolean onMediaError(String errorReason);

        void onPrivacy();

        void detach(boolean isActivityFinishing);

        boolean handleExit(String url);

        void start();

        void stop(boolean forceClose, boolean didDownload);

        void generateSaveState(OptionsState info);

        void restoreFromSave(OptionsState state);

        void setEventListener(AdContract.AdvertisementPresenter.EventListener listener);

        void onViewConfigurationChanged();

        void onMraidAction(String action);
    }
}
