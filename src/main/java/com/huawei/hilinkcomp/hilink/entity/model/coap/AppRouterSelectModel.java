package com.huawei.hilinkcomp.hilink.entity.model.coap;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Body of the cloud route-select request (/trs/v1/app/route/select), as its twin
 * com.huawei.smarthome.coap.model.AppRouterSelectModel; this copy carries the huid and version.
 */
public class AppRouterSelectModel extends BaseEntityModel {
    private static final long serialVersionUID = 2154900455814576406L;

    @JSONField(name = "huid")
    private String mHuid = "";

    @JSONField(name = "version")
    private String mVersion = "";

    public AppRouterSelectModel(String huid, String version) {
        mHuid = huid;
        mVersion = version;
    }

    @JSONField(name = "huid")
    public String getHuid() {
        return mHuid;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }
}
