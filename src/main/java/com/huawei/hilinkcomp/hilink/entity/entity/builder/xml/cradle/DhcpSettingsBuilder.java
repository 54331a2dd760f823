/*
 * Reads DHCP settings from /api/dhcp/settings with an empty request body and parses the XML reply
 * into a DhcpSettingsEntity. The reply's errorCode is read first and defaults to -1 when absent. A
 * reply of errorCode 0 with response OK returns with only errorCode set. Every other non-empty
 * reply has its values copied onto the entity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DhcpSettingsEntity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 充电座DHCP数据设置和获取
 */
public class DhcpSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8504112454014083210L;

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DhcpSettingsEntity result = new DhcpSettingsEntity();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCodeValue = map.get("errorCode");
            // -1 marks a missing code, so the success check below does not take an absent
            // errorCode for 0.
            result.errorCode = errorCodeValue == null ? -1 : StringUtils3.parseStringNum(errorCodeValue.toString());
            if (result.errorCode == 0) {
                Object responseValue = map.get("response");
                if (responseValue != null && "OK".equals(responseValue.toString())) {
                    return result;
                }
            }
            EntityParser.setEntityValue2(map, result);
        }
        return result;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    public DhcpSettingsBuilder() {
        super();
        uri = "/api/dhcp/settings";
    }
}
