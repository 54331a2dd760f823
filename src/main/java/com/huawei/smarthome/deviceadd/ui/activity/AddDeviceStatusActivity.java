/*
 * Waits for Wi-Fi to be on before opening the device scan screen. onCreate registers a Wi-Fi state
 * receiver. It then either sends message 1001 at once, if Wi-Fi is already enabled, or schedules
 * 1006 for six seconds later. StatusHandler turns 1001 into a launch of AddDeviceScanActivity
 * followed by finish. It turns 1006 into a final check that either sends 1001 or swaps the loading
 * state for a no-network message. The receiver posts to the same messageHandler and cancels the
 * pending timeout when Wi-Fi comes on. onDestroy unregisters the receiver and drops any queued
 * messages.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.BroadcastUtils2;
import cafebabe.Logger;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

public class AddDeviceStatusActivity extends BaseActivity {
    static final String TAG = AddDeviceStatusActivity.class.getSimpleName();

    private CustomDialog customDialog;

    /**
     * handler
     */
    private Handler messageHandler;

    /**
     * 正在扫描
     */
    private TextView scanLoadingText;

    /**
     * 提示文本
     */
    private TextView unfinishedCheck;

    private Context mContext;

    /**
     * hwTitle
     */
    private HwAppBar mHwAppBar;

    /**
     * 用于调整margin的相对布局
     */
    private RelativeLayout marginView;

    /**
     * loading
     */
    FrameLayout loadingProgress;

    /**
     * wifiIcon
     */
    private ImageView wifiIcon;

    /**
     * 广播
     */
    private BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent broadIntent) {
            Object[] logArgs = {"broadcast is:", System.currentTimeMillis()};
            Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printArgs(TAG, logArgs);
            // onDestroy clears the receiver field, so a broadcast that still arrives afterwards is
            // ignored here.
            if (wifiStateReceiver == null || broadIntent == null) {
                return;
            }
            String action = broadIntent.getAction();
            if (action == null) {
                return;
            }
            // A missing extra defaults to disabled, so such a broadcast never starts the scan.
            int wifiState = broadIntent.getIntExtra("wifi_state", WifiManager.WIFI_STATE_DISABLED);
            if (!WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                return;
            }
            if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                // The pending timeout is removed first, so the no-network message cannot appear
                // after the scan screen has been requested.
                messageHandler.removeMessages(1006);
                messageHandler.sendEmptyMessage(1001);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_status);
        // Stored so that registration here and the unregister call in onDestroy use the same
        // context.
        mContext = AddDeviceStatusActivity.this;
        messageHandler = new StatusHandler(this);
        IntentFilter wifiStateFilter = new IntentFilter();
        wifiStateFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        BroadcastUtils2.registerSystemReceiver(mContext, wifiStateReceiver, wifiStateFilter);
        WifiManager wifiManager = BaseUtil2.getWifiManager();
        // A null WifiManager counts as Wi-Fi off, which sends the screen down the six-second
        // timeout path.
        boolean isWifiOpen = wifiManager != null && wifiManager.isWifiEnabled();
        if (isWifiOpen) {
            messageHandler.sendEmptyMessage(1001);
        } else {
            // 6秒后仍未开启WiFi则提示无网络
            messageHandler.sendEmptyMessageDelayed(1006, 6000L);
        }
        loadingProgress = findViewById(R.id.add_device_loading_progress_bar);

        ImageView loadingCircle = findViewById(R.id.circle_scale);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scan_hilink_device);
        loadingCircle.setAnimation(animation);

        unfinishedCheck = findViewById(R.id.unfinished_check);
        wifiIcon = findViewById(R.id.icon_wifi);
        scanLoadingText = findViewById(R.id.add_device_scan_loading_text);

        marginView = findViewById(R.id.margin_view);
        updateViewMargin(marginView);

        mHwAppBar = findViewById(R.id.device_status_title);
        mHwAppBar.setTitle(R.string.add_device_choice_title_name);
        mHwAppBar.setTitleColor(ContextCompat.getColor(mContext, R.color.emui_appbar_title));
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        updateRootViewMarginDefault(marginView);
    }

    /**
     * Receives the activity as the object argument and does nothing if the activity or the message
     * is null. Both message codes arrive through the activity's messageHandler.
     */
    static final class StatusHandler extends WeakRefHandler {
        StatusHandler(AddDeviceStatusActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            final AddDeviceStatusActivity activity = (AddDeviceStatusActivity) object;
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // WiFi已开启，进入扫描页面
                case 1001: {
                    // Clears any other queued 1001 so the scan screen starts only once. If
                    // onCreate and the Wi-Fi broadcast both sent 1001, the first one handled
                    // removes the second before it runs.
                    activity.messageHandler.removeMessages(1001);
                    Intent intent = new Intent();
                    intent.setClassName(activity.getPackageName(),
                        "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity");
                    activity.startActivity(intent);
                    // Finishing takes this screen off the back stack, so backing out of the scan
                    // screen does not return here.
                    activity.finish();
                    break;
                }
                // 等待WiFi开启超时
                case 1006: {
                    // Wi-Fi state is read again at the timeout. If Wi-Fi is on by now, the flow
                    // continues through 1001 like the broadcast path and skips the no-network
                    // message.
                    WifiManager wifiManager = BaseUtil2.getWifiManager();
                    boolean isWifiOpen = wifiManager != null && wifiManager.isWifiEnabled();
                    if (isWifiOpen) {
                        activity.messageHandler.sendEmptyMessage(1001);
                        return;
                    }
                    // Hides the scanning text and spinner and shows the Wi-Fi icon and the
                    // no-network text. The receiver stays registered, so a later Wi-Fi enabled
                    // broadcast still sends 1001 and moves on.
                    String tip = activity.getString(R.string.add_device_no_network);
                    activity.scanLoadingText.setVisibility(View.GONE);
                    if (activity.loadingProgress != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.loadingProgress.setVisibility(View.GONE);
                            }
                        });
                    }
                    activity.wifiIcon.setVisibility(View.VISIBLE);
                    activity.unfinishedCheck.setText(tip);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check stops a second unregister. Nulling the field also makes the receiver
        // ignore any late broadcast.
        if (wifiStateReceiver != null) {
            BroadcastUtils2.unregisterReceiver(mContext, wifiStateReceiver);
            wifiStateReceiver = null;
        }
        // Removing both codes stops a queued 1001 from launching the scan screen, and a pending
        // 1006 from touching views, after the activity is gone.
        if (messageHandler != null) {
            messageHandler.removeMessages(1001);
            messageHandler.removeMessages(1006);
        }
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the dialog and the margin view are refitted for the new configuration; the other
        // views keep their current state.
        updateDialog(customDialog);
        updateViewMargin(marginView);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
