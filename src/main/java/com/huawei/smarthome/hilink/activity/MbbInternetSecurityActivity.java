/*
 * Shows and toggles the router's internet-security feature, along with block counts for each
 * threat category. initView builds the views and shows a loading dialog, and initComplete starts
 * getNetworkSecurityRequest. While the feature is on, its callback fills the page and schedules
 * the next fetch through CycleHandler after DELAY_TIME. Polling continues until the feature is
 * off, the first fetch fails, or the activity is destroyed. Toggling the switch sends the changed
 * model with updateInternetSecurity and fetches again on success. Each fetch first removes queued
 * CYCLE_TYPE messages, so at most one poll is pending.
 */
package com.huawei.smarthome.hilink.activity;

import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.MbbBaseHandler;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbInternetSecurityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.MbbInternetSecurityAdapter;
import com.huawei.smarthome.hilink.model.MbbNetworkSecurityItemInfo;
import com.huawei.smarthome.hilink.view.LinearLayoutBindScorllView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Anti Hijacked Activity
 */
public class MbbInternetSecurityActivity extends HiLinkBaseActivity implements SlipButtonView.OnChangedListener {
    private static final String TAG = MbbInternetSecurityActivity.class.getSimpleName();

    /**
     * Regular request time, millisecond time
     */
    private static final long DELAY_TIME = 10 * 1000L;

    private static final int ADD_PROGRESS = 1;

    /**
     * The message what code for the poll; getNetworkSecurityRequest removes pending ones before
     * each fetch.
     */
    private static final int CYCLE_TYPE = 1000;

    /**
     * Step of the progress bar scale; setProtectionInfo rounds the block total up to a multiple of
     * it.
     */
    private static final int MAX_BASE_PROGRESS = 100;

    private static final int INITIAL_CAPACITY = 5;

    private static final int DEFAULT_TIME = 0;

    private static final int VALUE_MARGIN = 1;

    private CycleHandler mHandler;

    /**
     * Last model returned by a fetch. onChanged edits its enable flag and sends it back, so the
     * switch does nothing until a fetch has succeeded.
     */
    private MbbInternetSecurityModel mInternetSecurityModel;

    private SlipButtonView mClickButton;

    private TextView mLink;

    private TextView mBlockedTimes;

    private TextView mProtectedTimes;

    private LinearLayout mListLayout;

    private LinearLayoutBindScorllView mListScrollView;

    private MbbInternetSecurityAdapter mAdapter;

    /**
     * Rebuilt from scratch by setProtectionInfo on each successful fetch, then handed to the
     * adapter.
     */
    private ArrayList<MbbNetworkSecurityItemInfo> mSecurityItemList = new ArrayList<>(INITIAL_CAPACITY);

    private LinearLayout mHitLayout;

