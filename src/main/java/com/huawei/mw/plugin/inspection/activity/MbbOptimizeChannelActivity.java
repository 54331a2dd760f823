/*
 * Shows a channel optimization screen that reads a per-channel diagnosis from the device, lists
 * the channels with their values, and lets the user start a manual optimization or flip a night
 * optimization switch. initView first reads the guest switch settings, then the cached
 * "wifi-feature-switch" model, to decide which sections appear. It then starts requestDiagnosis
 * and, when night optimization is supported, loads the multi-SSID settings to sync the switch.
 * requestDiagnosis parses the comma-separated value string into channelStrengthMap, sorts it with
 * mComparator and hands it to ChannelAdapter, whose setChannels also records selectedChannel.
 * Confirming the optimize dialog posts message 1001 to channelHandler, which sends selectedChannel
 * and selectedFrequency and routes the outcome to message 4, 5, 8 or 9, while retryHandler re-runs
 * the diagnosis while every value is still zero.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbWifiChannelDiagnosisModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信道优化页面
 *
 */
public class MbbOptimizeChannelActivity extends HiLinkBaseActivity implements SlipButtonView.OnChangedListener {
    /**
     * Used as the log tag and also assigned to mPageTag in initView.
     */
    private static final String TAG = "MbbOptimizeChannelActivity";

    /**
     * 信道
     */
    private TextView channelText;

    /**
     * 手动优化
     */
    LinearLayout manualOptimizeLayout;

    /**
     * 夜间优化
     */
    LinearLayout nightOptimizeLayout;

    /**
     * 夜间优化的分割线
     */
    View nightOptimizeDivider;

    /**
     * 夜间优化开关
     */
    SlipButtonView nightOptimizeSwitch;

    /**
     * Maps a channel number, which is the 1-based position in the diagnosis value string, to its
     * nonzero value. It is replaced by a freshly built map on each diagnosis that carries real
     * values.
     */
    private HashMap<Integer, Integer> channelStrengthMap = new HashMap<>(16);

    private ListView channelListView;
    private TextView optimizeResultText;
    private Button interferenceButton;
    RelativeLayout channelStrengthLayout;
    private LinearLayout optimizeResultLayout;
    private ImageView currentSignalImage;
    private TextView currentSignalText;
    private CustomAlertDialog mDialog = null;

    /**
     * Holds the last multi-SSID settings read from the device. onChanged edits this object in
     * place and sends it back whole, so while it is null the night switch cannot be applied.
     */
    WifiMultiSecuritySettingsIoEntityModel wifiSecuritySettings;

    /**
     * Set to this activity in initView. The handlers and callbacks use it for toasts, and
     * updateLayoutWidth uses it for screen metrics.
     */
    private Context mContext;

    /**
     * 实体类
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();
    private ChannelAdapter channelAdapter;
    /**
     * Channel sent by message 1001. ChannelAdapter.setChannels sets it to the first key of the
     * sorted list, and it stays -1 until a nonempty list arrives.
     */
    private int selectedChannel = -1;

    /**
     * Frequency sent together with selectedChannel by message 1001. It is copied from each
     * diagnosis response whose value string is nonempty, and stays -1 until then.
     */
    private int selectedFrequency = -1;

    /**
     * 是否两种优化均支持，默认否
     */
    boolean bothOptimizeEnabled = false;

    /**
     * 是否支持手动优化
     */
    boolean manualOptimizeEnabled = false;

    /**
     * 是否支持夜间优化
     */
    boolean nightOptimizeEnabled = false;

    /**
     * Orders channel entries by value, largest first, and breaks ties by channel number, smallest
     * first. For example {1=30, 6=50, 11=30} sorts to 6, 1, 11, so the first entry is the one with
     * the largest value. A null entry compares as equal to anything.
     */
    private Comparator mComparator = new Comparator() {
        public int compare(Object o1, Object o2) {
            Map.Entry entryOne = (Map.Entry)o1;
            Map.Entry entryTwo = (Map.Entry)o2;
            if (entryOne != null && entryTwo != null) {
                // The values are boxed Integers, so equals compares their numbers rather than
                // their object identity.
                if (entryTwo.getValue().equals(entryOne.getValue())) {
                    return (Integer)entryOne.getKey() - (Integer)entryTwo.getKey();
                } else {
                    return (Integer)entryTwo.getValue() - (Integer)entryOne.getValue();
                }
            } else {
                return 0;
            }
        }
    };

