/*
 * Sends an empty-body request to "/api/system/deviceinfo" and turns the reply into a
 * DeviceInfoResponseEntityModel. makeResponseEntity first checks for an XML error reply, then for
 * a JSON reply holding "errcode", and otherwise parses the whole stream as the model. An empty
 * stream yields a blank model.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.JsonUtil2;
import cafebabe.StringUtils3;
import cafebabe.XmlMapConverter;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;

/**
 * deviceinfo builder
 * 获取设备信息
 */
public class DeviceInfoBuilder extends BaseBuilder {
    private static final String TAG = DeviceInfoBuilder.class.getSimpleName();

    private static final String LESS_THAN = "<";

    private static final int START_INDEX = 0;

    private static final int STRING_SECOND_ELEMENT = 1;

    private static final int INVALID_INDEX = -1;

    private static final long serialVersionUID = 8247856256407039758L;

    public DeviceInfoBuilder() {
        mUri = "/api/system/deviceinfo";
        // Timeout value 3 * 1000 = 3000, set on this builder instance only.
        mDefaultHttpTimeout = 3 * 1000;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        // The XML check runs first because an XML body would not parse as JSON; the model is then
        // filled from the map built out of the XML.
        if (isXmlErrorCodeFormate(stream)) {
            BaseEntityModel baseModel = new DeviceInfoResponseEntityModel();

            // 当前错误码是xml格式
            return handleXmlErrorCode(baseModel, stream);
        }

        DeviceInfoResponseEntityModel responseEntityModel;
        if (!TextUtils.isEmpty(stream)) {
            // A plain text search: a reply containing "errcode" anywhere, even inside a value, is
            // treated as an error reply.
            if (isResponseContainsErrorCode(stream)) {
                responseEntityModel = new DeviceInfoResponseEntityModel();
                JSONObject responseJson = JsonUtil2.parseObject(stream);
                if (responseJson == null) {
                    // If the text does not parse as a JSON object, the blank model with its
                    // default error code is returned.
                    return responseEntityModel;
                }
                // The model's current errorCode is passed as the default value for the lookup of
                // "errcode".
                responseEntityModel.errorCode = JsonUtil2.getInteger(
                        responseJson, "errcode", responseEntityModel.errorCode);
            } else {
                // 正常返回
                responseEntityModel = JsonUtil2.parseObject(stream, DeviceInfoResponseEntityModel.class);
            }
        } else {
            responseEntityModel = new DeviceInfoResponseEntityModel();
        }
        return responseEntityModel;
    }

    private boolean isResponseContainsErrorCode(String response) {
        // START_INDEX is 0, so this is true whenever "errcode" occurs at any position, including
        // the very start.
        return response != null && response.indexOf("errcode") >= START_INDEX;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * 错误码为xml格式时进行特殊处理
     *
     * @param model    baseModel
     * @param response 错误码数据
     * @return 处理后的错误码数据
     */
    protected BaseEntityModel handleXmlErrorCode(BaseEntityModel model, String response) {
        XmlMapConverter.fillModelFromXml(XmlMapConverter.parseXml(response), model);
        return model;
    }

    /**
     * 判断错误码是否是xml格式
     *
     * @param response 错误码数据
     * @return true表示是xml格式； false表示不是xml格式
     */
    protected boolean isXmlErrorCodeFormate(String response) {
        // Null and empty responses are never treated as XML; the text is not parsed, only the
        // piece returned by safeSubstring is compared with "<".
        return response != null && response.length() > START_INDEX
                && TextUtils.equals(StringUtils3.safeSubstring(response, STRING_SECOND_ELEMENT), LESS_THAN);
    }
}
