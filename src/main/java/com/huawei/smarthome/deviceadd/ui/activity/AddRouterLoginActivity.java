/*
 * Collects a router admin password, and on some configurations a username, while a router is being
 * added, then hands the credentials to the next add-device screen. onCreate binds the views and
 * shows the username field only when the "module-switch" config enables it. It reads the device
 * name and product id from the intent and may log in at once, using a password stored per serial
 * number or, after the HiLink guide, one kept encrypted in shared preferences. Every login path
 * ends in gotoNextActivity, which starts the next screen and finishes this one. Screenshots are
 * blocked between onResume and onPause.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppEventBus;
import cafebabe.ClassResolver;
import cafebabe.ConfigUtil;
import cafebabe.DataStoreHolder;
import cafebabe.DeviceFilterUtil;
import cafebabe.DeviceInfoUtils;
import cafebabe.HilinkApi;
import cafebabe.HmsAccountManager;
import cafebabe.IconUtils;
import cafebabe.AppInitializer;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SecureUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomFragmentScrollView;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增路由器连接界面
 */
public class AddRouterLoginActivity extends BaseActivity {
    private static final String TAG = AddRouterLoginActivity.class.getSimpleName();

    /**
     * Icon that toggles whether the password text is masked; its selected state and content
     * description follow passwordVisible.
     */
    ImageView passwordSwitchImg;

    HwButton nextButton;

    View wifiUnderline;

    View usernameUnderline;

    EditText passwordEdit;

    EditText usernameEdit;

    CustomFragmentScrollView fragmentScrollView;

    /**
     * True means the next tap on passwordSwitchImg makes the password readable; the flag flips
     * after every tap.
     */
    boolean passwordVisible = true;

    private View autoLoginLayout;

    private CheckBox autoLoginCheckBox;

    private ImageView deviceIcon;

    private TextView mDeviceNameText;

    private HwAppBar mHwAppBar;

    private LinearLayout routerLayout;

    private ViewGroup contentView;

    /**
     * Stays null when the intent carries no AddDeviceInfo under "addScanDeviceInfoKey";
     * gotoNextActivity forwards it only when it is non-null.
     */
    private AddDeviceInfo addDeviceInfo;

    private String mDeviceName;

    private String mProductId;

    /**
     * Set to true by the stored-password login path or by checking the auto-login box, and sent to
     * the next screen as the "auto_login" extra.
     */
    private boolean mIsAutoLogin = false;

    /**
     * True only when the module-switch model has loginusername_enable == 1; it then picks the
     * password hint used in the global region.
     */
    private boolean usernameLoginEnabled;

    private CustomDialog tipDialog;

