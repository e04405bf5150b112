// Stand-in for the currency converter library (com.currencyconv.currencyconverter.CurrencyConversionHelper):
// a small working replacement that converts with a fixed table of rates it holds (units of the
// currency per US dollar) instead of downloading current rates.
package com.currencyconv.currencyconverter;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class CurrencyConversionHelper {

    private static final Map<String, Double> UNITS_PER_USD = new HashMap<>();

    static {
        UNITS_PER_USD.put("USD", 1.0);
        UNITS_PER_USD.put("EUR", 0.92);
        UNITS_PER_USD.put("GBP", 0.79);
        UNITS_PER_USD.put("JPY", 150.0);
        UNITS_PER_USD.put("CAD", 1.36);
        UNITS_PER_USD.put("AUD", 1.52);
        UNITS_PER_USD.put("CHF", 0.88);
        UNITS_PER_USD.put("INR", 83.0);
        UNITS_PER_USD.put("BRL", 5.0);
        UNITS_PER_USD.put("RUB", 90.0);
        UNITS_PER_USD.put("RSD", 108.0);
    }

    private Activity activity;

    public CurrencyConversionHelper(Activity activity) {
        this.activity = activity;
    }

    /** The value in US dollars; a currency the table lacks is returned unchanged. */
    public double GetRevenueInUSD(String baseCurrency, double revenue) {
        Double rate = baseCurrency == null ? null : UNITS_PER_USD.get(baseCurrency.toUpperCase());
        if (rate == null) {
            return revenue;
        }
        return revenue / rate;
    }

    public void onDestroy() {
        activity = null;
    }
}
