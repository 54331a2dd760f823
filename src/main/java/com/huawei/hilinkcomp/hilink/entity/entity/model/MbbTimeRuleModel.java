/*
 * Carries time control rules for devices identified by MAC address, both as parsed results and as
 * request payloads. setMbbTimeRuleModelStatus reads the TimeControlRule entry of a response map
 * and turns each rule map into a fresh child model through setHost and getContent. It stores those
 * children in macFilterList and leaves the parent's own fields as they were. getTimeControlRule
 * goes the other way, packing this object's fields under the same key names, plus Action, into a
 * one-element list. getDefaultModel builds an enabled rule from a start and end time.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * filter rule model
 *
 */

public class MbbTimeRuleModel extends BaseEntityModel {
    /**
     * Response key whose value is either one rule map or a list of them; setMbbTimeRuleModelStatus
     * handles both shapes.
     */
    private static final String TIME_CONTROL_RULE = "TimeControlRule";

    /**
     * Value that getDefaultModel writes to enable.
     */
    private static final String FEATURE_SUPPORT = "1";

    private static final long serialVersionUID = -6266387940783390706L;

    private String id = "";

    private String enable = "";

    private String timeMode = "";

    private String devicesMac = "";

    private String devicesNames = "";

    private String weekEnable = "";

    private String startTime = "";

    private String endTime = "";

    /**
     * Only field with a non-empty default: every new model, including each child made by setHost,
     * carries "create" until setAction changes it, and getTimeControlRule sends it as Action.
     */
    private String action = "create";

    /**
     * Filled only by setMbbTimeRuleModelStatus or setMacFilterList; getTimeControlRule never
     * includes it.
     */
    private List<MbbTimeRuleModel> macFilterList = new ArrayList<MbbTimeRuleModel>();

    public MbbTimeRuleModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    public String getDevicesMac() {
        return devicesMac;
    }

    public void setDevicesMac(String devicesMac) {
        this.devicesMac = devicesMac;
    }

    public String getDevicesNames() {
        return devicesNames;
    }

    public void setDevicesNames(String devicesNames) {
        this.devicesNames = devicesNames;
    }

    public String getWeekEnable() {
        return weekEnable;
    }

    public void setWeekEnable(String weekEnable) {
        this.weekEnable = weekEnable;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<MbbTimeRuleModel> getMacFilterList() {
        return macFilterList;
    }

    public void setMacFilterList(List<MbbTimeRuleModel> macFilterList) {
        this.macFilterList = macFilterList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * update time control model status
     *
     * @param response response string map
     */
    public void setMbbTimeRuleModelStatus(Map<?, ?> response) {
        // A null response leaves the current list untouched, so earlier results survive.
        if (response == null) {
            return;
        }
        // The list is replaced, not appended to, so it reflects only the latest response; a
        // missing key, or one holding neither a map nor a list, leaves it empty.
        macFilterList = new ArrayList<MbbTimeRuleModel>();
        if (response.get(TIME_CONTROL_RULE) instanceof Map<?, ?>) {
            Map<?, ?> getControlTimeMap = (Map<?, ?>) response.get(TIME_CONTROL_RULE);
            macFilterList.add(setHost(getControlTimeMap));
        }
        // For a list, each element that is a map becomes one child, in list order, and other
        // elements are skipped; [map, "x", map] gives two children.
        if (response.get(TIME_CONTROL_RULE) instanceof List<?>) {
            for (Object obj : (List<?>) response.get(TIME_CONTROL_RULE)) {
                if (obj instanceof Map<?, ?>) {
                    Map<?, ?> getControlTimeMap = (Map<?, ?>) obj;
                    macFilterList.add(setHost(getControlTimeMap));
                }
            }
        }
    }

    /**
     * Reads the eight rule keys into a new model, leaving its action at "create" and its own list
     * empty; this instance is not changed.
     */
    private MbbTimeRuleModel setHost(Map<?, ?> host) {
        MbbTimeRuleModel macFilterModel = new MbbTimeRuleModel();
        macFilterModel.id = getContent(host, "ID");
        macFilterModel.enable = getContent(host, "Enable");
        macFilterModel.devicesMac = getContent(host, "DevicesMAC");
        macFilterModel.devicesNames = getContent(host, "DevicesNames");
        macFilterModel.weekEnable = getContent(host, "WeekEnable");
        macFilterModel.startTime = getContent(host, "StartTime");
        macFilterModel.endTime = getContent(host, "EndTime");
        macFilterModel.timeMode = getContent(host, "TimeMode");
        return macFilterModel;
    }

    /**
     * Returns "" for a null map, a null key, an absent key or a null value, and otherwise the
     * value's toString, so a number 3 becomes "3".
     */
    private String getContent(Map<?, ?> map, String key) {
        if ((map == null) || (key == null)) {
            return "";
        }
        if (map.get(key) == null) {
            return "";
        }
        return map.get(key).toString();
    }

    /**
     * get default model with default value
     *
     * @return time filter model
     */
    public MbbTimeRuleModel getDefaultModel(String startTime, String endTime) {
        // Uses nothing from this instance; the arguments are stored as given, null included, and
        // all other fields keep their defaults.
        MbbTimeRuleModel timeRuleModel = new MbbTimeRuleModel();
        timeRuleModel.startTime = startTime;
        timeRuleModel.endTime = endTime;
        timeRuleModel.enable = FEATURE_SUPPORT;
        return timeRuleModel;
    }

    /**
     * The LinkedHashMap keeps the nine keys in insertion order, Action first and DevicesMAC last,
     * when the map is iterated.
     */
    public List<Object> getTimeControlRule() {
        Map<String, Object> timeData = new LinkedHashMap<String, Object>();
        timeData.put("Action", this.action);
        timeData.put("ID", this.id);
        timeData.put("Enable", this.enable);
        timeData.put("StartTime", this.startTime);
        timeData.put("EndTime", this.endTime);
        timeData.put("WeekEnable", this.weekEnable);
        timeData.put("TimeMode", this.timeMode);
        timeData.put("DevicesNames", this.devicesNames);
        timeData.put("DevicesMAC", this.devicesMac);
        List<Object> timeList = new ArrayList<Object>();
        timeList.add(timeData);
        return timeList;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(256);
        // The child list is turned to text first, so each child's own toString runs, and that
        // whole text then goes through formatStringByStar.
        buffer.append("MbbTimeRuleModel{")
                .append("iD=")
                .append(this.id)
                .append('\'')
                .append(", enable='")
                .append(this.enable)
                .append('\'')
                .append(", timeMode='")
                .append(this.timeMode)
                .append('\'')
                .append(", devicesMAC='")
                .append(CommonLibUtil.formatStringByStar(this.devicesMac))
                .append('\'')
                .append(", devicesNames='")
                .append(this.devicesNames)
                .append('\'')
                .append(", weekEnable='")
                .append(this.weekEnable)
                .append('\'')
                .append(", startTime='")
                .append(this.startTime)
                .append('\'')
                .append(", endTime='")
                .append(this.endTime)
                .append('\'')
                .append(", action='")
                .append(this.action)
                .append('\'')
                .append(", macFilterList=")
                .append(CommonLibUtil.formatStringByStar(this.macFilterList.toString()))
                .append('}');
        return buffer.toString();
    }
}
