/*
 * Sends one batched request to "/api/device/pipe" carrying the API paths of two
 * DefaultWanInfoBuilder instances, and sums the down bandwidth values found in the batched reply.
 * makeRequestStream lists each path under "RequestList" and passes the result through
 * wrapJsonWithCsrf. makeResponseEntity splits the reply's "data" array into per-API objects and
 * parses each through HilinkDownBandBuilder in responseToCallback, keeping every value other than
 * -1. The returned model holds both the kept values and their total.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkDownBandModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.MultiGetRequestEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MultiGetResponseEntityModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取down带宽
 */
public class HiLinkDownBand4DpBuilder extends BaseBuilder {
    private static final String TAG = HiLinkDownBand4DpBuilder.class.getSimpleName();

    private static final String API_TAG = "api";

    private static final String RESPONSE_TAG = "response";

    private static final String DATA_TAG = "data";

    private static final String REQUEST_LIST_TAG = "RequestList";

    /**
     * Searched for in a reply tag so that the escaped form of an equals sign can be turned back
     * into "=" before the tag is compared with a path.
     */
    private static final String UNICODE_EQUAL = "u003d";

    /**
     * Only errorCode 0 lets parsing continue; any other code returns the
     * MultiGetResponseEntityModel.
     */
    private static final int CODE_SUCCESS = 0;

    private static final int INDEX_START = 0;

    private static final long serialVersionUID = 8237815346884195128L;

    /**
     * Final and set only in the constructor, so the request list is fixed after construction.
     */
    private final MultiGetRequestEntityModel mMultiGetModel;

    /**
     * This instance field is replaced with a fresh list on each makeResponseEntity call.
     */
    private List<Integer> mDownBandModelList = CommonUtils3.newEmptyArrayList();

    public HiLinkDownBand4DpBuilder() {
        mUri = "/api/device/pipe";
        mMultiGetModel = new MultiGetRequestEntityModel();
        // Two items in fixed order: the first from DefaultWanInfoBuilder(true), the second from
        // the no-argument constructor, each paired with null as its second argument.
        List<MultiGetRequestEntityModel.MultiGetItem> multiGetItemList = CommonUtils3.newArrayList();
        DefaultWanInfoBuilder multiGetItem = new DefaultWanInfoBuilder(true);
        multiGetItemList.add(new MultiGetRequestEntityModel.MultiGetItem(multiGetItem, null));

        DefaultWanInfoBuilder multiGetItem2 = new DefaultWanInfoBuilder();
        multiGetItemList.add(new MultiGetRequestEntityModel.MultiGetItem(multiGetItem2, null));
        mMultiGetModel.setMultiGetList(multiGetItemList);
    }

    @Override
    public String makeRequestStream() {
        return JsonParser.wrapJsonWithCsrf(getRequestData());
    }

