/*
 * Reads the WAN configuration list from the wan endpoint in one of two modes chosen at
 * construction. By default makeResponseEntity returns a WanListResponseEntityModel. It holds one
 * reflectively filled DefaultWanInfoEntityModel per map in the reply, with the error code taken
 * from the list's last element. When built with isGetVlanMode true, it instead returns a
 * VlanModelListModel built by parseToVlanModel and addDataToList from the first VLANData array
 * found. The builder never sends a request body.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.EntityParser;
import cafebabe.Logger3;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModelListModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * GETWAN LIST
 *
 */
public class WlanListBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7805306870726448329L;
    private static final String TAG = WlanListBuilder.class.getSimpleName();
    /**
     * Keys read from each VLANData entry; an entry missing any of the three is skipped.
     */
    private static final String VLAN_MODE = "VLANMode";
    private static final String VLAN_DATA = "VLANData";
    private static final String VLAN_ID = "VLANId";
    private static final String VLAN_1P = "VLAN1p";
    /**
     * Only the initial capacity of the VLAN result list; it does not cap the number of entries.
     */
    private static final int DEFAULT_SIZE = 10;

    /**
     * False unless the boolean constructor sets it; when true, VLAN parsing is used in place of
     * WAN list parsing.
     */
    private boolean mIsGetVlanMode;

    public WlanListBuilder() {
        uri = "/api/ntwk/wan";
    }

    /**
     * Constructor
     *
     * @param isGetVlanMode getVlanMode
     */
    public WlanListBuilder(boolean isGetVlanMode) {
        uri = "/api/ntwk/wan";
        mIsGetVlanMode = isGetVlanMode;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultJS) {
        // In VLAN mode no error code is set on the returned model, unlike the WAN list branch.
        if (mIsGetVlanMode) {
            VlanModelListModel entity = new VlanModelListModel();
            if (TextUtils.isEmpty(resultJS)) {
                return entity;
            }
            return parseToVlanModel(resultJS);
        }
        WanListResponseEntityModel entity = new WanListResponseEntityModel();
        if (TextUtils.isEmpty(resultJS)) {
            return entity;
        }
        List<Object> objectList = JsonParser.parseListWithDefaultAction(resultJS);
        if (objectList.isEmpty()) {
            return entity;
        }
        Object errorCode = objectList.get(objectList.size() - 1);
        // A null final element gives -1; each Map element in the list, including the last, becomes
        // a WAN entry.
        entity.errorCode = (errorCode == null) ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        for (Object object : objectList) {
            if (object instanceof Map) {
                DefaultWanInfoEntityModel wanInfoItem = new DefaultWanInfoEntityModel();
                try {
                    Map<String, Object> map = (Map<String, Object>) object;
                    if (map != null) {
                        Field[] fields = EntityParser.getAccessibleFields(wanInfoItem);
                        if (fields != null && fields.length != 0) {
                            EntityParser.setFields(fields, map, wanInfoItem);
                        }
                    }
                } catch (ClassCastException e) {
                    Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("makeResponseEntity Exception"));
                }
                entity.getWanList().add(wanInfoItem);
            }
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * Searches the parsed reply for the first map that holds a VLANData key and stops there, so
     * later maps with VLANData are ignored. If that value is not a list, the model is returned
     * with no VLAN list set.
     */
    private VlanModelListModel parseToVlanModel(String resultJS) {
        VlanModelListModel entity = new VlanModelListModel();
        if (TextUtils.isEmpty(resultJS)) {
            return entity;
        }
        List<Object> objectList = JsonParser.parseListWithDefaultAction(resultJS);
        if (objectList.isEmpty()) {
            return entity;
        }
        Object vlanDataObject = null;
        for (Object object : objectList) {
            if (!(object instanceof Map)) {
                continue;
            }
            Map map = (Map) object;
            if (map.containsKey(VLAN_DATA)) {
                vlanDataObject = map.get(VLAN_DATA);
                break;
            }
        }
        if (vlanDataObject instanceof List) {
            List<VlanModeModel> vlanModelList = addDataToList((List) vlanDataObject);
            entity.setVlanModeList(vlanModelList);
        }
        return entity;
    }

    /**
     * Converts each VLANData map into a VlanModeModel. An entry is kept only if it has all three
     * keys and a non-empty VLANMode value, and a null VLANId or VLAN1p becomes an empty string.
     * For example, {VLANMode: "x", VLANId: 10, VLAN1p: null} yields operator "x", id "10" and an
     * empty 1p value, while an entry with VLANMode "" is dropped.
     */
    private List<VlanModeModel> addDataToList(List<Object> vlanData) {
        List<VlanModeModel> vlanModelList = new ArrayList<VlanModeModel>(DEFAULT_SIZE);
        for (Object object : vlanData) {
            if (!(object instanceof Map)) {
                continue;
            }
            Map map;
            try {
                map = (Map) object;
            } catch (ClassCastException e) {
                Logger3.logWarnText(TAG, "makeResponseEntity Exception");
                continue;
            }
            VlanModeModel vlanModeModel = new VlanModeModel();
            if (map.containsKey(VLAN_ID) && map.containsKey(VLAN_1P) && map.containsKey(VLAN_MODE)) {
                Object vlanOperatorObj = map.get(VLAN_MODE);
                Object vlanIdObj = map.get(VLAN_ID);

                if (vlanOperatorObj != null && !TextUtils.isEmpty(vlanOperatorObj.toString())) {
                    vlanModeModel.setOperator(vlanOperatorObj.toString());
                } else {
                    continue;
                }

                if (vlanIdObj != null) {
                    vlanModeModel.setVlanId(vlanIdObj.toString());
                } else {
                    vlanModeModel.setVlanId("");
                }

                Object vlanM = map.get(VLAN_1P);
                if (vlanM != null) {
                    vlanModeModel.setVlanIp(vlanM.toString());
                } else {
                    vlanModeModel.setVlanIp("");
                }
                vlanModelList.add(vlanModeModel);
            }
        }
        return vlanModelList;
    }
}
