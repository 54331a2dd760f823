package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the joined-members request last sent for each home, so one request is not sent twice.
 */
public final class MemberRequestManager {
    private static final MemberRequestManager INSTANCE = new MemberRequestManager();
    private static final Map<String, RequestCallback> REQUESTS = new HashMap<>(16);

    private MemberRequestManager() {
    }

    /**
     * The shared instance; HilinkDeviceSyncTask fetches it before adding a request.
     */
    public static MemberRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the request of the home; false for an empty home or a request already registered
     * (HilinkDeviceSyncTask sends the joined-members GET only on true).
     */
    public static synchronized boolean addRequest(RequestCallback callback, String homeId) {
        if (callback == null || TextUtils.isEmpty(homeId)) {
            return false;
        }
        if (REQUESTS.get(homeId) == callback) {
            return false;
        }
        REQUESTS.put(homeId, callback);
        return true;
    }
}
