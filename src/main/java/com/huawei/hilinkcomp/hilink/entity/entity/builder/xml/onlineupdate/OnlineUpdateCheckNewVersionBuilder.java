/*
 * Sends a request with an empty body to /api/online-update/check-new-version and reports the
 * result. makeResponseEntity parses the XML reply and keeps only its errorCode in a
 * BasePostEntityModel. It uses -1 when the key is absent.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class OnlineUpdateCheckNewVersionBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2348959928452531299L;

    public OnlineUpdateCheckNewVersionBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/online-update/check-new-version";
    }

    @Override
    public String makeRequestStream() {
        // No request fields are sent, so the model given to the constructor is never read here.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String arg) {
        BasePostEntityModel entity = new BasePostEntityModel();
        // An empty or null reply returns the entity with errorCode left at its default.
        if (TextUtils.isEmpty(arg)) {
            return entity;
        }
        Object errorValue = XmlParser.parseToMap(arg).get("errorCode");
        entity.errorCode = errorValue == null ? -1 : NumberParser2.parseStringNum(errorValue.toString());
        return entity;
    }
}
