/*
 * Sends the user's acknowledgement of a new version to /api/online-update/ack-newversion and reads
 * back only the result code. The request XML holds one userAckNewVersion element, taken from the
 * model passed to the constructor. The reply becomes a BasePostEntityModel that holds just the
 * parsed errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateAckNewVersionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class OnlineUpdateAckNewVersionBuilder extends BaseBuilder {
    private static final long serialVersionUID = -702735520288606488L;

    /**
     * Null unless the constructor argument is an OnlineUpdateAckNewVersionEntityModel. While it is
     * null, makeRequestStream returns an empty string.
     */
    private OnlineUpdateAckNewVersionEntityModel mEntity = null;

    public OnlineUpdateAckNewVersionBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/online-update/ack-newversion";
        if (baseEntityModel instanceof OnlineUpdateAckNewVersionEntityModel) {
            this.mEntity = (OnlineUpdateAckNewVersionEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (this.mEntity == null) {
            return "";
        }

        Map<String, Object> reqMap = new HashMap<String, Object>();
        reqMap.put("userAckNewVersion", this.mEntity.getUserAckNewVersion());
        return XmlParser.mapToXml(reqMap);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String arg) {
        BasePostEntityModel entity = new BasePostEntityModel();
        if (TextUtils.isEmpty(arg)) {
            return entity;
        }
        Object errorValue = XmlParser.parseToMap(arg).get("errorCode");
        // A missing errorCode entry becomes -1. An empty or null reply returns before this point,
        // so errorCode keeps its default.
        entity.errorCode = errorValue == null ? -1 : NumberParser2.parseStringNum(errorValue.toString());
        return entity;
    }
}
