// Stand-in for the Fyber SDK's mediation user-activity listener (com.fyber.mediation.MediationUserActivityListener): the
// callbacks that the ad-monitoring SDK's bridge wraps.
package com.fyber.mediation;

public interface MediationUserActivityListener {

    boolean notifyOnBackPressed();

    void notifyOnUserLeft();
}