    /**
     * True only until the first response arrives. It decides whether a failure shows a toast
     * (first response) or schedules a retry (later responses).
     */
    private boolean mIsFirstRequest;

    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_internet_security_activity);
        // Stays visible until the first fetch callback dismisses it.
        showLoadingDialog(true, null);
        mAdapter = new MbbInternetSecurityAdapter(MbbInternetSecurityActivity.this);
        mHandler = new CycleHandler(MbbInternetSecurityActivity.this);
        mHitLayout = findViewById(R.id.mbb_security_hit_layout);
        mListLayout = findViewById(R.id.mbb_security_list_layout);
        mListScrollView = findViewById(R.id.mbb_security_recycler);
        mClickButton = findViewById(R.id.mbb_security_button);
        mLink = findViewById(R.id.internet_security_hit);
        mBlockedTimes = findViewById(R.id.internet_security_blocked_times);
        mProtectedTimes = findViewById(R.id.internet_security_protected_times);
        mClickButton.setOnChangedListener(this);
        mLink.setMovementMethod(LinkMovementMethod.getInstance());
        setInternetSecurityLink(mLink);
        String protectedTimesStr = String.format(Locale.ROOT,
            getString(R.string.IDS_mbb_plugin_internet_security_block_times), DEFAULT_TIME);
        mProtectedTimes.setText(protectedTimesStr);
    }

    @Override
    public void initComplete() {
        mIsFirstRequest = true;
        getNetworkSecurityRequest();
    }

    private void getNetworkSecurityRequest() {
        // mHandler is null after onDestroy, so late calls from callbacks or the handler return
        // here.
        if (mHandler == null) {
            return;
        }
        // Dropping any queued poll keeps a single pending message, even when the switch starts a
        // fetch while a poll is waiting.
        mHandler.removeMessages(CYCLE_TYPE);
        mEntity.getInternetSecurity(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A response that arrives after finish is ignored, so no views are touched and no
                // poll is scheduled.
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
                if (model instanceof MbbInternetSecurityModel) {
                    mInternetSecurityModel = (MbbInternetSecurityModel) model;
                    // Only enable == 1 counts as on; any other value shows the off state, which
                    // schedules no further poll.
                    if (mInternetSecurityModel.enable == 1) {
                        setFeatureEnable();
                    } else {
                        setFeatureUnable();
                    }
                } else {
                    /*
                    Prompt for overtime request failure and delay request time users cannot obtain real-time data.
                    Even if a single request fails, continue to send the request,
                    updating the UI and having no impact on subsequent operations.
                     */
                    if (mIsFirstRequest) {
                        // On the first failure no poll is scheduled and mInternetSecurityModel
                        // stays null, so polling never starts and the switch is ignored.
                        ToastUtil.showShortToast(MbbInternetSecurityActivity.this,
                            R.string.IDS_mbb_plugin_one_key_check_fail);
                    } else {
                        sendMessage();
                    }
                }
                mIsFirstRequest = false;
            }
        });
    }

    private void setFeatureEnable() {
        mClickButton.setChecked(true);
        mHitLayout.setVisibility(View.GONE);
        mListLayout.setVisibility(View.VISIBLE);
        int blockTotalTimes;
        // Negative counts from the device are shown as 0.
        if (mInternetSecurityModel.blockTotalTimes > 0) {
            blockTotalTimes = mInternetSecurityModel.blockTotalTimes;
        } else {
            blockTotalTimes = DEFAULT_TIME;
        }
        String blockedTimesStr = String.format(Locale.ROOT,
            getString(R.string.IDS_mbb_plugin_internet_security_blocked_times), blockTotalTimes);
        mBlockedTimes.setText(blockedTimesStr);
        // The protection project obtains the malicious number/normal number calculation pages safely displayed
        int normalTime;
        if (mInternetSecurityModel.normalTimes > 0) {
            normalTime = mInternetSecurityModel.normalTimes;
        } else {
            normalTime = DEFAULT_TIME;
        }
        String protectedTimesStr;
        // Checks whether the sum would overflow an int, and if so formats it as a long. For
        // example, normalTime 2147483600 and blockTotalTimes 100 give diffValue 47 < 100, so
        // 2147483700 is printed rather than a wrapped negative number.
        int diffValue = Integer.MAX_VALUE - normalTime;
        if (diffValue < blockTotalTimes) {
            protectedTimesStr = String.format(Locale.ROOT,
                getString(R.string.IDS_mbb_plugin_internet_security_block_times), (long) normalTime + blockTotalTimes);
        } else {
            protectedTimesStr = String.format(Locale.ROOT,
                getString(R.string.IDS_mbb_plugin_internet_security_block_times), normalTime + blockTotalTimes);
        }
        mProtectedTimes.setText(protectedTimesStr);
        // Builds the category list and schedules the next poll.
        setProtectionInfo();
    }

    /**
     * Shows the off state with zero counts. Unlike setFeatureEnable, it never calls sendMessage,
     * so polling stops while the feature is off.
     */
    private void setFeatureUnable() {
        mClickButton.setChecked(false);
        mHitLayout.setVisibility(View.VISIBLE);
        mListLayout.setVisibility(View.GONE);
        mBlockedTimes.setText("0");
        String protectedTimesStr = String.format(Locale.ROOT,
            getString(R.string.IDS_mbb_plugin_internet_security_block_times), DEFAULT_TIME);
        mProtectedTimes.setText(protectedTimesStr);
    }

    private void setProtectionInfo() {
        mSecurityItemList.clear();
        // progressBase is the bar maximum shared by all five items: 100 at least, otherwise
        // blockTotalTimes rounded up to the next multiple of 100. For example, 250 gives ((249 /
        // 100) + 1) * 100 = 300, 101 gives 200, 300 stays 300, and subtracting VALUE_MARGIN keeps
        // exact multiples from moving up.
        int progressBase = MAX_BASE_PROGRESS;
        if (mInternetSecurityModel.blockTotalTimes > MAX_BASE_PROGRESS) {
            progressBase =
                (((mInternetSecurityModel.blockTotalTimes - VALUE_MARGIN) / MAX_BASE_PROGRESS) + VALUE_MARGIN)
                    * MAX_BASE_PROGRESS;
        }
        // Each category count becomes one item, scaled against the same progressBase.
        createListItemInfo(progressBase, mInternetSecurityModel.fakeBusynessTimes,
            getString(R.string.IDS_mbb_plugin_internet_security_fake_busyness));
        createListItemInfo(progressBase, mInternetSecurityModel.fakeSiteTimes,
            getString(R.string.IDS_mbb_plugin_internet_security_fake_site));
        createListItemInfo(progressBase, mInternetSecurityModel.cheatObtainTimes,
            getString(R.string.IDS_mbb_plugin_internet_security_cheat_obtain));
        createListItemInfo(progressBase, mInternetSecurityModel.virusDownloadTimes,
            getString(R.string.IDS_mbb_plugin_internet_security_virus_download));
        createListItemInfo(progressBase, mInternetSecurityModel.illegalTimes,
            getString(R.string.IDS_mbb_plugin_internet_security_illegal));
        mAdapter.items = mSecurityItemList;
        mListScrollView.setAdapter(mAdapter);
        sendMessage();
    }

    /**
     * Negative counts are clamped to 0 before they become the bar progress.
     */
    private void createListItemInfo(int allProgress, int progress, String title) {
        int deleteTime = progress;
        if (deleteTime <= DEFAULT_TIME) {
            deleteTime = DEFAULT_TIME;
        }
        MbbNetworkSecurityItemInfo itemInfo = new MbbNetworkSecurityItemInfo();
        itemInfo.setAllProgress(allProgress);
        itemInfo.setTitle(title);
        itemInfo.setProgress(deleteTime);
        mSecurityItemList.add(itemInfo);
    }

    /**
     * Schedules the next fetch after DELAY_TIME (10 s); CycleHandler runs it only while the
     * activity is not finishing.
     */
    private void sendMessage() {
        Message message = mHandler.obtainMessage();
        message.what = CYCLE_TYPE;
        mHandler.sendMessageDelayed(message, DELAY_TIME);
    }

    private void setNetworkSecurityRequest(boolean isChecked) {
        // Sends the model whose enable flag onChanged has just changed.
        mEntity.updateInternetSecurity(mInternetSecurityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A null response or a non-zero errorCode puts the switch back where it was before
                // the tap and shows a failure toast.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    mClickButton.setChecked(!isChecked);
                    ToastUtil.showShortToast(MbbInternetSecurityActivity.this,
                        getString(R.string.IDS_common_settings_fail));
                } else {
                    FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs("setNetworkSecurityRequest success isChecked :", isChecked));
                    // On success the page is fetched again to show the new state, which also
                    // restarts the poll timer.
                    getNetworkSecurityRequest();
                }
                // The switch is re-enabled in both branches, which ends the lock set in onChanged.
                clickButtonEnable(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Clearing all messages and nulling the handler stops polling, because
            // getNetworkSecurityRequest returns early once mHandler is null.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onChanged(boolean isChecked) {
        // Before a fetch has succeeded there is no model to send, so the change is only logged.
        if (mInternetSecurityModel == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onChanged mLanModel is null"));
            return;
        }
        mClickButton.performClick();
        // The switch stays disabled until the update response arrives, which keeps updates from
        // overlapping.
        clickButtonEnable(false);
        if (isChecked) {
            mInternetSecurityModel.enable = 1;
        } else {
            mInternetSecurityModel.enable = 0;
        }
        setNetworkSecurityRequest(isChecked);
    }

    private void clickButtonEnable(boolean value) {
        mClickButton.setClickable(value);
        mClickButton.setEnabled(value);
    }

    private void setInternetSecurityLink(final TextView tvLink) {
        // Configuration detailed resolution jump
        String strTips = getString(R.string.IDS_mbb_plugin_internet_security_tip_click);
        String tips = String
            .format(Locale.ROOT, getString(R.string.IDS_mbb_plugin_internet_security_tip), strTips);
        SpannableString linkText = new SpannableString(tips);
        final int textColor = ContextCompat.getColor(this, R.color.product_num_dialog_checked_color);
        // If the clickable phrase is not found in the formatted text, the method returns without
        // setting any text on tvLink.
        final int connectWifiStartIndex = linkText.toString().indexOf(strTips);
        if (connectWifiStartIndex < 0) {
            return;
        }
        // Jump details instructions
        linkText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                MbbInternetSecurityActivity.this.jumpActivity(MbbInternetSecurityActivity.this,
                    MbbInternetSecurityInstructionActivity.class, false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                if (textPaint == null) {
                    return;
                }
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(textColor);
            }
        }, connectWifiStartIndex, connectWifiStartIndex + strTips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (tvLink != null) {
            tvLink.setText(linkText);
        }
    }

    /**
     * Runs the periodic fetch on the activity it is given, and ignores messages once that activity
     * is missing or finishing.
     */
    static class CycleHandler extends MbbBaseHandler<MbbInternetSecurityActivity> {
        CycleHandler(MbbInternetSecurityActivity reference) {
            super(reference);
        }

        @Override
        protected void handleMessage(MbbInternetSecurityActivity activity, Message msg) {
            if (msg != null && activity != null && !activity.isFinishing()) {
                if (msg.what == CYCLE_TYPE) {
                    // Periodically request the network security status
                    activity.getNetworkSecurityRequest();
                }
            }
        }
    }
}
