/*
 * Shows the final page of the optimal-networking guide when some routers are too far away, listing
 * up to three of their host names beside a blinking green indicator. initView reads the list and a
 * "from completed" flag from the intent, posts the list to HiLinkDiagnoseManager's handler with
 * keep-alive switched on, and starts the animation. initComplete then fills the name rows and
 * wires the button. onDestroy mirrors initView by stopping the animation, switching keep-alive
 * off, clearing pending handler messages and posting message 2, and it resets the base-class
 * flags.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.HiLinkDiagnoseManager;
import cafebabe.ObjectConvertUtils2;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;

/**
 * hilink组网向导最优向导结束界面
 *
 */
public class DiagnoseHiLinkDeviceOptimizeNetDisFarActivity extends HiLinkBaseActivity {
    /**
     * One fade from full to zero alpha takes 3000 ms; with reverse repeat a full blink cycle lasts
     * 6 s.
     */
    private static final int DURATION_MILLIS = 3000;
    private static final float FROM_ALPHA = 1.0f;
    private static final float TARGET_ALPHA = 0.0f;
    /**
     * Indexes into the far list for the three name rows; the page never shows more than three
     * names.
     */
    private static final int FIRST_DEVICE = 0;
    private static final int NEXT_DEVICE = 1;
    private static final int LAST_DEVICE = 2;
    private Button nextButton;
    private TextView routerNameFirst;
    private TextView routerNameNext;
    private TextView routerNameLast;
    private ImageView greenLightImageView;
    /**
     * Stays false when the extra is missing, which lets back close the page without asking.
     */
    private boolean isFromCompleted = false;
    private ArrayList<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> setupInfoFarList;

    /**
     * Confirming exit passes a guide reset to HiLinkDiagnoseManager.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            HiLinkDiagnoseManager.resetGuideState(DiagnoseHiLinkDeviceOptimizeNetDisFarActivity.this, false);
        }
    };

    /**
     * Cancelling just closes the dialog and keeps this page open.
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
        CommonLibUtils.setHiLinkIsAlive("true");
        setContentView(R.layout.diagnose_hilink_optimize_network_dis_far_layout);
        nextButton = (Button) findViewById(R.id.next_btn);
        routerNameFirst = (TextView) findViewById(R.id.name_router_text1);
        routerNameNext = (TextView) findViewById(R.id.name_router_text2);
        routerNameLast = (TextView) findViewById(R.id.name_router_text3);
        greenLightImageView = (ImageView) findViewById(R.id.green_light_image);
        Intent intent = getIntent();
        if (intent != null) {
            // These literal keys match the constants DiagnoseHiLinkDeviceLocTipActivity uses when
            // it starts this page.
            isFromCompleted = intent.getBooleanExtra("optimize_network_distance_far_from_complete", false);
            setupInfoFarList = ObjectConvertUtils2.convertToList(intent.getSerializableExtra("optimize_network_distance_far_array_list"),
                    HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel.class);
        }
        if (isFromCompleted) {
            setIsGuideActivity(true);
            setIsSuitRouter(true);
        }
        HiLinkDiagnoseManager.getInstance();
        ArrayList<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> newSetupInfoList = setupInfoFarList;
        // Pending messages are dropped before posting so the handler gets the current list; the
        // list itself, possibly null, travels as message.obj with what set to 0.
        HiLinkDiagnoseManager.clearMessages();
        Message message = Message.obtain();
        message.what = 0;
        message.obj = newSetupInfoList;
        HiLinkDiagnoseManager.sHandler.sendMessage(message);
        // Switched off again in onDestroy.
        HiLinkDiagnoseManager.setKeepAlive(true);
        startFlick(greenLightImageView);
    }

    @Override
    public void initComplete() {
        // Wired before the empty check so the button still closes the page when there is nothing
        // to list.
        setNextButtonClickListener();
        // With a null or empty list all three rows keep their layout defaults.
        if (setupInfoFarList == null || setupInfoFarList.isEmpty()) {
            return;
        }
        HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel routerFirst = setupInfoFarList.get(FIRST_DEVICE);
        // A null entry leaves its row's text as the layout set it.
        if (routerFirst != null) {
            routerNameFirst.setText(routerFirst.getHostName());
        }
        // One router shows only the first row; two routers show rows one and two and hide the
        // third; four or more still show just the first three.
        if (setupInfoFarList.size() <= 1) {
            routerNameNext.setVisibility(View.GONE);
            routerNameLast.setVisibility(View.GONE);
            return;
        }
        HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel routerNext = setupInfoFarList.get(NEXT_DEVICE);
        if (routerNext != null) {
            routerNameNext.setVisibility(View.VISIBLE);
            routerNameNext.setText(routerNext.getHostName());
        }
        if (setupInfoFarList.size() > LAST_DEVICE) {
            routerNameLast.setVisibility(View.VISIBLE);
            HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel routerLast = setupInfoFarList.get(LAST_DEVICE);
            if (routerLast != null) {
                routerNameLast.setText(routerLast.getHostName());
            }
        } else {
            routerNameLast.setVisibility(View.GONE);
        }
    }

    private void setNextButtonClickListener() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next simply closes the page; no guide reset happens on this path.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless blink started in initView so it does not outlive the page.
        greenLightImageView.clearAnimation();
        setReconnecting(false);
        setIsSuitRouter(false);
        HiLinkDiagnoseManager.setKeepAlive(false);
        HiLinkDiagnoseManager.getInstance();
        HiLinkDiagnoseManager.clearMessages();
        // Clears anything still queued, including the list posted in initView if it is still
        // waiting, then sends what 2 to the handler.
        HiLinkDiagnoseManager.sHandler.sendEmptyMessage(2);
    }

    @Override
    public void onBackPressed() {
        // Only launches from the completion flow confirm before leaving.
        if (isFromCompleted) {
            showExitDialog();
        } else {
            finish();
        }
    }

    private void showExitDialog() {
        createConfirmDialogBase(getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit_title),
                getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit), negativeButtonClick, positiveButtonClick);
        showConfirmDialogBase();
    }

    /**
     * 指示灯闪烁逻辑
     * @param flickView 动画对象
     */
    private void startFlick(View flickView) {
        if (flickView == null) {
            return;
        }
        // Alpha runs linearly from 1 to 0; REVERSE makes each repeat run back the other way, so
        // the light fades out and in without end.
        Animation alphaAnimation = new AlphaAnimation(FROM_ALPHA, TARGET_ALPHA);
        alphaAnimation.setDuration(DURATION_MILLIS);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        flickView.startAnimation(alphaAnimation);
    }
}
