// Stand-in for the Verizon Ads SDK type com.verizon.ads.inlineplacement.InlineAdAdapter and its listener.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.ErrorInfo;

public interface InlineAdAdapter {

    interface InlineAdAdapterListener {
        void onAdLeftApplication();

        void onClicked();

        void onCollapsed();

        void onError(ErrorInfo errorInfo);

        void onExpanded();

        void onResized();
    }
}
