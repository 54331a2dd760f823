/*
 * Drives a plugin install from discovery to result, with each step handing off through callbacks.
 * `installPlugin` requests device info, and the tab listener it registers feeds `handleTabDetail`.
 * That method registers a `ConfigCallback`, whose visibility check leads to
 * `checkPluginPermissionSupport`. Either `PermissionCallback` or `showPermissionDialog` then posts
 * `showPluginFoundDialog`, whose buttons go to `showInstallPluginDialog` or `cancelPluginInstall`.
 * `InstallCallback` turns install outcomes into dialogs. The steps share `installService`,
 * `pluginInfo`, `mHandler`, `errorMessage` and `isDismissed`, and `installService` and `mHandler`
 * must be assigned from outside before the flow runs.
 */
package cafebabe;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.DevInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.PluginPermissionEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.PluginPermissionListEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginListEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginVersionEntity;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.bean.TabDetailModel;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.DevicePluginInfoForInitiative;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PluginInstaller {
    static final String TAG = PluginInstaller.class.getSimpleName();
    /**
     * Not set by the constructor; `installPlugin` logs and returns while it is null, and the other
     * methods use it without a check.
     */
    PluginInstallManager installService;
    /**
     * Written by `PluginInfoResponseListener` before it calls `installPlugin`.
     */
    DevicePluginInfoForInitiative pluginInfo;
    /**
     * Nullable; `showErrorDialog` and `showInstallPluginDialog` check it, but
     * `showPermissionDialog` posts to it directly, so it must be set before that runs.
     */
    public Handler mHandler;
    MainActivity activity;
    public DeviceDialogManager dialogHelper;
    /**
     * Reset to false at each install start; every `InstallCallback` method does nothing while it
     * is true.
     */
    boolean isDismissed = false;
    /**
     * Text of the last error or loading dialog shown; `showErrorDialog` uses it to skip a repeat
     * of the same message.
     */
    String errorMessage = "";

    public PluginInstaller(MainActivity mainActivity, DeviceDialogManager deviceDialogManager) {
        this.activity = mainActivity;
        this.dialogHelper = deviceDialogManager;
    }

    /**
     * Shows a non-cancelable error dialog with an OK button, but only when the message differs
     * from `errorMessage`. For example, a second call with the same install-error text returns
     * after logging.
     */
    public final void showErrorDialog(String message) {
        if (this.errorMessage.equals(message)) {
            Logger.printLog(true, TAG, " errorMessage()");
            return;
        }
        if (this.mHandler != null) {
            // Drops any pending message 123 on the handler before the error is shown.
            this.mHandler.removeMessages(123);
        }
        this.errorMessage = message;
        // Closes whatever dialog is up before the new one is queued.
        this.dialogHelper.dismissCustomDailog();
        CustomDialog.Builder builder = new CustomDialog.Builder(this.activity);
        builder.mIsCancelable = false;
        CustomDialog.Builder okBuilder = builder.setPositiveButton(this.activity.getString(R.string.smarthome_plugin_ok), new DialogInterface.OnClickListener() {

            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int which) {
                // OK closes the dialog and posts a `DialogMessageDispatcher` to the dialog
                // manager's shared handler.
                PluginInstaller.this.dialogHelper.dismissCustomDailog();
                DeviceDialogManager manager = PluginInstaller.this.dialogHelper;
                DeviceDialogManager.mHandler.post(new DialogMessageDispatcher(manager));
            }
        });
        okBuilder.mMessage = this.errorMessage;
        okBuilder.mStyle = CustomDialog.Style.NORMAL;
        // The dialog is shown through the dialog manager's handler, not directly from this method.
        DeviceDialogManager.mHandler.post(new ShowBuilderDialogTask(this.dialogHelper, okBuilder));
        Logger.printLog(true, "MainActivity_plugin", "errorMessage");
    }

    /**
     * Handles the router's plugin-config reply for one product and package. It continues to the
     * permission check unless the package is listed as hidden.
     */
    public final class ConfigCallback implements CommunicationCallback {
        private String prodId;
        private String pkgName;

        public ConfigCallback(String prodId, String pkgName) {
            this.prodId = prodId;
            this.pkgName = pkgName;
        }

        @Override
        public final void onResult(int errorCode, String msg, @Nullable Object response) {
            // A non-zero error code, a non-String response or an empty string all end the flow
            // without a dialog.
            if (errorCode == 0) {
                if (!(response instanceof String)) {
                    return;
                }
                String json = (String) response;
                if (!TextUtils.isEmpty(json)) {
                    try {
                        // Parse failures surfacing as `NumberFormatException` are caught below and
                        // only logged.
                        SupportedPluginListEntity entity = parseSupportedPluginList(json);
                        if (entity == null) {
                            return;
                        }
                        entity.getPluginList();
                        // `isPluginVisible` returns true unless a matching entry has visible "0".
                        if (isPluginVisible(entity, this.pkgName)) {
                            PluginInstaller.this.checkPluginPermissionSupport(this.prodId, this.pkgName);
                        }
                    } catch (NumberFormatException ignored) {
                        Logger.printError(false, PluginInstaller.TAG, "plugin config exception");
                    }
                } else {
                    return;
                }
            } else {
                String tag = PluginInstaller.TAG;
            }
        }
    }

    /**
     * Handles the router's permission reply and opens the plugin-found dialog, with or without a
     * permission section.
     */
    public final class PermissionCallback implements CommunicationCallback {
        private String prodId;
        private String pluginPkg;

        public PermissionCallback(String prodId, String pluginPkg) {
            this.prodId = prodId;
            this.pluginPkg = pluginPkg;
        }

        @Override
        public final void onResult(int errorCode, String msg, @Nullable Object response) {
            // A non-zero error code or a non-String response shows nothing.
            if (errorCode != 0) {
                String tag = PluginInstaller.TAG;
                Integer.valueOf(errorCode);
            } else if (!(response instanceof String)) {
            } else {
                String json = (String) response;
                if (TextUtils.isEmpty(json)) {
                    // An empty reply still shows the dialog, but with no permission text.
                    PluginInstaller.this.showPermissionDialog(this.prodId, this.pluginPkg, null);
                    return;
                }
                try {
                    PluginPermissionListEntity entity = JsonUtil2.parseObject(json, PluginPermissionListEntity.class);
                    if (entity != null && entity.getPluginList() != null) {
                        // Each entry whose package matches triggers its own `showPermissionDialog`
                        // call, so duplicate entries request the dialog more than once.
                        for (PluginPermissionEntity pluginPermissionEntity : entity.getPluginList()) {
                            if (pluginPermissionEntity != null && TextUtils.equals(this.pluginPkg, pluginPermissionEntity.getPluginPkg())) {
                                PluginInstaller pluginInstaller = PluginInstaller.this;
                                String productId = this.prodId;
                                String packageName = this.pluginPkg;
                                // An entry with empty perms is passed as null, which leaves the
                                // permission section out of the dialog.
                                if (StringUtils3.isEmpty(pluginPermissionEntity.getPerms())) {
                                    pluginPermissionEntity = null;
                                }
                                pluginInstaller.showPermissionDialog(productId, packageName, pluginPermissionEntity);
                            }
                        }
                    }
                } catch (NumberFormatException ignored) {
                    Logger.printError(false, PluginInstaller.TAG, "plugin permission exception");
                }
            }
        }
    }

    /**
     * Builds and queues the "new device found" dialog. It only does so when the activity is alive,
     * no dialog is currently showing and the dialog manager's queue is empty; a null queue counts
     * as empty. Any other state drops the request silently.
     */
    private void showPluginFoundDialog(String iconUrl, String deviceName, final String packageName, final PluginPermissionEntity pluginPermissionEntity) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            DeviceDialogManager deviceDialogManager = this.dialogHelper;
            if (!((deviceDialogManager.currentDialog == null || !deviceDialogManager.currentDialog.isShowing()) ? false : true)) {
                DeviceDialogManager deviceDialogManager2 = this.dialogHelper;
                if ((deviceDialogManager2.dialogMsgQueue == null ? 0 : deviceDialogManager2.dialogMsgQueue.size()) == 0) {
                    String string = this.activity.getString(R.string.smarthome_plugin_found_new_device);
                    // Plain message used when there is no permission entity.
                    CharSequence format = String.format(string, deviceName);
                    if (pluginPermissionEntity != null) {
                        // With a permission entity, the message becomes the found-device text, two
                        // line separators, then the formatted permission text.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format(string, deviceName) + System.lineSeparator() + System.lineSeparator());
                        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(String.format(this.activity.getString(R.string.plugin_permission_content), pluginPermissionEntity.getPerms()));
                        // The colored span runs from the start of the permission text to a fixed
                        // count of characters before its end. The count is 24 for Chinese and 95
                        // otherwise, and flag 34 is `SPAN_INCLUSIVE_INCLUSIVE`.
                        if (BaseUtil2.isChineseLanguage()) {
                            spannableStringBuilder2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.activity, R.color.plugin_permission_text)), 0, spannableStringBuilder2.length() - 24, 34);
                        } else {
                            spannableStringBuilder2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.activity, R.color.plugin_permission_text)), 0, spannableStringBuilder2.length() - 95, 34);
                        }
                        format = spannableStringBuilder.append((CharSequence) spannableStringBuilder2);
                    }
                    // An icon URL that fails `UriUtils.checkUri` is replaced by an empty string
                    // before it reaches the dialog.
                    if (!UriUtils.checkUri(iconUrl)) {
                        Logger.printLog(true, TAG, " url is illegal!");
                        iconUrl = "";
                    }
                    CustomDialog.Builder builder = new CustomDialog.Builder(this.activity);
                    builder.mIsCancelable = false;
                    // `toString()` here flattens the spannable text, so the color span set above
                    // is not carried into `mMessage`.
                    builder.mMessage = format.toString();
                    builder.deviceTitle = iconUrl;
                    CustomDialog.Builder dialogBuilder = builder.setNegativeButton(com.huawei.app.about.R.string.add_device_dialog_btn_cancle, new DialogInterface.OnClickListener() {

                        @Override // android.content.DialogInterface.OnClickListener
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Cancel reports a refusal with state 0 when permissions apply.
                            PluginInstaller.this.cancelPluginInstall(packageName, pluginPermissionEntity);
                        }
                    }).setPositiveButton(R.string.add_device_dialog_btn_install, new DialogInterface.OnClickListener() {

                        @Override // android.content.DialogInterface.OnClickListener
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Install reports acceptance with state 1 when permissions apply, then
                            // starts the install.
                            PluginInstaller.this.showInstallPluginDialog(packageName, pluginPermissionEntity);
                        }
                    });
                    Logger.printLog(true, "MainActivity_plugin", "showdialog: create()");
                    DeviceDialogManager.mHandler.post(new ShowTaggedDialogTask(this.dialogHelper, dialogBuilder, "MainActivity_plugin"));
                }
            }
        }
    }

    /**
     * Starts the install for the chosen package and replaces the current dialog with a loading
     * dialog. Message 124 is scheduled 40000 ms, that is 40 s, ahead on `mHandler`.
     */
    private void showInstallPluginDialog(String packageName, PluginPermissionEntity pluginPermissionEntity) {
        Logger.printLog(true, TAG, "showInstallPluginDialog: start install ");
        if (this.mHandler != null) {
            this.mHandler.sendEmptyMessageDelayed(124, 40000L);
        }
        // The permission choice is sent only when the stored device info marks statement support
        // and the plugin has permissions.
        if (isPluginPermissionSupported() && pluginPermissionEntity != null) {
            sendPermissionRequest(packageName, pluginPermissionEntity.getPerms(), 1);
        }
        PluginInstallManager pluginInstallManager = this.installService;
        // Clears the manager's matching and cancelled flags and this class's dismissed flag, so a
        // fresh run starts.
        pluginInstallManager.isMatching = false;
        pluginInstallManager.isCancelled = false;
        this.isDismissed = false;
        // A null package goes straight to the manager's listener as "not found".
        if (packageName == null) {
            Logger.printLog(true, PluginInstallManager.TAG, "pkgName is null");
            pluginInstallManager.isMatching = false;
            pluginInstallManager.listener.onPluginNotFound();
        } else {
            pluginInstallManager.mPkgName = packageName;
            if (pluginInstallManager.isMatching) {
                Logger.printLog(true, PluginInstallManager.TAG, "mIsGetDataing is true");
            } else {
                pluginInstallManager.isMatching = true;
                // Chooses how far to go back: with no API level known yet, it starts from a device
                // info request. With no tab model, it requests the tab list. With both present, it
                // matches the package in the cached tab.
                if (pluginInstallManager.apiLevel == null) {
                    // Query the device info first to learn the router's API level
                    Entity entity = pluginInstallManager.mEntity;
                    PluginApiLevelCallback apiLevelCallback = new PluginApiLevelCallback(pluginInstallManager);
                    entity.requestBuilder = new DevInfoBuilder();
                    Entity.sendRequest(entity.requestBuilder, apiLevelCallback);
                } else if (pluginInstallManager.tabDetailModel == null) {
                    pluginInstallManager.requestPluginTab();
                } else {
                    pluginInstallManager.matchPluginInTab();
                }
            }
        }
        String string = this.activity.getString(R.string.smarthome_plugin_installing_device);
        CustomDialog.Style style = CustomDialog.Style.LOADING;
        // Setting `errorMessage` to the loading text means a later `showErrorDialog` call with
        // this same text is skipped.
        this.errorMessage = string;
        this.dialogHelper.dismissCustomDailog();
        CustomDialog.Builder builder = new CustomDialog.Builder(this.activity);
        builder.mIsCancelable = false;
        builder.mMessage = this.errorMessage;
        builder.mStyle = style;
        DeviceDialogManager.mHandler.post(new ShowBuilderDialogTask(this.dialogHelper, builder));
        Logger.printLog(true, "MainActivity_plugin", "changeMessage ");
        Logger.printLog(true, "MainActivity_plugin", "showdialog: install");
    }

    /**
     * Handles the Cancel button: sends the refusal when permissions apply, closes the dialog and
     * posts a `DialogMessageDispatcher`.
     */
    private void cancelPluginInstall(String packageName, PluginPermissionEntity pluginPermissionEntity) {
        Logger.printLog(true, TAG, "showInstallPluginDialog: do nothing");
        if (isPluginPermissionSupported() && pluginPermissionEntity != null) {
            sendPermissionRequest(packageName, pluginPermissionEntity.getPerms(), 0);
        }
        this.dialogHelper.dismissCustomDailog();
        DeviceDialogManager deviceDialogManager = this.dialogHelper;
        DeviceDialogManager.mHandler.post(new DialogMessageDispatcher(deviceDialogManager));
        Logger.printLog(true, "MainActivity_plugin", "showdialog: cancel");
    }

    /**
     * Entry point, called with the first device's product id and the package name from the plugin
     * info response.
     */
    public final void installPlugin(final String productId, final String packageName) {
        PluginInstallManager pluginInstallManager = this.installService;
        if (pluginInstallManager == null) {
            Logger.printError(true, TAG, "install plugin service is null");
            return;
        }
        // The listener keeps `productId` and `packageName` so the tab reply can be matched against
        // them later.
        PluginInstallManager.PluginTabListener pluginTabListener = new PluginInstallManager.PluginTabListener() {

            @Override // cafebabe.PluginInstallManager.PluginTabListener
            public final void onTabDetail(String routerProdId, String level, TabDetailModel tabDetailModel) {
                PluginInstaller.this.handleTabDetail(productId, packageName, routerProdId, level, tabDetailModel);
            }
        };
        // Replaces any listener left by a previous run; `handleTabDetail` clears it again when the
        // flow stops.
        pluginInstallManager.tabListener = pluginTabListener;
        // Query the device info first to learn the router's API level
        Entity entity = pluginInstallManager.mEntity;
        PluginApiLevelCallback apiLevelCallback = new PluginApiLevelCallback(pluginInstallManager);
        entity.requestBuilder = new DevInfoBuilder();
        Entity.sendRequest(entity.requestBuilder, apiLevelCallback);
    }

    /**
     * Checks that the router's tab list contains the package before asking for its config. Each
     * stop path sets `tabListener` to null. That happens when the model or list is null, when the
     * product id or level is empty, or when no entry matches.
     */
    private void handleTabDetail(String productId, String packageName, String routerProdId, String level, TabDetailModel tabDetailModel) {
        if (tabDetailModel == null || tabDetailModel.getDataList() == null) {
            Logger.printError(true, TAG, "get TabDetailModel or datalist is null");
            this.installService.tabListener = null;
        } else if (TextUtils.isEmpty(routerProdId) || TextUtils.isEmpty(level)) {
            Logger.printError(true, TAG, "get routerProdId or level is null");
            this.installService.tabListener = null;
        } else {
            // A level of exactly "1" is normalized to "1.0" before it is passed to `RouterHelper`.
            // Values such as "2" pass unchanged.
            if (TextUtils.equals(level, "1")) {
                level = "1.0";
            }
            Iterator<DataList> it = tabDetailModel.getDataList().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (packageName.equals(it.next().getPackageName())) {
                    Logger.printLog(true, "MainActivity_plugin", "packageName:", packageName);
                    RouterHelper.addCallback(routerProdId, level, new ConfigCallback(productId, packageName));
                    return;
                }
            }
            this.installService.tabListener = null;
        }
    }

    /**
     * Branches on statement support from the stored device info. With support, it passes a
     * `PermissionCallback` to `RouterHelper.removeCallback`, whose result later leads to
     * `showPermissionDialog`. Without support, it shows the dialog at once with no permission
     * section.
     */
    private void checkPluginPermissionSupport(String productId, String packageName) {
        if (isPluginPermissionSupported()) {
            Logger.printLog(true, "MainActivity_plugin", "isSupportPluginPermission: true");
            RouterHelper.removeCallback(new PermissionCallback(productId, packageName));
            return;
        }
        Logger.printLog(true, "MainActivity_plugin", "isSupportPluginPermission: false");
        showPermissionDialog(productId, packageName, null);
    }

    /**
     * Resolves the device's display name and icon URL for the found-device dialog. A null product
     * id, or a product id with no device-table row, shows nothing.
     */
    private void showPermissionDialog(final String productId, final String packageName, final PluginPermissionEntity pluginPermissionEntity) {
        RouterHelper.isNotSupported();
        if (productId != null) {
            MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (deviceListTableByDeviceId == null) {
                Logger.printError(true, "MainActivity_plugin", "ssidProduct is null");
                return;
            }
            // Uses the Chinese device name when the first locale's country is "CN" and the English
            // name otherwise. Android N and later read `getLocales()`, while older versions read
            // the `locale` field.
            final String deviceName = "CN".equals((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? this.activity.getResources().getConfiguration().getLocales().get(0)
                    : this.activity.getResources().getConfiguration().locale).getCountry())
                    ? deviceListTableByDeviceId.getDeviceName() : deviceListTableByDeviceId.getDeviceNameEn();
            Map<String, String> deviceIdIconMap = DeviceListManager.getDeviceIdIconMap();
            // The icon URL has three outcomes. A non-empty map with an entry for the product gives
            // the cloud root path plus that entry. A non-empty map with no entry, or an empty one,
            // gives the root path alone. A null or empty map gives an empty string.
            final String iconUrl = deviceIdIconMap != null && deviceIdIconMap.size() > 0
                    && TextUtils.isEmpty(deviceIdIconMap.get(productId)) ? IotHostManager.getInstance().getCloudUrlRootPath()
                    : deviceIdIconMap != null && deviceIdIconMap.size() > 0
                    && !TextUtils.isEmpty(deviceIdIconMap.get(productId))
                    ? IotHostManager.getInstance().getCloudUrlRootPath() + deviceIdIconMap.get(productId) : "";
            // The dialog is built on the handler's thread, and `showPluginFoundDialog` rechecks
            // the dialog state when it runs.
            this.mHandler.post(new Runnable() {

                @Override
                public final void run() {
                    PluginInstaller.this.showPluginFoundDialog(iconUrl, deviceName, packageName, pluginPermissionEntity);
                }
            });
        }
    }

    /**
     * Sends the user's permission choice for the package: state 1 on install, 0 on cancel. It uses
     * the cached tab model, so nothing is sent before that model exists.
     */
    final void sendPermissionRequest(final String packageName, String perms, final int state) {
        TabDetailModel tabDetailModel = this.installService.tabDetailModel;
        if (tabDetailModel != null) {
            List<DataList> dataList = tabDetailModel.getDataList();
            if (dataList == null) {
                Logger.printError(true, TAG, "get dataListsArray is null");
                return;
            }
            Iterator<DataList> it = dataList.iterator();
            while (it.hasNext()) {
                DataList next = it.next();
                // Each tab entry whose package matches sends one request; the response listener
                // ignores the reply.
                if (packageName.equals(next.getPackageName())) {
                    RouterHelper.sendRequest(next, perms, state, new ResponseListener() {

                        @Override // cafebabe.ResponseListener
                        public void onResponse(BaseEntityModel baseEntityModel) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns true only when the stored "cur_hilink_info2" string parses to a device info model
     * whose WLAN capability has `isSupportStatement` equal to 1. An empty store, another model
     * type or a null capability all give false.
     */
    static boolean isPluginPermissionSupported() {
        String internalStorage = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(internalStorage)) {
            return false;
        }
        BaseEntityModel makeResponseEntity = new DeviceInfoBuilder().makeResponseEntity(internalStorage);
        if (!(makeResponseEntity instanceof DeviceInfoResponseEntityModel)) {
            return false;
        }
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) makeResponseEntity;
        if (deviceInfoResponseEntityModel.getWlanModelCap() == null || deviceInfoResponseEntityModel.getWlanModelCap().getIsSupportStatement() != 1) {
            return false;
        }
        return true;
    }

    /**
     * Turns the install manager's outcome callbacks into dialog changes. Every method returns at
     * once once `isDismissed` is true.
     */
    final class InstallCallback implements PluginInstallManager.PluginAddListener {
        InstallCallback() {
        }

        @Override // cafebabe.PluginInstallManager.PluginAddListener
        public final void success() {
            // Success only logs; the loading dialog stays up until a later message arrives.
            if (!PluginInstaller.this.isDismissed && PluginInstaller.this.mHandler != null) {
                Logger.printLog(true, "MainActivity_plugin", " router receive package, wait to receive message of plugin install");
            }
        }

        @Override // cafebabe.PluginInstallManager.PluginAddListener
        public final void onAddFailed() {
            if (!PluginInstaller.this.isDismissed) {
                PluginInstaller.this.dialogHelper.dismissCustomDailog();
                // The error dialog is built on the UI thread after the current dialog is closed.
                PluginInstaller.this.activity.runOnUiThread(new Runnable() {

                    @Override
                    public final void run() {
                        PluginInstaller.this.showErrorDialog(PluginInstaller.this.activity.getString(R.string.smarthome_plugin_error_message_install_error));
                    }
                });
            }
        }

        @Override // cafebabe.PluginInstallManager.PluginAddListener
        public final void onAddError(int errorCode) {
            String message = "";
            if (!PluginInstaller.this.isDismissed) {
                PluginInstaller.this.dialogHelper.dismissCustomDailog();
                if (PluginInstaller.this.activity != null) {
                    // Error code -1 and -2 select the `_ram` and `_flash` failure strings. Any
                    // other code leaves the message empty and only touches the tag and the boxed
                    // code.
                    if (errorCode == -1) {
                        message = PluginInstaller.this.activity.getString(com.huawei.app.about.R.string.homecommon_sdk_IDS_plugin_pluginmng_install_fail_errcode_ram);
                    } else if (errorCode == -2) {
                        message = PluginInstaller.this.activity.getString(com.huawei.app.about.R.string.homecommon_sdk_IDS_plugin_pluginmng_install_fail_errcode_flash);
                    } else {
                        String tag = PluginInstaller.TAG;
                        Integer.valueOf(errorCode);
                    }
                }
                // Unlike the other failure paths, this calls `showErrorDialog` on the caller's
                // thread.
                PluginInstaller.this.showErrorDialog(message);
                Logger.printLog(true, "MainActivity_plugin", " plugin install fail");
            }
        }

        @Override // cafebabe.PluginInstallManager.PluginAddListener
        public final void onPluginNotFound() {
            if (!PluginInstaller.this.isDismissed) {
                PluginInstaller.this.dialogHelper.dismissCustomDailog();
                PluginInstaller.this.activity.runOnUiThread(new Runnable() {

                    @Override
                    public final void run() {
                        PluginInstaller.this.showErrorDialog(PluginInstaller.this.activity.getString(R.string.smarthome_plugin_error_message_install_error));
                    }
                });
            }
        }

        @Override // cafebabe.PluginInstallManager.PluginAddListener
        public final void onPostOnlyAdd() {
            if (!PluginInstaller.this.isDismissed) {
                // Only closes the dialog, on the UI thread, without showing an error.
                PluginInstaller.this.activity.runOnUiThread(new Runnable() {

                    @Override
                    public final void run() {
                        PluginInstaller.this.dialogHelper.dismissCustomDailog();
                    }
                });
                Logger.printLog(true, "MainActivity_plugin", " other unknown error");
            }
        }
    }

    /**
     * Returns null for empty input; otherwise it returns whatever `JsonUtil2` parses, which may
     * also be null.
     */
    private static SupportedPluginListEntity parseSupportedPluginList(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtil2.parseObject(json, SupportedPluginListEntity.class);
    }

    /**
     * Returns false only when an entry with exactly the given package name has visible "0". A null
     * entity or list, no match, or a match with any other visible value gives true; for example,
     * the entry ("a", "0") hides "a" but not "b".
     */
    private static boolean isPluginVisible(SupportedPluginListEntity supportedPluginListEntity, String packageName) {
        if (supportedPluginListEntity != null && supportedPluginListEntity.getPluginList() != null) {
            for (SupportedPluginVersionEntity supportedPluginVersionEntity : supportedPluginListEntity.getPluginList()) {
                // Compares with the entry's `getPackageName()` as the receiver, so each entry
                // needs a non-null package name and visible value.
                if (supportedPluginVersionEntity.getPackageName().equals(packageName) && supportedPluginVersionEntity.getVisible().equals("0")) {
                    return false;
                }
            }
        }
        return true;
    }
}
