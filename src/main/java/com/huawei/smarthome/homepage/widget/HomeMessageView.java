/*
 * Shows one home-screen message card at a time, taken from a feed queue or, while no feed is
 * queued, from a notice queue. Changes to either queue or to the visibility flag run
 * notifyDataSetChanged, which sorts the feeds, fades the card out, fills one of three layouts from
 * the head item and fades it back in, with displayState recording feed, notice or nothing. Clicks
 * read that state to drop the head item, answer or open a share invitation, or start the action of
 * a feed's first button, after adjusting device extras or, for router feeds, after an asynchronous
 * lookup answered in onResult.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DarkModeUtils;
import cafebabe.ResultCallback;
import cafebabe.DeviceListUtils;
import cafebabe.JsonUtil2;
import cafebabe.ActivityStackManager;
import cafebabe.WeixinShareHelper;
import cafebabe.StringUtils3;
import cafebabe.Logger;
import cafebabe.HomeMemberManager;
import cafebabe.FeedDataUtil;
import cafebabe.FeedManager;
import cafebabe.FeedInfoUtil;
import cafebabe.DeviceRouteSwitcher;
import cafebabe.RouterHelper;
import cafebabe.HomeWallpaperManager;
import cafebabe.MessageLayout;
import cafebabe.ResultCallback3;
import cafebabe.DeviceFacade;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceMalfunctionActivity;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedButtonEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedFormatEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity;
import com.huawei.smarthome.hilink.activity.DoublePassActivity;
import com.huawei.smarthome.homepage.notice.HomeNotice;
import com.huawei.smarthome.homeservice.service.DeviceControlService;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdPartManagerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements MessageLayout through the overridden feed and notice methods below. It is also the
 * click listener for all nine buttons, the listener for its own fade animations and the
 * ResultCallback of the router device lookup.
 */
