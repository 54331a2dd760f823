package com.huawei.smarthome.hilink.activity;

import android.animation.ObjectAnimator;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import cafebabe.FileLogger;
import cafebabe.HomeCurrentDeviceUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BaseBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import java.util.List;

public class RouterCfgBackupActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private RelativeLayout secureLayout;
    private TextView secureTitleText;
    private ImageView secureMainIcon;
    private ImageView secureLoadingIcon;
    private ImageView secureSuccessIcon;
    private Button secureModifyButton;
    private RelativeLayout secureDescOneLayout;
    private TextView secureDescOneDescribeText;
    private LinearLayout secureDescTwoLayout;
    private TextView secureDescTwoDescribeText;
    private CheckBox secureLoginCipherEye;
    private ObjectAnimator loginCipherBounceAnimator;

    private List<BaseBackUpModel> backUpList;
    private WifiBackUpModel wifiModel;
    private LoopStateHandler loopStateHandler;
    private RelativeLayout moreSettingLayout;
    private TextView moreSettingTitleText;
    private ImageView moreSettingMainIcon;
    private ImageView moreSettingLoadingIcon;
    private ImageView moreSettingSuccessIcon;
    private Button moreSettingModifyButton;
    private LinearLayout moreSettingDescOneLayout;
    private TextView moreSettingDescOneDescribeText;
    private LinearLayout moreSettingDescTwoLayout;
    private TextView moreSettingDescTwoDescribeText;

    private RelativeLayout wanLayout;
    private TextView wanTitleText;
    private ImageView wanMainIcon;
    private ImageView wanLoadingIcon;
    private ImageView wanSuccessIcon;
    private Button wanModifyButton;
    private LinearLayout wanDescOneLayout;
    private TextView wanDescOneTitleText;
    private TextView wanDescOneDescribeText;
    private LinearLayout wanDescTwoLayout;
    private TextView wanDescTwoTitleText;
    private TextView wanDescTwoDescribeText;
    private RelativeLayout wanConnectErrorLayout;
    private TextView wanConnectErrorInfoText;
    private Button wanConnectErrorCheckButton;

    private RelativeLayout wifiLayout;
    private TextView wifiTitleText;
    private ImageView wifiMainIcon;
    private ImageView wifiLoadingIcon;
    private ImageView wifiSuccessIcon;
    private Button wifiModifyButton;
    private LinearLayout wifi2gSsidLayout;
    private TextView wifi2gSsidTitle;
    private TextView wifi2gSsidValue;
    private RelativeLayout wifi2gPwdLayout;
    private CheckBox wifi2gCipherEye;
    private TextView wifi2gPwdTitle;
    private TextView wifi2gPwdValue;
    private LinearLayout wifi5gSsidLayout;
    private TextView wifi5gSsidTitle;
    private TextView wifi5gSsidValue;
    private RelativeLayout wifi5gPwdLayout;
    private TextView wifi5gPwdTitle;
    private TextView wifi5gPwdValue;
    private CheckBox wifi5gCipherEye;
    private LinearLayout wifi5g2SsidLayout;
    private TextView wifi5g2SsidTitle;
    private TextView wifi5g2SsidValue;
    private RelativeLayout wifi5g2PwdLayout;
    private TextView wifi5g2PwdValue;
    private TextView wifi5g2PwdTitle;
    private CheckBox wifi5gGameCipherEye;
    private LinearLayout wifi5Layout;
    private TextView wifi5SsidValue;
    private TextView wifi5SsidTitle;
    private TextView wifi5Ssid5gTitle;
    private TextView wifi5Ssid5gValue;
    private LinearLayout wifi5Ssid5gLayout;
    private LinearLayout wifi5SsidLayout;
    private ObjectAnimator wifi2gBounceAnimator;
    private ObjectAnimator wifi5g1BounceAnimator;
    private ObjectAnimator wifi5g2BounceAnimator;

    /**
     * Each section goes from "checking" to "finish". A finish flag is set only when the next
     * section starts, or for more-setting when its spin ends.
     */
    private boolean isWanStatusChecking = false;
    private boolean isWanStatusCheckFinish = false;
    private boolean isWifiStatusCheckFinish = false;
    private boolean isWifiStatusChecking = false;
    private boolean isSecureStatusCheckFinish = false;
    private boolean isSecureStatusChecking = false;
    private boolean isMoreSettingCheckFinish = false;
    private boolean isMoreSettingChecking = false;

    /**
     * The speed test dialog is wanted only when the router supports both features and the
     * connection is in AX mode. All three values are logged first so a "false" result can be
     * traced.
     */
    private boolean isNeedShowSpeedTestDialog() {
        boolean isSupportSpeedTest = HomeCurrentDeviceUtils.isSupportSmartQos2();
        boolean isSupportSpeedTestGuide = HomeCurrentDeviceUtils.isSupportGuideWifiMeasure();
        FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
            FileLogger.joinArgs("isSupport speedTestGuide:", isSupportSpeedTest, isSupportSpeedTestGuide,
                CommonLibUtils.isAxConnectionMode()));
        return isSupportSpeedTest && isSupportSpeedTestGuide && CommonLibUtils.isAxConnectionMode();
    }

    /**
     * Stops the WAN spinner, which repeats forever, and then queues the later items. The WAN item
     * at index 0 never gets a message here.
     */
    private void startOtherAnimations() {
        // The WAN rotation never ends on its own, so it is cancelled here before the icon is
        // hidden.
        if (wanLoadingIcon.getAnimation() != null) {
            wanLoadingIcon.getAnimation().cancel();
        }
        wanLoadingIcon.setVisibility(View.GONE);
        // With no list, the WAN spinner is still stopped, but no later item is started.
        if (backUpList == null) {
            return;
        }
        // Start the remaining backup items one second apart.
        for (int i = 1; i < backUpList.size(); i++) {
            Message response = Message.obtain();
            response.what = 1000;
            response.arg1 = i;
            // Item 1 is sent with no delay, item 2 after 1000 ms, item 3 after 2000 ms. A list of
            // size 0 or 1 queues nothing.
            loopStateHandler.sendMessageDelayed(response, (i - 1) * 1000);
        }
    }

    /**
     * Each init method looks up its section's views, so all four must run before any
     * start*CheckAnim method touches those fields.
     */
    private void initAllBackupItem() {
        initWanLayout();
        initWifiLayout();
        initSecureLayout();
        initMoreSettingLayout();
    }

    /**
     * Unlike the other three sections, the WAN title and icon are not dimmed here. Every WAN
     * detail row, the error row and the buttons start hidden.
     */
    private void initWanLayout() {
        wanLayout = findViewById(R.id.cfg_back_up_wan_layout);
        wanTitleText = findViewById(R.id.cfg_back_up_wan_text_title);
        wanMainIcon = findViewById(R.id.cfg_back_up_wan_main_icon);
        wanLoadingIcon = findViewById(R.id.cfg_back_up_wan_loading_icon);
        wanSuccessIcon = findViewById(R.id.cfg_back_up_wan_status_success_icon);
        wanModifyButton = findViewById(R.id.cfg_back_up_wan_modify_button);
        wanDescOneLayout = findViewById(R.id.cfg_back_up_wan_text_desc_one_ll);
        wanDescOneTitleText = findViewById(R.id.cfg_back_up_wan_text_desc_one_title);
        wanDescOneDescribeText = findViewById(R.id.cfg_back_up_wan_text_desc_one_describe);
        wanDescTwoLayout = findViewById(R.id.cfg_back_up_wan_text_desc_two_ll);
        wanDescTwoTitleText = findViewById(R.id.cfg_back_up_wan_text_desc_two_title);
        wanDescTwoDescribeText = findViewById(R.id.cfg_back_up_wan_text_desc_two_describe);
        wanConnectErrorLayout = findViewById(R.id.cfg_back_up_wan_text_other_ll);
        wanConnectErrorInfoText = findViewById(R.id.cfg_back_up_wan_text_other_title);
        wanConnectErrorCheckButton = findViewById(R.id.cfg_back_up_wan_text_other_value);

        wanModifyButton.setOnClickListener(this);
        // The error row's check button opens the HTTP status dialog directly instead of going
        // through this activity's onClick.
        wanConnectErrorCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogHttpStatus();
            }
        });

        wanLoadingIcon.setVisibility(View.GONE);
        wanModifyButton.setVisibility(View.GONE);
        wanConnectErrorLayout.setVisibility(View.GONE);
        wanSuccessIcon.setVisibility(View.GONE);
        wanDescOneLayout.setVisibility(View.GONE);
        wanDescTwoLayout.setVisibility(View.GONE);
        wanConnectErrorCheckButton.setVisibility(View.GONE);
    }

    private void initWifiLayout() {
        wifiLayout = findViewById(R.id.cfg_back_up_wifi_layout);
        wifiTitleText = findViewById(R.id.cfg_back_up_wifi_text_title);
        wifiMainIcon = findViewById(R.id.cfg_back_up_wifi_main_icon);
        wifiLoadingIcon = findViewById(R.id.cfg_back_up_wifi_loading_icon);
        wifiSuccessIcon = findViewById(R.id.cfg_back_up_wifi_status_success_icon);
        wifiModifyButton = findViewById(R.id.cfg_back_up_wifi_modify_button);
        wifi2gSsidLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_one_ll);
        wifi2gSsidTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_one_title);
        wifi2gSsidValue = findViewById(R.id.cfg_back_up_wifi_text_desc_one_describe);
        wifi2gPwdLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_two_ll);
        wifi2gCipherEye = findViewById(R.id.cfg_back_up_showPw_2g);
        wifi2gPwdTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_two_title);
        wifi2gPwdValue = findViewById(R.id.cfg_back_up_wifi_text_desc_two_describe);
        wifi5gSsidLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_three_ll);
        wifi5gSsidTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_three_title);
        wifi5gSsidValue = findViewById(R.id.cfg_back_up_wifi_text_desc_three_describe);
        wifi5gPwdLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_four_ll);
        wifi5gPwdTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_four_title);
        wifi5gPwdValue = findViewById(R.id.cfg_back_up_wifi_text_desc_four_describe);
        wifi5gCipherEye = findViewById(R.id.cfg_back_up_showPw_5g);
        wifi5g2SsidLayout = findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_ll);
        wifi5g2SsidTitle = findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_text_title);
        wifi5g2SsidValue = findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_text_value);
        wifi5g2PwdLayout = findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_ll);
        wifi5g2PwdValue = findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_text_value);
        wifi5g2PwdTitle = findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_text_title);
        wifi5gGameCipherEye = findViewById(R.id.cfg_back_up_showPw_5g_game);
        wifi5Layout = findViewById(R.id.cfg_back_up_wifi5_layout);
        wifi5SsidValue = findViewById(R.id.cfg_back_up_wifi5_ssid_value);
        wifi5SsidTitle = findViewById(R.id.cfg_back_up_wifi5_ssid_title);
        wifi5Ssid5gTitle = findViewById(R.id.cfg_back_up_wifi5_ssid_5g_title);
        wifi5Ssid5gValue = findViewById(R.id.cfg_back_up_wifi5_ssid_5g_value);
        wifi5Ssid5gLayout = findViewById(R.id.cfg_back_up_wifi5_ssid_5g_ll);
        wifi5SsidLayout = findViewById(R.id.cfg_back_up_wifi5_ssid_ll);

        setViewAttribute();
    }

    /**
     * The Wi-Fi section starts dimmed (faded title colour, icon alpha 0.66). All SSID and password
     * rows, the Wi-Fi 5 block and the show-password boxes stay hidden until the check fills them
     * in.
     */
    private void setViewAttribute() {
        wifiModifyButton.setOnClickListener(this);
        wifiLoadingIcon.setVisibility(View.GONE);
        wifiModifyButton.setVisibility(View.GONE);
        wifi5gSsidLayout.setVisibility(View.GONE);
        wifi5gPwdLayout.setVisibility(View.GONE);
        wifi5g2SsidLayout.setVisibility(View.GONE);
        wifi5g2PwdLayout.setVisibility(View.GONE);
        wifi5Layout.setVisibility(View.GONE);
        wifiTitleText.setTextColor(ContextCompat.getColor(this, R.color.router_text_color_50alpha_3_1a));
        wifiMainIcon.setAlpha(0.66F);
        wifiSuccessIcon.setVisibility(View.GONE);
        wifi2gSsidLayout.setVisibility(View.GONE);
        wifi2gPwdLayout.setVisibility(View.GONE);
        wifi2gCipherEye.setVisibility(View.GONE);
        wifi5gCipherEye.setVisibility(View.GONE);
        wifi5gGameCipherEye.setVisibility(View.GONE);
        // The listeners are set before the bounce animators are made, so every password view can
        // toggle as soon as it is shown.
        initWifiCipherShowEysListener();
        // Each password text gets its own bounce animator. The three Wi-Fi animators and the login
        // one are kept separate.
        wifi2gBounceAnimator = setCipherBounceAnim(wifi2gPwdValue);
        wifi5g1BounceAnimator = setCipherBounceAnim(wifi5gPwdValue);
        wifi5g2BounceAnimator = setCipherBounceAnim(wifi5g2PwdValue);
    }

    /**
     * Tapping a password value clicks its show-password box. The text and the box therefore share
     * one checked-change path, for 2.4G, 5G and 5G game alike.
     */
    private void initWifiCipherShowEysListener() {
        wifi2gCipherEye.setOnCheckedChangeListener(new ShowPwOnCheckedChangeListener());
        wifi2gPwdValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wifi2gCipherEye.performClick();
            }
        });
        wifi5gCipherEye.setOnCheckedChangeListener(new Show5gPwOnCheckedChangeListener());
        wifi5gPwdValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wifi5gCipherEye.performClick();
            }
        });
        wifi5gGameCipherEye.setOnCheckedChangeListener(new Show5gGamePwOnCheckedChangeListener());
        wifi5g2PwdValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wifi5gGameCipherEye.performClick();
            }
        });
    }

    /**
     * A null or empty status falls back to the stored Wi-Fi password, so wifiModel must be set
     * before this is called with an empty value.
     */
    private String formatString(String status) {
        return TextUtils.isEmpty(status) ? wifiModel.getPwd() : status;
    }

    /**
     * The secure section starts dimmed like Wi-Fi. The login password row, the second row and its
     * show-password box stay hidden until the check runs.
     */
    private void initSecureLayout() {
        secureLayout = findViewById(R.id.cfg_back_up_secure_layout);
        secureTitleText = findViewById(R.id.cfg_back_up_secure_text_title);
        secureMainIcon = findViewById(R.id.cfg_back_up_secure_main_icon);
        secureLoadingIcon = findViewById(R.id.cfg_back_up_secure_loading_icon);
        secureSuccessIcon = findViewById(R.id.cfg_back_up_secure_status_success_icon);
        secureModifyButton = findViewById(R.id.cfg_back_up_secure_modify_button);
        secureDescOneLayout = findViewById(R.id.cfg_back_up_secure_text_desc_one_ll);
        secureDescOneDescribeText = findViewById(R.id.cfg_back_up_secure_text_desc_one_describe);
        secureLoginCipherEye = findViewById(R.id.cfg_back_up_secure_show_loginPw);
        secureDescTwoLayout = findViewById(R.id.cfg_back_up_secure_text_desc_two_ll);
        secureDescTwoDescribeText = findViewById(R.id.cfg_back_up_secure_text_desc_two_describe);

        secureModifyButton.setOnClickListener(this);
        secureLoadingIcon.setVisibility(View.GONE);
        secureModifyButton.setVisibility(View.GONE);
        secureDescOneLayout.setVisibility(View.GONE);
        secureDescTwoLayout.setVisibility(View.GONE);
        secureTitleText.setTextColor(getResources().getColor(R.color.router_text_color_50alpha_3_1a));
        secureMainIcon.setAlpha(0.66F);
        secureSuccessIcon.setVisibility(View.GONE);
        secureLoginCipherEye.setVisibility(View.GONE);
        secureLoginCipherEye.setOnCheckedChangeListener(new ShowLoginPwOnCheckedChangeListener());
        // Tapping the login password text toggles its box, in the same way as the Wi-Fi password
        // rows.
        secureDescOneDescribeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secureLoginCipherEye.performClick();
            }
        });
        loginCipherBounceAnimator = setCipherBounceAnim(secureDescOneDescribeText);
    }

    /**
     * The more-setting section starts dimmed, with its rows, button and success icon hidden.
     */
    private void initMoreSettingLayout() {
        moreSettingLayout = findViewById(R.id.cfg_back_up_more_setting_layout);
        moreSettingTitleText = findViewById(R.id.cfg_back_up_more_setting_text_title);
        moreSettingMainIcon = findViewById(R.id.cfg_back_up_more_setting_main_icon);
        moreSettingLoadingIcon = findViewById(R.id.cfg_back_up_more_setting_loading_icon);
        moreSettingSuccessIcon = findViewById(R.id.cfg_back_up_more_setting_status_success_icon);
        moreSettingModifyButton = findViewById(R.id.cfg_back_up_more_setting_modify_button);
        moreSettingDescOneLayout = findViewById(R.id.cfg_back_up_more_setting_text_desc_one_ll);
        moreSettingDescOneDescribeText = findViewById(R.id.cfg_back_up_more_setting_text_desc_one_describe);
        moreSettingDescTwoLayout = findViewById(R.id.cfg_back_up_more_setting_text_desc_two_ll);
        moreSettingDescTwoDescribeText = findViewById(R.id.cfg_back_up_more_setting_text_desc_two_describe);

        moreSettingModifyButton.setOnClickListener(this);
        moreSettingLoadingIcon.setVisibility(View.GONE);
        moreSettingModifyButton.setVisibility(View.GONE);
        moreSettingDescOneLayout.setVisibility(View.GONE);
        moreSettingDescTwoLayout.setVisibility(View.GONE);
        moreSettingTitleText.setTextColor(getResources().getColor(R.color.router_text_color_50alpha_3_1a));
        moreSettingMainIcon.setAlpha(0.66F);
        moreSettingSuccessIcon.setVisibility(View.GONE);
    }

    /**
     * Begins the check chain with WAN. Each later start method marks the step before it finished
     * and hides that step's spinner.
     */
    private void startWanCheckAnim() {
        // One full turn against the clock, 360 degrees to 0, around the icon's centre.
        final Animation animation = new RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200L);
        // Repeats without end. It stops only when cancelled, as in startOtherAnimations. The end
        // listener then hides the icon.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                wanLoadingIcon.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });
        wanLoadingIcon.setVisibility(View.VISIBLE);
        wanLoadingIcon.startAnimation(animation);
        isWanStatusChecking = true;
    }

    /**
     * Marks WAN as finished before the Wi-Fi spinner starts, so both are never shown as checking
     * at once.
     */
    private void startWifiCheckAnim() {
        isWanStatusCheckFinish = true;
        wanLoadingIcon.setVisibility(View.GONE);

        Animation animation = getAnimation(wifiLoadingIcon);
        wifiLoadingIcon.setVisibility(View.VISIBLE);
        wifiLoadingIcon.startAnimation(animation);
        isWifiStatusChecking = true;
        // Posts a refresh 200 ms later, which is one spinner turn.
        sendRefreshMessage();
    }

    /**
     * Marks Wi-Fi as finished and moves the spinner to the secure section.
     */
    private void startSecureCheckAnim() {
        isWifiStatusCheckFinish = true;
        wifiLoadingIcon.setVisibility(View.GONE);

        Animation animation = getAnimation(secureLoadingIcon);
        secureLoadingIcon.setVisibility(View.VISIBLE);
        secureLoadingIcon.startAnimation(animation);
        isSecureStatusChecking = true;
        sendRefreshMessage();
    }

    /**
     * Marks secure as finished and posts a refresh before the final spinner starts.
     */
    private void startMoreSettingCheckAnim() {
        isSecureStatusCheckFinish = true;
        sendRefreshMessage();
        secureLoadingIcon.setVisibility(View.GONE);
        final Animation animation = new RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200L);
        // Repeat count 4 gives 5 turns of 200 ms each, so the more-setting spinner runs for about
        // 1000 ms and then ends by itself.
        animation.setRepeatCount(4);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                moreSettingLoadingIcon.setVisibility(View.GONE);
                isMoreSettingCheckFinish = true;
                // Sent right away with arg1 6 and arg2 8, after the spin has ended.
                Message msg = Message.obtain();
                msg.what = 1000;
                msg.arg1 = 6;
                msg.arg2 = 8;
                loopStateHandler.sendMessage(msg);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });
        moreSettingLoadingIcon.setVisibility(View.VISIBLE);
        moreSettingLoadingIcon.startAnimation(animation);
        isMoreSettingChecking = true;
        // The terminate message goes out as the spin starts, before its end listener fires.
        sendTerminateMessage();
    }

    /**
     * Every step's refresh uses code 1000 with arg1 5. loopStateHandler must already exist, or
     * this throws.
     */
    private void sendRefreshMessage() {
        Message msg = Message.obtain();
        msg.what = 1000;
        msg.arg1 = 5;
        // The 200 ms delay matches one loading-icon turn.
        loopStateHandler.sendMessageDelayed(msg, 200L);
    }
}
