/*
 * Shows the devices linked to a third-party account and lets the user add devices, read the
 * service terms or unlink the account. On each resume, and on retry, it asks
 * ThirdPartyAccountManager to register and return the account's devices and stores them in a
 * shared copy-on-write list. If every device already has a local DeviceNodeTable, it shows the
 * list at once. Otherwise it downloads missing profiles in the background and lets ActivityHandler
 * check again about one and two seconds later. showViewState switches among the loading, list,
 * empty and retry panels. Tapping a device goes through onResult to DeviceGroupManager. Unlinking
 * runs a confirm dialog, then a progress dialog and the unbind request, then closes the screen.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AppContextHolder;
import cafebabe.BackgroundExecutor;
import cafebabe.DeviceConfigManager;
import cafebabe.DeviceGroupManager;
import cafebabe.DisplayUtils2;
import cafebabe.EventBus;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.NavigationBarObserver;
import cafebabe.ObjectConverter;
import cafebabe.RequestCallback;
import cafebabe.ResultCallback3;
import cafebabe.SafeHandler;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TermsPopupWindow;
import cafebabe.ThirdAuthExpiryDialogs;
import cafebabe.ThirdPartyAccountManager;
import cafebabe.ThirdPartyBindStateUpdater;
import cafebabe.ThirdPartyInfoHolder;
import cafebabe.ThirdPartyManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdPartyDevice;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdPartyShowItem;
import com.huawei.smarthome.mine.thirdparty.ui.adapter.ThirdDeviceListAdapter;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ThirdDeviceActivity extends BaseActivity
    implements View.OnClickListener, ResultCallback3, NavigationBarObserver.NavigationBarListener {
    static final String TAG = ThirdDeviceActivity.class.getSimpleName();
    private LinearLayout bindFailRetryContent;
    private HwAppBar appBar;
    private FrameLayout loadingLayout;
    private LinearLayout noDeviceContent;
    private RelativeLayout deviceCountLayout;
    private TermsPopupWindow moreMenuPopup;
    Handler mHandler;
    List<ThirdPartyDevice> thirdPartyDevices;
    ThirdPartyInfoHolder thirdPartyInfo;
    private long lastDeviceChangeTime = 0;
    private boolean backToMain = false;
    ThirdDeviceListAdapter adapter;
    TextView deviceCountText;
    private LinearLayout deviceListContent;
    private RelativeLayout rootLayout;
    private Dialog unbindDialog;
    Dialog loadingDialog = null;
    private HwButton unbindButton;
    /**
     * Handles the more-menu items. The terms item opens ThirdServiceTermsActivity for this
     * account. The supported-devices item opens the supported list in browse mode (false). The
     * popup is dismissed after any tap, including ids neither branch matches.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            int id = view.getId();
            if (id != R.id.ll_service_terms) {
                if (id == R.id.ll_support_device) {
                    ThirdDeviceActivity.this.openSupportDevices(false);
                }
            } else {
                ThirdDeviceActivity activity = ThirdDeviceActivity.this;
                Intent intent = new Intent(activity, ThirdServiceTermsActivity.class);
                ThirdPartyInfoHolder info = activity.thirdPartyInfo;
                // Sends only the id; the receiving screen looks the account up again. An empty
                // string is sent when the holder carries no inner info.
                intent.putExtra("thirdPartyId", info.thirdPartyInfo == null ? "" : info.thirdPartyInfo.getThirdPartyId());
                activity.startActivity(intent);
            }
            if (ThirdDeviceActivity.this.moreMenuPopup != null) {
                ThirdDeviceActivity.this.moreMenuPopup.dismiss();
            }
        }
    };

    /**
     * Registered as the adapter's item click listener in initView, so result is expected to be a
     * ThirdPartyShowItem. A null item is ignored; any other type would fail the cast.
     */
    @Override
    public final void onResult(int errorCode, String msg, Object result) {
        ThirdPartyShowItem item = (ThirdPartyShowItem) result;
        if (item != null) {
            String deviceId = item.getDeviceId();
            DeviceNodeTable findDeviceById = DeviceGroupManager.getInstance().findDeviceById(deviceId);
            // The device is known to the account but not yet in the local device tables, so it
            // cannot be controlled yet. The timestamp is updated on every miss, even when nothing
            // is posted, so the window counts from the last miss. For example, misses at 0 s, 6 s
            // and 12 s post only at 0 s, because each later gap is under 10000 ms.
            if (findDeviceById == null) {
                long currentTime = System.currentTimeMillis();
                long interval = currentTime - this.lastDeviceChangeTime;
                this.lastDeviceChangeTime = currentTime;
                // ask for a device data refresh at most once every 10 seconds
                if (interval >= 10000) {
                    EventBus.post(new EventBus.Event2("devices_changed"));
                    EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                }
                Logger.printLog(true, TAG, "deviceNodeTable is null");
                ToastUtil.showAppShortToast(getString(R.string.smarthome_third_devices_data_downloading_retry_later));
                return;
            }
            // Opening a device clears its new-device flag and asks for a group sync and a widget
            // refresh for that id, so the new marker goes away elsewhere too.
            if (findDeviceById.isNewDevice()) {
                findDeviceById.setIsNewDevice(false);
                DeviceGroupManager.getInstance().syncGroups();
                EventBus.post(new EventBus.Event2("device_widget_refresh", deviceId));
            }
            DeviceGroupManager.getInstance().onItemControlClick(findDeviceById);
        }
    }

    /**
     * Runs the delayed readiness checks posted after a device query. It goes through SafeHandler,
     * which passes the activity into handleMessage.
     */
    static final class ActivityHandler extends SafeHandler<ThirdDeviceActivity> {
        ActivityHandler(ThirdDeviceActivity thirdDeviceActivity) {
            super(thirdDeviceActivity);
        }

        @Override
        public final void handleMessage(ThirdDeviceActivity thirdDeviceActivity, Message message) {
            if (thirdDeviceActivity == null || message == null) {
                return;
            }
            Logger.printLog(true, ThirdDeviceActivity.TAG, "handleMessage : ", Integer.valueOf(message.what));
            int what = message.what;
            // 100: first readiness check, 101: show the list after one more refresh request
            if (what != 100) {
                if (what != 101) {
                    return;
                }
            } else if (!thirdDeviceActivity.checkDeviceNodeTableAllReady()) {
                EventBus.post(new EventBus.Event2("devices_changed"));
                EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                if (thirdDeviceActivity.mHandler != null) {
                    thirdDeviceActivity.mHandler.sendEmptyMessageDelayed(101, 1000);
                    return;
                }
                return;
            }
            thirdDeviceActivity.showDeviceList();
        }
    }

    /**
     * Opens this screen for one account. Null arguments do nothing. Only the account id is passed,
     * so backToMain keeps its default of false, and onCreate finishes the screen if the id no
     * longer resolves to an account.
     */
    public static void start(ThirdPartyInfoHolder thirdPartyInfoHolder, Context context) {
        if (thirdPartyInfoHolder == null || context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), ThirdDeviceActivity.class.getName());
        intent.putExtra("thirdPartyId",
            thirdPartyInfoHolder.thirdPartyInfo == null ? "" : thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId());
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_third_device_list);
        // initIntentData must succeed before initView because it sets thirdPartyInfo, the device
        // list and the handler. Calling finish() inside onCreate makes Android skip onStart and
        // onResume, so onResume never runs against views that were not set up.
        if (CustCommUtil.isGlobalRegion() || !initIntentData()) {
            finish();
        } else {
            initView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the loading panel before the query. The same request and callback are repeated in
        // the retry branch of onClick, so changes to one usually belong in both.
        showViewState(1);
        ThirdPartyAccountManager.registerDiscoveredDevices(this.thirdPartyInfo, new RequestCallback() {
            @Override
            public final void onRequestFailure(int i, Object obj) {
                Logger.printLog(true, ThirdDeviceActivity.TAG, "queryThirdDevices onRequestFailure : ", Integer.valueOf(i));
                onQueryDevicesFailed(i);
            }

            @Override
            public final void onRequestSuccess(int i, Object obj) {
                Logger.printLog(true, ThirdDeviceActivity.TAG, "queryThirdDevices onRequestSuccess");
                if (obj instanceof List) {
                    // The previous query's devices are cleared before the new ones are added. A
                    // non-list result is ignored and leaves the loading panel visible.
                    ThirdDeviceActivity.this.thirdPartyDevices.clear();
                    List<ThirdPartyDevice> devices = ObjectConverter.convertToList(obj, ThirdPartyDevice.class);
                    if (devices != null) {
                        ThirdDeviceActivity.this.thirdPartyDevices.addAll(devices);
                    }
                    // An empty result, including one that failed conversion, is treated like the
                    // 1001 error, so the empty-state panel is shown.
                    if (ThirdDeviceActivity.this.thirdPartyDevices.isEmpty()) {
                        onQueryDevicesFailed(1001);
                        return;
                    }
                    // Missing tables trigger a background profile download plus the first delayed
                    // check (message 100). showDeviceList then runs from ActivityHandler instead
                    // of here.
                    if (!checkDeviceNodeTableAllReady()) {
                        downloadMissingDeviceProfiles();
                        ThirdDeviceActivity.this.mHandler.sendEmptyMessageDelayed(100, 1000);
                        return;
                    }
                    showDeviceList();
                }
            }
        });
    }

    /**
     * Margins, dialog sizes, padding and button width all depend on the screen, so they are
     * recomputed here. The popup is dismissed and dropped so the next right-icon tap builds a
     * fresh one.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateRootMargin();
        updateDialog(this.loadingDialog);
        updateDialog(this.unbindDialog);
        ScreenLayoutUtils.setViewPaddingDefault(this.appBar);
        ScreenLayoutUtils.updateViewMarginByOffset(this.deviceCountLayout, 0);
        ScreenLayoutUtils.setViewWidthForScreen(this.unbindButton, this);
        this.adapter.notifyDataSetChanged();
        PopupWindow popupWindow = this.moreMenuPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        this.moreMenuPopup = null;
    }

    /**
     * Resolves the account from the thirdPartyId extra. It returns false when there is no intent
     * or the id is unknown, and each caller then finishes the screen. Each successful call
     * replaces the device list and the handler.
     */
    private boolean initIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        this.thirdPartyInfo = ThirdPartyManager.getThirdPartyInfoById(intent.getStringExtra("thirdPartyId"));
        if (this.thirdPartyInfo == null) {
            return false;
        }
        this.backToMain = intent.getBooleanExtra("backToMain", false);
        // Copy-on-write because the background profile download iterates this list while the main
        // thread may clear and refill it. Its iterators work on a snapshot, so they never throw
        // ConcurrentModificationException.
        this.thirdPartyDevices = new CopyOnWriteArrayList<>();
        this.mHandler = new ActivityHandler(this);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set through the backToMain extra. After the normal back handling, it brings the main
        // activity to the front. CLEAR_TOP with SINGLE_TOP reuses the existing main instance and
        // removes the activities above it.
        if (this.backToMain) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClassName(this, "com.huawei.smarthome.activity.MainActivity");
            startActivity(intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so initIntentData reads the new extras instead of the
        // launching intent.
        setIntent(intent);
        if (!initIntentData()) {
            finish();
        } else {
            initView();
        }
    }

    /**
     * Binds views and listeners. It may run again from onNewIntent, so each step has to be safe to
     * repeat.
     */
    private void initView() {
        if (this.thirdPartyInfo == null) {
            finish();
            return;
        }
        this.appBar = (HwAppBar) findViewById(R.id.third_device_bar);
        this.appBar.setTitle(this.thirdPartyInfo.thirdPartyInfo == null ? "" : this.thirdPartyInfo.thirdPartyInfo.getBrandName());
        this.appBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_color_text_primary));
        this.appBar.setRightIconImage(R.drawable.common_appbar_more);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                ThirdDeviceActivity.this.finish();
            }

            @Override
            public final void onRightIconClick() {
                ThirdDeviceActivity thirdDeviceActivity = ThirdDeviceActivity.this;
                // The popup is created lazily and kept until a configuration change clears it.
                if (thirdDeviceActivity.moreMenuPopup == null) {
                    thirdDeviceActivity.moreMenuPopup = new TermsPopupWindow(thirdDeviceActivity.popupClickListener, thirdDeviceActivity);
                }
                HwAppBar hwAppBar = thirdDeviceActivity.appBar;
                if (hwAppBar != null) {
                    TermsPopupWindow termsPopupWindow = thirdDeviceActivity.moreMenuPopup;
                    View rightImageView = hwAppBar.getRightImageView();
                    if (rightImageView != null) {
                        View contentView = termsPopupWindow.getContentView();
                        if (contentView != null) {
                            Context appContext = AppContextHolder.getAppContext();
                            if (appContext == null) {
                                return;
                            }
                            int[] location = new int[2];
                            rightImageView.getLocationOnScreen(location);
                            contentView.measure(0, 0);
                            termsPopupWindow.setFocusable(true);
                            termsPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                            // Picks the gap between the popup and the screen edge by mScreenWidth
                            // thresholds of 840, 600, 470 and 360, with 10 dip as the fallback.
                            // For example, an mScreenWidth of 500 falls to cs_19_dp.
                            int dimensionPixelSize = termsPopupWindow.mScreenWidth >= 840 ? AppContextHolder.getDimensionPixelSize(R.dimen.cs_42_5_dp) : termsPopupWindow.mScreenWidth >= 600 && ScreenLayoutUtils.isMateX() ? AppContextHolder.getDimensionPixelSize(R.dimen.cs_26_dp) : termsPopupWindow.mScreenWidth >= 600 ? AppContextHolder.getDimensionPixelSize(R.dimen.cs_26_dp) : termsPopupWindow.mScreenWidth > 470 ? AppContextHolder.getDimensionPixelSize(R.dimen.cs_19_dp) : termsPopupWindow.mScreenWidth > 360 ? AppContextHolder.getDimensionPixelSize(R.dimen.cs_18_dp) : ScreenLayoutUtils.dipToPxAppContext(10.0f);
                            // At mScreenWidth of 600 or more, the popup's own mWidth is used.
                            // Below that, the width is the one measured from the content view.
                            int measuredWidth = termsPopupWindow.mScreenWidth >= 600 ? termsPopupWindow.mWidth : contentView.getMeasuredWidth();
                            int edgeMargin = AppContextHolder.getScreenInfo().edgeMargin;
                            // In left-to-right layouts the popup is pushed right so its right edge
                            // sits the gap plus edgeMargin from the screen's right edge. For
                            // example, screen 1080, gap 50, width 400 and edgeMargin 48 give
                            // totalWidth 498 and offsetX 582; if totalWidth exceeds the screen, it
                            // stays at 0. In right-to-left layouts the same gap is measured from
                            // the left instead.
                            int totalWidth = dimensionPixelSize + measuredWidth + edgeMargin;
                            int appBarHeight = ScreenLayoutUtils.dipToPx(appContext, 56.0f);
                            int screenWidth = CommonLibUtil.getScreenWidth(rightImageView.getContext());
                            int offsetX;
                            if (LanguageUtils.isRtlLanguage()) {
                                offsetX = dimensionPixelSize + edgeMargin;
                            } else if (screenWidth > totalWidth) {
                                offsetX = screenWidth - totalWidth;
                            } else {
                                offsetX = 0;
                            }
                            // Places the popup 56 dip below the top of the more icon, which is the
                            // app bar height used here.
                            int offsetY = location[1] + appBarHeight;
                            try {
                                termsPopupWindow.showAtLocation(rightImageView, 8388659, offsetX, offsetY);
                                // Re-applies the position and width after showing. A height of -1
                                // tells PopupWindow.update to keep the current height.
                                termsPopupWindow.update(offsetX, offsetY, measuredWidth, -1, true);
                            } catch (WindowManager.BadTokenException exception) {
                                Logger.error(true, TermsPopupWindow.TAG, "Unable to show window");
                            }
                        }
                    }
                }
            }
        });
        this.rootLayout = (RelativeLayout) findViewById(R.id.activity_third_device_list);
        updateRootMargin();
        // Removing before adding keeps a single registration when initView runs again from
        // onNewIntent. onDestroy removes it again.
        NavigationBarObserver.getInstance().mListeners.remove(this);
        NavigationBarObserver.getInstance().mListeners.add(this);
        findViewById(R.id.add_device_1).setOnClickListener(this);
        findViewById(R.id.add_device_2).setOnClickListener(this);
        findViewById(R.id.fail_retry_click_text).setOnClickListener(this);
        // With no secondaryCode the add-device entries are hidden, so the support list can then
        // only be reached in browse mode from the more menu.
        if (TextUtils.isEmpty(this.thirdPartyInfo.secondaryCode)) {
            findViewById(R.id.add_device_1).setVisibility(View.GONE);
            findViewById(R.id.add_device_2).setVisibility(View.GONE);
        }
        HwRecyclerView hwRecyclerView = (HwRecyclerView) findViewById(R.id.rv_third_device_list);
        hwRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new ThirdDeviceListAdapter();
        hwRecyclerView.setAdapter(this.adapter);
        this.deviceCountText = (TextView) findViewById(R.id.tv_device_count);
        this.deviceListContent = (LinearLayout) findViewById(R.id.ll_device_list_content);
        this.bindFailRetryContent = (LinearLayout) findViewById(R.id.bind_device_fail_retry_content);
        this.noDeviceContent = (LinearLayout) findViewById(R.id.no_device_content);
        this.loadingLayout = (FrameLayout) findViewById(R.id.loading_third_device_fl);
        this.deviceCountLayout = (RelativeLayout) findViewById(R.id.ll_device_count);
        this.unbindButton = (HwButton) findViewById(R.id.bt_jd_unbind_button);
        this.unbindButton.setOnClickListener(this);
        updateRootViewMarginDefault(findViewById(R.id.activity_third_device_list));
        // Item taps in the list are delivered to this activity's onResult.
        this.adapter.onItemClickListener = this;
        ScreenLayoutUtils.setViewPaddingDefault(this.appBar);
        ScreenLayoutUtils.updateViewMarginByOffset(this.deviceCountLayout, 0);
        ScreenLayoutUtils.setViewWidthForScreen(this.unbindButton, this);
    }

    /**
     * Shows one content state: 1 loading, 2 device list, 4 no device, 8 query failure.
     */
    final void showViewState(int i) {
        // For example, state 8 hides loading, list, empty and count views and shows only the retry
        // panel. The device count bar stays visible only for states 1 and 2.
        boolean isCountVisible = true;
        this.loadingLayout.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        this.deviceListContent.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
        this.bindFailRetryContent.setVisibility(i == 8 ? View.VISIBLE : View.GONE);
        this.noDeviceContent.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
        RelativeLayout relativeLayout = this.deviceCountLayout;
        if (!(i == 1 || i == 2)) {
            isCountVisible = false;
        }
        relativeLayout.setVisibility(isCountVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Three actions: the add buttons open the supported-devices list in add mode, the unbind
        // button asks for confirmation, and the retry text repeats the device query. Other ids
        // fall through and do nothing.
        if (id != R.id.add_device_1 && id != R.id.add_device_2) {
            if (id != R.id.bt_jd_unbind_button) {
                if (id == R.id.fail_retry_click_text) {
                    showViewState(1);
                    ThirdPartyAccountManager.registerDiscoveredDevices(this.thirdPartyInfo, new RequestCallback() {
                        @Override
                        public final void onRequestFailure(int i, Object obj) {
                            Logger.printLog(true, ThirdDeviceActivity.TAG, "queryThirdDevices onRequestFailure : ", Integer.valueOf(i));
                            onQueryDevicesFailed(i);
                        }

                        @Override
                        public final void onRequestSuccess(int i, Object obj) {
                            Logger.printLog(true, ThirdDeviceActivity.TAG, "queryThirdDevices onRequestSuccess");
                            if (obj instanceof List) {
                                ThirdDeviceActivity.this.thirdPartyDevices.clear();
                                List<ThirdPartyDevice> devices = ObjectConverter.convertToList(obj, ThirdPartyDevice.class);
                                if (devices != null) {
                                    ThirdDeviceActivity.this.thirdPartyDevices.addAll(devices);
                                }
                                if (ThirdDeviceActivity.this.thirdPartyDevices.isEmpty()) {
                                    onQueryDevicesFailed(1001);
                                    return;
                                }
                                if (!checkDeviceNodeTableAllReady()) {
                                    downloadMissingDeviceProfiles();
                                    ThirdDeviceActivity.this.mHandler.sendEmptyMessageDelayed(100, 1000);
                                    return;
                                }
                                showDeviceList();
                            }
                        }
                    });
                    return;
                }
                return;
            } else if (this.loadingLayout.getVisibility() == 0) {
                ToastUtil.showShortToastById(R.string.feedback_loading);
                return;
            } else if (this.thirdPartyInfo != null) {
                // Builds a cancelable confirmation naming the brand. Cancel only closes the
                // dialog; the release button calls startUnbind. The dialog is kept in unbindDialog
                // so later code can dismiss it.
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.mMessage = getString(R.string.smarthome_unbind_notice_new, new Object[]{
                    this.thirdPartyInfo.thirdPartyInfo == null ? "" : this.thirdPartyInfo.thirdPartyInfo.getBrandName()});
                builder.mIsCancelable = true;
                builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
                CustomDialog.Builder cancelBuilder = builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        ThirdDeviceActivity.this.dismissUnbindDialog();
                    }
                });
                cancelBuilder.negativeTextColor = R.color.emui_feed_botton_color;
                cancelBuilder.mPositiveButtonColor = R.color.smarthome_color_error;
                cancelBuilder.positiveTextColor = R.color.smarthome_color_error;
                CustomDialog.Builder releaseBuilder = cancelBuilder.setPositiveButton(R.string.smarthome_release, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        ThirdDeviceActivity.this.startUnbind();
                    }
                });
                Dialog dialog;
                if (TextUtils.equals("", "choose")) {
                    dialog = releaseBuilder.create();
                } else {
                    dialog = releaseBuilder.create();
                }
                this.unbindDialog = dialog;
                dialog.show();
            }
        } else {
            openSupportDevices(true);
        }
    }

    /**
     * Closes the confirmation, then shows a non-cancelable progress dialog unless one is already
     * showing or the activity is finishing. The unbind request is sent in every case.
     */
    private void startUnbind() {
        dismissUnbindDialog();
        Dialog dialog = this.loadingDialog;
        if ((dialog == null || !dialog.isShowing()) && !isFinishing()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mMessage = AppContextHolder.getString(R.string.IDS_common_loading_label);
            builder.mStyle = CustomDialog.Style.PROGRESS;
            builder.mIsCancelable = false;
            Dialog progressDialog;
            if (TextUtils.equals("", "choose")) {
                progressDialog = builder.create();
            } else {
                progressDialog = builder.create();
            }
            this.loadingDialog = progressDialog;
            progressDialog.show();
        }
        ThirdPartyAccountManager.unbindAccount(this.thirdPartyInfo, new RequestCallback() {
            @Override
            public final void onRequestFailure(int i, Object obj) {
                dismissLoadingDialog();
                Logger.printLog(true, ThirdDeviceActivity.TAG, "unbind third account fail");
                // An authorization error shows the expiry dialog instead of the generic failure
                // toast; both paths close the progress dialog first.
                if (ThirdPartyBindStateUpdater.isAuthErrorCode(i)) {
                    ThirdAuthExpiryDialogs.showExpiryDialog(ThirdDeviceActivity.this, ThirdDeviceActivity.this.thirdPartyInfo);
                    return;
                }
                ToastUtil.showShortToastById(R.string.smarthome_third_account_unbind_fail_retry_later);
            }

            @Override
            public final void onRequestSuccess(int i, Object obj) {
                dismissLoadingDialog();
                // FALSE means the screen just closes after a successful unbind; the bind screen is
                // not opened.
                exitAfterUnbind(Boolean.FALSE);
            }
        });
    }

    /**
     * Safe to call when no dialog exists. The reference is cleared so startUnbind can create a new
     * one next time.
     */
    private void dismissLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            this.loadingDialog = null;
        }
    }

    /**
     * needRebind is unboxed, so it must not be null. TRUE opens the bind screen for the same
     * account before this one finishes.
     */
    private void exitAfterUnbind(Boolean needRebind) {
        if (needRebind) {
            Intent intent = new Intent(this, ThirdAccountBindActivity.class);
            intent.putExtra("thirdPartyId",
                this.thirdPartyInfo.thirdPartyInfo == null ? "" : this.thirdPartyInfo.thirdPartyInfo.getThirdPartyId());
            startActivity(intent);
        }
        finish();
    }

    private void onQueryDevicesFailed(int errorCode) {
        // The authorization check comes first, so an auth code shows the retry panel plus the
        // expiry dialog. Any other code except 1001 shows the retry panel with a toast.
        if (ThirdPartyBindStateUpdater.isAuthErrorCode(errorCode)) {
            showViewState(8);
            ThirdAuthExpiryDialogs.showExpiryDialog(this, this.thirdPartyInfo);
            return;
        }
        // 1001 means the account has no devices
        if (errorCode != 1001) {
            showViewState(8);
            ToastUtil.showShortToastById(R.string.smarthome_third_devices_query_fail);
            return;
        }
        showViewState(4);
    }

    /**
     * Checks every non-null device against the local tables and copies each table's new flag onto
     * the device. Devices without a table are marked new and make the result false. Null entries
     * are skipped, and an empty list returns true.
     */
    boolean checkDeviceNodeTableAllReady() {
        boolean isAllReady = true;
        for (ThirdPartyDevice device : this.thirdPartyDevices) {
            if (device != null) {
                DeviceNodeTable table = DeviceGroupManager.getInstance().findDeviceById(device.getDevId());
                if (table == null) {
                    device.setNewDevice(true);
                    isAllReady = false;
                    continue;
                }
                device.setNewDevice(table.isNewDevice());
            }
        }
        Logger.printLog(true, TAG, "checkDeviceNodeTableAllReady : ", isAllReady);
        return isAllReady;
    }

    /**
     * Runs off the main thread. Each distinct product id is handled once, and a version refresh is
     * requested only for products with no stored profile. For example, three devices of product A
     * and one of product B refresh at most A and B once each.
     */
    private void downloadMissingDeviceProfiles() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                List<String> productIds = new ArrayList<>(10);
                for (ThirdPartyDevice thirdPartyDevice : thirdPartyDevices) {
                    if (thirdPartyDevice != null && thirdPartyDevice.getDevInfo() != null) {
                        String productId = thirdPartyDevice.getDevInfo().getProductId();
                        if (!productIds.contains(productId)) {
                            productIds.add(productId);
                            if (!DeviceProfileManager.hasDeviceProfile(productId)) {
                                DeviceConfigManager.refreshDeviceVersion(productId);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Replaces the adapter's items with the current devices and passes autoFlag as needSetRoom
     * before notifying. The count text uses the plural resource with the size as both the quantity
     * and the argument, so 3 devices pick the form for 3 and show 3.
     */
    void showDeviceList() {
        showViewState(2);
        ThirdDeviceListAdapter listAdapter = this.adapter;
        List<ThirdPartyDevice> devices = this.thirdPartyDevices;
        boolean autoFlag = this.thirdPartyInfo.autoFlag;
        if (devices != null) {
            listAdapter.needSetRoom = autoFlag;
            listAdapter.items.clear();
            for (ThirdPartyDevice device : devices) {
                listAdapter.addDevice(device);
            }
            listAdapter.notifyDataSetChanged();
        }
        int size = this.thirdPartyDevices.size();
        this.deviceCountText.setText(getResources().getQuantityString(
            R.plurals.smarthome_smarthome_device_groupbean_status_normal, size, Integer.valueOf(size)));
    }

    /**
     * z is true from the add-device buttons and false from the more menu's supported-devices item.
     * It is sent as the is_add_device extra together with the account id.
     */
    private void openSupportDevices(boolean z) {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), ThirdSupportDevicesActivity.class.getName());
        intent.putExtra("is_add_device", z);
        intent.putExtra("thirdPartyId",
            this.thirdPartyInfo.thirdPartyInfo == null ? "" : this.thirdPartyInfo.thirdPartyInfo.getThirdPartyId());
        startActivity(intent);
    }

    /**
     * A null dialog is only logged. Otherwise the dialog is dismissed if showing, and the
     * reference is cleared so a new confirmation can be built next time.
     */
    final void dismissUnbindDialog() {
        Dialog dialog = this.unbindDialog;
        if (dialog == null) {
            Logger.printLog(true, TAG, "doDestroyUnBindAlertDialog mUnbindAlertDialog == null");
            return;
        }
        if (dialog.isShowing()) {
            this.unbindDialog.dismiss();
        }
        this.unbindDialog = null;
    }

    @Override
    public void onDestroy() {
        // Dismisses a still-showing confirmation before the window goes away. The observer
        // registration is also removed so the shared NavigationBarObserver stops calling back into
        // this activity.
        Dialog dialog = this.unbindDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                this.unbindDialog.dismiss();
            }
            this.unbindDialog = null;
        }
        NavigationBarObserver.getInstance().mListeners.remove(this);
        super.onDestroy();
    }

    @Override
    public final void onShowUp() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ThirdDeviceActivity.this.updateRootMargin();
            }
        });
    }

    @Override
    public final void onHide() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ThirdDeviceActivity.this.updateRootMargin();
            }
        });
    }

    /**
     * The top margin is the status bar height. The bottom margin is the navigation bar height, or
     * 0 while the bar is hidden. If the root view's layout params are not RelativeLayout params,
     * nothing changes. rootLayout must already be bound by initView.
     */
    private void updateRootMargin() {
        ViewGroup.LayoutParams layoutParams = this.rootLayout.getLayoutParams();
        RelativeLayout.LayoutParams params;
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            params = (RelativeLayout.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        if (params != null) {
            params.topMargin = DisplayUtils2.getStatusBarHeightFromActivity(this);
            NavigationBarObserver.getInstance();
            params.bottomMargin = !NavigationBarObserver.isNavigationHide() ? DisplayUtils2.getNavigationBarHeight() : 0;
            this.rootLayout.requestLayout();
        }
    }

    /**
     * Returns the one fixed region code "ZH" for this screen.
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
