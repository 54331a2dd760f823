/*
 * Routes SDK HTTP calls through the validating post and get helpers of SmartConfigUtils, turning
 * map parameters into a JSON string first. Downloads are queued directly on RequestExecutor once
 * AppManager reports the app as validated, and are otherwise handed to the authorization request.
 * getStringEntity3 builds a JSON body that nests the parameters under a single key.
 */
package com.jd.smartcloudmobilesdk.net;

import a.a.a.net.ApiRequest;
import a.a.a.net.DownloadCallback;
import a.a.a.net.HttpRequestTask;
import a.a.a.net.RequestExecutor;
import a.a.a.request.SmartConfigUtils;

import com.jd.smartcloudmobilesdk.init.AppManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NetManager {


    /**
     * All post overloads pass the same true flag and null map argument and differ only in how the
     * body string is produced; here the body is empty.
     */
    public static void post(String url, ResponseCallback callback) {
        String param = "";
        SmartConfigUtils.postWithValidation(true, url, null, param, callback);
    }

    public static void post(String url, String param, ResponseCallback callback) {
        SmartConfigUtils.postWithValidation(true, url, null, param, callback);
    }

    public static void post(String url, Map<String, Object> params, ResponseCallback callback) {
        SmartConfigUtils.postWithValidation(true, url, null, SmartConfigUtils.mapToJson(params), callback);
    }

    public static void get(String url, ResponseCallback callback) {
        String param = "";
        SmartConfigUtils.getWithValidation(true, url, (Map<String, String>) null, param, callback);
    }

    public static void get(String url, Map<String, Object> params, ResponseCallback callback) {
        SmartConfigUtils.getWithValidation(true, url, (Map<String, String>) null, SmartConfigUtils.mapToJson(params), callback);
    }

    public static void downLoad(String url, String path, String fileName, ResponseCallback callback) {
        // Before validation the download waits for the validation answer, which DownloadCallback handles.
        // The return keeps it from also running directly below.
        if (!AppManager.getInstance().isValidated()) {

            DownloadCallback downloadCallback = new DownloadCallback(url, path, fileName, callback);
            SmartConfigUtils.requestAuthorizedData(downloadCallback);
            return;
        }

        // DOWN is the method label used for this download request; the target directory and file
        // name travel with the URL.
        ApiRequest request = new ApiRequest("DOWN",
                url,
                path,
                fileName
        );

        HttpRequestTask task = new HttpRequestTask(request, callback);
        RequestExecutor.execute(task);

    }



    public static String getStringEntity3(Map<String, Object> params) {
        String json = "";
        if (params != null) {
            JSONObject jsonObject = new JSONObject();
            // org.json's put removes a key whose value is null, so null map values are left out
            // rather than written as JSON null.
            for (Map.Entry<String, Object> para : params.entrySet()) {
                try {
                    jsonObject.put(para.getKey(), para.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            JSONObject requestParams = new JSONObject();
            try {
                // Example: a map with a=1 yields {"json":{"a":1}}; an empty map yields
                // {"json":{}}, and a null map yields an empty string.
                requestParams.put("json", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            json = requestParams.toString();
        }
        return json;
    }


}
