/*
 * Holds the four string fields of a product-category list request, each set through a setter and
 * written by fastjson under the key named on its getter. It does not extend BaseParam, so it
 * carries no country or lang from BaseConfig, and the country comes only from countriesCode.
 */
package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 产品列表请求参数
 *
 */

public class FaqClassifyParam {
    private String mCountriesCode;

    private String mLanguageCode;

    private String mChannel;

    private String mProductCategoryCode;

    /**
     * The annotations sit on the getters, so they name the keys that fastjson writes.
     */
    @JSONField(name = "countriesCode")
    public String getCountriesCode() {
        return mCountriesCode;
    }

    public void setCountriesCode(String countriesCode) {
        this.mCountriesCode = countriesCode;
    }

    public void setLanguageCode(String languageCode) {
        this.mLanguageCode = languageCode;
    }

    @JSONField(name = "languageCode")
    public String getLanguageCode() {
        return mLanguageCode;
    }

    public void setChannel(String channel) {
        this.mChannel = channel;
    }

    @JSONField(name = "channel")
    public String getChannel() {
        return mChannel;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.mProductCategoryCode = productCategoryCode;
    }

    @JSONField(name = "productCategoryCode")
    public String getProductCategoryCode() {
        return mProductCategoryCode;
    }
}
