/*
 * Turns the first MAC filter rule of a MacFilterEntityModel into a JSON request body for
 * /api/ntwk/macfilter and reads the error code from the reply. makeRequestStream copies the rule's
 * daily times and device addresses into an insertion-ordered map, and putModelOtherInfo adds the
 * per-day settings. The map is then wrapped with the rule's action. makeResponseEntity maps the
 * reply to a BasePostEntityModel. The model is kept from construction, so the rule's contents at
 * the moment makeRequestStream runs are what get sent.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds the request for posting a MAC filter rule to /api/ntwk/macfilter.
 */
public class MacFilterPostBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1973248823036594681L;

    private static final String TAG = "MacFilterPostBuilder";

    /**
     * The same model that goes to the base constructor; it is read again on every
     * makeRequestStream call.
     */
    private MacFilterEntityModel macFilterModel;

    private static final int LIST_SIZE = 10;

    private static final int MAP_SIZE = 32;

    private static final int MAP_MAC_SIZE = 1;


    /**
     * class construction
     *
     * @param macFilterModel is macFilterModel
     */
    public MacFilterPostBuilder(MacFilterEntityModel macFilterModel) {
        super(macFilterModel);
        uri = "/api/ntwk/macfilter";
        this.macFilterModel = macFilterModel;
    }

    @Override
    public String makeRequestStream() {
        // An empty string means there is nothing to send. It is returned for a null model, a null
        // or empty rule list, a null first rule, or an unknown action.
        if (macFilterModel == null || macFilterModel.getMacFilterList() == null
            || macFilterModel.getMacFilterList().isEmpty()) {
            return "";
        }
        List<MacFilterEntityModel.InnerMacFilterEntityModel> macFilterEntityModels = macFilterModel.getMacFilterList();
        // Only the first rule is sent, so one request carries one rule and any later entries in
        // the list are ignored.
        MacFilterEntityModel.InnerMacFilterEntityModel innerMacFilterEntityModel = macFilterEntityModels.get(0);
        if (innerMacFilterEntityModel == null) {
            return "";
        }
        // A LinkedHashMap keeps keys in put order, so the JSON fields follow the order of the puts
        // here and in putModelOtherInfo.
        Map<String, Object> macFilterMap = new LinkedHashMap<>(MAP_SIZE);
        macFilterMap.put("DailyFrom", innerMacFilterEntityModel.getDailyFrom());
        macFilterMap.put("DailyTo", innerMacFilterEntityModel.getDailyTo());

        List<Object> deivceList = new ArrayList<>(LIST_SIZE);
        List<String> devices = innerMacFilterEntityModel.getDevices();
        // Each MAC string becomes its own one-key map, so two devices give Devices =
        // [{"MACAddress": first}, {"MACAddress": second}]. A null or empty device list still sends
        // Devices, as an empty list.
        if (devices != null && !devices.isEmpty()) {
            for (int i = 0; i < devices.size(); i++) {
                Map<String, String> deviceMap = new HashMap<>(MAP_MAC_SIZE);
                deviceMap.put("MACAddress", devices.get(i));
                deivceList.add(deviceMap);
            }
        }
        macFilterMap.put("Devices", deivceList);
        putModelOtherInfo(innerMacFilterEntityModel, macFilterMap);

        JSONObject body = null;
        String action = innerMacFilterEntityModel.getAction();
        // The action must match "update", "create" or "delete" exactly, case included. "Update" or
        // a null action leaves body null, and the method returns an empty string.
        if ("update".equals(action)) {
            body = JsonParser.mapToJsonWithAction(macFilterMap, "update");
        } else if ("create".equals(action)) {
            body = JsonParser.mapToJsonWithAction(macFilterMap, "create");
        } else if ("delete".equals(action)) {
            body = JsonParser.mapToJsonWithAction(macFilterMap, "delete");
        }

        if (body != null) {
            return body.toString();
        }
        return "";
    }

    /**
     * Adds the Enable flag, rule ID, rule name, time mode, and each weekday's enable flag with its
     * From and To times. Every key is put, even when its getter returns null.
     */
    private void putModelOtherInfo(MacFilterEntityModel.InnerMacFilterEntityModel innerMacFilterEntityModel,
        Map<String, Object> macFilterMap) {
        macFilterMap.put("Enable", innerMacFilterEntityModel.isEnable());
        macFilterMap.put("Fridayenable", innerMacFilterEntityModel.isFridayEnable());
        macFilterMap.put("FridayFrom", innerMacFilterEntityModel.getFridayFrom());
        macFilterMap.put("FridayTo", innerMacFilterEntityModel.getFridayTo());
        macFilterMap.put("ID", innerMacFilterEntityModel.getId());
        macFilterMap.put("Mondayenable", innerMacFilterEntityModel.isMondayEnable());
        macFilterMap.put("MondayFrom", innerMacFilterEntityModel.getMondayFrom());
        macFilterMap.put("MondayTo", innerMacFilterEntityModel.getMondayTo());
        macFilterMap.put("RuleName", innerMacFilterEntityModel.getRuleName());
        macFilterMap.put("Saturdayenable", innerMacFilterEntityModel.isSaturdayEnable());
        macFilterMap.put("SaturdayFrom", innerMacFilterEntityModel.getSaturdayFrom());
        macFilterMap.put("SaturdayTo", innerMacFilterEntityModel.getSaturdayTo());
        macFilterMap.put("Sundayenable", innerMacFilterEntityModel.isSundayEnable());
        macFilterMap.put("SundayFrom", innerMacFilterEntityModel.getSundayFrom());
        macFilterMap.put("SundayTo", innerMacFilterEntityModel.getSundayTo());
        macFilterMap.put("Thursdayenable", innerMacFilterEntityModel.isThursdayEnable());
        macFilterMap.put("ThursdayFrom", innerMacFilterEntityModel.getThursdayFrom());
        macFilterMap.put("ThursdayTo", innerMacFilterEntityModel.getThursdayTo());
        macFilterMap.put("TimeMode", innerMacFilterEntityModel.getTimeMode());
        macFilterMap.put("Tuesdayenable", innerMacFilterEntityModel.isTuesdayEnable());
        macFilterMap.put("TuesdayFrom", innerMacFilterEntityModel.getTuesdayFrom());
        macFilterMap.put("TuesdayTo", innerMacFilterEntityModel.getTuesdayTo());
        macFilterMap.put("Wednesdayenable", innerMacFilterEntityModel.isWednesdayEnable());
        macFilterMap.put("WednesdayFrom", innerMacFilterEntityModel.getWednesdayFrom());
        macFilterMap.put("WednesdayTo", innerMacFilterEntityModel.getWednesdayTo());
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        BasePostEntityModel result = new BasePostEntityModel();
        // A null or empty reply leaves the model's default error code untouched.
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> resultMap = JsonParser.loadJsonToMap(stream);
            Object errorCode = resultMap.get("errorCode");
            // A missing errorCode key gives -1. Otherwise its text, such as "0", goes through
            // StringUtils3.parseStringNum.
            result.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        }
        return result;
    }
}
