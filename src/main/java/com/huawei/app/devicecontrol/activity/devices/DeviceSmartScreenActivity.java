/*
 * Drives the control page for a screen device. It inflates one content view, styles its cards and
 * turns taps into control commands sent through sendControlAction. getService hands out an empty
 * entity for each service type, and putService applies the filled entity. Device state sets
 * mCurrentState and the power, input and microphone looks; the capability report sets version; the
 * input report sets inputInterface and the selected row. Volume commands pass through a Handler
 * that holds back values sent within INTERVAL of the last send, keeping only the latest. The input
 * and download dialogs report back through the DeviceDialogListener callbacks.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil2;
import cafebabe.CurrentDeviceHolder;
import cafebabe.DeviceControlPresenter;
import cafebabe.DeviceFacade;
import cafebabe.FeedbackPlayer;
import cafebabe.HashUtils2;
import cafebabe.InputSourceAdapter;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.RemoteControlManager;
import cafebabe.RemoteControlReporter;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ThreadUtils;
import cafebabe.TimedRunnable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.homevision.activity.RemoteControlActivity;
import com.huawei.homevision.data.HomeVisionCapabilityEntity;
import com.huawei.homevision.data.HomeVisionControlEntity;
import com.huawei.homevision.data.HomeVisionEntity;
import com.huawei.homevision.data.HomeVisionInputEntity;
import com.huawei.homevision.data.HomeVisionMicrophoneEnity;
import com.huawei.homevision.dialog.DeviceHomeVisionDialog;
import com.huawei.homevision.view.CardLayout;
import com.huawei.iotplatform.security.common.crypto.OpenSslUtil;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 智慧屏设备界面
 */
public class DeviceSmartScreenActivity extends BaseDeviceActivity implements DeviceHomeVisionDialog.DeviceDialogListener {
    /**
     * Message code that reopens the volume send window and sends any held volume value. It is
     * posted INTERVAL after each send, and finishPage sends it at once.
     */
    private static final int CHECK_EXIT = 111;

    /**
     * Message code for one tap on the low-volume card. The handler cancels any repeat task and
     * sends a volume value of 1.
     */
    private static final int VOLUME_ONE = 999;

    /**
     * Message code for one tap on the high-volume card. The handler cancels any repeat task and
     * sends a volume value of 0.
     */
    private static final int VOLUME_ZERO = 777;

    /**
     * Message code for a long press on the high-volume card. It starts a task that sends volume 0
     * every 200 ms while the card stays pressed.
     */
    private static final int VOLUME_UP_LONG_PRESSED = 666;

    /**
     * Message code for a long press on the low-volume card. It starts the matching repeat task
     * that sends volume 1.
     */
    private static final int VOLUME_DOWN_LONG_PRESSED = 888;

    /**
     * Length in milliseconds of the window after a volume send. During this window, further volume
     * values are held rather than sent.
     */
    private static final int INTERVAL = 2000;

    static final String TAG = DeviceSmartScreenActivity.class.getSimpleName();

    /**
     * One dialog is reused for both the input source list and the download prompt. Its view type
     * is switched before each show, and this activity is its listener.
     */
    DeviceHomeVisionDialog dialog;

    private RelativeLayout fittingsLayout;

    private ImageView powerIcon;

    private TextView statusText;

    private ImageView statusImage;

    private ImageView inputImage;

    private ImageView microphoneImage;

    private TextView inputTextExtra;

    private TextView microphoneText;

    private TextView microphoneTextExtra;

    /**
     * Created in init, but attached to the dialog's list only when the input card is tapped. Its
     * selectedPosition follows the device's reported input.
     */
    private InputSourceAdapter inputSourceAdapter;

    private RelativeLayout upArea;

    private LinearLayout buttonRow;

    /**
     * Row of the current input source, or -1 until the first input report arrives. putService sets
     * it, and the input dialog selects it when shown.
     */
    private int selectedInputIndex = -1;

    /**
     * Bound to the looper of the thread that constructs the activity. Every volume and CHECK_EXIT
     * message and both long-press repeat tasks run through it, so the throttle state in
     * VolumeMessageHandler is only touched on that thread.
     */
    Handler handler = new Handler(new VolumeMessageHandler());

    private RelativeLayout detailsPage;

    private RelativeLayout tipPage;

    private TextView tipTextOne;

    private TextView tipTextTwo;

    private TextView tipTextThree;

    private CardLayout powerButton;

    private CardLayout moreLayout;

    private CardLayout controllerLayout;

    private CardLayout volumeLowLayout;

    private CardLayout inputLayout;

    private CardLayout volumeHighLayout;

    private CardLayout microphoneLayout;

    private CardLayout statusBarLayout;

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at run time, so a checked
     * exception passes through unchanged. The RuntimeException return type lets callers write
     * throw rethrowUnchecked(...) so the compiler treats the branch as ending; the method itself
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
            throws T {
        throw (T)thrown;
    }

    /**
     * Input source id sent by onSwitchSignalConfirm, or -1 until one is reported. Both the device
     * report in putService and the user's choice in onItemSelected overwrite it, so confirming
     * without picking a row resends the last reported id.
     */
    private int inputInterface = -1;

    /**
     * Capability version from the device, set in putService. While it is 0, the power, volume and
     * input cards refuse to act.
     */
    int version = 0;

    /**
     * Whether the spread-screen offsets are currently applied. It makes apply and restore each run
     * once per change, so the 16 dp offsets are never added twice.
     */
    private boolean isScreenSpread = false;

    /**
     * Root view shared by initView and initContentView. Whichever runs first inflates it, so both
     * work on one instance.
     */
    private View mContentView;

