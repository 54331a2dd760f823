/*
 * Creates, refreshes, disables and removes home-screen shortcuts for devices, router child devices
 * and scenes, each of which opens ShortCutExecActivity with a bundle holding the target id under
 * EXEC_ID and the type name under EXEC_TYPE. On API 26 and above a shortcut is pinned through
 * ShortcutManager once an icon is ready: a bundled drawable, a local asset or an image loaded
 * asynchronously, laid over a shared background. Below API 26 a confirm dialog leads to a launcher
 * install broadcast instead. On API 25 and above, removal disables pinned shortcuts by id; below
 * that, uninstall broadcasts are sent. hasShortCut writes two static flags that getRecoverList
 * reads straight after each call, so those calls must stay paired and run on one thread.
 */
package com.huawei.smarthome.homepage.shortcut;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.BitmapUtils;
import cafebabe.BroadcastUtils2;
import cafebabe.DeviceFilterUtil;
import cafebabe.DeviceReportHelper;
import cafebabe.DialogHelper2;
import cafebabe.ImageLoader2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.AppInitializer;
import cafebabe.PromptDialogBuilder;
import cafebabe.ClassResolver;
import cafebabe.SharedPrefsHelper;
import cafebabe.StringUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 快捷方式管理工具类
 *
 */
public class ShortCutCreateManager {
    /**
     * 日志tag
     */
    private static final String TAG = ShortCutCreateManager.class.getSimpleName();
    /**
     * 快捷方式默认名称
     */
    private static final String TEMP_SHORT_CUT_NAME = "default";
    /**
     * 快捷方式图标框架执行key
     */
    static final String EXEC_ID = "exec_id";
    /**
     * Bundle key paired with EXEC_ID that carries the ShortcutType name; getPluginIdList also
     * matches the value "plugin_type" under this key to find shortcuts it must leave enabled.
     */
    static final String EXEC_TYPE = "exec_type";
    /**
     * Android O 版本号
     */
    private static final int O_VERSION_CODE = 26;
    /**
     * Legacy launcher broadcast actions, used only by the pre-API-26 install path and the
     * pre-API-25 removal path.
     */
    private static final String INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    private static final String UNINSTALL_SHORTCUT = "com.android.launcher.action.UNINSTALL_SHORTCUT";
    /**
     * Extra set to false in addShortCut so the launcher is asked not to add a second icon for the
     * same name and intent.
     */
    private static final String DUPLICATE = "duplicate";
    private static final String PLUGIN_TYPE = "plugin_type";
    /**
     * Action on every launch intent. delShortCut must rebuild the same action, component and
     * extras as addShortCut, or the launcher cannot match the icon to remove.
     */
    private static final String ACTIVITY_ACTION = "samrthome.action.shortcut";
    private static final String EXTRA_SHORTCUT_INTENT = "android.intent.extra.shortcut.INTENT";
    private static final String EXTRA_SHORTCUT_NAME = "android.intent.extra.shortcut.NAME";
    private static final String EXTRA_SHORTCUT_ICON = "android.intent.extra.shortcut.ICON";
    private static final String EXTRA_SHORTCUT_ICON_RESOURCE = "android.intent.extra.shortcut.ICON_RESOURCE";
    /**
     * Compared with DeviceFilterUtil.getDeviceModel(); only on this model are legacy icons
     * rescaled to DEVICE_ICON_ON_VIVO_Y66 pixels square.
     */
    private static final String VIVO_Y66 = "vivo Y66";
    private static final String ENUM_ROUTER_CHILD_TYPE = "router_child_type";
    private static final String ENUM_DEVICE_TYPE = "device_type";
    private static final String ENUM_SCENE_TYPE = "scene_type";
    /**
     * bitmap最大尺寸
     */
    private static final int MAX_DATA_PARCEL_SIZE = 1048576;
    /**
     * 设备图标的宽和高
     */
    private static final int DEVICE_ICON_ON_VIVO_Y66 = 144;
    /**
     * 初始容量
     */
    private static final int INIT_CAP = 10;
    /**
     * 是否通过label找到shortcut
     */
    private static boolean mIsFromLable = false;
    /**
     * 是否通过Id找到shortcut
     */
    private static boolean mIsFromId = false;
    /**
     * 引导标志
     */
    private static final String FIRST_TIP = "sc_first_tip";

    /**
     * 快捷方式的类型：设备、路由器子设备、场景
     */
    public enum ShortcutType {
        /**
         * mName is the string written under EXEC_TYPE. getRecoverList also appends it to a device
         * id to form router child shortcut ids, so changing it orphans existing shortcuts.
         */
        DEVICE_TYPE(ENUM_DEVICE_TYPE), ROUTER_CHILD_TYPE(ENUM_ROUTER_CHILD_TYPE), SCENE_TYPE(ENUM_SCENE_TYPE);

        /**
         * Package-visible and compared directly with equals instead of through valueOf, because
         * the stored strings are not the constant names.
         */
        String mName;

        ShortcutType(String name) {
            mName = name;
        }
    }

    /**
     * 禁止外部实例化
     */
    private ShortCutCreateManager() {

    }

