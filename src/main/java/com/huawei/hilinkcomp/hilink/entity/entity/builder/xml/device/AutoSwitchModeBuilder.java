/*
 * Sends and reads the auto switch high-mode setting at /api/wlan/autoswitchhighmode-setting. The
 * constructor used decides the mode. The no-argument one leaves mEntity null, which gives an empty
 * request body, and every reply field is copied onto a new AutoSwitchModeEntityModel. A matching
 * model instead gives a one-element autoswitchhighmode XML body, and only errorCode is taken from
 * the reply. errorCode defaults to -1 when the reply lacks it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSwitchModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 自动切换高性能模式请求构造类
 */
public class AutoSwitchModeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7034980457360014450L;

    /**
     * Null for the no-argument constructor or for a model of another type. makeRequestStream and
     * makeResponseEntity both branch on it.
     */
    private AutoSwitchModeEntityModel mEntity = null;

    public AutoSwitchModeBuilder() {
        super();
        uri = "/api/wlan/autoswitchhighmode-setting";
    }

    public AutoSwitchModeBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/wlan/autoswitchhighmode-setting";

        if (baseEntityModel instanceof AutoSwitchModeEntityModel) {
            this.mEntity = (AutoSwitchModeEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("autoswitchhighmode", mEntity.getAutoSwitchHighMode());
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        AutoSwitchModeEntityModel result = new AutoSwitchModeEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCodeValue = map.get("errorCode");
            // -1 stands for a reply with no errorCode key, in both the read and the set mode.
            result.errorCode = errorCodeValue == null ? -1 : StringUtils3.parseStringNum(errorCodeValue.toString());

            // 仅在获取请求时填充返回内容
            if (mEntity == null) {
                EntityParser.setEntityValue2(map, result);
            }
        }
        return result;
    }
}
