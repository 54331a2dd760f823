/*
 * Holds one shared instance that asks AwardActivityApi for the newest message record of the device
 * currently held by HilinkDeviceManager. From that record it picks the service whose id matches
 * NPS, ignoring case, and passes the caller that service's url only when its data carries state 1.
 * Every other outcome reports null: no device id, a failed request, a non-string or empty body,
 * unparsable JSON, no services, no NPS entry, or any other state. It also sends a refusal request
 * through the shared Entity and maps the reply to success or failure, and it forwards a url to the
 * BI reporter. Results reach callers only through the nested callback interfaces.
 */
package com.huawei.smarthome.hilink.model.nps;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.JsonUtil4;
import cafebabe.RequestCallback2;
import cafebabe.AwardActivityApi;
import cafebabe.ResponseCallback4;
import cafebabe.HilinkDeviceManager;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.utils.MbbBiReportUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.BaseAjaxEntityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BaseAjaxEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

import java.util.ArrayList;

/**
 * 移动路由器nps相关逻辑处理管理类
 */
public class MbbNpsManager {
    /**
     * nsp上报参数
     */
    public static final String PARAM_URL = "url";

    /**
     * url中 标识是mbb的字段
     */
    public static final String URL_FLAG_MBB_CLICK = "?mbbClick=1";

    /**
     * 已加入NPS事件
     */
    public static final String NPS_EVENT_JOIN = "NPS_EVENT_JOIN";

    /**
     * 未加入NPS事件
     */
    public static final String NPS_EVENT_NOT_JOIN = "NPS_EVENT_NOT_JOIN";

    /**
     * nps 请求码
     */
    public static final int REQUEST_CODE_NPS = 1416;

    /**
     * Relative path of the refusal request; handleNotJoin wraps it in a BaseAjaxEntityBuilder
     * before sending.
     */
    private static final String URL_REFUSE_NPS = "/api/app/smartpush_refuse?service=nps";
    private static final String TAG = "MbbNpsManager";

    /**
     * Captured once when the singleton is built; handleNotJoin overwrites its currentBuilder on
     * every call.
     */
    private Entity mEntity = Entity.getInstance();

    private MbbNpsManager() {
    }

    /**
     * MbbNpsManager instance
     *
     * @return instance
     */
    public static MbbNpsManager getInstance() {
        // The holder class is loaded on first use, and JVM class initialisation creates INSTANCE
        // exactly once.
        return MbbNpsManager.SingleToneHolder.INSTANCE;
    }

