/*
 * Builds the request body and parses the reply for a device web API call whose path, JSON
 * parameters and optional action key are fixed at construction. The constructors normalize the
 * path and store the two strings. makeRequestStream turns postData into a JSON body: it returns an
 * empty body when there are no parameters, wraps a map of them via JsonParser.toJsonWithCsrf when
 * there is no action, and otherwise wraps them with the action. makeResponseEntity turns the reply
 * into a BaseAjaxEntityModel that carries the numeric errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BaseAjaxEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * BaseAjaxEntityBuilder<BR>
 *
 */
public class BaseAjaxEntityBuilder extends BaseBuilder {
    private static final String TAG = BaseAjaxEntityBuilder.class.getSimpleName();
    private static final long serialVersionUID = -2536229911337793283L;

    /**
     * Raw JSON parameters, which makeRequestStream parses each time it is called; an empty value
     * means the request has no body.
     */
    private String postData = "";
    /**
     * An empty value selects the CSRF-wrapped body, and a non-empty value selects the
     * action-wrapped body.
     */
    private String postAction = "";

    /**
     * deal data
     *
     * @param uri        uri
     * @param postParams post params
     * @param postAction key
     */
    public BaseAjaxEntityBuilder(@NonNull String uri, @NonNull String postParams, @NonNull String postAction) {
        this.uri = formatUri(uri);
        CommonLibUtil.formatStringByStar(uri);
        this.postData = postParams;
        this.postAction = postAction;
    }

    /**
     * deal data
     *
     * @param uri        uri
     * @param postParams post params
     */
    public BaseAjaxEntityBuilder(@NonNull String uri, @NonNull String postParams) {
        // Chains with an empty action.
        this(uri, postParams, "");
    }

    /**
     * deal data
     *
     * @param uri uri
     */
    public BaseAjaxEntityBuilder(@NonNull String uri) {
        // Chains with empty parameters, so makeRequestStream returns an empty body for this
        // builder.
        this(uri, "");
    }

    /**
     * Normalizes the uri and makes sure it starts with a slash.
     *
     * @param str str
     * @return formatted uri, or an empty string for null
     */
    private String formatUri(String str) {
        if (str != null) {
            // NFKC folds compatibility forms, such as full-width letters, into their plain forms
            // before the leading-slash check; for example "api/x" becomes "/api/x".
            String uri = Normalizer.normalize(str, Normalizer.Form.NFKC);
            if (!uri.startsWith("/")) {
                uri = "/" + uri;
            }
            return uri;
        } else {
            return "";
        }
    }

    /**
     * Builds the request body.
     *
     * @return request body
     */
    @Override
    public String makeRequestStream() {
        if (TextUtils.isEmpty(this.postData)) {
            return "";
        }

        if (TextUtils.isEmpty(this.postAction)) {
            Map<String, Object> map;
            // Only this one path is parsed with JsonParser.toMapWithErrorCode and its extra
            // argument; every other path uses loadJsonToMap.
            if (TextUtils.equals(uri, "/api/sdcard/deletefile")) {
                map = JsonParser.toMapWithErrorCode(this.postData, "NFD");
            } else {
                map = JsonParser.loadJsonToMap(this.postData);
            }
            JSONObject json = JsonParser.toJsonWithCsrf(map);
            return json.toString();
        }

        Map<String, Object> data;
        data = JsonParser.loadJsonToMap(this.postData);

        JSONObject jsonObject;
        // A postData with exactly one top-level key is routed through the list parser; two or more
        // keys are wrapped directly as a map.
        if (data.size() == 1) {
            List<Object> postDataArray = JsonParser.parseListWithDefaultAction(this.postData);
            // Drops the final element of the parsed list so that only the entries before it are
            // wrapped with postAction.
            postDataArray.remove(postDataArray.size() - 1);
            jsonObject = JsonParser.listToJsonWithAction(postDataArray, this.postAction);
        } else {
            jsonObject = JsonParser.mapToJsonWithAction(data, this.postAction);
        }
        return jsonObject.toString();
    }

    /**
     * BaseEntityModel
     *
     * @param resultStr the original string which is returned from the server
     * @return the Model of BaseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultStr) {
        BaseAjaxEntityModel baseAjaxEntityModel = new BaseAjaxEntityModel();
        // An XML error-code reply is handed to the inherited handler, and the JSON parsing below
        // is skipped.
        if (isXmlErrorCodeFormat(resultStr)) {
            return handleXmlErrorCode(baseAjaxEntityModel, resultStr);
        } else {
            baseAjaxEntityModel.setResponseString(resultStr);
            baseAjaxEntityModel.setResponseString(resultStr.replace("'", "\\'"));
            Map<String, Object> resultMap = JsonParser.loadJsonToMap(resultStr);
            Object resultCode = resultMap.get("errorCode");
            // A reply without errorCode yields -1; otherwise the value is parsed from its string
            // form, so "0" and 0 both give 0.
            int code = resultCode == null ? -1 : StringUtils3.parseStringNum(resultCode.toString());
            baseAjaxEntityModel.errorCode = code;

            return baseAjaxEntityModel;
        }
    }
}
