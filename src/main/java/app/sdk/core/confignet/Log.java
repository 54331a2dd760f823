package app.sdk.core.confignet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

/**
 * The set-up session log (ConfigSession writes what it sends and receives to it): every line goes
 * to the Android log and the latest {@link #MAX_LINES} lines are kept with their time, so a failed
 * set-up can be looked at afterwards.
 */
public final class Log {
    public static final int MAX_LINES = 200;
    private static final String TAG = "ConfigNetLog";
    private static volatile Log instance;

    private final Deque<String> lines = new ArrayDeque<>();

    private Log() {
    }

    public static Log getInstance() {
        if (instance == null) {
            synchronized (Log.class) {
                if (instance == null) {
                    instance = new Log();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        android.util.Log.i(TAG, String.valueOf(message));
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        synchronized (lines) {
            lines.addLast(time + " " + message);
            while (lines.size() > MAX_LINES) {
                lines.removeFirst();
            }
        }
    }

    /**
     * The kept lines, oldest first.
     */
    public List<String> getLines() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }

    public void clear() {
        synchronized (lines) {
            lines.clear();
        }
    }
}