    /**
     * 添加快捷方式
     *
     * @param context  上下文
     * @param name     名称
     * @param prodId   prodId
     * @param deviceId 设备id
     * @param type     快捷方式类型 ：ENUM_DEVICE_TYPE, ENUM_ROUTER_CHILD_TYPE, ENUM_SCENE_TYPE
     */
    public static void addDeviceShortcut(Context context, String name, String prodId, String deviceId, String type) {
        // A null context stops here before any toast or lookup; the other overload does not check
        // the context.
        if (context == null) {
            return;
        }

        Logger.printLog(true, TAG, "sc deviceId=", fuzzyData(deviceId));
        // Any string that is neither the device nor the router child name, null included, ends up
        // as SCENE_TYPE. For example "device_type" gives DEVICE_TYPE, while "foo" gives
        // SCENE_TYPE.
        ShortcutType shortcut = ShortcutType.SCENE_TYPE;
        if (ShortcutType.DEVICE_TYPE.mName.equals(type)) {
            shortcut = ShortcutType.DEVICE_TYPE;
        } else if (ShortcutType.ROUTER_CHILD_TYPE.mName.equals(type)) {
            shortcut = ShortcutType.ROUTER_CHILD_TYPE;
        } else {
            shortcut = ShortcutType.SCENE_TYPE;
        }
        // The tip toast appears before any shortcut work, so it shows even when the request later
        // fails or is dropped.
        showTipToast(context);
        // Builds a throwaway node from the arguments. The name becomes the label, the id becomes
        // the shortcut id, and the product id selects the icon URL.
        DeviceNodeTable node = new DeviceNodeTable();
        node.setName(name);
        node.setProductId(prodId);
        node.setId(deviceId);
        node.setSn(0);
        // API 26 is where the system pin request exists; older levels use the dialog and launcher
        // broadcast path.
        if (Build.VERSION.SDK_INT >= O_VERSION_CODE) {
            createShortcut(context, shortcut, node);
        } else {
            shortConfirmDialog(context, shortcut, node);
        }
    }

    /**
     * 添加快捷方式
     *
     * @param context  配置信息
     * @param device   设备信息
     * @param shortcut 快捷方式类型 ：ENUM_DEVICE_TYPE, ENUM_ROUTER_CHILD_TYPE, ENUM_SCENE_TYPE
     */
    public static void addDeviceShortcut(Context context, DeviceNodeTable device, ShortcutType shortcut) {
        if (device == null) {
            Logger.printError(true, TAG, "addDeviceShortcut device is null");
            return;
        }
        // The id is logged only through fuzzyData; an exception thrown by that reflective call
        // leaves this method before any shortcut work.
        Logger.printLog(true, TAG, "sc deviceId=", fuzzyData(device.getId()));
        showTipToast(context);
        if (Build.VERSION.SDK_INT >= O_VERSION_CODE) {
            createShortcut(context, shortcut, device);
        } else {
            shortConfirmDialog(context, shortcut, device);
        }
    }

    /**
     * Shows the access tip only until the FIRST_TIP preference is set, so each install sees it on
     * the first add only.
     */
    private static void showTipToast(Context context) {
        if (!SharedPrefsHelper.getBoolean(context, FIRST_TIP, false)) {
            ToastUtil.showLongToast(context, R.string.short_cut_access_tip);
            SharedPrefsHelper.putBoolean(context, FIRST_TIP, true);
        }
    }

