/*
 * Holds shared helpers for the router home screen. A lazily created singleton carries animation
 * state (scale pulse, loading drawable, floating icon), while static methods resolve the current
 * device's capability model, open settings, plugin and policy screens, and keep per-device flags
 * in shared preferences. getCapacity is the hub: plugin-manager navigation and privacy-notice URL
 * building both read capability flags through it. It tries the live main router first, then the
 * cached device-info model, then a stored JSON copy. bindLocalDevice works in the other direction,
 * registering a device with HomeDeviceManager and pushing its capabilities into
 * GlobalCapabilityProvider. Several navigation helpers check the Activity through isActivityValid
 * and log before starting the target screen.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.constants.CommonLibConstants;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginVersionEntity;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.mw.plugin.app.activity.PluginManagerActivity;
import com.huawei.mw.plugin.app.bean.PluginConfigInfo;
import com.huawei.mw.plugin.inspection.activity.NetControlActivity;
import com.huawei.mw.plugin.inspection.activity.OptimizeChannelActivity;
import com.huawei.mw.plugin.settings.activity.DeviceUpdateActivity;
import com.huawei.mw.plugin.settings.activity.LanSettingActivity;
import com.huawei.mw.plugin.wifiuser.moudel.ParentControlManagerActivityFromTools;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.DeviceAuthActivity;
import com.huawei.smarthome.hilink.activity.DoublePassActivity;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class HomeRouterUtils {
    private static final Object LOCK = new Object();
    /**
     * Volatile, so a thread that reads a non-null value also sees a fully constructed object; LOCK
     * is the monitor for its one-time creation in getInstance.
     */
    private static volatile HomeRouterUtils sInstance = null;
    public AnimatorSet mAnimatorSet;
    /**
     * Frame animation shared with LoadingAnimationListener, which restarts it as a looping
     * background of an image when the loading animation ends.
     */
    public AnimationDrawable loadingDrawable = new AnimationDrawable();
    /**
     * Set by startFloatAnimation to the set running the endless float motion; each call replaces
     * the previous reference on the instance it is given.
     */
    AnimatorSet mFloatAnimatorSet;

    private HomeRouterUtils() {
    }

    /**
     * Double-checked locking. The unsynchronized first test skips the lock once the instance
     * exists, and the second test inside the lock stops two racing threads from each creating one.
     */
    public static HomeRouterUtils getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HomeRouterUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Plays a 350 ms pulse on the view's X and Y scale, then hands end and cancel events to the
     * given listener; a null view does nothing.
     */
    public final void playScaleAnimation(final View view, AnimatorListenerAdapter animatorListenerAdapter) {
        if (view == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 0.5f);
        animator.setDuration(350);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (valueAnimator != null && (valueAnimator.getAnimatedValue() instanceof Float)) {
                    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    // Quadratic in the animated value v from 0 to 0.5: v=0 gives 1.0, v=0.25 gives
                    // 0.05-0.1+1 = 0.95, and v=0.5 gives 0.2-0.2+1 = 1.0. The view therefore
                    // shrinks by about five percent at mid-run and ends at its normal size.
                    float scale = (((floatValue * floatValue) * 0.8000002f) - (0.4000001f * floatValue)) + 1.0f;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
            }
        });
        animator.addListener(animatorListenerAdapter);
        animator.start();
    }

    /**
     * Only a null check: it logs and returns false for null, and returns true for any other
     * activity whatever its lifecycle state.
     */
    public static boolean isActivityValid(Activity activity) {
        if (activity == null) {
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("isRightActivity null"));
            return false;
        }
        return true;
    }

    /**
     * Stores today's date (yyyy-MM-dd, Locale.ROOT so the digits do not depend on the device
     * locale) under statusKey joined with the CurrentDeviceUtils cache value. Each cache value,
     * the one isCurrentDevice compares device ids against, so keeps its own date. An empty or null
     * key is logged and ignored.
     */
    public static void saveRouterStatus(String statusKey) {
        if (TextUtils.isEmpty(statusKey)) {
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("saveRouterStatus statusKey empty"));
            return;
        }
        SharedPreferencesUtil.setStringSharedPre(App.getAppContext(), statusKey + CurrentDeviceUtils.getInstance().getCache(), new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
    }

    /**
     * Reads what saveRouterStatus wrote for the same key and cache value; returns "" for an empty
     * key or when nothing was stored.
     */
    public static String getRouterStatus(String statusKey) {
        if (TextUtils.isEmpty(statusKey)) {
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("getRouterStatus statusKey empty"));
            return "";
        }
        return SharedPreferencesUtil.getStringSharedPre(App.getAppContext(), statusKey + CurrentDeviceUtils.getInstance().getCache(), "", null);
    }

    /**
     * Undoes any scale left by playScaleAnimation; null views are skipped.
     */
    public static void resetScale(View view) {
        if (view != null) {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
    }

    /**
     * Copies the plugin's package, app id, icon, name and UI URL into the shared PluginInstallInfo
     * singleton and stamps it with the CurrentDeviceUtils cache value. The argument must not be
     * null, because its getters are called without a check, and values from an earlier call are
     * overwritten.
     */
    public static void fillInstallInfo(PluginInfoEntityModel.InnerPluginInfoIoEntityModel innerPluginInfoIoEntityModel) {
        PluginInstallInfo installInfo = PluginInstallInfo.getInstance();
        installInfo.apkName = innerPluginInfoIoEntityModel.getPkgName();
        installInfo.appId = innerPluginInfoIoEntityModel.getAppId();
        CurrentDeviceUtils.getInstance();
        installInfo.deviceId = CurrentDeviceUtils.getCache();
        installInfo.iconUrl = innerPluginInfoIoEntityModel.getIconUrl();
        installInfo.name = innerPluginInfoIoEntityModel.getName();
        installInfo.uiUrl = innerPluginInfoIoEntityModel.getUiUrl();
    }

    /**
     * Returns the largest number of the comma separated list and the number at the given 1-based position.
     */
    public static int[] parseNumberPair(String numbers, int position) {
        int maxValue = Integer.MIN_VALUE;
        int positionValue = Integer.MIN_VALUE;
        // Returned for null or empty input: both slots hold Integer.MIN_VALUE.
        int[] emptyResult = {Integer.MIN_VALUE, Integer.MIN_VALUE};
        if (TextUtils.isEmpty(numbers)) {
            return emptyResult;
        }
        String[] split = numbers.split(",");
        int index = 0;
        while (index < split.length) {
            maxValue = Math.max(StringUtils3.parseStringNum(split[index]), maxValue);
            index++;
            // index has already been incremented, so it counts 1-based positions. For "3,9,5" with
            // position 2 the loop gives max 9 and position value 9. A position of 0 or beyond the
            // list leaves the second slot at Integer.MIN_VALUE.
            if (position == index) {
                positionValue = StringUtils3.parseStringNum(split[index - 1]);
            }
        }
        return new int[]{maxValue, positionValue};
    }

    /**
     * Returns the capability model from the first of three sources that yields one, in fixed
     * order, or null when none does.
     */
    public static GlobalModuleSwitchIoEntityModel getCapacity() {
        CurrentDeviceUtils.getInstance();
        // When the cache value is a registered device id, a candidate counts only if its
        // smart-device id equals it; otherwise any candidate is accepted.
        boolean isRegisteredDeviceId = DeviceType.isRegisteredDeviceId(CurrentDeviceUtils.getCache());
        Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("getCapacity isRegistered: ", Boolean.valueOf(isRegisteredDeviceId)));
        // First source: the main router held by HomeCurrentDeviceUtils.
        DeviceInfoEntityModel currentMainRouter = HomeCurrentDeviceUtils.getCurrentMainRouter();
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
        if (currentMainRouter != null && (!isRegisteredDeviceId || isCurrentDevice(currentMainRouter))) {
            globalModuleSwitchIoEntityModel = currentMainRouter.getCapFromDevice();
        }
        if (globalModuleSwitchIoEntityModel != null) {
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("getCapacity HomeCurrentDeviceUtils"));
            return globalModuleSwitchIoEntityModel;
        }
        // Second source: the "device-info" model in DeviceCacheUtils.
        BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("device-info");
        if (cachedModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) cachedModel;
            if (deviceInfoEntityModel != null && (!isRegisteredDeviceId || isCurrentDevice(deviceInfoEntityModel))) {
                globalModuleSwitchIoEntityModel = deviceInfoEntityModel.getCapFromDevice();
            }
        }
        if (globalModuleSwitchIoEntityModel != null) {
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("getCapacity MCCache"));
            return globalModuleSwitchIoEntityModel;
        }
        Context appContext = App.getAppContext();
        CurrentDeviceUtils.getInstance();
        // Third source: JSON kept in shared preferences under the cache value itself, parsed by
        // DeviceInfoBuilder.
        BaseEntityModel makeResponseEntity = new DeviceInfoBuilder().makeResponseEntity(SharedPreferencesUtil.getStringSharedPre(appContext, CurrentDeviceUtils.getCache(), "", Boolean.TRUE));
        if (makeResponseEntity instanceof DeviceInfoEntityModel) {
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("getCapacity SharedPreferences"));
            DeviceInfoEntityModel deviceInfoEntityModel2 = (DeviceInfoEntityModel) makeResponseEntity;
            if (deviceInfoEntityModel2 != null && (!isRegisteredDeviceId || isCurrentDevice(deviceInfoEntityModel2))) {
                globalModuleSwitchIoEntityModel = deviceInfoEntityModel2.getCapFromDevice();
            }
        }
        if (globalModuleSwitchIoEntityModel == null) {
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("getCapacity null"));
        }
        return globalModuleSwitchIoEntityModel;
    }

    /**
     * True only when the model has a non-empty smart-device id equal to a non-empty
     * CurrentDeviceUtils cache value; every null or empty case gives false.
     */
    private static boolean isCurrentDevice(DeviceInfoEntityModel deviceInfoEntityModel) {
        if (deviceInfoEntityModel == null) {
            return false;
        }
        DeviceInfoEntityModel.SmartDevInfo smartDevInfo = deviceInfoEntityModel.getSmartDevInfo();
        if (smartDevInfo != null && !TextUtils.isEmpty(smartDevInfo.getDevId())) {
            CurrentDeviceUtils.getInstance();
            if (!TextUtils.isEmpty(CurrentDeviceUtils.getCache())) {
                return TextUtils.equals(smartDevInfo.getDevId(), CurrentDeviceUtils.getInstance().getCache());
            }
            return false;
        }
        return false;
    }

    /**
     * Parses the JSON stored under "cur_hilink_info2". Returns null when nothing is stored or when
     * the builder yields another model type.
     */
    public static DeviceInfoEntityModel getCachedDeviceInfo() {
        String internalStorage = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (!TextUtils.isEmpty(internalStorage)) {
            BaseEntityModel makeResponseEntity = new DeviceInfoBuilder().makeResponseEntity(internalStorage);
            if (makeResponseEntity instanceof DeviceInfoEntityModel) {
                return (DeviceInfoEntityModel) makeResponseEntity;
            }
            return null;
        }
        return null;
    }

    /**
     * Started for a result with request code 10001, so the caller's onActivityResult receives the
     * outcome under that code.
     */
    public static void jumpToOptimizeChannelActivity(Activity activity, String optimizeResult) {
        Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("jumpOptimizeChannelActivity:"));
        if (isActivityValid(activity)) {
            Intent intent = new Intent(activity, OptimizeChannelActivity.class);
            intent.putExtra("optimize_result", optimizeResult);
            activity.startActivityForResult(intent, 10001);
        }
    }

    public static void jumpToPluginManagerActivity(Activity activity, ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfoList, String apiLevel, boolean isHunt) {
        Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("jumpPluginManagerActivity:"));
        if (isActivityValid(activity)) {
            GlobalModuleSwitchIoEntityModel capacity = getCapacity();
            // Stops with a long toast unless the capability model exists and reports plugin or
            // small-plugin support.
            if (capacity == null || !(capacity.isSupportPlugin() || capacity.isSupportSmallPlugin())) {
                ToastUtil.showLongToast(activity, R.string.IDS_plugin_router_marketing_manager_not_support);
                return;
            }
            Intent intent = new Intent(activity, PluginManagerActivity.class);
            intent.putExtra("PLUGIN_INFO_MODELS", pluginInfoList);
            intent.putExtra("PLUGIN_API_LEVEL", apiLevel);
            // Taken from the small-plugin flag, so it is false when only full plugin support is
            // reported.
            intent.putExtra("IS_SMALL_FLASH", capacity.isSupportSmallPlugin());
            intent.putExtra("IS_HUNT", isHunt);
            intent.putExtra("PLUGIN_PROD_ID", HomeCurrentDeviceUtils.getProId());
            activity.startActivity(intent);
        }
    }

    /**
     * activity must not be null here, since it is used without a check.
     */
    public static void jumpToParentControlActivity(Activity activity) {
        Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("ParentControlManagerActivityFromTools:"));
        activity.startActivity(new Intent(activity, ParentControlManagerActivityFromTools.class));
    }

    public static void jumpToNetWorkSettingActivity(Activity activity) {
        Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("jumpToNetWorkSettingActivity"));
        if (isActivityValid(activity)) {
            // The LAN settings screen opens only on a local connection; on a remote one the user
            // gets a short toast instead.
            if (HomeDeviceManager.isbLocal()) {
                activity.startActivity(new Intent(activity, LanSettingActivity.class));
            } else {
                ToastUtil.showShortToast(activity, R.string.IDS_plugin_examine_remote_note);
            }
        }
    }

    /**
     * Does its own null check instead of calling isActivityValid, with the same log text.
     */
    public static void jumpToDoublePassActivity(Activity activity) {
        if (activity == null) {
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("isRightActivity null"));
        } else {
            activity.startActivity(new Intent(activity, DoublePassActivity.class));
        }
    }

    public static void jumpToDeviceUpdateActivity(Activity activity) {
        Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("jumpDeviceUpdateActivity:"));
        if (isActivityValid(activity)) {
            activity.startActivity(new Intent(activity, DeviceUpdateActivity.class));
        }
    }

    public static void jumpToAuthorizationActivity(Activity activity, boolean isNetControl, boolean withoutJumpSource) {
        Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("jumpAuthorizationActivity"));
        if (isActivityValid(activity)) {
            // isNetControl picks NetControlActivity, which gets jumpSource "homeActivity" unless
            // withoutJumpSource is set; otherwise DeviceAuthActivity opens with no extras.
            if (isNetControl) {
                Intent intent = new Intent(activity, NetControlActivity.class);
                if (!withoutJumpSource) {
                    intent.putExtra("jumpSource", "homeActivity");
                }
                activity.startActivity(intent);
                return;
            }
            activity.startActivity(new Intent(activity, DeviceAuthActivity.class));
        }
    }

    /**
     * Builds an RSA public key from the pubkey's N and E values and stores it in
     * GlobalCapabilityProvider. A null pubkey, or a key that cannot be built, leaves the stored
     * key as it was, and a build failure is only logged.
     */
    public static void savePublicKey(RouterInfoModel.Pubkey pubkey) {
        if (pubkey == null) {
            return;
        }
        try {
            GlobalCapabilityProvider.setPublicKey(RsaEncryptor.getPublicKey(pubkey.getEncpubkeyN(), pubkey.getEncpubkeyE()));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            Logger3.writeLog(6, "HomeRouterUtils", Logger3.joinArgs("getPublicKey exception"));
        }
    }

    /**
     * Equivalent to GlobalCapabilityProvider.setSupportHostZip(flag); the two branches differ only
     * in the value passed.
     */
    public static void setShowRedPointFlag(boolean flag) {
        if (flag) {
            GlobalCapabilityProvider.setSupportHostZip(true);
        } else {
            GlobalCapabilityProvider.setSupportHostZip(false);
        }
    }

    public static void updateRedPoint(int state, String key) {
        if (key == null) {
            return;
        }
        // The preference name is the SHA-256 of key followed by "isShowRedPoint". State 18 stores
        // true, state 17 stores false, any other state is only logged, and a null key does
        // nothing.
        if (state == 18) {
            SharedPreferencesUtil.setBooleanSharedPre(App.getAppContext(), CommonLibUtils.SHA256(key) + "isShowRedPoint", true);
        } else if (state == 17) {
            SharedPreferencesUtil.setBooleanSharedPre(App.getAppContext(), CommonLibUtils.SHA256(key) + "isShowRedPoint", false);
        } else {
            Logger3.logInfo("HomeRouterUtils", "updateRedPoint failed = ", Integer.valueOf(state));
        }
    }

    /**
     * Checks the plugin's UI URL against the white URLs of its entry in the config's
     * supported-plugin list. Returns false when any of the inputs or that list is missing.
     */
    public static boolean isUrlInWhiteList(PluginConfigInfo pluginConfigInfo, PluginInfoEntityModel.InnerPluginInfoIoEntityModel innerPluginInfoIoEntityModel, boolean allowDefaultUrl) {
        if (innerPluginInfoIoEntityModel == null || pluginConfigInfo == null || pluginConfigInfo.getSupportedPluginInfoList() == null) {
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("plugin config is null"));
            return false;
        }
        List<SupportedPluginVersionEntity> pluginList = pluginConfigInfo.getSupportedPluginInfoList().getPluginList();
        if (pluginList == null) {
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("plugin version is null"));
            return false;
        }
        String uiUrl = innerPluginInfoIoEntityModel.getUiUrl();
        SupportedPluginVersionEntity supportedPluginVersionEntity = null;
        // No break, so when several entries match, the last one wins. Names are compared with
        // isSamePackageName, which ignores a ".v2" suffix on either side.
        for (SupportedPluginVersionEntity candidate : pluginList) {
            if (isSamePackageName(candidate.getPackageName(), innerPluginInfoIoEntityModel.getPkgName())) {
                supportedPluginVersionEntity = candidate;
            }
        }
        if (supportedPluginVersionEntity != null) {
            ArrayList<String> whiteUrlList = supportedPluginVersionEntity.getWhiteUrlList();
            // Without a white list, the URL passes only when allowDefaultUrl is set and it equals
            // the entry's own UI URL exactly.
            if (whiteUrlList == null) {
                Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("white list is null"));
                return allowDefaultUrl && TextUtils.equals(uiUrl, supportedPluginVersionEntity.getUiUrl());
            }
            // Prefix match: a white URL "abc" accepts the UI URL "abcdef". A null uiUrl matches
            // nothing, and a plugin with no matching entry gives false.
            for (String whiteUrl : whiteUrlList) {
                if (uiUrl != null && uiUrl.startsWith(whiteUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares two package names, ignoring a trailing ".v2".
     */
    public static boolean isSamePackageName(String packageName, String otherPackageName) {
        if (packageName == null && otherPackageName == null) {
            return true;
        }
        if (packageName == null || otherPackageName == null) {
            return false;
        }
        // The length check leaves a name that is exactly ".v2" unchanged. "x.y.v2" and "x.y"
        // compare equal, and two nulls also count as the same.
        if (otherPackageName.length() > 3 && otherPackageName.endsWith(".v2")) {
            otherPackageName = otherPackageName.substring(0, otherPackageName.length() - 3);
        }
        if (packageName.length() > 3 && packageName.endsWith(".v2")) {
            packageName = packageName.substring(0, packageName.length() - 3);
        }
        return otherPackageName.equals(packageName);
    }

    /**
     * Same yyyy-MM-dd, Locale.ROOT format that saveRouterStatus stores.
     */
    public static String getCurrentDateString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    /**
     * Makes the given model the single bound, logged-in device at the current RestfulService IP
     * and publishes its capability and WLAN mode models. With a null model nothing is bound.
     */
    public static void bindLocalDevice(DeviceInfoEntityModel deviceInfoEntityModel) {
        DeviceInfoEntityModel deviceInfo;
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        // Carries over the friendly name of the device already bound, if any, before the model is
        // attached to the new Device.
        if (!(bindDevice == null || (deviceInfo = bindDevice.getDeviceInfo()) == null || deviceInfoEntityModel == null)) {
            deviceInfoEntityModel.setFriendlyName(deviceInfo.getFriendlyName());
        }
        Device device = new Device(RestfulService.getIp(), true);
        if (deviceInfoEntityModel != null) {
            // Outside China, a name stored for this serial number in DataBaseApi overrides the
            // carried-over one.
            if (!App.isChinaCountry() && DataBaseApi.isGlobalDeviceActualNameNotNull(deviceInfoEntityModel.getSerialNumber())) {
                deviceInfoEntityModel.setFriendlyName(DataBaseApi.getGlobalDeviceActualName(deviceInfoEntityModel.getSerialNumber()));
            }
            device.setDeviceInfo(deviceInfoEntityModel);
            device.setDeviceCapability(deviceInfoEntityModel.getCapFromDevice());
            device.setDeviceSecondCapability(deviceInfoEntityModel.getWlanModelFromDevice());
            // The guide flag is true only when the cached "is_need_show_guide" value is exactly
            // "True".
            device.setHasGuided("True".equals(DeviceCacheUtils.getCachedValue("is_need_show_guide")));
            HomeDeviceManager.getInstance().deviceBind(device);
            GlobalCapabilityProvider.setCachedModel(deviceInfoEntityModel.getCapFromDevice());
            // The device list is replaced by one holding only this device; 10 is just the initial
            // capacity.
            List<Device> deviceList = new ArrayList<>(10);
            deviceList.add(device);
            HomeDeviceManager.getInstance().setDeviceList(deviceList);
            HomeDeviceManager.getInstance().setDeviceisLogined(device);
            GlobalCapabilityProvider.setSecondCapability(deviceInfoEntityModel.getWlanModelFromDevice());
        }
    }

    /**
     * Cloud EULA page under the AppRuntime root path, in the language chosen by
     * getPrivacyLanguage.
     */
    static String getEulaUrl() {
        String language = getPrivacyLanguage();
        return AppRuntime.getInstance().getCloudUrlRootPath() + "/plugins/EULA/1.0.0.0/html/" + language + "/EULA.html";
    }

    /**
     * In China it is always "zh". Elsewhere it is the first two characters of the privacy language
     * when that language is in CommonLibConstants.supportedLocales, otherwise "en" (null
     * included).
     */
    private static String getPrivacyLanguage() {
        String pricacyLanguauge = CommonLibUtils.getPricacyLanguauge();
        if (!App.isChinaCountry()) {
            if (pricacyLanguauge == null || !Arrays.asList(CommonLibConstants.supportedLocales).contains(pricacyLanguauge)) {
                return "en";
            }
            return pricacyLanguauge.substring(0, 2);
        }
        return "zh";
    }

    static String getPrivacyNoticeUrl() {
        String language = getPrivacyLanguage();
        String url = AppRuntime.getInstance().getCloudUrlRootPath() + "/plugins/privacynotice/1.0.0.0/html/" + language + "/privacynotice.html";
        // The query lists one flag character per supported capability.
        StringBuilder sb = new StringBuilder(16);
        sb.append("?");
        // "2" is written for every device, and the other flags follow in fixed order. A device
        // with only Hota upgrade and cloud support yields "?235"; a null capability model yields
        // just "?2".
        sb.append("2");
        GlobalModuleSwitchIoEntityModel capacity = getCapacity();
        if (capacity != null) {
            if (capacity.isSupportHotaUpgrade()) {
                sb.append("3");
            }
            if (capacity.isSupportCloud()) {
                sb.append("5");
            }
            if (capacity.isSupportSmartHome()) {
                sb.append("4");
            }
            if (capacity.getSupportUserImprovePlan() == 1) {
                sb.append("6");
            }
            if (capacity.isSupportChangeInfo()) {
                sb.append("7");
            }
            // The "8" flag comes from the WLAN mode model rather than the capability model, and is
            // checked only when a capability model exists.
            WlanModeCapResponseEntityModel wlanModeCap = getWlanModeCap();
            if (wlanModeCap != null && wlanModeCap.getIsSupportWlanFilterEnhance() == 1) {
                sb.append("8");
            }
            if (capacity.isSupportWeekly()) {
                sb.append("9");
            }
            if (capacity.isSupportChildThirdVersion()) {
                sb.append("a");
            }
            if (capacity.isSupportXunYouPlugin()) {
                sb.append("b");
            }
            if (capacity.isSupportWxOfficial()) {
                sb.append("c");
            }
            if (capacity.isSupportRouterCfgCap()) {
                sb.append("d");
            }
        }
        return url + sb.toString();
    }

    /**
     * Taken from the cached device-info model, falling back to GlobalCapabilityProvider's second
     * capability when the model has none. Without a cached model it returns null and skips the
     * fallback.
     */
    public static WlanModeCapResponseEntityModel getWlanModeCap() {
        WlanModeCapResponseEntityModel wlanModeCap;
        BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("device-info");
        if (cachedModel instanceof DeviceInfoEntityModel) {
            wlanModeCap = ((DeviceInfoEntityModel) cachedModel).getWlanModelFromDevice();
            if (wlanModeCap == null) {
                wlanModeCap = GlobalCapabilityProvider.getDeviceSecondCapability();
            }
        } else {
            wlanModeCap = null;
        }
        return wlanModeCap;
    }

    static void startFloatAnimation(HomeRouterUtils utils, ImageView floatView, ImageView resetView) {
        // Moves floatView between -6 and 6 pixels of vertical translation, 1500 ms per pass at
        // constant speed. It repeats forever (-1 is ValueAnimator.INFINITE) and reverses direction
        // on each repeat (2 is ValueAnimator.REVERSE).
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatView, "translationY", -6.0f, 6.0f, -6.0f);
        animator.setDuration(1500L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(-1);
        animator.setRepeatMode(2);
        List<Animator> animators = new ArrayList<>(5);
        animators.add(animator);
        // Puts resetView's vertical translation back to 0 when the animation starts.
        animator.addListener(new TranslationResetListener(utils, resetView));
        // The new set is kept on the given instance in place of any earlier reference and starts
        // after a 10 ms delay.
        utils.mFloatAnimatorSet = new AnimatorSet();
        utils.mFloatAnimatorSet.playTogether(animators);
        utils.mFloatAnimatorSet.setStartDelay(10L);
        utils.mFloatAnimatorSet.start();
    }

    static void openRouterWebPage(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, RouterManagerActivity.class);
        // On a local connection, url is appended to DeviceSupportUtils' base URL; remotely it is
        // used as given.
        intent.putExtra("wifi_user_ruter_manager_url", HomeDeviceManager.isbLocal() ? DeviceSupportUtils.getBaseUrl() + url : url);
        intent.putExtra("web_activity_titile", title);
        activity.startActivity(intent);
    }

    static void openPolicyPage(Activity activity, String linkType, String privacyUrl, String eulaUrl) {
        Intent intent = new Intent(activity, RouterManagerActivity.class);
        // Remotely, the passed URLs are replaced by the cloud privacy notice and EULA pages, which
        // are later used without the base prefix.
        if (!HomeDeviceManager.isbLocal()) {
            Logger3.logInfo("HomeRouterUtils", "app is remote");
            privacyUrl = getPrivacyNoticeUrl();
            eulaUrl = getEulaUrl();
        }
        // linkType "privacy" or "userprotocol" selects the page and its title. Any other value is
        // logged, and the screen still starts without the url and title extras.
        if (TextUtils.equals("privacy", linkType)) {
            intent.putExtra("wifi_user_ruter_manager_url", HomeDeviceManager.isbLocal() ? DeviceSupportUtils.getBaseUrl() + privacyUrl : privacyUrl);
            intent.putExtra("web_activity_titile", activity.getString(R.string.smarthome_privacy_statement));
        } else if (TextUtils.equals("userprotocol", linkType)) {
            intent.putExtra("wifi_user_ruter_manager_url", HomeDeviceManager.isbLocal() ? DeviceSupportUtils.getBaseUrl() + eulaUrl : eulaUrl);
            intent.putExtra("web_activity_titile", activity.getString(R.string.IDS_plugin_setting_eula));
        } else {
            Logger3.logInfo("HomeRouterUtils", "setHyperlink else");
        }
        activity.startActivity(intent);
    }

    /**
     * Serves AccessDevicesTip (ignore button): reply of the auth-mode switch request; the tip is
     * already closed, so the reply is only logged.
     */
    public static final class AuthModeCallback implements ResponseCallback3 {
        final HomeRouterUtils utils;

        public AuthModeCallback(HomeRouterUtils utils) {
            this.utils = utils;
        }

        @Override
        public void onResponse(BaseEntityModel response) {
            // A null response logs a null error code.
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("setAuthMode errorCode ",
                response == null ? null : Integer.valueOf(response.errorCode)));
        }
    }
}
