/*
 * Posts the user's ready-to-update acknowledgement to /api/online-update/ack-readytoupdate and
 * reads back the result code. The request always carries one UserAckUpdate element. It comes from
 * a model that the builder creates itself, since the only constructor takes no model. The reply
 * becomes a BasePostEntityModel whose errorCode is -1 when the key is missing.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateUserAckModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class OnlineUpdateUserAckBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5664388992845626059L;

    /**
     * Created along with the builder and never reassigned in this class. The UserAckUpdate value
     * sent is whatever this fresh model returns.
     */
    private OnlineUpdateUserAckModel mOnlineUpdateUserAckModel = new OnlineUpdateUserAckModel();

    public OnlineUpdateUserAckBuilder() {
        this.uri = "/api/online-update/ack-readytoupdate";
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> reqMap = new HashMap<String, Object>();
        reqMap.put("UserAckUpdate", this.mOnlineUpdateUserAckModel.getUserAckUpdate());
        return XmlParser.mapToXml(reqMap);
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
