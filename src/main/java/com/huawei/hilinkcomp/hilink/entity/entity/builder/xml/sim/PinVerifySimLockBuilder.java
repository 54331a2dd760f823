/*
 * Sends a sim lock code to /api/pin/verify-simlock and reads back only an error code. The
 * constructor keeps the model only when it is a PinSimLockVerifyEntityModel; otherwise
 * makeRequestStream returns an empty body. The single SimLockCode element becomes XML. When
 * CommonUtil reports encryption ready, the post encrypt type is set to 1 and the XML is replaced
 * by its base64AndRsaEncrypt output under CommonUtil's public key.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import cafebabe.CommonUtil;
import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockVerifyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * pin verify-simlock builder
 */
public class PinVerifySimLockBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7600564240296259798L;

    /**
     * Set only by the constructor, and stays null for any other model type.
     */
    private PinSimLockVerifyEntityModel mEntity = null;

    public PinVerifySimLockBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/pin/verify-simlock";
        if (entity instanceof PinSimLockVerifyEntityModel) {
            mEntity = (PinSimLockVerifyEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> nodeTree = new LinkedHashMap<>();
        nodeTree.put("SimLockCode", mEntity.getSimLockCode());

        String requestData = XmlParser.mapToXml(nodeTree);
        if (CommonUtil.isEncryptionReady()) {
            // setPostEncryptType(1) is reached only on this branch, so the plain-XML path leaves
            // the builder's encrypt type as it was.
            setPostEncryptType(1);
            requestData = RsaEncryptorForMbb.base64AndRsaEncrypt(requestData, CommonUtil.getPublicKey());
        }
        return requestData;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        BasePostEntityModel entity = new BasePostEntityModel();
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> nodeTree = XmlParser.parseToMap(data);
            Object errorCode = nodeTree.get("errorCode");
            // A reply without errorCode gives -1. Empty data skips parsing and leaves errorCode at
            // the model's default.
            entity.errorCode = errorCode == null ? -1 : NumberParser.parseStringNum(errorCode.toString());
        }
        return entity;
    }
}
