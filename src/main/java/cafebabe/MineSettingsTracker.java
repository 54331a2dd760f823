/*
 * Reports mine-page settings changes as BI events, passing parameter maps to BiEventReporter for
 * the current activity.
 */
package cafebabe;

import java.util.LinkedHashMap;

public final class MineSettingsTracker {
    public static void reportSettingChange(String oper, boolean switchStatus) {
        // LinkedHashMap keeps the parameters in insertion order.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("sub_oper_id", oper);
        linkedHashMap.put("enabled", String.valueOf(switchStatus));
        ActivityStackManager.getInstance();
        BiEventReporter.getInstance(ActivityStackManager.currentActivity()).onEventWithParam("key_mine_settings", 1, linkedHashMap);
    }

    public static void reportMobileDataChange(String entrance, boolean isOpen) {
        String str;
        // true reports "open" and false reports "remind".
        if (isOpen) {
            str = "open";
        } else {
            str = "remind";
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("key_entrance", entrance);
        linkedHashMap.put("sub_oper_id", str);
        ActivityStackManager.getInstance();
        BiEventReporter.getInstance(ActivityStackManager.currentActivity()).onEventWithParam("key_mine_mobile_data", 1, linkedHashMap);
        // A mobile-data change also sends a generic settings event with oper "mobile_data", so two
        // events go out.
        reportSettingChange("mobile_data", isOpen);
    }
}
