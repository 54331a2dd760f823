/*
 * Shows the networking-guide location tip page. It reads flags and a list of far-away routers from
 * the launching intent, then picks the button label and the card style from them. initView loads
 * the layout and calls initData, and initComplete later builds the tip card and attaches the click
 * listener, so initData must run first because the card uses isRecover and isDistanceFar. A click
 * either closes the page, hands the far list on to DiagnoseHiLinkDeviceOptimizeNetDisFarActivity
 * or opens DiagnoseHiLinkDeviceScanActivity. Back presses from the completion or scan-fail flows
 * ask for confirmation first.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cafebabe.HiLinkDiagnoseManager;
import cafebabe.ObjectConvertUtils2;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.SetupLocTipCard;

import java.util.ArrayList;

/**
 * 组网引导介绍页面
 *
 */
public class DiagnoseHiLinkDeviceLocTipActivity extends HiLinkBaseActivity {
    private static final String TAG = "DiagnoseHiLinkDeviceLocTipActivity";
    /**
     * Same key that DiagnoseHiLinkDeviceOptimizeNetDisFarActivity reads as its "from completed"
     * flag, so gotoCompleted can pass the success state on unchanged.
     */
    private static final String OPTIMIZE_ROUTER_SUCCESS_FLAG = "optimize_network_distance_far_from_complete";
    private static final String SCAN_ROUTER_FAILED_FLAG = "scan_router_fail_from_complete";
    /**
     * Extra key for the serialized list of routers judged too far; the next page reads the list
     * under the same string.
     */
    private static final String OPTIMIZE_ROUTER_FAR_ROUTER_LIST = "optimize_network_distance_far_array_list";
    private static final String isOptimizingRouter = "diagnose_hilink_loc_tip_recover";
    private static final String OPTIMIZE_ROUTER_FAR_FROM_COMPLETE = "optimize_network_distance_far_from_optimize_activity";
    private Context context = this;
    private Button continueButton;
    private SetupLocTipCard introduceCard;
    private CustomDialog waitDialog;
    private LinearLayout locationTipCardLayout;
    private CustomDialog dialog;
    private boolean isRecover;
    /**
     * Set in initData and passed to the tip card; true exactly when the button is given the "next"
     * label that leads toward the far-router page.
     */
    private boolean isDistanceFar = false;
    private boolean isOptimizationCompleted;
    private boolean isScanFailFromCompleted;
    private boolean isFarFromOptimizeActivity;
    private ArrayList<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> setupInfoFarList;

    /**
     * Confirming the exit dialog hands a guide reset to HiLinkDiagnoseManager instead of only
     * finishing this page.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            HiLinkDiagnoseManager.resetGuideState(DiagnoseHiLinkDeviceLocTipActivity.this, false);
        }
    };

    /**
     * Cancelling only closes the dialog and leaves the user on this page.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    @Override
    public void initView() {
        CommonLibUtils.setHiLinkIsAlive("true");
        setContentView(R.layout.diagnose_hilink_set_loc_tip_layout);
        continueButton = (Button) findViewById(R.id.loc_ok_btn);
        locationTipCardLayout = (LinearLayout) findViewById(R.id.setup_loc_tip_card_layout);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stored in fields inherited from the base activity, captured when the page is built.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each flag defaults to false when its extra is absent, and the list stays null when
            // there is no intent.
            isOptimizationCompleted = intent.getBooleanExtra(OPTIMIZE_ROUTER_SUCCESS_FLAG, false);
            isScanFailFromCompleted = intent.getBooleanExtra(SCAN_ROUTER_FAILED_FLAG, false);
            isRecover = intent.getBooleanExtra(isOptimizingRouter, false);
            isFarFromOptimizeActivity = intent.getBooleanExtra(OPTIMIZE_ROUTER_FAR_FROM_COMPLETE, false);
            setupInfoFarList = ObjectConvertUtils2.convertToList(intent.getSerializableExtra(OPTIMIZE_ROUTER_FAR_ROUTER_LIST),
                HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel.class);
        }
        // Either completion flow marks this page as a guide step and as a suit-router step in the
        // base activity; onDestroy clears the suit-router mark again.
        if (isOptimizationCompleted || isScanFailFromCompleted) {
            setIsGuideActivity(true);
            setIsSuitRouter(true);
        }
        // A null list, a non-empty list or the flag from the optimize page all choose the
        // far-distance label; only an empty list without that flag keeps the plain OK label.
        if (setupInfoFarList == null || !setupInfoFarList.isEmpty() || isFarFromOptimizeActivity) {
            continueButton.setText(context.getString(R.string.IDS_plugin_optimize_ntwk_router_next_btn));
            isDistanceFar = true;
        } else {
            isDistanceFar = false;
            continueButton.setText(context.getString(R.string.IDS_plugin_dignose_hilink_set_loc_ok));
        }
    }

    @Override
    public void initComplete() {
        continueButton.setVisibility(View.VISIBLE);
        initIntroduceCard();
        setContinueButtonListener();
    }

    private void initIntroduceCard() {
        // The card takes isRecover and isDistanceFar when it is constructed, which is why initData
        // has to finish before initComplete runs.
        introduceCard = new SetupLocTipCard(context, isRecover, isDistanceFar);
        locationTipCardLayout.addView(introduceCard);
        introduceCard.scheduleNextPage();
    }

    private void setContinueButtonListener() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked first, so a scan-fail launch always just closes the page even when a far
                // list is also present.
                if (isScanFailFromCompleted) {
                    finish();
                    return;
                }
                // A null list fails this test, so with a null list and no flag the click falls
                // through to the recover-or-scan choice.
                if (setupInfoFarList != null && setupInfoFarList.size() > 0 || isFarFromOptimizeActivity) {
                    gotoCompleted();
                    return;
                }
                // In recover mode the page just closes; otherwise a scan page opens on top of this
                // one.
                if (isRecover) {
                    finish();
                } else {
                    startScan();
                }
            }
        });
    }

    private void gotoCompleted() {
        Intent intent = new Intent(context, DiagnoseHiLinkDeviceOptimizeNetDisFarActivity.class);
        if (isOptimizationCompleted) {
            intent.putExtra(OPTIMIZE_ROUTER_SUCCESS_FLAG, true);
        }
        intent.putExtra(OPTIMIZE_ROUTER_FAR_ROUTER_LIST, setupInfoFarList);
        startActivity(intent);
        // Finished so that leaving the far-router page does not return here.
        finish();
    }

    private void startScan() {
        Intent intent = new Intent(context, DiagnoseHiLinkDeviceScanActivity.class);
        // This page stays on the back stack, so returning from the scan shows the tip again.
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
        /* 页面销毁时，移除卡片中待处理的消息 */
        if (introduceCard.pagerHandler.hasMessages(1)) {
            introduceCard.pagerHandler.removeMessages(1);
        }
        // Undoes base-class state that initData may have set, so later pages do not inherit the
        // suit-router mark.
        setReconnecting(false);
        setIsSuitRouter(false);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onBackPressed() {
        // Only the completion flows ask before leaving; other launches just close.
        if (isOptimizationCompleted || isScanFailFromCompleted) {
            showExitDialog();
        } else {
            finish();
        }
    }

    private void showExitDialog() {
        // The dialog is built and shown by the base activity, wired to the cancel and confirm
        // listeners above.
        createConfirmDialogBase(getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit_title),
                getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit), negativeButtonClick, positiveButtonClick);
        showConfirmDialogBase();
    }
}
