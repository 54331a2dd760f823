/*
 * Shows a camera preview with a scan frame, decodes QR codes through the shared QrCodeScanner
 * singleton, and routes the decoded text into one of two flows chosen by the "deviceAddFlag"
 * extra: adding a new device, or checking a device's pin against an expected product id. onCreate
 * lays out the title bar, the tip and the bottom panel around the scan rectangle and hands the
 * rectangle's top offset to the scanner. The camera opens only once a preview surface exists,
 * either in surfaceCreated or in onResume when the surface has survived a pause. openCamera
 * registers this activity as the scanner's resultCallback, so decoded codes arrive in onResult.
 * The camera is released on back, pause, stop and destroy, and rejected scans re-arm the one-shot
 * decode after a delay or from a dialog.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cafebabe.DialogHelper2;
import cafebabe.Logger;
import cafebabe.PermissionUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.DialogConfig;
import cafebabe.QrCodeScanner;
import cafebabe.CameraConfigManager;
import cafebabe.QrCodeUtils;
import cafebabe.ClassResolver;

import com.google.zxing.Result;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.common.ui.qrcode.QrTitleBar;
import com.huawei.smarthome.common.ui.qrcode.ViewfinderView;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;

/**
 * Serves as the preview surface callback, the scanner's result listener, the title bar's back
 * listener and the click handler for the flash toggle and the manual pin link.
 */
