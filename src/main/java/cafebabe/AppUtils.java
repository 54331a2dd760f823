/*
 * Gathers static helpers for an H5 device-control screen. They cover looking up the current
 * device's display name, permission checks and requests, BMI arithmetic and labels, random and key
 * generation, conversion of untyped objects to typed lists and maps, and calls back into a page's
 * JavaScript. The statistics methods share the static logParams map and startTime: startStatistics
 * resets both, the setPage methods add a "page" entry, and endStatistics appends the end time and
 * duration and returns the map. Both JavaScript senders validate the callback name with
 * isJsFunctionName before building a "javascript:" command and posting it to the UI thread through
 * a JsCallTask.
 */
package cafebabe;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * APP工具类
 *
 */
public class AppUtils {
    private static final String TAG = AppUtils.class.getSimpleName();

    /**
     * Accepts one or more identifiers joined by dots, each starting with a letter, underscore or
     * dollar sign. So "app.onInfo" matches while "a.b()" or "1cb" do not; only names that pass are
     * spliced into JavaScript commands.
     */
    private static final Pattern JS_FUNCTION_NAME_PATTERN =
            Pattern.compile("^[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*$");

    /**
     * Epoch milliseconds set by startStatistics; endStatistics subtracts it to get the duration.
     */
    private static long startTime;

    /**
     * Insertion-ordered store of the current statistics entries. It is the very map endStatistics
     * returns, so a later startStatistics clears what a caller may still hold.
     */
    private static LinkedHashMap<String, String> logParams = new LinkedHashMap<>(16);

    private AppUtils() {
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public static String getCurrentDeviceName() {
        // The product ID comes from one of two sources depending on region; it stays null when the
        // stored data is missing, is not a device-info model, or has no smart device info.
        String prodId = null;
        if (CustCommUtil.isGlobalRegion()) {
            // In the global region the device info is a stored JSON string under this key, parsed
            // with DeviceInfoBuilder.
            String info = DataBaseApi.getInternalStorage("cur_hilink_info2");
            if (!TextUtils.isEmpty(info)) {
                BaseEntityModel entityModel = new DeviceInfoBuilder().makeResponseEntity(info);
                if (entityModel instanceof DeviceInfoResponseEntityModel) {
                    DeviceInfoResponseEntityModel responseEntityModel = (DeviceInfoResponseEntityModel) entityModel;
                    if (responseEntityModel.getSmartDevInfo() != null) {
                        prodId = responseEntityModel.getSmartDevInfo().getProdId();
                    }
                }
            }
        } else {
            // Outside the global region the already parsed "device-info" config model is used
            // instead.
            BaseEntityModel baseEntityModel = ConfigUtil.getConfigModel("device-info");
            if (baseEntityModel instanceof DeviceInfoResponseEntityModel) {
                DeviceInfoResponseEntityModel model = (DeviceInfoResponseEntityModel) baseEntityModel;
                if (model.getSmartDevInfo() != null) {
                    prodId = model.getSmartDevInfo().getProdId();
                }
            }
        }

        // An empty product ID gives null without consulting the device list table.
        if (TextUtils.isEmpty(prodId)) {
            return null;
        }

        // The name comes from the device list entry for the product ID; no entry means null.
        MainHelpEntity bean = DeviceUtils.getDeviceListTable(prodId);
        return bean != null ? GetDeviceInfoUtils.getDeviceNameSpreading(bean) : null;
    }

    /**
     * 检查新版本
     *
     * @param context 上下文
     */
    public static void checkAppVersion(Context context) {
        // A null context does nothing.
        if (context == null) {
            return;
        }
        // The installed package's versionName is handed to AppVersionChecker; if the package
        // lookup fails, an error is logged and no check runs.
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            new AppVersionChecker(packageInfo.versionName).execute(true);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.printError(false, TAG, "startCheckAppNewVersion NameNotFoundException");
        }
    }

    /**
     * 日志统计开始传递参数
     *
     * @param deviceSn 设备序列号
     * @param deviceProductId 设备型号ID
     */
    public static void startStatistics(String deviceSn, String deviceProductId) {
        // If either value is missing, earlier entries and the start time are left as they were.
        if (TextUtils.isEmpty(deviceSn) || TextUtils.isEmpty(deviceProductId)) {
            return;
        }
        // Clearing first makes each session start empty, dropping a page, end time or duration
        // left from the previous one.
        if (!logParams.isEmpty()) {
            logParams.clear();
        }
        // One timestamp feeds both startTime and the fourteen-digit start_time entry
        // (yyyyMMddHHmmss); the serial number is stored only after StringMaskUtils masks it.
        startTime = System.currentTimeMillis();

        // 开始时间
        logParams.put("start_time",
                new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(startTime)));