    /**
     * Order matters: views are bound and updateNextButtonState runs before intent handling,
     * because the auto-login paths read and write passwordEdit. Calling finish() from
     * gotoNextActivity does not return from onCreate, so the listener setup below still runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_router_login_layout);
        routerLayout = findViewById(R.id.ll_router);
        mHwAppBar = findViewById(R.id.hand_device_title);
        // The help icon appears only outside the global region; a tap on it opens the FAQ through
        // onRightIconClick.
        if (!CustCommUtil.isGlobalRegion()) {
            mHwAppBar.setRightIconImage(R.drawable.ic_help);
        }
        // The admin-login title is used when the user is not signed in to HMS or the flow returns
        // after a home MBB login, and in either case HiLink Wi-Fi is connected; otherwise the
        // generic connect title is used.
        final boolean isNoThreeRealise = !HmsAccountManager.isHmsLoggedIn()
                || HomeMbbDeviceControlManager.isMoveToHilinkMainActivityAfterHomeMbbLogin();
        if (isNoThreeRealise && HomeMbbDeviceControlManager.isHiLinkWifiConnected()) {
            mHwAppBar.setTitle(R.string.deviceadd_ui_sdk_router_login_with_admin);
        } else {
            mHwAppBar.setTitle(R.string.homecommon_sdk_add_soft_ap_device_net_connet);
        }
        contentView = findViewById(R.id.content_view);
        final RelativeLayout usernameLayout = findViewById(R.id.add_router_username_edit_layout);
        usernameEdit = findViewById(R.id.add_router_username_edit);
        usernameUnderline = findViewById(R.id.add_router_username_edit_underline);

        // The username row, field and underline start hidden and are shown only when the module
        // switch enables username login.
        usernameLayout.setVisibility(View.GONE);
        usernameEdit.setVisibility(View.GONE);
        usernameUnderline.setVisibility(View.GONE);

        BaseEntityModel deviceEntityModel = ConfigUtil.getEntityModel("module-switch");
        GlobalModuleSwitchEntityModel moduleSwitchEntityModel =
            deviceEntityModel instanceof GlobalModuleSwitchEntityModel
                ? (GlobalModuleSwitchEntityModel) deviceEntityModel : null;
        // An empty string is used when no data store exists, so the product match below fails and
        // nothing is forced.
        String mbbProductId = DataStoreHolder.dataStore != null
            ? DataStoreHolder.dataStore.getString("device-mbb-basic") : "";

        // For this one product id, loginusername_enable is set to 1 on the model returned by
        // ConfigUtil, so the next check shows the username field.
        if (mbbProductId != null && (mbbProductId.equalsIgnoreCase("B310s-518")) && moduleSwitchEntityModel != null) {
            moduleSwitchEntityModel.loginusername_enable = 1;
        }
        if (moduleSwitchEntityModel != null && moduleSwitchEntityModel.loginusername_enable == 1) {
            usernameLoginEnabled = true;
            usernameEdit.setVisibility(View.VISIBLE);
            usernameLayout.setVisibility(View.VISIBLE);
            usernameUnderline.setVisibility(View.VISIBLE);
            final TextView titleView = findViewById(R.id.router_login_secondary_title);
            titleView.setText(R.string.router_login_title);
            // The Done action hides the keyboard and returns true so the editor takes no further
            // action.
            usernameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        hideSoftInput();
                        return true;
                    }
                    return false;
                }
            });
            // On tap the cursor appears and the underline turns black at 2 px; adjust-resize
            // shrinks the window for the keyboard, which lets the layout listener below detect it.
            usernameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    usernameEdit.setCursorVisible(true);
                    usernameUnderline.setBackgroundColor(
                        ContextCompat.getColor(AddRouterLoginActivity.this, R.color.emui_black));
                    ViewGroup.LayoutParams layoutParams = usernameUnderline.getLayoutParams();
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams ruleRelativeLayoutParams =
                                (RelativeLayout.LayoutParams) layoutParams;
                        ruleRelativeLayoutParams.height = 2;
                        usernameUnderline.setLayoutParams(ruleRelativeLayoutParams);
                    }
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            });
            // The username watcher does nothing; only password changes update the next button.
            usernameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
        passwordEdit = findViewById(R.id.add_device_outh_password);
        if (CustCommUtil.isGlobalRegion() && usernameLoginEnabled) {
            passwordEdit.setHint(R.string.IDS_plugin_settings_wifi_router_password);
        }
        wifiUnderline = findViewById(R.id.add_device_wifi_underline);
        // Long-press, text selection and the cursor are off until the field is tapped, so copy and
        // paste menus cannot start from here.
        passwordEdit.setLongClickable(false);
        passwordEdit.setTextIsSelectable(false);
        passwordEdit.setCursorVisible(false);
        // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from opening a full-screen editor in
        // landscape.
        passwordEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // Returning false from onCreateActionMode stops any selection action mode from opening,
        // which blocks copy and cut on the password.
        passwordEdit.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode mode) {

            }
        });
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftInput();
                    return true;
                }
                return false;
            }
        });
        passwordEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordEdit.setCursorVisible(true);
                wifiUnderline.setBackgroundColor(
                        ContextCompat.getColor(AddRouterLoginActivity.this, R.color.emui_black));
                ViewGroup.LayoutParams layoutParams = wifiUnderline.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams ruleRelativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                    ruleRelativeLayoutParams.height = 2;
                    wifiUnderline.setLayoutParams(ruleRelativeLayoutParams);
                }
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
        // Each edit calls updateNextButtonState, so the next button is enabled exactly while the
        // password is non-empty.
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButtonState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        passwordSwitchImg = findViewById(R.id.add_device_outh_password_switch_img);
        mDeviceNameText = findViewById(R.id.device_info_name);
        deviceIcon = findViewById(R.id.device_info_img);
        nextButton = findViewById(R.id.add_device_outh_next);
        autoLoginLayout = findViewById(R.id.login_automatic_layout);
        autoLoginCheckBox = findViewById(R.id.login_automatic_checkbox);
        // Runs once after nextButton is bound, so the button starts disabled when the field is
        // empty.
        updateNextButtonState();
        fragmentScrollView = findViewById(R.id.sizechangeview);
        // Needs mHwAppBar and contentView to be bound first; the method runs again on
        // configuration changes.
        updateLayoutMargins();
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        updateRootViewMarginDefault(this.findViewById(R.id.add_router_login_root));
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // A scanned device arrives as an AddDeviceInfo; otherwise the plain "name" and "proId"
            // extras supply the label and icon, and addDeviceInfo stays null.
            Serializable serializable = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
            if (serializable instanceof AddDeviceInfo) {
                addDeviceInfo = ((AddDeviceInfo) serializable);
                // The device id is fuzzed by CommonLibUtil before it reaches the log.
                Object[] selectArgs = {"select device info ", CommonLibUtil.fuzzyData(addDeviceInfo.getDeviceId())};
                Logger.infoText(TAG, Logger.joinArgs(selectArgs, "|"));
                Logger.recordInfo(TAG, selectArgs);
                mDeviceName = addDeviceInfo.getDeviceNameSpreading();
                mProductId = addDeviceInfo.getProductId();
                initDeviceInfo();
            } else {
                mDeviceName = safeIntent.getStringExtra("name");
                mProductId = safeIntent.getStringExtra("proId");
                initDeviceInfo();
            }

            // 已保存路由器密码时自动登录
            boolean isLoginForRouter = (CustCommUtil.isCustomizedRegion()
                || CustCommUtil.isLocalAssetRegion()) && (!HomeMbbDeviceControlManager
                .isMoveToHilinkMainActivityAfterHomeMbbLogin()
                || OutdoorCpeControlManager.isNeedRegister());
            // The stored router product id is checked with the same reflective predicate that
            // initDeviceInfo applies to mProductId.
            String keyRouterProdId = DataBaseApi.getInternalStorage("key_router_prodid");
            boolean isOldRouterProduct;
            try {
                // The method resolved through ClassResolver is called statically with the id. Its
                // result is unboxed, so a null result would throw NullPointerException. Any
                // failure is rethrown unchanged through rethrow, using the cause of a wrapping
                // exception when there is one.
                isOldRouterProduct = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0196\u0268", String.class).invoke(null, new Object[] {keyRouterProdId});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw rethrow(cause != null ? cause : throwable);
            }
            // Example: a scanned device with serial "ABC" gives isRouters true even when the
            // stored product check is false; without a scan only that check counts.
            boolean isRouters = isOldRouterProduct || (addDeviceInfo != null
                && !TextUtils.isEmpty(addDeviceInfo.getDeviceSn()));
            // Only logged; the computed condition is not used anywhere else.
            Object[] initArgs = {"init password ",
                ((HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() || CustCommUtil.isGlobalRegion())
                    && addDeviceInfo != null && DeviceInfoUtils.isLocalRouterOrOutdoorCpe(
                    addDeviceInfo.getDeviceId()))};
            Logger.infoText(TAG, Logger.joinArgs(initArgs, "|"));
            Logger.recordInfo(TAG, initArgs);
            // isLoginForRouter can be true only in customized or local-asset regions, so in the
            // global region any router match shows the auto-login box and looks for a stored
            // password.
            if (!isLoginForRouter && isRouters) {
                autoLoginLayout.setVisibility(View.VISIBLE);
                // All devices without a serial share the fixed key "XXXM", both for the HilinkApi
                // call and for the password lookup.
                String serialNumberSha256 = addDeviceInfo != null && !TextUtils.isEmpty(addDeviceInfo.getDeviceSn())
                    ? addDeviceInfo.getDeviceSn() : "XXXM";
                HilinkApi.setSerialNumberSha256(serialNumberSha256);
                String pwdHash = new RouterPasswordManager().getPassword(serialNumberSha256);
                Object[] autoLoginArgs = {"initAndGotoAutoLogin"};
                Logger.infoText(TAG, Logger.joinArgs(autoLoginArgs, "|"));
                Logger.recordInfo(TAG, autoLoginArgs);
                // The stored value is JSON holding "password" and "userName". If parsing fails the
                // error is logged, both stay empty, and no auto-login happens.
                if (!TextUtils.isEmpty(pwdHash)) {
                    String password = "";
                    String userName = "";
                    try {
                        JSONObject obj = new JSONObject(pwdHash.trim());
                        password = obj.getString("password");
                        userName = obj.getString("userName");
                    } catch (JSONException exception) {
                        Logger.error(true, TAG, "get password error");
                    }
                    if (!TextUtils.isEmpty(password)) {
                        if (CustCommUtil.isGlobalRegion()) {
                            DataBaseApi.setHilinkLoginState(false);
                        }
                        mIsAutoLogin = true;
                        // An empty stored username falls back to "admin". mIsAutoLogin is set
                        // first so that "auto_login" reaches the next screen as true.
                        String finalName = TextUtils.isEmpty(userName) ? "admin" : userName;
                        gotoNextActivity(finalName, password);
                    }
                }
                // The stored JSON string is cleared whether or not it was used.
                SecureUtils.clearSensitiveInformation(pwdHash);
            }

            Intent intentCustom = getIntent();
            if (intentCustom != null) {
                Bundle extras = intentCustom.getExtras();
                // The HiLink guide path runs even when the stored-password branch above has
                // already called gotoNextActivity.
                boolean isAfterHiLinkGuide = extras != null && extras.getBoolean("AFTER_HILINK_GUIDE",
                    false);
                if (isAfterHiLinkGuide) {
                    Logger.info(true, TAG, "Add router after hiLink guide.");
                    BaseEntityModel pluginEntityModel = ConfigUtil.getEntityModel("device-info");
                    DeviceInfoResponseEntityModel hilinkEntityModel = pluginEntityModel instanceof
                        DeviceInfoResponseEntityModel ? (DeviceInfoResponseEntityModel) pluginEntityModel: null;
                    if (hilinkEntityModel != null) {
                        SharedPreferences sharedPreferences = getApplicationContext().
                            getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
                        if (sharedPreferences != null) {
                            // The key is the device-info serial number plus "_v1"; a missing entry
                            // yields "", which is passed to decryptCbcMode.
                            String encryptResult = sharedPreferences.getString(
                                hilinkEntityModel.getSerialNumber() + "_v1", "");
                            passwordEdit.setText(CommonLibUtil.decryptCbcMode(encryptResult));
                            // submitLogin repeats the usual checks, so an empty decrypted password
                            // only shows the not-null toast and the screen stays open.
                            submitLogin();
                        }
                    }
                }
            }
        }
        // The back arrow publishes "hilink_add_end" and resets the home MBB status before
        // finishing, just as the hardware back key does in onKeyDown.
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                AppEventBus.publish(new AppEventBus.Event2("hilink_add_end"));
                HomeMbbDeviceControlManager.resetHomeMbbStatus();
                finish();
            }

            @Override
            public void onRightIconClick() {
                new DeviceVerifyActivity().openFaqActivity(AddRouterLoginActivity.this);
            }
        });
        // Touching the router area hides the keyboard; returning false lets the touch go on to the
        // views.
        routerLayout.setOnTouchListener(touchListener);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitLogin();
            }
        });
        passwordSwitchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (passwordVisible) {
                    // 可见
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordSwitchImg.setSelected(true);
                    passwordSwitchImg.setContentDescription(getResources()
                            .getString(R.string.password_can_see));
                } else {
                    // 不可见
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordSwitchImg.setSelected(false);
                    passwordSwitchImg.setContentDescription(getResources()
                            .getString(R.string.password_hind));
                }
                passwordVisible = !passwordVisible;
                // 光标移到末尾
                Editable editable = passwordEdit.getText();
                if (editable != null) {
                    Selection.setSelection(editable, editable.length());
                }
            }
        });
        // This is a keyboard heuristic: a root taller than the scroll view by over 200 dp hides
        // the next button. Example at density 3: the offset is 600 px, a root of 2400 px against a
        // scroll view of 1500 px gives 900, and the button is hidden.
        fragmentScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View rootView = fragmentScrollView.getRootView();
                if (rootView == null) {
                    rootView = fragmentScrollView;
                }
                final int offset = ScreenLayoutUtils.dipToPx(AddRouterLoginActivity.this, 200f);
                int heightDiff = rootView.getHeight() - fragmentScrollView.getHeight();
                if (heightDiff > offset) {
                    nextButton.setVisibility(View.GONE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // The listener is attached after the stored-password check, so that path sets mIsAutoLogin
        // directly and no tip dialog is shown.
        autoLoginCheckBox.setOnCheckedChangeListener(autoLoginCheckedListener);
    }

    @Override
    public void onResume() {
        // The secure flag is set before super.onResume so the screen is protected from the first
        // visible frame, and it is cleared in onPause.
        CommonLibUtil.setScreenshotSecure(this, true);
        super.onResume();
    }

    @Override
    public void onPause() {
        CommonLibUtil.setScreenshotSecure(this, false);
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Object[] stopArgs = {"onStop()"};
        Logger.infoText(TAG, Logger.joinArgs(stopArgs, "|"));
        Logger.recordInfo(TAG, stopArgs);
    }

    /**
     * Only an empty string disables the button; whitespace counts as content. Length limits are
     * checked later in submitLogin.
     */
    void updateNextButtonState() {
        if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
    }

