/*
 * Stand-in for the smart-cloud SDK set-up statistics reporter. No statistics service is reached:
 * the events of the running set-up are only kept in memory until it finishes or is aborted.
 */
package sdk.core.internal.config;

import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigParam;

import java.util.ArrayList;
import java.util.List;

public final class StatsReporter {
    public static StatsReporter instance;

    public WiFiConfigParam configParam;
    private final List<String> events = new ArrayList<>();

    private StatsReporter() {
    }

    public static synchronized StatsReporter getInstance() {
        if (instance == null) {
            instance = new StatsReporter();
        }
        return instance;
    }

    public synchronized void report(String event, String value, String detail) {
        events.add(event + "|" + value + "|" + detail);
    }

    public synchronized void report(String event) {
        events.add(event);
    }

    public synchronized boolean hasEvent(String event) {
        for (String recorded : events) {
            if (recorded.equals(event) || recorded.startsWith(event + "|")) {
                return true;
            }
        }
        return false;
    }

    public synchronized void finish() {
        events.clear();
    }

    public synchronized void abort() {
        events.clear();
    }
}
