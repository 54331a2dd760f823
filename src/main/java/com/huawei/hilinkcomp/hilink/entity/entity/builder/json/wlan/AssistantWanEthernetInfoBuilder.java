/*
 * Reads Ethernet port information from the device with an empty request body. The reply is parsed
 * as a JSON array of port entries, the first entry becomes the result, and the same text is read
 * again as a map for its error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.JsonUtil;
import cafebabe.StringUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EthInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;
import java.util.Map;

/**
 * 获取网口信息
 */
public class AssistantWanEthernetInfoBuilder extends BaseBuilder {

    private static final long serialVersionUID = -7143308642147056558L;

    /**
     * 构造方法
     */
    public AssistantWanEthernetInfoBuilder() {
        uri = "/api/ntwk/ethinfo?line=2";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        // Starts as a fresh model, so empty text and a null or empty parsed array still return
        // this model.
        EthInfoModel ethInfoModel = new EthInfoModel();
        if (TextUtils.isEmpty(stream)) {
            return ethInfoModel;
        }
        List<EthInfoModel> ethInfoList = JsonUtil.parseArray(stream, EthInfoModel.class);
        if (ethInfoList != null && !ethInfoList.isEmpty()) {
            // Only the first port in the array is kept, and any further entries are dropped.
            ethInfoModel = ethInfoList.get(0);
        }
        if (ethInfoModel != null) {
            // The same text is parsed again as a map so that the errorCode key can be read; a
            // missing key yields -1.
            Map<String, Object> result = JsonParser.loadJsonToMap(stream);
            Object obj = result.get("errorCode");
            ethInfoModel.errorCode = obj == null ? -1 : StringUtils.parseStringNum(obj.toString());
        }
        return ethInfoModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
