package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MarkExchangeModel;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.coap.AppRouterSelectModel;

/**
 * Cloud award (lottery) requests of the router screens and their H5 pages, on the operation
 * service paths LotteryApi uses (opr-manager v1), sent with RestfulService2 to the cloud host of
 * IotHostManager2; checkRequest is the RequestCallback2 form of CloudConfig.checkRequest.
 */
public final class AwardActivityApi {
    private static final String TAG = "AwardActivityApi";
    private static final AwardActivityApi INSTANCE = new AwardActivityApi();

    /**
     * Plugin config file URL of the current device (kept for the next download).
     */
    public String pluginConfigUrl;

    /**
     * Module switches of the current device, which tell the plugin config file.
     */
    public GlobalModuleSwitchIoEntityModel switchEntityModel;

    private AwardActivityApi() {
    }

    public static AwardActivityApi getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the cloud host settings before the first request.
     */
    public static void init() {
        IotHostManager2.getInstance();
    }

    /**
     * False (after telling the callback, when there is one) when the request must not be sent: no
     * callback, no access token where one is needed, or an empty parameter. A null parameter array
     * passes.
     */
    public static boolean checkRequest(RequestCallback2 callback, boolean isFetchToken, String... params) {
        if (callback == null) {
            return false;
        }
        if (isFetchToken && TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
            callback.onRequestFailure(-1, "The AccessToken is NULL !!!");
            return false;
        }
        if (params == null) {
            return true;
        }
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                callback.onRequestFailure(-1, "The parameter is invalid !!!");
                return false;
            }
        }
        return true;
    }

    private static String getOperationUrl() {
        IotHostManager2 hostManager = IotHostManager2.getInstance();
        return "https://" + hostManager.mCloudHostServer + ":" + hostManager.mCloudHostPort + "/opr-manager/v1/";
    }

    /**
     * The award activity list (the lottery configuration file of the cloud root path).
     */
    public static void getAwardActivities(RequestCallback2 callback) {
        if (checkRequest(callback, false)) {
            RestfulService2.get(IotHostManager2.getInstance().getCloudUrlRootPath() + "operation/lottery/lottery.json",
                callback);
        }
    }

    public static void queryAwardActivities(RequestCallback2 callback) {
        getAwardActivities(callback);
    }

    public static void getAllAwardActivities(RequestCallback2 callback) {
        getAwardActivities(callback);
    }

    /**
     * The award pool of one lottery.
     */
    public static void getActivityInfo(String lotteryId, RequestCallback2 callback) {
        if (checkRequest(callback, true, lotteryId)) {
            RestfulService2.get(getOperationUrl() + "award/lotteries/" + lotteryId, callback);
        }
    }

    public static void queryActivityInfo(String lotteryId, RequestCallback2 callback) {
        getActivityInfo(lotteryId, callback);
    }

    /**
     * The awards the user won in one lottery (one page), with their exchange state.
     */
    public static void queryIsWinning(String lotteryId, String pageIndex, RequestCallback2 callback) {
        if (checkRequest(callback, true, lotteryId)) {
            String page = TextUtils.isEmpty(pageIndex) ? "1" : pageIndex;
            RestfulService2.postJson(getOperationUrl() + "award/list?lotteryId=" + lotteryId + "&pageIndex=" + page,
                new JSONObject(), callback);
        }
    }

    public static void getExchangedAwardList(String lotteryId, String pageIndex, RequestCallback2 callback) {
        queryIsWinning(lotteryId, pageIndex, callback);
    }

    /**
     * The award records of all users of one lottery.
     */
    public static void queryWinnerList(String lotteryId, String pageIndex, RequestCallback2 callback) {
        if (checkRequest(callback, true, lotteryId)) {
            RestfulService2.get(getOperationUrl() + "award/all?lotteryId=" + lotteryId, callback);
        }
    }

    /**
     * Exchanges an award; exchangeInfo is the exchange request as JSON text (award_id, exchange).
     */
    public static void exchangeAward(String exchangeInfo, RequestCallback2 callback) {
        if (!checkRequest(callback, true, exchangeInfo)) {
            return;
        }
        JSONObject body;
        try {
            body = JSON.parseObject(exchangeInfo);
        } catch (JSONException e) {
            body = null;
        }
        if (body == null) {
            FileLogger.logError(TAG, "exchangeAward: exchange info is not a JSON object");
            callback.onRequestFailure(-1, "");
            return;
        }
        RestfulService2.postJson(getOperationUrl() + "award/exchange", body, callback);
    }

    public static void requestExchange(String exchangeInfo, RequestCallback2 callback) {
        exchangeAward(exchangeInfo, callback);
    }

    /**
     * AwardHelper.markAwardsExchanged: marks the given awards as exchanged in the cloud. No request
     * for it exists in this tree, so it answers a failure (AwardHelper keeps the awards to retry).
     */
    public static void markAwardExchanged(MarkExchangeModel model, RequestCallback2 callback) {
        FileLogger.logError(TAG, "markAwardExchanged: no cloud request for it");
        if (callback != null) {
            callback.onRequestFailure(-1, "");
        }
    }

    /**
     * Asks the cloud which hosts the app uses (the app route select of AppRouterManager), on the
     * cloud host of IotHostManager2.
     */
    public static void queryAppRouterSelect(AppRouterSelectModel model, RequestCallback2 callback) {
        if (!checkRequest(callback, false)) {
            return;
        }
        IotHostManager2 hostManager = IotHostManager2.getInstance();
        RestfulService2.postJson("https://" + hostManager.mCloudHostServer + ":" + hostManager.mCloudHostPort
            + "/trs/v1/app/route/select", model, callback);
    }

    /**
     * MbbNpsManager.queryNpsState: the cloud record of the router; no request for it exists in the
     * tree, so it answers a failure (the callback then reports no NPS card).
     */
    public static void queryNewMessage(String deviceId, RequestCallback2 callback) {
        FileLogger.logError(TAG, "queryNewMessage: no cloud request for it");
        if (callback != null) {
            callback.onRequestFailure(-1, null);
        }
    }
}
