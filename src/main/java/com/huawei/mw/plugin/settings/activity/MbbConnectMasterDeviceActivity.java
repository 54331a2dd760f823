/*
 * Connects the router to a master device's Wi-Fi network that arrives as a scan result item in the
 * intent. initComplete sends dial action 9 and starts statusPollTask, which asks for station
 * information every 2 seconds and keeps the waiting dialog, toasts and the timeout task in step
 * with the reported status. The confirm button checks the typed secret, adds a Wi-Fi profile and,
 * if that succeeds, sends dial action 1; the poll then reports how the connection went. The poll
 * callbacks share isConnecting and canRetry to decide when the timeout is armed or cancelled.
 * onDestroy stops polling, cancels the timeout and sends dial action 0.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.io.Serializable;

public class MbbConnectMasterDeviceActivity extends HiLinkBaseActivity
{
    /**
     * Loaded in initView and played by shakePwd whenever the secret fails the check.
     */
    private Animation shakeAnimation;
    CheckBox showCipherCheckBox;
    MbbCustomEditText cipherEditText;
    private CustomTitle mCustomTitle;
    /**
     * Set to true only when a poll reports status 1, and set back to false by every other poll
     * outcome. It decides whether a status-1 response arms the timeout and whether a failure toast
     * is shown.
     */
    boolean isConnecting = false;
    /**
     * Allows the 4-second timeout to be armed only once, by the first failing poll before any
     * connecting status. Nothing shown here sets it back to true.
     */
    boolean canRetry = true;
    /**
     * A default item, so the SSID and security getters have an object to call on even when the
     * intent carries no usable extra.
     */
    WifiScanResultEntityModel.WifiScanResultItem masterDeviceInfo = new WifiScanResultEntityModel.WifiScanResultItem();

    HiLinkRequestApi mEntity = Entity.getCurrentImpl();
    Handler mHandler = new Handler();
    /**
     * Each response schedules the next run 2000 ms later, in every branch, including after
     * finish(). The chain stops only when onDestroy removes the pending run and sets mHandler to
     * null, so a response that arrives after that does not repost.
     */
    Runnable statusPollTask = new Runnable() {
        public void run() {
            mEntity.getWifiStationInformation(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model instanceof WifiStationInformationEntityModel && model.errorCode == 0) {
                        WifiStationInformationEntityModel infoEntityModel =
                                (WifiStationInformationEntityModel) model;
                        // 1: connecting, 2: connected, anything else: failed
                        if (infoEntityModel.getConnectStatus() == 1) {
                            showWaitingDialogBase(getString(R.string.IDS_mbb_plugin_multiplexing_connecting_tip,
                                    masterDeviceInfo.getWifiSsid()));
                            // The timeout is armed only on the change into the connecting state.
                            // Example: a status 1 at t=0 s posts the timeout for t=10 s, and the
                            // status 1 responses at 2 s and 4 s do not post it again because
                            // isConnecting is already true.
                            if (timeoutHandler != null && !isConnecting) {
                                timeoutHandler.postDelayed(timeoutTask, 10000L);
                            }
                            isConnecting = true;
                        } else if (infoEntityModel.getConnectStatus() == 2) {
                            // Status 2 shows a success toast, cancels any pending timeout and
                            // closes the screen.
                            ToastUtil.showShortToast(MbbConnectMasterDeviceActivity.this,
                                    getString(R.string.IDS_plugin_examine_internet_connect_success));
                            dismissWaitingDialogBase();
                            if (timeoutHandler != null) {
                                timeoutHandler.removeCallbacks(timeoutTask);
                            }
                            isConnecting = false;
                            finish();
                        } else {
                            Integer.valueOf(infoEntityModel.getConnectStatus());
                            // The failure toast appears only if a connect had been reported
                            // earlier. A failed status before any connecting just clears the
                            // dialog and the timeout.
                            if (isConnecting) {
                                ToastUtil.showShortToast(MbbConnectMasterDeviceActivity.this,
                                        getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                            }
                            dismissWaitingDialogBase();
                            if (timeoutHandler != null) {
                                timeoutHandler.removeCallbacks(timeoutTask);
                            }
                            isConnecting = false;
                        }
                    } else {
                        // These two error codes show the invalid-password toast and cancel the
                        // timeout, whatever canRetry holds.
                        if (model != null && (model.errorCode == 117001 || model.errorCode == 117002)) {
                            if (timeoutHandler != null) {
                                timeoutHandler.removeCallbacks(timeoutTask);
                            }
                            dismissWaitingDialogBase();
                            ToastUtil.showShortToast(MbbConnectMasterDeviceActivity.this,
                                    getString(R.string.IDS_main_login_error_invalid_password));
                            isConnecting = false;
                        } else {
                            // The first failed poll with no connect in progress posts the timeout
                            // for 4 s and clears canRetry, so the timeout dialog can appear even
                            // if the user never presses confirm. Later failures toast only while
                            // isConnecting is true.
                            if (timeoutHandler != null && !isConnecting && canRetry) {
                                timeoutHandler.postDelayed(timeoutTask, 4000L);
                                canRetry = false;
                            } else if (isConnecting) {
                                ToastUtil.showShortToast(MbbConnectMasterDeviceActivity.this,
                                        getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                            }
                            isConnecting = false;
                        }
                    }

                    // mHandler is null only after onDestroy, so this check ends the polling chain.
                    if (mHandler != null) {
                        mHandler.postDelayed(statusPollTask, 2000L);
                    }
                }
            });


        }

    };

    /**
     * onDestroy sets this to null, which is why each use checks it first.
     */
    Handler timeoutHandler = new Handler();

    /**
     * Shows a single-button dialog whose button runs timeoutDialogListener.
     */
    Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {

            createSingleInfoDialog(CommonLibUtils.getMbbAdaptChineseString(
                    getString(R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip)),
                    getString(R.string.hw_common_ui_custom_dialog_btn_i_know), timeoutDialogListener);

            // The dialog is built first and then shown.
            showConfirmDialogBase(false);

        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Called with true here and with false in onPause, so the setting covers only the time the
        // screen is in the foreground.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_connect_master_device);

        mCustomTitle = findViewById(R.id.custom_title);
        cipherEditText = findViewById(R.id.edittext_device_cipher);
        showCipherCheckBox = findViewById(R.id.check_box_show_cipher);
        TextView connectTip = findViewById(R.id.text_connect_tip);

        connectTip.setText(CommonLibUtils.getMbbAdaptChineseString(
                getString(R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip)));

        TextView connectCancel = findViewById(R.id.text_connect_cancel);
        // Loaded before any listener can call shakePwd.
        shakeAnimation = AnimationUtils.loadAnimation(MbbConnectMasterDeviceActivity.this, R.anim.shake);
        connectCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView connectConfirm = findViewById(R.id.text_connect_confirm);
        connectConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile takes SSID, auth mode and security mode from masterDeviceInfo; only
                // the secret comes from the user.
                WifiAddProfileRequestEntityModel entityModel = new WifiAddProfileRequestEntityModel();
                entityModel.setWifiSsid(masterDeviceInfo.getWifiSsid());
                entityModel.setWifiAuthMode(masterDeviceInfo.getWifiAuthMode());
                entityModel.setWifiSecMode(masterDeviceInfo.getWifiSecMode());
                // The secret is validated and sent exactly as entered, surrounding spaces included.
                entityModel.setWifiAuthSecret(cipherEditText.getText().toString());
                // Enables the new profile.
                entityModel.setProfileEnable(1);

                // 0: valid, 10: empty, 11: bad WEP key, 12: bad WPA key length
                int validity = WifiConnectUtils.checkCipher(entityModel.getWifiSecMode(),
                        entityModel.getWifiAuthSecret(),
                        MbbConnectMasterDeviceActivity.this);
                // Any nonzero code shakes the field. Only codes 10, 11 and 12 also show a toast
                // and set cipherIsEmpty, which is what stops the request.
                if (validity != 0) {
                    shakePwd();
                }

                boolean cipherIsEmpty = false;
                if (validity == 10) {
                    shakePwd();
                    ToastUtil.showShortToast(MbbConnectMasterDeviceActivity.this,
                            getString(R.string.IDS_main_login_hint_no_password));
                    cipherIsEmpty = true;
                } else if (validity == 11) {
                    shakePwd();
                    ToastUtil
                            .showShortToast(MbbConnectMasterDeviceActivity.this,
                                    getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
                    cipherIsEmpty = true;
                } else if (validity == 12) {
                    shakePwd();
                    ToastUtil.showShortToast(
                            MbbConnectMasterDeviceActivity.this,
                            getString(R.string.IDS_plugin_settings_passwork_wpa_key_error,
                                    "8", "63"));
                    cipherIsEmpty = true;
                }
                if (!cipherIsEmpty) {
                    showWaitingDialogBase(getString(R.string.IDS_mbb_plugin_multiplexing_connecting_tip,
                            masterDeviceInfo.getWifiSsid()));
                    // The waiting dialog shown above stays open on success. The poll closes it
                    // once a status arrives, and only a failed profile request closes it here.
                    mEntity.fetchWifiAddProfileRequest(entityModel,
                            new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel model) {

                                    if (model != null && model.errorCode == 0) {
                                        // Action 1 is sent only after the profile has been added.
                                        sendDialAction(1);
                                    } else {
                                        dismissWaitingDialogBase();
                                        ToastUtil.showShortToast(MbbConnectMasterDeviceActivity.this,
                                                getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                                    }
                                }
                            });
                }

            }
        });

        showCipherCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switches between visible and masked text, then moves the cursor back to the end,
                // because changing the input type can move the selection.
                if (isChecked) {
                    cipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    cipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                Editable editPwd = cipherEditText.getEditableText();
                if (editPwd != null) {
                    Selection.setSelection(editPwd, editPwd.length());
                }
            }
        });

        cipherEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Puts the input type back in line with the checkbox only when the two differ, so
                // typing does not call setInputType on every keystroke.
                if (showCipherCheckBox.isChecked()) {
                    if (cipherEditText.getInputType() != (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        cipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else {
                    if (cipherEditText.getInputType() == (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        cipherEditText.setInputType(
                                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The checkbox is shown and enabled after any edit, including one that clears the
                // field.
                showCipherCheckBox.setVisibility(View.VISIBLE);
                showCipherCheckBox.setEnabled(true);
            }
        });
    }


    /**
     * Besides the animation, gives the field focus so the user can correct the secret at once.
     */
    final void shakePwd() {
        cipherEditText.startAnimation(shakeAnimation);
        cipherEditText.setFocusable(true);
        cipherEditText.setFocusableInTouchMode(true);
        cipherEditText.requestFocus();
    }

    /**
     * Sends a dial request carrying the action code and the master device's SSID and security
     * mode. A null response, or any error code other than 0, -1 and -2, closes the waiting dialog;
     * those three codes leave it open for the poll to handle.
     */
    final void sendDialAction(int action) {
        final WifiDialRequestEntityModel dialEntityModel = new WifiDialRequestEntityModel();
        dialEntityModel.setDialAction(action);
        dialEntityModel.setWifiSsid(masterDeviceInfo.getWifiSsid());
        dialEntityModel.setWifiSecMode(masterDeviceInfo.getWifiSecMode());
        mEntity.fetchWifiDialRequest(dialEntityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && (model.errorCode == 0
                        || model.errorCode == -1
                        || model.errorCode == -2)) {
                    Integer.valueOf(model.errorCode);
                } else {
                    dismissWaitingDialogBase();
                }
            }
        });
    }


    @Override
    public void initComplete() {
        if (getIntent() != null) {
            // SafeIntent reads the extra. A missing extra or one of another type leaves the
            // default item in place.
            Serializable data = new SafeIntent(getIntent()).getSerializableExtra("master_device_info");
            if (data instanceof WifiScanResultEntityModel.WifiScanResultItem) {
                masterDeviceInfo = (WifiScanResultEntityModel.WifiScanResultItem) data;
            }
        }

        // The title shows the master device's SSID, or whatever the default item returns for it.
        mCustomTitle.setTitleText(masterDeviceInfo.getWifiSsid());

        // Action 9 is sent and polling starts at once on the main-thread handler, without waiting
        // for the dial response.
        sendDialAction(9);
        if (mHandler != null) {
            mHandler.post(statusPollTask);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Pending polls are removed before mHandler is set to null. A request already in
            // flight then finds mHandler null and does not schedule another run.
            mHandler.removeCallbacks(statusPollTask);
        }
        mHandler = null;
        // Action 0 is sent on every destroy, whether or not a connect was attempted. Its response
        // is not acted on.
        final WifiDialRequestEntityModel dialEntityModel = new WifiDialRequestEntityModel();
        dialEntityModel.setDialAction(0);
        if (masterDeviceInfo != null) {
            dialEntityModel.setWifiSsid(masterDeviceInfo.getWifiSsid());
            dialEntityModel.setWifiSecMode(masterDeviceInfo.getWifiSecMode());
        }
        mEntity.fetchWifiDialRequest(dialEntityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null) {
                    Integer.valueOf(model.errorCode);
                }
            }
        });
        // Cancels any toast still showing so it does not outlive the screen.
        ToastUtil.cancelToast();
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutTask);
        }
        // From here on, poll responses that are still arriving skip every timeout operation.
        timeoutHandler = null;
    }

    /**
     * Dismisses the timeout dialog and then sends message 220001 to the App instance. Nothing
     * happens if the dialog reference is null.
     */
    private DialogInterface.OnClickListener timeoutDialogListener =
            new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                        App.getInstance().dispatchMessage(220001);
                    }
                }
            };

}
