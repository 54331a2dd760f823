/*
 * Manages plugin uninstalls from one process-wide singleton. uninstallPlugin decides by package
 * name whether to ask the user first. deletePlugin then marks the package in a cached wait list,
 * takes per-plugin delete data from the supported plugin list when the device supports small
 * plugins, and sends a delete request through Entity. Progress and results reach the UI as
 * messages on the handlers set: what 1000 with null, TRUE or FALSE. A successful delete also sends
 * a local broadcast. Callers must go through getInstance, because it creates the DeleteHandler
 * before the plugin config is loaded with it.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.collection.ArraySet;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.dialog.UserConfirmDialogEmui;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginDeleteBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginDeleteEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginListEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginVersionEntity;
import com.huawei.mw.plugin.app.R;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.bean.PluginConfigInfo;
import com.huawei.mw.plugin.app.bean.PluginIdList;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class AppManager2 {

    static final String TAG = AppManager2.class.getSimpleName();

    /**
     * Starts false and is set only by loadDeviceCapability. Because deletePlugin calls that only
     * while this is false, once it becomes true every later delete takes the supported-list lookup
     * path without reading the capability again.
     */
    private boolean supportSmallPlugin;

    /**
     * Assigned only in loadPluginConfig, and only while null, so the first loaded config is kept
     * for the lifetime of the singleton.
     */
    private PluginConfigInfo pluginConfigInfo;

    /**
     * In-memory copy of the wait list. updateWaitList replaces it from the
     * "plugin_store_wait_list" cache before each edit, so the cache holds the state that counts.
     */
    private PluginIdList pluginIdList = new PluginIdList();

    private Entity entity = Entity.getInstance();

    /**
     * Public so UI code can register and unregister its own handlers. notifyHandlers posts to
     * every entry: what 1000 for delete progress and result, and 30002 relayed by DeleteHandler.
     */
    public Set<Handler> handlers = new ArraySet<>(4);

    /**
     * Created lazily in getInstance and handed to PluginConfigInfo.getInstance, so the config
     * loader can post messages back that DeleteHandler relays.
     */
    private DeleteHandler handler;

    private UserConfirmDialogEmui confirmDialog;

    /**
     * Filled from the current device only while empty. If no device info is available it stays
     * null and is passed to PluginConfigInfo as is.
     */
    private String productId;

    private static AppManager2 instance = new AppManager2();

    private LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(App.getApplication());

    /**
     * Packages that get a confirm dialog with the plain delete warning. Matching goes through
     * isSamePackage, so a ".v2" suffix on either side still matches.
     */
    private String[] packageWhitelist = new String[]{"com.midea.msmartsdk.slk_java", "com.huawei.philipstohilink", "com.huawei.hilink.lifx", "com.huawei.hilink.tplink", "com.huawei.hilink.bose", "com.huawei.hilink.lvmi", "com.huawei.yeelight"};

    private AppManager2() {
    }

    /**
     * Synchronized so that only one DeleteHandler is created. Every call retries loadPluginConfig,
     * which returns at once after the first successful load. The handler must exist before that
     * load because it is passed into PluginConfigInfo.
     */
    public static synchronized AppManager2 getInstance() {
        if (instance.handler == null) {
            instance.handler = new DeleteHandler(instance);
        }
        instance.loadPluginConfig();
        return instance;
    }

    private void loadPluginConfig() {
        if (pluginConfigInfo != null) {
            return;
        }
        CurrentDeviceUtils deviceUtils = CurrentDeviceUtils.getInstance();
        // The product id is looked up only when it is still empty and the current device has
        // device info. Otherwise the earlier value, possibly null, is used.
        if (TextUtils.isEmpty(productId) && deviceUtils.deviceEntity != null && deviceUtils.deviceEntity.getDeviceInfo() != null) {
            productId = deviceUtils.deviceEntity.getDeviceInfo().getProdId();
            Logger3.writeLog(4, TAG, Logger3.joinArgs("get plugin version info [", productId, "]"));
        }
        pluginConfigInfo = PluginConfigInfo.getInstance(productId, handler);
    }

    /**
     * Builds a separate Message for each handler and skips null entries. All messages carry the
     * same obj instance.
     */
    private void notifyHandlers(int what, Object obj) {
        for (Handler handler : handlers) {
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.what = what;
                message.obj = obj;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Prefers the capability inside the cached "device-info" model and falls back to
     * GlobalCapabilityProvider. When neither yields a capability, supportSmallPlugin keeps its
     * previous value.
     */
    private GlobalModuleSwitchIoEntityModel loadDeviceCapability() {
        BaseEntityModel model = DeviceCacheUtils.getCache("device-info");
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        if (model instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) model;
        }
        GlobalModuleSwitchIoEntityModel capFromDevice = deviceInfoEntityModel == null ? null : deviceInfoEntityModel.getCapFromDevice();
        if (capFromDevice == null) {
            capFromDevice = GlobalCapabilityProvider.getDeviceCapability();
        }
        if (capFromDevice != null) {
            supportSmallPlugin = capFromDevice.isSupportSmallPlugin();
        }
        return capFromDevice;
    }

    /**
     * There are three outcomes: a whitelisted package gets a confirm dialog with the delete
     * warning, one further fixed package gets a confirm dialog with the keep-file text, and any
     * other package is deleted at once. A null context or an empty package name does nothing. list
     * must be non-null, since its package name is read before any check.
     */
    public final void uninstallPlugin(Context context, DataList list) {
        if (context == null) {
            return;
        }
        boolean isEmpty = TextUtils.isEmpty(list.getPackageName());
        Logger3.writeLog(4, TAG, Logger3.joinArgs("pluginInfo.packageName is null", Boolean.valueOf(isEmpty)));
        if (!isEmpty) {
            boolean matched = false;
            String packageName = list.getPackageName();
            String[] whitelist = this.packageWhitelist;
            int length = whitelist.length;
            int i = 0;
            // Linear scan that stops at the first match. For example, the plugin package "x.v2"
            // matches a whitelist entry "x".
            while (true) {
                if (i < length) {
                    if (isSamePackage(whitelist[i], packageName)) {
                        matched = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (matched) {
                UserConfirmDialogEmui.Builder builder = new UserConfirmDialogEmui.Builder(context);
                // The plugin name is inserted into the warning text with Locale.ROOT. Cancel only
                // dismisses the dialog; confirm dismisses it, resets the download state to 0 and
                // deletes.
                builder.setTitle(context.getString(R.string.plugin_list_uninstall)).setMessage(String.format(Locale.ROOT, context.getString(R.string.plugin_list_delete_warm_text), list.getName())).setConfirmButtonText(context.getString(R.string.IDS_plugin_appmng_uninstall)).setCancelButtonText(context.getString(R.string.IDS_common_cancel)).setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        AppManager2.dismissDialog(dialog);
                    }
                }).setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        AppManager2.dismissDialog(dialog);
                        list.setDownLoading(0);
                        AppManager2.this.deletePlugin(list);
                    }
                });
                this.confirmDialog = builder.create();
                this.confirmDialog.show();
            } else if (isSamePackage("com.huawei.hilink.aria", list.getPackageName())) {
                if (context != null) {
                    UserConfirmDialogEmui.Builder builder2 = new UserConfirmDialogEmui.Builder(context);
                    builder2.setTitle(context.getString(R.string.plugin_list_uninstall)).setMessage(String.format(Locale.ROOT, context.getString(R.string.plugin_list_delete_warm_keep_file), list.getName())).setConfirmButtonText(context.getString(R.string.IDS_plugin_appmng_uninstall)).setCancelButtonText(context.getString(R.string.IDS_common_cancel)).setNegativeClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            AppManager2.dismissDialog(dialog);
                        }
                    }).setPositiveClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            AppManager2.dismissDialog(dialog);
                            list.setDownLoading(0);
                            AppManager2.this.deletePlugin(list);
                        }
                    });
                    this.confirmDialog = builder2.create();
                    this.confirmDialog.show();
                }
            } else {
                // Packages in neither group are deleted with no prompt.
                deletePlugin(list);
            }
        }
    }

    /**
     * handleMessage casts obj to AppManager2 and ignores a null manager or message. Only what
     * 30002 is relayed, with a null obj, to every registered handler.
     */
    static final class DeleteHandler extends WeakRefHandler {
        @Override
        public final void handleMessage(Object obj, Message message) {
            AppManager2 manager2 = (AppManager2) obj;
            if (manager2 != null && message != null && message.what == 30002) {
                manager2.notifyHandlers(30002, null);
            }
        }

        DeleteHandler(AppManager2 manager2) {
            super(manager2);
        }
    }

    /**
     * Logs and swallows IllegalArgumentException and WindowManager.BadTokenException, which
     * Android can throw when the dialog's window is no longer attached, so a click listener does
     * not crash.
     */
    public static void dismissDialog(DialogInterface dialogInterface) {
        if (dialogInterface == null) {
            return;
        }
        try {
            dialogInterface.dismiss();
        } catch (IllegalArgumentException e) {
            Logger3.writeLog(5, TAG, Logger3.joinArgs(e.getMessage()));
        } catch (WindowManager.BadTokenException e) {
            Logger3.writeLog(5, TAG, Logger3.joinArgs(e.getMessage()));
        }
    }

    // Compares two package names, ignoring a trailing ".v2" suffix on either.
    private static boolean isSamePackage(String first, String second) {
        boolean firstHasSuffix = false;
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
            return false;
        }
        // The suffix is stripped only from strings longer than three characters, so ".v2" by
        // itself is compared unchanged. Example: "a.b.v2" and "a.b" both reduce to "a.b", giving
        // true.
        boolean secondHasSuffix = !TextUtils.isEmpty(second) && second.length() > 3 && second.endsWith(".v2");
        String secondName = secondHasSuffix ? second.substring(0, second.length() - 3) : second;
        if (!TextUtils.isEmpty(first) && first.length() > 3 && first.endsWith(".v2")) {
            firstHasSuffix = true;
        }
        if (firstHasSuffix) {
            first = first.substring(0, first.length() - 3);
        }
        return TextUtils.equals(secondName, first);
    }

    /**
     * The package is added to the wait list first. A true result (already waiting, or null data or
     * package name) ends the call, so a delete already in flight is not sent twice. After that,
     * handlers get what 1000 with null to mark the start, and a toast is shown.
     */
    final void deletePlugin(final DataList dataList) {
        boolean updateWaitList = updateWaitList(true, dataList);
        if (updateWaitList) {
            return;
        }
        PluginDeleteEntityModel model = new PluginDeleteEntityModel();
        dataList.setDownLoading(0);
        SupportedPluginListEntity pluginListEntity = null;
        notifyHandlers(1000, null);
        if (R.string.IDS_plugin_pluginmng_install_uninstall > 0) {
            Context appContext = App.getAppContext();
            ToastUtil.showShortToast(appContext, appContext.getString(R.string.IDS_plugin_pluginmng_install_uninstall));
        }
        model.setAppId(dataList.getAppId());
        model.setPkgName(dataList.getPackageName());
        // The capability is read again only while small-plugin support is still false.
        if (!this.supportSmallPlugin) {
            loadDeviceCapability();
        }
        if (this.supportSmallPlugin) {
            loadPluginConfig();
            PluginConfigInfo configInfo = this.pluginConfigInfo;
            // Without a supported plugin list, this removes the package from the wait list and
            // returns with no request sent. Handlers then receive what 1000 with FALSE.
            if ((configInfo == null ? null : configInfo.getSupportedPluginInfoList()) == null) {
                dataList.setDownLoading(-1);
                updateWaitList(false, dataList);
                notifyHandlers(1000, Boolean.FALSE);
                return;
            }
            // configInfo was non-null above, so this call returns at once and pluginListEntity is
            // the same list just checked.
            loadPluginConfig();
            PluginConfigInfo currentConfigInfo = this.pluginConfigInfo;
            if (currentConfigInfo != null) {
                pluginListEntity = currentConfigInfo.getSupportedPluginInfoList();
            }
            // The first entry whose package name equals the plugin's exactly, with no ".v2"
            // folding, supplies the delete data and URL. With no match, the model carries only the
            // app id and package name.
            Iterator it = pluginListEntity.getPluginList().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SupportedPluginVersionEntity supportedPluginVersionEntity = (SupportedPluginVersionEntity) it.next();
                if (supportedPluginVersionEntity != null && supportedPluginVersionEntity.getPackageName().equals(dataList.getPackageName())) {
                    model.setRestData(supportedPluginVersionEntity.getDeleteData());
                    model.setRestUrl(supportedPluginVersionEntity.getDeleteRestful());
                    break;
                }
            }
        }
        // The builder is stored on the shared Entity before the request is sent.
        this.entity.requestBuilder = new PluginDeleteBuilder(model);
        Entity.sendRequest(this.entity.requestBuilder, new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // On every response the download state goes to -1 and the package leaves the wait
                // list before the result is checked, so a later retry is not blocked by the wait
                // list.
                dataList.setDownLoading(-1);
                boolean isRemoved = updateWaitList(false, dataList);
                Logger3.writeLog(4, AppManager2.TAG, Logger3.joinArgs("isRemoved:", Boolean.valueOf(isRemoved)));
                // A null model or a non-zero errorCode counts as failure: handlers get FALSE and a
                // toast shows the plugin name.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    Logger3.writeLog(4, AppManager2.TAG, Logger3.joinArgs("delete plugin fail"));
                    notifyHandlers(1000, Boolean.FALSE);
                    Context appContext = App.getAppContext();
                    ToastUtil.showShortToast(appContext, String.format(Locale.ROOT, appContext.getString(R.string.IDS_plugin_appmng_uninstall_failed), dataList.getName()));
                    return;
                }
                // On success, handlers get TRUE first. The install status is then set to 0 and a
                // local broadcast follows, carrying deleteResult 0, the DataList as deleteModel,
                // Status "delete" and this class's TAG as FromActivity.
                notifyHandlers(1000, Boolean.TRUE);
                dataList.setInstallStatus(0);
                Logger3.writeLog(4, AppManager2.TAG, Logger3.joinArgs("sentPluginDeleteBroadcast ", 0));
                Intent intent = new Intent();
                intent.putExtra("deleteResult", 0);
                intent.putExtra("deleteModel", dataList);
                intent.putExtra("Status", "delete");
                intent.putExtra("FromActivity", AppManager2.TAG);
                intent.setAction("pluginStatus_changed_hilink");
                broadcastManager.sendBroadcast(intent);
            }
        });
    }

    // Adds or removes the package in the persisted wait list; returns true when nothing was changed.
    private boolean updateWaitList(boolean adding, DataList dataList) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("affirmInstallPlugin:", Boolean.valueOf(adding)));
        if (dataList == null) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("pluginInfo IS NULL"));
            return true;
        } else if (dataList.getPackageName() == null) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("pluginInfo.packageName IS NULL"));
            return true;
        } else {
            // Reloads the cached list on every call. If the cache holds no PluginIdList, the
            // previous in-memory list is edited and saved instead.
            BaseEntityModel baseEntityModel = DeviceCacheUtils.getCache("plugin_store_wait_list");
            if (baseEntityModel instanceof PluginIdList) {
                this.pluginIdList = (PluginIdList) baseEntityModel;
            }
            if (this.pluginIdList == null) {
                this.pluginIdList = new PluginIdList();
            }
            // Example: adding "p" to ["p"] changes nothing and returns true. Removing "p" from
            // ["p","q"] leaves ["q"], which is saved, and returns false.
            if (adding && !this.pluginIdList.getPluginPackage().contains(dataList.getPackageName())) {
                this.pluginIdList.getPluginPackage().add(dataList.getPackageName());
            } else if (!adding && this.pluginIdList.getPluginPackage().contains(dataList.getPackageName())) {
                this.pluginIdList.getPluginPackage().remove(dataList.getPackageName());
            } else {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("affirmInstallPlugin do nothing"));
                return true;
            }
            // Written only when the list actually changed.
            DeviceCacheUtils.putCache("plugin_store_wait_list", this.pluginIdList);
            return false;
        }
    }
}
