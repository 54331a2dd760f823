/*
 * Shows a screen of malicious-URL hit counts and a list of devices from the ABFA query, and lets
 * the user block the device whose MAC arrives in the launching intent. On start it requests URL
 * statistics and ABFA info in parallel. Once both have answered, the loading dialog closes, and on
 * the first pass only a block confirmation appears if a MAC was supplied. The MAC filter is read
 * and written through one of two paths chosen by a cached device capability: an enhanced filter
 * model kept in wlanFilterEnhanceModel, or per-band 2.4 GHz and 5 GHz filters shared through
 * EntityCache under mac_filter_2g and mac_filter_5g. Confirming a block may first switch off the
 * device's download speed limit, then posts the new filter; results come back through
 * messageHandler, which closes the waiting dialog and, on success, reloads the device list.
 * Reconnect callbacks then either finish the activity with a local broadcast or refresh host info.
 */
package com.huawei.mw.plugin.settings.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.QosClassBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.AbfaInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.UrlSecBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanDualFrequencyFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterPostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbfaInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UrlSecIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.utils.SecurityWifiAdapter;

import java.util.ArrayList;
import java.util.List;

public class SecurityDetailActivity extends HiLinkBaseActivity {
    private static final String TAG = "SecurityDetailActivity";
    /**
     * Message codes for messageHandler: REFRESH_HOST_INFO reloads host info after a failed
     * reconnect, RESPONSE_DELETE only closes the waiting dialog after a failed filter post, and
     * RESPONSE_ADD closes it and reloads the device list after an accepted one.
     */
    private static final int REFRESH_HOST_INFO = 2;
    private static final int RESPONSE_DELETE = 5;
    private static final int RESPONSE_ADD = 6;
    /**
     * Upper bound on blocked entries; confirmBlockListener refuses with a toast once
     * blockedDeviceCount reaches it, so with 32 entries already counted nothing further is posted.
     */
    private static final int MAC_FILTER_LIMIT_COUNT = 32;
    /**
     * MAC of the device to act on, taken from the blockMac intent extra; an empty string, meaning
     * no extra, suppresses the confirmation dialog and the enhanced-path append.
     */
    public String macAddress = "";

    /**
     * Chooses the confirmation message and whether updateMacFilter adds or removes macAddress;
     * within this file it is only set to true, by checkLoadingComplete.
     */
    public boolean isBlockingUser = false;

    public Button actionButton = null;

    Context context;

    /**
     * Shared request entry point; its currentBuilder is overwritten before every request, so it
     * only reflects the most recent one issued.
     */
    Entity entity;

    /**
     * Malicious-URL counters; starts as an empty model so the five rows read zero before the
     * response arrives, and is replaced by an empty model again when the request fails.
     */
    UrlSecIoEntityModel urlSecModel;

    ListView wifiListView;

    SecurityWifiAdapter wifiAdapter;

    /**
     * Last enhanced-filter model fetched; updateEnhanceFilter edits it in place and posts it back,
     * so it has to be loaded before a block is confirmed on enhanced devices.
     */
    WlanFilterEnhanceIoEntityModel wlanFilterEnhanceModel;

    /**
     * Rows shown by wifiAdapter; markBlockedMacs flags entries in this same list, and it is
     * replaced on every successful ABFA load.
     */
    List<AbfaInfoEntityModel.AbfaInfoItem> abfaInfoList;

    /**
     * True when the cached device-info capability reports 1 for wlan filter enhance; it selects
     * the enhanced path or the per-band path for both reading and writing the filter.
     */
    boolean supportsFilterEnhance;

    /**
     * urlLoaded and abfaLoaded are cleared before each request and set in its callback;
     * checkLoadingComplete waits for both before closing the loading dialog.
     */
    boolean abfaLoaded = false;

    boolean urlLoaded = false;
    /**
     * first time entering the activity
     */
    private boolean firstRun = true;

    /**
     * number of blocked devices
     */
    int blockedDeviceCount = 0;

    /**
     * Set when a block had to switch off the device's download speed limit first; the host-info
     * callbacks check it to post the limit back on.
     */
    boolean speedLimitPending = false;

    /**
     * Per-band filters used by updateMacFilter; loaded from EntityCache, rewritten with the merged
     * list and stored back into the cache when the post is accepted.
     */
    WlanFilterResponseEntityModel macFilter2g = null;

    WlanFilterResponseEntityModel macFilter5g = null;

    /**
     * Host entry for macAddress; assigned only in the host-info callbacks that follow a filter
     * post, so it stays null until one of them finds a matching MAC.
     */
    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo = null;

    /**
     * Merged, de-duplicated blocked MACs of both bands, rebuilt on each per-band read; its size
     * becomes blockedDeviceCount.
     */
    List<String> wlanFilterList = new ArrayList<>(10);

