package cafebabe;

import java.util.UUID;

/**
 * Analytics session state of one session id (SessionManager2): the current session start and a
 * flag that makes the next flush restart the session without the continuation check.
 */
public final class SessionData2 {
    public volatile boolean ignoreNextFlush;

    public volatile SessionStart sessionStart;

    /**
     * Start of the current session: its id, start time and whether it began with the last flush.
     */
    public final class SessionStart {
        public final SessionData2 owner = SessionData2.this;

        public String sessionId;

        public long startTime;

        public boolean isNewSession;

        public SessionStart(long timestamp) {
            restart(timestamp);
        }

        /**
         * Begins a new session at timestamp.
         */
        public void restart(long timestamp) {
            sessionId = UUID.randomUUID().toString().replace("-", "");
            startTime = timestamp;
            isNewSession = true;
        }
    }
}
