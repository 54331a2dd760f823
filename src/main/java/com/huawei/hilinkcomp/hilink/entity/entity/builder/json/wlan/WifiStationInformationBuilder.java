/*
 * Reads the repeater station state from /api/ntwk/repeaterstate with an empty request body, and
 * maps the reply onto a WifiStationInformationEntityModel. After the reply keys are copied,
 * updateMbbData derives the network name and a numeric connect status from them.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class WifiStationInformationBuilder extends BaseBuilder {
    private static final long serialVersionUID = 585797980401654407L;
    /**
     * Connect status codes written by updateMbbData: 0 for "Disconnected", 2 for "Connected".
     */
    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;
    private static final String TAG = "WifiStationInformationBuilder";

    public WifiStationInformationBuilder() {
        super();
        uri = "/api/ntwk/repeaterstate";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resJson) {
        WifiStationInformationEntityModel entity = new WifiStationInformationEntityModel();

        if (!TextUtils.isEmpty(resJson)) {
            Map<String, Object> result = JsonParser.loadJsonToMap(resJson);
            EntityParser.setEntityValue2(result, entity);
            // Runs only for a non-empty reply, so an empty one leaves the network name and connect
            // status unset.
            updateMbbData(entity);
        }
        return entity;
    }

    @Override
    public void updateMbbData(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof WifiStationInformationEntityModel) {
            WifiStationInformationEntityModel entityModel = (WifiStationInformationEntityModel) baseEntityModel;
            entityModel.setNetworkName(entityModel.getSsid());
            if (entityModel.getConnState() != null) {
                if ("Disconnected".equals(entityModel.getConnState())) {
                    entityModel.setConnectStatus(DISCONNECTED);
                } else if ("Connected".equals(entityModel.getConnState())) {
                    entityModel.setConnectStatus(CONNECTED);
                } else {
                    Logger3.println(5, TAG,
                        Logger3.buildMessage(new Object[]{"entity.connectStatus has no matched value"}));
                }
            }
        }
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
