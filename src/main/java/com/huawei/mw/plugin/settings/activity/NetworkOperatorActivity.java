/*
 * Android screen for mobile broadband network settings. It shows the current network mode and lets
 * the user pick a preferred mode from a dialog. It also toggles a network-support switch and runs
 * either automatic registration or a manual operator search, registering on a chosen row. Every
 * device read and write goes through mEntity with asynchronous callbacks, and many results are
 * shared through EntityCache under keys such as "net-mode", "net-mode-list", "net-feature-switch"
 * and "module-switch", so a later step often reads what an earlier callback stored. initView
 * builds the views and, on MBB devices, chains the feature-switch, mode-list and net-mode reads
 * into loadNetModeState; initComplete loads labels, search settings and multi-mode state, then
 * calls getNetMode, which feeds showNetMode. Registration results pass through mHandler after a
 * minimum two-second delay, while a static Timer posts a timeout to timeoutHandler unless it is
 * cancelled first.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.NumberParser2;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalNetTypeConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetCurrentPlmnEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetPlmnListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetRegisterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetworkModeConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetworkNetModeConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.DeviceInfoEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as click listener for the setting rows and the operator rows, and as item listener for
 * the mode dialog list; onClick dispatches on view id, so each operator row is given the id
 * net_network_list and its list index as tag.
 */
