/*
 * Sends a WPS cancel request to /api/wlan/wps-cancel and reads the reply. The only constructor
 * takes the request model, and makeRequestStream writes its cancel value as a single cancelwps
 * element. The reply is parsed into a WpsPbcIoEntityModel, the same type WpsPbcBuilder returns,
 * rather than into the request model type.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsCancelRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsPbcIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class WpsCancelBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7575896660619757055L;
    /**
     * This is null when the constructor receives anything other than a
     * WpsCancelRequestEntityModel, and in that case the request body is empty.
     */
    private WpsCancelRequestEntityModel mEntity = null;

    public WpsCancelBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/wlan/wps-cancel";
        if (baseEntityModel instanceof WpsCancelRequestEntityModel) {
            this.mEntity = (WpsCancelRequestEntityModel) baseEntityModel;
        }
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public String makeRequestStream() {
        WpsCancelRequestEntityModel wpsCancelRequestEntityModel = this.mEntity;
        if (wpsCancelRequestEntityModel == null) {
            return "";
        }
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        // The one element holds getCancelWps(), so the XML body carries just that value.
        linkedHashMap.put("cancelwps", wpsCancelRequestEntityModel.getCancelWps());
        return XmlParser.mapToXml(linkedHashMap);
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public BaseEntityModel makeResponseEntity(String str) {
        WpsPbcIoEntityModel wpsPbcIoEntityModel = new WpsPbcIoEntityModel();
        // Empty input yields a default model; otherwise the whole parsed map is handed to
        // setEntityValue2 with no errorCode check.
        if (!TextUtils.isEmpty(str)) {
            EntityParser.setEntityValue2(XmlParser.parseToMap(str), wpsPbcIoEntityModel);
        }
        return wpsPbcIoEntityModel;
    }
}
