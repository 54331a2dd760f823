/*
 * Reads or sets the dual-WAN mode through the dualwaninfo endpoint. The direction depends on
 * whether a DoubleNetFeatureSwitchModel was passed to the constructor. With one, makeRequestStream
 * writes the mode, config way, status and auto-switch flag as XML, and makeResponseEntity returns
 * only an error code. Without one, the body is empty and the reply is parsed into a full
 * DoubleNetFeatureSwitchModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 双网络设备特征模式BUILDER
 */
public class DoubleNetFeatureSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7621044342817612229L;
    private static final String DUAL_WAN_MODE = "dualwanmode";
    private static final String DUAL_WAN_STATUS = "dualwanstatus";
    private static final String SELECT_WAN_TYPE = "selectwantype";
    private static final String MODE_CONFIG_WAY = "modeconfigway";
    private static final String WAN_AUTO_SWITCH_ENABLE = "wanautoswitchenable";
    private static final int INIT_LIST_SIZE = 5;
    /**
     * Non-null only when the one-argument constructor received a DoubleNetFeatureSwitchModel. This
     * field decides both the request body and the type of the reply model.
     */
    private DoubleNetFeatureSwitchModel mEntity;

    /**
     * 构造器
     */
    public DoubleNetFeatureSwitchBuilder() {
        uri = "/api/ntwk/dualwaninfo";
    }

    /**
     * 构造器
     *
     * @param entityModel 实体模型
     */

    public DoubleNetFeatureSwitchBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/ntwk/dualwaninfo";
        if (entityModel instanceof DoubleNetFeatureSwitchModel) {
            mEntity = (DoubleNetFeatureSwitchModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // LinkedHashMap keeps insertion order: mode, config way, status, auto-switch, then the
        // optional WAN type.
        Map<String, Object> values = new LinkedHashMap<>(INIT_LIST_SIZE);
        values.put(DUAL_WAN_MODE, mEntity.getDualWanMode());
        values.put(MODE_CONFIG_WAY, mEntity.getModeConfigWay());
        values.put(DUAL_WAN_STATUS, mEntity.getDualWanStatus());
        values.put(WAN_AUTO_SWITCH_ENABLE, mEntity.getWanAutoSwitchEnable());
        // selectwantype is sent only when selection is enabled (1) and the dual-WAN mode is 0. For
        // example, enable 1 with mode 1 leaves it out, and enable 0 with mode 0 also leaves it
        // out.
        if (mEntity.getSelectWanTypeEnable() == 1 && mEntity.getDualWanMode() == 0) {
            values.put(SELECT_WAN_TYPE, mEntity.getSelectWanType());
        }
        return XmlParser.mapToXml(values);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // The reply type follows mEntity. A read gets the full model filled by setEntityValue2,
        // while a write gets a BasePostEntityModel carrying only errorCode.
        if (mEntity == null) {
            // 获取双网络模式
            DoubleNetFeatureSwitchModel outEntityModel = new DoubleNetFeatureSwitchModel();
            if (response != null && response.length() > 0) {
                Map<String, Object> responseMap = XmlParser.parseToMap(response);
                XmlParser.setEntityValue2(responseMap, outEntityModel);
            }
            return outEntityModel;
        } else {
            // 设置双网络模式
            BasePostEntityModel outEntityModel = new BasePostEntityModel();
            if (response != null && response.length() > 0) {
                Map<String, Object> responseMap = XmlParser.parseToMap(response);
                Object errorCode = responseMap.get("errorCode");
                if (errorCode != null) {
                    outEntityModel.errorCode = (Integer) errorCode;
                }
            }
            return outEntityModel;
        }
    }
}
