/*
 * Collects an SSID, a security type chosen in SecurityActivity and a password, then asks the
 * device to add that Wi-Fi profile and dial it. Clicking OK validates the input, sends
 * addWifiProfile and, if that succeeds, sends a dial request. Two handler tasks run alongside: a
 * 30 second timeout and a status poll every 3 seconds that reads the dial status and then the
 * monitoring status. The outcome reaches the caller through finishWithResult as result code 4 with
 * "wificonnectresult" set to "OK", "ERROR" or "NOTHING". Each exit path and onDestroy remove both
 * tasks from the shared static handler.
 */
package com.huawei.mw.plugin.wifioffload.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

public class WifiAddActivity extends HiLinkBaseActivity implements View.OnClickListener {
    static final String TAG = WifiAddActivity.class.getSimpleName();
    /**
     * Static, so tasks posted here outlive any one activity instance; that is why onDestroy and
     * each exit path remove them.
     */
    static Handler handler = new Handler();
    private Animation shakeAnimation;
    private Button okButton;
    private Button backButton;
    private CheckBox checkBox;
    private EditText ssidEditText;
    private TextView securityText;
    private RelativeLayout passwordLayout;
    private LinearLayout securityLayout;
    private TextView passwordTitle;
    private TextView securityTitle;
    /**
     * 0 for open, 1 for WEP, 2 for anything else; set in onActivityResult and sent as "original"
     * so SecurityActivity checks that index.
     */
    private int securityMode;
    MbbCustomEditText passwordEditText;
    TextView passwordErrorTips;
    /**
     * Set to true when a request is sent; decides whether a back press reports "ERROR" or
     * "NOTHING".
     */
    private boolean connecting = false;
    /**
     * Runs 30 seconds after submission: it stops polling and shows a failure toast, but leaves the
     * activity open.
     */
    Runnable connectTimeoutTask = new Runnable() {
        @Override
        public final void run() {
            dismissWaitingDialogBase();
            ToastUtil.showLongToast(WifiAddActivity.this, getString(R.string.IDS_plugin_settings_wifi_connect_failed));
            handler.removeCallbacks(pollStatusTask);
            handler.removeCallbacks(connectTimeoutTask);
        }
    };
    Runnable pollStatusTask = new Runnable() {
        @Override
        public final void run() {
            // On an extender device the poll returns without re-posting itself, so only the
            // timeout remains pending.
            if (Utils.isHuaweiWiFiExTender()) {
                return;
            }
            Entity.getCurrentImpl().getWifiDialStatus(new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel model) {
                    if (WifiAddActivity.this.isFinishing()) {
                        return;
                    }
                    // The code treats error codes 117001 and 117002 as a rejected password: it
                    // stops both tasks and clears the password field.
                    if (model != null && (model.errorCode == 117001 || model.errorCode == 117002)) {
                        dismissWaitingDialogBase();
                        ToastUtil.showLongToast(WifiAddActivity.this, getString(R.string.IDS_main_login_error_invalid_password));
                        handler.removeCallbacks(pollStatusTask);
                        handler.removeCallbacks(connectTimeoutTask);
                        WifiAddActivity.this.passwordEditText.setText("");
                        return;
                    }

                    final WifiAddActivity activity = WifiAddActivity.this;
                    Entity.getCurrentImpl().getMonitoringStatus(new ResponseCallback4() {
                        @Override
                        public final void onResponse(BaseEntityModel model) {
                            if (!(model instanceof MonitoringStatusEntityModel) || model.errorCode != 0) {
                                return;
                            }
                            MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) model;
                            int wifiConnectionStatus = monitoringStatusEntityModel.getWifiConnectionStatus();
                            // Status 901 caches the model under "monitoring-status" and finishes
                            // with "OK", which also removes both tasks.
                            if (wifiConnectionStatus == 901) {
                                EntityCache.put("monitoring-status", monitoringStatusEntityModel);
                                activity.finishWithResult("OK");
                                activity.finish();
                                return;
                            } else if (wifiConnectionStatus == 904) {
                                handler.removeCallbacks(pollStatusTask);
                                handler.removeCallbacks(connectTimeoutTask);
                                dismissWaitingDialogBase();
                                passwordEditText.setText("");
                                shakeCipher();
                                ToastUtil.showShortToast(activity, activity.getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                                return;
                            } else if (wifiConnectionStatus == 900) {
                                // still connecting, keep polling
                                return;
                            } else {
                                return;
                            }
                        }
                    });


                    // The next poll is posted 3 seconds later as soon as the monitoring request is
                    // sent, without waiting for its answer. Polling therefore repeats until a
                    // branch above, the timeout, or finishWithResult removes it.
                    handler.postDelayed(WifiAddActivity.this.pollStatusTask, 3000);
                }
            });
        }
    };
    private CompoundButton.OnCheckedChangeListener showPasswordListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            final Editable etextable = passwordEditText.getEditableText();
            if (etextable != null) {
                Selection.setSelection(etextable, etextable.length());
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Screen capture is hidden only while this screen, which shows a password, is in the
        // foreground.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void initView() {
        setContentView(R.layout.wifi_add_item);
        // The waiting dialog is created here, before any show or dismiss call made from onClick or
        // from the callbacks.
        createWaitingDialogBase();

        okButton = findViewById(R.id.button_ok);
        backButton = findViewById(R.id.button_cancle);

        passwordErrorTips = findViewById(R.id.pwd_err_tips);
        securityTitle = findViewById(R.id.offload_add_secu_title);
        securityTitle.setText(getString(R.string.IDS_plugin_offload_label_security));
        securityText = findViewById(R.id.offload_add_secu);
        // The initial label is open, which matches the default securityMode of 0.
        securityText.setText(R.string.IDS_plugin_offload_label_open);
        securityLayout = findViewById(R.id.offload_add_secu_layout);
        securityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), SecurityActivity.class.getName());
                intent.putExtra("original", WifiAddActivity.this.securityMode);
                // Opens the picker with request code 3; onActivityResult checks only the result
                // code, not this request code.
                startActivityForResult(intent, 3);
            }
        });

        passwordTitle = findViewById(R.id.offload_add_password_title);
        passwordLayout = findViewById(R.id.offload_add_password_layout);

        checkBox = findViewById(R.id.offload_add_show_password);
        checkBox.setOnCheckedChangeListener(showPasswordListener);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        passwordEditText = findViewById(R.id.offload_add_password);
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // The first edit after a validation error clears the error tip and the field's
                // selected state.
                if (passwordErrorTips.getVisibility() == View.VISIBLE) {
                    passwordEditText.setSelected(false);
                    passwordErrorTips.setVisibility(View.GONE);
                }
            }
        });

        ssidEditText = findViewById(R.id.offload_add_ssid);
        ssidEditText.setFocusable(true);
        ssidEditText.setFocusableInTouchMode(true);
        ssidEditText.requestFocus();
        ssidEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                updateOkButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Enables OK only when the SSID field has text; initComplete calls this once, so an empty
     * field starts with OK disabled.
     */
    final void updateOkButtonState() {
        if (ssidEditText.getText() != null && TextUtils.isEmpty(ssidEditText.getText().toString())) {
            okButton.setEnabled(false);
        } else {
            okButton.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int request, int result, final Intent data) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"enter onActivityResult"}));
        // Only result code 3, which comes from SecurityActivity, is handled. Any other result goes
        // straight to the superclass.
        if (result == 3) {
            final Bundle extras = data == null ? null : data.getExtras();
            if (extras == null) {
                super.onActivityResult(request, result, data);
                return;
            }
            // The label is matched against string resources: open gives mode 0, WEP gives mode 1
            // with a 26-character limit, and any other label gives mode 2 with a 64-character
            // limit. Choosing WEP, for example, makes the field refuse a 27th character.
            String select = extras.getString("select");
            securityText.setText(select);
            if (select != null) {
                if (TextUtils.equals(select,  getString(R.string.IDS_plugin_offload_label_open))) {
                    securityMode = 0;
                } else if (TextUtils.equals(select, getString(R.string.IDS_plugin_offload_label_wep))) {
                    securityMode = 1;
                    passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(26)});
                } else {
                    securityMode = 2;
                    passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
                }
            }
            // The password title and field are hidden only for the open label; a null label leaves
            // them visible.
            if (select != null && TextUtils.equals(select,  getString(R.string.IDS_plugin_offload_label_open))) {
                passwordLayout.setVisibility(View.GONE);
                passwordTitle.setVisibility(View.GONE);
            } else {
                passwordLayout.setVisibility(View.VISIBLE);
                passwordTitle.setVisibility(View.VISIBLE);
            }
        }
        super.onActivityResult(request, result, data);
    }

    @Override
    public void initComplete() {
        okButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        updateOkButtonState();
    }

    private void shakeSsid() {
        ssidEditText.startAnimation(shakeAnimation);
        ssidEditText.setFocusable(true);
        ssidEditText.setFocusableInTouchMode(true);
        ssidEditText.requestFocus();
    }

    final void shakeCipher() {
        passwordEditText.startAnimation(shakeAnimation);
        passwordEditText.setFocusable(true);
        passwordEditText.setFocusableInTouchMode(true);
        passwordEditText.requestFocus();
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (connecting) {
            finishWithResult("ERROR");
        } else {
            finishWithResult("NOTHING");
        }
        finish();
    }

    /**
     * Only sets the result and stops the tasks and dialog; each caller must call finish() itself
     * afterwards.
     */
    final void finishWithResult(String result) {
        handler.removeCallbacks(pollStatusTask);
        handler.removeCallbacks(connectTimeoutTask);
        dismissWaitingDialogBase();
        Intent intent = new Intent();
        intent.putExtra("wificonnectresult", result);
        // Result code 4 carries the "wificonnectresult" extra back to the caller.
        setResult(4, intent);
    }

    @Override
    public void onDestroy() {
        // Without this, the static handler would still run pending tasks that point at a destroyed
        // activity.
        handler.removeCallbacks(pollStatusTask);
        handler.removeCallbacks(connectTimeoutTask);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.button_ok) {
            // The cached availability flag must be exactly the string "TRUE"; otherwise the code
            // shows float hint 2 and sends nothing.
            if (!"TRUE".equals(EntityCache.get("is_device_available"))) {
                showFloatHint(2);
                return;
            }
            boolean isSsidValid;
            final String ssid = ssidEditText.getText().toString().trim();
            // An SSID that is empty after trimming is rejected without calling checkSsidValid;
            // non-empty SSIDs go through checkSsidValid.
            if ("".equals(ssid)) {
                isSsidValid = false;
                shakeSsid();
            } else {
                isSsidValid = WifiConnectUtils.checkSsidValid(this, ssid);
            }
            if (!isSsidValid) {
                shakeSsid();
                return;
            }
            final String cipher = passwordEditText.getText().toString();
            final String security = securityText.getText().toString();
            // Result 10 shows the no-password hint, 11 shows the WEP key error, 12 shows the WPA
            // error with the bounds 8 and 63, any other non-zero value only shakes the field, and
            // 0 goes on to send the profile.
            int value = WifiConnectUtils.checkCipher(security, cipher, this);
            if (value == 10) {
                final String languageString = getString(R.string.IDS_main_login_hint_no_password);
                passwordErrorTips.setText(languageString);
                passwordErrorTips.setVisibility(View.VISIBLE);
                passwordEditText.setSelected(true);
                shakeCipher();
                shakeCipher();
                return;
            }
            if (value == 11) {
                final String languageString = getString(R.string.IDS_plugin_settings_passwork_wep_key_error);
                passwordErrorTips.setText(languageString);
                passwordErrorTips.setVisibility(View.VISIBLE);
                passwordEditText.setSelected(true);
                shakeCipher();
                return;
            } else if (value == 12) {
                final String languageString = getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, "8", "63");
                passwordErrorTips.setText(languageString);
                passwordErrorTips.setVisibility(View.VISIBLE);
                passwordEditText.setSelected(true);
                shakeCipher();
                return;
            } else if (value != 0) {
                shakeCipher();
                return;
            } else {
                // 构造WiFi信息
                final WifiAddProfileRequestEntityModel model = new WifiAddProfileRequestEntityModel();
                // The security label text is sent as the security mode, and the auth mode is sent
                // empty.
                model.setWifiSsid(ssid);

                model.setWifiAuthMode("");
                model.setWifiSecMode(security);
                model.setWifiAuthSecret(cipher);

                model.setProfileEnable(1);
                // The dialog, the 30 second timeout and the first poll at 3 seconds all start
                // before the add request is sent, so polling can begin before the add call
                // answers.
                showWaitingDialogBase(getString(R.string.IDS_common_connecting));
                handler.postDelayed(connectTimeoutTask, 30 * 1000);
                handler.postDelayed(pollStatusTask, 3000);
                connecting = true;
                // addWifiProfile and the later dial request are chained: the dial is sent only if
                // adding the profile returns error code 0.
                Entity.getCurrentImpl().addWifiProfile(model, new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel model1) {
                        // A missing or failed add response stops both tasks; connecting stays
                        // true, so a later back press reports "ERROR".
                        if (model1 == null || model1.errorCode != 0) {
                            dismissWaitingDialogBase();
                            ToastUtil.showLongToast(WifiAddActivity.this, getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                            handler.removeCallbacks(pollStatusTask);
                            handler.removeCallbacks(connectTimeoutTask);
                            return;
                        }

                        // Dial action 1 reuses the SSID and security mode from the profile that
                        // was just added.
                        final WifiDialRequestEntityModel entityModel = new WifiDialRequestEntityModel();
                        entityModel.setDialAction(1);
                        entityModel.setWifiSsid(model.getWifiSsid());
                        entityModel.setWifiSecMode(model.getWifiSecMode());
                        Entity.getCurrentImpl().sendWifiDial(entityModel, new ResponseCallback4() {
                            @Override
                            public final void onResponse(BaseEntityModel model1) {
                                // A successful dial does nothing here, because the status poll
                                // detects when the connection completes.
                                if (model1 == null || model1.errorCode != 0) {
                                    handler.removeCallbacks(pollStatusTask);
                                    handler.removeCallbacks(connectTimeoutTask);
                                    dismissWaitingDialogBase();
                                    ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                                }
                            }
                        });
                    }
                });
            }
        } else if (id == R.id.button_cancle) {
            this.onBackClick(v);
        } else {
            // Clicks from any view other than the two buttons are only logged.
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"onClick is not need listener"}));
        }
    }
}