public class NetworkOperatorActivity extends HiLinkBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Sizes of the de-duplicated access-code set that setNetMode maps to a mode string; COUNT_TWO
     * is also the minimum list size before loadNetModeState reads the first two access codes.
     */
    private static final int COUNT_TWO = 2;

    private static final int COUNT_THREE = 3;

    private static final int COUNT_FOUR = 4;

    /**
     * What value for mHandler messages that carry a registration result in msg.obj.
     */
    private static final int MSG_SHOW_TOAST = 1001;

    /**
     * Initial capacity of the access and dialog lists; ArrayList grows past it, so it is not an
     * upper bound.
     */
    private static final int DIALOG_MAX_COUNT = 16;

    /**
     * The only message timeoutHandler acts on; it is posted from the Timer thread by
     * startPlmnTimeout.
     */
    private static final int  MSG_TIME_OUT = 0;

    /**
     * Timeout in milliseconds (120 s) for automatic registration and for registering on a tapped
     * operator row.
     */
    private static final int AUTO_SEARCH_TIMEOUT_DELAY_TIME = 120 * 1000;

    /**
     * Timeout in milliseconds (240 s) for a manual operator search, which waits on the PLMN list
     * request.
     */
    private static final int MANUAL_SEARCH_TIMEOUT_DELAY_TIME = 240 * 1000;

    /**
     * 3FFFFFFF
     */
    private static final String NETWORK_BAND = "3FFFFFFF";

    /**
     * 7FFFFFFFFFFFFFFF
     */
    private static final String LTE_BAND = "7FFFFFFFFFFFFFFF";

    /**
     * Request gateway for every device read and write in this class; each result arrives through
     * ResponseCallback4.onResponse.
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    RelativeLayout preferredNetworkLayout;

    RelativeLayout selectAutoLayout;

    RelativeLayout networkSupportLayout;

    RelativeLayout searchNetworkLayout;

    /**
     * Chooses the model the mode dialog writes through: true once showNetMode has a
     * NetModeIoEntityModel, false when it fell back to NetworkIoEntityModel. It also picks the
     * label table and the search-hide rules.
     */
    boolean useNetModeModel = false;

    boolean keepLoadingDialog = false;

    TextView netModeText;

    /**
     * Two-digit access codes from the device mode list; replaced from netModeListModel by
     * showNetMode and loadNetModeState, and read by setNetMode through collectAccessCodes.
     */
    List<String> accessList = new ArrayList<>(DIALOG_MAX_COUNT);

    private TextView preferredNetworkText;

    private TextView selectAutoText;

    private TextView searchNetworkText;

    /**
     * Reused for every registration: startAutoRegister sets mode 0, and a tapped operator row sets
     * mode 1 together with that row's PLMN and RAT.
     */
    private NetRegisterIoEntityModel netRegisterModel = new NetRegisterIoEntityModel();

    /**
     * Last PLMN list fetched; operator rows index into its network list through their tags.
     */
    private NetPlmnListEntityModel plmnListModel = new NetPlmnListEntityModel();

    private LinearLayout networkListLayout;

    private LayoutInflater mInflater;

    private ScrollView networkListScroll;

    private LinearLayout noNetworkLayout;

    /**
     * Only written to the log in showNetMode.
     */
    private int mMultiMode = -1;

    private View devideLine;

    private View selectAutoLine;

    View searchNetworkLine;

    /**
     * Optional label overrides for network types, fetched after each search result; set to null
     * when that request returns another type.
     */
    private GlobalNetTypeConfigEntityModel mNetTypeConfig;

    private boolean networkStandardClicked = false;

    /**
     * Names indexed by a two-digit mode code, used by netModeName to build text such as "NR->LTE"
     * for composite modes; codes outside 0..8 show as "Auto".
     */
    private String[] netModeNames = {"Auto", "GSM", "WCDMA", "LTE", "CDMA 1X",
        "TD-SCDMA", "Wimax", "EVDO", "NR" };

    /**
     * Labels for NetworkIoEntityModel modes 0..6; replaced by the net_works resource array in
     * initView and partly overridden in initComplete.
     */
    String[] netWorkLabels = new String[7];

    /**
     * Labels for NetModeIoEntityModel modes 0..8; replaced by the net_modes resource array, and
     * entries from index 1 on can be overridden by the device config.
     */
    String[] netModeLabels = new String[9];

    /**
     * Chooses what searchNetwork and the confirm dialog's positive button run: automatic
     * registration when true, manual PLMN search when false.
     */
    private boolean autoSearch = true;

    SlipButtonView networkSupportSwitch;

    TextView networkSupportText;

    /**
     * 需要展示的相关逻辑的网络模式标志
     */
    boolean networkSearchEnabled = true;

    /**
     * 0 keeps the auto-select and search rows always shown in updateSearchVisibility; 1 lets the
     * current mode hide them. Set from device info in initComplete.
     */
    int multiModeState = 0;

    /**
     * Filled by loadModuleSwitch; when its NR product flag equals 1, several methods take their 5G
     * branches.
     */
    GlobalModuleSwitchIoEntityModel moduleSwitchModel;

    /**
     * Device mode config; supplies the dialog rows when no mode list model exists, and the network
     * search setting.
     */
    NetworkModeConfigEntityModel networkModeConfig;

    /**
     * Fallback mode model used when no NetModeIoEntityModel is available; onItemClick writes it
     * back through deleteNetwork.
     */
    NetworkIoEntityModel networkIoModel;

    NetModeIoEntityModel netModeModel;

    NetFeatureSwitchEntityModel netFeatureSwitchModel;

    NetModeListEntityModel netModeListModel;

    /**
     * Set by a successful registration so the activity finishes once the follow-up PLMN read
     * returns.
     */
    boolean finishAfterSave = false;

    Context mContext;

    /**
     * True when the access list holds "03" while the support row is shown; setNetMode then maps
     * the switch-off state by access-code count instead of setting "01".
     */
    boolean lteOnlyAccess = false;

    View arrowView;

    /**
     * Guards the support switch: false while a mode write is in flight, so further toggles are
     * ignored until the callback runs.
     */
    boolean switchReady = true;

    /**
     * Preferred-mode dialog; kept in a field so the cancel button, item clicks and back press can
     * dismiss it.
     */
    CustomAlertDialog netModeDialog = null;

    /**
     * Main-thread handler for registration results; msg.obj holds the response model or null.
     */
    private Handler mHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(5, "NetworkOperatorActivity",
                        FileLogger.joinArgs("message is null"));
                return;
            }
            // Skips UI work once the activity is closing, since the result can be delivered after
            // a delay.
            if (NetworkOperatorActivity.this.isFinishing()) {
                return;
            }
            FileLogger.writeLog(4, "NetworkOperatorActivity",
                FileLogger.joinArgs("handleMessage, msg is :", msg.what));
            switch (msg.what) {
                case MSG_SHOW_TOAST:
                    // A null obj still enters this branch and counts as a failure; any other
                    // non-model type is ignored.
                    if (msg.obj == null || msg.obj instanceof BaseEntityModel) {
                        BaseEntityModel entityModel = (BaseEntityModel) msg.obj;
                        // Re-enables the auto-select row that onClick disabled while the
                        // registration ran.
                        selectAutoLayout.setEnabled(true);
                        if (entityModel == null || entityModel.errorCode != 0) {
                            finishAfterSave = false;
                            ToastUtil.showShortToast(mContext,
                                mContext.getString(R.string.IDS_common_failed));
                        } else {
                            ToastUtil.showShortToast(mContext,
                                mContext.getString(R.string.IDS_common_success));
                            finishAfterSave = true;
                        }
                        FileLogger.writeLog(4, "NetworkOperatorActivity",
                            FileLogger.joinArgs("read api/net/current-plmn"));
                        // The cached current PLMN is cleared before it is read again, so a failed
                        // read leaves that cache entry empty.
                        EntityCache.putCache("plmn-info", null);
                        mEntity.requestCurrentPlmn(new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel iBaseEntityModel) {
                                if (iBaseEntityModel instanceof NetCurrentPlmnEntityModel &&
                                    iBaseEntityModel.errorCode == 0) {
                                    EntityCache.putCache("plmn-info", iBaseEntityModel);
                                }
                                // Finishing waits for the PLMN read, so the refreshed value is
                                // already cached when the activity closes.
                                if (finishAfterSave) {
                                    finish();
                                }
                            }
                        });
                        // The waiting dialog and the timeout are cleared right away, without
                        // waiting for the PLMN read.
                        dismissWaitingDialogBase();
                        cancelPlmnTimeout();
                    }
                    break;
                default:
                    FileLogger.writeLog(4, "NetworkOperatorActivity",
                        FileLogger.joinArgs("---default---"));
                    break;
            }
        }
    };

    /**
     * Receives the timeout posted from the Timer thread and turns it into a failure toast on the
     * main thread.
     */
    private Handler timeoutHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                FileLogger.writeLog(5, "NetworkOperatorActivity",
                        FileLogger.joinArgs("message is null"));
                return;
            }
            if (NetworkOperatorActivity.this.isFinishing()) {
                return;
            }
            FileLogger.writeLog(4, "NetworkOperatorActivity",
                    FileLogger.joinArgs("handleMessage, msg is :", msg.what));
            switch (msg.what) {
                case MSG_TIME_OUT:
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(mContext,
                            getResources().getString(R.string.IDS_common_failed));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Static, so all instances share one timeout Timer. cancelPlmnTimeout clears it, and
     * startPlmnTimeout then creates a new Timer, because a cancelled java.util.Timer refuses new
     * tasks.
     */
    private static Timer plmnListTimer;

    /**
     * Parallel to dialogValueList: index i holds the shown text and the numeric mode of the same
     * dialog row. showNetMode clears and refills both together, and the adapter wraps this same
     * list instance.
     */
    private ArrayList<String> dialogContentList = new ArrayList<>(DIALOG_MAX_COUNT);

    private ArrayList<Integer> dialogValueList = new ArrayList<>(DIALOG_MAX_COUNT);

    private ListView netModeListView;

    private NetModeAdapter netModeAdapter;

    @Override
    public void initView() {
        // The loading dialog stays up until a net-mode callback (MBB) or initComplete dismisses
        // it.
        showLoadingDialog(false, null);
        // Resource arrays replace the preallocated label arrays; initComplete may later overwrite
        // entries from index 1.
        netModeLabels = getResources().getStringArray(R.array.net_modes);
        netWorkLabels = getResources().getStringArray(R.array.net_works);
        setContentView(R.layout.network_operateor_layout);
        preferredNetworkLayout = findViewById(R.id.net_preferred_network_layout);
        preferredNetworkText = findViewById(R.id.net_preferred_network_tx);
        netModeText = findViewById(R.id.net_net_mode_tx);
        selectAutoLayout = findViewById(R.id.net_select_auto_layout);
        selectAutoText = findViewById(R.id.net_select_auto_txt);
        searchNetworkLayout = findViewById(R.id.net_search_network_layout);
        searchNetworkText = findViewById(R.id.net_search_network_txt);
        mContext = this;
        arrowView = findViewById(R.id.arrow);
        mInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        networkListLayout = findViewById(R.id.net_network_list);
        selectAutoLine = findViewById(R.id.net_select_auto_line);
        searchNetworkLine = findViewById(R.id.net_search_network_line);
        networkSupportLayout = findViewById(R.id.net_network_support_layout);
        networkSupportText = findViewById(R.id.net_network_support_tx);
        networkSupportSwitch = findViewById(R.id.net_network_support_switch);
        noNetworkLayout = findViewById(R.id.no_network_layout);
        networkListScroll = findViewById(R.id.network_list_layout);
        // Toggling writes a new mode through fetchNetMode; on failure the switch is set back, and
        // on success the model is cached under "net-mode".
        networkSupportSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                // Ignore changes while a previous request is still pending
                if (switchReady) {
                    // Cleared before any work and restored on every exit, including the null-model
                    // return and the response callback.
                    switchReady = false;
                    if (netModeModel == null) {
                        switchReady = true;
                        return;
                    }
                    // setNetMode changes netModeModel in place before the request is sent.
                    setNetMode(checkState);
                    // The same band strings go with every mode write, here and in onItemClick.
                    netModeModel.setNetworkBand(NETWORK_BAND);
                    netModeModel.setLteBand(LTE_BAND);
                    mEntity.fetchNetMode(netModeModel, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel iBaseEntityModel) {
                            if (iBaseEntityModel == null || iBaseEntityModel.errorCode != 0) {
                                // Sets the switch back to its earlier state; switchReady is still
                                // false here, so any onChanged this triggers is ignored.
                                networkSupportSwitch.setChecked(!checkState);
                                ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_common_setting_failed));
                            } else {
                                EntityCache.putCache("net-mode", netModeModel);
                            }
                            switchReady = true;
                        }
                    });
                }
            }

            /**
             * 网络开关是否打开
             *
             * @param checkState boolean 网络开关是否选中
             */
            private void setNetMode(boolean checkState) {
                if (netModeModel == null) {
                    return;
                }
                // Switch on always means "00". Switch off depends on product type and access
                // codes: NR products use LTE's "03", and without lteOnlyAccess the mode is "01";
                // otherwise the count of distinct non-"00" two-digit codes decides. Example:
                // access list ["00","03","01","02"] gives ["03","01","02"], size 3, so
                // setNetworkModeFromCodes yields "0201".
                if (checkState) {
                    netModeModel.setNetworkMode("00");
                } else {
                    if (accessList != null) {
                        // loadModuleSwitch fills moduleSwitchModel synchronously only from cache;
                        // otherwise the value arrives later, and this call sees the previous or
                        // null model, which counts as non-NR.
                        loadModuleSwitch();
                        boolean isNrProductEnable = moduleSwitchModel != null && moduleSwitchModel.getNrProductEnable() == 1;

                        if (isNrProductEnable) {
                            netModeModel.setNetworkMode(NetModeType.LTE.mValue);
                            return;
                        }
                        List<String> accessCollection = new ArrayList<>(DIALOG_MAX_COUNT);
                        collectAccessCodes(accessCollection);
                        if (!lteOnlyAccess) {
                            netModeModel.setNetworkMode("01");
                            return;
                        }
                        // With two codes the mode is "01" if that code is present, else "02".
                        if (accessCollection.size() == COUNT_TWO) {
                            if (accessCollection.contains("01")) {
                                netModeModel.setNetworkMode("01");
                            } else {
                                netModeModel.setNetworkMode("02");
                            }
                        } else if (accessCollection.size() == COUNT_THREE) {
                            setNetworkModeFromCodes(accessCollection);
                        } else if (accessCollection.size() == COUNT_FOUR) {
                            netModeModel.setNetworkMode("04070201");
                        } else {
                            // Any other count, including 0 or 1, leaves the network mode
                            // unchanged, but the write is still sent.
                            FileLogger.logInfo("NetworkOperatorActivity", "The number of elements in the collection no 2 or 3 or 4");
                        }
                    }
                }
            }
        });
        // All four setting rows report to onClick, which dispatches by view id.
        View[] clickableViews = {preferredNetworkLayout, selectAutoLayout, searchNetworkLayout, networkSupportLayout};
        for (View clickableView : clickableViews) {
            if (clickableView != null) {
                clickableView.setOnClickListener(this);
            }
        }
        // Only MBB devices load the feature switch, mode list and net mode here. Each is skipped
        // when already cached, and every path ends in requestNetMode followed by loadNetModeState.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (EntityCache.getCache("net-feature-switch") instanceof NetFeatureSwitchEntityModel) {
                netFeatureSwitchModel = (NetFeatureSwitchEntityModel) EntityCache.getCache("net-feature-switch");
            }
            if (EntityCache.getCache("net-mode-list") instanceof NetModeListEntityModel) {
                netModeListModel = (NetModeListEntityModel) EntityCache.getCache("net-mode-list");
            }
            // Order matters: loadNetModeState reads the feature switch and the mode list from
            // cache, so both are fetched before the net mode.
            if (netFeatureSwitchModel == null) {
                mEntity.getNetFeatureSwitch(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel iBaseEntityModel) {
                        if (iBaseEntityModel instanceof NetFeatureSwitchEntityModel &&
                            iBaseEntityModel.errorCode == 0) {
                            netFeatureSwitchModel = (NetFeatureSwitchEntityModel) iBaseEntityModel;
                            EntityCache.putCache("net-feature-switch", netFeatureSwitchModel);
                        }
                        if (netModeListModel == null) {
                            mEntity.getNetModeList(new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel iBaseEntityModel) {
                                    if (iBaseEntityModel instanceof NetModeListEntityModel &&
                                        iBaseEntityModel.errorCode == 0) {
                                        netModeListModel = (NetModeListEntityModel) iBaseEntityModel;
                                        EntityCache.putCache("net-mode-list", netModeListModel);
                                    }
                                    mEntity.requestNetMode(new ResponseCallback4() {
                                        @Override
                                        public void onResponse(BaseEntityModel iBaseEntityModel) {
                                            // The loading dialog is dismissed whether or not the
                                            // read succeeded; on failure loadNetModeState works
                                            // from whatever model is cached.
                                            dismissLoadingDialog();
                                            if (iBaseEntityModel instanceof NetModeIoEntityModel &&
                                                iBaseEntityModel.errorCode == 0) {
                                                netModeModel = (NetModeIoEntityModel) iBaseEntityModel;
                                                EntityCache.putCache("net-mode", netModeModel);
                                            }
                                            loadNetModeState();
                                        }
                                    });
                                }
                            });
                        } else {
                            mEntity.requestNetMode(new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel iBaseEntityModel) {
                                    dismissLoadingDialog();
                                    if (iBaseEntityModel instanceof NetModeIoEntityModel &&
                                        iBaseEntityModel.errorCode == 0) {
                                        netModeModel = (NetModeIoEntityModel) iBaseEntityModel;
                                        EntityCache.putCache("net-mode", netModeModel);
                                    }
                                    loadNetModeState();
                                }
                            });
                        }
                    }
                });
            } else if (netModeListModel == null) {
                mEntity.getNetModeList(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel iBaseEntityModel) {
                        if (iBaseEntityModel instanceof NetModeListEntityModel &&
                            iBaseEntityModel.errorCode == 0) {
                            netModeListModel = (NetModeListEntityModel) iBaseEntityModel;
                            EntityCache.putCache("net-mode-list", netModeListModel);
                        }
                        mEntity.requestNetMode(new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel iBaseEntityModel) {
                                dismissLoadingDialog();
                                if (iBaseEntityModel instanceof NetModeIoEntityModel &&
                                    iBaseEntityModel.errorCode == 0) {
                                    netModeModel = (NetModeIoEntityModel) iBaseEntityModel;
                                    EntityCache.putCache("net-mode", netModeModel);
                                }
                                loadNetModeState();
                            }
                        });
                    }
                });
            } else {
                // Both are cached, so only the current mode is read.
                mEntity.requestNetMode(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel iBaseEntityModel) {
                        dismissLoadingDialog();
                        if (iBaseEntityModel instanceof NetModeIoEntityModel &&
                            iBaseEntityModel.errorCode == 0) {
                            netModeModel = (NetModeIoEntityModel) iBaseEntityModel;
                            EntityCache.putCache("net-mode", netModeModel);
                        }
                        loadNetModeState();
                    }
                });
            }
        }
    }

    /**
     * Attaches the listener to views[0]; showNetworkList passes one row view per call.
     */
    private static void initOnClickListener(View.OnClickListener onClickListener, View ... views) {
        for (int i = 0; i < 1; i++) {
            if (views[i] != null) {
                views[i].setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Dispatches by view id: the support row forwards to the switch, the preferred row opens the
     * mode dialog, the two search rows start an automatic or manual search, and operator rows
     * register on their PLMN.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.net_network_support_layout) {
            // performClick toggles the switch, and the switch listener does the write.
            networkSupportSwitch.performClick();
        } else if (viewId == R.id.net_preferred_network_layout) {
            FileLogger.writeLog(4, "NetworkOperatorActivity",
                FileLogger.joinArgs("Click on the network standard",
                    networkStandardClicked));
            // Hides any previous search result while the dialog is up.
            networkListScroll.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);

            LayoutInflater dialogInflater = LayoutInflater.from(NetworkOperatorActivity.this);
            View contentView = dialogInflater.inflate(R.layout.mbb_layout_net_network_dialog, null);

            netModeListView = contentView.findViewById
                    (R.id.net_net_mode_dialog_listView);
            TextView cancle = contentView.findViewById(R.id.net_net_dialog_cancel);
            netModeListView.setOnItemClickListener(this);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (netModeDialog != null && netModeDialog.isShowing()) {
                        netModeDialog.dismiss();
                    }
                }
            });

            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(NetworkOperatorActivity.this);
            builder.setView(contentView);
            netModeDialog = builder.create();
            netModeDialog.setMessageGravity(Gravity.BOTTOM);

            // The adapter and the selection are set only when the dialog is shown; the adapter
            // wraps dialogContentList as filled by showNetMode.
            if (!NetworkOperatorActivity.this.isFinishing() && !netModeDialog.isShowing()) {
                netModeDialog.show();

                netModeAdapter = new NetModeAdapter(NetworkOperatorActivity.this,
                    dialogContentList);
                netModeListView.setAdapter(netModeAdapter);
                // Preselects the row whose text equals the displayed mode. With no match,
                // mSelectedIndex keeps its default 0 on the new adapter; with several matches, the
                // last one wins.
                for (int i = 0; i < dialogContentList.size(); i++) {
                    if (TextUtils.equals(netModeText.getText().toString(), dialogContentList.get(i))) {
                        netModeAdapter.mSelectedIndex = i;
                    }
                }
                netModeAdapter.notifyDataSetChanged();
            }
            networkStandardClicked = false;
        } else if (viewId == R.id.net_select_auto_layout) {
            FileLogger.writeLog(4, "NetworkOperatorActivity", FileLogger.joinArgs("=============click auto search"));
            autoSearch = true;
            // Stays disabled until the registration result, a cancel in the confirm dialog, or a
            // missing monitoring status enables it again.
            selectAutoLayout.setEnabled(false);
            searchNetwork();
        } else if (viewId == R.id.net_search_network_layout) {
            FileLogger.writeLog(4, "NetworkOperatorActivity", FileLogger.joinArgs("=============click manu search"));
            autoSearch = false;
            searchNetwork();
        } else if (viewId == R.id.net_network_list) {
            networkStandardClicked = false;
            // The waiting dialog and the timeout start before the index check; the result handler
            // or the timeout clears them.
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_registering_network));
            startPlmnTimeout(AUTO_SEARCH_TIMEOUT_DELAY_TIME);
            // The tag is the row's index in plmnListModel's network list, set in showNetworkList.
            int index = (Integer) view.getTag();
            List<NetPlmnListEntityModel> networkList = plmnListModel.getNetworkList();
            if (networkList == null || networkList.isEmpty() || (index < 0 || index >= networkList.size())) {
                return;
            }
            NetPlmnListEntityModel entityModel = networkList.get(index);
            if (entityModel != null) {
                netRegisterModel.setPlmn(entityModel.getNumeric());
                netRegisterModel.setRat(entityModel.getRat());
            }
            // Mode 1 registers on the selected PLMN and RAT, while startAutoRegister uses mode 0.
            netRegisterModel.setMode(1);
            FileLogger.writeLog(4, "NetworkOperatorActivity", FileLogger.joinArgs("click manu register"));
            registerNetwork(netRegisterModel);
        } else {
            FileLogger.writeLog(4, "NetworkOperatorActivity",
                FileLogger.joinArgs("Network access mode single string length is greater than 2"));
        }
    }

    /**
     * Runs the action chosen by autoSearch, asking for confirmation first when the cached
     * connection status equals "901".
     */
    private void searchNetwork() {
        // Without a cached monitoring status, a search click only re-enables the auto-select row.
        if (!(EntityCache.getCache("monitoring-status") instanceof MonitoringStatusEntityModel)) {
            selectAutoLayout.setEnabled(true);
            return;
        }
        MonitoringStatusEntityModel monitoringModel = (MonitoringStatusEntityModel) EntityCache.getCache("monitoring-status");
        if (monitoringModel == null) {
            return;
        }
        if ("901".equals(monitoringModel.getConnectionStatus())) {
            showSearchConfirmDialog();
        } else {
            if (autoSearch) {
                startAutoRegister();
            } else {
                startManualSearch();
            }
        }
    }

    /**
     * Confirm dialog whose buttons run mNegativeButtonClick and mPositiveButtonClick.
     */
    private void showSearchConfirmDialog() {
        FileLogger.writeLog(4, "NetworkOperatorActivity",
                FileLogger.joinArgs("========showDialog======="));
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_plugin_settings_networksettings_search_hint),
                mNegativeButtonClick,
                mPositiveButtonClick);
        showConfirmDialogBase();
    }

    /**
     * Manual search: hides the list area, shows a waiting dialog with a 240 s timeout, then
     * fetches the PLMN list.
     */
    private void startManualSearch() {
        networkStandardClicked = false;
        networkListScroll.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.GONE);
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_searching_network));
        startPlmnTimeout(MANUAL_SEARCH_TIMEOUT_DELAY_TIME);
        getPlmnList();
    }

    /**
     * Automatic registration with mode 0 and a 120 s timeout; the result arrives through
     * registerNetwork into mHandler.
     */
    private void startAutoRegister() {
        networkStandardClicked = false;
        networkListScroll.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.GONE);
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_registering_network));
        startPlmnTimeout(AUTO_SEARCH_TIMEOUT_DELAY_TIME);
        netRegisterModel.setMode(0);
        registerNetwork(netRegisterModel);
    }

    /**
     * Confirmed: runs the same action searchNetwork would have run directly.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (autoSearch) {
                startAutoRegister();
            } else {
                startManualSearch();
            }
        }
    };

    /**
     * Cancelled: closes the dialog and re-enables the auto-select row that the click disabled.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            selectAutoLayout.setEnabled(true);
        }
    };

    /**
     * True when the NetMode model's trimmed mode is "08" or the Network model's trimmed mode is
     * "6"; a null model does not count. Callers use it to hide the search rows and lock the
     * preferred row.
     */
    final boolean isFixedNetworkMode() {
        boolean isLteOnly = netModeModel != null && "08".equals(netModeModel.getNetworkMode().trim());
        boolean isLteAndNrOnly = networkIoModel != null && "6".equals(networkIoModel.getNetworkMode().trim());
        return isLteOnly || isLteAndNrOnly;
    }


    /**
     * Sends the registration and forwards the response to mHandler no sooner than 2000 ms after
     * sending, so the waiting dialog shows for at least two seconds. Example: a reply after 500 ms
     * is posted with a 1500 ms delay; a reply after 3000 ms is posted at once.
     */
    private void registerNetwork(NetRegisterIoEntityModel netRegisterModel) {
        final long sendTime = System.currentTimeMillis();
        FileLogger.writeLog(4, "NetworkOperatorActivity",
            FileLogger.joinArgs("sendTime :", sendTime));
        mEntity.applyNetRegister(netRegisterModel,
            new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel iBaseEntityModel) {
                    long receiveTime = System.currentTimeMillis();
                    FileLogger.writeLog(4, "NetworkOperatorActivity",
                        FileLogger.joinArgs("receiveTime :", receiveTime));
                    Message msg = Message.obtain();
                    msg.what = MSG_SHOW_TOAST;
                    msg.obj = iBaseEntityModel;
                    if ((receiveTime - sendTime) < 2000) {
                        mHandler.sendMessageDelayed(msg, 2000 - (receiveTime - sendTime));
                    } else {
                        mHandler.sendMessage(msg);
                    }
                }
            });

    }

    /**
     * Appends one dialog row for a configured mode string and returns its text, which the caller
     * passes back as addContent for the next entry. With useNetModeModel, modes 0..8 use
     * netModeLabels, 0 plain and the others in the "only" format; otherwise modes 0..6 use
     * netWorkLabels, with only the last index formatted. A value out of range keeps the passed-in
     * text. Example: "3" on the NetMode path gives the "only" format of netModeLabels[3] and value
     * 3.
     */
    private String add5gDialogContent(String addContent, String mode) {
        int nMode;
        String content = addContent;
        try {
            nMode = Integer.parseInt(mode);
            if (useNetModeModel) {
                if (nMode >= 0 && nMode <= 8) {
                    if (0 == nMode) {
                        content = netModeLabels[0];
                    } else {
                        content = String.format(getResources().getString(R.string.IDS_plugin_setting_label_only),
                                netModeLabels[nMode]);
                    }
                }
            } else if (nMode >= 0 && nMode <= 6) {
                if (nMode == netWorkLabels.length - 1) {
                    content = String.format(getResources().getString(R.string.IDS_plugin_setting_label_only),
                            netWorkLabels[nMode]);
                } else {
                    content = netWorkLabels[nMode];
                }
            }
            // Text and value are added together so both lists keep the same indices; a parse or
            // resource failure skips both.
            dialogContentList.add(content);
            dialogValueList.add(nMode);
        } catch (NumberFormatException exception) {
            FileLogger.writeLog(5, "NetworkOperatorActivity",
                    FileLogger.joinArgs("add5gDialogContent() NumberFormatException."));
        } catch (Resources.NotFoundException exception) {
            FileLogger.writeLog(5, "NetworkOperatorActivity",
                    FileLogger.joinArgs("add5gDialogContent() NotFoundException."));
        }
        return content;
    }

    /**
     * Builds a dialog row from a mode-list code. Codes longer than two characters get a composite
     * name from netModeName, so "0803" becomes "NR->LTE" with value 803. Two-character codes map
     * through netModeLabels the same way showNetMode does, and shorter codes keep the passed-in
     * text.
     */
    private String show5gProductApiNetModeList(String addContent, String mode) {
        String content = addContent;
        try {
            int nMode = Integer.parseInt(mode);
            if (mode.length() > 2) {
                content = netModeName(mode);
            } else if (mode.length() == 2) {
                if (0 == nMode) {
                    content = netModeLabels[nMode];
                } else if (nMode > 0 && nMode <= 8) {
                    content = String.format(getResources().getString(R.string.IDS_plugin_setting_label_only),
                            netModeLabels[nMode]);
                }
            } else {
                FileLogger.logInfo("NetworkOperatorActivity", "is invailed data");
            }
            dialogContentList.add(content);
            // The value drops leading zeros and onItemClick adds one "0" back, so "0803"
            // round-trips as 803 to "0803", and "03" as 3 to "03".
            dialogValueList.add(nMode);
        } catch (NumberFormatException exception) {
            FileLogger.writeLog(5, "NetworkOperatorActivity",
                    FileLogger.joinArgs("show5gProductApiNetModeList() NumberFormatException."));
        } catch (Resources.NotFoundException exception) {
            FileLogger.writeLog(5, "NetworkOperatorActivity",
                    FileLogger.joinArgs("show5gProductApiNetModeList() NotFoundException."));
        }
        return content;
    }

    /**
     * Maps one two-digit code to netModeNames; a non-number parses as 0, and any out-of-range
     * index also returns "Auto".
     */
    private String singleNetModeName(String netModeStr) {
        int nMode = 0;
        try {
            nMode = Integer.parseInt(netModeStr);
        } catch (NumberFormatException exception) {
            FileLogger.writeLog(5, "NetworkOperatorActivity",
                    FileLogger.joinArgs("singleNetModeName() data format error"));
        }
        if (nMode < 0 || nMode >= netModeNames.length) {
            // subscript Crossing
            FileLogger.writeLog(4, "NetworkOperatorActivity",
                FileLogger.joinArgs("netModeArray[] subscript Crossing"));
            return netModeNames[0];
        }
        return netModeNames[nMode];
    }

    /**
     * Splits the code into two-character pairs recursively and joins their names with "->". It
     * needs an even length, which showNetMode checks before calling. Example: "040701" gives "CDMA
     * 1X->EVDO->GSM".
     */
    private String netModeName(String netModeStr) {
        if (netModeStr.length() == 2) {
            return singleNetModeName(netModeStr);
        } else {
            String first = netModeStr.substring(0, 2);
            String second = netModeStr.substring(2, netModeStr.length());
            return netModeName(first) + "->" + netModeName(second);
        }
    }

    /**
     * Shows or hides the auto-select and search rows for the given mode. Nothing changes when
     * search is disabled, and with multiModeState 0 the rows are always shown. Otherwise mode 0
     * hides them, and on the NetMode path so does any code containing the digit 4 or 7: "040701"
     * hides them, while "0201" keeps them.
     */
    final void updateSearchVisibility(String mode) {
        if (!networkSearchEnabled) {
            return;
        }
        if (multiModeState == 0) {
            selectAutoLayout.setVisibility(View.VISIBLE);
            searchNetworkLayout.setVisibility(View.VISIBLE);
            selectAutoLine.setVisibility(View.VISIBLE);
            // searchNetworkLine is hidden here in every case; only showNetworkList shows it, and
            // only when rows exist.
            searchNetworkLine.setVisibility(View.GONE);
            return;
        }
        boolean isHideSearch = false;
        int modeValue;
        try {
            modeValue = Integer.parseInt(mode);
        } catch (NumberFormatException exception) {
            FileLogger.writeLog(5, "NetworkOperatorActivity",
                    FileLogger.joinArgs("isCdmaOrAuto() data format error"));
            // An unparsable mode becomes -1, so only the digit check can hide the rows.
            modeValue = -1;
        }
        if (!useNetModeModel) {
            if (modeValue == 0) {
                isHideSearch = true;
            }
        } else {
            boolean isCdma = mode != null && (mode.contains("4") || mode.contains("7"));
            if (modeValue == 0 || isCdma) {
                isHideSearch = true;
            }
        }
        if (isHideSearch) {
            selectAutoLayout.setVisibility(View.GONE);
            searchNetworkLayout.setVisibility(View.GONE);
            selectAutoLine.setVisibility(View.GONE);
            searchNetworkLine.setVisibility(View.GONE);
        } else {
            selectAutoLayout.setVisibility(View.VISIBLE);
            searchNetworkLayout.setVisibility(View.VISIBLE);
            selectAutoLine.setVisibility(View.VISIBLE);
            searchNetworkLine.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the PLMN list, then the net type config, and only then builds the rows; the waiting
     * dialog and the timeout are cleared as soon as the list response arrives.
     */
    private void getPlmnList() {
        FileLogger.writeLog(4, "NetworkOperatorActivity", FileLogger.joinArgs("============getPlmnList"));
        mEntity.requestPlmnList(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel iBaseEntityModel) {
                if (iBaseEntityModel instanceof NetPlmnListEntityModel &&
                    iBaseEntityModel.errorCode == 0) {
                    plmnListModel = (NetPlmnListEntityModel) iBaseEntityModel;
                    mEntity.requestNetTypeConfig(new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            FileLogger.writeLog(4, "NetworkOperatorActivity",
                                    FileLogger.joinArgs("---------getNetTypeConfig is back!"));
                            if (baseEntityModel instanceof GlobalNetTypeConfigEntityModel) {
                                mNetTypeConfig = (GlobalNetTypeConfigEntityModel) baseEntityModel;
                            } else {
                                // Any other response clears earlier overrides, so labels from a
                                // previous search are not used.
                                mNetTypeConfig = null;
                            }
                            showNetworkList();
                        }
                    });
                } else {
                    ToastUtil.showShortToast(mContext,
                        getResources().getString(R.string.IDS_common_failed));
                }
                dismissWaitingDialogBase();
                cancelPlmnTimeout();
            }
        });
    }

    /**
     * Builds one row per non-null PLMN entry, or shows the empty layout when the model or the list
     * is null or empty.
     */
    private void showNetworkList() {
        FileLogger.writeLog(4, "NetworkOperatorActivity", FileLogger.joinArgs("Click on the network list"));
        if (plmnListModel != null) {
            List<NetPlmnListEntityModel> networkList = plmnListModel.getNetworkList();
            if (networkList != null && networkList.size() > 0) {
                // Old rows are removed first so repeated searches do not stack.
                networkListLayout.removeAllViews();
                searchNetworkLine.setVisibility(View.VISIBLE);
                for (int i = 0; i < networkList.size(); i++) {
                    NetPlmnListEntityModel plmnModel = networkList.get(i);
                    if (plmnModel == null) {
                        continue;
                    }
                    View itemView = (LinearLayout) mInflater.inflate(R.layout.net_network_item, null);
                    TextView nameText = itemView.findViewById(R.id.net_net_work_item_left);
                    TextView stateText = itemView.findViewById(R.id.net_net_work_item_right);
                    devideLine = itemView.findViewById(R.id.devide_line);
                    // The display name falls back from short name to full name to the numeric
                    // PLMN.
                    String operatorName = !TextUtils.isEmpty(plmnModel.getShortName())
                            ? plmnModel.getShortName()
                            : !TextUtils.isEmpty(plmnModel.getFullName())
                            ? plmnModel.getFullName() : plmnModel.getNumeric();
                    int rat = plmnModel.getRat();
                    String stateStr = "";
                    String ratStr;
                    // RAT codes map to labels: 0 is 2G, 2 is 3G, 7 is 4G unless overridden, 12 is
                    // 5G, and anything else gives an empty label.
                    if (rat == 0) {
                        ratStr = getResources().getString(R.string.IDS_main_network_2G);
                    } else if (rat == 2) {
                        ratStr = getResources().getString(R.string.IDS_main_network_3G);
                    } else if (rat == 7) {
                        // For RAT 7 the label can come from the net type config, keyed by the
                        // cached current network type; without a cached status the type is -1 and
                        // the 4G label is used.
                        BaseEntityModel baseEntityModel = EntityCache.getCache("monitoring-status");
                        MonitoringStatusEntityModel networkStatus = baseEntityModel instanceof MonitoringStatusEntityModel
                                ? (MonitoringStatusEntityModel) baseEntityModel : null;
                        int currentNetworkTypeEx;
                        if (networkStatus != null) {
                            FileLogger.writeLog(4, "NetworkOperatorActivity",
                                    FileLogger.joinArgs("networkStatus.currentNetworkTypeEx",
                                            networkStatus.getCurrentNetworkTypeEx()));
                            currentNetworkTypeEx = networkStatus.getCurrentNetworkTypeEx();
                        } else {
                            currentNetworkTypeEx = -1;
                        }
                        if (currentNetworkTypeEx != -1) {
                            // Only types 101 and 1011 consult the config; a map value that is
                            // empty or the text "null" keeps the 4G label.
                            if (currentNetworkTypeEx != 101 && currentNetworkTypeEx != 1011) {
                                ratStr = getString(R.string.IDS_main_network_4G);
                            } else {
                                ratStr = getString(R.string.IDS_main_network_4G);
                                FileLogger.writeLog(4, "NetworkOperatorActivity",
                                        FileLogger.joinArgs("----currenNetwork:", currentNetworkTypeEx,
                                                ";defaultType:", ratStr));
                                // Net type config keys are zero-padded to three digits
                                String typeKey;
                                if (currentNetworkTypeEx < 10) {
                                    typeKey = "00" + currentNetworkTypeEx;
                                } else if (currentNetworkTypeEx < 100) {
                                    typeKey = "0" + currentNetworkTypeEx;
                                } else {
                                    typeKey = String.valueOf(currentNetworkTypeEx);
                                }
                                // The lookup needs the config fetched in getPlmnList; a null
                                // config keeps the 4G label.
                                if (mNetTypeConfig != null) {
                                    FileLogger.writeLog(4, "NetworkOperatorActivity",
                                            FileLogger.joinArgs("mNetTypeConfig-->null"));
                                    if (!TextUtils.isEmpty((CharSequence) mNetTypeConfig.getNetTypeMap().get(typeKey))
                                            && !"null".equals(mNetTypeConfig.getNetTypeMap().get(typeKey))) {
                                        ratStr = mNetTypeConfig.getNetTypeMap().get(typeKey);
                                    }
                                }
                            }
                        } else {
                            ratStr = getString(R.string.IDS_main_network_4G);
                        }
                    } else if (rat == 12) {
                        ratStr = getResources().getString(R.string.IDS_main_network_5G);
                    } else {
                        ratStr = "";
                    }
                    nameText.setText(operatorName + "(" + ratStr + ")");
                    // States 0..3 map to unknown, usable, registered and forbidden; any other
                    // value leaves the state text empty.
                    int state = plmnModel.getState();
                    if (state == 0) {
                        stateStr = getResources().getString(R.string.IDS_common_unknown);
                    } else if (state == 1) {
                        stateStr = getResources().getString(R.string.IDS_plugin_settings_usable);
                    } else if (state == 2) {
                        stateStr = getResources().getString(R.string.IDS_plugin_settings_registered);
                    } else if (state == 3) {
                        stateStr = getResources().getString(R.string.IDS_plugin_settings_forbidden);
                    }
                    FileLogger.logInfo("NetworkOperatorActivity", "=========stringState ", stateStr);
                    stateText.setText(stateStr);
                    // The tag is the list index i, not a count of shown rows, so skipped null
                    // entries keep the tags aligned with the list onClick reads.
                    itemView.setTag(i);
                    stateText.setVisibility(View.VISIBLE);
                    // The shared id makes onClick treat every operator row the same way and read
                    // its tag.
                    itemView.setId(R.id.net_network_list);
                    // State 3 rows are greyed out and get no click listener, so they cannot be
                    // registered on.
                    if (state == 3) {
                        nameText.setTextColor(ContextCompat.getColor(mContext,
                                R.color.mbb_color_text_primary_disable));
                        stateText.setTextColor(ContextCompat.getColor(mContext,
                                R.color.mbb_color_text_secondary_disable));
                    } else {
                        nameText.setTextColor(ContextCompat.getColor(mContext, R.color.mbb_color_text_primary));
                        stateText.setTextColor(ContextCompat.getColor(mContext, R.color.mbb_color_text_secondary));
                        initOnClickListener(this, itemView);
                    }
                    // The divider is hidden on the last list index; if that entry is null it is
                    // skipped, and the previous row keeps its divider.
                    if (i == networkList.size() - 1) {
                        devideLine.setVisibility(View.GONE);
                    } else {
                        devideLine.setVisibility(View.VISIBLE);
                    }
                    networkListLayout.addView(itemView);
                    noNetworkLayout.setVisibility(View.GONE);
                    networkListScroll.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
        networkListScroll.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        searchNetworkLine.setVisibility(View.GONE);
    }

    /**
     * Shows the current mode and refreshes the dialog lists. With a NetMode model it renders
     * synchronously; otherwise it requests the Network model and renders in the callback, so the
     * steps after the request run first, with the previous networkIoModel.
     */
    final void showNetMode() {
        String netModeStr = "";
        if (netModeModel != null) {
            // Marks the NetMode path for add5gDialogContent, updateSearchVisibility and
            // onItemClick.
            useNetModeModel = true;

            String mode = netModeModel.getNetworkMode();
            FileLogger.writeLog(4, "NetworkOperatorActivity",
                    FileLogger.joinArgs("=====network is show======networkMode", mode, "multiMode", mMultiMode));
            int networkMode = 0;
            String modeStr = netModeModel.getNetworkMode();
            if (!TextUtils.isEmpty(modeStr)) {
                try {
                    networkMode = Integer.parseInt(modeStr.trim());
                } catch (NumberFormatException exception) {
                    FileLogger.writeLog(5, "NetworkOperatorActivity",
                            FileLogger.joinArgs("--getNetMode networkModeStr can not change to digit"));
                }
                updateSearchVisibility(modeStr);
            }
            String displayStr = "";
            // Even-length codes longer than two are composite and named through netModeName.
            // Two-character codes use netModeLabels: 0 plain, 1..8 in the "only" format, and other
            // values as label 0. Example: "08" shows the "only" format of netModeLabels[8].
            if (mode != null && mode.length() > 2 && mode.length() % 2 == 0) {
                displayStr = netModeName(mode);
            } else if (mode != null && mode.length() == 2) {
                if (0 == networkMode) {
                    displayStr = netModeLabels[networkMode];
                } else if (networkMode > 0 && networkMode < 9) {
                    displayStr = String.format(getResources().getString(R.string.IDS_plugin_setting_label_only),
                            netModeLabels[networkMode]);
                } else {
                    displayStr = netModeLabels[0];
                }
            } else {
                FileLogger.writeLog(4, "NetworkOperatorActivity",
                    FileLogger.joinArgs("=====The corresponding network mode length is less than 2======"));
            }
            FileLogger.writeLog(4, "NetworkOperatorActivity",
                FileLogger.joinArgs("====netmode=======", displayStr));
            netModeText.setText(displayStr);
        } else {
            mEntity.requestNetwork(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel iBaseEntityModel) {
                    dismissWaitingDialogBase();
                    if (iBaseEntityModel instanceof NetworkIoEntityModel && iBaseEntityModel.errorCode == 0) {
                        useNetModeModel = false;
                        networkIoModel = (NetworkIoEntityModel) iBaseEntityModel;
                        String networkModeStr = networkIoModel.getNetworkMode();
                        if (!TextUtils.isEmpty(networkModeStr)) {
                            int result = NumberParser2.parseStringNum(networkIoModel.getNetworkMode());
                            updateSearchVisibility(networkModeStr);
                            // Network modes 0..6 index netWorkLabels; 6 uses the "only" format,
                            // and any other value shows label 0.
                            if (result >= 0 && result < 7) {
                                if (result == 6) {
                                    netModeText.setText(String.format(getResources().getString(R.string.IDS_plugin_setting_label_only),
                                            netWorkLabels[result]));
                                } else {
                                    netModeText.setText(netWorkLabels[result]);
                                }
                            } else {
                                netModeText.setText(netWorkLabels[0]);
                            }
                        }
                        // A fixed mode hides the search rows, disables search, and locks the
                        // preferred row by disabling it and removing its drawables.
                        if (isFixedNetworkMode()) {
                            selectAutoLayout.setVisibility(View.GONE);
                            searchNetworkLayout.setVisibility(View.GONE);
                            selectAutoLine.setVisibility(View.GONE);
                            searchNetworkLine.setVisibility(View.GONE);
                            networkSearchEnabled = false;
                            preferredNetworkLayout.setEnabled(false);
                            netModeText.setCompoundDrawablePadding(0);
                            netModeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                    }
                }
            });
        }
        // A mode that is not in the device's access list is shown as the auto text instead.
        if (netModeListModel != null && netModeModel != null) {
            accessList = netModeListModel.getAccessList();
            if (accessList != null && !accessList.contains(netModeModel.getNetworkMode())) {
                netModeText.setText(getResources().getString(R.string.IDS_plugin_settings_lansetting_connection_auto));
            }
        }
        loadModuleSwitch();
        boolean isNrProductEnable = moduleSwitchModel != null && moduleSwitchModel.getNrProductEnable() == 1;
        // On 5G products the preferred row is locked when the cached net pre-mode switch is 2; on
        // other products it is locked in a fixed mode.
        if (isNrProductEnable) {
            // 5G
            BaseEntityModel baseEntityModel = EntityCache.getCache("net-feature-switch");
            NetFeatureSwitchEntityModel featureSwitchEntity = baseEntityModel instanceof NetFeatureSwitchEntityModel ?
                    (NetFeatureSwitchEntityModel) baseEntityModel : null;
            if (featureSwitchEntity != null && featureSwitchEntity.getNetPreModeSwitch() == 2) {
                preferredNetworkLayout.setEnabled(false);
            } else {
                preferredNetworkLayout.setEnabled(true);
            }
        } else {
            // 4G
            if (isFixedNetworkMode()) {
                preferredNetworkLayout.setEnabled(false);
            } else {
                preferredNetworkLayout.setEnabled(true);
            }
        }
        // Dialog rows come from the access list when it has at least two entries, or from
        // networkModeConfig when no mode list model exists; when the mode list has zero or one
        // entry, the lists stay as they were.
        if (netModeListModel != null) {
            if (accessList == null) {
                FileLogger.writeLog(5, "NetworkOperatorActivity",
                        FileLogger.joinArgs("--accessList is null --"));
                return;
            }
            int nAccessListSize = accessList.size();
            if (nAccessListSize > 1) {
                // Both lists are cleared together before the refill so they stay parallel.
                dialogContentList.clear();
                dialogValueList.clear();
                for (String nwMode : accessList) {
                    if (!TextUtils.isEmpty(nwMode)) {
                        netModeStr = show5gProductApiNetModeList(netModeStr, nwMode);
                    }
                }
            }
        } else if (networkModeConfig != null) {
            List<String> showNetWorkModelList = networkModeConfig.getNetworkModesList();
            if (showNetWorkModelList == null) {
                return;
            }
            dialogContentList.clear();
            dialogValueList.clear();

            for (String netWorkMode : showNetWorkModelList) {
                if (!TextUtils.isEmpty(netWorkMode)) {
                    netModeStr = add5gDialogContent(netModeStr, netWorkMode);
                }
            }
        }
    }

    /**
     * Schedules a one-shot timeout that posts MSG_TIME_OUT from the Timer thread. Each call adds a
     * task to the shared Timer, and cancelPlmnTimeout drops all pending tasks.
     */
    private void startPlmnTimeout(long timeDelay) {
        FileLogger.writeLog(4, "NetworkOperatorActivity", FileLogger.joinArgs("========= checkGetPlmnListTimerOut"));
        if (plmnListTimer == null) {
            plmnListTimer = new Timer();
        }
        plmnListTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                FileLogger.writeLog(4, "NetworkOperatorActivity",
                    FileLogger.joinArgs("checkGetConnectStatusTimerOut TimeOut"));
                timeoutHandler.sendEmptyMessage(MSG_TIME_OUT);
            }
        }, timeDelay);
    }

    /**
     * Cancels every pending timeout and discards the Timer; the next start creates a new one.
     */
    private static void cancelPlmnTimeout() {
        FileLogger.writeLog(4, "NetworkOperatorActivity", FileLogger.joinArgs("========= cancelGetPlmnListTimerOut"));
        if (plmnListTimer != null) {
            plmnListTimer.cancel();
            plmnListTimer = null;
        }
    }

    /**
     * Login status 0 enables the network controls; any other value disables them.
     */
    @Override
    public void handleSendLoginStatus(int isLogined) {
        super.handleSendLoginStatus(isLogined);
        if (isLogined == 0) {
            // login
            setNetworkControlsEnabled(true);
        } else {
            // not login
            setNetworkControlsEnabled(false);
        }
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        setNetworkControlsEnabled(false);
    }

    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
        setNetworkControlsEnabled(true);
    }

    /**
     * Enabling restores the rows and text colours; disabling also hides the search-result and
     * empty layouts, which enabling does not bring back.
     */
    private void setNetworkControlsEnabled(boolean enabled) {
        if (enabled) {
            preferredNetworkLayout.setEnabled(true);
            selectAutoLayout.setEnabled(true);
            searchNetworkLayout.setEnabled(true);
            preferredNetworkText.setTextColor(ContextCompat.getColor(mContext, R.color.menu_text_color));
            netModeText.setTextColor(ContextCompat.getColor(mContext, R.color.menu_text_color));
            selectAutoText.setTextColor(ContextCompat.getColor(mContext, R.color.menu_text_color));
            searchNetworkText.setTextColor(ContextCompat.getColor(mContext, R.color.menu_text_color));
        } else {
            preferredNetworkLayout.setEnabled(false);
            selectAutoLayout.setEnabled(false);
            searchNetworkLayout.setEnabled(false);
            networkListScroll.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            preferredNetworkText.setTextColor(ContextCompat.getColor(mContext, R.color.menu_text_dis_color));
            netModeText.setTextColor(ContextCompat.getColor(mContext, R.color.menu_text_dis_color));
            selectAutoText.setTextColor(ContextCompat.getColor(mContext, R.color.menu_text_dis_color));
            searchNetworkText.setTextColor(ContextCompat.getColor(mContext, R.color.menu_text_dis_color));
        }
    }

    /**
     * Maps three access codes to a composite mode: "07" with "01" gives "040701", "07" without
     * "01" gives "040702", and no "07" gives "0201". Example: ["07","03","01"] gives "040701".
     * Needs a non-null netModeModel, which setNetMode checks.
     */
    final void setNetworkModeFromCodes(List<String> accessCollection) {
        boolean containsCdma = false;
        boolean containsLte = false;
        for (String access : accessCollection) {
            if ("07".equals(access)) {
                containsCdma = true;
                continue;
            }
            if ("01".equals(access)) {
                containsLte = true;
            }
        }
        if (containsCdma) {
            if (containsLte) {
                netModeModel.setNetworkMode("040701");
            } else {
                netModeModel.setNetworkMode("040702");
            }
        } else {
            netModeModel.setNetworkMode("0201");
        }
    }

    /**
     * Adds each distinct two-character code from accessList except "00"; nulls and longer codes
     * are skipped. Example: ["00","01","01","0201"] yields ["01"].
     */
    final void collectAccessCodes(List<String> accessCollection) {
        for (String value : accessList) {
            if (value == null) {
                continue;
            }
            if (value.length() == 2) {
                if (!"00".equals(value) && !accessCollection.contains(value)) {
                    accessCollection.add(value);
                }
            } else {
                FileLogger.writeLog(4, "NetworkOperatorActivity",
                    FileLogger.joinArgs("The number of elements in the collection is greater than 2"));
            }
        }
    }

    /**
     * Closes the mode dialog if it is showing, and reports result code 24 with an empty intent.
     */
    @Override
    public void onBackPressed() {
        if (netModeDialog != null && netModeDialog.isShowing()) {
            netModeDialog.dismiss();
        }
        setResult(24, new Intent());
        super.onBackPressed();
    }

    /**
     * Marks the chosen row, writes the mode through the active model, and closes the dialog
     * without waiting for the reply.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        netModeAdapter.mSelectedIndex = position;
        netModeAdapter.notifyDataSetChanged();

        // The position is bounded by dialogValueList, which shares its indices with the shown text
        // list.
        if (position >= 0 && position < dialogValueList.size()) {
            int value = dialogValueList.get(position);

            if (useNetModeModel) {
                if (netModeModel != null) {
                    // Prefixing "0" restores the two-digit form of values parsed from codes such
                    // as "03"; for example, value 3 becomes "03".
                    String setValue = "0" + String.valueOf(value);
                    netModeModel.setNetworkMode(setValue);
                    netModeModel.setNetworkBand(NETWORK_BAND);
                    netModeModel.setLteBand(LTE_BAND);
                    mEntity.fetchNetMode(netModeModel, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel iBaseEntityModel) {
                            if (iBaseEntityModel == null || iBaseEntityModel.errorCode != 0) {
                                ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_common_setting_failed));
                            } else {
                                ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_common_settings_successfull));
                                // The written model is cached first, so getNetMode renders it from
                                // cache without another read.
                                EntityCache.putCache("net-mode", netModeModel);
                                getNetMode();
                            }
                        }
                    });
                }
            } else {
                if (networkIoModel != null) {
                    String setValue = "0" + String.valueOf(value);
                    networkIoModel.setNetworkMode(setValue);
                    // The Network model is written through deleteNetwork, and the result is not
                    // cached here.
                    mEntity.deleteNetwork(networkIoModel, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel iBaseEntityModel) {
                            if (iBaseEntityModel == null || iBaseEntityModel.errorCode != 0) {
                                ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_common_setting_failed));
                            } else {
                                ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_common_settings_successfull));
                                getNetMode();
                            }
                        }
                    });
                }
            }
        }

        if (netModeDialog != null && netModeDialog.isShowing()) {
            netModeDialog.dismiss();
        }
    }

    /**
     * Renders the mode from the "net-mode" cache if present; otherwise reads it, caches it and
     * renders it. A failed read leaves the display unchanged.
     */
    private void getNetMode() {
             FileLogger.writeLog(4, "NetworkOperatorActivity", FileLogger.joinArgs("getNetMode: mNetModeModel = ",
                         netModeModel));
             BaseEntityModel baseEntityModel = EntityCache.getCache("net-mode");
             if (baseEntityModel instanceof NetModeIoEntityModel) {
                 netModeModel = (NetModeIoEntityModel) baseEntityModel;
                 showNetMode();
             } else {
                 mEntity.requestNetMode(new ResponseCallback4() {
                     @Override
                     public void onResponse(BaseEntityModel iBaseEntityModel) {
                         if (iBaseEntityModel instanceof NetModeIoEntityModel &&
                             iBaseEntityModel.errorCode == 0) {
                             netModeModel = (NetModeIoEntityModel) iBaseEntityModel;
                             EntityCache.putCache("net-mode", netModeModel);
                             showNetMode();
                         }
                     }
                 });
             }
    }

    /**
     * Sets the support switch and the visibility of the preferred and support rows from the cached
     * mode, mode list and feature switch. Mode 0 checks the switch; on 5G products, "0803" and
     * "0308" also check it, and other modes uncheck it.
     */
    private void loadNetModeState() {
        if (EntityCache.getCache("net-mode-list") instanceof NetModeListEntityModel) {
            netModeListModel = (NetModeListEntityModel) EntityCache.getCache("net-mode-list");
        }
        if (EntityCache.getCache("net-mode") instanceof NetModeIoEntityModel) {
            netModeModel = (NetModeIoEntityModel) EntityCache.getCache("net-mode");
        }
        if (netModeModel != null && !TextUtils.isEmpty(netModeModel.getNetworkMode())) {
            if (NumberParser2.parseStringNum(netModeModel.getNetworkMode()) == 0) {
                networkSupportSwitch.setChecked(true);
            } else {
                loadModuleSwitch();
                boolean isNrProductEnable = moduleSwitchModel != null && moduleSwitchModel.getNrProductEnable() == 1;
                if (isNrProductEnable) {
                    if (!TextUtils.equals(netModeModel.getNetworkMode().trim(), NetModeType.NR_LTE.mValue)
                            && !TextUtils.equals(netModeModel.getNetworkMode().trim(), NetModeType.LTE_NR.mValue)) {
                        networkSupportSwitch.setChecked(false);
                    } else {
                        networkSupportSwitch.setChecked(true);
                    }
                } else {
                    networkSupportSwitch.setChecked(false);
                }
            }
        }
        NetFeatureSwitchEntityModel featureSwitchEntity = null;
        if (EntityCache.getCache("net-feature-switch") instanceof NetFeatureSwitchEntityModel) {
            featureSwitchEntity = (NetFeatureSwitchEntityModel) EntityCache.getCache("net-feature-switch");
        }
        // Without a feature switch, the preferred row is shown and the support row hidden.
        if (featureSwitchEntity == null) {
            preferredNetworkLayout.setVisibility(View.VISIBLE);
            arrowView.setVisibility(View.VISIBLE);
            networkSupportLayout.setVisibility(View.GONE);
            return;
        }
        loadModuleSwitch();
        boolean isNrProductEnable = moduleSwitchModel != null && moduleSwitchModel.getNrProductEnable() == 1;
        // On 5G products, net pre-mode switch 1 swaps the preferred row for the support row
        // labelled with "5"; 2 shows the preferred row without its arrow and not clickable; other
        // values show it normally.
        if (isNrProductEnable) {
            lteOnlyAccess = false;
            if (featureSwitchEntity.getNetPreModeSwitch() == 1) {
                preferredNetworkLayout.setVisibility(View.GONE);
                networkSupportLayout.setVisibility(View.VISIBLE);
                String supportText = String.format(getResources().getString(R.string.IDS_mbb_plugin_setting_support_5g),
                        "5");
                networkSupportText.setText(supportText);
                return;
            }
            preferredNetworkLayout.setVisibility(View.VISIBLE);
            if (featureSwitchEntity.getNetPreModeSwitch() == 2) {
                preferredNetworkLayout.setClickable(false);
                arrowView.setVisibility(View.GONE);
            } else {
                preferredNetworkLayout.setClickable(true);
                arrowView.setVisibility(View.VISIBLE);
            }
            networkSupportLayout.setVisibility(View.GONE);
            return;
        }
        if (netModeListModel != null && netModeListModel.getAccessList() != null) {
            accessList = netModeListModel.getAccessList();
            // The pair check looks for "04" and "07" as the first two codes, in either order;
            // isOnlyCdmaPair also needs exactly two entries, and then the preferred row is kept.
            boolean isCdmaFirst = accessList.size() >= COUNT_TWO && accessList.get(0).equals("04") && accessList.get(1).equals("07");
            boolean isCdmaPair = accessList.size() >= COUNT_TWO
                    && ((accessList.get(0).equals("07") && accessList.get(1).equals("04")) || isCdmaFirst);
            boolean isOnlyCdmaPair = accessList.size() == 2 && isCdmaPair;
            if (featureSwitchEntity.getNetPreModeSwitch() == 1 && !isOnlyCdmaPair) {
                preferredNetworkLayout.setVisibility(View.GONE);
                networkSupportLayout.setVisibility(View.VISIBLE);
                // lteOnlyAccess becomes true at the first "03" and the loop stops; otherwise it
                // ends false, and an empty list leaves it unchanged.
                for (String access : accessList) {
                    if ("03".equals(access)) {
                        lteOnlyAccess = true;
                        break;
                    }
                    lteOnlyAccess = false;
                }
                if (lteOnlyAccess) {
                    // The support row is hidden when "03" is the only access code.
                    if (accessList.size() == 1 && "03".equals(accessList.get(0))) {
                        networkSupportLayout.setVisibility(View.GONE);
                    }
                    networkSupportText.setText(getResources().getString(R.string.IDS_plugin_setting_support_lte));
                } else {
                    boolean isEvdoWcdma = accessList.size() >= COUNT_TWO && "07".equals(accessList.get(0)) && "02".equals(accessList.get(1));
                    boolean isWcdmaEvdo = accessList.size() >= COUNT_TWO && "02".equals(accessList.get(0)) && "07".equals(accessList.get(1));
                    // The 3G support row is hidden for a single code, or for exactly the pair "07"
                    // and "02" in either order.
                    if (accessList.size() == 1) {
                        networkSupportLayout.setVisibility(View.GONE);
                    } else if (accessList.size() <= 2 && (isEvdoWcdma || isWcdmaEvdo)) {
                        networkSupportLayout.setVisibility(View.GONE);
                    } else {
                        FileLogger.writeLog(4, "NetworkOperatorActivity",
                                FileLogger.joinArgs("Network access mode single string length is greater than 2"));
                    }
                    networkSupportText.setText(getResources().getString(R.string.IDS_plugin_setting_support_3g));
                }
            } else {
                preferredNetworkLayout.setVisibility(View.VISIBLE);
                networkSupportLayout.setVisibility(View.GONE);
            }
        }
        // A fixed mode overrides all of the above and shows the preferred row.
        if (isFixedNetworkMode()) {
            preferredNetworkLayout.setVisibility(View.VISIBLE);
            networkSupportLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills moduleSwitchModel at once from cache; otherwise starts a request that fills and caches
     * it later, so a caller reading the field right after this call may see the old value. A
     * failed read shows a load-failure toast.
     */
    final void loadModuleSwitch() {
        BaseEntityModel baseEntityModel = EntityCache.getCache("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        } else {
            mEntity.requestModuleSwitch(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel iBaseEntityModel) {
                    // Dismisses the loading dialog whenever this read returns.
                    dismissLoadingDialog();
                    if (iBaseEntityModel instanceof GlobalModuleSwitchIoEntityModel &&
                        iBaseEntityModel.errorCode == 0) {
                        moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) iBaseEntityModel;
                        EntityCache.putCache("module-switch", moduleSwitchModel);
                    } else {
                        ToastUtil.showShortToast(mContext,
                            getString(R.string.IDS_plugin_settings_profile_load_fail));
                    }
                }
            });
        }
    }

    /**
     * Runs two independent reads: label overrides from the net mode config, and the network mode
     * config, which leads to device info and then getNetMode. Their callbacks are not ordered
     * against each other, so label overrides may land after the mode text is set.
     */
    @Override
    public void initComplete() {
        FileLogger.writeLog(4, "NetworkOperatorActivity", FileLogger.joinArgs("=========getConfigNetworkNetMode"));

        mEntity.requestNetModeConfig(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel iBaseEntityModel) {
            if (iBaseEntityModel instanceof NetworkNetModeConfigEntityModel &&
                iBaseEntityModel.errorCode == 0) {
                final NetworkNetModeConfigEntityModel configEntity = (NetworkNetModeConfigEntityModel) iBaseEntityModel;
                Map<String, String> netModeMap = configEntity.getNetModeMap();
                if (netModeMap != null) {
                    // Keys "1".."n" override labels from index 1 on; index 0 keeps its resource
                    // value, and entries that are missing or equal to "null" are skipped. Example:
                    // a map with "1" and "2" overrides netModeLabels[1] and [2].
                    for (int i = 1; i <= netModeMap.size(); i++) {
                        if ("null".equals(netModeMap.get("" + i)) || netModeMap.get("" + i) == null) {
                            continue;
                        }
                        netModeLabels[i] = netModeMap.get("" + i).toString();
                    }
                }
                Map<String, String> netWorkMap = configEntity.getNetworkMap();
                if (netWorkMap != null) {
                    for (int i = 1; i <= netWorkMap.size(); i++) {
                        if ("null".equals(netWorkMap.get("" + i)) || netWorkMap.get("" + i) == null) {
                            continue;
                        }
                        netWorkLabels[i] = netWorkMap.get("" + i).toString();
                    }
                }
            }
        }});
        mEntity.getNetworkModeConfig(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel iBaseEntityModel) {
                if (iBaseEntityModel instanceof NetworkModeConfigEntityModel &&
                    iBaseEntityModel.errorCode == 0) {
                    // Kept for the dialog rows that showNetMode builds.
                    networkModeConfig = (NetworkModeConfigEntityModel) iBaseEntityModel;

                    loadModuleSwitch();
                    boolean isNrProductEnable = moduleSwitchModel != null && moduleSwitchModel.getNrProductEnable() == 1;
                    // 5G products enable search only when networkSearch is "1"; other products
                    // hide the search rows when it is "0" or the mode is fixed.
                    if (isNrProductEnable) {
                        if (TextUtils.equals("1", networkModeConfig.getNetworkSearch())) {
                            networkSearchEnabled = true;
                        } else {
                            networkSearchEnabled = false;
                        }
                    } else {
                        if ("0".equals(networkModeConfig.getNetworkSearch()) || isFixedNetworkMode()) {
                            selectAutoLayout.setVisibility(View.GONE);
                            searchNetworkLayout.setVisibility(View.GONE);
                            selectAutoLine.setVisibility(View.GONE);
                            searchNetworkLine.setVisibility(View.GONE);
                            networkSearchEnabled = false;
                        }
                    }
                }

                new DeviceBasicInfoBuilder();
                mEntity.requestDeviceBasicInfo(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel iBaseEntityModel) {
                        // Multi-mode 0 gives multiModeState 0 and any other value gives 1; the
                        // cached device info, then a fresh device info read, serve as fallbacks.
                        if (iBaseEntityModel instanceof DeviceBasicInfoEntityModel &&
                            iBaseEntityModel.errorCode == 0) {
                            DeviceBasicInfoEntityModel deviceBasicInfo = (DeviceBasicInfoEntityModel) iBaseEntityModel;
                            if (deviceBasicInfo.getMultiMode() == 0) {
                                multiModeState = 0;
                            } else {
                                multiModeState = 1;
                            }
                        } else {
                            int cmode = -1;
                            BaseEntityModel baseEntityModel = EntityCache.getCache("device-info");
                            DeviceInfoEntityModel deviceInfo = baseEntityModel instanceof DeviceInfoEntityModel ?
                                    (DeviceInfoEntityModel) baseEntityModel : null;
                            if (deviceInfo != null) {
                                cmode = deviceInfo.getMultiMode();
                                if (cmode == 0) {
                                    multiModeState = 0;
                                } else {
                                    multiModeState = 1;
                                }
                            } else {
                                // getNetMode below runs without waiting for this read, so the
                                // first display may still use multiModeState 0.
                                mEntity.requestDeviceInfo(new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel iBaseEntityModel) {
                                        if (iBaseEntityModel instanceof DeviceInfoEntityModel &&
                                            iBaseEntityModel.errorCode == 0) {
                                            DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) iBaseEntityModel;
                                            if (deviceInfo.getMultiMode() == 0) {
                                                multiModeState = 0;
                                            } else {
                                                multiModeState = 1;
                                            }
                                        }
                                    }
                                });
                            }
                        }
                        // Reached after every branch, so the mode is shown even when the device
                        // info read failed.
                        getNetMode();
                        if (!keepLoadingDialog) {
                            dismissLoadingDialog();
                        }
                    }
                });
            }
        });
    }

    /**
     * Mode codes by name; this class reads only the LTE, NR_LTE and LTE_NR values.
     */
    enum NetModeType {
        AUTO("AUTO", "00"),
        GSM("GSM", "01"),
        WCDMA("WCDMA", "02"),
        LTE("LTE", "03"),
        CDMA1X("CDMA1X", "04"),
        TD_SCDMA("TD_SCDMA", "05"),
        Wimax("Wimax", "06"),
        CDMA_EVDO("CDMA_EVDO", "07"),
        NR("NR", "08"),
        LTE_CDMA_GPS("LTE_CDMA_GPS", "040701"),
        LTE_CDMAW_CDMA("LTE_CDMAW_CDMA", "040702"),
        LTE_WCDMA_GPS("LTE_WCDMA_GPS", "0201"),
        LTE_CDMA_WCDMA_GPS("LTE_CDMA_WCDMA_GPS", "04070201"),
        NR_LTE("NR_LTE", "0803"),
        LTE_NR("LTE_NR", "0308");

        private String mName;

        String mValue;

        NetModeType(String name, String value) {
            this.mName = name;
            this.mValue = value;
        }
    }

    /**
     * Holds a row's views in the inflated item's tag, so reused rows skip the lookups.
     */
    static final class ViewHolder {
        RadioButton radioButton;

        TextView contentText;

        View divider;
    }

    /**
     * Single-choice list for the mode dialog: shows the shared text list and checks the radio
     * button at mSelectedIndex.
     */
    static final class NetModeAdapter extends BaseAdapter {
        /**
         * Index of the row to check; set by the preselection in onClick and by onItemClick, with
         * default 0.
         */
        int mSelectedIndex;

        private Context mContext;

        /**
         * The same list instance as dialogContentList, so refills in showNetMode appear after
         * notifyDataSetChanged.
         */
        private ArrayList<String> items;

        NetModeAdapter(Context context, ArrayList<String> items) {
            this.mContext = context;
            this.items = items;
        }

        @Override
        public final int getCount() {
            if (items == null) {
                return 0;
            }
            return items.size();
        }

        @Override
        public final String getItem(int position) {
            if (items != null && position >= 0 && position < items.size()) {
                return items.get(position);
            }
            // Out-of-range positions return an empty string instead of throwing.
            return "";
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View itemView;
            // A new row is inflated and tagged with a fresh holder; a recycled view reuses its
            // holder.
            if (convertView == null) {
                holder = new ViewHolder();
                itemView = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_net_network_item_5g, null, true);
                holder.radioButton = itemView.findViewById(R.id.net_net_work_item_button);
                holder.contentText = itemView.findViewById(R.id.net_net_work_item_content);
                holder.divider = itemView.findViewById(R.id.net_net_work_item_divide);
                itemView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                itemView = convertView;
            }
            holder.contentText.setText(getItem(position));
            if (mSelectedIndex == position) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
            // The last row has no divider.
            if (position == items.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            return itemView;
        }

        @Override
        public final long getItemId(int position) {
            // Row ids are plain positions, not stable ids.
            return position;
        }
    }
}
