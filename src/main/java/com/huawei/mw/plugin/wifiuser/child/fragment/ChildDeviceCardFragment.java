/*
 * Renders one child device card and sends its parental-control changes: network delay, blocking
 * all network use, custom app control, per-category app modes, URL control, daily time and time
 * frames. The host screen, reached through ChildSafeMainView, pushes an entity in with setData or
 * bindCard. Each refresh method then redraws its part of the card from that entity. Each user
 * action either opens a settings activity with request code 1006 or sends a quick setting through
 * HilinkEntitySender and updates the local entity when the response comes back. The per-mode
 * toggles update the entity before the response and undo the change when the request fails.
 * denyNet, customDenied and networkDelayEnabled cache entity state, and the enable and alpha state
 * of the mode rows depends on them, so they must be refreshed whenever the entity changes.
 */
package com.huawei.mw.plugin.wifiuser.child.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;
import cafebabe.ChildDialogs;
import cafebabe.ChildNetworkStatusDialog;
import cafebabe.ChildSafeMainView;
import cafebabe.ChildSettingPopupWindow;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.GuidePopupWindow;
import cafebabe.HilinkEntitySender;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildFrameSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildUrlModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.DelayTimeModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.SummaryTimeModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.ChildAppControlByTypeActivity;
import com.huawei.mw.plugin.wifiuser.child.ChildAppManagerActivity;
import com.huawei.mw.plugin.wifiuser.child.ChildChangeUserInfoActivity;
import com.huawei.mw.plugin.wifiuser.child.ChildHistoryDetailActivity;
import com.huawei.mw.plugin.wifiuser.child.ChildUrlManagerActivity;
import com.huawei.mw.plugin.wifiuser.child.DailyAccessTimeSettingActivity;
import com.huawei.mw.plugin.wifiuser.child.DailyInternetTimeActivity;
import com.huawei.mw.plugin.wifiuser.child.TopNestedScrollView;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildMainTimeFrameAdapter;
import com.huawei.mw.plugin.wifiuser.layout.CustomShiningRelativeLayout;
import com.huawei.mw.plugin.wifiuser.view.FloatingTextView;
import com.huawei.mw.plugin.wifiuser.view.MyHorizontalProgressBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 儿童上网卡片做fragment
 */
public class ChildDeviceCardFragment extends Fragment implements SlipButtonView.NewOnChangedListener, View.OnClickListener {
    /**
     * 容器Context
     */
    Context context;

    /**
     * Host screen, set in onAttach only when the attaching context implements ChildSafeMainView;
     * otherwise it stays null and every host call below (loading, messages, card selection, device
     * list) is skipped by a null check.
     */
    ChildSafeMainView mainView;

    /**
     * Index of this card in the host's list, stored by setData; onResume reports it through
     * onCardSelected and refreshNoNetTip through showChildSafeMain.
     */
    private int currentPos;

    /**
     * 主页数据
     */
    public ChildSafeMainMessageEntity mainMessage;

    /**
     * Becomes true in onCreateView only after initCardView has looked up every view; setData,
     * bindCard, refreshModeViews, refreshCustomStatus, updateNetworkDelay and showGuide return
     * early while it is false.
     */
    public boolean viewReady;

    /**
     * 顶部卡片滚轮部分
     */
    public View topGalleryLayout;

    public CustomShiningRelativeLayout shiningLayout;

    private ImageView networkConnectImage;

    private TextView networkConnectText;

    private TextView networkDelayText;

    /**
     * Cached copy of whether the entity's delayNet has enable == 1, kept by updateNetworkDelayFlag
     * and applyNetworkDelay; showNetworkDelayOptions and the popup dismiss listener read it to
     * pick the arrow icon and the cancel button's visibility.
     */
    boolean networkDelayEnabled;

    /**
     * Arrow beside the network delay row; its image switches between the up arrow while the popup
     * is open and the down or spinner icon after it closes.
     */
    ImageView networkMoreImage;

    public LinearLayout indicatorLayout;

    private View deviceImageLayout;

    private ImageView deviceImage;

    private TextView deviceNameText;

    private TextView deviceStatusText;

    private View deviceStatusIcon;

    private ImageView safeLimitControlImage;

    private TextView safeLimitControlText;

    private TextView safeLimitControlDescribe;

    private ImageView customControlImage;

    private TextView customControlText;

    private TextView customControlDescribe;

    private TextView noLimitText;

    private View deviceStatusLayout;

    private View protectListLayout;

    private View deviceControlLayout;

    private View addDeviceLayout;

    private View moreSettingView;

    /**
     * 详情滚动视图
     */
    public TopNestedScrollView scrollView;

    /**
     * 动画资源
     */
    private AnimationDrawable networkAnimation = new AnimationDrawable();

    /**
     * onCreateView replaces all three animations with those built by ChildAppUtil before any
     * refresh can play them, because refreshes are gated by viewReady, which is set after the
     * replacement.
     */
    private AnimationDrawable safeLimitAnimation = new AnimationDrawable();

    private AnimationDrawable customAnimation = new AnimationDrawable();

    /**
     * 网络延时选项框
     */
    PopupWindow popupWindow;

    /**
     * Cancel entry of the delay popup; visible only when a delay is already active, and its click
     * sends the delay as disabled.
     */
    private Button popupCancelButton;

    /**
     * Created only by showNetStatusDetail and receives this fragment; the delay, custom-control
     * and daily-time actions dismiss it when it exists.
     */
    private ChildNetworkStatusDialog networkStatusDialog;

    /**
     * Built in initCardView with this fragment, so its buttons (add clone, delete) reach onClick;
     * its popupWindow is the menu shown under the more-setting view.
     */
    private ChildSettingPopupWindow popupHelper;

    // 每日上网
    private View dailyDetailLayout;

    private TextView usedTimeText;

    private TextView surplusTimeText;

    private MyHorizontalProgressBarView dailyProgress;

    // 分时上网
    private RecyclerView frameRecycler;

    private View frameRecyclerLayout;

    private ChildMainTimeFrameAdapter timeFrameAdapter;

    private TextView frameRemindText;

    // 游戏模式
    private View gameModeLayout;

    private View gameStatusLayout;

    private TextView gameStatusText;

    private SlipButtonView gameSlip;

    // 视频模式
    private View videoModeLayout;

    private View videoStatusLayout;

    private TextView videoStatusText;

    private SlipButtonView videoSlip;

    // 社交模式
    private View socialModeLayout;

    private View socialStatusLayout;

    private TextView socialStatusText;

    private SlipButtonView socialSlip;

    // 支付模式
    private View payModeLayout;

    private View payStatusLayout;

    private TextView payStatusText;

    private SlipButtonView paySlip;

    // 禁止安装APP
    private View appDownloadModeLayout;

    private View appDownloadStatusLayout;

    private TextView appDownloadStatusText;

    private SlipButtonView appDownloadSlip;

    // 网址控制
    private View urlLimitModeLayout;

    private View urlStatusLayout;

    private TextView urlStatusText;

    private TextView urlTitleText;

    private SlipButtonView urlSlip;

    // 无网络提示
    private View bottomView;

    // 今日上网文字提示
    private TextView dailyEmptyRemindText;

    private View dailyLayout;

    // 分时上网
    private View frameLayout;

    private View modelControlLayout;

    private View bottomFunctionLayout;

    /**
     * 是否禁止上网
     */
    private boolean denyNet;

    /**
     * 自定义禁止状态
     */
    private boolean customDenied;

    /** 查看更多 */
    FloatingTextView dailyMoreText;

    /**
     * Captures the host interface before onCreateView runs, so onCreateView can already ask the
     * host for this card's entity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChildSafeMainView) {
            this.mainView = (ChildSafeMainView) context;
        }
    }

    /**
     * Inflates the card, builds the animations and looks up views, then fills the card from
     * arguments "common_data_pos" and "totalCountModels". Without an activity it returns the bare
     * layout and viewReady stays false, so every later bind call is ignored.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_child_device_card, null);
        this.context = getActivity();
        if (this.context == null) {
            return rootView;
        }
        this.networkAnimation = ChildAppUtil.networkConnectAnimation(this.context);
        this.safeLimitAnimation = ChildAppUtil.safeLimitControlAnimation(this.context);
        this.customAnimation = ChildAppUtil.safeCustomControlAnimation(this.context);
        initCardView(rootView);
        this.viewReady = true;
        Bundle pageData = getArguments();
        if (pageData != null) {
            // setData is always asked to scroll to the top on first display.
            boolean scrollToTop = true;
            int currentPosition = pageData.getInt("common_data_pos", 0);
            int recordNumber = pageData.getInt("totalCountModels");
            // The entity is taken from the host only when the position is inside the count; for
            // example, position 2 with a count of 2 keeps whatever bindCard stored earlier, and
            // setData returns early if that is null.
            if (this.mainView != null && recordNumber > currentPosition) {
                this.mainMessage = this.mainView.getChildSafeMainMessage(currentPosition);
            }
            setData(scrollToTop, this.mainMessage, recordNumber, currentPosition);
        }
        return rootView;
    }

    /**
     * Tells the host which card became visible each time this fragment resumes, using the position
     * stored by setData (0 until then).
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.mainView != null) {
            this.mainView.onCardSelected(currentPos);
        }
    }

    /**
     * One handler for the card's own views and for views owned by popupHelper and
     * networkStatusDialog, which were given this fragment. Nothing happens until an entity is
     * bound, because every branch needs mainMessage.
     */
    @Override
    public void onClick(View view) {
        if (view == null || this.mainMessage == null) {
            FileLogger.writeLog(Log.INFO, "ChildDeviceCardFragment", FileLogger.joinArgs(new Object[]{"onClick null"}));
            return;
        }
        FileLogger.writeLog(Log.INFO, "ChildDeviceCardFragment"
            , FileLogger.joinArgs(new Object[]{"onClick"}));
        int id = view.getId();
        // The first argument to startAppControl selects the category in
        // ChildAppControlByTypeActivity: 1 game, 2 video, 3 social, 4 pay, 5 app download; the
        // second is the entity's current status for it.
        if (id == R.id.game_mode_layout) {
            startAppControl(1, this.mainMessage.getDenyGame());
        } else if (id == R.id.video_mode_layout) {
            startAppControl(2, this.mainMessage.getDenyVideo());
        } else if (id == R.id.social_mode_layout) {
            startAppControl(3, this.mainMessage.getDenySocial());
        } else if (id == R.id.pay_mode_layout) {
            startAppControl(4, this.mainMessage.getDenyPay());
        } else if (id == R.id.app_download_mode_layout) {
            startAppControl(5, this.mainMessage.getAppDownload());
        } else if (id == R.id.url_limit_mode_layout) {
            openUrlManager();
        } else if (id == R.id.layout_game_mode_status) {
            toggleGame();
        } else if (id == R.id.layout_video_mode_status) {
            toggleVideo();
        } else if (id == R.id.layout_social_mode_status) {
            toggleSocial();
        } else if (id == R.id.layout_pay_mode_status) {
            togglePay();
        } else if (id == R.id.layout_app_download_mode_status) {
            toggleAppDownload();
        } else if (id == R.id.layout_url_limit_mode_status) {
            toggleUrl();
        } else if (id == R.id.child_device_add_layout) {
            if (this.mainView != null) {
                this.mainView.showSafeModeSwitch();
            }
        } else if (id == R.id.btn_pop_add_clone_new_device) {
            if (this.mainView != null) {
                dismissMorePopup();
                this.mainView.showAlarmState();
            }
        } else if (id == R.id.btn_pop_delete_device) {
            dismissMorePopup();
            showDeleteDeviceDialog();
        } else if (id == R.id.rl_child_network_connect_manager_layout) {
            showNetworkDelayOptions();
        } else if (id == R.id.rl_child_safe_limit_control_layout) {
            allowNetwork();
        } else if (id == R.id.iv_child_safe_custom_control) {
            customAllow();
        } else if (id == R.id.child_safe_custom_edit_control) {
            editCustomControl();
        } else if (id == R.id.child_device_network_status) {
            showNetStatusDetail();
        } else if (id == R.id.tv_child_daily_more) {
            addDailyMore();
        } else if (id == R.id.tv_dialog_daily_title_add) {
            openDailyAccessTime();
        } else if (id == R.id.tv_dialog_frame_title_add) {
            openDailyInternetTime();
        } else if (id == R.id.ll_all_daily_layout) {
            openDailyAccessTime();
        } else if (id == R.id.ll_all_frame_layout) {
            openDailyInternetTime();
        } else if (id == R.id.tv_dialog_broken_network) {
            openBrokenNetwork();
        } else if (id == R.id.device_img_layout || id == R.id.device_info_layout) {
            openDeviceInfo();
        } else if (id == R.id.copy_rule_to_other_device) {
            if (this.mainView != null) {
                this.mainView.showAlarmState();
            }
        } else if (id == R.id.remove_save_device) {
            showDeleteDeviceDialog();
        } else if (id == R.id.goto_device_history) {
            openDeviceHistory();
        } else if (id == R.id.save_device_more_setting) {
            showMoreSetting();
        }
    }

