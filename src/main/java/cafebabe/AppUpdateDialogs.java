/*
 * Starts an app version check and manages the two dialogs around it: a progress dialog while
 * waiting, and a new-version prompt whose update button opens the store URL from
 * AppVersionChecker. Each dialog sits in a static volatile field so later calls can replace or
 * dismiss it. Both show methods first dismiss and drop any dialog already held, and both dismiss
 * methods clear the field. Only showNewVersionDialog takes LOCK. A BadTokenException from a window
 * that can no longer show dialogs is caught and logged instead of propagating. A separate helper
 * colors an activity's status bar according to the platform version.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

public class AppUpdateDialogs {
    private static volatile CustomDialog waitingDialog;
    private static volatile CustomDialog newVersionDialog;

    private static final String TAG = AppUpdateDialogs.class.getSimpleName();

    private static final Object LOCK = new Object();

    private AppUpdateDialogs() {
    }

    /**
     * 通过异步方式查询版本
     *
     * @param mContext  上下文
     * @param needCache 传给版本查询任务的参数
     */
    public static void checkAppVersion(Context mContext, boolean needCache) {
        // A null context ends the call with nothing logged.
        if (mContext == null) {
            return;
        }

        try {
            //取得当前应用的版本名字
            String pkName = mContext.getPackageName();
            PackageManager pMpackageManager = mContext.getPackageManager();
            if (pkName == null || pMpackageManager == null)
                return;
            // Flag 0 asks for no extra package data, because only versionName is read.
            PackageInfo pckinfo = pMpackageManager.getPackageInfo(pkName, 0);

            if (pckinfo == null)
                return;

            String versionName = pckinfo.versionName;

            Logger.info(true, TAG, "app.info.versionName:", versionName);
            AppVersionChecker mCheckVersion = new AppVersionChecker(versionName);
            // needCache is passed unchanged to the checker's execute call.
            mCheckVersion.execute(needCache);

        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, only this line is logged and no check starts.
            Logger.error(true, TAG, "app.info.NameNotFoundException");
        }
    }

    /**
     * 显示等待对话框
     */
    public static void showWaitingDialog(Context context, String message) {
        if (context == null) {
            Logger.warn(true, TAG, "mShowWatingDialog: context is null ");
            return;
        }

        // Any earlier waiting dialog is dismissed and released first, so at most one is held at a
        // time.
        if (waitingDialog != null) {
            if (waitingDialog.isShowing())
                waitingDialog.dismiss();

            waitingDialog = null;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.mMessage = message;
        builder.mStyle = CustomDialog.Style.PROGRESS;

        try {
            if (TextUtils.equals("", "choose"))
                waitingDialog = builder.createItemChooser();
            else
                waitingDialog = builder.create();

            // The back key can cancel it, but a touch outside cannot.
            waitingDialog.setCancelable(true);
            waitingDialog.setCanceledOnTouchOutside(false);
            waitingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            // If show throws here, for example because the context's activity has finished, the
            // dialog is not displayed, although the field may still refer to it.
            Logger.error(false, TAG, "mCheckNewVersionWatinDialog() Exception");
        }
    }

    /**
     * Does nothing when no waiting dialog is held; otherwise it dismisses the dialog only if it is
     * visible, then always clears the field.
     */
    public static void dismissWaitingDialog() {
        if (waitingDialog != null) {
            if (waitingDialog.isShowing()) {
                waitingDialog.dismiss();
            }
            waitingDialog = null;
        }
    }

    public static void showNewVersionDialog(Context context) {
        // Concurrent callers run this block one at a time, so each call dismisses the dialog left
        // by the call before it.
        synchronized (LOCK) {
            if (newVersionDialog != null) {
                newVersionDialog.dismiss();
                newVersionDialog = null;
            }
            Object[] logArgs = {"showAppNewVersionDialog"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.debug(TAG, logArgs);
            // 获取变更描述字符串
            String desc = DataBaseApi.getInternalStorage("overseas_app_change_log");
            String title = AppContextHolder.getString(R.string.new_version_app);
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.mTitle = title;
            builder.mStyle = CustomDialog.Style.NORMAL;
            // 设置提示信息内容
            builder.mMessage = desc;
            builder.mIsCancelable = false;

            // 取消按钮
            CustomDialog.Builder buttonBuilder = builder.setNegativeButton(R.string.dialog_cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    // 更新按钮
                    .setPositiveButton(R.string.IDS_plugin_update_firmwareupdate,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 以下是进入商店，下载App
                            Intent intent = new Intent();
                            // Opens the store URL from the version checker; if no app handles it,
                            // ActivityNotFoundException is logged.
                            intent.setData(Uri.parse(AppVersionChecker.getStoreUrl()));
                            intent.setAction(Intent.ACTION_VIEW);
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Logger.error(true, TAG, "showAppNewVersionDialog(): no store activity");
                            }
                        }
                    });

            try {
                if (TextUtils.equals("", "choose")) {
                    newVersionDialog = buttonBuilder.createItemChooser();
                } else {
                    newVersionDialog = buttonBuilder.create();
                }
                // If show throws, newVersionDialog still refers to the unshown dialog until the
                // next show or dismiss.
                newVersionDialog.show();
            } catch (WindowManager.BadTokenException e) {
                Logger.error(true, TAG, "showAppNewVersionDialog(): failed");
            }
        }
    }


    /**
     * Dismisses only a visible dialog and always clears the field; this method does not take LOCK.
     */
    public static void dismissNewVersionDialog() {
        if (newVersionDialog != null) {
            if (newVersionDialog.isShowing()) {
                newVersionDialog.dismiss();
            }
            newVersionDialog = null;
        }
    }

    public static void setStatusBarColor(int color, Activity mContext) {
        // Below KitKat (API 19) the window requests the action bar overlay feature instead, and
        // Android only accepts that request before the content view is set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mContext.requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
            return;
        }
        Window window = mContext.getWindow();
        if (window == null) {
            return;
        }
        // 设置状态栏的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Nougat (API 24) the window draws the system bar background itself, so the given
            // color shows; on API 19 to 23 the status bar is made translucent and the color is not
            // used.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
