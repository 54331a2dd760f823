/*
 * Fetches the router's HiLink message list and turns it into a list of message texts.
 * makeRequestStream sends an empty body, but it first rewrites the URI with a Chinese or English
 * language query chosen from the device's default locale, so that query only appears after
 * makeRequestStream has run. makeResponseEntity first lets the base class handle an XML error
 * body. Otherwise it reads the JSON object's "errorCode" and hands the "data" object to
 * parseJsonMapData, which fills the model's message list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.ObjectConvertUtils2;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkMessageEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HiLinkMessageBuilder extends BaseBuilder {
    /**
     * 构造函数
     */
    public HiLinkMessageBuilder() {
        this.uri = "/api/system/hilinkmessage";
    }

    @Override
    public String makeRequestStream() {
        String country = null;
        Locale locale = Locale.getDefault();
        if (locale != null) {
            country = locale.getCountry();
        }
        // Locale.CHINA's country is "CN", so only a CN default locale picks the Chinese query; any
        // other country, or a null one when no default locale exists, falls to English.
        if (TextUtils.equals(Locale.CHINA.getCountry(), country)) {
            this.uri = "/api/system/hilinkmessage?lang=<zh>";
        } else {
            this.uri = "/api/system/hilinkmessage?lang=<en>";
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        // 创建默认返回对象
        HiLinkMessageEntityModel mode = new HiLinkMessageEntityModel();
        // An XML-style error body is turned into an error model by the base class before any JSON
        // parsing is tried.
        if (this.isXmlErrorCodeFormat(stream)) {
            return this.handleXmlErrorCode(mode, stream);
        }
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(stream);
            Object obj = map.get("data");
            // When "data" is missing or is not an object, the model is returned before errorCode
            // is read, so it keeps its default error code and an empty message list.
            if (!(obj instanceof Map)) {
                return mode;
            }

            // 解析errorCode
            Object errorCode = map.get("errorCode");
            // A missing errorCode gives -1; otherwise its text form is parsed, e.g. a numeric 0
            // becomes "0" before StringUtils3.parseStringNum converts it.
            mode.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());

            this.parseJsonMapData(mode, map);
        }
        return mode;
    }

    /**
     * Walks data.MessageInfo and adds one HiLinkMessage per object entry, skipping non-object
     * entries. A non-text or absent "Message" gives an empty string; e.g. [{"Message":"a"}, 5,
     * {"Message":1}] yields two messages, "a" and "".
     */
    private void parseJsonMapData(HiLinkMessageEntityModel mode, Map<String, Object> map) {
        Map<String, Object> dataMap = ObjectConvertUtils2.convertToMap(map.get("data"), Object.class);
        Object messageData = dataMap.get("MessageInfo");
        if (!(messageData instanceof List)) {
            return;
        }
        List<Object> messageList = (List<Object>) messageData;
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i) instanceof Map) {
                Map<String, Object> valueMap = (Map<String, Object>) messageList.get(i);
                String hiLinkDes = "";
                if (valueMap.get("Message") instanceof String) {
                    hiLinkDes = (String) valueMap.get("Message");
                }
                HiLinkMessageEntityModel.HiLinkMessage message = new HiLinkMessageEntityModel.HiLinkMessage();
                message.setMessage(hiLinkDes);
                mode.getHiLinkMessage().add(message);
            }
        }
    }
}
