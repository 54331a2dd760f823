/*
 * Shows ways to reconnect when the phone is not connected to the device. Entity.getDeviceType()
 * chooses between two layouts. MBB gets manual Wi-Fi, QR scan, NFC and mobile-data entries. Any
 * other type gets an open-Wi-Fi entry, a mobile-data/remote-login entry and a tip text. initView
 * and initComplete branch on the same type, so fields of the layout not inflated stay null.
 * onClick maps view ids to system settings pages or other activities. On HOME devices, leaving for
 * settings finishes this screen, and onResume sends non-Simplified-Chinese HOME users straight to
 * Wi-Fi settings.
 */
package com.huawei.smarthome.hilink.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.CommonUtil2;
import cafebabe.FileLogger;
import cafebabe.FeatureSupport;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.settings.activity.NfcConnectActivity;
import com.huawei.mw.plugin.settings.qrcode.QrCodeActivity;
import com.huawei.smarthome.hilink.R;

/**
 * This class is mainly for the page when the device is not connected
 *
 */
public class DisconnectActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "DisconnectActivity";

    /**
     * RETURN_CHAR is removed from the tip text, and LINE_CHAR both splits it and joins the
     * rewrapped lines in autoSplitText.
     */
    private static final String RETURN_CHAR = "\r";

    private static final String LINE_CHAR = "\n";

    private LinearLayout openWifiLinearLayout;

    private LinearLayout homeOrQrScanLinearLayout;

    private TextView disconnectTipText;

    private LinearLayout manualConnectLayout;

    private LinearLayout qrCodeScanLayout;

    private LinearLayout nfcConnectWifiLayout;

    private LinearLayout mobileNetworkLayout;

    private View mobileNetworkLine;

    private View mbbDisconnectLine;

    @Override
    public void initView() {
        // Only the chosen layout's views are looked up; fields of the other layout stay null, and
        // initComplete must branch the same way before using them.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            setContentView(R.layout.mbb_disconnect_layout);
            nfcConnectWifiLayout = findViewById(R.id.nfc_layout);
            manualConnectLayout = findViewById(R.id.manual_connect_wifi_layout);
            qrCodeScanLayout = findViewById(R.id.qr_code_scan_layout);
            mbbDisconnectLine = findViewById(R.id.mbb_diconnect_line);
            mobileNetworkLayout = findViewById(R.id.mbb_open_mobile_network_layout);
            mobileNetworkLine = findViewById(R.id.mbb_open_mobile_network_line);
        } else {
            setContentView(R.layout.home_disconnect_layout);
            openWifiLinearLayout = findViewById(R.id.id_wifi_disconnet_open_wifi_layout);
            homeOrQrScanLinearLayout = findViewById(R.id.id_disconnect_qrcode_or_reomte_login);
            disconnectTipText = findViewById(R.id.id_disconnect_tip);

            // 自动截断一行的文本，自动换行显示
            disconnectTipText.getViewTreeObserver().addOnGlobalLayoutListener(new OnTextViewGlobalLayoutListener());
        }
    }

    @Override
    public void initComplete() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            manualConnectLayout.setOnClickListener(this);
            qrCodeScanLayout.setOnClickListener(this);
            nfcConnectWifiLayout.setOnClickListener(this);
            mobileNetworkLayout.setOnClickListener(this);
        } else {
            openWifiLinearLayout.setOnClickListener(this);
            homeOrQrScanLinearLayout.setOnClickListener(this);
        }

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // The NFC entry and its divider are shown only when the phone supports NFC; connectNfc
            // repeats this check before starting NfcConnectActivity.
            if (CommonUtil2.isNfcSupported(this)) {
                nfcConnectWifiLayout.setVisibility(View.VISIBLE);
                mbbDisconnectLine.setVisibility(View.VISIBLE);
            } else {
                nfcConnectWifiLayout.setVisibility(View.GONE);
                mbbDisconnectLine.setVisibility(View.GONE);
            }
            // The mobile-data entry and its line are made visible only when neither Wi-Fi nor
            // mobile data is connected and App.isOverseaCountry() is false; otherwise they keep
            // the visibility given in the layout file.
            if (!FeatureSupport.isWifiConnected(this)
                && !WifiConnectUtils.isMobileConnected(this)
                && !App.isOverseaCountry()) {
                mobileNetworkLayout.setVisibility(View.VISIBLE);
                mobileNetworkLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Ids from both layouts are checked here because either layout's views may be the clicked
        // ones. The home layout's QR/remote-login entry shares the mobile-network path with the
        // MBB mobile-data entry.
        if (id == R.id.manual_connect_wifi_layout) {
            // 去手动连接界面
            goSystemWifiSet();
        } else if (id == R.id.qr_code_scan_layout) {
            // 二维码扫描界面
            startActivity(new Intent(this, QrCodeActivity.class));
        } else if (id == R.id.nfc_layout) {
            // NFC连接
            connectNfc();
        } else if (id == R.id.id_wifi_disconnet_open_wifi_layout) { // 去开启Wi-Fi
            goSystemWifiSet();
        } else if (id == R.id.mbb_open_mobile_network_layout || id == R.id.id_disconnect_qrcode_or_reomte_login) {
            // 去开启流量或者进行远程登录
            goMobileNetworkSettings();
        } else {
            FileLogger.logWarn(TAG, "click abnormal!");
        }
    }

    private void goMobileNetworkSettings() {
        // Opens the system data roaming settings page in a new task; only HOME devices then close
        // this screen.
        Intent mobileIntent = new Intent(android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS);
        mobileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mobileIntent);

        // home设备跳转后关闭当前界面
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            finish();
        }
    }

    /**
     * 去手动连接界面
     */
    private void goSystemWifiSet() {
        Intent wifiIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        wifiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(wifiIntent);

        // home设备跳转后关闭当前界面
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            finish();
        }
    }

    private void connectNfc() {
        // Rechecks NFC support and the MBB type, so the click does nothing unless both hold.
        if (CommonUtil2.isNfcSupported(this) && (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)) {
            Intent intent = new Intent(this, NfcConnectActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 判断网络是否可用
     *
     * @return 网络是否可用
     */
    private boolean isConnectedNetwork() {
        // Returns true only when the service is a ConnectivityManager whose active network exists
        // and is connected. No active network or another service type yields false.
        Object systemService = getSystemService(Context.CONNECTIVITY_SERVICE);
        if (systemService instanceof ConnectivityManager) {
            NetworkInfo networkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void deviceAvailable() {
        // After the base handling, an MBB screen closes once the device becomes available; other
        // device types stay on this page.
        super.deviceAvailable();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            finish();
        }
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        hideFloatHint();
    }

    class OnTextViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Marked for API level 16 because removeOnGlobalLayoutListener exists from that level.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        @SuppressWarnings("deprecation")
        public void onGlobalLayout() {
            // 监听移除后只处理一次
            disconnectTipText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            // 自动换行显示
            String currentText = autoSplitText(disconnectTipText);
            // An empty result leaves the original text in place.
            if (!TextUtils.isEmpty(currentText)) {
                disconnectTipText.setText(currentText);
            }
        }
    }

    /**
     * Rewraps text so each line fits the view's inner width (width minus left and right padding).
     * It breaks at the character before the overflow, not at word boundaries. A width of 0 or
     * less, as before layout, returns the text unchanged.
     */
    private String autoSplitText(TextView tv) {
        // 原始文本
        final String rawText = tv.getText().toString();
        // 字体
        Paint tvPaint = tv.getPaint();
        // 控件可用宽度
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        if (tvWidth <= 0) {
            return rawText;
        }

        // 将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll(RETURN_CHAR, "").split(LINE_CHAR);
        // 字符串缓存
        StringBuilder sbNewText = new StringBuilder(64);
        boolean isFirstCacheLine = true;
        for (String rawTextLine : rawTextLines) {
            // A newline goes between the original lines but not before the first one, so the
            // existing line breaks are kept.
            if (!isFirstCacheLine) {
                sbNewText.append(LINE_CHAR);
            } else {
                isFirstCacheLine = false;
            }
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                // 如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                // 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Worked case: with an inner width of 100 and each character 30 wide, "ABCD" runs
                // A=30, B=60, C=90, D=120. D overflows, so a newline is appended and D is measured
                // again from 0, giving "ABC\nD".
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append(LINE_CHAR);
                        // Stepping back makes the loop retry the same character at the start of
                        // the new line instead of dropping it.
                        --cnt;
                        lineWidth = 0;
                    }
                }
            }
        }
        return sbNewText.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideFloatHint();
        // Non-Simplified-Chinese HOME users skip this page: system Wi-Fi settings open in a new
        // task and the activity finishes on resume.
        if (!CommonLibUtils.isSimplifiedChinese() && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // 非中文版本，跳转到Android系统Wi-Fi设置界面
            // 去开启Wi-Fi
            Intent wifiIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
            wifiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(wifiIntent);
            finish();
        }
    }
}