    /**
     * Binds and styles the views and pushes the top area and the tip page below the status bar.
     * The tip page and the details page live in the same content view; finish switches between
     * them.
     */
    @Override
    protected final void initView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.device_smart_screen_layout, null);
        }
        updateRootViewMargin(mContentView, 0, 0);
        updateRootViewMargin(mTitle, 0, 0);
        setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.home_vision_background), true);
        detailsPage = mContentView.findViewById(R.id.home_vision_details_page);
        tipPage = mContentView.findViewById(R.id.home_vision_tip_page);
        fittingsLayout = mContentView.findViewById(R.id.smart_screen_fittings);

        // The same radius, white background and shadow values are repeated for each card here and
        // in init. The power button uses larger shadow values and its own colours.
        statusBarLayout = mContentView.findViewById(R.id.smart_screen_status_bar);
        statusBarLayout.setViewRadius(ScreenLayoutUtils.dipToPxAppContext(8.0f));
        statusBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.home_vision_white));
        statusBarLayout.setShadowsParams(ScreenLayoutUtils.dipToPxAppContext(6.0f), 0,
            ScreenLayoutUtils.dipToPxAppContext(3.0f), ContextCompat.getColor(this,
            R.color.home_vision_view_shadow_color));

        moreLayout = mContentView.findViewById(R.id.smart_screen_more_play);
        moreLayout.setViewRadius(ScreenLayoutUtils.dipToPxAppContext(8.0f));
        moreLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.home_vision_white));
        moreLayout.setShadowsParams(ScreenLayoutUtils.dipToPxAppContext(6.0f), 0,
            ScreenLayoutUtils.dipToPxAppContext(3.0f), ContextCompat.getColor(this,
            R.color.home_vision_view_shadow_color));
        moreLayout.setMaskColor(ContextCompat.getColor(this, R.color.home_vision_black_5_alpha));
        controllerLayout = mContentView.findViewById(R.id.smart_screen_controller);
        controllerLayout.setViewRadius(ScreenLayoutUtils.dipToPxAppContext(8.0f));
        controllerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.home_vision_white));
        controllerLayout.setShadowsParams(ScreenLayoutUtils.dipToPxAppContext(6.0f), 0,
            ScreenLayoutUtils.dipToPxAppContext(3.0f), ContextCompat.getColor(this,
            R.color.home_vision_view_shadow_color));
        controllerLayout.setMaskColor(ContextCompat.getColor(this, R.color.home_vision_black_5_alpha));
        powerButton = mContentView.findViewById(R.id.smart_screen_power_button);
        powerButton.setBackgroundColor(ContextCompat.getColor(this, R.color.home_vision_power_view_open_color));
        powerButton.setShadowsParams(ScreenLayoutUtils.dipToPxAppContext(8.0f), 0,
            ScreenLayoutUtils.dipToPxAppContext(4.0f), ContextCompat.getColor(this,
            R.color.home_vision_power_view_shadow_color));
        powerButton.setBackgroundStyle(1);
        powerIcon = mContentView.findViewById(R.id.smart_screen_power_button_ice);
        statusText = mContentView.findViewById(R.id.smart_screen_status);
        statusImage = mContentView.findViewById(R.id.smart_screen_binary_image);
        upArea = mContentView.findViewById(R.id.smart_screen_up_area);
        // The top margin is set, not added, to mStatusBarHeight, so running initView again leaves
        // the same margin. Params that are not margin params are wrapped first.
        ViewGroup.LayoutParams upAreaParams = upArea.getLayoutParams();
        ViewGroup.MarginLayoutParams marginsParams;
        if (upAreaParams instanceof ViewGroup.MarginLayoutParams) {
            marginsParams = (ViewGroup.MarginLayoutParams) upAreaParams;
        } else {
            marginsParams = new ViewGroup.MarginLayoutParams(upAreaParams);
        }
        marginsParams.setMargins(0, mStatusBarHeight, 0, 0);
        upArea.setLayoutParams(marginsParams);

        ViewGroup.LayoutParams tipPageParams = tipPage.getLayoutParams();
        ViewGroup.MarginLayoutParams marginsParams2;
        if (tipPageParams instanceof ViewGroup.MarginLayoutParams) {
            marginsParams2 = (ViewGroup.MarginLayoutParams) tipPageParams;
        } else {
            marginsParams2 = new ViewGroup.MarginLayoutParams(tipPageParams);
        }
        marginsParams2.setMargins(0, mStatusBarHeight, 0, 0);
        tipPage.setLayoutParams(marginsParams2);

        setTitleBackgroundColor(ContextCompat.getColor(this, R.color.home_vision_background));

        tipTextOne = mContentView.findViewById(R.id.homevision_tip_text_1);
        tipTextTwo = mContentView.findViewById(R.id.homevision_tip_text_2);
        tipTextThree = mContentView.findViewById(R.id.homevision_tip_text_3);
        // Each tip string receives its step number through a format placeholder. Locale.ENGLISH
        // keeps the digit formatting independent of the device language.
        tipTextOne.setText(String.format(Locale.ENGLISH, getString(R.string.homevision_device_remote_tip_1), 1));
        tipTextTwo.setText(String.format(Locale.ENGLISH, getString(R.string.homevision_device_remote_tip_2), 2));
        tipTextThree.setText(String.format(Locale.ENGLISH, getString(R.string.homevision_device_remote_tip_3), 3));
        if (mTitle != null) {
            mTitle.setBackVisible(View.VISIBLE);
        }
        mTitle.setSmartScreenTitleSize(24.0f);
    }

    /**
     * Called only for configuration changes the activity declares it handles. The spread offsets
     * are rechecked here without the views being rebuilt.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"onConfigurationChanged"}, "|"));
        super.onConfigurationChanged(newConfig);
        updateScreenSpreadState();
    }

    /**
     * After base creation, applies the spread offsets if the screen is already spread, then posts
     * the first property request.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        updateScreenSpreadState();
        // Posting defers the request until after onCreate returns. The request is only made when
        // the presenter is a DeviceControlPresenter, and its result goes to the presenter's status
        // callback rather than back here.
        mBaseHandler.post(new Runnable() {
            /**
             * 首次刷新
             */
            @Override
            public final void run() {
                if (mPresenter instanceof DeviceControlPresenter) {
                    DeviceControlPresenter deviceControlPresenter = (DeviceControlPresenter) mPresenter;
                    String homeId = deviceControlPresenter.mDeviceInfo.getHomeId();
                    DeviceFacade.getInstance();
                    DeviceFacade.getDeviceProperty(true, homeId, deviceControlPresenter.mDeviceView.getDeviceId_2(),
                        deviceControlPresenter.mStatusCallback);
                }
            }
        });
    }

    /**
     * Calls to finish first close the tip page. When the title's other title view is visible, the
     * details page is shown again, the other title is switched off and the activity stays open;
     * only otherwise does the activity finish.
     */
    @Override
    public void finish() {
        if (mTitle != null) {
            NewCustomTitle newCustomTitle = mTitle;
            boolean isOtherTitleVisible = false;
            // A visibility of 0 is View.VISIBLE.
            if (newCustomTitle.otherTitleView != null && newCustomTitle.otherTitleView.getVisibility() == 0) {
                isOtherTitleVisible = true;
            }
            if (isOtherTitleVisible) {
                if (mTitle != null) {
                    detailsPage.setVisibility(View.VISIBLE);
                    tipPage.setVisibility(View.GONE);
                    mTitle.setOtherTitle(false, R.string.homevision_device_remote_tip_title);
                }
                return;
            }
        }
        super.finish();
    }

    /**
     * Runs the base refresh, then finishes through the base finish, so the tip-page check in this
     * class's finish is not applied. The isFinishing guard avoids a second finish call.
     */
    @Override
    public final void refreshView() {
        super.refreshView();
        if (!isFinishing()) {
            super.finish();
        }
    }

    /**
     * Acts only when the spread state from ScreenLayoutUtils differs from the stored flag. Going
     * from unspread to spread adds the offsets, spread to unspread removes them, and a repeated
     * report of the same state does nothing.
     */
    private void updateScreenSpreadState() {
        if (ScreenLayoutUtils.isScreenSpreaded(this) && !isScreenSpread) {
            isScreenSpread = true;
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"Screen Spread true"}, "|"));
            applyScreenSpreadPadding();
        }
        if ((!ScreenLayoutUtils.isScreenSpreaded(this)) && isScreenSpread) {
            isScreenSpread = false;
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"Screen Spread false"}, "|"));
            restoreScreenPadding();
        }
    }

    /**
     * Adds 16 dp to the left and right padding of the content view and title, and widens the gaps
     * around the cards. restoreScreenPadding subtracts every value here again, so the two must
     * change together. It dereferences the card fields, so init must have assigned them.
     */
    private void applyScreenSpreadPadding() {
        mContentView.setPadding(mContentView.getPaddingLeft() + ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(),
                16.0f),
            mContentView.getPaddingTop(),
            mContentView.getPaddingRight() + ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 16.0f),
            mContentView.getPaddingBottom());
        mTitle.setPadding(mTitle.getPaddingLeft() + ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 16.0f),
            mTitle.getPaddingTop(),
            mTitle.getPaddingRight() + ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 16.0f),
            mTitle.getPaddingBottom());
        // The controller and low-volume cards get 4 dp more top margin and 2 dp more right margin.
        // The input and high-volume cards get 2 dp left and 4 dp top. The more and microphone
        // cards get 4 dp top only.
        adjustMargins(controllerLayout, 0, ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f),
            ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 2.0f));
        adjustMargins(volumeLowLayout, 0, ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f),
            ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 2.0f));
        adjustMargins(inputLayout, ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 2.0f),
            ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f), 0);
        adjustMargins(volumeHighLayout, ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 2.0f),
            ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f), 0);
        adjustMargins(moreLayout, 0, ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f), 0);
        adjustMargins(microphoneLayout, 0, ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f), 0);
    }

    /**
     * Exact inverse of applyScreenSpreadPadding: each padding and margin delta is the same value
     * negated. A spread followed by an unspread returns every view to its starting offsets.
     */
    private void restoreScreenPadding() {
        mContentView.setPadding(mContentView.getPaddingLeft() - ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(),
                16.0f),
            mContentView.getPaddingTop(),
            mContentView.getPaddingRight() - ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 16.0f),
            mContentView.getPaddingBottom());
        mTitle.setPadding(mTitle.getPaddingLeft() - ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 16.0f),
            mTitle.getPaddingTop(),
            mTitle.getPaddingRight() - ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 16.0f),
            mTitle.getPaddingBottom());
        adjustMargins(controllerLayout, 0, -ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f),
            -ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 2.0f));
        adjustMargins(volumeLowLayout, 0, -ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f),
            -ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 2.0f));
        adjustMargins(inputLayout, -ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 2.0f),
            -ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f), 0);
        adjustMargins(volumeHighLayout, -ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 2.0f),
            -ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f), 0);
        adjustMargins(moreLayout, 0, -ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f), 0);
        adjustMargins(microphoneLayout, 0, -ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4.0f), 0);
    }

    /**
     * Adds the given deltas to the view's current left, top and right margins and leaves the
     * bottom margin as it is. For example, a left margin of 10 px with delta 6 becomes 16, and a
     * later call with -6 restores 10. Params that are not margin params are wrapped in new margin
     * params before being set back.
     */
    private static void adjustMargins(View view, int left, int top, int right) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginsParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginsParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginsParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        marginsParams.setMargins(marginsParams.leftMargin + left, marginsParams.topMargin + top,
            marginsParams.rightMargin + right, marginsParams.bottomMargin + 0);
        view.setLayoutParams(marginsParams);
    }

    /**
     * Builds the title bar from a builder with only its style set.
     */
    @Override
    protected final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.EMUI_TEEN;
        return builder.build();
    }

    /**
     * Creates the dialog and wires every card's tap handling. It also looks up the input,
     * microphone and volume cards, so those fields stay null until it runs.
     */
    @Override
    protected final void init() {
        OpenSslUtil.init(this);
        dialog = new DeviceHomeVisionDialog(this, R.style.Custom_Dialog_Style);
        dialog.listener = this;

        // 跳转到智慧屏app
        moreLayout.setOnClickListener(new View.OnClickListener() {
            /**
             * 点击事件
             *
             * @param view  为View
             */
            @Override
            public final void onClick(View view) {
                // A tap on the more card calls a reflectively resolved static method with a
                // package name. A true result opens a view intent carrying the encoded device id.
                // A false result shows either a toast or the download dialog, depending on
                // CustCommUtil.
                try {
                    boolean checkResult;
                    try {
                        Object[] packageArgs = {"com.huawei.hdpartner"};
                        checkResult = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u017f\u0456", String.class).invoke(null, packageArgs);
                    } catch (Throwable exception) {
                        // Method.invoke wraps a failure of the called method in an exception whose
                        // cause is the original error. Taking the cause rethrows that error; any
                        // other failure is rethrown as it is.
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exception;
                    }
                    if (checkResult) {
                        // The device id is needed for the intent, so the tap does nothing while
                        // mDeviceInfo is null.
                        if (mDeviceInfo == null) {
                            return;
                        }
                        final Object[] writeLogInfos = {"jump to Screen app"};
                        Logger.writeLog(TAG, Logger.joinLogParts(writeLogInfos, "|"));
                        Logger.writeLogFile(TAG, writeLogInfos);
                        Intent intent;

                        try {
                            // The devid parameter is the encodeSha256 result of the device id,
                            // URL-encoded as UTF-8. An encoding exception only logs and abandons
                            // the tap.
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "smarthome://screen-companion.example?devid="
                                    + URLEncoder.encode(HashUtils2.encodeSha256(mDeviceInfo.getDeviceId()), "utf-8")));

                        } catch (UnsupportedEncodingException ex) {
                            Logger.error(TAG, "URL encode error!");
                            return;
                        }

                        // NEW_TASK with CLEAR_TOP starts the target in a task of its own and
                        // clears activities above an existing instance. A missing handler is only
                        // logged.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException notFoundException) {
                            Logger.printError(true, TAG, "Not Find Smart Screen!");
                        }
                        Logger.debug(true, TAG, "jump to Screen app finish");
                    } else if (CustCommUtil.isAppDownloadDisabled()) {
                        ToastUtil.showShortToastById(R.string.package_not_installed);
                    } else {
                        dialog.setViewType(DeviceHomeVisionDialog.ViewType.DOWNLOAD_NOTIFY_MODE);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    }
                } catch (Throwable thrown) {
                    // Any checked exception from the reflective call leaves the tap handler
                    // unwrapped through rethrowUnchecked.
                    throw rethrowUnchecked(thrown);
                }
            }
        });

        // 跳转到遥控器界面
        controllerLayout.setOnClickListener(new View.OnClickListener() {
            /**
             * 点击事件
             *
             * @param view  为View
             */
            @Override
            public final void onClick(View view) {
                final Object[] writeLogInfos = {"go to DeviceTVActivity"};
                Logger.writeLog(TAG, Logger.joinLogParts(writeLogInfos, "|"));
                Logger.writeLogFile(TAG, writeLogInfos);
                // The device is stored in CurrentDeviceHolder before the remote control page
                // starts in single-task mode. No extras are passed.
                CurrentDeviceHolder.setCurrentDevice(mDeviceInfo);
                ActivityStackManager.getInstance().startSingleTaskActivity(DeviceSmartScreenActivity.this,
                    RemoteControlActivity.class.getName(), null);
            }
        });
        RemoteControlReporter.init(this);

        // 开关电视
        powerButton.setOnClickListener(new View.OnClickListener() {
            /**
             * 点击事件
             *
             * @param view  为View
             */
            @Override
            public final void onClick(View view) {
                // Unlike the volume and input cards, the power card checks version before power
                // state. When the device is on, it sends switch with on set to 0. When it is off,
                // it only shows a tip, so this card can turn the device off but not on.
                if (version == 0) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                        getString(R.string.homevision_device_version_too_old));
                    return;
                }
                Map<String, Integer> params = new HashMap<>(1);
                if (mCurrentState) {
                    params.put("on", 0);
                    sendControlAction("switch", params);
                } else {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                        getString(R.string.homevision_device_open_tip));
                }
            }
        });
        CurrentDeviceHolder.setCurrentDevice(mDeviceInfo);
        inputTextExtra = mContentView.findViewById(R.id.smart_screen_input_text_extra);
        inputImage = mContentView.findViewById(R.id.smart_screen_input_img);
        inputLayout = mContentView.findViewById(R.id.smart_screen_input);
        inputLayout.setViewRadius(ScreenLayoutUtils.dipToPxAppContext(8.0f));
        inputLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.home_vision_white));
        inputLayout.setShadowsParams(ScreenLayoutUtils.dipToPxAppContext(6.0f), 0,
            ScreenLayoutUtils.dipToPxAppContext(3.0f), ContextCompat.getColor(this,
            R.color.home_vision_view_shadow_color));
        inputLayout.setMaskColor(ContextCompat.getColor(this, R.color.home_vision_black_5_alpha));

        inputSourceAdapter = new InputSourceAdapter();
        inputLayout.setOnClickListener(new InputSourceClickListener());
        microphoneLayout = mContentView.findViewById(R.id.smart_screen_microphone);
        microphoneLayout.setViewRadius(ScreenLayoutUtils.dipToPxAppContext(8.0f));
        microphoneLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.home_vision_white));
        microphoneLayout.setShadowsParams(ScreenLayoutUtils.dipToPxAppContext(6.0f), 0,
            ScreenLayoutUtils.dipToPxAppContext(3.0f), ContextCompat.getColor(this,
            R.color.home_vision_view_shadow_color));
        microphoneLayout.setMaskColor(ContextCompat.getColor(this, R.color.home_vision_black_5_alpha));
        buttonRow = mContentView.findViewById(R.id.button_row_four);
        microphoneText = mContentView.findViewById(R.id.smart_screen_microphone_text);
        microphoneTextExtra = mContentView.findViewById(R.id.smart_screen_microphone_text_extra);
        microphoneImage = mContentView.findViewById(R.id.smart_screen_microphone_img);
        volumeHighLayout = mContentView.findViewById(R.id.smart_screen_volume_high);
        volumeHighLayout.setViewRadius(ScreenLayoutUtils.dipToPxAppContext(8.0f));
        volumeHighLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.home_vision_white));
        volumeHighLayout.setShadowsParams(ScreenLayoutUtils.dipToPxAppContext(6.0f), 0,
            ScreenLayoutUtils.dipToPxAppContext(3.0f), ContextCompat.getColor(this,
            R.color.home_vision_view_shadow_color));
        volumeHighLayout.setMaskColor(ContextCompat.getColor(this, R.color.home_vision_black_5_alpha));

        volumeHighLayout.setOnClickListener(new View.OnClickListener() {
            /**
             * 点击事件
             *
             * @param view  为View
             */
            @Override
            public final void onClick(View view) {
                // A tap needs the device on and a non-zero version. It replaces any queued
                // VOLUME_ZERO message, so rapid taps do not pile up in the queue.
                if (!mCurrentState) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                        getString(R.string.homevision_device_remote_not_open));
                    return;
                }

                if (version == 0) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                        getString(R.string.homevision_device_version_too_old));
                    return;
                }
                handler.removeMessages(VOLUME_ZERO);
                handler.sendEmptyMessage(VOLUME_ZERO);
            }
        });

        // A long press needs the device on and a non-zero version, then queues the repeat start.
        // Returning false leaves the long press unconsumed, so the platform also delivers the
        // click on release. That click's VOLUME_ZERO message cancels the repeat task.
        volumeHighLayout.setOnLongClickListener(new View.OnLongClickListener() {
            /**
             * 长按事件
             *
             * @param view  为View
             * @return 是否成功
             */
            @Override
            public final boolean onLongClick(View view) {
                if (!mCurrentState) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                        getString(R.string.homevision_device_remote_not_open));
                    return false;
                }
                if (version == 0) {
                    return false;
                }
                handler.removeMessages(VOLUME_UP_LONG_PRESSED);
                handler.sendEmptyMessage(VOLUME_UP_LONG_PRESSED);
                return false;
            }

        });

        volumeLowLayout = mContentView.findViewById(R.id.smart_screen_volume_low);
        volumeLowLayout.setViewRadius(ScreenLayoutUtils.dipToPxAppContext(8.0f));
        volumeLowLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.home_vision_white));
        volumeLowLayout.setShadowsParams(ScreenLayoutUtils.dipToPxAppContext(6.0f), 0,
            ScreenLayoutUtils.dipToPxAppContext(3.0f), ContextCompat.getColor(this,
            R.color.home_vision_view_shadow_color));
        volumeLowLayout.setMaskColor(ContextCompat.getColor(this, R.color.home_vision_black_5_alpha));

        // Same checks as the high-volume tap, queuing VOLUME_ONE instead.
        volumeLowLayout.setOnClickListener(new View.OnClickListener() {
            /**
             * 点击事件
             *
             * @param view  为View
             */
            @Override
            public final void onClick(View view) {
                if (!mCurrentState) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                        getString(R.string.homevision_device_remote_not_open));
                    return;
                }
                if (version == 0) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                        getString(R.string.homevision_device_version_too_old));
                    return;
                }
                handler.removeMessages(VOLUME_ONE);
                handler.sendEmptyMessage(VOLUME_ONE);
            }
        });

        // Same as the high card's long press, but starts the low repeat task. Its release click
        // sends VOLUME_ONE, which cancels that task.
        volumeLowLayout.setOnLongClickListener(new View.OnLongClickListener() {
            /**
             * 长按事件
             *
             * @param view  为View
             * @return 是否成功
             */
            @Override
            public final boolean onLongClick(View view) {
                if (!mCurrentState) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                        getString(R.string.homevision_device_remote_not_open));
                    return false;
                }
                if (version == 0) {
                    return false;
                }
                handler.removeMessages(VOLUME_DOWN_LONG_PRESSED);
                handler.sendEmptyMessage(VOLUME_DOWN_LONG_PRESSED);
                return false;
            }
        });

        // FeedbackPlayer is initialised by a TimedRunnable handed to ThreadUtils.execute rather
        // than inline. The identify string names the task.
        ThreadUtils.execute(new TimedRunnable() {
            /**
             * the logic of this runnable
             */
            @Override
            public void doRun() {
                FeedbackPlayer.getInstance().init();
            }

            /**
             * Identify of this runnable
             *
             * @return Identify of this runnable
             */
            @Override
            public String getIdentify() {
                return "AppStart initSound";
            }
        });
    }

    /**
     * Opens the URL with a view intent in a new task. When no app handles it, the error is logged
     * and nothing else happens.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException notFoundException) {
            Logger.printError(true, TAG, "Not Find Target Activity!");
        }
    }

    /**
     * Supplies the root view to the base class, inflating it only if initView has not already done
     * so.
     */
    @Override
    protected final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.device_smart_screen_layout, null);
        }
        return mContentView;
    }

    /**
     * Closes the remote control socket, but only when RemoteControlManager currently holds a
     * client.
     */
    @Override
    protected final void release() {
        if (RemoteControlManager.getInstance().webSocketClient != null) {
            RemoteControlManager.getInstance().closeRemoteControlSocket();
        }
    }

    /**
     * Replaces any queued CHECK_EXIT with one sent right away. This reopens the volume window at
     * once and sends a held value without waiting out INTERVAL.
     */
    @Override
    public final void finishPage() {
        handler.removeMessages(CHECK_EXIT);
        handler.sendEmptyMessage(CHECK_EXIT);
    }

    /**
     * Returns an empty entity of the class matching the service type, for the caller to fill; an
     * empty or unknown type gives null. Each type here has a branch in putService that casts back
     * to the same class.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        switch (type) {
            case "devicestate":
                return new HomeVisionEntity();
            case "remotecontrol":
                return new HomeVisionControlEntity();
            case "inputInterface":
                return new HomeVisionInputEntity();
            case "capability":
                return new HomeVisionCapabilityEntity();
            case "accessories":
                return new HomeVisionMicrophoneEnity();
            default:
                return null;
        }
    }

    /**
     * Applies a filled service entity. Each branch needs both the type string and the entity class
     * to match. A mismatch, an unknown type, or a remotecontrol entity while mDeviceInfo is null
     * falls through to the Unknown Service log.
     */
    @Override
    public final void putService(String type, BaseServiceTypeEntity entity) {
        if (TextUtils.isEmpty(type) || entity == null) {
            return;
        }
        if (TextUtils.equals(type, "devicestate")
            && entity instanceof HomeVisionEntity) {
            HomeVisionEntity homevisionEntity = (HomeVisionEntity) entity;
            // Status 1 marks the device on and shows the on icon, the open text, the on power
            // colours and blue input and microphone accents.
            if (homevisionEntity.getStatus() == 1) {
                mCurrentState = true;
                if (mDeviceInfo != null) {
                    AppInitializer.setImageWithDefault(statusImage,
                        DeviceUriCommUtils.getDeviceIcon(mDeviceInfo.getProdId(), "iconD"));
                }
                statusText.setText(R.string.homevision_device_open);
                powerIcon.setImageResource(R.drawable.homevision_ic_power_on);
                powerButton.setBackgroundColor(ContextCompat.getColor(this,
                    R.color.home_vision_power_view_open_color));
                powerButton.setShadowsParams(ScreenLayoutUtils.dipToPxAppContext(8.0f), 0,
                    ScreenLayoutUtils.dipToPxAppContext(4.0f), ContextCompat.getColor(this,
                    R.color.home_vision_power_view_shadow_color));
                inputTextExtra.setTextColor(ContextCompat.getColor(this,
                    R.color.home_vision_color_blue_input_button));
                inputImage.setImageResource(R.drawable.homevision_ic_input_on);
                microphoneTextExtra.setTextColor(ContextCompat.getColor(this,
                    R.color.home_vision_color_blue_input_button));
                microphoneImage.setImageResource(R.drawable.ic_microphone_on);
            } else if (homevisionEntity.getStatus() == 0) {
                mCurrentState = false;
                if (mDeviceInfo != null) {
                    AppInitializer.setImageWithDefault(statusImage,
                        DeviceUriCommUtils.getDeviceIcon(mDeviceInfo.getProdId(), "off_image/iconE"));
                }
                statusText.setText(R.string.homevision_device_close);
                powerIcon.setImageResource(R.drawable.homevision_ic_power_nor);
                powerButton.setBackgroundColor(ContextCompat.getColor(this,
                    R.color.home_vision_power_view_close_color));
                powerButton.setShadowsParams(ScreenLayoutUtils.dipToPxAppContext(8.0f), 0,
                    ScreenLayoutUtils.dipToPxAppContext(4.0f), ContextCompat.getColor(this,
                    R.color.home_vision_view_shadow_color));
                inputTextExtra.setTextColor(ContextCompat.getColor(this,
                    R.color.home_vision_black_60_alpha));
                inputImage.setImageResource(R.drawable.homevision_ic_input_off);
                microphoneTextExtra.setTextColor(ContextCompat.getColor(this,
                    R.color.home_vision_black_60_alpha));
                microphoneImage.setImageResource(R.drawable.ic_microphone_nor);
            } else {
                mCurrentState = false;
                if (mDeviceInfo != null) {
                    AppInitializer.setImageWithDefault(statusImage,
                        DeviceUriCommUtils.getDeviceIcon(mDeviceInfo.getProdId(), "off_image/iconE"));
                }
                powerIcon.setImageResource(R.drawable.homevision_ic_power_nor);
                powerButton.setBackgroundColor(ContextCompat.getColor(this,
                    R.color.home_vision_power_view_close_color));
                powerButton.setShadowsParams(ScreenLayoutUtils.dipToPxAppContext(8.0f), 0,
                    ScreenLayoutUtils.dipToPxAppContext(4.0f), ContextCompat.getColor(this,
                    R.color.home_vision_view_shadow_color));
                inputTextExtra.setTextColor(ContextCompat.getColor(this,
                    R.color.home_vision_black_60_alpha));
                inputImage.setImageResource(R.drawable.homevision_ic_input_off);
                statusText.setText(R.string.homevision_device_close_device);
                microphoneTextExtra.setTextColor(ContextCompat.getColor(this,
                    R.color.home_vision_black_60_alpha));
                microphoneImage.setImageResource(R.drawable.ic_microphone_nor);
            }
        } else if (TextUtils.equals(type, "capability")
            && entity instanceof HomeVisionCapabilityEntity) {
            // Only the version is kept; the controls unlock once it is non-zero.
            HomeVisionCapabilityEntity homeVisionCapabilityEntity = (HomeVisionCapabilityEntity) entity;
            version = homeVisionCapabilityEntity.getVersion();
        } else if (TextUtils.equals(type, "inputInterface")
            && entity instanceof HomeVisionInputEntity) {
            HomeVisionInputEntity inputEntity = (HomeVisionInputEntity) entity;
            inputInterface = inputEntity.getInputInterface();
            Object[] logInfos = {"refreshInputSource:", inputInterface};
            Logger.writeLog(TAG, Logger.joinLogParts(logInfos, "|"));
            Logger.writeLogFile(TAG, logInfos);
            // 查找当前输入源在列表中的位置，找不到时取第一项
            int[] inputSources = InputSourceAdapter.getInputSourceIds();
            int inputIndex = 0;
            if (inputSources != null) {
                for (int i = 0; i < inputSources.length; i++) {
                    if (inputSources[i] == inputInterface) {
                        inputIndex = i;
                        break;
                    }
                }
            }
            selectedInputIndex = inputIndex;
            if (inputSourceAdapter != null) {
                // The label changes only when the adapter has a non-empty name for the row;
                // otherwise the previous label stays.
                String selectedInputName = inputSourceAdapter.getItem(selectedInputIndex);
                if (inputTextExtra != null && !TextUtils.isEmpty(selectedInputName)) {
                    inputTextExtra.setText(selectedInputName);
                    inputTextExtra.setVisibility(View.VISIBLE);
                }
                inputSourceAdapter.selectedPosition = selectedInputIndex;
                inputSourceAdapter.notifyDataSetChanged();
            }
            // The dialog's selection is updated even while the dialog is hidden, so it opens on
            // the reported input.
            if (null != dialog) {
                dialog.selectItem(selectedInputIndex);
            }
        } else if (TextUtils.equals(type, "accessories")
            && entity instanceof HomeVisionMicrophoneEnity) {
            HomeVisionMicrophoneEnity accessoriesEnity = (HomeVisionMicrophoneEnity) entity;
            String accessories = accessoriesEnity.getMicrophoneInformation();

            // The report is a JSON string whose accessories field is itself a JSON array stored as
            // a string, so it is parsed twice. A parse error or a missing field only logs and
            // leaves the microphone views unchanged.
            JSONObject jsonObj = null;
            try {
                jsonObj = JSON.parseObject(accessories);
            } catch (JSONException exception) {
                Logger.printError(true, TAG, "getMicrophoneStatus, parseObject got exception");
            }
            if (jsonObj == null) {
                Object[] logInfos = {"refreshMicrophone, parse data error"};
                Logger.writeLog(TAG, Logger.joinLogParts(logInfos, "|"));
                Logger.writeLogFile(TAG, logInfos);
                return;
            }

            String accessoriesString = jsonObj.getString("accessories");

            if (accessoriesString == null) {
                Object[] logInfos = {"refreshMicrophone, information is null"};
                Logger.writeLog(TAG, Logger.joinLogParts(logInfos, "|"));
                Logger.writeLogFile(TAG, logInfos);
                return;
            }

            JSONArray arr = null;
            try {
                arr = JSONArray.parseArray(accessoriesString);
            } catch (JSONException exception) {
                Logger.printError(true, TAG, "getMicrophoneStatus, parseArray got exception");
            }
            if (arr == null) {
                Object[] logInfos = {"refreshMicrophone, parse JSONArray error"};
                Logger.writeLog(TAG, Logger.joinLogParts(logInfos, "|"));
                Logger.writeLogFile(TAG, logInfos);
                return;
            }
            String connectStatus = null;
            String brand = null;
            String model = null;
            String accType = null;

            // Each pass overwrites the four values, so only the last array element decides what is
            // shown. An empty array leaves accType null.
            for (int i = 0; i < arr.size(); i++) {
                JSONObject jsObj = arr.getJSONObject(i);
                model = jsObj.getString("model");
                brand = jsObj.getString("brand");
                connectStatus = jsObj.getString("connectStatus");
                accType = jsObj.getString("accType");
            }

            // An accType of 0 with connectStatus 1 shows the fittings card and button row, names
            // the microphone from brand and model, and colours it by power state. An accType of 0
            // with any other status leaves visibility as it was. Any other accType, null included,
            // hides both as INVISIBLE, so they keep their space.
            if ("0".equals(accType)) {
                Object[] logInfos = {"refreshMicrophone, connect status: ", connectStatus};
                Logger.writeLog(TAG, Logger.joinLogParts(logInfos, "|"));
                Logger.writeLogFile(TAG, logInfos);
                if (connectStatus != null && "1".equals(connectStatus)) {
                    if (mCurrentState) {
                        microphoneTextExtra.setTextColor(ContextCompat.getColor(this,
                            R.color.home_vision_color_blue_input_button));
                        microphoneImage.setImageResource(R.drawable.ic_microphone_on);
                    } else {
                        microphoneTextExtra.setTextColor(ContextCompat.getColor(this,
                            R.color.home_vision_black_60_alpha));
                        microphoneImage.setImageResource(R.drawable.ic_microphone_nor);
                    }


                    fittingsLayout.setVisibility(View.VISIBLE);
                    CharSequence microphoneName = String.format(Locale.ROOT,
                        getString(R.string.homevision_device_microphone), brand, model);
                    microphoneText.setText(microphoneName);
                    buttonRow.setVisibility(View.VISIBLE);
                }
            } else {
                fittingsLayout.setVisibility(View.INVISIBLE);
                buttonRow.setVisibility(View.INVISIBLE);
            }
        } else if (TextUtils.equals(type, "remotecontrol")
            && entity instanceof HomeVisionControlEntity && mDeviceInfo != null) {
            // Copies the remote control data into every service in mDeviceInfo whose id is
            // remotecontrol, then sets the list back. Null entries are skipped, and a null list
            // logs and stops.
            HomeVisionControlEntity controlEntity = (HomeVisionControlEntity) entity;
            List<ServiceEntity> serviceEntities = mDeviceInfo.getServices();
            if (serviceEntities == null) {
                Logger.printError(false, TAG, "Before refresh remote control info services is null !");
                return;
            }
            for (ServiceEntity serviceEntity : serviceEntities) {
                if (serviceEntity != null && "remotecontrol"
                    .equals(serviceEntity.getServiceId())) {
                    serviceEntity.setData(controlEntity.getRemoteControlData());
                }
            }
            mDeviceInfo.setServices(serviceEntities);
        } else {
            Object[] logInfos = {"Unknown Service"};
            Logger.writeLog(TAG, Logger.joinLogParts(logInfos, "|"));
            Logger.writeLogFile(TAG, logInfos);
        }
    }

    /**
     * Confirming the input dialog closes it and sends the id currently held in inputInterface.
     */
    @Override
    public final void onSwitchSignalConfirm() {
        if (dialog != null) {
            dialog.dismiss();
        }
        Map<String, Integer> params = new HashMap<>(1);
        params.put("interface", inputInterface);
        sendControlAction("inputInterface", params);
    }

    /**
     * Only records the chosen id; nothing is sent until onSwitchSignalConfirm. A null id list or a
     * position outside it leaves inputInterface unchanged.
     */
    @Override
    public final void onItemSelected(int position) {
        int[] inputSources = InputSourceAdapter.getInputSourceIds();
        if (inputSources == null) {
            return;
        }
        if (position >= 0 && position < inputSources.length) {
            inputInterface = inputSources[position];
        }
    }


    /**
     * Closes the dialog and runs the same reflective check with a different package name. A true
     * result opens the store details URI for the app; false opens a page built from the configured
     * domain property plus /v1/app/.
     */
    @Override
    public final void onDownloadConfirm() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            boolean checkResult;
            try {
                Object[] packageArgs = {"com.huawei.appmarket"};
                checkResult = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u017f\u0456", String.class).invoke(null, packageArgs);
            } catch (Throwable exception) {
                Throwable cause = exception.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw exception;
            }
            if (checkResult) {
                final Object[] writeLogInfos = {"jump to App Market"};
                Logger.writeLog(TAG, Logger.joinLogParts(writeLogInfos, "|"));
                Logger.writeLogFile(TAG, writeLogInfos);
                openUrl("appmarket://details?id=com.huawei.hdpartner");
            } else {
                final Object[] writeLogInfos = {"jump to Browser"};
                Logger.writeLog(TAG, Logger.joinLogParts(writeLogInfos, "|"));
                Logger.writeLogFile(TAG, writeLogInfos);
                openUrl(DomainConfig.getInstance().getProperty("domain_ailife_huawei_smart_screen") + "/v1/app/");
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Always reports the UI-plus style to the base class.
     */
    @Override
    public final boolean isUiPlusStyle() {
        return true;
    }

    /**
     * 处理音量调节及发送间隔的消息
     */
    private final class VolumeMessageHandler implements Handler.Callback {
        /**
         * True while a volume command may go out. A send clears it, and only a CHECK_EXIT message
         * sets it back.
         */
        private boolean canSend = true;

        /**
         * Latest volume value waiting for the window to reopen. Each new tap or repeat replaces
         * it, so held values never queue up; it is null after a send.
         */
        private Map<String, Integer> pendingVolume;

        private VolumeMessageHandler() {
        }

        /**
         * Sends volume 1 every 200 ms while the low card is held. It re-posts itself before
         * sending and stops once the card is no longer pressed. With INTERVAL at 2000 ms, only
         * about one tick in ten actually sends; the rest just replace pendingVolume.
         */
        private final Runnable lowRepeatTask = new Runnable() { // 长按低事件

            @Override
            public final void run() {
                if (volumeLowLayout != null && volumeLowLayout.isPressed()) {
                    handler.postDelayed(this, 200L);
                    sendVolumeOne();
                }
            }
        };

        /**
         * Same as the low task, but for the high card, sending volume 0.
         */
        private final Runnable highRepeatTask = new Runnable() { // 长按高事件

            @Override
            public final void run() {
                if (volumeHighLayout != null && volumeHighLayout.isPressed()) {
                    handler.postDelayed(this, 200L);
                    sendVolumeZero();
                }
            }
        };

        /**
         * Returning false lets Handler's own handleMessage run too, which does nothing for a plain
         * Handler.
         */
        @Override
        public final boolean handleMessage(Message message) {
            if (message == null) {
                return false;
            }
            switch (message.what) {
                // Reopens the window and sends whatever value was held during it.
                case CHECK_EXIT:
                    canSend = true;
                    flushPendingVolume();
                    break;
                // A single tap cancels both repeat tasks first, so the click that follows a long
                // press ends the repeat.
                case VOLUME_ONE: // 降低音量
                    handler.removeCallbacks(lowRepeatTask);
                    handler.removeCallbacks(highRepeatTask);
                    sendVolumeOne();
                    break;
                case VOLUME_ZERO: // 增加音量
                    handler.removeCallbacks(lowRepeatTask);
                    handler.removeCallbacks(highRepeatTask);
                    sendVolumeZero();
                    break;
                // The first repeat runs 200 ms after the long press is detected.
                case VOLUME_UP_LONG_PRESSED: // 持续增加音量
                    handler.postDelayed(highRepeatTask, 200L);
                    break;
                case VOLUME_DOWN_LONG_PRESSED: // 持续降低音量
                    handler.postDelayed(lowRepeatTask, 200L);
                    break;
                default:
                    break;
            }
            return false;
        }

        /**
         * Replaces any held value with 1 and tries to send it now.
         */
        void sendVolumeOne() {
            pendingVolume = new HashMap<>(1);
            pendingVolume.put("volume", 1);
            flushPendingVolume();
        }

        void sendVolumeZero() {
            pendingVolume = new HashMap<>(1);
            pendingVolume.put("volume", 0);
            flushPendingVolume();
        }

        /**
         * Example with INTERVAL at 2000: a tap at 0 ms sends and schedules CHECK_EXIT for 2000.
         * Taps at 500 and 800 only replace pendingVolume. At 2000, CHECK_EXIT sends the 800 ms
         * value and schedules another CHECK_EXIT for 4000, which finds nothing held and leaves
         * canSend true.
         */
        private void flushPendingVolume() {
            if (!canSend || pendingVolume == null) {
                return;
            }
            canSend = false;
            sendControlAction("volume", pendingVolume);
            pendingVolume = null;
            // This check keeps a single CHECK_EXIT pending. While a CHECK_EXIT is being handled it
            // has already left the queue, so the flush inside it schedules the next one.
            if (DeviceSmartScreenActivity.this.handler.hasMessages(CHECK_EXIT)) {
                return;
            }
            DeviceSmartScreenActivity.this.handler.sendEmptyMessageDelayed(CHECK_EXIT, INTERVAL);
        }
    }

    /**
     * 输入源按钮的点击事件
     */
    private final class InputSourceClickListener implements View.OnClickListener {
        private InputSourceClickListener() {
        }

        /**
         * Opens the input dialog after the same power and version checks as the volume cards. The
         * dialog is switched to SWITCH_SIGNAL, titled and given the adapter, and the current row
         * is selected after show.
         */
        @Override
        public final void onClick(View view) {
            if (!mCurrentState) {
                ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                    getString(R.string.homevision_device_remote_not_open));
                return;
            }

            if (version == 0) {
                ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                    getString(R.string.homevision_device_version_too_old));
                return;
            }

            CurrentDeviceHolder.setCurrentDevice(mDeviceInfo);
            dialog.setViewType(DeviceHomeVisionDialog.ViewType.SWITCH_SIGNAL);
            dialog.mTitleView.setText(R.string.homevision_switch_input_source);
            // The adapter is attached only when setViewType actually left the dialog in
            // SWITCH_SIGNAL mode.
            if (dialog.viewType == DeviceHomeVisionDialog.ViewType.SWITCH_SIGNAL) {
                dialog.mListView.setAdapter(inputSourceAdapter);
            }
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            dialog.selectItem(selectedInputIndex);
        }
    }
}
