/*
 * Lets the user edit three preset volumes for the dispenser (small, middle and big) and returns
 * them to the caller. onCreate reads the starting volumes and the wheel step from the intent and
 * shows them with a unit. Tapping a row opens one shared bottom dialog whose number wheel lists
 * values in that row's fixed range. OK writes the picked value into the matching field and label.
 * Leaving through the title back icon or the system back key packs the three values into a
 * RESULT_OK intent before finishing, and destroy reports the stay time and dismisses the dialog.
 */
package com.huawei.app.devicecontrol.activity.devices.water;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TextEscapeUtils;

import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.app.devicecontrol.view.device.NumberWheelView;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 饮水机容量设置界面
 */
public class DeviceWaterVolumeSettingActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = DeviceWaterVolumeSettingActivity.class.getSimpleName();

    private String mProductId;
    private String mDeviceModel;
    private String mDeviceSn;

    /**
     * Gap between neighbouring wheel values. It defaults to 10 when the extra is absent.
     */
    private int mStep;
    private TextView titleView;

    TextView smallVolumeView;
    TextView middleVolumeView;
    TextView bigVolumeView;

    /**
     * Current volumes. They start from the intent, change only when OK is pressed in the dialog,
     * and are what returnResult sends back.
     */
    int smallVolume;
    int middleVolume;
    int bigVolume;

    private long startTime;

    private ForegroundOverlayHelper activityHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        activityHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_water_volume_setting);
        startTime = System.currentTimeMillis();

        if (getIntent() != null) {
            SafeIntent safeIntent = new SafeIntent(getIntent());
            // The defaults apply when an extra is missing. If there is no intent at all, the
            // volumes and mStep all stay 0.
            smallVolume = safeIntent.getIntExtra("key_volume_small", 150);
            middleVolume = safeIntent.getIntExtra("key_volume_middle", 250);
            bigVolume = safeIntent.getIntExtra("key_volume_big", 350);
            mStep = safeIntent.getIntExtra("key_volume_step", 10);
            mProductId = safeIntent.getStringExtra("device_product_id");
            mDeviceSn = safeIntent.getStringExtra("device_sn");
            mDeviceModel = safeIntent.getStringExtra("device_model");
        }

        titleView = (TextView) findViewById(R.id.tv_title_name);
        smallVolumeView = (TextView) findViewById(R.id.tv_waterVolSet_small);
        middleVolumeView = (TextView) findViewById(R.id.tv_waterVolSet_middle);
        bigVolumeView = (TextView) findViewById(R.id.tv_waterVolSet_big);
        ImageView backButton = (ImageView) findViewById(R.id.iv_title_back);
        RelativeLayout smallLayout = (RelativeLayout) findViewById(R.id.rl_waterVolSet_small);
        RelativeLayout middleLayout = (RelativeLayout) findViewById(R.id.rl_waterVolSet_middle);
        RelativeLayout bigLayout = (RelativeLayout) findViewById(R.id.rl_waterVolSet_big);

        backButton.setOnClickListener(this);
        smallLayout.setOnClickListener(this);
        middleLayout.setOnClickListener(this);
        bigLayout.setOnClickListener(this);

        // 饮水机容量设置
        titleView.setText(R.string.water_bioler_title_volume_setting);
        String unit = getString(R.string.water_bioler_volume_unit);
        smallVolumeView.setText(TextEscapeUtils.concat(smallVolume, unit));
        middleVolumeView.setText(TextEscapeUtils.concat(middleVolume, unit));
        bigVolumeView.setText(TextEscapeUtils.concat(bigVolume, unit));

        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.water_startup_title_action_bar));
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.iv_title_back) {
            returnResult();
        } else if (view.getId() == R.id.rl_waterVolSet_small) {
            // Each row has its own fixed range: small 50–150, middle 160–250, big 260–400. The
            // stored value is passed so the wheel opens on it.
            showVolumeDialog(view, 50, 150, smallVolume);
        } else if (view.getId() == R.id.rl_waterVolSet_middle) {
            showVolumeDialog(view, 160, 250, middleVolume);
        } else if (view.getId() == R.id.rl_waterVolSet_big) {
            showVolumeDialog(view, 260, 400, bigVolume);
        }
    }

    /**
     * The dialog and its views are created on first use and reused for every row. Only the title,
     * the wheel data and the button listeners change per call.
     */
    private View dialogView;
    private TextView dialogTitleView;
    NumberWheelView volumeWheel;
    private TextView cancelView;
    private TextView okView;
    AlertDialog dialog;

    private void showVolumeDialog(View view, int minVolume, int maxVolume, int currVolume) {
        if (dialogView == null) {
            dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_water_jrysb_volume_setting, null);
            dialogTitleView = (TextView) dialogView.findViewById(R.id.tv_dialogWaterVolSet_title);
            volumeWheel = (NumberWheelView) dialogView.findViewById(R.id.wv_dialogWaterVolSet_wheel);
            cancelView = (TextView) dialogView.findViewById(R.id.tv_dialogWaterVolSet_cancel);
            okView = (TextView) dialogView.findViewById(R.id.tv_dialogWaterVolSet_ok);
        }

        if (view.getId() == R.id.rl_waterVolSet_small) {
            dialogTitleView.setText(
                    String.format(Locale.ENGLISH, getString(R.string.water_bioler_capacity_setting),
                            getString(R.string.water_bioler_volume_small)));
        } else if (view.getId() == R.id.rl_waterVolSet_middle) {
            dialogTitleView.setText(
                    String.format(Locale.ENGLISH, getString(R.string.water_bioler_capacity_setting),
                            getString(R.string.water_bioler_volume_middle)));
        } else if (view.getId() == R.id.rl_waterVolSet_big) {
            dialogTitleView.setText(
                    String.format(Locale.ENGLISH, getString(R.string.water_bioler_capacity_setting),
                            getString(R.string.water_bioler_volume_big)));
        }

        // The range is listed from min upward in mStep increments. For example, 50–150 with step
        // 10 gives 11 entries, "50" to "150". If the step does not divide the range, max is left
        // out: 160–250 with step 20 ends at 240.
        ArrayList<String> dataList = new ArrayList<>((maxVolume - minVolume) / mStep + 1);
        for (int i = minVolume; i <= maxVolume; i += mStep) {
            dataList.add(String.valueOf(i));
        }
        volumeWheel.setUnitText(getString(R.string.water_bioler_volume_unit));
        volumeWheel.setDataList(dataList, String.valueOf(currVolume));

        if (dialog == null) {
            dialog = new AlertDialog.Builder(this, R.style.Custom_Dialog_Style).create();
            dialog.setCanceledOnTouchOutside(false);
        }
        // The content is set after show because AlertDialog installs its own content when first
        // shown, which would replace a layout set earlier.
        dialog.show();
        dialog.setContentView(dialogView);

        applyDialogLayout();

        // The row id is captured so OK updates the row that opened the dialog. Both listeners are
        // replaced on every call, so handlers from an earlier row never fire.
        final int viewId = view.getId();
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected item that is not a number is stored as 0 by parseVolume.
                int curr = parseVolume(volumeWheel.getCurrentSelectedItem());
                String unit = getString(R.string.water_bioler_volume_unit);
                if (viewId == R.id.rl_waterVolSet_small) {
                    smallVolume = curr;
                    smallVolumeView.setText(TextEscapeUtils.concat(smallVolume, unit));
                } else if (viewId == R.id.rl_waterVolSet_middle) {
                    middleVolume = curr;
                    middleVolumeView.setText(TextEscapeUtils.concat(middleVolume, unit));
                } else if (viewId == R.id.rl_waterVolSet_big) {
                    bigVolume = curr;
                    bigVolumeView.setText(TextEscapeUtils.concat(bigVolume, unit));
                }
                dialog.dismiss();
            }
        });

        // 特定屏幕形态下重新设置对话框属性
        if (ScreenLayoutUtils.isPadDevice() || ScreenLayoutUtils.isScreenSpreaded(this)) {
            ScreenLayoutUtils.setDialogAttributes(dialog.getWindow(), this);
        }
    }

    private void applyDialogLayout(){
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        // With bottom gravity, attrs.y is measured up from the screen's bottom edge. The decor
        // padding gives the same 16dp margin on the left and right.
        attrs.gravity = Gravity.BOTTOM;
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        /* 对话框与屏幕两侧及底部留出边距 */
        int space = ScreenLayoutUtils.dipToPx(this, 16);
        attrs.y = space; // 底部留有空隙
        window.setAttributes(attrs);
        window.getDecorView().setPadding(space, 0, space, 0);
    }

    static int parseVolume(String value) {
        int volume = 0;
        try {
            // Integer.parseInt also throws NumberFormatException for null, so a null or
            // non-numeric string yields 0 and is logged.
            volume = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "116I: ", value, " is not a number string.");
        }

        return volume;
    }

    @Override
    public void onBackPressed() {
        // returnResult sets the result and finishes first. The default back handling then runs on
        // an activity already finishing.
        returnResult();
        super.onBackPressed();
    }

    private void returnResult() {
        Intent resultIntent = new Intent();
        // The keys match those read in onCreate, so the caller can read the values back the same
        // way. The step is not returned.
        resultIntent.putExtra("key_volume_small", smallVolume);
        resultIntent.putExtra("key_volume_middle", middleVolume);
        resultIntent.putExtra("key_volume_big", bigVolume);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onDestroy() {
        // 页面停留时长
        BiBaseActivity.reportDeviceStatistic(startTime, mProductId, mDeviceSn, "waterDispenserSize", mDeviceModel);
        // The dialog is dismissed so its window is not left attached after the activity is
        // destroyed.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
