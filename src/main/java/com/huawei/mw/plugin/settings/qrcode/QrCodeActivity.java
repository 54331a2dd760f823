/*
 * Runs a camera QR scanner and acts on what it decodes. The camera opens once both onResume and
 * the surface callbacks have run; a QrCodeHandler then decodes frames and passes each result to
 * handleScanResult. Wi-Fi codes join the network, guarded by a 60-second timer;
 * handleWifiConnected confirms the join and finishFinishes via finishRunnable. A URI carrying s, a
 * and t query parameters opens a guide screen, any other URI is offered to open, and any other
 * text is shown with buttons that restart scanning. onPause stops the decode thread and releases
 * the camera, and onDestroy also stops both timers.
 */
package com.huawei.mw.plugin.settings.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.CameraManager;
import cafebabe.EntityCache;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.IdleTimer;
import cafebabe.QrCodeHandler;
import cafebabe.FeatureSupport;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.DeviceListTable;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.qrcode.view.ViewFinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class QrCodeActivity extends HiLinkBaseActivity implements SurfaceHolder.Callback {

    /**
     * Used by isHexOfLength to tell a raw hex key, which is passed to the platform unquoted, from
     * a passphrase, which formatWifiKey wraps in double quotes.
     */
    private static final Pattern HEX_PATTERN = Pattern.compile("[0-9A-Fa-f]+");

    /**
     * 扫描框
     */
    public ViewFinderView viewfinderView;
    /**
     * Created by openCamera only after the camera opens, and set back to null in onPause, so the
     * next resume builds a fresh one; every dialog listener checks it for null before sending
     * restart_preview.
     */
    public QrCodeHandler decodeHandler;

    private CustomTitle mCustomTitle;

    /**
     * 布局充气
     */
    private LayoutInflater layoutInflater;

    /**
     * 是否Surface已准备好
     */
    private boolean surfaceReady;

    /**
     * Assigned in initComplete and used to disable the current network before joining the scanned
     * one, and again when a different network connects.
     */
    private WifiAdmin mWifiAdmin;

    /**
     * Runs finishRunnable 2000 ms after handleWifiConnected confirms the scanned network, so the
     * success toast can show before the screen closes.
     */
    private Handler uiHandler = new Handler();

    /**
     * SSID of the network being joined; an empty string means no join is pending, so
     * handleWifiConnected ignores the event. It is reset to empty when adding the network fails,
     * and finishRunnable returns it to the caller.
     */
    private String connectingSsid = "";
    /**
     * Fires the 60-second failure timeout; it is cancelled on a confirmed connection, when adding
     * the network fails, and in onDestroy.
     */
    private Timer connectTimer = null;
    private Intent mIntent;
    /**
     * Set only when the start intent carries the MbbToosFragmentToKey extra and otherwise stays
     * null; finishRunnable uses it to choose between dispatching 190001 and finishing with a
     * result.
     */
    private String fromPageKey;

    /**
     * Shared output of applyWifiConfigs and addNetworkOrFail, which handleScanResult reads back as
     * networkId and passes to enableNetwork.
     */
    private WifiConfiguration wifiConfig = null;
    private int networkId = 0;

    // 表示解析后的二维码信息
    private URIParsedResult uriResult;

    private RelativeLayout rootLayout;
    private View statusBarView;

    /**
     * Scan idle timer; its pending timeoutFuture is cancelled and its executor shut down once on
     * the first decoded result and again in onDestroy.
     */
    private IdleTimer scanTaskManager;

    /**
     * Moves the connect-timeout work from the java.util.Timer background thread onto this
     * handler's looper, the one of the thread that built the activity, because dialogs must be
     * touched from the UI thread.
     */
    Handler timeoutHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (msg != null) {
                super.handleMessage(msg);
                // 5 is the code that the connectTimer task sends after 60 s and that onDestroy
                // removes; other codes are ignored.
                if (msg.what == 5) {
                    FileLogger.writeLog(4, "QrCodeActivity", FileLogger.joinArgs("Time out message"));
                    // The connecting dialog from handleScanResult is closed first, so the
                    // manual-connect failure dialog is not stacked on top of it.
                    dismissWaitingDialogBase();
                    createConnectFailDialog(CommonLibUtils.getMbbAdaptChineseString(getString(
                            R.string.IDS_plugin_settings_wifi_manual_connect)));
                }
            }
        }
    };

    /**
     * Positive button for dialogs that show raw text: restarts the camera preview and tells the
     * decoder to begin a new scan, so the user can scan again.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            CameraManager.getInstance().startPreview();
            if (decodeHandler != null) {
                decodeHandler.sendEmptyMessage(R.id.restart_preview);
            }
        }
    };

    /**
     * Cancel button for the raw-text and URI dialogs: same restart as the positive button, but it
     * dismisses the dialog itself first.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            CameraManager.getInstance().startPreview();
            if (decodeHandler != null) {
                decodeHandler.sendEmptyMessage(R.id.restart_preview);
            }
        }
    };

    /**
     * Opens the scanned URI with ACTION_VIEW; uriResult is assigned in handleScanResult just
     * before this dialog is built, so it is set whenever this runs.
     */
    private DialogInterface.OnClickListener openUriClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            Intent intent = new Intent();
            intent.setData(Uri.parse(uriResult.getURI()));
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
        }
    };
    /**
     * Cancel button of the camera-permission dialog; without the permission nothing can be
     * scanned, so the activity closes.
     */
    private DialogInterface.OnClickListener finishClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            finish();
        }
    };
    /**
     * Opens this app's system details page with request code 2; onActivityResult checks that code
     * on return and closes the scanner if the camera is still denied.
     */
    private DialogInterface.OnClickListener appSettingsClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("package:");
            stringBuilder.append(getPackageName());
            intent.setData(Uri.parse(stringBuilder.toString()));
            startActivityForResult(intent, 2);
        }
    };
    private Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            // When both conditions hold, only message 190001 is dispatched and the activity is not
            // finished here.
            if (CommonLibUtils.isLocalVerSion() && fromPageKey != null && "MbbToosFragmentToValue"
                    .equals(fromPageKey)) {
                App.getInstance();
                App.dispatchMessage(190001);
                return;
            }
            // Otherwise the caller gets RESULT_CANCELED with need_connect_wifi set to
            // connectingSsid, e.g. "Home" after joining Home, or "" when the scan was never a
            // Wi-Fi code.
            Intent intent = new Intent();
            intent.putExtra("need_connect_wifi", connectingSsid);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    };

    @Override
    public void initView() {
        mPageTag = "QrCodeActivity";
        setContentView(R.layout.qrcode);
        // From Lollipop on, content is laid out under a transparent status bar; the
        // status_bar_view spacer sized below keeps the title from sliding under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rootLayout = (RelativeLayout) findViewById(R.id.qrcode_layout);
            rootLayout.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        layoutInflater = LayoutInflater.from(this);
        setNoLoginHint(false);
        setNoConnHint(false);
        // CameraManager.init must run before getInstance returns a usable singleton; the window is
        // given to it, and framingRect is cleared here and in onConfigurationChanged, whenever the
        // window may have changed.
        CameraManager.init(this);
        CameraManager instance = CameraManager.getInstance();
        Window window = getWindow();
        if (window != null) {
            instance.window = window;
        }

        // 初始设置
        instance.framingRect = null;
        // surfaceReady starts false, so the first onResume registers the surface callback instead
        // of opening the camera early.
        viewfinderView = (ViewFinderView) findViewById(R.id.viewfinder_view);
        surfaceReady = false;
        scanTaskManager = new IdleTimer(this);
        ViewGroup.LayoutParams layoutParams;
        // The spacer height is set to the system status bar height, which pushes the title below
        // the bar drawn over the full-screen layout.
        statusBarView = findViewById(R.id.status_bar_view);
        layoutParams = statusBarView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = CommonLibUtils.getStatusBarHeight(this);
            Integer.valueOf(layoutParams.height);
            statusBarView.setLayoutParams(layoutParams);
        }
        mCustomTitle = (CustomTitle) findViewById(R.id.custom_title);
        mCustomTitle.setTitleColor(ContextCompat.getColor(this, R.color.mbb_color_qr_code_title));
        mCustomTitle.setMenuBtnVisible(false);
        mIntent = getIntent();
        // The extra is read only when present, so fromPageKey otherwise stays null and
        // finishRunnable takes its normal branch.
        if (mIntent != null && mIntent.getStringExtra("MbbToosFragmentToKey") != null) {
            fromPageKey = mIntent.getStringExtra("MbbToosFragmentToKey");
        }
        // The menu button, which holds the flash toggle, stays hidden unless the system reports
        // FEATURE_CAMERA_FLASH; the loop stops at the first match.
        FeatureInfo[] systemAvailableFeatures;
        systemAvailableFeatures = getPackageManager().getSystemAvailableFeatures();
        for (FeatureInfo featureInfo : systemAvailableFeatures) {
            if (PackageManager.FEATURE_CAMERA_FLASH.equals(featureInfo.name)) {
                mCustomTitle.setMenuBtnVisible(true);
                break;
            }
        }
    }

    /**
     * After a rotation or size change the camera manager gets the current window again and its
     * framing rectangle is cleared, just as in initView.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 更新相机管理器的窗口并重置取景框
        CameraManager instance = CameraManager.getInstance();
        Window window = getWindow();
        if (window != null) {
            instance.window = window;
        }
        instance.framingRect = null;
    }

    @Override
    public void initComplete() {
        // setReconnecting(true) is paired with setReconnecting(false) in onDestroy.
        setReconnecting(true);
        mWifiAdmin = WifiAdmin.getInstance(this);
        // mCurrentSsid is read once here; handleScanResult compares the scanned SSID against it to
        // spot a network the device is already on.
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        // Permission requests exist from Marshmallow on; the request uses code 1, which
        // onRequestPermissionsResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // SurfaceView实例化
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        // If the surface survived a pause, surfaceCreated will not fire again, so the camera is
        // opened at once; otherwise surfaceCreated opens it when the surface appears.
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // 如果SurfaceView已经准备好
        if (surfaceReady) {
            openCamera(surfaceHolder);
        } else {
            if (surfaceHolder != null) {
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted; nothing is done and the screen
        // stays as it is.
        if (grantResults == null || grantResults.length <= 0) {
            return;
        }
        int grantResult = grantResults[0];
        // Only index 0 is checked because request 1 asks for the camera permission alone.
        if (requestCode == 1 && grantResult != PackageManager.PERMISSION_GRANTED) {
            // After a denial, a false rationale flag means the system will not show the prompt
            // again, so the user is offered the app settings page; in the other branch the scanner
            // just closes.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                final ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
                dialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
                dialogInfo.setContent(getString(R.string.IDS_permission_camera_content));
                dialogInfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
                dialogInfo.setPositiveButtonMsg(getString(R.string.IDS_permission_goto_setup));
                dialogInfo.setNegativeClick(finishClickListener);
                dialogInfo.setPositiveClick(appSettingsClickListener);
                createConfirmDialogBase(dialogInfo);
                // mConfirmDialogBase exists only after createConfirmDialogBase, so the gravity is
                // set between creating and showing the dialog.
                mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
                showConfirmDialogBase();
            } else {
                FileLogger.writeLog(5, "QrCodeActivity",
                        FileLogger.joinArgs("onRequestPermissionsResult camera permission not granted."));
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Teardown order matters: mark the handler DONE, stop the preview so no frames arrive, ask
        // the decode thread to quit, then wait for it.
        if (decodeHandler != null) {
            decodeHandler.state = QrCodeHandler.State.DONE;
            CameraManager.getInstance().stopPreview();
            // The quit message goes to the decode thread's own handler, so that thread leaves its
            // loop and join can return.
            Message quit = Message.obtain(decodeHandler.decodeThread.getHandler(), R.id.quit);
            quit.sendToTarget();
            // join blocks until the decode thread ends, so no decode result can be posted after
            // the removals below.
            try {
                // 保证线程完成
                decodeHandler.decodeThread.join();
            } catch (InterruptedException e) {
                FileLogger.writeLog(5, QrCodeHandler.TAG, FileLogger.joinArgs("InterruptedException:"));
            }
            // 删除解码结果消息
            decodeHandler.removeMessages(R.id.decode_succeeded);
            // Any success or failure messages queued before the thread stopped are dropped, so
            // handleScanResult does not run on a paused screen.
            decodeHandler.removeMessages(R.id.decode_failed);
            // Clearing the handler makes openCamera build a new one with a new decode thread on
            // the next resume.
            decodeHandler = null;
        }
        // The camera is released here rather than in onStop, so it is free whenever the screen is
        // not in front; camera is nulled so later releases skip it.
        CameraManager.getInstance().stopPreview();
        CameraManager cameraManager = CameraManager.getInstance();
        if (cameraManager.camera != null) {
            cameraManager.camera.release();
            cameraManager.camera = null;
        }
        CameraManager.getInstance().turnFlashOff();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Same camera teardown as onPause, plus stopping the idle timer and the Wi-Fi connect timer.
     * setReconnecting(false) undoes the true set in initComplete.
     */
    @Override
    public void onDestroy() {
        // Same idle-timer stop as at the start of handleScanResult; ExecutorService.shutdown on an
        // executor already shut down has no effect.
        IdleTimer taskManager = scanTaskManager;
        if (taskManager.timeoutFuture != null) {
            taskManager.timeoutFuture.cancel(true);
            taskManager.timeoutFuture = null;
        }
        taskManager.executor.shutdown();
        // Cancelling the timer keeps a pending timeout from firing after the screen is gone.
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
        // Also drops a timeout message the timer may already have queued before it was cancelled.
        timeoutHandler.removeMessages(5);
        setReconnecting(false);
        // onPause normally released the camera already; the null check on camera makes this second
        // pass skip the release.
        CameraManager.getInstance().stopPreview();
        CameraManager cameraManager = CameraManager.getInstance();
        if (cameraManager.camera != null) {
            cameraManager.camera.release();
            cameraManager.camera = null;
        }
        CameraManager.getInstance().turnFlashOff();

        super.onDestroy();
    }

    /**
     * 打开相机，成功后创建解码处理器
     *
     * @param surfaceHolder SurfaceHolder
     */
    private void openCamera(SurfaceHolder surfaceHolder) {
        // exceptionFlag routes both failure kinds to one cleanup, which releases any half-opened
        // camera and turns the flash off.
        boolean exceptionFlag = false;
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            FileLogger.writeLog(5, "QrCodeActivity", FileLogger.joinArgs("IOException"));
            ToastUtil.showLongToast(this, R.string.IDS_plugin_setting_qrcode_camera_broken);
            exceptionFlag = true;
        } catch (RuntimeException e) {
            FileLogger.writeLog(5, "QrCodeActivity", FileLogger.joinArgs("RuntimeException"));
            // On Marshmallow and later a RuntimeException is only logged, with no toast; earlier
            // versions show the camera-broken toast for both failure kinds.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ToastUtil.showLongToast(this, R.string.IDS_plugin_setting_qrcode_camera_broken);
            }
            exceptionFlag = true;
        }
        // After a failure no decode handler is created, so nothing scans until the next successful
        // openCamera.
        if (exceptionFlag) {
            CameraManager.getInstance().stopPreview();
            CameraManager cameraManager = CameraManager.getInstance();
            if (cameraManager.camera != null) {
                cameraManager.camera.release();
                cameraManager.camera = null;
            }
            CameraManager.getInstance().turnFlashOff();
            return;
        }
        // An existing handler is kept, so repeated calls without a pause in between do not start a
        // second decode thread.
        if (decodeHandler == null) {
            decodeHandler = new QrCodeHandler(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag makes the camera open only once per surface, and onResume checks it to decide
        // whether it must open the camera itself.
        if (!surfaceReady) {
            surfaceReady = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for surfaceCreated instead of opening a
        // camera with no surface.
        surfaceReady = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        FileLogger.writeLog(4, "QrCodeActivity", FileLogger.joinArgs("surfaceChanged is call back fuction."));
    }

    /**
     * 处理Wifi已连接消息
     */
    @Override
    public void handleWifiConnected() {
        FileLogger.writeLog(4, "QrCodeActivity", FileLogger.joinArgs("handleWifiConnected"));
        super.handleWifiConnected();

        // No scanned network is pending, so a connection event from any other source is ignored.
        if ("".equals(connectingSsid)) {
            return;
        }

        // A connection counts only if the SSID now in use matches the scanned one, e.g. current
        // "Home" and connectingSsid "Home".
        String currentSSID = CommonLibUtils.getCurrentSSID(this);
        if (currentSSID.equals(connectingSsid)) {
            if (!isFinishing()) {
                // On a match the 60-second timeout is cancelled first, so the failure dialog
                // cannot appear after the success toast.
                if (connectTimer != null) {
                    connectTimer.cancel();
                    connectTimer = null;
                }
                dismissWaitingDialogBase();
                // 清除实体缓存数据
                EntityCache.clearData();
                ToastUtil.showShortToast(getCurrentContext(), R.string.IDS_plugin_examine_internet_connect_success);
                // Finishing is delayed 2000 ms so the short success toast is seen; finishRunnable
                // then returns connectingSsid to the caller.
                uiHandler.postDelayed(finishRunnable, 2000);
            }
        } else {
            // A different network connected while the scanned one was pending, so the current
            // network is disabled through mWifiAdmin.
            FileLogger.writeLog(4, "QrCodeActivity", FileLogger.joinArgs("qr handle disablecurrent network"));
            mWifiAdmin.disableCurrentNetwork();
        }
    }

    /**
     * Returning from the app settings page (request 2): if the camera is still denied the scanner
     * closes; if it was granted the screen stays and onResume opens the camera.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                FileLogger.writeLog(5, "QrCodeActivity", FileLogger.joinArgs("camera permission not granted."));
                finish();
            }
        }
    }

    /**
     * Returns true only when a Wi-Fi code either is already connected or has been handed to the
     * platform to join; every other path, including failures and URI handling, returns false.
     */
    public final boolean handleScanResult(Result rawResult) {
        // The first decoded result ends the idle timeout for the scan session, so it cannot fire
        // while the result is being handled.
        IdleTimer taskManager = scanTaskManager;
        if (taskManager.timeoutFuture != null) {
            taskManager.timeoutFuture.cancel(true);
            taskManager.timeoutFuture = null;
        }
        taskManager.executor.shutdown();
        // ZXing sorts the decoded text into a typed result; only WIFI and URI get special
        // handling, and every other type shows the raw text.
        ParsedResult result = ResultParser.parseResult(rawResult);
        if (result != null) {
            result.getType();
            if (result.getType() == ParsedResultType.WIFI || result.getType() == ParsedResultType.URI) {
                if (result.getType() == ParsedResultType.WIFI) {
                    WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(
                            Context.WIFI_SERVICE);
                    if (wifiManager == null) {
                        FileLogger.writeLog(6, "QrCodeActivity", FileLogger.joinArgs("WiFi is null."));
                    } else {
                        // Wi-Fi is switched on if needed, a scan is started, and after a 2000 ms
                        // pause the state is polled every 100 ms while it reads ENABLING and the
                        // activity is not finishing.
                        if (!wifiManager.isWifiEnabled()) {
                            wifiManager.setWifiEnabled(true);
                        }
                        wifiManager.startScan();
                        CommonLibUtils.threadSleep(2000);
                        FileLogger.writeLog(4, "QrCodeActivity",
                                FileLogger.joinArgs("wifi.getWifiState:", wifiManager.getWifiState()));
                        while (!isFinishing() && wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
                            CommonLibUtils.threadSleep(100);
                        }
                    }
                    // If Wi-Fi still is not enabled after the wait, the scanner closes; with no
                    // WifiManager this check is skipped and the code goes on without the platform
                    // calls below.
                    if (wifiManager != null && wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
                        finish();
                        return false;
                    } else {
                        WifiParsedResult wifiResult = (WifiParsedResult) result;
                        String ssid = wifiResult.getSsid();
                        // Surrounding quotes are stripped, e.g. "\"Home\"" becomes "Home", because
                        // findWifiConfigsBySsid and getWifiConfiguration add the quotes back
                        // themselves.
                        if (ssid != null && ssid.endsWith("\"") && ssid.startsWith("\"")) {
                            ssid = ssid.substring(1, ssid.length() - 1);
                        }

                        connectingSsid = ssid;
                        // Already on the scanned network: no join is needed, so the success toast
                        // shows and finishRunnable runs after 2000 ms through decodeHandler.
                        if (mCurrentSsid.equals(connectingSsid) &&
                                FeatureSupport.isWifiConnected(this)) {
                            ToastUtil.showShortToast(getCurrentContext(),
                                    R.string.IDS_plugin_examine_internet_connect_success);
                            decodeHandler.postDelayed(finishRunnable, 2000);
                            return true;
                        }
                        SharedPreferencesUtil.setStringSharedPre(this, "device_type", "MBB");
                        FileLogger.writeLog(4, "QrCodeActivity",
                                FileLogger.joinArgs("checkWifiConnTimerOutBase Enter"));
                        // The connecting dialog stays until handleWifiConnected confirms the join
                        // or the 60-second task sends message 5 to timeoutHandler.
                        showWaitingDialogBase(getString(R.string.IDS_common_connecting));
                        connectTimer = new Timer();
                        addManualWifiDetect(connectTimer, this);
                        // TimerTask.run executes on the Timer's background thread, so it only
                        // sends a message and leaves all UI work to timeoutHandler.
                        connectTimer.schedule(new TimerTask() {
                            @Override
                            public final void run() {
                                FileLogger.writeLog(4, "QrCodeActivity", FileLogger.joinArgs("connect failed"));
                                timeoutHandler.sendEmptyMessage(5);
                            }
                        }, 60000L);

                        // The current network id is kept before disabling it, so the failure path
                        // can enable it again; -1 is used when there is no WifiManager.
                        int previousNetworkId = wifiManager != null
                                ? wifiManager.getConnectionInfo().getNetworkId() : -1;
                        mWifiAdmin.disableCurrentNetwork();
                        if (wifiManager != null) {
                            // Saved configurations with the same SSID are updated in place; only
                            // when there is none is a new network added.
                            List<WifiConfiguration> wifiConfigList = findWifiConfigsBySsid(ssid, wifiManager);

                            if (wifiConfigList.size() > 0) {
                                applyWifiConfigs(ssid, wifiManager, wifiResult, wifiConfigList);
                            } else if (!addNetworkOrFail(ssid, wifiManager, wifiResult, rawResult)) {
                                // Adding failed: the timeout is cancelled, the pending SSID
                                // cleared so connection events are ignored, and the previous
                                // network enabled again without disabling the others.
                                if (connectTimer != null) {
                                    connectTimer.cancel();
                                    connectTimer = null;
                                }
                                connectingSsid = "";
                                dismissWaitingDialogBase();
                                wifiManager.enableNetwork(previousNetworkId, false);
                                return false;
                            }

                            // 不管updateNetwork结果如何都继续使用enableNetwork将其连接
                            wifiManager.enableNetwork(networkId, true);
                            // enableNetwork with disableOthers true, then save and reconnect,
                            // steers the device to networkId, the id set by applyWifiConfigs or
                            // addNetworkOrFail.
                            wifiManager.saveConfiguration();
                            wifiManager.reconnect();
                        }
                        // The SSID is published under qrcode_result and message 160001 dispatched;
                        // the outcome then arrives through handleWifiConnected or the timeout.
                        EntityCache.put("qrcode_result", ssid);
                        App.getInstance();
                        App.dispatchMessage(160001);
                        return true;
                    }
                } else {
                    boolean isOutdoorCpeDevice = false;
                    // A URI counts as an outdoor CPE code only when s, a and t are all present,
                    // e.g. "...?s=Home&a=pw&t=WPA2&p=X1" passes, while dropping t turns the flag
                    // off.
                    HashMap<String, String> paramsMap = parseUrlParams(rawResult);
                    if (paramsMap.get("s") != null) {
                        isOutdoorCpeDevice = true;
                    } else {
                        FileLogger.logWarn("QrCodeActivity", "is5gCpeDevice() get ssid failed.");
                    }
                    if (paramsMap.get("a") == null) {
                        FileLogger.logWarn("QrCodeActivity", "is5gCpeDevice() get password failed.");
                        isOutdoorCpeDevice = false;
                    }
                    if (paramsMap.get("t") == null) {
                        FileLogger.logWarn("QrCodeActivity", "is5gCpeDevice() get auth mode failed.");
                        isOutdoorCpeDevice = false;
                    }
                    if (isOutdoorCpeDevice) {
                        // The scan-success event is posted before the product id and domain
                        // checks, so listeners hear of it even if no guide screen opens.
                        EventBus.post(new EventBus.Event2("outdoor_cpe_scan_success_action"));
                        // Without a product id only a warning is logged, and the method returns
                        // false with the dialog and preview untouched.
                        String productId = paramsMap.get("p");
                        if (TextUtils.isEmpty(productId)) {
                            FileLogger.logWarn("QrCodeActivity", "not find product Id");
                        } else {
                            boolean isDomainSaveSuccess;
                            // The access domain comes from the device list row for this product;
                            // an empty domain stops the flow before any key is set up or screen
                            // started.
                            String accessDomain = accessDomainNameProduct(productId);
                            if (TextUtils.isEmpty(accessDomain)) {
                                FileLogger.logError("QrCodeActivity", "accessDomain is empty");
                                isDomainSaveSuccess = false;
                            } else {
                                DataBaseApi.setOutdoorCpeDomain(TextUtils.isEmpty(accessDomain) ? "" : accessDomain);
                                isDomainSaveSuccess = true;
                            }
                            // AesCbcKeyManager.initCbcKey runs before the encryptCbcMode calls
                            // that need the key.
                            if (isDomainSaveSuccess) {
                                // 初始化CBC模式密钥
                                AesCbcKeyManager.initCbcKey();
                                // The guide screen is addressed by class name; each extra is added
                                // only when its value is non-empty, and SSID, password, user name
                                // and cipher are CBC-encrypted while auth mode t is passed as is.
                                Intent intent = new Intent();
                                intent.putExtra("custom_domain_wifi_product_id", productId);
                                intent.setClassName(this,
                                        "com.huawei.smarthome.hilink.activity.MbbGuideOuterCpePowerActivity");
                                String ssid = paramsMap.get("s");
                                if (!TextUtils.isEmpty(ssid)) {
                                    String ssidCbcEncrypted = CommonLibUtils.encryptCbcMode(ssid);
                                    intent.putExtra("wifi_ssid", ssidCbcEncrypted);
                                }
                                String pwd = paramsMap.get("a");
                                if (!TextUtils.isEmpty(pwd)) {
                                    String pwdCbcEncrypted = CommonLibUtils.encryptCbcMode(pwd);
                                    intent.putExtra("wifi_pwd", pwdCbcEncrypted);
                                }
                                String authmode = paramsMap.get("t");
                                if (!TextUtils.isEmpty(authmode)) {
                                    intent.putExtra("wifi_mode", authmode);
                                }
                                String userName = paramsMap.get("b");
                                if (!TextUtils.isEmpty(userName)) {
                                    String userNameCbcEncrypted = CommonLibUtils.encryptCbcMode(userName);
                                    intent.putExtra("user_name", userNameCbcEncrypted);
                                }
                                String userCipher = paramsMap.get("c");
                                if (!TextUtils.isEmpty(userCipher)) {
                                    String userCipherCbcEncrypted = CommonLibUtils.encryptCbcMode(userCipher);
                                    intent.putExtra("user_cipher", userCipherCbcEncrypted);
                                }
                                // Message 190001 is dispatched, the guide screen started, and this
                                // scanner finished, so Back from the guide does not return here.
                                App.getInstance();
                                App.dispatchMessage(190001);
                                startActivity(intent);
                                finish();
                            } else {
                                FileLogger.logWarn("QrCodeActivity", "save accessDomain failed.");
                            }
                        }
                    } else {
                        // Any other URI is shown underlined in a custom view; Cancel restarts
                        // scanning and the positive button opens the link through
                        // openUriClickListener.
                        uriResult = (URIParsedResult) result;
                        View customizeView = layoutInflater.inflate(R.layout.qrcode_scanresult_view, null);
                        TextView textView = customizeView.findViewById(R.id.id_plugin_setting_qrcode_result_textview);
                        textView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                        textView.getPaint().setAntiAlias(true);
                        textView.setText(uriResult.getURI());
                        TextView textCheckIsConnected = customizeView.findViewById(
                                R.id.id_plugin_setting_qrcode_result_isconnect);
                        textCheckIsConnected.setText(R.string.IDS_plugin_setting_qrcode_isconnected);
                        createConfirmDialogBase(getString(R.string.IDS_plugin_setting_qrcode_title), "",
                                mNegativeButtonClick, openUriClickListener);
                        setConfirmDialogView(customizeView);
                        showConfirmDialogBase();
                        // The key listener is attached only if the dialog was built, since
                        // mConfirmDialogBase may otherwise be null.
                        if (mConfirmDialogBase != null) {
                            mConfirmDialogBase.setOnKeyListener(
                                    new DialogInterface.OnKeyListener() {
                                        @Override
                                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                            // A key event with no event object is not consumed.
                                            if (event == null) {
                                                return false;
                                            }
                                            // Back acts on release only, doing the same as Cancel:
                                            // dismiss the dialog and restart scanning.
                                            if (keyCode == KeyEvent.KEYCODE_BACK
                                                    && event.getAction() == KeyEvent.ACTION_UP) {
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                                CameraManager.getInstance().startPreview();
                                                if (decodeHandler != null) {
                                                    decodeHandler.sendEmptyMessage(R.id.restart_preview);
                                                }
                                            }
                                            // Every non-null key event is consumed, including the
                                            // Back press itself, so the dialog's own Back handling
                                            // never runs.
                                            return true;
                                        }
                                    });
                        }
                    }
                    // URI results never count as handled, whether a guide screen opened or a
                    // dialog is showing.
                    return false;
                }
            } else {
                // Types other than WIFI and URI, such as plain text, show the raw decoded text;
                // both buttons restart scanning.
                String message;
                message = rawResult.getText();
                createConfirmDialogBase(getString(R.string.IDS_plugin_setting_qrcode_title),
                        message, mNegativeButtonClick, mPositiveButtonClick);
                showConfirmDialogBase();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns "" when the product id is empty or no device list row exists; the caller treats an
     * empty or null domain as failure through TextUtils.isEmpty.
     */
    private static String accessDomainNameProduct(String productId) {
        if (TextUtils.isEmpty(productId)) {
            FileLogger.logError("QrCodeActivity", "productId is null.");
            return "";
        }
        DeviceListTable deviceListTable = Utils.getDeviceListTable(productId);
        if (deviceListTable != null) {
            return deviceListTable.getAccessDomain();
        }
        FileLogger.logWarn("QrCodeActivity", "deviceInfoTable is null.");
        return "";
    }

    private static HashMap<String, String> parseUrlParams(Result rawResult) {
        HashMap<String, String> parseUrlResult = new HashMap<>();
        if (rawResult == null) {
            return parseUrlResult;
        }
        String paramsUrl = rawResult.getText();
        if (TextUtils.isEmpty(paramsUrl)) {
            return parseUrlResult;
        }
        // Only text after the first "?" is kept; with no "?", or a "?" as last character, the
        // whole text is parsed, so "s=1" still gives {s=1}.
        int paramsIndex = paramsUrl.indexOf("?");
        if (paramsIndex >= 0 && (paramsIndex + 1) < paramsUrl.length()) {
            paramsUrl = paramsUrl.substring(paramsIndex + 1);
        }
        if (TextUtils.isEmpty(paramsUrl)) {
            return parseUrlResult;
        }
        // Empty items between "&&" are skipped; a repeated key keeps its last value.
        String[] paramsItems = paramsUrl.split("&");
        for (String paramsItem : paramsItems) {
            if (!TextUtils.isEmpty(paramsItem)) {
                String[] paramsValue = paramsItem.split("=");
                // Only exact key=value pairs are kept: "a=b=c" splits into three and "a=" into one
                // (String.split drops trailing empties), so both are dropped.
                if (paramsValue.length == 2) {
                    parseUrlResult.put(paramsValue[0], paramsValue[1]);
                }
            }
        }
        return parseUrlResult;
    }

    /**
     * For each saved configuration with the scanned SSID, its security kind is read from
     * allowedKeyManagement and compared with the code's type; each match is rewritten with the new
     * credentials and passed to updateNetwork, and a new network is added only when none matched.
     */
    private void applyWifiConfigs(String ssid, WifiManager wifiManager, WifiParsedResult wifiResult,
            List<WifiConfiguration> wifiConfigList) {
        if (wifiManager != null && wifiResult != null && wifiConfigList != null) {
            Iterator<WifiConfiguration> wifiIterator = wifiConfigList.iterator();
            // wifiConfig is cleared first so it ends non-null only if some saved entry matched
            // during this call.
            wifiConfig = null;
            if (wifiManager.getConfiguredNetworks() != null) {
                synchronized (wifiManager.getConfiguredNetworks()) {
                    while (wifiIterator.hasNext()) {
                        WifiConfiguration rec = wifiIterator.next();
                        // 0: 开放, 1: WEP, 2: WPA, 3: 其他
                        int mCipherType = 3;
                        // Bit 1 (WPA_PSK) gives 2; with neither bit 2 (WPA_EAP) nor 3 (IEEE8021X)
                        // set, a WEP key 0 gives 1 and no key gives 0; EAP entries stay 3 and so
                        // never match.
                        if (rec.allowedKeyManagement.get(1)) {
                            mCipherType = 2;
                        } else if (!rec.allowedKeyManagement.get(2) && !rec.allowedKeyManagement.get(3)) {
                            if (rec.wepKeys[0] != null) {
                                mCipherType = 1;
                            } else {
                                mCipherType = 0;
                            }
                        }
                        // The scanned type maps as "WEP" to 1, anything starting with "WPA" to 2,
                        // and everything else to 0, e.g. "nopass" becomes 0.
                        String recordCipherType = wifiResult.getNetworkEncryption();
                        int recordCipherType1 = recordCipherType.equals("WEP")
                                ? 1
                                : recordCipherType.startsWith("WPA")
                                ? 2
                                : 0;
                        // With several matching entries each is updated, and networkId ends as the
                        // id of the last one in list order.
                        if (mCipherType == recordCipherType1) {
                            wifiConfig = getWifiConfiguration(rec, wifiResult.getNetworkEncryption(), ssid,
                                    wifiResult.getPassword());
                            networkId = rec.networkId;
                            wifiManager.updateNetwork(wifiConfig);
                            FileLogger.writeLog(4, "QrCodeActivity",
                                    FileLogger.joinArgs("----add updateNetwork returned:", networkId));
                        }
                    }

                    // No saved entry had a matching type, e.g. a saved open network and a WPA code
                    // (0 against 2), so a new configuration is added and its id kept.
                    if (wifiConfig == null) {
                        wifiConfig = getWifiConfiguration(null, wifiResult.getNetworkEncryption(), ssid,
                                wifiResult.getPassword());
                        networkId = wifiManager.addNetwork(wifiConfig);
                        FileLogger.writeLog(4, "QrCodeActivity",
                                FileLogger.joinArgs("----add addNetwork returned.last:", networkId));
                    }
                    // Saving inside the block persists the update or the add before
                    // handleScanResult enables networkId.
                    wifiManager.saveConfiguration();
                }
            }
        } else {
            FileLogger.writeLog(6, "QrCodeActivity", FileLogger.joinArgs("input parameters are null in judgeWifiConfig."));
        }
    }

    /**
     * 添加新网络，添加失败时弹出二维码内容
     *
     * @return 添加成功返回true
     */
    private boolean addNetworkOrFail(String ssid, WifiManager wifiManager, WifiParsedResult wifiResult,
            Result rawResult) {
        // Both a null WifiManager and a null parsed result are logged and treated as failure.
        if (wifiManager != null && wifiResult != null) {
            wifiConfig = getWifiConfiguration(null, wifiResult.getNetworkEncryption(), ssid,
                    wifiResult.getPassword());
            // getWifiConfiguration returns null only for an empty SSID; the raw text is then shown
            // with buttons that restart scanning.
            if (wifiConfig == null) {
                String message = rawResult.getText();
                createConfirmDialogBase(getString(R.string.IDS_plugin_setting_qrcode_title),
                        message, mNegativeButtonClick, mPositiveButtonClick);
                showConfirmDialogBase();
                return false;
            } else {
                List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                // The configured-network list is locked when one is returned; otherwise the new
                // configuration object itself is locked.
                synchronized (configuredNetworks != null ? configuredNetworks : wifiConfig) {
                    networkId = wifiManager.addNetwork(wifiConfig);
                }

                FileLogger.writeLog(4, "QrCodeActivity", FileLogger.joinArgs("----add Network returned ", networkId));
                // addNetwork returns -1 when the platform rejects the configuration; the raw text
                // is shown and the caller restores the previous network.
                if (networkId == -1) {
                    String message = rawResult.getText();
                    createConfirmDialogBase(getString(R.string.IDS_plugin_setting_qrcode_title),
                            message, mNegativeButtonClick, mPositiveButtonClick);
                    showConfirmDialogBase();
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            FileLogger.writeLog(6, "QrCodeActivity",
                    FileLogger.joinArgs("input parameters are null in judgeDecodeFailed."));
            return false;
        }
    }

    /**
     * Returns the saved configurations whose SSID equals the quoted name, e.g. ssid Home matches
     * "\"Home\""; null entries are skipped and a null list gives an empty result.
     */
    private static List<WifiConfiguration> findWifiConfigsBySsid(String ssid, WifiManager wifiManager) {
        List<WifiConfiguration> wifiConfigList = new ArrayList<WifiConfiguration>(32);
        List<WifiConfiguration> configuredWifiConfigList = wifiManager.getConfiguredNetworks();
        if (configuredWifiConfigList != null) {
            for (WifiConfiguration rec : configuredWifiConfigList) {
                if (rec != null && rec.SSID != null && rec.SSID.equals("\"" + ssid + "\"")) {
                    wifiConfigList.add(rec);
                }
            }
        }
        return wifiConfigList;
    }

    /**
     * Fills in the configuration passed in, changing that object in place, or a new one when null;
     * returns null for a null or empty SSID. hiddenSSID is set in every branch so the platform
     * probes for the name.
     */
    private static WifiConfiguration getWifiConfiguration(WifiConfiguration configuration,
            String networkCipherType, String ssid, String password) {
        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        // The substitution happens before the SSID check, so an empty SSID returns null even when
        // a configuration was passed in.
        if (configuration == null) {
            configuration = wifiConfiguration;
        }
        if (ssid == null || "".equals(ssid)) {
            return null;
        }
        configuration.SSID = "\"" + ssid + "\"";
        // WEP: a key of 10, 26 or 58 hex characters is stored unquoted, any other key quoted, e.g.
        // "secret" becomes "\"secret\""; open and shared auth, the WEP40, WEP104, TKIP and CCMP
        // group ciphers, and key management NONE are allowed.
        if (networkCipherType.equals("WEP")) {
            configuration.hiddenSSID = true;
            configuration.wepKeys[0] = formatWifiKey(password, 10, 26, 58);
            configuration.allowedAuthAlgorithms.set(1);
            configuration.allowedAuthAlgorithms.set(0);
            configuration.allowedGroupCiphers.set(3);
            configuration.allowedGroupCiphers.set(2);
            configuration.allowedGroupCiphers.set(0);
            configuration.allowedGroupCiphers.set(1);
            configuration.allowedKeyManagement.set(0);
            configuration.wepTxKeyIndex = 0;
        } else if (networkCipherType.startsWith("WPA")) {
            // WPA: a 64-character hex value is used as a raw key and anything else is quoted as a
            // passphrase; WPA and RSN with TKIP and CCMP are allowed, with key management WPA_PSK.
            configuration.preSharedKey = formatWifiKey(password, 64);
            configuration.hiddenSSID = true;
            configuration.allowedAuthAlgorithms.set(0);
            configuration.allowedGroupCiphers.set(2);
            configuration.allowedGroupCiphers.set(3);
            configuration.allowedPairwiseCiphers.set(1);
            configuration.allowedPairwiseCiphers.set(2);
            configuration.allowedProtocols.set(0);
            configuration.allowedProtocols.set(1);
            configuration.allowedKeyManagement.set(1);
            configuration.status = WifiConfiguration.Status.ENABLED;
        } else {
            // Any other type is treated as open: no pre-shared key and key management NONE.
            configuration.preSharedKey = null;
            configuration.hiddenSSID = true;
            configuration.allowedKeyManagement.set(0);
            configuration.wepTxKeyIndex = 0;
        }
        return configuration;
    }

    /**
     * Returns the value unchanged when it is hex of one of the allowed lengths, otherwise
     * quoteIfNeeded's result, e.g. a 64-hex string with length 64 stays as it is.
     */
    private static String formatWifiKey(String value, int... allowLen) {
        return isHexOfLength(value, allowLen) ? value : quoteIfNeeded(value);
    }

    private static String quoteIfNeeded(String value) {
        // Null or empty yields null; a value already starting and ending with a quote, including a
        // lone "\"", is returned unchanged; anything else is wrapped, e.g. pw becomes "\"pw\"".
        if (value == null || value.length() == 0) {
            return null;
        } else if ((value.charAt(0) == '"') && (value.charAt(value.length() - 1) == '"')) { // 如果有引号
            return value;
        } else {
            return '"' + value + '"';
        }
    }

    /**
     * True only for a non-null, all-hex value whose length is in the list, e.g. "ABCD" against 64
     * is false; an empty value fails the pattern, and an empty list accepts any length.
     */
    private static boolean isHexOfLength(CharSequence value, int... values) {
        boolean isEqualLenResult = false;
        if (value != null && HEX_PATTERN.matcher(value).matches()) {
            if (values.length == 0) {
                isEqualLenResult = true;
            } else {
                for (int length : values) {
                    if (value.length() == length) {
                        isEqualLenResult = true;
                        break;
                    }
                }
            }
        }
        return isEqualLenResult;
    }

    /**
     * 按下闪光灯按钮
     *
     * @param view View
     */
    public void onFlashButtonClick(View view) {
        // The flash is toggled from its current state; the icon then follows a fresh isFlashOff
        // read, so it matches the real state even if switching did not take effect.
        CameraManager instance = CameraManager.getInstance();
        if (instance.isFlashOff()) {
            instance.turnFlashOn();
        } else {
            instance.turnFlashOff();
        }
        if (instance.isFlashOff()) {
            view.setBackgroundResource(R.drawable.ic_mbb_contacts_scan_flashlight);
        } else {
            view.setBackgroundResource(R.drawable.ic_mbb_contacts_scan_press);
        }
    }
}
