/*
 * First step of the guide for a router that has not joined. It reads a MAC list and a PLC flag
 * from the intent, picks tip texts depending on whether CommonUtil2.isModeSwitchSupported, and on
 * the power-button tap passes both values to the second step with request code 1. Result 1 on
 * request 1, or result 2 on any request, is forwarded with setResult and this screen finishes.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cafebabe.CommonUtil2;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;

/**
 * 路由器未接入引导第一步
 *
 */
public class SmartRouterNotAccessFirstStepActivity extends HiLinkBaseActivity {
    private static final String TAG = "SmartRouterNotAccessFirstStepActivity";

    /**
     * Used both as the request code for the second step and as the result code that closes this
     * screen.
     */
    public static final int INTENT_FOR_RESULT_CODE = 1;

    /**
     * Accepted whatever the request code, so a completion deeper in the chain closes this screen
     * too.
     */
    public static final int INTENT_FOR_RESULT_ACCESS_COMPLETE_CODE = 2; // 设备已成功加入网络

    private static final int SLAVE_ROUTER_MAC_LIST_LENGTH = 2;

    private Button insertPowerBtn; // 插电功能按钮
    /**
     * Replaced in initComplete by whatever the intent extra yields, and forwarded unchanged to the
     * second step.
     */
    private ArrayList<String> macStringList = new ArrayList<>(SLAVE_ROUTER_MAC_LIST_LENGTH);
    /**
     * Read from INTENT_KEY_IS_PLC. It controls the third tip in the PLC branch and is forwarded to
     * the next step.
     */
    private boolean isShowTips;
    private TextView addSecondTipsOne;
    private TextView addSecondTipsTwo;
    private TextView addSecondTipsThree;
    private TextView addSecondTipsFour;

    @Override
    public void initView() {
        setContentView(R.layout.smart_router_not_access_first_step_layout);
        // 插电功能按钮
        insertPowerBtn = findViewById(R.id.btn_insert_power);
        addSecondTipsOne = findViewById(R.id.tv_wall_socket_tips);
        addSecondTipsTwo = findViewById(R.id.tv_electrical_tips);
        addSecondTipsThree = findViewById(R.id.tv_between_wall_tips);
        addSecondTipsFour = findViewById(R.id.tv_router_more_than_ten_meters);
    }

    /**
     * Must run after isShowTips is read, because the PLC branch depends on it.
     */
    private void initAddSecondRouterTips() {
        boolean isSupportPlc = isSupportPlcOptimization();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isSupportPlc: ", isSupportPlc));
        if (isSupportPlc) {
            addSecondTipsOne.setText(R.string.IDS_smart_network_optimize_guide_not_access_wall_socket);
            addSecondTipsTwo.setText(R.string.IDS_smart_network_optimize_avoid_electrical);
            // Tips three and four are hidden first. Only when isShowTips is true is tip three
            // shown again, with the scan-fail tip4 text, while tip four stays hidden.
            addSecondTipsThree.setVisibility(View.GONE);
            addSecondTipsFour.setVisibility(View.GONE);
            if (isShowTips) {
                addSecondTipsThree.setVisibility(View.VISIBLE);
                addSecondTipsThree.setText(R.string.IDS_plugin_dignose_hilink_scan_fail_tip4);
            }
        } else {
            // The non-PLC branch sets all four texts and does not change their visibility.
            addSecondTipsOne.setText(R.string.IDS_plugin_dignose_hilink_scan_fail_tip1);
            addSecondTipsTwo.setText(R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1);
            addSecondTipsThree.setText(R.string.IDS_plugin_dignose_hilink_scan_fail_tip3);
            addSecondTipsFour.setText(R.string.IDS_plugin_dignose_hilink_scan_fail_tip4);
        }
    }

    private boolean isSupportPlcOptimization() {
        return CommonUtil2.isModeSwitchSupported();
    }

    @Override
    public void initComplete() {
        SafeIntent safeIntent = new SafeIntent(getIntent());
        try {
            // If the extra throws ArrayIndexOutOfBoundsException, the error is logged and
            // macStringList keeps its initial empty list.
            macStringList = safeIntent.getStringArrayListExtra("INTENT_KEY_NOT_ACCESS_MAC");
        } catch (ArrayIndexOutOfBoundsException exception) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("ArrayIndexOutOfBoundsException"));
        }
        isShowTips = safeIntent.getBooleanExtra("INTENT_KEY_IS_PLC", false);
        initAddSecondRouterTips();
        // 插上电源后进入第二步
        insertPowerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClassName(
                        SmartRouterNotAccessFirstStepActivity.this,
                        SmartRouterNotAccessSecondStepActivity.class.getName());
                intent.putStringArrayListExtra("INTENT_KEY_NOT_ACCESS_MAC", macStringList);
                intent.putExtra("INTENT_KEY_IS_PLC", isShowTips);
                // The result comes back through onActivityResult below.
                startActivityForResult(intent, INTENT_FOR_RESULT_CODE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("resultCode == ", resultCode));
        // Examples: request 1 with result 1 forwards 1 and finishes. Result 2 from any request
        // forwards 2 and finishes. Request 1 with result 0 leaves this screen open.
        if ((requestCode == INTENT_FOR_RESULT_CODE && resultCode == INTENT_FOR_RESULT_CODE)
                || resultCode == INTENT_FOR_RESULT_ACCESS_COMPLETE_CODE) {
            setResult(resultCode);
            finish();
        }
    }
}
