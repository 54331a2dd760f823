/*
 * Builds a fault statistics event and serializes it to JSON. The constructor fixes the event id,
 * error code, reason and happen time. getContent collects the non-empty optional values into a
 * parameter object, stores it with setParam, and wraps it with the time, the id and the fixed type
 * "fault".
 */
package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class FaultEvent2 extends StatisticsEvent {
    private String mUserId;
    private String mErrorCode;
    private String mReason;

    /**
     * Arguments are event id, error code and reason, in that order; the happen time is taken here,
     * not when the content is built.
     */
    public FaultEvent2(String str, String str2, String str3) {
        this.mErrorCode = str2;
        this.mReason = str3;
        setHappenTime(LogFiles.getCurrentTime());
        setEventId(str);
    }

    @Override
    public final String getContent() {
        try {
            HashMap hashMap = new HashMap(10);
            if (!TextUtils.isEmpty(this.mUserId)) {
                String userId = this.mUserId;
                Object fuzzyUserId;
                // The user id is passed through the reflectively found fuzzyData method, and only
                // that method's result is recorded, not the raw id.
                try {
                    // The fuzzing helper is looked up and invoked reflectively
                    Object[] args = {userId};
                    fuzzyUserId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the helper in an
                    // InvocationTargetException; unwrapping it rethrows the helper's real failure
                    // instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                hashMap.put("loginuserid", fuzzyUserId);
            }
            if (!TextUtils.isEmpty(this.mErrorCode)) {
                hashMap.put("errorcode", this.mErrorCode);
            }
            if (!TextUtils.isEmpty(this.mReason)) {
                hashMap.put("reason", this.mReason);
            }
            setParam(new JSONObject(hashMap));
            Map hashMap2 = new HashMap(10);
            hashMap2.put("happentime", getHappenTime());
            hashMap2.put("eventid", getEventId());
            hashMap2.put("etype", "fault");
            if (getParam() != null) {
                hashMap2.put("param", getParam());
            }
            return new JSONObject(hashMap2).toString();
        } catch (Throwable throwable) {
            // Any failure, including one from JSONObject or the helper, leaves unchecked, because
            // getContent declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass without a throws clause; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler sees the method end.
        throw (T) thrown;
    }
}
