/*
 * Parses the static route list in a device reply into Route objects held in one ArrayList.
 * setRouteList takes the route value as either a single map or a list of maps and passes each map
 * to setRoute. setRoute copies the mask, ID and destination address when they are strings and
 * parses the two WAN type numbers. getRoutes exposes the same list instance that each parse clears
 * and refills.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 双网静态路由实体类，该类用于封装静态路由列表
 *
 */
public class DoubleNetStaticRoutingOutEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7481381061508147998L;

    /**
     * 静态路由列表
     */
    public static final String STATIC_ROUTE_LIST_KEY = "routes";

    private static final String STATIC_ROUTE_KEY = "route";

    private static final String DEST_SUBNET_MASK_KEY = "DestSubnetMask";

    /**
     * Numbers callers can compare a Route's currentWanType and bindWanType with; parsing here
     * stores whatever number the reply holds without checking it against these.
     */
    public static final int WAN_TYPE_DSL = 1;

    public static final int WAN_TYPE_SIM_CARD = 2;

    private static final String ID_KEY = "ID";

    private static final String DEST_IP_ADDRESS_KEY = "DestIPAddress";

    private static final String CURRENT_WAN_TYPE_KEY = "CurrentWanType";

    private static final String BIND_WAN_TYPE_KEY = "BindWanType";

    /**
     * 静态路由列表
     */
    private ArrayList<Route> mRoutes = new ArrayList<>(16);


    /**
     * 设置静态路由列表
     *
     * @param xmlMap 传入XMLMap
     */
    public void setRouteList(Map<?, ?> xmlMap) {
        // A null map keeps the routes from the previous call.
        if (xmlMap == null) {
            return;
        }
        // Clearing before adding makes each call replace the list; if the route key is missing or
        // holds another type, the list ends empty.
        mRoutes.clear();
        if (xmlMap.get(STATIC_ROUTE_KEY) instanceof Map) {
            Map<?, ?> routeMap = (Map<?, ?>) xmlMap.get(STATIC_ROUTE_KEY);
            mRoutes.add(setRoute(routeMap));
        }
        if (xmlMap.get(STATIC_ROUTE_KEY) instanceof List) {
            List<?> wanStaticList = (List<?>) xmlMap.get(STATIC_ROUTE_KEY);
            for (Object wanStaticObject : wanStaticList) {
                Map<?, ?> routeMap = (Map<?, ?>) wanStaticObject;
                mRoutes.add(setRoute(routeMap));
            }
        }
    }

    /**
     * String fields are copied only when the value is a String, so a numeric ID keeps the default
     * "". The WAN types are read through toString and parsed with NumberParser2.parseStringNum,
     * and they stay -1 when absent.
     */
    private Route setRoute(Map<?, ?> map) {
        Route item = new Route();

        Object destSubnetMaskObject = map.get(DEST_SUBNET_MASK_KEY);
        if (destSubnetMaskObject instanceof String) {
            item.destSubnetMask = String.valueOf(map.get(DEST_SUBNET_MASK_KEY));
        }

        Object idObject = map.get(ID_KEY);
        if (idObject instanceof String) {
            item.id = String.valueOf(map.get(ID_KEY));
        }

        Object destIpAddressObject = map.get(DEST_IP_ADDRESS_KEY);
        if (destIpAddressObject instanceof String) {
            item.destIpAddress = String.valueOf(map.get(DEST_IP_ADDRESS_KEY));
        }

        if (map.get(CURRENT_WAN_TYPE_KEY) != null) {
            String currentWanType = map.get(CURRENT_WAN_TYPE_KEY) == null ? "-1" : map.get(CURRENT_WAN_TYPE_KEY).toString();
            item.currentWanType = NumberParser2.parseStringNum(currentWanType);
        }

        if (map.get(BIND_WAN_TYPE_KEY) != null) {
            String bindWanType = map.get(BIND_WAN_TYPE_KEY) == null ? "-1" : map.get(BIND_WAN_TYPE_KEY).toString();
            item.bindWanType = NumberParser2.parseStringNum(bindWanType);
        }
        return item;
    }

    /**
     * Returns the live list, so a reference kept by a caller shows the new routes after the next
     * setRouteList.
     */
    public ArrayList<Route> getRoutes() {
        return mRoutes;
    }

    public static class Route implements Serializable {
        private static final long serialVersionUID = -6814398861179590392L;

        public String destSubnetMask = "";
        public String id = "";
        public String destIpAddress = "";
        public int currentWanType = -1;
        public int bindWanType = -1;
    }
}
