/*
 * Launches the feedback screen. It checks the feature switch and the caller's bundle, builds two
 * zip file paths for UI data and logs, and packs them with the bundle's values into an Intent
 * aimed at the feedback activity by class name. launchFeedback drives the flow. The two path
 * builders share getRomVersion, getDeviceIdHash and getLogDirectory, which reads a storage root
 * through reflection and creates a phoneservice folder under it. The static appContext is replaced
 * with the caller's application context on each launch that passes the null checks.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 问题反馈组件外部接口封装。
 */
public class FeedbackLauncher {
    private static final String TAG = FeedbackLauncher.class.getSimpleName();

    /**
     * Read by getAppContext, written by setAppContext and by launchFeedback, and null until one of
     * those writes it.
     */
    private static Context appContext;

    private FeedbackLauncher() {
    }

    /**
     * 获取application level context
     *
     * @return 返回application level context
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 设置application level context
     *
     * @param context application level context
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * 启动问题反馈功能
     *
     * @param context 上下文
     * @param bundle 问题反馈bundle参数
     * @return 接口调用结果，成功返回0,失败返回非0值
     */
    public static int launchFeedback(Context context, Bundle bundle) {
        // The feature gate runs before the null checks, so an unsupported feature returns 1001
        // even for valid input, after logging to both the log file and the info output.
        if (!CustCommUtil.isFeatureSupported("feedback")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.printInfo(TAG, messages);
            return 1001;
        }
        if (context == null || bundle == null) {
            return 1001;
        }
        // Stores the application context rather than the caller's context, which may be an
        // activity, so the static field does not keep a screen alive.
        appContext = context.getApplicationContext();
        // 接口入参检查
        int appId = bundle.getInt("appId", -1);
        String questionType = bundle.getString("questionType");
        String packageName = bundle.getString("packageName");
        String packageVersion = bundle.getString("packageVersion");
        // checkParam returns true when something is missing, so true here means reject with 1001.
        if (checkParam(appId, questionType, packageName, packageVersion)) {
            return 1001;
        }
        // 反馈UI数据zip路径
        String feedbackUIDataFilePathZIP = buildUiDataZipPath(packageName, packageVersion);
        // 日志zip路径
        Logger.printError(false, TAG, "feedbackUIDataFilePathZIP: enter");
        // Each builder formats the current time on its own, so the UI and log zip names can carry
        // different seconds.
        String logfilePath = buildLogZipPath(packageName, packageVersion, appId);
        Logger.printError(false, TAG, "logfilePath:", logfilePath);
        // Log writing goes to the app's private files directory as <filesDir>/feedbacklogs, while
        // the zips go under getLogDirectory's folder.
        String logwritePath = context.getFilesDir().getPath() + File.separator + "feedbacklogs";
        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP reuses a running feedback activity and clears the activities
        // above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("appId", appId);
        intent.putExtra("questionType", questionType);
        intent.putExtra("logfilePath", logfilePath);
        intent.putExtra("logwritePath", logwritePath);
        intent.putExtra("FeedbackUIDataFilePathZIP", feedbackUIDataFilePathZIP);
        intent.putExtra("packageName", packageName);
        intent.putExtra("packageVersion", packageVersion);
        // The target class is set inside addExtraList, so it must run before startActivity. Its
        // result is 0 here because context and bundle were already checked above.
        int resultCode = addExtraList(context, bundle, intent);
        context.startActivity(intent);
        return resultCode;
    }

    private static int addExtraList(Context context, Bundle bundle, Intent intent) {
        int resultCode = 1001;
        if (bundle != null && context != null) {
            String securityLevelType = bundle.getString("1stIssueType");
            String issueTypeName = bundle.getString("2stIssueType");
            String knowledgeId = bundle.getString("knowledgeId");
            boolean needFaq = bundle.getBoolean("isShowFeedRouterView", false);
            boolean offlineFeedback = bundle.getBoolean("offlineFeedback", false);
            Serializable localDevices = bundle.getSerializable("localDevices");
            Serializable myFeedbackDevice = bundle.getSerializable("myFeedbackDevice");
            List<HiLinkDeviceEntity> devlist = null;
            // getSerializable is called again for the cast after the instanceof test. Only the
            // List type is checked, not the element type.
            if (localDevices instanceof List) {
                devlist = (List<HiLinkDeviceEntity>) bundle.getSerializable("localDevices");
            }
            HiLinkDeviceEntity device = null;
            if (myFeedbackDevice instanceof HiLinkDeviceEntity) {
                device = (HiLinkDeviceEntity) bundle.getSerializable("myFeedbackDevice");
            }
            // 优先发送本地设备列表，列表为空时发送我的反馈设备信息
            if (devlist != null && !devlist.isEmpty()) {
                // A non-empty device list takes priority. The single device is sent only when the
                // list is absent or empty, so at most one of the two extras is set.
                intent.putExtra("localDevices", (Serializable) devlist);
            } else if (device != null) {
                intent.putExtra("myFeedbackDevice", device);
            }
            intent.putExtra("1stIssueType", securityLevelType);
            intent.putExtra("2stIssueType", issueTypeName);
            intent.putExtra("knowledgeId", knowledgeId);
            intent.putExtra("isShowFeedRouterView", needFaq);
            intent.putExtra("offlineFeedback", offlineFeedback);
            // Targets the activity by class name within the caller's package context.
            intent.setClassName(context, "com.huawei.smarthome.local.feedback.ui.FeedbackActivity");
            resultCode = 0;
        }
        return resultCode;
    }

