package cafebabe;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;
import com.huawei.perrier.ota.base.network.NpsHttpUtils;
import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.bean.NpsIntervalRequestBean;
import com.huawei.perrier.ota.bean.NpsRequestBean;
import com.huawei.perrier.ota.bean.NpsSubmitResponseBean;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.Response;

/**
 * Requests of the accessory satisfaction survey (NPS): the survey host, whether the survey may be
 * shown, and the survey itself. The host is the "accessoryNps" address of the config service
 * (ServerUrls.apiBaseUrl); the paths are those of ServerUrls.
 */
public final class NpsRequester {
    public static final String TAG = "NpsRequester";
    private static final String GRS_SERVICE = "com.huawei.configserver";
    private static final String GRS_KEY_NPS = "accessoryNps";
    private static final String APP_ID = "27";
    private static final String CHANNEL = "100001";
    private static final String CLIENT_VERSION = "2";
    private static final String TIMES = "1";

    /** Key of the "shown/dismissed" flag of the current device in the preferences "nps_file". */
    public static String npsKey;
    public static String npsProductCode;
    public static String deviceModel;
    public static String deviceSn;
    public static NpsBean npsBean;
    public static List<NpsBean.SurveyContentBean.QuestionsBean> questionList;

    private NpsRequester() {
    }

    /**
     * The survey is kept per connected device: its address identifies the device both for the
     * dismissed/submitted flag (npsKey, which NpsPrefs writes) and in the requests (deviceSn).
     */
    public static void setDeviceAddress(String mac) {
        npsKey = mac;
        deviceSn = mac;
    }

    /** Looks up the survey host (config service key "accessoryNps") and keeps it in ServerUrls.apiBaseUrl. */
    public static void requestNpsUrl(final NpsRequestCallback callback) {
        GrsApi.ayncGetGrsUrl(GRS_SERVICE, GRS_KEY_NPS, new IQueryUrlCallBack() {
            @Override
            public void onCallBackSuccess(String url) {
                if (TextUtils.isEmpty(url)) {
                    onCallBackFail(-1);
                    return;
                }
                ServerUrls.apiBaseUrl = url;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onCallBackFail(int code) {
                Logger5.warn(TAG, "requestNpsUrl fail " + code);
                if (callback != null) {
                    callback.onError(code);
                }
            }
        });
    }

    /** Asks the survey service whether the survey may be offered for the current device now. */
    public static void queryNpsEnable(final NpsEnableCallback callback) {
        NpsIntervalRequestBean request = new NpsIntervalRequestBean();
        request.setChannelCode(CHANNEL);
        request.setLangCode(LocaleUtil.getLanguageCode(AppGlobals.appContext));
        request.setSiteCode(LocaleUtil2.getCountryCode(AppGlobals.appContext));
        request.setSn(deviceSn);
        request.setNpsId(npsProductCode);
        NpsHttpUtils.post(ServerUrls.getIntervalsUrl(), new Gson().toJson(request), new NpsHttpUtils.NpsResponseCallback() {
            @Override
            public void onFailure(IOException e) {
                Logger5.warn(TAG, "queryNpsEnable onFailure");
                if (callback != null) {
                    callback.onError(failureCode(e));
                }
            }

            @Override
            public void onResponse(Response response) {
                if (callback == null) {
                    return;
                }
                if (response.code() != 200 || response.body() == null) {
                    callback.onError(response.code());
                    return;
                }
                int code = readResponseCode(response);
                if (code < 0) {
                    callback.onError(code);
                } else {
                    callback.onResult(code == 0);
                }
            }
        });
    }

    /** Loads the survey (questions and survey id) into npsBean. */
    public static void requestNps(final NpsRequestCallback callback) {
        NpsRequestBean request = new NpsRequestBean();
        request.setLanguage(LocaleUtil.getLanguageCode(AppGlobals.appContext));
        request.setCountryCode(LocaleUtil2.getCountryCode(AppGlobals.appContext));
        request.setChannel(CHANNEL);
        request.setSn(deviceSn);
        request.setCVer(CLIENT_VERSION);
        request.setAppId(APP_ID);
        request.setModel(deviceModel != null ? deviceModel : DeviceInfo9.deviceModel);
        request.setFirmware(DeviceInfo9.getSwVersion());
        request.setKeyword(npsProductCode);
        request.setTimes(TIMES);
        NpsHttpUtils.post(ServerUrls.getSurveyUrl(), new Gson().toJson(request), new NpsHttpUtils.NpsResponseCallback() {
            @Override
            public void onFailure(IOException e) {
                Logger5.warn(TAG, "requestNps onFailure");
                if (callback != null) {
                    callback.onError(failureCode(e));
                }
            }

            @Override
            public void onResponse(Response response) {
                if (response.code() != 200 || response.body() == null) {
                    Logger5.info(TAG, "requestNps code " + response.code());
                    if (callback != null) {
                        callback.onError(response.code());
                    }
                    return;
                }
                try {
                    npsBean = new Gson().fromJson(response.body().string(), NpsBean.class);
                } catch (IOException e) {
                    Logger5.error(TAG, "requestNps read error");
                    if (callback != null) {
                        callback.onError(-2);
                    }
                    return;
                } catch (JsonSyntaxException e) {
                    Logger5.error(TAG, "requestNps JsonSyntaxException");
                    if (callback != null) {
                        callback.onError(-1);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** A timeout counts 400, any other failure 0 (as the submit callback does). */
    private static int failureCode(IOException e) {
        return e != null && e.getCause() instanceof SocketTimeoutException ? 400 : 0;
    }

    /** The service's responseCode (0 = yes); an unreadable body gives -2, a malformed one -1. */
    private static int readResponseCode(Response response) {
        try {
            NpsSubmitResponseBean bean = new Gson().fromJson(response.body().string(), NpsSubmitResponseBean.class);
            if (bean == null || TextUtils.isEmpty(bean.getResponseCode())) {
                return -1;
            }
            return Integer.parseInt(bean.getResponseCode());
        } catch (IOException e) {
            return -2;
        } catch (JsonSyntaxException | NumberFormatException e) {
            return -1;
        }
    }

    /** Result of an NPS request. */
    public interface NpsRequestCallback {
        void onSuccess();

        void onError(int errorCode);
    }

    /** Result of the "may the survey be offered" query. */
    public interface NpsEnableCallback {
        void onResult(boolean isEnabled);

        void onError(int errorCode);
    }
}
