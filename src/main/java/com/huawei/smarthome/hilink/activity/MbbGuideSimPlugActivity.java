/*
 * Waits for a SIM card before Wi-Fi setup and polls the device until one is reported. initComplete
 * shows a progress view and calls getSimState. A valid PIN status jumps straight on; otherwise the
 * SIM insert/remove notification decides the next step. Network callbacks never touch views.
 * Instead they store a code in mSimStatus and post it to mSimStatusHandler, which updates the
 * layout or jumps. While no card is confirmed, the no-card and inserted states each schedule
 * another notification check after 10 seconds, and this loop stops when the activity finishes or
 * moves on.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringCheckNotificationsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 插卡提示的界面
 *
 */
public class MbbGuideSimPlugActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbGuideSimPlugActivity";

    /**
     * Compared with the SIM operation event from the notifications model; 1 means an insert/remove
     * event was reported.
     */
    private static final int CAPACITY_ENABLE = 1;

    /**
     * 字符串找不到的情况
     */
    private static final int STRING_INDEX_OF_ERROR = -1;

    /**
     * 插卡成功
     */
    private static final int CODE_HAS_SIM_CARD = 101;

    /**
     * 未插卡
     */
    private static final int CODE_NO_SIM_CARD = 102;

    /**
     * 检测到插卡
     */
    private static final int CODE_INSERT_SIM_CARD = 103;

    /**
     * 获取插拔卡事件，看是否是最新事件
     */
    private static final int CODE_GET_SIM_CARD_NOTIFICATION = 104;

    /**
     * 间隔10秒后再次获取插卡状态
     */
    private static final int TIME_GET_SIM_CARD = 10000;

    /**
     * 大约距离顶部30%布局
     */
    private static final float EMPTY_LAYOUT_MARGIN_TOP_TO_HEIGHT = 0.3f;

    /**
     * 无sim卡
     */
    private static final int SIM_STATE_INVALID_CARD = 255;

    /**
     * 默认高度为0
     */
    private static final int DEFAULT_HEIGHT = 0;

    private FrameLayout mProcessLayout;

    private RelativeLayout mSimCardNotInsertLayout;

    private TextView mSimCardStatusTv;

    private TextView mSkipTv;

    private ImageView mSimCardStatusImg;

    private EntityService mEntity;

    /**
     * Last status code posted to the handler. It stays 0 until the first report, and
     * handleSimCardEvent reads it to tell a fresh insertion from an already present card.
     */
    private int mSimStatus;

    private Handler mSimStatusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("message is null"));
                return;
            }

            // Dropping messages once finishing is what ends the 10-second polling loop after
            // leaving the screen.
            if (isFinishing()) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("activity is finishing"));
                return;
            }
            switch (msg.what) {
                case CODE_HAS_SIM_CARD:
                    jumpToWifiSetting();
                    break;
                // No card: show the insert prompt and check the notifications again in 10 seconds.
                case CODE_NO_SIM_CARD:
                    initNoSimCardView();
                    // 间隔10秒后检测设备状态，看是否插卡
                    mSimStatusHandler.sendEmptyMessageDelayed(CODE_GET_SIM_CARD_NOTIFICATION, TIME_GET_SIM_CARD);
                    break;
                // Insertion seen after a no-card state: show the inserted prompt and poll once
                // more. The next event report then counts as a present card and jumps on.
                case CODE_INSERT_SIM_CARD:
                    initInsertSimCardView();
                    mSimStatusHandler.sendEmptyMessageDelayed(CODE_GET_SIM_CARD_NOTIFICATION, TIME_GET_SIM_CARD);
                    break;
                case CODE_GET_SIM_CARD_NOTIFICATION:
                    getSimCardNotification();
                    break;
                default:
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("handleMessage,msg is:", msg.what));
                    break;
            }
        }
    };

    /**
     * Hides the progress view and shows the no-SIM image and title. The message embeds the
     * continue-configure text, which initSkipTv makes clickable.
     */
    private void initNoSimCardView() {
        mProcessLayout.setVisibility(View.GONE);
        mSimCardNotInsertLayout.setVisibility(View.VISIBLE);
        mSimCardStatusTv.setVisibility(View.VISIBLE);
        mSimCardStatusImg.setImageResource(R.drawable.mbb_img_no_sim);
        mSimCardStatusTv.setText(getString(R.string.IDS_mbb_plugin_guide_please_insert_sim));
        String skipText = getString(R.string.IDS_plugin_guide_mbb_continue_configure);
        SpannableString spannableString = new SpannableString(
                getString(R.string.IDS_mbb_plugin_guide_no_insert_sim, skipText));
        initSkipTv(spannableString, skipText);
    }

    /**
     * Locates the embedded skip text inside the formatted message and makes only that range
     * clickable, without underline, to jump to Wi-Fi setup. For example, a message of 28
     * characters ending in a 20-character skip text gives index 8 and end 28. If the text is not
     * found, the message is shown with no link.
     */
    private void initSkipTv(SpannableString spannableString, String skipText) {
        if (spannableString == null || skipText == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("skip text is null"));
            return;
        }

        int index = spannableString.toString().indexOf(skipText);
        if (index != STRING_INDEX_OF_ERROR) {
            int end = skipText.length() + index;
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    jumpToWifiSetting();
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    if (textPaint != null) {
                        super.updateDrawState(textPaint);
                        textPaint.setUnderlineText(false);
                    }
                }
            }, index, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mSkipTv.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        mSkipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initInsertSimCardView() {
        mProcessLayout.setVisibility(View.GONE);
        mSimCardNotInsertLayout.setVisibility(View.VISIBLE);
        // The title is hidden and emptied in the inserted state; the image and message alone carry
        // the prompt.
        mSimCardStatusTv.setVisibility(View.GONE);
        mSimCardStatusImg.setImageResource(R.drawable.mbb_img_insert_sim);
        mSimCardStatusTv.setText("");
        String skipText = getString(R.string.IDS_plugin_guide_mbb_continue_configure);
        SpannableString spannableString = new SpannableString(
                getString(R.string.IDS_mbb_plugin_guide_inserted_sim, skipText));
        initSkipTv(spannableString, skipText);
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_sim_plug_layout);
        mProcessLayout = (FrameLayout) findViewById(R.id.mbb_progress_layout);
        mSimCardNotInsertLayout = (RelativeLayout) findViewById(R.id.mbb_sim_status_layout);
        mSimCardStatusTv = (TextView) findViewById(R.id.mbb_sim_status_title);
        mSimCardStatusImg = (ImageView) findViewById(R.id.mbb_sim_status_img);
        mSkipTv = (TextView) findViewById(R.id.mbb_skip_tv);
    }

    @Override
    public void initComplete() {
        mProcessLayout.setVisibility(View.VISIBLE);
        mSimCardNotInsertLayout.setVisibility(View.GONE);
        // 算出当前屏幕高度的30%
        int screenHeight = CommonLibUtils.getScreenHeight(this);
        if (screenHeight > DEFAULT_HEIGHT) {
            int screenHeight30Per = (int) (screenHeight * EMPTY_LAYOUT_MARGIN_TOP_TO_HEIGHT);
            ViewGroup.LayoutParams layoutParams = mSimCardNotInsertLayout.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                params.topMargin = screenHeight30Per;
                mSimCardNotInsertLayout.setLayoutParams(params);
            }
        }
        // The entity must be obtained before getSimState, because both request methods call it
        // directly.
        mEntity = Entity.getCurrentImpl();
        getSimState();
    }

    private void getSimState() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("get Pin Status"));
        mEntity.getPinStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                boolean isValidateCard = true;
                // A failed or unexpected response is treated like an invalid card and falls
                // through to the notification check rather than jumping on.
                if (model instanceof PinStatusEntityModel && model.errorCode == 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("get Pin Status success"));
                    PinStatusEntityModel pinStatusEntityModel = (PinStatusEntityModel) model;
                    EntityCache.putModel("pin-status", pinStatusEntityModel);
                    // A SIM state of 255 marks an invalid card; any other state counts as usable.
                    isValidateCard = pinStatusEntityModel.getSimState() != SIM_STATE_INVALID_CARD;
                } else {
                    isValidateCard = false;
                }
                if (isValidateCard) {
                    mSimStatus = CODE_HAS_SIM_CARD;
                    mSimStatusHandler.sendEmptyMessage(mSimStatus);
                } else {
                    // mSimStatus is still 0 on this first path. A reported event here therefore
                    // leads handleSimCardEvent to jump on instead of showing the inserted prompt.
                    getSimCardNotification();
                }
            }
        });
    }

    private void getSimCardNotification() {
        mEntity.getMonitoringCheckNotifications(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof MonitoringCheckNotificationsEntityModel && model.errorCode == 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("get check notification success"));
                    MonitoringCheckNotificationsEntityModel entityModel = (MonitoringCheckNotificationsEntityModel) model;
                    handleSimCardEvent(entityModel);
                } else {
                    // A failed notification request counts as no card, which keeps the 10-second
                    // polling going.
                    mSimStatus = CODE_NO_SIM_CARD;
                    mSimStatusHandler.sendEmptyMessage(CODE_NO_SIM_CARD);
                }
            }
        });
    }

    private void handleSimCardEvent(MonitoringCheckNotificationsEntityModel entityModel) {
        if (entityModel != null && entityModel.getSimOperEvent() == CAPACITY_ENABLE) {
            // An event counts as a new insertion only when the last status was no card. From 0 or
            // from the inserted state, it is taken as a present card and moves on.
            if (mSimStatus == CODE_NO_SIM_CARD) {
                mSimStatus = CODE_INSERT_SIM_CARD;
                mSimStatusHandler.sendEmptyMessage(CODE_INSERT_SIM_CARD);
            } else {
                mSimStatus = CODE_HAS_SIM_CARD;
                mSimStatusHandler.sendEmptyMessage(CODE_HAS_SIM_CARD);
            }
        } else {
            // No event reported: show or refresh the no-card prompt and schedule the next check.
            mSimStatus = CODE_NO_SIM_CARD;
            mSimStatusHandler.sendEmptyMessage(CODE_NO_SIM_CARD);
        }
    }

    private void jumpToWifiSetting() {
        Intent intent = new Intent();
        intent.setClass(this, MbbGuideWifiSettingActivity.class);
        jumpActivity(this, intent, true);
    }

    /**
     * Back does not simply finish; it asks through showExitDialog(false).
     */
    @Override
    public void onBackPressed() {
        showExitDialog(false);
    }
}
