/*
 * Guides the user back onto the router's Wi-Fi. A button opens the system Wi-Fi settings, and a
 * line shows the SSID currently joined. Two numbered restore tips are shown; the second has an
 * in-text link that opens RouterDeviceResetDefaultActivity with the prodId this screen received.
 * When the base class reports a connection through handleWifiConnected, a flag is set. The next
 * onResume shows a confirm dialog once and clears the flag, and confirming jumps to the China or
 * overseas main activity.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.WifiUtil;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * 路由器连接wifi界面
 */
public class RouterConnectWifiActivity extends HiLinkBaseActivity {
    private static final String TAG = "RouterConnectWifiActivity";

    /**
     * Href value written into RESTORE_SETTING_URL_STYLE; setHyperlink compares clicked URLs
     * against it, so the two strings have to stay equal for the link to do anything.
     */
    private static final String RESTORE_FACTORY_URL = "restore_setting";
    private static final String MAIN_ACTIVITY = "com.huawei.smarthome.activity.MainActivity";

    // 海外主界面
    private static final String OVERSEA_MAIN_ACTIVITY = "com.huawei.smarthome.commoversea.ui.OverseaMainActivity";

    // 强制重置路由
    private static final String RESTORE_SETTING_URL_STYLE =
            "<a href=\"restore_setting\"><u>%1$s</u></a>";

    // 路由器重置提示序号第一条
    private static final int ROUTER_RESTORE_TIP_ONE = 1;
    // 路由器重置提示序号第二条
    private static final int ROUTER_RESTORE_TIP_TWO = 2;
    /**
     * Placeholder SSID text that showCurrentConnectWifi treats the same as an empty SSID.
     */
    private static final String UNKNOW_SSID = "<unknown ssid>";
    /**
     * Extras key read in getProdId and written again when starting the reset screen, which reads
     * the same key.
     */
    private static final String PRODUCT_ID = "prodId";
    private TextView mRouterRestoreTipOne;
    private TextView restoreSetting;
    private TextView routerConnectWifi;
    private Button reconnect;

