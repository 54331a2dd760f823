/*
 * Reads and writes LAN settings at one endpoint. The no-argument constructor leaves the model
 * null, giving an empty request body for a read. The model constructor enables a write body that
 * carries only usbdatastatus. The reply is copied field by field onto a new
 * MbbLanSettingEntityModel, and its error code is then set explicitly.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.lan;

import cafebabe.EntityParser;
import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLanSettingEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbbLanSettingBuilder extends BaseBuilder {
    /**
     * Matches the single entry put into the request map.
     */
    private static final int INITIAL_CAPACITY = 1;

    private static final long serialVersionUID = -4566652184757303900L;

    private MbbLanSettingEntityModel mLanSettingModel;

    public MbbLanSettingBuilder() {
        uri = "/api/lan/settings";
    }

    /**
     * Only a MbbLanSettingEntityModel enables a request body; any other type leaves it empty.
     */
    public MbbLanSettingBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/lan/settings";

        if (entity instanceof MbbLanSettingEntityModel) {
            mLanSettingModel = (MbbLanSettingEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mLanSettingModel == null) {
            return "";
        }
        Map<String, Object> map = new LinkedHashMap<>(MbbLanSettingBuilder.INITIAL_CAPACITY);
        // Only usbDataStatus is sent, so changes to other fields of the model are not written.
        map.put("usbdatastatus", mLanSettingModel.usbDataStatus);
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        MbbLanSettingEntityModel entityModel = new MbbLanSettingEntityModel();
        if (StringUtils.isEmpty(result)) {
            return entityModel;
        }
        Map<String, Object> map = XmlParser.parseToMap(result);
        // The field copy runs first, so the explicit errorCode below, -1 when absent, replaces
        // anything the copy wrote to that field.
        EntityParser.setEntityValue2(map, entityModel);
        Object errorCode = map.get("errorCode");
        entityModel.errorCode = (errorCode == null) ? -1 : NumberParser.parseStringNum(errorCode.toString());
        return entityModel;
    }
}
