/*
 * Turns the first time-control entry of a TimeControlEntityModel into a JSON body for the
 * time-control endpoint and reads the reply into a ChildTimeEntity. makeRequestStream first builds
 * the Devices and DeviceNames lists, then setJsonMap adds the schedule fields, and the entry's
 * action picks which JsonParser action wraps the map. Only the actions update, create, delete and
 * createOneByOne produce a body. Any other or null action, a null model, or an empty list gives an
 * empty string. The reply keeps its error code and, when it is a string, the Devices value.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildTimeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 防蹭网 post 类
 *
 */
public class TimeControlPostBuilder extends BaseBuilder {
    /**
     * Initial capacity for the body map, which ends up with 29 keys: the two list keys plus the 27
     * fields from setJsonMap.
     */
    private static final int JSON_MAP_SIZE = 32;
    private static final int LIST_SIZE = 0;
    private static final int MAP_SIZE = 1;
    private static final String DEVICE_KEY = "Devices";
    private static final long serialVersionUID = 5735089472128404870L;

    private TimeControlEntityModel timeControlEntityModel;

    /**
     * 构造函数
     *
     * @param timeControlEntityModel 入参
     */
    public TimeControlPostBuilder(TimeControlEntityModel timeControlEntityModel) {
        super(timeControlEntityModel);
        this.uri = "/api/ntwk/timecontrol";
        this.timeControlEntityModel = timeControlEntityModel;
    }

