/*
 * Reads or sets the screen light value at "/api/device/screenlight". Built with an
 * MbbScreenLightModel, it sends that model's screenlight field as one XML element and returns only
 * the reply's errorCode. Built without one, the request is empty, and every parsed reply field is
 * applied to a new MbbScreenLightModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbScreenLightModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbbScreenLightBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6316267838201466844L;
    /**
     * Null unless the constructor receives an MbbScreenLightModel; it selects write or read
     * behaviour in both methods.
     */
    private MbbScreenLightModel mEntity = null;

    public MbbScreenLightBuilder() {
        this.uri = "/api/device/screenlight";
    }

    public MbbScreenLightBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/device/screenlight";
        if (baseEntityModel instanceof MbbScreenLightModel) {
            this.mEntity = (MbbScreenLightModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (this.mEntity == null) {
            return "";
        }
        // The capacity of 10 is a sizing hint; only one entry is added.
        Map<String, Object> map = new LinkedHashMap<>(10);
        map.put("screenlight", this.mEntity.screenlight);
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        MbbScreenLightModel mbbScreenLightModel = new MbbScreenLightModel();
        if (TextUtils.isEmpty(str)) {
            return mbbScreenLightModel;
        }
        Map<String, Object> parseToMap = XmlParser.parseToMap(str);
        Object errorCode = parseToMap.get("errorCode");
        // A reply without errorCode records -1.
        mbbScreenLightModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        // After a write, only errorCode is filled; the other fields are applied only on a read.
        if (this.mEntity == null) {
            XmlParser.setEntityValue2(parseToMap, mbbScreenLightModel);
        }
        return mbbScreenLightModel;
    }
}
