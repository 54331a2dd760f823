/*
 * Shows tips for a weak Wi-Fi signal. A cached or bound-device capability model decides whether to
 * ask for the WLAN radio state in the background while a loading dialog is shown. If the radio
 * reports a power mode other than 2, the tips become styled text whose middle part is a tappable
 * link to the Wi-Fi mode settings activity. In every other case a plain numbered tip is shown.
 * initView must run before initComplete, because the OK button wired there is found in initView.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanRadioBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.Locale;

public class WifiSignalWeakTipsActivity extends HiLinkBaseActivity {
    private static final String TAG = "WifiSignalWeakTipsActivity";
    private Button okButton;
    private TextView tipsText;
    /**
     * Rebuilt from scratch on each successful response that passes the power-mode check.
     */
    private SpannableStringBuilder tipsBuilder;

    @Override
    public void initView() {
        setContentView(R.layout.wifi_signal_weak_tips_layout);
        okButton = findViewById(R.id.wifi_signal_weak_ok);
        tipsText = findViewById(R.id.wifi_weak_signal_tips_content);

        // The cached "module-switch" model is only a fallback; when a bound device exists, its
        // capability replaces it whatever that returns.
        BaseEntityModel cachedModel = EntityCache.getCachedModel("module-switch");
        GlobalModuleSwitchIoEntityModel deviceCapability = null;
        if (cachedModel instanceof GlobalModuleSwitchIoEntityModel) {
            deviceCapability = (GlobalModuleSwitchIoEntityModel) cachedModel;
        }
        HomeDeviceManager mDeviceMng = HomeDeviceManager.getInstance();
        if (mDeviceMng != null) {
            Device device = mDeviceMng.getBindDevice();
            if (device != null) {
                deviceCapability = device.getDeviceCapability();
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("capability is null"));
            }
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("mDeviceMng is null"));
        }
        // With no capability, or no through-wall support, no request is sent and the plain tip in
        // the else branch is shown at once.
        if (deviceCapability != null && deviceCapability.isSupportThroughWall()) {
            // The callback dismisses this dialog first, so it closes on every response path.
            showLoadingDialog(false);
            Entity entity = Entity.getInstance();
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    dismissLoadingDialog();
                    if (baseEntityModel instanceof WlanRadioIoEntityModel) {
                        // A nonzero error code, or a response of another type, falls through to
                        // the plain tip below.
                        if (baseEntityModel.errorCode == 0) {
                            WlanRadioIoEntityModel wlanRadioModel = (WlanRadioIoEntityModel) baseEntityModel;
                            // A power mode of exactly 2 also falls through to the plain tip.
                            if (wlanRadioModel.getPowerMode() != 2) {
                                final int linkTextColor = ContextCompat.getColor(WifiSignalWeakTipsActivity.this,
                                        R.color.product_num_dialog_checked_color);
                                tipsBuilder = new SpannableStringBuilder();
                                tipsBuilder.append(String.format(Locale.ENGLISH, getString(
                                        R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new), 1));
                                // Marks where tip2 starts, so the span covers only the tip2 text.
                                // For example, a 40-character tip1 and a 12-character tip2 give a
                                // span from 40 to 52.
                                int begin = tipsBuilder.length();
                                tipsBuilder.append(getString(R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2));
                                tipsBuilder.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        // Targets the settings activity by class name string
                                        // within this activity's package context.
                                        intent.setClassName(WifiSignalWeakTipsActivity.this,
                                                "com.huawei.mw.plugin.settings.activity.WifiModeActivity");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // Guards against a null paint before the base styling is
                                        // applied.
                                        if (ds == null) {
                                            return;
                                        }
                                        super.updateDrawState(ds);
                                        ds.setUnderlineText(false);
                                        ds.setColor(linkTextColor);
                                    }
                                }, begin, tipsBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tipsBuilder.append(String.format(Locale.ENGLISH, getString(
                                        R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new), 2, 3));
                                // Without LinkMovementMethod, taps never reach the span's onClick
                                // and the link text is only recolored.
                                tipsText.setMovementMethod(LinkMovementMethod.getInstance());
                                tipsText.setText(tipsBuilder);
                                // Returning here skips the plain-tip fallback below.
                                return;
                            }
                        }
                    }
                    // The fallback for error codes, unexpected model types and power mode 2. It is
                    // numbered with 1 and 2 because there is no link step.
                    tipsText.setText(String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new), 1, 2));
                }
            };
            // The builder is stored on the shared Entity instance before the request is sent with
            // it.
            entity.currentBuilder = new WlanRadioBuilder();
            Entity.sendRequest(entity.currentBuilder, callback);
        } else {
            tipsText.setText(String.format(Locale.ENGLISH,
                    getString(R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new), 1, 2));
        }
    }

    @Override
    public void initComplete() {
        // The button only closes this screen and returns no result.
        okButton.setOnClickListener(v -> finish());
    }
}