    /**
     * channel handler,用于刷新界面
     */
    Handler channelHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"mChannelHandler msg is null"}));
                return false;
            }
            Integer.valueOf(msg.what);
            switch (msg.what) {
                case 1000:
                    showWaitingDialogBase(getString(R.string.IDS_plugin_twlan_loading_msg));
                    setWaitingDialogCancelableBase(true);
                    requestDiagnosis();
                    break;
                case 2:
                    BaseActivity.setReconnecting(false);
                    dismissWaitingDialogBase();
                    ToastUtil.showLongToast(mContext, R.string.IDS_plugin_setting_optimize_channel_fail);
                    break;
                case 4:
                    // Removes any pending message 2 so that its failure toast does not follow this
                    // result.
                    channelHandler.removeMessages(2);
                    BaseActivity.setReconnecting(false);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(mContext, getString(R.string.IDS_mbb_plugin_setting_optimize_failed));
                    break;
                // Local success. On a 5G band style the page just closes. On other bands the base
                // class reconnects behind a waiting dialog, and message 2 is posted to the base
                // mHandler one second later.
                case 5:
                    channelHandler.removeMessages(2);
                    if (!isFinishing()) {
                        // 如果是5G/5G+频段，则优化后不需要进行重连，直接结束页面
                        if (CommonLibUtils.isCurrentBandStyle5G(MbbOptimizeChannelActivity.this)) {
                            if (!isFinishing()) {
                                finish();
                            }
                        } else {
                            reconnectExistConfig();
                            showWaitingDialogBase(getString(R.string.IDS_plugin_twlan_loading_msg));
                            setWaitingDialogCancelableBase(true);
                            HiLinkBaseActivity.setReconnecting(false);
                            mHandler.sendEmptyMessageDelayed(2, 1000L);
                        }
                    }
                    break;
                // Remote success. No reconnection is attempted, and the page closes.
                case 8:
                    channelHandler.removeMessages(2);
                    if (!isFinishing()) {
                        finish();
                    }
                    break;
                // Remote failure. Unlike case 4, it leaves the reconnecting flag untouched.
                case 9:
                    channelHandler.removeMessages(2);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(mContext, getString(R.string.IDS_mbb_plugin_setting_optimize_failed));
                    break;
                // Posted by the positive button of the optimize confirm dialog.
                // beforeReconnectWifiDoSomething runs before the request because a local success
                // on a non-5G band leads into the reconnect in case 5.
                case 1001:
                    beforeReconnectWifiDoSomething();
                    showWaitingDialogBase(CommonLibUtils.getMbbAdaptChineseString(getString(R
                            .string.IDS_plugin_examine_inspection_optimizingChannal)));
                    setWaitingDialogCancelableBase(true);
                    // The request carries the channel that setChannels picked, which is the
                    // largest value, and the frequency from the last diagnosis. Either one may
                    // still be -1 if no diagnosis has produced values yet.
                    MbbWifiChannelDiagnosisModel channelDiagnosisModel = new MbbWifiChannelDiagnosisModel();
                    channelDiagnosisModel.frequence = selectedFrequency;
                    channelDiagnosisModel.channel = selectedChannel;
                    Integer.valueOf(channelDiagnosisModel.channel);
                    Integer.valueOf(channelDiagnosisModel.frequence);
                    mEntity.sendWifiChannelDiagnosis(channelDiagnosisModel,
                        new EntityResponseCallback() {
                            @Override
                            public void onResponse(BaseEntityModel result) {
                                if (isFinishing()) {
                                    return;
                                }
                                dismissWaitingDialogBase();
                                // An errorCode of 0 or -1 counts as success; a null result or any
                                // other code counts as failure. HomeDeviceManager.isbLocal then
                                // chooses between the local pair 5/4 and the remote pair 8/9.
                                if ((result != null && result.errorCode == 0)
                                    || (result != null && result.errorCode == -1)) {
                                    Integer.valueOf(result.errorCode);
                                    if (HomeDeviceManager.isbLocal()) {
                                        channelHandler.sendEmptyMessage(5);
                                    } else {
                                        channelHandler.sendEmptyMessage(8);
                                    }
                                } else {
                                    if (HomeDeviceManager.isbLocal()) {
                                        channelHandler.sendEmptyMessage(4);
                                    } else {
                                        channelHandler.sendEmptyMessage(9);
                                    }
                                }
                            }
                    });
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well. For a Handler
            // built only from a callback, that method does nothing.
            return false;
        }
    });

    /**
     * After the base activity reports a successful reconnect, this refreshes the diagnosis and
     * makes the optimize button clickable again.
     */
    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        requestDiagnosis();
        interferenceButton.setEnabled(true);
    }

    @Override
    public void initView() {
        // Builds the views and then starts the asynchronous chain that decides what the page
        // shows: guest switch settings first, then the cached feature model, then the diagnosis
        // and the SSID settings.
        mPageTag = TAG;
        setContentView(R.layout.mbb_layout_optimize_channel);
        // 信道优化首次进入时显示loading界面
        showLoadingDialog(true, null);
        mContext = this;
        manualOptimizeLayout = (LinearLayout)findViewById(R.id.mbb_manual_optimize_layout);
        nightOptimizeLayout = (LinearLayout)findViewById(R.id.mbb_night_optimize_layout);
        nightOptimizeDivider = findViewById(R.id.mbb_night_optimize_divide);

        optimizeResultText = (TextView)findViewById(R.id.mbb_optimize_result);
        channelText = (TextView)findViewById(R.id.channel_tv);
        channelListView = findViewById(R.id.mbb_wifi_channel_list);
        channelStrengthLayout = findViewById(R.id.mbb_channel_strength);
        optimizeResultLayout = findViewById(R.id.mbb_optimize_result_lyt);
        currentSignalText = (TextView)findViewById(R.id.mbb_wifi_current_wifi_signal_text);
        currentSignalImage = (ImageView)findViewById(R.id.mbb_wifi_current_wifi_signal_img);
        interferenceButton = (Button)findViewById(R.id.mbb_optimize_interference);
        interferenceButton.setEnabled(true);
        interferenceButton.setOnClickListener(interferenceClickListener);

        nightOptimizeSwitch = (SlipButtonView)findViewById(R.id.mbb_night_optimize_button);
        nightOptimizeSwitch.setOnChangedListener(this);
        // This call must follow the findViewById calls above, because it reads
        // channelStrengthLayout, channelListView and mContext.
        updateLayoutWidth();

        // 界面第一次加载时需判断当前开关状态
        mEntity.getWlanGuestStatusSwitchSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (isFinishing()) {
                    return;
                }
                // Any result that is not a successful WlanGuestStatusSwitchSettingsIoEntityMode
                // falls to the else branch, which closes the loading dialog and shows a
                // load-failure toast.
                if (result instanceof WlanGuestStatusSwitchSettingsIoEntityMode && result.errorCode == 0) {
                    WlanGuestStatusSwitchSettingsIoEntityMode entityModel =
                        (WlanGuestStatusSwitchSettingsIoEntityMode)result;
                    if (entityModel != null && entityModel.getGuestStatusSwitchSettingList() != null) {
                        for (WlanGuestStatusSwitchSettingsIoEntityMode item : entityModel
                            .getGuestStatusSwitchSettingList()) {
                            // An entry with index "0" and wifiEnable "0" stops setup here. The
                            // closing dialog is shown, and no feature section is configured.
                            if (item != null && CommonLibUtils.isEquals(item.getIndex(), "0")) {
                                if (CommonLibUtils.isEquals(item.getWifiEnable(), "0")) {
                                    dismissLoadingDialog();
                                    showWifi2GClosedDialog();
                                    return;
                                }
                            }
                        }
                    }

                    // The feature flags come only from EntityCache. If nothing of the right type
                    // is cached under this key, the page shows an error toast and keeps the
                    // visibility defined in the layout.
                    BaseEntityModel wifiFeatureEntity = EntityCache.getCachedModel("wifi-feature-switch");
                    WifiFeatureSwitchEntityModel wifiFeature = null;
                    if (wifiFeatureEntity instanceof WifiFeatureSwitchEntityModel) {
                        wifiFeature = (WifiFeatureSwitchEntityModel)wifiFeatureEntity;
                    }
                    if (wifiFeature == null) {
                        FileLogger.writeLog(6, TAG,
                            FileLogger.joinArgs(new Object[]{"wifiFeature == null"}));
                        ToastUtil.showShortToast(MbbOptimizeChannelActivity.this,
                            getString(R.string.IDS_plugin_appmng_info_erro_1));
                        dismissLoadingDialog();
                        return;
                    }
                    // A ChannelOptimizeEnable of 1 shows the night section and reads the SSID
                    // settings so the switch matches the device's current state.
                    if (wifiFeature.getChannelOptimizeEnable() == 1) {
                        nightOptimizeLayout.setVisibility(View.VISIBLE);
                        mEntity.getWifiMultiSecuritySettings(new EntityResponseCallback() {
                            @Override
                            public void onResponse(BaseEntityModel result) {
                                if (isFinishing()) {
                                    return;
                                }
                                if (result instanceof WifiMultiSecuritySettingsIoEntityModel && result.errorCode == 0) {
                                    wifiSecuritySettings = (WifiMultiSecuritySettingsIoEntityModel)result;
                                    List<WifiMultiSecuritySettingsIoEntityModel> ssidList =
                                        wifiSecuritySettings.getSsidList();
                                    // The switch is turned on only if some entry whose id contains
                                    // "Radio.1.Ssid" has WifiChannelAutoOptimize equal to 1, and
                                    // the first such entry ends the loop. Otherwise the switch is
                                    // set off.
                                    for (int i = 0; i < ssidList.size(); i++) {
                                        if (ssidList.get(i) != null && ssidList.get(i).getId() != null
                                            && ssidList.get(i).getId().contains("Radio.1.Ssid")
                                            && ssidList.get(i).getWifiChannelAutoOptimize() == 1) {
                                            // 开关打开
                                            nightOptimizeSwitch.setChecked(true);
                                            // Because && binds tighter than ||, this reads as
                                            // (!bothOptimizeEnabled) || (manualOptimizeEnabled &&
                                            // nightOptimizeEnabled). The same test guards every
                                            // dismissLoadingDialog call in this class.
                                            if (!bothOptimizeEnabled || manualOptimizeEnabled && nightOptimizeEnabled) {
                                                dismissLoadingDialog();
                                            }
                                            return;
                                        }
                                    }
                                    // 开关关闭
                                    nightOptimizeSwitch.setChecked(false);
                                    if (!bothOptimizeEnabled || manualOptimizeEnabled && nightOptimizeEnabled) {
                                        dismissLoadingDialog();
                                    }
                                } else {
                                    ToastUtil.showShortToast(mContext,
                                        getString(R.string.IDS_mbb_plugin_setting_optimize_failed));
                                    if (!bothOptimizeEnabled || manualOptimizeEnabled && nightOptimizeEnabled) {
                                        dismissLoadingDialog();
                                    }
                                }
                            }
                        });
                        // This flag is set after the request has been issued. Together with
                        // manualOptimizeEnabled it decides the divider below.
                        nightOptimizeEnabled = true;
                    } else {
                        nightOptimizeLayout.setVisibility(View.GONE);
                        nightOptimizeEnabled = false;
                    }

                    // Any nonzero WifiChannelDiagnosisEnable shows the manual section and starts a
                    // diagnosis. Values 1 and 2 also show the strength layout; any other nonzero
                    // value leaves its visibility as the layout set it.
                    if (wifiFeature.getWifiChannelDiagnosisEnable() != 0) {
                        manualOptimizeLayout.setVisibility(View.VISIBLE);
                        Integer.valueOf(wifiFeature.getWifiChannelDiagnosisEnable());
                        switch (wifiFeature.getWifiChannelDiagnosisEnable()) {
                            case 1:
                                if (!isFinishing()) {
                                    channelStrengthLayout.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 2:
                                if (!isFinishing()) {
                                    channelStrengthLayout.setVisibility(View.VISIBLE);
                                }
                                break;
                            default:
                                break;
                        }
                        // 进入页面后执行网络分析检测，用于获取当前信道和对应信号强度等信息
                        requestDiagnosis();
                        manualOptimizeEnabled = true;
                    } else {
                        manualOptimizeLayout.setVisibility(View.GONE);
                        manualOptimizeEnabled = false;
                    }

                    // 判断最外层是否显示空白分割线
                    if (manualOptimizeEnabled && nightOptimizeEnabled) {
                        bothOptimizeEnabled = true;
                        // 手动优化和自动优化同时显示时，显示空白分割线
                        nightOptimizeDivider.setVisibility(View.VISIBLE);
                    } else {
                        nightOptimizeDivider.setVisibility(View.GONE);
                        bothOptimizeEnabled = false;
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(MbbOptimizeChannelActivity.this,
                        R.string.IDS_plugin_settings_profile_load_fail);
                }
            }
        });
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void onBackClick(View view) {
        // Dismisses an open mDialog and the loading dialog before finishing, then passes the click
        // to the base class.
        if (!isFinishing()) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            dismissLoadingDialog();
            finish();
        }
        super.onBackClick(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the width rule, because the spread state that BigScreenUtil reports can
        // change along with the configuration.
        super.onConfigurationChanged(newConfig);
        updateLayoutWidth();
    }

    /**
     * handle screen spread
     */
    private void updateLayoutWidth() {
        // Both views must sit inside LinearLayouts. If either does not, the method returns and
        // leaves both widths unchanged.
        if (!(channelStrengthLayout.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams layoutParamsItem = (LinearLayout.LayoutParams)channelStrengthLayout
            .getLayoutParams();
        if (!(channelListView.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }

        LinearLayout.LayoutParams layoutParamsChild = (LinearLayout.LayoutParams)channelListView
            .getLayoutParams();

        // On a spread screen both views get half the screen width, so 2200 px gives 1100 px;
        // otherwise both fill their parent. The existing params objects are modified in place.
        if (BigScreenUtil.isScreenSpreaded(mContext)) {
            int width = (int)(BigScreenUtil.getScreenWidth(mContext) * 0.5);
            layoutParamsItem.width = width;
            layoutParamsChild.width = width;
        } else {
            layoutParamsItem.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParamsChild.width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void onChanged(boolean isChecked) {
        // 点击夜间优化后设置点击不可用，成功或失败后改回
        nightOptimizeSwitch.performClick();
        nightOptimizeSwitch.setClickable(false);
        nightOptimizeSwitch.setEnabled(false);

        // Without the cached feature model the change is refused and the switch is flipped back.
        BaseEntityModel wifiFeatureEntity = EntityCache.getCachedModel("wifi-feature-switch");
        WifiFeatureSwitchEntityModel wifiFeature = null;
        if (wifiFeatureEntity instanceof WifiFeatureSwitchEntityModel) {
            wifiFeature = (WifiFeatureSwitchEntityModel)wifiFeatureEntity;
        }
        if (wifiFeature == null) {
            notifySwitchStatus(isChecked);
            return;
        }
        // When no settings are loaded yet, the switch is unlocked and a failure toast is shown.
        // The settings are then fetched again so the switch is re-synced to the device, and
        // nothing is applied on this path.
        if (wifiSecuritySettings == null) {
            nightOptimizeSwitch.setClickable(true);
            nightOptimizeSwitch.setEnabled(true);
            ToastUtil.showShortToast(this, getString(R.string.IDS_common_settings_fail));

            mEntity.getWifiMultiSecuritySettings(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel result) {
                    if (isFinishing()) {
                        return;
                    }
                    if (result instanceof WifiMultiSecuritySettingsIoEntityModel && result.errorCode == 0) {
                        wifiSecuritySettings = (WifiMultiSecuritySettingsIoEntityModel)result;
                        List<WifiMultiSecuritySettingsIoEntityModel> ssidList = wifiSecuritySettings.getSsidList();
                        for (int i = 0; i < ssidList.size(); i++) {
                            if (ssidList.get(i) != null && ssidList.get(i).getId() != null
                                    && ssidList.get(i).getId().contains("Radio.1.Ssid")
                                    && ssidList.get(i).getWifiChannelAutoOptimize() == 1) {
                                // 开关打开
                                nightOptimizeSwitch.setChecked(true);
                                if (!bothOptimizeEnabled || manualOptimizeEnabled && nightOptimizeEnabled) {
                                    dismissLoadingDialog();
                                }
                                return;
                            }
                        }
                        nightOptimizeSwitch.setChecked(false);
                        // 开关关闭
                        if (!bothOptimizeEnabled || manualOptimizeEnabled && nightOptimizeEnabled) {
                            dismissLoadingDialog();
                        }
                    } else {
                        ToastUtil.showShortToast(mContext, getString(R.string.IDS_mbb_plugin_setting_optimize_failed));
                        if (!bothOptimizeEnabled || manualOptimizeEnabled && nightOptimizeEnabled) {
                            dismissLoadingDialog();
                        }
                    }
                }
            });
            return;
        }

        // A null SSID list also refuses the change and flips the switch back.
        List<WifiMultiSecuritySettingsIoEntityModel> ssidList = wifiSecuritySettings.getSsidList();
        if (ssidList == null) {
            notifySwitchStatus(isChecked);
            return;
        }
        // Every entry whose id contains "Radio.1.Ssid" gets 1 when the switch is turned on and 0
        // when it is turned off. All other entries are sent back unchanged.
        for (int i = 0; i < ssidList.size(); i++) {
            if (ssidList.get(i) != null && ssidList.get(i).getId() != null
                && ssidList.get(i).getId().contains("Radio.1.Ssid")) {
                if (isChecked) {
                    ssidList.get(i).setWifiChannelAutoOptimize(1);
                } else {
                    ssidList.get(i).setWifiChannelAutoOptimize(0);
                }
            }
        }
        // The whole settings object is sent. On a null response or a nonzero errorCode the switch
        // is set back to !isChecked with a failure toast, and in both cases the switch is unlocked
        // again.
        mEntity.applyWifiMultiSecuritySettings(wifiSecuritySettings, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (isFinishing()) {
                    return;
                }
                if (response != null && response.errorCode == 0) {
                    // 开关成功
                    Boolean.valueOf(isChecked);
                } else {
                    // 回退开关
                    nightOptimizeSwitch.setChecked(!isChecked);
                    ToastUtil.showShortToast(MbbOptimizeChannelActivity.this, getString(R.string.IDS_common_settings_fail));
                }
                nightOptimizeSwitch.setClickable(true);
                nightOptimizeSwitch.setEnabled(true);
            }
        });
    }

    /**
     * Unlocks the switch, restores the state it had before the user's flip, and shows the
     * settings-failure toast.
     */
    private void notifySwitchStatus(boolean isChecked) {
        nightOptimizeSwitch.setClickable(true);
        nightOptimizeSwitch.setEnabled(true);
        // 回退开关
        nightOptimizeSwitch.setChecked(!isChecked);
        ToastUtil.showShortToast(MbbOptimizeChannelActivity.this, getString(R.string.IDS_common_settings_fail));
    }

    /**
     * 请求诊断结果
     */
    final void requestDiagnosis() {
        // Fetches the channel diagnosis and updates the list, the current-signal indicator and the
        // optimize button. Without a request API, only the dialogs are closed.
        if (mEntity == null) {
            if (!bothOptimizeEnabled || manualOptimizeEnabled && nightOptimizeEnabled) {
                dismissLoadingDialog();
            }
            dismissWaitingDialogBase();
            return;
        }
        // Drops a pending retry so that at most one retry message is waiting. The response below
        // may post a new one.
        if (retryHandler != null && retryHandler.hasMessages(2)) {
            retryHandler.removeMessages(2);
        }
        // Each call also posts message 2 to the base mHandler one second later.
        mHandler.sendEmptyMessageDelayed(2, 1000L);
        mEntity.getWifiChannelDiagnosis(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MbbWifiChannelDiagnosisModel && !isFinishing()) {
                    MbbWifiChannelDiagnosisModel channelDiagnosisModel = (MbbWifiChannelDiagnosisModel)
                            baseEntityModel;
                    channelDiagnosisModel.toString();
                    channelHandler.removeCallbacksAndMessages(2);
                    // An errorCode other than 0, or a response of another type, ends in
                    // showDiagnosisFailedState, which turns the button into a retry button.
                    if (baseEntityModel.errorCode == 0) {
                        // An empty value string hides the whole manual section and shows the
                        // dialog whose OK button finishes the page.
                        if (StringUtils.isEmpty(channelDiagnosisModel.value)) {
                            channelStrengthLayout.setVisibility(View.GONE);
                            channelListView.setVisibility(View.GONE);
                            interferenceButton.setVisibility(View.GONE);
                            optimizeResultText.setVisibility(View.GONE);
                            optimizeResultLayout.setVisibility(View.GONE);
                            if (!bothOptimizeEnabled || manualOptimizeEnabled && nightOptimizeEnabled) {
                                dismissLoadingDialog();
                            }
                            showWifi2GClosedDialog();
                        } else {
                            // selectedFrequency is stored here even when the values turn out to be
                            // all zero.
                            selectedFrequency = channelDiagnosisModel.frequence;
                            String result = channelDiagnosisModel.value;
                            // isLoadResult ends true only when every comma-separated value parses
                            // to 0, which is treated as results not loaded yet. For example,
                            // "0,0,0" gives zeroNum 3, equal to the length 3, so a retry follows;
                            // "0,40,0" gives 2 of 3 and is displayed.
                            boolean isLoadResult = true;
                            int zeroNum = 0;
                            if (!TextUtils.isEmpty(result)) {
                                String[] powers = result.split(",");
                                for (String power : powers) {
                                    // 如果信道强度全为0，认为未加载结果
                                    if (CommonExtendUtil.parseInt(power) == 0) {
                                        ++zeroNum;
                                    }
                                }
                                Integer.valueOf(powers.length);
                                isLoadResult = zeroNum == powers.length;
                            }
                            Integer.valueOf(retryCount);
                            // Retries go through retryHandler while retryCount is at most 3, and
                            // each retry increments it. The responses at counts 0 to 3 retry four
                            // times; once the count reaches 4, further all-zero responses only
                            // post to mHandler. This class never resets retryCount.
                            if (isLoadResult) {
                                if (retryCount > 3) {
                                    mHandler.sendEmptyMessageDelayed(2, 1000L);
                                } else {
                                    retryHandler.sendEmptyMessageDelayed(2, 1000L);
                                }
                            } else {
                                int status = channelDiagnosisModel.status;
                                optimizeResultLayout.setVisibility(View.VISIBLE);
                                interferenceButton.setVisibility(View.VISIBLE);
                                channelListView.setVisibility(View.VISIBLE);
                                channelStrengthMap.clear();
                                String strength = channelDiagnosisModel.value;
                                // Positions are 1-based, and values that parse to 0 are left out.
                                // For example, "0,40,0,25" becomes {2=40, 4=25}.
                                HashMap<Integer, Integer> powerMap = new HashMap<>(16);
                                if (!TextUtils.isEmpty(strength)) {
                                    String[] powerArray = strength.split(",");
                                    int index = 0;
                                    for (String str : powerArray) {
                                        index++;
                                        int intValue = NumberParser2.parseIntOrZero(str);
                                        if (intValue != 0) {
                                            powerMap.put(index, intValue);
                                        }
                                    }
                                }
                                channelStrengthMap = powerMap;
                                // Status 0 disables the button at half opacity and shows the
                                // already-optimized text. Any other status enables the button.
                                if (channelDiagnosisModel.status != 0) {
                                    setOptimizeButtonState(true);
                                } else {
                                    setOptimizeButtonState(false);
                                }
                                channelStrengthLayout.setVisibility(View.VISIBLE);
                            }
                            // Runs only when real values arrived. The entries are sorted and
                            // pushed into the adapter, which also sets selectedChannel, and then
                            // the current channel's signal is labelled.
                            if (!isLoadResult) {
                                AbstractMap abstractMap = channelStrengthMap;
                                List<Map.Entry<Integer, Integer>> mChannellist = new ArrayList<>(
                                        abstractMap.entrySet());
                                Collections.sort(mChannellist, mComparator);
                                // The adapter is created on the first displayed result and reused
                                // for later diagnoses.
                                if (channelAdapter == null) {
                                    channelAdapter = new ChannelAdapter(MbbOptimizeChannelActivity.this);
                                    channelListView.setAdapter(channelAdapter);
                                }
                                channelAdapter.setChannels(mChannellist);
                                channelAdapter.setCurrentChannel(channelDiagnosisModel.channel);
                                channelAdapter.setCurrentChannelSignal(channelDiagnosisModel.status);
                                Integer.valueOf(channelAdapter.currentChannel);
                                channelAdapter.notifyDataSetChanged();
                                int status = channelDiagnosisModel.status;
                                // Status 0, 10 and 20 select the excellent, good and poor
                                // indicator. Any other status hides the image and clears the text.
                                if (status == 0) {
                                    currentSignalImage.setVisibility(View.VISIBLE);
                                    currentSignalImage
                                        .setImageResource(R.drawable.mbb_shape_wifi_optimize_excellent_background);
                                    currentSignalText.setText(getString(
                                        R.string.IDS_mbb_plugin_wifi_optimize_signal_excellent));
                                } else if (status == 10) {
                                    currentSignalImage.setVisibility(View.VISIBLE);
                                    currentSignalImage.setImageResource(R.drawable.mbb_shape_wifi_optimize_good_background);
                                    currentSignalText.setText(getString(
                                            R.string.IDS_mbb_plugin_wifi_optimize_signal_good));
                                } else if (status == 20) {
                                    currentSignalImage.setVisibility(View.VISIBLE);
                                    currentSignalImage.setImageResource(R.drawable.mbb_shape_wifi_optimize_poor_background);
                                    currentSignalText.setText(getString(R.string.IDS_mbb_plugin_wifi_optimize_signal_poor));
                                } else {
                                    Integer.valueOf(channelDiagnosisModel.status);
                                    currentSignalImage.setVisibility(View.GONE);
                                    currentSignalText.setText("");
                                }
                                if (!bothOptimizeEnabled || manualOptimizeEnabled && nightOptimizeEnabled) {
                                    dismissLoadingDialog();
                                }
                            }
                        }
                    } else {
                        showDiagnosisFailedState();
                    }
                } else {
                    showDiagnosisFailedState();
                }
            }
        });
    }

    /**
     * 诊断失败时显示重试按钮
     */
    private void showDiagnosisFailedState() {
        // Puts the retry label on the button. interferenceClickListener compares the button text
        // against this label to choose the retry path, and setOptimizeButtonState later restores
        // the optimize label. The channel list is hidden and the failure text is shown.
        if (!bothOptimizeEnabled || manualOptimizeEnabled && nightOptimizeEnabled) {
            dismissLoadingDialog();
        }
        // 重试按钮
        interferenceButton.setEnabled(true);
        interferenceButton.setText(getString(R.string.IDS_plugin_internet_retry));
        interferenceButton.setVisibility(View.VISIBLE);
        interferenceButton.setTextColor(getResources().getColor(
                R.color.mbb_color_normal_blue));
        optimizeResultText.setVisibility(View.VISIBLE);
        optimizeResultText.setText(getString(R.string.IDS_mbb_plugin_setting_optimize_fail));
        channelListView.setVisibility(View.GONE);
        optimizeResultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 处理按钮点击事件
     */
    private final View.OnClickListener interferenceClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The action depends on the button's current text. The optimize label opens a confirm
            // dialog, the retry label re-runs the diagnosis, and any other text does nothing.
            if (interferenceButton == null) {
                return;
            }
            if (interferenceButton.getText() == null) {
                return;
            }
            interferenceButton.getText().toString();
            // 执行信道优化
            if (TextUtils.equals(interferenceButton.getText().toString(),
                    getString(R.string.IDS_mbb_plugin_setting_optimize_disturb))) {
                if (!isFinishing()) {
                    // 非5G频段需要进行重连，弹窗提示信息不同
                    String infoMessage;
                    // A local connection on a non-5G band gets a different warning, because that
                    // path reconnects after optimizing (case 5 of channelHandler).
                    if (HomeDeviceManager.isbLocal() && !CommonLibUtils.isCurrentBandStyle5G(
                        MbbOptimizeChannelActivity.this)) {
                        infoMessage = getString(R.string.IDS_mbb_plugin_close_wifi_hit);
                    } else {
                        infoMessage = getString(R.string.IDS_mbb_plugin_close_wifi_alert);
                    }
                    createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                        infoMessage,
                        mNegativeAutoButtonClick, mPositiveAutoButtonClick);
                    // Tapping outside the dialog closes it without starting anything.
                    if (mConfirmDialogBase != null) {
                        mConfirmDialogBase.setCanceledOnTouchOutside(true);
                    }
                    showConfirmDialogBase();
                }
            } else if (TextUtils.equals(interferenceButton.getText().toString(),
                    getString(R.string.IDS_plugin_internet_retry))) {
                // The failure UI is hidden before the new request, so only the fresh result or a
                // fresh failure is shown.
                showLoadingDialog(false, null);
                optimizeResultText.setVisibility(View.GONE);
                interferenceButton.setVisibility(View.GONE);
                optimizeResultLayout.setVisibility(View.GONE);
                requestDiagnosis();
            }
        }
    };


    /**
     * Handles message 2 posted by requestDiagnosis when all values were zero. It re-runs the
     * diagnosis, shows the loading dialog if it is not already showing, and counts the attempt in
     * retryCount.
     */
    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (null == msg) {
                FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs(new Object[]{"msg is null"}));
                return;
            }
            Integer.valueOf(msg.what);
            switch (msg.what) {
                case 2: {
                    requestDiagnosis();
                    if (!isShowLoadingDialog()) {
                        showLoadingDialog();
                    }
                    retryCount++;
                }
                break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroy() {
        // Removes every pending message and callback from both handlers, so no retry or flow step
        // runs after the activity is destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        channelHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Number of retries started by retryHandler. requestDiagnosis compares it against 3 to choose
     * where the next retry goes.
     */
    private int retryCount = 0;

    /**
     * 展示指定频率不存在提示框
     */
    final void showWifi2GClosedDialog() {
        // Does nothing while finishing, or while an earlier dialog is still showing, so only one
        // dialog exists at a time.
        if (isFinishing()) {
            return;
        }
        // 已经存在的弹窗无需在创建
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        dismissWaitingDialogBase();
        // 弹窗提示
        String message = getString(R.string.IDS_mbb_plugin_wifi_optimize_2G_closed);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        builder.setMessage(message);
        // 设置弹窗样式
        builder.setStyle("concise_screen");
        mDialog = builder.create();
        mDialog.setMessageGravity(Gravity.START);
        // The dialog cannot be cancelled, so its OK button is the only way out, and that button
        // finishes the activity.
        mDialog.setCancelable(false);
        mDialog.setPositiveButton(getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    if (!isFinishing()) {
                        finish();
                    }
                }
            }
        });
        mDialog.show();
    }

    /**
     * 点击确认动作，启动信道优化
     */
    private DialogInterface.OnClickListener mPositiveAutoButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Closes the dialog and hands the actual request to channelHandler as message 1001.
            if (dialog != null) {
                dialog.dismiss();
            }
            channelHandler.sendEmptyMessage(1001);
        }
    };

    /**
     * 点击关闭动作，仅关闭弹窗
     */
    private DialogInterface.OnClickListener mNegativeAutoButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only closes the dialog. Nothing is sent, and the button stays as it was.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * 优化按钮状态
     *
     */
    private void setOptimizeButtonState(boolean isEnable) {
        // 点击后及时刷新文本
        interferenceButton.setText(getString(R.string.IDS_mbb_plugin_setting_optimize_disturb));
        // Rewriting the label here is what brings the button back from retry mode to optimize
        // mode. A disabled button is drawn at half opacity, and the result text appears only when
        // the button is disabled.
        interferenceButton.setEnabled(isEnable);
        if (isEnable) {
            interferenceButton.setAlpha(1.0F);
        } else {
            interferenceButton.setAlpha(0.5F);
        }
        if (isEnable) {
            optimizeResultText.setText("");
            optimizeResultText.setVisibility(View.GONE);
        } else {
            optimizeResultText
                .setText(getString(R.string.IDS_mbb_plugin_setting_optimize_ok));
            optimizeResultText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示信道对应信号强度数据的适配器
     *
     */
    final class ChannelAdapter extends BaseAdapter {
        /**
         * currentChannel and mStatus decide which row gets a signal-colored bar. mStatus starts at
         * -1, which matches no case in getView.
         */
        int currentChannel;
        List<Map.Entry<Integer, Integer>> channelList;
        private Context mContext;
        int mStatus = -1;

        /**
         * 构造函数
         *
         */
        private ChannelAdapter(Context context) {
            mContext = context;
        }

        /**
         * Returns the number of channels.
         *
         * @return channel count
         */
        @Override
        public int getCount() {
            // A null list counts as an empty one.
            int count = 0;
            if (channelList == null) {
                count = 0;
            } else {
                count = channelList.size();
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            return getEntryAt(position);
        }

        /**
         * Returns the channel entry at the given index.
         *
         * @param index index
         * @return the entry, or null if the index is out of range
         */
        private Map.Entry<Integer, Integer> getEntryAt(int index) {
            // An out-of-range index gives null, and getView then leaves that row's contents as
            // they were.
            if (index < 0 || index >= channelList.size()) {
                return null;
            }
            return channelList.get(index);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses row views through a ChannelViewHolder stored as the view's tag. The row whose
            // key equals currentChannel gets the drawable for mStatus, and every other row gets
            // the normal drawable. For example, currentChannel 6 with mStatus 10 shows the good
            // drawable on channel 6's row.
            ChannelViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.mbb_layout_optimize_channel_item, null);
                viewHolder = new ChannelViewHolder();
                viewHolder.channelNumText = (TextView)convertView.findViewById(R.id.channel_num_tv);
                viewHolder.strengthBar = (ProgressBar)convertView.findViewById(R.id.channel_strength);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ChannelViewHolder)convertView.getTag();
            }
            if (getEntryAt(position) != null) {
                viewHolder.channelNumText.setText(String.valueOf(getEntryAt(position).getKey()));
                viewHolder.strengthBar.setProgress(getEntryAt(position).getValue());
                // The Integer key is unboxed for this comparison with the int currentChannel.
                if (currentChannel == getEntryAt(position).getKey()) {
                    switch (mStatus) {
                        case 0:
                            viewHolder.strengthBar
                                    .setProgressDrawable(mContext.getResources().getDrawable(
                                            R.drawable.mbb_layer_list_wifi_optimize_progressbar_excellent));
                            break;
                        case 10:
                            viewHolder.strengthBar
                                    .setProgressDrawable(mContext.getResources().getDrawable(
                                            R.drawable.mbb_layer_list_wifi_optimize_progressbar_good));
                            break;
                        case 20:
                            viewHolder.strengthBar
                                    .setProgressDrawable(mContext.getResources().getDrawable(
                                            R.drawable.mbb_layer_list_wifi_optimize_progressbar_poor));
                            break;
                        default:
                            break;
                    }
                } else {
                    viewHolder.strengthBar.setProgressDrawable(mContext.getResources().getDrawable(
                            R.drawable.mbb_layer_list_wifi_optimize_progressbar_normal));
                }
            }
            return convertView;
        }

        /**
         * 设置当前信道
         *
         */
        void setCurrentChannel(int channel) {
            currentChannel = channel;
        }

        /**
         * Status codes 0, 10 and 20 choose the bar drawable for the current channel in getView;
         * other codes leave it as it was.
         */
        void setCurrentChannelSignal(int status) {
            this.mStatus = status;
        }

        /**
         * 设置信道列表，并将第一个信道记为选中信道
         *
         */
        void setChannels(List<Map.Entry<Integer, Integer>> channels) {
            // Keeps the given list itself rather than a copy. When the list is nonempty, its first
            // key goes into the activity's selectedChannel, which under mComparator's order is the
            // channel with the largest value. An empty or null list leaves selectedChannel
            // unchanged.
            channelList = channels;
            if (channelList != null && !channelList.isEmpty()) {
                selectedChannel = channelList.get(0).getKey();
            }
        }

        /**
         * inner class
         */
        final class ChannelViewHolder {
            /**
             * These fields are filled once when the row view is inflated and reused each time the
             * view is recycled.
             */
            TextView channelNumText;
            ProgressBar strengthBar;
        }
    }
}
