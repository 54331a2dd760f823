/*
 * Shows a switch for the inductionEnable value of the current device's light service and sends
 * each change to the device. A tap flips the switch at once, shows a loading dialog and sends the
 * new value. The result callback only posts message 999 (success) or 888 (failure) to
 * NightLampHandler. The handler closes the dialog and, on failure, flips the switch back. switchOn
 * is the state shared between the tap, the request and the handler.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceFacade;
import cafebabe.DeviceRuleHelper;
import cafebabe.ResultCallback20;
import cafebabe.SafeHandler;

import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 夜灯功能开关页面
 */
public class NightLampActivity extends BiBaseActivity implements View.OnClickListener {
    private static final String TAG = NightLampActivity.class.getSimpleName();

    private TextView mTitleView;

    private ImageView rightView;

    private ImageView backView;

    /**
     * mInductionEnable
     */
    private int mInductionEnable;

    /**
     * switchOn
     */
    private boolean switchOn;

    /**
     * 开关
     */
    private ImageView switchView;

    /**
     * LoadDialog
     */
    private LoadDialog loadDialog;

    private NightLampHandler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_night_lamp);
        loadDialog = new LoadDialog(this);
        if (loadDialog.messageView != null) {
            loadDialog.messageView.setText(R.string.hw_common_device_modify_location_modifing);
        }
        mTitleView = (TextView) findViewById(R.id.title);
        mTitleView.setText(R.string.night_lamp);
        backView = (ImageView) findViewById(R.id.back);
        backView.setOnClickListener(this);
        rightView = (ImageView) findViewById(R.id.right);
        rightView.setVisibility(View.GONE);
        switchView = (ImageView) findViewById(R.id.iv_switch);
        switchView.setOnClickListener(this);
        handler = new NightLampHandler(this);
        Object obj = DeviceRuleHelper.getServiceDataValue("light", "inductionEnable");
        // A missing or non-Integer value counts as 0, and only exactly 1 shows the switch as on.
        mInductionEnable = obj instanceof Integer ? (int) obj : 0;
        if (mInductionEnable == 1) {switchOn = true;
            switchView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_switch_on));
        } else {
            switchOn = false;
            switchView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_switch_off));
        }
    }
    /**
     * 设置透明状态栏, 在沉浸式模式下
     */
    @Override
    public void setTranslucentWindows() {
        // 标题栏的颜色
        DeviceRuleHelper.setStatusBarColor(this, Color.argb(243, 242, 242, 242));
    }

    /**
    * onClick
    *
    * @param view view
    */
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.iv_switch) {
            // The switch changes before the request is sent, and the value sent is the new state:
            // 0 when turning off, 1 when turning on.
            if (switchOn) {
                switchOn = false;
                switchView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_switch_off));
                showOrHideLoadingDialog(loadDialog, true);
                setInductionEnable(0);
            } else {
                switchOn = true;
                switchView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_switch_on));
                showOrHideLoadingDialog(loadDialog, true);
                setInductionEnable(1);
            }
        }
    }

    private void setInductionEnable(int status) {
        // The map holds only the inductionEnable key, so its initial capacity is 1.
        Map<String, Object> serviceData = new HashMap<String, Object>(1);
        serviceData.put("inductionEnable", status);
        // The callback only posts a message code, so every view change on the result happens in
        // NightLampHandler.
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(DeviceRuleHelper.getCurrentDevice(),
                "light", serviceData, new ResultCallback20() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object data) {
                if (resultCode == 0) {
                    // 执行操作成功
                    handler.sendEmptyMessage(999);
                } else {
                    // 执行操作失败
                    handler.sendEmptyMessage(888);
                }
            }
        });
    }

    /**
    * 处理开关设置结果
    */
    static final class NightLampHandler extends SafeHandler<NightLampActivity> {
        NightLampHandler(NightLampActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(NightLampActivity activity, Message message) {
            // Any result closes the loading dialog. A 999 leaves the already flipped switch as it
            // is, and a 888 flips switchOn and the icon back, undoing the tap.
            if (activity == null || message == null) {
                return;
            }
            // 关闭转圈对话框
            showOrHideLoadingDialog(activity.loadDialog, false);
            // 处理编辑回调
            if (message.what == 888) {
                // 如果失败
                if (activity.switchOn) {
                    activity.switchOn = false;
                    activity.switchView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_public_switch_off));
                } else {
                    activity.switchOn = true;
                    activity.switchView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_public_switch_on));
                }
            }
        }
    }
}
