/*
 * Represents one network from a device's network list and also the list itself. setNetworksList
 * reads the Network entry of a parsed map and stores one new instance of this class per entry in
 * networkList. setNetWork fills each child's index, state, names, numeric code and rat. The
 * children's own networkList stays null unless set, so the nesting is one level deep.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NetPlmnListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1180398778158606379L;

    private static final String NETWORK = "Network";

    private int index = -1;

    private int state = -1;

    private String fullName = "";

    private String shortName = "";

    private String numeric = "";

    private int rat = 0;

    private List<NetPlmnListEntityModel> networkList = null;

    public int getIndex() {
        return this.index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public int getState() {
        return this.state;
    }

    public void setState(final int state) {
        this.state = state;
    }

    public String getFullName() {
        return this.fullName;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    public String getShortName() {
        return this.shortName;
    }

    public void setShortName(final String shortName) {
        this.shortName = shortName;
    }

    public String getNumeric() {
        return this.numeric;
    }

    public void setNumeric(final String numeric) {
        this.numeric = numeric;
    }

    public int getRat() {
        return this.rat;
    }

    public void setRat(final int rat) {
        this.rat = rat;
    }

    public List<NetPlmnListEntityModel> getNetworkList() {
        return this.networkList;
    }

    public void setNetworkList(final List<NetPlmnListEntityModel> networkList) {
        this.networkList = networkList;
    }

    /**
     * 设备回复的网络列表.
     *
     * @param xmlMap xml解析出的map
     */
    public void setNetworksList(final Map<?, ?> xmlMap) {
        if (xmlMap == null) {
            return;
        }
        // Whenever the map is non-null, the list is replaced with an empty one first. A reply
        // without any Network entry therefore leaves an empty list rather than null, and earlier
        // entries are discarded.
        this.networkList = new ArrayList<>();
        // Network may be a list of maps or a single map. List items that are not maps are skipped.
        if (xmlMap.get(NETWORK) instanceof List) {
            for (Object obj : (List<?>) xmlMap.get(NETWORK)) {
                if (obj instanceof Map) {
                    Map<?, ?> optionMap = (Map<?,?>) obj;
                    this.networkList.add(setNetWork(optionMap));
                }
            }
        }
        if (xmlMap.get(NETWORK) instanceof Map) {
            Map<?, ?> optionMap = (Map<?, ?>) xmlMap.get(NETWORK);
            this.networkList.add(setNetWork(optionMap));
        }
    }

    /**
     * Builds a fresh child from one entry map and leaves this instance untouched. Index and State
     * become -1 when missing; otherwise their string form goes through
     * NumberParser2.parseStringNum. The three text fields fall back to the empty string. Rat is
     * passed straight to NumberParser2.parseObjectInt, even when absent.
     */
    private NetPlmnListEntityModel setNetWork(Map<?, ?> object) {
        NetPlmnListEntityModel network = new NetPlmnListEntityModel();
        network.index = object.get("Index") == null ? -1 : NumberParser2.parseStringNum(object.get("Index").toString());
        network.state = object.get("State") == null ? -1 : NumberParser2.parseStringNum(object.get("State").toString());
        network.fullName = object.get("FullName") != null ? object.get("FullName").toString() : "";
        network.shortName = object.get("ShortName") != null ? object.get("ShortName").toString() : "";
        network.numeric = object.get("Numeric") != null ? object.get("Numeric").toString() : "";
        network.rat = NumberParser2.parseObjectInt(object.get("Rat"));
        return network;
    }
}