    private String getRequestData() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (mMultiGetModel == null) {
                // Either early return sends "{}", a body with no RequestList.
                return jsonObject.toString();
            }
            List<MultiGetRequestEntityModel.MultiGetItem> multiGetList = mMultiGetModel.getMultiGetList();
            if (StringUtils3.isListEmpty(multiGetList)) {
                return jsonObject.toString();
            }
            JSONArray jsonArray = new JSONArray();
            // Null items are skipped; each kept item adds {"api": path}, so before wrapping the
            // body reads {"RequestList":[{"api":...},{"api":...}]}.
            for (MultiGetRequestEntityModel.MultiGetItem item : multiGetList) {
                if (item != null) {
                    JSONObject object = new JSONObject();
                    object.put(API_TAG, item.getApi());
                    jsonArray.put(object);
                }
            }
            jsonObject.put(REQUEST_LIST_TAG, jsonArray);
        } catch (JSONException e) {
            // On a JSONException the partly built object is still returned, e.g. "{}" if the
            // failure came before RequestList was added.
            Logger.printError(true, TAG, "getRequestData:JSONException ");
        }
        return jsonObject.toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        // modelDownBand is reassigned on each loop pass below, so the returned object is the one
        // built for the last data item, or this blank one when there are none.
        HiLinkDownBandModel modelDownBand = new HiLinkDownBandModel();
        MultiGetResponseEntityModel responseEntity = new MultiGetResponseEntityModel();
        List<JSONObject> jsonList = CommonUtils3.newEmptyArrayList();
        if (!TextUtils.isEmpty(stream)) {
            try {
                JSONObject jsonObject = new JSONObject(stream);
                if (jsonObject.has("errcode")) {
                    // getInt throws if "errcode" is not numeric; the catch then logs and continues
                    // with an empty jsonList.
                    responseEntity.errorCode = jsonObject.getInt("errcode");
                }
                // On an error code the caller receives a MultiGetResponseEntityModel, not a
                // HiLinkDownBandModel, so callers must check the type.
                if (responseEntity.errorCode != CODE_SUCCESS) {
                    return responseEntity;
                }
                if (jsonObject.has(DATA_TAG)) {
                    // The array is copied through its text form; an element that is not a JSON
                    // object makes getJSONObject throw, and the items added before it stay in
                    // jsonList and are still processed below.
                    JSONArray jsonArray = new JSONArray(jsonObject.getJSONArray(DATA_TAG).toString());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject dataItem = jsonArray.getJSONObject(i);
                        jsonList.add(dataItem);
                    }
                    responseEntity.setDataList(jsonList);
                }
            } catch (JSONException e) {
                Logger.printError(true, TAG, "makeResponseEntity:JSONException ");
            }
        }

        // Reset on each call so values from an earlier reply do not carry over.
        mDownBandModelList = CommonUtils3.newEmptyArrayList();
        for (JSONObject jsonObject : jsonList) {
            modelDownBand = responseToCallback(jsonObject);
            // -1 marks a missing bandwidth and is left out of the list.
            if (modelDownBand.getDownBandwidth() != -1) {
                mDownBandModelList.add(modelDownBand.getDownBandwidth());
            }
        }
        modelDownBand.setDownBandModelList(mDownBandModelList);
        // Only the last parsed item's value decides whether the sum is made; if that one is -1,
        // the model keeps -1 even when earlier items had values. Otherwise, e.g. with kept values
        // 100 and 50, the total becomes 0 + 100 + 50 = 150.
        if (modelDownBand.getDownBandwidth() != -1) {
            modelDownBand.setDownBandwidth(0);
            for (int i = 0; i <= mDownBandModelList.size() - 1; i++) {
                if (mDownBandModelList.get(i) != null) {
                    modelDownBand.setDownBandwidth(
                            modelDownBand.getDownBandwidth() + mDownBandModelList.get(i).intValue());
                }
            }
        }
        return modelDownBand;
    }

    /**
     * Turns one batched data item into a HiLinkDownBandModel by handing its "response" text to a
     * new HilinkDownBandBuilder. An item without "MultipleGetBuilder" or "response", or a result
     * that is not a HiLinkDownBandModel, yields a blank model.
     */
    private HiLinkDownBandModel responseToCallback(JSONObject jsonObject) {
        HiLinkDownBandModel downBandModel = new HiLinkDownBandModel();
        if (mMultiGetModel != null && !StringUtils3.isListEmpty(mMultiGetModel.getMultiGetList()) &&
                jsonObject != null && jsonObject.has("MultipleGetBuilder")) {
            String tag = jsonObject.optString("MultipleGetBuilder");
            if (!TextUtils.isEmpty(tag)) {
                BaseBuilder realBuilder;
                // Restores escaped equals signs, e.g. a tag ending in "typeu003dactive" becomes
                // one ending in "type=active", so the comparison below can match.
                if (tag.indexOf(UNICODE_EQUAL) >= INDEX_START) {
                    tag = tag.replace(UNICODE_EQUAL, "=");
                }
                realBuilder = new HilinkDownBandBuilder();
                // Both branches do the same work, parsing "response" with HilinkDownBandBuilder;
                // the path check only separates the active WAN item from the other.
                if (!TextUtils.equals(tag, "/api/ntwk/wan?type=active")) {
                    if (jsonObject.has(RESPONSE_TAG)) {
                        BaseEntityModel baseEntityModel = realBuilder.makeResponseEntity(
                                jsonObject.optString(RESPONSE_TAG));
                        if (baseEntityModel instanceof HiLinkDownBandModel) {
                            downBandModel = (HiLinkDownBandModel) baseEntityModel;
                        }
                    }
                } else {
                    if (jsonObject.has(RESPONSE_TAG)) {
                        BaseEntityModel baseEntityModel = realBuilder.makeResponseEntity(
                                jsonObject.optString(RESPONSE_TAG));
                        if (baseEntityModel instanceof HiLinkDownBandModel) {
                            downBandModel = (HiLinkDownBandModel) baseEntityModel;
                        }
                    }
                }
            }
        }
        return downBandModel;
    }
}
