/*
 * Fetches the connected-device topology and parses the reply into a TopologyDeviceEntityModel. The
 * constructor picks the endpoint by device type and sets a 15-second timeout. For a home device,
 * it adds isSupportHostZip=true when host zip is supported and the connection is not local. A
 * JSON-object reply yields only errorCode, after being decoded under the same condition. Any other
 * reply is parsed as a device list whose out-of-range RSSI values are clamped.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.JsonUtil4;
import cafebabe.Logger3;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.TypeReference;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TopologyDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * TopologyInfoBuilder
 */
public class TopologyInfoBuilder extends BaseBuilder {
    private static final String TAG = "TopologyInfoBuilder";

    /**
     * Timeout in seconds, passed to setTimeout as 15 * 1000 = 15000.
     */
    private static final int DEFAULT_TIMEOUT_TOPOLOGY = 15;

    private static final int MILLISECOND_LEVEL = 1000;

    private static final long RSSI_MIN = 0L;

    private static final long RSSI_MAX = 100L;

    private static final long serialVersionUID = -6520918818844910337L;

    /**
     * Shared type token that lets JsonUtil4.parseTypedObject build an ArrayList of
     * TopologyDeviceEntityModel from a JSON array.
     */
    private static TypeReference<ArrayList<TopologyDeviceEntityModel>> typeToken
            = new TypeReference<ArrayList<TopologyDeviceEntityModel>>() {
    };

    /**
     * 构造函数
     */
    public TopologyInfoBuilder() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // The zipped query is used only when both checks hold. makeResponseEntity repeats the
            // same pair of checks to decide whether to decode, so both places must stay in step.
            if (GlobalCapabilityProvider.isSupportHostZip() && HomeDeviceManager.isbLocal() == false) {
                uri = "/api/device/topology?isSupportHostZip=true";
            } else {
                uri = "/api/device/topology";
            }

        } else {
            uri = "/api/system/topology";
        }
        setTimeout(DEFAULT_TIMEOUT_TOPOLOGY * MILLISECOND_LEVEL);
    }

    /**
     * makeResponseEntity
     *
     * @param responseStream 响应数据
     * @return BaseEntityModel 类别
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        TopologyDeviceEntityModel entityModel = new TopologyDeviceEntityModel();
        if (JsonParser.getJsonType(responseStream) == JsonParser.JsonType.JSON_TYPE_OBJECT) {
            if (!TextUtils.isEmpty(responseStream)) {
                if (GlobalCapabilityProvider.isSupportHostZip() && HomeDeviceManager.isbLocal() == false) {
                    // The decoded text replaces responseStream before the map is built, with
                    // /api/system/HostInfo passed as the first argument.
                    responseStream = GlobalCapabilityProvider.decodeZippedContent("/api/system/HostInfo", responseStream);
                }
                // NFD is passed to toMapWithErrorCode along with the text; below, a missing
                // errorCode becomes -1.
                Map<String, Object> jsonMap = JsonParser.toMapWithErrorCode(responseStream, "NFD");
                Object errorCode = jsonMap.get("errorCode");
                entityModel.errorCode = errorCode == null ? -1
                        : StringUtils3.parseStringNum(errorCode.toString());
            }
        } else {
            // A ClassCastException while parsing is logged and leaves connectedDevices as it was.
            if (null != typeToken && typeToken.getType() != null) {
                try {
                    Object obj = JsonUtil4.parseTypedObject(responseStream, typeToken.getType());
                    if (obj instanceof List) {
                        @SuppressWarnings("unchecked") List<TopologyDeviceEntityModel> listData =
                                (List<TopologyDeviceEntityModel>) obj;
                        entityModel.setConnectedDevices(listData);
                    }
                } catch (ClassCastException exception) {
                    Logger3.writeLog(Log.WARN, TAG,
                            Logger3.joinArgs("turn into List<TopologyDeviceEntityModel>) fail"));
                }
            }
            // With no device list there is nothing to clamp, and the model is returned as is.
            if (entityModel.getConnectedDevices() == null) {
                return entityModel;
            }
            for (TopologyDeviceEntityModel topologyDeviceEntityModel : entityModel.getConnectedDevices()) {
                if (null != topologyDeviceEntityModel) {
                    long rssi = topologyDeviceEntityModel.getRssi();
                    // RSSI outside 0..100 is replaced by 100: -60 becomes 100, while 75 stays 75.
                    if (rssi < RSSI_MIN || rssi > RSSI_MAX) {
                        topologyDeviceEntityModel.setRssi(RSSI_MAX);
                    }
                }
            }
        }
        // Any non-null device list, even an empty one, sets errorCode 0.
        if (entityModel.getConnectedDevices() != null) {
            entityModel.setErrorCode(0);
        }
        return entityModel;
    }

    /**
     * makeRequestStream
     *
     * @return String 类别
     */
    @Override
    public String makeRequestStream() {
        return "";
    }

}
