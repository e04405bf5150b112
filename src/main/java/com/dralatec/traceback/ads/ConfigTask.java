package com.dralatec.traceback.ads;

/**
 * A start-up task of the SDK's holder: the configuration check it registers (ConfigRequest) and the
 * status report it listens for (ReportListener) reach the holder through it.
 */
final class ConfigTask {
    final ConfigHolder holder;

    ConfigTask(ConfigHolder holder) {
        this.holder = holder;
    }
}
