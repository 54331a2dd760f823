/*
 * Turns a map parsed from the device's WAN path reply into a list of WanStaticRouteModelItem
 * objects, one per wanpath entry. setWanStaticRouteModelItemMap accepts the wanpath value either
 * as one map or as a list of maps and hands each map to setWanPath, which copies six known keys
 * into an item as strings. The list is rebuilt on each non-null call and read back through
 * getWanStaticRouteModelItemList.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取WAN入网方式
 *
 */
public class DoubleNetStaticRouteWanPathModel extends BaseEntityModel {
    private static final long serialVersionUID = 2657473315129656646L;

    /**
     * The value under this key decides the parse path: a Map means a single entry, a List means
     * several, and anything else yields an empty list.
     */
    private static final String WAN_PATH = "wanpath";

    private static final String WAN_PATH_STATUS_FOUR = "WanPathStatusV4";

    private static final String WAN_PATH_VALUE = "WanPathValue";

    private static final String WAN_PATH_NAME = "WanPathName";

    private static final String ACCESS_TYPE = "AccessType";

    private static final String ACCESS_STATUS = "AccessStatus";

    private static final String WAN_PATH_STATUS_SIX = "WanPathStatusV6";

    /**
     * Only the starting capacity of the rebuilt list; more than ten entries still fit because
     * ArrayList grows.
     */
    private static final int INIT_SIZE = 10;

    /**
     * wan静态路由功能列表
     */
    private List<WanStaticRouteModelItem> wanStaticRouteModelItemList = null;

    /**
     * Returns null before the first non-null call to setWanStaticRouteModelItemMap, and afterwards
     * returns the stored list itself rather than a copy.
     */
    public List<WanStaticRouteModelItem> getWanStaticRouteModelItemList() {
        return this.wanStaticRouteModelItemList;
    }

    /**
     * 设置Map类型 ModelList
     *
     * @param xmlMap 传入XMLMap
     */
    public void setWanStaticRouteModelItemMap(Map<?, ?> xmlMap) {
        // A null map leaves the current list, possibly still null, as it was.
        if (xmlMap == null) {
            return;
        }
        // A new list replaces the old one on each call, so items from an earlier reply never carry
        // over.
        wanStaticRouteModelItemList = new ArrayList<>(INIT_SIZE);
        if (xmlMap.get(WAN_PATH) instanceof Map) {
            Map<?, ?> wanStaticMap = (Map<?, ?>) xmlMap.get(WAN_PATH);
            wanStaticRouteModelItemList.add(setWanPath(wanStaticMap));
        }
        // Entries keep the order of the list; an element that is not a Map is skipped, so three
        // elements with one string among them give two items.
        if (xmlMap.get(WAN_PATH) instanceof List) {
            List<?> wanStaticList = (List<?>) xmlMap.get(WAN_PATH);
            for (Object wanStaticObject : wanStaticList) {
                if (!(wanStaticObject instanceof Map)) {
                    continue;
                }
                Map<?, ?> wanStaticMap = (Map<?, ?>) wanStaticObject;
                wanStaticRouteModelItemList.add(setWanPath(wanStaticMap));
            }
        }
    }

    /**
     * Builds one item from one entry. Each key that is present has its value converted with
     * toString, so a number 2 under AccessType becomes "2". Absent keys leave that field null, and
     * a null map gives an item with every field null.
     */
    private WanStaticRouteModelItem setWanPath(Map<?, ?> wanPathMap) {
        WanStaticRouteModelItem item = new WanStaticRouteModelItem();
        if (wanPathMap != null) {
            Object wanPathStatusObject = wanPathMap.get(WAN_PATH_STATUS_FOUR);
            if (wanPathStatusObject != null) {
                String wanPathStatus = wanPathStatusObject.toString();
                item.setWanPathStatusV4(wanPathStatus);
            }

            Object wanPathValueObject = wanPathMap.get(WAN_PATH_VALUE);
            if (wanPathValueObject != null) {
                String wanPathValue = wanPathValueObject.toString();
                item.setWanPathValue(wanPathValue);
            }

            Object wanPathNameObject = wanPathMap.get(WAN_PATH_NAME);
            if (wanPathNameObject != null) {
                String wanPathName = wanPathNameObject.toString();
                item.setWanPathName(wanPathName);
            }

            Object accessTypeObject = wanPathMap.get(ACCESS_TYPE);
            if (accessTypeObject != null) {
                String accessType = accessTypeObject.toString();
                item.setAccessType(accessType);
            }

            Object accessStatusObject = wanPathMap.get(ACCESS_STATUS);
            if (accessStatusObject != null) {
                String accessStatus = accessStatusObject.toString();
                item.setAccessStatus(accessStatus);
            }

            Object wanPathStatusV6Object = wanPathMap.get(WAN_PATH_STATUS_SIX);
            if (wanPathStatusV6Object != null) {
                String wanPathStatusV6 = wanPathStatusV6Object.toString();
                item.setWanPathStatusV6(wanPathStatusV6);
            }
        }
        return item;
    }

    /**
     * wan静态路由功能Model
     *
     */
    public static class WanStaticRouteModelItem implements Serializable {
        private static final long serialVersionUID = 8795915170396493906L;

        private String wanPathStatusV4;

        private String wanPathValue;

        private String wanPathName;

        private String accessType;

        private String accessStatus;

        private String wanPathStatusV6;

        public String getWanPathStatusV4() {
            return wanPathStatusV4;
        }

        public void setWanPathStatusV4(String wanPathStatusV4) {
            this.wanPathStatusV4 = wanPathStatusV4;
        }

        public String getWanPathValue() {
            return wanPathValue;
        }

        public void setWanPathValue(String wanPathValue) {
            this.wanPathValue = wanPathValue;
        }

        public String getWanPathName() {
            return wanPathName;
        }

        public void setWanPathName(String wanPathName) {
            this.wanPathName = wanPathName;
        }

        public String getAccessType() {
            return accessType;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public String getAccessStatus() {
            return accessStatus;
        }

        public void setAccessStatus(String accessStatus) {
            this.accessStatus = accessStatus;
        }

        public String getWanPathStatusV6() {
            return wanPathStatusV6;
        }

        public void setWanPathStatusV6(String wanPathStatusV6) {
            this.wanPathStatusV6 = wanPathStatusV6;
        }
    }

}
