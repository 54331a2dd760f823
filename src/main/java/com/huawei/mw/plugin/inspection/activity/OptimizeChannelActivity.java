/*
 * Shows per-channel interference scores for the router's 2.4 GHz Wi-Fi and lets the user move the
 * router to the best-scoring channel. Channel data comes from one of three sources: the
 * "key_bundle" extras, a JSON string passed as "optimize_result", or a GET to
 * /api/ntwk/wifistatus?band=all. All three end in addChannelView2g, which builds a ViewPager page
 * with a ChannelBarAdapter list and decides whether the optimize button is enabled. Optimizing
 * runs through numbered messages on ChannelHandler: a sync check, then a POST of the best channel,
 * then a reconnect or a fresh status fetch. Every request first reassigns the shared
 * entity.currentBuilder. The band statuses and the result are handed back to the caller with
 * result code 2.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BaseUrlProvider;
import cafebabe.RestfulUtil;
import cafebabe.ChannelBarAdapter;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.NetworkModeSwitch;
import cafebabe.ResponseCallback4;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.WeakActivityHandler;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanRadioBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanWifiSyncBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStatusIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStatusIoEntityModel.WifiStatusInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanWifiSyncEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptimizeChannelActivity extends HiLinkBaseActivity
{
    static final String TAG = OptimizeChannelActivity.class.getSimpleName();

    /**
     * Set only by refreshButton: true when the current channel's score equals the top score. The
     * optimize button then disables itself instead of opening the confirm dialog.
     */
    private boolean isCurrentChannelBest = false;

    /**
     * Key of the first entry in the sorted 2.4 GHz list, written by refreshOptimizationChannel.
     * optimizeChannel sends it as the target channel.
     */
    private int bestChannel2g = 0;

    private int bestChannel5g = 0;

    /**
     * Page index restored whenever a new ChannelPagerAdapter is attached. The page listener keeps
     * it in step with the visible page.
     */
    private int currentPageIndex = 0;

    /**
     * Pages of the ViewPager, one per band view added by addChannelView2g or addChannelView5g.
     * ChannelPagerAdapter reads its size and items directly.
     */
    private List<View> viewList = new ArrayList<>(2);

    private ViewPager viewPager;

    private Button optimizeButton;

    private LinearLayout switchButtonLayout;

    private TextView interferenceStatusView;

    private TextView interferenceDetailView;

    private TextView channelTextView;

    private RelativeLayout optimizeLayout;

    private CustomTitle title;

    private ChannelBarAdapter adapter2g;

    private ChannelBarAdapter adapter5g;

    private ListView channelList2g;

    private ListView channelList5g;

    private String currentMode = "2.4GHz";

    private boolean is2gSupported;

    private boolean is5gSupported;

    /**
     * Status values copied from the band's WifiStatusInfo. onBackPressed returns them to the
     * caller, so the initial value is what the caller gets when no status was loaded.
     */
    private int status2g = 102;

    private int status5g = 102;

    /**
     * Maps channel number to score. 2.4 GHz keys are list positions starting at 1. 5 GHz keys are
     * the fixed numbers assigned in parseChannelMap5g.
     */
    private HashMap<Integer, Integer> channelMap2g = new HashMap<>(16);

    private HashMap<Integer, Integer> channelMap5g = new HashMap<>(16);

    /**
     * Latest status object per band, from the intent or from dealWifiStatusAll. A null here makes
     * addChannelView2g/5g skip building the list adapter.
     */
    private WifiStatusIoEntityModel.WifiStatusInfo wifiStatus2g;

    private WifiStatusIoEntityModel.WifiStatusInfo wifiStatus5g;

    /**
     * Band the user is looking at ("2.4GHz" or "5GHz"). It decides which adapter
     * negativeButtonClick resets and whether optimizeChannel builds a 2.4 GHz request.
     */
    private String selectedFrequency = "2.4GHz";

    private ChannelPagerAdapter pagerAdapter;

    /**
     * Read from the launching intent. When true, finish forces result code 2.
     */
    private boolean isFromOneClickCheck;

    Entity entity = Entity.getInstance();

    /**
     * True while the pager has not been built yet. initView and dealWifiStatusAll use it to choose
     * between building pages and refreshing the existing adapter.
     */
    private boolean isFirst = false;

    /**
     * Taken from the bundle or from a single-band status response. A value of 1 picks the
     * alternative texts in the optimize confirm dialog.
     */
    private int fixedChannelFlag = 0;

    /**
     * Set to 100 by optimizeBackInfo after a successful POST and returned to the caller on back.
     */
    private int optimizeResult = 102;

    /**
     * JSON copy of the last status list, or the raw string received in the intent. It is returned
     * to the caller on back.
     */
    private String optimizeResultJson = "";

    /**
     * Counts failed status fetches in dealWifiStatusAll. After three retries it is reset to 0 and
     * an error toast is shown.
     */
    private int retryCount = 0;

    /**
     * Set when the channel POST succeeds. The next successful status fetch shows the success toast
     * once and clears it, and hideFloatHint skips its refetch while it is set.
     */
    private boolean isOptimizeSuccess = false;

    /**
     * All delayed and cross-thread steps of the optimize flow go through this handler. onDestroy
     * clears its queue.
     */
    Handler channelHandler = new ChannelHandler(this);

    /**
     * Sorts entries by score descending, with ties ordered by channel ascending. Example: {1:80,
     * 6:90, 11:90} sorts to [6:90, 11:90, 1:80]. The first entry is then both the top score and
     * the lowest channel holding it.
     */
    private Comparator<Map.Entry<Integer, Integer>> comparator = (left, right) -> {
        if (left != null && right != null) {
            if (right.getValue().equals(left.getValue())) {
                return left.getKey() - right.getKey();
            } else {
                return right.getValue() - left.getValue();
            }
        } else {
            return 0;
        }
    };

    /**
     * Request model built fresh by optimizeChannel and posted by setChannelData.
     */
    WifiStatusIoEntityModel wifiStatusModel;

    /**
     * Confirm button of the switch-channel dialog. It sends message 777, which ChannelHandler only
     * logs.
     */
    private DialogInterface.OnClickListener positiveButtonClick = (dialog, which) -> {
        if (!isFinishing() && dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception Illegal"));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception BadToken"));
            }
        }
        channelHandler.sendEmptyMessage(777);
    };

    /**
     * Cancel button of the switch-channel dialog. It points the visible band's adapter back at the
     * router's real channel, dropping any other highlighted channel.
     */
    private DialogInterface.OnClickListener negativeButtonClick = (dialog, which) -> {
        if ("2.4GHz".equals(selectedFrequency)) {
            if (adapter2g != null && wifiStatus2g != null) {
                adapter2g.channel = wifiStatus2g.getChannel();
                adapter2g.notifyDataSetChanged();
            }
        } else {
            if (adapter5g != null && wifiStatus5g != null) {
                adapter5g.channel = wifiStatus5g.getChannel();
                adapter5g.notifyDataSetChanged();
            }
        }
        // Dismissing is skipped on a finishing activity. The two catches absorb failures when the
        // dialog's window is already gone.
        if (!isFinishing() && dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException illegalArgumentException) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception Illegal"));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception BadToken"));
            }
        }
    };

    /**
     * Confirm button of the optimize dialog. It hands the work to ChannelHandler as message 567,
     * which calls optimizeChannel.
     */
    private DialogInterface.OnClickListener autoOptimizeClickListener = (dialog, which) -> {
        if (!isFinishing() && dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException illegalArgumentException) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception Illegal"));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception BadToken"));
            }
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("start to optimize wifi network."));
        channelHandler.sendEmptyMessage(567);
    };

    /**
     * Cancel button of the optimize dialog. It only logs the band and dismisses, so nothing is
     * changed on the router.
     */
    private DialogInterface.OnClickListener frequencyClickListener = (dialog, which) -> {
        FileLogger.writeLog(Log.INFO, TAG,
            FileLogger.joinArgs("currentSelectFrequency :", selectedFrequency));
        if (!isFinishing() && dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException illegalArgumentException) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception Illegal"));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception BadToken"));
            }
        }
    };

    /**
     * 二级tab的切换点击事件
     */
    private View.OnClickListener bandTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == null || viewPager == null) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("interferenceBtnOnClickListener null"));
                return;
            }
            // Tab 0 is the 2.4 GHz page and tab 1 the 5 GHz page. The page listener, once
            // attached, updates selectedFrequency from the new page.
            int id = v.getId();
            if (id == R.id.interference_status) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("interferenceBtnOnClickListener click interference_status"));
                viewPager.setCurrentItem(0);
            } else if (id == R.id.interference_detail) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("interferenceBtnOnClickListener click interference_detail"));
                viewPager.setCurrentItem(1);
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("interferenceBtnOnClickListener click other"));
            }
        }
    };

    /**
     * Opens the optimize confirm dialog unless refreshButton found the current channel already
     * top-scored.
     */
    private View.OnClickListener optimizeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isCurrentChannelBest) {
                FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs("Current network is good, not need to optimize."));
                // The button greys itself out and stays disabled, so a second tap is not possible
                // until refreshButton enables it again.
                optimizeButton.setTextColor(getResources().getColor(R.color.router_optimize_button));
                optimizeButton.setEnabled(false);
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(("createAutoWakeUpFailedDialog fixedChannelFlag="), fixedChannelFlag));
                // The dialog text depends on whether the channel is fixed (flag 1) and on the
                // connection. needShowChannel is true only for a local connection whose phone
                // Wi-Fi is not on the 5G band.
                String content = (fixedChannelFlag == 1)
                    ? getString(R.string.IDS_plugin_setting_optimize_confirm_tip)
                    : getString(R.string.IDS_plugin_setting_optimize_disconnected);
                boolean needShowChannel = HomeDeviceManager.isbLocal()
                    && !CommonLibUtils.isCurrentBandStyle5G(OptimizeChannelActivity.this);
                String buttonContent = (fixedChannelFlag == 1)
                    ? getString(R.string.IDS_plugin_setting_optimize_confirm_button_channel)
                    : getString(R.string.IDS_plugin_setting_optimize_confirm_switch_channel);
                // Example: local on 2.4 GHz with flag 1 shows the confirm tip, while remote with
                // flag 0 shows the switch-channel button text.
                String fullScreenDialog = needShowChannel ? content : buttonContent;
                createFullScreenDialog(fullScreenDialog,
                    OptimizeChannelActivity.this.frequencyClickListener,
                    OptimizeChannelActivity.this.autoOptimizeClickListener);
                if (mConfirmDialogBase != null) {
                    // 支持空白处取消
                    mConfirmDialogBase.setCanceledOnTouchOutside(true);
                }
                // 显示FullScreenDialog
                OptimizeChannelActivity.this.showConfirmDialogBase();
            }
        }
    };

    /**
     * Keeps the tab highlight, selectedFrequency and currentPageIndex in step with the visible
     * page.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only positions 0 and 1 change the tab state and band. Any other position just
            // updates currentPageIndex.
            if (position == 0) {
                ImageLoader.setBackGroundResource(interferenceStatusView, R.drawable.ic_left);
                interferenceDetailView.setBackgroundDrawable(null);
                selectedFrequency = "2.4GHz";
            } else if (position == 1) {
                ImageLoader.setBackGroundResource(interferenceDetailView, R.drawable.ic_right);
                interferenceStatusView.setBackgroundDrawable(null);
                selectedFrequency = "5GHz";
            }
            currentPageIndex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Builds the screen from the launching intent. With "key_bundle" the pages are built right
     * away. Otherwise the data comes from "optimize_result" or a network fetch and
     * dealWifiStatusAll builds them.
     */
    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initView"));

        CommonLibUtils.setHiLinkIsAlive("true");

        setContentView(R.layout.optimize_channel);
        setNavigationBarBlack();
        // The loading dialog stays up until one of the data paths calls dismissLoadingDialog.
        showLoadingDialog(false, null);

        title = findViewById(R.id.title);
        title.setBackgroundColor(Color.TRANSPARENT);

        // Views must be bound before the tab listeners and any of the page-building code below use
        // them.
        initBind();

        // Marks the pager as not yet built. The bundle path clears it at once, while the other
        // paths leave the pager to dealWifiStatusAll.
        isFirst = true;
        interferenceStatusView.setOnClickListener(bandTabClickListener);
        interferenceDetailView.setOnClickListener(bandTabClickListener);
        Intent intent = getIntent();
        if (intent == null) {
            FileLogger.logInfo(TAG, "intent is null");
        } else {
            isFromOneClickCheck = intent.getBooleanExtra("isFromOneClickCheck", false);
            boolean isFromInspectionActivity = isFromOneClickCheck;
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isFromOneClickCheck = ", isFromInspectionActivity));
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("bundle is null"));
            } else {
                // A deviceId that differs from the stored current gateway id switches requests to
                // remote mode. An equal id switches to local mode, and an empty id leaves the mode
                // unchanged.
                String targetDeviceId = bundle.getString("deviceId");
                CommonLibUtils.formatStringByStar(targetDeviceId);
                if (!TextUtils.isEmpty(targetDeviceId)) {
                    HilinkDeviceManager.getInstance().setCache(targetDeviceId);
                    String currentDeviceId = DataBaseApi.getInternalStorage("current_gateway_id");
                    if (!TextUtils.equals(targetDeviceId, currentDeviceId)) {
                        HomeDeviceManager.switchToRemote();
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("is remote control"));
                    } else {
                        HomeDeviceManager.switchToLocal();
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("is local control"));
                    }
                }
            }
            int status;
            // The "key_bundle" extra carries the band support flags, the fixed-channel flag and
            // serialized WifiStatusInfo objects, so no network request is needed on this path.
            Bundle bundle0 = intent.getBundleExtra("key_bundle");
            if (bundle0 != null) {
                currentMode = bundle0.getString("current_mode");
                is2gSupported = bundle0.getBoolean("key_is_support_2G_set_channel", false);
                is5gSupported = bundle0.getBoolean("key_is_support_5G_set_channel", false);
                fixedChannelFlag = bundle0.getInt("key_channel_fixed_flag", 0);
                // 5G信道优化始终关闭
                is5gSupported = false;
                // Clearing the list keeps pages from piling up if this path runs on an existing
                // list.
                if (viewList == null) {
                    viewList = new ArrayList<>(2);
                } else {
                    viewList.clear();
                }
                // With is5gSupported cleared just above, this chain reaches either the 2.4
                // GHz-only branch or the final "no support" branch.
                if (is2gSupported && is5gSupported) {
                    /* 支持2g,5g */
                    FileLogger.logInfo(TAG, "is support 2g and 5g optimize");
                    Serializable serializable = bundle0.getSerializable("key_channel_status_all_2G");
                    if (serializable instanceof WifiStatusIoEntityModel.WifiStatusInfo) {
                        wifiStatus2g = (WifiStatusIoEntityModel.WifiStatusInfo) serializable;
                        String value = wifiStatus2g.getValue();
                        channelMap2g = parseWifiInfo2g(value);
                        status = wifiStatus2g.getStatus();
                        status2g = status;
                        FileLogger.logInfo(TAG, "2g wifi status = ", status);
                    }
                    Serializable serializable_5g = bundle0.getSerializable("key_channel_status_all_5G");
                    if (serializable_5g instanceof WifiStatusIoEntityModel.WifiStatusInfo) {
                        wifiStatus5g = (WifiStatusIoEntityModel.WifiStatusInfo) serializable_5g;
                        String value_5g = wifiStatus5g.getValue();
                        channelMap5g = parseChannelMap5g();
                        status = wifiStatus5g.getStatus();
                        status5g = status;
                        FileLogger.logInfo(TAG, "5g wifi status = ", status);
                    }
                    addChannelView2g();
                    addChannelView5g();

                } else if (is2gSupported && !is5gSupported) {
                    /* 只支持2g不支持5g */
                    FileLogger.logInfo(TAG, "is support 2g not 5g");
                    Serializable serializable = bundle0.getSerializable("key_channel_status_all_2G");
                    if (serializable instanceof WifiStatusIoEntityModel.WifiStatusInfo) {
                        wifiStatus2g = (WifiStatusIoEntityModel.WifiStatusInfo) serializable;
                        String value = wifiStatus2g.getValue();
                        channelMap2g = parseWifiInfo2g(value);
                        status2g = wifiStatus2g.getStatus();
                        FileLogger.logInfo(TAG, "2g wifi status = ", wifiStatus2g.getStatus());
                    }
                    // A single band needs no band tabs, so the tab row is hidden and the band goes
                    // into the title.
                    switchButtonLayout.setVisibility(View.GONE);
                    setChannelTitle(" (2.4G)");
                    addChannelView2g();
                    selectedFrequency = "2.4GHz";

                } else if (!is2gSupported && is5gSupported) {
                    /* 只支持5g不支持2g */
                    FileLogger.logInfo(TAG, "is support 5g not 2g");
                    Serializable serializable_5g = bundle0.getSerializable("key_channel_status_all_5G");
                    if (serializable_5g instanceof WifiStatusIoEntityModel.WifiStatusInfo) {
                        wifiStatus5g = (WifiStatusIoEntityModel.WifiStatusInfo) serializable_5g;
                        String value_5g = wifiStatus5g.getValue();
                        channelMap5g = parseChannelMap5g();
                        status5g = wifiStatus5g.getStatus();
                        FileLogger.logInfo(TAG, "5g wifi status = ", wifiStatus5g.getStatus());
                    }
                    setChannelTitle(" (5G)");
                    switchButtonLayout.setVisibility(View.GONE);
                    addChannelView5g();
                    selectedFrequency = "5GHz";

                } else {
                    FileLogger.logInfo(TAG, "no support");
                }
                // The optimize button is shown here even when the band parse hid it, and the
                // loading dialog closes because this path needs no request.
                optimizeLayout.setVisibility(View.VISIBLE);
                optimizeButton.setVisibility(View.VISIBLE);
                isFirst = false;
                dismissLoadingDialog();
            } else {
                FileLogger.logInfo(TAG, "bundle is null");
                // Without the bundle, a status JSON string passed by the caller is parsed
                // directly. Only when it is empty is the status fetched from the router.
                String mOptimizeResult = intent.getStringExtra("optimize_result");
                if (!TextUtils.isEmpty(mOptimizeResult)) {
                    FileLogger.logInfo(TAG, "getWifiStatusAll from intent");
                    optimizeResultJson = mOptimizeResult;
                    dealWifiStatusAll(new WifiStatusBuilder().makeResponseEntity(mOptimizeResult));
                } else {
                    FileLogger.logInfo(TAG, "getWifiStatusAll from net");
                    getWifiStatusAll();
                }
            }
        }
        // Runs when isFirst was cleared before this point: the bundle path, or a dealWifiStatusAll
        // call made inside this method. While a network fetch is pending, isFirst stays true and
        // dealWifiStatusAll builds the pager when the response arrives.
        if (!isFirst) {
            pagerAdapter = new ChannelPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(currentPageIndex);
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * 初始化控件
     */
    private void initBind() {
        viewPager = findViewById(R.id.viewpager);
        switchButtonLayout = findViewById(R.id.switch_button);
        interferenceStatusView = findViewById(R.id.interference_status);
        interferenceDetailView = findViewById(R.id.interference_detail);
        channelTextView = findViewById(R.id.channel_tv);
        optimizeButton = findViewById(R.id.optimize_interference);
        // The optimize listener is attached here, before any refreshButton call, so enabling the
        // button always makes it usable.
        optimizeButton.setOnClickListener(optimizeClickListener);
        optimizeLayout = findViewById(R.id.optimize_layout);
    }

    /**
     * Splits the comma-separated scores into the existing channelMap2g under keys 1, 2, 3 and
     * returns that same map. Example: "80,x,90" gives {1:80, 2:0, 3:90}, since an unparsable score
     * is stored as 0.
     */
    private HashMap<Integer, Integer> parseWifiInfo2g(String value) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into getWifiInfoList2g,value = ", value));
        if (channelMap2g == null) {
            channelMap2g = new HashMap<>(16);
        }
        // An empty or null value adds nothing, so the map keeps whatever entries it already had.
        if (!TextUtils.isEmpty(value)) {
            String[] channel2gValues = value.split(",");
            for (int i = 0; i < channel2gValues.length; i++) {
                try {
                    channelMap2g.put(i + 1, Integer.valueOf(channel2gValues[i]));
                } catch (NumberFormatException e) {
                    channelMap2g.put(i + 1, 0);
                }
            }
        }
        // Hides the optimize button when there are no scores to act on. The button is touched only
        // once it has been bound.
        if (optimizeButton != null) {
            if (channelMap2g.isEmpty()) {
                FileLogger.logInfo(TAG, "getWifiInfoList2g wifiInfo2gList is empty");
                optimizeButton.setVisibility(View.GONE);
            } else {
                FileLogger.logInfo(TAG, "getWifiInfoList2g wifiInfo2gList size = ", channelMap2g.size());
                optimizeButton.setVisibility(View.VISIBLE);
            }
        }
        return channelMap2g;
    }

    /**
     * Reads wifiStatus5g, so callers assign it first. The first four comma-separated scores go
     * under fixed keys, and further values are only logged.
     */
    private HashMap<Integer, Integer> parseChannelMap5g() {
        String valueForMap = wifiStatus5g.getValue();
        String[] channel5gValues = valueForMap.split(",");
        for (int j = 0; j < channel5gValues.length; j++) {
            try {
                // Example: "70,x,60" gives {55:70, 133:60}. An unparsable score is skipped, not
                // stored as 0 the way parseWifiInfo2g does.
                if (j == 0) {
                    channelMap5g.put(55, Integer.valueOf(channel5gValues[j]));
                } else if (j == 1) {
                    channelMap5g.put(121, Integer.valueOf(channel5gValues[j]));
                } else if (j == 2) {
                    channelMap5g.put(133, Integer.valueOf(channel5gValues[j]));
                } else if (j == 3) {
                    channelMap5g.put(141, Integer.valueOf(channel5gValues[j]));
                } else {
                    FileLogger.logInfo(TAG, "channel5gValues else");
                }
            } catch (NumberFormatException numberFormatException) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("number catch exception"));
            }
        }
        return channelMap5g;
    }

    /**
     * Adds the 2.4 GHz page and, when a status is present, sorts its scores, updates the button
     * and best channel, and attaches the bar list.
     */
    private void addChannelView2g() {
        View channelView2g = getLayoutInflater().inflate(R.layout.interference_status_2g, null);
        viewList.add(channelView2g);
        // An existing pager adapter must hear that viewList grew, or ViewPager keeps its old page
        // count.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        channelList2g = channelView2g.findViewById(R.id.wifi_channel_list);
        channelList2g.setDivider(null);
        // Without a status object the page stays an empty list, and the button and best channel
        // are left unchanged.
        if (wifiStatus2g != null) {
            // Sorting a copy of the entries keeps channelMap2g unordered while the list shows the
            // highest score first.
            List<Map.Entry<Integer, Integer>> list2g = new ArrayList<>(channelMap2g.entrySet());
            Collections.sort(list2g, comparator);
            // Order matters: both methods read the sorted list's first entry as the top score and
            // best channel.
            refreshButton(list2g, wifiStatus2g.getChannel());
            refreshOptimizationChannel(list2g, "2.4");
            // The adapter receives the router's current channel, which negativeButtonClick and
            // dealWifiStatusAll later overwrite through its channel field.
            adapter2g = new ChannelBarAdapter(this, list2g, wifiStatus2g.getChannel());
            channelList2g.setAdapter(adapter2g);
            adapter2g.notifyDataSetChanged();
        }
    }

    /**
     * Expects a list sorted by comparator. It checks the entry for the current channel: equal to
     * the top score disables the button, lower enables it. Example: with [6:90, 11:90, 1:80],
     * channel 11 disables the button and channel 1 enables it.
     */
    private void refreshButton(List<Map.Entry<Integer, Integer>> list2g, int channel) {
        if (list2g.isEmpty() || list2g.get(0) == null) {
            FileLogger.writeLog(Log.INFO, "refreshButton null", FileLogger.joinArgs());
            return;
        }
        // The top score is taken from the first entry, so an unsorted list gives a wrong
        // comparison.
        int score = CommonExtendUtil.getIntValue(list2g.get(0).getValue());
        for (Map.Entry<Integer, Integer> map : list2g) {
            if (map == null || map.getValue() == null) {
                continue;
            }
            // When the current channel is not in the list, neither branch matches and the button
            // and flag keep their previous state.
            if (!map.getValue().equals(score)) {
                if (map.getKey() == channel) {
                    isCurrentChannelBest = false;
                    optimizeButton.setTextColor(getResources().getColor(R.color.router_button_color));
                    optimizeButton.setEnabled(true);
                }
            } else if (map.getKey() == channel) {
                isCurrentChannelBest = true;
                optimizeButton.setTextColor(getResources().getColor(R.color.router_button_disable));
                optimizeButton.setEnabled(false);
            }
        }
    }

    /**
     * Takes the first key of the sorted list as that band's best channel. Example: with [6:90,
     * 11:90, 1:80] the result is 6.
     */
    private void refreshOptimizationChannel(List<Map.Entry<Integer, Integer>> list, String band) {
        if (list.isEmpty() || list.get(0) == null) {
            FileLogger.writeLog(Log.INFO, "refreshOptimizationChannel null", FileLogger.joinArgs());
            return;
        }
        int bestChannel = CommonExtendUtil.getIntValue(list.get(0).getKey());
        if ("2.4".equals(band)) {
            bestChannel2g = bestChannel;
        } else {
            bestChannel5g = bestChannel;
        }
    }

    /**
     * Same steps as addChannelView2g, using the 5 GHz map and status. It inflates the same page
     * layout.
     */
    private void addChannelView5g() {
        View channelView5g = getLayoutInflater().inflate(R.layout.interference_status_2g, null);
        viewList.add(channelView5g);
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        channelList5g = channelView5g.findViewById(R.id.wifi_channel_list);
        channelList5g.setDivider(null);
        if (wifiStatus5g != null) {
            List<Map.Entry<Integer, Integer>> list = new ArrayList<>(channelMap5g.entrySet());
            Collections.sort(list, comparator);
            refreshButton(list, wifiStatus5g.getChannel());
            refreshOptimizationChannel(list, "5");
            adapter5g = new ChannelBarAdapter(this, list, wifiStatus5g.getChannel());
            channelList5g.setAdapter(adapter5g);
            adapter5g.notifyDataSetChanged();
        }
    }

    /**
     * Records a usage report entry once the screen has finished initializing.
     */
    @Override
    public void initComplete() {
        HomeBiReportUtils.getInstance().addSingleBiData(
            this, "key_optimize_channel", "key_in_channel_activity", "true");
    }

    /**
     * Drops pending retries, timeout and result messages, so none runs against a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        channelHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows an extra auth-error toast when the reconnect to a modified SSID found the login status
     * non-zero. The base class then does its usual handling.
     */
    @Override
    public void handleWifiReconnectFail() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleWifiReconnectFail current login status:",
            getCurrentLoginStatus(), mIsConnectModifySsid));
        if (mIsConnectModifySsid && getCurrentLoginStatus() != 0) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleWifiReconnectFail login fail"));
            ToastUtil.showShortToast(this, R.string.IDS_plugin_devicelist_local_auth_error);
        }
        super.handleWifiReconnectFail();
    }

    /**
     * After a successful Wi-Fi reconnect, message 888 shows a waiting dialog and refetches the
     * channel status.
     */
    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleWifiReconnectSuccess,send get info massage"));
        channelHandler.sendEmptyMessage(888);
    }

    /**
     * While a waiting dialog is up, such as the one shown by optimizeChannel, a disconnect is not
     * passed to the base handler.
     */
    @Override
    public void handleWifiDisConnected() {
        boolean isWaiting = isWaitingDialogShowingBase();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleWifiDisConnected，isWaiting is: ", isWaiting));
        if (!isWaiting) {
            super.handleWifiDisConnected();
        }
    }

    @Override
    public void onBackClick(View view) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onBackClick"));
        onBackPressed();
    }

    /**
     * Returns both band statuses, both status objects and the optimize result to the caller with
     * result code 2, then finishes.
     */
    @Override
    public void onBackPressed() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onBackPressed"));
        Intent intent = new Intent();
        intent.putExtra("optimize_result_2.4g", status2g);
        intent.putExtra("optimize_result_5g", status5g);
        intent.putExtra("key_channel_status_all_2G", wifiStatus2g);
        intent.putExtra("key_channel_status_all_5G", wifiStatus5g);
        intent.putExtra("optimize_result", optimizeResult);
        intent.putExtra("optimize_result", optimizeResultJson);
        setResult(2, intent);
        finish();
    }

    /**
     * Sets result code 2 for one-click-check launches, also when finish is reached from a dialog
     * and not from the back key.
     */
    @Override
    public void finish() {
        if (isFromOneClickCheck) {
            setResult(2);
        }
        super.finish();
    }

    /**
     * Fetches the status of all bands and passes the reply to dealWifiStatusAll. A pending success
     * from optimizeBackInfo is announced only after the new data has been shown.
     */
    private void getWifiStatusAll() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getWifiStatusAll"));
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel resultEntity) {
                dealWifiStatusAll(resultEntity);
                if (isOptimizeSuccess) {
                    isOptimizeSuccess = false;
                    ToastUtil.showLongToast(OptimizeChannelActivity.this,
                        getString(R.string.IDS_plugin_setting_optimize_success));
                }
            }
        };
        // currentBuilder is shared by every request in this activity, so it is set immediately
        // before the request that uses it.
        entity.currentBuilder = new WifiStatusBuilder();
        ((WifiStatusBuilder) entity.currentBuilder).setUri("/api/ntwk/wifistatus?band=all");
        Entity.requestGet(entity.currentBuilder, callback);
    }

    /**
     * Applies a status response. It retries on failure, updates or builds the 2.4 GHz page, and
     * builds the pager on the first load. The response may come from the network or from the
     * intent's JSON string.
     */
    private void dealWifiStatusAll(BaseEntityModel baseEntityModel) {
        dismissWaitingDialogBase();
        // A wrong model type or a non-zero error code counts as a failure. Example: with
        // retryCount at 0, persistent failures give three retries via message 999, so four
        // requests in all, before the error toast.
        if (!(baseEntityModel instanceof WifiStatusIoEntityModel) || baseEntityModel.errorCode != 0) {
            if (this.retryCount < 3) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("dealWifiStatusAllDate currentRetryTime =", retryCount));
                this.retryCount++;
                channelHandler.sendEmptyMessage(999);
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("dealWifiStatusAllDate currentRetryTime is out :", retryCount));
                dismissLoadingDialog();
                this.retryCount = 0;
                showObtainFailedToast(baseEntityModel, R.string.IDS_plugin_appmng_info_erro_1);
            }
            // isFirst is cleared on failure too, so a later successful response takes the refresh
            // path only if an adapter exists, and otherwise builds the page.
            isFirst = false;
            return;
        }
        // Only entries whose frequencyBand is "2.4GHz" are used in either branch below. Entries
        // for other bands are logged and ignored.
        List<WifiStatusInfo> wifiStatusContent = ((WifiStatusIoEntityModel) baseEntityModel).getWifiList();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("currentSelectFrequency :", selectedFrequency));
        // The JSON kept for the caller reflects the full list from this response.
        optimizeResultJson = JSON.toJSONString(wifiStatusContent);
        // A one-entry response is the single-band case. Only here is fixedChannelFlag refreshed
        // from the router.
        if (wifiStatusContent.size() == 1) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("dealWifiStatusAllDate wifiStatusContent size is 1"));
            for (WifiStatusInfo wifi : wifiStatusContent) {
                if (wifi != null) {
                    FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs("wifiStatusContent = 1 frequencyBand:", wifi.getFrequencyBand()));
                    if ("2.4GHz".equals(wifi.getFrequencyBand())) {
                        status2g = wifi.getStatus();
                        wifiStatus2g = wifi;
                        fixedChannelFlag = wifi.getFixedChannelFlag();
                        channelMap2g = parseWifiInfo2g(wifiStatus2g.getValue());
                        // On a later load the existing adapter is retargeted to the new current
                        // channel and the button state is recomputed. bestChannel2g is not
                        // recalculated here.
                        if (!isFirst && adapter2g != null) {
                            FileLogger.writeLog(Log.INFO, TAG,
                                FileLogger.joinArgs("dealWifiStatusAllDate current channel is =", wifi.getChannel()));
                            List<Map.Entry<Integer, Integer>> list = new ArrayList<>(channelMap2g.entrySet());
                            Collections.sort(list, comparator);
                            adapter2g.channel = wifi.getChannel();
                            adapter2g.notifyDataSetChanged();
                            refreshButton(list, wifiStatus2g.getChannel());
                        } else {
                            // With no adapter yet, the single 2.4 GHz page is built and the band
                            // tabs hidden.
                            switchButtonLayout.setVisibility(View.GONE);
                            setChannelTitle(" (2.4G)");
                            addChannelView2g();
                            selectedFrequency = "2.4GHz";
                        }
                        // An empty score string leads to a radio query, which decides between the
                        // Wi-Fi-closed exit dialog and an error toast.
                        if (TextUtils.isEmpty(wifiStatus2g.getValue())) {
                            getWlanRadioInfo();
                        } else {
                            FileLogger.logInfo(TAG, "dealWifiStatusAllDate wifi info is not empty");
                            dismissLoadingDialog();
                        }
                    }
                }
            }
        } else if (wifiStatusContent.size() > 1) {
            // With more than one band the loading dialog closes at once, since no radio query
            // follows.
            dismissLoadingDialog();
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("dealWifiStatusAllDate wifiStatusContent size is > 1"));
            for (WifiStatusInfo wifi : wifiStatusContent) {
                if (wifi != null) {
                    FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs("wifiStatusContent = 2 frequencyBand:", wifi.getFrequencyBand()));
                    if ("2.4GHz".equals(wifi.getFrequencyBand())) {
                        wifiStatus2g = wifi;
                        status2g = wifi.getStatus();
                        channelMap2g = parseWifiInfo2g(wifiStatus2g.getValue());
                        if (!isFirst && adapter2g != null) {
                            // The 2.4 GHz list is refreshed only while its page is the selected
                            // band.
                            if ("2.4GHz".equals(selectedFrequency)) {
                                List<Map.Entry<Integer, Integer>> list = new ArrayList<>(channelMap2g.entrySet());
                                Collections.sort(list, comparator);
                                adapter2g.channel = wifi.getChannel();
                                adapter2g.notifyDataSetChanged();
                                refreshButton(list, wifiStatus2g.getChannel());
                                FileLogger.logInfo(TAG, "dealWifiStatusAllDate 2g wifi channel:", wifi.getChannel());
                            }
                        } else {
                            setChannelTitle(" (2.4G)");
                            addChannelView2g();
                        }
                    }
                }
            }
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("wifiStatusContent.size() else"));
        }
        // First successful load: the optimize controls are shown and the pager is built from
        // whatever pages were added above.
        if (isFirst) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("dealWifiStatusAllDate is first"));
            optimizeLayout.setVisibility(View.VISIBLE);
            optimizeButton.setVisibility(View.VISIBLE);
            pagerAdapter = new ChannelPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentPageIndex);
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        isFirst = false;
    }

    /**
     * Called when the 2.4 GHz score string is empty. It asks the router whether 2.4 GHz Wi-Fi is
     * enabled, and does nothing on a finishing activity.
     */
    private void getWlanRadioInfo() {
        if (isFinishing()) {
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("start to get wlan radio info"));
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel radioModels) {
                // The reply can arrive after the user left, so the finishing check is repeated
                // before touching dialogs.
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
                if (radioModels instanceof WlanRadioIoEntityModel && radioModels.errorCode == 0) {
                    // A disabled 2.4 GHz radio explains the empty scores, so the user gets a
                    // dialog that closes the screen. An enabled radio or a failed query only shows
                    // a toast.
                    if (!((WlanRadioIoEntityModel) radioModels).isEnable2g()) {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("2g wifi is not enable,show dialog"));
                        showExitDialog();
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("2g wifi is enable"));
                        ToastUtil.showShortToast(OptimizeChannelActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("get wlan radio info fail"));
                    ToastUtil.showShortToast(OptimizeChannelActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
                }
            }
        };
        entity.currentBuilder = new WlanRadioBuilder();
        Entity.requestGet(entity.currentBuilder, callback);
    }

    /**
     * This dialog cannot be cancelled. Its only button closes the dialog and finishes the
     * activity. The message depends on App.isChinaCountry().
     */
    private void showExitDialog() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("showExitDialog"));
        String message = getString(R.string.IDS_plugin_setting_net_optimize_wifi_closed_h5);
        // The "_h5" text is the default and is replaced by the other one when App.isChinaCountry()
        // is false.
        if (!App.isChinaCountry()) {
            message = getString(R.string.IDS_plugin_setting_net_optimize_wifi_closed);
        }
        createFullScreenDialog(message, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isFinishing() && dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException exception) {
                        FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception Illegal"));
                    } catch (WindowManager.BadTokenException exception) {
                        FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception BadToken"));
                    }
                }
                finish();
            }
        });
        if (mConfirmDialogBase != null) {
            // 文字居左
            mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
            // 不支持空白处取消
            mConfirmDialogBase.setCancelable(false);
        }
        // 显示FullScreenDialog
        showConfirmDialogBase();
    }

    /**
     * Appends a band suffix such as " (2.4G)" to the channel title. It is skipped while the
     * activity is finishing.
     */
    private void setChannelTitle(String band) {
        if (!isFinishing()) {
            channelTextView.setText(getString(R.string.IDS_plugin_setting_signal_channel) + band);
        }
    }

    /**
     * Shown when the phone cannot rejoin the router after the channel change. The global
     * exit-dialog flag stays true until its only button dispatches message 190001 to the App.
     */
    final void showExitToHomeDialog() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("showExitToHomeDialog"));
        String exitToHomeAlertMessage = getString(R.string.IDS_login_management_optimization_tip);
        createFullScreenDialog(exitToHomeAlertMessage, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isFinishing() && dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException exception) {
                        FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception Illegal"));
                    } catch (WindowManager.BadTokenException exception) {
                        FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dialog Exception BadToken"));
                    }
                }
                // The flag is cleared before the App message is dispatched, so code reacting to
                // that message sees no exit dialog showing.
                BaseUrlProvider.setExitDialogShowing(false);
                App.getInstance().dispatchMessage(190001);
            }
        });
        if (mConfirmDialogBase != null) {
            // 文字居左
            mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
            // 不支持空白处取消
            mConfirmDialogBase.setCancelable(false);
        }
        // 显示FullScreenDialog
        showConfirmDialogBase();
        BaseUrlProvider.setExitDialogShowing(true);
    }

    /**
     * Starts auto login only while reconnecting after a modified-SSID connection and when
     * isLocalRouterNeedLoginAfterReconnect holds.
     */
    @Override
    public void deviceAvailable() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("deviceAvailable:",
            isReconnecting(), mIsConnectModifySsid, isLocalRouterNeedLoginAfterReconnect()));

        if (isReconnecting() && mIsConnectModifySsid && isLocalRouterNeedLoginAfterReconnect()) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("is starting to auto login"));
            autoLogin();
        }
    }

    /**
     * True only when the router is not registered, this is the China version, and a cipher string is
     * stored.
     */
    private boolean isLocalRouterNeedLoginAfterReconnect() {
        return !HomeCurrentDeviceUtils.isRouterRegister() && App.isChinaCountry()
            && !TextUtils.isEmpty(RestfulUtil.getCipherPassword());
    }

    /**
     * Logs in again with the stored cipher password. With no password it shows the closing dialog,
     * and on failure it clears open dialogs before offering the exit-to-home dialog.
     */
    private void autoLogin() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("autoLogin"));
        // Checked again here even though isLocalRouterNeedLoginAfterReconnect requires a password,
        // since autoLogin may be reached by other callers.
        if (TextUtils.isEmpty(RestfulUtil.getCipherPassword())) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("cipherString isEmpty"));
            showExitDialog();
            return;
        }
        NetworkModeSwitch.autoLogin(new NetworkModeSwitch.LoginCallback() {
            @Override
            public void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel requestEntityModel,
                LoginResponseEntityModel responseEntityModel) {
                // Success only logs; this method itself makes no follow-up call after the login.
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("auto login success"));
            }

            @Override
            public void loginFail(Entity.DEVICE_TYPE deviceType, int failStep) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("auto login fail"));
                dismissWaitingDialogBase();
                dismissConfirmDialogBase();
                showExitToHomeDialog();
            }
        });
    }

    /**
     * Refetches channel status when the float hint hides, unless an optimize success is pending.
     * isFirst is set when both maps are empty, so dealWifiStatusAll builds the pager instead of
     * refreshing adapters.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        if (!isOptimizeSuccess) {
            isFirst = channelMap2g.isEmpty() && channelMap5g.isEmpty();
            getWifiStatusAll();
        }
    }

    /**
     * Runs the optimize flow's numbered steps on the main thread. The activity instance is passed
     * into handleMessage and checked for null there.
     */
    private static final class ChannelHandler extends WeakActivityHandler
    {
        ChannelHandler(OptimizeChannelActivity optimizeChannelActivity) {
            super(optimizeChannelActivity);
        }

        @Override
        public void handleMessage(Object object, Message message) {
            // The object is the activity given to the constructor. A null activity or message
            // makes the whole switch a no-op.
            OptimizeChannelActivity optimizeChannelActivity = (OptimizeChannelActivity) object;
            if (message != null && optimizeChannelActivity != null) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("channelHandler:", message.what));
                switch (message.what) {
                    // 567 comes from the optimize confirm button, 777 from the switch-channel
                    // confirm, 888 from a reconnect success and 999 from a status retry.
                    case 567:
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("click the auto optimize button"));
                        optimizeChannel(optimizeChannelActivity);
                        break;
                    case 777:
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("click the optimize button"));
                        break;
                    case 888:
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("after login get wifi info"));
                        optimizeChannelActivity.showWaitingDialogBase(optimizeChannelActivity.getString(R.string.IDS_plugin_twlan_loading_msg));
                        optimizeChannelActivity.getWifiStatusAll();
                        break;
                    case 999:
                        optimizeChannelActivity.getWifiStatusAll();
                        break;
                    // 7 means the router reported Wi-Fi sync not done. Any queued message 2 is
                    // cancelled so its timeout toast does not follow.
                    case 7:
                        removeMessages(2);
                        BaseActivity.setReconnecting(false);
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("the network is synchronize, cannot optimize"));
                        optimizeChannelActivity.dismissWaitingDialogBase();
                        break;
                    // 5 is sent by setChannelData on an accepted POST, and 555 opens the
                    // switch-channel confirm dialog.
                    case 5:
                        optimizeBackInfo(optimizeChannelActivity);
                        break;
                    case 555:
                        optimizeSwitchChannelCancel(optimizeChannelActivity);
                        break;
                    // 2 ends the optimize wait with a failure toast and clears the reconnecting
                    // flag.
                    case 2:
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("optimize timeout"));
                        BaseActivity.setReconnecting(false);
                        optimizeChannelActivity.dismissWaitingDialogBase();
                        ToastUtil.showLongToast(optimizeChannelActivity, R.string.IDS_plugin_setting_optimize_channel_fail);
                        break;
                    // 4 is sent when the sync check or the POST fails. It cancels message 2 and
                    // shows the inspection failure text.
                    case 4:
                        optimizeChannelActivity.channelHandler.removeMessages(2);
                        HiLinkBaseActivity.setReconnecting(false);
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("optimize failed"));
                        optimizeChannelActivity.dismissWaitingDialogBase();
                        ToastUtil.showShortToast(optimizeChannelActivity, optimizeChannelActivity.getString(R.string.IDS_plugin_examine_inspection_optimizingChannal_bad));
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Records the success and then picks how to get fresh data. A local 2.4 GHz phone
         * connection must rejoin Wi-Fi first, while local 5G or remote control refetch at once.
         */
        private void optimizeBackInfo(OptimizeChannelActivity optimizeChannelActivity) {
            optimizeChannelActivity.isOptimizeSuccess = true;
            optimizeChannelActivity.channelHandler.removeMessages(2);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("optimize success"));
            optimizeChannelActivity.optimizeResult = 100;
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("reconnectWifi"));
            // Only a phone on the router's 2.4 GHz band is affected by the 2.4 GHz channel change,
            // so only that case reconnects.
            if (HomeDeviceManager.isbLocal()) {
                if (!CommonLibUtils.isCurrentBandStyle5G(optimizeChannelActivity)) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("reconnectWifi current is 2.4g wifi"));
                    // Without auto login the user is sent home through the exit dialog. Otherwise
                    // the saved Wi-Fi config recorded by optimizeChannel is rejoined, and the
                    // success path resumes in handleWifiReconnectSuccess.
                    if (!RestfulUtil.isAutoLoginEnabled()) {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("reconnectWifi is not auto login"));
                        optimizeChannelActivity.showExitToHomeDialog();
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("reconnectWifi start to reconnect last config"));
                        optimizeChannelActivity.reconnectExistConfig();
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("no need reconnect"));
                    HiLinkBaseActivity.setReconnecting(false);
                    optimizeChannelActivity.getWifiStatusAll();
                }
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("is remote,no need reconnect"));
                optimizeChannelActivity.showWaitingDialogBase(optimizeChannelActivity.getString(R.string.IDS_plugin_twlan_loading_msg));
                HiLinkBaseActivity.setReconnecting(false);
                optimizeChannelActivity.getWifiStatusAll();
            }
        }

        /**
         * Offers the switch-channel dialog: cancel restores the displayed channel through
         * negativeButtonClick, confirm sends message 777.
         */
        private void optimizeSwitchChannelCancel(OptimizeChannelActivity optimizeChannelActivity) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("create wakeUp dialog"));
            optimizeChannelActivity.createFullScreenDialog(optimizeChannelActivity.getString(R.string.IDS_plugin_setting_optimize_confirm_switch_channel),
                optimizeChannelActivity.negativeButtonClick, optimizeChannelActivity.positiveButtonClick);
            if (optimizeChannelActivity.mConfirmDialogBase != null) {
                optimizeChannelActivity.mConfirmDialogBase.setCanceledOnTouchOutside(true);
            }
            optimizeChannelActivity.showConfirmDialogBase();
        }

        /**
         * Builds a request that sets the 2.4 GHz band to bestChannel2g, checks router Wi-Fi sync
         * first, and only then posts it through setChannelData.
         */
        private void optimizeChannel(OptimizeChannelActivity optimizeChannelActivity) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into post auto optimize"));

            // A fresh model per attempt keeps entries from an earlier attempt out of this request.
            optimizeChannelActivity.wifiStatusModel = new WifiStatusIoEntityModel();
            // The current Wi-Fi config and SSID are saved in the base-class fields so the
            // reconnect after the channel change can rejoin the same network.
            optimizeChannelActivity.mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(optimizeChannelActivity);
            optimizeChannelActivity.mCurrentSsid = CommonLibUtils.getCurrentSSID(optimizeChannelActivity);

            CommonLibUtils.formatStringByStar(optimizeChannelActivity.mCurrentSsid);
            // The waiting dialog stays up until a handler step or the reconnect path closes it,
            // and handleWifiDisConnected holds back disconnect handling while it shows.
            optimizeChannelActivity.showWaitingDialogBase(optimizeChannelActivity.getString(R.string.IDS_plugin_examine_inspection_optimizingChannal));
            HiLinkBaseActivity.setReconnecting(true);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("start optimize"));
            WifiStatusInfo wifiInfo2g = optimizeChannelActivity.wifiStatus2g;
            // Only the 2.4 GHz band builds an entry, and it only does so when a status object was
            // loaded.
            if ("2.4GHz".equals(optimizeChannelActivity.selectedFrequency) && wifiInfo2g != null) {
                wifiInfo2g.setNewWifiStatus(true);
                List<WifiStatusInfo> channelList = optimizeChannelActivity.wifiStatusModel.getWifiList();
                // A copy carries the band, status, score string and id of the loaded status, with
                // only the channel replaced, so the loaded object keeps the old channel for the
                // UI.
                WifiStatusInfo wifiStatusInfoTmp = new WifiStatusIoEntityModel.WifiStatusInfo();
                wifiStatusInfoTmp.setFrequencyBand(wifiInfo2g.getFrequencyBand());
                wifiStatusInfoTmp.setStatus(wifiInfo2g.getStatus());
                wifiStatusInfoTmp.setValue(wifiInfo2g.getValue());
                wifiStatusInfoTmp.setId(wifiInfo2g.getId());
                if ("2.4".equals("2.4")) {
                    wifiStatusInfoTmp.setChannel(optimizeChannelActivity.bestChannel2g);
                } else {
                    wifiStatusInfoTmp.setChannel(optimizeChannelActivity.bestChannel5g);
                }
                wifiStatusInfoTmp.setNewWifiStatus(true);
                // The entry is appended to the model's wifi list. setChannelData later passes this
                // same model to WifiStatusBuilder.
                channelList.add(wifiStatusInfoTmp);
            } else {
                FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs("wifiInfo2g is null,currentSelectFrequency =", optimizeChannelActivity.selectedFrequency));
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checkSync"));
            Entity entity = optimizeChannelActivity.entity;
            // Sync not done gives a toast and message 7, a failed or mistyped reply gives 4, and a
            // done sync proceeds to the POST.
            ResponseCallback4 syncCallback = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel checkSyncEntityModels) {
                    if (checkSyncEntityModels instanceof WlanWifiSyncEntityModel && checkSyncEntityModels.errorCode == 0) {
                        if (!((WlanWifiSyncEntityModel) checkSyncEntityModels).isWifiSyncSuccess()) {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("network is synchronize"));
                            ToastUtil.showLongToast(optimizeChannelActivity,
                                optimizeChannelActivity.getString(R.string.IDS_plugin_setting_network_synchronize));
                            optimizeChannelActivity.channelHandler.sendEmptyMessage(7);
                        } else {
                            setChannelData(optimizeChannelActivity);
                        }
                    } else {
                        //get the wlan wifi sync info fail
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getWlanWifiSync request fail"));
                        optimizeChannelActivity.channelHandler.sendEmptyMessage(4);
                    }
                }
            };
            // The sync builder replaces currentBuilder just before its own request, as every
            // request here does.
            entity.currentBuilder = new WlanWifiSyncBuilder();
            Entity.requestGet(entity.currentBuilder, syncCallback);
        }

        /**
         * Posts the prepared wifiStatusModel and turns the reply into message 5 on success or 4 on
         * failure.
         */
        private void setChannelData(OptimizeChannelActivity optimizeChannelActivity) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("setChannelData"));
            Entity entity = optimizeChannelActivity.entity;
            WifiStatusIoEntityModel wifiStatusModel = optimizeChannelActivity.wifiStatusModel;
            ResponseCallback4 setCallback = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseModels) {
                    // Error codes 0, -1 and -2 are all treated as success. A null reply or any
                    // other code counts as a failure.
                    if (baseModels == null
                        || (baseModels.errorCode != 0 && baseModels.errorCode != -1 && baseModels.errorCode != -2)) {
                        optimizeChannelActivity.channelHandler.sendEmptyMessage(4);
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("optimize to the best channel fail"));
                    } else {
                        optimizeChannelActivity.channelHandler.sendEmptyMessage(5);
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("optimize to the best channel"));
                    }
                }
            };
            entity.currentBuilder = new WifiStatusBuilder(wifiStatusModel);
            Entity.requestPost(entity.currentBuilder, setCallback);
        }
    }

    /**
     * Serves the pages in viewList to the ViewPager, using each page View itself as its key
     * object.
     */
    final class ChannelPagerAdapter extends PagerAdapter
    {
        private ChannelPagerAdapter() {
        }

        /**
         * The count follows viewList directly, so notifyDataSetChanged is needed after pages are
         * added.
         */
        @Override
        public int getCount() {
            return viewList.size();
        }

        /**
         * getListChild returns null for an out-of-range position. A null view or a container that
         * is not a ViewPager is returned without being attached.
         */
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = CommonExtendUtil.getListChild(viewList, position);
            if (!(container instanceof ViewPager) || view == null) {
                return view;
            }
            // Pages are inserted at child index 0. ViewPager lays pages out by their item
            // position, not by child order.
            container.addView(viewList.get(position), 0);
            return view;
        }

        /**
         * The bounds check guards against positions that are no longer in viewList.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (position >= 0 && position < viewList.size() && container instanceof ViewPager) {
                container.removeView(viewList.get(position));
            }
        }

        /**
         * Identity works because instantiateItem returns the page View itself.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, Object object) {
            return view == object;
        }
    }
}
