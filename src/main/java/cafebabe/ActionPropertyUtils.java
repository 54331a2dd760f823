package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.rule.PropertyEntity;

/**
 * Helpers for the properties of a scene device action.
 */
public final class ActionPropertyUtils {
    private ActionPropertyUtils() {
    }

    /**
     * DeviceActionSetBuilder: a property is user-settable (the item "differs") when it is not a
     * fixed ACTION_VALUE.
     */
    public static boolean isItemDiffer(PropertyEntity propertyEntity) {
        return propertyEntity != null && !TextUtils.equals(propertyEntity.getType(), "ACTION_VALUE");
    }
}
