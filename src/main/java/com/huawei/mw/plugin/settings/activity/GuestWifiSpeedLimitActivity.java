/*
 * Edits the guest Wi-Fi speed limit: the enable flag and down/up rates arrive as intent extras,
 * the switch and the down-rate field are filled from them, and the field shows the down rate
 * divided by 1000. Listeners on the switch and the field compare the current state with the
 * starting values and show the title's menu button only when they differ. That button's visibility
 * acts as the unsaved-changes flag read by onBackPressed. On save, a GuestWifiSpeedLimitBuilder
 * request goes through Entity, and a success finishes with result code 10020 and the saved values.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.GuestWifiSpeedLimitBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestWifiSpeedModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

public class GuestWifiSpeedLimitActivity extends HiLinkBaseActivity {
    private static final String TAG = "GuestWifiSpeedLimitActivity";

    private CustomTitle mCustomTitle;

    private SlipButtonView mGuestWifiSpeedLimitSwitch;

    private Entity mEntityModel;

    private EditText mEtSpeedlimitDownrate;

    private TextView mGuestwifi5gTv3;

    private TextView mTvSpeedLimitDown;

    private TextView mDownwideRateUnit;

    /**
     * Current switch state, updated by the switch listener; onSaveClick reads it to choose between
     * resending the stored rates and sending the typed rate.
     */
    private boolean mSwitchEnabled;

    /**
     * Down rate exactly as received in the extras; the field shows it divided by 1000, and it is
     * resent unchanged when saving with the switch off.
     */
    private int mDownRate;

    /**
     * Up rate from the extras, sent back only on the switch-off save path.
     */
    private int mUpRate;

    /**
     * Baseline switch state from the extras; both listeners compare against it to decide whether
     * the save button shows.
     */
    private boolean mInitialEnable;

    private Animation mShake;

    private Context mContext;

    private CustomDialog mGoBackDialog;

    private TextView mTvSpeedNotValid;

    /**
     * Dismisses the dialog and then calls the superclass back handling directly, because calling
     * this class's onBackPressed would show the dialog again while the save button is still
     * visible; a dismiss failure is logged and the screen still closes.
     */
    private DialogInterface.OnClickListener confirmBtnClick = (dialog, which) -> {
        try {
            if (dialog == null) {
                FileLogger.logInfo(TAG, "positive dialog is null");
                return;
            }
            dialog.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            FileLogger.writeLog(6, TAG,
                FileLogger.joinArgs(new Object[] {"IllegalArgumentException"}));
        }
        super.onBackPressed();
    };

    /**
     * Only dismisses the dialog, so the user stays on the screen with the edits kept.
     */
    private DialogInterface.OnClickListener cancelBtnClick = (dialog, which) -> {
        try {
            if (dialog == null) {
                FileLogger.logInfo(TAG, "negative dialog is null");
                return;
            }
            dialog.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs(new Object[] {"IllegalArgumentException"}));
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.guest_wifi_speed_limit);

        mGuestWifiSpeedLimitSwitch = findViewById(R.id.guestwifi_speedlimit_switch);
        mEtSpeedlimitDownrate = findViewById(R.id.speed_limit_down_rate_et);
        mGuestwifi5gTv3 = findViewById(R.id.speed_limit_downrate_title);
        mDownwideRateUnit = findViewById(R.id.down_rate_unit_tv);
        mCustomTitle = findViewById(R.id.speed_limit_custom_title);
        mTvSpeedNotValid = findViewById(R.id.speed_not_valid_tips);
        // setRateInputsEnabled and the toasts use this context, so initView must run before
        // initComplete.
        mContext = this;
        mShake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Hidden at start because no change has been made yet; a visible menu button means unsaved
        // edits.
        mCustomTitle.setMenuBtnVisible(false);
        mEntityModel = Entity.getInstance();
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }
        // Returning here leaves both listeners unattached, so later edits never show the save
        // button.
        if (bundle == null) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"the bundle is null."}));
            return;
        }
        // These keys match the ones written into the result bundle after a successful save.
        mInitialEnable = bundle.getInt("speedLimitEnable") == 1;
        mDownRate = bundle.getInt("downRate");
        mUpRate = bundle.getInt("upRate");
        mGuestWifiSpeedLimitSwitch.setChecked(mInitialEnable);
        mSwitchEnabled = mInitialEnable;
        setRateInputsEnabled(mSwitchEnabled);
        // Integer division drops any remainder, e.g. 20000 shows "20" and 1500 shows "1"; a zero
        // rate leaves the field empty.
        if (mDownRate != 0) {
            mEtSpeedlimitDownrate.setText(String.valueOf(mDownRate / 1000));
        }
        mGuestWifiSpeedLimitSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean enable) {
                setRateInputsEnabled(enable);
                mSwitchEnabled = enable;
                // A switch different from its starting state is already a change, so the text
                // needs no check.
                if (mSwitchEnabled != mInitialEnable) {
                    mCustomTitle.setMenuBtnVisible(true);
                    return;
                }
                if (mEtSpeedlimitDownrate == null || mEtSpeedlimitDownrate.getText() == null) {
                    return;
                }
                // The save button is shown only when the switch or the rate differs from the initial values
                if ((mDownRate != 0 || !TextUtils.isEmpty(mEtSpeedlimitDownrate.getText().toString()))
                    && mSwitchEnabled) {
                    String downRateString = String.valueOf(mDownRate / 1000);
                    if (mGuestWifiSpeedLimitSwitch.getChecked() == mInitialEnable
                        && TextUtils.equals(mEtSpeedlimitDownrate.getText().toString(), downRateString)) {
                        mCustomTitle.setMenuBtnVisible(false);
                    } else {
                        mCustomTitle.setMenuBtnVisible(true);
                    }
                } else {
                    mCustomTitle.setMenuBtnVisible(false);
                }
            }
        });
        mEtSpeedlimitDownrate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                // A dot is stripped and the field is rewritten, e.g. "1.5" becomes "15" with the
                // tip shown. setText fires this watcher again, and the second pass finds no dot
                // and runs the save-button check.
                if (mEtSpeedlimitDownrate != null && mEtSpeedlimitDownrate.getText() != null) {
                    String rateText = mEtSpeedlimitDownrate.getText().toString();
                    if (rateText.contains(".")) {
                        mTvSpeedNotValid.setVisibility(View.VISIBLE);
                        rateText = rateText.replace(".", "");
                        mEtSpeedlimitDownrate.setText(rateText);
                        mEtSpeedlimitDownrate.setSelection(rateText.length());
                    } else {
                        // The tip is hidden only once the field holds non-empty text without a
                        // dot, so clearing the field leaves it visible.
                        if (rateText.length() > 0) {
                            if (mTvSpeedNotValid.getVisibility() == View.VISIBLE) {
                                mTvSpeedNotValid.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The save button is shown only when the switch or the rate differs from the initial values
                    if (mEtSpeedlimitDownrate != null && mEtSpeedlimitDownrate.getText() != null) {
                        // Same rule as in the switch listener, now driven by text edits: the save
                        // button shows only while limiting is on and the switch or the text
                        // differs from the starting values.
                        if ((mDownRate != 0 || !TextUtils.isEmpty(mEtSpeedlimitDownrate.getText().toString()))
                            && mSwitchEnabled) {
                            String downRateString = String.valueOf(mDownRate / 1000);
                            if (mGuestWifiSpeedLimitSwitch.getChecked() == mInitialEnable
                                && TextUtils.equals(mEtSpeedlimitDownrate.getText().toString(), downRateString)) {
                                mCustomTitle.setMenuBtnVisible(false);
                            } else {
                                mCustomTitle.setMenuBtnVisible(true);
                            }
                        } else {
                            mCustomTitle.setMenuBtnVisible(false);
                        }
                    }
                }
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Greys out or restores the rate field, its title and its unit label together, and swaps the
     * field's background drawable to match.
     */
    final void setRateInputsEnabled(boolean enable) {
        TextView[] views = {mEtSpeedlimitDownrate, mGuestwifi5gTv3, mDownwideRateUnit};
        if (enable) {
            int color = ContextCompat.getColor(mContext, R.color.router_text_color_black);
            CommonLibUtils.setEnable(views, true, color);
            mEtSpeedlimitDownrate.setBackgroundResource(R.drawable.shape_editext_input);
            mEtSpeedlimitDownrate.setFocusableInTouchMode(true);
        } else {
            int color = ContextCompat.getColor(mContext, R.color.router_black_30alpha);
            CommonLibUtils.setEnable(views, false, color);
            mEtSpeedlimitDownrate.setBackgroundResource(R.drawable.shape_editext_input_light);
        }
    }

    @Override
    public void onBackPressed() {
        // A visible save button means unsaved edits, so leaving first asks for confirmation
        // through a non-cancelable dialog.
        if (mCustomTitle != null && mCustomTitle.getMenuButton().getVisibility() == View.VISIBLE) {
            mGoBackDialog = new CustomDialog.Builder(mContext).setCancelable(false)
                    .setMessage(getResources().getString(R.string.IDS_plugin_wifimode_not_save_dialog))
                    .setMsgGravityNew(Gravity.BOTTOM)
                    .setPositiveButton(getResources().getString(R.string.dialog_ok), confirmBtnClick)
                    .setNegativeButton(getResources().getString(R.string.IDS_common_cancel), cancelBtnClick)
                    .create();
            mGoBackDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    public void onSaveClick(View view) {
        String speedText = "";
        if (mEtSpeedlimitDownrate != null && mEtSpeedlimitDownrate.getText() != null) {
            speedText = mEtSpeedlimitDownrate.getText().toString();
        }
        final int mEnabled;
        if (mSwitchEnabled) {
            mEnabled = 1;
        } else {
            mEnabled = 0;
        }
        // Unparseable text leaves zero here; that only matters on the switch-on path, where
        // isValidSpeed rejects the same text anyway.
        int inputSpeed = 0;
        try {
            inputSpeed = Integer.parseInt(speedText);
        } catch (NumberFormatException ex) {
            FileLogger.writeLog(5, TAG,
                    FileLogger.joinArgs(new Object[] {"NumberFormatException"}));
        }

        final GuestWifiSpeedModel model = new GuestWifiSpeedModel();
        final int guestWifiSpeed = inputSpeed;
        model.setEnable(mEnabled);
        // With limiting off, the stored rates are resent as received, together with enable 0, so
        // the input is not validated.
        if (!mSwitchEnabled) {
            showLoadingDialog();
            model.setDownPeakRate(mDownRate);
            model.setUpPeakRate(mUpRate);
            mEntityModel.currentBuilder = new GuestWifiSpeedLimitBuilder(model);
            Entity.sendRequest(mEntityModel.currentBuilder, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel resultObj) {
                    dismissLoadingDialog();
                    // On errorCode 0, the sent enable flag and rates are returned under the same
                    // keys the screen was started with; any other result shows a failure toast and
                    // keeps the screen open.
                    if (resultObj != null && resultObj.errorCode == 0) {
                        ToastUtil.showShortToast(mContext, R.string.edit_double_save_success);
                        Bundle saveData = new Bundle();
                        saveData.putInt("speedLimitEnable", model.getEnable());
                        saveData.putInt("downRate", model.getDownPeakRate());
                        saveData.putInt("upRate", model.getUpPeakRate());
                        Intent resultIntent = new Intent();
                        resultIntent.putExtras(saveData);
                        setResult(10020, resultIntent);
                        finish();
                    } else {
                        ToastUtil.showShortToast(mContext, R.string.edit_double_save_failed);
                    }
                }
            });
        } else {
            // The down rate is the input times 1000 and the up rate the input times 100, e.g. 50
            // gives 50000 and 5000. The largest valid input, 1000, gives 1,000,000, which fits in
            // an int.
            model.setDownPeakRate(guestWifiSpeed * 1000);
            model.setUpPeakRate(guestWifiSpeed * 100);
            // No request is sent unless the text is a whole number from 1 to 1000.
            if (isValidSpeed(speedText)) {
                showLoadingDialog();
                mEntityModel.currentBuilder = new GuestWifiSpeedLimitBuilder(model);
                Entity.sendRequest(mEntityModel.currentBuilder, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel resultObj) {
                        dismissLoadingDialog();
                        if (resultObj != null && resultObj.errorCode == 0) {
                            ToastUtil.showShortToast(mContext, R.string.edit_double_save_success);
                            Bundle saveData = new Bundle();
                            saveData.putInt("speedLimitEnable", model.getEnable());
                            saveData.putInt("downRate", model.getDownPeakRate());
                            saveData.putInt("upRate", model.getUpPeakRate());
                            Intent resultIntent = new Intent();
                            resultIntent.putExtras(saveData);
                            setResult(10020, resultIntent);
                            finish();
                        } else {
                            ToastUtil.showShortToast(mContext, R.string.edit_double_save_failed);
                        }
                    }
                });
            } else {
                // Invalid input shows the tip, shakes the field, focuses it and clears it. The
                // cleared text fires the watcher, which leaves the tip visible because the text is
                // empty.
                mTvSpeedNotValid.setVisibility(View.VISIBLE);
                mEtSpeedlimitDownrate.startAnimation(mShake);
                mEtSpeedlimitDownrate.setFocusable(true);
                mEtSpeedlimitDownrate.setFocusableInTouchMode(true);
                mEtSpeedlimitDownrate.requestFocus();
                mEtSpeedlimitDownrate.setText("");
            }
        }
    }

    /**
     * Accepts only whole numbers from 1 to 1000 inclusive. "0", "1001", "-5", "abc", an empty
     * string and values too large for an int all return false.
     */
    private static boolean isValidSpeed(String speed) {
        if (TextUtils.isEmpty(speed)) {
            return false;
        }
        try {
            int rate = Integer.parseInt(speed);
            return rate > 0 && rate <= 1000;
        } catch (NumberFormatException exception) {
            return false;
        }
    }
}