    private static String getRomVersion() {
        // The first property key is tried before the generic ro.build.display.id, and a missing
        // property comes back as the empty default.
        String displayId = DeviceProperties.get("ro.huawei.build.display.id", "");
        if (TextUtils.isEmpty(displayId)) {
            displayId = DeviceProperties.get("ro.build.display.id", "");
        }
        if (TextUtils.isEmpty(displayId)) {
            return "";
        }
        // Underscores become dashes because the zip names use _ as the field separator, so B_100
        // becomes B-100.
        return displayId.replace("_", "-");
    }

    private static String getDeviceIdHash() {
        String deviceId;
        if (!CustCommUtil.isFeatureSupported("feedback")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.printInfo(TAG, messages);
            deviceId = "";
        } else {
            deviceId = DeviceUtils3.getDeviceId();
            // Keeps at most the first 20 characters. It then upper-cases with a fixed English
            // locale, so the hash input does not change with the device language.
            if (deviceId.length() > 20) {
                deviceId = deviceId.substring(0, 20);
            }
        }
        return HashUtils2.encodeSha256(deviceId.toUpperCase(Locale.ENGLISH));
    }

    private static String getLogDirectory() {
        StringBuilder builder = new StringBuilder(64);
        String storagePath;
        // 反射获取日志根目录
        try {
            // Calls a static no-argument method, found by name on a class from
            // ClassResolver.resolve, to get the storage root. The cause of a reflective failure is
            // rethrown unchecked.
            storagePath = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u0264\u0131", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        String logsdcardpath = builder.append(storagePath).append(File.separator).append("phoneservice").toString();
        // Creates the phoneservice folder when it is absent. If mkdirs fails the result is the
        // empty string, so a zip path built from it starts directly at File.separator.
        if (!new File(logsdcardpath).exists()) {
            if (!new File(logsdcardpath).mkdirs()) {
                Logger.error(TAG, "create logsdcardpath failed.");
                logsdcardpath = "";
            }
        }
        return logsdcardpath;
    }

    public static String buildUiDataZipPath(String packageName, String packageVersion) {
        if (!CustCommUtil.isFeatureSupported("feedback")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.printInfo(TAG, messages);
            return "";
        }
        // Model and ROM version have underscores turned into dashes so that _ only separates
        // fields. Unlike in buildLogZipPath, packageName and packageVersion are appended as given.
        String model = Build.MODEL.replace("_", "-");
        String romVersion = getRomVersion();
        String deviceIdHash = getDeviceIdHash();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String uiDataTime = simpleDateFormat.format(new Date());
        String logsdcardPath = getLogDirectory();
        StringBuilder builder = new StringBuilder(64);
        // Produces <dir>/<model>_<rom>_<hash>_<14-digit
        // time>_<package>_<version>_FeedbackUILOG.zip.
        return builder.append(logsdcardPath).append(File.separator).append(model).append("_").append(romVersion)
            .append("_").append(deviceIdHash).append("_").append(uiDataTime).append("_").append(packageName)
            .append("_").append(packageVersion).append("_FeedbackUILOG.zip").toString();
    }

    public static String buildLogZipPath(String packageName, String packageVersion, int appId) {
        if (!CustCommUtil.isFeatureSupported("feedback")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.printInfo(TAG, messages);
            return "";
        }
        // An empty version falls back to the installed app's version name from VersionUtils.
        if (TextUtils.isEmpty(packageVersion)) {
            packageVersion = VersionUtils.getInstance().getVersionName(AppContextHolder.getAppContext());
        }
        packageVersion = packageVersion.replace("_", "-");
        String model = Build.MODEL.replace("_", "-");
        String romVersion = getRomVersion();
        String deviceIdHash = getDeviceIdHash();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String uiDataTime = simpleDateFormat.format(new Date());
        String logsdcardPath = getLogDirectory();
        // For package com.example.my_app, version 1.0_beta and appId 7, the name ends in
        // _app-com.example.my-app_1.0-beta_7.zip.
        String packageSign = "app-" + packageName;
        packageSign = packageSign.replace("_", "-");
        StringBuilder builder = new StringBuilder(64);
        return builder.append(logsdcardPath).append(File.separator).append(model).append("_").append(romVersion)
            .append("_").append(deviceIdHash).append("_").append(uiDataTime).append("_").append(packageSign)
            .append("_").append(packageVersion).append("_").append(appId).append(".zip").toString();
    }

    private static boolean checkParam(int appId, String questionType, String packageName, String packageVersion) {
        // All four values must be present: appId not -1 and the three strings non-empty. Only then
        // does it return false.
        if (appId != -1 && !TextUtils.isEmpty(questionType) && !TextUtils.isEmpty(packageName)
            && !TextUtils.isEmpty(packageVersion)) {
            return false;
        }
        Logger.printError(true, TAG, "para is wrong!");
        return true;
    }

    /**
     * The unchecked-rethrow helper used by getLogDirectory's reflective call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
