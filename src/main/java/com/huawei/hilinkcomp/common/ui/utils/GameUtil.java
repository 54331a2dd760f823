/*
 * Gets the app's open IDs from a remote service and derives from them a per-account key for
 * caching game lists in shared preferences. It also formats durations, maps game IDs to names,
 * builds game logo paths, slides views in and out, and caches the user-agreement flag.
 * getGameOpenId first trades the app ID read from the manifest meta-data for an access token.
 * getGameInfo then exchanges that token and the account ID for open IDs and fills currentAppId,
 * assistantAppId and gameListKey. saveGames and getGames only work once gameListKey has been set
 * this way, and resetOpenId clears it again.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import cafebabe.AppRuntime;
import cafebabe.ParentControlManager;
import cafebabe.ResultCallback11;
import cafebabe.Logger3;
import cafebabe.RestfulService2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.AccessTokenBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.OpenBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.OpenModel;

import java.util.Map;

/**
 * 游戏加速工具类
 *
 */
public class GameUtil {
    public static final String PLUGIN_XUNYOU_NAME = "com.xunyou.acc.rplugin.v2";
    public static final String PLUGIN_LEVEL = "0.0.1";
    private static final String TAG = "GameUtil";
    private static final String FILL_FORMAT_ZERO = "0";//补齐格式化
    private static final int ANIMATION_TIME = 500;//动画时间
    private static final int NEED_APPEND_ZERO = 10;//需要拼接0的节点
    private static final int TIME_SYSTEM = 60;//时间格式
    private static final int HW_SUPPORT_GAME_ID = 10000;
    private static final int OTHER_SUPPORT_GAME_ID = 15000;
    private static final String OTHER_PICTURE_STYLE = ".ico";//使用ico格式
    private static final String GAME_ASSISTANT_NAME = "com.huawei.gameassistant";
    private static final String PICTURE_STYLE = ".jpg";
    private static final String PHONE_ICON_PATH = "HWRouter_app_h5/gamelogo/";
    private static final int SUB_KEY_LENGTH = 10;
    private static final int SUB_ID_LENGTH = 3;
    private static final String KEY_NAME = "com.huawei.hms.client.appid";

    /**
     * Prefix for the shared-preference keys used by saveGames and getGames; it stays null or empty
     * until a getGameInfo request succeeds with an open ID for appId.
     */
    private static String gameListKey;

    /**
     * This app's ID from its own manifest meta-data, read lazily on the first getGameOpenId call
     * and kept afterwards; resetOpenId does not clear it.
     */
    private static String appId;

    /**
     * Cached open ID for this app; while it is non-empty, getGameOpenId answers from the cache
     * without a network call.
     */
    private static String currentAppId;

    private static String assistantAppId;

    /**
     * Only a true result is cached, so a false answer is re-read from storage on every call to
     * isUserAgreement.
     */
    private static boolean isAgreeUserProtocol = false;

    private GameUtil() {
    }

    /**
     * Maps state 0 and 1 to their own string resource IDs, and any other value to a third,
     * fallback resource.
     */
    public static int getWifiState(int gameState) {
        if (gameState == 0) {
            return R.string.IDS_main_home_message_pm2p5Level_excellent;
        } else if (gameState == 1) {
            return R.string.IDS_mbb_plugin_wifi_quality_good;
        }
        return R.string.IDS_main_home_message_pm2p5Level_poor;
    }

    /**
     * Builds zero-padded HH:MM:SS, e.g. 3725 gives hh=1, mm=(3725-3600)/60=2, ss=5, so "01:02:05";
     * hours are not wrapped, so 100 hours or more prints three or more digits.
     */
    public static String getDuringTime(int second) {
        if (second <= 0) {
            return "00:00:00";
        }
        int hh = second / (TIME_SYSTEM * TIME_SYSTEM);
        StringBuffer time = new StringBuffer(NEED_APPEND_ZERO);
        if (hh < NEED_APPEND_ZERO) {
            time.append(FILL_FORMAT_ZERO);
        }
        time.append(hh);
        time.append(":");
        int mm = (second - hh * (TIME_SYSTEM * TIME_SYSTEM)) / TIME_SYSTEM;
        if (mm < NEED_APPEND_ZERO) {
            time.append(FILL_FORMAT_ZERO);
        }
        time.append(mm);
        time.append(":");
        int ss = second % TIME_SYSTEM;
        if (ss < NEED_APPEND_ZERO) {
            time.append(FILL_FORMAT_ZERO);
        }
        time.append(ss);
        return time.toString();
    }

    /**
     * 重置openId
     */
    public static void resetOpenId() {
        // Clearing currentAppId makes the next getGameOpenId call request fresh open IDs, and
        // clearing gameListKey makes saveGames and getGames do nothing until then.
        currentAppId = "";
        assistantAppId = "";
        gameListKey = "";
    }