    /**
     * Receives slip changes from the six mode slips registered in initCardView; isChecked is
     * ignored, because each toggle works out the new value by inverting the entity's current one.
     */
    @Override
    public void onChanged(SlipButtonView slipButtonView, boolean isChecked) {
        if (slipButtonView == null) {
            return;
        }
        int resourceId = slipButtonView.getId();
        if (resourceId == R.id.slip_game_mode_status) {
            toggleGame();
        } else if (resourceId == R.id.slip_video_mode_status) {
            toggleVideo();
        } else if (resourceId == R.id.slip_social_mode_status) {
            toggleSocial();
        } else if (resourceId == R.id.slip_pay_mode_status) {
            togglePay();
        } else if (resourceId == R.id.slip_app_download_mode_status) {
            toggleAppDownload();
        } else {
            toggleUrl();
        }
    }

    /**
     * Makes sure the entity has a URL model, reports the device address to the host, then starts
     * ChildUrlManagerActivity for result 1006 with the list type, enable flag, protocol flag and
     * device.
     */
    private void openUrlManager() {
        if (this.mainMessage == null) {
            return;
        }
        // Creates the URL model on the entity itself, so later getUrl calls below and in
        // refreshUrlStatus see it.
        if (this.mainMessage.getUrl() == null) {
            this.mainMessage.setUrl(new ChildUrlModel());
        }
        if (this.mainMessage != null) {
            String mac = this.mainMessage.getAddress();
            if (mainView != null) {
                this.mainView.showMessage(mac);
            }
        }
        Intent urlIntent = new Intent(this.context, ChildUrlManagerActivity.class);
        urlIntent.putExtra("type_intent_key", this.mainMessage.getUrl().getType());
        urlIntent.putExtra("status_intent_key", this.mainMessage.getUrl().getEnable());
        urlIntent.putExtra("version_intent_key", this.mainMessage.getNewFlag());
        urlIntent.putExtra("device_intent_key", this.mainMessage.getDevice());
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivityForResult(urlIntent, 1006);
        }
    }

    /**
     * Closes the more-setting menu if its window exists; called before acting on one of its
     * buttons.
     */
    private void dismissMorePopup() {
        if (this.popupHelper.popupWindow != null) {
            this.popupHelper.popupWindow.dismiss();
        }
    }

    /**
     * Deletion runs only after the user confirms in the dialog.
     */
    private void showDeleteDeviceDialog() {
        ChildDialogs.showChildDeleteDialog(getActivity(), new ChildDialogs.OnConfirmListener() {
            @Override
            public void onConfirm() {
                deleteDevice();
            }
        });
    }

    /**
     * Shown when custom status is 2; confirming leads to the app manager so apps can be chosen.
     */
    private void showSelectAppRemind() {
        ChildDialogs.showSelectRemindDialog(getActivity(), new ChildDialogs.OnConfirmListener() {
            @Override
            public void onConfirm() {
                openAppManager();
            }
        });
    }

    /**
     * Opens the delay-choice popup under shiningLayout. If a delay is active but its remaining
     * time is 0 or less, no popup is shown and a disable is sent at once; otherwise the arrow and
     * cancel button reflect whether a delay is active.
     */
    private void showNetworkDelayOptions() {
        if (this.mainMessage == null || this.popupWindow == null || this.networkMoreImage == null) {
            return;
        }
        DelayTimeModel delayNet = this.mainMessage.getDelayNet();
        // A missing delay model counts as 0 seconds left.
        int restTime = delayNet == null ? 0 : delayNet.getRestTime();
        if (this.networkDelayEnabled) {
            if (restTime <= 0) {
                delayNetwork(0, false);
                return;
            }
            this.networkMoreImage.setImageResource(R.drawable.ic_blue_up);
            if (this.popupCancelButton != null) {
                this.popupCancelButton.setVisibility(View.VISIBLE);
            }
        } else {
            this.networkMoreImage.setImageResource(R.drawable.ic_spinner2);
            if (this.popupCancelButton != null) {
                this.popupCancelButton.setVisibility(View.GONE);
            }
        }
        // Measures the content with unspecified specs so the window has a size before it is
        // placed.
        this.popupWindow.getContentView().measure(0, 0);
        // Places the popup 6dp left of and 22dp above the bottom-left corner of shiningLayout.
        this.popupWindow.showAsDropDown(this.shiningLayout, -DensityUtils.dipToPx(this.context, 6.0F),
            -DensityUtils.dipToPx(this.context, 22.0F));
    }

    /**
     * When the network is not yet blocked and preference key ChildSafeNetworkMainActivity2 is
     * still true, a reminder dialog of type 2 asks first; dialogListener then calls
     * toggleAllAllowed. Otherwise, including when unblocking, the toggle is sent directly.
     */
    private void allowNetwork() {
        if (!this.denyNet && SharedPreferencesUtil.getBooleanSharedPre(this.context, "ChildSafeNetworkMainActivity2", true)) {
            ChildDialogs.showNetworkRemindDialog(getActivity(), 0, 2, dialogListener);
            return;
        }
        toggleAllAllowed();
    }

    /**
     * Handles the custom-control icon. Status 2 asks to choose apps first; status 0 with reminder
     * key ChildSafeNetworkMainActivity3 still set shows a type 3 dialog; any other case sends the
     * switch immediately.
     */
    private void customAllow() {
        if (this.networkStatusDialog != null) {
            this.networkStatusDialog.dismiss();
        }
        int customStatus = this.mainMessage.getCustomStatus();
        if (customStatus == 2) {
            showSelectAppRemind();
            return;
        }
        if (customStatus == 0
            && SharedPreferencesUtil.getBooleanSharedPre(this.context, "ChildSafeNetworkMainActivity3", true)) {
            ChildDialogs.showNetworkRemindDialog(getActivity(), 0, 3, dialogListener);
            return;
        }
        sendCustomStatus();
    }

    /**
     * Opens the app manager unless custom status is 2, in which case the select-app reminder is
     * shown first; the status is logged for tracing.
     */
    private void editCustomControl() {
        int customStatus = this.mainMessage.getCustomStatus();
        FileLogger.logInfo("ChildDeviceCardFragment", "moreAppModelEvent", customStatus);
        if (customStatus == 2) {
            showSelectAppRemind();
            return;
        }
        openAppManager();
    }

    /**
     * Asks the device to add 600 seconds to today's allowance. It stops with a toast when the
     * allowance is 90000 or already 86400 seconds, a full day; on success onDailyTimeAwarded
     * mirrors the increase locally.
     */
    private void addDailyMore() {
        if (this.mainMessage == null) {
            return;
        }
        SummaryTimeModel timeSummary = this.mainMessage.getTimeSummary();
        // A missing summary is treated as a new model, so the checks read its default values.
        if (timeSummary == null) {
            timeSummary = new SummaryTimeModel();
        }
        if (timeSummary.getAllowed() == 90000) {
            ToastUtil.showShortToast(this.context, R.string.home_child_daily_setting_remind);
            return;
        }
        if (timeSummary.getAllowed() == 86400) {
            ToastUtil.showShortToast(this.context, R.string.home_daily_time_max_remind);
            return;
        }
        if (this.mainView != null) {
            this.mainView.showLoading();
        }
        // The request carries only the action, the 600-second award and the device, not the full
        // entity.
        ChildSafeMainMessageEntity quickSetting = new ChildSafeMainMessageEntity();
        SummaryTimeModel awardTime = new SummaryTimeModel();
        quickSetting.setAction("increaseTimeUpdate");
        awardTime.setAllowed(600);
        quickSetting.setTimeSummary(awardTime);
        quickSetting.setDevice(this.mainMessage.getDevice());
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafeQuickSetting(quickSetting, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Responses that arrive after the fragment is detached are dropped, so no toast or
                // view work runs on a detached fragment.
                if (!isAdded()) {
                    return;
                }
                if (mainView != null) {
                    mainView.dismissLoading();
                }
                if (response != null && response.errorCode == 0) {
                    onDailyTimeAwarded();
                } else {
                    ToastUtil.showShortToast(context, R.string.IDS_common_settings_fail);
                }
            }
        });
        ChildBiUtils.childBiEvent("award_time_key", "AwardTen");
    }

    /**
     * Applies the same 600 seconds locally; for example an allowance of 3600 becomes 4200. When
     * the new allowance is above the used time, the no-net flag of kind 2 is set to true, and the
     * daily row and no-net tip are redrawn.
     */
    void onDailyTimeAwarded() {
        if (this.mainMessage == null) {
            return;
        }
        SummaryTimeModel timeSummary = this.mainMessage.getTimeSummary();
        if (timeSummary == null) {
            timeSummary = new SummaryTimeModel();
        }
        timeSummary.setAllowed(timeSummary.getAllowed() + 600);
        this.mainMessage.setTimeSummary(timeSummary);
        if (timeSummary.getAllowed() > timeSummary.getUsed()) {
            this.mainMessage.setNoNetFlag(true, 2);
        }
        // Makes the "view more" floating text appear again after the award.
        this.dailyMoreText.show();
        refreshDailyTime();
        refreshNoNetTip();
    }

    /**
     * Closes the status dialog and sends a delay of 0 with enable false, which cancels any delay.
     */
    private void openBrokenNetwork() {
        if (this.networkStatusDialog != null) {
            this.networkStatusDialog.dismiss();
        }
        delayNetwork(0, false);
    }

    /**
     * Passes the whole entity to the user-info screen; its result comes back to the activity under
     * request code 1006.
     */
    private void openDeviceInfo() {
        Intent userInfoIntent = new Intent(this.context, ChildChangeUserInfoActivity.class);
        userInfoIntent.putExtra("common_data_key", this.mainMessage);
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivityForResult(userInfoIntent, 1006);
        }
    }

    /**
     * Started from the fragment without a result, so returning from history triggers no 1006
     * refresh.
     */
    private void openDeviceHistory() {
        Intent historyIntent = new Intent(this.context, ChildHistoryDetailActivity.class);
        historyIntent.putExtra("common_data_key", this.mainMessage);
        startActivity(historyIntent);
    }

    /**
     * Shows the more-setting menu right-aligned under its anchor. For example, with a popup 300px
     * wide and an anchor 48px wide the x offset is -252, so both right edges line up; y is 4dp
     * lower.
     */
    private void showMoreSetting() {
        if (this.popupHelper == null) {
            return;
        }
        View anchor = this.moreSettingView;
        if (this.popupHelper.popupWindow != null && anchor != null) {
            this.popupHelper.popupWindow.getContentView().measure(0, 0);
            int popupWidth = this.popupHelper.popupWindow.getContentView().getMeasuredWidth();
            int anchorWidth = anchor.getMeasuredWidth();
            this.popupHelper.popupWindow.showAsDropDown(anchor, -popupWidth + anchorWidth,
                CommonLibUtils.dip2px(this.popupHelper.context, 4.0F));
        }
    }

    /**
     * Sends a delete request for the bound entity with a loading indicator; with no entity it only
     * shows a failure toast.
     */
    void deleteDevice() {
        if (this.mainMessage == null) {
            ToastUtil.showShortToast(this.context, getString(R.string.IDS_common_failed));
            return;
        }
        if (this.mainView != null) {
            this.mainView.showLoading();
        }
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafeDeviceDelete(this.mainMessage, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (mainView != null) {
                    mainView.dismissLoading();
                }
                // On success the host moves to the next card and reloads, which removes this one;
                // the fragment itself changes nothing.
                if (response != null && response.errorCode == 0) {
                    if (mainView != null) {
                        mainView.showDeviceList();
                        mainView.refreshView();
                    }
                } else {
                    ToastUtil.showShortToast(context, R.string.IDS_common_settings_fail);
                }
            }
        });
        ChildBiUtils.childBiEvent("delete_child_device", "delete");
    }

    /**
     * Opens the per-category app control screen; type and modeStatus come from the onClick branch.
     */
    private void startAppControl(int type, int modeStatus) {
        if (mainMessage == null) {
            return;
        }
        Intent appControlByTypeIntent = new Intent(this.context, ChildAppControlByTypeActivity.class);
        appControlByTypeIntent.putExtra("type_intent_key", type);
        appControlByTypeIntent.putExtra("device_intent_key", this.mainMessage.getDevice());
        appControlByTypeIntent.putExtra("common_intent_status", modeStatus);
        // Only the pay category (4) also passes the pay status under the status key.
        if (type == 4) {
            appControlByTypeIntent.putExtra("status_intent_key", this.mainMessage.getDenyPay());
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivityForResult(appControlByTypeIntent, 1006);
        }
    }

    /**
     * Reports the device address to the host and opens the daily access time setting for result
     * 1006; the status dialog is closed first because its title button can lead here.
     */
    private void openDailyAccessTime() {
        if (this.networkStatusDialog != null) {
            this.networkStatusDialog.dismiss();
        }
        if (this.mainMessage == null) {
            return;
        }
        if (this.mainMessage != null) {
            String mac = this.mainMessage.getAddress();
            if (mainView != null) {
                this.mainView.showMessage(mac);
            }
        }
        Intent intent = new Intent(context, DailyAccessTimeSettingActivity.class);
        intent.putExtra("device_intent_key", this.mainMessage.getDevice());
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivityForResult(intent, 1006);
        }
    }

    /**
     * Opens the time-frame screen with device and protocol flag; the host is told the device
     * address first.
     */
    final void openDailyInternetTime() {
        if (networkStatusDialog != null) {
            this.networkStatusDialog.dismiss();
        }
        if (this.mainMessage == null) {
            return;
        }
        if (this.mainMessage != null) {
            String mac = this.mainMessage.getAddress();
            if (mainView != null) {
                this.mainView.showMessage(mac);
            }
        }
        Intent dailyInternetIntent = new Intent(this.context, DailyInternetTimeActivity.class);
        dailyInternetIntent.putExtra("device_intent_key", this.mainMessage.getDevice());
        dailyInternetIntent.putExtra("version_intent_key", this.mainMessage.getNewFlag());
        // Frames are attached only when the entity's list is an ArrayList, because that type can
        // be put as a serializable extra; otherwise the screen gets no frames.
        if (this.mainMessage.getFrames() instanceof ArrayList) {
            dailyInternetIntent.putExtra("common_data_key", (ArrayList<ChildFrameModel>) this.mainMessage.getFrames());
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivityForResult(dailyInternetIntent, 1006);
        }
    }

    /**
     * Custom status goes out under the status key and type is always 1; the result comes back
     * under 1006.
     */
    final void openAppManager() {
        if (this.mainMessage == null) {
            return;
        }
        Intent intentAppManager = new Intent(this.context, ChildAppManagerActivity.class);
        intentAppManager.putExtra("status_intent_key", this.mainMessage.getCustomStatus());
        intentAppManager.putExtra("type_intent_key", 1);
        intentAppManager.putExtra("device_intent_key", this.mainMessage.getDevice());
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivityForResult(intentAppManager, 1006);
        }
    }

    /**
     * Opens the network status dialog only when the entity has a no-net flag; a flag of 0 means
     * nothing to explain, and a missing entity is only logged.
     */
    public final void showNetStatusDetail() {
        if (this.mainMessage == null) {
            FileLogger.writeLog(Log.INFO, "ChildDeviceCardFragment", FileLogger.joinArgs(new Object[]{"showNetStatusDetail"}));
            return;
        }
        if (this.mainMessage.getNoNetFlag() == 0) {
            return;
        }
        networkStatusDialog = new ChildNetworkStatusDialog(this.context, this.mainMessage, this);
    }

    /**
     * Shows the given device on this card: the entity is kept, the card is redrawn when asked or
     * when the entity changed, and the page dots mark this card among the count.
     *
     * @param needRefresh redraw even when the entity is the same
     * @param entity the device shown on this card
     * @param totalCount number of cards
     * @param activeIndex index of this card
     */
    public final void bindCard(boolean needRefresh, ChildSafeMainMessageEntity entity, int totalCount, int activeIndex) {
        // Reference comparison: a different object counts as changed even if its contents match,
        // and the entity is stored even when the view is not ready, so onCreateView can use it
        // later.
        boolean isChanged = entity != this.mainMessage;
        this.mainMessage = entity;
        if (entity == null || !this.viewReady) {
            return;
        }
        // Redraws only the top card and the dots; the mode rows, daily time and frames are
        // refreshed by setData, not here.
        if (needRefresh || isChanged) {
            refreshCard();
        }
        updateIndicator(totalCount, activeIndex);
    }

    /**
     * Redraws the top card. An entity marked as "add" shows only the add-device layout; any other
     * shows image, status, protect list and controls, then online state and the three status tiles
     * without animation.
     */
    private void refreshCard() {
        if (this.mainMessage.isAdd()) {
            this.deviceImageLayout.setVisibility(View.GONE);
            this.deviceStatusLayout.setVisibility(View.GONE);
            this.protectListLayout.setVisibility(View.GONE);
            this.deviceControlLayout.setVisibility(View.GONE);
            this.addDeviceLayout.setVisibility(View.VISIBLE);
        } else {
            this.deviceImageLayout.setVisibility(View.VISIBLE);
            this.deviceStatusLayout.setVisibility(View.VISIBLE);
            this.protectListLayout.setVisibility(View.VISIBLE);
            this.deviceControlLayout.setVisibility(View.VISIBLE);
            this.addDeviceLayout.setVisibility(View.GONE);
        }
        refreshIcon();
        refreshName();
        TextView tvDeviceStatus = this.deviceStatusText;
        View deviceStatus = this.deviceStatusIcon;
        // Only active == 1 counts as online; any other value shows the gray offline dot.
        if (this.mainMessage.getActive() == 1) {
            deviceStatus.setBackground(this.context.getResources().getDrawable(R.drawable.circle_green_point_bg));
            tvDeviceStatus.setText(this.context.getString(R.string.control_online));
        } else {
            deviceStatus.setBackground(this.context.getResources().getDrawable(R.drawable.circle_gray_point_bg));
            tvDeviceStatus.setText(this.context.getString(R.string.IDS_plugin_devicelist_remote_state_outline));
        }
        refreshNetworkStatus(false);
        refreshSafeLimitStatus(false);
        refreshCustomStatus(false);
    }

    /**
     * 刷新名名字
     */
    public final void refreshName() {
        // Display name falls back in order: actual name, host name, then address, skipping empty
        // values.
        if (!TextUtils.isEmpty(this.mainMessage.getActualName())) {
            this.deviceNameText.setText(this.mainMessage.getActualName());
        } else if (!TextUtils.isEmpty(mainMessage.getHostName())) {
            this.deviceNameText.setText(this.mainMessage.getHostName());
        } else {
            this.deviceNameText.setText(this.mainMessage.getAddress());
        }
        Drawable drawable = this.context.getResources().getDrawable(R.drawable.ic_edit_black);
        int dipSize = DensityUtils.dipToPx(this.context, 14.0f);
        // The edit icon is drawn at 14dp, offset 3px from the top so it sits in line with the
        // text.
        drawable.setBounds(0, 3, dipSize, dipSize);
        this.deviceNameText.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 刷新Icon
     */
    public final void refreshIcon() {
        // Uses the custom icon bitmap only when the path is non-empty and the loader returns a
        // bitmap, drawn as a circle on a transparent background; otherwise the icon is derived
        // from product, manufacturer, type, icon type and brands through GreenChannelImageUtils.
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(this.mainMessage.getCustomIcon())) {
            bitmap = LoadIconThreads.getInstance(true).getLoadBitmap(this.mainMessage.getCustomIcon());
        }
        if (!TextUtils.isEmpty(this.mainMessage.getCustomIcon()) && bitmap != null) {
            Bitmap customBitmap = ChildAppUtil.toCircleBitmap(bitmap);
            this.deviceImage.setImageBitmap(customBitmap);
            this.deviceImageLayout.setBackgroundResource(R.color.transparent);
        } else {
            // The host-info model is built here only to carry the entity's identifying fields into
            // getHostInfoDrawable.
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoEntity =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
            hostInfoEntity.setProdId(this.mainMessage.getProdId());
            hostInfoEntity.setActualManu(this.mainMessage.getActualManu());
            hostInfoEntity.setActualType(this.mainMessage.getActualType());
            hostInfoEntity.setIconType(this.mainMessage.getIconType());
            hostInfoEntity.setDevBrands(this.mainMessage.getDevBrands());
            DeviceBrandsImageModel urlDrawable = GreenChannelImageUtils.getHostInfoDrawable(this.context, hostInfoEntity);
            this.deviceImageLayout.setBackgroundResource(R.drawable.child_viewpager_ing_bg);
            GreenChannelImageUtils.setDeviceImage(urlDrawable.getIconCloudUrl(), urlDrawable.getIconDrawable(), this.deviceImage);
        }
    }

    /**
     * Rebuilds the page dots from scratch each time: a totalCount of 3 with activeIndex 1 gives
     * three dots, the middle 6dp and selected, the others 4dp, each with an 8dp left margin. A
     * count of 0 leaves the layout empty.
     */
    private void updateIndicator(int totalCount, int activeIndex) {
        this.indicatorLayout.removeAllViews();
        for (int i = 0; i < totalCount; i++) {
            ImageView imageView = new ImageView(this.context);
            LinearLayout.LayoutParams layoutParams;
            if (activeIndex == i) {
                layoutParams = new LinearLayout.LayoutParams(DensityUtils.dipToPx(this.context, 6.0f), DensityUtils.dipToPx(this.context, 6.0f));
                imageView.setImageResource(R.drawable.diot_select);
            } else {
                layoutParams = new LinearLayout.LayoutParams(DensityUtils.dipToPx(this.context, 4.0f), DensityUtils.dipToPx(this.context, 4.0f));
                imageView.setImageResource(R.drawable.diot_not_select);
            }
            layoutParams.leftMargin = DensityUtils.dipToPx(this.context, 8.0f);
            imageView.setLayoutParams(layoutParams);
            this.indicatorLayout.addView(imageView);
        }
        this.indicatorLayout.setGravity(Gravity.CENTER);
    }

    /**
     * Draws the delay tile. A missing or disabled delay shows the idle state and exits early. With
     * a delay it shows the minutes left, or the keep-open text when less than a minute is left,
     * optionally playing the connect animation once.
     */
    private void refreshNetworkStatus(boolean useAnimation) {
        DelayTimeModel delayModel = this.mainMessage.getDelayNet();
        if (delayModel == null || delayModel.getEnable() != 1) {
            this.networkConnectImage.setImageResource(R.drawable.child_network_connect_0);
            this.networkConnectText.setTextColor(ContextCompat.getColor(this.context, R.color.mbb_color_gui_black));
            this.networkConnectText.setText(R.string.home_child_limit_network);
            this.networkMoreImage.setImageResource(R.drawable.ic_spinner);
            this.networkMoreImage.setVisibility(View.VISIBLE);
            this.networkDelayText.setVisibility(View.INVISIBLE);
            return;
        }
        if (useAnimation) {
            // The animation is stopped before being set again, so a replay starts from its first
            // frame.
            this.networkAnimation.stop();
            this.networkConnectImage.setImageDrawable(this.networkAnimation);
            this.networkAnimation.start();
            this.networkAnimation.setOneShot(true);
        } else {
            this.networkConnectImage.setImageResource(R.drawable.child_network_connect_28);
        }
        this.networkConnectText.setTextColor(ContextCompat.getColor(this.context, R.color.router_button_color));
        this.networkMoreImage.setImageResource(R.drawable.ic_blue_down);
        this.networkDelayText.setVisibility(View.VISIBLE);
        // Seconds become whole minutes, capped at 59: a rest time of 3599 shows 59, 3600 would
        // give 60 and is also shown as 59, and 59 seconds gives 0 and falls to the keep-open
        // branch.
        int restMinute = delayModel.getRestTime() / 60;
        if (restMinute >= 60) {
            restMinute = 59;
        }
        // With minutes left, the more arrow stays visible so the delay can be changed or
        // cancelled; at 0 it is hidden.
        if (restMinute > 0) {
            this.networkMoreImage.setVisibility(View.VISIBLE);
            this.networkDelayText.setText(String.format(Locale.ROOT, this.context.getString(R.string.home_child_network_outage_time), String.valueOf(restMinute)));
            this.networkConnectText.setText(R.string.home_child_delay_network);
        } else {
            this.networkMoreImage.setVisibility(View.INVISIBLE);
            this.networkDelayText.setText(this.context.getResources().getString(R.string.home_one_day_keep_open));
            this.networkConnectText.setText(R.string.home_child_limit_network);
        }
    }

    /**
     * denyNet == 1 shows the active tile with the keep-open description; any other value shows the
     * idle image with the description hidden but still taking space.
     */
    private void refreshSafeLimitStatus(boolean useAnimation) {
        if (this.mainMessage.getDenyNet() == 1) {
            if (useAnimation) {
                this.safeLimitAnimation.stop();
                this.safeLimitControlImage.setImageDrawable(this.safeLimitAnimation);
                this.safeLimitAnimation.setOneShot(true);
                this.safeLimitAnimation.start();
            } else {
                this.safeLimitControlImage.setImageResource(R.drawable.child_safe_limit_control_29);
            }
            this.safeLimitControlText.setTextColor(ContextCompat.getColor(this.context, R.color.router_button_color));
            this.safeLimitControlDescribe.setVisibility(View.VISIBLE);
            this.safeLimitControlDescribe.setText(R.string.home_one_day_keep_open);
        } else {
            this.safeLimitControlImage.setImageResource(R.drawable.child_safe_limit_control_0);
            this.safeLimitControlText.setTextColor(ContextCompat.getColor(this.context, R.color.mbb_color_gui_black));
            this.safeLimitControlDescribe.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the custom tile's label to the app-status name, or a default string when there is none,
     * then colours it by custom status: 1 is shown active, and any other value replaces the image
     * with the idle drawable.
     */
    private void refreshCustomStatus(boolean useAnimation) {
        if (this.mainMessage == null || !this.viewReady) {
            return;
        }
        if (this.mainMessage.getAppStatus() != null && !TextUtils.isEmpty(this.mainMessage.getAppStatus().getName())) {
            this.customControlText.setText(this.mainMessage.getAppStatus().getName());
        } else {
            this.customControlText.setText(R.string.home_app_control_limit_allow);
        }
        // The animation or the active frame is drawn first; the status check that follows may
        // still replace it with the idle image.
        if (useAnimation) {
            this.customAnimation.stop();
            this.customControlImage.setImageDrawable(this.customAnimation);
            this.customAnimation.setOneShot(true);
            this.customAnimation.start();
        } else {
            this.customControlImage.setImageResource(R.drawable.child_safe_custom_control_30);
        }
        if (this.mainMessage.getCustomStatus() == 1) {
            this.customControlText.setTextColor(ContextCompat.getColor(this.context, R.color.router_button_color));
            this.customControlDescribe.setVisibility(View.VISIBLE);
            this.customControlDescribe.setText(R.string.home_one_day_keep_open);
        } else {
            this.customControlImage.setImageResource(R.drawable.child_safe_custom_control_0);
            this.customControlText.setTextColor(ContextCompat.getColor(this.context, R.color.mbb_color_gui_black));
            this.customControlDescribe.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Looks up every view, registers this fragment as click and slip listener, wires the frame
     * adapter and builds the network delay popup; it runs once per created view before viewReady
     * is set.
     */
    private void initCardView(View cardView) {
        this.topGalleryLayout = cardView.findViewById(R.id.ll_top_gallery_layout);
        this.shiningLayout = cardView.findViewById(R.id.rl_shining);
        this.networkConnectImage = cardView.findViewById(R.id.iv_child_network_connect_manager);
        this.networkConnectText = cardView.findViewById(R.id.tv_child_network_connect_manager_text);
        this.networkMoreImage = cardView.findViewById(R.id.iv_child_network_connect_manager_more);
        this.networkDelayText = cardView.findViewById(R.id.tv_child_network_connect_manager_msg);
        this.deviceImage = cardView.findViewById(R.id.device_img);
        this.deviceImageLayout = cardView.findViewById(R.id.device_img_layout);
        this.deviceNameText = cardView.findViewById(R.id.device_name);
        this.deviceStatusText = cardView.findViewById(R.id.device_status);
        this.deviceStatusIcon = cardView.findViewById(R.id.device_status_icon);
        this.safeLimitControlImage = cardView.findViewById(R.id.iv_child_safe_limit_control);
        this.safeLimitControlText = cardView.findViewById(R.id.tv_child_safe_limit_control);
        this.safeLimitControlDescribe = cardView.findViewById(R.id.tv_child_safe_limit_control_describe);
        this.customControlImage = cardView.findViewById(R.id.iv_child_safe_custom_control);
        this.customControlText = cardView.findViewById(R.id.tv_child_safe_custom_control);
        this.customControlDescribe = cardView.findViewById(R.id.tv_child_safe_custom_control_describe);
        this.deviceStatusLayout = cardView.findViewById(R.id.device_status_layout);
        this.protectListLayout = cardView.findViewById(R.id.protect_list_layout);
        this.addDeviceLayout = cardView.findViewById(R.id.child_device_add_layout);
        this.moreSettingView = cardView.findViewById(R.id.save_device_more_setting);
        this.deviceControlLayout = cardView.findViewById(R.id.device_control_layout);
        this.addDeviceLayout.setOnClickListener(this);
        this.customControlImage.setOnClickListener(this);
        this.deviceImageLayout.setOnClickListener(this);
        this.deviceImageLayout.setOnClickListener(this);
        cardView.findViewById(R.id.device_info_layout).setOnClickListener(this);
        cardView.findViewById(R.id.rl_child_network_connect_manager_layout).setOnClickListener(this);
        cardView.findViewById(R.id.rl_child_safe_limit_control_layout).setOnClickListener(this);
        cardView.findViewById(R.id.child_safe_custom_edit_control).setOnClickListener(this);
        this.indicatorLayout = cardView.findViewById(R.id.viewpager_indicator);
        this.scrollView = cardView.findViewById(R.id.sv_child_safe_detail);
        // other view
        this.dailyProgress = cardView.findViewById(R.id.child_daily_time_progress);
        this.frameRecycler = cardView.findViewById(R.id.child_frame_recycler);
        // The list is laid out inside the nested scroll view, so its own nested scrolling is off
        // and its size is fixed.
        this.frameRecycler.setHasFixedSize(true);
        this.frameRecycler.setNestedScrollingEnabled(false);
        this.frameRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        this.timeFrameAdapter = new ChildMainTimeFrameAdapter(this.context);
        // The adapter reports frame switches by position in the sorted list that refreshFrames
        // gives it, and item clicks open the frame settings screen.
        this.timeFrameAdapter.listener = new ChildMainTimeFrameAdapter.OnTimeFrameListener() {
            @Override
            public void onSwitchChanged(int position, boolean isChecked) {
                if (mainMessage == null) {
                    return;
                }
                // 新协议逐条下发，旧协议整体下发
                if (mainMessage.getNewFlag() == 1) {
                    updateFrameEnable(position, isChecked);
                } else {
                    updateFramesEnable(position, isChecked);
                }
            }

            @Override
            public void onItemClick() {
                openDailyInternetTime();
            }
        };
        this.frameRecycler.setAdapter(timeFrameAdapter);
        this.noLimitText = cardView.findViewById(R.id.tv_child_frame_no_limit);
        this.frameRemindText = cardView.findViewById(R.id.child_frame_remind);
        this.frameRecyclerLayout = cardView.findViewById(R.id.child_frame_recycler_layout);
        this.dailyEmptyRemindText = cardView.findViewById(R.id.child_daily_empty_remind);
        this.dailyMoreText = cardView.findViewById(R.id.tv_child_daily_more);
        this.dailyMoreText.setOnClickListener(this);
        this.dailyLayout = cardView.findViewById(R.id.ll_all_daily_layout);
        dailyLayout.setOnClickListener(this);
        this.frameLayout = cardView.findViewById(R.id.ll_all_frame_layout);
        frameLayout.setOnClickListener(this);
        usedTimeText = cardView.findViewById(R.id.tv_child_used_time);
        surplusTimeText = cardView.findViewById(R.id.tv_child_surplus_time);
        this.gameModeLayout = cardView.findViewById(R.id.game_mode_layout);
        this.gameStatusLayout = cardView.findViewById(R.id.layout_game_mode_status);
        this.gameStatusText = cardView.findViewById(R.id.tv_game_mode_status);
        this.gameSlip = cardView.findViewById(R.id.slip_game_mode_status);
        this.videoModeLayout = cardView.findViewById(R.id.video_mode_layout);
        this.videoStatusLayout = cardView.findViewById(R.id.layout_video_mode_status);
        this.videoStatusText = cardView.findViewById(R.id.tv_video_mode_status);
        this.videoSlip = cardView.findViewById(R.id.slip_video_mode_status);
        this.socialModeLayout = cardView.findViewById(R.id.social_mode_layout);
        this.socialStatusLayout = cardView.findViewById(R.id.layout_social_mode_status);
        this.socialStatusText = cardView.findViewById(R.id.tv_social_mode_status);
        this.socialSlip = cardView.findViewById(R.id.slip_social_mode_status);
        this.payModeLayout = cardView.findViewById(R.id.pay_mode_layout);
        this.payStatusLayout = cardView.findViewById(R.id.layout_pay_mode_status);
        this.payStatusText = cardView.findViewById(R.id.tv_pay_mode_status);
        this.paySlip = cardView.findViewById(R.id.slip_pay_mode_status);
        this.appDownloadModeLayout = cardView.findViewById(R.id.app_download_mode_layout);
        this.appDownloadStatusLayout = cardView.findViewById(R.id.layout_app_download_mode_status);
        this.appDownloadStatusText = cardView.findViewById(R.id.tv_app_download_mode_status);
        this.appDownloadSlip = cardView.findViewById(R.id.slip_app_download_mode_status);
        this.urlLimitModeLayout = cardView.findViewById(R.id.url_limit_mode_layout);
        this.urlStatusLayout = cardView.findViewById(R.id.layout_url_limit_mode_status);
        this.urlStatusText = cardView.findViewById(R.id.tv_url_limit_mode_status);
        this.urlTitleText = cardView.findViewById(R.id.tv_url_limit_mode_title);
        this.urlSlip = cardView.findViewById(R.id.slip_url_limit_mode_status);
        this.modelControlLayout = cardView.findViewById(R.id.child_model_control_layout);
        this.bottomFunctionLayout = cardView.findViewById(R.id.child_bottom_function_layout);
        this.dailyDetailLayout = cardView.findViewById(R.id.child_daily_detail_layout);
        this.bottomView = cardView.findViewById(R.id.bottom_view);
        // Gets this fragment as listener, which routes its menu buttons back into onClick.
        this.popupHelper = new ChildSettingPopupWindow(this.context, this);
        gameModeLayout.setOnClickListener(this);
        videoModeLayout.setOnClickListener(this);
        socialModeLayout.setOnClickListener(this);
        payModeLayout.setOnClickListener(this);
        appDownloadModeLayout.setOnClickListener(this);
        urlLimitModeLayout.setOnClickListener(this);
        gameSlip.setNewOnChangedListener(this);
        videoSlip.setNewOnChangedListener(this);
        socialSlip.setNewOnChangedListener(this);
        paySlip.setNewOnChangedListener(this);
        appDownloadSlip.setNewOnChangedListener(this);
        urlSlip.setNewOnChangedListener(this);
        cardView.findViewById(R.id.layout_game_mode_status).setOnClickListener(this);
        cardView.findViewById(R.id.layout_video_mode_status).setOnClickListener(this);
        cardView.findViewById(R.id.layout_social_mode_status).setOnClickListener(this);
        cardView.findViewById(R.id.layout_pay_mode_status).setOnClickListener(this);
        cardView.findViewById(R.id.layout_app_download_mode_status).setOnClickListener(this);
        cardView.findViewById(R.id.layout_url_limit_mode_status).setOnClickListener(this);
        cardView.findViewById(R.id.remove_save_device).setOnClickListener(this);
        cardView.findViewById(R.id.copy_rule_to_other_device).setOnClickListener(this);
        cardView.findViewById(R.id.goto_device_history).setOnClickListener(this);
        this.moreSettingView.setOnClickListener(this);
        // popupwindow
        View view = LayoutInflater.from(this.context).inflate(R.layout.network_disconnect_time_popupwindow, null);
        // The popup is focusable and wraps its content; the content is measured once here and
        // again each time it is shown.
        this.popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.popupWindow.getContentView().measure(0, 0);
        this.popupWindow.setOutsideTouchable(true);
        // When the popup closes by any route, the arrow returns to the blue down arrow if a delay
        // is active, otherwise to the spinner.
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (networkMoreImage != null) {
                    networkMoreImage.setImageResource(networkDelayEnabled ? R.drawable.ic_blue_down : R.drawable.ic_spinner);
                }
            }
        });
        // 延时时长单位为秒
        view.findViewById(R.id.btn_pop_network_outage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Choosing "outage" asks for enable with 0 seconds, meaning no delay before the
                // network is cut; the other buttons ask for 600, 1800 or 3600 seconds.
                delayNetwork(0, true);
            }
        });
        view.findViewById(R.id.btn_pop_network_outage_ten).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                delayNetwork(600, true);
            }
        });
        view.findViewById(R.id.btn_pop_network_outage_thirty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                delayNetwork(1800, true);
            }
        });
        view.findViewById(R.id.btn_pop_network_outage_one_hour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                delayNetwork(3600, true);
            }
        });
        this.popupCancelButton = view.findViewById(R.id.btn_pop_cancel_set);
        this.popupCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Cancel sends enable false, which skips the reminder dialog in delayNetwork.
                delayNetwork(0, false);
            }
        });
    }

    /**
     * 设置数据
     *
     * @param scrollToTop       是否滚动到顶部
     * @param mainMessageEntity entity
     * @param itemNumber        个数
     * @param position          位置
     */
    public final void setData(boolean scrollToTop, ChildSafeMainMessageEntity mainMessageEntity,
        int itemNumber, int position) {
        // Full bind: stores entity and position, optionally scrolls to the top, redraws the card,
        // dots and no-net tip, then for a real device also the modes, daily time and frames.
        // Ignored for a null entity or before the view exists.
        if (mainMessageEntity == null || !this.viewReady) {
            return;
        }
        mainMessage = mainMessageEntity;
        currentPos = position;
        if (scrollToTop) {
            this.scrollView.scrollTo(0, 0);
        }
        refreshCard();
        updateIndicator(itemNumber, position);
        refreshNoNetTip();
        // An "add" card hides all the lower sections, so modes, daily time and frames are never
        // refreshed for it.
        if (mainMessage.isAdd()) {
            setBottomVisibility(View.GONE);
        } else {
            setBottomVisibility(View.VISIBLE);
            refreshModes();
            refreshDailyTime();
            refreshFrames();
        }
    }

    /**
     * bottomFunctionLayout is hidden whatever value is passed; only the modes, daily and frame
     * sections follow the argument.
     */
    private void setBottomVisibility(int visibility) {
        modelControlLayout.setVisibility(visibility);
        dailyLayout.setVisibility(visibility);
        frameLayout.setVisibility(visibility);
        bottomFunctionLayout.setVisibility(View.GONE);
    }

    /**
     * The cached flags must be updated before refreshModeViews, since the row states and
     * enablement are computed from them.
     */
    private void refreshModes() {
        updateNetworkDelayFlag();
        denyNet = mainMessage.getDenyNet() == 1;
        customDenied = mainMessage.getCustomStatus() == 1;
        refreshModeViews();
    }

    /**
     * The title shows the white list when url type is 1 and the black list otherwise, including
     * when there is no URL model.
     */
    private void refreshUrlStatus() {
        ChildUrlModel url = this.mainMessage.getUrl();
        if (url != null && url.getType() == 1) {
            urlTitleText.setText(R.string.home_white_url);
        } else {
            urlTitleText.setText(R.string.home_black_url);
        }
        // The row reads closed when a delay has run out, when the network is blocked, or when URL
        // control is disabled; a missing URL model with neither restriction reads as open.
        if (isNetworkDelayRestricted()
            || denyNet
            || (url != null && url.getEnable() == 0)) {
            urlStatusText.setText(R.string.home_close_status);
            urlStatusText.setTextColor(ContextCompat.getColor(this.context, R.color.black_60alpha));
            urlSlip.setChecked(false);
        } else {
            urlStatusText.setText(R.string.home_open_status);
            urlStatusText.setTextColor(ContextCompat.getColor(this.context, R.color.color_007dff));
            urlSlip.setChecked(true);
        }
    }

    /**
     * The five category rows share refreshModeStatus, each with its status flag == 1 and the item
     * count used in the new protocol's text.
     */
    private void refreshAppDownloadStatus() {
        refreshModeStatus(mainMessage.getAppDownload() == 1, appDownloadStatusText, appDownloadSlip,
            mainMessage.getInstallCount());
    }

    private void refreshPayStatus() {
        refreshModeStatus(mainMessage.getDenyPay() == 1, payStatusText, paySlip, mainMessage.getPayCount());
    }

    private void refreshSocialStatus() {
        refreshModeStatus(mainMessage.getDenySocial() == 1, socialStatusText, socialSlip, mainMessage.getSocialCount());
    }

    private void refreshVideoStatus() {
        refreshModeStatus(mainMessage.getDenyVideo() == 1, videoStatusText, videoSlip, mainMessage.getVideoCount());
    }

    private void refreshGameStatus() {
        refreshModeStatus(mainMessage.getDenyGame() == 1, gameStatusText, gameSlip, mainMessage.getGameCount());
    }

    /**
     * A missing delay model counts as disabled.
     */
    private void updateNetworkDelayFlag() {
        DelayTimeModel delayTimeModel = mainMessage.getDelayNet();
        if (delayTimeModel != null) {
            networkDelayEnabled = delayTimeModel.getEnable() == 1;
        } else {
            networkDelayEnabled = false;
        }
    }

    /**
     * Chooses between the forbid state (slip off) and the allow state (slip on). With the network
     * blocked, the allow state is always shown. Otherwise the forbid state is shown when a delay
     * has run out or the category flag is not 1. In the new protocol (newFlag 1) the allow text is
     * a plural with itemCount, such as 3 apps.
     */
    private void refreshModeStatus(boolean restricted, TextView statusText, SlipButtonView slip, int itemCount) {
        boolean isNew = mainMessage.getNewFlag() == 1;
        FileLogger.writeLog(Log.INFO, "ChildDeviceCardFragment", FileLogger.joinArgs(new Object[]{"getNewFlag : ", mainMessage.getNewFlag()}));
        if (!denyNet && (isNetworkDelayRestricted()
            || !restricted)) {
            statusText.setText(R.string.home_forbid_status);
            statusText.setTextColor(ContextCompat.getColor(context, R.color.black_60alpha));
            slip.setChecked(false);
        } else {
            if (isNew) {
                statusText.setText(getResources().getQuantityString(R.plurals.home_allow_app_count, itemCount, itemCount));
            } else {
                statusText.setText(R.string.home_allow_status);
            }
            statusText.setTextColor(ContextCompat.getColor(context, R.color.color_007dff));
            slip.setChecked(true);
        }
    }

    /**
     * Redraws all six mode rows, then dims to 38% opacity and disables the rows, daily and frame
     * sections whenever the network is blocked, a delay has run out, or custom control is active.
     * The frame adapter gets the same enabled flag.
     */
    public final void refreshModeViews() {
        if (this.mainMessage == null || !this.viewReady) {
            return;
        }
        refreshGameStatus();
        refreshVideoStatus();
        refreshSocialStatus();
        refreshPayStatus();
        refreshAppDownloadStatus();
        refreshUrlStatus();
        boolean isEnable = !denyNet && !isNetworkDelayRestricted() && !customDenied;
        // dailyMoreText is disabled with the others below but is not in this alpha list, so its
        // opacity stays unchanged.
        View[] alphaViews = {gameModeLayout, videoModeLayout, socialModeLayout, payModeLayout, appDownloadModeLayout, urlLimitModeLayout, this.dailyLayout, this.frameLayout};
        float alpha = isEnable ? 1.0F : 0.38F;
        for (View alphaView : alphaViews) {
            if (alphaView != null) {
                alphaView.setAlpha(alpha);
            }
        }
        View[] enableViews = {gameModeLayout, gameStatusLayout, gameSlip, videoModeLayout, videoStatusLayout
            , videoSlip, socialModeLayout, socialStatusLayout, socialSlip, payModeLayout, payStatusLayout
            , paySlip, appDownloadModeLayout, appDownloadStatusLayout, appDownloadSlip, urlLimitModeLayout
            , urlStatusLayout, urlSlip, dailyLayout, dailyMoreText, frameLayout};
        for (View enableView :enableViews) {
            if (enableView != null) {
                enableView.setEnabled(isEnable);
            }
        }
        refreshFrames();
        if (this.timeFrameAdapter != null) {
            this.timeFrameAdapter.enabled = isEnable;
            this.timeFrameAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True only when a delay is enabled and fewer than 60 seconds remain: rest time 59 gives 0
     * minutes and counts as restricted, 60 gives 1 and does not.
     */
    private boolean isNetworkDelayRestricted() {
        if (this.mainMessage == null || this.mainMessage.getDelayNet() == null) {
            return false;
        }
        DelayTimeModel delayNet = mainMessage.getDelayNet();
        if (delayNet != null) {
            int restTime = delayNet.getRestTime();
            int restTimeMinute = restTime / 60;
            return delayNet.getEnable() == 1 && restTimeMinute <= 0;
        }
        return false;
    }

    /**
     * Shows a hint text instead of the progress when there is no summary or the allowance is
     * 90000. Otherwise it shows used and remaining time and a progress percentage.
     */
    final void refreshDailyTime() {
        SummaryTimeModel summaryTimeModel = mainMessage.getTimeSummary();
        if (summaryTimeModel == null || summaryTimeModel.getAllowed() == 90000) {
            dailyProgress.setVisibility(View.GONE);
            dailyDetailLayout.setVisibility(View.GONE);
            dailyEmptyRemindText.setVisibility(View.VISIBLE);
            dailyEmptyRemindText.setText(ChildAppUtil.highlightKeyword(context
                , getString(R.string.home_time_daily_remind),
                getString(R.string.home_time_frame_remind_key)));
        } else {
            dailyProgress.setVisibility(View.VISIBLE);
            dailyDetailLayout.setVisibility(View.VISIBLE);
            dailyEmptyRemindText.setVisibility(View.GONE);
            usedTimeText.setVisibility(View.VISIBLE);
            int allowed = summaryTimeModel.getAllowed();
            int used = summaryTimeModel.getUsed();
            usedTimeText.setText(ChildAppUtil.formatDuration(context, used, true, 1));
            surplusTimeText.setVisibility(View.VISIBLE);
            // Remaining time can be negative when used exceeds allowed; it is formatted as is.
            int surplus = allowed - used;
            surplusTimeText.setText(ChildAppUtil.formatDuration(context, surplus, false, 1));
            // For example allowed 7200 and used 1800 give 25; an allowance of 0 is drawn as full
            // instead of dividing by zero.
            int progress = allowed == 0 ? 100 : (used * 100) / allowed;
            // Under a minute left always draws a full bar: allowed 600 and used 570 would give 95
            // but shows 100.
            if (surplus < 60) {
                progress = 100;
            }
            dailyProgress.setDrawProgress(progress);
        }
    }

    /**
     * With no frames, shows a hint with a highlighted keyword; otherwise sorts and shows the
     * frames, with the no-limit text visible only when none of them has enable == 1.
     */
    final void refreshFrames() {
        List<ChildFrameModel> frames = mainMessage.getFrames();
        if (frames == null || frames.isEmpty()) {
            frameRemindText.setVisibility(View.VISIBLE);
            frameRecyclerLayout.setVisibility(View.GONE);
            frameRemindText.setText(ChildAppUtil.highlightKeyword(context
                , getString(R.string.home_time_frame_remind),
                getString(R.string.home_time_frame_remind_key)));
            noLimitText.setVisibility(View.GONE);
        } else {
            frameRemindText.setVisibility(View.GONE);
            frameRecyclerLayout.setVisibility(View.VISIBLE);
            // Sorts the model's own list in place, and the adapter is given that same list. The
            // position passed to onFrameSwitch therefore indexes the same order that
            // updateFramesEnable and ChildAppUtil.getItemAt read.
            Collections.sort(frames);
            this.timeFrameAdapter.frames = frames;
            this.timeFrameAdapter.notifyDataSetChanged();
            // Null entries are skipped while searching for an enabled frame.
            boolean isLimit = false;
            for (ChildFrameModel frame : frames) {
                if (frame != null && frame.getEnable() == 1) {
                    isLimit = true;
                    break;
                }
            }
            if (isLimit) {
                this.noLimitText.setVisibility(View.GONE);
            } else {
                this.noLimitText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * New-protocol path: changes one frame and posts only that frame with action "newUpdate". It
     * needs a frame with a non-empty id at that position; the entity is changed before the request
     * and the change is undone on failure.
     */
    void updateFrameEnable(int position, final boolean isEnable) {
        final ChildFrameModel frame = ChildAppUtil.getItemAt(mainMessage.getFrames(), position);
        if (frame == null || TextUtils.isEmpty(frame.getId())) {
            return;
        }
        frame.setDevice(mainMessage.getDevice());
        // The frame is changed in place inside the entity's list, so the screen already shows the
        // new value while the request is pending.
        frame.setEnable(isEnable ? 1 : 0);
        frame.setAction("newUpdate");
        if (mainView != null) {
            mainView.showLoading();
        }
        HilinkEntitySender.getInstance();
        EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (mainView != null) {
                    mainView.dismissLoading();
                }
                if (response == null || response.errorCode != 0) {
                    ToastUtil.showShortToast(context, R.string.IDS_common_settings_fail);
                    // Only failure undoes the change; success just closes the loading indicator.
                    frame.setEnable(isEnable ? 0 : 1);
                    refreshFrames();
                }
            }
        };
        Entity.getInstance();
        Entity.postRequest(new ChildFrameSettingBuilder(frame), callback);
    }

    /**
     * Old-protocol path: flips one frame and sends the whole list for the device. It undoes the
     * change on failure. A position at or beyond the list size is ignored.
     */
    void updateFramesEnable(final int position, final boolean isEnable) {
        if (mainMessage == null) {
            return;
        }
        final List<ChildFrameModel> frames = mainMessage.getFrames();
        if (frames == null || frames.size() <= position) {
            return;
        }
        frames.get(position).setEnable(isEnable ? 1 : 0);
        if (mainView != null) {
            mainView.showLoading();
        }
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildDeviceFrame(mainMessage.getDevice(), frames, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (mainView != null) {
                    mainView.dismissLoading();
                }
                if (response == null || response.errorCode != 0) {
                    ToastUtil.showShortToast(context, R.string.IDS_common_settings_fail);
                    // The undo uses the captured list and position, so it assumes the list was not
                    // reordered while the request was pending.
                    frames.get(position).setEnable(isEnable ? 0 : 1);
                    refreshFrames();
                }
            }
        });
    }

    /**
     * 显示帮助界面
     *
     * @param position 位置
     */
    public final void showGuide(int position) {
        // Shows one step of the guide tour; the step number picks the anchor and guideListener
        // moves on to the next step when this one is dismissed.
        if (!viewReady) {
            return;
        }
        final GuidePopupWindow guidePopupWindow = new GuidePopupWindow(context, position);
        guidePopupWindow.dismissListener = guideListener;
        // Steps 1 and 2 share shiningLayout, 11 uses the more-setting view, 3 the game row, 4 the
        // daily row; every other step, including 5, goes to the default branch.
        switch (position) {
            case 1:
                guidePopupWindow.showAnchored(shiningLayout);
                break;
            case 11:
                guidePopupWindow.showAnchored(moreSettingView);
                break;
            case 2:
                guidePopupWindow.showAnchored(shiningLayout);
                break;
            case 3:
                guidePopupWindow.showAnchored(gameModeLayout);
                break;
            case 4:
                guidePopupWindow.showAnchored(dailyLayout);
                break;
            default:
                // The scroll is posted so it runs after layout, moving down by the daily row's
                // measured height; the popup follows 200 ms later so its anchor has scrolled into
                // place.
                this.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, dailyLayout.getMeasuredHeight());
                    }
                });
                this.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        guidePopupWindow.showAnchored(frameLayout);
                    }
                }, 200);
                break;
        }
    }

    /**
     * Enabling a delay shows the type 1 reminder first while key ChildSafeNetworkMainActivity1 is
     * still true; disabling, or enabling after the user chose not to be reminded, sends directly.
     */
    final void delayNetwork(int delayTime, boolean enable) {
        if (enable && SharedPreferencesUtil.getBooleanSharedPre(context, "ChildSafeNetworkMainActivity1", true)) {
            FragmentActivity activity = this.getActivity();
            ChildDialogs.showNetworkRemindDialog(activity, delayTime, 1, dialogListener);
        } else {
            sendNetworkDelay(delayTime, enable);
        }
    }

    /**
     * 下发断网延时设置
     *
     * @param delayTime 时间
     * @param enable    开启状态
     */
    private void sendNetworkDelay(final int delayTime, final boolean enable) {
        // Sends enable and delay time for the device with a loading indicator. On success it
        // updates the entity with one second less than was sent and shows a toast when this
        // removes the no-net state.
        if (this.mainMessage == null) {
            return;
        }
        if (this.mainView != null) {
            this.mainView.showLoading();
        }
        // A new delay model is sent instead of the entity's own, so the local model changes only
        // after success.
        final DelayTimeModel delayNetModel = new DelayTimeModel();
        delayNetModel.setEnable(enable ? 1 : 0);
        delayNetModel.setDelayTime(delayTime);

        // 本地记录的时长比下发的少1
        final int realDelayTime = delayTime > 0 ? delayTime - 1 : delayTime;

        ChildSafeMainMessageEntity quickSetting = new ChildSafeMainMessageEntity();
        quickSetting.setAction("delayUpdate");
        quickSetting.setDelayNet(delayNetModel);
        quickSetting.setDevice(mainMessage.getDevice());
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafeQuickSetting(quickSetting, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (mainView != null) {
                    mainView.dismissLoading();
                }
                if (response != null && response.errorCode == 0) {
                    // The no-net state is read before updateNetworkDelay changes it, so the toast
                    // appears only when the flag goes from positive to 0.
                    boolean oldNet = mainMessage.getNoNetFlag() > 0;
                    updateNetworkDelay(enable, realDelayTime, false);
                    if (oldNet && mainMessage != null && mainMessage.getNoNetFlag() == 0) {
                        ToastUtil.showShortToast(context, R.string.home_network_change_ok);
                    }
                } else {
                    ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_settings_fail));
                }
            }
        });
        // The analytics value is the enable flag as "true" or "false".
        String isClose = String.valueOf(enable);
        ChildBiUtils.childBiEvent("disconnect_net_key", isClose);
    }

    /**
     * 更新断网延时
     *
     * @param enable    是否开启了断网延时
     * @param delayTime 延时时长
     * @param isSilent  为true时不播放动画
     */
    public final void updateNetworkDelay(boolean enable, int delayTime, boolean isSilent) {
        // Applies a confirmed delay change locally. An enabled delay of 0 or less also clears
        // network blocking and custom control, because the three modes replace each other. The
        // tiles and mode rows are then redrawn, with the delay animation unless isSilent.
        if (this.mainMessage == null || !this.viewReady) {
            return;
        }
        if (enable && delayTime <= 0) {
            setDenyNetLocal(false);
            setCustomStatusLocal(false);
        }
        applyNetworkDelay(delayTime, enable);
        // Only a new, positive delay triggers the host's network-error notice, and not when
        // silent.
        if (enable && delayTime > 0 && !isSilent) {
            if (mainView != null) {
                mainView.showNetworkError();
            }
        }
        // Animation runs when not silent; the other two tiles are always redrawn still.
        refreshNetworkStatus(!isSilent);
        refreshSafeLimitStatus(false);
        refreshCustomStatus(false);
        refreshModeViews();
    }

    /**
     * Writes enable, delay and rest time into the entity's delay model, sets the no-net flag of
     * kind 1 (false only for an enabled zero delay), redraws the tip and recomputes
     * networkDelayEnabled.
     */
    private void applyNetworkDelay(int delayTime, boolean enable) {
        this.networkDelayEnabled = enable;
        if (this.mainMessage == null) {
            return;
        }
        DelayTimeModel delayTimeModel = mainMessage.getDelayNet();
        if (delayTimeModel == null) {
            delayTimeModel = new DelayTimeModel();
        }
        if (enable) {
            delayTimeModel.setEnable(1);
        } else {
            delayTimeModel.setEnable(0);
        }
        // Rest time starts equal to the delay, so refreshNetworkStatus sees the full value: 599
        // seconds shows 9 minutes, 3599 shows 59.
        delayTimeModel.setDelayTime(delayTime);
        delayTimeModel.setRestTime(delayTime);
        if (enable && delayTime <= 0) {
            this.mainMessage.setNoNetFlag(false, 1);
        } else {
            this.mainMessage.setNoNetFlag(true, 1);
        }
        // The tip is redrawn before setDelayNet stores the model, which matters only when the
        // entity had no delay model before.
        refreshNoNetTip();
        this.mainMessage.setDelayNet(delayTimeModel);
        updateNetworkDelayFlag();
    }

    /**
     * Writes the argument into the entity's denyNet (true → 1, false → 0) and re-reads the cache
     * from the entity, then redraws the no-net tip.
     */
    private void setDenyNetLocal(boolean enableNet) {
        if (mainMessage == null) {
            return;
        }
        this.denyNet = enableNet;
        mainMessage.setDenyNet(enableNet ? 1 : 0);
        this.denyNet = this.mainMessage.getDenyNet() == 1;
        refreshNoNetTip();
    }

    /**
     * Status 2 is left unchanged; otherwise getOpenCustomStatus is called with 1 or 0 and
     * customDenied is re-read as custom status == 1.
     */
    private void setCustomStatusLocal(boolean flag) {
        if (mainMessage != null) {
            if (this.mainMessage.getCustomStatus() == 2) {
                return;
            }
            this.mainMessage.getOpenCustomStatus(flag ? 1 : 0);
            this.customDenied = (this.mainMessage.getCustomStatus() == 1);
        }
    }

    /**
     * Sends the opposite custom state: status 0 or 2 sends 1, and status 1 sends 0. On success the
     * local state follows the value that was sent.
     */
    private void sendCustomStatus() {
        if (this.mainMessage == null) {
            ToastUtil.showShortToast(this.context, getString(R.string.IDS_common_failed));
            return;
        }
        if (this.mainView != null) {
            this.mainView.showLoading();
        }
        // canSet is 1 only for status 1, so resultStatus is 0 only for status 1; for example
        // status 0 gives canSet 0 and resultStatus 1.
        int canSet = (this.mainMessage.getCustomStatus() == 2 || this.mainMessage.getCustomStatus() == 0) ? 0 : 1;
        final int resultStatus = canSet == 1 ? 0 : 1;
        ChildSafeMainMessageEntity quickSetting = new ChildSafeMainMessageEntity();
        quickSetting.setAction("appStatusUpdate");
        quickSetting.getOpenCustomStatus(resultStatus);
        quickSetting.setDevice(this.mainMessage.getDevice());
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafeQuickSetting(quickSetting, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (mainView != null) {
                    mainView.dismissLoading();
                }
                if (response != null && response.errorCode == 0) {
                    // Passes true when custom control was just turned on.
                    refreshNetworkStatusAfterCustom(resultStatus == 1);
                } else {
                    ToastUtil.showShortToast(context, R.string.IDS_common_settings_fail);
                }
            }
        });
        String isOpen = String.valueOf(ChildAppUtil.isTypeOne(resultStatus));
        ChildBiUtils.childBiEvent("user_defined_app_key", isOpen);
    }

    /**
     * Turning custom control on also clears any delay and network blocking locally; then every
     * tile and mode row is redrawn, with the custom animation played.
     */
    private void refreshNetworkStatusAfterCustom(boolean isOpen) {
        if (isOpen) {
            applyNetworkDelay(0, false);
            setDenyNetLocal(false);
        }
        setCustomStatusLocal(isOpen);
        refreshNoNetTip();
        refreshNetworkStatus(false);
        refreshSafeLimitStatus(false);
        refreshCustomStatus(true);
        refreshModeViews();
    }

    /**
     * The game toggle updates the entity first: denyGame 1 sends 0, and any other value sends 1.
     * The row is redrawn at once, with no loading indicator. A failed or missing response restores
     * the old value. Video, social, app download and pay work the same way.
     */
    private void toggleGame() {
        if (this.mainMessage == null) {
            return;
        }
        final int canSet = this.mainMessage.getDenyGame() == 1 ? 0 : 1;
        ChildSafeMainMessageEntity quickSetting = new ChildSafeMainMessageEntity();
        quickSetting.setAction("gameUpdate");
        quickSetting.setDenyGame(canSet);
        quickSetting.setDevice(this.mainMessage.getDevice());
        // The local update happens before the request, so the slip and text change immediately.
        this.mainMessage.setDenyGame(canSet);
        refreshGameStatus();
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafeQuickSetting(quickSetting, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (response == null || response.errorCode != 0) {
                    ToastUtil.showShortToast(context, R.string.IDS_common_settings_fail);
                    // The undo restores the opposite of the value that was sent, so it is correct
                    // only when the original value was 0 or 1.
                    mainMessage.setDenyGame(canSet == 1 ? 0 : 1);
                    refreshGameStatus();
                }
            }
        });
        String isOpen = String.valueOf(ChildAppUtil.isTypeOne(canSet));
        ChildBiUtils.childBiEvent("forbid_game_key", isOpen);
    }

    /**
     * Same pattern as toggleGame with action "videoUpdate" and the denyVideo flag.
     */
    private void toggleVideo() {
        if (this.mainMessage == null) {
            return;
        }
        final int canSet = this.mainMessage.getDenyVideo() == 1 ? 0 : 1;
        ChildSafeMainMessageEntity quickSetting = new ChildSafeMainMessageEntity();
        quickSetting.setAction("videoUpdate");
        quickSetting.setDenyVideo(canSet);
        this.mainMessage.setDenyVideo(canSet);
        refreshVideoStatus();
        quickSetting.setDevice(this.mainMessage.getDevice());
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafeQuickSetting(quickSetting, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (response == null || response.errorCode != 0) {
                    ToastUtil.showShortToast(context, R.string.IDS_common_settings_fail);
                    mainMessage.setDenyVideo(canSet == 1 ? 0 : 1);
                    refreshVideoStatus();
                }
            }
        });
        String isOpen = String.valueOf(ChildAppUtil.isTypeOne(canSet));
        ChildBiUtils.childBiEvent("forbid_video_key", isOpen);
    }

    /**
     * Same pattern as toggleGame with action "socialUpdate" and the denySocial flag.
     */
    private void toggleSocial() {
        if (this.mainMessage == null) {
            return;
        }
        final int canSet = this.mainMessage.getDenySocial() == 1 ? 0 : 1;
        ChildSafeMainMessageEntity quickSetting = new ChildSafeMainMessageEntity();
        quickSetting.setAction("socialUpdate");
        quickSetting.setDenySocial(canSet);
        quickSetting.setDevice(this.mainMessage.getDevice());
        this.mainMessage.setDenySocial(canSet);
        refreshSocialStatus();
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafeQuickSetting(quickSetting, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (response == null || response.errorCode != 0) {
                    ToastUtil.showShortToast(context, R.string.IDS_common_settings_fail);
                    mainMessage.setDenySocial(canSet == 1 ? 0 : 1);
                    refreshSocialStatus();
                }
            }
        });
        String isOpen = String.valueOf(ChildAppUtil.isTypeOne(canSet));
        ChildBiUtils.childBiEvent("forbid_social_key", isOpen);
    }

    /**
     * Changing pay from 1 requires confirmation in a reminder dialog. The row is redrawn from the
     * unchanged entity while the dialog is open, and the change is sent only on confirm. Changing
     * from any other value is sent at once.
     */
    private void togglePay() {
        if (this.mainMessage == null) {
            return;
        }
        if (this.mainMessage.getDenyPay() == 1) {
            ChildDialogs.showWxPayRemindDialog(getActivity(), new ChildDialogs.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    sendPayStatus();
                }
            });
            refreshPayStatus();
        } else {
            sendPayStatus();
        }
    }

    /**
     * Same optimistic pattern as toggleGame with action "payUpdate" and the denyPay flag.
     */
    private void sendPayStatus() {
        if (this.mainMessage == null) {
            return;
        }
        final int canSet = this.mainMessage.getDenyPay() == 1 ? 0 : 1;
        ChildSafeMainMessageEntity quickSetting = new ChildSafeMainMessageEntity();
        quickSetting.setAction("payUpdate");
        quickSetting.setDenyPay(canSet);
        quickSetting.setDevice(this.mainMessage.getDevice());
        this.mainMessage.setDenyPay(canSet);
        refreshPayStatus();
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafeQuickSetting(quickSetting, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (response == null || response.errorCode != 0) {
                    ToastUtil.showShortToast(context, R.string.IDS_common_settings_fail);
                    mainMessage.setDenyPay(canSet == 1 ? 0 : 1);
                    refreshPayStatus();
                }
            }
        });
        String isOpen = String.valueOf(ChildAppUtil.isTypeOne(canSet));
        ChildBiUtils.childBiEvent("forbid_pay_key", isOpen);
    }

    /**
     * Same optimistic pattern as toggleGame with action "appDownloadUpdate" and the appDownload
     * flag.
     */
    private void toggleAppDownload() {
        if (this.mainMessage == null) {
            return;
        }
        final int canSet = this.mainMessage.getAppDownload() == 1 ? 0 : 1;
        ChildSafeMainMessageEntity quickSetting = new ChildSafeMainMessageEntity();
        quickSetting.setAction("appDownloadUpdate");
        quickSetting.setAppDownload(canSet);
        quickSetting.setDevice(this.mainMessage.getDevice());
        this.mainMessage.setAppDownload(canSet);
        refreshAppDownloadStatus();
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafeQuickSetting(quickSetting, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (response == null || response.errorCode != 0) {
                    ToastUtil.showShortToast(context, R.string.IDS_common_settings_fail);
                    mainMessage.setAppDownload(canSet == 1 ? 0 : 1);
                    refreshAppDownloadStatus();
                }
            }
        });
        String isOpen = String.valueOf(ChildAppUtil.isTypeOne(canSet));
        ChildBiUtils.childBiEvent("forbid_install_key", isOpen);
    }

    /**
     * Flips URL control: enable 1 sends 0, and any other value sends 1. The request carries a
     * fresh URL model holding only the enable flag, while the entity's own model, created if
     * missing, is updated at once and restored on failure.
     */
    private void toggleUrl() {
        if (this.mainMessage == null) {
            return;
        }
        ChildUrlModel urlModel = new ChildUrlModel();
        if (this.mainMessage.getUrl() == null) {
            mainMessage.setUrl(new ChildUrlModel());
        }
        final int isAllow = mainMessage.getUrl().getEnable() == 1 ? 0 : 1;
        urlModel.setEnable(isAllow);
        ChildSafeMainMessageEntity quickSetting = new ChildSafeMainMessageEntity();
        quickSetting.setAction("urlUpdate");
        quickSetting.setUrl(urlModel);
        quickSetting.setDevice(this.mainMessage.getDevice());
        this.mainMessage.getUrl().setEnable(isAllow);
        refreshUrlStatus();
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafeQuickSetting(quickSetting, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (response == null || response.errorCode != 0) {
                    ToastUtil.showShortToast(context, R.string.IDS_common_settings_fail);
                    mainMessage.getUrl().setEnable(isAllow == 1 ? 0 : 1);
                    refreshUrlStatus();
                }
            }
        });
        String enable = String.valueOf(ChildAppUtil.isTypeOne(isAllow));
        ChildBiUtils.childBiEvent("url_setting_key", enable);
    }

    /**
     * Sends the inverse of the cached block flag with a loading indicator. Only on success does
     * the entity change: blocking clears the delay and custom control locally, then all tiles and
     * mode rows are redrawn with the block animation.
     */
    private void toggleAllAllowed() {
        if (this.mainMessage == null) {
            ToastUtil.showShortToast(this.context, this.context.getString(R.string.IDS_common_failed));
            return;
        }
        if (this.mainView != null) {
            this.mainView.showLoading();
        }
        final ChildSafeMainMessageEntity quickSetting = new ChildSafeMainMessageEntity();
        quickSetting.setDevice(this.mainMessage.getDevice());
        quickSetting.setAction("denyUpdate");
        // The value sent is computed from denyNet, so denyNet must match the entity before the
        // call; refreshModes and setDenyNetLocal keep it in step.
        quickSetting.setDenyNet(!denyNet ? 1 : 0);
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafeQuickSetting(quickSetting, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!isAdded()) {
                    return;
                }
                if (mainView != null) {
                    mainView.dismissLoading();
                }
                if (response != null && response.errorCode == 0) {
                    // denyNet still holds the old value here, so allowedNet is the value that was
                    // sent: false before the call gives true here, and the network becomes
                    // blocked.
                    boolean allowedNet = !denyNet;
                    if (allowedNet) {
                        applyNetworkDelay(0, false);
                        setCustomStatusLocal(false);
                        ToastUtil.showShortToast(context, R.string.home_relieve_limit_opened);
                    } else {
                        ToastUtil.showShortToast(context, R.string.home_relieve_limit_closed);
                    }
                    // Stores the value that was sent in both the entity and the cache.
                    setDenyNetLocal(allowedNet);
                    refreshNetworkStatus(false);
                    refreshSafeLimitStatus(true);
                    refreshCustomStatus(false);
                    refreshModeViews();
                } else {
                    ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_settings_fail));
                }
            }
        });
        // Logged when the request is sent, before the result is known.
        String enable = String.valueOf(!denyNet);
        ChildBiUtils.childBiEvent("all_allowed_key", enable);
    }

    /**
     * The no-net bar shows only when the entity has a no-net flag and neither network blocking nor
     * custom control is active; the host is then told to redraw for this card's position.
     */
    public final void refreshNoNetTip() {
        if (this.mainMessage.getNoNetFlag() > 0 && !denyNet && !customDenied) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
        if (mainView != null) {
            mainView.showChildSafeMain(currentPos);
        }
    }

    /**
     * Chains the guide steps: 1 → 11; after 11, step 2 follows only if the first-guide key is
     * still true, otherwise the delete/clone guide key is cleared. Then 2 → 3 → 4 → 5, and
     * dismissing 5 or any other step clears both keys so the tour does not repeat.
     */
    private GuidePopupWindow.OnGuideDismissListener guideListener = new GuidePopupWindow.OnGuideDismissListener() {
        @Override
        public void onGuideDismiss(int guideStep) {
            if (guideStep == 1) {
                showGuide(11);
            } else if (guideStep == 11) {
                if (SharedPreferencesUtil.getBooleanSharedPre(context, "ChildSafeNetworkMainActivitychild_guide_first_key", true)) {
                    showGuide(2);
                } else {
                    SharedPreferencesUtil.setBooleanSharedPre(context, "ChildSafeNetworkMainActivitychild_delete_clone_guide", false);
                }
            } else if (guideStep == 2) {
                showGuide(3);
            } else if (guideStep == 3) {
                showGuide(4);
            } else if (guideStep == 4) {
                showGuide(5);
            } else {
                SharedPreferencesUtil.setBooleanSharedPre(context, "ChildSafeNetworkMainActivitychild_guide_first_key", false);
                SharedPreferencesUtil.setBooleanSharedPre(context, "ChildSafeNetworkMainActivitychild_delete_clone_guide", false);
            }
        }
    };

    /**
     * Shared by the three reminder dialogs: type 1 sends the delay, type 2 toggles network
     * blocking, type 3 sends custom status.
     */
    private ChildDialogs.OnConfirmedWithCheckListener dialogListener = new ChildDialogs.OnConfirmedWithCheckListener() {
        @Override
        public void onConfirmed(int time, int type, boolean isNoRemind) {
            if (isNoRemind) {
                // The key is the same prefix plus the type that delayNetwork, allowNetwork and
                // customAllow read, so "don't remind" turns off that one dialog: type 2 gives
                // ChildSafeNetworkMainActivity2.
                String key = "ChildSafeNetworkMainActivity" + type;
                SharedPreferencesUtil.setBooleanSharedPre(context, key, false);
            }
            if (type == 1) {
                sendNetworkDelay(time, true);
            } else if (type == 2) {
                toggleAllAllowed();
            } else if (type == 3) {
                sendCustomStatus();
            }
        }
    };
}
