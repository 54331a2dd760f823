/*
 * Switches the vsim state through /api/vsim/operateswitch-vsim by sending a single vsim_status
 * element as plain XML; unlike the pin builders, there is no encryption step. Both constructors
 * set the same longer timeout. The no-argument constructor leaves mEntity null, so its request
 * body is empty. The reply always comes back as a SkytoneOperateSwitchVsimEntityModel whose other
 * fields are filled only on a successful reply that is not a bare OK.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.skytone;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneOperateSwitchVsimEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * switch builder
 */
public class SkyToneOperateSwitchVsimBuilder extends BaseBuilder {
    // 默认超时则为60s
    private static final int DEFAULT_HTTP_TIMEOUT = 1000 * 60;
    private static final long serialVersionUID = -1914245947787875384L;

    /**
     * Null after the no-argument constructor, or when the model given is not a
     * SkytoneOperateSwitchVsimEntityModel.
     */
    private SkytoneOperateSwitchVsimEntityModel mEntity;

    public SkyToneOperateSwitchVsimBuilder() {
        uri = "/api/vsim/operateswitch-vsim";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
    }

    public SkyToneOperateSwitchVsimBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/vsim/operateswitch-vsim";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
        if (entity instanceof SkytoneOperateSwitchVsimEntityModel) {
            mEntity = (SkytoneOperateSwitchVsimEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String requestData = "";
        // Without a model, the body is the empty string rather than an empty XML document.
        if (mEntity != null) {
            Map<String, Object> tree = new LinkedHashMap<>();
            tree.put("vsim_status", mEntity.getVsimStatus());
            requestData = XmlParser.mapToXml(tree);
        }
        return requestData;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        SkytoneOperateSwitchVsimEntityModel entity = new SkytoneOperateSwitchVsimEntityModel();
        if (TextUtils.isEmpty(data)) {
            return entity;
        }
        Map<String, Object> nodeTree = XmlParser.parseToMap(data);
        Object errorCode = nodeTree.get("errorCode");
        entity.errorCode = errorCode == null ? -1 : NumberParser.parseStringNum(errorCode.toString());
        // There are three outcomes. A missing errorCode gives -1, and any non-zero code returns
        // with only errorCode set. Code 0 with response OK returns without copying fields. Code 0
        // with any other response copies every reply entry into the model.
        if (entity.errorCode == 0) {
            Object response = nodeTree.get("response");
            if (response != null && "OK".equals(response.toString())) {
                return entity;
            }
            EntityParser.setEntityValue2(nodeTree, entity);
        }
        return entity;
    }
}