    /**
     * 获取游戏的OpenId
     *
     * @param listener 获取游戏openid
     */
    public static void getGameOpenId(final OnRequestResultListener listener) {
        // TextUtils.isEmpty also treats the initial null as empty, so the first call always goes
        // to the network.
        if (!TextUtils.isEmpty(currentAppId)) {
            if (listener != null) {
                listener.onResult(currentAppId, assistantAppId);
            }
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            appId = getApkInfo("");
        }
        AccessTokenBuilder accessTokenBuilder = new AccessTokenBuilder(appId);
        // The first request returns an access token; only an OpenModel response moves on to
        // getGameInfo, and failures report two empty strings to the listener.
        RestfulService2.postThirdParty(accessTokenBuilder, new ResultCallback11<BaseEntityModel>() {
            @Override
            public void onSuccess(int errorCode, BaseEntityModel entityResp) {
                if (entityResp instanceof OpenModel) {
                    OpenModel openModel = (OpenModel) entityResp;
                    getGameInfo(listener, openModel.getAccessToken());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                Logger3.writeLog(5, TAG, Logger3.joinArgs(new Object[]{"get access token failed"}));
                if (listener != null) {
                    listener.onResult("", "");
                }
            }
        });
    }

    /**
     * Second step of getGameOpenId: it needs the account ID from ParentControlManager and reports
     * two empty strings at once when that ID is empty.
     */
    private static void getGameInfo(final OnRequestResultListener listener, final String accessToken) {
        ParentControlManager control = new ParentControlManager();
        final String hwId = control.getHwId();
        if (TextUtils.isEmpty(hwId)) {
            if (listener != null) {
                listener.onResult("", "");
            }
            return;
        }
        // Open ID of the game assistant app, read from that package's meta-data; it is empty if
        // the package is absent, and then assistantAppId stays empty.
        final String otherAppId = getApkInfo(GAME_ASSISTANT_NAME);
        OpenBuilder builder = new OpenBuilder(appId, otherAppId, hwId, accessToken);
        RestfulService2.postThirdParty(builder, new ResultCallback11<BaseEntityModel>() {
            @Override
            public void onSuccess(int errorCode, BaseEntityModel entityResp) {
                if (entityResp instanceof OpenModel) {
                    OpenModel openModel = (OpenModel) entityResp;
                    Map<String, String> openIdMap = openModel.getOpenIds();
                    // If the response is not an OpenModel or has no ID map, the cached IDs are
                    // left as they were and the listener is not called.
                    if (openIdMap == null) {
                        return;
                    }
                    currentAppId = openIdMap.get(appId);
                    assistantAppId = "";
                    if (!TextUtils.isEmpty(otherAppId)) {
                        assistantAppId = openIdMap.get(otherAppId);
                    }
                    int hwIdLength = hwId.length();
                    // Takes the last three characters of the account ID, e.g. a six-character ID
                    // keeps characters 3 to 5; IDs of three characters or fewer are used whole.
                    String hwIdSub = (hwIdLength > SUB_ID_LENGTH)
                            ? hwId.substring(hwIdLength - SUB_ID_LENGTH) : hwId;
                    if (currentAppId != null) {
                        int subLength = currentAppId.length();
                        // The key is the account suffix plus the first ten characters of the open
                        // ID, so each account and app pair gets its own stored game lists.
                        String appIdSub = (subLength > SUB_KEY_LENGTH)
                                ? currentAppId.substring(0, SUB_KEY_LENGTH) : currentAppId;
                        gameListKey = hwIdSub + appIdSub;
                    }
                    if (listener != null) {
                        listener.onResult(currentAppId, assistantAppId);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                Logger3.writeLog(5, TAG, Logger3.joinArgs(new Object[]{"get openid failed"}));
                if (listener != null) {
                    listener.onResult("", "");
                }
            }
        });
    }

    /**
     * Reads the KEY_NAME meta-data value of the given package, or of this app when packageName is
     * empty; it returns "" if the package is not found, has no meta-data or lacks the key.
     */
    private static String getApkInfo(String packageName) {
        PackageManager packageManager = App.getApplication().getPackageManager();
        if (packageManager != null) {
            ApplicationInfo applicationInfo = null;
            String pkgName = TextUtils.isEmpty(packageName) ? App.getApplication().getPackageName() : packageName;
            try {
                applicationInfo = packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{"get apk info exception"}));
            }
            if (applicationInfo == null || applicationInfo.metaData == null) {
                return "";
            }
            Bundle bundle = applicationInfo.metaData;
            Object otherAppIdObj = bundle.get(KEY_NAME);
            if (otherAppIdObj != null) {
                return otherAppIdObj.toString();
            }
        }
        return "";
    }

    /**
     * 获取游戏插件的url
     *
     * @return String
     */
    public static String getGamePluginUrl() {
        return DomainUtil.getDomain("domain_home_xunyou") + "/XYRouterPlugin/index.html";
    }

    /**
     * 获取游戏的名字
     *
     * @param id id
     * @return String
     */
    public static String getGameName(int id) {
        // IDs below HW_SUPPORT_GAME_ID share one generic name; 10002 maps to main_game_list index
        // 2 and 15003 to other_game_list index 3.
        if (id < HW_SUPPORT_GAME_ID) {
            return App.getApplication().getResources().getString(R.string.other_game_name);
        }
        String name;
        String[] arrays;
        if (id >= OTHER_SUPPORT_GAME_ID) {
            id = id - OTHER_SUPPORT_GAME_ID;
            arrays = App.getApplication().getResources().getStringArray(R.array.other_game_list);
        } else {
            id = id - HW_SUPPORT_GAME_ID;
            arrays = App.getApplication().getResources().getStringArray(R.array.main_game_list);
        }
        // An index past the end of the chosen array yields an empty name instead of an exception.
        if (arrays != null && arrays.length > id && id >= 0) {
            name = arrays[id];
        } else {
            name = "";
        }
        return name;
    }

    /**
     * 执行动画
     *
     * @param view       ；要执行的view
     * @param context    ；上下文参数
     * @param isVisible  是否显示，隐藏时动画结束后view置为GONE
     */
    public static void startViewAnimation(final View view,
                                          Context context, final boolean isVisible) {
        if (view == null) {
            return;
        }
        // The view is made visible first so the slide can be seen even if it was GONE before a
        // show.
        view.setVisibility(View.VISIBLE);
        Animation animation;
        // Y deltas are in units of the view's own height: showing slides up from one full height
        // below into place, and hiding slides down by one height.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, isVisible ? 1 : 0,
                Animation.RELATIVE_TO_SELF, isVisible ? 0 : 1);
        animation.setDuration(ANIMATION_TIME);
        animation.setInterpolator(
                AnimationUtils.loadInterpolator(context, android.R.anim.accelerate_decelerate_interpolator));
        // Fill-after keeps the view at the end position; after a hide, clearAnimation drops that
        // transform once the view is GONE.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isVisible) {
                    view.setVisibility(View.GONE);
                    view.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * 保存json格式数据
     *
     * @param json         要保存的json数据
     * @param splicingPart 拼接在存储key后的部分
     */
    public static void saveGames(String json, String splicingPart) {
        // Nothing is stored before getGameInfo has set gameListKey, or when json is empty.
        if (TextUtils.isEmpty(gameListKey) || TextUtils.isEmpty(json)) {
            return;
        }
        // The full key is gameListKey plus splicingPart, so callers can store several lists for
        // the same account.
        SharedPreferencesUtil.setStringSharedPre(App.getApplication(), gameListKey + splicingPart, json);
    }

    /**
     * 获取数据
     *
     * @param splicingPart 拼接在存储key后的部分
     * @return 保存的json数据，无数据时返回空字符串
     */
    public static String getGames(String splicingPart) {
        if (TextUtils.isEmpty(gameListKey)) {
            return "";
        }
        return SharedPreferencesUtil.getStringSharedPre(App.getApplication(), gameListKey + splicingPart, "");
    }

    /**
     * 获取游戏图片的链接地址
     *
     * @param iconUrl 华为图片地址前缀
     * @param logoId  游戏logo
     * @return String 华为全连接接口游戏的图标地址
     */
    public static String getGameLogoPath(String iconUrl, int logoId) {
        // -1 is still accepted, so it produces a path ending in "-1".
        if (logoId < -1) {
            return "";
        }
        StringBuilder gameBuilder = new StringBuilder(64);
        // With no iconUrl the cloud root path, the fixed icon folder, the logo ID and ".jpg" are
        // used; otherwise iconUrl, the logo ID and ".ico", e.g. logoId 42 gives ".../42.jpg" or
        // ".../42.ico".
        if (TextUtils.isEmpty(iconUrl)) {
            gameBuilder.append(AppRuntime.getInstance().getCloudUrlRootPath());
            gameBuilder.append(PHONE_ICON_PATH);
            gameBuilder.append(logoId);
            gameBuilder.append(PICTURE_STYLE);
        } else {
            gameBuilder.append(iconUrl);
            gameBuilder.append(logoId);
            gameBuilder.append(OTHER_PICTURE_STYLE);
        }
        return gameBuilder.toString();
    }

    /**
     * 用户是否已同意用户协议
     *
     * @return boolean
     */
    public static boolean isUserAgreement() {
        if (!isAgreeUserProtocol) {
            String isAgreeData;
            // China and other regions store agreement in different keys; only a case-insensitive
            // "true" counts as agreed.
            boolean isCN = App.isChinaCountry();
            if (isCN) {
                isAgreeData = DataBaseApi.getInternalStorage("is_agreement");
            } else {
                isAgreeData = DataBaseApi.getInternalStorage("is_agreement_outsea_area");
            }
            isAgreeUserProtocol = !TextUtils.isEmpty(isAgreeData) && "true".equalsIgnoreCase(isAgreeData);
        }
        return isAgreeUserProtocol;
    }
}