    /**
     * Field initializers run before onCreate, so this listener exists by the time onCreate
     * attaches it.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            hideSoftInput();
            return false;
        }
    };

    /**
     * In "pad_land" the content gets the wide-screen margins; "pad_port", "big_phone" and
     * "pad_small" get the default margins; other modes keep the layout's margins. An empty mode
     * skips both, and the button width is always updated.
     */
    private void updateLayoutMargins() {
        updateViewMargin(mHwAppBar);

        String mode = ScreenLayoutUtils.getScreenLayoutMode(this);
        if (!TextUtils.isEmpty(mode)) {
            if ("pad_land".equals(mode)) {
                updateContentLayoutMargin(contentView);
            } else if ("pad_port".equals(mode) || "big_phone".equals(mode) || "pad_small".equals(mode)) {
                ScreenLayoutUtils.setViewDefaultMargins(contentView);
            } else {
                Object[] marginArgs = {"other column, do not change wifi info margin"};
                Logger.infoText(TAG, Logger.joinArgs(marginArgs, "|"));
                Logger.recordInfo(TAG, marginArgs);
            }
        }
        updateButtonWidth(R.id.add_device_outh_next);
    }


    /**
     * When the reflective check marks the product as old, the MBB history icon becomes the
     * fallback, and the method returns early if AppInitializer.setMbbOldDeviceIcon reports that it
     * set the icon. Otherwise the icon comes from a bundled asset in the global region, or in the
     * local-asset region when the asset file exists, and from IconUtils in all other cases.
     */
    private void initDeviceInfo() {
        mDeviceNameText.setText(mDeviceName);
        deviceIcon.setContentDescription(mDeviceName);
        Logger.infoText(TAG, Logger.joinArgs(new Object[] {"initData() proId = ", mProductId}, "|"));
        boolean isOldDevice;
        try {
            isOldDevice = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u0196\u0268", String.class).invoke(null, new Object[] {mProductId});
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        int defaultResource = R.drawable.ic_router_equi;
        if (isOldDevice) {
            defaultResource = R.drawable.history_mbb_icon_d;
            if (AppInitializer.setMbbOldDeviceIcon(true, deviceIcon)) {
                return;
            }
        }
        if (CustCommUtil.isGlobalRegion()) {
            String relativePath =
                AppInitializer.getLocalIconAssetUri(this.mProductId, "iconD.png");
            AppInitializer.setImageWithPlaceholder(deviceIcon, relativePath, defaultResource);
        } else if (CustCommUtil.isLocalAssetRegion()) {
            if (AppInitializer.isAssetExists(
                AppInitializer.getLocalIconRelativePath(mProductId, "iconD.png"))) {
                String relativePath =
                    AppInitializer.getLocalIconAssetUri(this.mProductId, "iconD.png");
                AppInitializer.setImageWithPlaceholder(deviceIcon, relativePath, defaultResource);
            } else {
                IconUtils.setDeviceIcon(deviceIcon, mProductId, defaultResource);
            }
        } else {
            IconUtils.setDeviceIcon(deviceIcon, mProductId, defaultResource);
        }
    }

    /**
     * The password field's window token also serves the username field, since both share one
     * window; nothing happens before passwordEdit is bound.
     */
    void hideSoftInput() {
        if (passwordEdit != null) {
            Object obj = getSystemService(Context.INPUT_METHOD_SERVICE);
            if (obj instanceof InputMethodManager) {
                ((InputMethodManager) obj).hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
            }
        }
    }

    /**
     * Example: a 65-character password shows the length toast with the bounds 1 and 64 and stops.
     * Outside the global region the username is always "admin", even when the username field is
     * visible.
     */
    void submitLogin() {
        hideSoftInput();
        String password = passwordEdit.getText().toString();

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast(this,
                    getString(R.string.deviceadd_ui_sdk_add_router_outh_wifi_password_notnull));
            return;
        }
        if (password.length() > 64 || password.length() <= 0) {
            ToastUtil.showShortToast(this,
                    getString(R.string.add_router_outh_wifi_password_max_length, 1, 64));
            return;
        }
        // In the global region the HiLink login state is reset before every manual submission,
        // matching the stored-password path.
        if (CustCommUtil.isGlobalRegion()) {
            DataBaseApi.setHilinkLoginState(false);
        }
        String username;
        if (CustCommUtil.isGlobalRegion()) {
            Editable editable = usernameEdit.getText();
            String name = editable != null ? editable.toString() : "";
            username = TextUtils.isEmpty(name) ? "admin" : name;
        } else {
            username = "admin";
        }
        gotoNextActivity(username, password);
    }

