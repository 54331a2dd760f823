/*
 * Fetches /api/vsim/vsim_onekey_diag with an empty request body and fills a new
 * SkytoneDiagnoseEntityModel from the XML reply. Every reply entry is first copied by
 * setEntityValue2, and errorCode is then taken from the tree directly.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.skytone;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneDiagnoseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * skyTone Diagnose builder
 */
public class SkyToneDiagnoseBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6853195115760045917L;

    public SkyToneDiagnoseBuilder() {
        uri = "/api/vsim/vsim_onekey_diag";
    }

    /**
     * makeResponseEntity
     *
     * @param data 返回数据
     * @return SkytoneDiagnoseEntityModel Entity
     */
    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        SkytoneDiagnoseEntityModel entity = new SkytoneDiagnoseEntityModel();
        // Empty data returns the bare model with no fields taken from a reply. Its errorCode stays
        // at the default rather than -1, so an empty reply and a reply without a code can be told
        // apart.
        if (TextUtils.isEmpty(data)) {
            return entity;
        }
        Map<String, Object> nodeTree = XmlParser.parseToMap(data);
        EntityParser.setEntityValue2(nodeTree, entity);
        // errorCode is set after setEntityValue2, so this value replaces whatever setEntityValue2 put there. A
        // missing code gives -1.
        Object errorCode = nodeTree.get("errorCode");
        entity.errorCode = errorCode == null ? -1 : NumberParser.parseStringNum(errorCode.toString());
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
