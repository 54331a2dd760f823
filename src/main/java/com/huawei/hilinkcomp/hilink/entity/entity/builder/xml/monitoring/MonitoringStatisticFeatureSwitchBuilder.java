/*
 * Reads which statistics features the device reports as enabled. No body is sent.
 * makeResponseEntity parses the reply and sets errorCode, and only when it is 0 fills the duration
 * display, TB unit and daily statistic limit switches from their elements.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MonitoringStatisticFeatureSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5341325079101959105L;

    /**
     * Key of the one switch that is always set on success, to -1 when its element is absent.
     */
    private static final String RESULT_KEY_DURATION_DISPLAY = "duration_display";

    private static final String TB_UNIT_ENABLE = "tb_unit_enable";

    private static final String DAILY_STATISTIC_LIMIT_ENABLE_APP = "daily_statistic_limit_enable_app";

    public MonitoringStatisticFeatureSwitchBuilder() {
        uri = "/api/monitoring/statistic-feature-switch";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResponse) {
        MonitoringStatisticFeatureSwitchEntityModel response = new MonitoringStatisticFeatureSwitchEntityModel();
        if (!TextUtils.isEmpty(xmlResponse)) {
            Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
            Object errorCodeObj = xmlRoot.get("errorCode");
            // A reply without errorCode gets -1, and no switch is read.
            response.errorCode = errorCodeObj == null ? -1 : StringUtils3.parseStringNum(errorCodeObj.toString());
            if (response.errorCode == 0) {
                Object durationDisplayObj = xmlRoot.get(RESULT_KEY_DURATION_DISPLAY);
                response.setDurationDisplay(durationDisplayObj == null ?
                        -1 : StringUtils3.parseStringNum(durationDisplayObj.toString()));
                // The TB unit and daily limit switches are written only when their element is
                // present, so an absent element leaves the model's default instead of -1. For
                // example, a reply with only duration_display sets that field and nothing else.
                if (xmlRoot.get(TB_UNIT_ENABLE) != null) {
                    Object supportUnitTbCodeObj = xmlRoot.get(TB_UNIT_ENABLE);
                    response.setSupportUnitTbCode(supportUnitTbCodeObj == null ?
                            -1 : StringUtils3.parseStringNum(supportUnitTbCodeObj.toString()));
                }
                if (xmlRoot.get(DAILY_STATISTIC_LIMIT_ENABLE_APP) != null) {
                    Object dailyStatisticLimit = xmlRoot.get(DAILY_STATISTIC_LIMIT_ENABLE_APP);
                    response.setDailyStatisticLimitEnable(dailyStatisticLimit == null ?
                            -1 : StringUtils3.parseStringNum(dailyStatisticLimit.toString()));
                }
            }
        }
        // A null or empty reply returns the model with errorCode and every switch unset.
        return response;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
