/*
 * JSON-mapped body of one device-side command: a template type string, a structured template
 * content object and card data. The same fastjson key is declared on each field and on its getter
 * and setter.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 执行命令对象体信息实体
 *
 */
public class CommandBody {
    /**
     * 执行命令对象类型
     */
    @JSONField(name = "templateType")
    private String mTemplateType;

    /**
     * 执行命令对象模板对象信息
     */
    @JSONField(name = "templateContent")
    private TemplateContent mTemplateContent;

    /**
     * 卡片数据.
     */
    @JSONField(name = "card")
    private String mCard;

    @JSONField(name = "templateType")
    public String getTemplateType() {
        return mTemplateType;
    }

    @JSONField(name = "templateType")
    public void setTemplateType(String templateType) {
        mTemplateType = templateType;
    }

    @JSONField(name = "templateContent")
    public TemplateContent getTemplateContent() {
        return mTemplateContent;
    }

    @JSONField(name = "templateContent")
    public void setTemplateContent(TemplateContent templateContent) {
        mTemplateContent = templateContent;
    }

    @JSONField(name = "card")
    public String getCard() {
        return mCard;
    }

    /**
     * The card is kept as a raw string rather than parsed into an object, so any structure inside
     * it has to be handled by whoever reads it.
     */
    @JSONField(name = "card")
    public void setCard(String card) {
        mCard = card;
    }
}
