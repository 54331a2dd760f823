/*
 * Reads the list of connected hosts from the HostInfo endpoint and writes back edits to a single
 * host. Both constructors build the query string from the device type. For home devices it also
 * depends on whether zipped host data is supported and the device is not local. makeResponseEntity
 * repeats that zip check before decoding, so the two must stay in step. Requests carry only the
 * first host of the supplied model, tagged with the "update" action. Responses become one inner
 * host model per JSON object, filled by reflection from matching keys.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.EntityParser;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.Logger3;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GETWLAN - HOST INFORMATION
 *
 */
public class WlanHostInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -186423194394169212L;

    private static final String TAG = WlanHostInfoBuilder.class.getSimpleName();

    /**
     * Set only when the constructor receives a WlanHostInfoIoEntityModel; while it is null,
     * makeRequestStream sends an empty body.
     */
    private WlanHostInfoIoEntityModel mEntity = null;

    /**
     * Constructor
     */
    public WlanHostInfoBuilder() {
        // Home devices get the filterAndroid query, plus the isSupportHostZip flag when zip is
        // supported and the device is not local; other device types use the bare path.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (GlobalCapabilityProvider.isSupportHostZip() && !HomeDeviceManager.isbLocal()) {
                uri = "/api/system/HostInfo?filterAndroid=true&isSupportHostZip=true";
            } else {
                uri = "/api/system/HostInfo?filterAndroid=true";
            }
        } else {
            uri = "/api/system/HostInfo";
        }
    }

    /**
     * Constructor
     *
     * @param model model information
     */
    public WlanHostInfoBuilder(BaseEntityModel model) {
        super(model);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (GlobalCapabilityProvider.isSupportHostZip() && !HomeDeviceManager.isbLocal()) {
                uri = "/api/system/HostInfo?filterAndroid=true&isSupportHostZip=true";
            } else {
                uri = "/api/system/HostInfo?filterAndroid=true";
            }
        } else {
            uri = "/api/system/HostInfo";
        }
        if (model instanceof WlanHostInfoIoEntityModel) {
            mEntity = (WlanHostInfoIoEntityModel) model;
        }
    }

    /**
     * set Uri
     *
     * @param uri uri
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String makeRequestStream() {
        // Only the first host is sent. A null model, a null or empty list, or a null first entry
        // each produce an empty body.
        if (mEntity == null || mEntity.getWlanHostList() == null || mEntity.getWlanHostList().isEmpty()
                || mEntity.getWlanHostList().get(0) == null) {
            return "";
        }
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel connectedDevice =
                mEntity
                        .getWlanHostList().get(0);

        Map<String, Object> wlanHostInfoMap = new HashMap<>();

        wlanHostInfoMap.put("ID", connectedDevice.getId());
        wlanHostInfoMap.put("ActualName", connectedDevice.getActualName());
        wlanHostInfoMap.put("IconType", connectedDevice.getIconType());
        wlanHostInfoMap.put("MACAddress", connectedDevice.getMacAddress());
        wlanHostInfoMap.put("IPAddress", connectedDevice.getIpAddress());

        return JsonParser.mapToJsonWithAction(wlanHostInfoMap, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = new WlanHostInfoIoEntityModel();

        // An XML-format error reply goes to handleXmlErrorCode before any JSON parsing or empty
        // check.
        if (isXmlErrorCodeFormat(resultString)) {
            return handleXmlErrorCode(wlanHostInfoIoEntityModel, resultString);
        }
        if (TextUtils.isEmpty(resultString)) {
            return wlanHostInfoIoEntityModel;
        }
        // Decoding uses the fixed HostInfo path rather than the current uri, so a value given to
        // setUri does not change how zipped content is decoded.
        if (GlobalCapabilityProvider.isSupportHostZip() && !HomeDeviceManager.isbLocal()) {
            resultString = GlobalCapabilityProvider
                    .decodeZippedContent("/api/system/HostInfo", resultString.toString());
        }
        // The last element of the parsed list is read as the error code, and a null there gives
        // -1; every element that is a Map becomes a host entry.
        List<Object> list = JsonParser.parseListWithErrorCode(resultString, "NFD");
        Object errorCode = list.get(list.size() - 1);
        wlanHostInfoIoEntityModel.errorCode = (errorCode == null) ? -1 : StringUtils3.parseStringNum(errorCode.toString());

        for (int index = 0; index < list.size(); index++) {
            if (list.get(index) instanceof Map) {
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel childDevice =
                        new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                try {
                    Map<String, Object> map = (Map<String, Object>) list.get(index);
                    // WeakInfo is a nested object, so it gets its own model filled from its inner
                    // map; the reflective copy below fills the host's flat fields. If the WeakInfo
                    // value is not a map, an empty WeakInfo is still attached.
                    if (map.containsKey("WeakInfo")) {
                        WlanHostInfoIoEntityModel.WeakInfo weakInfo = new WlanHostInfoIoEntityModel.WeakInfo();
                        childDevice.setWeakInfo(weakInfo);
                        Object weakInfoTemp = map.get("WeakInfo");
                        if (weakInfoTemp instanceof Map) {
                            Map<String, Object> weakInfoMap = (Map<String, Object>) weakInfoTemp;
                            EntityParser.setEntityValue2(weakInfoMap, childDevice.getWeakInfo());
                        }
                    }

                    if (map != null) {
                        Field[] fields = EntityParser.getAccessibleFields(childDevice);
                        if (fields != null && fields.length != 0) {
                            EntityParser.setFields(fields, map, childDevice);
                        }
                    }
                } catch (ClassCastException e) {
                    Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("makeResponseEntity Exception"));
                }
                childDevice.getActualName();
                // A RealWanLine of -1 falls back to the BindWanLine value; for example,
                // RealWanLine -1 with BindWanLine 2 leaves RealWanLine at 2.
                if (childDevice.getRealWanLine() == -1) {
                    childDevice.setRealWanLine(childDevice.getBindWanLine());
                }
                wlanHostInfoIoEntityModel.getWlanHostList().add(childDevice);
            }
        }
        return wlanHostInfoIoEntityModel;
    }
}