    /**
     * 查询最新的通知信息
     *
     * @param callback OnQueryFinishedCallback
     */
    public void queryNewNpsMessageRecode(OnQueryFinishedCallback callback) {
        // With no callback there is nowhere to deliver a result, so nothing is requested;
        // QueryMessageCallback relies on a non-null mCallback.
        if (callback == null) {
            return;
        }

        // Empty when no device entity is set; TextUtils.isEmpty also treats a null id from the
        // entity as empty.
        String deviceId = getCurrentDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("device id is empty."));
            callback.onQueryFinished(null);
            return;
        }
        AwardActivityApi.getInstance();
        // The reply goes to QueryMessageCallback, and each of its paths ends in exactly one
        // onQueryFinished call.
        AwardActivityApi.queryNewMessage(deviceId, new QueryMessageCallback(callback));
    }

    private String getCurrentDeviceId() {
        // Defaults to an empty string, so a missing device entity reads the same as an empty id.
        String deviceId = "";
        HilinkDeviceEntity deviceEntity = HilinkDeviceManager.getInstance().deviceEntity;
        if (deviceEntity != null) {
            deviceId = deviceEntity.getDeviceId();
        }
        return deviceId;
    }

    /**
     * biReport
     *
     * @param url url
     */
    public void biReport(String url) {
        // Null or empty urls are not reported.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        long time = System.currentTimeMillis();
        // Reports the url with the current wall-clock time in milliseconds and 0 as the third
        // argument.
        MbbBiReportUtils.getInstance().reportMbbEvent(url, time, 0);
    }

    /**
     * 不加入
     *
     * @param callback callback
     */
    public void handleNotJoin(RefuseNpsCallback callback) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("not join"));
        mEntity.currentBuilder = new BaseAjaxEntityBuilder(URL_REFUSE_NPS);
        // The builder just stored in currentBuilder is the one sent.
        Entity.sendRequest(mEntity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel object) {
                // Success needs both a BaseAjaxEntityModel reply and errorCode 0. A null reply
                // fails the instanceof test and goes to onRefuseFailed. The caller's callback may
                // be null, so each branch checks it.
                if ((object instanceof BaseAjaxEntityModel) && object.errorCode == 0) {
                    if (callback != null) {
                        callback.onRefuseSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onRefuseFailed();
                    }
                }
            }
        });
    }

    /**
     * Nps消息查询回调接口
     */
    public interface OnQueryFinishedCallback {
        /**
         * 查询完成回调
         *
         * @param url url, null、""：未查询到 nps消息，其它：nps消息的url
         */
        void onQueryFinished(String url);
    }

    /**
     * 拒绝加入nps回调
     */
    public interface RefuseNpsCallback {
        /**
         * 拒绝成功
         */
        void onRefuseSuccess();

        /**
         * 拒绝失败
         */
        void onRefuseFailed();
    }

    /**
     * Turns the raw message-history reply into a single url or null for the
     * OnQueryFinishedCallback it wraps.
     */
    static class QueryMessageCallback implements RequestCallback2 {
        private static final String PARAM_STATE = "state";

        /**
         * Returned when there is no NPS entry or it has no data; it differs from
         * NPS_STATE_AVAILABLE, so such cases report null.
         */
        private static final int DEFAULT_NPS_STATE = -1;

        private static final int NPS_STATE_AVAILABLE = 1;

        private static final String SERVICE_ID_NPS = "NPS";

        private OnQueryFinishedCallback mCallback;

        private QueryMessageCallback(OnQueryFinishedCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onRequestSuccess(int statusCode, Object response) {
            // The status code is logged at ERROR level even on success.
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("statusCode = ", statusCode));
            // A null response also fails instanceof and reports null.
            if (!(response instanceof String)) {
                mCallback.onQueryFinished(null);
                return;
            }

            String data = (String) response;
            if (TextUtils.isEmpty(data)) {
                mCallback.onQueryFinished(null);
                return;
            }
            handleMessageHistoryResponse(data);
        }

        private void handleMessageHistoryResponse(String data) {
            // A body that parses to no object reports null, just like an empty list of services.
            MessageHistory messageHistory = JsonUtil4.parseObject(data, MessageHistory.class);
            if (messageHistory == null) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("messageHistory is null"));
                mCallback.onQueryFinished(null);
                return;
            }

            ArrayList<MessageServiceItem> services = messageHistory.getServices();
            if (services == null || services.isEmpty()) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("services is Empty"));
                mCallback.onQueryFinished(null);
                return;
            }

            // Example: services [{sid:"nps", data:{state:1, url:"u"}}] matches, gives state 1 and
            // url "u", and reports "u". With state 1 and no url it reports an empty string, not
            // null.
            MessageServiceItem messageServiceItem = queryNpsService(services);
            int npsState = getNpsState(messageServiceItem);
            String npsUrl = getNpsUrl(messageServiceItem);

            if (npsState == NPS_STATE_AVAILABLE) {
                mCallback.onQueryFinished(npsUrl);
            } else {
                mCallback.onQueryFinished(null);
            }
        }

        private MessageServiceItem queryNpsService(ArrayList<MessageServiceItem> services) {
            // Null entries are skipped and the first match wins, so later NPS entries are ignored.
            for (MessageServiceItem messageServiceItem : services) {
                if (messageServiceItem == null) {
                    continue;
                }

                String id = messageServiceItem.getServiceId();
                if (SERVICE_ID_NPS.equalsIgnoreCase(id)) {
                    return messageServiceItem;
                }
            }
            return null;
        }

        private int getNpsState(MessageServiceItem messageServiceItem) {
            if (messageServiceItem == null) {
                return DEFAULT_NPS_STATE;
            }

            JSONObject data = messageServiceItem.getData();
            if (data == null) {
                return DEFAULT_NPS_STATE;
            }
            // fastjson's getIntValue yields 0 for a missing key, so an absent state counts as not
            // available.
            return data.getIntValue(PARAM_STATE);
        }

        private String getNpsUrl(MessageServiceItem messageServiceItem) {
            if (messageServiceItem == null) {
                return "";
            }
            JSONObject data = messageServiceItem.getData();
            if (data == null) {
                return "";
            }

            String url = data.getString(PARAM_URL);
            // Null and empty urls are both normalised to an empty string.
            if (!TextUtils.isEmpty(url)) {
                return url;
            } else {
                return "";
            }
        }

        @Override
        public void onRequestFailure(int statusCode, Object response) {
            // The caller is notified before the failure is logged.
            mCallback.onQueryFinished(null);
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("statusCode = ", statusCode));
        }
    }

    /**
     * Lazy-initialisation holder for the singleton, kept separate so creating the instance waits
     * until getInstance is first called.
     */
    static class SingleToneHolder {
        private static final MbbNpsManager INSTANCE = new MbbNpsManager();

        private SingleToneHolder() {
        }
    }
}
