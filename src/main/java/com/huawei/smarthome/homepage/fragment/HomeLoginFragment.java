/*
 * Runs the home screen shown around account login. It inflates fragment_home_login, sends taps on
 * its controls through onClick, and switches which controls are visible according to the login
 * state read from DataBaseApi. In that state, 1 is treated as logged in and 2 as a login in
 * progress. onViewCreated binds the views and applies margins, style and visibility, then creates
 * and starts HomeLoginPresenter, passing this fragment as its ActivityDragListener. The drag
 * callbacks refresh the visibility, network, error, title and lottery views. Shared state ties the
 * paths together: lastClickTime debounces the add-device taps, deviceList is filled when the add
 * popup opens and read by its add-member item, and paddingConfigs is rewritten by both margin
 * methods.
 */
package com.huawei.smarthome.homepage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.ActivityDragCallbacks;
import cafebabe.AddDeviceDispatcher;
import cafebabe.AddDevicePopupWindow;
import cafebabe.AppStoreNavigator;
import cafebabe.BaseHmsLoginClient;
import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.DarkModeUtils;
import cafebabe.DisplayUtils2;
import cafebabe.EventBus;
import cafebabe.HiLinkDeviceUtils;
import cafebabe.HmsAccountManager;
import cafebabe.HomeGuideDialog;
import cafebabe.HomeLoginPresenter;
import cafebabe.HomeWallpaperManager;
import cafebabe.LoginReporter;
import cafebabe.Logger;
import cafebabe.LotteryStorage;
import cafebabe.NetworkUtils2;
import cafebabe.ObjectConverter;
import cafebabe.SceneCreateDialog;
import cafebabe.SceneRecommendHelper;
import cafebabe.StatusBarHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ThirdPartyAccountManager;
import cafebabe.ThirdPartyManager;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.activity.SharedDeviceSelectActivity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homepage.activity.HomeManageActivity;
import com.huawei.smarthome.homepage.widget.HomeHmsView;
import com.huawei.smarthome.homepage.widget.HomeNetworkView;
import com.huawei.smarthome.homepage.widget.HomeToolBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.view.SignInEnterView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

