// Stand-in for the Fyber SDK's virtual-currency callback (com.fyber.requesters.VirtualCurrencyCallback): the callbacks that the
// ad-monitoring SDK's bridge wraps.
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

public interface VirtualCurrencyCallback {

    void onRequestError(RequestError requestError);

    void onError(VirtualCurrencyErrorResponse errorResponse);

    void onSuccess(VirtualCurrencyResponse response);
}
