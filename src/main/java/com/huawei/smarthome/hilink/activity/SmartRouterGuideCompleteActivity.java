/*
 * Shows the final screen of a router guide, with a blinking green-light image, and turns the
 * far-router list passed in the intent into setup-info models. initView clears
 * HiLinkDiagnoseManager's messages, sends that list as message 0 on its static handler and enables
 * keep-alive. onDestroy undoes these steps: it stops the animation, resets the flags, disables
 * keep-alive, clears messages and sends empty message 2. The underlined text opens a dialog that
 * shows the far router MAC, which getShowMac resolves. When the screen was entered with the "from
 * complete" extra, the back key asks for confirmation instead of closing at once.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.HiLinkDiagnoseManager;
import cafebabe.MeshRouterUtils;
import cafebabe.ObjectConvertUtils2;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridInfoModel.HybridInfoItem;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;

/**
 * 优化引导完成界面
 *
 */
public class SmartRouterGuideCompleteActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "SmartRouterGuideCompleteActivity";
    /**
     * Length of one fade from opaque to transparent. Because the animation reverses, one full
     * blink takes 6000 ms.
     */
    private static final int DURATION_MILLIS = 3000;
    /**
     * This is only the starting capacity: the list grows when more items arrive.
     */
    private static final int INITIAL_CAPACITY = 3;
    private Button adjustCompleteBtn;
    private TextView routerLightTextView;
    private ImageView greenLightImage;

    /**
     * Read from the intent in initView. It decides whether the guide and suit-router flags are set
     * and whether back shows the exit dialog.
     */
    private boolean isFromCompleted;
    /**
     * Filled once in initView and then sent as the obj of message 0. The handler gets this same
     * list instance.
     */
    private ArrayList<InnerHiLinkSetupInfoEntityModel> oriSetupInfoFarList = new ArrayList<>(INITIAL_CAPACITY);
    /**
     * An empty value means no MAC is known, and the dialog then shows blank text.
     */
    private String farRouterMac = "";

    /**
     * Exit-dialog confirm calls resetGuideState with false. This listener does not finish the
     * activity itself.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            HiLinkDiagnoseManager.resetGuideState(SmartRouterGuideCompleteActivity.this, false);
        }
    };

    /**
     * Exit-dialog cancel only dismisses the dialog. A null dialog is ignored.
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
        // 设置页面存活标志位
        CommonLibUtils.setHiLinkIsAlive("true");
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.smart_router_guide_complete_layout);
        adjustCompleteBtn = findViewById(R.id.btn_adjust_complete);
        greenLightImage = findViewById(R.id.green_light_image);
        MeshRouterUtils.setRouterImage(findViewById(R.id.router_image));
        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent, isFromCompleted stays false and the far list stays empty.
            isFromCompleted = intent.getBooleanExtra("optimize_network_distance_far_from_complete", false);
            getOriginalSetupInfoFarRouterList(
                    ObjectConvertUtils2.convertToList(
                            intent.getSerializableExtra("optimize_network_distance_far_array_list"),
                            HybridInfoItem.class));
        }
        if (isFromCompleted) {
            setIsGuideActivity(true);
            setIsSuitRouter(true);
        }
        routerLightTextView = findViewById(R.id.tv_router_light_unblink);
        // setFlags replaces all current paint flags, so anti-alias is set again next to underline
        // to make the text look like a link.
        routerLightTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        HiLinkDiagnoseManager.getInstance();
        ArrayList<InnerHiLinkSetupInfoEntityModel> setupInfoOriFarList = oriSetupInfoFarList;
        // 清空MESSAGE消息
        HiLinkDiagnoseManager.clearMessages();
        // Queued messages are cleared first, so message 0 with the new far list is the only one
        // sent from here.
        Message message = Message.obtain();
        message.what = 0;
        message.obj = setupInfoOriFarList;
        HiLinkDiagnoseManager.sHandler.sendMessage(message);
        // 设置设备保活参数
        HiLinkDiagnoseManager.setKeepAlive(true);
        startFlickAnimation(greenLightImage);
    }

    /**
     * Copies host name, MAC and link quality from each non-null item into a new setup model and
     * appends it. A null list leaves the far list unchanged. Calling this twice would add the
     * items twice.
     */
    private void getOriginalSetupInfoFarRouterList(ArrayList<HybridInfoItem> reconnectInfoList) {
        if (reconnectInfoList == null) {
            return;
        }
        for (HybridInfoItem hybridInfoItem : reconnectInfoList) {
            if (hybridInfoItem == null) {
                continue;
            }
            InnerHiLinkSetupInfoEntityModel setupInfoModel = new InnerHiLinkSetupInfoEntityModel();
            setupInfoModel.setHostName(hybridInfoItem.getHostName());
            setupInfoModel.setMac(hybridInfoItem.getMacAddress());
            // Runs once per item, so farRouterMac ends up derived from the last non-null item. For
            // items A then B, B's MAC wins.
            getShowMac(hybridInfoItem.getMacAddress());
            setupInfoModel.setLinkQuality(hybridInfoItem.getLinkQuality());
            oriSetupInfoFarList.add(setupInfoModel);
        }
    }

    /**
     * Sets farRouterMac to the raw MAC first. Then, if the cached "device-info" model has a
     * non-empty package slave MAC list, it replaces that value with the real MAC of the first
     * entry whose MAC isMacInRange of the given address. Every early return keeps the raw MAC.
     */
    private void getShowMac(String macAddress) {
        this.farRouterMac = macAddress;
        BaseEntityModel deviceInfo = EntityCache.getModel("device-info");
        if (!(deviceInfo instanceof DeviceInfoEntityModel)) {
            return;
        }
        DeviceInfoEntityModel.OtherInfo otherInfo = ((DeviceInfoEntityModel) deviceInfo).getOther();
        boolean hasLinkStateList = otherInfo != null && !otherInfo.getPkgSlvMacList().isEmpty();
        if (!hasLinkStateList) {
            return;
        }
        for (DeviceInfoEntityModel.OtherInfo.MacList mac : otherInfo.getPkgSlvMacList()) {
            // Entries with no real MAC are skipped even if their MAC would match.
            if (mac == null || TextUtils.isEmpty(mac.getRealMac())) {
                continue;
            }
            if (MeshRouterUtils.isMacInRange(mac.getMac(), macAddress)) {
                farRouterMac = mac.getRealMac();
                // The first matching entry wins, and later entries are not checked.
                break;
            }
        }
    }

    @Override
    public void initComplete() {
        // Listeners are attached only after initView has looked up the views. Null views are
        // skipped.
        initOnClickListener(this, new View[] {adjustCompleteBtn, routerLightTextView});
    }

    /**
     * A null array is ignored, and each null element is skipped.
     */
    protected void initOnClickListener(View.OnClickListener listener, View[] views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.btn_adjust_complete) {
            gotoLocTip();
        } else if (id == R.id.tv_router_light_unblink) {
            // Each tap builds a new dialog and stores it in the base-class field
            // mConfirmDialogBase, replacing the previous reference.
            mConfirmDialogBase = new CustomAlertDialog.Builder(this).create();
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
            mConfirmDialogBase.setMessageGravity(Gravity.CENTER);
            LayoutInflater factory = LayoutInflater.from(this);
            View content = factory.inflate(R.layout.smart_router_not_support_flashing_layout, null);
            setConfirmDialogView(content);
            TextView farRouterMacTextView = content.findViewById(R.id.tv_far_router_mac);
            // With a MAC the formatted string is shown, and without one the line is left blank.
            if (!TextUtils.isEmpty(farRouterMac)) {
                farRouterMacTextView.setText(
                        getString(R.string.IDS_smart_network_optimize_router_mac, farRouterMac));
            } else {
                farRouterMacTextView.setText("");
            }
            Button btnHaveKnown = content.findViewById(R.id.btn_have_known);
            btnHaveKnown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips the dismiss while the activity is finishing or when no dialog is
                    // stored.
                    if (isFinishing() || mConfirmDialogBase == null) {
                        return;
                    }
                    mConfirmDialogBase.dismiss();
                }
            });
            showConfirmDialogBase();
        }
    }

    private void gotoLocTip() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the infinite blink started in initView.
        stopFlickAnimation(greenLightImage);
        HiLinkBaseActivity.setReconnecting(false);
        setIsSuitRouter(false);
        // 重置设备保活参数
        HiLinkDiagnoseManager.setKeepAlive(false);
        HiLinkDiagnoseManager.getInstance();
        // 清空MESSAGE消息
        HiLinkDiagnoseManager.clearMessages();
        // The queue is cleared, then empty message 2 is sent. It pairs with message 0 sent at
        // start.
        HiLinkDiagnoseManager.sHandler.sendEmptyMessage(2);
    }

    @Override
    public void onBackPressed() {
        if (isFromCompleted) {
            // 从完成页进入时弹出退出提示框
            showExitDialog();
        } else {
            finish();
        }
    }

    private void showExitDialog() {
        // The negative listener is passed before the positive one: cancel dismisses, confirm
        // resets the guide state.
        createConfirmDialogBase(
                getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit_title),
                getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit),
                negativeButtonClick,
                positiveButtonClick);
        showConfirmDialogBase();
    }

    /**
     * start flicker animation
     *
     * @param view animation view
     */
    private void startFlickAnimation(View view) {
        if (view == null) {
            return;
        }
        // Alpha goes 1 to 0 linearly over 3000 ms. It repeats without end and reverses each time
        // (1→0→1 every 6000 ms) until clearAnimation is called.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(SmartRouterGuideCompleteActivity.DURATION_MILLIS);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * stop flicker animation
     *
     * @param view animation view
     */
    private void stopFlickAnimation(View view) {
        if (view == null) {
            return;
        }
        // Without this call the infinite animation would keep running on the view.
        view.clearAnimation();
    }
}
