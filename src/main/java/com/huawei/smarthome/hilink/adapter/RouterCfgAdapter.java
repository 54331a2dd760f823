/*
 * Fills a RecyclerView with one card per backup model, in list order. Each card's labels, masked
 * values, buttons and icons come from the model's backup type string and its state string.
 * onCreateViewHolder inflates the wifi layout only for position 1, through getItemViewType, and
 * the plain layout for every other position. onBindViewHolder then branches on the backup type and
 * writes into views that the inner holder looked up once. The holder's helpers read the adapter's
 * showModifyAction flag and its two icon arrays, and those icons are picked by list position, so
 * the order of the list decides which icon each card gets.
 */
package com.huawei.smarthome.hilink.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟cfg适配器
 *
 */
public class RouterCfgAdapter extends RecyclerView.Adapter {
    /**
     * View type returned for every position except 1; onCreateViewHolder inflates the plain card
     * layout for it.
     */
    private static final int NORMAL_ITEM_VIEW = 0;

    /**
     * View type returned only for position 1; onCreateViewHolder inflates the separate wifi card
     * layout for it.
     */
    private static final int NORMAL_ITEM_VIEW_WIFI = 1;

    /**
     * Read by both button click handlers, which return at once while it is null.
     */
    BackUpActionListener backUpListener;

    /**
     * 是否显示修改按钮
     */
    private boolean showModifyAction;

    /**
     * 脱敏密码
     */
    private String maskedPassword = "******";

    /**
     * Used only on the wifi card and only when getCanConfigDbho() is false: when true, rows three
     * and four become visible and show the 5G SSID and the masked 5G password.
     */
    private boolean isSupport5gWifi;

    /**
     * Together with isGameWifiEnabled, picks the wifi card's extra rows: tri-band with game off
     * shows 5G_1 and 5G_2 rows, tri-band with game on shows a game band row.
     */
    private boolean isSupportTriband;

    /**
     * Only has an effect when isSupportTriband is also true.
     */
    private boolean isGameWifiEnabled;

    /**
     * Icons for the not-started, in-progress and error look, indexed by list position (0 wan, 1
     * wifi, 2 secure, 3 account); a card at position 4 or higher gets no icon from this array.
     */
    private int[] defaultIcons = new int[] {
        R.drawable.cfg_icon_wan_defalut,
        R.drawable.cfg_icon_wifi_default,
        R.drawable.cfg_icon_secure_default,
        R.drawable.cfg_icon_account_default
    };

    /**
     * Icons for the completed look, matched to defaultIcons index by index; setStateIcon picks
     * from here when the state does not contain "error".
     */
    private int[] stateIcons = new int[] {
        R.drawable.cfg_icon_wan,
        R.drawable.cfg_icon_wifi,
        R.drawable.cfg_icon_secure,
        R.drawable.cfg_icon_account
    };

