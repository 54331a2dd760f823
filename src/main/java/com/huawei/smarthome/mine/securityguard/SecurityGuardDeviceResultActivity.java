/*
 * Lists the devices under security guard and lets the user delete one by swiping its row. onResume
 * fills DeviceAddedItemAdapter.mDataList from TrustCircleHelper's non-family device IDs plus any
 * DEVICE_ID extra in the current intent. A swipe delete reaches deleteListener.onDelete, which may
 * first open the trust circle or send a device control request, and then shows a confirm prompt.
 * Confirming shows a non-cancelable loading dialog and asks TrustCircleHelper to close the
 * device's protected switch. The result comes back through deleteCallbackFor into deleteCallback,
 * which on errCode 0 drops the device from the list and from the intent so the next onResume does
 * not restore it.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.JsonUtil3;
import cafebabe.Logger;
import cafebabe.ResultCallback16;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SecurityDeviceController;
import cafebabe.TrustCircleHelper;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.SwipeRecyclerView;
import com.huawei.smarthome.mine.securityguard.adapter.DeviceAddedItemAdapter;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

public class SecurityGuardDeviceResultActivity extends BaseActivity {
    static final String TAG = SecurityGuardDeviceResultActivity.class.getSimpleName();

    /**
     * Device named in the last delete prompt. deleteCallback removes this ID, so it is set before
     * each prompt is shown and again, to the closed device, just before each delete result runs.
     */
    String pendingDeleteDeviceId;

    /**
     * Progress dialog shown while a delete request runs. The confirm handlers, deleteCallback,
     * ResultHandler and onConfigurationChanged all use it, and each dismiss sets it back to null
     * so the next confirm builds a fresh one.
     */
    CustomDialog loadingDialog;

    /**
     * Owns the device ID list in mDataList. onResume replaces its contents and deleteCallback
     * removes one ID, each followed by notifyDataSetChanged.
     */
    private DeviceAddedItemAdapter deviceAdapter;

    private SwipeRecyclerView recyclerView;

    private HwButton addDeviceButton;

    /**
     * Built with this activity and closes loadingDialog when it receives a message whose what is
     * 1.
     */
    private ResultHandler handler = new ResultHandler(this);

    /**
     * 删除设备回调
     */
    ResultCallback16<Object> deleteCallback = new ResultCallback16<Object>() {
        @Override
        public final void onResult(int errCode, String errMsg, @Nullable Object o) {
            // The dialog, adapter and intent are touched here, so the work runs on the UI thread.
            // When deleteCallbackFor calls this it is already on that thread, so runOnUiThread
            // runs the body at once and pendingDeleteDeviceId still holds the value just stored.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The loading dialog closes on failure as well as on success. A non-zero
                    // errCode shows a toast and leaves the list unchanged.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    if (errCode != 0) {
                        Logger.printLog(true, TAG, "delete device fail!");
                        ToastUtil.showLongToastById(R.string.security_guard_delete_device_fail);
                        return;
                    }

                    // Only errCode 0 gets here, and the ID removed is the one deleteCallbackFor
                    // stored a moment earlier.
                    deviceAdapter.mDataList.remove(pendingDeleteDeviceId);
                    // onResume adds the intent's DEVICE_ID back into the list, so the extra is
                    // removed when it names the deleted device. Example: opened with DEVICE_ID X
                    // and X is deleted, so the extra is cleared and the next onResume lists only
                    // the IDs from getNonFamilySecurityGuardDeviceIds.
                    Intent intent = getIntent();
                    if (intent != null && TextUtils.equals(
                            new SafeIntent(intent).getStringExtra("DEVICE_ID"), pendingDeleteDeviceId)) {
                        intent.removeExtra("DEVICE_ID");
                    }
                    deviceAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Wraps deleteCallback for one device: on the UI thread it stores deviceId in
     * pendingDeleteDeviceId and forwards the result unchanged. This ties the removed ID to the
     * device whose switch was closed even if another prompt changed the field in the meantime.
     * Example: confirm A, then open the prompt for B (field = B); when A's result arrives the
     * field is reset to A and A is removed.
     */
    private ResultCallback16<Object> deleteCallbackFor(final String deviceId) {
        return new ResultCallback16<Object>() {
            @Override
            public final void onResult(final int errCode, final String errMsg, @Nullable final Object o) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        pendingDeleteDeviceId = deviceId;
                        deleteCallback.onResult(errCode, errMsg, o);
                    }
                });
            }
        };
    }

    /**
     * handleMessage casts obj to the activity. It dismisses and clears loadingDialog only when the
     * activity, msg and the dialog are all non-null and msg.what is 1, and it ignores any other
     * message.
     */
    static final class ResultHandler extends WeakRefHandler {
        @Override
        public final void handleMessage(Object obj, Message msg) {
            SecurityGuardDeviceResultActivity securityGuardDeviceResultActivity = (SecurityGuardDeviceResultActivity) obj;
            if (securityGuardDeviceResultActivity != null && msg != null && msg.what == 1 && securityGuardDeviceResultActivity.loadingDialog != null) {
                securityGuardDeviceResultActivity.loadingDialog.dismiss();
                securityGuardDeviceResultActivity.loadingDialog = null;
            }
        }

        ResultHandler(SecurityGuardDeviceResultActivity securityGuardDeviceResultActivity) {
            super(securityGuardDeviceResultActivity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_guard_device_result);
        HwAppBar hwAppBar = (HwAppBar) findViewById(R.id.device_result_app_bar);
        hwAppBar.setTitle(R.string.security_guard_title);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public final void onRightIconClick() {
            }
        });

        // Rows are laid out by a vertical LinearLayoutManager, and the row view IDs
        // rl_device_added and delete_tv are passed to the swipe list.
        recyclerView = findViewById(R.id.device_result_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setContentAndSwipeTv(R.id.rl_device_added, R.id.delete_tv);

        deviceAdapter = new DeviceAddedItemAdapter(this);
        // Chooses how to prepare for deletion from two TrustCircleHelper checks. Every path that
        // reaches the prompt first stores deviceId in pendingDeleteDeviceId.
        deviceAdapter.deleteListener = new DeviceAddedItemAdapter.OnDeviceDeleteListener() {
            @Override
            public final void onDelete(String deviceId) {
                boolean isTrustCircleSupported = TrustCircleHelper.isTrustCircleSupported();
                // Trust circle supported but not yet opened via proxy: open it first, and show the
                // prompt only when the callback reports errorCode 1. Any other code shows a toast
                // and stops. Success here is 1, unlike deleteCallback where it is 0.
                if (isTrustCircleSupported && !TrustCircleHelper.isTrustCircleOpenedViaProxy()) {
                    TrustCircleHelper.openTrustCircle(
                        new ResultCallback16<Object>() {
                            @Override
                            public final void onResult(
                                int errorCode, String message, @Nullable Object data) {
                                if (errorCode != 1) {
                                    ToastUtil.showShortToastById(
                                        R.string.security_guard_open_trust_circle_fail);
                                    return;
                                }
                                pendingDeleteDeviceId = deviceId;
                                String dialogText =
                                    getString(R.string.security_guard_delete_device_diaglog_text);
                                String deleteText = getString(R.string.tv_delete);
                                int deleteColor = ContextCompat.getColor(
                                    SecurityGuardDeviceResultActivity.this, R.color.red_100alpha);
                                DialogConfig dialogConfig = new DialogConfig(null, dialogText);
                                dialogConfig.setSubtitle(deleteText);
                                dialogConfig.setWidth(deleteColor);
                                dialogConfig.setCallbacks(
                                    new DialogConfig.ConfirmCallback() {
                                        @Override
                                        public final void onConfirm() {
                                            String str = getString(
                                                R.string.security_guard_delete_device_loading_text);
                                            // A loading dialog left from an earlier confirm is
                                            // reused; otherwise a progress dialog with the loading
                                            // text is built.
                                            if (loadingDialog == null) {
                                                CustomDialog.Builder builder = new CustomDialog.Builder(
                                                    SecurityGuardDeviceResultActivity.this);
                                                builder.mMessage = str;
                                                builder.mStyle = CustomDialog.Style.PROGRESS;
                                                loadingDialog = TextUtils.equals("", "choose")
                                                    ? builder.createItemChooser()
                                                    : builder.create();
                                            }
                                            // Cancel is blocked so the dialog stays up until
                                            // deleteCallback dismisses it.
                                            loadingDialog.setCancelable(false);
                                            loadingDialog.show();

                                            // deleteCallback later removes pendingDeleteDeviceId,
                                            // which is set to this device as the result arrives.
                                            TrustCircleHelper.closeSensitiveProtectedSwitchViaAiLife(
                                                deviceId, deleteCallbackFor(deviceId));
                                        }
                                    },
                                    new DialogConfig.ActionCallback() {
                                        @Override
                                        public final void onAction() {
                                            // do nothing
                                        }
                                    });
                                // The prompt only asks. Nothing is closed until its confirm
                                // callback runs, and its action callback does nothing.
                                DialogHelper2.showPromptDialog(
                                    SecurityGuardDeviceResultActivity.this, dialogConfig);
                            }
                        });
                } else if (!isTrustCircleSupported
                        && !TrustCircleHelper.isTrustPeer(deviceId)) {
                    // Trust circle not supported and the device is not a trust peer: log, look up
                    // the stored device row, and send a control request before prompting.
                    String logTag = SecurityGuardDeviceResultActivity.TAG;
                    Object[] logParts = {"send request"};
                    Logger.writeLog(logTag, Logger.joinLogParts(logParts, "|"));
                    Logger.printLogParts(logTag, logParts);
                    DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
                    // A device missing from DeviceInfoManager ends the delete attempt after
                    // logging, and no prompt is shown.
                    if (device == null) {
                        String nullLogTag = SecurityGuardDeviceResultActivity.TAG;
                        Object[] nullLogParts = {"current device is null"};
                        Logger.writeLog(nullLogTag, Logger.joinLogParts(nullLogParts, "|"));
                        Logger.printLogParts(nullLogTag, nullLogParts);
                        return;
                    }

                    // The request callback only logs its code and message. The prompt is raised
                    // from onRequestFinish, which receives no result code.
                    SecurityDeviceController.getInstance()
                            .securityDeviceControlWithRequest(
                                    new ResultCallback16<Object>() {
                                        @Override
                                        public final void onResult(
                                                int i, String s, Object obj) {
                                            Logger.debug(
                                                    true,
                                                    SecurityGuardDeviceResultActivity.TAG,
                                                    new StringBuilder("errorCode =")
                                                            .append(i)
                                                            .append("mag =")
                                                            .append(s)
                                                            .toString());
                                        }
                                    },
                                    JsonUtil3.parseObject(
                                            device.getDeviceInfo(), HiLinkDeviceEntity.class),
                                    new SecurityDeviceController.RequestFinishListener() {
                                        @Override
                                        public final void onRequestFinish() {
                                            // Same prompt as in the other branches, built here
                                            // only once the control request finishes.
                                            pendingDeleteDeviceId = deviceId;
                                            String dialogText = getString(
                                                R.string.security_guard_delete_device_diaglog_text);
                                            String deleteText = getString(R.string.tv_delete);
                                            int deleteColor = ContextCompat.getColor(
                                                SecurityGuardDeviceResultActivity.this,
                                                R.color.red_100alpha);
                                            DialogConfig dialogConfig = new DialogConfig(null, dialogText);
                                            dialogConfig.setSubtitle(deleteText);
                                            dialogConfig.setWidth(deleteColor);
                                            dialogConfig.setCallbacks(
                                                new DialogConfig.ConfirmCallback() {
                                                    @Override
                                                    public final void onConfirm() {
                                                        String str = getString(
                                                            R.string.security_guard_delete_device_loading_text);
                                                        // Reuses or builds the progress dialog, then
                                                        // disables cancel so only deleteCallback closes it.
                                                        if (loadingDialog == null) {
                                                            CustomDialog.Builder builder =
                                                                new CustomDialog.Builder(
                                                                    SecurityGuardDeviceResultActivity.this);
                                                            builder.mMessage = str;
                                                            builder.mStyle = CustomDialog.Style.PROGRESS;
                                                            loadingDialog = TextUtils.equals("", "choose")
                                                                ? builder.createItemChooser()
                                                                : builder.create();
                                                        }
                                                        loadingDialog.setCancelable(false);
                                                        loadingDialog.show();

                                                        // The close result returns through
                                                        // deleteCallbackFor, which restores this deviceId
                                                        // before deleteCallback removes it from the list.
                                                        TrustCircleHelper.closeSensitiveProtectedSwitchViaAiLife(
                                                            deviceId, deleteCallbackFor(deviceId));
                                                    }
                                                },
                                                new DialogConfig.ActionCallback() {
                                                    @Override
                                                    public final void onAction() {
                                                        // do nothing
                                                    }
                                                });
                                            DialogHelper2.showPromptDialog(
                                                SecurityGuardDeviceResultActivity.this, dialogConfig);
                                        }
                                    });
                } else {
                    // Remaining cases: the trust circle is supported and already opened via proxy,
                    // or it is not supported but the device is a trust peer. In both the prompt is
                    // shown at once.
                    pendingDeleteDeviceId = deviceId;
                    String dialogText =
                        getString(R.string.security_guard_delete_device_diaglog_text);
                    String deleteText = getString(R.string.tv_delete);
                    int deleteColor = ContextCompat.getColor(
                        SecurityGuardDeviceResultActivity.this, R.color.red_100alpha);
                    DialogConfig dialogConfig = new DialogConfig(null, dialogText);
                    dialogConfig.setSubtitle(deleteText);
                    dialogConfig.setWidth(deleteColor);
                    dialogConfig.setCallbacks(
                        new DialogConfig.ConfirmCallback() {
                            @Override
                            public final void onConfirm() {
                                String str = getString(
                                    R.string.security_guard_delete_device_loading_text);
                                // Shares the single loadingDialog field with the other confirm
                                // handlers, so an open dialog is reused rather than stacked.
                                if (loadingDialog == null) {
                                    CustomDialog.Builder builder = new CustomDialog.Builder(
                                        SecurityGuardDeviceResultActivity.this);
                                    builder.mMessage = str;
                                    builder.mStyle = CustomDialog.Style.PROGRESS;
                                    loadingDialog = TextUtils.equals("", "choose")
                                        ? builder.createItemChooser()
                                        : builder.create();
                                }
                                loadingDialog.setCancelable(false);
                                loadingDialog.show();

                                TrustCircleHelper.closeSensitiveProtectedSwitchViaAiLife(
                                    deviceId, deleteCallbackFor(deviceId));
                            }
                        },
                        new DialogConfig.ActionCallback() {
                            @Override
                            public final void onAction() {
                                // do nothing
                            }
                        });
                    DialogHelper2.showPromptDialog(
                        SecurityGuardDeviceResultActivity.this, dialogConfig);
                }
            }
        };
        recyclerView.setAdapter(deviceAdapter);

        addDeviceButton = findViewById(R.id.btn_add_device);
        ScreenLayoutUtils.setViewWidthForScreen(addDeviceButton, this);
        // Opens SecurityGuardAddDeviceActivity in this app's package. When the user comes back,
        // onResume rebuilds the list.
        addDeviceButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent newIntent = new Intent();
                    newIntent.setClassName(
                        getPackageName(), SecurityGuardAddDeviceActivity.class.getName());
                    startActivity(newIntent);
                }
            });
        // The root margins set here are applied again in onConfigurationChanged.
        updateViewMargin(R.id.security_guard_device_result_root);
    }

    @Override
    public void onResume() {
        // A null result from TrustCircleHelper becomes an empty list, so the intent's ID can still
        // be shown.
        List<String> securityGuardTempDeviceIds =
            TrustCircleHelper.getNonFamilySecurityGuardDeviceIds();
        if (securityGuardTempDeviceIds == null) {
            securityGuardTempDeviceIds = new ArrayList<>(10);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // An empty or missing DEVICE_ID is skipped, and an ID already listed is not added
            // twice. Example: the helper returns [A, B]; an extra of B keeps [A, B], and an extra
            // of C gives [A, B, C].
            String stringExtra = new SafeIntent(intent).getStringExtra("DEVICE_ID");
            if (!TextUtils.isEmpty(stringExtra)
                    && !securityGuardTempDeviceIds.contains(stringExtra)) {
                securityGuardTempDeviceIds.add(stringExtra);
            }
        }
        if (securityGuardTempDeviceIds != null) {
            // The adapter's contents are replaced rather than merged, so an ID the helper no
            // longer returns disappears on the next resume unless it is the intent's extra.
            deviceAdapter.mDataList.clear();
            deviceAdapter.mDataList.addAll(securityGuardTempDeviceIds);
            deviceAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so the onResume that follows reads its DEVICE_ID instead of the
        // one the activity was first started with.
        setIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(R.id.security_guard_device_result_root);
        // A loading dialog open during a delete is adjusted as well; updateDialog gets null when
        // none is open.
        updateDialog(loadingDialog);
        ScreenLayoutUtils.setViewWidthForScreen(addDeviceButton, this);

        // Setting the same adapter again makes the RecyclerView drop and rebind its item views for
        // the new configuration.
        recyclerView.setAdapter(deviceAdapter);

        deviceAdapter.notifyDataSetChanged();
    }
}
