/*
 * Requests the update URL list from /api/online-update/url-list with an empty body. Parsing the
 * reply is left to OnlineUpdateUrlListEntityModel.parse, which gets the raw reply string instead
 * of a parsed map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateUrlListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class OnlineUpdateUrlListBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2427942339775621835L;

    public OnlineUpdateUrlListBuilder() {
        this.uri = "/api/online-update/url-list";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String arg) {
        OnlineUpdateUrlListEntityModel entity = new OnlineUpdateUrlListEntityModel();
        // Skipping parse on an empty or null reply leaves the returned model in its default state.
        if (TextUtils.isEmpty(arg)) {
            return entity;
        }

        entity.parse(arg);
        return entity;
    }
}
