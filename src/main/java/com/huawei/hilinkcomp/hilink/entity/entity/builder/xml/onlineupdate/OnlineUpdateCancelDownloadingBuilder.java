/*
 * Sends a request with an empty body to /api/online-update/cancel-downloading and reports the
 * result. makeResponseEntity parses the XML reply and stores only its errorCode in a
 * BasePostEntityModel. It uses -1 when the key is absent.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class OnlineUpdateCancelDownloadingBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3033219384640097037L;

    public OnlineUpdateCancelDownloadingBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/online-update/cancel-downloading";
    }

    @Override
    public String makeRequestStream() {
        // No XML body is built, whatever model was passed to the constructor.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String arg) {
        BasePostEntityModel entity = new BasePostEntityModel();
        // An empty or null reply returns the entity without setting errorCode.
        if (TextUtils.isEmpty(arg)) {
            return entity;
        }

        Object errorValue = XmlParser.parseToMap(arg).get("errorCode");
        entity.errorCode = errorValue == null ? -1 : NumberParser2.parseStringNum(errorValue.toString());
        return entity;
    }
}
