/*
 * Supplies the country and lang JSON values by reading BaseConfig each time fastjson calls the
 * getters, so subclasses get them without storing any state; a subclass can override either getter
 * to replace it.
 */
package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.local.faq.model.BaseConfig;

/**
 * 基类参数
 *
 */

public class BaseParam {
    /**
     * 获取国家码
     *
     * @return 国家码
     */
    @JSONField(name = "country")
    public String getCountry() {
        return BaseConfig.getCountryCode();
    }

    /**
     * 获取语言
     *
     * @return 语言
     */
    @JSONField(name = "lang")
    public String getLanguage() {
        return BaseConfig.getLanguage();
    }
}
