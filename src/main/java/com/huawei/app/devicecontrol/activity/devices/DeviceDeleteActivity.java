/*
 * Confirms and runs the removal of one device, passed in the intent as a serialized
 * HiLinkDeviceEntity under "otherDevice". onCreate picks router or generic wording. onClick checks
 * network and cloud state, then shows a spinning image, disables the delete button and asks
 * DeviceFacade to delete by device id. DeleteCallback receives the result and posts a
 * DeleteResultRunnable to the UI thread. The runnable restores the button; on success it returns
 * result code 21 with a delete flag and closes, otherwise it shows an error toast.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.BaseUtil;
import cafebabe.DeviceFacade;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ResultCallback;
import cafebabe.SoftRefResultCallback;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.lang.ref.SoftReference;

/**
 * Screen for removing a device.
 */
public class DeviceDeleteActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = DeviceDeleteActivity.class.getSimpleName();
    private ForegroundOverlayHelper commonHelper;

    private ImageView backButton;
    private RelativeLayout deleteButton;
    private Button cancelButton;
    private ImageView loadingImage;
    private TextView deleteTextView;
    /**
     * A single instance created in onCreate serves every delete request from this screen.
     */
    private ResultCallback<Integer> deleteCallback;

    private Animation rotateAnimation;

    private HiLinkDeviceEntity mDeviceInfo;
    private TextView mTitle;
    /**
     * Set once in onCreate from the device type; it picks the router wording both while deleting
     * and after the result.
     */
    private boolean mIsRouter = false;
    private TextView deviceTitleView;
    private TextView warningTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        commonHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_device);

        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            finish();
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable object = safeIntent.getSerializableExtra("otherDevice");
        // Any other value, including a missing extra, leaves mDeviceInfo null.
        if (object instanceof HiLinkDeviceEntity) {
            mDeviceInfo = (HiLinkDeviceEntity)object;
        }

        backButton = (ImageView)findViewById(R.id.device_delete_back);
        deleteButton = (RelativeLayout)findViewById(R.id.device_delete_btn);
        cancelButton = (Button)findViewById(R.id.device_delete_cancel_btn);
        loadingImage = (ImageView)findViewById(R.id.device_delete_loading_img);
        deleteTextView = (TextView)findViewById(R.id.device_delete_text);
        mTitle = (TextView)findViewById(R.id.remove_title);
        deviceTitleView = (TextView)findViewById(R.id.deleter_device_title);
        warningTextView = (TextView)findViewById(R.id.delete_device_msg);
        deleteCallback = new DeleteCallback(this);

        // onClick also ignores the delete button while mDeviceInfo is null.
        if (mDeviceInfo == null) {
            deleteButton.setClickable(false);

        }

        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);

        // Device types "001" and "061" are handled as routers
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null
                && (TextUtils.equals(mDeviceInfo.getDeviceInfo().getDeviceType(), "001")
                || TextUtils.equals(mDeviceInfo.getDeviceInfo().getDeviceType(), "061"))) {
            mIsRouter = true;
            mTitle.setText(R.string.tv_delete_title);
            deleteTextView.setText(R.string.tv_delete_router);
            deviceTitleView.setText(R.string.tv_delete_title);
            warningTextView.setText(R.string.delete_router_warning_text);
        } else {
            mTitle.setText(R.string.delete_device);
            deleteTextView.setText(R.string.tv_delete);
            deviceTitleView.setText(R.string.delete_device);
            warningTextView.setText(R.string.delete_device_warning_text);
        }

        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        } else if (v.getId() == R.id.device_delete_back) {
            finish();
        } else if (v.getId() == R.id.device_delete_btn) {
            if (mDeviceInfo != null) {
                // Judging by the toasts, -10 means no network and -11 means the cloud login
                // failed; any other value lets the deletion start.
                int errorCode = DeviceManager.checkNetworkState();
                if (errorCode == -10) {
                    ToastUtil.showShortToast(this, R.string.msg_no_network);
                    return;
                } else if (errorCode == -11) {
                    ToastUtil.showShortToast(BaseUtil.getAppContext(),R.string.msg_cloud_login_fail);
                    return;
                }
                loadingImage.setVisibility(View.VISIBLE);
                loadingImage.startAnimation(rotateAnimation);
                // The button stays disabled until DeleteResultRunnable re-enables it, so another
                // tap cannot start a second deletion while one is pending.
                deleteButton.setSelected(true);
                deleteButton.setEnabled(false);
                if (mIsRouter) {
                    deleteTextView.setText(R.string.tv_deleteing_router);
                } else {
                    deleteTextView.setText(R.string.tv_deleting);
                }
                // The result arrives later through deleteCallback, not as a return value.
                DeviceFacade.getInstance().deleteDevice(mDeviceInfo.getDeviceId(), deleteCallback);
            }
        } else if (v.getId() == R.id.device_delete_cancel_btn) {
            finish();
        } else {
            Logger.printLog(true, TAG, "other view click");
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    static final class DeleteCallback extends SoftRefResultCallback<DeviceDeleteActivity> {
        DeleteCallback(DeviceDeleteActivity activity) {
            super(activity);
        }

        @Override
        public void handleResult(DeviceDeleteActivity modifyActivity, int errorCode, String str, Object obj) {
            // If the activity is no longer available the result is dropped. runOnUiThread makes
            // the view updates run on the main thread, whichever thread delivers the result.
            if (modifyActivity == null) {
                return;
            }
            modifyActivity.runOnUiThread(new DeleteResultRunnable(errorCode, modifyActivity));
        }
    }

    static final class DeleteResultRunnable implements Runnable {
        /**
         * A SoftReference lets the activity be collected while the runnable waits; run checks for
         * null before touching any view.
         */
        private SoftReference<DeviceDeleteActivity> activityRef;
        private int mErrorCode = 0;

        DeleteResultRunnable(int errorCode, DeviceDeleteActivity activity) {
            mErrorCode = errorCode;
            activityRef = new SoftReference<DeviceDeleteActivity>(activity);
        }

        @Override
        public final void run() {
            DeviceDeleteActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // The label, spinner and button are restored for every outcome before the error code
            // is examined.
            if (activity.mIsRouter) {
                activity.deleteTextView.setText(R.string.tv_delete_router);
            } else {
                activity.deleteTextView.setText(R.string.tv_delete);
            }
            activity.loadingImage.clearAnimation();
            activity.loadingImage.setVisibility(View.GONE);
            activity.deleteButton.setEnabled(true);
            activity.deleteButton.setSelected(false);

            // Code 0 means success. -2 shows a timeout tip. -3 shows the network-initialising
            // message if the network is not initialised, otherwise the cloud-login failure. Any
            // other code shows the generic delete failure.
            if (mErrorCode == 0) {
                Intent intent = new Intent();
                intent.putExtra("key_delete_device_flag", true);
                // The caller receives result code 21 with key_delete_device_flag set to true; the
                // toast uses the application context because the activity is finishing.
                activity.setResult(21,intent);
                activity.finish();
                ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.hw_otherdevices_setting_delete_device_success);
            } else if (mErrorCode == -2) {
                ToastUtil.showShortToast(BaseUtil.getAppContext(),
                        R.string.hw_common_device_modify_location_time_out_tip);
            } else if (mErrorCode == -3) {
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.device_control_initial_network);
                    return;
                }
                ToastUtil.showShortToast(BaseUtil.getAppContext(),R.string.msg_cloud_login_fail);
            } else {
                ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.hw_otherdevices_setting_delete_device_fail);
            }
        }
    }
}
