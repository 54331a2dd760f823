/*
 * Builds the request body for the /api/pin/operate call from a PinOperateEntityModel, and turns
 * the reply into a BasePostEntityModel that carries only an error code. The constructor keeps the
 * model only when it is a PinOperateEntityModel; if it is not, makeRequestStream sends an empty
 * body. When CommonUtil reports encryption ready, the post encrypt type is set to 1 and the XML is
 * then replaced by its base64AndRsaEncrypt output under CommonUtil's public key.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import cafebabe.CommonUtil;
import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinOperateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * pin builder
 */
public class PinOperateBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3630378918348230679L;

    /**
     * Null unless the constructor got a PinOperateEntityModel, so any other model type leaves
     * every request body empty.
     */
    private PinOperateEntityModel mEntity = null;

    public PinOperateBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/pin/operate";
        if (entity instanceof PinOperateEntityModel) {
            mEntity = (PinOperateEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // A LinkedHashMap keeps insertion order, so the keys come out as OperateType, CurrentPin,
        // NewPin, PukCode.
        Map<String, Object> nodeTree = new LinkedHashMap<>();
        nodeTree.put("OperateType", mEntity.getOperateType());
        nodeTree.put("CurrentPin", mEntity.getCurrentPin());
        nodeTree.put("NewPin", mEntity.getNewPin());
        nodeTree.put("PukCode", mEntity.getPukCode());

        String requestData = XmlParser.mapToXml(nodeTree);
        if (CommonUtil.isEncryptionReady()) {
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
            // A reply without an errorCode key gives -1. With empty data, parsing is skipped and
            // errorCode keeps the model's default.
            entity.errorCode = errorCode == null ? -1 : NumberParser.parseStringNum(errorCode.toString());
        }
        return entity;
    }
}
