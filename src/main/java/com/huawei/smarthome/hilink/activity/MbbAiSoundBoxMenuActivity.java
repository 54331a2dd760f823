/*
 * Shows a settings menu with three rows: a linked voice-assistant account, the assistant's
 * language, and a help page. initComplete reads the cached module-switch model. Only when the AI
 * feature is enabled does it load the cached bind status and ask the device API for the current
 * language, and it attaches the row click listeners in every case. mIsAmazonBind is shared by the
 * click handler, the sign-out request callback and the delayed runnable: it decides whether the
 * account row opens a login screen or a sign-out confirmation, and whether the runnable's timeout
 * shows a success toast. Login status changes from the base class enable or grey out the rows.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.AppLaunchHelper;
import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;
import cafebabe.HiLinkRequestApi;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiBindStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiCurrentLanguageModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * AI音响界面
 */
public class MbbAiSoundBoxMenuActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbAiSoundBoxMenuActivity";

    /**
     * Minimum gap in milliseconds between accepted clicks in onClick.
     */
    private static final long CURRENT_LAST_TIME = 1000L;

    /**
     * Passed to startActivityForResult, but onActivityResult checks only the result code, not this
     * value.
     */
    private static final int AI_LANGUAGE_REQUEST_CODE = 1;

    /**
     * Milliseconds that the waiting dialog stays up after sign-out is confirmed, unless a failed
     * response cancels it earlier.
     */
    private static final int POST_AI_DELAY_TIME = 25000;

    /**
     * Result code the language screen must return for its "currentLanguage" extra to replace the
     * label.
     */
    private static final int LANGUAGE_RESULT_CODE = 10;

    /**
     * Any getAiEnable value other than this leaves the bind status and language unloaded.
     */
    private static final int AI_ENABLE = 1;

    /**
     * Any other bindstatus value is shown as not bound.
     */
    private static final int AI_BIND_SUCCESS = 2;

    private HiLinkRequestApi mEntity = Entity.getHiLinkRequestApi();

    private RelativeLayout mAmazonAccountLayout;

    private RelativeLayout mAiLanguageSettingsLayout;

    private RelativeLayout mAiHelpLayout;

    private CustomTitle mAiSoundBoxTitle;

    private TextView mAmazonAccountTextView;

    private TextView mAmazonAccountStatusTextView;

    private TextView mAiLanguageSettingTextView;

    private TextView mAiLanguageRightTextView;

    private TextView mAiHelpTextView;

    private long mNowTime = 0L;

    /**
     * Time of the last accepted click; it starts at 0, so the first click always passes the
     * one-second check.
     */
    private long mLastTime = 0L;

    /**
     * Set from the cached bind status and cleared by a successful sign-out. It picks the account
     * row's action and whether mAiRunnable toasts success.
     */
    private boolean mIsAmazonBind;

    /**
     * Created with the activity and used to post the sign-out timeout; its callbacks are removed
     * on failure and in onDestroy.
     */
    private Handler mAiHandler = new Handler();

    private Context mContext = this;

    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * The waiting dialog and the timeout are started before the request, so even a fast success
     * keeps the dialog until mAiRunnable fires.
     */
    private DialogInterface.OnClickListener mSignOutButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_home_device_restart));
            mAiHandler.postDelayed(mAiRunnable, POST_AI_DELAY_TIME);
            setAiSignOut();
        }
    };

    /**
     * If the sign-out response has not cleared the bind flag by the time this runs, it only closes
     * the dialog and shows no toast.
     */
    private Runnable mAiRunnable = new Runnable() {
        @Override
        public void run() {
            dismissWaitingDialogBase();
            if (!mIsAmazonBind) {
                ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_plugin_remote_unbind_success);
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_ai_sound_box_menu);
        mAmazonAccountLayout = findViewById(R.id.amazon_alexa_account_layout);
        mAiLanguageSettingsLayout = findViewById(R.id.ai_language_settings_layout);
        mAiHelpLayout = findViewById(R.id.ai_help_layout);
        mAmazonAccountTextView = findViewById(R.id.amazon_alexa_account_text);
        mAmazonAccountStatusTextView = findViewById(R.id.amazon_alexa_account_status_text);
        mAiLanguageSettingTextView = findViewById(R.id.speaker_language_settings);
        mAiLanguageRightTextView = findViewById(R.id.ai_language_settings_right_tv);
        mAiHelpTextView = findViewById(R.id.ai_help_tv);
        mAiSoundBoxTitle = findViewById(R.id.activity_ai_sound_menu_title);
    }

    @Override
    public void initComplete() {
        mAiSoundBoxTitle.getTitleTextView().setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        // When the cache holds no module-switch model of this type, the labels keep their layout
        // defaults.
        BaseEntityModel model = EntityCache.getModel("module-switch");
        if (model instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel globalModel = (GlobalModuleSwitchIoEntityModel) model;
            if (globalModel.getAiEnable() == AI_ENABLE) {
                // 获取是否绑定亚马逊
                initAmazonAlexaView();
                // 请求获取当前语言
                getAiCurrentLanguage();
            }
        }
        // The listeners are attached whether or not the AI feature is enabled.
        mAmazonAccountLayout.setOnClickListener(this);
        mAiLanguageSettingsLayout.setOnClickListener(this);
        mAiHelpLayout.setOnClickListener(this);
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("view is empty"));
            return;
        }
        mNowTime = System.currentTimeMillis();
        // Example: last accepted click at 5000 ms, a click at 5600 gives a gap of 600, under 1000,
        // so it is ignored; a click at 6100 is accepted and becomes the new mLastTime.
        if (mNowTime > mLastTime && (mNowTime - mLastTime < CURRENT_LAST_TIME)) {
            return;
        }
        mLastTime = mNowTime;
        int viewId = view.getId();
        if (viewId == R.id.amazon_alexa_account_layout) {
            // A bound account opens the sign-out confirmation; an unbound one opens the login
            // screen.
            if (mIsAmazonBind) {
                showSignOutAmazonDialog();
            } else {
                startActivity(new Intent(this, MbbAmazonLoginActivity.class));
            }
        } else if (viewId == R.id.ai_language_settings_layout) {
            startActivityForResult(new Intent(this, MbbAiSoundLanguageSettingActivity.class),
                AI_LANGUAGE_REQUEST_CODE);
        } else if (viewId == R.id.ai_help_layout) {
            startActivity(new Intent(this, MbbAiSoundGuidanceWebActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent returns here even when the result code matches.
        if (data == null) {
            return;
        }
        if (resultCode == LANGUAGE_RESULT_CODE) {
            String currentLanguage = data.getStringExtra("currentLanguage");
            // An empty or missing name keeps the label that is already shown.
            if (!TextUtils.isEmpty(currentLanguage)) {
                mAiLanguageRightTextView.setText(currentLanguage);
            }
        }
    }

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        // Status 0 enables the rows and their title colours; any other status disables them.
        if (status == 0) {
            setAiLayoutEnable(true);
        } else {
            setAiLayoutEnable(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending timeout stops it from closing dialogs or toasting after the screen
        // is destroyed.
        mAiHandler.removeCallbacks(mAiRunnable);
    }

    private void initAmazonAlexaView() {
        BaseEntityModel model = EntityCache.getModel("ai_bind_status");
        // A missing or differently typed cache entry is treated as not bound.
        if (!(model instanceof MbbAiBindStatusModel)) {
            mIsAmazonBind = false;
            mAmazonAccountStatusTextView.setText(R.string.IDS_plugin_remote_not_bind_account);
            return;
        }
        MbbAiBindStatusModel response = (MbbAiBindStatusModel) EntityCache.getModel("ai_bind_status");
        if (response.bindstatus == AI_BIND_SUCCESS) {
            mIsAmazonBind = true;
            mAmazonAccountStatusTextView.setText(R.string.IDS_plugin_remote_current_status_binded);
        } else {
            mIsAmazonBind = false;
            mAmazonAccountStatusTextView.setText(R.string.IDS_plugin_remote_not_bind_account);
        }
    }

    private void getAiCurrentLanguage() {
        mEntity.getAiCurrentLanguage(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Only an error-free language model updates the label. It is cached under
                // "ai_current_language", and its language code is mapped to a display name.
                if ((baseEntityModel instanceof MbbAiCurrentLanguageModel) && baseEntityModel.errorCode == 0) {
                    MbbAiCurrentLanguageModel languageModel = (MbbAiCurrentLanguageModel) baseEntityModel;
                    EntityCache.putModel("ai_current_language", languageModel);
                    String value = AppLaunchHelper.getLanguageName(getCurrentContext(), languageModel.current_language);
                    mAiLanguageRightTextView.setText(value);
                }
            }
        });
    }

    private void setAiSignOut() {
        mEntity.aiSignOut(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // On success the label and flag are reset, and the waiting dialog stays until the
                // timeout. On failure the timeout is cancelled, the dialog closes at once and a
                // failure toast is shown.
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    mAmazonAccountStatusTextView.setText(R.string.IDS_plugin_remote_not_bind_account);
                    mIsAmazonBind = false;
                    toSignOutWithAmazon();
                } else {
                    mAiHandler.removeCallbacks(mAiRunnable);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(mContext, R.string.IDS_plugin_remote_unbind_fail);
                }
            }
        });
    }

    private void toSignOutWithAmazon() {
    }

    private void showSignOutAmazonDialog() {
        // The negative button only dismisses the dialog; the positive one starts the sign-out
        // flow.
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_mbb_plugin_AICube_unbind_amazon_account_msg), mNegativeButtonClick,
                mSignOutButtonClick);
        showConfirmDialogBase();
    }

    private void setAiLayoutEnable(boolean isEnable) {
        // Only the three rows and their title texts change; the status and language value texts
        // keep their colour.
        ViewUtils5.setViewsEnabled(isEnable, mAmazonAccountLayout, mAiLanguageSettingsLayout, mAiHelpLayout);
        ViewUtils5.setTextViewsColor(isEnable, mContext, mAmazonAccountTextView, mAiLanguageSettingTextView,
                mAiHelpTextView);
    }
}
