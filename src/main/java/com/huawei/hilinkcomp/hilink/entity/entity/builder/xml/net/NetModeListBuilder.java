/*
 * Fetches the list of net modes with an empty request; on errorCode 0 the whole parsed reply map
 * is handed to the model's setModeList.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * get net mode list
 *
 */
public class NetModeListBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6262275877674143392L;

    /**
     * constructor
     */
    public NetModeListBuilder() {
        uri = "/api/net/net-mode-list";
    }

    /**
     * parse result to entity(NetModeListEntityModel)
     *
     * @param resultJson result
     * @return entity
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        NetModeListEntityModel model = new NetModeListEntityModel();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            Object errorCodeObj = resultMap.get("errorCode");
            // -1 stands for a reply with no errorCode element.
            model.errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(
                    errorCodeObj.toString());
            if (model.errorCode == 0) {
                // The full reply map is passed, not a sub-element; picking out the list entries is
                // left to setModeList.
                model.setModeList(resultMap);
            }
        }
        // With a non-zero code or an empty reply the list is never set, so the caller sees the
        // model's default.
        return model;
    }

    /**
     * make request stream
     *
     * @return request stream
     */
    @Override
    public String makeRequestStream() {
        return "";
    }
}
