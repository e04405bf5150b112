/*
 * Collects named AdEventType entries and sends their state once, as a JSON object, to a
 * ReportCallback. Each status from a connector is handled on the main thread: checkEntries runs
 * first, then the status goes on to the optional listener. If no entry is pending, the report is
 * sent at once without the flag. Otherwise a flagged report is scheduled on the main-looper
 * handler after the configured delay, and the next status cancels and re-checks it. The reported
 * flag makes only the first report reach the callback.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusReporter implements ConnectorStatusListener {

    /**
     * Mask mixed into every char by decode; the char cast keeps only its low 16 bits.
     */
    private static long serialKey = -578839978764855853L;
    private ReportCallback callback;
    /**
     * Keyed by the name given to addEntry; each entry is built with a reference back to this
     * reporter.
     */
    Map<String, AdEventType> entries;
    /**
     * Bound to the main looper, so delayed reports run on the main thread; once cleared,
     * checkEntries no longer schedules them.
     */
    Handler handler;
    ConnectorStatusListener listener;
    /**
     * Set by the first sendReport call and never reset, so later calls do nothing.
     */
    boolean reported;

    public interface ReportCallback {
        void onReport(JSONObject report);
    }

    static void sendFlaggedReport(StatusReporter reporter) {
        reporter.sendReport(true);
    }

    static ConnectorStatusListener clearListener(StatusReporter reporter) {
        reporter.listener = null;
        return null;
    }

    static boolean isReported(StatusReporter reporter) {
        return reporter.reported;
    }

    /**
     * Returns null so a caller can assign the result in one expression.
     */
    static Map clearEntries(StatusReporter reporter) {
        reporter.entries = null;
        return null;
    }

    static ConnectorStatusListener getListener(StatusReporter reporter) {
        return reporter.listener;
    }

    static Handler clearHandler(StatusReporter reporter) {
        reporter.handler = null;
        return null;
    }

    public StatusReporter(ReportCallback callback) {
        this.callback = callback;
        this.entries = new HashMap<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.reported = false;
    }

    public final void setListener(ConnectorStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStatusReceived(final String source, final String status, final String message) {
        final StatusReporter reporter = this;
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                checkEntries(reporter);
                if (reporter.listener != null) {
                    reporter.listener.onStatusReceived(source, status, message);
                }
            }
        });
    }

    final void addEntry(String str) {
        // A second entry with the same name replaces the first.
        this.entries.put(str, new AdEventType(str, this));
    }

    final String getEntryValue(String str) {
        // The name must have been added; a missing name makes get return null and the call throws.
        return this.entries.get(str).getValue();
    }

    private void sendReport(boolean sent) {
        // reported is set even when callback is null, so a report with no callback is lost for
        // good.
        if (!this.reported) {
            if (this.callback != null) {
                this.callback.onReport(buildReport(sent));
            }
            this.reported = true;
        }
    }

    private JSONObject buildReport(boolean sent) {
        JSONObject report = new JSONObject();
        try {
            JSONObject eventsCollection = new JSONObject();
            // Iterates over a copy of the values, so the loop does not run over the live map;
            // entries whose getId collide overwrite each other in the JSON.
            Iterator<AdEventType> it = new ArrayList<>(this.entries.values()).iterator();
            while (it.hasNext()) {
                AdEventType entry = it.next();
                eventsCollection.put(entry.getId(), entryToJson(entry));
            }
            report.put(decode("").intern(), eventsCollection);
            // The extra key is written only for the delayed report sent by sendFlaggedReport.
            if (sent) {
                report.put(decode("").intern(), true);
            }
        } catch (Exception e) {
            // return whatever was built so far
        }
        return report;
    }

    private static JSONObject entryToJson(AdEventType entry) {
        JSONObject values = new JSONObject();
        try {
            // The identifier is always written; the other keys depend on the entry's state, kind
            // and type.
            values.put(JsonKeys.ID, entry.getIdentifier());
            if (entry.isActive()) {
                values.put(decode("").intern(), true);
            }
            if (entry.getKind() != AdEventType.EntryKind.PRIMARY) {
                values.put(decode("").intern(), entry.getLabel());
            }
            if (entry.getType() != AdEventType.EntryType.TEXT) {
                values.put(decode("").intern(), entry.getDetail());
                // Group is added for NUMBER and BOOLEAN types, and the long value only for
                // BOOLEAN.
                if (entry.getType() == AdEventType.EntryType.NUMBER || entry.getType() == AdEventType.EntryType.BOOLEAN) {
                    values.put(JsonKeys.GROUP, entry.getGroup());
                    if (entry.getType() == AdEventType.EntryType.BOOLEAN) {
                        values.put(decode("").intern(), entry.getValueAsLong());
                    }
                }
            }
            if (entry.getEnd() > 0L && !entry.isActive()) {
                // Duration is end minus begin, e.g. begin 1000, end 1600 gives 600; it is skipped
                // while the entry is active.
                values.put(decode("").intern(), entry.getEnd() - entry.getBegin());
            }
            if (entry.getLast() > 0L) {
                // Gap from end to last, e.g. end 1600, last 2000 gives 400; with end still 0 the
                // value equals last itself.
                values.put(decode("").intern(), entry.getLast() - entry.getEnd());
            }
        } catch (JSONException e) {
            // return whatever was built so far
        }
        return values;
    }

    // Reports right away once no entry is pending; otherwise reports after the configured delay with the flag set.
    static void checkEntries(final StatusReporter reporter) {
        Handler handler = reporter.handler;
        if (handler != null) {
            // Removes every callback on this handler, so each new status restarts the delay
            // instead of stacking reports.
            handler.removeCallbacksAndMessages(null);
        }
        boolean nonePending = true;
        Iterator<AdEventType> iterator = new ArrayList<>(reporter.entries.values()).iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isPending()) {
                nonePending = false;
                break;
            }
        }
        // An empty entry map also counts as none pending and reports at once.
        if (nonePending) {
            reporter.sendReport(false);
            return;
        }
        // The handler is read again; if it was cleared, no delayed report is scheduled.
        Handler delayedHandler = reporter.handler;
        if (delayedHandler != null) {
            delayedHandler.postDelayed(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    sendFlaggedReport(reporter);
                }
            }, ConfigStore.getInstance().getStatusReportDelay());
        }
    }

    static AdEventType getEntry(StatusReporter reporter, String name) {
        return reporter.entries.get(name);
    }

    static Map getEntries(StatusReporter reporter) {
        return reporter.entries;
    }

    // The first char is the seed, the remaining chars are XOR-masked with it and the key.
    private static String decode(String key) {
        char[] chars = key != null ? key.toCharArray() : null;
        char c = chars[0];
        char[] newChars = new char[chars.length - 1];
        // Output is one char shorter than input; char i is XORed with i times the seed and the
        // key.
        for (int i = 1; i < chars.length; i++) {
            newChars[i - 1] = (char) (int) (chars[i] ^ i * c ^ serialKey);
        }
        return new String(newChars);
    }
}
