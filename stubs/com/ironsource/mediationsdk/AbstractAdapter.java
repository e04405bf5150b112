// Stand-in for the ironSource SDK's base of the mediation adapters (com.ironsource.mediationsdk.AbstractAdapter): type only, which the
// ad-monitoring SDK's bridge names.
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}
