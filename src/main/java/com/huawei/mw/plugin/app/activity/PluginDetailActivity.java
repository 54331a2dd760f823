/*
 * Shows one plugin's store details and drives its install, update and uninstall button from the
 * plugin queue and installed-plugin lists that Entity reports. Store details are fetched on a
 * worker thread and posted back to PluginMessageHandler, while refreshPluginInfo fetches the
 * installed and queued packages. A shared result counter lets whichever of those two finishes
 * second reveal either the content or the error layout. Once the page is shown, statusPoller runs
 * every three seconds, and refreshQueueState maps queue, installed and wait-list membership onto
 * pluginInfo's status and the button. Button taps, request callbacks, local broadcasts and
 * web-socket events all write to the same pluginInfo, cached wait list and flags, so those must be
 * reset together.
 */
package com.huawei.mw.plugin.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.IotHostManager2;
import cafebabe.PreferenceStore2;
import cafebabe.ResponseCallback4;
import cafebabe.ThreadPoolUtils2;
import cafebabe.UpgradeModelParser;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.common.ui.dialog.UserConfirmDialogEmui;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginDeleteBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginQueueAddBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkPluginAutoUpgCapIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginDeleteEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueAddIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketResponseModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.PluginPermissionEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginVersionEntity;
import com.huawei.mw.plugin.app.R;
import com.huawei.mw.plugin.app.bean.DataDetail;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.bean.PluginConfigInfo;
import com.huawei.mw.plugin.app.bean.PluginIdList;
import com.huawei.mw.plugin.app.market.PluginDataSourceService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PluginDetailActivity extends HiLinkBaseActivity {
    static final String TAG = PluginDetailActivity.class.getSimpleName();
    /**
     * The single action button. Its enabled state and alpha are set only through setInstallButton;
     * the update-failure paths also replace its text directly.
     */
    private Button actionButton;
    /**
     * Created in initView and handed to the background detail load and to sendInstallDownloadRep;
     * PluginMessageHandler turns their messages into UI changes.
     */
    Handler pluginHandler;
    private PluginPermissionEntity permissionEntity;
    PluginDataSourceService dataSourceService;
    /**
     * Screen density, read once in initView, that converts the screenshot grid's dp sizes into
     * pixels.
     */
    private float density;
    LinearLayout detailContent;
    /**
     * Rebuilt every time the permission dialog opens: a linked message when a privacy URL exists,
     * plain text otherwise.
     */
    private SpannableStringBuilder hintMessage;
    private ImageView iconView;
    private ImageAdapter imageAdapter;
    private GridView imageGrid;
    private TextView introduceText;
    private TextView releaseDateText;
    private TextView tariffDescText;
    private TextView developerText;
    private TextView nameText;
    private TextView versionText;
    private CustomTitle title;
    Context myContext;
    private UserConfirmDialogEmui installDialog;
    private UserConfirmDialogEmui uninstallDialog;
    FrameLayout whiteLayout;
    boolean dataLoaded;
    RelativeLayout exceptionLayout;
    private boolean destroyed;
    /**
     * Packages, matched case-insensitively by isExcludedPackage, whose uninstall first asks for
     * confirmation in the generic dialog instead of running at once.
     */
    private String[] excludedPackages = {"com.midea.msmartsdk.slk_java", "com.huawei.philipstohilink", "com.huawei.hilink.lifx", "com.huawei.hilink.tplink", "com.huawei.hilink.bose", "com.huawei.hilink.lvmi", "com.huawei.yeelight"};
    /**
     * True from the start of a page load until the first queue-info response in refreshPluginInfo.
     * That response uses it to decide whether it, rather than the detail handler, reveals the
     * page.
     */
    boolean loadPending;
    PluginConfigInfo pluginConfigInfo;
    /**
     * Taken from the launching intent and false when absent. When set, install and uninstall
     * requests carry REST data from pluginConfigInfo, and a confirmed add in local mode marks the
     * plugin installed at once.
     */
    boolean smallFlash;
    Entity entity = Entity.getInstance();
    DataList pluginInfo = new DataList();
    /**
     * Screenshot URLs read by ImageAdapter. The detail result replaces the whole list.
     */
    private List<String> imageUrls = new ArrayList(10);
    String apiLevel = "";
    /**
     * Package names of installed plugins, rebuilt on every plugin-info response. The two refresh
     * paths filter preset entries differently.
     */
    List<String> installedPlugins = new ArrayList(10);
    /**
     * Package names currently in the plugin queue, rebuilt on every queue-info response.
     */
    List<String> queuePlugins = new ArrayList(10);
    /**
     * Counts the finished halves of a page load: the detail fetch in the handler and the queue
     * fetch in refreshPluginInfo. A value above 1 means both have answered. Only the reload
     * listener sets it back to 0, so later refreshes keep it above 1.
     */
    int result = 0;
    /**
     * Local copy of the wait list cached under plugin_store_wait_list. It is re-read from the
     * cache before each use, so changes made elsewhere are picked up.
     */
    PluginIdList waitList = new PluginIdList();
    /**
     * Set when the button is tapped and cleared when a request or result completes. While it is
     * set, statusPoller skips polling and refreshRunnablePluginData skips refreshQueueState, so
     * the busy button state is not overwritten.
     */
    boolean installClicked;
    /**
     * Set by every affirmInstall call, including removals. When it is set, onBackPressed returns
     * pluginInfo to the caller with result code 2.
     */
    boolean installPending = false;
    /**
     * True between onPause and onResume or hideFloatHint. It stops a completed install from
     * opening the plugin page while this screen is not in front.
     */
    boolean paused = false;
    /**
     * Whether the package was present in the queue on the last refreshPluginInfo, or first seen
     * there by statusPoller.
     */
    boolean queued = false;
    /**
     * Set by statusPoller once the package, after being seen in the queue, has left it.
     * refreshRunnablePluginData then treats a still-missing install as a failure and shows a
     * toast.
     */
    boolean updateRequired = false;
    /**
     * This plugin's entry from the latest installed list in refreshRunnablePluginData.
     * refreshQueueState uses it to open the plugin once an install completes.
     */
    PluginInfoEntityModel.InnerPluginInfoIoEntityModel installedInfo = null;
    private View.OnClickListener installClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Handles the action button: a plugin with status 0 goes down the install path, and
            // any other status goes down the uninstall path.
            FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("plugin button onClick"));
            PluginDetailActivity.this.installClicked = true;
            // Refreshes the wait list from the cache so that later steps see entries added by
            // other screens.
            BaseEntityModel cachedModel = EntityCache.getCachedModel("plugin_store_wait_list");
            if (cachedModel instanceof PluginIdList) {
                PluginDetailActivity.this.waitList = (PluginIdList) cachedModel;
            }
            if (PluginDetailActivity.this.pluginInfo == null) {
                FileLogger.writeLog(5, PluginDetailActivity.TAG, FileLogger.joinArgs("pluginInfo IS NULL"));
            } else if (PluginDetailActivity.this.pluginInfo.getInstallStatus() == 0) {
                // When the device supports statements and the plugin declares permissions, the
                // install waits for the dialog's confirm button, which repeats the steps below.
                if (isSupportStatement()
                        && PluginDetailActivity.this.permissionEntity != null
                        && !StringUtils.isEmpty(PluginDetailActivity.this.permissionEntity.getPerms())) {
                    PluginDetailActivity pluginDetailActivity = PluginDetailActivity.this;
                    showPermissionDialog(pluginDetailActivity.pluginInfo, pluginDetailActivity.permissionEntity);
                    return;
                }
                // Records the package in the wait list, marks the plugin busy and disables the
                // button before the download request goes out on a worker thread. The button
                // therefore stays disabled until a result handler re-enables it.
                PluginDetailActivity.this.affirmInstall(true);
                PluginDetailActivity.this.pluginInfo.setDownLoading(0);
                PluginDetailActivity.this.pluginInfo.setShouldStartInstall(true);
                PluginDetailActivity.this.setInstallButton(false, R.string.IDS_plugin_appmng_installing);
                startDownload();
            } else {
                // Statuses 1 and 2 both lead here, so the tap starts an uninstall.
                boolean isEmpty = TextUtils.isEmpty(PluginDetailActivity.this.pluginInfo.getPackageName());
                FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("pluginInfo.packageName is null", Boolean.valueOf(isEmpty)));
                // With no package name nothing is sent, and installClicked stays set until another
                // path clears it.
                if (!isEmpty) {
                    // Listed packages get a confirmation dialog, the aria package gets a dialog
                    // that mentions kept files, and every other package is uninstalled at once.
                    if (PluginDetailActivity.this.isExcludedPackage(PluginDetailActivity.this.pluginInfo.getPackageName())) {
                        showUninstallDialog();
                    } else if (PluginDetailActivity.isSamePlugin(
                            "com.huawei.hilink.aria", PluginDetailActivity.this.pluginInfo.getPackageName())) {
                        showKeepFileUninstallDialog();
                    } else {
                        uninstallPlugin();
                    }
                }
            }
        }
    };
    private View.OnClickListener reloadClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Restarts the two-part page load after an error. Setting result to 0 and loadPending
            // to true means that, as on the first load, the second of the detail and queue
            // responses decides what is shown.
            PluginDetailActivity.this.showLoadingDialog();
            PluginDetailActivity.this.result = 0;
            PluginDetailActivity.this.loadPending = true;
            PluginDetailActivity.this.exceptionLayout.setVisibility(View.GONE);
            PluginDetailActivity.this.detailContent.setVisibility(View.GONE);
            PluginDetailActivity.this.whiteLayout.setVisibility(View.GONE);
            // Re-runs the detail fetch alongside refreshPluginInfo, so both halves report again
            // and the counter can reach 2.
            if (PluginDetailActivity.this.pluginInfo != null) {
                PluginDetailActivity.this.initData();
            }
            PluginDetailActivity.this.refreshPluginInfo();
        }
    };
    Runnable statusPoller = new Runnable() {
        @Override
        public final void run() {
            // Polls the queue every three seconds until the activity is destroyed. Each cycle
            // reposts itself, either here or at the end of refreshRunnablePluginData.
            if (!PluginDetailActivity.this.destroyed) {
                // While a tap is being processed, the poll is skipped and only rescheduled.
                if (!PluginDetailActivity.this.installClicked) {
                    entity.getPluginQueueInfo("", new ResponseCallback4() {
                        @Override
                        public final void onResponse(BaseEntityModel baseEntityModel) {
                            FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("getPluginQueueInfo"));
                            if (baseEntityModel instanceof PluginQueueInfoIoEntityModel
                                    && baseEntityModel.errorCode == 0) {
                                PluginQueueInfoIoEntityModel pluginQueueInfoIoEntityModel =
                                        (PluginQueueInfoIoEntityModel) baseEntityModel;
                                PluginDetailActivity.this.queuePlugins.clear();
                                List<PluginQueueInfoIoEntityModel.PluginQueueInfo> infos =
                                        pluginQueueInfoIoEntityModel.getInfos();
                                int size = infos.size();
                                for (int i = 0; i < size; i++) {
                                    if (infos.get(i) != null) {
                                        PluginDetailActivity.this.queuePlugins.add(infos.get(i).getPkgName());
                                    }
                                }
                                // The first poll that finds the package in the queue sets queued.
                                // After that, updateRequired turns true when the package is gone.
                                // For example, with polls returning [p], [p], [] for package p,
                                // queued becomes true on the first poll and updateRequired becomes
                                // true on the third.
                                if (PluginDetailActivity.this.queued) {
                                    PluginDetailActivity.this.updateRequired = !PluginDetailActivity.this.queuePlugins.contains(
                                            PluginDetailActivity.this.pluginInfo.getPackageName());
                                } else {
                                    PluginDetailActivity.this.queued = PluginDetailActivity.this.queuePlugins.contains(
                                            PluginDetailActivity.this.pluginInfo.getPackageName());
                                }
                            }
                            // Runs even when the queue request failed, because the installed-list
                            // refresh is what reposts the poller.
                            PluginDetailActivity.this.refreshRunnablePluginData();
                        }
                    });
                } else {
                    PluginDetailActivity.this.mHandler.postDelayed(this, 3000L);
                }
            } else {
                // onDestroy sets destroyed before removing callbacks, so a run that was already
                // posted stops here.
                PluginDetailActivity.this.mHandler.removeCallbacks(this);
            }
        }
    };
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Listens on pluginStatus_changed_hilink. It handles web-socket results, delete
            // results and install resets, and it ignores delete and install broadcasts whose
            // FromActivity is this class's TAG, which are the ones this screen sends itself.
            if (intent == null) {
                return;
            }
            String stringExtra = intent.getStringExtra("Status");
            WebSocketResponseModel webSocketResponseModel = null;
            Serializable serializableExtra = intent.getSerializableExtra("downLoadResult");
            if (serializableExtra instanceof WebSocketResponseModel) {
                webSocketResponseModel = (WebSocketResponseModel) serializableExtra;
            }
            // Without a Status extra the intent is dropped, even if it carries a web-socket model.
            if (stringExtra == null) {
                return;
            }
            String stringExtra2 = intent.getStringExtra("FromActivity");
            // A web-socket result is used only when its event type and update message are both
            // present.
            if ("webSocketResult".equals(stringExtra) && webSocketResponseModel != null && webSocketResponseModel.getEventType() != null && webSocketResponseModel.getPluginUpdateMessage()
                    != null) {
                handleWebSocketResult(webSocketResponseModel);
            } else {
                if ("delete".equals(stringExtra) && !PluginDetailActivity.TAG.equals(stringExtra2)) {
                    int intExtra = intent.getIntExtra("deleteResult", -1);
                    Serializable serializableExtra2 = intent.getSerializableExtra("deleteModel");
                    if (serializableExtra2 instanceof DataList) {
                        DataList dataList = (DataList) serializableExtra2;
                        FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs(
                                "onReceive pluginStatusReceiver", stringExtra,
                                " deleteResult ", Integer.valueOf(intExtra)));
                        handleDeleteResult(dataList, intExtra);
                        return;
                    }
                    return;
                }
                // An install reset sent from another screen for this package re-enables the button
                // according to the current install status.
                if ("Install".equals(stringExtra) && !PluginDetailActivity.TAG.equals(stringExtra2)) {
                    Serializable serializableExtra3 = intent.getSerializableExtra("InstallModel");
                    if (!(serializableExtra3 instanceof DataList)) {
                        return;
                    }
                    DataList dataList2 = (DataList) serializableExtra3;
                    // Only this screen's package matters; the broadcast model is compared by exact
                    // package name, without the .v2 handling of isSamePlugin.
                    if (TextUtils.equals(
                            PluginDetailActivity.this.pluginInfo.getPackageName(), dataList2.getPackageName())) {
                        PluginDetailActivity.this.pluginInfo.setDownLoading(-1);
                        FileLogger.writeLog(
                                4, PluginDetailActivity.TAG, FileLogger.joinArgs("add result ",
                                        dataList2.getPackageName()));
                        if (PluginDetailActivity.this.pluginInfo.getInstallStatus() == 0) {
                            PluginDetailActivity.this.setInstallButton(true, R.string.IDS_plugin_appmng_install);
                        } else if (PluginDetailActivity.this.pluginInfo.getInstallStatus() == 2) {
                            PluginDetailActivity.this.setInstallButton(true, R.string.IDS_plugin_appmng_uninstall);
                        } else {
                            FileLogger.writeLog(
                                    4, PluginDetailActivity.TAG, FileLogger.joinArgs("receiver Install other case"));
                        }
                    }
                } else {
                    FileLogger.writeLog(
                            4, PluginDetailActivity.TAG, FileLogger.joinArgs("plugin status receiver: noting todo"));
                }
            }
        }

        private void handleWebSocketResult(WebSocketResponseModel webSocketResponseModel) {
            // Compares packages through isSamePlugin, so a .v2 suffix on either side still counts
            // as the same plugin.
            boolean isSamePlugin =
                    PluginDetailActivity.isSamePlugin(
                            PluginDetailActivity.this.pluginInfo.getPackageName(),
                            webSocketResponseModel.getPluginUpdateMessage().getPkgName());
            FileLogger.writeLog(
                    4, PluginDetailActivity.TAG, FileLogger.joinArgs(
                            "pluginStatusReceiver",
                            Integer.valueOf(webSocketResponseModel.getPluginUpdateMessage().getStatus()),
                            " compare",
                            Boolean.valueOf(isSamePlugin)));
            if ("downloadStatus".equals(webSocketResponseModel.getEventType())) {
                // A nonzero download status for this plugin is a failure. The busy state is
                // cleared, and the toast says install or update according to the current status.
                if (webSocketResponseModel.getPluginUpdateMessage().getStatus() != 0
                        && isSamePlugin) {
                    PluginDetailActivity.this.pluginInfo.setDownLoading(-1);
                    PluginDetailActivity.this.pluginInfo.setShouldStartInstall(false);
                    if (PluginDetailActivity.this.pluginInfo.getInstallStatus() == 0) {
                        PluginDetailActivity.this.setInstallButton(true, R.string.IDS_plugin_appmng_install);
                        ToastUtil.showShortToast(
                                PluginDetailActivity.this.myContext,
                                PluginDetailActivity.this.getString(R.string.IDS_plugin_pluginmng_install_fail));
                        return;
                    } else if (PluginDetailActivity.this.pluginInfo.getInstallStatus() == 2) {
                        // Passing -1 leaves the text unchanged, and the next line sets the
                        // update-failure label.
                        PluginDetailActivity.this.setInstallButton(true, -1);
                        PluginDetailActivity.this.actionButton.setText(
                                PluginDetailActivity.this.getString(R.string.IDS_plugin_qos_game_package_time, ""));
                        ToastUtil.showShortToast(
                                PluginDetailActivity.this.myContext,
                                PluginDetailActivity.this.getString(R.string.IDS_plugin_pluginmng_update_fail));
                        return;
                    } else {
                        FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("downloadStatus"));
                        return;
                    }
                }
            } else if ("installStatus".equals(webSocketResponseModel.getEventType())) {
                // Every install event clears both busy flags, even one for another plugin.
                PluginDetailActivity.this.installPending = false;
                PluginDetailActivity.this.installClicked = false;
                // A nonzero install status is a failure for this plugin and resets the button as
                // on download failure. A failure for another plugin changes nothing else.
                if (webSocketResponseModel.getPluginUpdateMessage().getStatus() != 0) {
                    if (isSamePlugin) {
                        PluginDetailActivity.this.pluginInfo.setDownLoading(-1);
                        PluginDetailActivity.this.pluginInfo.setShouldStartInstall(false);
                        if (PluginDetailActivity.this.pluginInfo.getInstallStatus() == 0) {
                            PluginDetailActivity.this.setInstallButton(true, R.string.IDS_plugin_appmng_install);
                            ToastUtil.showShortToast(
                                    PluginDetailActivity.this.myContext,
                                    PluginDetailActivity.this.getString(R.string.IDS_plugin_pluginmng_install_fail));
                            return;
                        } else if (PluginDetailActivity.this.pluginInfo.getInstallStatus() == 2) {
                            PluginDetailActivity.this.actionButton.setText(
                                    PluginDetailActivity.this.getString(
                                            R.string.IDS_plugin_qos_game_package_time, ""));
                            PluginDetailActivity.this.setInstallButton(true, -1);
                            ToastUtil.showShortToast(
                                    PluginDetailActivity.this.myContext,
                                    PluginDetailActivity.this.getString(R.string.IDS_plugin_pluginmng_update_fail));
                            return;
                        } else {
                            FileLogger.writeLog(
                                    4, PluginDetailActivity.TAG, FileLogger.joinArgs("installStatus"));
                            return;
                        }
                    }
                } else if (isSamePlugin) {
                    // On success, this plugin's entry is fetched by app id so that the plugin page
                    // can be opened with it.
                    entity.getPluginInfo(
                            PluginDetailActivity.this.pluginInfo.getAppId(),
                            new ResponseCallback4() {
                                @Override
                                public final void onResponse(BaseEntityModel baseEntityModel) {
                                    if (baseEntityModel instanceof PluginInfoEntityModel.InnerPluginInfoIoEntityModel
                                            && baseEntityModel.errorCode == 0) {
                                        PluginDetailActivity.this.pluginInfo.setInstallStatus(1);
                                        PluginDetailActivity.this.pluginInfo.setDownLoading(0);
                                        PluginDetailActivity.this.setInstallButton(true, R.string.IDS_plugin_appmng_uninstall);
                                        FileLogger.writeLog(
                                                4, PluginDetailActivity.TAG,
                                                FileLogger.joinArgs(
                                                        "installStatus success getPluginInfo success"));
                                        // Navigation happens only while this screen is in front;
                                        // otherwise only the button and status change.
                                        if (!PluginDetailActivity.this.paused) {
                                            PluginDetailActivity.this.openJump(
                                                    (PluginInfoEntityModel
                                                            .InnerPluginInfoIoEntityModel)
                                                            baseEntityModel);
                                        }
                                    } else {
                                        FileLogger.writeLog(
                                                4,
                                                PluginDetailActivity.TAG,
                                                FileLogger.joinArgs(
                                                        "installStatus fial getPluginInfo fail"));
                                    }
                                    // Runs for both success and failure of the lookup. The plugin
                                    // ends marked installed and idle either way, and its package
                                    // is added once to installedPlugins.
                                    PluginDetailActivity.this.setInstallButton(
                                            true, R.string.IDS_plugin_appmng_uninstall);
                                    PluginDetailActivity.this.pluginInfo.setInstallStatus(1);
                                    PluginDetailActivity.this.pluginInfo.setDownLoading(-1);
                                    PluginDetailActivity.this.pluginInfo.setShouldStartInstall(false);
                                    if (!PluginDetailActivity.this.installedPlugins.contains(
                                            PluginDetailActivity.this.pluginInfo.getPackageName())) {
                                        PluginDetailActivity.this.installedPlugins.add(PluginDetailActivity.this.pluginInfo.getPackageName());
                                    }
                                }
                            }
                    );
                    return;
                }
            } else {
                FileLogger.writeLog(
                        4, PluginDetailActivity.TAG, FileLogger.joinArgs("receiver do nothing"));
            }
        }

        private void handleDeleteResult(DataList dataList, int i) {
            // deleteResult 0 means success. For this package the busy flags are cleared and the
            // status becomes 0 in every case, but the button reads Install only on success and
            // keeps Uninstall otherwise.
            if (dataList != null && dataList.getPackageName() != null) {
                if (TextUtils.equals(
                        PluginDetailActivity.this.pluginInfo.getPackageName(), dataList.getPackageName())) {
                    if (i == 0) {
                        PluginDetailActivity.this.installedPlugins.remove(PluginDetailActivity.this.pluginInfo.getPackageName());
                        PluginDetailActivity.this.setInstallButton(true, R.string.IDS_plugin_appmng_install);
                    } else {
                        PluginDetailActivity.this.setInstallButton(true, R.string.IDS_plugin_appmng_uninstall);
                    }
                    PluginDetailActivity.this.pluginInfo.setDownLoading(-1);
                    PluginDetailActivity.this.pluginInfo.setShouldStartInstall(false);
                    PluginDetailActivity.this.installPending = false;
                    PluginDetailActivity.this.installClicked = false;
                    PluginDetailActivity.this.pluginInfo.setInstallStatus(0);
                }
            }
        }
    };

    @Override
    public void initView() {
        // Builds the views, reads the launch extras and registers the status receiver. The data
        // loads start later from initComplete and onResume.
        setContentView(R.layout.plugin_detail_layout);
        // The window height sizes the error layout's top padding and is 0 or less when
        // unavailable.
        int height = getWindowManager().getDefaultDisplay().getHeight();
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("WindowManager height:", Integer.valueOf(height)));
        pluginHandler = new PluginMessageHandler(this);
        title = (CustomTitle) findViewById(R.id.plugin_manager_title);
        myContext = this;
        Intent intent = getIntent();
        // Each extra is used only when it has the expected type, so a wrong or missing extra
        // leaves the field at its default.
        if (!(intent == null || intent.getExtras() == null)) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Serializable serializable = extras.getSerializable("PLUGIN_INFO_MODEL_DETAIL");
                if (serializable instanceof DataList) {
                    pluginInfo = (DataList) serializable;
                }
                Serializable serializable2 = extras.getSerializable("PLUGIN_INFO_PERMISSION");
                if (serializable2 instanceof PluginPermissionEntity) {
                    permissionEntity = (PluginPermissionEntity) serializable2;
                }
                Serializable serializable3 = extras.getSerializable("PLUGIN_CONFIG_INFO");
                if (serializable3 instanceof PluginConfigInfo) {
                    pluginConfigInfo = (PluginConfigInfo) serializable3;
                }
                smallFlash = extras.getBoolean("PLUGIN_SMALL_FLASH");
            }
        }
        DataList dataList = pluginInfo;
        if (dataList == null) {
            finish();
            return;
        }
        detailContent = (LinearLayout) findViewById(R.id.detail_realcontent);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.white_layout);
        whiteLayout = frameLayout;
        // Keeps the white overlay and the title above the scrolling content.
        frameLayout.bringToFront();
        imageGrid = (GridView) findViewById(R.id.plugin_image_gv);
        nameText = (TextView) findViewById(R.id.plugin_name_tv);
        iconView = (ImageView) findViewById(R.id.plugin_icon_iv);
        tariffDescText = (TextView) findViewById(R.id.plugin_tariffDesc_tip1);
        versionText = (TextView) findViewById(R.id.plugin_version_tip2);
        developerText = (TextView) findViewById(R.id.plugin_develoger_tip3);
        releaseDateText = (TextView) findViewById(R.id.plugin_releaseDate_tip4);
        introduceText = (TextView) findViewById(R.id.plugin_introduce_tip);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.plugin_exception_layout);
        exceptionLayout = relativeLayout;
        // The error message sits at 30% of the window height, with 24 px side padding. For
        // example, a height of 2000 gives a top padding of 600. Without a height it is simply
        // centred.
        if (height > 0) {
            relativeLayout.setPadding(24, (int) (((double) height) * 0.3d), 24, 0);
        } else {
            relativeLayout.setGravity(Gravity.CENTER);
        }
        title.bringToFront();
        actionButton = (Button) findViewById(R.id.plugin_btn);
        exceptionLayout.setOnClickListener(reloadClickListener);
        actionButton.setOnClickListener(installClickListener);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        density = displayMetrics.density;
        imageAdapter = new ImageAdapter();
        // Registered here and unregistered in onDestroy. It must be registered before any request
        // that could trigger one of its broadcasts.
        mLocalBroadcast.registerReceiver(statusReceiver, new IntentFilter("pluginStatus_changed_hilink"));
        destroyed = false;
    }

    @Override
    public void initComplete() {
        // Marks the start of a load so that the second finishing half reveals the page. The
        // onResume that follows starts the queue half.
        showLoadingDialog();
        loadPending = true;
        imageGrid.setAdapter(imageAdapter);
        initData();
    }

    private void initData() {
        // Shows the values passed in by the caller at once; the detail response overwrites version
        // and fills the other fields.
        nameText.setText(pluginInfo.getName());
        versionText.setText(pluginInfo.getAppVersionName());
        LoadIconThreads.getInstance(true).startLoadUrl(pluginInfo.getIcon(), iconView, true, R.drawable.plugin_icon);
        // The button follows install status and downLoading, where 0 means busy. For example,
        // status 2 with downLoading 0 gives a disabled Updating button, and status 1 with
        // downLoading -1 gives an enabled Uninstall button.
        if (pluginInfo.getInstallStatus() == 0) {
            if (pluginInfo.getDownLoading() == 0) {
                setInstallButton(false, R.string.IDS_plugin_appmng_installing);
            } else {
                setInstallButton(true, R.string.IDS_plugin_appmng_install);
            }
        } else if (pluginInfo.getInstallStatus() == 2) {
            if (pluginInfo.getDownLoading() == 0) {
                setInstallButton(false, R.string.IDS_plugin_pluginmng_install_updating);
            } else {
                setInstallButton(true, R.string.IDS_plugin_appmng_uninstall);
            }
        } else if (pluginInfo.getDownLoading() == 0) {
            setInstallButton(false, R.string.IDS_plugin_pluginmng_install_uninstall);
        } else {
            setInstallButton(true, R.string.IDS_plugin_appmng_uninstall);
        }
        // Without a package name no detail message is posted, so only the queue fetch advances the
        // load counter.
        if (!TextUtils.isEmpty(pluginInfo.getPackageName())) {
            dataSourceService = new PluginDataSourceService(myContext);
            ThreadPoolUtils2.execute(new Runnable() {
                @Override
                public final void run() {
                    PluginDetailActivity.this.loadPluginDetail();
                }
            });
        }
    }

    private void loadPluginDetail() {
        // Runs on a pool thread. Its only output is a 10000 message carrying the parsed detail, or
        // an empty 10001 message.
        PluginDataSourceService pluginDataSourceService = dataSourceService;
        DataList dataList = pluginInfo;
        Handler handler = pluginHandler;
        FileLogger.writeLog(
                4, PluginDataSourceService.TAG, FileLogger.joinArgs("getPluginDetail enter"));
        if (dataList != null && handler != null) {
            pluginDataSourceService.refreshSessionIfNeeded();
            // The signature comes from the encrypted cache entry first and falls back to the sign
            // value in the startData preferences.
            String decryptCbcMode =
                    CommonLibUtils.decryptCbcMode(EntityCache.getCachedString("cache_flag"));
            if (TextUtils.isEmpty(decryptCbcMode)) {
                FileLogger.writeLog(
                        4, PluginDataSourceService.TAG, FileLogger.joinArgs("sign is null"));
                PreferenceStore2 preferenceStore = new PreferenceStore2(
                        pluginDataSourceService.context, "startData");
                if (preferenceStore.preferences == null) {
                    decryptCbcMode = null;
                } else {
                    decryptCbcMode = preferenceStore.preferences.getString("sign", null);
                }
            }
            String detailId = dataList.getDetailId();
            // The request is skipped, and the parse gets null, when there is no signature or the
            // detail id is empty. detailId must not be null here.
            DataDetail parseDataDetail =
                    UpgradeModelParser.parseDataDetail(
                            (decryptCbcMode == null || detailId.isEmpty())
                                    ? null
                                    : pluginDataSourceService.getPluginData(0, decryptCbcMode, detailId));
            if (parseDataDetail == null) {
                FileLogger.writeLog(
                        4, PluginDataSourceService.TAG, FileLogger.joinArgs("list = null"));
                handler.sendEmptyMessage(10001);
                return;
            }
            FileLogger.writeLog(
                    4, PluginDataSourceService.TAG, FileLogger.joinArgs("list != null"));
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = 10000;
            obtainMessage.obj = parseDataDetail;
            handler.sendMessage(obtainMessage);
        }
    }

    @Override
    public void onResume() {
        // Each return to the screen clears paused and re-fetches installed and queued plugins. The
        // queue callback restarts the poller once a load has completed.
        super.onResume();
        paused = false;
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("onResume"));
        refreshPluginInfo();
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        paused = false;
        refreshPluginInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling in the background. refreshPluginInfo restarts it on resume.
        paused = true;
        Handler handler = mHandler;
        if (handler != null) {
            handler.removeCallbacks(statusPoller);
        }
    }

    @Override
    public void onDestroy() {
        // Set first so that any poll callback already in flight stops instead of rescheduling.
        destroyed = true;
        if (mLocalBroadcast != null) {
            mLocalBroadcast.unregisterReceiver(statusReceiver);
        }
        Handler handler = mHandler;
        if (handler != null) {
            handler.removeCallbacks(statusPoller);
        }
        super.onDestroy();
    }

    final void openJump(PluginInfoEntityModel.InnerPluginInfoIoEntityModel innerPluginInfoIoEntityModel) {
        // Opens the installed plugin's page and finishes this screen. Nothing happens without
        // config info, because both targets need it.
        if (innerPluginInfoIoEntityModel == null) {
            return;
        }
        int i = 0;
        if (pluginConfigInfo != null && pluginConfigInfo.getSupportedPluginInfoList() != null) {
            List<SupportedPluginVersionEntity> pluginList = pluginConfigInfo.getSupportedPluginInfoList().getPluginList();
            if (pluginList != null) {
                // Every matching entry is checked, so the last match supplies the website value,
                // which stays 0 when none matches.
                for (SupportedPluginVersionEntity supportedPluginVersionEntity : pluginList) {
                    if (supportedPluginVersionEntity != null && isSamePlugin(supportedPluginVersionEntity.getPackageName(), innerPluginInfoIoEntityModel.getPkgName())) {
                        i = supportedPluginVersionEntity.getWebsite();
                    }
                }
            }
            // Packages with the trehunt prefix open a separate activity unless their website value
            // is 1; all other packages open PluginHtmlActivity with the full plugin model.
            if (!TextUtils.isEmpty(innerPluginInfoIoEntityModel.getPkgName())
                    && innerPluginInfoIoEntityModel.getPkgName().startsWith("com.huawei.hilink.trehunt") && i != 1) {
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), "com.huawei.smarthome.hilink.activity.HuntActiviry");
                startActivity(intent);
                finish();
                return;
            }
            Intent intent2 = new Intent();
            intent2.setClassName(getPackageName(), PluginHtmlActivity.class.getName());
            Bundle bundle = new Bundle();
            bundle.putSerializable("PLUGIN_INFO_ENTITY_MODEL", innerPluginInfoIoEntityModel);
            intent2.putExtras(bundle);
            startActivity(intent2);
            finish();
        }
    }

    // Compares two package names, ignoring a trailing ".v2".
    static boolean isSamePlugin(String packageName, String otherPackageName) {
        // Neither argument may be null, since both are measured. The suffix is stripped only from
        // names longer than three characters. For example, com.x.v2 and com.x compare equal, while
        // .v2 on its own stays unchanged.
        String otherName;
        if (otherPackageName.length() <= 3 || !otherPackageName.endsWith(".v2")) {
            otherName = otherPackageName;
        } else {
            otherName = otherPackageName.substring(0, otherPackageName.length() - 3);
        }
        if (packageName.length() > 3 && packageName.endsWith(".v2")) {
            packageName = packageName.substring(0, packageName.length() - 3);
        }
        return TextUtils.equals(otherName, packageName);
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // After any wait-list change, the caller gets result code 2 with the current pluginInfo so
        // it can update its own list.
        if (installPending) {
            Intent intent = new Intent();
            intent.putExtra("RESULT_PLUGIN_DETAIL", pluginInfo);
            setResult(2, intent);
        }
        finish();
    }

    final class ImageAdapter extends BaseAdapter {
        private ImageAdapter() {
        }

        @Override
        public final int getCount() {
            // Item count is the current screenshot list size, which the detail handler replaces
            // before notifying.
            List list = PluginDetailActivity.this.imageUrls;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public final Object getItem(int position) {
            List list = PluginDetailActivity.this.imageUrls;
            if (list == null || position < 0 || position >= list.size()) {
                return null;
            }
            return PluginDetailActivity.this.imageUrls.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Creates a fresh view on every call without reusing convertView. The grid shows one
            // column per screenshot, so there are few views.
            ImageView imageView = new ImageView(PluginDetailActivity.this);
            // Each tile is 150 by 268 dp. At density 2 that is 300 by 536 px, with the grey colour
            // as background and load placeholder.
            imageView.setLayoutParams(new AbsListView.LayoutParams((int) (PluginDetailActivity.this.density * 150.0f), (int) (PluginDetailActivity.this.density * 268.0f)));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setBackgroundColor(PluginDetailActivity.this.getResources().getColor(R.color.button_text_disable_color));
            if (position >= 0 && position < PluginDetailActivity.this.imageUrls.size()) {
                String url = PluginDetailActivity.this.imageUrls.get(position);
                CommonLibUtils.formatStringByStar(url);
                LoadIconThreads.getInstance(true).startLoadUrl(url, imageView, true, PluginDetailActivity.this.getResources().getColor(R.color.button_text_disable_color));
            }
            return imageView;
        }
    }

    final void affirmInstall(boolean add) {
        // Adds the package to the shared wait list when add is true and removes it otherwise, then
        // writes the list back to the cache. Missing pluginInfo or package name only logs.
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("affirmInstallPlugin:", Boolean.valueOf(add)));
        installPending = true;
        DataList dataList2 = pluginInfo;
        if (dataList2 == null) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("pluginInfo IS NULL"));
        } else if (dataList2.getPackageName() == null) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("pluginInfo.packageName IS NULL"));
        } else {
            // The cached list wins when present. A new empty list is used only when none exists.
            BaseEntityModel cachedModel = EntityCache.getCachedModel("plugin_store_wait_list");
            if (cachedModel instanceof PluginIdList) {
                waitList = (PluginIdList) cachedModel;
            }
            if (waitList == null) {
                waitList = new PluginIdList();
            }
            // Adding a package already present and removing a package already absent both leave
            // the list as it was. For example, with [a, b], removing a gives [b], and adding b
            // again still gives [b].
            if (add && !waitList.getPluginPackage().contains(pluginInfo.getPackageName())) {
                waitList.getPluginPackage().add(pluginInfo.getPackageName());
            } else if (add || !waitList.getPluginPackage().contains(pluginInfo.getPackageName())) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs("affirmInstallPlugin do nothing"));
            } else {
                waitList.getPluginPackage().remove(pluginInfo.getPackageName());
            }
            // Written back even when unchanged, so a newly created list is stored too.
            EntityCache.putCachedModel("plugin_store_wait_list", waitList);
        }
    }

    static boolean isSupportStatement() {
        // For MBB devices the cached plugin capability decides, and an absent cache counts as
        // unsupported. Other devices use the bound device's second capability, and no bound device
        // counts as unsupported.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            BaseEntityModel cachedModel = EntityCache.getCachedModel("mbb_key_plugin_capacity");
            HiLinkPluginAutoUpgCapIoEntityModel capabilityModel;
            if (cachedModel instanceof HiLinkPluginAutoUpgCapIoEntityModel) {
                capabilityModel = (HiLinkPluginAutoUpgCapIoEntityModel) cachedModel;
            } else {
                capabilityModel = new HiLinkPluginAutoUpgCapIoEntityModel();
            }
            return capabilityModel != null && capabilityModel.getIsSupportStatement() == 1;
        }
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        return bindDevice != null && bindDevice.getDeviceSecondCapability() != null
                && bindDevice.getDeviceSecondCapability().getIsSupportStatement() == 1;
    }

    static final class PluginMessageHandler extends WeakActivityHandler {
        PluginMessageHandler(PluginDetailActivity pluginDetailActivity) throws NullPointerException {
            super(pluginDetailActivity);
        }

        @Override
        public final void handleMessage(Object activityObject, Message message) {
            final PluginDetailActivity pluginDetailActivity = (PluginDetailActivity) activityObject;
            if (pluginDetailActivity != null && message != null) {
                int i = message.what;
                if (i != 10000) {
                    if (i != 10001) {
                        if (i != 11000) {
                            if (i == 11001) {
                                // The download request failed: the package leaves the wait list,
                                // other screens get an install reset, and the button returns to
                                // Install with a failure toast.
                                pluginDetailActivity.affirmInstall(false);
                                pluginDetailActivity.sendDeleteBroadcast();
                                pluginDetailActivity.pluginInfo.setInstallStatus(0);
                                pluginDetailActivity.pluginInfo.setDownLoading(-1);
                                pluginDetailActivity.pluginInfo.setShouldStartInstall(false);
                                pluginDetailActivity.setInstallButton(true, R.string.IDS_plugin_appmng_install);
                                ToastUtil.showShortToast(
                                        pluginDetailActivity.myContext,
                                        pluginDetailActivity.getString(R.string.IDS_plugin_pluginmng_install_fail));
                                pluginDetailActivity.installClicked = false;
                            }
                        } else {
                            // The download data is ready, so a queue-add request is sent. Without
                            // config info, a supported list or a model, nothing is sent and
                            // installClicked stays set.
                            FileLogger.writeLog(
                                    4, PluginDetailActivity.TAG, FileLogger.joinArgs("START_DOWNLOAD_DATA_GET_SUCCESS"));
                            if (message.obj instanceof PluginQueueAddIoEntityModel) {
                                final PluginQueueAddIoEntityModel pluginQueueAddIoEntityModel = (PluginQueueAddIoEntityModel) message.obj;
                                if (pluginDetailActivity.pluginConfigInfo != null
                                        && pluginQueueAddIoEntityModel != null
                                        && pluginDetailActivity.pluginConfigInfo.getSupportedPluginInfoList() != null) {
                                    pluginDetailActivity.affirmInstall(true);
                                    // REST data, REST URL and UI URL come from every supported
                                    // entry matching the package under isSamePlugin, so a later
                                    // match overrides an earlier one.
                                    for (SupportedPluginVersionEntity supportedPluginVersionEntity :
                                            pluginDetailActivity.pluginConfigInfo.getSupportedPluginInfoList().getPluginList()) {
                                        if (supportedPluginVersionEntity != null
                                                && PluginDetailActivity.isSamePlugin(
                                                supportedPluginVersionEntity.getPackageName(),
                                                pluginQueueAddIoEntityModel.getPkgName())) {
                                            pluginQueueAddIoEntityModel.setRestData(
                                                    supportedPluginVersionEntity.getAddData());
                                            pluginQueueAddIoEntityModel.setRestUrl(
                                                    supportedPluginVersionEntity.getAddRestful());
                                            pluginQueueAddIoEntityModel.setUiUrl(
                                                    supportedPluginVersionEntity.getUiUrl());
                                        }
                                    }
                                    // The builder is stored on the shared Entity before sending,
                                    // replacing any builder stored there earlier.
                                    Entity requestEntity = pluginDetailActivity.entity;
                                    requestEntity.currentBuilder = new PluginQueueAddBuilder(pluginQueueAddIoEntityModel);
                                    Entity.sendRequestDirect(
                                            requestEntity.currentBuilder,
                                            new ResponseCallback4() {
                                                @Override
                                                public final void onResponse(BaseEntityModel baseEntityModel) {
                                                    // The package leaves the wait list whatever the
                                                    // outcome. A missing response or nonzero error code
                                                    // counts as failure.
                                                    pluginDetailActivity.affirmInstall(false);
                                                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                                        pluginDetailActivity.sendDeleteBroadcast();
                                                        pluginDetailActivity.pluginInfo.setInstallStatus(0);
                                                        pluginDetailActivity.pluginInfo.setDownLoading(-1);
                                                        FileLogger.writeLog(
                                                                4, PluginDetailActivity.TAG,
                                                                FileLogger.joinArgs("add fail"));
                                                        pluginDetailActivity.setInstallButton(
                                                                true, R.string.IDS_plugin_appmng_install);
                                                        ToastUtil.showShortToast(
                                                                pluginDetailActivity.myContext,
                                                                pluginDetailActivity.getString(
                                                                        R.string.IDS_plugin_pluginmng_install_fail));
                                                    } else {
                                                        pluginDetailActivity.handleAddSuccess();
                                                    }
                                                    pluginDetailActivity.installClicked = false;
                                                }
                                            });
                                }
                            }
                        }
                    } else {
                        // A failed detail load still advances the counter. If the queue half has
                        // already answered, the error layout is shown.
                        pluginDetailActivity.result++;
                        pluginDetailActivity.dataLoaded = false;
                        FileLogger.writeLog(
                                4, PluginDetailActivity.TAG,
                                FileLogger.joinArgs("Update_data_false", Integer.valueOf(pluginDetailActivity.result)));
                        if (pluginDetailActivity.result > 1) {
                            pluginDetailActivity.dismissLoadingDialog();
                            pluginDetailActivity.exceptionLayout.setVisibility(View.VISIBLE);
                            pluginDetailActivity.detailContent.setVisibility(View.GONE);
                            pluginDetailActivity.whiteLayout.setVisibility(View.GONE);
                        }
                    }
                } else if (message.obj instanceof DataDetail) {
                    // Fills the screenshot grid and the text fields. When the queue half has
                    // already answered, it reveals the page and starts polling.
                    DataDetail dataDetail = (DataDetail) message.obj;
                    pluginDetailActivity.dataLoaded = true;
                    pluginDetailActivity.result++;
                    FileLogger.writeLog(
                            4, PluginDetailActivity.TAG,
                            FileLogger.joinArgs("Update_data_success", Integer.valueOf(pluginDetailActivity.result)));
                    // Clears the old list before replacing it, so the adapter never shows stale
                    // URLs.
                    pluginDetailActivity.imageUrls.clear();
                    pluginDetailActivity.imageUrls = dataDetail.getScreenModel().getImageCompressList();
                    // Each column takes 150 dp plus 6 dp spacing, so the grid is 156 dp per
                    // screenshot and one row wide. For example, 4 screenshots at density 3 give a
                    // 1872 px wide grid with 450 px columns. Stretch mode 0 keeps the columns at
                    // that width.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (pluginDetailActivity.density * 156.0f * ((float) pluginDetailActivity.imageUrls.size())), ViewGroup.LayoutParams.MATCH_PARENT);
                    int columnWidth = (int) (pluginDetailActivity.density * 150.0f);
                    pluginDetailActivity.imageGrid.setLayoutParams(layoutParams);
                    pluginDetailActivity.imageGrid.setColumnWidth(columnWidth);
                    pluginDetailActivity.imageGrid.setStretchMode(0);
                    pluginDetailActivity.imageGrid.setNumColumns(pluginDetailActivity.imageUrls.size());
                    pluginDetailActivity.imageGrid.setHorizontalSpacing((int) (pluginDetailActivity.density * 6.0f));
                    pluginDetailActivity.imageGrid.setNumColumns(pluginDetailActivity.imageUrls.size());
                    pluginDetailActivity.imageAdapter.notifyDataSetChanged();
                    if (dataDetail.getAppInfoModel() != null) {
                        pluginDetailActivity.tariffDescText.setText(dataDetail.getAppInfoModel().getTariffDescription());
                        pluginDetailActivity.releaseDateText.setText(dataDetail.getAppInfoModel().getReleaseDate());
                        pluginDetailActivity.versionText.setText(dataDetail.getAppInfoModel().getVersion());
                        pluginDetailActivity.developerText.setText(dataDetail.getAppInfoModel().getDeveloper());
                    }
                    if (dataDetail.getAppIntroModel() != null) {
                        pluginDetailActivity.introduceText.setText(dataDetail.getAppIntroModel().getAppIntro());
                    }
                    // Only the second finishing half reveals the page; the poller starts here when
                    // the detail arrives after the queue.
                    if (pluginDetailActivity.result > 1) {
                        pluginDetailActivity.dismissLoadingDialog();
                        pluginDetailActivity.exceptionLayout.setVisibility(View.GONE);
                        pluginDetailActivity.detailContent.setVisibility(View.VISIBLE);
                        pluginDetailActivity.whiteLayout.setVisibility(View.VISIBLE);
                        pluginDetailActivity.mHandler.postDelayed(pluginDetailActivity.statusPoller, 3000L);
                    }
                }
            }
        }
    }

    private void showPermissionDialog(final DataList dataList, @NonNull final PluginPermissionEntity pluginPermissionEntity) {
        // Asks the user to accept the plugin's permissions before installing. The choice is
        // reported through requestPermission with flag 1 or 0, and only acceptance starts the
        // install.
        UserConfirmDialogEmui.Builder builder = new UserConfirmDialogEmui.Builder(this);
        // The permission list is inserted into the localized template with Locale.ROOT formatting.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                String.format(
                        Locale.ROOT,
                        getString(R.string.plugin_permission_content_update),
                        pluginPermissionEntity.getPerms()));
        // With a privacy URL, the policy name inside the agreement text becomes a link. Without
        // one, a plain message is shown.
        if (!TextUtils.isEmpty(pluginPermissionEntity.getPrivacyUrl())) {
            hintMessage =
                    new SpannableStringBuilder(
                            getString(R.string.IDS_hunt_application_agree));
            String string = getString(R.string.IDS_hunt_application_Implicit);
            // Locates the policy name inside the agreement text; the spans cover exactly that
            // range. Flags 34 and 33 are SPAN_EXCLUSIVE_INCLUSIVE and SPAN_EXCLUSIVE_EXCLUSIVE.
            int indexOf = hintMessage.toString().indexOf(string);
            hintMessage.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(
                                    this, R.color.mbb_color_connect_text)),
                    indexOf,
                    string.length() + indexOf,
                    34);
            // clearSpans drops the colour span just set, so the link colour comes only from
            // updateDrawState below.
            hintMessage.clearSpans();
            hintMessage.setSpan(
                    new ClickableSpan() {
                        @Override
                        public final void onClick(@NonNull View view) {
                            // The policy URL is the cloud root plus the relative path. If the
                            // result does not look like a web URL, an empty URL is passed to the
                            // web activity.
                            String url =
                                    IotHostManager2.getInstance()
                                            .getCloudUrlRootPath()
                                            + pluginPermissionEntity.getPrivacyUrl();
                            Intent intent =
                                    new Intent(myContext, RouterManagerActivity.class);
                            if (Patterns.WEB_URL
                                    .matcher(url)
                                    .matches()) {
                                intent.putExtra("wifi_user_ruter_manager_url", url);
                            } else {
                                intent.putExtra("wifi_user_ruter_manager_url", "");
                            }
                            intent.putExtra(
                                    "web_activity_titile",
                                    getString(R.string.IDS_hunt_application_Implicit));
                            intent.putExtra("from_first_guide_activity", true);
                            startActivity(intent);
                        }

                        @Override
                        public final void updateDrawState(@NonNull TextPaint textPaint) {
                            textPaint.setColor(ContextCompat.getColor(myContext, R.color.mbb_color_connect_text));
                            textPaint.setUnderlineText(false);
                        }
                    },
                    indexOf,
                    string.length() + indexOf,
                    33);
        } else {
            hintMessage =
                    new SpannableStringBuilder(getString(
                            R.string.plugin_permission_content_no_hunt));
        }
        // The hunt message flag is 1 only when the message carries the link, matching the branch
        // above.
        builder
                .setTitle(getString(R.string.plugin_permission_title))
                .setMessage(spannableStringBuilder)
                .setHuntMessage(
                        hintMessage,
                        !TextUtils.isEmpty(pluginPermissionEntity.getPrivacyUrl())
                                ? 1
                                : 0)
                .setConfirmButtonText(getString(R.string.IDS_plugin_appmng_install))
                .setCancelButtonText(getString(R.string.cancel))
                .setNegativeClickListener(
                        new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // Declining reports the permissions with flag 0 and only closes
                                // the dialog; the button keeps its state.
                                requestPermission(
                                        dataList, pluginPermissionEntity.getPerms(), 0);
                                PluginDetailActivity.dismissDialog(
                                        dialog);
                            }
                        })
                .setPositiveClickListener(
                        new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // Accepting reports flag 1, then follows the same install steps as
                                // a tap without a dialog.
                                requestPermission(
                                        dataList, pluginPermissionEntity.getPerms(), 1);
                                PluginDetailActivity.dismissDialog(
                                        dialog);
                                affirmInstall(true);
                                pluginInfo.setDownLoading(0);
                                pluginInfo.setShouldStartInstall(true);
                                setInstallButton(false, R.string.IDS_plugin_appmng_installing);
                                startDownload();
                            }
                        });
        installDialog = builder.create();
        installDialog.show();
    }

    private void startDownload() {
        // Creates the data source service if initData never did, which happens when the package
        // name was empty.
        if (dataSourceService == null) {
            dataSourceService = new PluginDataSourceService(myContext);
        }
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public final void run() {
                PluginDetailActivity.this.requestInstallDownload();
            }
        });
    }

    private void requestInstallDownload() {
        // Runs on a pool thread. The result comes back as message 11000 or 11001 on pluginHandler.
        PluginDataSourceService pluginDataSourceService = dataSourceService;
        pluginDataSourceService.sendInstallDownloadRep(pluginInfo, pluginHandler);
    }

    final void setInstallButton(boolean enabled, int i) {
        // Alpha 51 of 255 dims the button to 20% while it is disabled. A text id of 0 or less,
        // such as -1, keeps the current label.
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("isEnable ", Boolean.valueOf(enabled)));
        actionButton.getBackground().setAlpha(enabled ? 255 : 51);
        actionButton.setClickable(enabled);
        actionButton.setEnabled(enabled);
        if (i > 0) {
            actionButton.setText(i);
        }
    }

    private boolean isExcludedPackage(String packageName) {
        // Uses equalsIgnoreCase, so the comparison ignores case and a null name matches nothing.
        for (String excluded : excludedPackages) {
            if (excluded.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return false;
    }

    private void showUninstallDialog() {
        // Confirming runs the uninstall; cancelling just closes the dialog and leaves the button
        // as it is.
        if (pluginInfo != null) {
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    PluginDetailActivity.dismissDialog(dialog);
                }
            };
            DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    PluginDetailActivity.dismissDialog(dialog);
                    uninstallPlugin();
                    pluginInfo.setDownLoading(0);
                }
            };
            UserConfirmDialogEmui.Builder builder = new UserConfirmDialogEmui.Builder(this);
            builder
                    .setTitle(getString(R.string.plugin_list_uninstall))
                    .setMessage(
                            String.format(
                                    Locale.ROOT,
                                    getString(R.string.plugin_list_delete_warm_text),
                                    pluginInfo.getName()))
                    .setConfirmButtonText(getString(R.string.IDS_plugin_appmng_uninstall))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setNegativeClickListener(cancelListener)
                    .setPositiveClickListener(confirmListener);
            uninstallDialog = builder.create();
            uninstallDialog.show();
        }
    }

    private void showKeepFileUninstallDialog() {
        // Same flow as the generic dialog, with a message that mentions kept files. It is used
        // only for the aria package.
        if (pluginInfo != null) {
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    PluginDetailActivity.dismissDialog(dialog);
                }
            };
            DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    PluginDetailActivity.dismissDialog(dialog);
                    uninstallPlugin();
                    pluginInfo.setDownLoading(0);
                }
            };
            UserConfirmDialogEmui.Builder builder = new UserConfirmDialogEmui.Builder(this);
            builder
                    .setTitle(getString(R.string.plugin_list_uninstall))
                    .setMessage(
                            String.format(
                                    Locale.ROOT,
                                    getString(R.string.plugin_list_delete_warm_keep_file),
                                    pluginInfo.getName()))
                    .setConfirmButtonText(getString(R.string.IDS_plugin_appmng_uninstall))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setNegativeClickListener(cancelListener)
                    .setPositiveClickListener(confirmListener);
            uninstallDialog = builder.create();
            uninstallDialog.show();
        }
    }

    /**
     * The package joins the wait list and the button is disabled before the request goes out. On
     * small-flash devices without config info, no request is sent and the failure is shown at once.
     */
    private void uninstallPlugin() {
        if (pluginInfo != null) {
            affirmInstall(true);
            PluginDeleteEntityModel pluginDeleteEntityModel = new PluginDeleteEntityModel();
            pluginInfo.setDownLoading(0);
            setInstallButton(false, R.string.IDS_plugin_pluginmng_install_uninstall);
            pluginDeleteEntityModel.setAppId(pluginInfo.getAppId());
            pluginDeleteEntityModel.setPkgName(pluginInfo.getPackageName());
            if (smallFlash) {
                if (pluginConfigInfo == null || pluginConfigInfo.getSupportedPluginInfoList() == null) {
                    pluginInfo.setDownLoading(-1);
                    installClicked = false;
                    affirmInstall(false);
                    setInstallButton(true, R.string.IDS_plugin_appmng_uninstall);
                    ToastUtil.showShortToast(myContext, getString(R.string.IDS_plugin_appmng_uninstall_failed, ""));
                    return;
                }
                // Unlike the add path, the match here is exact string equality, so .v2 variants do
                // not supply delete REST data.
                for (SupportedPluginVersionEntity supportedPluginVersionEntity : pluginConfigInfo.getSupportedPluginInfoList().getPluginList()) {
                    if (supportedPluginVersionEntity != null && supportedPluginVersionEntity.getPackageName().equals(pluginInfo.getPackageName())) {
                        pluginDeleteEntityModel.setRestData(supportedPluginVersionEntity.getDeleteData());
                        pluginDeleteEntityModel.setRestUrl(supportedPluginVersionEntity.getDeleteRestful());
                    }
                }
            }
            Entity requestEntity = entity;
            requestEntity.currentBuilder = new PluginDeleteBuilder(pluginDeleteEntityModel);
            // The response clears the busy flags and removes the package from the wait list before
            // handling success or failure. A null response counts as failure.
            Entity.sendRequestDirect(requestEntity.currentBuilder, new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    pluginInfo.setDownLoading(-1);
                    installPending = false;
                    installClicked = false;
                    affirmInstall(false);
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        // Tells other screens the result. The broadcast is tagged with this TAG,
                        // so this screen's own receiver skips it.
                        sendDeleteResult(0);
                        pluginInfo.setInstallStatus(0);
                        setInstallButton(true, R.string.IDS_plugin_appmng_install);
                        return;
                    }
                    FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("delete plugin fail"));
                    sendDeleteResult(-1);
                    setInstallButton(true, R.string.IDS_plugin_appmng_uninstall);
                    ToastUtil.showShortToast(myContext, getString(R.string.IDS_plugin_appmng_uninstall_failed, ""));
                }
            });
        }
    }

    private static void dismissDialog(DialogInterface dialogInterface) {
        // Dismiss errors from a window that is already gone are logged and swallowed, so the
        // listener that follows still runs.
        if (dialogInterface != null) {
            try {
                dialogInterface.dismiss();
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(e.getMessage()));
            } catch (WindowManager.BadTokenException e2) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(e2.getMessage()));
            }
        }
    }

    private void handleAddSuccess() {
        // Only on small-flash devices in local mode is a confirmed add treated as installed at
        // once; otherwise the poller or web-socket events report completion.
        if (smallFlash && HomeDeviceManager.isbLocal()) {
            pluginInfo.setInstallStatus(1);
            pluginInfo.setDownLoading(0);
            setInstallButton(true, R.string.IDS_plugin_appmng_uninstall);
        }
    }

    private void sendDeleteResult(int i) {
        // Broadcasts a delete result to other screens, with the result code, pluginInfo and this
        // TAG as sender.
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("sentPluginDeleteBroadcast ", Integer.valueOf(result)));
        Intent intent = new Intent();
        intent.putExtra("deleteResult", i);
        intent.putExtra("deleteModel", pluginInfo);
        intent.putExtra("Status", "delete");
        intent.putExtra("FromActivity", TAG);
        intent.setAction("pluginStatus_changed_hilink");
        mLocalBroadcast.sendBroadcast(intent);
    }

    final void sendDeleteBroadcast() {
        // Broadcasts an install reset with result -1, so other screens re-enable their button for
        // this package. This screen's receiver skips it because of the sender tag.
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("sentPluginDeleteBroadcast"));
        Intent intent = new Intent();
        intent.putExtra("InstallResult", -1);
        intent.putExtra("InstallModel", pluginInfo);
        intent.putExtra("Status", "Install");
        intent.putExtra("FromActivity", TAG);
        intent.setAction("pluginStatus_changed_hilink");
        mLocalBroadcast.sendBroadcast(intent);
    }

    private void refreshPluginInfo() {
        // Fetches the installed list, then the queue, strictly in that order. The queue callback
        // recomputes the button and either finishes a pending page load or restarts polling.
        entity.getPluginInfo("", new ResponseCallback4() {
            @Override
            public final void onResponse(final BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof PluginInfoEntityModel && baseEntityModel.errorCode == 0) {
                    FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("getPluginInfo success"));
                    PluginInfoEntityModel pluginInfoEntityModel = (PluginInfoEntityModel) baseEntityModel;
                    installedPlugins.clear();
                    for (PluginInfoEntityModel.InnerPluginInfoIoEntityModel innerPluginInfoIoEntityModel : pluginInfoEntityModel.getPluginInfos()) {
                        // Entries with preset status -1 or 1 are left out of the installed list
                        // here.
                        if (!(innerPluginInfoIoEntityModel == null || innerPluginInfoIoEntityModel.getPresetStatus() == -1 || innerPluginInfoIoEntityModel.getPresetStatus() == 1)) {
                            installedPlugins.add(innerPluginInfoIoEntityModel.getPkgName());
                        }
                    }
                } else {
                    FileLogger.writeLog(5, PluginDetailActivity.TAG, FileLogger.joinArgs("getPluginInfo fail"));
                }
                // Runs even when the installed-list request failed, so the load counter always
                // advances.
                entity.getPluginQueueInfo("", new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        // Counts this response toward the page load whether or not the request
                        // succeeded.
                        result++;
                        if (baseEntityModel instanceof PluginQueueInfoIoEntityModel && baseEntityModel.errorCode == 0) {
                            PluginQueueInfoIoEntityModel pluginQueueInfoIoEntityModel = (PluginQueueInfoIoEntityModel) baseEntityModel;
                            queuePlugins.clear();
                            List<PluginQueueInfoIoEntityModel.PluginQueueInfo> infos = pluginQueueInfoIoEntityModel.getInfos();
                            int size = infos.size();
                            for (int i = 0; i < size; i++) {
                                if (infos.get(i) != null) {
                                    queuePlugins.add(infos.get(i).getPkgName());
                                }
                            }
                            FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("queuePlugin:", queuePlugins.toString(), " installPlugin:", installedPlugins.toString(), " currentPlugin.setShouldStartInstall :", Boolean.valueOf(pluginInfo.isShouldStartInstall())));
                            if (queuePlugins.contains(pluginInfo.getPackageName())) {
                                queued = true;
                            } else {
                                queued = false;
                            }
                            refreshQueueState();
                        }
                        // With loadPending and result 2, the detail arrived first, and dataLoaded
                        // picks content or error. With loadPending and result 1, the handler
                        // reveals the page later. Without loadPending, as on a later resume,
                        // polling restarts once result exceeds 1.
                        if (!loadPending || result <= 1) {
                            if (!loadPending && result > 1) {
                                mHandler.postDelayed(statusPoller, 3000L);
                            } else {
                                FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("getPluginQueueInfo fail"));
                            }
                        } else if (dataLoaded) {
                            dismissLoadingDialog();
                            exceptionLayout.setVisibility(View.GONE);
                            detailContent.setVisibility(View.VISIBLE);
                            whiteLayout.setVisibility(View.VISIBLE);
                            mHandler.postDelayed(statusPoller, 3000L);
                        } else {
                            dismissLoadingDialog();
                            exceptionLayout.setVisibility(View.VISIBLE);
                            detailContent.setVisibility(View.GONE);
                            whiteLayout.setVisibility(View.GONE);
                        }
                        // Cleared after the first queue response, so later refreshes only restart
                        // the poller.
                        loadPending = false;
                    }
                });
            }
        });
    }

    private void refreshRunnablePluginData() {
        // Second half of each poll: rebuilds the installed list and remembers this plugin's entry
        // and version code. It reports a failed install or update, refreshes the button unless a
        // tap is in progress, and reposts the poller.
        entity.getPluginInfo("", new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof PluginInfoEntityModel && baseEntityModel.errorCode == 0) {
                    PluginInfoEntityModel pluginInfoEntityModel = (PluginInfoEntityModel) baseEntityModel;
                    FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("getRunnablePluginData success :"));
                    installedPlugins.clear();
                    int versionCode = 0;
                    for (PluginInfoEntityModel.InnerPluginInfoIoEntityModel innerPluginInfoIoEntityModel : pluginInfoEntityModel.getPluginInfos()) {
                        // Only preset status 1 is excluded here, so entries with -1 count as
                        // installed, unlike in refreshPluginInfo.
                        if (innerPluginInfoIoEntityModel != null && innerPluginInfoIoEntityModel.getPresetStatus() != 1) {
                            installedPlugins.add(innerPluginInfoIoEntityModel.getPkgName());
                            if (PluginDetailActivity.isSamePlugin(innerPluginInfoIoEntityModel.getPkgName(), pluginInfo.getPackageName())) {
                                versionCode = innerPluginInfoIoEntityModel.getVersionCode();
                                installedInfo = innerPluginInfoIoEntityModel;
                            }
                        }
                    }
                    FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("isPluginData:", Boolean.valueOf(updateRequired), "contains:", Boolean.valueOf(installedPlugins.contains(pluginInfo.getPackageName()))));
                    // The package has left the queue but is still not installed. For example,
                    // status 2 with store version 5 against installed version 4 shows the update
                    // failure, and status 0 shows the install failure.
                    if (updateRequired && !installedPlugins.contains(pluginInfo.getPackageName())) {
                        FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("isPluginData true installStatus =", Integer.valueOf(pluginInfo.getInstallStatus())));
                        if (pluginInfo.getInstallStatus() == 2 && pluginInfo.getVersionCode() > versionCode) {
                            ToastUtil.showShortToast(myContext, getString(R.string.IDS_plugin_pluginmng_update_fail));
                        } else if (pluginInfo.getInstallStatus() == 0) {
                            ToastUtil.showShortToast(myContext, getString(R.string.IDS_plugin_pluginmng_install_fail));
                        } else {
                            FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("other case"));
                        }
                    }
                    FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("runnableQueueEndAppId"));
                } else {
                    FileLogger.writeLog(4, PluginDetailActivity.TAG, FileLogger.joinArgs("getRunnablePluginData fail"));
                }
                if (!installClicked) {
                    refreshQueueState();
                }
                // Always reposts, even on failure, so polling continues until pause or destroy.
                mHandler.postDelayed(statusPoller, 3000L);
            }
        });
    }

    private void refreshQueueState() {
        // Maps queue, installed and wait-list membership onto pluginInfo's status, downLoading and
        // the button, using the cached wait list.
        BaseEntityModel cachedModel = EntityCache.getCachedModel("plugin_store_wait_list");
        if (cachedModel instanceof PluginIdList) {
            waitList = (PluginIdList) cachedModel;
        }
        String packageName = pluginInfo.getPackageName();
        // In the queue but not installed means a first install is running, so the button shows a
        // disabled Installing.
        if (queuePlugins.contains(packageName) && !installedPlugins.contains(packageName)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("queue plugin installing"));
            pluginInfo.setInstallStatus(0);
            pluginInfo.setDownLoading(0);
            setInstallButton(false, R.string.IDS_plugin_appmng_installing);
        } else if (queuePlugins.contains(pluginInfo.getPackageName()) && installedPlugins.contains(packageName) && pluginInfo.getInstallStatus() == 2) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("queue plugin updating"));
            pluginInfo.setInstallStatus(2);
            pluginInfo.setDownLoading(0);
            setInstallButton(false, R.string.IDS_plugin_pluginmng_install_updating);
        } else if (queuePlugins.contains(packageName) || installedPlugins.contains(packageName) || (waitList != null && waitList.getPluginPackage().contains(packageName))) {
            if (waitList != null) {
                boolean inQueue = queuePlugins.contains(pluginInfo.getPackageName());
                boolean installed = installedPlugins.contains(pluginInfo.getPackageName());
                boolean inWaitList = waitList.getPluginPackage().contains(pluginInfo.getPackageName());
                boolean updateWaiting = !inQueue && installed && inWaitList;
                if (!inQueue && !installed && !inWaitList) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs("queue plugin no install"));
                    pluginInfo.setInstallStatus(0);
                    pluginInfo.setDownLoading(-1);
                    setInstallButton(true, R.string.IDS_plugin_appmng_install);
                } else if (!inQueue && !installed && inWaitList) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs("queue no plugin installing"));
                    pluginInfo.setInstallStatus(0);
                    pluginInfo.setDownLoading(0);
                    setInstallButton(false, R.string.IDS_plugin_appmng_installing);
                } else if (updateWaiting && pluginInfo.isShouldStartInstall() && pluginInfo.getInstallStatus() == 2) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs("queue no plugin updating"));
                    pluginInfo.setInstallStatus(2);
                    pluginInfo.setDownLoading(0);
                    setInstallButton(false, R.string.IDS_plugin_pluginmng_install_updating);
                } else if (updateWaiting && !pluginInfo.isShouldStartInstall()) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs("queue no plugin updating"));
                    pluginInfo.setInstallStatus(1);
                    pluginInfo.setDownLoading(0);
                    setInstallButton(false, R.string.IDS_plugin_pluginmng_install_uninstall);
                } else if (!inQueue && installed) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(" plugin install"));
                    if (pluginInfo.getInstallStatus() == 0 && installedInfo != null && !paused) {
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("intent html"));
                        openJump(installedInfo);
                        PluginInfoEntityModel.InnerPluginInfoIoEntityModel innerPluginInfoIoEntityModel = installedInfo;
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("sentPluginInstallBroadcast"));
                        Intent intent = new Intent();
                        intent.putExtra("InstallResult", innerPluginInfoIoEntityModel);
                        intent.putExtra("Status", "InstallSuccess");
                        intent.putExtra("FromActivity", TAG);
                        intent.setAction("pluginStatus_changed_hilink");
                        mLocalBroadcast.sendBroadcast(intent);
                    }
                    pluginInfo.setInstallStatus(1);
                    pluginInfo.setDownLoading(-1);
                    setInstallButton(true, R.string.IDS_plugin_appmng_uninstall);
                } else {
                    FileLogger.logInfo(TAG, "processOtherState no case match");
                }
            }
        } else {
            // In no list at all, the plugin is shown as installable.
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(" plugin no install"));
            pluginInfo.setInstallStatus(0);
            pluginInfo.setDownLoading(-1);
            setInstallButton(true, R.string.IDS_plugin_appmng_install);
        }
    }

    private void requestPermission(DataList dataList, String perms, int i) {
        if (dataList != null) {
            // Reports the user's permission choice with package, app id, version and permission
            // list. The response is only logged.
            entity.getPluginPermission(new String[]{dataList.getPackageName(), dataList.getAppId(), dataList.getAppVersionName(), perms}, i, new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    FileLogger.writeLog(
                            4, PluginDetailActivity.TAG,
                            FileLogger.joinArgs("send permission result: ",
                                    baseEntityModel == null ? null : Integer.valueOf(baseEntityModel.errorCode)));
                }
            });
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