    /**
     * 删除快捷方式
     *
     * @param context 上下文
     * @param node    节点信息
     */
    public static void delDeviceShortCut(Context context, DeviceNodeTable node) {
        if (node == null) {
            return;
        }
        // The name matters only on the broadcast path, where the launcher matches an icon by name
        // plus launch intent.
        String shortCutName = node.getName();
        // Version split at API 25 (N_MR1), while creation splits at API 26. On API 25 a shortcut
        // added through the broadcast is therefore removed through ShortcutManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            removeShortCut(context, node.getId());
        } else {
            delShortCut(context, shortCutName, node.getId());
        }
    }

    /**
     * 删除快捷方式，广播携带与添加时相同的启动intent，逐个尝试每种快捷方式类型
     *
     * @param context       上下文
     * @param shortCutName  名称
     * @param id            设备id
     */
    private static void delShortCut(Context context, String shortCutName, String id) {
        if (context == null) {
            Logger.printError(true, TAG, "delShortCut context is null");
            return;
        }
        // The shortcut's stored type is not known here, so one uninstall broadcast is sent for
        // each of the three types. Only the one whose intent matches the installed icon has an
        // effect.
        for (ShortcutType type : ShortcutType.values()) {
            Intent realRunIntent = new Intent(ACTIVITY_ACTION);
            // The component comes from the package name and ShortCutExecActivity.CLASS_NAME
            // exactly as in addShortCut, so the rebuilt intent equals the installed one.
            realRunIntent.setComponent(new ComponentName(context.getPackageName(), ShortCutExecActivity.CLASS_NAME));
            Bundle bundle = new Bundle();
            bundle.putString(EXEC_ID, id);
            bundle.putString(EXEC_TYPE, type.mName);
            realRunIntent.putExtras(bundle);
            Intent delIntent = new Intent(UNINSTALL_SHORTCUT);
            delIntent.putExtra(EXTRA_SHORTCUT_NAME, shortCutName);
            delIntent.putExtra(EXTRA_SHORTCUT_INTENT, realRunIntent);
            BroadcastUtils2.sendSystemBroadcast(context, delIntent);
        }
    }

    /**
     * 当sdk版本大于等于25时，使用系统api禁用桌面快捷方式
     *
     * @param context 上下文
     * @param id      设备id
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private static void removeShortCut(Context context, String id) {
        if (context == null) {
            Logger.printError(true, TAG, "removeShortCut context is null");
            return;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.printError(true, TAG, "shortcutManager is null");
            return;
        }
        List<ShortcutInfo> shortcutList;
        try {
            // getPinnedShortcuts can throw IllegalStateException, for example while the user is
            // locked; this is treated as nothing to remove.
            shortcutList = shortcutManager.getPinnedShortcuts();
        } catch (IllegalStateException exception) {
            Logger.printError(true, TAG, "error occurs");
            return;
        }
        String shortCutId;
        // Scans pinned shortcuts for the first whose id equals the device id; when none matches,
        // the method ends without doing anything.
        for (ShortcutInfo shortcutInfo : shortcutList) {
            if (shortcutInfo == null) {
                continue;
            }
            shortCutId = shortcutInfo.getId();
            if (!StringUtils.isEquals(id, shortCutId)) {
                continue;
            }
            try {
                // A disabled pinned shortcut stays on the launcher but can no longer be launched.
                shortcutManager.disableShortcuts(Arrays.asList(shortcutInfo.getId().toString()));
                shortcutInfo.getShortLabel();
            } catch (IllegalStateException | IllegalArgumentException exception) {
                Logger.printError(true, TAG, "error occurs when disable shortcut");
            }
            // Returns after the first match whether or not the disable call succeeded.
            return;
        }
    }

    /**
     * 删除所有快捷方式
     *
     * @param context 上下文
     */
    public static void disableAllShortcuts(Context context) {
        if (context == null) {
            Logger.printError(true, TAG, "disableAllShortcuts context is null");
            return;
        }
        // Below API 26 this method does nothing, so legacy broadcast shortcuts are not touched.
        if (Build.VERSION.SDK_INT >= O_VERSION_CODE) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager == null) {
                Logger.printError(true, TAG, "shortcutManager is null");
                return;
            }
            List<ShortcutInfo> shortcutList;
            try {
                shortcutList = shortcutManager.getPinnedShortcuts();
            } catch (IllegalStateException exception) {
                Logger.printError(true, TAG, "error occurs");
                return;
            }
            if (shortcutList == null) {
                Logger.printError(true, TAG, "disable AllShortcuts the list is null");
                return;
            }
            // Collects the ids of every non-null pinned shortcut, then disables them in one call;
            // an empty list still reaches disableShortcuts.
            List<String> idList = new ArrayList<>(0);
            for (ShortcutInfo shortcutInfo : shortcutList) {
                if (shortcutInfo == null) {
                    continue;
                }
                idList.add(shortcutInfo.getId());
            }
            try {
                shortcutManager.disableShortcuts(idList);
            } catch (IllegalStateException | IllegalArgumentException exception) {
                Logger.printError(true, TAG, "error occurs when disable shortcut");
            }
            return;
        }
    }

    /**
     * 禁用快捷方式
     *
     * @param context      上下文
     * @param id           设备id
     * @param shortcutName 快捷方式名称
     */
    public static void disableShortCut(Context context, String id, String shortcutName) {
        // Same API 25 split as delDeviceShortCut, with the id and name given directly instead of
        // taken from a node.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            removeShortCut(context, id);
        } else {
            delShortCut(context, shortcutName, id);
        }
    }

    /**
     * 更新快捷方式简单地说就是把原来的重写然后添加到桌面
     *
     * @param context      上下文
     * @param id           设备id
     * @param shortcutName 快捷方式名称
     * @param type         快捷方式类型 ：ENUM_DEVICE_TYPE, ENUM_ROUTER_CHILD_TYPE, ENUM_SCENE_TYPE
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public static void updateShortCut(Context context, String id, String shortcutName, String type) {
        if (context == null) {
            Logger.printError(true, TAG, "updateShortCut context is null");
            return;
        }
        // Mirrors the launch intent from createShortcut (component, action, flags, EXEC_ID,
        // EXEC_TYPE), so the refreshed shortcut opens the same screen.
        Intent intent = new Intent(context, ShortCutExecActivity.class);
        intent.setAction(ACTIVITY_ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString(EXEC_ID, id);
        bundle.putString(EXEC_TYPE, type);
        intent.putExtras(bundle);
        // setShortLabel rejects an empty label, so a null or empty name becomes "default" to keep
        // build from throwing.
        if (TextUtils.isEmpty(shortcutName)) {
            Logger.printLog(true, TAG, "updateShortCut shortcutName=null");
            shortcutName = TEMP_SHORT_CUT_NAME;
        }
        // 创建快捷方式
        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, id).setShortLabel(shortcutName)
            .setIntent(intent)
            .build();

        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.printError(true, TAG, "shortcutManager is null");
            return;
        }
        try {
            // updateShortcuts only changes shortcuts that already exist with this id; it never
            // creates or pins one.
            shortcutManager.updateShortcuts(Arrays.asList(shortcutInfo));
        } catch (IllegalStateException | IllegalArgumentException exception) {
            Logger.printError(true, TAG, "error occurs when update shortcut");
        }
    }

    /**
     * 针对8.0及以上，下载设备图标后请求添加快捷方式，下载失败时使用默认图标
     *
     * @param context     上下文
     * @param type        快捷方式类型
     * @param intent      意图
     * @param iconUrl     图片url
     * @param device      设备
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void downloadImage(final Context context, final ShortcutType type,
        final Intent intent, String iconUrl, final DeviceNodeTable device) {
        // Loading is asynchronous, so the pin request happens later in a callback that holds on to
        // the context, intent and device.
        ImageLoader2.loadBitmapAsync(iconUrl, new ImageLoader2.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // Lays the loaded image over the shortcut background. A null bitmap passes through
                // as null, and then nothing is pinned and no default icon is used.
                Bitmap bitmapMarkLocal = createShortCutBitmap(context, bitmap);
                if (bitmapMarkLocal == null) {
                    return;
                }

                requestPinShortcut(context, IconCompat.createWithBitmap(bitmapMarkLocal), intent, type,
                        device);
            }

            @Override
            public void onBitmapFailed() {
                // On load failure the shortcut is still pinned, using
                // AppInitializer.DEFAULT_IMAGE_RES as its icon.
                requestPinShortcut(context, IconCompat.createWithResource(context, AppInitializer.DEFAULT_IMAGE_RES),
                    intent, type, device);
            }
        });
    }

    /**
     * 当sdk版本大于等于26时，使用系统api添加桌面快捷方式
     *
     * @param context 上下文
     * @param type    快捷方式的类型
     * @param device  设备信息
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createShortcut(Context context, ShortcutType type, final DeviceNodeTable device) {
        // A null type or device is logged and dropped; no toast is shown.
        if (type == null || device == null) {
            Logger.printError(true, TAG, "addShortCutO type or device is null");
            return;
        }
        // When the launcher does not support pin requests, the method returns with no message to
        // the user.
        boolean isSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(context);
        if (!isSupported) {
            return;
        }

        Logger.printLog(true, TAG, "addShortCutO request supported");
        // 创建点击快捷方式启动的intent
        final Intent intent = new Intent(context, ShortCutExecActivity.class);
        intent.setAction(ACTIVITY_ACTION);
        // NEW_TASK together with CLEAR_TOP starts the target in its own task and clears any
        // activities stacked above an existing instance of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString(EXEC_ID, device.getId());
        bundle.putString(EXEC_TYPE, type.mName);
        intent.putExtras(bundle);
        // Router child shortcuts always use the bundled ic_child_save_shortcut drawable and never
        // load an image.
        if (ShortcutType.ROUTER_CHILD_TYPE.equals(type)) {
            // decodeResource returns null if the drawable cannot be decoded; createShortCutBitmap
            // passes that null through, and the check below then skips pinning.
            Bitmap src = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_child_save_shortcut,
                    new BitmapFactory.Options());
            Bitmap bitmapMarkLocal = createShortCutBitmap(context, src);
            if (bitmapMarkLocal == null) {
                return;
            }
            requestPinShortcut(context, IconCompat.createWithBitmap(bitmapMarkLocal), intent, type, device);
            return;
        }
        final String deviceIconUrl = getDeviceIconUrl(device);
        // When local icons are enabled the asset path is tried first. A missing asset falls
        // through to loading the same path as a URL below.
        boolean isUseLocalForTest = IotHostManager.getInstance().isUseLocalIcon();
        if (isUseLocalForTest) {
            Bitmap bitmapByAssetPath = AppInitializer.getBitmapByAssetPath(deviceIconUrl);
            if (bitmapByAssetPath != null) {
                Bitmap bitmapMarkLocal = createShortCutBitmap(context, bitmapByAssetPath);
                if (bitmapMarkLocal == null) {
                    return;
                }
                requestPinShortcut(context, IconCompat.createWithBitmap(bitmapMarkLocal), intent, type, device);
                return;
            }
        }
        downloadImage(context, type, intent, deviceIconUrl, device);
    }

    /**
     * Returns "" for a null device; otherwise a URL looked up by product id.
     */
    private static String getDeviceIconUrl(DeviceNodeTable device) {
        if (device == null) {
            return "";
        }
        // For product ids in PHOENIX_PRODUCT_LIST a per-device URL looked up by device id replaces
        // the product URL, but only when it is non-empty; otherwise the product URL is kept.
        String deviceIconUrl = DeviceUriCommUtils.getOnlineDeviceUriByProductId(device.getProductId());
        // 以上为普通设备图片的获取方式
        // 在线多媒体类型设备的获取需要多传一个deviceId，以保证获取到正确的图片。
        // 此处为在线多媒体类型设备图片获取方式处理
        if (ProdIdConstants.PHOENIX_PRODUCT_LIST.contains(device.getProductId())) {
            String stereoIconUrl = DeviceUriCommUtils.getMainStereoDeviceIconById(device.getId());
            if (!TextUtils.isEmpty(stereoIconUrl)) {
                deviceIconUrl = stereoIconUrl;
            }
        }
        return deviceIconUrl;
    }

    /**
     * 请求添加快捷方式
     *
     * @param context 上下文
     * @param icon    图片
     * @param intent  添加快捷方式intent
     * @param type    快捷方式类型
     * @param device  设备信息
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private static void requestPinShortcut(Context context, IconCompat icon, Intent intent, ShortcutType type,
        DeviceNodeTable device) {
        // Checks first whether a shortcut with this id is already pinned. If so it only refreshes
        // label and intent; if not it sends a pin request with the icon.
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.printError(true, TAG, "shortcutManager is null");
            return;
        }
        String label = device.getName();
        String id = device.getId();
        // The device id is the shortcut id, so an empty id cannot be pinned or matched and the
        // request is dropped without feedback.
        if (TextUtils.isEmpty(id)) {
            Logger.printLog(true, TAG, "requestPinShortcut device Id is empty");
            return;
        }
        boolean isExit = false;
        List<ShortcutInfo> shortcutList = null;
        try {
            // If the pinned list cannot be read it stays null, the device counts as not pinned,
            // and a new pin request is sent.
            shortcutList = shortcutManager.getPinnedShortcuts();
        } catch (IllegalStateException exp) {
            Logger.printError(true, TAG, "error occurs.");
        }
        if (shortcutList != null) {
            int count = shortcutList.size();
            for (ShortcutInfo shortcutInfoItem : shortcutList) {
                Logger.printLog(true, TAG, "count =", count, "sc deviceId=",
                    fuzzyData(shortcutInfoItem.getId()));
                if (TextUtils.equals(id, shortcutInfoItem.getId())) {
                    isExit = true;
                    break;
                }
            }
        }

        // Same "default" fallback as updateShortCut, because the builders reject an empty short
        // label.
        if (TextUtils.isEmpty(label)) {
            Logger.printLog(true, TAG, "requestPinShortcut shortcutName=null");
            label = TEMP_SHORT_CUT_NAME;
        }
        // An already pinned shortcut gets a type-specific "already exists" toast. Then only its
        // label and intent are updated; the icon passed in is not applied on this branch and no
        // add is reported.
        if (isExit) {
            // Comparing type.mName with the constant picks the same case as comparing type with
            // ROUTER_CHILD_TYPE.
            if (ENUM_ROUTER_CHILD_TYPE.equals(type.mName)) {
                ToastUtil.showShortToast(context, context.getResources().getString(R.string.home_shortcut_exit));
            } else {
                ToastUtil.showShortToast(context, context.getResources().getString(R.string.smarthome_home_shortcut_exit));
            }

            // 创建快捷方式
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, id).setShortLabel(label)
                .setIntent(intent)
                .build();
            try {
                shortcutManager.updateShortcuts(Arrays.asList(shortcutInfo));
            } catch (IllegalStateException | IllegalArgumentException exception) {
                Logger.printError(true, TAG, "error occurs when update shortcut");
            }
            return;
        }

        // 创建快捷方式
        ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, id).setIcon(icon)
            .setShortLabel(label)
            .setIntent(intent)
            .build();
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot and overwrites its
        // extras with this intent's. It is passed to the launcher as the callback sender for the
        // pin result.
        PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT);
        if (shortcutCallbackIntent == null) {
            return;
        }
        boolean isShortcutAdd = false;
        if (shortcutCallbackIntent.getIntentSender() != null) {
            try {
                // requestPinShortcut returns true once the request reaches the launcher, not when
                // the user accepts it. An IllegalStateException leaves the result false.
                isShortcutAdd = ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo,
                    shortcutCallbackIntent.getIntentSender());
            } catch (IllegalStateException illegalStateException) {
                Logger.printError(true, TAG, "IllegalStateException happens");
            }
        } else {
            Logger.printError(true, TAG, "NullPointerException happened to IntentSender");
        }

        // 添加快捷方式的权限被禁用，需要提示自行处理
        if (!isShortcutAdd) {
            ToastUtil.showShortToast(context, context.getResources().getString(R.string.short_cut_access_tip));
        }
        // The add is reported whether or not the request succeeded.
        DeviceReportHelper.reportAddShortcut(id);
    }

    /**
     * 添加快捷方式前的确认框
     *
     * @param context  由于要显示确认框，所以传入Activity上下文
     * @param shortcut 快捷方式类型
     * @param device   设备信息
     */
    private static void shortConfirmDialog(Context context, final ShortcutType shortcut, final DeviceNodeTable device) {
        // Only a FragmentActivity can host the dialog. Any other context returns silently, so on
        // API levels below 26 nothing is added from a non-activity context.
        if (context instanceof FragmentActivity) {
            Logger.printLog(true, TAG, "shortConfirmDialog context is activity");
            final String label = device.getName();
            String msg = context.getResources().getString(R.string.smarthome_add_to_main_screen_title);
            // The prompt is built from the localized title and the device name; the subtitle and
            // button color are set next.
            PromptDialogBuilder dialog = new PromptDialogBuilder(msg, label);
            String subTitle = context.getResources().getString(R.string.smarthome_add_to_screen);
            dialog.setSubtitle(subTitle);
            dialog.setButtonTextColor(ContextCompat.getColor(context, R.color.and_short_cut_dialog_text_color));
            dialog.setListeners(new PromptDialogBuilder.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Only confirming adds the shortcut; the cancel listener is empty, so
                    // dismissing does nothing.
                    addShortCut(context, shortcut, device);
                }
            }, new PromptDialogBuilder.CancelListener() {
                @Override
                public void onCancel() {
                }
            });
            DialogHelper2.showPromptDialog((FragmentActivity) context, dialog);
        }
    }

    /**
     * 通过广播向桌面添加快捷方式
     *
     * @param context  上下文
     * @param shortcut 快捷方式
     * @param device   设备信息
     */
    private static void addShortCut(final Context context, final ShortcutType shortcut, final DeviceNodeTable device) {
        // Builds the legacy install broadcast: name, no-duplicate flag and the launch intent. An
        // icon extra is attached on each branch below before sending.
        Intent installShortcutIntent = new Intent(INSTALL_SHORTCUT);
        // 快捷方式的名称
        installShortcutIntent.putExtra(EXTRA_SHORTCUT_NAME, device.getName());
        installShortcutIntent.putExtra(DUPLICATE, false);
        ComponentName componentName = new ComponentName(context.getPackageName(), ShortCutExecActivity.CLASS_NAME);

        // Launch intent built the same way as in delShortCut, so a later uninstall broadcast can
        // match it.
        final Intent realRunIntent = new Intent(ACTIVITY_ACTION);
        realRunIntent.setComponent(componentName);
        Bundle bundle = new Bundle();
        bundle.putString(EXEC_ID, device.getId());
        bundle.putString(EXEC_TYPE, shortcut.mName);
        realRunIntent.putExtras(bundle);
        installShortcutIntent.putExtra(EXTRA_SHORTCUT_INTENT, realRunIntent);
        // Router child devices go to dealChildCutType with the bundled drawable and never reach
        // URL or asset lookup.
        if (ShortcutType.ROUTER_CHILD_TYPE.equals(shortcut)) {
            dealChildCutType(context, installShortcutIntent, device);
            return;
        }
        String deviceIconUrl = getDeviceIconUrl(device);
        boolean isUseLocalForTest = IotHostManager.getInstance().isUseLocalIcon();
        // Without local icons enabled, the icon is always loaded from the device URL.
        if (!isUseLocalForTest) {
            downLoadIcon(context, shortcut, installShortcutIntent, deviceIconUrl, device);
            return;
        }
        Bitmap bitmapByAssetPath = AppInitializer.getBitmapByAssetPath(deviceIconUrl);
        // A missing asset falls back to loading the same path, so local mode still ends in one
        // broadcast attempt.
        if (bitmapByAssetPath == null) {
            Logger.printLog(true, TAG, "bitmapByAssetPath==null");
            downLoadIcon(context, shortcut, installShortcutIntent, deviceIconUrl, device);
            return;
        }
        Logger.printLog(true, TAG, "bitmapByAssetPath==", bitmapByAssetPath);
        Bitmap bitmapMarkLocal = createShortCutBitmap(context, bitmapByAssetPath);
        if (bitmapMarkLocal == null) {
            return;
        }
        // The asset icon is laid over the background and sent without getValidBitmap's size check,
        // unlike the loaded image path.
        installShortcutIntent.putExtra(EXTRA_SHORTCUT_ICON, bitmapMarkLocal);
        BroadcastUtils2.sendSystemBroadcast(context, installShortcutIntent);
        DeviceReportHelper.reportAddShortcut(device.getId());
    }

    /**
     * Sends the router child icon as a legacy broadcast. If the drawable cannot be decoded,
     * nothing is sent or reported. This icon is not laid over the shortcut background.
     */
    private static void dealChildCutType(Context context, Intent installShortcutIntent, DeviceNodeTable device) {
        String deviceModel = DeviceFilterUtil.getDeviceModel();
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_child_save_shortcut,
                new BitmapFactory.Options());
        if (source != null) {
            int width = source.getWidth();
            int height = source.getHeight();
            // Off the Y66, or with a zero dimension that would divide by zero, the icon goes
            // through the size check instead of being rescaled.
            if (!VIVO_Y66.equals(deviceModel) || width == 0 || height == 0) {
                Bitmap bitmapMarkLocal = getValidBitmap(context, source);
                if (bitmapMarkLocal == null) {
                    Logger.printLog(true, TAG, "bitmap is invalid");
                    return;
                }
                installShortcutIntent.putExtra(EXTRA_SHORTCUT_ICON, bitmapMarkLocal);
            } else {
                // Converting to float first avoids integer division. For example a 288x192 source
                // gives scales 0.5 and 0.75, so the result is 144x144 whatever the aspect ratio.
                float scaleWidth = ObjectConverter.intToFloat(DEVICE_ICON_ON_VIVO_Y66) / width;
                float scaleHeight = ObjectConverter.intToFloat(DEVICE_ICON_ON_VIVO_Y66) / height;
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap result = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
                installShortcutIntent.putExtra(EXTRA_SHORTCUT_ICON, result);
            }
            BroadcastUtils2.sendSystemBroadcast(context, installShortcutIntent);
            DeviceReportHelper.reportAddShortcut(device.getId());
        }
    }

    /**
     * Loads the icon asynchronously and sends the install broadcast from the callback. A loaded
     * but null bitmap sends nothing and has no fallback.
     */
    private static void downLoadIcon(final Context context, final ShortcutType shortcut, final Intent
            installShortcutIntent, String iconUrl, final DeviceNodeTable device) {
        ImageLoader2.loadBitmapAsync(iconUrl, new ImageLoader2.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap srcBitmap) {
                Logger.printLog(true, TAG, "The Image is load success for url");
                String deviceModel = DeviceFilterUtil.getDeviceModel();
                if (srcBitmap != null) {
                    // vivo Y66上图标过大，缩放到144
                    int width = srcBitmap.getWidth();
                    int height = srcBitmap.getHeight();
                    // On the Y66 the image is forced to 144x144 and then laid over the background,
                    // with no size check.
                    if (VIVO_Y66.equals(deviceModel) && width != 0 && height != 0) {
                        float scaleWidth = ObjectConverter.intToFloat(DEVICE_ICON_ON_VIVO_Y66) / width;
                        float scaleHeight = ObjectConverter.intToFloat(DEVICE_ICON_ON_VIVO_Y66) / height;
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth, scaleHeight);
                        Bitmap resizeBmp = Bitmap.createBitmap(srcBitmap, 0, 0, width, height, matrix, true);
                        Bitmap bitmapMarkLocal = createShortCutBitmap(context, resizeBmp);
                        if (bitmapMarkLocal == null) {
                            return;
                        }
                        installShortcutIntent.putExtra(EXTRA_SHORTCUT_ICON, bitmapMarkLocal);
                    } else {
                        // Elsewhere the raw image is capped in size first and then laid over the
                        // background. The combined bitmap is not checked again.
                        Bitmap fixSrcBmp = getValidBitmap(context, srcBitmap);
                        if (fixSrcBmp == null) {
                            Logger.printLog(true, TAG, "bitmap is invalid");
                            return;
                        }
                        Bitmap bitmapMarkLocal = createShortCutBitmap(context, fixSrcBmp);
                        if (bitmapMarkLocal == null) {
                            return;
                        }
                        installShortcutIntent.putExtra(EXTRA_SHORTCUT_ICON, bitmapMarkLocal);
                    }
                    BroadcastUtils2.sendSystemBroadcast(context, installShortcutIntent);
                    DeviceReportHelper.reportAddShortcut(device.getId());
                }
            }

            @Override
            public void onBitmapFailed() {
                Logger.printLog(true, TAG, "The Image is load failed ,use the default url");
                // On failure the broadcast carries a ShortcutIconResource for app_logo, which the
                // launcher loads from this package instead of a bitmap.
                Intent.ShortcutIconResource iconResource =
                    Intent.ShortcutIconResource.fromContext(context, R.drawable.app_logo); // 获取应用程序图标
                installShortcutIntent.putExtra(EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
                BroadcastUtils2.sendSystemBroadcast(context, installShortcutIntent);
                DeviceReportHelper.reportAddShortcut(device.getId());
            }
        });
    }

    /**
     * Keeps the icon under MAX_DATA_PARCEL_SIZE bytes because the extra travels through Binder,
     * whose transaction buffer is about 1 MB. For example a 512x512 ARGB_8888 bitmap is 1,048,576
     * bytes, not below the limit, so it is scaled.
     */
    private static Bitmap getValidBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            Logger.printLog(true, TAG, "bitmap is null");
            return null;
        }

        if (bitmap.getByteCount() < MAX_DATA_PARCEL_SIZE) {
            return bitmap;
        }

        Logger.printLog(true, TAG, "bitmap is too big : ", bitmap.getByteCount());

        if (context == null) {
            Logger.printLog(true, TAG, "context is null");
            return null;
        }

        // getDimension returns pixels for the system app icon size. For example 48dp at density 3
        // gives 144 px, and 144*144*4 = 82,944 bytes after scaling.
        int appIconSize = android.R.dimen.app_icon_size;
        int iconSize;
        try {
            iconSize = ObjectConverter
                    .floatToInt(context.getResources().getDimension(appIconSize));
        } catch (Resources.NotFoundException e) {
            Logger.printError(true, TAG, "scaledBitmap app_icon_size not found");
            return null;
        }
        // Scales to a square of iconSize, ignoring the aspect ratio of the source.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true);
        if (scaledBitmap == null) {
            Logger.printLog(true, TAG, "scaledBitmap is null");
            return null;
        }

        // A result still at or over the limit returns null, and callers then send nothing.
        if (scaledBitmap.getByteCount() < MAX_DATA_PARCEL_SIZE) {
            return scaledBitmap;
        }

        Logger.printLog(true, TAG, "scaledBitmap size : ", scaledBitmap.getByteCount());
        return null;
    }

    /**
     * 禁用除参数以外的设备的快捷方式
     *
     * @param context   上下文
     * @param devices   设备列表
     */
    public static void disableShortcutExceptId(Context context, List<HiLinkDeviceEntity> devices) {
        // Keeps shortcuts for the given devices enabled and disables every other pinned shortcut,
        // except those whose EXEC_TYPE is "plugin_type". Does nothing below API 25.
        if (context == null) {
            Logger.printError(true, TAG, "disableShortcutExceptId context is null");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager == null) {
                Logger.printError(true, TAG, "shortcutManager is null");
                return;
            }
            // Snapshot of pinned ids taken before any change. It is null when the manager is
            // missing or the list cannot be read, and the method then stops.
            List<String> srcIdList = getIdList(context);
            List<String> filteredIdList = new ArrayList<>(0);
            if (srcIdList == null) {
                Logger.printError(true, TAG, "disableShortcutExceptId shortcutList == null");
                return;
            }
            // With no devices, disableAllShortcuts runs first and disables everything, plugin
            // shortcuts included, on API 26 and above. The filtered list stays empty, so nothing
            // is re-enabled below.
            if (devices == null || devices.size() <= 0) {
                disableAllShortcuts(context);
            } else {
                filteredIdList = getRecoverList(context, devices);
            }
            // Runs outside the try block, so an exception from enableShortcuts reaches the caller
            // and the disable step is skipped.
            shortcutManager.enableShortcuts(filteredIdList);
            List<String> disableList = new ArrayList<>(0);
            disableList.addAll(srcIdList);
            // Removes by string equality, so matched ids and any matched names are spared; then
            // plugin shortcut ids are spared too.
            disableList.removeAll(filteredIdList);
            disableList.removeAll(getPluginIdList(context));
            try {
                shortcutManager.disableShortcuts(disableList);
            } catch (IllegalStateException | IllegalArgumentException exception) {
                Logger.printError(true, TAG, "error occurs when disable shortcut");
            }
        }
    }

    /**
     * 获取需要启用快捷方式列表
     *
     * @param context 上下文
     * @param devices 需要处理列表
     * @return 满足启用列表
     */
    private static List<String> getRecoverList(Context context, List<HiLinkDeviceEntity> devices) {
        // For each device, hasShortCut is called and its static flags are read at once. The device
        // id is added when a pinned id equals it, and the device name when a pinned id equals the
        // name.
        List<String> recoverList = new ArrayList<>(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            for (HiLinkDeviceEntity entity : devices) {
                if (entity == null) {
                    continue;
                }
                String deviceId = entity.getDeviceId();
                String deviceName = entity.getDeviceName();
                if (hasShortCut(context, deviceId, deviceName)) {
                    if (mIsFromId) {
                        recoverList.add(deviceId);
                    }
                    if (mIsFromLable) {
                        recoverList.add(deviceName);
                    }
                }

                // Router child shortcuts use the device id followed by "router_child_type" as
                // their id. For example "abc" is checked as "abcrouter_child_type". This second
                // call resets the flags, which were already read above.
                if (!TextUtils.isEmpty(deviceId) && hasShortCut(context, deviceId + ShortcutType.ROUTER_CHILD_TYPE
                    .mName, entity.getDeviceName())) {
                    recoverList.add(deviceId + ShortcutType.ROUTER_CHILD_TYPE.mName);
                }
            }
        }
        return recoverList;
    }

    /**
     * 获取桌面所有快捷方式列表
     *
     * @param context 上下文
     * @return idList
     */
    private static List<String> getIdList(Context context) {
        // Returns null below API 25 or when the manager or pinned list is unavailable, and an
        // empty list when nothing is pinned; the caller treats null as a reason to stop.
        List<String> idList = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager == null) {
                Logger.printError(true, TAG, "shortcutManager is null");
                return idList;
            }
            List<ShortcutInfo> shortcutList;
            try {
                shortcutList = shortcutManager.getPinnedShortcuts();
            } catch (IllegalStateException exception) {
                Logger.printError(true, TAG, "error occurs");
                return idList;
            }
            idList = new ArrayList<>(0);
            for (ShortcutInfo shortcutInfo : shortcutList) {
                if (shortcutInfo == null) {
                    continue;
                }
                idList.add(shortcutInfo.getId());
            }
        }
        return idList;
    }

    /**
     * Never returns null. Collects ids of pinned shortcuts whose intent extras hold "plugin_type"
     * under EXEC_TYPE, and returns an empty list on any failure.
     */
    private static List<String> getPluginIdList(Context context) {
        List<String> srcIdList = new ArrayList<>(INIT_CAP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (context == null) {
                return srcIdList;
            }
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager == null) {
                Logger.printError(true, TAG, "shortcutManager is null");
                return srcIdList;
            }
            List<ShortcutInfo> shortcuts;
            try {
                shortcuts = shortcutManager.getPinnedShortcuts();
            } catch (IllegalStateException exception) {
                Logger.printError(true, TAG, "error occurs");
                return srcIdList;
            }
            for (ShortcutInfo shortcutInfo : shortcuts) {
                if (shortcutInfo == null) {
                    continue;
                }
                Intent intent = shortcutInfo.getIntent();
                if (intent == null || intent.getExtras() == null) {
                    continue;
                }
                Bundle extras = intent.getExtras();
                if (extras != null && TextUtils.equals(extras.getString(EXEC_TYPE), PLUGIN_TYPE)) {
                    srcIdList.add(shortcutInfo.getId());
                }
            }
        }
        return srcIdList;
    }

    /**
     * 查询是否存在快捷方式，ICON以ID(Label)的方式存
     *
     * @param context 上下文
     * @param id      设备id
     * @param lable   快捷方式名字
     * @return 存在
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private static boolean hasShortCut(Context context, String id, String lable) {
        // Both flags are cleared first, so a false result always leaves them false. Each call
        // queries the pinned list again.
        mIsFromId = false;
        mIsFromLable = false;
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.printError(true, TAG, "shortcutManager is null");
            return false;
        }

        List<ShortcutInfo> shortcutList;
        try {
            shortcutList = shortcutManager.getPinnedShortcuts();
        } catch (IllegalStateException exception) {
            Logger.printError(true, TAG, "error occurs");
            return false;
        }
        for (ShortcutInfo shortcutInfoItem : shortcutList) {
            if (shortcutInfoItem != null) {
                shortcutInfoItem.getShortLabel();
            }
        }

        boolean result = false;
        // Within each shortcut the id is checked before the label, and the first shortcut matching
        // either one wins. For example with pinned ids ["lamp", "abc"], id "abc" and label "lamp",
        // the first item matches the label, so only mIsFromLable is set.
        for (ShortcutInfo shortcutInfoItem : shortcutList) {
            if (shortcutInfoItem == null) {
                continue;
            }
            if (TextUtils.equals(id, shortcutInfoItem.getId())) {
                result = true;
                mIsFromId = true;
                break;
            }
            if (TextUtils.equals(lable, shortcutInfoItem.getId())) {
                result = true;
                mIsFromLable = true;
                break;
            }
        }
        return result;
    }

    /**
     * Returns src unchanged when src or context is null, so a null image stays null. Otherwise src
     * is drawn centered on the short_cut_background drawable.
     */
    private static Bitmap createShortCutBitmap(Context context, Bitmap src) {
        if (src == null || context == null) {
            return src;
        }

        Bitmap background = BitmapFactory.decodeResource(context.getResources(), R.drawable.short_cut_background);
        return BitmapUtils.drawCenteredOverlay(background, src);
    }

    /**
     * 通过反射调用fuzzyData对数据做模糊化处理，异常原样抛出
     *
     * @param data 原始数据
     * @return 模糊化后的数据
     */
    private static Object fuzzyData(String data) {
        // Looks up a class through ClassResolver and calls its static fuzzyData(String) by
        // reflection. An InvocationTargetException is unwrapped to its cause; any other failure is
        // rethrown as is, out of the calling method.
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                .invoke(null, data);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(throwable);
        }
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is thrown without being
     * declared. The RuntimeException return type only lets callers write "throw rethrow(...)"; the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
