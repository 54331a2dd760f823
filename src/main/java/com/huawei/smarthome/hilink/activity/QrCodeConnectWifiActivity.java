/*
 * Guides the user onto the device's Wi-Fi. It reads the target SSID from the launching intent and
 * fills the credential labels, then builds a tip whose links open the system Wi-Fi settings or the
 * factory-reset screen. The buttons open Wi-Fi settings or a QR scanner, and the scanner's result
 * replaces the target SSID. An event-bus listener is registered in initView and removed in
 * onDestroy; it closes the screen when a scan-success action arrives. Base-class callbacks drive
 * the rest: on Wi-Fi connect it shows the restore tip, and once device checking finishes on the
 * target SSID it closes, first routing to the main screen in overseas regions.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EventBus;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.settings.qrcode.QrCodeActivity;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

public class QrCodeConnectWifiActivity extends HiLinkBaseActivity {
    private static final String TAG = QrCodeConnectWifiActivity.class.getSimpleName();
    /**
     * Request code passed to startActivityForResult for the QR scanner and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * 添加连接WiFi界面跳转的MANUAL ADD
     */
    public static final String MANUAL_ADD_WIFI_URL_STYLE = "<a href=\"manual_add\"><u>%1$s</u></a>";
    /**
     * 恢复出厂设置的url
     */
    public static final String RESTORE_SETTING_URL_STYLE = "<a href=\"restore_setting\"><u>%1$s</u></a>";
    /**
     * Extras key read both from the launching intent and from the scanner's result intent.
     */
    private static final String KEY_CONNECT_WIFI = "need_connect_wifi";
    private static final String COLON = ":";

    private LinearLayout mRealSsidLayout;
    private LinearLayout mVirtualSsid;
    private TextView mUserName;
    private TextView mUserPwd;
    private TextView mRealSsid;
    private TextView mWifiName;
    private TextView mWifiPwd;
    private Button mReconnect;
    private Button mScanButton;
    private TextView mManualAddWifi;
    private TextView mConnectWifi;
    /**
     * SSID the user must join. It starts empty so the TextUtils checks treat it as "not given",
     * but it can become null when a bundle or result lacks the key.
     */
    private String mNeedConnectSsid = "";

    /**
     * Closes the screen only for the action outdoor_cpe_scan_success_action; null events and other
     * actions are ignored.
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (TextUtils.equals(action, "outdoor_cpe_scan_success_action")) {
                QrCodeConnectWifiActivity.this.finish();
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.qr_connect_wifi);
        Intent intent = getIntent();
        String fromHandActivity = "";
        if (intent != null) {
            // Reading extras can throw BadParcelableException while unparcelling. It is only
            // logged, and the fields keep whatever they held when it was thrown.
            try {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    fromHandActivity = bundle.getString("from_hand_activity");
                    mNeedConnectSsid = bundle.getString(KEY_CONNECT_WIFI);
                }
                // Falls back to getStringExtra when the bundle is null or held no usable value
                // under the key.
                if (TextUtils.isEmpty(mNeedConnectSsid)) {
                    mNeedConnectSsid = intent.getStringExtra(KEY_CONNECT_WIFI);
                }
            } catch (BadParcelableException e) {
                Logger3.writeLog(5, TAG, Logger3.joinArgs("initView() exception."));
            }
        }

        mRealSsidLayout = (LinearLayout) findViewById(R.id.real_ssid);
        mVirtualSsid = (LinearLayout) findViewById(R.id.virtual_ssid);
        mUserName = (TextView) findViewById(R.id.user_name);
        mUserPwd = (TextView) findViewById(R.id.user_password);
        mRealSsid = (TextView) findViewById(R.id.ssid_content);
        mWifiName = (TextView) findViewById(R.id.wifi_name_s);
        mWifiPwd = (TextView) findViewById(R.id.wifi_password);

        mUserName.setText(getString(R.string.IDS_plugin_settings_profile_setting_username) + COLON);
        mUserPwd.setText(getString(R.string.IDS_common_password) + COLON);

        mRealSsid.setText(mNeedConnectSsid);
        mWifiName.setText(getString(R.string.IDS_plugin_setting_wifi_name) + COLON);
        mWifiPwd.setText(getString(R.string.IDS_plugin_setting_wifi_pwd) + COLON);

        mReconnect = (Button) findViewById(R.id.reconnect_wifi);
        mScanButton = (Button) findViewById(R.id.scan_button);
        mManualAddWifi = (TextView) findViewById(R.id.manual_add_wifi_tip);
        mConnectWifi = (TextView) findViewById(R.id.connect_wifi);

        initClickListener();
        initManualConnectWifiTextView();
        // With no known SSID, the placeholder layout is shown and the real-SSID row is hidden.
        if (TextUtils.isEmpty(mNeedConnectSsid)) {
            mVirtualSsid.setVisibility(View.VISIBLE);
            mRealSsidLayout.setVisibility(View.GONE);
        }
        // Only the exact extra string "true" shows the restore tip and both buttons; any other
        // value or a missing extra leaves them at their layout defaults.
        if ("true".equals(fromHandActivity)) {
            initRestoreSetting();
            mReconnect.setVisibility(View.VISIBLE);
            mScanButton.setVisibility(View.VISIBLE);
        }
        // Must stay balanced by the unregister in onDestroy, or the listener keeps a reference to
        // a destroyed activity.
        EventBus.register(mEventCallback, 1,
                "outdoor_cpe_scan_success_action");
    }

    private void initClickListener() {
        mReconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // Wi-Fi settings open as a new task, outside this activity's back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                QrCodeConnectWifiActivity.this.startActivity(intent);
            }
        });

        mScanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags HiLink as alive before the scanner takes the foreground.
                CommonLibUtils.setHiLinkIsAlive("true");
                Intent intent = new Intent(QrCodeConnectWifiActivity.this, QrCodeActivity.class);
                QrCodeConnectWifiActivity.this.startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(mEventCallback);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from system Wi-Fi settings.
        setReconnecting(true);
    }

    @Override
    public void initComplete() {
    }

    /**
     * 手动添加wifi的监听
     */
    private void initManualConnectWifiTextView() {
        // Locale.ENGLISH keeps the format independent of the device locale. The button label fills
        // %1$s to form an anchor with href manual_add, and that anchor becomes the argument of the
        // localized tip string.
        String addWifiHead = String.format(Locale.ENGLISH, MANUAL_ADD_WIFI_URL_STYLE,
                getString(R.string.add_device_choice_add_button_text));
        String manualAddWifiBody = getString(R.string.IDS_plugin_settings_manual_add_wifi_tip, addWifiHead);
        initLinkUrl(manualAddWifiBody);
    }

    private void initRestoreSetting() {
        String ssid = CommonLibUtils.getCurrentSSID(this);
        // The current-network line needs both a non-empty SSID and a live Wi-Fi connection.
        // INVISIBLE, unlike GONE, keeps the line's space in the layout.
        if (!TextUtils.isEmpty(ssid) && WifiConnectUtils.isWifiConnected(this)) {
            mConnectWifi.setVisibility(View.VISIBLE);
            String wifiTip = getString(R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi, ssid);
            mConnectWifi.setText(wifiTip);
        } else {
            mConnectWifi.setVisibility(View.INVISIBLE);
        }
        String restoreSettingHead = String.format(Locale.ENGLISH, RESTORE_SETTING_URL_STYLE,
                getString(R.string.switch_wlan_failure_err_reset_tip));
        String restoreSettingTip = getString(R.string.IDS_plugin_disconnect_to_choose_wifi_error_wifi,
                restoreSettingHead);
        // Writes into the same mManualAddWifi view as the manual-add tip, so this text replaces it
        // when both run.
        initLinkUrl(restoreSettingTip);
    }

    /**
     * Parses the HTML, then swaps each URLSpan for a ClickableSpan that passes the href to
     * setHyperlink. Taps are therefore handled in-app rather than by a browser, and the links are
     * drawn in the product color without an underline.
     */
    private void initLinkUrl(String linkStrTmp) {
        Spanned spanned;
        // The flag-taking fromHtml exists from Android N; earlier releases only have the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(linkStrTmp, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(linkStrTmp);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(spanned);
        if (spanned instanceof Spannable) {
            int end = spanned.length();
            Spannable spannable = (Spannable) spanned;
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            // Removes every span copied from the parsed text, including the URLSpans and the <u>
            // underline, so only the spans added below remain.
            spannableStringBuilder.clearSpans();
            if (urlSpans == null) {
                mManualAddWifi.setText(spannableStringBuilder);
                mManualAddWifi.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            }
            final int textColor = ContextCompat.getColor(QrCodeConnectWifiActivity.this,
                    R.color.product_num_dialog_checked_color);
            // Offsets taken from the parsed text fit the builder because the builder holds the
            // same characters starting at index 0.
            for (final URLSpan url : urlSpans) {
                if (url != null) {
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            setHyperlink(url.getURL());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            if (ds != null) {
                                ds.setColor(textColor);
                                ds.setUnderlineText(false);
                            }
                        }
                    }, spannable.getSpanStart(url), spannable.getSpanEnd(url), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        mManualAddWifi.setText(spannableStringBuilder);
        mManualAddWifi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置链接
     *
     * @param url hyperlink url
     */
    public void setHyperlink(String url) {
        // These href values match the two URL style constants; any other value only logs a
        // warning.
        if ("manual_add".equals(url)) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if ("restore_setting".equals(url)) {
            // 启动恢复出厂流程
            Intent intent = new Intent();
            intent.setClass(this, MbbDeviceResetDefaultActivity.class);
            startActivity(intent);
            // Plays the open animation; finish plays the matching close animation.
            overridePendingTransition(R.anim.act_anim_open_enter, 0);
        } else {
            Logger3.logWarn(TAG, "setHyperlink() other url.");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scanner's request with a non-null data intent is handled. The scanned SSID
        // replaces mNeedConnectSsid, which checkDeviceComplete compares later, and it becomes null
        // if the result lacks the key.
        if (requestCode == REQUEST_CODE && data != null) {
            super.onActivityResult(requestCode, resultCode, data);
            SafeIntent safeIntent = new SafeIntent(data);
            mNeedConnectSsid = safeIntent.getStringExtra(KEY_CONNECT_WIFI);
            if (mNeedConnectSsid != null) {
                CommonLibUtil.fuzzyData(mNeedConnectSsid);
            }
        }
    }

    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
        // After a connect, the restore tip is rebuilt, reconnect is shown and scanning is hidden.
        initRestoreSetting();
        mReconnect.setVisibility(View.VISIBLE);
        mScanButton.setVisibility(View.GONE);
        // The floating hint is hidden only when the region is China.
        if (App.isChinaCountry()) {
            hideFloatHint();
        }
    }

    @Override
    public void checkDeviceComplete() {
        super.checkDeviceComplete();
        // Closes only when the target matches the current network. For example, target "X" and
        // current "X" close the screen, while a null target never matches.
        if (mNeedConnectSsid != null && mNeedConnectSsid.equals(CommonLibUtils.getCurrentSSID(this))) {
            if (App.isOverseaCountry()) {
                gotoHiLinkMainActivity("");
            }
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the exit animation to every close, including closes from the event listener and
        // from checkDeviceComplete.
        overridePendingTransition(0, R.anim.act_anim_close_exit);
    }

    /**
     * Posts action_to_hilink_main_activity with the value under transfer_device_info_flag, then
     * closes this screen.
     */
    private void gotoHiLinkMainActivity(String value) {
        Intent oIntent = new Intent();
        oIntent.putExtra("transfer_device_info_flag", value);
        EventBus.post(new EventBus.Event2("action_to_hilink_main_activity", oIntent));
        finish();
    }
}
