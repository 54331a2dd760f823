/*
 * Serves /api/pin/save-pin in two modes, picked by which constructor ran. Built with a
 * PinSaveRequestEntityModel, it sends the three save-pin fields as XML and reads back only an
 * error code; the XML is encrypted like the other pin requests when CommonUtil reports encryption
 * ready. Built with no argument or with any other model, mEntity stays null and the request body
 * is empty. In that mode the reply is copied field by field into a PinSaveResponseEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import cafebabe.CommonUtil;
import cafebabe.EntityParser;
import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * pinSave Builder
 */
public class PinSaveBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2586524647366939875L;
    /**
     * Doubles as the mode switch: non-null means a save request that reads only an error code, and
     * null means a read of the full save-pin settings.
     */
    private PinSaveRequestEntityModel mEntity = null;

    public PinSaveBuilder() {
        uri = "/api/pin/save-pin";
    }

    public PinSaveBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/pin/save-pin";
        if (entity instanceof PinSaveRequestEntityModel) {
            mEntity = (PinSaveRequestEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> nodeTree = new LinkedHashMap<>();
        nodeTree.put("SimSavepinStatus", mEntity.getSimSavePinStatus());
        nodeTree.put("SimSavepinPIN", mEntity.getSimSavePinPin());
        nodeTree.put("simsavepinenable", mEntity.getSimSavePinEnable());
        String requestData = XmlParser.mapToXml(nodeTree);
        if (CommonUtil.isEncryptionReady()) {
            setPostEncryptType(1);
            requestData = RsaEncryptorForMbb.base64AndRsaEncrypt(requestData, CommonUtil.getPublicKey());
        }
        return requestData;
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
        // Empty data returns a plain BasePostEntityModel in both modes, never a
        // PinSaveResponseEntityModel, so callers in read mode must not assume the subtype.
        if (TextUtils.isEmpty(data)) {
            return entity;
        }
        Map<String, Object> nodeTree = XmlParser.parseToMap(data);
        if (mEntity != null) {
            Object errorCode = nodeTree.get("errorCode");
            // A missing errorCode key gives -1; otherwise the value's string form goes through
            // NumberParser.
            entity.errorCode = errorCode == null ? -1 : NumberParser.parseStringNum(errorCode.toString());
        } else {
            PinSaveResponseEntityModel entityModel = new PinSaveResponseEntityModel();
            EntityParser.setEntityValue2(nodeTree, entityModel);
            return entityModel;
        }
        return entity;
    }
}
