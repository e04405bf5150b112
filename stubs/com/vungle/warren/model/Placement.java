// Stand-in for the Vungle ad SDK (com.vungle.warren.model.Placement).
package com.vungle.warren.model;

public class Placement {

    private boolean incentivized;

    public boolean isIncentivized() {
        return incentivized;
    }
}
