/*
 * Shows the attached hard disk's used and free space as an animated ring and a status line, and
 * lets the user format the disk after a confirm step and a password check. Requests go out through
 * a HardDiskManager built around the shared handler. Results, timeouts and progress reach
 * handleMessage as messages and become UI changes there. A 10-second Timer guards the first disk
 * query, and whichever outcome comes first cancels it. Formatting passes through three dialogs in
 * order: a confirm dialog, then a password dialog opened by its positive button, then a progress
 * dialog that cannot be cancelled.
 */
package com.huawei.mw.plugin.settings.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DiskStatusCallback;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HardDiskManager;
import cafebabe.PasswordUtils;
import cafebabe.StartCheckCallback;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.circleview.RoundProgressBar;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceDiskStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk.FormatHardDiskBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own click listener, and onClick reacts only to the format button.
 */
public class StorageManagerActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "StorageManagerActivity";

    /**
     * Message codes handled by handleMessage. Every value must stay distinct from the others,
     * including CHECK_LOACK_TIME_OUT (100) and RESET_STORE_INFO (101).
     */
    private static final int QUERYDISKSUCCESS = 1000;

    private static final int QUERYDISKTIMEOUT = 1001;

    private static final int FORMATFAIL = 1003;

    private static final int FORMATSUCESS = 1002;

    private static final int UPDATE_FORMAT_PROGRESS = 1004;

    /**
     * Milliseconds before the first disk query is abandoned, used as the Timer delay in
     * initComplete.
     */
    private static final int QUERY_DISK_TIMEOUT = 10000;

    /**
     * Milliseconds between frames of the usage ring animation. The same value 100 is also the
     * format bar's maximum and the "finished" mark in updateFormatProgress.
     */
    private static final int UPDATE_PROGRESS_INTERVAL = 100;

    private static final int RESET_STORE_INFO = 101;

    private static final int QUERY_FIRST_DISK_STATUS = 1005;

    private static final int CHECK_DISK_STATUS = 1006;

    private static final int CHECK_LOAD_DATA_SUCCESS = 1007;

    private static final int CHECK_LOAD_DATA_FAIL = 1008;

    /**
     * A message code, not a duration: the load Timer sends it once QUERY_DISK_TIMEOUT has elapsed.
     */
    private static final int CHECK_LOACK_TIME_OUT = 100;

    /**
     * Set to this activity in initView and used for toasts, dialogs and inflation.
     */
    Context context;

    /**
     * Created in initComplete with the shared handler. Its single entity receives a new builder
     * before each request, so status queries and the format request reuse one object.
     */
    HardDiskManager diskManager;

    /**
     * Format progress widgets stay null until a password is accepted, and updateFormatProgress
     * checks for null before touching them.
     */
    ProgressBar progressBar = null;

    TextView formatProgressText = null;

    /**
     * Progress dialog for a running format; it is cancelled on failure, or 300 ms after success.
     */
    CustomAlertDialog formatDialog = null;

    /**
     * Non-null only while the first load is pending. Every path that ends the wait cancels it and
     * sets it to null.
     */
    private Timer checkLoadDataTimer;

    /**
     * Set true in initComplete, and false after a timeout or a missing disk. While false, the
     * format button only shows errorMsg.
     */
    private boolean isDataReady;

    private String errorMsg;

    /**
     * Raw strings from the last successful query, kept so CHECK_LOAD_DATA_SUCCESS can redraw them.
     * Both are "0" until a query succeeds.
     */
    private String usedSpace = "0";

    private String capacity = "0";

    /**
     * Comes from the disk_state intent extra; true skips the status query and goes straight to the
     * format prompt.
     */
    private boolean diskState = false;

    private RoundProgressBar circleProgressBar;

    private TextView statusText;

    private Button formatButton;

    private CustomTitle customTitle;

    private RelativeLayout textLayout;

    /**
     * Ring animation state: progressStep is capacity per percent, progressTick counts frames, and
     * progressValue equals tick times step.
     */
    private int progressValue = 0;

    private int totalCapacity = 0;

    private int usedCapacity = 0;

    private int progressStep = 0;

    private int progressTick = 0;

    // 创建含输入框的高级dialog
    CustomAlertDialog customPwdDialog;

    /**
     * Cancel action shared by the confirm dialogs. Dismissing can throw once the window is gone,
     * so both exceptions are logged at level 5 and swallowed.
     */
    private static DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        public final void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException illegalArgument) {
                FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("IllegalArgumentException"));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("BadTokenException"));
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            Integer.valueOf(msg.what);
            switch (msg.what) {
                // The Timer fired before any result arrived. The storage text is hidden, the
                // loading dialog closed and a failure toast shown.
                case CHECK_LOACK_TIME_OUT:
                    if (checkLoadDataTimer != null) {
                        checkLoadDataTimer.cancel();
                        checkLoadDataTimer = null;
                    }
                    textLayout.setVisibility(View.GONE);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(context, getString(R.string.IDS_plugin_appmng_info_erro_1));
                    break;
                // The strings are stored before drawing, so later redraws use the same values.
                case QUERYDISKSUCCESS:
                    Bundle bundle = msg.peekData();
                    if (bundle != null) {
                        usedSpace = bundle.getString("usedspace");
                        capacity = bundle.getString("capacity");
                        updateStorageInfo(usedSpace, capacity);
                    }
                    break;
                // Query timed out: the error stays in the status line, and isDataReady blocks
                // formatting.
                case QUERYDISKTIMEOUT:
                    if (checkLoadDataTimer != null) {
                        checkLoadDataTimer.cancel();
                        checkLoadDataTimer = null;
                    }
                    dismissWaitingDialogBase();
                    statusText.setText(R.string.IDS_plugin_appmng_info_erro_1);
                    errorMsg = getString(R.string.IDS_plugin_appmng_info_erro_1);
                    isDataReady = false;
                    break;
                case CHECK_DISK_STATUS:
                    diskManager.queryUsbDevice();
                    break;
                case UPDATE_FORMAT_PROGRESS:
                    bundle = msg.peekData();
                    if (bundle != null) {
                        int progress = bundle.getInt("InstallProcess");
                        updateFormatProgress(progress);
                    }
                    break;
                // Forces the bar to 100 and re-queries the device to refresh the view. The dialog
                // closes 300 ms later so the final value can be seen.
                case FORMATSUCESS:
                    updateFormatProgress(100);
                    diskManager.queryUsbDevice();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (formatDialog != null) {
                                formatDialog.cancel();
                            }
                        }
                    }, 300);
                    break;
                // Closes the progress dialog and shows a toast, but only when the message carries
                // a data bundle.
                case FORMATFAIL:
                    Bundle b = msg.peekData();
                    if (b != null) {
                        String errorCode = b.getString("clearData");
                        if (formatDialog != null) {
                            formatDialog.cancel();
                        }
                        ToastUtil.showShortToast(StorageManagerActivity.this,
                                getString(R.string.IDS_plugin_harddisk_format_fail));
                    }

                    break;
                // No disk found on the first query: same cleanup as a timeout, but with a
                // not-present message.
                case QUERY_FIRST_DISK_STATUS:
                    if (checkLoadDataTimer != null) {
                        checkLoadDataTimer.cancel();
                        checkLoadDataTimer = null;
                    }
                    dismissWaitingDialogBase();
                    statusText.setText(R.string.IDS_plugin_harddisk_hard_disk_not_exit);
                    errorMsg = getString(R.string.IDS_plugin_harddisk_hard_disk_not_exit);
                    isDataReady = false;
                    break;
                case CHECK_LOAD_DATA_SUCCESS:
                    // Local sessions are asked to format first; remote sessions just redraw the
                    // stored values.
                    if (HomeDeviceManager.isbLocal()) {
                        createFullScreenDialog(getString(R.string.IDS_plugin_harddisk_first_format_tip), getString(R.string.IDS_common_cancel),
                                getString(R.string.IDS_plugin_harddisk_storage_format), negativeButtonClick, positiveButtonClick);
                        showConfirmDialogBase();
                    } else {
                        updateStorageInfo(usedSpace, capacity);
                    }
                    break;
                case CHECK_LOAD_DATA_FAIL:
                    diskManager.queryUsbDevice();
                    break;
                case RESET_STORE_INFO:
                    // One animation frame. For example, capacity 50000 and used 20000 give step
                    // 500. Ticks 0 to 40 draw 0 to 40, and at tick 41 the value 20500 is not below
                    // 20500, so the loop stops at 40.
                    progressValue = progressTick * progressStep;
                    progressTick++;
                    if (circleProgressBar != null && progressValue < usedCapacity + progressStep) {
                        circleProgressBar.setProgress(progressValue / progressStep);
                        handler.sendEmptyMessageDelayed(RESET_STORE_INFO, UPDATE_PROGRESS_INTERVAL);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.storage_manager_layout);
        setNavigationBarBlack();
        createWaitingDialogBase();
        context = this;
        customTitle = (CustomTitle) findViewById(R.id.custom_title_harddisk);
        customTitle.setBackgroundColor(Color.TRANSPARENT);
        textLayout = (RelativeLayout) findViewById(R.id.storage_text_layout);
        circleProgressBar = (RoundProgressBar) findViewById(R.id.id_plugin_storage_circleprogress);
        circleProgressBar.setProgress(0);
        statusText = (TextView) findViewById(R.id.status_progress);
        formatButton = (Button) findViewById(R.id.format);
        formatButton.setOnClickListener(this);
        // The status line shows the zero placeholder until a query result arrives.
        String diskdata = String.format(getResources().getString(R.string.IDS_plugin_examine_inspection_disk), 0, 0);
        statusText.setText(diskdata);

        StringBuilder sb = new StringBuilder();
        sb.append("HomeDeviceManager.isbLocal():").append(HomeDeviceManager.isbLocal()).toString();
        // The storage text block appears only for local sessions, here and in updateStorageInfo.
        if (!HomeDeviceManager.isbLocal()) {
            textLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initComplete() {
        if (getIntent() != null) {
            diskState = getIntent().getBooleanExtra("disk_state", false);
        }
        // Must exist before either branch below, because both branches use it or its entity.
        diskManager = new HardDiskManager(handler);
        isDataReady = true;
        // A disk already known on entry is drawn with the default "0" values, and the format
        // prompt opens at once. Non-local sessions get nothing on this branch.
        if (diskState) {
            if (HomeDeviceManager.isbLocal()) {
                updateStorageInfo(usedSpace, capacity);
                createFullScreenDialog(getString(R.string.IDS_plugin_harddisk_format_tip), getString(R.string.IDS_common_cancel),
                        getString(R.string.IDS_plugin_harddisk_storage_format), negativeButtonClick, positiveButtonClick);
                showConfirmDialogBase();
            }
        } else {
            // 查询硬盘状态
            Entity entity = diskManager.entity;
            DiskStatusCallback callback = new DiskStatusCallback(diskManager);
            entity.builder = new DeviceDiskStatusBuilder();
            // Asynchronous status request; its callback is built on diskManager, which holds the
            // handler.
            Entity.requestData(entity.builder, callback);
        }
        // Only the query path waits: it shows a cancelable loading dialog and starts a Timer that
        // posts CHECK_LOACK_TIME_OUT after 10 s, unless a result cancels it first.
        if (diskState) {
            return;
        }
        setWaitingDialogCancelableBase(true);
        showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
        checkLoadDataTimer = new Timer();
        checkLoadDataTimer.schedule(new TimerTask() {
            public void run() {
                handler.sendEmptyMessage(CHECK_LOACK_TIME_OUT);
            }
        }, QUERY_DISK_TIMEOUT);
    }

    @Override
    public void onDestroy() {
        // Stops a pending Timer so it cannot post to the handler once the activity is gone.
        if (checkLoadDataTimer != null) {
            checkLoadDataTimer.cancel();
            checkLoadDataTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Does nothing unless both strings are non-empty. Otherwise it ends the loading state,
     * restarts the ring animation and writes the free and total sizes.
     */
    private void updateStorageInfo(String usedspace, String capacity) {
        if (!TextUtils.isEmpty(usedspace) && !TextUtils.isEmpty(capacity)) {
            if (HomeDeviceManager.isbLocal()) {
                textLayout.setVisibility(View.VISIBLE);
            }
            dismissWaitingDialogBase();
            if (checkLoadDataTimer != null) {
                checkLoadDataTimer.cancel();
                checkLoadDataTimer = null;
            }

            // Both values are in the units formatSize treats as 1/1024 of a GB.
            usedCapacity = CommonExtendUtil.parseInt(usedspace);
            totalCapacity = CommonExtendUtil.parseInt(capacity);

            progressValue = 0;
            // At least 1, so the frame division never divides by zero; any capacity below 200
            // gives a step of 1.
            progressStep = Math.max(totalCapacity / 100, 1);
            progressTick = 0;
            // Tick 0 draws 0 immediately, and later ticks follow every 100 ms.
            handler.sendEmptyMessage(RESET_STORE_INFO);
            if (null == statusText) {
                return;
            }

            // Free space is capacity minus used; for example, 4096 and 1024 give formatSize(3072)
            // = "3GB".
            String freeSpace = formatSize(CommonExtendUtil.parseInt(capacity) - CommonExtendUtil.parseInt(usedspace));
            String totalSpace = formatSize(CommonExtendUtil.parseInt(capacity));
            String diskdata = String.format(getResources().getString(R.string.IDS_plugin_examine_inspection_disk), freeSpace, totalSpace);
            statusText.setText(diskdata);
        }
    }

    @Override
    public void onClick(View v) {
        // Once a query has failed, any click replaces the current toast with the stored error
        // message.
        if (isDataReady) {
            if (v != null && v.getId() == R.id.format) {
                createFullScreenDialog(getString(R.string.IDS_plugin_harddisk_format_tip), getString(R.string.IDS_common_cancel),
                        getString(R.string.IDS_plugin_harddisk_storage_format), negativeButtonClick, positiveButtonClick);
                showConfirmDialogBase();
                return;
            }
            return;
        }
        ToastUtil.cancelToast();
        ToastUtil.showShortToast(context, errorMsg);
    }

    /**
     * Writes the percentage to the label and the bar when they exist. When the value reaches 100,
     * the dialog becomes cancelable again.
     */
    private void updateFormatProgress(int progress) {
        StringBuilder sb = new StringBuilder();
        sb.append("formatting progress:").append(String.valueOf(progress)).toString();

        if (formatProgressText != null) {
            formatProgressText.setText(getResources()
                    .getString(R.string.IDS_plugin_harddisk_format_current_progress, new StringBuilder().append(progress).append("%").toString()));
        }
        if (null != progressBar) {
            progressBar.setProgress(progress);
        }

        if (progress == UPDATE_PROGRESS_INTERVAL) {
            if (formatDialog != null) {
                formatDialog.setCancelable(true);
            }
        }
    }

    /**
     * Confirm action: it dismisses the confirm dialog, then builds the password dialog whose
     * format button starts the real format.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        public final void onClick(DialogInterface dialog, int which) {

            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException illegalArgument) {
                FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("IllegalArgumentException"));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("WindowManager.BadTokenException"));
            }
            // 格式化硬盘
            View view = LayoutInflater.from(context).inflate(R.layout.formate_harddisk, null);
            TextView textView = (TextView) view.findViewById(R.id.formate_harddisk_textview);
            String delTemp = getString(R.string.IDS_plugin_harddisk_format_tip);
            textView.setText(delTemp);

            final EditText text = (EditText) view.findViewById(R.id.formate_harddisk_edittext);
            Button formatButton = (Button) view.findViewById(R.id.format);
            formatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The entry must equal the password stored for the cached device-info model.
                    // If no model is cached or nothing is stored, a fixed default is compared
                    // instead. An empty entry is always rejected.
                    String password = text.getText().toString();
                    boolean isValid = false;
                    if (!TextUtils.isEmpty(password)) {
                        DeviceInfoEntityModel deviceInfoEntityModel = null;
                        BaseEntityModel baseEntityModel = EntityCache.getCachedModel("device-info");
                        if (baseEntityModel instanceof DeviceInfoEntityModel) {
                            deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
                        }
                        String storedPassword = "";
                        if (deviceInfoEntityModel != null) {
                            storedPassword = PasswordUtils.getStoredPassword(context, deviceInfoEntityModel);
                        }

                        if (StringUtils.isEmpty(storedPassword)) {
                            storedPassword = "admin";
                        }

                        if (password.equals(storedPassword)) {
                            isValid = true;
                        }
                    }

                    // After a match, the progress dialog cannot be dismissed until
                    // updateFormatProgress reaches 100 or a result cancels it.
                    if (isValid) {
                        CommonLibUtils.showSoftKeyBoard(v, false);
                        View progressBarView = LayoutInflater.from(StorageManagerActivity.this).inflate(R.layout.firmware_update_progress, null);
                        progressBar = (ProgressBar) progressBarView.findViewById(R.id.progress);
                        progressBar.setMax(UPDATE_PROGRESS_INTERVAL);
                        formatProgressText = (TextView) progressBarView.findViewById(R.id.download_text);
                        formatDialog = new CustomAlertDialog.Builder(context).create();
                        formatDialog.setTitle(getString(R.string.IDS_plugin_harddisk_formatting));
                        formatDialog.setView(progressBarView);
                        formatDialog.setCancelable(false);
                        formatDialog.setCanceledOnTouchOutside(false);
                        formatDialog.show();
                        // The manager's entity is reused with a format builder, and the password
                        // dialog closes only after the request is submitted.
                        Entity entity = diskManager.entity;
                        StartCheckCallback callback = new StartCheckCallback(diskManager);
                        entity.builder = new FormatHardDiskBuilder();
                        Entity.submitData(entity.builder, callback);
                        customPwdDialog.cancel();
                    } else {
                        ToastUtil.cancelToast();
                        ToastUtil.showShortToast(context, R.string.IDS_main_login_error_invalid_password);
                    }
                }
            });

            // Assigned before show(), so customPwdDialog is set by the time any tap runs the
            // listener that cancels it.
            customPwdDialog = new CustomAlertDialog.Builder(StorageManagerActivity.this).create();
            customPwdDialog.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
            customPwdDialog.setView(view);
            customPwdDialog.show();
        }
    };

    /**
     * An input of 0 gives "0" with no unit. Otherwise the value is divided by 1024 into GB, and
     * again into TB from 1024 GB on. For example, 2048 becomes "2GB", and 1572864 becomes 1536 GB,
     * which becomes "1.5TB".
     */
    private static String formatSize(int diskSize) {
        String returnString = "0";
        if (diskSize == 0) {
            return returnString;
        }
        float fileSizeFloat = (float) diskSize / 1024;
        if (fileSizeFloat >= 1024) {
            fileSizeFloat = fileSizeFloat / 1024;
            returnString = trimTrailingZeros(String.format("%.2f", fileSizeFloat)) + "TB";
        } else {
            returnString = trimTrailingZeros(String.format("%.2f", fileSizeFloat)) + "GB";
        }

        return returnString;
    }

    /**
     * Expects a string with two decimals: "1.50" becomes "1.5", "1.00" becomes "1" (the second
     * step drops both the zero and the separator), and "1.25" is unchanged.
     */
    private static String trimTrailingZeros(String number) {
        String trimString = number;
        if (new StringBuilder().append(number.charAt(number.length() - 1)).toString().equals("0")) {
            trimString = number.substring(0, number.length() - 1);
            if (new StringBuilder().append(trimString.charAt(trimString.length() - 1)).toString().equals("0")) {
                trimString = trimString.substring(0, trimString.length() - 2);
            }
        }

        return trimString;
    }
}
