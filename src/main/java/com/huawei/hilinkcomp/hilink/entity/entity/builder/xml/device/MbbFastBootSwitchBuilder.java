/*
 * Reads or sets the fast-boot switch at "/api/device/fastbootswitch". Given an
 * MbbFastBootSwitchModel, makeRequestStream emits its fastbootswitch field as the only XML
 * element, and makeResponseEntity keeps just the reply's errorCode. Without that model the request
 * is empty, and the returned model receives every parsed reply field.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFastBootSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbbFastBootSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3196075394837263946L;

    /**
     * Null unless the constructor receives an MbbFastBootSwitchModel; it decides whether the
     * builder writes or reads.
     */
    private MbbFastBootSwitchModel mEntity = null;

    public MbbFastBootSwitchBuilder() {
        this.uri = "/api/device/fastbootswitch";
    }

    public MbbFastBootSwitchBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/device/fastbootswitch";
        if (entityModel instanceof MbbFastBootSwitchModel) {
            this.mEntity = (MbbFastBootSwitchModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (this.mEntity == null) {
            return "";
        }
        // The capacity of 10 is only a hint; only "fastbootswitch" is put.
        Map<String, Object> map = new LinkedHashMap<>(10);
        map.put("fastbootswitch", this.mEntity.fastbootswitch);
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        MbbFastBootSwitchModel mbbFastBootSwitchModel = new MbbFastBootSwitchModel();
        if (TextUtils.isEmpty(str)) {
            return mbbFastBootSwitchModel;
        }
        Map<String, Object> parseToMap = XmlParser.parseToMap(str);
        Object errorCode = parseToMap.get("errorCode");
        // -1 stands for a reply lacking errorCode; otherwise the text is parsed by
        // StringUtils3.parseStringNum.
        mbbFastBootSwitchModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        // The full reply is applied only when no model was supplied.
        if (this.mEntity == null) {
            XmlParser.setEntityValue2(parseToMap, mbbFastBootSwitchModel);
        }
        return mbbFastBootSwitchModel;
    }
}