public class HomeMessageView extends LinearLayout implements View.OnClickListener, MessageLayout,
        Animation.AnimationListener, ResultCallback {
    /**
     * Message centre detail screen, started by class name for a share notice that carries no
     * invite entity.
     */
    private static final String CUSTOMER_ACTIVITY = "com.huawei.smarthome.message.activity.MessageCenterDetailActivity";
    private static final String TAG = HomeMessageView.class.getSimpleName();
    /**
     * Content longer than this many characters is cut and given a trailing ellipsis by
     * setLimitedText.
     */
    private static final int TEXT_LIMIT_LENGTH = 60;
    private ImageView closeButton;
    /**
     * 0 while nothing is shown, 1 while a notice fills the card and 2 while a feed does; the
     * close, known and detail buttons branch on it.
     */
    private int displayState;
    private TextView knownBtnOne;
    private TextView knownBtnThree;
    private TextView knownBtnTwo;
    private Context mContext;
    /**
     * Feed queue; index 0 is the card on screen, and sortFeedList moves the feed with the lowest
     * priority value there before each draw.
     */
    private List<FeedInfo> feedInfoList;
    private FeedManager feedDataManager;
    private TextView knownButton;
    private TextView detailButton;
    private RelativeLayout layoutStyleOne;
    private LinearLayout layoutStyleTwo;
    private LinearLayout layoutStyleConfirm;
    /**
     * Direction of the last fade started; the animation listener reads it to choose between
     * VISIBLE at the start of a fade and GONE at its end.
     */
    private boolean isFadingUp = false;
    /**
     * Gate for all drawing: while false, notifyDataSetChanged hides the view instead of showing
     * any item.
     */
    private boolean messageLayoutVisible = false;
    private TextView confirmRefuseButton;
    private TextView confirmAcceptButton;
    private TextView confirmDetailButton;
    /**
     * Notice queue; its head is shown only when the feed queue is empty, and new notices go to the
     * front.
     */
    private List<HomeNotice> noticeList;
    /**
     * True while the THIRD_CONECT notice is on screen; the three known buttons store a third-party
     * cycle value only in this mode.
     */
    private boolean thirdPartyNoticeShowing = false;
    private LinearLayout rootView;
    private TextView contentTextOne;
    private TextView contentTextTwo;
    private TextView confirmContentText;

    /**
     * Every constructor inflates and finds the views before wiring listeners, because initListener
     * dereferences the fields that initView fills.
     */
    public HomeMessageView(Context context) {
        super(context);
        this.mContext = context;
        initView();
        initListener();
    }

    public HomeMessageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initListener();
    }

    public HomeMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initListener();
    }

    /**
     * Routes all nine buttons to onClick, which tells them apart by view id.
     */
    private void initListener() {
        this.knownButton.setOnClickListener(this);
        this.detailButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.knownBtnOne.setOnClickListener(this);
        this.knownBtnTwo.setOnClickListener(this);
        this.knownBtnThree.setOnClickListener(this);
        this.confirmRefuseButton.setOnClickListener(this);
        this.confirmAcceptButton.setOnClickListener(this);
        this.confirmDetailButton.setOnClickListener(this);
    }

    /**
     * Inflates the layout into this view itself, so the found views are its children. The queues
     * start empty and the state starts at 0, so nothing shows until an item arrives and the
     * visibility flag is set.
     */
    private void initView() {
        LayoutInflater.from(this.mContext).inflate(R.layout.home_message_view, this);
        this.rootView = (LinearLayout) findViewById(R.id.home_message_rootview);
        this.layoutStyleOne = (RelativeLayout) findViewById(R.id.home_layoutstyle_one);
        this.contentTextOne = (TextView) findViewById(R.id.home_message_contenta);
        this.closeButton = (ImageView) findViewById(R.id.home_message_closebtn);
        this.knownBtnOne = (TextView) findViewById(R.id.home_message_knownbtn_one);
        this.knownBtnTwo = (TextView) findViewById(R.id.home_message_knownbtn_two);
        this.knownBtnThree = (TextView) findViewById(R.id.home_message_knownbtn_three);
        this.layoutStyleTwo = (LinearLayout) findViewById(R.id.home_layoutstyle_two);
        this.contentTextTwo = (TextView) findViewById(R.id.home_message_contentb);
        this.knownButton = (TextView) findViewById(R.id.home_message_knownbtn);
        this.detailButton = (TextView) findViewById(R.id.home_message_detailbtn);
        this.layoutStyleConfirm = (LinearLayout) findViewById(R.id.home_layoutstyle_confirm);
        this.confirmContentText = (TextView) findViewById(R.id.home_message_content_confirm);
        this.confirmRefuseButton = (TextView) findViewById(R.id.home_message_confirm_refusebtn);
        this.confirmAcceptButton = (TextView) findViewById(R.id.home_message_confirm_acceptbtn);
        this.confirmDetailButton = (TextView) findViewById(R.id.home_message_confirm_detailbtn);
        // Copy-on-write lists let the for-each loops below iterate over a snapshot, so a change
        // made while a loop runs raises no ConcurrentModificationException; setFeedInfo can later
        // swap in the caller's own list.
        this.feedInfoList = new CopyOnWriteArrayList();
        this.noticeList = new CopyOnWriteArrayList();
        this.displayState = 0;
        this.feedDataManager = FeedManager.getInstance();
    }

    /**
     * 根据传入的feed刷新信息栏
     *
     * @param feedInfo 显示的实体
     */
    private void setFeedData(FeedInfo feedInfo) {
        // Draws the given feed, normally the head of the queue. A feed missing format or
        // conditions, or one that FeedManager marks invalid, is removed from the head and
        // notifyDataSetChanged runs again, which draws the next feed, falls back to notices or
        // hides the card. An invalid feed is also passed to scheduleIgnoreByButtons, while a
        // malformed one is only dropped.
        if (feedInfo == null || feedInfo.getFormat() == null || feedInfo.getConditions() == null) {
            Logger.printError(true, TAG, "setFeedData feedInfo is null");
            if (this.feedInfoList != null && this.feedInfoList.size() > 0) {
                this.feedInfoList.remove(0);
                notifyDataSetChanged();
            }
            return;
        }
        if (FeedManager.getInstance().isFeedInvalid(feedInfo)) {
            if (this.feedInfoList == null || this.feedInfoList.size() == 0) {
                notifyDataSetChanged();
                Logger.printError(true, TAG, "setFeedData mCatchesFeedList is null");
                return;
            }
            this.feedInfoList.remove(0);
            this.feedDataManager.scheduleIgnoreByButtons(feedInfo);
            notifyDataSetChanged();
            return;
        }
        FeedFormatEntity format = feedInfo.getFormat();
        List<FeedButtonEntity> buttonList = format.getButtons();
        // A feed with buttons uses the second layout, with a known button and a detail button
        // labelled from the first button; a feed without buttons uses the first layout, which
        // shows text only.
        if (buttonList != null && buttonList.size() > 0) {
            this.layoutStyleTwo.setVisibility(VISIBLE);
            this.layoutStyleOne.setVisibility(GONE);
            this.layoutStyleConfirm.setVisibility(GONE);
            String contentInfoFlag = format.getContent();
            // The digital summary is appended after the possibly truncated content, so only the
            // content part counts toward the 60-character limit.
            String textByDigitalFlag = buildDigitalText(feedInfo);
            setLimitedText(this.contentTextTwo, contentInfoFlag);
            this.contentTextTwo.append(textByDigitalFlag);
            this.knownButton.setText(this.mContext.getText(R.string.smarthome_device_noticemessage_btnknown));
            // The list is non-empty here, so a null result means the first entry itself is null;
            // the method then returns before the fade-in, so the card stays faded out and
            // displayState keeps its previous value.
            FeedButtonEntity feedButtonEntity = getFirstFeedButton(buttonList);
            if (feedButtonEntity == null) {
                Logger.printError(true, TAG, "setFeedData feedButtonEntity is null");
                return;
            }
            this.detailButton.setText(feedButtonEntity.getDescription());
        } else {
            this.layoutStyleTwo.setVisibility(GONE);
            this.layoutStyleConfirm.setVisibility(GONE);
            this.layoutStyleOne.setVisibility(VISIBLE);
            // The plain feed layout shares contentTextOne with notices, so the third-party mode
            // and the end ellipsis that a notice may have set are cleared here.
            this.thirdPartyNoticeShowing = false;
            this.contentTextOne.setEllipsize(null);
            String contentInfoFlag = format.getContent();
            String textByDigitalFlag = buildDigitalText(feedInfo);
            setLimitedText(this.contentTextOne, contentInfoFlag);
            this.contentTextOne.append(textByDigitalFlag);
        }
        // Marks the card as holding a feed, which routes the close, known and detail clicks to the
        // feed queue.
        this.displayState = 2;
        setShowAnimation(500);
    }

    /**
     * 根据传入的{@link FeedInfo}中的Digital拼接文本
     *
     * @param feedInfo 显示的实体
     * @return 拼接的内容
     */
    private String buildDigitalText(FeedInfo feedInfo) {
        // Builds "title data unit" segments from the digital entries. Each segment is followed by
        // the comma resource, except the entry at the last index, which gets the period resource.
        // Example: entries (Power, 12, W) and (Time, 3, h) give "Power 12 W" plus comma plus "Time
        // 3 h" plus period. Null or invalid entries are skipped, and with no format or no digitals
        // the result is empty.
        StringBuffer content = new StringBuffer(16);
        FeedFormatEntity format = feedInfo.getFormat();
        if (format == null) {
            return content.toString();
        }
        List<FeedButtonEntity> digitalButtonList = format.getDigitals();
        if (digitalButtonList == null || digitalButtonList.size() == 0) {
            return content.toString();
        }
        int digitalSize = digitalButtonList.size();
        for (int index = 0; index < digitalSize; index++) {
            FeedButtonEntity feedButtonEntity = digitalButtonList.get(index);
            if (feedButtonEntity == null) {
                continue;
            }
            String title = feedButtonEntity.getDescription();
            String data = feedButtonEntity.getDigital();
            String unit = feedButtonEntity.getUnit();
            if (isInvalidDigital(title, data, unit)) {
                continue;
            }
            if (index != digitalSize - 1) {
                content.append(title);
                content.append(" ");
                content.append(data);
                content.append(" ");
                content.append(unit);
                content.append(this.mContext.getText(R.string.home_punctuation_comma));
            } else {
                content.append(title);
                content.append(" ");
                content.append(data);
                content.append(" ");
                content.append(unit);
                content.append(this.mContext.getText(R.string.home_punctuation_period));
            }
        }
        return content.toString();
    }

    /**
     * An entry is shown only when it has a non-empty title, non-empty data and a non-null unit. An
     * empty unit still passes and leaves a trailing space before the punctuation.
     */
    private static boolean isInvalidDigital(String title, String data, String unit) {
        boolean isInvalid = title == null || title.isEmpty();
        boolean isStringEmpty = data == null || data.isEmpty();
        return isInvalid || isStringEmpty || unit == null;
    }

    /**
     * 根据HomeNotice刷新信息栏
     *
     * @param homeNotice 需要展示的通知
     */
    private void setNoticeData(HomeNotice homeNotice) {
        // Fills one of the notice layouts according to the notice type. Unlike setFeedData it
        // starts no animation; notifyDataSetChanged runs the fade-in after it.
        if (homeNotice == null) {
            Logger.printError(true, TAG, "setNoticeData notice is null");
            return;
        }
        // The THIRD_CONECT notice shows all three known buttons with the notice's own labels and
        // turns on the third-party mode that onClick reads.
        if (homeNotice.noticeType == HomeNotice.Type.THIRD_CONECT) {
            this.layoutStyleTwo.setVisibility(GONE);
            this.layoutStyleConfirm.setVisibility(GONE);
            this.layoutStyleOne.setVisibility(VISIBLE);
            this.contentTextOne.setEllipsize(TextUtils.TruncateAt.END);
            this.contentTextOne.setText(homeNotice.mContent);
            this.knownBtnOne.setVisibility(VISIBLE);
            this.knownBtnOne.setText(homeNotice.firstButtonText);
            this.knownBtnTwo.setVisibility(VISIBLE);
            this.knownBtnTwo.setText(homeNotice.secondButtonText);
            this.knownBtnThree.setVisibility(VISIBLE);
            this.knownBtnThree.setText(homeNotice.thirdButtonText);
            this.thirdPartyNoticeShowing = true;
            // Stores that the third-party notice was shown, together with the current time and a
            // cycle value of -1; the known buttons later overwrite the cycle.
            DataBaseApi.setInternalStorage("third_party_cycle", Long.toString(-1L));
            DataBaseApi.setInternalStorage("third_party_is_showed", Boolean.toString(true));
            DataBaseApi.setInternalStorage("third_party_show_time",
                    Long.toString(System.currentTimeMillis()));
        } else if (homeNotice.noticeType == HomeNotice.Type.HOME_SHARE_CONFIRM) {
            // A share-confirmation notice uses the confirm layout. Refuse and accept appear only
            // when an invite entity is attached, while the detail button always shows.
            this.layoutStyleOne.setVisibility(GONE);
            this.layoutStyleTwo.setVisibility(GONE);
            this.knownBtnTwo.setVisibility(GONE);
            this.knownBtnThree.setVisibility(GONE);
            this.layoutStyleConfirm.setVisibility(VISIBLE);
            this.confirmContentText.setEllipsize(TextUtils.TruncateAt.END);
            this.confirmContentText.setText(homeNotice.mContent);
            this.thirdPartyNoticeShowing = false;
            if (homeNotice == null || homeNotice.inviteEntity == null) {
                this.confirmRefuseButton.setVisibility(GONE);
                this.confirmAcceptButton.setVisibility(GONE);
            } else {
                this.confirmRefuseButton.setVisibility(VISIBLE);
                this.confirmAcceptButton.setVisibility(VISIBLE);
            }
            this.confirmDetailButton.setVisibility(VISIBLE);
        } else {
            // Any other notice type uses the first layout, hides the second and third known
            // buttons and ends over-long text with an ellipsis.
            this.layoutStyleOne.setVisibility(VISIBLE);
            this.layoutStyleTwo.setVisibility(GONE);
            this.knownBtnTwo.setVisibility(GONE);
            this.knownBtnThree.setVisibility(GONE);
            this.layoutStyleConfirm.setVisibility(GONE);
            this.contentTextOne.setEllipsize(TextUtils.TruncateAt.END);
            this.contentTextOne.setText(homeNotice.mContent);
            this.thirdPartyNoticeShowing = false;
        }
        // Marks the card as holding a notice, so the close and known buttons act on the notice
        // queue.
        this.displayState = 1;
        requestLayout();
    }

    /**
     * Dispatches by view id. Close and known act on the feed or notice head depending on
     * displayState. The first known button closes the head feed in feed state, the second and
     * third act only in third-party mode, the confirm buttons answer or open a share invitation,
     * and detail runs the head feed's first button.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.printError(true, TAG, "onClick v is null");
            return;
        }
        switch (view.getId()) {
            case R.id.home_message_knownbtn_one:
                if (this.displayState == 2) {
                    closeCurrentFeed();
                    return;
                }
                // In third-party mode the first button opens the third-party manager, for the
                // notice's brand when it has one, and then removes the head notice. Outside that
                // mode it just removes the head notice.
                if (this.thirdPartyNoticeShowing) {
                    // Each of the three third-party answers stores a different cycle value before
                    // the notice is removed.
                    DataBaseApi.setInternalStorage("third_party_cycle", Long.toString(604800000L));
                    this.thirdPartyNoticeShowing = false;
                    if (!StringUtils3.isListEmpty(this.noticeList)) {
                        HomeNotice openThirdPartNotice = this.noticeList.get(0);
                        String brand = openThirdPartNotice.brand;
                        if (StringUtils3.isEmpty(brand)) {
                            Intent intent = new Intent();
                            intent.setClassName(getContext().getPackageName(),
                                    ThirdPartManagerActivity.class.getName());
                            // Started from the activity that the stack manager reports as current,
                            // not from this view's context.
                            ActivityStackManager.getInstance().currentActivity().startActivity(intent);
                        } else {
                            ThirdPartManagerActivity.openThirdPartyByBrand(this.mContext, brand);
                        }
                        closeCurrentNotice();
                        return;
                    }
                } else {
                    closeCurrentNotice();
                }
                return;
            case R.id.home_message_knownbtn_two:
                if (this.thirdPartyNoticeShowing) {
                    DataBaseApi.setInternalStorage("third_party_cycle", Long.toString(604800000L));
                    this.thirdPartyNoticeShowing = false;
                    closeCurrentNotice();
                    return;
                }
                return;
            case R.id.home_message_knownbtn_three:
                if (this.thirdPartyNoticeShowing) {
                    DataBaseApi.setInternalStorage("third_party_cycle", Long.toString(-2L));
                    this.thirdPartyNoticeShowing = false;
                    closeCurrentNotice();
                    return;
                }
                return;
            // The confirm buttons answer the invitation of the head notice; confirmShare removes
            // that notice only once the server call returns.
            case R.id.home_message_confirm_refusebtn:
                confirmShare("0");
                return;
            case R.id.home_message_confirm_acceptbtn:
                confirmShare("1");
                return;
            case R.id.home_message_confirm_detailbtn:
                // Opens the message centre detail when the head notice has no invite entity, or
                // the share confirmation screen with the invite entity as an extra when it has
                // one. In both cases the head notice is removed right after the start.
                HomeNotice homeNotice = getFirstNotice(this.noticeList);
                if (homeNotice == null || this.mContext == null) {
                    Logger.printLog(true, TAG, "homeNotice or context is null");
                    return;
                }
                RouterHelper.init();
                if (homeNotice.inviteEntity == null) {
                    Object[] logArgs = {"multi person share, go to message center detail."};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    Intent intent = new Intent();
                    intent.setClassName(this.mContext.getPackageName(), CUSTOMER_ACTIVITY);
                    intent.putExtra("type", "1");
                    intent.putExtra("subId", "");
                    this.mContext.startActivity(intent);
                    closeCurrentNotice();
                    return;
                }
                Logger.debug(true, TAG, "single person share, go to confirm.");
                Intent intent = new Intent(this.mContext, FamilyAndShareDeviceActivity.class);
                intent.putExtra("flag_from", "InviteConfirm");
                intent.putExtra("datas", homeNotice.inviteEntity);
                this.mContext.startActivity(intent);
                closeCurrentNotice();
                return;
            case R.id.home_message_detailbtn:
                // Detail acts only on a feed. A feed with a plugin button first looks up its
                // router device asynchronously and continues in onResult; any other feed runs its
                // first button at once.
                if (this.displayState == 2) {
                    if (this.feedInfoList == null || this.feedInfoList.size() == 0) {
                        Logger.printError(true, TAG, "clickCurrentFeedDetail mCatchesFeedList is null");
                        return;
                    }
                    FeedInfo feedInfo = getCurrentFeed();
                    if (feedInfo == null) {
                        Logger.printError(true, TAG, "clickCurrentFeedDetail feedInfo is null");
                        return;
                    }
                    if (FeedManager.hasPluginButton(feedInfo)) {
                        String routerDeviceId = FeedManager.getRouterDeviceId(feedInfo);
                        if (TextUtils.isEmpty(routerDeviceId)) {
                            Logger.printError(true, "find route deviceId error");
                            return;
                        }
                        // Passes this view as the callback, so onResult later acts on whatever
                        // feed is at the head when the result arrives.
                        DeviceFacade.getDeviceProperty(false, DataBaseApi.getCurrentHomeId(), routerDeviceId, this);
                        return;
                    }
                    List<FeedButtonEntity> feedButtonList = feedInfo.getFormat().getButtons();
                    if (feedButtonList == null || feedButtonList.size() <= 0) {
                        Logger.printError(true, TAG, "clickCurrentFeedDetail buttons is null");
                        return;
                    }
                    FeedButtonEntity feedButtonEntity = getFirstFeedButton(feedButtonList);
                    if (feedButtonEntity != null) {
                        handleFeedButtonClick(feedButtonEntity);
                        return;
                    }
                    return;
                }
                return;
            // Close and known behave alike: they drop the head feed in state 2 and the head notice
            // in any other state, including 0.
            case R.id.home_message_closebtn:
                if (this.displayState == 2) {
                    closeCurrentFeed();
                } else {
                    closeCurrentNotice();
                }
                return;
            case R.id.home_message_knownbtn:
                if (this.displayState == 2) {
                    closeCurrentFeed();
                } else {
                    closeCurrentNotice();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Sends the answer for the head notice's invitation by its share code. The callback deletes
     * that notice whatever the error code, so a failed answer shows a toast and also removes the
     * notice. With no head notice or no invite entity, nothing is sent.
     */
    private void confirmShare(String confirm) {
        Object[] logArgs = {"confirm is ", confirm};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        HomeNotice homeNotice = getFirstNotice(this.noticeList);
        if (homeNotice == null) {
            Logger.printLog(true, TAG, "homeNotice is null");
            return;
        }
        if (homeNotice.inviteEntity == null) {
            Logger.printLog(true, TAG, "memberInviteMqttEntity is null");
            return;
        }
        HomeMemberManager.getInstance().acceptOwnerInvite(
                homeNotice.inviteEntity.getShareCode(), confirm,
                (errorCode, message, response) -> {
                    Object[] resultArgs = {"errorCode is ", errorCode};
                    Logger.writeLog(TAG, Logger.join(resultArgs, "|"));
                    Logger.printInfo(TAG, resultArgs);
                    if (errorCode != 0) {
                        WeixinShareHelper.getInstance().showErrorToast(errorCode);
                    }
                    HomeMessageView.this.deleteNotice(homeNotice);
                });
    }

    /**
     * Removes the head feed, asks FeedManager to schedule ignoring it and redraws; on an empty
     * queue it only redraws.
     */
    private void closeCurrentFeed() {
        if (this.feedInfoList == null || this.feedInfoList.size() == 0) {
            notifyDataSetChanged();
            Logger.printError(true, TAG, "closeCurrentFeedCard mCatchesFeedList is null");
            return;
        }
        FeedInfo feedInfo = getCurrentFeed();
        if (feedInfo == null) {
            Logger.printError(true, TAG, "closeCurrentFeedCard feedInfo is null");
            return;
        }
        this.feedInfoList.remove(0);
        this.feedDataManager.scheduleIgnoreByButtons(feedInfo);
        notifyDataSetChanged();
    }

    /**
     * Turns the button's parameter text into Bundle extras and lets transferButtonAction adjust
     * them or cancel. It then starts the action through startSingleTaskActivity and removes the
     * head feed when the button's dismiss value is 1. A null parameter cancels everything.
     */
    private void handleFeedButtonClick(FeedButtonEntity feedButtonEntity) {
        String action = feedButtonEntity.getAction();
        Bundle bundle = new Bundle();
        String para = feedButtonEntity.getParameter();
        if (para == null) {
            Logger.printError(true, TAG, "feedButtonClick para is null");
            return;
        }
        try {
            // The parameter is stored without outer braces, so braces are added before parsing.
            // Example: "a":1,"b":"x" becomes {"a":1,"b":"x"}, which gives the int extra a=1 and
            // the string extra b="x".
            JSONObject jsonObject = JSON.parseObject("{" + para + "}");
            if (jsonObject == null) {
                Logger.printError(true, TAG, "feedButtonClick jsonObject is null");
                return;
            }
            Set<String> objectKeySet = jsonObject.keySet();
            if (objectKeySet.size() > 0) {
                for (String keyString : objectKeySet) {
                    Object valueObject = jsonObject.get(keyString);
                    // Only Integer, String, Boolean and nested object values are copied, and
                    // nested objects travel as their JSON text. Other value types, such as arrays,
                    // are logged and left out.
                    if (valueObject instanceof Integer) {
                        bundle.putInt(keyString, ((Integer) valueObject).intValue());
                    } else if (valueObject instanceof String) {
                        bundle.putString(keyString, valueObject.toString());
                    } else if (valueObject instanceof Boolean) {
                        bundle.putBoolean(keyString, ((Boolean) valueObject).booleanValue());
                    } else if (valueObject instanceof JSONObject) {
                        bundle.putString(keyString, ((JSONObject) valueObject).toJSONString());
                    } else {
                        Logger.printError(true, TAG, "valueObject unknow type");
                    }
                }
            }
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "feedButtonClick Exception");
        }
        // The bundle must be rewritten before the launch that follows. transferButtonAction may
        // swap the device JSON for the local entity or set the device tag, and stops the launch
        // for an offline device. If parsing failed above, the launch still happens with whatever
        // extras were added before the failure.
        if (!transferButtonAction(action, bundle)) {
            return;
        }
        ActivityStackManager.getInstance().startSingleTaskActivity(this.mContext, action, bundle);
        if (feedButtonEntity.getDismiss() == 1) {
            closeCurrentFeed();
        }
    }

    /**
     * 查找跳转activity的设备详情，传递设备对象
     *
     * @param action 跳转的action
     * @param bundle Bundle 对象
     * @return false when the device is offline and nothing is to be started
     */
    private boolean transferButtonAction(String action, Bundle bundle) {
        // Returns true unless the device is known locally and is offline. An empty action or an
        // unknown class name leaves the bundle unchanged and still returns true.
        if (TextUtils.isEmpty(action)) {
            Logger.printError(true, TAG, "feedButtonTransfer action is null");
            return true;
        }
        try {
            // Loading with initialize set to false resolves the class only to test its type,
            // without running its static initialisers.
            Class<?> activityClass = Class.forName(action, false, HomeMessageView.class.getClassLoader());
            if (BaseDeviceActivity.class.isAssignableFrom(activityClass)
                    || DeviceMalfunctionActivity.class.isAssignableFrom(activityClass)) {
                // Device screens get the locally held entity with the same device id, if any, in
                // place of the device JSON the feed carried. The local status is checked first so
                // an offline device only shows a toast.
                HiLinkDeviceEntity jsonDevice = JsonUtil2.parseObject(bundle.getString(
                        "transfer_device_info_flag"), HiLinkDeviceEntity.class);
                if (jsonDevice == null) {
                    Logger.printError(true, TAG, "feedButtonTransfer device is null");
                    return true;
                }
                String deviceId = jsonDevice.getDeviceId();
                HiLinkDeviceEntity localEntity = FeedDataUtil.findDeviceById(this.feedDataManager.deviceList,
                        deviceId);
                if (localEntity != null && "offline".equalsIgnoreCase(localEntity.getStatus())) {
                    ToastUtil.showShortToast(this.mContext, R.string.smarthome_home_device_offline_tip);
                    return false;
                }
                // When no local entity matches, the device JSON from the feed parameters stays in
                // the bundle unchanged.
                if (localEntity != null) {
                    bundle.putString("transfer_device_info_flag", JSON.toJSONString(localEntity));
                }
            } else if (DoublePassActivity.class.isAssignableFrom(activityClass)) {
                // For DoublePassActivity, the device id from the bundle is recorded through
                // DeviceControlService before the launch; the bundle itself is not changed.
                HiLinkDeviceEntity jsonDevice = JsonUtil2.parseObject(bundle.getString(
                        "transfer_device_info_flag"), HiLinkDeviceEntity.class);
                if (jsonDevice != null) {
                    DeviceControlService.setDeviceTag(jsonDevice.getDeviceId());
                }
            }
        } catch (ClassNotFoundException exception) {
            Logger.printError(true, TAG, "catch ClassNotFoundException");
        }
        return true;
    }

    /**
     * Removes the head notice and redraws. With an empty queue it only redraws, which hides the
     * card or shows a feed.
     */
    private void closeCurrentNotice() {
        if (this.noticeList == null || this.noticeList.size() == 0) {
            notifyDataSetChanged();
            Logger.printError(true, TAG, "closeCurrentNoticeCard mCatchesNoticeList is null");
            return;
        }
        this.noticeList.remove(0);
        notifyDataSetChanged();
    }

    /**
     * Sets content capped at TEXT_LIMIT_LENGTH characters. A 75-character string becomes its first
     * 60 characters plus "...", 63 in all; strings of 60 characters or fewer pass unchanged, and
     * null becomes empty.
     */
    private static void setLimitedText(TextView textView, String content) {
        if (textView == null) {
            Logger.printError(true, TAG, "setText tv is null");
            return;
        }
        String limitedContent = content;
        if (limitedContent != null && limitedContent.length() > TEXT_LIMIT_LENGTH) {
            try {
                limitedContent = limitedContent.substring(0, TEXT_LIMIT_LENGTH) + "...";
            } catch (IndexOutOfBoundsException exception) {
                Logger.printError(true, TAG, exception.toString());
            }
        }
        if (limitedContent == null) {
            limitedContent = "";
        }
        textView.setText(limitedContent);
    }

    /**
     * Replaces the feed queue with the caller's list itself, not a copy, so sorting and removals
     * here change that list. A null list is ignored and nothing is redrawn.
     */
    @Override
    public void setFeedInfo(List<FeedInfo> feedbackInfo) {
        if (feedbackInfo != null) {
            this.feedInfoList = feedbackInfo;
            Logger.printLog(true, TAG, "set feed list ", feedbackInfo.size());
            notifyDataSetChanged();
        }
    }

    /**
     * 获取信息栏的feedlist
     *
     * @return mCatchesFeedList
     */
    @Override
    public List<FeedInfo> getDisplayFeed() {
        // Returns the live queue, whose head is the feed on screen.
        return this.feedInfoList;
    }

    /**
     * 删除信息栏中指定的feed
     *
     * @param feedInfo 需要删除的feed
     */
    @Override
    public final void removeFeedItem(FeedInfo feedInfo) {
        // Removes the first queued feed that FeedInfoUtil treats as the same as the given one, and
        // redraws even when none matched.
        if (this.feedInfoList == null || this.feedInfoList.size() == 0) {
            Logger.printError(true, TAG, "removeFeedItem mCatchesFeedList is null");
            return;
        }
        FeedInfo matchedFeedInfo = null;
        for (FeedInfo data : this.feedInfoList) {
            if (FeedInfoUtil.isSameFeed(feedInfo, data)) {
                Logger.printLog(true, TAG, "remove feedIno:", data.getFormat().getType());
                matchedFeedInfo = data;
                break;
            }
        }
        if (matchedFeedInfo != null) {
            this.feedInfoList.remove(matchedFeedInfo);
        }
        notifyDataSetChanged();
    }

    /**
     * 给信息栏增加新feed数据
     *
     * @param feedInfo 需要添加的feed
     */
    @Override
    public final void addFeedItem(FeedInfo feedInfo) {
        if (feedInfo == null) {
            Logger.printError(true, TAG, "addFeedItem feedInfo is null");
            return;
        }
        // New feeds go to the front, but the sort in notifyDataSetChanged can still put a feed
        // with a lower priority value ahead of them.
        this.feedInfoList.add(0, feedInfo);
        notifyDataSetChanged();
    }

    @Override
    public void setMessageLayoutVisiable(boolean visible) {
        // Hiding takes effect at once, with no fade; showing redraws the head item with the usual
        // fades.
        this.messageLayoutVisible = visible;
        notifyDataSetChanged();
    }

    /**
     * 刷新信息栏的feed内容部分
     */
    @Override
    public final void updateFeedItem(int position, FeedInfo feedInfo) {
        // Replaces the feed at position only when its content text differs, so a new feed with the
        // same content but other changes is not stored. Only the head is on screen, so only a
        // change at position 0 triggers a redraw.
        if (feedInfo == null || this.feedInfoList == null) {
            Logger.printError(true, TAG, "refreshFeedItem feedInfo or mCatchesFeedList is null");
            return;
        }
        if (position < 0 || position >= this.feedInfoList.size()) {
            Logger.printError(true, TAG, "refresh mCatchesFeedList error\uff0cposition: ", position);
            return;
        }
        FeedInfo oldDate = this.feedInfoList.get(position);
        if (oldDate == null) {
            Logger.printError(true, TAG, "null == oldfeed");
            return;
        }
        FeedFormatEntity oldFormat = oldDate.getFormat();
        FeedFormatEntity newFormat = feedInfo.getFormat();
        if (oldFormat == null || newFormat == null) {
            Logger.printError(true, TAG, "refreshFeedItem oldFormat or newFormat is null");
            return;
        }
        boolean isFormatEqual = TextUtils.equals(oldFormat.getContent(), newFormat.getContent());
        if (!isFormatEqual) {
            this.feedInfoList.set(position, feedInfo);
            if (position == 0) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 通知局部UI刷新
     */
    private void notifyDataSetChanged() {
        // Central redraw, in which feeds win over notices. With any feed queued, the list is
        // sorted, the card fades out and setFeedData draws the head and fades it in. Otherwise the
        // head notice is drawn and faded in. With both queues empty, the state returns to 0 and
        // the card fades out to GONE.
        if (!this.messageLayoutVisible) {
            this.setVisibility(GONE);
            return;
        }
        if (this.feedInfoList != null && this.feedInfoList.size() > 0) {
            sortFeedList(this.feedInfoList);
            // The fade-out starts first and the fade-in started by setFeedData follows right away
            // on the same view; isFadingUp then holds true, so the listener shows the card instead
            // of hiding it.
            setHideAnimation(500);
            setFeedData(getCurrentFeed());
            return;
        }
        // In this branch setNoticeData already sets state 1, and the fade-in is started here
        // rather than inside the draw method.
        if (this.noticeList != null && this.noticeList.size() > 0) {
            setHideAnimation(500);
            setNoticeData(getFirstNotice(this.noticeList));
            this.displayState = 1;
            setShowAnimation(500);
            return;
        }
        this.displayState = 0;
        setHideAnimation(500);
    }

    /**
     * 寻找优先级最高的卡片放置Index为0
     *
     * @param feedList 发现的feedList
     */
    private static void sortFeedList(List<FeedInfo> feedList) {
        // Moves the feed with the smallest priority value to index 0 and leaves the others in
        // order. A feed replaces the current best only with a strictly smaller value, so ties do
        // not move. Example: priorities 5, 3, 1, 1 pick the first 1 and give 1, 5, 3, 1. If the
        // head already holds the smallest value nothing moves, and a null head stops the sort.
        if (feedList == null || feedList.isEmpty()) {
            Logger.printError(true, TAG, "sortFeedList listdata is null");
            return;
        }
        if (feedList.size() > 0) {
            FeedInfo currentFeed = feedList.get(0);
            if (currentFeed == null) {
                Logger.printError(true, TAG, "sortFeedList currentFeed is null");
                return;
            }
            int highestPriority = currentFeed.getPriority();
            FeedInfo highestFeed = null;
            for (FeedInfo tmpFeed : feedList) {
                if (tmpFeed == null) {
                    Logger.printError(true, TAG, "sortFeedList tmpFeed is null");
                    continue;
                }
                if (tmpFeed.getPriority() < highestPriority) {
                    highestPriority = tmpFeed.getPriority();
                    highestFeed = tmpFeed;
                }
            }
            if (highestFeed != currentFeed && highestFeed != null) {
                feedList.remove(highestFeed);
                feedList.add(0, highestFeed);
            }
        }
    }

    @Override
    public final void showNotice(HomeNotice bean) {
        if (bean == null) {
            Logger.printError(true, TAG, "addNoticeInfo bean is null");
            return;
        }
        // A notice already queued is not added again, but the card is still redrawn.
        if (!this.noticeList.contains(bean)) {
            Object[] logArgs = {"add new notice to mCatchesNoticeList"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            boolean isShowThird = false;
            // At most one THIRD_CONECT notice is kept: while one is queued, another is dropped
            // without a redraw.
            for (HomeNotice notice : this.noticeList) {
                if (HomeNotice.Type.THIRD_CONECT == notice.noticeType) {
                    isShowThird = true;
                }
            }
            if (isShowThird && HomeNotice.Type.THIRD_CONECT == bean.noticeType) {
                return;
            }
            // New notices go to the front, so the latest one is shown next once no feed is queued.
            this.noticeList.add(0, bean);
        } else {
            Object[] logArgs = {"bean already exist in mCatchesNoticeList"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
        }
        notifyDataSetChanged();
    }

    @Override
    public final void deleteNotice(HomeNotice bean) {
        if (bean == null) {
            Logger.printError(true, TAG, "removeNoticeInfo bean is null");
            return;
        }
        if (this.noticeList == null || this.noticeList.size() == 0) {
            Logger.printError(true, TAG, "removeNoticeInfo mCatchesNoticeList is null");
            return;
        }
        // Redraws only when the notice was actually queued.
        if (this.noticeList.contains(bean)) {
            this.noticeList.remove(bean);
            notifyDataSetChanged();
        }
    }

    /**
     * Fades from full to zero alpha over duration milliseconds. fillAfter keeps the final alpha
     * after the fade ends, and onAnimationEnd sets the view GONE because isFadingUp is false. A
     * negative duration is only logged.
     */
    public void setHideAnimation(int duration) {
        if (duration < 0) {
            Logger.printError(true, TAG, "setHideAnimation the duration is < 0");
            return;
        }
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(this);
        this.isFadingUp = false;
        startAnimation(alphaAnimation);
    }

    /**
     * Fades in over duration milliseconds. isFadingUp is set before startAnimation so that
     * onAnimationStart makes the view VISIBLE as the fade begins.
     */
    public void setShowAnimation(int duration) {
        if (duration < 0) {
            Logger.printError(true, TAG, "setShowAnimation the duration is < 0");
            return;
        }
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(this);
        this.isFadingUp = true;
        Logger.debug(true, TAG, "setShowAnimation startAnimation to show MessageView");
        startAnimation(alphaAnimation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (this.isFadingUp) {
            Object[] logArgs = {"onAnimationStart mIsFadeUp is true"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * Only a finished fade-out hides the view; a finished fade-in leaves it as it is.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (!this.isFadingUp) {
            this.setVisibility(GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * 控件样式变更
     */
    public void setStyle() {
        // Applies the text colour, card background and close icon chosen by HomeWallpaperManager;
        // the close icon is picked from the seven drawables below by selectByPosition.
        HomeWallpaperManager.getInstance();
        int textId = HomeWallpaperManager.getSelectedTextColor();
        setTextColor(textId);
        int backGroundId = HomeWallpaperManager.getSelectedMessageCardBg();
        setMessageCenterBackground(backGroundId);
        List<Integer> defaultMessageCloseList = new ArrayList<>(0);
        defaultMessageCloseList.add(R.drawable.home_message_lightclose);
        defaultMessageCloseList.add(R.drawable.home_message_lightclose);
        defaultMessageCloseList.add(R.drawable.home_message_blueclose);
        defaultMessageCloseList.add(R.drawable.home_message_lightclose);
        defaultMessageCloseList.add(R.drawable.home_message_lightclose);
        defaultMessageCloseList.add(R.drawable.home_message_deepclose);
        defaultMessageCloseList.add(R.drawable.home_message_deepclose);
        int[] messageCloseArray = HomeWallpaperManager.toIntArray(defaultMessageCloseList);
        int messageCloseId = HomeWallpaperManager.selectByPosition(messageCloseArray);
        setMessageCenterClose(messageCloseId);
    }

    /**
     * Content text always uses the wallpaper colour; the buttons use a fixed colour in dark mode
     * and the same wallpaper colour otherwise.
     */
    private void setTextColor(@ColorRes int colorRes) {
        int color = ContextCompat.getColor(this.mContext, colorRes);
        // This default close icon is overridden by setMessageCenterClose when the call comes from
        // setStyle.
        this.closeButton.setImageResource(R.drawable.home_message_deepclose);
        this.contentTextOne.setTextColor(color);
        this.contentTextTwo.setTextColor(color);
        this.confirmContentText.setTextColor(color);
        if (DarkModeUtils.isDarkMode()) {
            this.knownBtnOne.setTextColor(
                    ContextCompat.getColor(this.mContext, R.color.emui_feed_botton_color));
            this.knownBtnTwo.setTextColor(
                    ContextCompat.getColor(this.mContext, R.color.emui_feed_botton_color));
            this.knownBtnThree.setTextColor(
                    ContextCompat.getColor(this.mContext, R.color.emui_feed_botton_color));
            this.knownButton.setTextColor(
                    ContextCompat.getColor(this.mContext, R.color.emui_feed_botton_color));
            this.detailButton.setTextColor(
                    ContextCompat.getColor(this.mContext, R.color.emui_feed_botton_color));
            this.confirmRefuseButton.setTextColor(
                    ContextCompat.getColor(this.mContext, R.color.emui_feed_botton_color));
            this.confirmAcceptButton.setTextColor(
                    ContextCompat.getColor(this.mContext, R.color.emui_feed_botton_color));
            this.confirmDetailButton.setTextColor(
                    ContextCompat.getColor(this.mContext, R.color.emui_feed_botton_color));
        } else {
            this.knownBtnOne.setTextColor(color);
            this.knownBtnTwo.setTextColor(color);
            this.knownBtnThree.setTextColor(color);
            this.knownButton.setTextColor(color);
            this.detailButton.setTextColor(color);
            this.confirmRefuseButton.setTextColor(color);
            this.confirmAcceptButton.setTextColor(color);
            this.confirmDetailButton.setTextColor(color);
        }
    }

    private void setMessageCenterBackground(@DrawableRes int bgRes) {
        this.rootView.setBackgroundResource(bgRes);
    }

    private void setMessageCenterClose(@DrawableRes int closeRes) {
        this.closeButton.setImageResource(closeRes);
    }

    /**
     * Continues a plugin feed's detail click once the router lookup returns. Only a zero result
     * code with a HiLinkDeviceEntity goes on, and any other result is dropped without a log. After
     * the router is stored, the first button of the feed now at the head runs like a normal detail
     * click.
     */
    @Override
    public void onResult(int resultCode, String developerMessage, @Nullable Object obj) {
        if (resultCode == 0 && obj instanceof HiLinkDeviceEntity) {
            try {
                HiLinkDeviceEntity result = (HiLinkDeviceEntity) obj;
                Logger.printLog(true, TAG, "found_router ,begin bind");
                // 绑定路由器
                DeviceListUtils.updateLocalDeviceState(result);
                // The hilink sdk is set up first (incl. CloudApiHolder.cloudApi, which the bind below needs).
                RouterHelper.ensureInit();
                Device device = result.getDevice();
                if (device == null) {
                    Logger.printError(true, TAG, "router deviceinfo is null");
                } else {
                    // Copies the entity's device name onto the device info before the device is
                    // handed on.
                    device.getDeviceInfo().setFriendlyName(result.getDeviceName());
                    // The router device crosses to HomeDeviceManager as JSON (DeviceRouteSwitcher).
                    DeviceRouteSwitcher.setCurrentDevice(device);
                    Logger.printLog(true, TAG, "router bind finish");
                    FeedInfo feedInfo = getCurrentFeed();
                    if (feedInfo == null) {
                        Logger.printError(true, TAG, "router feedInfo is null");
                        return;
                    }
                    List<FeedButtonEntity> feedButtonList = feedInfo.getFormat().getButtons();
                    if (feedButtonList != null && feedButtonList.size() > 0) {
                        FeedButtonEntity feedButtonEntity = getFirstFeedButton(feedButtonList);
                        if (feedButtonEntity == null) {
                            Logger.printError(true, TAG, Boolean.TRUE, "feedButtonEntity is null");
                            return;
                        }
                        handleFeedButtonClick(feedButtonEntity);
                    } else {
                        Logger.printError(true, TAG, Boolean.TRUE, "buttons data error");
                    }
                }
            } catch (ClassCastException exception) {
                // 类型不符时不做处理
            }
        }
    }

    /**
     * 获取第一张卡片的feedInfo
     *
     * @return feedinfo
     */
    private FeedInfo getCurrentFeed() {
        // Returns the head feed, or null for a null or empty queue; every feed action here goes
        // through it.
        if (this.feedInfoList == null) {
            Logger.printError(true, TAG, "FeedInfo mCatchesFeedList is null");
            return null;
        }
        FeedInfo currentFeed = null;
        if (this.feedInfoList.size() > 0) {
            currentFeed = this.feedInfoList.get(0);
        }
        return currentFeed;
    }

    /**
     * 获取第一个feedbutton
     *
     * @param feedButtonEntityList 按钮list集合
     * @return feedbutton entity
     */
    private static FeedButtonEntity getFirstFeedButton(List<FeedButtonEntity> feedButtonEntityList) {
        // Only the first button of a feed is used, both for the detail label and for its action.
        if (feedButtonEntityList == null) {
            Logger.printError(true, TAG, "getFeedButtonByIndex feedButtonEntityList is null");
            return null;
        }
        FeedButtonEntity feedButtonEntity = null;
        if (feedButtonEntityList.size() > 0) {
            feedButtonEntity = feedButtonEntityList.get(0);
        }
        return feedButtonEntity;
    }

    /**
     * Returns the head notice or null; the share and detail clicks always act on this head.
     */
    private static HomeNotice getFirstNotice(List<HomeNotice> homeNoticeList) {
        if (homeNoticeList == null) {
            Logger.printError(true, TAG, "getHomeNoticeByIndex homeNoticeList is null");
            return null;
        }
        HomeNotice homeNotice = null;
        if (homeNoticeList.size() > 0) {
            homeNotice = homeNoticeList.get(0);
        }
        return homeNotice;
    }
}
