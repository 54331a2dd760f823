/*
 * Builds each request URL by joining a stored domain with a fixed path and a URL-encoded query,
 * sends it through ConnectUtil with the caller's client and token, and parses the reply as a JSON
 * array. setDomainName must succeed before any remote method runs, because checkHttpParam rejects
 * an empty domain. clear() empties the domain again, so later calls fail until it is set anew.
 * Type and key strings are checked against KEY_REGEX before use. Bad input and malformed replies
 * become INVALID_PARAM and INVALID_DATA respectively.
 */
package com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.impl;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;


import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.util.ConnectUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.ErrorEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.OkHttpClient;

public class HiLinkCloudOperationImpl implements HiLinkCloudOperation {
    private static final String BASE_URL = "/home-manager/v1/user";
    /**
     * String.matches tests the whole string, so a value passes only if every character is in this
     * set and it is not empty.
     */
    private static final String KEY_REGEX = "[a-zA-Z0-9-+/=_]+";
    private static final int PARAM_LENGTH = 3;
    private static final String SECRET_KEY = "key";
    private static final String SECRET_MANAGE_URL = "/home-manager/v1/user/assets";
    private static final String SECRET_TYPE = "type";
    private static final String SECRET_VALUE = "value";
    private static final String SHARE_DEVICE_GET_URL = "/home-manager/v1/homes/%s/devices/asset?deviceId=%s";
    private static final int SHARE_DEVICE_PARAM_LENGTH = 2;
    private static final String SHARE_DEVICE_POST_URL = "/home-manager/v1/homes/%s/devices/asset";
    private static final String TAG = "HiLinkCloudOperationImpl";
    private static final String URL_ENCODING = "UTF-8";
    /**
     * The whole trimmed domain must match, so only a scheme, host characters and an optional port
     * are accepted; any trailing slash or path is rejected.
     */
    private static final String URL_REGEX = "http(s)?:\\/\\/[a-zA-Z0-9.:-]+";
    /**
     * Empty until setDomainName accepts a value; it is shared by every request this instance
     * builds.
     */
    private String mDomainName = "";

