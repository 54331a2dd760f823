/*
 * Guides the user through verifying a device PIN by manual entry or QR scan, and adds a skip
 * option for devices that DeviceFilterUtil reports as home-center devices. onCreate builds the
 * views, fits them to a folded landscape screen, picks the device image from proId and sets
 * homeCenterMode. updateSkipButton then shows the skip text and raises the button block to make
 * room for it. Each action reuses the incoming intent and changes only its target class, so the
 * caller's extras travel on to the next activity. refreshLayout runs again on every configuration
 * change.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.ClickGuard;
import cafebabe.DeviceFacade;
import cafebabe.DeviceFilterUtil;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TrustCircleHelper;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

public class AddDeviceQrCodeScanGuide extends BaseActivity implements View.OnClickListener {
    private static final String TAG = AddDeviceQrCodeScanGuide.class.getSimpleName();
    /**
     * Holds the launching intent, or an empty one if none was supplied. Every start method shares
     * it, so an extra added here, such as the skip-PIN flag, stays on it for any later launch from
     * this screen.
     */
    protected Intent mIntent = null;
    private ImageView qrCodeView = null;
    private ImageView qrCodeEquipmentView = null;
    private TextView skipPinVerifyText = null;
    /**
     * 0 不需要跳过pin验证
     * 1 需要跳过pin验证
     * 2 需要跳过pin验证，支持克隆HiLinkId，跳过前弹框确认
     */
    private int homeCenterMode = 0;
    /**
     * Integer.MIN_VALUE marks that the button block's original bottom margin has not been captured
     * yet. Once captured, the value never changes, so each margin update starts from the same base
     * instead of adding to the last result.
     */
    private int baseGuideButtonBottomMargin = Integer.MIN_VALUE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_qrcode_scan_guide);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        HwAppBar hwAppBar = findViewById(R.id.pin_code_verify_title);
        hwAppBar.setTitle(R.string.pin_code_verify_title);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        qrCodeView = findViewById(R.id.qr_code_view);
        qrCodeEquipmentView = findViewById(R.id.qr_code_equipment_view);
        HwButton manualInputBtn = findViewById(R.id.manual_input_pin);
        HwButton qrcodeScanBtn = findViewById(R.id.qrscan_pin);
        manualInputBtn.setOnClickListener(this);
        qrcodeScanBtn.setOnClickListener(this);
        skipPinVerifyText = findViewById(R.id.skip_pin_verify_text);
        skipPinVerifyText.setOnClickListener(this);
        // Only a folded screen in landscape gives the guide frame and the device image fixed
        // heights of 312 dp and 259.2 dp, converted to pixels through the app context.
        if (ScreenLayoutUtils.isMateXFolded() && ScreenLayoutUtils.isMateXLandscape(this)) {
            FrameLayout guideView = findViewById(R.id.guide_view);
            ViewGroup.LayoutParams layoutParams = guideView.getLayoutParams();
            layoutParams.height = ScreenLayoutUtils.dipToPxAppContext(312.0f);
            guideView.setLayoutParams(layoutParams);
            layoutParams = qrCodeEquipmentView.getLayoutParams();
            layoutParams.height = ScreenLayoutUtils.dipToPxAppContext(259.2f);
            qrCodeEquipmentView.setLayoutParams(layoutParams);
        }
        // This runs before initRouterHomeCenter, so the updateSkipButton call inside it returns at
        // once while homeCenterMode is still 0. The call at the end of onCreate is the one that
        // shows the skip text.
        refreshLayout();
        updateRootViewMarginDefault(findViewById(R.id.device_add_qr_guide_view));
        Intent intent = getIntent();
        // A null intent is replaced with an empty one, so mIntent is never null after this point;
        // startHandDeviceAdd relies on that.
        if (intent == null) {
            intent = new Intent();
            Logger.printLog(true, TAG, "getIntent is null");
        }
        mIntent = intent;
        initRouterHomeCenter(intent);
        String url = null;
        String proId = mIntent.getStringExtra("proId");
        // The icon URL is looked up only when the device list table has this proId. If it does
        // not, or the URL comes back empty, the built-in equipment drawable is shown. The same
        // drawable also serves as the placeholder while a URL loads.
        if (DeviceFacade.getDeviceListTable(proId) != null) {
            url = AppInitializer.getDeviceIconUrl(proId);
        }
        if (TextUtils.isEmpty(url)) {
            qrCodeEquipmentView.setImageResource(R.drawable.ic_equipment);
        } else {
            AppInitializer.setImageWithPlaceholder(qrCodeEquipmentView, url, R.drawable.ic_equipment);
        }
        qrCodeView.setImageResource(R.drawable.ic_qrscan_guide);
        updateSkipButton();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        refreshLayout();
    }

    /**
     * Reapplies padding, button widths and the skip-text margin. It can run on every configuration
     * change because the margin is rebuilt from the captured base each time.
     */
    private void refreshLayout() {
        ScreenLayoutUtils.setViewPaddingDefault(findViewById(R.id.pin_code_verify_title));
        ScreenLayoutUtils.setViewPaddingDefault(
            findViewById(R.id.add_device_guide_button_layout));
        updateButtonWidth(R.id.manual_input_pin);
        updateButtonWidth(R.id.qrscan_pin);
        updateSkipButton();
    }

    /**
     * Any home-center proId sets mode 1, which rises to 2 when TrustCircleHelper reports clone
     * HiLinkId support. Any other proId leaves the mode at 0, so the skip text stays hidden.
     */
    private void initRouterHomeCenter(Intent freshIntent) {
        if (freshIntent == null) {
            Logger.printLog(true, TAG, "initRouterHomeCenter intent is null");
            return;
        }
        String proId = freshIntent.getStringExtra("proId");
        if (DeviceFilterUtil.isHomeCenterDevice(proId)) {
            homeCenterMode = 1;
            if (TrustCircleHelper.isSupportCloneHiLinkId()) {
                homeCenterMode = 2;
            }
            Logger.debug(true, TAG, "initRouterHomeCenter ", homeCenterMode);
        }
    }

    /**
     * Mode 0 leaves the skip text as the layout defines it. Modes 1 and 2 differ only in the text
     * shown here and, in onClick, in whether a confirmation dialog comes first.
     */
    private void updateSkipButton() {
        if (homeCenterMode == 0) {
            return;
        }
        if (homeCenterMode == 1) {
            skipPinVerifyText.setText(R.string.add_device_skip_pin_verify);
        } else {
            skipPinVerifyText.setText(R.string.add_device_skip_pin_home_center_verify);
        }
        skipPinVerifyText.setVisibility(View.VISIBLE);
        // Posted so it runs after layout, when the skip text has a measured height. The button
        // block's bottom margin is set to its original value plus that height plus 16 dp, but only
        // when the block's params are RelativeLayout params.
        skipPinVerifyText.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout guideButtonLayout =
                    findViewById(R.id.add_device_guide_button_layout);
                ViewGroup.LayoutParams layoutParams = guideButtonLayout.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeLayoutParams =
                        (RelativeLayout.LayoutParams) layoutParams;
                    if (baseGuideButtonBottomMargin == Integer.MIN_VALUE) {
                        baseGuideButtonBottomMargin = relativeLayoutParams.bottomMargin;
                    }
                    // Example: with a base of 24 px, a measured text height of 60 px and 16 dp
                    // equal to 48 px, the margin becomes 132 px. A later run after rotation starts
                    // again from 24 px, not from 132.
                    relativeLayoutParams.bottomMargin = baseGuideButtonBottomMargin
                        + (skipPinVerifyText.getMeasuredHeight()
                            + BaseUtil2.getDimensionPixelSize(R.dimen.cs_16_dp));
                    guideButtonLayout.setLayoutParams(relativeLayoutParams);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.printLog(true, TAG, "onClick view is null");
            return;
        }
        // 防止1秒内重复点击
        long currentTime = System.currentTimeMillis();
        // The timestamp is a static field on ClickGuard, not on this activity. Ignored clicks do
        // not update it, so the window counts from the last accepted click. If that click was at
        // 10,000 ms, clicks at 10,400 and 10,900 are dropped and one at 11,100 goes through. A
        // zero or negative interval does not count as a repeat.
        long interval = currentTime - ClickGuard.lastClickTime;
        if (interval > 0L && interval < 1000L) {
            return;
        }
        ClickGuard.lastClickTime = currentTime;
        int viewId = view.getId();
        if (viewId == R.id.manual_input_pin) {
            startManualInput();
        } else if (viewId == R.id.qrscan_pin) {
            startQrScan();
        } else if (viewId == R.id.skip_pin_verify_text) {
            // Mode 1 goes straight to adding the device by hand. Mode 2 first shows a dialog, and
            // only its confirm button continues; the cancel button is given no callback.
            if (homeCenterMode == 1) {
                startHandDeviceAdd();
            } else {
                String title =
                    getResources().getText(R.string.dialog_area_title).toString();
                String content =
                    getResources().getText(R.string.add_device_skip_pin_content).toString();
                String cancel =
                    getResources().getText(R.string.add_device_dialog_btn_cancle).toString();
                String confirm =
                    getResources().getText(R.string.add_device_skip).toString();
                DialogConfig dialogConfig = new DialogConfig(title, content);
                dialogConfig.setCancelText(cancel);
                dialogConfig.setConfirmText(confirm);
                dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        startHandDeviceAdd();
                    }
                }, null);
                DialogHelper2.showPromptDialog(this, dialogConfig);
            }
        } else {
            Logger.printLog(true, TAG, "onClick view not found");
        }
    }

    /**
     * Both this method and startQrScan point the shared intent at a different activity class.
     * setClassName leaves its extras, including proId, in place.
     */
    protected void startManualInput() {
        if (mIntent == null) {
            mIntent = new Intent();
        }
        mIntent.setClassName(getPackageName(),
            "com.huawei.smarthome.deviceadd.ui.activity.DeviceVerifyActivity");
        startActivity(mIntent);
    }

    protected void startQrScan() {
        if (mIntent == null) {
            mIntent = new Intent();
        }
        mIntent.setClassName(getPackageName(),
            "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanActivity");
        startActivity(mIntent);
    }

    /**
     * Sets the skip-PIN flag before launching. Unlike the other start methods it has no null
     * check, so it depends on onCreate having set mIntent.
     */
    final void startHandDeviceAdd() {
        mIntent.putExtra("router_home_center_skip_pin", true);
        mIntent.setClassName(getPackageName(),
            "com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity");
        startActivity(mIntent);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