        // 产品型号
        logParams.put("device_product_id", deviceProductId);

        // 设备SN
        logParams.put("device_sn", StringMaskUtils.maskSensitive(deviceSn));
    }

    /**
     * 日志统计结束传递参数
     *
     * @return 统计参数
     */
    public static LinkedHashMap<String, String> endStatistics() {
        // The end time is formatted like start_time. The duration is in milliseconds; for example,
        // start 1000 and end 4500 give "3500".
        long endTime = System.currentTimeMillis();

        // 结束时间
        logParams.put("end_time",
                new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(endTime)));

        // 总时长
        logParams.put("duration", String.valueOf(endTime - startTime));
        return logParams;
    }

    /**
     * 设置当前页面为主页面
     */
    public static void setPageMain() {
        // Each setPage method overwrites the same "page" entry, so only the last page set before
        // endStatistics is reported.
        logParams.put("page", "mainpage");
    }

    /**
     * 设置当前页面为历史记录页面
     */
    public static void setPageHistory() {
        logParams.put("page", "historyData");
    }

    /**
     * 设置当前页面为智能开关页面
     */
    public static void setPageSmartSwitch() {
        logParams.put("page", "smartSwitch");
    }

    /**
     * 设置当前页面为滤芯页面
     */
    public static void setPageFilterElement() {
        logParams.put("page", "filterElement");
    }

    /**
     * 设置当前页面为滤芯替换页面
     */
    public static void setPageReplaceFilter() {
        logParams.put("page", "replaceFilter");
    }

    /**
     * 将object类型转换成list对象
     *
     * @param list 类型为object
     * @param clazz 类型泛型定义
     * @param <T> 泛型定义
     * @return 用户自定义类型的list
     */
    public static <T> List<T> toList(Object list, Class<T> clazz) {
        return ObjectConverter.convertToList(list, clazz);
    }

    /**
     * 将object类型转换成Map对象
     *
     * @param map 数据
     * @param keyClazz 键class类型
     * @param valueClazz 值class类型
     * @param <T> 泛型定义
     * @param <D> 泛型定义
     * @return 用户自定义类型的HashMap
     */
    public static <T, D> HashMap<T, D> toHashMap(Object map, Class<T> keyClazz, Class<D> valueClazz) {
        // Anything that is not a Map, including null, yields an empty map.
        if (!(map instanceof Map<?, ?>)) {
            return new HashMap<>(0);
        }
        Map<Object, Object> rawMap = (Map<Object, Object>) map;
        HashMap<T, D> curHashMap = new HashMap<>(1);
        for (Map.Entry<Object, Object> entry : rawMap.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Entries whose key or value is null or of another type are skipped rather than
            // failing the whole conversion. For example, {"a":1,"b":"x"} with String keys and
            // Integer values gives {"a":1}.
            if (!keyClazz.isInstance(key) || !valueClazz.isInstance(value)) {
                continue;
            }
            try {
                curHashMap.put(keyClazz.cast(key), valueClazz.cast(value));
            } catch (ClassCastException exception) {
                Logger.error(TAG, "convertToMap ClassCastException");
                curHashMap.clear();
                break;
            }
        }
        return curHashMap;
    }

    /**
     * 判断是否有 camera 权限
     *
     * @param context 上下文
     * @return true: 有, false: 没有
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasCameraPermission(Activity context) {
        // Below Android M, or with a null activity, the method reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Logger.printLog(true, TAG, "is not have permission");
                return false;
            }
            // A granted permission is both written to the log file and logged at info level.
            Object[] messages = {"have permission"};
            Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.info(TAG, messages);
            return true;
        }
        return false;
    }

    /**
     * 请求权限
     *
     * @param activity 上下文
     * @param permission 权限
     * @return true: 权限未被授予，已请求权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean requestPermission(Activity activity, String permission) {
        // Runtime permission requests exist only from API 23, so up to API 22 nothing is
        // requested.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return false;
        }

        // Returns true only when a request was actually issued; its result arrives with request
        // code 1002. A granted permission, a null activity or an empty name gives false.
        if (activity != null && !TextUtils.isEmpty(permission)
                && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[] {permission}, 1002);
            return true;
        }
        return false;
    }

    /**
     * 使用SecureRandom生成AES密钥，返回密钥描述。
     * @return 字符串
     */
    public static String generateAesKey() {
        // The generator is seeded from createSecureRandom; if AES is unavailable, an empty string
        // is returned after logging.
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(createSecureRandom());
            SecretKey key = generator.generateKey();
            return "Algorithm Format Encoded:" + key.getAlgorithm() + " - "
                + key.getFormat() + " - " + Arrays.toString(key.getEncoded());
        } catch (NoSuchAlgorithmException exception) {
            Logger.error(TAG, "generateKey NoSuchAlgorithmException");
            return "";
        }
    }

    /**
     * 创建SecureRandom
     * @return SecureRandom
     */
    public static SecureRandom createSecureRandom() {
        SecureRandom random;
        // From API 26 the strong instance is tried, and below that SHA1PRNG. If the chosen
        // algorithm is unavailable, the default SecureRandom is used, so a non-null instance is
        // always returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                random = SecureRandom.getInstanceStrong();
            } catch (NoSuchAlgorithmException exception) {
                random = new SecureRandom();
            }
        } else {
            try {
                random = SecureRandom.getInstance("SHA1PRNG");
            } catch (NoSuchAlgorithmException exception) {
                random = new SecureRandom();
            }
        }

        return random;
    }

    /**
     * 计算BMI
     *
     * @param measureHeight 计量身高
     * @param weight 体重
     * @return BMI
     */
    public static double calculateBmi(int measureHeight, int weight) {
        // Zero height or weight returns 0 instead of dividing by zero. The first division is
        // integer and truncates before the /10.0: height 170 and weight 650 give 6500000 / 28900 =
        // 224, then 22.4.
        return measureHeight == 0 || weight == 0 ? 0
                : weight * 10000 / (measureHeight * measureHeight) / 10.0;
    }

    /**
     * 获取bmi等级描述
     *
     * @param context 上下文对象
     * @param bmi BMI
     * @return BMI等级描述信息
     */
    public static String getBodyWeightLevel(Context context, double bmi) {
        // A null context gives an empty string.
        if (context == null) {
            return "";
        }

        // The resource array must hold at least three labels; otherwise an empty string is
        // returned.
        String[] bodyWeightLevelArray = context.getResources().getStringArray(R.array.bodyweight_level_1);
        // 等级描述总共3种
        if (bodyWeightLevelArray.length < 3) {
            return "";
        }

        // Below 18.5 picks label 0, from 18.5 up to but excluding 24.0 picks label 1, and 24.0 or
        // more picks label 2. For example, 22.4 gives label 1, matching getBmiLevelIndex.
        if (bmi < 18.5) {
            return bodyWeightLevelArray[0];
        } else {
            return bmi < 24.0 ? bodyWeightLevelArray[1] : bodyWeightLevelArray[2];
        }
    }

    /**
     * 请求麦克风权限，并弹出权限说明对话框
     *
     * @param activity 上下文
     */
    public static void showMicrophonePermissionDialog(BaseDeviceActivity activity) {
        if (activity == null) {
            return;
        }
        // The system request (code 101) is issued before the dialog is built, and only when
        // BaseUtil2.canRequestPermission() allows it.
        if (BaseUtil2.canRequestPermission()) {
            ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.RECORD_AUDIO}, 101);
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (inflater == null) {
            return;
        }
        // The message view is hidden, so only the microphone title shows in the custom view.
        View permissionDescView = inflater.inflate(R.layout.permission_goto_setting, null);
        HwTextView titleTxt = permissionDescView.findViewById(R.id.title);
        titleTxt.setText(R.string.app_permission_microphone);
        HwTextView routeTxt = permissionDescView.findViewById(R.id.message);
        routeTxt.setVisibility(View.GONE);
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.setCustomView(permissionDescView);
        dialogConfig.setSubtitle(activity.getString(R.string.app_allow));
        dialogConfig.setButtonText(activity.getString(R.string.app_refuse));
        // Auto-dismiss is turned off, and confirming issues the same RECORD_AUDIO request with
        // code 101.
        dialogConfig.disableAutoDismiss();
        dialogConfig.setConfirmCallback(
            () -> ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.RECORD_AUDIO}, 101),
                null);

        // The dialog is shown only for a FragmentActivity; otherwise the earlier request is all
        // that happens.
        if (activity instanceof FragmentActivity) {
            DialogHelper2.showPromptDialog(activity, dialogConfig);
        }
    }

    /**
     * 设备信息传给JS
     *
     * @param bridge WebViewBridge对象
     * @param callbackfunc 回调函数
     */
    public static void sendDeviceInfoToJs(DeviceH5Bridge bridge, String callbackfunc) {
        // Nothing is sent when the device activity is gone, finishing or destroyed.
        if (bridge.deviceActivity == null || bridge.deviceActivity.isFinishing()
                || bridge.deviceActivity.isDestroyed()) {
            return;
        }
        // The callback name is written into the command as code, so names failing the pattern are
        // rejected before any JSON is built.
        if (!isJsFunctionName(callbackfunc)) {
            Logger.printError(true, TAG, "sendDeviceInfoToJs invalid callback name");
            return;
        }
        JSONObject deviceInfoObject = new JSONObject();
        deviceInfoObject.put("os", "Android");
        deviceInfoObject.put("osVersion", Build.VERSION.SDK_INT);
        // apiVersion is the constant 19, while osVersion is the device SDK level.
        deviceInfoObject.put("apiVersion", 19);

        PackageManager manager = bridge.deviceActivity.getPackageManager();
        PackageInfo packageInfo;
        long versionCode;
        try {
            packageInfo = manager.getPackageInfo(bridge.deviceActivity.getPackageName(), 0);
            // From API 28 the long version code is used, and the int field before that. If the
            // package lookup fails, the "version" key is left out and the rest is still sent.
            versionCode = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? packageInfo.getLongVersionCode()
                    : packageInfo.versionCode;
            deviceInfoObject.put("version", versionCode);
        } catch (PackageManager.NameNotFoundException exception) {
            Logger.printError(true, TAG, "PackageManager.NameNotFoundException");
        }
        String parseJSON = deviceInfoObject.toJSONString();
        // The command has the form javascript:name('json'), for example
        // javascript:app.onInfo('{"os":"Android",...}'). It runs on the UI thread through
        // bridge.mActivity.
        String jsCmd = new StringBuilder("javascript:").append(callbackfunc).append("('")
                .append(parseJSON).append("')").toString();
        bridge.mActivity.runOnUiThread(new JsCallTask(bridge, jsCmd));
    }

    /**
     * 根据城市名搜索天气
     *
     * @param bridge WebViewBridge对象
     * @param cityName 城市名
     * @param resultCallback 回调函数
     */
    public static void queryWeatherCallback(DeviceH5Bridge bridge, String cityName, String resultCallback) {
        // An empty city or callback name returns without querying.
        if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(resultCallback)) {
            return;
        }
        if (!isJsFunctionName(resultCallback)) {
            Logger.printError(true, TAG, "queryWeatherCallback invalid callback name");
            return;
        }
        // Backslashes are doubled before quotes are escaped. In the other order, the backslash
        // added before each quote would itself be doubled, turning it's into it\\'s, which ends
        // the string early.
        WeatherSearchUtils.getWeatherByCityName(cityName, (errorCode, weatherDetail) -> {
            // 转义反斜杠和单引号，使JSON文本在JS单引号字符串中保持原样
            String weatherJson = JSON.toJSONString(weatherDetail).replace("\\", "\\\\").replace("'", "\\'");
            String jsCmd = new StringBuilder("javascript:")
                .append(resultCallback).append("('")
                .append(weatherJson).append("')").toString();
            bridge.mActivity.runOnUiThread(new JsCallTask(bridge, jsCmd));
        });
    }

    /**
     * 根据体重对应的BMI值判断等级下标
     * @param bmi 计算得到的BMI值
     * @return 0-过轻，1-正常，2-偏胖
     */
    public static int getBmiLevelIndex(double bmi) {
        // Uses the same thresholds as getBodyWeightLevel: 18.4 gives 0, 18.5 gives 1 and 24.0
        // gives 2.
        return bmi < 18.5 ? 0 : (bmi < 24.0 ? 1 : 2);
    }

    private static boolean isJsFunctionName(String name) {
        // Null never matches; otherwise the whole name must match the pattern.
        return name != null && JS_FUNCTION_NAME_PATTERN.matcher(name).matches();
    }
}
