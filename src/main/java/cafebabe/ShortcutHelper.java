/*
 * Adds a home-screen shortcut that opens a plugin page, using the details held by
 * PluginInstallInfo. On Android O and later, a pool thread first looks for a pinned shortcut whose
 * id equals the app id, and pinShortcut asks the launcher for a new one only if none is found. On
 * older versions, the shortcut is offered only through an Activity's confirm dialog. Both paths
 * launch ShortCutExecActivity, found by class name, with extras from buildExtras. Both fall back
 * to a bundled drawable when the icon download yields null.
 */
package cafebabe;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.dialog.DialogFactory;
import com.huawei.hilinkcomp.common.ui.dialog.PromptDialogFragment;
import com.huawei.mw.plugin.app.R;

import java.util.Iterator;
import java.util.List;

/**
 * Static fields hold the config of the shortcut being added. Each addShortcut call overwrites
 * them, and the background tasks read a snapshot taken at call time, not the fields.
 */
public final class ShortcutHelper {
    private static String deviceId = "";
    static String iconUrl = "";
    private static String apkName = "";
    static String appId = "";
    static String name = "";
    static String uiUrl = "";
    /**
     * Static reference to the last context passed to addShortcut, used by the zero-argument
     * pinShortcut.
     */
    static Context context = null;