public class HomeLoginFragment extends Fragment
    implements View.OnClickListener, ActivityDragCallbacks.ActivityDragListener {
    static final String TAG = HomeLoginFragment.class.getSimpleName();
    public SignInEnterView lotteryView;
    HomeHmsView hmsErrorView;
    public AddDevicePopupWindow addDevicePopup;
    /**
     * Holds a HomeLoginPresenter behind the listener interface. This class calls only its start,
     * onActivityResumed and onActivityStopped hooks; the last of these runs on login and
     * add-device taps made while logged out.
     */
    ActivityDragCallbacks.ActivityLifecycleListener presenter;
    /**
     * Set to true only when the add-device card is tapped while logged out. This class never reads
     * it or resets it.
     */
    boolean addDeviceRequested;
    private FrameLayout addDeviceFrameLayout;
    private RelativeLayout addDeviceLayout;
    private FrameLayout experienceFrameLayout;
    private RelativeLayout experienceLayout;
    private HwButton loginButton;
    private HwButton jumpButton;
    private TextView homeTitleView;
    private ImageView homeInfoIcon;
    private ImageView addDeviceIcon = null;
    private LinearLayout ownerTitleView;
    private LinearLayout addDeviceAndTyLayout;
    private HomeToolBar homeToolBar;
    /**
     * Host activity captured in onCreate and used for resources, toasts, intents and layout
     * helpers. It is null if the fragment was not attached at that point.
     */
    private Context mContext;
    /**
     * Window of the last scene-create dialog opened from the popup. It is kept so that
     * onConfigurationChanged can reapply its attributes after a rotation or resize.
     */
    private Window dialogWindow;
    private HomeNetworkView noNetworkView;
    /**
     * Time of the last accepted click, in milliseconds. It starts at zero, so the first click
     * always passes isClickAllowed.
     */
    private long lastClickTime;
    /**
     * Keyed by screen class: "pad_port", "pad_land", "big_phone" and "normal". Each margin method
     * overwrites all four keys and then applies the map at once, so every call must fill the map
     * completely before applying it.
     */
    private HashMap<String, int[]> paddingConfigs = new HashMap<String, int[]>(4);
    /**
     * Overwritten by each margin method and read only inside the method that just set it.
     */
    private int[] landscapePadding;
    private int[] normalPadding;
    private HomeGuideDialog lotteryGuide;
    /**
     * Makes refreshLotteryView show the guide at most once per fragment instance. It is set when
     * the guide is shown and never cleared.
     */
    private boolean lotteryGuideShown = false;
    /**
     * Shareable devices captured each time the add popup opens. The popup's add-member item passes
     * this list on to the sharing screen.
     */
    private ArrayList<HiLinkDeviceEntity> deviceList;

    public static HomeLoginFragment newInstance() {
        return new HomeLoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Returns no view when no inflater is given. Otherwise the layout is inflated unattached,
        // because the fragment manager adds it to the container itself.
        if (inflater == null) {
            return null;
        }
        return inflater.inflate(R.layout.fragment_home_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view != null) {
            addDeviceFrameLayout = view.findViewById(R.id.add_device_framelayout);
            addDeviceLayout = view.findViewById(R.id.layout_add_device);
            addDeviceLayout.setOnClickListener(this);
            experienceFrameLayout = view.findViewById(R.id.experience_framelayout);
            experienceLayout = view.findViewById(R.id.layout_experience);
            experienceLayout.setOnClickListener(this);
            loginButton = view.findViewById(R.id.tv_login);
            loginButton.setOnClickListener(this);
            jumpButton = view.findViewById(R.id.tv_jump);
            jumpButton.setOnClickListener(this);
        }

        // Sizes both buttons for the current screen class; onConfigurationChanged repeats this
        // after a configuration change.
        ScreenLayoutUtils.setViewWidthForScreen(loginButton, mContext);
        ScreenLayoutUtils.setViewWidthForScreen(jumpButton, mContext);

        // 没有红外且没有MBB数据时隐藏跳过按钮
        if (!DataBaseApi.isPhoneHasInfared() && !HomeMbbDeviceControlManager.isHomeMbbDataExisted()) {
            jumpButton.setVisibility(View.GONE);
        }
        // Everything from here on uses view without the null check above, so a view must always be
        // supplied.
        homeToolBar = view.findViewById(R.id.home_exp_toolbar);
        addDeviceIcon = view.findViewById(R.id.iv_deviceadd);
        addDeviceIcon.setOnClickListener(this);
        // Tapping the toolbar's home name opens HomeManageActivity with request code 100, but only
        // when logged in. onActivityResult then applies a changed title.
        if (homeToolBar != null) {
            homeToolBar.setHomeToolBarListener(new HomeToolBar.ToolBarListener() {
                @Override
                public void onDebugAddClicked() {}

                @Override
                public void onHomeNameClicked(String tag) {
                    if (HmsAccountManager.isHmsLoggedIn()) {
                        final Intent intent = new Intent(getActivity(), HomeManageActivity.class);
                        intent.putExtra("ADD_HOME", 2);
                        intent.putExtra("KEY_FAMILY_HOME", tag);
                        intent.putExtra("KEY_LOCAL_POSITION", "");
                        startActivityForResult(intent, 100);
                    }
                }
            });
        }
        homeTitleView = view.findViewById(R.id.tv_myhome);
        homeTitleView.setOnClickListener(this);
        homeInfoIcon = view.findViewById(R.id.home_info_icon);
        noNetworkView = view.findViewById(R.id.home_login_nonetwork);
        addDeviceAndTyLayout = view.findViewById(R.id.add_device_and_ty);
        ownerTitleView = view.findViewById(R.id.owner_title_view);
        // setAddDeviceMargins must run after setOwnerTitleMargins. Both rewrite paddingConfigs,
        // and each applies the map immediately after filling it, so each view receives only its
        // own set.
        setOwnerTitleMargins();
        setAddDeviceMargins();
        hmsErrorView = view.findViewById(R.id.loginpage_hmsoginerror_view);
        // Styling runs before the visibility updates. onDragFinished then sets the network and
        // error views, and updateEnvViewVisible picks the controls for the login state.
        refreshStyle();
        onDragFinished();
        updateEnvViewVisible();
        // The guide dialog is built before refreshLotteryView, which may show the guide over the
        // lottery entry. The refreshes on the lines above ran while lotteryView was still null, so
        // they skipped the lottery part.
        lotteryGuide = new HomeGuideDialog(getActivity());
        lotteryView = view.findViewById(R.id.home_login_sign_in_enter);
        refreshLotteryView();
        // The presenter is created last, so every view field is already bound when it starts.
        presenter = new HomeLoginPresenter(this);
        presenter.start();
    }

    /**
     * Gives callers of the listener interface the host activity. It is null while the fragment is
     * detached.
     */
    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Builds the owner title margins for each screen class. In every entry, index 1 (filled from
     * createMarginArray's second argument) puts the title 48 dip below the status bar. Landscape
     * pads get 36 dip sides, big phones 8 dip sides, and normal phones none. Portrait pads keep
     * the default margins for layout type 1, with only index 1 replaced.
     */
    private void setOwnerTitleMargins() {
        landscapePadding =
            ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPx(mContext, 36.0F),
                DisplayUtils2.getStatusBarHeight() + ScreenLayoutUtils.dipToPx(mContext, 48.0F),
                ScreenLayoutUtils.dipToPx(mContext, 36.0F), 0);
        int[] bigPhonePadding = ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPx(mContext, 8.0F),
                DisplayUtils2.getStatusBarHeight() + ScreenLayoutUtils.dipToPx(mContext, 48.0F),
                ScreenLayoutUtils.dipToPx(mContext, 8.0F), 0);
        normalPadding = ScreenLayoutUtils.createMarginArray(0,
                DisplayUtils2.getStatusBarHeight() + ScreenLayoutUtils.dipToPx(mContext, 48.0F), 0, 0);
        int[] padPortDefaultMargins = ScreenLayoutUtils.getDefaultMargins(mContext, 1);
        padPortDefaultMargins[1] = DisplayUtils2.getStatusBarHeight()
                + ScreenLayoutUtils.dipToPx(mContext, 48.0F);
        paddingConfigs.put("pad_port", padPortDefaultMargins);
        paddingConfigs.put("pad_land", landscapePadding);
        paddingConfigs.put("big_phone", bigPhonePadding);
        paddingConfigs.put("normal", normalPadding);
        ScreenLayoutUtils.setViewMarginsFromMap(ownerTitleView, mContext, paddingConfigs);
    }

    private void setAddDeviceMargins() {
        // The landscape side margin is two grid columns plus 24, minus 16. For example, a column
        // width of 40 gives 104, so each side gets 88 before conversion by dipToPxAppContext.
        int magin = ScreenLayoutUtils.getColumnWidth(mContext, 8, 8, 12) * 2 + 24;
        Integer offset = 16;
        float landMargin = magin - 16;
        landscapePadding = ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPxAppContext(landMargin),
                0, ScreenLayoutUtils.dipToPxAppContext(landMargin), 0);
        int[] bigPhonePadding = ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPx(mContext, 8.0F),
                0, ScreenLayoutUtils.dipToPx(mContext, 8.0F), 0);
        normalPadding = ScreenLayoutUtils.createMarginArray(0, 0, 0, 0);
        Map<String, Integer> offsets = new HashMap<String, Integer>(2);
        offsets.put("offset_left", offset);
        offsets.put("offset_right", offset);

        // Portrait pads take margins from the grid helper with left and right offsets of 16. Big
        // phones get 8 dip sides and normal phones none, all with zero top and bottom.
        int[] padPortMargins = ScreenLayoutUtils.computeMarginsFromOffsets(mContext, 1, 6, offsets);
        paddingConfigs.put("pad_port", padPortMargins);
        paddingConfigs.put("pad_land", landscapePadding);
        paddingConfigs.put("big_phone", bigPhonePadding);
        paddingConfigs.put("normal", normalPadding);
        ScreenLayoutUtils.setViewMarginsFromMap(addDeviceAndTyLayout, mContext, paddingConfigs);
    }

    /**
     * On detach, the presenter's onActivityResumed hook is called and the guide dialog's onStop
     * runs.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.onActivityResumed();
        }

        if (lotteryGuide != null) {
            lotteryGuide.onStop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result that carries data is used. Request code 100 comes from both
        // home-name launches.
        if (data == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            boolean isCreated = data.getBooleanExtra("isChange", false);
            final String title = data.getStringExtra("home_string_title");
            // The title changes only when isChange is true and a non-empty home_string_title came
            // back. Even then, setHomeTitle still prefers a stored home_title.
            if (isCreated && !TextUtils.isEmpty(title)) {
                setHomeTitle(data.getStringExtra("home_string_title"));
            }
        }
    }

    /**
     * Debounces taps that fall within 300 ms of the last accepted one. For example, with the last
     * accepted tap at 1000, a tap at 1200 gives 200 and is refused, leaving lastClickTime
     * unchanged; a tap at 1350 gives 350 and is accepted. The icon, the add card and the popup's
     * add item all share this timer.
     */
    private boolean isClickAllowed() {
        long currentClickTime = System.currentTimeMillis();
        long duration = currentClickTime - lastClickTime;
        if (duration < 300L) {
            return false;
        }
        lastClickTime = currentClickTime;
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            Logger.printError(true, TAG, "onClick v is null");
            return;
        }
        // Each case reads the login state afresh, so the outcome follows the stored state at tap
        // time rather than the visible controls.
        switch (v.getId()) {
            case R.id.iv_deviceadd:
                if (isClickAllowed()) {
                    // Any state other than 1 counts as not logged in. That path shows a toast and,
                    // when a network is available, starts the login flow, then returns without
                    // opening the popup.
                    int state = DataBaseApi.getHmsLoginState();
                    // 未登录，弹出登录页面
                    if (1 != state) {
                        if (NetworkUtils2.isNetworkConnected(mContext)) {
                            ToastUtil.showShortToast(mContext, R.string.no_login);
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                HmsAccountManager.startLoginFlow(activity, true);
                            }
                        } else {
                            ToastUtil.showShortToast(mContext, mContext.getString(R.string.msg_no_network));
                        }
                        return;
                    }

                    // The popup is built once and reused on later taps. It dismisses itself
                    // whenever its content loses focus.
                    if (addDevicePopup == null) {
                        View.OnClickListener clickListener = new PopupClickListener();
                        addDevicePopup = new AddDevicePopupWindow(mContext, clickListener);
                        // 设置动画
                        addDevicePopup.setAnimationStyle(R.style.AddPopupAnimation);
                        addDevicePopup.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (!hasFocus) {
                                    addDevicePopup.dismiss();
                                }
                            }
                        });
                    }
                    // The shareable list is read again on every open. When it is null or empty,
                    // the add-member item is greyed out and disabled.
                    deviceList = HiLinkDeviceUtils.getShareableDeviceList();
                    if (deviceList == null || deviceList.isEmpty()) {
                        addDevicePopup.setShareTextColor(mContext, R.color.device_card_name_offline_color_grey);
                        addDevicePopup.addMemberItem.setEnabled(false);
                    } else {
                        addDevicePopup.setShareTextColor(mContext, R.color.black);
                        addDevicePopup.addMemberItem.setEnabled(true);
                    }
                    View addView = addDeviceIcon;
                    View contentView = addDevicePopup.getContentView();
                    int[] location = null;
                    // Right-aligns the popup to the screen. For example, on a 1080 px wide screen
                    // with a popup measured at 400 px, location[0] is 680, and location[1] is the
                    // icon's top edge on screen.
                    if (addView != null && contentView != null) {
                        location = new int[2];
                        int[] addViewLocation = new int[2];
                        addView.getLocationOnScreen(addViewLocation);
                        int containerWidth = CommonLibUtil.getScreenWidth(addView.getContext());
                        // measure(0, 0) passes unspecified measure specs, so the content reports
                        // its natural width before the popup is shown.
                        contentView.measure(0, 0);
                        int popupWidth = contentView.getMeasuredWidth();
                        location[0] = containerWidth - popupWidth;
                        location[1] = addViewLocation[1];
                    } else {
                        Logger.printError(true, TAG, "calculatePopWindowPos anchorView or contentView is null");
                    }

                    // When either view is missing, no location is computed and the popup is not
                    // shown.
                    if (location == null) {
                        Logger.printError(true, TAG, "setAddViewLocation the location is null");
                        return;
                    }
                    // popup window能够获取焦点
                    addDevicePopup.setFocusable(true);
                    addDevicePopup.setBackgroundDrawable(new ColorDrawable(0));
                    // Both offsets are 44 dip. If dipToPx turns that into 132, a location of (680,
                    // 100) is shown at x 548 and y 232.
                    int xOffset = ScreenLayoutUtils.dipToPx(mContext, 44.0F);
                    int yOffset = ScreenLayoutUtils.dipToPx(mContext, 44.0F);
                    int x = location[0] - xOffset;
                    int y = location[1] + yOffset;
                    Logger.printLog(true, TAG, "setAddViewLocation：x = ", x, ",y = ", y);
                    // A BadTokenException from adding the popup window is logged, and the tap then
                    // has no effect.
                    try {
                        addDevicePopup.showAtLocation(addDeviceIcon, Gravity.TOP | Gravity.START, x, y);
                        addDevicePopup.update(x, y, -1, -1, true);
                    }
                    catch (WindowManager.BadTokenException exception) {
                        Logger.printError(true, TAG, "Unable to add window");
                    }
                }
                break;
            case R.id.tv_login:
                Logger.printLog(true,TAG," Account click tv_login");
                // recordHmsLoginError(-9) is called on every login tap, before the state is
                // checked.
                BaseHmsLoginClient.recordHmsLoginError(-9);
                if (DataBaseApi.getHmsLoginState() == 2) {
                    // 正在登录过程中，提示等待
                    ToastUtil.showShortToastById(R.string.IDS_plugin_wifi_close_time_login_watting);
                } else if (!HmsAccountManager.isHmsLoggedIn()) {
                    // 弹出登录页面
                    if (lotteryGuide != null && !lotteryGuide.configured) {
                        presenter.onActivityStopped();
                        LoginReporter.getInstance().startReport(true);
                    } else {
                        Logger.printLog(true,TAG," tv_login unknown branch");
                    }
                } else {
                    Logger.printLog(true,TAG," tv_login unknown branch");
                }
                // When the guide is configured and the user is still logged out, this tap only
                // reports a guide-forward event.
                if (lotteryGuide != null && lotteryGuide.configured && !HmsAccountManager.isHmsLoggedIn()) {
                    BiEventReporter2.reportUserGuideForward("home_unlogin", "login");
                }
                break;
            case R.id.tv_jump:
                // 跳转到首页面板
                EventBus.post(new EventBus.Event2("change_to_home_fragment"));
                // With infrared available, login_later is also stored as "true" in internal
                // storage.
                if (DataBaseApi.isPhoneHasInfared()) {
                    DataBaseApi.setInternalStorage("login_later", "true");
                }
                break;
            case R.id.layout_add_device:
                Logger.printLog(true, TAG, " Account click layout_add_device");
                // 登录过程中，禁止添加设备
                if (DataBaseApi.getHmsLoginState() == 2) {
                    ToastUtil.showAppShortToast(BaseUtil2.getString(R.string.IDS_plugin_wifi_close_time_login_watting));
                    break;
                }
                // 未登陆，弹出登录框
                if (!HmsAccountManager.isHmsLoggedIn()) {
                    addDeviceRequested = true;
                    presenter.onActivityStopped();
                    break;
                }
                if (isClickAllowed()) {
                    AddDeviceDispatcher.dispatchAddDevice(getActivity());
                }
                break;
            case R.id.layout_experience:
                // type stays "HomeLoginFragment" unless the guide is configured. Only that default
                // case reports the device-duration event; the guide case reports a forward event
                // keyed by login state instead.
                String type = "HomeLoginFragment";
                if (lotteryGuide != null && lotteryGuide.configured) {
                    if (HmsAccountManager.isHmsLoggedIn()) {
                        BiEventReporter2.reportUserGuideForward("home_login_without_dev", "virtual");
                    } else {
                        BiEventReporter2.reportUserGuideForward("home_unlogin", "virtual");
                    }
                    type = "BI_NEW_USER_GUIDE";
                }
                if (TextUtils.equals(type, "HomeLoginFragment")) {
                    BiEventReporter2.reportIntelligentDeviceDuration(0, "", new JSONArray(), type);
                }
                // The tap is dropped while the host activity reports no focus, after the events
                // above have already been reported.
                if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
                    Logger.debug(true, TAG, "isCurrentActivityHasFocus is false");
                    break;
                }
                // The experience screen is started by class name, and only when the guide is not
                // configured.
                if (lotteryGuide != null && !lotteryGuide.configured) {
                    AppStoreNavigator.startActivityByName(mContext, "com.huawei.smarthome.experience.ExperienceActivity");
                }
                break;
            case R.id.tv_myhome:
                // Same launch as the toolbar's home-name tap, passing the current title text as
                // the home name.
                if (homeTitleView != null && HmsAccountManager.isHmsLoggedIn()) {
                    final Intent intent = new Intent(getActivity(), HomeManageActivity.class);
                    intent.putExtra("ADD_HOME", 2);
                    intent.putExtra("KEY_FAMILY_HOME", homeTitleView.getText());
                    intent.putExtra("KEY_LOCAL_POSITION", "");
                    startActivityForResult(intent, 100);
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDragRestored() {
        updateEnvViewVisible();
    }

    /**
     * Sets control visibility for the three login states. For example, state 2 hides the toolbar,
     * shows the login button with the logging-in text, keeps the card visible and shows the jump
     * button only with infrared. The method returns early while homeToolBar is unbound, such as
     * before onViewCreated.
     */
    public final void updateEnvViewVisible() {
        // 未登录状态，显示登录页面，不显示首页header
        if (homeToolBar == null) {
            Logger.printLog(true, TAG, "updateEnvViewVisible: mToolBar is null");
            return;
        }

        int state = DataBaseApi.getHmsLoginState();
        // Logged in: the toolbar and the info icon replace the login button, the card and the jump
        // button, and the lottery entry decides its own visibility.
        if (state == 1) {
            loginButton.setVisibility(View.INVISIBLE);
            homeToolBar.setVisibility(View.VISIBLE);
            if (homeTitleView != null) {
                homeTitleView.setVisibility(View.VISIBLE);
            }
            addDeviceAndTyLayout.setVisibility(View.GONE);
            jumpButton.setVisibility(View.GONE);
            if (lotteryView != null) {
                refreshLotteryView();
            }
            if (homeInfoIcon != null) {
                homeInfoIcon.setVisibility(View.VISIBLE);
            }
        }
        else if (state == 2) {
            loginButton.setText(R.string.smarthome_home_fragment_logging_in_1);
            loginButton.setVisibility(View.VISIBLE);
            homeToolBar.setVisibility(View.GONE);
            if (homeTitleView != null) {
                homeTitleView.setVisibility(View.VISIBLE);
            }
            addDeviceAndTyLayout.setVisibility(View.VISIBLE);
            if (DataBaseApi.isPhoneHasInfared()) {
                jumpButton.setVisibility(View.VISIBLE);
            }
            if (lotteryView != null) {
                lotteryView.setVisibility(View.GONE);
            }
            if (homeInfoIcon != null) {
                homeInfoIcon.setVisibility(View.GONE);
            }
        }
        else {
            loginButton.setText(R.string.smarthome_home_fragment_login);
            loginButton.setVisibility(View.VISIBLE);
            homeToolBar.setVisibility(View.GONE);
            if (homeTitleView != null) {
                homeTitleView.setVisibility(View.VISIBLE);
            }
            if (lotteryView != null) {
                lotteryView.setVisibility(View.GONE);
            }
            addDeviceAndTyLayout.setVisibility(View.VISIBLE);
            if (DataBaseApi.isPhoneHasInfared() || HomeMbbDeviceControlManager.isHomeMbbDataExisted()) {
                if (jumpButton != null) {
                    jumpButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (jumpButton != null) {
                    jumpButton.setVisibility(View.GONE);
                }
            }
            if (homeInfoIcon != null) {
                homeInfoIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onDragAborted() {
        if (hmsErrorView == null) {
            return;
        }
        hmsErrorView.post(new Runnable() {
            @Override
            public void run() {
                Context context = BaseUtil2.getAppContext();
                if (NetworkUtil.isShowNoNetwork(context)) {
                    hmsErrorView.setVisibility(View.GONE);
                }
                else {
                    hmsErrorView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public final void onDragStarted() {
        Logger.printLog(true, TAG, "updateLotteryStatus");
        if (lotteryView == null) {
            Logger.printLog(true, TAG, "mLotteryFrameLayout is null");
            return;
        }
        lotteryView.post(new Runnable() {
            @Override
            public void run() {
                refreshLotteryView();
            }
        });
    }

    @Override
    public final void onDragPrepare() {
        final String cUG = DataBaseApi.getInternalStorage("home_title");
        if (ownerTitleView == null) {
            return;
        }
        ownerTitleView.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(cUG)) {
                    setHomeTitle(cUG);
                } else if (homeTitleView == null || mContext == null) {
                    return;
                } else {
                    String title = DataBaseApi.getInternalStorage("home_title");
                    if (!TextUtils.isEmpty(title)) {
                        homeTitleView.setText(title);
                        return;
                    }
                    HmsLoginInfoTable info = DataBaseApi.getHmsLoginInfo();
                    if (info != null) {
                        String name = info.getDisplayName();
                        String accountName = info.getAccountName();
                        // A display name of the same length as the account name is blanked when
                        // every character matches or is "*". For example, account "abc123" with
                        // display "ab***3" gives "", which leads to the default title. Display
                        // "Alice1" differs at index 0, the loop breaks, and the name is kept.
                        if (!TextUtils.isEmpty(accountName)) {
                            if (!TextUtils.isEmpty(name) && name.length() == accountName.length()) {
                                final String post = "*";
                                int size = name.length();
                                for (int i = 0; i < size; i++) {
                                    String displayNamePiece = name.substring(i, i + 1);
                                    String accountNamePiece = accountName.substring(i, i + 1);
                                    if (TextUtils.equals(displayNamePiece, accountNamePiece) || TextUtils.equals(displayNamePiece, post)) {
                                        if (i == size - 1) {
                                            name = "";
                                        }
                                    }
                                    else {
                                        break;
                                    }
                                }
                            }
                        }
                        else {
                            // With no account name, the display name is dropped and the default
                            // title is used.
                            name = "";
                        }
                        setHomeTitle(name);
                    }
                    else {
                        // Without any login info, the default title string is shown.
                        String myHome = mContext.getString(R.string.smarthome_home_fragment_my_ailife);
                        homeTitleView.setText(myHome);
                    }
                }
            }
        });
    }

    /**
     * A stored home_title always wins over userName. Otherwise a non-empty userName is formatted
     * into member_home_name using Locale.ROOT, and a null or empty one gives the default title.
     */
    private void setHomeTitle(String userName) {
        if (homeTitleView == null || mContext == null) {
            return;
        }
        String title = DataBaseApi.getInternalStorage("home_title");
        if (!TextUtils.isEmpty(title)) {
            homeTitleView.setText(title);
            return;
        }
        if (!TextUtils.isEmpty(userName)) {
            String name = mContext.getString(R.string.member_home_name);
            homeTitleView.setText(String.format(Locale.ROOT, name, userName));
        } else {
            String myHome = mContext.getString(R.string.smarthome_home_fragment_my_ailife);
            homeTitleView.setText(myHome);
        }

    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A missing key reads as 0. When the position is invalid, the method returns without
        // restyling. refreshStyle itself indexes by HomeWallpaperManager.currentPosition, not by
        // this restored value.
        int wallpaperPosition = savedInstanceState.getInt("wallpaper_position");
        // 壁纸变换的时候，变换文字颜色，状态栏颜色
        if (!HomeWallpaperManager.getInstance().isValidPosition(wallpaperPosition)) {
            Logger.printError(true, "get wallpaper position is wrong!");
            return;
        }
        refreshStyle();
    }

    /**
     * Each wallpaper resource array is indexed by currentPosition when it is in range, and by 0
     * otherwise. Dark mode then replaces the pick with a fixed resource for the title colour, the
     * jump button text and the info icon.
     */
    private void refreshStyle() {
        int[] textColorIds = HomeWallpaperManager.getInstance().getTextColorIds();
        boolean isIndexValid = HomeWallpaperManager.isInRange(HomeWallpaperManager.currentPosition, textColorIds.length);
        boolean isStatusBarBlack = false;
        final int colorId = isIndexValid ? textColorIds[HomeWallpaperManager.currentPosition] : textColorIds[0];
        int colorResourceId = DarkModeUtils.isDarkMode() ? R.color.emui_color_text_primary : colorId;
        int color = ContextCompat.getColor(mContext, colorResourceId);
        if (homeTitleView != null) {
            homeTitleView.setTextColor(color);
        }
        if (noNetworkView != null) {
            noNetworkView.setStyle();
        }
        if (homeToolBar != null) {
            homeToolBar.setStyle();
        }
        if (hmsErrorView != null) {
            hmsErrorView.setStyle();
        }
        if (jumpButton != null) {
            int[] jumpTextColorIds = HomeWallpaperManager.getJumpButtonColorIds();
            final int textColor = HomeWallpaperManager.isInRange(HomeWallpaperManager.currentPosition, jumpTextColorIds.length)
                    ? jumpTextColorIds[HomeWallpaperManager.currentPosition] : jumpTextColorIds[0];
            int buttonTextColor = DarkModeUtils.isDarkMode() ? R.color.common_emui_text_primary_activated_color : textColor;
            jumpButton.setTextColor(ContextCompat.getColor(mContext, buttonTextColor));
        }
        if (homeInfoIcon != null) {
            int[] narrowIconIds = HomeWallpaperManager.getNarrowIconIds();
            final int imageId = HomeWallpaperManager.isInRange(HomeWallpaperManager.currentPosition, narrowIconIds.length)
                    ? narrowIconIds[HomeWallpaperManager.currentPosition] : narrowIconIds[0];
            int narrowIconRes = DarkModeUtils.isDarkMode() ? R.drawable.ic_narrow_white : imageId;
            homeInfoIcon.setImageResource(narrowIconRes);
        }
        // A style other than 1 makes the status bar black, but only outside dark mode. For
        // example, with styles {1, 0} and position 1, the style is 0, so light mode gets a black
        // status bar and dark mode does not.
        int[] statusBarStyles = HomeWallpaperManager.getStyleIds();
        int style = HomeWallpaperManager.isInRange(HomeWallpaperManager.currentPosition, statusBarStyles.length)
                ? statusBarStyles[HomeWallpaperManager.currentPosition] : statusBarStyles[0];
        boolean isStyleBlack = style != 1;
        if (!DarkModeUtils.isDarkMode()) {
            isStatusBarBlack = isStyleBlack;
        }
        if (getActivity() != null) {
            StatusBarHelper.getInstance().setTranslucentWindows(getActivity(), isStatusBarBlack);
        }
    }

    @Override
    public final void invalidate() {
        if (addDeviceFrameLayout != null) {
            addDeviceFrameLayout.invalidate();
        }
        if (experienceFrameLayout != null) {
            experienceFrameLayout.invalidate();
        }
    }

    @Override
    public final void onDragFinished() {
        if (noNetworkView != null) {
            Context context = BaseUtil2.getAppContext();
            boolean isShowNoNet = NetworkUtil.isShowNoNetwork(context);
            if (!isShowNoNet) {
                noNetworkView.setVisibility(View.GONE);
            }
            else {
                noNetworkView.setVisibility(View.VISIBLE);
            }

            if (HmsAccountManager.isHmsLoggedIn() || isShowNoNet) {
                if (hmsErrorView != null) {
                    hmsErrorView.setVisibility(View.GONE);
                }
            }
        }
        updateAddDeviceLayout();
        refreshLotteryView();
    }

    /**
     * Records the login flag on the guide. It then rebuilds the guide on the toolbar's message
     * queue: it is stopped, re-initialised with five anchor views in a fixed order, and resumed.
     * homeToolBar must be bound, because the post goes through it.
     */
    public final void setLoginState(boolean isLogin) {
        if (lotteryGuide != null) {
            lotteryGuide.mIsLogin = isLogin;
            homeToolBar.post(new Runnable() {
                @Override
                public void run() {
                    lotteryGuide.onStop();
                    List<View> viewList = new ArrayList<View>(5);
                    viewList.add(homeToolBar.getIvAddDeviceView());
                    viewList.add(experienceFrameLayout);
                    viewList.add(loginButton);
                    viewList.add(addDeviceFrameLayout);
                    viewList.add(lotteryView);
                    lotteryGuide.init(getActivity(), viewList.toArray(new View[5]));
                    lotteryGuide.onResume();
                }
            });
        }
    }

    /**
     * Pins the add-device layout to root_view on all four sides with a top margin of 64 dip,
     * rounded. For example, density 2.75 gives 176.5, which becomes 176 px. Without a context, the
     * top margin is -1. Nothing changes when convertTo returns no ConstraintLayout params.
     */
    private void updateAddDeviceLayout() {
        if (addDeviceAndTyLayout != null) {
            ConstraintLayout.LayoutParams layoutParams =
                    ObjectConverter.convertTo(addDeviceAndTyLayout.getLayoutParams(), ConstraintLayout.LayoutParams.class);
            if (layoutParams == null) {
                return;
            }

            layoutParams.topToTop = R.id.root_view;
            layoutParams.leftToLeft = R.id.root_view;
            layoutParams.rightToRight = R.id.root_view;
            layoutParams.bottomToBottom = R.id.root_view;
            int top = -1;
            if (mContext != null) {
                float density = mContext.getResources().getDisplayMetrics().density;
                top = (int) (density * 64.0F + 0.5F);
            }
            layoutParams.setMargins(0, top, 0, 0);
            addDeviceAndTyLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.printLog(true, TAG, " onPause");
        // Dismisses the add popup so it is not left showing while the fragment is paused.
        if (addDevicePopup != null && addDevicePopup.isShowing()) {
            addDevicePopup.dismiss();
        }
    }

    /**
     * The checks run in order: global region and no network each hide the entry. Next, a sign task
     * with a current count of zero or less shows the sign-in title and returns. Then a finished
     * score task shows the signed title. Any other case hides the entry.
     */
    private void refreshLotteryView() {
        Logger.printLog(true, TAG, "checkRefreshLotteryView()");
        if (lotteryView == null) {
            Logger.printLog(true, TAG, "mLotteryFrameLayout is null");
            return;
        }
        if (CustCommUtil.isGlobalRegion()) {
            Logger.printLog(true, TAG, "overseas version screening lottery entrance is false");
            lotteryView.setVisibility(View.GONE);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            Logger.printLog(true, TAG, "hideLotteryView isNetworkAvailable is false");
            lotteryView.setVisibility(View.GONE);
            return;
        }

        TaskQueryEntity taskQueryEntity = LotteryStorage.getSignTask();
        if (taskQueryEntity != null) {
            Logger.printLog(true, TAG, "checkRefreshLotteryView() getStatus = ", taskQueryEntity.getStatus(),
                    " getCurrentNum = ", taskQueryEntity.getCurrentNum());
            if (taskQueryEntity.getCurrentNum() <= 0) {
                lotteryView.setVisibility(View.VISIBLE);
                TextView lotteryTitleView = lotteryView.findViewById(R.id.sign_in_title_text);
                lotteryTitleView.setText(R.string.sign_in_collar_beans);
                if (lotteryGuide != null && !lotteryGuideShown) {
                    Logger.printLog(true, TAG, "show lottery guide");
                    lotteryGuideShown = true;
                    // The guide is shown here and in the finished-task branch at most once in
                    // total, because both branches share lotteryGuideShown.
                    lotteryGuide.show(lotteryView);
                }
                return;
            }
        }

        if (LotteryStorage.hasFinishedScoreTask()) {
            lotteryView.setVisibility(View.VISIBLE);
            TextView lotteryTitleView = lotteryView.findViewById(R.id.sign_in_title_text);
            lotteryTitleView.setText(R.string.signed_collar_beans);
            if (lotteryGuide != null && !lotteryGuideShown) {
                lotteryGuideShown = true;
                lotteryGuide.show(lotteryView);
            }
        } else {
            lotteryView.setVisibility(View.GONE);
            // Hiding the entry also hides the guide, but only if the guide was shown before.
            if (lotteryGuide != null && lotteryGuideShown) {
                lotteryGuide.hideLotteryGuide();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A scene dialog that may still be open is re-laid out for the new configuration. Margins
        // and button widths are then recomputed for the new screen class.
        if (dialogWindow != null) {
            ScreenLayoutUtils.setDialogAttributes(dialogWindow, mContext);
        }

        setOwnerTitleMargins();
        setAddDeviceMargins();
        ScreenLayoutUtils.setViewWidthForScreen(loginButton, mContext);
        ScreenLayoutUtils.setViewWidthForScreen(jumpButton, mContext);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Shows the guide whenever the fragment becomes visible while the lottery entry is
        // visible, regardless of lotteryGuideShown. lotteryView is still null if this runs before
        // the view is created.
        if (isVisibleToUser && lotteryView != null && lotteryView.getVisibility() == View.VISIBLE) {
            if (lotteryGuide != null) {
                lotteryGuide.show(lotteryView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String loggerTag = TAG;
        Object[] objects = {"onResume"};
        // Writes "onResume" to both the log and the log file, then re-applies visibility so the
        // controls follow the login state stored at resume time.
        Logger.writeLog(loggerTag, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(loggerTag, objects);
        updateEnvViewVisible();
    }

    /**
     * Handles taps on the add popup's items. As an inner class, it shares the fragment's context,
     * click debounce and deviceList.
     */
    final class PopupClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view == null) {
                Logger.printError(true, TAG, "onClick view is null");
                return;
            }

            switch (view.getId()) {
                case R.id.tv_add_device:
                    // 添加设备
                    if (isClickAllowed()) {
                        AddDeviceDispatcher.dispatchAddDevice(getActivity());
                    }
                    break;
                case R.id.tv_add_ifttt:
                    // 自动化
                    if (SceneRecommendHelper.isProgressComplete()) {
                        ToastUtil.showShortToast(getActivity(),
                            getString(R.string.scenemgr_ui_sdk_scene_num_limit));
                        return;
                    }
                    if (getActivity() == null) {
                        Logger.printError(true, TAG, "getActivity return null");
                        return;
                    }
                    SceneCreateDialog sceneCreateDialog = new SceneCreateDialog(getActivity());
                    dialogWindow = sceneCreateDialog.getWindow();
                    sceneCreateDialog.show();
                    break;
                case R.id.connected_to_third:
                    // 第三方接入
                    ThirdPartyAccountManager.setEntrance("upperRightAddShare");
                    ThirdPartyManager.startThirdPartyManagerActivity(mContext);
                    break;
                case R.id.tv_add_member:
                    // 添加家庭成员
                    if (deviceList != null && !deviceList.isEmpty()) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, SharedDeviceSelectActivity.class);
                        intent.putExtra("deviceList", deviceList);
                        intent.putExtra("from", "MainActivity");
                        startActivity(intent);
                    } else {
                        Logger.printError(true, TAG, "No devices to share.");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
