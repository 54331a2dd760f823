/*
 * Builds a non-cancelable privacy dialog with a cancel button and an agree button and returns it
 * without showing it. It returns null when explain or agree is empty or activity is null. Each
 * button dismisses the dialog and then calls the matching PrivacyListener method, so the caller
 * decides what to do next.
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.deviceadd.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

/**
 * 隐私声明弹窗工具类
 */
public class PrivacyDialogHelper {
    private static final String TAG = PrivacyDialogHelper.class.getSimpleName();

    /**
     * Only static members are offered, so instances are never created.
     */
    private PrivacyDialogHelper() {
        // empty constructor
    }

    /**
     * 弹窗回调
     */
    public interface PrivacyListener {
        /**
         * 允许
         */
        void onAgree();

        /**
         * 取消
         */
        void onCancel();
    }

    /**
     * 显示隐私声明弹窗
     *
     * @param title    弹窗标题
     * @param explain  弹窗说明
     * @param agree    弹窗允许选项名称
     * @param activity 弹窗先展示的上下文
     * @param listener 选项回调
     * @return 隐私声明弹窗
     */
    public static CustomDialog createPrivacyDialog(@Nullable String title, String explain,
        String agree, Activity activity, PrivacyListener listener) {
        // title may be null, but explain, agree and activity are required; the log text mentions
        // the context whichever check fails.
        if (TextUtils.isEmpty(explain) || TextUtils.isEmpty(agree) || activity == null) {
            Logger.printLog(true, TAG, "showHealthDevicePrivacyStatement context is null");
            return null;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.mStyle = CustomDialog.Style.NORMAL_NEW;
        builder.mTitle = title;
        // Marked non-cancelable, so the two buttons are the intended way to close the dialog and
        // reach the listener.
        builder.mIsCancelable = false;
        builder.mMessage = explain;
        CustomDialog.Builder buttonBuilder = builder.setNegativeButton(
                R.string.hw_common_ui_custom_dialog_btn_cancle, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface para1, int para2) {
                    Logger.printLog(true, TAG, "showHealthDevicePrivacyStatement cancel");
                    // Dismissing happens before the callback, so the listener runs with the dialog
                    // already closing.
                    if (para1 != null) {
                        para1.dismiss();
                    }
                    listener.onCancel();
                }
            }).setPositiveButton(agree, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface para1, int para2) {
                    Object[] logArgs = {"showHealthDevicePrivacyStatement agree"};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    if (para1 != null) {
                        para1.dismiss();
                    }
                    listener.onAgree();
                }
            });
        // target is empty and never equals "choose", so create() is always used.
        String target = "";
        CustomDialog dialog = TextUtils.equals(target, "choose")
                ? buttonBuilder.createItemChooser() : buttonBuilder.create();
        // Window attributes are applied after create() because the window only exists once the
        // dialog has been built.
        ScreenLayoutUtils.setDialogAttributes(dialog.getWindow(), dialog.getContext());
        return dialog;
    }
}
