/*
 * Batches several API reads into one request to /api/device/pipe. getRequestData builds a JSON
 * object listing each requested API plus an optional timestamp, and makeRequestStream adds the
 * CSRF wrapper. makeResponseEntity turns the reply's error code, data array and timestamp into a
 * MultiGetResponseEntityModel. A builder made without a request model sends an empty object.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.global;

import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.MultiGetRequestEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MultiGetResponseEntityModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * a builder which can carry out multiple get.
 *
 */
public class MultipleGetBuilder extends BaseBuilder {
    /**
     * Multiple get Builder Tag.
     */
    public static final String MULTIPLE_GET_BUILDER_TAG = "MultipleGetBuilder";

    private static final String REQUEST_LIST_TAG = "RequestList";

    private static final String DATA_TAG = "data";

    private static final String TIMESTAMP = "timestamp";

    private static final int GET_BEAN_ERROR = 0;

    private static final long serialVersionUID = 3395145176358400944L;

    private static final String TAG = MultipleGetBuilder.class.getSimpleName();

    /**
     * The Multiple Get Model.
     */
    MultiGetRequestEntityModel mMultipleGetModel;

    /**
     * Instantiates a new Multiple get builder.
     */
    public MultipleGetBuilder() {
        this.mUri = "/api/device/pipe";
    }

    /**
     * Instantiates a new Multiple get builder.
     *
     * @param requestEntity the multiple get model
     */
    public MultipleGetBuilder(MultiGetRequestEntityModel requestEntity) {
        super(requestEntity);
        this.mUri = "/api/device/pipe";
        this.mMultipleGetModel = requestEntity;
    }

    @Override
    public String makeRequestStream() {
        return JsonParser.wrapJsonWithCsrf(getRequestData());
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        MultiGetResponseEntityModel responseModel = new MultiGetResponseEntityModel();
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                // If errcode is absent, errorCode keeps the new model's initial value; any value
                // other than 0 returns the model without data or timestamp.
                if (object.has("errcode")) {
                    responseModel.errorCode = object.getInt("errcode");
                }
                if (responseModel.errorCode != GET_BEAN_ERROR) {
                    return responseModel;
                }

                if (object.has(DATA_TAG)) {
                    // Re-parsing the array's text gives a copy detached from object. Each element
                    // must be a JSON object; if one is not, the exception skips setDataList and
                    // the timestamp step, so the model carries only its error code.
                    JSONArray jsonArray = new JSONArray(object.getJSONArray(DATA_TAG).toString());
                    int lengthItem = jsonArray.length();
                    List<JSONObject> jsonObjectList = new ArrayList<>(lengthItem);
                    for (int index = 0; index < lengthItem; index ++) {
                        jsonObjectList.add(jsonArray.getJSONObject(index));
                    }
                    responseModel.setDataList(jsonObjectList);
                }
                // For a reply like {"errcode":0,"data":[{"a":1}],"timestamp":"t1"} the model ends
                // with a one-element data list and timestamp t1.
                if (object.has(TIMESTAMP)) {
                    responseModel.setTimestamp(object.getString(TIMESTAMP));
                }
            } catch (JSONException exception) {
                Logger.printError(true, TAG, "MultipleGetBuilder->makeResponseEntity->JSONException");
            }
        }
        return responseModel;
    }

    private String getRequestData() {
        JSONObject jsonEntity = new JSONObject();
        try {
            if (mMultipleGetModel == null) {
                return jsonEntity.toString();
            }
            List<MultiGetRequestEntityModel.MultiGetItem> multiGetList = mMultipleGetModel.getMultiGetList();
            if (StringUtils3.isListEmpty(multiGetList)) {
                return jsonEntity.toString();
            }
            JSONArray jsonArray = new JSONArray();
            for (MultiGetRequestEntityModel.MultiGetItem multiGetItem : multiGetList) {
                JSONObject jsonApi = new JSONObject();
                // A null item still adds an empty object, so the request list keeps one entry per
                // item in the same order; each non-null entry maps MultipleGetBuilder to that
                // item's API value.
                if (multiGetItem != null) {
                    jsonApi.put(MULTIPLE_GET_BUILDER_TAG, multiGetItem.getApi());
                }
                jsonArray.put(jsonApi);
            }
            jsonEntity.put(REQUEST_LIST_TAG, jsonArray);
            // The timestamp is sent only when non-empty; a null model or an empty item list
            // returns {} before this point, so no timestamp is sent then either.
            if (!TextUtils.isEmpty(mMultipleGetModel.getTimestamp())) {
                jsonEntity.put(TIMESTAMP, mMultipleGetModel.getTimestamp());
            }
        } catch (JSONException exception) {
            // On a JSON error, whatever was already put into the object is still returned.
            Logger.printError(true, TAG, "MultipleGetBuilder->getRequestData->JSONException");
        }
        return jsonEntity.toString();
    }
}
