package com.dralatec.traceback.ads;

/** Work that waits for the remote configuration: ConfigStore runs it once the configuration is in. */
interface NetworkRequest {

    void execute();
}