    @Override
    public String makeRequestStream() {
        if (timeControlEntityModel == null) {
            return "";
        }
        List<TimeControlEntityModel.InnerTimeControlEntityModel> macFilterList = timeControlEntityModel.getMacFilterList();
        if (macFilterList != null && !macFilterList.isEmpty() && macFilterList.get(0) != null) {
            // LinkedHashMap keeps the keys in insertion order: Devices, then DeviceNames, then the
            // schedule fields in setJsonMap's order.
            Map<String, Object> jsonMap = new LinkedHashMap<>(JSON_MAP_SIZE);
            TimeControlEntityModel.InnerTimeControlEntityModel innerModel = this.timeControlEntityModel.getMacFilterList().get(0);
            List<String> deviceList = innerModel.getDevices();
            // Each MAC string becomes its own one-key object, so ["aa","bb"] gives
            // [{"MACAddress":"aa"},{"MACAddress":"bb"}]. A null list still sends Devices as an
            // empty array.
            if (deviceList != null) {
                List<Map<String, String>> devices = new ArrayList<>(deviceList.size());
                for (int i = 0; i < deviceList.size(); i++) {
                    Map<String, String> deviceMap = new HashMap<>(MAP_SIZE);
                    deviceMap.put("MACAddress", deviceList.get(i));
                    devices.add(deviceMap);
                }
                jsonMap.put("Devices", devices);
            } else {
                jsonMap.put("Devices", new ArrayList<>(LIST_SIZE));
            }
            List<String> deviceNames = innerModel.getDeviceNames();
            // Host names are wrapped the same way under HostName, and a null list also becomes an
            // empty array.
            if (deviceNames != null) {
                List<Map<String, String>> hostName = new ArrayList<>(deviceNames.size());
                for (int i = 0; i < deviceNames.size(); i++) {
                    Map<String, String> deviceNameMap = new HashMap<>(MAP_SIZE);
                    deviceNameMap.put("HostName", deviceNames.get(i));
                    hostName.add(deviceNameMap);
                }
                jsonMap.put("DeviceNames", hostName);
            } else {
                jsonMap.put("DeviceNames", new ArrayList<>(LIST_SIZE));
            }
            // setJsonMap runs after the two lists, so the schedule keys follow them in the map's
            // order.
            setJsonMap(jsonMap, innerModel);
            String action = innerModel.getAction();
            // Action strings are compared exactly, so a case difference such as "Update" falls
            // through to the empty body.
            if ("update".equals(action)) {
                return JsonParser.mapToJsonWithAction(jsonMap, "update").toString();
            } else if ("create".equals(action)) {
                return JsonParser.mapToJsonWithAction(jsonMap, "create").toString();
            } else if ("delete".equals(action)) {
                return JsonParser.mapToJsonWithAction(jsonMap, "delete").toString();
            } else if ("createOneByOne".equals(action)) {
                return JsonParser.mapToJsonWithAction(jsonMap, "createOneByOne").toString();
            }
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        ChildTimeEntity childTimeEntity = new ChildTimeEntity();
        // An empty or null reply returns the entity with its default error code.
        if (!TextUtils.isEmpty(str)) {
            childTimeEntity.errorCode = JsonParser.checkErrorCode(str, "");
            Map<String, Object> jsonMap = JsonParser.parseJsonObjectToMap(str, "");
            Object devicesObj = jsonMap.get("Devices");
            // Devices is kept only when the map holds it as a String, so any other type or a
            // missing key leaves it unset.
            if (devicesObj instanceof String) {
                childTimeEntity.setDevices((String) devicesObj);
            }
        }
        return childTimeEntity;
    }

    /**
     * Copies the entry's 27 schedule fields into the map under their JSON key names. These keys
     * mix forms such as Mondayenable and MondayFrom, so they must be kept exactly as written. The
     * method returns without change if either argument is null.
     */
    private void setJsonMap(Map<String, Object> jsonMap, TimeControlEntityModel.InnerTimeControlEntityModel innerTimeControlEntityModel) {
        if (jsonMap == null || innerTimeControlEntityModel == null) {
            return;
        }
        jsonMap.put("DailyFrom", innerTimeControlEntityModel.getDailyFrom());
        jsonMap.put("DailyTo", innerTimeControlEntityModel.getDailyTo());
        jsonMap.put("Enable", innerTimeControlEntityModel.isEnable());
        jsonMap.put("Fridayenable", innerTimeControlEntityModel.isFridayEnable());
        jsonMap.put("FridayFrom", innerTimeControlEntityModel.getFridayFrom());
        jsonMap.put("FridayTo", innerTimeControlEntityModel.getFridayTo());
        jsonMap.put("ID", innerTimeControlEntityModel.getId());
        jsonMap.put("Mondayenable", innerTimeControlEntityModel.isMondayEnable());
        jsonMap.put("MondayFrom", innerTimeControlEntityModel.getMondayFrom());
        jsonMap.put("MondayTo", innerTimeControlEntityModel.getMondayTo());
        jsonMap.put("Saturdayenable", innerTimeControlEntityModel.isSaturdayEnable());
        jsonMap.put("SaturdayFrom", innerTimeControlEntityModel.getSaturdayFrom());
        jsonMap.put("SaturdayTo", innerTimeControlEntityModel.getSaturdayTo());
        jsonMap.put("Sundayenable", innerTimeControlEntityModel.isSundayEnable());
        jsonMap.put("SundayFrom", innerTimeControlEntityModel.getSundayFrom());
        jsonMap.put("SundayTo", innerTimeControlEntityModel.getSundayTo());
        jsonMap.put("Thursdayenable", innerTimeControlEntityModel.isThursdayEnable());
        jsonMap.put("ThursdayFrom", innerTimeControlEntityModel.getThursdayFrom());
        jsonMap.put("ThursdayTo", innerTimeControlEntityModel.getThursdayTo());
        jsonMap.put("TimeMode", innerTimeControlEntityModel.getTimeMode());
        jsonMap.put("Type", innerTimeControlEntityModel.getType());
        jsonMap.put("Tuesdayenable", innerTimeControlEntityModel.isTuesdayEnable());
        jsonMap.put("TuesdayFrom", innerTimeControlEntityModel.getTuesdayFrom());
        jsonMap.put("TuesdayTo", innerTimeControlEntityModel.getTuesdayTo());
        jsonMap.put("Wednesdayenable", innerTimeControlEntityModel.isWednesdayEnable());
        jsonMap.put("WednesdayFrom", innerTimeControlEntityModel.getWednesdayFrom());
        jsonMap.put("WednesdayTo", innerTimeControlEntityModel.getWednesdayTo());
    }
}