    @Override // com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation
    public String getSecretInfo(OkHttpClient httpClient, String encryptTokenBytes, String type, String key) throws BusinessException {
        if (type == null || !type.matches(KEY_REGEX)) {
            LogUtil.error(TAG, "getSecretInfo: the type is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        } else if (key == null || !key.matches(KEY_REGEX)) {
            LogUtil.error(TAG, "getSecretInfo: the key is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        } else {
            checkHttpParam(httpClient, encryptTokenBytes);
            try {
                // Even allowed characters can change here, e.g. "abc=" encodes to "abc%3D", so the
                // server receives the escaped form.
                String secretType = URLEncoder.encode(type, URL_ENCODING);
                String secretKey = URLEncoder.encode(key, URL_ENCODING);
                String queryParam = String.format(Locale.ENGLISH, "?type=%s&key=%s", secretType, secretKey);
                String responseBody = ConnectUtil.httpGet(httpClient, encryptTokenBytes, this.mDomainName + "/home-manager/v1/user/assets" + queryParam);
                JSONArray jsonArray = new JSONArray(responseBody);
                // An empty array means no entry exists for this type and key, and the caller gets
                // "".
                if (jsonArray.length() == 0) {
                    return "";
                }
                // With exactly one element, its "value" field is returned; a missing field raises
                // JSONException and becomes INVALID_DATA.
                if (jsonArray.length() <= 1) {
                    return jsonArray.getJSONObject(0).getString(SECRET_VALUE);
                }
                LogUtil.error(TAG, "getSecretInfo: the data is more than one");
                throw new BusinessException(ErrorEnum.INVALID_DATA);
            } catch (JSONException e) {
                LogUtil.error(TAG, "getSecretInfo: parse json error");
                throw new BusinessException(ErrorEnum.INVALID_DATA);
            } catch (UnsupportedEncodingException e) {
                // Thrown only if the JVM lacks UTF-8, so normal input never reaches this branch.
                LogUtil.error(TAG, "getSecretInfo: the key is invalid");
                throw new BusinessException(ErrorEnum.INVALID_PARAM);
            }
        }
    }

    @Override // com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation
    public Map<String, String> getAllSecretInfoByType(OkHttpClient httpClient, String encryptTokenBytes, String type) throws BusinessException {
        if (type == null || !type.matches(KEY_REGEX)) {
            LogUtil.error(TAG, "getAllSecretInfoByType: the type is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        checkHttpParam(httpClient, encryptTokenBytes);
        try {
            String secretType = URLEncoder.encode(type, URL_ENCODING);
            String responseBody = ConnectUtil.httpGet(httpClient, encryptTokenBytes, this.mDomainName + "/home-manager/v1/user/assets" + String.format(Locale.ENGLISH, "?type=%s", secretType));
            JSONArray jsonArray = new JSONArray(responseBody);
            // An empty reply array yields an empty map rather than an exception.
            Map<String, String> result = new HashMap<>(0);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // If the reply repeats a key, the later element overwrites the earlier one in the
                // map.
                result.put(jsonObject.getString("key"), jsonObject.getString(SECRET_VALUE));
            }
            return result;
        } catch (JSONException e) {
            LogUtil.error(TAG, "getAllSecretInfoByType: parse json error");
            throw new BusinessException(ErrorEnum.INVALID_DATA);
        } catch (UnsupportedEncodingException e) {
            LogUtil.error(TAG, "getAllSecretInfoByType: the type can not be encoding");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
    }

    @Override // com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation
    public boolean setSecretInfo(OkHttpClient httpClient, String encryptTokenBytes, String type, String key, String value) throws BusinessException {
        // Unlike the getters, the domain, client and token are checked before type and key, though
        // every one of these checks throws INVALID_PARAM.
        checkHttpParam(httpClient, encryptTokenBytes);
        if (type == null || !type.matches(KEY_REGEX)) {
            LogUtil.error(TAG, "setSecretInfo: the type is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        } else if (key == null || !key.matches(KEY_REGEX)) {
            LogUtil.error(TAG, "setSecretInfo: the key is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        } else {
            // The value is not checked, unlike type and key, and is sent as given inside a
            // one-element JSON array.
            Map<String, String> params = new HashMap<>(3);
            params.put(SECRET_TYPE, type);
            params.put(SECRET_KEY, key);
            params.put(SECRET_VALUE, value);
            List<Map<String, String>> bodyArray = new ArrayList<>(1);
            bodyArray.add(params);
            try {
                ConnectUtil.httpPost(httpClient, encryptTokenBytes, this.mDomainName + "/home-manager/v1/user/assets", new JSONArray(bodyArray).toString());
                return true;
            } catch (BusinessException e) {
                // A DATA_EXISTS error from the server turns into a false return, so true means a
                // new entry was written; every other error propagates.
                if (ErrorEnum.DATA_EXISTS.getErrorCode().equals(e.getErrorCode())) {
                    return false;
                }
                throw e;
            }
        }
    }

    @Override // com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation
    public void deleteSecretInfo(OkHttpClient httpClient, String encryptTokenBytes, String type, String key) throws BusinessException {
        // A key has no meaning without its type, so this combination is rejected before any
        // request is made.
        if (type == null && key != null) {
            LogUtil.error(TAG, "deleteSecretInfo: the type is null but key is not null");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        checkHttpParam(httpClient, encryptTokenBytes);
        try {
            String url = this.mDomainName + "/home-manager/v1/user/assets";
            // The query narrows the delete: no type and no key sends the bare path (everything), a
            // type alone targets that type, and a type with a key targets one entry.
            if (type == null) {
                LogUtil.warn(TAG, "deleteSecretInfo: delete all");
            } else if (!type.matches(KEY_REGEX)) {
                LogUtil.error(TAG, "deleteSecretInfo: the type is invalid");
                throw new BusinessException(ErrorEnum.INVALID_PARAM);
            } else if (key == null) {
                url = url + String.format(Locale.ENGLISH, "?type=%s", URLEncoder.encode(type, URL_ENCODING));
            } else if (key.matches(KEY_REGEX)) {
                url = url + String.format(Locale.ENGLISH, "?type=%s&key=%s", URLEncoder.encode(type, URL_ENCODING), URLEncoder.encode(key, URL_ENCODING));
            } else {
                LogUtil.error(TAG, "deleteSecretInfo: the key is invalid");
                throw new BusinessException(ErrorEnum.INVALID_PARAM);
            }
            ConnectUtil.httpDelete(httpClient, encryptTokenBytes, url);
        } catch (UnsupportedEncodingException e) {
            LogUtil.error(TAG, "deleteSecretInfo: the type is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
    }

    @Override // com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation
    public void setDomainName(String domain) {
        // Invalid input is only logged; the earlier domain, if any, stays in effect.
        if (TextUtils.isEmpty(domain)) {
            LogUtil.error(TAG, "set domain is null");
        } else if (!domain.trim().matches(URL_REGEX)) {
            LogUtil.error(TAG, "set domain is a invalid domain");
        } else {
            // The trimmed value is stored, so leading or trailing spaces in the input do not end
            // up in request URLs.
            this.mDomainName = domain.trim();
        }
    }

    @Override // com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation
    public void uploadSharedDevicePublicKey(OkHttpClient httpClient, String encryptTokenBytes, @NonNull String userId, @NonNull String deviceId, @NonNull byte[] publicKey) throws BusinessException {
        checkHttpParam(httpClient, encryptTokenBytes);
        // The @NonNull annotations do not stop null at runtime, so this check still guards against
        // it.
        if (userId == null || deviceId == null || publicKey == null) {
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        Map<String, String> params = new HashMap<>(2);
        params.put("deviceId", deviceId);
        // Flag 2 is Base64.NO_WRAP, giving one line with no line breaks;
        // querySharedDevicePublicKey decodes with the same flag.
        params.put("data", Base64.encodeToString(publicKey, 2));
        List<Map<String, String>> bodyArray = new ArrayList<>();
        bodyArray.add(params);
        // userId fills the single %s in the path and is inserted without URL encoding.
        String url = String.format(Locale.ENGLISH, SHARE_DEVICE_POST_URL, userId);
        try {
            String resultBody = ConnectUtil.httpPost(httpClient, encryptTokenBytes, this.mDomainName + url, new JSONArray(bodyArray).toString());
            // A non-empty response array is treated as failure and reported as INVALID_DATA.
            if (new JSONArray(resultBody).length() == 0) {
                LogUtil.info(TAG, "uploadSharedDevicePublicKey success");
            } else {
                LogUtil.error(TAG, "uploadSharedDevicePublicKey failed");
                throw new BusinessException(ErrorEnum.INVALID_DATA);
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "uploadSharedDevicePublicKey parse response json error");
            throw new BusinessException(ErrorEnum.INVALID_DATA);
        } catch (BusinessException e) {
            // DATA_EXISTS is swallowed, so an upload for a key the server already holds ends as a
            // silent success.
            if (!ErrorEnum.DATA_EXISTS.getErrorCode().equals(e.getErrorCode())) {
                throw e;
            }
        }
    }

    @Override // com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation
    public byte[] querySharedDevicePublicKey(OkHttpClient httpClient, String encryptTokenBytes, @NonNull String userId, @NonNull String deviceId) throws BusinessException {
        checkHttpParam(httpClient, encryptTokenBytes);
        // Empty strings are rejected here as well as null, which is stricter than the upload path.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(deviceId)) {
            LogUtil.error(TAG, "the home id or device id is invalid.");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        String urlPath = String.format(Locale.ENGLISH, SHARE_DEVICE_GET_URL, userId, deviceId);
        // This request sits outside the try, so any exception it throws reaches the caller without
        // the JSON handling below.
        String resultBody = ConnectUtil.httpGet(httpClient, encryptTokenBytes, this.mDomainName + urlPath);
        try {
            JSONArray keyArray = new JSONArray(resultBody);
            // Exactly one element is required: zero and two or more both end in INVALID_DATA, and
            // the "data" field is decoded from Base64.
            if (keyArray.length() == 1) {
                return Base64.decode(keyArray.getJSONObject(0).getString("data"), 2);
            }
            LogUtil.error(TAG, "the number of key is not right");
            throw new BusinessException(ErrorEnum.INVALID_DATA);
        } catch (JSONException e) {
            LogUtil.error(TAG, "parse response json error");
            throw new BusinessException(ErrorEnum.INVALID_DATA);
        }
    }

    @Override // com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation
    public void clear() {
        // After this, every remote method fails in checkHttpParam until setDomainName is called
        // again.
        this.mDomainName = "";
    }

    /**
     * The checks run in a fixed order (domain, client, token) and stop at the first failure; all
     * of them throw INVALID_PARAM, so only the log line shows which check failed.
     */
    private void checkHttpParam(OkHttpClient httpClient, String encryptTokenBytes) throws BusinessException {
        if (TextUtils.isEmpty(this.mDomainName)) {
            LogUtil.error(TAG, "the domain is not init.");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        } else if (httpClient == null) {
            LogUtil.error(TAG, "mHttpClient is null.");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        } else if (TextUtils.isEmpty(encryptTokenBytes)) {
            LogUtil.error(TAG, "input encryptTokenBytes is invalid.");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
    }
}