    /**
     * mIsAutoLogin follows the box in both directions. A check opens a tip whose message format is
     * filled with a settings path chosen by device type; for an unknown type it logs and returns
     * without a dialog, but mIsAutoLogin stays true.
     */
    private CompoundButton.OnCheckedChangeListener autoLoginCheckedListener =
        new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mIsAutoLogin = isChecked;
            if (isChecked && !isFinishing()) {
                Object[] dialogArgs = {"show AutoLoginTipsDialog"};
                Logger.infoText(TAG, Logger.joinArgs(dialogArgs, "|"));
                Logger.recordInfo(TAG, dialogArgs);
                String path = "";
                String message = "";
                if (DeviceTypeUtils.isMbbDevice()) {
                    path = getResources().getString(R.string.IDS_mbb_plugin_login_automatic_path);
                    message = getResources().getString(R.string.IDS_plugin_login_automatic_dialog_message);
                } else if (DeviceUtils.isHuaweiWiFiExTender()) {
                    // For an extender the path is built as "settings title > logout" with the
                    // current locale.
                    path = String.format(LocaleUtil.getLocale(), "%1$s > %2$s",
                        getResources().getString(R.string.hw_otherdevices_setting_title_name),
                        getResources().getString(R.string.IDS_plugin_setting_logout));
                    message = getResources().getString(R.string.IDS_plugin_login_automatic_dialog_message);
                } else if (DeviceTypeUtils.isHomeDevice()) {
                    path = getResources().getString(R.string.IDS_router_login_automatic_path);
                    message = getResources().getString(R.string.IDS_router_login_automatic_dialog_message);
                } else {
                    Logger.error(false, TAG, "DeviceType is error");
                    return;
                }

                // 开启自动登录提示弹框
                CustomDialog.Builder builder = new CustomDialog.Builder(AddRouterLoginActivity.this);
                builder.mTitle = builder.mContext.getString(R.string.IDS_plugin_update_prompt_title);
                builder.mMessage = String.format(LocaleUtil.getLocale(), message, path);
                builder.mStyle = CustomDialog.Style.NORMAL;
                // The dialog cannot be cancelled by back or outside touch; only the negative
                // "know" button closes it, through knowClickListener.
                builder.mIsCancelable = false;
                CustomDialog.Builder knowBuilder = builder.setNegativeButton(R.string.user_permission_know,
                    knowClickListener);

                if (TextUtils.equals("", "choose")) {
                    tipDialog = knowBuilder.create();
                } else {
                    tipDialog = knowBuilder.create();
                }
                tipDialog.show();
            }
        }
    };

    /**
     * Dismisses the auto-login tip; the checkbox value and mIsAutoLogin are left as they are.
     */
    private DialogInterface.OnClickListener knowClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * The username and password travel under the "wifiname" and "wifipwd" keys. Home center
     * devices go to the QR scan guide unless the flow follows a home MBB login; all others go to
     * HandDeviceAddActivity. Finishing afterwards keeps back navigation from returning to this
     * screen.
     */
    private void gotoNextActivity(String userName, String password) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("wifiname", userName);
        intent.putExtra("wifipwd", password);
        intent.putExtra("proId", mProductId);
        intent.putExtra("auto_login", mIsAutoLogin);
        intent.putExtra("name", mDeviceName);

        if (addDeviceInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
            intent.putExtras(bundle);
        }
        boolean isCenter = (!HomeMbbDeviceControlManager.isMoveToHilinkMainActivityAfterHomeMbbLogin()
                && DeviceFilterUtil.isHomeCenterDevice(mProductId));
        if (isCenter) {
            intent.setClassName(getPackageName(), AddDeviceQrCodeScanGuide.class.getName());
        } else {
            intent.setClassName(getPackageName(), HandDeviceAddActivity.class.getName());
        }
        startActivity(intent);
        Logger.debug(true, TAG, "Goto next activity startActivity end");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key publishes the end event and resets the home MBB status; super still
        // handles the key, including finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppEventBus.publish(new AppEventBus.Event2("hilink_add_end"));
            HomeMbbDeviceControlManager.resetHomeMbbStatus();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Margins are recomputed because the screen layout mode can change with orientation or
        // window size.
        super.onConfigurationChanged(newConfig);
        updateLayoutMargins();
    }

    @Override
    public String getSupportRegion() {
        // Returns one pipe-separated string naming the ZH, OVERSEA and FOREIGNCLOUD regions.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * 原样抛出任意异常（包括受检异常）
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Through erasure the cast to T is never checked, so the original throwable, checked or
        // not, propagates unchanged. Because callers write "throw rethrow(...)", the compiler
        // knows the catch block ends, and isOldDevice counts as assigned after the try.
        throw (T) thrown;
    }
}
