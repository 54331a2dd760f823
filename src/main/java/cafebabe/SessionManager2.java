/*
 * Keeps analytics session state per session id and decides on each flush whether the session
 * continues or restarts. createInstance must be called before the public instance is used.
 * getOrCreateSession lazily creates session data under a lock on the manager. updateSession then
 * continues the session or calls restart, depending on the gap since the last activity and the
 * calendar day.
 */
package cafebabe;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class SessionManager2 {
    private volatile Map<String, SessionData2> sessions = new HashMap();
    public static SessionManager2 instance;

    private SessionManager2() {
    }

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new SessionManager2();
        }
    }

    public final SessionData2 getOrCreateSession(String sessionID) {
        SessionData2 sessionData2;
        synchronized (this) {
            // The check and the insert run under the same lock, so concurrent callers with the
            // same id share one SessionData2.
            if (!this.sessions.containsKey(sessionID)) {
                SessionData2 sessionData = new SessionData2();
                this.sessions.put(sessionID, sessionData);
            }
            sessionData2 = this.sessions.get(sessionID);
        }
        return sessionData2;
    }

    public final SessionData2 updateSession(String str, long timestamp) {
        SessionData2 volatileData = getOrCreateSession(str);
        if (volatileData != null) {
            if (volatileData.sessionStart == null) {
                AnalyticsLogger.info("SessionWrapper", "Session is first flush");
                volatileData.sessionStart = volatileData.new SessionStart(timestamp);// 没有 Session 开始
            } else {
                SessionData2.SessionStart start = volatileData.sessionStart;
                // When this flag is set, it is cleared and the time check is skipped, so the code
                // goes straight to restart below.
                if (start.owner.ignoreNextFlush) {
                    start.owner.ignoreNextFlush = false;
                } else {
                    // A session continues only within 30 minutes and on the same calendar day
                    long duration = timestamp - start.startTime;
                    boolean needRestart = true;
                    if (duration >= 1800000L) {
                        needRestart = true;
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(start.startTime);
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTimeInMillis(timestamp);
                        boolean tomorrow = !(calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR));
                        needRestart = tomorrow;
                    }
                    if (!needRestart) {
                        // The start time moves to each continued flush, so the 30-minute window
                        // counts from the last activity. For example, flushes at 10:00 and then
                        // 10:20 continue the session, but a flush at 10:55 restarts it. So does
                        // 23:50 followed by 00:05.
                        start.startTime = timestamp;
                        start.isNewSession = false;
                        return volatileData;
                    }
                }
                start.restart(timestamp);
            }
        }
        return volatileData;
    }
}
