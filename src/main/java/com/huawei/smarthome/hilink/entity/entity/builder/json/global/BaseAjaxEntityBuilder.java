/*
 * Generic builder for a caller-given endpoint. The constructors normalize the path and store raw
 * JSON post data plus an optional action name. makeRequestStream turns that data into a JSON body
 * carrying either the action or a CSRF wrapper, and makeResponseEntity returns a
 * BaseAjaxEntityModel holding the escaped reply text and its numeric errorCode. Replies judged to
 * be XML go to handleXmlErrorCode instead; subclasses may override that method together with
 * isXmlErrorCodeFormate.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.global;

import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.StringUtils3;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.BaseAjaxEntityModel;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * ajax base builder
 *
 */
public class BaseAjaxEntityBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2536229911337793283L;

    /**
     * Used with the escape constant below to replace each single quote in the stored reply with a
     * backslash and a quote, so it's becomes it\'s.
     */
    private static final String SINGLE_QUOTES = "\'";

    /**
     * 对单引号的转译字符
     */
    private static final String ESCAPE_CHARACTER_SINGLE_QUOTES = "\\\'";

    /**
     * 开始位置
     */
    private static final int START_INDEX = 0;

    /**
     * 第二个字符串
     */
    private static final int STRING_SECOND_ELEMENT = 1;

    private static final String LESS_THAN = "<";

    private static final String FORWARD_SLASH = "/";

    private static final String TAG = BaseAjaxEntityBuilder.class.getSimpleName();

    private String mPostData = "";

    private String mPostAction = "";

    /**
     * The contactor uri(&params)
     *
     * @param uri the uri
     */
    public BaseAjaxEntityBuilder(String uri) {
        this(uri, "");
    }

    /**
     * The contactor uri(&params)
     *
     * @param uri       the uri
     * @param postData the post data
     */
    public BaseAjaxEntityBuilder(String uri, String postData) {
        this(uri, postData, "");
    }

    /**
     * The BaseAjaxEntityBuilder.
     *
     * @param uri        the uri
     * @param postData the post data
     * @param postAction the post action
     */
    public BaseAjaxEntityBuilder(String uri, String postData, String postAction) {
        // NFKC folds compatibility characters before the slash check, so a path starting with a
        // full-width slash ends up with an ordinary one, and a path such as api/foo gains a slash
        // and becomes /api/foo. An empty or null uri leaves mUri untouched.
        if (!TextUtils.isEmpty(uri)) {
            mUri = Normalizer.normalize(uri, Normalizer.Form.NFKC);
            if (!mUri.startsWith(FORWARD_SLASH)) {
                mUri = FORWARD_SLASH + mUri;
            }
        }
        this.mPostData = postData;
        this.mPostAction = postAction;
    }

    @Override
    public String makeRequestStream() {
        // No post data means an empty body. With an action, a post map of exactly one entry is
        // re-read as a list whose last element is dropped before wrapping, while larger maps are
        // wrapped directly. Without an action, the map gets a CSRF wrapper instead.
        if (TextUtils.isEmpty(mPostData)) {
            return "";
        }
        JSONObject requestObj;
        if (!TextUtils.isEmpty(mPostAction)) {
            Map<String, Object> postListMap = JsonParser.loadJsonToMap(mPostData);
            if (postListMap.size() == 1) {
                List<Object> postList = JsonParser.parseJsonToList(mPostData);
                postList.remove(postList.size() - 1);
                requestObj = JsonParser.listToJsonWithAction(postList, mPostAction);
            } else {
                requestObj = JsonParser.toJsonWithAction(postListMap, mPostAction);
            }
        } else {
            requestObj = JsonParser.toJsonWithCsrf(JsonParser.loadJsonToMap(mPostData));
        }
        return requestObj.toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BaseAjaxEntityModel baseAjaxEntityModel = new BaseAjaxEntityModel();
        if (TextUtils.isEmpty(response)) {
            return baseAjaxEntityModel;
        }
        if (isXmlErrorCodeFormate(response)) {
            return handleXmlErrorCode(baseAjaxEntityModel, response);
        }
        // The escaped text is stored before parsing, so the model keeps it even when the JSON
        // holds no errorCode.
        baseAjaxEntityModel.setResponseString(response.replace(SINGLE_QUOTES, ESCAPE_CHARACTER_SINGLE_QUOTES));
        Map<String, Object> responseMap = JsonParser.loadJsonToMap(response);
        Object errorCode = responseMap.get("errorCode");
        if (errorCode != null) {
            // The code is read through its toString form, so both 7 and "7" in the JSON reach the
            // parser as the same text, with -1 passed to CommonUtils3.parseIntOr as the fallback.
            baseAjaxEntityModel.errorCode = CommonUtils3.parseIntOr(errorCode.toString(), -1);
        }
        return baseAjaxEntityModel;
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
        // Null and empty text are rejected before StringUtils3.safeSubstring is consulted; the
        // reply counts as XML only when its result for index 1 equals a less-than sign.
        return (response != null) && (response.length() > 0)
                && (TextUtils.equals(StringUtils3.safeSubstring(response, STRING_SECOND_ELEMENT), LESS_THAN));
    }
}
