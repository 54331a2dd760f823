/*
 * Lets the user pick automatic or manual bandwidth setup during the guide flow, then passes the
 * guide state on to DiagnoseQosSettingActivity. initView reads three values from the launching
 * intent into fields. initComplete binds one shared click listener to both buttons. Each click
 * copies those fields and the chosen mode into a new intent before jumping. The back key, system
 * back and title back all lead to onBackPressed, which shows a confirm dialog instead of leaving;
 * confirming abandons the guide, and cancelling only closes the dialog.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.RepeaterUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

/**
 * QoS选择界面
 *
 */
public class DiagnoseQosSelectActivity extends HiLinkBaseActivity {
    /**
     * Extra key that tells the setting screen whether automatic (true) or manual (false) bandwidth
     * was chosen.
     */
    private static final String IS_AUTO = "isAuto";
    private static final String TAG = "DiagnoseQosSelectActivity";

    /**
     * Both buttons are looked up in initView and only get listeners in initComplete; if either is
     * still null at that point, bindOnClickListener skips it.
     */
    private Button qosAutoSettingBtn;
    private Button qosHandSettingBtn;

    /* 标记是否配置完成 */
    private boolean isSuccess;

    /* 标记是否是信道配置 */
    private boolean isChannelGuide;

    /* 诊断开始前设备改变数 */
    private int diagnoseStartFlag;

    /**
     * 确定按钮响应事件
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        /**
         * 确定按钮响应方法
         *
         * @param dialog 弹出的dialog
         * @param which 用于判断是哪个按键
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Confirming abandons the guide: the websocket login and guide flags are cleared, then
            // message 190001 and the "hilink_guide_fail" event are sent so listeners learn the
            // guide ended unfinished.
            DataBaseApi.setWebSocketLoginState(false);
            setIsGuideActivity(false);
            App.getInstance();
            App.dispatchMessage(190001);
            EventBus.post(new EventBus.Event2("hilink_guide_fail"));
        }
    };

    /**
     * 取消按钮响应事件
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        /**
         * 取消界面方法
         *
         * @param dialog 弹出的dialog
         * @param which 用于判断是哪个按键
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismissing the dialog can throw when it is not attached or its window token is gone.
            // Both cases are logged and swallowed, so a cancel tap does not end the activity.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                FileLogger.writeLog(6, "DiagnoseQosSelectActivity", FileLogger.joinArgs(
                    new Object[] {"IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(6, "DiagnoseQosSelectActivity", FileLogger.joinArgs(
                    new Object[] {"WindowManager.BadTokenException"}));
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.diagnose_qos_select);

        qosHandSettingBtn = findViewById(R.id.qos_hand_btn);
        qosAutoSettingBtn = findViewById(R.id.qos_auto_btn);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to false. If the intent is null, the fields keep their Java
            // defaults (false, false, 0).
            isSuccess = intent.getBooleanExtra("is_success_key", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
            // Without a device_change_flag extra, the current device change count from
            // RepeaterUtils is taken, so the count is captured when this screen opens.
            diagnoseStartFlag = intent.getIntExtra("device_change_flag", RepeaterUtils.getDeviceChangeCount());
        }
    }

    /**
     * Gives one listener to each non-null view; a null array or null entries are skipped without
     * error. The listener dispatches on view id, so a view other than the two QoS buttons would
     * get a listener that does nothing.
     */
    private void bindOnClickListener(View[] objs) {
        if (objs == null) {
            return;
        }
        for (final View ctrl : objs) {
            if (ctrl != null) {
                ctrl.setOnClickListener(new View.OnClickListener() {
                    /**
                     * 自动带宽与手动带宽点击处理方法
                     *
                     * @param view 当前点击的控件
                     */
                    @Override
                    public void onClick(final View view) {
                        // Both branches open the same setting screen and differ only in the isAuto
                        // flag: false for the hand button, true for the auto button.
                        if (view.getId() == R.id.qos_hand_btn) {
                            // 进入手动带宽界面
                            Intent intent = new Intent(DiagnoseQosSelectActivity.this,
                                DiagnoseQosSettingActivity.class);
                            intentCarryToNextActivity(intent, false); // 手动
                        } else if (view.getId() == R.id.qos_auto_btn) {
                            // 进入自动带宽界面
                            Intent intent = new Intent(DiagnoseQosSelectActivity.this,
                                DiagnoseQosSettingActivity.class);
                            intentCarryToNextActivity(intent, true); // 自动
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds the shared confirm dialog with the cancel and confirm listeners. The null check
     * guards setCanceledOnTouchOutside in case no dialog was created; a tap outside closes the
     * dialog without running either listener.
     */
    private void showExitDialog() {
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
            getString(R.string.IDS_plugin_internet_guide_tips),
            negativeButtonClick, positiveButtonClick);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }

    /**
     * 携带数据到下一界面(自动带宽/手动带宽)
     *
     * @param intent Intent
     * @param isAuto 是否是自动带宽
     */
    private void intentCarryToNextActivity(Intent intent, boolean isAuto) {
        // The chosen mode and every value read in initView are forwarded unchanged, so the setting
        // screen sees the same success, channel-guide and device-change state; ISFRIST is always
        // true from this screen.
        intent.putExtra(IS_AUTO, isAuto);
        intent.putExtra("is_success_key", isSuccess);
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("device_change_flag", diagnoseStartFlag);
        jumpActivity(this, intent, true);
    }

    @Override
    public void initComplete() {
        // Runs after initView, so both button fields are already looked up when the array is
        // built.
        bindOnClickListener(new View[] {qosHandSettingBtn, qosAutoSettingBtn});
    }

    @Override
    public void onBackPressed() {
        // The key handler and the title back button both call this method, so every back path
        // shows the same exit dialog.
        showExitDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is redirected to the exit dialog; other key codes pass through without
        // action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
