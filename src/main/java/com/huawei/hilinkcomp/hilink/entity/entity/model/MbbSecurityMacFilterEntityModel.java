/*
 * Holds a filter policy and a list of MAC filter entries, each made of a value string and an int
 * status. setMacFilterList reads the macfilter entry of a map, which may be a single map or a list
 * of maps, and rebuilds the list through setMacFilter. getMacFilters returns that same list
 * object, so callers see every later rebuild.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 过滤设备
 *
 */
public class MbbSecurityMacFilterEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7882456908719640510L;

    private static final String MAC_FILTER_STATUS = "status";

    private static final String MAC_FILTER_VALUE = "value";

    private static final String STATIC_MAC_FILTER_KEY = "macfilter";

    /**
     * 黑白名单业务时获取到的设备列表
     */
    public static final String STATIC_MAC_FILTER_LIST_KEY = "macfilters";

    /**
     * 过滤策略
     */
    public int policy = -1;

    /**
     * This is the initial capacity only; the list is cleared and refilled on each non-null
     * setMacFilterList call.
     */
    private ArrayList<MacFilter> mMacFilters = new ArrayList<>(16);

    /**
     * setMacFilterList
     *
     * @param info info
     */
    public void setMacFilterList(Map<?, ?> info) {
        // Null input returns before clearing, so the previous entries stay in place.
        if (info == null) {
            return;
        }
        mMacFilters.clear();
        Object object = info.get(STATIC_MAC_FILTER_KEY);
        // A lone entry comes as a map. The list branch below cannot also match, because the object
        // can only be one of the two types.
        if (object instanceof Map) {
            Map valueMap = (Map) object;
            mMacFilters.add(setMacFilter(valueMap));
        }
        if (object instanceof List) {
            List list = (List) object;
            for (Object object1 : list) {
                // Elements that are not maps are skipped without adding an entry.
                if (object1 instanceof Map) {
                    Map valueMap = (Map) object1;
                    mMacFilters.add(setMacFilter(valueMap));
                }
            }
        }
    }

    private MacFilter setMacFilter(Map<?, ?> valueMap) {
        MacFilter macFilter = new MacFilter();
        Object value = valueMap.get(MAC_FILTER_VALUE);
        // A value that is not a String leaves the entry's default empty string in place.
        if (value instanceof String) {
            macFilter.setValue((String) value);
        }
        // Without a status key the entry keeps status -1; otherwise the status's text form is
        // parsed by NumberParser2.
        if (valueMap.get(MAC_FILTER_STATUS) != null) {
            Object status = valueMap.get(MAC_FILTER_STATUS);
            macFilter.setStatus(status == null ? -1 : NumberParser2.parseStringNum(status.toString()));
        }
        return macFilter;
    }

    public ArrayList<MacFilter> getMacFilters() {
        return mMacFilters;
    }

    /**
     * This is a static nested class, so entries can be built without an outer instance.
     */
    public static class MacFilter implements Serializable {
        private static final long serialVersionUID = 5626948960034796528L;
        private String mValue = "";
        private int mStatus = -1;

        public String getValue() {
            return mValue;
        }

        public void setValue(String value) {
            mValue = value;
        }

        public int getStatus() {
            return mStatus;
        }

        public void setStatus(int status) {
            mStatus = status;
        }
    }
}
