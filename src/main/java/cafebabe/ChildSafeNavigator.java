/*
 * Entry point for opening the child-safe screens from an Activity, and the state shared by the
 * chain of request handlers that follows. Both open methods send users who have not yet seen the
 * guide to ChildGuideActivity first. openDeviceDetail opens ChildSafeMainActivity directly when no
 * device is given or either parental-control flag is set. Otherwise it shows the loading dialog
 * and requests WAN info. WanInfoResponseHandler, ChildMessagesResponseHandler and the click
 * listeners then use this object's activity and its two dialog fields.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.wifiuser.child.ChildGuideActivity;
import com.huawei.mw.plugin.wifiuser.child.ChildSafeMainActivity;

public final class ChildSafeNavigator {
    /**
     * The reminder dialog built by ChildMessagesResponseHandler; it is replaced on each build and
     * dismissed by the button listeners.
     */
    Dialog dialog = null;
    /**
     * Created lazily by showLoadingDialog and reused for later requests.
     */
    Dialog loadingDialog = null;
    public Activity activity = null;

    public ChildSafeNavigator(Activity activity) {
        this.activity = activity;
    }

    public final void openChildSafe() {
        // The stored flag defaults to false, so the guide opens when no value has been saved yet.
        if (!SharedPreferencesUtil.getBooleanSharedPre(this.activity, "guide_show_key", false)) {
            Intent intent = new Intent(this.activity, ChildGuideActivity.class);
            this.activity.startActivity(intent);
            return;
        }
        this.activity.startActivity(new Intent(this.activity, ChildSafeMainActivity.class));
    }

    public final void openDeviceDetail(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo) {
        if (!SharedPreferencesUtil.getBooleanSharedPre(this.activity, "guide_show_key", false)) {
            Intent intent = new Intent(this.activity, ChildGuideActivity.class);
            this.activity.startActivity(intent);
            ChildBiUtils.childBiEvent("start_child_safe", "DeviceDetail");
        } else if (hostInfo == null) {
            this.activity.startActivity(new Intent(this.activity, ChildSafeMainActivity.class));
            ChildBiUtils.childBiEvent("start_child_safe", "DeviceDetail");
        } else if (hostInfo.isParentControlEnable() || hostInfo.isParentControl()) {
            Intent intent3 = new Intent(this.activity, ChildSafeMainActivity.class);
            intent3.putExtra("device_intent_key", hostInfo.getMacAddress());
            this.activity.startActivity(intent3);
            ChildBiUtils.childBiEvent("start_child_safe", "DeviceDetail");
        } else {
            showLoadingDialog();
            Entity entity = Entity.getInstance();
            WanInfoResponseHandler wanInfoResponseHandler = new WanInfoResponseHandler(this, hostInfo);
            // The builder is stored on the shared Entity instance and then passed to sendRequest.
            entity.currentBuilder = new DefaultWanInfoBuilder();
            Entity.sendRequest(entity.currentBuilder, wanInfoResponseHandler);
        }
    }

    /**
     * Builds the dialog only once, and never while the activity is finishing; if it was never
     * built, nothing is shown.
     */
    final void showLoadingDialog() {
        if (this.activity == null) {
            return;
        }
        if (this.loadingDialog == null && !this.activity.isFinishing()) {
            this.loadingDialog = new Dialog(this.activity, R.style.WaitDialogTheme);
            // Feature 1 removes the window title; Android requires this call before
            // setContentView.
            this.loadingDialog.requestWindowFeature(1);
            this.loadingDialog.setContentView(R.layout.wait_dialog_new_hilink);
            DensityUtils.setDialogShowPosition(this.loadingDialog.getWindow(), this.activity);
        }
        // Showing can throw when the activity's window is no longer valid. Both exceptions are
        // logged and swallowed, so the request in openDeviceDetail is still sent.
        try {
            if (this.loadingDialog != null) {
                this.loadingDialog.show();
            }
        } catch (IllegalArgumentException e) {
            FileLogger.error("ChildDataRemoveUtil", "showLoadingDialog() IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            FileLogger.error("ChildDataRemoveUtil", "showLoadingDialog() IllegalArgumentException");
        }
    }

    /**
     * Static and taking the navigator so the handlers can call it. It does nothing when there is
     * no activity, no dialog yet, or the activity is finishing.
     */
    static void dismissLoadingDialog(ChildSafeNavigator navigator) {
        Activity activity = navigator.activity;
        if (activity == null) {
            return;
        }
        try {
            if (navigator.loadingDialog != null && !activity.isFinishing()) {
                try {
                    navigator.loadingDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.error("ChildDataRemoveUtil", "dismissLoadingDialog() IllegalArgumentException");
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.error("ChildDataRemoveUtil",
                            "dismissLoadingDialog() WindowManager.BadTokenException");
                }
            }
        } catch (IllegalArgumentException e) {
            FileLogger.println(6, "ChildDataRemoveUtil",
                    FileLogger.join(new Object[]{"dismissLoadingDialog() IllegalArgumentException"}));
        }
    }
}
