/*
 * Builds the XML request for the time-control rule endpoint and turns its XML reply into a
 * MbbTimeRuleModel. A model given to the constructor is kept only if it is a MbbTimeRuleModel.
 * That model then supplies the single TimeControlRule value, which makeRequestStream wraps under a
 * TimeControlRules root. makeResponseEntity reads errorCode first and fills the rule fields only
 * when that code is 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.parentcontrol;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbTimeRuleModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 功能描述 :时长控制规则 Builder
 */
public class MbbTimeRuleBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6127332307272143748L;
    private static final String TIME_CONTROL_RULES = "TimeControlRules";
    private static final String TAG = "MbbTimeRuleBuilder";

    /**
     * Null unless the constructor got a MbbTimeRuleModel; the no-argument constructor always
     * leaves it null.
     */
    private MbbTimeRuleModel mEntity = null;

    /**
     * 构造函数
     *
     * @param model BaseEntityModel 实例
     */
    public MbbTimeRuleBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/timerule/timerule";
        if (model instanceof MbbTimeRuleModel) {
            mEntity = (MbbTimeRuleModel) model;
        }
    }

    public MbbTimeRuleBuilder() {
        super();
        uri = "/api/timerule/timerule";
    }

    @Override
    public String makeRequestStream() {
        // Without a MbbTimeRuleModel the request body is the empty string, not an empty XML
        // document.
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("TimeControlRule", mEntity.getTimeControlRule());
        return XmlParser.mapToXml(params, TIME_CONTROL_RULES);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        MbbTimeRuleModel model = new MbbTimeRuleModel();
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> map = XmlParser.parseToMap(str);
            Object errorCode = map.get("errorCode");
            // A reply with no errorCode element gets -1, so the check below treats it as a failure
            // and returns early.
            model.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());
            if (model.errorCode != 0) {
                return model;
            }
            Object timeRule = map.get(TIME_CONTROL_RULES);
            // A missing or non-map TimeControlRules entry leaves the rule fields unset while
            // errorCode stays 0.
            if (timeRule instanceof Map) {
                model.setMbbTimeRuleModelStatus((Map) timeRule);
            }
        }
        return model;
    }
}