    /**
     * Copies PluginInstallInfo into the static fields before either branch runs; the worker
     * threads of both branches read a snapshot of those values taken here.
     */
    public static void addShortcut(@NonNull Context context) {
        PluginInstallInfo instance = PluginInstallInfo.getInstance();
        deviceId = instance.deviceId;
        appId = instance.appId;
        iconUrl = instance.iconUrl;
        uiUrl = instance.uiUrl;
        name = instance.name;
        apkName = instance.apkName;
        ShortcutHelper.context = context;
        final Context shortcutContext = context;
        final String shortcutDeviceId = instance.deviceId;
        final String shortcutAppId = instance.appId;
        final String shortcutIconUrl = instance.iconUrl;
        final String shortcutUiUrl = instance.uiUrl;
        final String shortcutName = instance.name;
        final String shortcutApkName = instance.apkName;
        // Android O and later pin the shortcut directly; older launchers get an install broadcast after confirmation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ThreadPoolHelper.getInstance().execute(new Runnable() {
                public final void run() {
                    ShortcutManager shortcutManager = shortcutContext.getSystemService(ShortcutManager.class);
                    // A null ShortcutManager ends the task with no message to the user.
                    if (shortcutManager != null) {
                        List pinnedShortcuts = shortcutManager.getPinnedShortcuts();
                        // With no pinned shortcuts there is nothing to compare, so the task goes
                        // straight to pinning.
                        if (pinnedShortcuts != null && !pinnedShortcuts.isEmpty()) {
                            Iterator it = pinnedShortcuts.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    // A match on appId, the same id that pinShortcut gives new
                                    // shortcuts, shows a toast and stops, so the same plugin is
                                    // not pinned twice.
                                    if (TextUtils.equals(((ShortcutInfo) it.next()).getId(), shortcutAppId)) {
                                        ToastUtil.showShortToast(shortcutContext, shortcutContext.getResources().getString(R.string.shortcut_exit));
                                        FileLogger.log(4, "ShortCutManage", FileLogger.joinArgs(new Object[]{"addShortCutOverEight shortcut is exit"}));
                                        return;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        ShortcutHelper.pinShortcut(shortcutContext, shortcutDeviceId, shortcutAppId, shortcutIconUrl, shortcutUiUrl, shortcutName, shortcutApkName);
                    }
                }
            });
        } else if (context instanceof Activity) {
            Context activityContext = context;
            DialogFactory.DialogBuilder dialogBuilder = new DialogFactory.DialogBuilder((Activity) activityContext);
            // The dialog content reads the static name, which at this point equals the snapshot
            // because it was set earlier in the same call.
            dialogBuilder.setTitle(context.getString(R.string.shortcut_add_to_main_screen_title)).setContent(name).setConfirmText(context.getString(R.string.shortcut_add_to_screen)).setConfirmColor(-1);
            DialogFactory.showConfirmDialog(dialogBuilder, new PromptDialogFragment.OnClickListener() {
                @Override
                public final void onOkBtnClick() {
                    ThreadPoolHelper.getInstance().execute(new Runnable() {
                        public final void run() {
                            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                            // Asks the launcher not to create a second copy of an existing
                            // shortcut.
                            intent.putExtra("duplicate", false);
                            intent.putExtra("android.intent.extra.shortcut.NAME", shortcutName);
                            ImageLoader3.getInstance();
                            Bitmap downloadBitmap = ImageLoader3.downloadBitmap(shortcutIconUrl);
                            // The download runs on this pool thread, and a null bitmap falls back
                            // to the bundled default device image.
                            intent.putExtra("android.intent.extra.shortcut.ICON", downloadBitmap == null ? BitmapFactory.decodeResource(shortcutContext.getResources(), R.drawable.devices_img_default) : downloadBitmap);
                            intent.putExtra("android.intent.extra.shortcut.INTENT", shortcutUiUrl);
                            try {
                                // The exec activity class is resolved by name; if it cannot be
                                // loaded, nothing is broadcast and only an error is logged.
                                ComponentName componentName = new ComponentName(shortcutContext.getPackageName(), Class.forName("com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity").getName());
                                // The launch intent is explicit, aimed at the exec activity in
                                // this package, and carries the plugin extras.
                                Intent intent2 = new Intent("samrthome.action.shortcut");
                                intent2.setComponent(componentName);
                                intent2.putExtras(ShortcutHelper.buildExtras(shortcutDeviceId, shortcutUiUrl, shortcutApkName, shortcutName));
                                intent.putExtra("android.intent.extra.shortcut.INTENT", intent2);
                                // The launcher receives the install request with the name, icon
                                // and launch intent.
                                shortcutContext.sendBroadcast(intent);
                            } catch (ClassNotFoundException unused) {
                                FileLogger.error("ShortCutManage", "addShortCutBelowEight exception");
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Builds the extras from the static fields, so it reflects the most recent addShortcut call.
     */
    static Bundle buildExtras() {
        return buildExtras(deviceId, uiUrl, apkName, name);
    }

    /**
     * exec_id gets the device id and exec_type is always plugin_type. url, packageName and name
     * come straight from the arguments, nulls included.
     */
    private static Bundle buildExtras(String deviceId, String uiUrl, String apkName, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("exec_id", deviceId);
        bundle.putString("exec_type", "plugin_type");
        bundle.putString("url", uiUrl);
        bundle.putString("packageName", apkName);
        bundle.putString("name", name);
        return bundle;
    }

    /**
     * Pins using the static fields and context left by the most recent addShortcut call.
     */
    static void pinShortcut() {
        pinShortcut(context, deviceId, appId, iconUrl, uiUrl, name, apkName);
    }

    /**
     * Nothing reaches the user when the exec activity class cannot be loaded (that case is only
     * logged), when the launcher reports no pin support, or when appId is empty.
     */
    private static void pinShortcut(Context context, String deviceId, String appId, String iconUrl, String uiUrl, String name, String apkName) {
        boolean pinRequested = false;
        try {
            Class<?> cls = Class.forName("com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                Intent intent = new Intent(context, cls);
                intent.setAction("samrthome.action.shortcut");
                intent.putExtras(buildExtras(deviceId, uiUrl, apkName, name));
                ImageLoader3.getInstance();
                // The icon download runs on the caller's thread, which in addShortcut is a pool
                // thread; a null result falls back to the default image.
                Bitmap downloadBitmap = ImageLoader3.downloadBitmap(iconUrl);
                if (downloadBitmap == null) {
                    downloadBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.devices_img_default);
                }
                // appId becomes the shortcut id, the same id that addShortcut checks pinned
                // shortcuts against.
                if (!TextUtils.isEmpty(appId)) {
                    if (TextUtils.isEmpty(name)) {
                        // The default label replaces the empty name for this shortcut's label.
                        name = context.getResources().getString(R.string.shortcut_plugin_name_default);
                    }
                    ShortcutInfoCompat build = new ShortcutInfoCompat.Builder(context, appId).setIcon(IconCompat.createWithBitmap(downloadBitmap)).setShortLabel(name).setIntent(intent).build();
                    // The same launch intent is wrapped in a broadcast PendingIntent with request
                    // code 0, and its sender is handed to the pin request as the callback.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 134217728);
                    // Without an IntentSender, no pin is requested and pinRequested stays false,
                    // which leads to the toast below.
                    if (broadcast.getIntentSender() != null) {
                        pinRequested = ShortcutManagerCompat.requestPinShortcut(context, build, broadcast.getIntentSender());
                    } else {
                        FileLogger.info("ShortCutManage", "pinShortCut IntentSender is null");
                    }
                    if (!pinRequested) {
                        // A refused or unsent pin request is reported to the user with a long
                        // toast.
                        ToastUtil.showLongToast(context, R.string.shortcut_no_right);
                    }
                }
            }
        } catch (ClassNotFoundException unused) {
            FileLogger.error("ShortCutManage", "pinShortCut exception");
        }
    }
}
