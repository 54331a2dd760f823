/*
 * Shows a dialog-style screen offering to download a device plugin. onCreate reads the device id
 * and push flag from the launching intent and closes at once if the device is not stored for the
 * current home. The same lookup runs again in downloadPlugin, which starts MainActivity with the
 * device entity and, for push launches, a push entity holding the encrypted id. The button
 * handlers rely on the fields that onCreate fills.
 */
package com.huawei.smarthome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cafebabe.ActivityStackManager;
import cafebabe.DeviceRepository;
import cafebabe.DisplayUtils2;
import cafebabe.Logger;
import cafebabe.NavigationBarObserver;
import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 插件下载弹窗界面
 *
 */
public class PluginDownloadDialogActivity extends BaseActivity {
    private static final String TAG = PluginDownloadDialogActivity.class.getSimpleName();
    /**
     * Stays empty when the intent has no "devId" extra, so the later lookups use an empty id.
     */
    private String mDeviceId = "";
    private boolean mIsFromPush = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plugin_download_dialog);
        LinearLayout viewById = findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            int navigationBarHeight = 0;
            // The bottom margin becomes the navigation bar height only while the bar is visible.
            // Otherwise it is set to 0, so the dialog sits flush with the screen bottom.
            if (!NavigationBarObserver.getInstance().isNavigationHide()) {
                navigationBarHeight = DisplayUtils2.getNavigationBarHeight();
            }
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, navigationBarHeight);
        }
        Intent intent = getIntent();
        // With no intent, the device check is skipped and the screen stays open with an empty id.
        if (intent != null) {
            if (intent.hasExtra("devId")) {
                mDeviceId = intent.getStringExtra("devId");
            }
            if (intent.hasExtra("isFromPush")) {
                mIsFromPush = intent.getBooleanExtra("isFromPush", false);
            }
            String lastIdOfInternalStorage = DataBaseApi.getInternalStorage("last_id");
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            if (DataBaseApi.getDeviceInfo(lastIdOfInternalStorage, currentHomeId, mDeviceId) == null) {
                Logger.printLog(true, TAG, "deviceInfoTable == null");
                // finish() only schedules closing, so onCreate still returns normally after this
                // call.
                finish();
            }
        }
    }

    public void downloadPlugin(View view) {
        // The device is looked up again rather than cached, so a record removed after onCreate is
        // caught here.
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceRepository.deviceTableToEntity(
                DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"),
                        DataBaseApi.getCurrentHomeId(), mDeviceId));
        if (hiLinkDeviceEntity == null) {
            Object fuzzyDeviceId;
            try {
                // The masking utility class is resolved at runtime
                fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, mDeviceId);
            } catch (Throwable throwable) {
                // Reflective calls wrap the target's exception, so the cause is rethrown when
                // present and the original throwable otherwise.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(throwable);
            }
            Logger.printLog(true, TAG, "Did not find the corresponding data in the database",
                "mDeviceId = ", fuzzyDeviceId);
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFromPushEntity", hiLinkDeviceEntity);
        if (mIsFromPush) {
            PushPluginEntity pushPluginEntity = new PushPluginEntity();
            // Only the encrypted form of the id goes into the push entity. The plain entity
            // travels under "isFromPushEntity".
            pushPluginEntity.setDeviceId(AesCryptUtils.aesEncrypt(mDeviceId));
            pushPluginEntity.setIsFromPush(mIsFromPush);
            pushPluginEntity.setPluginActivity("com.alcidae.video.plugin.c314.VoipCallActivity");
            intent.putExtra("pushPluginEntity", pushPluginEntity);
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instance and drops the
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        if (ActivityStackManager.getInstance().isMainActivityAtStackTop()) {
            // The transition is suppressed only when MainActivity is already on top of the stack.
            overridePendingTransition(0, 0);
        }
        finish();
    }

    public void downloadCancel(View view) {
        finish();
        // Passing 0 for both animations makes the dialog close without a transition.
        overridePendingTransition(0, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
