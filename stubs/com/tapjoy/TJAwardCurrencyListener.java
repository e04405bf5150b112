// Stand-in for the Tapjoy SDK's award currency listener (com.tapjoy.TJAwardCurrencyListener): the callbacks that the ad-monitoring SDK's
// bridge wraps.
package com.tapjoy;

public interface TJAwardCurrencyListener {

    void onAwardCurrencyResponse(String currencyName, int amount);

    void onAwardCurrencyResponseFailure(String errorMessage);
}
