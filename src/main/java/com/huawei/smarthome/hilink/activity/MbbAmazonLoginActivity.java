/*
 * Drives the sign-in of the device's voice service to a linked account through four mutually
 * exclusive layouts: start, in progress, success and failed. The login button fetches device info,
 * which startLoginAmazon keeps for retries before it switches to the progress view and sets
 * mIsStartAmazon. When the activity next resumes with that flag set, a single delayed message
 * schedules one bind-status query 10 seconds later. Status 2 shows the success view and broadcasts
 * a refresh; any other model response shows the failed view. Back is swallowed during progress,
 * and skip and enter-main both jump to the main screen.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.Logger3;
import cafebabe.DeviceCacheUtils;
import cafebabe.ResponseCallback3;
import cafebabe.EntityService;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiBindStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiDeviceInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MbbAmazonLoginActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbAmazonLoginActivity";
    /**
     * Action of the refresh broadcast sent after a successful bind, carrying KEY_INTENT set to
     * VALUE_INTENT.
     */
    private static final String ACTION_INTENT = "android.intent.action.BIND_SUCCESS_BROADCAST";
    private static final String KEY_INTENT = "data";
    private static final String VALUE_INTENT = "refresh";
    private static final int GET_AI_STATUS_DELAY_TIME = 10000;
    private static final int MESSAGE_CODE_GET_AI_STATUS = 1001;
    // status = 2 ==> the aicube login successfully
    private static final int BIND_STATUS_SUCCESS = 2;

    private RelativeLayout mLoginLayout;
    private RelativeLayout mSuccessLayout;
    private RelativeLayout mLoginingLayout;
    private RelativeLayout mFailedLayout;
    private Button mLoginButton;
    private Button mStartButton;
    private Button mSkipButton;
    private Button mRetryButton;
    private Button mEnterMainPageButton;

    private CustomTitle mAiSoundLoginTitle;
    private MbbAiDeviceInfoModel mModel;
    /**
     * False from showLoadingView until one of the result views is shown; onKeyDown consumes back
     * presses while it is false.
     */
    private boolean mIsBackClickable = true;
    /**
     * Set when a login attempt starts, then read and cleared in onResume so the status query is
     * scheduled once per attempt.
     */
    private boolean mIsStartAmazon;

    private Context mContext = this;
    private EntityService mEntity = Entity.getCurrentImpl();

    /**
     * Handles a single message type and ignores any other; onDestroy removes pending messages so a
     * late query can't reach a destroyed screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            if (msg.what == MESSAGE_CODE_GET_AI_STATUS) {
                getAiBindStatus();
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_amazon_login);
        mLoginLayout = findViewById(R.id.layout_init);
        mSuccessLayout = findViewById(R.id.layout_success);
        mAiSoundLoginTitle = findViewById(R.id.activity_ai_login_amazon_title);
        mLoginingLayout = findViewById(R.id.layout_login_ing);
        mFailedLayout = findViewById(R.id.layout_failed);
        mAiSoundLoginTitle.getTitleTextView().setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    @Override
    public void initComplete() {
        mLoginButton = findViewById(R.id.btn_login_with_amazon);
        mLoginButton.setOnClickListener(mStartLoginListener);
        mStartButton = findViewById(R.id.btn_start_amazon);
        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MbbAmazonThingsToTryActivity.class);
                startActivity(intent);
            }
        });

        mSkipButton = findViewById(R.id.btn_skip);
        mSkipButton.setOnClickListener(mSkipListener);
        mRetryButton = findViewById(R.id.btn_retry);
        mRetryButton.setOnClickListener(mRetryListener);
        mEnterMainPageButton = findViewById(R.id.btn_enter_main_page);
        mEnterMainPageButton.setOnClickListener(mSkipListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a login tap makes startLoginAmazon set the flag; on the next resume the
        // progress view is shown again, the flag is cleared and a query is scheduled 10 s later.
        if (mIsStartAmazon) {
            showLoadingView();
            mIsStartAmazon = false;
            sendAiMessage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(MESSAGE_CODE_GET_AI_STATUS);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the key as handled, so the default back behaviour of closing the
        // screen is skipped during progress.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mIsBackClickable) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private View.OnClickListener mStartLoginListener = new View.OnClickListener() {
        public void onClick(View view) {
            getAiDeviceInfo();
        }
    };

    private View.OnClickListener mSkipListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent mainIntent = new Intent(mContext, HiLinkMainActivity.class);
            // REORDER_TO_FRONT brings an existing main screen forward instead of stacking a new
            // one, and finish removes this screen.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(mainIntent);
            finish();
        }
    };

    private View.OnClickListener mRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reuses the device info from the first tap; if that request never succeeded, mModel
            // is null and the retry does nothing.
            startLoginAmazon(mModel);
        }
    };

    private void getAiBindStatus() {
        mEntity.getAiBindStatus(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Responses of another type stop here with no view change, so the progress view
                // and the blocked back key remain.
                if (!(baseEntityModel instanceof MbbAiBindStatusModel)) {
                    return;
                }
                if (baseEntityModel.errorCode == 0) {
                    MbbAiBindStatusModel model = (MbbAiBindStatusModel) baseEntityModel;
                    DeviceCacheUtils.setModelData("ai_bind_status", model);
                    // Error responses and any status other than 2 fall through to the failed view.
                    if (model.bindstatus == BIND_STATUS_SUCCESS) {
                        setLoginSuccessView();
                        Intent intent = new Intent(ACTION_INTENT);
                        intent.putExtra(KEY_INTENT, VALUE_INTENT);
                        // Sent both in-process and system-wide, so receivers registered with
                        // either mechanism get the refresh.
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                        sendBroadcast(intent);
                        return;
                    }
                }
                showLoginFailedView();
            }
        });
    }

    private void getAiDeviceInfo() {
        mEntity.getAiDeviceInfo(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A failed device-info response is dropped; the start view stays and the user can
                // tap again.
                if (baseEntityModel instanceof MbbAiDeviceInfoModel && baseEntityModel.errorCode == 0) {
                    mModel = (MbbAiDeviceInfoModel) baseEntityModel;
                    startLoginAmazon(mModel);
                }
            }
        });
    }

    private void startLoginAmazon(MbbAiDeviceInfoModel model) {
        if (model == null) {
            return;
        }
        // Set before the progress view so that the next onResume starts the status query.
        mIsStartAmazon = true;
        showLoadingView();

        // Nested as {"alexa:all": {productID, productInstanceAttributes: {deviceSerialNumber}}}; a
        // JSONException only logs a warning, and by then the progress view is already shown.
        JSONObject alexaData = new JSONObject();
        JSONObject productInstanceAttributes = new JSONObject();
        JSONObject deviceInfo = new JSONObject();
        try {
            productInstanceAttributes.put("deviceSerialNumber", model.deviceSerialNumber);
            alexaData.put("productID", model.productId);
            alexaData.put("productInstanceAttributes", productInstanceAttributes);
            deviceInfo.put("alexa:all", alexaData);
            amazonAuthorize(new Bundle());

        } catch (JSONException e) {
            Logger3.warn(TAG, "startLoginAmazon JSONException");
        }
    }

    private void amazonAuthorize(Bundle args) {
        Logger3.printLog(4, TAG, Logger3.buildMessage(new Object[]{"amazonAuthorize()"}));
    }

    private void sendAiMessage() {
        // Clearing first keeps at most one query pending, even when the activity resumes
        // repeatedly.
        mHandler.removeMessages(MESSAGE_CODE_GET_AI_STATUS);
        mHandler.sendEmptyMessageDelayed(MESSAGE_CODE_GET_AI_STATUS, GET_AI_STATUS_DELAY_TIME);
    }

    /**
     * Each of the four show methods sets the back flag and the loading dialog and leaves exactly
     * one layout visible, so together they act as a four-state switch.
     */
    private void showLoadingView() {
        mIsBackClickable = false;
        showLoadingDialog(false, null);
        mLoginLayout.setVisibility(View.GONE);
        mSuccessLayout.setVisibility(View.GONE);
        mFailedLayout.setVisibility(View.GONE);
        mLoginingLayout.setVisibility(View.VISIBLE);
    }

    private void showLoginView() {
        mIsBackClickable = true;
        dismissLoadingDialog();
        mLoginLayout.setVisibility(View.VISIBLE);
        mLoginingLayout.setVisibility(View.GONE);
        mFailedLayout.setVisibility(View.GONE);
        mSuccessLayout.setVisibility(View.GONE);
    }

    private void setLoginSuccessView() {
        mIsBackClickable = true;
        dismissLoadingDialog();
        mLoginLayout.setVisibility(View.GONE);
        mLoginingLayout.setVisibility(View.GONE);
        mFailedLayout.setVisibility(View.GONE);
        mSuccessLayout.setVisibility(View.VISIBLE);
    }

    private void showLoginFailedView() {
        mIsBackClickable = true;
        dismissLoadingDialog();
        mLoginLayout.setVisibility(View.GONE);
        mLoginingLayout.setVisibility(View.GONE);
        mFailedLayout.setVisibility(View.VISIBLE);
        mSuccessLayout.setVisibility(View.GONE);
    }


}
