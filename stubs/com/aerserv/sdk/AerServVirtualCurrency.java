// Stand-in for the AerServ SDK class com.aerserv.sdk.AerServVirtualCurrency (plain reward values).
package com.aerserv.sdk;

import java.math.BigDecimal;

public class AerServVirtualCurrency {

    private boolean enabled;
    private String name;
    private BigDecimal amount;
    private String buyerName;
    private BigDecimal buyerPrice;

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public BigDecimal getBuyerPrice() {
        return buyerPrice;
    }
}
