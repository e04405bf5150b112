package com.dralatec.traceback;

/** Receives the status of a connector (an ad-network integration) as it is reported. */
public interface ConnectorStatusListener {

    void onStatusReceived(String connector, String status, String details);
}
