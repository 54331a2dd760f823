/*
 * Stateless helpers for the scene condition and action screens. One expands an integer range into
 * option values. Two group and filter devices by room name, using the same rule for devices with
 * no room. The rest build display text for actions, delays and offline devices from entity fields
 * and string resources.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.OfflineInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.scenemgr.ui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ConditionActionUtils {
    /**
     * Returns an empty array when any argument is null, the step is zero, or start is greater than
     * end; start equal to end yields just {start}.
     */
    public static Integer[] buildIntRange(Integer start, Integer end, Integer step) {
        if (start == null || end == null || step == null || step == 0) {
            return new Integer[0];
        }

        if (start > end) {
            return new Integer[0];
        }

        int startInt = start;
        int endInt = end;
        int stepInt = step;
        // arrSize is the number of whole steps that fit between the bounds. For example, start 0,
        // end 10 and step 3 give arrSize 3 and remainder 1, which produces 0, 3, 6, 9, 10.
        int arrSize = (endInt - startInt) / stepInt;
        int modValue = (endInt - startInt) % stepInt;
        int index = 0;
        // With no remainder the last computed value lands exactly on end, so one extra slot is
        // enough. For example, 0 to 9 with step 3 gives 0, 3, 6, 9.
        if (modValue == 0) {
            Integer[] options = new Integer[arrSize + 1];
            while (index <= arrSize) {
                options[index] = startInt + stepInt * index;
                index++;
            }
            return options;
        } else {
            // The end value is appended when the range is not evenly divisible by the step
            Integer[] options = new Integer[arrSize + 2];
            while (index <= arrSize) {
                options[index] = startInt + stepInt * index;
                index++;
            }
            options[index] = endInt;
            return options;
        }
    }

    /**
     * Builds a distinct list of room names in the order the devices appear, with the "all" label
     * placed first. For example, rooms A, blank and A give [all, default room, A]. Null entries
     * are skipped.
     */
    public static List<String> getRoomNames(Context context, List<HiLinkDeviceEntity> hiLinkDeviceEntities) {
        if (context == null || hiLinkDeviceEntities == null || hiLinkDeviceEntities.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> roomNames = new ArrayList<>(10);
        for (HiLinkDeviceEntity data : hiLinkDeviceEntities) {
            if (data == null) {
                continue;
            }
            String roomName;
            if (!TextUtils.isEmpty(data.getRoomName())) {
                roomName = data.getRoomName();
            } else {
                roomName = context.getResources().getString(R.string.scenemgr_ui_sdk_device_default_room);
            }
            if (!roomNames.contains(roomName)) {
                roomNames.add(roomName);
            }
        }
        // The "all" label is inserted only if no device's room already uses the same text, so it
        // never appears twice.
        if (!roomNames.contains(context.getResources().getString(R.string.scenemgr_ui_sdk_scene_set_action_all))) {
            roomNames.add(0, context.getResources().getString(R.string.scenemgr_ui_sdk_scene_set_action_all));
        }
        return roomNames;
    }

    /**
     * Resolves each device's room name with the same default-room fallback as getRoomNames, so
     * picking the default-room label returns the devices that have no room set. The "all" label
     * gets no special handling here.
     */
    public static List<HiLinkDeviceEntity> filterDevicesByRoom(Context context, String roomName,
                                                               List<HiLinkDeviceEntity> hiLinkDeviceEntities) {
        if (context == null || hiLinkDeviceEntities == null || hiLinkDeviceEntities.isEmpty()) {
            return Collections.emptyList();
        }
        List<HiLinkDeviceEntity> devices = new ArrayList<>(10);
        for (HiLinkDeviceEntity data : hiLinkDeviceEntities) {
            if (data == null) {
                continue;
            }
            String name;
            if (!TextUtils.isEmpty(data.getRoomName())) {
                name = data.getRoomName();
            } else {
                name = context.getResources().getString(R.string.scenemgr_ui_sdk_device_default_room);
            }
            if (TextUtils.equals(name, roomName)) {
                devices.add(data);
            }
        }
        return devices;
    }

    /**
     * Stops at the first non-null entity whose type equals "TERMINAL_PUSH"; null entries are
     * skipped.
     */
    public static boolean hasTerminalPush(List<ConditionActionDisplayEntity> conditionActionDisplayEntities) {
        if (conditionActionDisplayEntities == null || conditionActionDisplayEntities.isEmpty()) {
            return false;
        }
        for (ConditionActionDisplayEntity conditionActionDisplayEntity : conditionActionDisplayEntities) {
            if (conditionActionDisplayEntity != null && TextUtils.equals(
                conditionActionDisplayEntity.getEntityType(), "TERMINAL_PUSH")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first item in the list (position 0) uses a different format string from later items.
     * Both format strings receive the item description, and Locale.ROOT keeps the formatting
     * independent of the device locale.
     */
    public static String getDelayDescription(int position, ConditionActionDisplayEntity conditionActionDisplayEntity) {
        if (conditionActionDisplayEntity == null || TextUtils.isEmpty(
            conditionActionDisplayEntity.getItemDescription())) {
            return "";
        }
        String textFormat;
        if (position == 0) {
            textFormat = BaseUtil2.getAppContext().getString(R.string.scene_delay_description_first);
        } else {
            textFormat = BaseUtil2.getAppContext().getString(R.string.scene_delay_description_not_first);
        }
        return String.format(Locale.ROOT, textFormat, conditionActionDisplayEntity.getItemDescription());
    }

    public static String getActionDescription(ConditionActionDisplayEntity conditionActionDisplayEntity) {
        if (conditionActionDisplayEntity == null) {
            return "";
        }
        StringBuilder actionText = new StringBuilder();
        // A status of -1 marks the device as offline, so the offline text is placed before the
        // normal action text.
        if (conditionActionDisplayEntity.getStatus() == -1) {
            actionText.append(ConditionActionUtils.getOfflineText(conditionActionDisplayEntity.getProductId()));
        }
        actionText.append(RuleDisplayUtils.getActionDisplayText(conditionActionDisplayEntity));
        return actionText.toString();
    }

    /**
     * Tries each source in turn and falls back to the generic bracketed "offline" resource at the
     * first missing piece. The sources are the device profile for the product, its quick-menu
     * list, the first menu entry, and that entry's offline info text.
     */
    public static String getOfflineText(String productId) {
        String defVal = BaseUtil2.getAppContext().getResources().getString(R.string.scenemgr_ui_sdk_device_offline_brackets);
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfileConfig == null) {
            return defVal;
        }
        List<QuickMenuInfo> quickMenuList = deviceProfileConfig.getQuickmenu();
        if (StringUtils3.isListEmpty(quickMenuList)) {
            return defVal;
        }
        QuickMenuInfo menuInfo = CommonUtils3.first(quickMenuList);
        if (menuInfo == null) {
            return defVal;
        }
        OfflineInfo offlineInfo = menuInfo.getOfflineInfo();
        if (offlineInfo == null || offlineInfo.getText() == null) {
            return defVal;
        }
        // Custom offline text from the profile is wrapped in parentheses here, to match the
        // bracketed default.
        return "(" + offlineInfo.getText() + ")";
    }
}
