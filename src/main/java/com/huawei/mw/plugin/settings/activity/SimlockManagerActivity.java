/*
 * Runs the screen where a user enters a SIM-lock unlock code and sends it to the device for
 * checking. The lock version sets the code rules: version 5 takes a 16-character
 * letters-and-digits code, and any other version takes an 8-digit code. The version comes from the
 * cached "simlock-status" entity or, when nothing is cached, from an asynchronous status fetch.
 * mSimLockVersion is shared state: status responses write it, and the text watcher and onSaveClick
 * read it. initView must run before initComplete, because initComplete uses the views, the shake
 * animation and simLockService that initView sets up.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockVerifyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.regex.Pattern;

public class SimlockManagerActivity extends HiLinkBaseActivity {
    private static final String TAG = "SimLockManagerActivity";

    /**
     * Compared against the reported lock version. A match selects the 16-character alphanumeric
     * rules, and any other value selects the 8-digit rules.
     */
    private static final int SIMLOCK_VERSION_5 = 5;

    CustomTitle customTitle;

    TextView remainTimesHint;

    EditText codeEdit;

    private Context mContext;

    private EntityService simLockService = null;

    private Animation mShake;

    /**
     * Holds -1 until a status is read, and -1 counts as a non-5 version, so until then an
     * 8-character entry counts as complete.
     */
    int mSimLockVersion = -1;

    /**
     * 生命周期：onResume回调 每次进入此界面，开启防截屏
     */
    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    /**
     * 生命周期：onPause回调 每次退出此界面，关闭防截屏
     */
    @Override
    public void onPause() {
        // Clears the screen-capture flag before the base pause runs, so the flag is set only while
        // this screen is in the foreground.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void initView() {
        setContentView(R.layout.simlock_layout);
        mShake = AnimationUtils.loadAnimation(this, R.anim.shake);
        codeEdit = (EditText)findViewById(R.id.simlock_code_edit);
        remainTimesHint = (TextView)findViewById(R.id.simlock_remain_times_hint);
        customTitle = (CustomTitle)findViewById(R.id.custom_title);
        // The title menu button acts as the submit control and stays disabled until the text
        // watcher sees a full-length code.
        customTitle.setMenuBtnEnable(false);
        customTitle.setMenuBtnAlpha(false);
        mContext = this;
        // Both the status fetches and the verify request go through this service, so it has to be
        // set before initComplete or onSaveClick runs.
        simLockService = Entity.getCurrentImpl();
    }

    @Override
    public void initComplete() {
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enables the button only at the exact required length. For example, with version
                // 5, 16 characters enable it and 15 disable it; with version -1 or 3, 8 characters
                // enable it.
                String editStr = codeEdit.getText().toString();
                int len = editStr.length();
                if (mSimLockVersion == SIMLOCK_VERSION_5 && len == 16) {
                    customTitle.setMenuBtnEnable(true);
                    customTitle.setMenuBtnAlpha(true);
                } else if (mSimLockVersion != SIMLOCK_VERSION_5 && len == 8) {
                    customTitle.setMenuBtnEnable(true);
                    customTitle.setMenuBtnAlpha(true);
                }
                else {
                    customTitle.setMenuBtnEnable(false);
                    customTitle.setMenuBtnAlpha(false);
                }
            }
        });

        // Reuses a status stored under the key that the fetch callbacks in this class also write,
        // which avoids a network round trip.
        PinSimLockEntityModel simLockStatus = (PinSimLockEntityModel)DeviceCacheUtils.getEntity("simlock-status");
        if (simLockStatus != null) {
            mSimLockVersion = simLockStatus.getSimLockVersion();
            Logger3.logInfo(TAG, "mSimLockVersion--->" + mSimLockVersion);
            if (mSimLockVersion == SIMLOCK_VERSION_5) {
                codeEdit.setHint(getResources().getString(R.string.IDS_plugin_setting_simlock_code_hint_trip));
                codeEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(16)});
            } else {
                codeEdit.setHint(getResources().getString(R.string.IDS_plugin_settings_pin_puk_valid_length));
                codeEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
            }
            // Puts the remaining-attempts count into the localized format string, for example 3
            // becomes the text for three attempts left.
            remainTimesHint.setText(String.format(getResources().getString(R.string.IDS_plugin_setting_remaining_times),
                String.valueOf(simLockStatus.getSimLockRemainTimes())));
        } else {
            // Without a cached status the request runs asynchronously. Until it answers,
            // mSimLockVersion stays -1 and no length filter has been set by this code.
            simLockService.fetchPinSimLockStatus(new ResponseCallback3(){
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // On an error code or an unexpected model type, the button is disabled and the
                    // version keeps its previous value.
                    if (!(baseEntityModel instanceof PinSimLockEntityModel)
                            || baseEntityModel.errorCode != 0) {
                        customTitle.setMenuBtnEnable(false);
                        customTitle.setMenuBtnAlpha(false);
                        return;
                    }
                    PinSimLockEntityModel simLockStatus = (PinSimLockEntityModel)baseEntityModel;
                    // Caches the result so that later openings of this screen take the synchronous
                    // branch above.
                    DeviceCacheUtils.putEntity("simlock-status", simLockStatus);
                    mSimLockVersion = simLockStatus.getSimLockVersion();
                    Logger3.logInfo(TAG, "getSimLock---mSimLockVersion--->" + mSimLockVersion);
                    if (mSimLockVersion == SIMLOCK_VERSION_5) {
                        codeEdit.setHint(getResources().getString(R.string.IDS_plugin_setting_simlock_code_hint_trip));
                        codeEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(16)});
                    } else {
                        codeEdit.setHint(getResources().getString(R.string.IDS_plugin_settings_pin_puk_valid_length));
                        codeEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
                    }
                    // The remaining count is shown only when the enable flag equals 1. A count of
                    // 0 also opens a dialog whose button closes the screen.
                    if (1 == simLockStatus.getSimLockEnable()) {
                        if (simLockStatus.getSimLockRemainTimes() == 0) {
                            String dialogTitleStr = getString(R.string.IDS_plugin_update_prompt_title);
                            String dialogMessage = getString(R.string.IDS_plugin_setting_simlock_validate_failed_permanent);
                            createConfirmDialogBase(dialogTitleStr, dialogMessage, null,
                                    positiveButtonClick);
                            showConfirmDialogBase();
                        }
                        remainTimesHint.setText(String.format(
                                getResources().getString(R.string.IDS_plugin_setting_remaining_times),
                                String.valueOf(simLockStatus.getSimLockRemainTimes())));
                    }
                    // Disables the button after the filter and hint change, whatever text is
                    // present. The watcher turns it back on at the next edit that reaches full
                    // length.
                    customTitle.setMenuBtnEnable(false);
                    customTitle.setMenuBtnAlpha(false);
                }
            });
        }
    }

    /**
     * 解除锁网操作
     *
     * @param v 视图
     */
    public void onSaveClick(View v) {
        String codeStr = codeEdit.getText().toString();
        boolean isValid = false;
        // A code is valid only if it is long enough and fully matches the pattern. In this branch
        // the condition is already true, so the alphanumeric pattern is used: "ABCD1234efgh5678"
        // passes, while "ABCD-1234efgh567" fails on the hyphen.
        if (mSimLockVersion == SIMLOCK_VERSION_5) {
            if (codeStr.length() < 16) {
                isValid = false;
            } else {
                String regex = (mSimLockVersion == SIMLOCK_VERSION_5) ? "[0-9a-zA-Z]*" : "[0-9]*";
                isValid = Pattern.compile(regex).matcher(codeStr).matches();
            }
            if (!isValid) {
                ToastUtil.showShortToast(SimlockManagerActivity.this,
                        getResources().getString(R.string.IDS_plugin_setting_simlock_code_valid_type_version5));
                resetInput(codeEdit);
                return;
            }
        } else {
            // Needs at least 8 characters, all digits: "12345678" passes, while "1234567a" fails
            // and the input is cleared with a shake.
            if (codeStr.length() < 8) {
                isValid = false;
            } else {
                String regex = (mSimLockVersion == SIMLOCK_VERSION_5) ? "[0-9a-zA-Z]*" : "[0-9]*";
                isValid = Pattern.compile(regex).matcher(codeStr).matches();
            }
            if (!isValid) {
                ToastUtil.showShortToast(SimlockManagerActivity.this,
                        getResources().getString(R.string.IDS_plugin_setting_simlock_code_valid_type));
                resetInput(codeEdit);
                return;
            }
        }

        final PinSimLockVerifyEntityModel pinSimLockCode = new PinSimLockVerifyEntityModel();
        pinSimLockCode.setSimLockCode(codeStr);
        // Disables the button before sending, so it cannot be tapped again until the text changes.
        customTitle.setMenuBtnEnable(false);
        customTitle.setMenuBtnAlpha(false);
        simLockService.fetchPinSimLockVerify(pinSimLockCode, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                Logger3.logInfo(TAG, "verifySimlock response.errorCode" + responseModel.errorCode);
                // An error code of 0 means the device accepted the code. Any other value is
                // treated as a rejected code.
                if (responseModel.errorCode == 0) {
                    // 更新cache值
                    simLockService.fetchPinSimLockStatus(new ResponseCallback3() {
                        @Override
                        public void onResponse(final BaseEntityModel model) {
                            // After a successful unlock the status is fetched again so the cache
                            // matches the device. The toast appears only if that refresh succeeds,
                            // but the screen finishes either way.
                            if (model != null && model.errorCode == 0) {
                                // Stores the returned model without checking its type, unlike the
                                // other status callbacks, which require a PinSimLockEntityModel.
                                DeviceCacheUtils.putEntity("simlock-status",
                                        model);
                                ToastUtil.showShortToast(mContext,
                                        getResources().getString(R.string.IDS_common_success));
                            }
                            SimlockManagerActivity.this.finish();
                        }
                    });
                } else {
                    // On a rejected code the field is cleared first, then the status is fetched
                    // again so the remaining-attempts text and the version match the device.
                    ToastUtil.showShortToast(mContext,
                            getResources().getString(R.string.IDS_plugin_setting_simlock_validate_failed));
                    resetInput(codeEdit);
                    simLockService.fetchPinSimLockStatus(new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            // Follows the same handling as the first status fetch in initComplete,
                            // so a failed refresh leaves the button disabled and the version
                            // unchanged.
                            if (!(baseEntityModel instanceof PinSimLockEntityModel)
                                    || baseEntityModel.errorCode != 0) {
                                customTitle.setMenuBtnEnable(false);
                                customTitle.setMenuBtnAlpha(false);
                                return;
                            }
                            PinSimLockEntityModel simLockStatus = (PinSimLockEntityModel)baseEntityModel;
                            DeviceCacheUtils.putEntity("simlock-status", simLockStatus);
                            mSimLockVersion = simLockStatus.getSimLockVersion();
                            Logger3.logInfo(TAG, "getSimLock---mSimLockVersion--->" + mSimLockVersion);
                            if (mSimLockVersion == SIMLOCK_VERSION_5) {
                                codeEdit.setHint(getResources().getString(R.string.IDS_plugin_setting_simlock_code_hint_trip));
                                codeEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(16)});
                            } else {
                                codeEdit.setHint(getResources().getString(R.string.IDS_plugin_settings_pin_puk_valid_length));
                                codeEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
                            }
                            if (1 == simLockStatus.getSimLockEnable()) {
                                // Zero attempts left opens the permanent-failure dialog, and its
                                // confirm button closes the screen through positiveButtonClick.
                                if (simLockStatus.getSimLockRemainTimes() == 0) {
                                    String dialogTitleStr = getString(R.string.IDS_plugin_update_prompt_title);
                                    String dialogMessage = getString(R.string.IDS_plugin_setting_simlock_validate_failed_permanent);
                                    createConfirmDialogBase(dialogTitleStr, dialogMessage, null,
                                            positiveButtonClick);
                                    showConfirmDialogBase();
                                }
                                // Refreshes the shown count after the failed attempt, for example
                                // from 3 to 2 when the device reports 2.
                                remainTimesHint.setText(String.format(
                                        getResources().getString(R.string.IDS_plugin_setting_remaining_times),
                                        String.valueOf(simLockStatus.getSimLockRemainTimes())));
                            }
                            customTitle.setMenuBtnEnable(false);
                            customTitle.setMenuBtnAlpha(false);
                        }
                    });
                }
            }
        });
    }

    /**
     * 重置文本框
     *
     * @param editText
     *            对应编辑框
     */
    private void resetInput(EditText editText) {
        // A null field is ignored, so callers need no check of their own.
        if (editText == null) {
            return;
        }
        editText.setText("");
        // mShake is loaded in initView, so this method must not run before initView.
        editText.startAnimation(mShake);
        // Makes the field focusable again and requests focus, so the user can type the next
        // attempt right away.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * 点击监听事件
     */
    DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        // Used as the confirm action of the permanent-failure dialog created in both status
        // callbacks, and clicking it ends the activity.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    };
}
