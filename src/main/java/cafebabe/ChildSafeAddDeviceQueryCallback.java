package cafebabe;

import android.app.Dialog;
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

import java.util.Iterator;
import java.util.List;

/**
 * Handles the child-safe data query. On success with a message list it asks the user about adding
 * the device; on any other reply it opens the main page directly.
 */
public final class ChildSafeAddDeviceQueryCallback implements ResponseCallback3 {
    final ChildSafeDialogHelper helper;
    final WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanModel;

    public ChildSafeAddDeviceQueryCallback(ChildSafeDialogHelper helper, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model) {
        this.helper = helper;
        this.wlanModel = model;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The loading dialog is closed first, on every path.
        helper.dismissLoadingDialog();
        if ((baseEntityModel instanceof ChildSafeMainAllDataEntity) && baseEntityModel.errorCode == 0) {
            ChildSafeMainAllDataEntity entity = (ChildSafeMainAllDataEntity) baseEntityModel;
            if (entity.getChildMessages() != null) {
                ChildSafeDialogHelper owner = helper;
                List<ChildSafeMainMessageEntity> childMessages = entity.getChildMessages();
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel targetModel = wlanModel;
                // A remind dialog still showing is closed before the field is replaced, since it
                // could not be reached afterwards.
                if (owner.dialog != null && owner.dialog.isShowing()) {
                    owner.dialog.dismiss();
                }
                // Sixteen or more entries counts as the limit. For example, 16 entries shows the
                // limit text, and OK then only opens the main page.
                boolean limitReached = childMessages.size() >= 16;
                boolean inList = false;
                Iterator<ChildSafeMainMessageEntity> iterator = childMessages.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ChildSafeMainMessageEntity childEntity = iterator.next();
                    // Null entries are skipped. Matching is by MAC address with TextUtils.equals,
                    // which also treats two nulls as equal.
                    if (childEntity == null) {
                        continue;
                    }
                    if (TextUtils.equals(targetModel.getMacAddress(), childEntity.getAddress())) {
                        inList = true;
                        break;
                    }
                } while (true);

                owner.dialog = new Dialog(owner.activity, R.style.Custom_Dialog_Style);
                View contentView = LayoutInflater.from(owner.activity).inflate(R.layout.dialog_common_remind_ui, null);
                View okView = (TextView) contentView.findViewById(R.id.tv_dialog_common_ok);
                View cancelView = (TextView) contentView.findViewById(R.id.tv_dialog_common_cancel);
                TextView textView = (TextView) contentView.findViewById(R.id.tv_dialog_common_msg);
                if (limitReached) {
                    textView.setText(R.string.home_child_save_limit_remind);
                } else {
                    textView.setText(R.string.home_add_to_child_save_remind);
                }
                okView.setOnClickListener(new ChildSafeAddDeviceConfirmListener(owner, limitReached, inList, targetModel));
                cancelView.setOnClickListener(new ChildSafeAddDeviceCancelListener(owner));
                // The layout params are MATCH_PARENT width and WRAP_CONTENT height.
                owner.dialog.addContentView(contentView, new WindowManager.LayoutParams(-1, -2));
                owner.dialog.setContentView(contentView);
                // Only the two buttons close the dialog.
                owner.dialog.setCanceledOnTouchOutside(false);
                DensityUtils.setPickerDialogAttributes(owner.dialog.getWindow(), owner.activity);
                owner.dialog.show();
                return;
            }
        }
        // A null reply, a non-zero errorCode, another entity type or a null message list all end
        // here.
        helper.startSafeNetworkMain(wlanModel.getMacAddress().toCharArray());
    }
}
