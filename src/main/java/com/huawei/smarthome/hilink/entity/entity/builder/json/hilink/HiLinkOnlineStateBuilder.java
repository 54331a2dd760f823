/*
 * Queries a device's online upgrade state at /api/system/onlinestate, with the device id as a
 * query parameter and an empty body. makeResponseEntity sends XML replies to handleXmlErrorCode.
 * JSON replies are parsed as a list whose last element is the error code, and each element that
 * converts to a map becomes an OnlineUpdateStatusOutputEntityModel in the output's upgrade list.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.hilink;

import cafebabe.EntityReflectionUtils;

import android.text.TextUtils;

import cafebabe.ObjectConverter;
import cafebabe.StringUtils3;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.HiLinkOnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;

import java.util.List;
import java.util.Map;

/**
 * Builder querying the online upgrade state of a device.
 *
 */
public class HiLinkOnlineStateBuilder extends BaseBuilder {
    private static final long serialVersionUID = 151626488088193831L;

    private static final String URI_DEVICE_ID = "?devid=";

    private static final String LESS_THAN = "<";

    private static final int START_INDEX = 0;

    /**
     * 默认错误码：0
     */
    private static final int DEFAULT_ERROR_CODE = 0;

    private static final int STRING_SECOND_ELEMENT = 1;

    /**
     * Builder
     *
     * @param devId 设备ID
     */
    public HiLinkOnlineStateBuilder(String devId) {
        // The id is concatenated as given; a null id yields devid=null.
        mUri = "/api/system/onlinestate" + URI_DEVICE_ID + devId;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        HiLinkOnlineUpdateStatusOutputEntityModel outputEntityModel = new HiLinkOnlineUpdateStatusOutputEntityModel();
        if (TextUtils.isEmpty(response)) {
            return outputEntityModel;
        }
        if (isXmlErrorCodeFormate(response)) {
            return handleXmlErrorCode(outputEntityModel, response);
        }
        List<Object> responseObjectList = JsonParser.parseJsonToList(response);
        if (responseObjectList.isEmpty()) {
            return outputEntityModel;
        }
        int responseObjectListSize = responseObjectList.size();
        // The error code is taken from the last element only when it is an Integer; a string or
        // map in that position sets -1.
        Object errorCodeObject = responseObjectList.get(responseObjectListSize - 1);
        if (errorCodeObject instanceof Integer) {
            outputEntityModel.errorCode = ((Integer) errorCodeObject).intValue();
        } else {
            outputEntityModel.errorCode = -1;
        }
        // A one-element list with code 0 holds no entries, so the whole reply is also loaded as a
        // map and appended; for example the list [0] grows to [0, map] and yields one upgrade
        // entry.
        if (responseObjectListSize == 1 && outputEntityModel.errorCode == DEFAULT_ERROR_CODE) {
            responseObjectList.add(JsonParser.loadJsonToMap(response));
        }
        responseObjectListSize = responseObjectList.size();
        // The size is re-read so the loop also covers an appended map, and elements for which
        // convertToObjectMap returns null are skipped. A list [A, B, 0] with maps A and B gives
        // code 0 and two upgrade entries.
        for (int i = 0; i < responseObjectListSize; i++) {
            Map<String, Object> responseObjectMap = ObjectConverter.convertToObjectMap(responseObjectList.get(i));
            if (responseObjectMap == null) {
                continue;
            }
            OnlineUpdateStatusOutputEntityModel onlineUpdateStatusOutputEntityModel =
                new OnlineUpdateStatusOutputEntityModel();
            EntityReflectionUtils.setEntityFields(responseObjectMap, onlineUpdateStatusOutputEntityModel);
            outputEntityModel.getOnlineUpgradeList().add(onlineUpdateStatusOutputEntityModel);
        }
        return outputEntityModel;
    }

    /**
     * handle xml errorCode
     *
     * @param entityModel base entity model
     * @param response    server response
     * @return BaseEntityModel
     */
    protected BaseEntityModel handleXmlErrorCode(BaseEntityModel entityModel, String response) {
        Map<String, Object> responseErrorCodeMap = XmlMapConverter.parseXml(response);
        XmlMapConverter.fillModelFromXml(responseErrorCodeMap, entityModel);
        return entityModel;
    }

    /**
     * checking xml error code format
     *
     * @param response server response
     * @return boolean
     */
    protected boolean isXmlErrorCodeFormate(String response) {
        // Same check as in BaseAjaxEntityBuilder: null and empty text fail, otherwise the reply
        // counts as XML when StringUtils3.safeSubstring with index 1 gives a less-than sign.
        return response != null && response.length() > 0
            && TextUtils.equals(StringUtils3.safeSubstring(response, STRING_SECOND_ELEMENT), LESS_THAN);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
