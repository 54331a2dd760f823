/*
 * Opens device pages from a static table and from several nested jumper classes. The table maps
 * nested marker classes to fully qualified activity names. getActivityClass turns a marker into a
 * loaded Activity class, and startActivitySafely launches an intent while absorbing a
 * missing-activity error. The nested jumpers build their own launches: the bridge page gets the
 * device serialized to JSON, the horn-warning list gets a prebuilt alarm rule, and the voice page
 * gets the device id. Two pages are opened by reflectively invoking a static method looked up by
 * name. Each jumper method logs and returns early when a required argument is null or empty.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.devicecontrolh5.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jump to device detail page according to device class
 *
 */
public class ActivityJumper {
    /**
     * Log tag shared by the outer methods, DeviceBridgeDetailJumper and VoiceActivityJumper;
     * SevenIftttJumper and SevenDeviceRecordJumper each declare their own TAG, which hides this
     * one inside those classes.
     */
    static final String TAG = ActivityJumper.class.getSimpleName();
    /**
     * Filled once in the static block below and afterwards only read by getActivityClass. The
     * capacity of 20 is just an initial size; the HashMap resizes as the block adds more entries
     * than that.
     */
    private static final HashMap<Class<?>, String> activityNameMap = new HashMap<>(20);

    static {
        // Each put pairs a key class with the full name of the activity to open. Several keys may
        // point at the same name, but a second put with the same key replaces the earlier value. A
        // key with no entry here makes getActivityClass return null.
        activityNameMap.put(DeviceAirCleanerActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.purifier.DeviceAirCleanerActivity");
        activityNameMap.put(DeviceAirConditionActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceAirConditionActivity");
        activityNameMap.put(DeviceAirPurifierActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.purifier.DeviceAirPurifierActivity");
        activityNameMap.put(DeviceBathHeaterActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceBathHeaterActivity");
        activityNameMap.put(DeviceBodyWeightActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.weight.DeviceBodyWeightActivity");
        activityNameMap.put(DeviceBridgeControlActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceBridgeControlActivity");
        // This key is the DeviceBridgeDetailJumper helper class itself rather than an empty
        // marker; its target is the same class name that jumpToDeviceBridgeDetailActivity sets
        // directly on its intent.
        activityNameMap.put(DeviceBridgeDetailJumper.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceBridgeDetailActivity");
        activityNameMap.put(DeviceClothesHangerActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceClothesHangerActivity");
        activityNameMap.put(DeviceCurtainActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.curtain.DeviceCurtainActivity");
        activityNameMap.put(DeviceCurtainActivityNew.class,
                "com.huawei.app.devicecontrol.activity.devices.curtain.DeviceCurtainActivityNew");
        activityNameMap.put(DeviceCurtainPushActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.curtain.DeviceCurtainPushActivity");
        activityNameMap.put(DeviceCurtainRollActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.curtain.DeviceCurtainRollActivity");
        activityNameMap.put(DeviceDimmingPanelActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceDimmingPanelActivity");
        activityNameMap.put(DeviceFanActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceFanActivity");
        activityNameMap.put(DeviceHumidifierActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceHumidifierActivity");
        activityNameMap.put(DeviceMultiSocketActivityEmui.class,
                "com.huawei.app.devicecontrol.activity.devices.socket.DeviceMultiSocketActivityEmui");
        activityNameMap.put(DeviceMultiSocketActivityNew.class,
                "com.huawei.app.devicecontrol.activity.devices.socket.DeviceMultiSocketActivityNew");
        activityNameMap.put(DeviceNewAirConditionActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.purifier.DeviceNewAirConditionActivity");
        activityNameMap.put(DeviceNewSmartLightActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.light.DeviceNewSmartLightActivity");
        activityNameMap.put(DeviceOttActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceOttActivity");
        activityNameMap.put(DeviceOppleDeskLampActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.light.DeviceOppleDeskLampActivity");
        activityNameMap.put(DeviceOppleNewLightActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.light.DeviceOppleNewLightActivity");
        activityNameMap.put(DeviceOvenActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceOvenActivity");
        activityNameMap.put(DeviceReadingLampNativeActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.light.DeviceReadingLampNativeActivity");
        activityNameMap.put(DeviceSenledLightActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.light.DeviceSenledLightActivity");
        activityNameMap.put(DeviceShiningMoonLightActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.light.DeviceShiningMoonLightActivity");
        activityNameMap.put(DeviceSmartLightActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.light.DeviceSmartLightActivity");
        activityNameMap.put(DeviceSocketActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.socket.DeviceSocketActivity");
        activityNameMap.put(DeviceSocketNewActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.socket.DeviceSocketNewActivity");
        activityNameMap.put(DeviceSoymilkMachineActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceSoymilkMachineActivity");
        activityNameMap.put(DeviceSteamerActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceSteamerActivity");
        activityNameMap.put(DeviceSweepRobotActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.robot.DeviceSweepRobotActivity");
        activityNameMap.put(DeviceWasherActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceWasherActivity");
        // The key carries a trailing digit that the target name lacks, so callers must pass
        // DeviceWaterActivity2.class, not a class named after the target. DeviceWaterActivity3
        // gets no entry here, so passing it yields null.
        activityNameMap.put(DeviceWaterActivity2.class,
                "com.huawei.app.devicecontrol.activity.devices.water.DeviceWaterActivity");
        activityNameMap.put(DevicekitchenVentilatorActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DevicekitchenVentilatorActivity");
        activityNameMap.put(NimovaLampActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.light.NimovaLampActivity");
        activityNameMap.put(SpecialOfferAirCleanerActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.purifier.SpecialOfferAirCleanerActivity");
        activityNameMap.put(DeviceDoorActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.securitygateway.DeviceDoorActivity");
        activityNameMap.put(DeviceHomeActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.securitygateway.DeviceHomeActivity");
        activityNameMap.put(DeviceInfaredActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.securitygateway.DeviceInfaredActivity");
        activityNameMap.put(DeviceTemperatureHumidityActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.securitygateway.DeviceTemperatureHumidityActivity");
        // The security-gateway sensor codes 04E/018/03E also arrive under these shorter key names.
        activityNameMap.put(TemperatureHumidityActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.securitygateway.DeviceTemperatureHumidityActivity");
        activityNameMap.put(DoorActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.securitygateway.DeviceDoorActivity");
        activityNameMap.put(InfraredActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.securitygateway.DeviceInfaredActivity");
        // The two literals are joined at compile time into one constant, so the dot at the end of
        // the first part is what separates the package from the class name.
        activityNameMap.put(DeviceSiemensAirDetectorControlActivity2.class,
                "com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol."
                        + "DeviceSiemensAirDetectorControlActivity");
        activityNameMap.put(SmartLightDeviceActivity2.class,
                "com.huawei.smarthome.ecologicaldevice.activity.SmartLightDeviceActivity");
        activityNameMap.put(DeviceSonoffActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.sonoff.DeviceSonoffActivity");
        activityNameMap.put(DeviceSmartScreenActivity.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceSmartScreenActivity");
        // Like SmartLightDeviceActivity2, this target lies outside the
        // com.huawei.app.devicecontrol packages, yet it is still loaded through the same
        // application class loader.
        activityNameMap.put(RemoteControlActivity2.class, "com.huawei.homevision.activity.RemoteControlActivity");
        activityNameMap.put(DeviceSmartSpeakerActivity2.class,
                "com.huawei.app.devicecontrol.activity.devices.DeviceSmartSpeakerActivity");
    }

    /**
     * Only static members exist, so the private constructor keeps the class from being
     * instantiated.
     */
    private ActivityJumper() {
    }

    /**
     * Solve class not found problem that caused by obfuscate class name
     *
     * @param targetClass original class
     * @return obfuscate class if not found return null
     */
    protected static Class<? extends Activity> getActivityClass(Class<?> targetClass) {
        // Lookup is by Class identity. An unmapped key, or a null argument, yields null from the
        // HashMap and is caught by the emptiness check below.
        String realClassName = activityNameMap.get(targetClass);

        // TextUtils.isEmpty also rejects an empty string value, so a blank entry in the table
        // behaves like a missing one.
        if (TextUtils.isEmpty(realClassName)) {
            Logger.printLog(true, TAG, "real class not found");
            return null;
        }

        // ClassLoader.loadClass loads the named class without running its static initializer; that
        // runs later, when the activity is first used.
        ClassLoader classLoader = AppContextHolder.getAppContext().getClassLoader();
        try {
            // asSubclass throws ClassCastException when the loaded class does not extend Activity,
            // so a mapping to a non-activity class ends in the second catch.
            return classLoader.loadClass(realClassName).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "class not found", realClassName);
        } catch (ClassCastException e) {
            Logger.printError(true, TAG, "class cast error", e.getMessage());
        }
        // Both failure paths fall through to here, so callers must handle a null result before
        // building an intent from it.
        return null;
    }

    /**
     * start activity in safe way
     *
     * @param context context
     * @param intent  intent
     */
    public static void startActivitySafely(Context context, Intent intent) {
        // Only context is checked; a null intent is not guarded and would throw before the try can
        // help.
        if (context == null) {
            return;
        }

        try {
            // Intent.setSelector exists from API 15 on. Clearing any selector makes the intent
            // resolve through its own component or action rather than through a separate selector
            // intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setSelector(null);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Only ActivityNotFoundException is caught; other failures from startActivity, such as
            // SecurityException, reach the caller.
            Logger.printError(true, TAG, "jumpToActivityFromFullName", ex.getMessage());
        }
    }

    /**
     * jump to bridge device detail page
     *
     */
    public static class DeviceBridgeDetailJumper {
        /**
         * jump to Bridge device detail
         *
         * @param context    context
         * @param deviceInfo device entity
         */
        public static void jumpToDeviceBridgeDetailActivity(final Context context, final HiLinkDeviceEntity deviceInfo) {
            // Every use of deviceInfo below dereferences it, hence the null check before anything
            // else.
            if (context == null || deviceInfo == null) {
                Logger.printLog(true, TAG, "jumpToDeviceBridgeDetailActivity parameter is null");
                return;
            }

            Bundle bundle = new Bundle();
            // fastjson serializes the entity's readable properties, and the receiving page reads
            // the string back from the "transfer_device_info_flag" key, so both sides must use
            // that key.
            String deviceInfoJson = JSON.toJSONString(deviceInfo);
            bundle.putString("transfer_device_info_flag", deviceInfoJson);

            Intent intent = new Intent();
            intent.putExtras(bundle);
            // setClassName(Context, String) takes the package from the context, so the target must
            // live in the caller's own package.
            intent.setClassName(context,
                    "com.huawei.app.devicecontrol.activity.devices.DeviceBridgeDetailActivity");
            // This launch is not wrapped, so an ActivityNotFoundException goes to the caller,
            // unlike in startActivitySafely and jumpToHornWarningActivity.
            context.startActivity(intent);
        }
    }

    /**
     * jump to iftttlist pages
     *
     */
    public static class SevenIftttJumper {
        private static final String TAG = SevenIftttJumper.class.getSimpleName();

        /**
         * jump to iftttlist page
         *
         * @param context    context
         * @param deviceInfo deviceInfo
         * @param selectAll  selectAll
         */
        public static void jumpToSevenActivity(final Context context, final HiLinkDeviceEntity deviceInfo,
                String selectAll) {
            // selectAll is only forwarded to the reflective target, yet it must still be non-empty
            // or nothing happens.
            if (context == null || deviceInfo == null || TextUtils.isEmpty(selectAll)) {
                Logger.printLog(true, TAG, "jumpToSevenActivity param error");
                return;
            }

            try {
                Logger.printLog(true, TAG, "jumpToSevenActivity");
                // Class.forName initializes the class, so its static initializer runs here, before
                // getMethod.
                Class<?> sevenIftttListActivity = Class
                        .forName("com.huawei.app.devicecontrol.activity.devices.securitygateway.SevenIfttListActivity");
                // getMethod finds only public methods, matched by name and by the exact parameter
                // list Context, HiLinkDeviceEntity, String; any other signature ends in
                // NoSuchMethodException.
                Method sevenIftttlistMethod = sevenIftttListActivity.getMethod("\u01c3",
                        Context.class, HiLinkDeviceEntity.class, String.class);
                // The null receiver means the target method must be static. An exception thrown
                // inside the target arrives wrapped in InvocationTargetException and is only
                // logged below.
                sevenIftttlistMethod.invoke(null, context, deviceInfo, selectAll);
            } catch (ClassNotFoundException e) {
                // Each reflective failure is logged and swallowed, so the caller gets no signal
                // that the page did not open.
                Logger.printError(false, TAG, "jumpToSevenActivity ClassNotFoundException:", e.getMessage());
            } catch (NoSuchMethodException e) {
                Logger.printError(false, TAG, "jumpToSevenActivity NoSuchMethodException:", e.getMessage());
            } catch (IllegalAccessException e) {
                Logger.printError(false, TAG, "jumpToSevenActivity IllegalAccessException:", e.getMessage());
            } catch (IllegalArgumentException e) {
                Logger.printError(false, TAG, "jumpToSevenActivity IllegalArgumentException:", e.getMessage());
            } catch (InvocationTargetException e) {
                Logger.printError(false, TAG, "jumpToSevenActivity InvocationTargetException:", e.getMessage());
            }
        }

        public static void jumpToHornWarningActivity(Context context, HiLinkDeviceEntity deviceInfo) {
            // getDeviceInfo is checked as well because its device type is copied into the command
            // at the cmdEntity.setDeviceType step below.
            if (context == null || deviceInfo == null || deviceInfo.getDeviceInfo() == null) {
                Logger.printLog(true, TAG, "SevenIfttListActivity jumpToHornWarningActivity param is empty");
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(context,
                    "com.huawei.app.devicecontrol.activity.devices.securitygateway.SevenIfttListActivity");
            // Builds a rule with the current home id as author, an empty time range, "or" logic,
            // an empty condition list and a single action.
            RuleInfoEntity ruleInfoData = new RuleInfoEntity();
            ruleInfoData.setAuthor(DataBaseApi.getCurrentHomeId());
            ruleInfoData.setTimeRange(new TimeRangeEntity());
            ruleInfoData.setLogic("or");
            ruleInfoData.setConditions(new ArrayList<>(10));
            ActionDeviceCmdEntity cmdEntity = new ActionDeviceCmdEntity();
            // The action is a DEVICE_CMD aimed at this device's id and type, labelled with the
            // localized touch_calling text.
            cmdEntity.setType("DEVICE_CMD");
            cmdEntity.setDeviceId(deviceInfo.getDeviceId());
            cmdEntity.setDeviceType(deviceInfo.getDeviceInfo().getDeviceType());
            TransInfoEntity infoEntity = new TransInfoEntity();
            infoEntity.setLabel(context.getString(R.string.touch_calling));
            cmdEntity.setTransInfo(infoEntity);
            CmdEntity command = new CmdEntity();
            // Sized for its one entry. The resulting body is {"alarmEvent":1}, posted to the
            // "alertor" service.
            Map<String, Object> messageBody = new HashMap<String, Object>(1);
            command.setServiceId("alertor");
            messageBody.put("alarmEvent", 1);
            command.setMessageBody(new JSONObject(messageBody));
            command.setMessageType("POST");
            cmdEntity.setCommand(command);
            List<BaseActionEntity> actionList = new ArrayList<>(1);
            actionList.add(cmdEntity);
            ruleInfoData.setActions(actionList);
            // The rule travels as an intent extra, so RuleInfoEntity must match one of
            // Intent.putExtra's Serializable or Parcelable overloads.
            intent.putExtra("seven_owner_data", ruleInfoData);
            // The button and title strings are resolved from the caller's context, so they follow
            // that context's locale.
            intent.putExtra("seven_auto_add_name", context.getString(R.string.add_warning));
            intent.putExtra("seven_auto_title", context.getString(R.string.calling_warning));
            // Unlike the bridge jumper, a missing target activity here is logged rather than
            // thrown.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Logger.printError(true, TAG, "jumpToHornWarningIftttListActivity ActivityNotFoundException");
            }
        }
    }

    /**
     * jump to speech device page
     *
     */
    public static final class VoiceActivityJumper {
        /**
         * jumpToVoiceActivity
         *
         * @param context   context
         * @param entity    HiLinkDeviceEntity
         * @param selectAll selectAll
         */
        public static void jumpToVoiceActivity(final Context context, final HiLinkDeviceEntity entity,
                final String selectAll) {
            // The entry is logged before the check, so a rejected call produces two log lines.
            Logger.printLog(true, TAG, "jumpToVoiceActivity");
            // selectAll is validated but never used afterwards; an empty value still blocks the
            // launch.
            if (context == null || entity == null || TextUtils.isEmpty(selectAll)) {
                Logger.printLog(true, TAG, "jumpToVoiceActivity param error");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Only the device id and the fixed page type "webView" are sent, not the whole
            // serialized entity.
            bundle.putString("deviceId", entity.getDeviceId());
            bundle.putString("from_Page_Type", "webView");
            intent.putExtras(bundle);
            // The package name comes from the context, which has the same effect as the
            // setClassName(Context, String) form used in the other jumpers.
            intent.setClassName(context.getPackageName(),
                    "com.huawei.app.devicecontrol.activity.devices.securitygateway.VoiceActivity");
            // Not wrapped, so an ActivityNotFoundException propagates to the caller.
            context.startActivity(intent);
        }
    }

    /**
     * jump to seven device historical record page
     *
     */
    public static class SevenDeviceRecordJumper {
        private static final String TAG = SevenDeviceRecordJumper.class.getSimpleName();

        /**
         * jump to seven device record page
         *
         * @param context   context
         * @param entity    HiLinkDeviceEntity
         * @param selectAll selectAll
         */
        public static void jumpToSevenDeviceRecordActivity(final Context context, final HiLinkDeviceEntity entity,
                final String selectAll) {
            Logger.printLog(true, TAG, "jumpToSevenDeviceRecordActivity");
            // Same preconditions as jumpToSevenActivity: all three arguments must be present and
            // selectAll non-empty.
            if (context == null || entity == null || TextUtils.isEmpty(selectAll)) {
                Logger.printLog(true, TAG, "jumpToSevenDeviceRecordActivity param error");
                return;
            }

            try {
                // The two literals form one compile-time constant; Class.forName initializes the
                // loaded class.
                Class<?> sevenActivity = Class
                        .forName("com.huawei.app.devicecontrol.activity.devices.securitygateway."
                                + "SevenDeviceRecordActivity");
                // Needs a public method with this exact name and the parameter list Context,
                // HiLinkDeviceEntity, String.
                Method sevenDeviceRecordMethod = sevenActivity.getMethod("\u0269", Context.class,
                        HiLinkDeviceEntity.class, String.class);
                // A null receiver requires a static target. Exceptions from the target are wrapped
                // and then only logged below.
                sevenDeviceRecordMethod.invoke(null, context, entity, selectAll);
            } catch (ClassNotFoundException e) {
                Logger.printError(false, TAG, "jumpToSevenDeviceRecordActivity ClassNotFoundException:",
                        e.getMessage());
            } catch (NoSuchMethodException e) {
                Logger.printError(false, TAG, "jumpToSevenDeviceRecordActivity NoSuchMethodException:",
                        e.getMessage());
            } catch (IllegalAccessException e) {
                Logger.printError(false, TAG, "jumpToSevenDeviceRecordActivity IllegalAccessException:",
                        e.getMessage());
            } catch (IllegalArgumentException e) {
                Logger.printError(false, TAG, "jumpToSevenDeviceRecordActivity IllegalArgumentException:",
                        e.getMessage());
            } catch (InvocationTargetException e) {
                Logger.printError(false, TAG, "jumpToSevenDeviceRecordActivity InvocationTargetException:",
                        e.getMessage());
            }
        }
    }

    // Placeholder classes used only as keys of activityNameMap
    static class DeviceOppleLightActivity {
    }

    static class DeviceOppleOldDeskLampActivity {
    }

    static class DeviceType04FActivity {
    }

    static class DeviceType031Activity {
    }

    static class DeviceType035Activity {
    }

    static class DeviceType04DActivity {
    }

    static class DeviceType052Activity {
    }

    /**
     * These three keys share targets with DeviceTemperatureHumidityActivity, DeviceDoorActivity
     * and DeviceInfaredActivity, so either key of a pair opens the same page.
     */
    static class TemperatureHumidityActivity {
    }

    static class DoorActivity {
    }

    static class InfraredActivity {
    }

    static class DeviceWaterActivity3 {
    }

    static class DeviceSiemensAirDetectorControlActivity2 {
    }

    static class DeviceSmartSpeakerActivity2 {
    }

    static class RemoteControlActivity2 {
    }

    /**
     * Like every marker here it has no members and is never instantiated in this file; it is
     * referenced only through its .class literal.
     */
    static class DeviceSmartScreenActivity {
    }

    static class DeviceTemperatureHumidityActivity {
    }

    static class DeviceInfaredActivity {
    }

    static class DeviceHomeActivity {
    }

    static class DeviceDoorActivity {
    }

    static class SpecialOfferAirCleanerActivity {
    }

    static class NimovaLampActivity {
    }

    static class DevicekitchenVentilatorActivity {
    }

    static class DeviceWaterActivity2 {
    }

    static class DeviceWasherActivity {
    }

    static class DeviceSweepRobotActivity {
    }

    static class DeviceSteamerActivity {
    }

    static class DeviceSoymilkMachineActivity {
    }

    static class DeviceSocketNewActivity {
    }

    static class DeviceSocketActivity {
    }

    static class DeviceSmartLightActivity {
    }

    static class DeviceShiningMoonLightActivity {
    }

    static class DeviceSenledLightActivity {
    }

    static class DeviceReadingLampNativeActivity {
    }

    static class DeviceOvenActivity {
    }

    static class DeviceOppleNewLightActivity {
    }

    static class DeviceOppleDeskLampActivity {
    }

    static class DeviceOttActivity {
    }

    static class DeviceNewSmartLightActivity {
    }

    static class DeviceNewAirConditionActivity {
    }

    static class DeviceMultiSocketActivityNew {
    }

    static class DeviceMultiSocketActivityEmui {
    }

    static class DeviceHumidifierActivity {
    }

    static class DeviceFanActivity {
    }

    static class DeviceDimmingPanelActivity {
    }

    static class DeviceCurtainRollActivity {
    }

    static class DeviceCurtainPushActivity {
    }

    static class DeviceCurtainActivityNew {
    }

    static class DeviceCurtainActivity {
    }

    static class DeviceClothesHangerActivity {
    }

    static class DeviceBridgeControlActivity {
    }

    static class DeviceBodyWeightActivity {
    }

    static class DeviceBathHeaterActivity {
    }

    static class DeviceAirPurifierActivity {
    }

    static class DeviceAirConditionActivity {
    }

    static class DeviceAirCleanerActivity {
    }

    /**
     * Its target sits in the ecologicaldevice package rather than under
     * com.huawei.app.devicecontrol.
     */
    static class SmartLightDeviceActivity2 {
    }

    static class DeviceSonoffActivity {
    }
}
