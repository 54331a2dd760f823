/*
 * Handles the child-safe main data reply that WanInfoResponseHandler requested, after first
 * closing the loading dialog. A successful reply with a message list leads to a reminder dialog
 * whose text depends on whether the list is full. The dialog's OK button gets an
 * AddDeviceClickListener carrying the limit and found flags, and its cancel button gets
 * DismissClickListener5. A reply of another type, a non-zero error code or a null message list
 * skips the dialog and opens ChildSafeMainActivity for the device directly.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainAllDataEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.ChildSafeMainActivity;

import java.util.List;

final class ChildMessagesResponseHandler implements ResponseCallback3 {
    final WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel deviceModel;
    final ChildSafeNavigator navigator;

    ChildMessagesResponseHandler(ChildSafeNavigator navigator,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model) {
        this.navigator = navigator;
        this.deviceModel = model;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        ChildSafeNavigator.dismissLoadingDialog(this.navigator);
        if ((baseEntityModel instanceof ChildSafeMainAllDataEntity) && baseEntityModel.errorCode == 0) {
            ChildSafeMainAllDataEntity childSafeMainAllDataEntity = (ChildSafeMainAllDataEntity) baseEntityModel;
            if (childSafeMainAllDataEntity.getChildMessages() != null) {
                ChildSafeNavigator navigator = this.navigator;
                List<ChildSafeMainMessageEntity> childMessages = childSafeMainAllDataEntity.getChildMessages();
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model = this.deviceModel;
                // An older reminder dialog is closed before the field is replaced, so it is not
                // left on screen with no reference to it.
                if (navigator.dialog != null && navigator.dialog.isShowing()) {
                    navigator.dialog.dismiss();
                }
                // at most 16 child devices can be managed
                boolean limitReached = childMessages.size() >= 16;
                // Scans for the device's MAC address, skipping null entries and stopping at the
                // first match. Example: 3 messages where the second has this address give
                // deviceFound true and limitReached false.
                boolean deviceFound = false;
                for (ChildSafeMainMessageEntity message : childMessages) {
                    if (message != null && TextUtils.equals(model.getMacAddress(), message.getAddress())) {
                        deviceFound = true;
                        break;
                    }
                }
                navigator.dialog = new Dialog(navigator.activity, R.style.Custom_Dialog_Style);
                View contentView = LayoutInflater.from(navigator.activity)
                        .inflate(R.layout.dialog_common_remind_ui, null);
                TextView okView = (TextView) contentView.findViewById(R.id.tv_dialog_common_ok);
                TextView cancelView = (TextView) contentView.findViewById(R.id.tv_dialog_common_cancel);
                TextView messageView = (TextView) contentView.findViewById(R.id.tv_dialog_common_msg);
                if (limitReached) {
                    messageView.setText(R.string.home_child_save_limit_remind);
                } else {
                    messageView.setText(R.string.home_add_to_child_save_remind);
                }
                // The flags are fixed now, so the OK action reflects the list as it was when this
                // reply arrived.
                okView.setOnClickListener(new AddDeviceClickListener(navigator, limitReached, deviceFound, model));
                cancelView.setOnClickListener(new DismissClickListener5(navigator));
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                navigator.dialog.addContentView(contentView, new WindowManager.LayoutParams(-1, -2));
                navigator.dialog.setContentView(contentView);
                // The dialog closes only through its two buttons, not through a touch outside it.
                navigator.dialog.setCanceledOnTouchOutside(false);
                DensityUtils.setPickerDialogAttributes(navigator.dialog.getWindow(), navigator.activity);
                navigator.dialog.show();
                return;
            }
        }
        // Reached on every path that did not return after showing the dialog.
        Intent intent = new Intent(this.navigator.activity, ChildSafeMainActivity.class);
        intent.putExtra("device_intent_key", this.deviceModel.getMacAddress());
        this.navigator.activity.startActivity(intent);
    }
}
