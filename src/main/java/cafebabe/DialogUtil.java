/*
 * Builds and shows the home app's common dialogs. The picker dialogs (time, delay, date, value
 * wheel and text entry) are fragments: each is set up by assigning its public fields and then
 * shown through the activity's support fragment manager. Three version prompts (upgrade, switch to
 * the new version, delete the old version) are built with CustomDialog.Builder and then shown by a
 * runnable posted to a main-looper handler. Static fields hold the last dialog of each prompt;
 * they are checked before building and again inside the runnable, and cancel buttons dismiss
 * through them. How often a prompt appears is limited by values in DataBaseApi internal storage: a
 * last-shown time per type and a show counter for the switch prompt.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.DateEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.dialog.DateDialogFragment;
import com.huawei.smarthome.homecommon.ui.view.dialog.DelayTimeDialogFragment;
import com.huawei.smarthome.common.ui.dialog.EditTextDialog;
import com.huawei.smarthome.homecommon.ui.view.dialog.SinArrWheelDialogFragment;
import com.huawei.smarthome.homecommon.ui.view.dialog.TimeHourMinDialogFragment;

/**
 * 家居通用弹框管理工具类
 */
public class DialogUtil {
    static final String TAG = DialogUtil.class.getSimpleName();
    /**
     * Internal-storage key for how many times the switch prompt has been shown, kept as a decimal
     * string. SwitchDialogRunnable raises it up to 3, and isSwitchDialogLimitReached treats 3 or
     * more as the limit.
     */
    private static final String DATABASE_GP_SWITCH_DIALOG_SHOW_TIMES_KEY = "gp_switch_dialogswitch_dialog_show_times";
    /**
     * The version-prompt dialogs last created by their runnables. A new request is dropped while
     * the matching one reports isShowing, and each prompt's cancel button dismisses through its
     * field.
     */
    static CustomDialog upgradeDialog;
    static CustomDialog switchDialog;
    static CustomDialog deleteDialog;
    /**
     * Bound to the main looper, so the posted runnables create and show the prompt dialogs on the
     * UI thread, whatever thread called the show method.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static CommCustomDialog commCustomDialog;

    private DialogUtil() {
        // 不写逻辑
    }

    /**
     * Returns true when the prompt of this type may be shown. That is the case when nothing is
     * stored under type + "time", when the stored value is not a number, or when more than 48
     * hours have passed since it. It returns false only for a valid time less than that old.
     * Callers skip the dialog on false.
     */
    private static boolean isWithin48Hours(String type) {
        String upTime = DataBaseApi.getInternalStorage(type + "time");
        if (upTime == null) {
            return true;
        }
        try {
            long lastTime = System.currentTimeMillis();
            long lastShowTime = Long.parseLong(upTime);
            // The limit 2*24*60*60*1000 is 172,800,000 ms and fits in an int. For example, a
            // stored 1,000,000,000 with now at 1,172,800,001 gives a gap of 172,800,001, which is
            // greater, so the result is true. A gap of exactly 172,800,000 is not greater and
            // returns false.
            if (lastTime - lastShowTime > 2 * 24 * 60 * 60 * 1000) {
                return true;
            }
            return false;
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, "NumberFormat fail");
        }
        return true;
    }

    /**
     * True once the stored show counter parses to 3 or more. A missing, empty or unparseable value
     * counts as not reached.
     */
    private static boolean isSwitchDialogLimitReached() {
        String dialogShowTimesString = DataBaseApi.getInternalStorage(DATABASE_GP_SWITCH_DIALOG_SHOW_TIMES_KEY);
        if (TextUtils.isEmpty(dialogShowTimesString)) {
            return false;
        }
        try {
            int dialogShowTimes = Integer.parseInt(dialogShowTimesString);
            Logger.debug(true, TAG, "switchDialogShowTimes: ", dialogShowTimes);
            if (dialogShowTimes >= 3) {
                return true;
            }
        } catch (NumberFormatException e) {
            Logger.printError(false, TAG, "format number fail");
        }
        return false;
    }

    /**
     * 设置定时器开始时间弹窗
     *
     * @param activity Activity
     * @param timeBean 开始时的选择的小时和分钟
     * @param listener 回调函数 有选择的时间后直接调用该方法
     */
    public static void showStartTimeDialog(FragmentActivity activity, TimeBean timeBean,
                                           TextResultListener listener) {
        // The three time pickers build the same TimeHourMinDialogFragment from timeBean; they
        // differ only in the title resource and the fragment tag.
        String title = activity.getString(R.string.hw_start_time);
        TimeHourMinDialogFragment fragment = TimeHourMinDialogFragment.newInstance(timeBean);
        fragment.mTitleText = title;
        fragment.resultListener = listener;
        // The tag names this fragment inside the activity's support fragment manager.
        fragment.show(activity.getSupportFragmentManager(), "StartTimeDialog");
    }

    /**
     * 设置定时器结束时间弹窗
     *
     * @param activity Activity
     * @param timeBean 结束时的选择的小时和分钟
     * @param listener 回调函数 有选择的时间后直接调用该方法
     */
    public static void showEndTimeDialog(FragmentActivity activity, TimeBean timeBean,
                                         TextResultListener listener) {
        // Built as in showStartTimeDialog, but with the end-time title and the tag
        // "EndTimeDialog".
        String title = activity.getString(R.string.hw_end_time);
        TimeHourMinDialogFragment fragment = TimeHourMinDialogFragment.newInstance(timeBean);
        fragment.mTitleText = title;
        fragment.resultListener = listener;
        fragment.show(activity.getSupportFragmentManager(), "EndTimeDialog");
    }

    /**
     * 设置定时器定义一次时间
     *
     * @param activity Activity
     * @param timeBean 时间
     * @param listener 回调函数 有选择的时间后直接调用该方法
     */
    public static void showSelectTimeDialog(FragmentActivity activity, TimeBean timeBean,
                                            TextResultListener listener) {
        // Built as in showStartTimeDialog, but with the select-time title and the tag
        // "NoTitleTimeSelectDialog".
        String title = activity.getString(R.string.hw_select_time);
        TimeHourMinDialogFragment fragment = TimeHourMinDialogFragment.newInstance(timeBean);
        fragment.mTitleText = title;
        fragment.resultListener = listener;
        fragment.show(activity.getSupportFragmentManager(), "NoTitleTimeSelectDialog");
    }

    /**
     * 设置定时器中设备的延迟时间
     *
     * @param activity Activity
     * @param delayMs  延迟时间
     * @param listener 回调函数 有选择的时间后直接调用该方法
     */
    public static void showDelayTimeDialog(FragmentActivity activity, long delayMs,
                                           DurationListener listener) {
        // A null activity returns without showing anything, because both the title and the
        // fragment manager come from it.
        if (activity == null) {
            return;
        }
        // delayMs goes unchanged to the fragment factory; the chosen duration comes back through
        // delayListener.
        DelayTimeDialogFragment fragment = DelayTimeDialogFragment.newInstance(delayMs);
        fragment.mTitleText = activity.getString(R.string.ifttt_select_delay_time);
        fragment.delayListener = listener;
        fragment.show(activity.getSupportFragmentManager(), "DelayTimeDialog");
    }

    /**
     * 显示房间编辑弹窗
     *
     * @param chooseRoomActivity 弹窗依赖的Activity
     * @param fragment           编辑弹窗
     * @param textResultListener 点击保存按钮后的回调事件
     * @param changeListener     文字内容变化监听
     * @param whitespaceListener 是否包含自字符监听
     */
    public static void showRoomNameEditDialog(FragmentActivity chooseRoomActivity, EditTextDialogFragment fragment,
                                              TextResultListener textResultListener, EditTextDialogFragment.OnInputChangeListener changeListener,
                                              EditTextDialogFragment.OnInputChangeListener whitespaceListener) {
        // The caller supplies the fragment, and a null one is ignored. chooseRoomActivity is used
        // directly for the ok label and the fragment manager.
        if (fragment == null) {
            return;
        }
        fragment.okText = chooseRoomActivity.getString(R.string.homecommon_sdk_dialog_ok_text);
        // Three separate callbacks are stored: the saved text result, each text change, and the
        // whitespace check.
        fragment.resultListener = textResultListener;
        fragment.changeListener = changeListener;
        fragment.whitespaceListener = whitespaceListener;
        fragment.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        fragment.show(chooseRoomActivity.getSupportFragmentManager(), "roomNameEditFragmentDialogTag");
    }

    /**
     * 显示动作中设备设置弹窗
     *
     * @param activity       Activity
     * @param deviceItem     设备动作描述的数据类
     * @param defaultIndex   dialog中列表滚动指定的位置
     * @param valueItem      回调方法 有选择的数值后直接调用该方法
     * @param cancelCallback 关闭 dialog 回调方法 点击了重置按钮 或 点击了取消按钮则调用该方法
     */
    public static void showActionDeviceSetDialog(FragmentActivity activity,
                                                 ActionDeviceSetItemEntity deviceItem,
                                                 int defaultIndex,
                                                 IntStringCallback valueItem,
                                                 CancelCallback cancelCallback) {
        // Nothing is shown for a null item or for an item with no values, since the wheel would
        // have no entry to pick.
        if (deviceItem == null) {
            return;
        }
        Integer[] values = deviceItem.getSecondItemValues();
        if (values == null || values.length == 0) {
            return;
        }
        // A non-empty unit gets a leading space, so "cm" becomes " cm". A null or empty unit
        // becomes "", so the fragment always receives a non-null unit.
        String unit = deviceItem.getUnit();
        if (TextUtils.isEmpty(unit)) {
            unit = "";
        } else {
            unit = " " + unit;
        }
        String title = deviceItem.getFirstItemName();
        // defaultIndex and the item's UI ratio are passed to the fragment unchanged, together with
        // the values and the prepared unit.
        SinArrWheelDialogFragment fragment = SinArrWheelDialogFragment.newInstance(values, defaultIndex, unit,
                deviceItem.getUiRatio());
        fragment.mTitleText = title;
        // Unlike the condition variant, the cancel button shows the reset text and the dialog is
        // marked cancelable. cancelCallback then serves both reset and cancel.
        fragment.mCancelText = activity.getResources().getString(R.string.IDS_smarthome_scene_dialog_cancel_button_text_reset);
        fragment.mValueCallback = valueItem;
        fragment.mCancelCallback = cancelCallback;
        fragment.setCancelable(true);
        // The item's first name serves as both the title and the fragment tag, so items with equal
        // names share a tag.
        fragment.show(activity.getSupportFragmentManager(), title);
    }

    /**
     * 显示条件中设备设置弹窗
     *
     * @param activity       Activity
     * @param deviceItem     设备条件描述的数据类
     * @param defaultIndex   dialog中列表滚动指定的位置
     * @param valueItem      回调方法 有选择的数值后直接调用该方法
     * @param cancelCallback 取消按钮事件、背景点击事件回调
     */
    public static void showConditionDeviceSetDialog(FragmentActivity activity,
                                                    ConditionDeviceSetItemEntity deviceItem,
                                                    int defaultIndex,
                                                    IntStringCallback valueItem,
                                                    CancelCallback cancelCallback) {
        // This variant also returns on a null activity before reading the item.
        if (activity == null || deviceItem == null) {
            return;
        }
        // Values and unit are handled as in showActionDeviceSetDialog: an empty value list shows
        // nothing, and a unit gets a leading space.
        Integer[] values = deviceItem.getSecondItemValues();
        if (values == null || values.length == 0) {
            return;
        }
        String unit = deviceItem.getUnit();
        if (TextUtils.isEmpty(unit)) {
            unit = "";
        } else {
            unit = " " + unit;
        }
        String title = deviceItem.getFirstItemName();
        SinArrWheelDialogFragment fragment = SinArrWheelDialogFragment.newInstance(values, defaultIndex, unit,
                deviceItem.getUiRatio());
        fragment.mTitleText = title;
        fragment.mValueCallback = valueItem;
        fragment.mCancelCallback = cancelCallback;
        // No cancel label or cancelable flag is set here, so the fragment's own defaults apply to
        // them.
        fragment.show(activity.getSupportFragmentManager(), title);
    }

    /**
     * 显示日期选择器
     *
     * @param activity      Activity
     * @param dateEntity    日期选择器实体类
     * @param resultCallback 日期选择回调方法
     */
    public static void showDateDialog(FragmentActivity activity, DateEntity dateEntity,
                                      TextResultListener resultCallback) {
        if (activity == null) {
            return;
        }
        // fromEntity may return null, and then no dialog is shown; dateEntity is passed to it
        // without a check here.
        DateDialogFragment dialog = DateDialogFragment.fromEntity(dateEntity);
        if (dialog == null) {
            return;
        }
        dialog.mTitleText = activity.getString(R.string.homecommon_sdk_select_date);
        dialog.resultCallback = resultCallback;
        dialog.show(activity.getSupportFragmentManager(), "DateSelectDialog");
    }

    /**
     * 获取公共的通用dialog
     *
     * @return CommCustomDialog commCustomDialog
     */
    public static CommCustomDialog getCommCustomDialog() {
        return commCustomDialog;
    }

    /**
     * 显示文字输入dialog
     *
     * @param activity                  Activity
     * @param bundle                    bundle键值对
     * @param resultListener           确认按钮事件回调（输入结果）
     * @param cancelListener           取消按钮事件回调
     */
    public static void showColorEditDialog(FragmentActivity activity, Bundle bundle,
                                           EditTextDialog.ResultListener resultListener,
                                           EditTextDialog.CancelListener cancelListener) {
        // A null activity shows nothing, since the ok label and the fragment manager come from it.
        if (activity == null) {
            return;
        }
        EditTextDialog editTextDialog = EditTextDialog.newInstance();
        editTextDialog.okText = activity.getResources().getString(R.string.dialog_ok);
        editTextDialog.resultListener = resultListener;
        editTextDialog.cancelListener = cancelListener;
        // bundle is read directly. Each optional string key that is missing or empty leaves the
        // dialog's own default in place.
        String title = bundle.getString("dialog_title");
        editTextDialog.mTitleText = title;
        String content = bundle.getString("dialog_content");
        if (!TextUtils.isEmpty(content)) {
            editTextDialog.defaultContent = content;
        }
        String type = bundle.getString("dialog_type");
        if (!TextUtils.isEmpty(type)) {
            editTextDialog.valueType = type;
        }
        // getInt returns 0 for a missing key, so absent bounds set both rangeMin and rangeMax to 0
        // rather than keeping the dialog's defaults.
        int minValue = bundle.getInt("dialog_min_value");
        int maxValue =  bundle.getInt("dialog_max_value");
        editTextDialog.rangeMin = minValue;
        editTextDialog.rangeMax = maxValue;
        String digits = bundle.getString("dialog_digits");
        if (!TextUtils.isEmpty(digits)) {
            editTextDialog.allowedChars = digits;
        }
        String warning = bundle.getString("dialog_warning");
        if (!TextUtils.isEmpty(warning)) {
            editTextDialog.warningMessage = warning;
        }
        String hint = bundle.getString("dialog_hint");
        if (!TextUtils.isEmpty(hint)) {
            editTextDialog.hint = hint;
        }
        // Only a positive length replaces the default; a missing key gives 0, which is ignored
        // like a negative value.
        int maxLength = bundle.getInt("dialog_max_length");
        if (maxLength > 0) {
            editTextDialog.maxLength = maxLength;
        }
        editTextDialog.show(activity.getSupportFragmentManager(), "ColorEditDialog");
    }

    /**
     * 展示海外 更新提示dialog
     *
     * @param context 上下文
     * @param voiceDialogFlag 为true时不受48小时间隔限制，且不记录显示时间
     */
    public static void showOverSeaUpgradeDialog(Context context, boolean voiceDialogFlag) {
        // Returns early when there is no context or when an upgrade dialog is already on screen.
        if (context == null || (upgradeDialog != null && upgradeDialog.isShowing())) {
            Logger.printLog(true, TAG, "showOverSeaUpgradeDialog：Do not play");
            return;
        }
        // voiceDialogFlag skips the 48-hour gate. Otherwise a false from isWithin48Hours (shown
        // less than 48 hours ago) is logged to both logs and the method returns.
        if (!voiceDialogFlag && !isWithin48Hours("gp_upgrade_dialog")) {
            Object[] logArgs = {"showOverSeaUpgradeDialog: inner 48 hours do not show dialog"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.info(TAG, logArgs);
            return;
        }
        String title = context.getString(R.string.gp_upgrade_dialog_find_new_version);
        String subCancel = context.getString(R.string.gp_upgrade_dialog_cancel);
        String subUpgrade = context.getString(R.string.gp_upgrade_dialog_upgrade);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.mTitle = title;
        builder.mStyle = CustomDialog.Style.NORMAL_NEW;

        String change1 = context.getString(R.string.gp_upgrade_dialog_first_change_log);
        String change2 = context.getString(R.string.gp_upgrade_dialog_second_change_log);
        String versionName = DataBaseApi.getInternalStorage("versionName");
        // The message reads: application label and app name; version label and versionName; a
        // blank line; the details label; then change lines numbered "1." and "2.", all joined with
        // the platform line separator.
        StringBuilder changeLog = new StringBuilder();
        changeLog.append(context.getString(R.string.gp_upgrade_dialog_application)).append(" ");
        changeLog.append(context.getString(R.string.app_name)).append(System.lineSeparator());
        changeLog.append(context.getString(R.string.IDS_plugin_appmng_version)).append(" ");
        changeLog.append(versionName).append(System.lineSeparator()).append(System.lineSeparator());
        changeLog.append(context.getString(R.string.IDS_plugin_setting_detail_label)).append(System.lineSeparator());
        changeLog.append("1.").append(change1).append(System.lineSeparator());
        changeLog.append("2.").append(change2);

        builder.mMessage = changeLog.toString();
        builder.mIsCancelable = true;
        // The builder setters return the builder, and the result is reassigned to keep using it.
        builder = builder.setNegativeButton(subCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismisses through the static field, not the dialog argument, and only while that
                // dialog is non-null and showing.
                if (upgradeDialog != null && upgradeDialog.isShowing()) {
                    upgradeDialog.dismiss();
                }
            }
        });
        builder = builder.setPositiveButton(subUpgrade, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (PackageChecker.getInstance()
                        .checkPackageInstalled("com.huawei.appmarket") == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.huawei.smarthome"));
                    // FLAG_ACTIVITY_NEW_TASK allows the start from a non-activity context, which
                    // the Context parameter may be.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.huawei.appmarket");
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.error(TAG, "jumpToAppGalleryDownload() startActivityWithTryCatch failed ");
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClassName(context, "com.huawei.smarthome.about.DeviceUpgradeActivity");
                    context.startActivity(intent);
                }
            }
        });
        // Creating and showing are deferred to the main thread. voiceDialogFlag becomes forceShow,
        // so a forced show leaves the stored time untouched.
        UpgradeDialogRunnable upgradeDialogRunnable = new UpgradeDialogRunnable(builder, voiceDialogFlag);
        sHandler.post(upgradeDialogRunnable);
    }

    /**
     * Creates and shows the upgrade dialog from a prepared builder. Unless forceShow is set, it
     * records the show time that the 48-hour gate reads.
     */
    static final class UpgradeDialogRunnable implements Runnable {
        final CustomDialog.Builder builder;

        final boolean forceShow;

        UpgradeDialogRunnable(CustomDialog.Builder builder, boolean forceShow) {
            this.builder = builder;
            this.forceShow = forceShow;
        }

        @Override
        public void run() {
            try {
                // Checked again here because a runnable posted earlier may already have shown an
                // upgrade dialog.
                if (upgradeDialog != null && upgradeDialog.isShowing()) {
                    return;
                }
                upgradeDialog = TextUtils.equals("", "choose") ? builder.createItemChooser() : builder.create();
                upgradeDialog.setCanceledOnTouchOutside(false);
                upgradeDialog.show();
                if (!forceShow) {
                    // The key "gp_upgrade_dialog" + "time" is the one isWithin48Hours reads for
                    // that type. It is written only after show returns, so a failed show leaves
                    // the old time in place.
                    DataBaseApi.setInternalStorage("gp_upgrade_dialog" + "time", String.valueOf(System.currentTimeMillis()));
                }
            } catch (WindowManager.BadTokenException exception) {
                Logger.printError(false, TAG, "showOverseaUpdateDialog() Exception");
            }
        }
    }

    /**
     * 显示新版本需更新dialog
     *
     * @param context 上下文
     */
    public static void showSwitchToNewLocalVersionDialog(Context context) {
        Logger.printLog(true, TAG, "showSwitchToNewLocalVersionDialog:");
        // Returns early when there is no context or while a switch dialog is showing.
        if (context == null || (switchDialog != null && switchDialog.isShowing())) {
            Logger.printLog(true, TAG, "showOverSeaUpgradeDialog：Do not play");
            return;
        }
        // Once three shows are recorded, the switch prompt is replaced by the delete-old-version
        // prompt, which has its own checks. The switch dialog is then not shown.
        if (isSwitchDialogLimitReached()) {
            Object[] logArgs = {"showDeleteOldVersionDialog:"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.info(TAG, logArgs);
            showDeleteOldVersionDialog(context);
            Object[] timeLogArgs = {"showDeleteOldVersionDialog time to show"};
            Logger.writeLog(TAG, Logger.join(timeLogArgs, "|"));
            Logger.info(TAG, timeLogArgs);
            return;
        }
        // Below the limit, the switch prompt also needs isWithin48Hours to allow type
        // "gp_switch_dialog".
        if (!isWithin48Hours("gp_switch_dialog")) {
            Object[] logArgs = {"showSwitchToNewLocalVersionDialog: inner 48 hours do not show dialog"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.info(TAG, logArgs);
            return;
        }
        String title = context.getString(R.string.IDS_plugin_update_prompt_title);
        String subCancel = context.getString(R.string.dialog_cancel);
        String subOk = context.getString(R.string.dialog_area_ensure);
        String messageString = context.getString(R.string.gp_switch_to_new_version_message_new);

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.mTitle = title;
        builder.mStyle = CustomDialog.Style.NORMAL_NEW;
        builder.mMessage = messageString;
        builder.mIsCancelable = true;
        builder = builder.setNegativeButton(subCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (switchDialog != null && switchDialog.isShowing()) {
                    switchDialog.dismiss();
                }
            }
        });
        builder = builder.setPositiveButton(subOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // getLaunchIntentForPackage returns null when that package is not installed or has
                // no launch activity; in that case the tap only logs.
                Intent intentOtherVersion = context.getPackageManager()
                        .getLaunchIntentForPackage("com.huawei.smarthome");
                if (intentOtherVersion == null) {
                    Logger.printError(false, TAG, "do not find new version app");
                    return;
                }
                try {
                    context.startActivity(intentOtherVersion);
                } catch (ActivityNotFoundException e) {
                    Logger.printError(false, TAG, "do not find new version app");
                }
            }
        });
        // Posted to the main looper; the runnable checks again whether a switch dialog is showing
        // before it creates one.
        SwitchDialogRunnable switchDialogRunnable = new SwitchDialogRunnable(builder);
        sHandler.post(switchDialogRunnable);
    }

    /**
     * Called only from showSwitchToNewLocalVersionDialog once the switch counter reaches its
     * limit. It has its own context and showing checks and a 48-hour gate under type
     * "gp_delete_dialog".
     */
    private static void showDeleteOldVersionDialog(Context context) {
        if (context == null || (deleteDialog != null && deleteDialog.isShowing())) {
            Logger.printLog(true, TAG, "showDeleteOldVersionDialog：Do not play");
            return;
        }
        if (!isWithin48Hours("gp_delete_dialog")) {
            Object[] logArgs = {"showDeleteOldVersionDialog: inner 48 hours do not show dialog"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.info(TAG, logArgs);
            return;
        }
        String title = context.getString(R.string.IDS_plugin_update_prompt_title);
        String subCancel = context.getString(R.string.dialog_cancel);
        String subOk = context.getString(R.string.IDS_plugin_appmng_uninstall);
        String messageString = context.getString(R.string.gp_delete_old_version_message_new);

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.mTitle = title;
        builder.mStyle = CustomDialog.Style.NORMAL_NEW;
        builder.mMessage = messageString;
        builder.mIsCancelable = true;
        builder = builder.setNegativeButton(subCancel, new DismissDeleteClickListener());
        // The positive button is coloured red and is wired to the uninstall listener; the negative
        // button dismisses through deleteDialog.
        builder.mPositiveButtonColor = R.color.CS_red_color;
        builder = builder.setPositiveButton(subOk, new UninstallClickListener(context));
        DeleteDialogRunnable deleteDialogRunnable = new DeleteDialogRunnable(builder);
        sHandler.post(deleteDialogRunnable);
    }

    /**
     * Shows the switch dialog, then records its show time and raises the show counter that
     * isSwitchDialogLimitReached reads.
     */
    static final class SwitchDialogRunnable implements Runnable {
        final CustomDialog.Builder builder;

        SwitchDialogRunnable(CustomDialog.Builder builder) {
            this.builder = builder;
        }

        @Override
        public void run() {
            try {
                if (switchDialog != null && switchDialog.isShowing()) {
                    return;
                }
                switchDialog = TextUtils.equals("", "choose") ? builder.createItemChooser() : builder.create();
                switchDialog.setCanceledOnTouchOutside(false);
                switchDialog.show();
                // Written before the counter is updated, so this time is stored even if the
                // counter cannot be parsed.
                DataBaseApi.setInternalStorage("gp_switch_dialog" + "time", String.valueOf(System.currentTimeMillis()));
                String dialogShowTimesString = DataBaseApi.getInternalStorage(DATABASE_GP_SWITCH_DIALOG_SHOW_TIMES_KEY);
                // No stored counter means this is the first recorded show, so it is stored as "1".
                if (TextUtils.isEmpty(dialogShowTimesString)) {
                    DataBaseApi.setInternalStorage(DATABASE_GP_SWITCH_DIALOG_SHOW_TIMES_KEY, "1");
                    return;
                }
                try {
                    int dialogShowTimes = Integer.parseInt(dialogShowTimesString);
                    // The counter stops at 3: a stored "2" becomes 3, and "3" stays 3, so the
                    // limit check keeps returning true without the value growing.
                    if (dialogShowTimes < 3) {
                        dialogShowTimes++;
                    }
                    Logger.debug(true, TAG, "saveSwitchDialogShowTimes, showTimes: ",
                            String.valueOf(dialogShowTimes));
                    DataBaseApi.setInternalStorage(DATABASE_GP_SWITCH_DIALOG_SHOW_TIMES_KEY, String.valueOf(dialogShowTimes));
                } catch (NumberFormatException e) {
                    Logger.printError(false, TAG, "format number fail");
                }
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(false, TAG, "showHasOtherLocalVersionDialog() Exception");
            }
        }
    }

    /**
     * Positive action of the delete prompt: sends ACTION_DELETE with a package: URI for the old
     * package, which asks the system to uninstall it.
     */
    static final class UninstallClickListener implements DialogInterface.OnClickListener {
        final Context context;

        UninstallClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Uri uri = Uri.parse("package:" + "com.huaweioverseas.smarthome");
            Intent intent = new Intent(Intent.ACTION_DELETE, uri);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // A missing handler for the uninstall intent is only logged.
                Logger.printError(true, TAG, "showDeleteOldVersionDialog: uri not found");
            }
        }
    }

    /**
     * Cancel action of the delete prompt; it dismisses through the shared static field, and only
     * while that dialog is showing.
     */
    static final class DismissDeleteClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (deleteDialog != null && deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
        }
    }

    /**
     * Follows the same steps as SwitchDialogRunnable but without a counter: check again, create,
     * block outside-touch cancel, show, then store the time under "gp_delete_dialog" + "time".
     */
    static final class DeleteDialogRunnable implements Runnable {
        final CustomDialog.Builder builder;

        DeleteDialogRunnable(CustomDialog.Builder builder) {
            this.builder = builder;
        }

        @Override
        public void run() {
            try {
                if (deleteDialog != null && deleteDialog.isShowing()) {
                    return;
                }
                deleteDialog = TextUtils.equals("", "choose") ? builder.createItemChooser() : builder.create();
                deleteDialog.setCanceledOnTouchOutside(false);
                deleteDialog.show();
                DataBaseApi.setInternalStorage("gp_delete_dialog" + "time", String.valueOf(System.currentTimeMillis()));
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(false, TAG, "showDeleteOldVersionDialog() Exception");
            }
        }
    }
}