    /**
     * Closes the confirmation dialog when Back is released; returning false leaves the key event
     * unconsumed so the dialog's own handling still runs.
     */
    private DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // Dismissing can throw when the dialog's window is no longer attached; both
                    // exception types are logged instead of crashing the activity.
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException error) {
                        FileLogger.writeLog(Log.WARN, TAG,
                                FileLogger.joinArgs(new Object[]{"IllegalArgumentException"}));
                    } catch (WindowManager.BadTokenException error) {
                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"BadTokenException"}));
                    }
                }
                break;
            default:
                break;
        }
        return false;
    };

    @Override
    public void initView() {
        CommonLibUtils.setHiLinkIsAlive("true");
        setContentView(R.layout.security_detail_layout);
        setNavigationBarBlack();
        context = this;
        entity = Entity.getInstance();
        urlSecModel = new UrlSecIoEntityModel();
        // Fills the five URL rows from the empty model so they show zero counts until
        // initComplete's request returns.
        setUrlLayoutText(R.id.security_url_layout_1, urlSecModel,
                (LinearLayout) findViewById(R.id.security_url_layout_1));
        findViewById(R.id.security_url_layout_1).setVisibility(View.VISIBLE);
        setUrlLayoutText(R.id.security_url_layout_2, urlSecModel,
                (LinearLayout) findViewById(R.id.security_url_layout_2));
        findViewById(R.id.security_url_layout_2).setVisibility(View.VISIBLE);
        setUrlLayoutText(R.id.security_url_layout_3, urlSecModel,
                (LinearLayout) findViewById(R.id.security_url_layout_3));
        findViewById(R.id.security_url_layout_3).setVisibility(View.VISIBLE);
        setUrlLayoutText(R.id.security_url_layout_4, urlSecModel,
                (LinearLayout) findViewById(R.id.security_url_layout_4));
        findViewById(R.id.security_url_layout_4).setVisibility(View.VISIBLE);
        setUrlLayoutText(R.id.security_url_layout_5, urlSecModel,
                (LinearLayout) findViewById(R.id.security_url_layout_5));
        findViewById(R.id.security_url_layout_5).setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            String mac = intent.getStringExtra("blockMac");
            // A missing extra becomes an empty string so the later isEmpty and equals checks never
            // meet null.
            macAddress = mac == null ? "" : mac;
            new StringBuilder("macAddress = ").append(CommonLibUtils.setMacHint(macAddress)).toString();
            String deviceId = intent.getStringExtra("deviceId");
            Boolean.valueOf(TextUtils.isEmpty(deviceId));
            if (!TextUtils.isEmpty(deviceId)) {
                HilinkDeviceManager.getInstance();
                HilinkDeviceManager.setCache(deviceId);
            }
            int notificationId = intent.getIntExtra("notificationId", -1);
            // When opened from a notification, its id is passed in and used to cancel that
            // notification; the default -1 means none was given.
            if (notificationId != -1) {
                NotificationManager mNfManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                mNfManager.cancel(notificationId);
            }
        }

        wifiListView = (ListView) findViewById(R.id.wifi_listView);
        wifiAdapter = new SecurityWifiAdapter(this);
        wifiListView.setAdapter(wifiAdapter);
        // Sizes the list to the adapter's current rows; it is called again after each data change
        // because the list does not size itself here.
        adjustListViewHeight(wifiListView);
        // The capability comes from the cached device-info entity; if that entry is absent, of
        // another type or has no wlan mode model, supportsFilterEnhance stays false and the
        // per-band path is used.
        Object obj = EntityCache.getEntity("device-info");
        if (obj instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) obj;
            WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel =
                    deviceInfoEntityModel.getWlanModelFromDevice();
            if (wlanModeCapResponseEntityModel != null) {
                supportsFilterEnhance = wlanModeCapResponseEntityModel.getIsSupportWlanFilterEnhance() == 1;
            }
        }
    }

    /**
     * Picks the category label and counter for one of the five URL rows by layout id and writes
     * "label : name | count" into that row's tx_url_type view, with getQuantityString choosing the
     * plural form by the count and also formatting it in. An unknown id gives an empty name and a
     * count of 0. Example: layout 2 with a fake-site count of 3 shows the type label, the second
     * category name and the plural text for 3.
     */
    final void setUrlLayoutText(int layoutId, UrlSecIoEntityModel model, LinearLayout layout) {
        String urlName = "";
        int urlTime = 0;
        if (layoutId == R.id.security_url_layout_1) {
            urlName = getString(R.string.IDS_plugin_safe_malicious_url_net_type1);
            urlTime = model.getFakeBusinessTimes();
        } else if (layoutId == R.id.security_url_layout_2) {
            urlName = getString(R.string.IDS_plugin_safe_malicious_url_net_type2);
            urlTime = model.getFakeSiteTimes();
        } else if (layoutId == R.id.security_url_layout_3) {
            urlName = getString(R.string.IDS_plugin_safe_malicious_url_net_type3);
            urlTime = model.getCheatObtainTimes();
        } else if (layoutId == R.id.security_url_layout_4) {
            urlName = getString(R.string.IDS_plugin_safe_malicious_url_net_type4);
            urlTime = model.getVirusDownloadTimes();
        } else if (layoutId == R.id.security_url_layout_5) {
            urlName = getString(R.string.IDS_plugin_safe_malicious_url_net_type5);
            urlTime = model.getIllegalTimes();
        } else {
            // do nothing
        }
        ((TextView) layout.findViewById(R.id.tx_url_type)).setText(
                context.getString(R.string.IDS_plugin_safe_malicious_url_net_type) + " : "
                        + urlName + " | "
                        + getResources().getQuantityString(R.plurals.IDS_plugin_safe_malicious_url_times_1, urlTime,
                        urlTime));
    }

    /**
     * Starts two independent loads behind one loading dialog, URL statistics and ABFA device info;
     * the ABFA callback then chains the filter read for whichever filter path the device supports.
     */
    @Override
    public void initComplete() {
        showLoadingDialog();
        urlLoaded = false;
        entity.currentBuilder = new UrlSecBuilder();
        // urlLoaded is set and the completion check posted before the model is inspected, so a
        // failed or mistyped response still counts toward closing the loading dialog.
        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                urlLoaded = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkLoadingComplete();
                    }
                });
                // Any failure, whether a wrong type or a nonzero errorCode, falls back to an empty
                // model, so the rows show zero instead of keeping earlier values.
                boolean isSuccess = model instanceof UrlSecIoEntityModel && model.errorCode == 0;
                if (isSuccess) {
                    urlSecModel = (UrlSecIoEntityModel) model;
                } else {
                    urlSecModel = new UrlSecIoEntityModel();
                }
                // runOnUiThread runs the block at once when already on the UI thread and posts it
                // otherwise, so the view writes always happen on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setUrlLayoutText(R.id.security_url_layout_1, urlSecModel,
                                (LinearLayout) findViewById(R.id.security_url_layout_1));
                        setUrlLayoutText(R.id.security_url_layout_2, urlSecModel,
                                (LinearLayout) findViewById(R.id.security_url_layout_2));
                        setUrlLayoutText(R.id.security_url_layout_3, urlSecModel,
                                (LinearLayout) findViewById(R.id.security_url_layout_3));
                        setUrlLayoutText(R.id.security_url_layout_4, urlSecModel,
                                (LinearLayout) findViewById(R.id.security_url_layout_4));
                        setUrlLayoutText(R.id.security_url_layout_5, urlSecModel,
                                (LinearLayout) findViewById(R.id.security_url_layout_5));
                    }
                });
            }
        });
        abfaLoaded = false;
        entity.currentBuilder = new AbfaInfoBuilder();
        // abfaLoaded is set and checked before the result is inspected, so even a failed response
        // lets the loading dialog close and lets the first-run confirmation appear.
        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                abfaLoaded = true;
                checkLoadingComplete();
                if (model instanceof AbfaInfoEntityModel) {
                    AbfaInfoEntityModel abfaInfoEntityModel = (AbfaInfoEntityModel) model;
                    boolean isSuccess = abfaInfoEntityModel.errorCode == 0;
                    if (!isSuccess) {
                        return;
                    }
                    // The same list object goes to the adapter below; the filter read that follows
                    // sets block flags on its entries afterwards.
                    abfaInfoList = abfaInfoEntityModel.getAbfaInfoList();
                    if (supportsFilterEnhance) {
                        showLoadingDialog();
                        // Enhanced path: only the first filter entry is read. Its policy and
                        // enable flag are forced to 0 and true locally, and its block list
                        // supplies both blockedDeviceCount and the MACs to flag in the device
                        // rows.
                        Entity.getCurrentImpl().getWlanFilterEnhance(new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel model) {
                                dismissLoadingDialog();
                                if (!(model instanceof WlanFilterEnhanceIoEntityModel)
                                        || model.errorCode != 0) {
                                    return;
                                }
                                wlanFilterEnhanceModel = (WlanFilterEnhanceIoEntityModel) model;
                                if (wlanFilterEnhanceModel != null && wlanFilterEnhanceModel.getFilterList() != null
                                        && wlanFilterEnhanceModel.getFilterList().size() > 0) {
                                    WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item =
                                                    wlanFilterEnhanceModel.getFilterList().get(0);
                                    if (item != null) {
                                        item.setMacFilterPolicy(0);
                                        item.setMacAddressControlEnabled(true);
                                        List<WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo>
                                                blockList = item.getBmacAddress();
                                        if (blockList != null) {
                                            // mark blocked mac
                                            blockedDeviceCount = blockList.size();
                                            List<String> macList = new ArrayList<>(16);
                                            // MAC strings of the non-null block entries are
                                            // collected for markBlockedMacs; null entries are
                                            // still counted in blockedDeviceCount above because
                                            // the size is taken first.
                                            for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo mac :
                                                    blockList) {
                                                if (mac != null) {
                                                    macList.add(mac.getMacAddresses());
                                                }
                                            }
                                            markBlockedMacs(macList);
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        // Per-band path: each returned band is cached under its key, the 2.4 GHz
                        // list flags the rows, and the blocked count is the union of both bands'
                        // lists.
                        showLoadingDialog();
                        wlanFilterList.clear();
                        entity.currentBuilder = new WlanDualFrequencyFilterBuilder();
                        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel model) {
                                if (model instanceof WlanFilterModel && model.errorCode == 0) {
                                    WlanFilterModel wlanFilterModel = ((WlanFilterModel) model);
                                    List<WlanFilterResponseEntityModel> wlanFilterEntityModels =
                                            wlanFilterModel.getEntityModels();
                                    if (wlanFilterEntityModels == null) {
                                        return;
                                    }
                                    // Only the 2.4 GHz band's list is used for flagging rows; 5
                                    // GHz entries only affect blockedDeviceCount.
                                    WlanFilterResponseEntityModel macFilterWlan = null;
                                    for (WlanFilterResponseEntityModel filter : wlanFilterEntityModels) {
                                        if (filter != null) {
                                            if ("2.4GHz".equals(filter.getFrequencyBand())) {
                                                EntityCache.set("mac_filter_2g", filter);
                                                macFilterWlan = filter;
                                            } else if ("5GHz".equals(filter.getFrequencyBand())) {
                                                EntityCache.set("mac_filter_5g", filter);
                                            }
                                        }
                                    }
                                    // 已设置mac过滤
                                    if (macFilterWlan != null) {
                                        markBlockedMacs(macFilterWlan.getMacAddress());
                                    }
                                    wlanFilterList.clear();
                                    // These locals share names with the fields but are separate
                                    // variables; the fields are not touched here and are read from
                                    // the cache later by updateMacFilter.
                                    BaseEntityModel wlanFilter2g = EntityCache.getEntity("mac_filter_2g");
                                    WlanFilterResponseEntityModel macFilter2g = null;
                                    if (wlanFilter2g instanceof WlanFilterResponseEntityModel) {
                                        macFilter2g = (WlanFilterResponseEntityModel) wlanFilter2g;
                                    }
                                    BaseEntityModel wlanFilter5g = EntityCache.getEntity("mac_filter_5g");
                                    WlanFilterResponseEntityModel macFilter5g = null;
                                    if (wlanFilter5g instanceof WlanFilterResponseEntityModel) {
                                        macFilter5g = (WlanFilterResponseEntityModel) wlanFilter5g;
                                    }
                                    // A band contributes only when MAC control is enabled, its
                                    // policy is 0 and its list exists; a band under any other
                                    // policy adds nothing to the count.
                                    if (macFilter2g != null && macFilter2g.isMacAddressControlEnabled()
                                            && macFilter2g.getMacFilterPolicy() == 0
                                            && macFilter2g.getMacAddress() != null) {
                                        // 2.4G设置了阻止的mac列表
                                        wlanFilterList.addAll(macFilter2g.getMacAddress());
                                    }
                                    // 5 GHz MACs already present are skipped. Example: a 2.4 GHz
                                    // list [A, B] and a 5 GHz list [B, C] give [A, B, C], so
                                    // blockedDeviceCount becomes 3.
                                    if (macFilter5g != null && macFilter5g.isMacAddressControlEnabled()
                                            && macFilter5g.getMacFilterPolicy() == 0
                                            && macFilter5g.getMacAddress() != null) {
                                        // 5G设置了阻止的mac列表
                                        List<String> list5g = macFilter5g.getMacAddress();
                                        for (String mac5g : list5g) {
                                            if (!wlanFilterList.contains(mac5g)) {
                                                wlanFilterList.add(mac5g);
                                            }
                                        }
                                    }
                                    FileLogger.logInfo(TAG, "getBlockDeviceCount wlanFilterList:"
                                            + wlanFilterList.size());
                                    blockedDeviceCount = wlanFilterList.size();
                                    dismissLoadingDialog();
                                }
                            }
                        });
                    }
                    // The adapter is updated right after the filter request is issued, not after
                    // it answers; markBlockedMacs refreshes it again once the block flags are set.
                    wifiAdapter.wifiList = abfaInfoList;
                    wifiAdapter.notifyDataSetChanged();
                    adjustListViewHeight(wifiListView);
                }
            }
        });
    }

    @Override
    public void hideFloatHint() {
        // Rerunning initComplete whenever the base class hides its floating hint reloads the URL
        // counts, device list and filter state.
        super.hideFloatHint();
        initComplete();
    }

    /**
     * Called by both load callbacks. Whichever answers first triggers the one-time confirmation,
     * because firstRun is cleared on that first call, so later reloads from RESPONSE_ADD never
     * prompt again.
     */
    final void checkLoadingComplete() {
        if (urlLoaded && abfaLoaded) {
            dismissLoadingDialog();
        }
        if (firstRun) {
            firstRun = false;
            if (!TextUtils.isEmpty(macAddress)) {
                isBlockingUser = true;
                showBlockConfirmDialog();
            }
        }
    }

    /**
     * Set the ListView height.
     *
     * @param listView ListView
     */
    public static void adjustListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        int size = listAdapter.getCount();
        for (int i = 0; i < size; i++) {
            // getView is called without a recycled view, so each row is built afresh only to be
            // measured.
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem != null) {
                // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height
                // without width constraints.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // Dividers sit only between rows, hence count minus one. Example: three 48 px rows and a 2
        // px divider give 144 + 2 × 2 = 148.
        layoutParams.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(layoutParams);
    }

    /**
     * Cancel action of the confirmation dialog; it dismisses, logging instead of throwing when the
     * window is already gone.
     */
    private DialogInterface.OnClickListener dismissListener = (dialog, which) -> {
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException error) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"IllegalArgumentException"}));
        } catch (WindowManager.BadTokenException error) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"BadTokenException"}));
        }
    };

    /**
     * Picks the block or unblock message by isBlockingUser, builds the full-screen dialog with
     * dismissListener as cancel and confirmBlockListener as confirm, shows it, and attaches the
     * Back-key handler when the base dialog exists.
     */
    public final void showBlockConfirmDialog() {
        String blockMsg;
        if (isBlockingUser) {
            blockMsg = getString(R.string.IDS_plugin_wifiuser_block_message);
        } else {
            blockMsg = getResources().getString(R.string.IDS_plugin_wifiuser_unblock_message);
        }
        createFullScreenDialog(blockMsg, dismissListener, confirmBlockListener);
        showConfirmDialogBase();
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setOnKeyListener(keyListener);
        }
    }

    /**
     * Sets block to 1 on every row whose MAC string exactly equals one in macList, then pushes the
     * list to the adapter. Rows are never reset to unblocked here, nothing happens before the ABFA
     * list has loaded, and macList must be non-null.
     */
    final void markBlockedMacs(List<String> macList) {
        if (abfaInfoList == null) {
            return;
        }
        for (AbfaInfoEntityModel.AbfaInfoItem item : abfaInfoList) {
            if (item != null) {
                if (macList.contains(item.getMac())) {
                    item.setBlock(1);
                }
            }
        }
        wifiAdapter.wifiList = abfaInfoList;
        wifiAdapter.notifyDataSetChanged();
    }

    /**
     * Confirm action. Only home devices are handled, and for other device types the click does
     * nothing. The limit check runs before isBlockingUser is consulted, so it applies to
     * unblocking as well.
     */
    private DialogInterface.OnClickListener confirmBlockListener = (dialog, which) -> {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (blockedDeviceCount >= MAC_FILTER_LIMIT_COUNT) {
                ToastUtil.showShortToast(context, context.getResources().getString(R.string.
                        IDS_plugin_wifiuser_block_full));
                return;
            }
            // The waiting dialog stays up until messageHandler, the QoS failure branch or a
            // host-info callback dismisses it.
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            FileLogger.logInfo(TAG, "rumate block user isBlockUser" + isBlockingUser);
            if (isBlockingUser) {
                // When the target has an active download limit, it is first switched off with a
                // QoS post built from hostInfo. The filter is updated only if that post succeeds,
                // and speedLimitPending records that the limit should be restored.
                if (hostInfo != null && hostInfo.isDeviceDownRateEnable()) {
                    speedLimitPending = true;
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs(new Object[]{"getSpeedLimitSlipButtonStatus block user"}));
                    QosClassIoEntityModel requestModel = buildQosClassModel(Boolean.FALSE);
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"block user closeSpeedLimit"}));
                    entity.currentBuilder = new QosClassBuilder(requestModel);
                    Entity.sendPostRequest(entity.currentBuilder, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            if (model instanceof QosClassIoEntityModel && model.errorCode == 0) {
                                // On success hostInfo mirrors what was posted, so a later
                                // buildQosClassModel(TRUE) starts from the same maximum rate.
                                hostInfo.setDeviceDownRateEnable(requestModel.isDeviceDownRateEnable());
                                hostInfo.setDeviceMaxDownLoadRate(requestModel.getDeviceMaxDownLoadRate());
                                if (supportsFilterEnhance) {
                                    updateEnhanceFilter();
                                } else {
                                    updateMacFilter();
                                }
                                QosClassIoEntityModel response = (QosClassIoEntityModel) model;
                                // The returned ids are copied into hostInfo unless both came back
                                // as the literal "unknown", which keeps the previous ids in that
                                // case.
                                if (!("unknown".equals(response.getQosClassId())
                                        && "unknown".equals(response.getPolicerId()))) {
                                    hostInfo.setQosClassId(response.getQosClassId());
                                    hostInfo.setPolicerId(response.getPolicerId());
                                }
                            } else {
                                // On failure the user sees a toast and the waiting dialog closes;
                                // no filter change is made.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShortToast(context, R.string.IDS_plugin_speedlimit_tip4);
                                        dismissWaitingDialogBase();
                                    }
                                });
                            }
                        }
                    });
                } else {
                    // No limit is active, so nothing has to be restored after the filter change.
                    speedLimitPending = false;
                    if (supportsFilterEnhance) {
                        updateEnhanceFilter();
                    } else {
                        updateMacFilter();
                    }
                }
            } else {
                // Unblocking goes straight to the filter update without touching the speed limit.
                if (supportsFilterEnhance) {
                    updateEnhanceFilter();
                } else {
                    updateMacFilter();
                }
            }
        }
    };

    /**
     * Enhanced-path write. On the first filter entry, and on the second when one exists, it forces
     * policy 0 with control enabled and appends a block entry whose host name and MAC are both
     * macAddress, then posts the whole model. The method only appends and never removes an entry,
     * and nothing is posted when the model or its list is missing or empty.
     */
    final void updateEnhanceFilter() {
        if (wlanFilterEnhanceModel != null && wlanFilterEnhanceModel.getFilterList() != null
                && wlanFilterEnhanceModel.getFilterList().size() > 0) {
            WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item =
                    wlanFilterEnhanceModel.getFilterList()
                            .get(0);
            if (item != null) {
                item.setMacFilterPolicy(0);
                item.setMacAddressControlEnabled(true);
                List<WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo> macAddressesList =
                        item.getBmacAddress();
                if (macAddressesList != null && !TextUtils.isEmpty(macAddress)) {
                    WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo mac =
                            new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
                    mac.setHostName(macAddress);
                    mac.setMacAddresses(macAddress);
                    macAddressesList.add(mac);
                }
            }
            if (wlanFilterEnhanceModel.getFilterList().size() > 1) {
                WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem secondItem =
                        wlanFilterEnhanceModel.getFilterList()
                                .get(1);
                if (secondItem != null) {
                    secondItem.setMacFilterPolicy(0);
                    secondItem.setMacAddressControlEnabled(true);
                    List<WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo> macAddressesList =
                            secondItem.getBmacAddress();
                    if (macAddressesList != null && !TextUtils.isEmpty(macAddress)) {
                        WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo mac =
                                new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
                        mac.setHostName(macAddress);
                        mac.setMacAddresses(macAddress);
                        macAddressesList.add(mac);
                    }
                }
            }
            // Success sends RESPONSE_ADD to reload the list with the new flags; any failure sends
            // RESPONSE_DELETE, which only closes the waiting dialog.
            Entity.getCurrentImpl().setWlanFilterEnhance(wlanFilterEnhanceModel, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (!(model instanceof WlanFilterEnhanceIoEntityModel)
                            || model.errorCode != 0) {
                        messageHandler.sendEmptyMessage(RESPONSE_DELETE);
                        return;
                    }
                    messageHandler.sendEmptyMessage(RESPONSE_ADD);
                }
            });
        }
    }

    /**
     * Per-band write. It merges both cached lists, adds or removes macAddress according to
     * isBlockingUser and each band's policy, writes the same list to both bands, and posts them
     * together in one request.
     */
    final void updateMacFilter() {
        WlanFilterRequestEntityModel model2g = new WlanFilterRequestEntityModel();
        WlanFilterRequestEntityModel model5g = new WlanFilterRequestEntityModel();
        List<String> macAddressesList = new ArrayList<>(10);

        // Each field keeps its previous value when its cache entry is missing or of another type.
        BaseEntityModel baseEntityModel = EntityCache.getEntity("mac_filter_2g");
        if (baseEntityModel instanceof WlanFilterResponseEntityModel) {
            macFilter2g = (WlanFilterResponseEntityModel) baseEntityModel;
        }

        BaseEntityModel base5EntityMode = EntityCache.getEntity("mac_filter_5g");
        if (base5EntityMode instanceof WlanFilterResponseEntityModel) {
            macFilter5g = (WlanFilterResponseEntityModel) base5EntityMode;
        }

        if (macFilter2g != null) {
            // The 2.4 GHz request reuses the cached id and policy, while control is always enabled
            // in the request.
            model2g.setId(macFilter2g.getId());
            model2g.setMacAddressControlEnabled(true);
            model2g.setMacFilterPolicy(macFilter2g.getMacFilterPolicy());
            model2g.setFrequencyBand("2.4GHz");
            if (macFilter2g.getMacAddress() != null) {
                macAddressesList.addAll(macFilter2g.getMacAddress());
            }
        }
        if (macFilter5g != null) {
            // configuration for 5G
            model5g.setId("InternetGatewayDevice.LANDevice.1.WLANConfiguration.2.");
            model5g.setMacAddressControlEnabled(true);
            model5g.setMacFilterPolicy(macFilter5g.getMacFilterPolicy());
            model5g.setFrequencyBand("5GHz");
            // 5 GHz MACs already in the merged list are skipped, so a MAC present on both bands
            // appears once.
            if (macFilter5g.getMacAddress() != null) {
                List<String> list5g = macFilter5g.getMacAddress();
                for (String mac5g : list5g) {
                    if (!macAddressesList.contains(mac5g)) {
                        macAddressesList.add(mac5g);
                    }
                }
            }
        }

        boolean isAffectWifi = false;
        // When blocking, macAddress is removed if either band uses policy 1 and appended
        // otherwise. Example: merged [A, B] with 2.4 GHz at policy 1 and target B gives [A]; both
        // bands at policy 0 and target C gives [A, B, C]. The append does not check for an
        // existing copy.
        if (isBlockingUser) {
            boolean isBlock2G = false;
            boolean isBlock5G = false;
            if (macFilter2g != null && model2g.getMacFilterPolicy() == 1) {
                isBlock2G = true;
            }
            if (macFilter5g != null && model5g.getMacFilterPolicy() == 1) {
                isBlock5G = true;
            }
            isAffectWifi = isBlock2G || isBlock5G;
            if (isAffectWifi) {
                macAddressesList.remove(macAddress);
            } else {
                macAddressesList.add(macAddress);
            }
        } else {
            // When unblocking, macAddress is removed if either band uses policy 0; with policy 1
            // on both bands the list is left unchanged. remove deletes only the first occurrence.
            boolean isAllow2G = false;
            boolean isAllow5G = false;
            if (macFilter2g != null && model2g.getMacFilterPolicy() == 0) {
                isAllow2G = true;
            }
            if (macFilter5g != null && model5g.getMacFilterPolicy() == 0) {
                isAllow5G = true;
            }
            isAffectWifi = isAllow2G || isAllow5G;
            if (isAffectWifi) {
                macAddressesList.remove(macAddress);
            }
        }
        // Both cached models are cleared and refilled with the merged list; a band missing from
        // the cache gets a fresh model instead.
        if (macFilter2g != null) {
            macFilter2g.getMacAddress().clear();
        } else {
            macFilter2g = new WlanFilterResponseEntityModel();
        }
        if (macFilter5g != null) {
            macFilter5g.getMacAddress().clear();
        } else {
            macFilter5g = new WlanFilterResponseEntityModel();
        }
        macFilter2g.getMacAddress().addAll(macAddressesList);
        macFilter5g.getMacAddress().addAll(macAddressesList);
        // Both request models carry the same list, so after this post the two bands hold identical
        // MAC filters.
        model2g.setMacFilterList(macAddressesList);
        model5g.setMacFilterList(macAddressesList);
        // The current Wi-Fi configuration and SSID are captured into base-class fields before the
        // post is sent.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        FileLogger.logInfo(TAG, "mCurrentSsid :" + CommonLibUtils
                .formatStringByStar(mCurrentSsid));
        // The post is only sent while an SSID is reported, and setReconnecting(true) is called
        // before it goes out.
        if (!TextUtils.isEmpty(mCurrentSsid)) {
            setReconnecting(true);
            entity.currentBuilder = new WlanFilterPostBuilder(model2g, model5g);
            Entity.sendPostRequest(entity.currentBuilder, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    // Both errorCode -1 and errorCode 0 on a filter response count as accepted.
                    if ((model instanceof WlanFilterResponseEntityModel && model.errorCode == -1) || (model
                            instanceof WlanFilterResponseEntityModel && model.errorCode == 0)) {
                        // Stores the rewritten per-band models under their cache keys so the next
                        // read and the next write start from them.
                        EntityCache.set("mac_filter_2g", macFilter2g);
                        EntityCache.set("mac_filter_5g", macFilter5g);
                        messageHandler.sendEmptyMessage(RESPONSE_ADD);
                        String echoSsid = ((WlanFilterResponseEntityModel) model).getSsidMsg();
                        boolean reconnectWifi = true;
                        speedLimitPending = false;
                        // On a local connection, unless the router echoes wlan.ssid.noreconncet,
                        // the saved Wi-Fi configuration is reconnected and this callback returns.
                        // The outcome then arrives through handleWifiReconnectSuccess or
                        // handleWifiReconnectFail.
                        if (HomeDeviceManager.isbLocal() && !"wlan.ssid.noreconncet".equals(echoSsid)) {

                            FileLogger.writeLog(Log.INFO, TAG,
                                    FileLogger.joinArgs(new Object[]{"callback reconnectWifi"}));
                            reconnectExistConfig();

                        } else {
                            reconnectWifi = false;
                        }
                        if (reconnectWifi) {
                            // Returning here skips setReconnecting(false), leaving the flag set
                            // while the reconnect runs.
                            return;
                        }
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"getCurrentHostInfo"}));
                        // Without a reconnect, host info is fetched directly to find the entry for
                        // macAddress, and the waiting dialog closes when that request answers.
                        entity.currentBuilder = new WlanHostInfoBuilder();
                        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel model) {
                                if (model instanceof WlanHostInfoIoEntityModel && model.errorCode == 0) {
                                    WlanHostInfoIoEntityModel wlanSpeedLimitIoEntityModel =
                                            (WlanHostInfoIoEntityModel) model;
                                    if (null != wlanSpeedLimitIoEntityModel.getWlanHostList()) {
                                        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoTemp :
                                                wlanSpeedLimitIoEntityModel.getWlanHostList()) {
                                            // The first host whose MAC equals macAddress exactly
                                            // is kept; without a match hostInfo keeps its previous
                                            // value.
                                            if (macAddress.equals(hostInfoTemp.getMacAddress())) {
                                                hostInfo = hostInfoTemp;
                                                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                                                        new Object[]{"getSystemHostInfo qosclassID",
                                                                CommonLibUtils.formatStringByStar(
                                                                        hostInfoTemp.getQosClassId())}));
                                                break;
                                            }
                                        }
                                    }
                                    if (speedLimitPending) {
                                        // Restores the download limit using the rate stored in
                                        // hostInfo; on success only the local enable flag is
                                        // updated.
                                        QosClassIoEntityModel speedLimitIoEntityModel = buildQosClassModel(Boolean.TRUE);
                                        entity.currentBuilder = new QosClassBuilder(speedLimitIoEntityModel);
                                        Entity.sendPostRequest(entity.currentBuilder, new ResponseCallback4() {
                                            @Override
                                            public void onResponse(BaseEntityModel model) {
                                                if (model.errorCode == 0) {
                                                    hostInfo.setDeviceDownRateEnable(true);
                                                }
                                            }
                                        });
                                    }
                                }
                                dismissWaitingDialogBase();
                            }
                        });

                        HiLinkBaseActivity.setReconnecting(false);
                    } else {
                        messageHandler.sendEmptyMessage(RESPONSE_DELETE);
                    }
                }
            });
        }
    }

    /**
     * Created with the default constructor, so it uses the looper of the thread that constructs
     * the activity. Messages that arrive while the activity is finishing are logged and dropped.
     */
    protected Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg == null) {
                return;
            } else {
                if (isFinishing()) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"activity is finishing"}));
                    return;
                }
            }
            new StringBuilder("handleMessage, msg is :").append(msg.what).toString();
            switch (msg.what) {
                // Sent after a failed reconnect. It reloads host info for macAddress, restores a
                // pending speed limit, and closes the waiting dialog whatever the outcome.
                case REFRESH_HOST_INFO:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"getCurrentHostInfo"}));
                    entity.currentBuilder = new WlanHostInfoBuilder();
                    Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            if (model instanceof WlanHostInfoIoEntityModel && model.errorCode == 0) {
                                WlanHostInfoIoEntityModel wlanSpeedLimitIoEntityModel =
                                        (WlanHostInfoIoEntityModel) model;
                                if (null != wlanSpeedLimitIoEntityModel.getWlanHostList()) {
                                    for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoTemp :
                                            wlanSpeedLimitIoEntityModel.getWlanHostList()) {
                                        if (macAddress.equals(hostInfoTemp.getMacAddress())) {
                                            hostInfo = hostInfoTemp;
                                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                                                    new Object[]{"getSystemHostInfo qosclassID", CommonLibUtils.
                                                            formatStringByStar(hostInfoTemp.getQosClassId())}));
                                            break;
                                        }
                                    }
                                }
                                // The QoS post runs only when the confirm step switched the limit
                                // off and the flag is still set at this point.
                                if (speedLimitPending) {
                                    QosClassIoEntityModel speedLimitIoEntityModel =
                                            buildQosClassModel(Boolean.TRUE);
                                    entity.currentBuilder = new QosClassBuilder(speedLimitIoEntityModel);
                                    Entity.sendPostRequest(entity.currentBuilder, new ResponseCallback4() {
                                        @Override
                                        public void onResponse(BaseEntityModel model) {
                                            if (model.errorCode == 0) {
                                                hostInfo.setDeviceDownRateEnable(true);
                                            }
                                        }
                                    });
                                }
                            }
                            dismissWaitingDialogBase();
                        }
                    });
                    break;
                // Filter post failed; closing the waiting dialog is the only state to undo.
                case RESPONSE_DELETE:
                    dismissWaitingDialogBase();
                    break;
                // Filter post accepted. It repeats the ABFA and filter load from initComplete so
                // the rows show the new block flags and blockedDeviceCount is recounted. urlLoaded
                // is still true from the first load, so checkLoadingComplete can close the dialog
                // once this ABFA reply arrives.
                case RESPONSE_ADD:
                    dismissWaitingDialogBase();
                    showLoadingDialog();
                    abfaLoaded = false;
                    entity.currentBuilder = new AbfaInfoBuilder();
                    Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            abfaLoaded = true;
                            checkLoadingComplete();
                            if (model instanceof AbfaInfoEntityModel) {
                                AbfaInfoEntityModel abfaInfoEntityModel = (AbfaInfoEntityModel) model;
                                boolean isSuccess = abfaInfoEntityModel.errorCode == 0;
                                if (!isSuccess) {
                                    return;
                                }
                                abfaInfoList = abfaInfoEntityModel.getAbfaInfoList();
                                // Same branching as the initial load: the enhanced read flags rows
                                // from the first entry's block list, and the per-band read caches
                                // each band and recounts their union.
                                if (supportsFilterEnhance) {
                                    showLoadingDialog();
                                    Entity.getCurrentImpl().getWlanFilterEnhance(new ResponseCallback4() {
                                        @Override
                                        public void onResponse(BaseEntityModel model) {
                                            dismissLoadingDialog();
                                            if (!(model instanceof WlanFilterEnhanceIoEntityModel)
                                                    || model.errorCode != 0) {
                                                return;
                                            }
                                            wlanFilterEnhanceModel = (WlanFilterEnhanceIoEntityModel) model;
                                            if (wlanFilterEnhanceModel != null && wlanFilterEnhanceModel.getFilterList() != null
                                                    && wlanFilterEnhanceModel.getFilterList().size() > 0) {
                                                WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item =
                                                                wlanFilterEnhanceModel.getFilterList().get(0);
                                                if (item != null) {
                                                    item.setMacFilterPolicy(0);
                                                    item.setMacAddressControlEnabled(true);
                                                    List<WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo>
                                                            blockList = item.getBmacAddress();
                                                    if (blockList != null) {
                                                        // mark blocked mac
                                                        blockedDeviceCount = blockList.size();
                                                        List<String> macList = new ArrayList<>(16);
                                                        for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo mac :
                                                                blockList) {
                                                            if (mac != null) {
                                                                macList.add(mac.getMacAddresses());
                                                            }
                                                        }
                                                        markBlockedMacs(macList);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    showLoadingDialog();
                                    wlanFilterList.clear();
                                    entity.currentBuilder = new WlanDualFrequencyFilterBuilder();
                                    Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
                                        @Override
                                        public void onResponse(BaseEntityModel model) {
                                            if (model instanceof WlanFilterModel && model.errorCode == 0) {
                                                WlanFilterModel wlanFilterModel = ((WlanFilterModel) model);
                                                List<WlanFilterResponseEntityModel> wlanFilterEntityModels =
                                                        wlanFilterModel.getEntityModels();
                                                if (wlanFilterEntityModels == null) {
                                                    return;
                                                }
                                                WlanFilterResponseEntityModel macFilterWlan = null;
                                                for (WlanFilterResponseEntityModel filter : wlanFilterEntityModels) {
                                                    if (filter != null) {
                                                        if ("2.4GHz".equals(filter.getFrequencyBand())) {
                                                            EntityCache.set("mac_filter_2g", filter);
                                                            macFilterWlan = filter;
                                                        } else if ("5GHz".equals(filter.getFrequencyBand())) {
                                                            EntityCache.set("mac_filter_5g", filter);
                                                        }
                                                    }
                                                }
                                                // 已设置mac过滤
                                                if (macFilterWlan != null) {
                                                    markBlockedMacs(macFilterWlan.getMacAddress());
                                                }
                                                wlanFilterList.clear();
                                                BaseEntityModel wlanFilter2g = EntityCache.getEntity("mac_filter_2g");
                                                WlanFilterResponseEntityModel macFilter2g = null;
                                                if (wlanFilter2g instanceof WlanFilterResponseEntityModel) {
                                                    macFilter2g = (WlanFilterResponseEntityModel) wlanFilter2g;
                                                }
                                                BaseEntityModel wlanFilter5g = EntityCache.getEntity("mac_filter_5g");
                                                WlanFilterResponseEntityModel macFilter5g = null;
                                                if (wlanFilter5g instanceof WlanFilterResponseEntityModel) {
                                                    macFilter5g = (WlanFilterResponseEntityModel) wlanFilter5g;
                                                }
                                                if (macFilter2g != null && macFilter2g.isMacAddressControlEnabled()
                                                        && macFilter2g.getMacFilterPolicy() == 0
                                                        && macFilter2g.getMacAddress() != null) {
                                                    wlanFilterList.addAll(macFilter2g.getMacAddress());
                                                }
                                                if (macFilter5g != null && macFilter5g.isMacAddressControlEnabled()
                                                        && macFilter5g.getMacFilterPolicy() == 0
                                                        && macFilter5g.getMacAddress() != null) {
                                                    List<String> list5g = macFilter5g.getMacAddress();
                                                    for (String mac5g : list5g) {
                                                        if (!wlanFilterList.contains(mac5g)) {
                                                            wlanFilterList.add(mac5g);
                                                        }
                                                    }
                                                }
                                                FileLogger.logInfo(TAG, "getBlockDeviceCount wlanFilterList:"
                                                        + wlanFilterList.size());
                                                blockedDeviceCount = wlanFilterList.size();
                                                dismissLoadingDialog();
                                            }
                                        }
                                    });
                                }
                                // As in initComplete, the adapter is refreshed as soon as the
                                // filter read is issued, and again by markBlockedMacs when flags
                                // are set.
                                wifiAdapter.wifiList = abfaInfoList;
                                wifiAdapter.notifyDataSetChanged();
                                adjustListViewHeight(wifiListView);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void handleWifiReconnectFail() {
        // After the base handling, the host-info refresh is queued through the handler; it ends
        // the waiting state once it answers.
        super.handleWifiReconnectFail();
        messageHandler.sendEmptyMessage(REFRESH_HOST_INFO);
    }

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        boolean isWaiting = isWaitingDialogShowingBase();
        new StringBuilder("handleSendLoginStatus:status:").append(status).append(" isWaiting is: ")
                .append(isWaiting).toString();
    }

    @Override
    public void handleWifiReconnectSuccess() {
        // After a successful reconnect, a local broadcast with action
        // connecteduserInformation_finish carries the MAC and isDeleteDevice set to false, and the
        // activity closes.
        super.handleWifiReconnectSuccess();
        Boolean isDeleteDevice = Boolean.FALSE;
        Intent intent = new Intent();
        intent.putExtra("currentMac", macAddress);
        intent.putExtra("isDeleteDevice", isDeleteDevice);
        intent.setAction("connecteduserInformation_finish");
        mLocalBroadcast.sendBroadcast(intent);
        finish();
    }

    @Override
    public void handleWifiDisConnected() {
        // Base disconnect handling runs only when no waiting dialog is showing, so a disconnect
        // during a pending filter or QoS operation is left to the reconnect callbacks.
        boolean isWaiting = isWaitingDialogShowingBase();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                new Object[]{"handleWifiDisConnected，isWaiting is: " + isWaiting}));
        if (!isWaiting) {
            super.handleWifiDisConnected();
        }
    }

    /**
     * Copies name, MAC, maximum rate, policer id, QoS class id and class queue from hostInfo into
     * a new QoS request, with enable as the only value set from the caller; hostInfo must be
     * non-null.
     */
    final QosClassIoEntityModel buildQosClassModel(Boolean enable) {
        QosClassIoEntityModel speedLimitIoEntityModel = new QosClassIoEntityModel();
        speedLimitIoEntityModel.setActualName(hostInfo.getActualName());
        speedLimitIoEntityModel.setDeviceDownRateEnable(enable);
        speedLimitIoEntityModel.setDeviceMaxDownLoadRate(hostInfo.getDeviceMaxDownLoadRate());
        speedLimitIoEntityModel.setHostName(hostInfo.getHostName());
        speedLimitIoEntityModel.setMacAddress(hostInfo.getMacAddress());
        speedLimitIoEntityModel.setPolicerId(hostInfo.getPolicerId());
        speedLimitIoEntityModel.setQosClassId(hostInfo.getQosClassId());
        speedLimitIoEntityModel.setClassQueue(hostInfo.getClassQueue());
        return speedLimitIoEntityModel;
    }

}
