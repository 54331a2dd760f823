/*
 * Builds the delete request for one connected host and reads back the result code. The constructor
 * sets the HostInfo endpoint and keeps the model only when it is a DeleteHostModel. With such a
 * model, makeRequestStream sends the host's ID and MAC address tagged with the "delete" action;
 * otherwise it sends an empty body. makeResponseEntity turns the reply's errorCode into a
 * BasePostEntityModel, and setUri can replace the endpoint after construction.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeleteHostModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder for deleting a host
 */
public class WlanHostDeleteBuilder extends BaseBuilder {

    private static final long serialVersionUID = 774854459350882635L;

    private DeleteHostModel mModel;

    /**
     * Constructor
     *
     * @param model model information
     */
    public WlanHostDeleteBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/system/HostInfo?filterAndroid=true";
        if (model instanceof DeleteHostModel) {
            this.mModel = (DeleteHostModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mModel == null) {
            return "";
        }
        Map<String, Object> mapModel = new HashMap<>();
        mapModel.put("ID", mModel.getId());
        mapModel.put("MACAddress", mModel.getMacAddress());
        return JsonParser.mapToJsonWithAction(mapModel, "delete").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultJS) {
        BasePostEntityModel entity = new BasePostEntityModel();
        if (!TextUtils.isEmpty(resultJS)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(resultJS);
            Object errorcode = map.get("errorCode");
            // A reply without an errorCode key gives -1. An empty reply skips parsing, so
            // errorCode keeps the model's default.
            entity.errorCode = (errorcode == null) ? -1 : StringUtils3.parseStringNum(errorcode.toString());
        }
        return entity;
    }

    /**
     * setUri
     *
     * @param uri setUri
     */
    public void setUri(String uri) {
        this.uri = uri;
    }
}
