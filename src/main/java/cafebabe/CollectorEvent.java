package cafebabe;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The signed-in user's fields that CollectorEngine adds to every report (extraProvider, with the
 * encrypted id) and to the activity records (dataProvider, with the raw id). BiEventReporter
 * builds both on user login.
 */
public final class CollectorEvent {
    private final String userId;
    private final String loginMethod;

    public CollectorEvent(String userId, String loginMethod) {
        this.userId = userId;
        this.loginMethod = loginMethod;
    }

    /**
     * The user id under the key every report of AbilityTracker uses, and the login method.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<>(2);
        map.put("key_user_id", userId);
        map.put("key_login_method", loginMethod);
        return map;
    }

    public Map<String, String> getParams() {
        return toMap();
    }
}
