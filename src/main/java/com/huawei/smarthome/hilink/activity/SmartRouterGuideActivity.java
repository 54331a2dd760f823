/*
 * Guides the user through device placement tips before network optimization continues. initData
 * reads flags and a list of far-away items from the launching intent, and these decide the confirm
 * button's text and enabled state. initComplete then adds a paging tip card and wires up the
 * button. Depending on the same flags, the button either finishes, opens the completion page with
 * the list, or opens the scan page. Back press asks for confirmation only when the page was
 * entered from the completion flows, and onDestroy dismisses dialogs, stops card paging and clears
 * the guide flags.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cafebabe.HiLinkDiagnoseManager;
import cafebabe.FileLogger;
import cafebabe.ObjectConvertUtils2;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridInfoModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.SetupLocTipCard;

import java.util.ArrayList;

/**
 * 智能组网引导页
 *
 */
public class SmartRouterGuideActivity extends HiLinkBaseActivity
        implements View.OnClickListener, SetupLocTipCard.ResetListener {
    private static final String TAG = "SmartRouterGuideActivity";
    private CustomTitle guideTitle;
    private Button deviceLocationConfirmBtn;
    private LinearLayout locTipCardLayout;
    private SetupLocTipCard introduceCard;
    /**
     * The activity itself, used as the context for strings, colors and intents.
     */
    private Context context = this;
    /**
     * Dismissed and released in onDestroy if set.
     */
    private CustomDialog dialog;
    /**
     * Items passed in by the launching intent; a non-empty list sends the confirm button to the
     * completion page, and its first item chooses the card's router type.
     */
    private ArrayList<HybridInfoModel.HybridInfoItem> oriSetupInfoFarList;
    private boolean isFarFromCompleted;
    private boolean isFarFromOptimizeActivity;
    // 是否进入此页面是因为扫描设备失败；
    private boolean isScanFailFromCompleted;
    // 是否是异常断连恢复状态引导界面；
    private boolean isRecover;
    /**
     * Dismissed and released in onDestroy if set.
     */
    private CustomDialog waitDialog;

    /**
     * Exit confirmed: resets the guide state through HiLinkDiagnoseManager.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            HiLinkDiagnoseManager.resetGuideState(SmartRouterGuideActivity.this, false);
        }
    };

    /**
     * Cancel only closes the dialog.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                return;
            }
            dialog.dismiss();
        }
    };

    @Override
    public void initView() {
        FileLogger.print(Log.INFO, TAG, FileLogger.joinArgs("initView"));
        CommonLibUtils.setHiLinkIsAlive("true");
        setContentView(R.layout.diagnose_hilink_set_loc_tip_layout);
        guideTitle = findViewById(R.id.guide_custom_title);
        guideTitle.setTitleText(getString(R.string.IDS_smart_network_optimize));
        deviceLocationConfirmBtn = findViewById(R.id.loc_ok_btn);
        locTipCardLayout = findViewById(R.id.setup_loc_tip_card_layout);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Records the current Wi-Fi config and SSID in the base class fields at start.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent every flag stays false and the list stays null, so the button leads to
        // the scan page.
        if (intent != null) {
            isFarFromCompleted =
                    intent.getBooleanExtra("optimize_network_distance_far_from_complete", false);
            isScanFailFromCompleted = intent.getBooleanExtra("scan_router_fail_from_complete", false);
            isRecover = intent.getBooleanExtra("diagnose_hilink_loc_tip_recover", false);
            oriSetupInfoFarList = ObjectConvertUtils2.convertToList(intent
                            .getSerializableExtra("optimize_network_distance_far_array_list"),
                    HybridInfoModel.HybridInfoItem.class);
            isFarFromOptimizeActivity = intent
                    .getBooleanExtra("optimize_network_distance_far_from_optimize_activity", false);
        }
        // When entered from the completion or scan-failure flows, the page is marked as a guide
        // page on a suitable router; onDestroy clears the router flag.
        if (isFarFromCompleted || isScanFailFromCompleted) {
            setIsGuideActivity(true);
            setIsSuitRouter(true);
        }
        // When coming from the optimize page, the button reads as next and stays disabled with a
        // muted color until resetView re-enables it.
        if (isFarFromOptimizeActivity) {
            deviceLocationConfirmBtn.setText(context.getString(R.string.IDS_plugin_optimize_ntwk_router_next_btn));
            deviceLocationConfirmBtn.setEnabled(false);
            deviceLocationConfirmBtn.setTextColor(ContextCompat.getColor(context, R.color.aircheck_quilaty_medium));
        } else {
            deviceLocationConfirmBtn.setText(context.getString(R.string.IDS_plugin_dignose_hilink_set_loc_ok));
        }
    }

    @Override
    public void initComplete() {
        // The button is shown only once initialization has finished.
        deviceLocationConfirmBtn.setVisibility(View.VISIBLE);
        initIntroduceCard(context);
        initOnClickListener(this, deviceLocationConfirmBtn);
    }

    protected void initOnClickListener(View.OnClickListener onClickListener, View... views) {
        // A null views array and null entries are skipped.
        if (views == null) {
            return;
        }
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(onClickListener);
            }
        }
    }

    private void initIntroduceCard(Context context) {
        String routerType = "";
        // The router type stays empty unless the list's first item has a non-empty access type.
        if (oriSetupInfoFarList != null && !oriSetupInfoFarList.isEmpty()) {
            HybridInfoModel.HybridInfoItem hybridInfoItem = oriSetupInfoFarList.get(0);
            if (hybridInfoItem != null && !TextUtils.isEmpty(hybridInfoItem.getAccessType())) {
                routerType = hybridInfoItem.getAccessType();
            }
        }
        introduceCard = new SetupLocTipCard(context, routerType, this);
        locTipCardLayout.addView(introduceCard);
        // Starts the card's automatic paging; onDestroy removes its pending message.
        introduceCard.scheduleNextPage();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.loc_ok_btn) {
            // 扫描异常直接返回原先界面
            if (isScanFailFromCompleted) {
                finish();
                return;
            }
            // The order of checks matters: scan failure wins first, then a far list or optimize
            // entry goes to completion, then recover finishes, and only the plain case starts a
            // scan.
            if ((oriSetupInfoFarList != null && !oriSetupInfoFarList.isEmpty()) || isFarFromOptimizeActivity) {
                gotoCompleted();
            } else {
                if (isRecover) {
                    finish();
                } else {
                    startScanActivity();
                }
            }
        }
    }

    private void gotoCompleted() {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), SmartRouterGuideCompleteActivity.class.getName());
        // The completion flag is forwarded only when set, while the list is always put, even when
        // null.
        if (isFarFromCompleted) {
            intent.putExtra("optimize_network_distance_far_from_complete", true);
        }
        intent.putExtra("optimize_network_distance_far_array_list", oriSetupInfoFarList);
        startActivity(intent);
        // Finished so that going back from the completion page does not return here.
        finish();
    }

    private void startScanActivity() {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), DiagnoseHiLinkDeviceScanActivity.class.getName());
        // This page stays on the back stack under the scan page.
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        // Stops the tip card's scheduled page change so it does not fire after the activity is
        // gone.
        if (introduceCard != null && introduceCard.pagerHandler.hasMessages(1)) {
            introduceCard.pagerHandler.removeMessages(1);
        }
        // Clears the reconnecting and suit-router flags on the base class.
        setReconnecting(false);
        setIsSuitRouter(false);
    }

    @Override
    public void onBackPressed() {
        // 引导状态退出拦截，不是从引导状态进入的话直接退出；
        if (!isFarFromCompleted && !isScanFailFromCompleted) {
            finish();
            return;
        }
        // From the guide flows, leaving goes through a confirm dialog whose positive button resets
        // the guide state.
        showExitDialog();
    }

    private void showExitDialog() {
        createConfirmDialogBase(getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit_title),
                getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit), negativeButtonClick,
                positiveButtonClick);
        showConfirmDialogBase();
    }

    @Override
    public void resetView() {
        if (deviceLocationConfirmBtn != null) {
            deviceLocationConfirmBtn.setEnabled(true);
            deviceLocationConfirmBtn.setTextColor(ContextCompat.getColor(context, R.color.add_device_scan_btn));
        }
    }
}