    /**
     * Cards in display order; 10 is only the starting capacity. A null entry makes
     * onBindViewHolder return before touching the card.
     */
    private List<BaseBackUpModel> backUpModels = new ArrayList<BaseBackUpModel>(10);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder returns a RouterCfgViewHolder for both view
        // types.
        RouterCfgViewHolder cfgViewHolder = (RouterCfgViewHolder)holder;
        BaseBackUpModel backUpModel = backUpModels.get(pos);
        // Returning here leaves a recycled card showing whatever it was last bound to, including
        // icons and any running animation.
        if (backUpModel == null) {
            return;
        }
        // For the wan card, updateButton sets the button first; when showModifyAction is on, the
        // WanBackUpModel branch below may then rewrite the button texts for specific error cases.
        if (TextUtils.equals(backUpModel.getBackUpType(), "wan_backup")) {
            RouterCfgViewHolder.setIconResource(cfgViewHolder.typeIcon, R.drawable.cfg_icon_wan);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.titleText, R.string.cfg_backup_type_wan);
            String wanCfgState = backUpModel.getStateStatue();
            cfgViewHolder.updateButton(cfgViewHolder.modifyButton, wanCfgState, R.string.cfg_backup_wan_modify,
                backUpModel.getBackUpType());
            if (backUpModel instanceof WanBackUpModel) {
                WanBackUpModel wanBackUpModel = (WanBackUpModel)backUpModel;
                // IP_Routed needs only the connection type row, so the whole second row is hidden
                // after its value has been written.
                if (TextUtils.equals(wanBackUpModel.getType(), "IP_Routed")) {
                    RouterCfgViewHolder.setTextRes(cfgViewHolder.oneDesText, R.string.cfg_backup_type_wan_title);
                    RouterCfgViewHolder.setTextRes(cfgViewHolder.twoDesText, R.string.cfg_backup_type_wan_title_two);
                    RouterCfgViewHolder.setTexts(cfgViewHolder.oneDesValue, cfgViewHolder.twoDesValue,
                        App.getApplication().getString(R.string.cfg_backup_type_wan_title_value),
                        wanBackUpModel.getStringIp());
                    cfgViewHolder.twoDesValue.setVisibility(View.GONE);
                    cfgViewHolder.twoDesText.setVisibility(View.GONE);
                    cfgViewHolder.twoDesLayout.setVisibility(View.GONE);
                } else if (TextUtils.equals(wanBackUpModel.getType(), "PPP_Routed")) {
                    // PPP_Routed shows the PPPoE account label in the second row and the masked
                    // password, or empty text when no password is stored.
                    RouterCfgViewHolder.setTextRes(cfgViewHolder.oneDesText, R.string.cfg_backup_type_wan_title);
                    RouterCfgViewHolder.setTextRes(cfgViewHolder.twoDesText,
                        R.string.cfg_backup_type_wan_title_pppoe);
                    // Any non-empty password is replaced by the fixed six-asterisk string, so its
                    // length never shows; an empty password shows as empty text.
                    String pwdValue = TextUtils.isEmpty(
                        wanBackUpModel.getAccountPwdValue()) ? "" : maskedPassword;
                    RouterCfgViewHolder.setTexts(cfgViewHolder.oneDesValue, cfgViewHolder.twoDesValue,
                        App.getApplication().getString(R.string.cfg_backup_type_wan_title_value_pppoe), pwdValue);
                } else if (TextUtils.equals(wanBackUpModel.getType(), "Static")) {
                    // Static uses the same labels as IP_Routed and shows the IP, but nothing here
                    // changes the visibility of the second row.
                    RouterCfgViewHolder.setTextRes(cfgViewHolder.oneDesText, R.string.cfg_backup_type_wan_title);
                    RouterCfgViewHolder.setTextRes(cfgViewHolder.twoDesText, R.string.cfg_backup_type_wan_title_two);
                    RouterCfgViewHolder.setTexts(cfgViewHolder.oneDesValue, cfgViewHolder.twoDesValue,
                        App.getApplication().getString(R.string.cfg_backup_type_wan_title_value_static),
                        wanBackUpModel.getStringIp());
                }
                // Checks run in a fixed order: first an access status other than Up, then a PPPoE
                // authentication failure, then IP_Routed; the first case that matches sets the
                // message and button texts.
                if (showModifyAction) {
                    if (wanBackUpModel != null && !TextUtils.isEmpty(wanBackUpModel.getStateStatue())) {
                        String status = wanBackUpModel.getStateStatue();
                        // The state is matched by substring, so any state text that contains
                        // "error" or "finish" takes these branches.
                        if (status.contains("error")) {
                            cfgViewHolder.otherLayout.setVisibility(View.VISIBLE);
                            cfgViewHolder.modifyButton.setVisibility(View.VISIBLE);
                            // Example: state "error" with access status "Down" shows the
                            // connect-fail text, the retry label on modifyButton and the modify
                            // label on otherButton. getAccessStatus() is called directly here, so
                            // it has to be non-null whenever the state contains "error".
                            if (!wanBackUpModel.getAccessStatus().equalsIgnoreCase("Up")) {
                                cfgViewHolder.otherText.setText(App.getApplication().getString(
                                    R.string.cfg_backup_wan_connect_fail));
                                cfgViewHolder.modifyButton.setText(App.getApplication().getString(
                                    R.string.cfg_backup_wan_retry));
                                cfgViewHolder.otherButton.setText(
                                    App.getApplication().getString(R.string.cfg_backup_wan_modify));
                            } else if (TextUtils.equals(wanBackUpModel.getErrReason(), "ErrAuthFail")
                                && TextUtils.equals(wanBackUpModel.getType(), "PPP_Routed")) {
                                // An authentication failure only offers the modify action, so the
                                // second button is hidden.
                                cfgViewHolder.otherButton.setVisibility(View.GONE);
                                cfgViewHolder.otherText.setText(App.getApplication().getString(
                                    R.string.cfg_backup_pppoe_connect_fail));
                                cfgViewHolder.modifyButton.setText(App.getApplication().getString(
                                    R.string.cfg_backup_wan_modify));
                            } else if (TextUtils.equals(wanBackUpModel.getType(), "IP_Routed")) {
                                cfgViewHolder.otherText.setText(App.getApplication().getString(
                                    R.string.cfg_backup_internet_connect_fail));
                                cfgViewHolder.modifyButton.setText(App.getApplication().getString(
                                    R.string.cfg_backup_wan_retry));
                                cfgViewHolder.otherButton.setVisibility(View.GONE);
                            }
                        } else if (status.contains("finish")) {
                            // On finish the extra message row is hidden and the primary button
                            // text goes back to the modify label.
                            cfgViewHolder.otherLayout.setVisibility(View.GONE);
                            cfgViewHolder.modifyButton.setText(App.getApplication().getString(
                                R.string.cfg_backup_wan_modify));
                        }
                    }
                }
            } else {
                // Reached when the type string says wan but the object is not a WanBackUpModel;
                // only the icon, title and button have been set by then.
                FileLogger.writeLog(Log.WARN, "RouterCfgAdapter",
                    FileLogger.joinArgs(new Object[] {"wan backup type exception"}));
            }
        } else if (TextUtils.equals(backUpModel.getBackUpType(), "wifi_backup")) {
            // For the wifi card, rows one and two always hold the main SSID and the masked
            // password; the band flags decide which further rows appear.
            RouterCfgViewHolder.setIconResource(cfgViewHolder.typeIcon, R.drawable.cfg_icon_wifi);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.titleText, R.string.cfg_backup_type_wifi);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.oneDesText, R.string.cfg_backup_type_wifi_title);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.twoDesText, R.string.cfg_backup_type_wifi_title_two);
            String wifiCfgState = backUpModel.getStateStatue();
            cfgViewHolder.updateButton(cfgViewHolder.modifyButton, wifiCfgState,
                R.string.cfg_backup_wifi_secure_modify, backUpModel.getBackUpType());
            if (backUpModel instanceof WifiBackUpModel) {
                WifiBackUpModel wifiBackUpModel = (WifiBackUpModel)backUpModel;
                String pwdValue = TextUtils.isEmpty(wifiBackUpModel.getPwd()) ? "" : maskedPassword;
                RouterCfgViewHolder.setTexts(cfgViewHolder.oneDesValue, cfgViewHolder.twoDesValue,
                    wifiBackUpModel.getSsid(), pwdValue);
                // When getCanConfigDbho() is true, only the first two rows remain: the 5G rows are
                // hidden, and so are the 5G_2 rows when the router is tri-band with game off.
                if (wifiBackUpModel.getCanConfigDbho()) {
                    cfgViewHolder.fourDesLayout.setVisibility(View.GONE);
                    cfgViewHolder.threeDesLayout.setVisibility(View.GONE);
                    if (isSupportTriband && !isGameWifiEnabled) {
                        cfgViewHolder.ssid5gGameLayout.setVisibility(View.GONE);
                        cfgViewHolder.pwd5gGameLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Dual-band case: rows three and four show the 5G SSID and the masked 5G
                    // password.
                    if (isSupport5gWifi) {
                        cfgViewHolder.fourDesLayout.setVisibility(View.VISIBLE);
                        cfgViewHolder.threeDesLayout.setVisibility(View.VISIBLE);
                        String pw = TextUtils.isEmpty(wifiBackUpModel.getPwd5G()) ? "" : maskedPassword;
                        RouterCfgViewHolder.setTexts(cfgViewHolder.threeDesValue,
                            cfgViewHolder.fourDesValue, wifiBackUpModel.getSsid5G(), pw);
                    }
                    // Tri-band with game off relabels rows three and four as 5G_1 and reuses the
                    // game rows as 5G_2. If either the SSID or the password of a band is empty,
                    // the SSID is built from the main one. Example: SSID "Home" with no 5G data
                    // shows "Home_5G_1" and "Home_5G_2", each with the masked password.
                    if (isSupportTriband && !isGameWifiEnabled) {
                        cfgViewHolder.fourDesLayout.setVisibility(View.VISIBLE);
                        cfgViewHolder.threeDesLayout.setVisibility(View.VISIBLE);
                        cfgViewHolder.threeDesText.setText(R.string.cfg_backup_enter_telecom_wifi_name_5g_1);
                        cfgViewHolder.fourDesText.setText(R.string.cfg_backup_enter_telecom_wifi_password_5g_1);
                        cfgViewHolder.threeDesValue.setText(wifiBackUpModel.getSsid5G());
                        String pwd = "";
                        if (!TextUtils.isEmpty(wifiBackUpModel.getPwd5G())) {
                            pwd = maskedPassword;
                        }
                        cfgViewHolder.fourDesValue.setText(pwd);
                        String ssid5g = wifiBackUpModel.getSsid5G();
                        String pwd5g = wifiBackUpModel.getPwd5G();
                        // The derived name in this branch decides the final 5G_1 text, replacing
                        // the values written just above.
                        if (TextUtils.isEmpty(ssid5g) || TextUtils.isEmpty(pwd5g)) {
                            cfgViewHolder.threeDesValue.setText(wifiBackUpModel.getSsid() + "_5G_1");
                            cfgViewHolder.fourDesValue.setText(maskedPassword);
                        } else {
                            cfgViewHolder.threeDesValue.setText(ssid5g);
                            cfgViewHolder.fourDesValue.setText(TextUtils.isEmpty(pwd5g) ? "" : maskedPassword);
                        }
                        cfgViewHolder.pwd5gGameLayout.setVisibility(View.VISIBLE);
                        cfgViewHolder.ssid5gGameLayout.setVisibility(View.VISIBLE);
                        cfgViewHolder.wifi5gSsidText.setText(R.string.cfg_backup_enter_telecom_wifi_name_5g_2);
                        cfgViewHolder.pwd5gGameText.setText(R.string.cfg_backup_enter_telecom_wifi_password_5g_2);
                        String ssid5gGame = wifiBackUpModel.getSsid5gGame();
                        String pwd5gGame = wifiBackUpModel.getPwd5gGame();
                        if (TextUtils.isEmpty(ssid5gGame) || TextUtils.isEmpty(pwd5gGame)) {
                            cfgViewHolder.wifi5gSsidValue.setText(wifiBackUpModel.getSsid() + "_5G_2");
                            cfgViewHolder.wifi5gPwdValue.setText(maskedPassword);
                        } else {
                            cfgViewHolder.wifi5gSsidValue.setText(ssid5gGame);
                            cfgViewHolder.wifi5gPwdValue.setText(
                                TextUtils.isEmpty(pwd5gGame) ? "" : maskedPassword);
                        }
                    }
                }
                // With game Wi-Fi on, the game rows show the stored game SSID when both the game
                // SSID and the game password exist. Otherwise the SSID is derived, so "Home"
                // becomes "Home_5G_Game" when getCanConfigDbho() is false and "Home_Game" when it
                // is true. The password always shows masked in this branch.
                if (isSupportTriband && isGameWifiEnabled) {
                    if (backUpModel instanceof WifiBackUpModel) {
                        WifiBackUpModel wifiBackUpModelNew = (WifiBackUpModel) backUpModel;
                        String ssid5gGame = wifiBackUpModelNew.getSsid5gGame();
                        String pwd5gGame = wifiBackUpModelNew.getPwd5gGame();
                        if (isGameWifiEnabled) {
                            cfgViewHolder.ssid5gGameLayout.setVisibility(View.VISIBLE);
                            cfgViewHolder.pwd5gGameLayout.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(ssid5gGame) && !TextUtils.isEmpty(pwd5gGame)) {
                                RouterCfgViewHolder.setTexts(cfgViewHolder.wifi5gSsidValue, cfgViewHolder.wifi5gPwdValue,
                                    ssid5gGame, maskedPassword);
                            } else if (backUpModel instanceof WifiBackUpModel) {
                                String ssid = wifiBackUpModelNew.getSsid();
                                if (!wifiBackUpModelNew.getCanConfigDbho()) {
                                    ssid = ssid + "_5G_Game";
                                } else {
                                    ssid = ssid + "_Game";
                                }
                                RouterCfgViewHolder.setTexts(cfgViewHolder.wifi5gSsidValue, cfgViewHolder.wifi5gPwdValue,
                                    ssid, maskedPassword);
                            }
                        } else {
                            cfgViewHolder.ssid5gGameLayout.setVisibility(View.GONE);
                            cfgViewHolder.pwd5gGameLayout.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                FileLogger.writeLog(Log.WARN, "RouterCfgAdapter",
                    FileLogger.joinArgs(new Object[] {"wifi backup type exception"}));
            }
        } else if (TextUtils.equals(backUpModel.getBackUpType(), "secure_backup")) {
            // For the secure card, the first row shows the masked router login password and the
            // second row shows the child protection value as returned.
            RouterCfgViewHolder.setIconResource(cfgViewHolder.typeIcon, R.drawable.cfg_icon_secure);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.titleText, R.string.cfg_backup_type_secure);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.oneDesText, R.string.cfg_backup_type_secure_title);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.twoDesText, R.string.cfg_backup_type_secure_title_two);
            String secureCfgState = backUpModel.getStateStatue();
            cfgViewHolder.updateButton(cfgViewHolder.modifyButton, secureCfgState,
                R.string.cfg_backup_wifi_secure_modify, backUpModel.getBackUpType());
            if (backUpModel instanceof SecureBackUpModel) {
                SecureBackUpModel secureBackUpModel = (SecureBackUpModel)backUpModel;
                String pwd = TextUtils.isEmpty(secureBackUpModel.getLoginPwd()) ? "" : maskedPassword;
                RouterCfgViewHolder.setTexts(cfgViewHolder.oneDesValue, cfgViewHolder.twoDesValue, pwd,
                    secureBackUpModel.getChildProtect());
                // With no login password, the message row shows a red prompt to set one. Otherwise
                // the row is hidden and the text colour is reset, so a recycled card does not keep
                // the red colour.
                if (TextUtils.isEmpty(secureBackUpModel.getLoginPwd())) {
                    cfgViewHolder.otherLayout.setVisibility(View.VISIBLE);
                    cfgViewHolder.otherText.setVisibility(View.VISIBLE);
                    cfgViewHolder.otherText.setText(
                        App.getApplication().getString(R.string.cfg_backup_login_modify_title));
                    cfgViewHolder.otherText.setTextColor(
                        App.getAppContext().getResources().getColor(R.color.CS_red_color));
                } else {
                    cfgViewHolder.otherLayout.setVisibility(View.GONE);
                    cfgViewHolder.otherText.setVisibility(View.GONE);
                    cfgViewHolder.otherText.setTextColor(
                        App.getAppContext().getResources().getColor(R.color.router_activity_text_color));
                }
                // The secure card never offers the second button.
                cfgViewHolder.otherButton.setVisibility(View.GONE);
            } else {
                FileLogger.logWarn("RouterCfgAdapter", "secure backup type exception");
            }
        } else if (TextUtils.equals(backUpModel.getBackUpType(), "account_backup")) {
            // The account card has a single row holding the nickname; the second row and the
            // modify button are hidden.
            RouterCfgViewHolder.setIconResource(cfgViewHolder.typeIcon, R.drawable.cfg_icon_account);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.titleText, R.string.cfg_backup_type_account);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.oneDesText, R.string.cfg_backup_type_account_title);
            if (backUpModel instanceof AccountBackUpModel) {
                AccountBackUpModel accountBackUpModel = (AccountBackUpModel)backUpModel;
                cfgViewHolder.oneDesValue.setText(accountBackUpModel.getNickName());
                RouterCfgViewHolder.hide(cfgViewHolder.twoDesText);
                RouterCfgViewHolder.hide(cfgViewHolder.twoDesValue);
                cfgViewHolder.modifyButton.setVisibility(View.GONE);
            } else {
                FileLogger.logWarn("RouterCfgAdapter", "account backup type exception");
            }
        } else if (TextUtils.equals(backUpModel.getBackUpType(), "ipv6_backup")
            && cfgViewHolder != null && backUpModel != null) {
            // The ipv6_backup card shows the Wi-Fi signal mode in row one and the IPv6 state in
            // row two.
            RouterCfgViewHolder.setIconResource(cfgViewHolder.typeIcon, R.drawable.cfg_icon_more_setting);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.titleText, R.string.IDS_router_plugin_backup_more_setting_title);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.oneDesText, R.string.cfg_diagnose_wifi_signal_mode);
            RouterCfgViewHolder.setTextRes(cfgViewHolder.twoDesText, R.string.cfg_diagnose_wifi_ipv6_status);
            String signalModeTxt = "";
            String ipv6Txt = "";
            if (backUpModel instanceof BackupMoreSettingModel) {
                BackupMoreSettingModel moreSettingModel = (BackupMoreSettingModel) backUpModel;
                if (moreSettingModel.getSignalModel() != null) {
                    // wifiMode values 2, 1 and 0 each pick a different label; any other value, or
                    // a null signal model, leaves the signal mode text empty.
                    int wifiMode = moreSettingModel.getSignalModel().getWifiMode();
                    if (wifiMode == 2) {
                        signalModeTxt = App.getAppContext().getResources().getString(R.string.wifimode_throughtwall);
                    } else if (wifiMode == 1) {
                        signalModeTxt = App.getAppContext().getResources().getString(R.string.wifi_mode_standard);
                    } else if (wifiMode == 0) {
                        signalModeTxt = App.getAppContext().getResources().getString(R.string.cfg_diagnose_wifi_mode_sleep);
                    }
                }
                int ipv6Ensable = moreSettingModel.getIpv6Enable();
                // Only the value 1 counts as enabled; every other value shows the closed label.
                if (ipv6Ensable == 1) {
                    ipv6Txt = App.getAppContext().getResources().getString(R.string.cfg_diagnose_ipv6_open);
                } else {
                    ipv6Txt = App.getAppContext().getResources().getString(R.string.cfg_diagnose_ipv6_close);
                }
            }
            // This sits outside the instanceof check, so a model of another class writes empty
            // strings into both value views.
            RouterCfgViewHolder.setTexts(cfgViewHolder.oneDesValue, cfgViewHolder.twoDesValue,
                signalModeTxt, ipv6Txt);
            // The more-settings card never shows the modify button.
            cfgViewHolder.modifyButton.setVisibility(View.GONE);
        }

        // The connector line under the icon is hidden on the last card, since no card follows it.
        if (pos == backUpModels.size() - 1) {
            cfgViewHolder.statusLine.setVisibility(View.GONE);
        }

        // 状态在变化的时候，箭头需要持续旋转
        ImageView statusIcon = cfgViewHolder.statusIcon;
        ImageView typeIcon = cfgViewHolder.typeIcon;
        // States "nostart" and "inprogress" reset the type icon to its default image and show the
        // spinning arrow. Any other state picks the icon through setStateIcon, stops the animation
        // and hides the arrow.
        if (statusIcon != null && typeIcon != null && backUpModel != null) {
            if (TextUtils.equals(backUpModel.getStateStatue(), "nostart") ||
                TextUtils.equals(backUpModel.getStateStatue(), "inprogress")) {
                    // A new infinite animation is built on each bind; setAnimation attaches it to
                    // the view and startAnimation starts it at once.
                    Animation rotate = RouterCfgViewHolder.createRotateAnimation();
                    // 未开始或进行中时，重置一个默认的图标，并开启旋转
                    cfgViewHolder.setDefaultIcon(typeIcon, pos);
                    statusIcon.setAnimation(rotate);
                    statusIcon.startAnimation(rotate);
                    statusIcon.setVisibility(View.VISIBLE);
            } else {
                // 其他状态时设置图标，并停止旋转,同时隐藏箭头
                cfgViewHolder.setStateIcon(typeIcon, backUpModel,pos);
                // Needed because a recycled holder may come from an in-progress card, and its
                // infinite rotation would otherwise keep running.
                statusIcon.clearAnimation();
                statusIcon.setVisibility(View.INVISIBLE);
            }
        }
        // Runs after the block above. For finish or error states it sets the arrow to GONE and
        // shows the tick or error badge; for other states it leaves both icons as they were just
        // set.
        RouterCfgViewHolder.updateConfigState(cfgViewHolder.stateIcon, backUpModel.getStateStatue(),
            cfgViewHolder.statusIcon);
        // Both handlers check backUpListener and return early when it is null.
        cfgViewHolder.modifyButton.setOnClickListener(view -> {
            if (backUpListener == null) {
                return;
            }
        });
        cfgViewHolder.otherButton.setOnClickListener(view -> {
            if (backUpListener == null) {
                return;
            }
        });
        // At position 1 (the wifi layout) the connector line is stretched to the item height minus
        // the icon block height, using the last measured sizes. Example: item 300 px and icon
        // block 120 px give a 180 px line.
        if (pos == 1 && cfgViewHolder.statusLine.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cfgViewHolder.statusLine.getLayoutParams();
            int itemViewHeight = cfgViewHolder.itemView.getMeasuredHeight();
            int wifiIconHeight = cfgViewHolder.iconLayout.getMeasuredHeight();
            int lineHeidht = itemViewHeight - wifiIconHeight;
            layoutParams.height = lineHeidht;
            cfgViewHolder.statusLine.setLayoutParams(layoutParams);
        }
    }

    /**
     * Keys the layout to position 1 only, matching the wifi card's place in the list; every other
     * position gets the plain layout.
     */
    @Override
    public int getItemViewType(int pos) {
        if (backUpModels != null) {
            if (pos == 1) {
                return NORMAL_ITEM_VIEW_WIFI;
            }
        }
        return NORMAL_ITEM_VIEW;
    }

    /**
     * Returns 0 when the list is null, so the RecyclerView shows no cards.
     */
    @Override
    public int getItemCount() {
        if (backUpModels != null) {
            return backUpModels.size();
        } else {
            return 0;
        }
    }

    /**
     * The int parameter is the view type from getItemViewType, not a position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        RouterCfgViewHolder holder = null;
        if (pos == NORMAL_ITEM_VIEW_WIFI) {
            View router = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_cfg_recyler_wifi_content, parent, false);
            holder = new RouterCfgViewHolder(router);
        } else {
            View router = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_cfg_recyler_content, parent, false);
            holder = new RouterCfgViewHolder(router);
        }
        // Both branches build the same holder class, so every field lookup runs against whichever
        // layout was inflated.
        return holder;
    }

    /**
     * item
     *
     */
    public class RouterCfgViewHolder extends RecyclerView.ViewHolder {
        /**
         * Image set first by the type branch, then replaced for positions 0 to 3 by setDefaultIcon
         * or setStateIcon, depending on the state.
         */
        private ImageView typeIcon;

        private TextView titleText;

        private TextView oneDesText;

        private TextView oneDesValue;

        private TextView twoDesText;

        private TextView twoDesValue;

        /**
         * Arrow that spins while the backup is not started or in progress; updateConfigState sets
         * it to GONE on finish or error.
         */
        private ImageView statusIcon;

        /**
         * Final badge: a tick on finish and an error mark on error; nothing here changes it for
         * other states.
         */
        private ImageView stateIcon;

        /**
         * Vertical connector towards the next card; hidden on the last card and resized at
         * position 1.
         */
        private ImageView statusLine;

        /**
         * Its measured height is subtracted from the item height to size the connector at position
         * 1.
         */
        private RelativeLayout iconLayout;

        /**
         * Container of the second row; only the IP_Routed wan case hides the whole container.
         */
        private LinearLayout twoDesLayout;

        /**
         * Third row container, used for the 5G or 5G_1 SSID on the wifi card.
         */
        private LinearLayout threeDesLayout;

        /**
         * Fourth row container, used for the 5G or 5G_1 password.
         */
        private LinearLayout fourDesLayout;

        /**
         * Primary action button; its visibility comes from updateButton, and the wan error cases
         * may rewrite its text.
         */
        Button modifyButton;

        /**
         * Second action button; only the wan access-failure case gives it a label, and the other
         * error cases hide it.
         */
        Button otherButton;

        /**
         * Row for an extra message, used by wan errors and by the missing-login-password prompt.
         */
        RelativeLayout otherLayout;

        TextView otherText;

        /**
         * 第三行描述
         */
        private TextView threeDesText;

        private TextView threeDesValue;

        private TextView fourDesText;

        private TextView fourDesValue;

        /**
         * Rows reused for 5G_2 on a tri-band router with game off, and for the game band when game
         * Wi-Fi is on.
         */
        private LinearLayout ssid5gGameLayout;

        private LinearLayout pwd5gGameLayout;

        private TextView wifi5gPwdValue;

        private TextView wifi5gSsidValue;

        /**
         * 5G-2 SSID
         */
        private TextView wifi5gSsidText;

        /**
         * 5G-2 密码
         */
        private TextView pwd5gGameText;

        /**
         * Looks every view up once per holder. findViewById returns null for an id the inflated
         * layout lacks; the static helpers skip a null view, but onBindViewHolder calls many of
         * these views directly, so both layouts need these ids.
         */
        public RouterCfgViewHolder(View itemView) {
            super(itemView);
            iconLayout = itemView.findViewById(R.id.cfg_icon_rl);
            statusIcon = itemView.findViewById(R.id.cfg_icon_wan_status);
            typeIcon = itemView.findViewById(R.id.cfg_icon_type);
            stateIcon = itemView.findViewById(R.id.cfg_icon_wan_state);
            titleText = itemView.findViewById(R.id.cfg_text_title);
            oneDesText = itemView.findViewById(R.id.cfg_text_one_des);
            oneDesValue = itemView.findViewById(R.id.cfg_text_one_des_value);
            twoDesText = itemView.findViewById(R.id.cfg_text_two_des);
            twoDesValue = itemView.findViewById(R.id.cfg_text_two_des_value);
            statusLine = itemView.findViewById(R.id.cfg_icon_status_line);
            modifyButton = itemView.findViewById(R.id.cfg_back_up_modify);
            otherButton = itemView.findViewById(R.id.cfg_btn_other);
            otherLayout = itemView.findViewById(R.id.cfg_text_other_ll);
            otherText = itemView.findViewById(R.id.cfg_text_other_des);
            twoDesLayout = itemView.findViewById(R.id.cfg_text_two_des_ll);
            threeDesLayout = itemView.findViewById(R.id.cfg_text_three_des_ll);
            fourDesLayout = itemView.findViewById(R.id.cfg_text_four_des_ll);
            threeDesText = itemView.findViewById(R.id.cfg_text_three_des);
            threeDesValue =itemView.findViewById(R.id.cfg_text_three_des_value);
            fourDesText = itemView.findViewById(R.id.cfg_text_four_des);
            fourDesValue = itemView.findViewById(R.id.cfg_text_four_des_value);
            ssid5gGameLayout = itemView.findViewById(R.id.cfg_wifi_ssid_5g_game_ll);
            pwd5gGameLayout = itemView.findViewById(R.id.cfg_wifi_pwd_5g_game_ll);
            wifi5gPwdValue = itemView.findViewById(R.id.cfg_wifi_pwd_5g_game_value);
            wifi5gSsidValue = itemView.findViewById(R.id.cfg_wifi_ssid_5g_game_value);
            wifi5gSsidText = itemView.findViewById(R.id.cfg_wifi_ssid_5g_game_des);
            pwd5gGameText = itemView.findViewById(R.id.cfg_wifi_pwd_5g_game_des);
        }

        /**
         * 设置资源
         *
         * @param view view
         * @param resourceId resourceId
         */
        public static void setIconResource(ImageView view, int resourceId) {
            // Null guard so callers can pass views that a layout may lack.
            if (view == null) {
                return;
            }
            view.setImageResource(resourceId);
        }

        /**
         * setTextRes
         *
         * @param textView textView
         * @param strId strId
         */
        public static void setTextRes(TextView textView, int strId) {
            if (textView == null) {
                return;
            }
            // Resolves the string through the application's resources rather than through the
            // view's own context.
            textView.setText(App.getApplication().getResources().getString(strId));
        }

        /**
         * hide
         *
         * @param textView textView
         */
        public static void hide(TextView textView) {
            if (textView == null) {
                return;
            }
            textView.setVisibility(View.GONE);
        }

        /**
         * The loop works as a bounds check: only positions 0 to 3 match an index, so for example
         * position 4 leaves the icon unchanged instead of indexing past the array.
         */
        final void setDefaultIcon(ImageView typeIcon, int pos) {
            for (int i = 0; i < defaultIcons.length; i++) {
                if (i == pos) {
                    typeIcon.setImageResource(defaultIcons[i]);
                }
            }
        }

        /**
         * Uses the same position match as setDefaultIcon. An error state keeps the default icon,
         * any other non-null state shows the completed icon, and a null state changes nothing.
         */
        final void setStateIcon(ImageView typeIcon, BaseBackUpModel model, int pos) {
            for (int i = 0; i < defaultIcons.length; i++) {
                if (i == pos) {
                    if (model.getStateStatue() != null) {
                        if (model.getStateStatue().contains("error")) {
                            typeIcon.setImageResource(defaultIcons[i]);
                        } else {
                            typeIcon.setImageResource(stateIcons[i]);
                        }
                    }
                }
            }
        }

        /**
         * @return 无限循环的旋转动画
         */
        static Animation createRotateAnimation() {
            // Turns a full circle counter-clockwise around the view's centre, given as 0.5 of its
            // own width and height.
            Animation rotate = new RotateAnimation(
                0.0f,
                -360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
            rotate.setFillAfter(true); // 设置动画结束后的状态保持在动画结束时的状态
            // 500 ms per turn with a linear interpolator gives a steady 720 degrees per second,
            // and the INFINITE repeat keeps it turning until clearAnimation is called.
            rotate.setDuration(500L); // 设置旋转一周花费的时间
            rotate.setRepeatCount(0); // 设置旋转的次数
            rotate.setRepeatCount(Animation.INFINITE); // 设置动画的重复次数
            rotate.setInterpolator(new LinearInterpolator());
            return rotate;
        }

        /**
         * updateButton
         *
         * @param button button
         * @param stateStatue stateStatue
         * @param errorRes errorRes
         * @param backupType backupType
         */
        public final void updateButton(Button button, String stateStatue, int errorRes, String backupType) {
            // Every backup type passes through this method before its own branch adjusts the card.
            if (button == null) {
                return;
            }
            // When modify actions are off, the button is hidden whatever the state.
            if (!showModifyAction) {
                button.setVisibility(View.GONE);
                return;
            }
            // The wifi and secure cards show the button on both error and finish; wan and any
            // other type show it only on error. Example: a wifi card with state "finish" shows the
            // button, while a wan card with state "finish" hides it.
            if (TextUtils.equals(backupType, "wifi_backup") ||
                TextUtils.equals(backupType, "secure_backup")) {
                if (!TextUtils.isEmpty(stateStatue)
                    && (stateStatue.contains("error") || stateStatue.contains("finish"))) {
                    button.setVisibility(View.VISIBLE);
                    button.setText(errorRes);
                } else {
                    button.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.isEmpty(stateStatue) || !stateStatue.contains("error")) {
                    button.setVisibility(View.GONE);
                    return;
                }
                button.setVisibility(View.VISIBLE);
                button.setText(errorRes);
            }
        }

        /**
         * Sets the final badge from the state text and hides the spinning arrow once the state is
         * final.
         */
        public static void updateConfigState(ImageView stateIcon, String stateStatue, ImageView statusIcon) {
            // Both views must be present; otherwise the call only logs an error and changes
            // nothing.
            if (stateIcon == null || statusIcon == null) {
                FileLogger.writeLog(Log.ERROR, "RouterCfgAdapter",
                    FileLogger.joinArgs(new Object[] {"configState() ImageView is null"}));
                return;
            }
            // finish is checked before error, so a state that contains both words shows the tick.
            if (!TextUtils.isEmpty(stateStatue) && stateStatue.contains("finish")) {
                stateIcon.setVisibility(View.VISIBLE);
                statusIcon.setVisibility(View.GONE);
                stateIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
            } else if (!TextUtils.isEmpty(stateStatue) && stateStatue.contains("error")) {
                stateIcon.setVisibility(View.VISIBLE);
                statusIcon.setVisibility(View.GONE);
                stateIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
            }
        }

        /**
         * Null-tolerant pair setter; onBindViewHolder passes it the two value views of a row pair,
         * or the two game rows.
         */
        public static void setTexts(TextView oneDesText, TextView oneDesValue, String oneText, String twoText) {
            if (oneDesText != null) {
                oneDesText.setText(oneText);
            }
            if (oneDesValue != null) {
                oneDesValue.setText(twoText);
            }
        }
    }

    /**
     * 备份操作监听
     */
    public interface BackUpActionListener {
    }
}
