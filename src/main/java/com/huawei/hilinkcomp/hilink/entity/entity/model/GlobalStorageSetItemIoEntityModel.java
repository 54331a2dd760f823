/*
 * Turns loose setting data, either a list of maps or a single map with module, item and value
 * keys, into Setting objects with string fields. Both setSettingItem overloads build a fresh list
 * and pass each map to assignmentSetting, which fills one Setting and appends it.
 * getStorageSettingItem then returns that list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GlobalStorageSetItemIoEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 6010161350841168432L;

    private static final String MODULE = "module";

    private static final String ITEM = "item";

    private static final String VALUE = "value";

    /**
     * Transient, so Java serialization skips the parsed settings; it stays null until a
     * setSettingItem overload runs.
     */
    private transient List<Setting> setting;

    /**
     * A separate untyped list that only getSettingList and setSettingList touch.
     */
    private List<Object> list;

    /**
     * setSettingItem
     *
     * @param settingList settingList
     */
    public void setSettingItem(List<?> settingList) {
        // A null list returns before the reset, so earlier settings stay in place; elements that
        // are not a Map are skipped.
        if (settingList == null) {
            return;
        }
        setting = new ArrayList<>();
        for (Object object : settingList) {
            if (object instanceof Map) {
                assignmentSetting((Map<?, ?>) object);
            }
        }
    }

    /**
     * A missing or null value keeps the "" default and any other value becomes its toString, so
     * {module=wifi, value=1} gives module "wifi", item "" and value "1". Both callers create
     * setting before calling this.
     */
    private void assignmentSetting(Map<?, ?> map) {
        Setting update = new Setting();
        if (map.get(MODULE) != null) {
            update.module = map.get(MODULE).toString();
        }
        if (map.get(ITEM) != null) {
            update.item = map.get(ITEM).toString();
        }
        if (map.get(VALUE) != null) {
            update.value = map.get(VALUE).toString();
        }
        setting.add(update);
    }

    /**
     * setSettingItem
     *
     * @param settingItem settingItem
     */
    public void setSettingItem(Map<?, ?> settingItem) {
        // Unlike the list overload, this resets first, so a null or empty map leaves an empty
        // list.
        setting = new ArrayList<>();
        if (settingItem == null || settingItem.isEmpty()) {
            return;
        }
        assignmentSetting(settingItem);
    }

    public List<Setting> getStorageSettingItem() {
        return setting;
    }

    /**
     * Setting
     */
    public static class Setting {
        /**
         * module has no getter and shows only in toString.
         */
        private String module = "";

        private String item = "";

        private String value = "";

        public String getItem() {
            return item;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "Setting{" +
                    "module='" + module + '\'' +
                    ", item='" + item + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    public List<Object> getSettingList() {
        return list;
    }

    public void setSettingList(List<Object> lists) {
        this.list = lists;
    }
}
