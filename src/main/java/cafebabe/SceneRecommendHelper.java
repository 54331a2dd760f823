/*
 * Static helpers for the scene-recommendation screens. Device lists are built by reading stored
 * device records, parsing each record's JSON and passing it through isDeviceVisible and then
 * isDeviceDisplayable. filterDisplayableDevices applies a stricter filter to an in-memory list,
 * keeping only devices whose product supports actions. startRecommendDetail launches the detail
 * screen for an automatic or one-key recommendation and keeps the tapped view in static state,
 * which callers read with getRecommendView and release with clearRecommendView. Other members
 * persist a rule id, track a shared progress value, check once-timer conditions against the
 * current time, check network access and read an asset file into a string.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.RecommendAutoSceneBean;
import com.huawei.smarthome.homeservice.entity.scene.RecommendOneKeySceneBean;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SceneRecommendHelper {
    private static final String TAG = SceneRecommendHelper.class.getSimpleName();
    /**
     * Byte table read by decodeString, which adds its entries one at a time into a running sum to
     * build each output byte.
     */
    private static final byte[] decodeKey = {67, 101, -56, -31, 10, -69, 53, 9, 3, 4, -14, -61, 1, -9, 69, 13, 0, -3, 3};
    private static int defaultLimit = 80;
    /**
     * Guards the lazy creation of ruleIdPrefs and the write in saveRuleId, so concurrent callers
     * share one preferences instance and do not interleave writes.
     */
    private static final Object LOCK = new Object();
    /**
     * Written by setProgress and tested by isProgressComplete. Because the field is static, every
     * caller shares the same value.
     */
    private static int progress = 0;
    private static SharedPreferences ruleIdPrefs;
    /**
     * Set by startRecommendDetail to the view that opened the detail screen, and kept referenced
     * until clearRecommendView is called.
     */
    private static View recommendView;
    private static int tempCounter;
    private static int tempCounterB = 1;
    /**
     * Product ids checked by isDeviceVisible. A commercial-type device with one of these ids is
     * hidden when its serial number contains "#ANDROID21".
     */
    private static final List<String> excludedProdIds = Arrays.asList(new String[]{
            "002I", "002J", "002K", "002L", "002M", "0044", "0049", "003N", "005R", "005S"
    });

    private SceneRecommendHelper() {
    }

    public static View getRecommendView() {
        return recommendView;
    }

    public static void clearRecommendView() {
        recommendView = null;
    }

    public static void setProgress(int value) {
        progress = value;
    }

    public static boolean isProgressComplete() {
        // Any value of 99 or more counts as complete, so both 99 and 100 return true.
        return progress >= 99;
    }

    public static boolean saveRuleId(String ruleId) {
        boolean result;
        synchronized (LOCK) {
            if (ruleIdPrefs == null) {
                // Mode 0 is Context.MODE_PRIVATE. The preferences object is created once and
                // reused by later calls.
                ruleIdPrefs = BaseUtil2.getAppContext().getSharedPreferences("NewRuleId", 0);
            }
            // commit writes synchronously, and its boolean result, false when the write fails, is
            // returned to the caller.
            result = ruleIdPrefs.edit().putString("RuleId", ruleId).commit();
        }
        return result;
    }

    public static List<HiLinkDeviceEntity> getUserDeviceEntities() {
        long startTime = System.currentTimeMillis();
        List<HiLinkDeviceEntity> devices = new ArrayList<>(10);
        ArrayList<DeviceInfoTable> deviceInfos = DeviceInfoManager.getAllDeviceInfoTables();
        if (deviceInfos != null) {
            for (DeviceInfoTable deviceInfoTable : deviceInfos) {
                // Null records and records whose role is "family" are skipped before any JSON
                // parsing.
                if (deviceInfoTable != null && !TextUtils.equals(deviceInfoTable.getRole(), "family")) {
                    HiLinkDeviceEntity hiLinkDevice = JsonUtil2.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
                    // A device is kept only when it passes both filters. The device info for each
                    // record comes from the parsed JSON.
                    if (isDeviceVisible(hiLinkDevice, hiLinkDevice.getDeviceInfo())
                            && isDeviceDisplayable(hiLinkDevice)) {
                        devices.add(hiLinkDevice);
                    }
                }
            }
        }
        // Logs the elapsed milliseconds for the whole load-and-filter pass.
        Logger.debug(true, TAG, "getUserHilinkDeviceEntitys----use time = ",
                Long.valueOf(System.currentTimeMillis() - startTime));
        return devices;
    }

    public static boolean isDeviceVisible(HiLinkDeviceEntity entity, DeviceInfoEntity deviceInfo) {
        if (entity == null || deviceInfo == null) {
            return false;
        }
        // Non-commercial device types skip both checks below, so they are visible whenever both
        // arguments are non-null.
        boolean isCommercial = DeviceHelper.isCommercialTypeId(entity.getDeviceType());
        String sn = deviceInfo.getSn();
        // A device is hidden here only when all four hold: commercial type, product id in
        // excludedProdIds, a non-empty serial, and a serial containing "#ANDROID21".
        if (isCommercial && excludedProdIds.contains(entity.getProdId())
                && !TextUtils.isEmpty(sn) && sn.contains("#ANDROID21")) {
            return false;
        }
        String deviceName = entity.getDeviceName();
        // A commercial device that reaches this point is hidden only when DeviceVisibilityFilter
        // reports its name as a wearable to hide.
        return !isCommercial || !DeviceVisibilityFilter.isWearableHide(deviceName);
    }

    public static boolean isDeviceDisplayable(HiLinkDeviceEntity hiLinkDevice) {
        if (hiLinkDevice == null) {
            return false;
        }
        // Checks run in order: stereo-combined devices first, then missing device info, then ids
        // with the "local-card-nan-" prefix. The first failing check returns false.
        if (DeviceVisibilityFilter.hasStereoCombinedDevice(hiLinkDevice.getDeviceId())) {
            return false;
        }
        if (hiLinkDevice.getDeviceInfo() == null) {
            return false;
        }
        String deviceId = hiLinkDevice.getDeviceId();
        if (deviceId != null && deviceId.startsWith("local-card-nan-")) {
            // The same message goes both to the log and to the log file.
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"---Unsupported share wifi aware device---"}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"---Unsupported share wifi aware device---"});
            return false;
        }
        return true;
    }

    public static boolean isOnceTimerValid(List<BaseConditionEntity> ruleInfoEntity) {
        Logger.printLog(true, TAG, " isValidOnceTimer RuleInfoEntity = ", ruleInfoEntity);
        // A null condition list counts as valid, and so does a list that has no once-timer
        // condition.
        if (ruleInfoEntity == null) {
            return true;
        }
        for (BaseConditionEntity baseConditionEntity : ruleInfoEntity) {
            // The first once-timer condition with a parsable timestamp decides the result. If
            // parsing it fails, the failure is logged and the loop moves on to later conditions.
            if (baseConditionEntity instanceof ConditionOnceTimerEntity) {
                ConditionOnceTimerEntity conditionOnceTimerEntity = (ConditionOnceTimerEntity) baseConditionEntity;
                try {
                    String triggerDateTime = conditionOnceTimerEntity.getTriggerDateTime();
                    // A missing timestamp, or one without a "+" offset, is treated as valid
                    // without any parsing.
                    if (triggerDateTime == null) {
                        return true;
                    }
                    int pos = triggerDateTime.indexOf("+");
                    if (pos == -1) {
                        return true;
                    }
                    // For a value shaped like yyyy-MM-ddTHH:mm:ss+hh:mm, the offset after "+" is
                    // dropped and the T becomes a space. The remaining text is then parsed in the
                    // device's default time zone.
                    String triggerDateTimeStr = triggerDateTime.substring(0, pos).replace("T", " ");
                    Date triggerDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(triggerDateTimeStr);
                    // Date.compareTo yields 1 only when the trigger time is strictly after now, so
                    // a trigger at or before the current time counts as invalid.
                    return triggerDate.compareTo(new Date()) == 1;
                } catch (ParseException | StringIndexOutOfBoundsException e) {
                    Logger.error(TAG, " isValidOnceTimer > ParseException ");
                }
            }
        }
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public static boolean checkNetworkAndRestriction(Context context) {
        // With no network, a toast is shown. An intercepted operation also returns false, but this
        // method shows no toast for it.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showBottomToastById(R.string.msg_no_network);
            return false;
        } else if (OperateInterceptor.isInterceptOperate(context, false)) {
            return false;
        } else {
            return true;
        }
    }

    public static String readAssetFile(String fileName) {
        int counter = tempCounter + 57;
        tempCounterB = counter % 128;
        // Returns an empty string when there is no asset manager, or when reading fails with an
        // IOException.
        AssetManager aAssetsMng = BaseUtil2.getAppContext().getResources().getAssets();
        String content = "";
        if (aAssetsMng == null) {
            counter = tempCounter + 121;
            tempCounterB = counter % 128;
            return "";
        }
        InputStream stream = null;
        try {
            try {
                Object[] objArr = new Object[2];
                // Arguments are placed in the order of the looked-up method's parameters: the
                // asset manager first, then the file name.
                objArr[1] = fileName;
                objArr[0] = aAssetsMng;
                // The asset opener is resolved reflectively
                stream = (InputStream) ((Class) ClassResolver.resolve('\0', 0, 11))
                        .getMethod("\u01c3", AssetManager.class, String.class).invoke(null, objArr);
            } catch (Throwable th) {
                // Reflection wraps failures of the invoked method. Rethrowing the cause lets an
                // IOException from opening the asset reach the IOException handler below, which
                // logs it and returns the empty string.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            // Reads the whole stream into one string.
            content = FileUtils6.readStreamToString(stream);
        } catch (IOException e) {
            Logger.printError(true, TAG, "getContentFromAssetsFile error ");
        } catch (Throwable ex) {
            // For any failure other than an IOException, the stream is closed if it was opened and
            // the original throwable is rethrown unchecked. If that close fails, a message is
            // logged and the original throwable is still rethrown.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    byte keyByte = decodeKey[16];
                    Logger.printError(true, TAG, new StringBuilder().append(decodeString(keyByte, keyByte, keyByte)).toString());
                    throw sneakyThrow(ex);
                }
                counter = tempCounterB + 67;
                tempCounter = counter % 128;
            }
            throw sneakyThrow(ex);
        }
        // There is nothing to close when no stream was obtained.
        if (stream == null) {
            return content;
        }
        try {
            // The stream is closed only after reading. A close failure is just logged, and the
            // content already read is still returned.
            stream.close();
        } catch (IOException e3) {
            byte keyByte = decodeKey[16];
            Logger.printError(true, TAG, new StringBuilder().append(decodeString(keyByte, keyByte, keyByte)).toString());
        }
        return content;
    }

    private static Activity getActivityFromContext(Context context) {
        // Walks the ContextWrapper chain through getBaseContext until an Activity is found. A
        // context that is neither an Activity nor a wrapper, or a null base context, yields null.
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static <T> void startRecommendDetail(Context context, T dataBean, View view) {
        // A null context or bean launches nothing and leaves recommendView unchanged.
        if (context == null || dataBean == null) {
            return;
        }
        Intent intent = new Intent();
        // The target activity is named by a class string, so it is resolved at runtime against the
        // package of the given context.
        intent.setClassName(context, "com.huawei.smarthome.scenemgr.ui.activity.RecommendDetailActivity");
        if (dataBean instanceof RecommendAutoSceneBean) {
            RecommendAutoSceneBean dataBean2 = (RecommendAutoSceneBean) dataBean;
            intent.putExtra("id", dataBean2.getId());
            // sence_type 0 marks an automatic scene. These beans also carry timeRange, which
            // one-key beans do not.
            intent.putExtra("sence_type", 0);
            intent.putExtra("video_url", dataBean2.getVideoUrl());
            intent.putExtra("image_url", dataBean2.getImgUrl());
            intent.putExtra("rule_info", dataBean2.getRuleInfo());
            intent.putExtra("sence_name", dataBean2.getSceneName());
            intent.putExtra("conditions_tip", dataBean2.getConditions());
            intent.putExtra("actions_tip", dataBean2.getActions());
            intent.putExtra("timeRange", dataBean2.getTimeRange());
            BiEventReporter2.reportOneKeyRecommendScene("智能场景", dataBean2.getSceneName());
            String sceneNameEn = dataBean2.getSceneName();
        } else if (dataBean instanceof RecommendOneKeySceneBean) {
            RecommendOneKeySceneBean dataBean3 = (RecommendOneKeySceneBean) dataBean;
            intent.putExtra("id", dataBean3.getId());
            // sence_type 1 marks a one-key scene.
            intent.putExtra("sence_type", 1);
            intent.putExtra("video_url", dataBean3.getVideoUrl());
            intent.putExtra("image_url", dataBean3.getImgUrl());
            intent.putExtra("rule_info", dataBean3.getRuleInfo());
            intent.putExtra("sence_name", dataBean3.getSceneName());
            intent.putExtra("conditions_tip", dataBean3.getConditions());
            intent.putExtra("actions_tip", dataBean3.getActions());
            BiEventReporter2.reportOneKeyRecommendScene("一键场景", dataBean3.getSceneName());
            Logger.printLog(true, TAG, "startToDetailActivity : one key scene name: ", dataBean3.getSceneName());
        } else {
            // A bean of any other type still launches the detail screen, but with no extras.
            Logger.printLog(true, TAG, "startToDetailActivity : no match it");
        }
        context.startActivity(intent);
        Activity activity = getActivityFromContext(context);
        if (activity != null) {
            // The transition override applies only when an Activity is found behind the context.
            activity.overridePendingTransition(R.anim.zoom_in_light, R.anim.zoom_in_light);
        }
        // The view is stored after the launch so that later callers can read it through
        // getRecommendView.
        recommendView = view;
    }

    public static List<HiLinkDeviceEntity> filterDisplayableDevices(List<HiLinkDeviceEntity> devices) {
        // Null or empty input yields an immutable empty list. Non-empty input yields a new mutable
        // list, even if no device passes.
        if (devices == null || devices.isEmpty()) {
            return Collections.emptyList();
        }
        List<HiLinkDeviceEntity> ruleConditionEntitys = new ArrayList<>(10);
        for (HiLinkDeviceEntity hilinkDevice : devices) {
            // A device is kept only if it has a non-family role, has device info, has a product id
            // accepted by SceneRuleUtils.hasActions, and passes isDeviceDisplayable.
            if (hilinkDevice != null && !TextUtils.equals(hilinkDevice.getRole(), "family") && hilinkDevice.getDeviceInfo() != null) {
                DeviceInfoEntity deviceInfo = hilinkDevice.getDeviceInfo();
                if (SceneRuleUtils.hasActions(deviceInfo.getProductId())) {
                    // Product "115J" is kept only when its deviceList service reports at least one
                    // entry. For example, an empty list gives size 0 and the device is dropped.
                    if (!TextUtils.equals("115J", deviceInfo.getProductId()) || SceneRuleHelper.getDeviceListSize(hilinkDevice) != 0) {
                        if (!isDeviceDisplayable(hilinkDevice)) {
                            Logger.debug(true, TAG, "filterConditionDevices : device do not display in intelligent");
                        } else {
                            ruleConditionEntitys.add(hilinkDevice);
                        }
                    }
                }
            }
        }
        return ruleConditionEntitys;
    }

    // Builds a string from a running sum over the bytes of decodeKey
    private static String decodeString(int base, int offset, short length) {
        // index starts at 3 - offset*3 and is incremented before each byte, so the first key entry
        // read is at 4 - offset*3. The first byte is base*3 + 105 truncated to a byte, and each
        // later byte adds the next key entry to the running sum.
        int index = 3 - (offset * 3);
        int first = (base * 3) + 105;
        // The output holds 16 + 2*length bytes. For example, a length of 2 gives 20 bytes.
        int size = length * 2;
        int size2 = 16 + size;
        byte[] key = decodeKey;
        byte[] bytes = new byte[size2];
        size2--;
        int i = 0;
        if (key == null) {
            first = index + size2;
        }
        while (true) {
            index++;
            bytes[i] = (byte) first;
            if (i == size2) {
                // new String(bytes, 0) is the hibyte constructor, so each char takes the byte's
                // low eight bits and a zero high byte.
                return new String(bytes, 0);
            }
            first += key[index];
            i++;
        }
    }

    /**
     * Casting to the inferred unchecked type T lets a checked throwable propagate without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(x) so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
