/*
 * Calls /api/vsim/delete-master-vsim with an empty request body and reduces the XML reply to a
 * BasePostEntityModel that holds just its error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.skytone;

import android.text.TextUtils;

import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * skyTone DeleteMasterVsim builder
 */
public class SkyToneDeleteMasterVsimBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2650062908835270621L;

    public SkyToneDeleteMasterVsimBuilder() {
        uri = "/api/vsim/delete-master-vsim";
    }

    /**
     * 重写分析变量组
     *
     * @param data 构建体数据
     * @return 实例对象
     */
    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        BasePostEntityModel entity = new BasePostEntityModel();
        // Empty data returns before parsing, so errorCode keeps the model's default instead of the
        // -1 used for a reply without the key.
        if (TextUtils.isEmpty(data)) {
            return entity;
        }
        Map<String, Object> nodeTree = XmlParser.parseToMap(data);
        Object errorCode = nodeTree.get("errorCode");
        // A missing key maps to -1; otherwise the value's string form is converted by
        // NumberParser.
        entity.errorCode = errorCode == null ? -1 : NumberParser.parseStringNum(errorCode.toString());
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
