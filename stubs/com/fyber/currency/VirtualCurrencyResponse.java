// Stand-in for the Fyber SDK's virtual-currency response (com.fyber.currency.VirtualCurrencyResponse): what the ad-monitoring
// SDK's bridge reads of it.
package com.fyber.currency;

public class VirtualCurrencyResponse {

    public double getDeltaOfCoins() {
        return 0;
    }

    public String getCurrencyId() {
        return null;
    }

    public String getCurrencyName() {
        return null;
    }
}