public class AddDeviceQrCodeScanActivity extends BaseActivity implements SurfaceHolder.Callback, QrCodeScanner.ScanResultListener,
    QrTitleBar.TitleBarClickListener, View.OnClickListener {
    static final String TAG = AddDeviceQrCodeScanActivity.class.getSimpleName();

    /**
     * Launch intent kept by initData; navigateToHandAdd and navigateToDeviceVerify reuse this same
     * object as the outgoing intent, so every extra this screen was started with is forwarded to
     * the next one.
     */
    protected Intent mIntent = null;

    private QrTitleBar titleBar;
    private SurfaceView previewView;
    private ViewfinderView viewfinderView;

    /**
     * True between surfaceCreated and surfaceDestroyed; onResume opens the camera directly only
     * while it is set, and otherwise waits for the surface callback.
     */
    private boolean surfaceCreated;
    /**
     * Pixel distance from the window top to the scan rectangle; the default of 64 survives only
     * when no display or no RelativeLayout params are available in onCreate.
     */
    private int scanTopMargin = 64;
    private LinearLayout bottomView;
    private LinearLayout touchLightLayout;
    private ImageView lightImageView;
    private TextView qrScanTip;
    private TextView lightTouchTip;
    private BaseDialogFragment dialogFragment;
    /**
     * Chooses the add-device flow when true and the pin verification flow when false; read once
     * from the "deviceAddFlag" extra.
     */
    private boolean isDeviceAdd;

    /**
     * Expected product id; in verify mode a scan is accepted only when its "p" parameter equals
     * this value.
     */
    protected String proId;
    public String deviceId;
    TextView inputPinText;
    /**
     * Created lazily by scheduleScanResume; onPause removes its pending runnables so a delayed
     * re-arm cannot fire after the camera is released.
     */
    private Handler mHandler = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_qrcode_scan);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.add_device_qrcode_bg_color));
        // initData must run before the branches below, because isDeviceAdd stays false until it
        // reads the extra, which would always pick the verify texts.
        initData();
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleBarClickListener(this);
        titleBar.setEnableLightImage(false);

        qrScanTip = findViewById(R.id.qr_scan_tip);
        if (isDeviceAdd)
        {
            titleBar.setQrTip(R.string.homecommon_sdk_add_device_ar_code);
            qrScanTip.setText(R.string.deviceadd_ui_sdk_qr_scan_device_tip);
        }
        else
        {
            titleBar.setQrTip(R.string.deviceadd_ui_sdk_device_verify);
            qrScanTip.setText(R.string.deviceadd_ui_sdk_qr_scan_tip);
        }
        // 设置沉浸式状态栏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
        {
            requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        }
        else
        {
            Window window = getWindow();
            // From Lollipop on, the translucent flag is cleared and the layout extends under a
            // transparent status bar that the window draws; KitKat uses the translucent status
            // flag instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            else
            {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        previewView = findViewById(R.id.preview_view);
        viewfinderView = findViewById(R.id.viewfinder_view);
        bottomView = findViewById(R.id.bottom_view);
        touchLightLayout = findViewById(R.id.touch_light_layout);
        lightImageView = findViewById(R.id.qr_light_imageview);
        lightTouchTip = findViewById(R.id.light_touch_tip);
        inputPinText = findViewById(R.id.input_pin_text);
        inputPinText.setOnClickListener(this);
        // The manual pin entry link is offered only in verify mode.
        if (isDeviceAdd)
        {
            inputPinText.setVisibility(View.GONE);
        }
        else
        {
            inputPinText.setVisibility(View.VISIBLE);
        }

        // The value 240 is reused below as scanRectHeight (converted from dp), so the margins
        // computed there assume this side length; change both together.
        viewfinderView.setScanRctSideLen(240);
        // init precedes every getInstance use in this method, including the configManager and
        // window reads below.
        QrCodeScanner.init(this, getWindow(), viewfinderView);
        viewfinderView.invalidate();
        // Reset so onResume registers the surface callback instead of opening the camera before a
        // surface exists.
        surfaceCreated = false;
        // 设置预览时WindowManager时的状态栏占位
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (wm == null)
        {
            Logger.printLog(true, TAG, "WindowManager is null");
        }
        else
        {
            Display display = wm.getDefaultDisplay();
            if (display != null)
            {
                int scanRectHeight = ScreenLayoutUtils.dipToPx(this, 240.0F);
                ViewGroup.LayoutParams titleLayoutParams = titleBar.getLayoutParams();
                if (titleLayoutParams instanceof RelativeLayout.LayoutParams)
                {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleLayoutParams;
                    QrCodeScanner qrCodeScanner = QrCodeScanner.getInstance();
                    // Falls back to the scanner window's display metrics when the config manager
                    // has no screen resolution yet.
                    Point screenResolution = qrCodeScanner.configManager.screenResolution;
                    int screenHeight;
                    if (screenResolution != null)
                    {
                        screenHeight = screenResolution.y;
                    }
                    else
                    {
                        DisplayMetrics metrics = new DisplayMetrics();
                        qrCodeScanner.window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        screenHeight = metrics.heightPixels;
                    }
                    // The reflected call returns an Object that is unboxed as Integer.
                    int statusBarHeight = (Integer) invokeUtilMethod("getStatusBarHeight", Context.class, this);
                    // Splits the space left under the status bar and title bar and puts a quarter
                    // of it above the scan rectangle. Example: screen 2340, rectangle 720, status
                    // bar 90, title 168 gives (2340 - 720 - 90 - 168) / 4 = 340 (integer division)
                    // and 340 + 168 + 90 = 598.
                    scanTopMargin = (screenHeight - scanRectHeight - statusBarHeight - layoutParams.height) / 4
                        + layoutParams.height + statusBarHeight;
                }
                // Sets the title bar's topMargin to the status bar height; the calculation above
                // used only the title bar's height, so this order does not change it.
                updateStatusBarMargin();

                ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams)
                {
                    RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                    // The bottom panel starts right below the scan rectangle, e.g. 598 + 720 =
                    // 1318 px.
                    bottomLayoutParams.topMargin = scanTopMargin + scanRectHeight;
                    bottomView.setLayoutParams(bottomLayoutParams);
                }
                // The flash toggle listener is attached only when a display was obtained.
                touchLightLayout.setOnClickListener(this);
                ViewGroup.LayoutParams tipLayoutParams = qrScanTip.getLayoutParams();
                if (tipLayoutParams instanceof RelativeLayout.LayoutParams)
                {
                    RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) tipLayoutParams;
                    // Places the tip above the scan rectangle by subtracting its text size in px
                    // and a 16dp gap, e.g. 598 - 42 - 48 = 508.
                    int topMargin = scanTopMargin - (int) qrScanTip.getTextSize()
                        - ScreenLayoutUtils.dipToPx(this, 16.0F);
                    tipParams.topMargin = topMargin;
                    qrScanTip.setLayoutParams(tipParams);
                }
            }
        }

        // 设定纵坐标的扫描偏移量
        QrCodeScanner.getInstance().verticalOffset = scanTopMargin;

        // 获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Below M the camera permission is granted at install time; request code 1 is matched
            // in onRequestPermissionsResult.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissions(new String[] {Manifest.permission.CAMERA}, 1);
            }
        }
        updateFlashVisibility();
        updateRootViewMarginDefault(titleBar);
    }

    /**
     * Shows the flash control only if the system lists FEATURE_CAMERA_FLASH; otherwise
     * touchLightLayout keeps the visibility set in the layout. Null entries are skipped and an
     * empty list returns at once.
     */
    private void updateFlashVisibility()
    {
        FeatureInfo[] features = getPackageManager().getSystemAvailableFeatures();
        if (features == null || features.length == 0)
        {
            return;
        }
        for (FeatureInfo feature : features)
        {
            if (feature == null)
            {
                continue;
            }
            if (PackageManager.FEATURE_CAMERA_FLASH.equals(feature.name))
            {
                touchLightLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * A missing launch intent is replaced by an empty one so later putExtra and setClassName calls
     * on mIntent still work; absent extras leave proId and deviceId null and isDeviceAdd false.
     */
    public void initData()
    {
        Intent intent = getIntent();
        if (intent == null)
        {
            intent = new Intent();
            Logger.printLog(true, TAG, "intent is null");
        }
        mIntent = intent;
        proId = mIntent.getStringExtra("proId");
        deviceId = mIntent.getStringExtra("DEVICE_ID");
        isDeviceAdd = mIntent.getBooleanExtra("deviceAddFlag", false);
    }

    @Override
    public String getSupportRegion()
    {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public final void onBackClick()
    {
        // The camera is released before finishing so the preview stops right away rather than
        // waiting for onPause.
        releaseCamera();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as delivered when the request is interrupted, is ignored.
        if (grantResults.length <= 0)
        {
            return;
        }
        if (requestCode == 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
        {
            // shouldShowRequestPermissionRationale returns false after a denial with "don't ask
            // again", so the settings prompt is offered; otherwise the screen closes, first
            // opening manual verification when that link is shown.
            boolean isDenied = !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            if (isDenied)
            {
                showLocationPermissionPrompt();
            }
            else
            {
                Logger.printLog(true, TAG, "not all right permission are granted");
                if (inputPinText != null && inputPinText.getVisibility() == View.VISIBLE)
                {
                    navigateToDeviceVerify();
                }
                finish();
            }
        }
    }

    /**
     * onActivityResult
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 comes from the app settings launch in the permission prompt; on a
        // cancelled result the camera permission is checked again and the activity finishes if it
        // is still missing.
        if (resultCode == RESULT_CANCELED && requestCode == 2)
        {
            if (PermissionUtils.getInstance().hasPermissions(this, new String[] {Manifest.permission.CAMERA}))
            {
                Object[] logParts = {"the permission is granted"};
                Logger.writeLogFile(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.info(TAG, logParts);
            }
            else
            {
                Logger.printLog(true, TAG, "the permission is not granted");
                finish();
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        SurfaceHolder surfaceHolder = previewView.getHolder();
        // A surface that survived a pause will not fire surfaceCreated again, so the camera is
        // reopened here; otherwise opening waits for surfaceCreated.
        if (surfaceCreated)
        {
            openCamera(surfaceHolder);
        }
        else
        {
            surfaceHolder.addCallback(this);
        }
        // Undoes the INVISIBLE that releaseCamera sets.
        viewfinderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (mHandler != null)
        {
            // Drops any pending scheduleScanResume re-arm before the camera goes away.
            mHandler.removeCallbacksAndMessages(null);
        }
        releaseCamera();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        releaseCamera();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dismisses the permission dialog if one was created, then releases the camera and clears
        // the scanner state set up by init in onCreate.
        DialogFragment tempDialogFragment = dialogFragment;
        if (tempDialogFragment != null)
        {
            tempDialogFragment.dismiss();
        }
        releaseCamera();
        QrCodeScanner.clear();
    }

    /**
     * releaseCamera
     */
    protected final void releaseCamera()
    {
        // Stops the preview, releases the camera and nulls the field so later calls skip the
        // release; the viewfinder stays hidden until onResume shows it again. Called from back,
        // pause, stop, destroy and before leaving for another screen.
        QrCodeScanner qrCodeScanner = QrCodeScanner.getInstance();
        if (qrCodeScanner == null)
        {
            return;
        }
        qrCodeScanner.stopPreview();
        if (qrCodeScanner.camera != null)
        {
            qrCodeScanner.camera.release();
            qrCodeScanner.camera = null;
        }
        if (qrCodeScanner.camera != null)
        {
            CameraConfigManager.setFlashLight(qrCodeScanner.camera, false);
        }
        viewfinderView.setVisibility(View.INVISIBLE);
    }

    /**
     * openCamera
     *
     * @param surfaceHolder SurfaceHolder
     */
    private void openCamera(SurfaceHolder surfaceHolder)
    {
        QrCodeScanner qrCodeScanner = QrCodeScanner.getInstance();
        if (qrCodeScanner == null)
        {
            return;
        }
        try
        {
            // startPreview reports failure with false and can also throw a RuntimeException; in
            // both cases resultCallback is left unset, so no scan results reach onResult.
            boolean isOpenSuccess = qrCodeScanner.startPreview(surfaceHolder);
            if (isOpenSuccess)
            {
                // The scanned result is actually returned from here
                qrCodeScanner.resultCallback = this;
            }
            else
            {
                Logger.printError(true, TAG, "OpenCameraDriver fail.");
                ToastUtil.showLongToast(this, R.string.IDS_plugin_setting_qrcode_camera_broken);
            }
        }
        catch (RuntimeException exception)
        {
            Logger.printError(true, TAG, "RuntimeException");
            // From M on the exception is only logged; only older releases show the broken-camera
            // toast.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            {
                ToastUtil.showLongToast(this, R.string.IDS_plugin_setting_qrcode_camera_broken);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // Guarded so a repeated callback does not open the camera twice; after opening, the camera
        // parameters are reapplied and the scanner's previous framing rectangle is discarded.
        if (!surfaceCreated)
        {
            surfaceCreated = true;
            openCamera(holder);
            QrCodeScanner qrCodeScanner = QrCodeScanner.getInstance();
            qrCodeScanner.configManager.updateCameraParameters(qrCodeScanner.camera);
            qrCodeScanner.framingRect = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // Makes the next onResume wait for a fresh surface instead of opening the camera on a
        // destroyed one.
        surfaceCreated = false;
    }

    @Override
    public void onResult(Result result)
    {
        // Null results and empty text are dropped without re-arming, so decoding stays paused
        // until something else calls enablePreviewCallback.
        if (result == null)
        {
            return;
        }
        String scanResult = result.getText();
        if (TextUtils.isEmpty(scanResult))
        {
            Logger.printError(true, TAG, "scan result is empty");
            return;
        }
        if (isDeviceAdd)
        {
            // In add mode, a code that starts with the configured login prefix is handed unchanged
            // to an external account app through an explicit action and package, and this screen
            // closes.
            String loginPrefix = DomainConfig.getInstance().getProperty("homevision_qrcode_login_prefix");
            if (loginPrefix != null && scanResult.startsWith(loginPrefix))
            {
                Intent loginIntent = new Intent();
                loginIntent.setAction("com.huawei.intent.action.QRCODE");
                loginIntent.setPackage("com.huawei.hwid");
                loginIntent.putExtra("qrcode_intent_key", scanResult);
                startActivity(loginIntent);
                finish();
                return;
            }
            // Codes are recognised only when, with dots turned into underscores, they contain
            // "scan_device_example"; anything else shows a toast and scanning resumes after 2
            // seconds.
            if (!scanResult.replace(".", "_").contains("scan_device_example"))
            {
                ToastUtil.showShortToast(this, R.string.homegroup_not_support);
                scheduleScanResume();
                return;
            }
            // The parsed query parameters drive the rest: the help entity lookup, the validity
            // check, "n" as the pin and "u" as the unique id.
            HashMap<String, String> queryParams = QrCodeUtils.parseQueryParams(scanResult);
            MainHelpEntity entity = QrCodeUtils.getHelpEntity(queryParams);
            boolean isSupport = entity != null;
            // A help entity with homeCenter 1 and device type "001" is treated as unsupported even
            // though it was found.
            if (entity != null && entity.getHomeCenter() == 1 && "001".equals(entity.getDeviceTypeId()))
            {
                Logger.debug(true, TAG, "isSupportQrCode router not support");
                isSupport = false;
            }
            if (!isSupport)
            {
                showNotSupportDialog();
                return;
            }

            // Queries that QrCodeUtils accepts as valid are handled there entirely and this screen
            // closes; only the rest continue to the pin path.
            if (QrCodeUtils.isValidQuery(queryParams))
            {
                QrCodeUtils.handleScanResult(queryParams, this);
                finish();
                return;
            }

            // "n" must be exactly 8 characters: a present pin of another length becomes
            // "invalidPin" and shows the dialog, while a missing pin continues as an empty string.
            // Example: "1234567" becomes "invalidPin", an absent "n" becomes "".
            String pinCode = queryParams.get("n");
            if (!TextUtils.isEmpty(pinCode))
            {
                Logger.debug(true, TAG, "QrCode scan pincode:", invokeUtilMethod("fuzzyData", String.class, pinCode));
                pinCode = pinCode.length() == 8 ? pinCode : "invalidPin";
            }
            else
            {
                pinCode = "";
            }

            if ("invalidPin".equals(pinCode))
            {
                showNotSupportDialog();
                return;
            }

            // The camera is released before launching the guide; CLEAR_TOP with SINGLE_TOP reuses
            // an existing guide instance. This activity is not finished here.
            String uniueIdSuffix = getUniqueIdSuffix(queryParams);
            releaseCamera();
            StartDeviceSettingGuideActivityIntent addDeviceIntent = new StartDeviceSettingGuideActivityIntent(this);
            addDeviceIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            addDeviceIntent.putDeviceEntity(entity);
            addDeviceIntent.putExtra("pinCode", pinCode);
            if (!TextUtils.isEmpty(uniueIdSuffix))
            {
                addDeviceIntent.putExtra("deviceLastSn", uniueIdSuffix);
            }
            startActivity(addDeviceIntent);
        }
        else
        {
            // Verify mode applies the same pattern check as add mode, but also logs the rejection.
            if (!scanResult.replace(".", "_").contains("scan_device_example"))
            {
                Logger.printError(true, TAG, "not find pin prefix");
                ToastUtil.showShortToast(this, R.string.homegroup_not_support);
                scheduleScanResume();
                return;
            }

            HashMap<String, String> queryParams = QrCodeUtils.parseQueryParams(scanResult);

            // "p" must be non-empty and equal proId; when proId is null, TextUtils.equals fails
            // for any non-empty "p", so the fail dialog shows.
            String queryProId = queryParams.get("p");
            if (!TextUtils.isEmpty(queryProId) && TextUtils.equals(queryProId, proId))
            {
                String pinCode = queryParams.get("n");
                // pin长度必须是8位
                if (TextUtils.isEmpty(pinCode) || pinCode.length() != 8)
                {
                    Logger.printLog(true, TAG, "pinCode is invalid");
                    showVerifyFailDialog();
                    return;
                }
                // navigateToHandAdd forwards the launch intent with the pin; the camera is
                // released afterwards and the activity stays open.
                navigateToHandAdd(pinCode);
                releaseCamera();
            }
            else
            {
                Logger.printLog(true, TAG, "proId is invalid:", queryProId);
                showVerifyFailDialog();
            }
        }
    }

    /**
     * Reuses mIntent so the original extras travel on; a true "directAddSoftAp" among them picks
     * the soft AP guide instead of the manual add screen.
     */
    protected void navigateToHandAdd(String pinCode)
    {
        if (mIntent == null)
        {
            mIntent = new Intent();
        }
        mIntent.putExtra("pinCode", pinCode);
        if (mIntent.getBooleanExtra("directAddSoftAp", false))
        {
            mIntent.setClassName(getPackageName(), HandAddSoftApGuideActivity.class.getName());
        }
        else
        {
            mIntent.setClassName(getPackageName(), HandDeviceAddActivity.class.getName());
        }
        startActivity(mIntent);
    }

    /**
     * Returns the last character of "u", e.g. "ABC123" gives "3"; an empty or absent "u" gives "".
     */
    private static String getUniqueIdSuffix(HashMap<String, String> params)
    {
        String uniqueid = params.get("u");
        if (!TextUtils.isEmpty(uniqueid))
        {
            String deviceLastSnStr = "";
            try
            {
                deviceLastSnStr = uniqueid.substring(uniqueid.length() - 1);
            }
            catch (StringIndexOutOfBoundsException exception)
            {
                Logger.printError(true, TAG, "uniqueId error");
            }
            return deviceLastSnStr;
        }
        return "";
    }

    /**
     * Re-arms the one-shot decode 2000 ms later, so a rejected code is not decoded again at once;
     * each call posts its own runnable, and onPause removes them all.
     */
    private void scheduleScanResume()
    {
        if (mHandler == null)
        {
            mHandler = new Handler();
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                enablePreviewCallback();
            }
        }, 2000L);
    }

    /**
     * 跳转到设备校验页面
     */
    protected void navigateToDeviceVerify()
    {
        // Replaces mIntent's flags with CLEAR_TOP and retargets it, so the verify screen receives
        // every extra this screen was launched with.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.setClassName(getPackageName(), DeviceVerifyActivity.class.getName());
        startActivity(mIntent);
    }

    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.touch_light_layout)
        {
            QrCodeScanner qrCodeScanner = QrCodeScanner.getInstance();
            if (qrCodeScanner == null)
            {
                return;
            }
            ImageView imageView = lightImageView;
            TextView textView = lightTouchTip;
            if (imageView != null && textView != null)
            {
                // Toggles from the scanner's flash state: the icon and the tip switch to show the
                // next action, and the flash itself changes only while a camera is open.
                if (qrCodeScanner.isFlashOff())
                {
                    imageView.setImageResource(com.huawei.smarthome.common.ui.R.drawable.ic_light_on);
                    textView.setText(com.huawei.smarthome.common.ui.R.string.flash_light_touch_close_tip);
                    if (qrCodeScanner.camera != null)
                    {
                        CameraConfigManager.setFlashLight(qrCodeScanner.camera, true);
                    }
                }
                else if (!qrCodeScanner.isFlashOff())
                {
                    imageView.setImageResource(com.huawei.smarthome.common.ui.R.drawable.ic_light_off);
                    textView.setText(com.huawei.smarthome.common.ui.R.string.flash_light_touch_open_tip);
                    if (qrCodeScanner.camera != null)
                    {
                        CameraConfigManager.setFlashLight(qrCodeScanner.camera, false);
                    }
                }
                else
                {
                    Logger.printLog(true, QrCodeScanner.TAG, "-onFlashButtonClick status error");
                }
            }
        }
        else if (viewId == R.id.input_pin_text)
        {
            navigateToDeviceVerify();
        }
    }

    /**
     * The confirm callback re-arms the one-shot decode so scanning resumes, and the action
     * callback opens the verify screen with the forwarded launch intent.
     */
    protected final void showVerifyFailDialog()
    {
        final String dialogTitle = getString(R.string.deviceadd_ui_sdk_qr_verify_fail);
        final String cancelInfo = getString(R.string.add_device_button_qrscan_again);
        final String confirmInfo = getString(R.string.add_device_button_manual_input);
        final PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
        promptContent.primaryText = getString(R.string.deviceadd_ui_sdk_qr_verify_fail_content);
        DialogConfig config = new DialogConfig(dialogTitle, promptContent);
        config.setSubtitle(cancelInfo);
        config.setButtonText(confirmInfo);
        config.setCallbacks(new DialogConfig.ConfirmCallback() {
            @Override
            public void onConfirm()
            {
                enablePreviewCallback();
            }
        }, new DialogConfig.ActionCallback() {
            @Override
            public void onAction()
            {
                navigateToDeviceVerify();
            }
        });
        DialogHelper2.showPromptDialog(this, config);
    }

    /**
     * Not cancelable, with an empty title; its only callback releases the camera and opens the
     * device list as SINGLE_TOP, leaving this activity on the stack.
     */
    private void showNotSupportDialog()
    {
        final String dialogTitle = "";
        final String confirmInfo = getString(R.string.add_device_choice_add_button_text);
        final PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
        promptContent.primaryText = getString(R.string.deviceadd_ui_sdk_not_support_qr_content);
        DialogConfig config = new DialogConfig(dialogTitle, promptContent);
        config.setSubtitle(confirmInfo);
        config.disableCancelable();
        config.setCallbacks(new DialogConfig.ConfirmCallback() {
            @Override
            public void onConfirm()
            {
                releaseCamera();
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), HandDeviceListActivity.class.getName());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }, null);
        DialogHelper2.showPromptDialog(this, config);
    }

    /**
     * Decoding is one-shot: setOneShotPreviewCallback delivers only the next frame, so after a
     * rejected scan this must run before any further code is decoded. Nothing happens when no
     * camera is open or the preview is stopped.
     */
    protected static void enablePreviewCallback()
    {
        QrCodeScanner qrCodeScanner = QrCodeScanner.getInstance();
        if (qrCodeScanner == null)
        {
            return;
        }
        Camera camera = qrCodeScanner.camera;
        if (camera != null && qrCodeScanner.previewing)
        {
            camera.setOneShotPreviewCallback(qrCodeScanner);
        }
    }

    /**
     * 更新状态栏占位
     */
    private void updateStatusBarMargin()
    {
        // After updateViewMargin, the title bar's topMargin is overwritten with the status bar
        // height so the bar sits below the transparent status bar.
        updateViewMargin(titleBar);
        ViewGroup.LayoutParams layoutParamsToolBar = titleBar.getLayoutParams();
        if (layoutParamsToolBar instanceof RelativeLayout.LayoutParams)
        {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParamsToolBar;
            int statusBarHeight = (Integer) invokeUtilMethod("getStatusBarHeight", Context.class, this);
            relativeLayoutParams.topMargin = statusBarHeight;
            titleBar.setLayoutParams(relativeLayoutParams);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        updateStatusBarMargin();
        // Reapplies the camera parameters and discards the framing rectangle, as surfaceCreated
        // does.
        QrCodeScanner qrCodeScanner = QrCodeScanner.getInstance();
        qrCodeScanner.configManager.updateCameraParameters(qrCodeScanner.camera);
        qrCodeScanner.framingRect = null;
    }

    /**
     * 显示相机权限被拒后跳转设置的弹窗
     */
    private void showLocationPermissionPrompt()
    {
        // Captured for the confirm callback, which builds the settings URI from its package name.
        final Context context = this;
        LayoutInflater inflater = LayoutInflater.from(this);
        if (inflater != null)
        {
            View customView = inflater.inflate(R.layout.permission_goto_setting, null);
            ((HwTextView) customView.findViewById(R.id.title))
                .setText(R.string.app_permission_camear_reason_title);
            ((HwTextView) customView.findViewById(R.id.message))
                .setText(R.string.app_permission_camear_reason);
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.setCustomView(customView);
            dialogConfig.setSubtitle(this.getResources().getString(R.string.app_go_to_seting));
            dialogConfig.setButtonText(this.getResources().getString(R.string.app_cancel));
            // Auto dismiss is off, so the dialog stays up while the user visits settings; the
            // return arrives in onActivityResult with request code 2.
            dialogConfig.disableAutoDismiss();
            dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
                @Override
                public void onConfirm()
                {
                    if (context == null)
                    {
                        Logger.printLog(true, TAG, "context is null");
                        return;
                    }
                    Intent jump = new Intent();
                    jump.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    jump.setData(Uri.parse("package:" + context.getPackageName()));
                    startActivityForResult(jump, 2);
                }
            }, new DialogConfig.ActionCallback() {
                @Override
                public void onAction()
                {
                    // Cancel path: opens manual verification when that link is visible, then
                    // closes this screen either way.
                    if (inputPinText != null && inputPinText.getVisibility() == View.VISIBLE)
                    {
                        navigateToDeviceVerify();
                    }
                    finish();
                }
            });
            // Kept in dialogFragment so onDestroy can dismiss it.
            dialogFragment = DialogHelper2.createPromptDialog(dialogConfig);
            DialogHelper2.showDialogFragment(this, dialogFragment);
        }
        Object[] logParts = {"showLocationPermissionPrompt"};
        Logger.writeLogFile(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.info(TAG, logParts);
    }

    /**
     * 通过反射调用工具类的静态方法，调用失败时抛出其原因
     */
    private static Object invokeUtilMethod(String methodName, Class<?> parameterType, Object argument)
    {
        // Resolves a utility class through ClassResolver and invokes its public static
        // one-argument method by name; on failure it rethrows the cause when there is one (for
        // InvocationTargetException, the target method's own exception) without wrapping it.
        try
        {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod(methodName, parameterType).invoke(null, argument);
        }
        catch (Throwable throwable)
        {
            Throwable cause = throwable.getCause();
            throw AddDeviceQrCodeScanActivity.<RuntimeException>sneakyThrow(cause != null ? cause : throwable);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, escape without a throws
     * clause; the RuntimeException return type is never produced and only lets callers write
     * "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