    /**
     * Set by handleWifiConnected and reset to false by onResume after showing the dialog, so each
     * connection event yields at most one dialog.
     */
    private boolean isSwitchedWifi = false;
    /**
     * Stays empty when the launching intent has no extras, and becomes null when the extras lack
     * the key; either value is forwarded unchanged to the reset screen.
     */
    private String prodId = "";
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismissing can throw when the dialog's window is no longer attached; both exception
            // types are logged instead of ending the activity.
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException exception) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(exception.getMessage()));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(exception.getMessage()));
            }
        }
    };

    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Confirming the dialog leaves this flow for the main screen chosen in
            // backToMainActivity.
            backToMainActivity();
        }
    };

    @Override
    public void initView() {
        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("initView"));
        setContentView(R.layout.router_connect_wifi);
        mRouterRestoreTipOne = findViewById(R.id.router_restore_tip_one);
        restoreSetting = findViewById(R.id.router_restore_setting);
        routerConnectWifi = findViewById(R.id.router_connect_wifi);
        reconnect = findViewById(R.id.router_reconnect_wifi);
        reconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // FLAG_ACTIVITY_NEW_TASK starts the platform Wi-Fi settings in their own task;
                    // a device without that screen throws ActivityNotFoundException, which is only
                    // logged.
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    FileLogger.logWarn(TAG, "start system wifi activity failed", exception.getMessage());
                }
            }
        });
    }

    private void getProdId() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            prodId = extras.getString(PRODUCT_ID);
        }
    }

    @Override
    public void initComplete() {
        // Reading prodId here means any later click on the restore link forwards it to the reset
        // screen.
        getProdId();
        initRestoreSetting();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initComplete"));
    }

    @Override
    public void onResume() {
        super.onResume();
        setReconnecting(true);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isSwitchedWifi: ", isSwitchedWifi));

        // 显示跳转mainActivity的弹窗
        if (isSwitchedWifi) {
            showHintDialog();
            isSwitchedWifi = false;
        }
        // Refreshed on every resume because the user may have switched networks in the system
        // settings screen.
        showCurrentConnectWifi();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close transition: no enter animation for the screen underneath and
        // act_anim_close_exit for this one.
        overridePendingTransition(0, R.anim.act_anim_close_exit);
    }

    private void initRestoreSetting() {
        // The numbers 1 and 2 fill the number slot of each tip template, so the tips render as
        // item 1 and item 2.
        String tipOne = getString(R.string.IDS_plugin_tips_first, ROUTER_RESTORE_TIP_ONE);
        mRouterRestoreTipOne.setText(tipOne);
        // Locale.ENGLISH keeps formatting independent of the device locale; the result wraps the
        // reset text in an anchor whose href is restore_setting.
        String restore = String.format(Locale.ENGLISH, RESTORE_SETTING_URL_STYLE,
            getString(R.string.switch_wlan_failure_err_reset_tip_new));
        String tipTwo = getString(R.string.IDS_plugin_tips_second, ROUTER_RESTORE_TIP_TWO, restore);
        initLinkUrl(tipTwo);
    }

    private void initLinkUrl(String html) {
        int color = ContextCompat.getColor(this, R.color.product_num_dialog_checked_color);
        // Parses the anchor and underline tags into spans; the anchor becomes a URLSpan carrying
        // the href.
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(sequence);
        if (sequence instanceof Spannable) {
            int len = sequence.length();
            Spannable spannable = (Spannable) sequence;
            URLSpan[] urlSpans = spannable.getSpans(0, len, URLSpan.class);
            // Removes every span copied from the parsed text, including the URLSpan and the
            // underline from the u tag. As a result, only the ClickableSpans added below style and
            // handle the link.
            builder.clearSpans();
            for (URLSpan span : urlSpans) {
                // Each replacement covers the same start and end as the original URLSpan and keeps
                // its href for the click, drawn in the checked colour without an underline.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        setHyperlink(span.getURL());
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        if (paint == null) {
                            return;
                        }
                        paint.setColor(color);
                        // 去掉下划线
                        paint.setUnderlineText(false);
                    }
                }, spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        restoreSetting.setText(builder);
        // 开始响应点击事件
        restoreSetting.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setHyperlink(String url) {
        // Only the restore_setting href has a target; any other URL is ignored.
        if (RESTORE_FACTORY_URL.equals(url)) {
            // 跳转路由器重置页面
            Intent intent = new Intent();
            intent.setClass(this, RouterDeviceResetDefaultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(PRODUCT_ID, prodId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
        // hideFloatHint is called only when App.isChinaCountry is true; in both cases the flag is
        // set so the next resume shows the dialog.
        if (App.isChinaCountry()) {
            hideFloatHint();
        }
        isSwitchedWifi = true;
    }

    /**
     * 跳转至mainActivity
     */
    private void backToMainActivity() {
        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP reuses a main activity instance already in the task, handing
        // it the intent and finishing the activities above it, including this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The target class is named by string, so a build without the chosen activity raises
        // ActivityNotFoundException, which is caught below.
        boolean isChinaCountry = App.isChinaCountry();
        if (isChinaCountry) {
            intent.setClassName(this, MAIN_ACTIVITY);
        } else {
            intent.setClassName(this, OVERSEA_MAIN_ACTIVITY);
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            FileLogger.logWarn(TAG, "backToMainActivity", exception.getMessage());
        }
    }

    /**
     * 显示跳转mainActivity的弹窗
     */
    private void showHintDialog() {
        // The dialog is created and then shown through the base class; negative only dismisses,
        // positive navigates.
        createFullScreenDialog(getString(R.string.IDS_plugin_manual_router_back_to_main_activity),
            negativeButtonClick, positiveButtonClick);
        showConfirmDialogBase();
    }

    private void showCurrentConnectWifi() {
        String currentSsid = CommonLibUtils.getCurrentSSID(this);
        // An empty SSID or the unknown placeholder hides the line, and so does a disconnected
        // Wi-Fi state even when a name is present.
        boolean isInvalidSsid = TextUtils.isEmpty(currentSsid) || UNKNOW_SSID.equals(currentSsid);
        boolean isWifiConnected = WifiUtil.isWifiConnected(this);
        if (isInvalidSsid || !isWifiConnected) {
            routerConnectWifi.setVisibility(View.GONE);
        } else {
            String tip = getString(R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi, currentSsid);
            routerConnectWifi.setText(tip);
            routerConnectWifi.setVisibility(View.VISIBLE);
        }
    }
}
