package cafebabe;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.DateEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;

/**
 * The helpers of DialogUtil under the name these callers use.
 */
public final class ToastDialogHelper {
    private ToastDialogHelper() {
    }

    public static CommCustomDialog getCommCustomDialog() {
        return DialogUtil.getCommCustomDialog();
    }

    public static void showActionDeviceSetDialog(FragmentActivity activity, ActionDeviceSetItemEntity deviceItem, int defaultIndex, IntStringCallback valueItem, CancelCallback cancelCallback) {
        DialogUtil.showActionDeviceSetDialog(activity, deviceItem, defaultIndex, valueItem, cancelCallback);
    }

    public static void showConditionDeviceSetDialog(FragmentActivity activity, ConditionDeviceSetItemEntity deviceItem, int defaultIndex, IntStringCallback valueItem, CancelCallback cancelCallback) {
        DialogUtil.showConditionDeviceSetDialog(activity, deviceItem, defaultIndex, valueItem, cancelCallback);
    }

    public static void showDateDialog(FragmentActivity activity, DateEntity dateEntity, TextResultListener resultCallback) {
        DialogUtil.showDateDialog(activity, dateEntity, resultCallback);
    }

    public static void showDelayTimeDialog(FragmentActivity activity, long delayMs, DurationListener listener) {
        DialogUtil.showDelayTimeDialog(activity, delayMs, listener);
    }

    public static void showEndTimeDialog(FragmentActivity activity, TimeBean timeBean, TextResultListener listener) {
        DialogUtil.showEndTimeDialog(activity, timeBean, listener);
    }

    public static void showOverSeaUpgradeDialog(Context context, boolean voiceDialogFlag) {
        DialogUtil.showOverSeaUpgradeDialog(context, voiceDialogFlag);
    }

    public static void showRoomNameEditDialog(FragmentActivity chooseRoomActivity, EditTextDialogFragment fragment, TextResultListener textResultListener, EditTextDialogFragment.OnInputChangeListener changeListener, EditTextDialogFragment.OnInputChangeListener whitespaceListener) {
        DialogUtil.showRoomNameEditDialog(chooseRoomActivity, fragment, textResultListener, changeListener, whitespaceListener);
    }

    public static void showSelectTimeDialog(FragmentActivity activity, TimeBean timeBean, TextResultListener listener) {
        DialogUtil.showSelectTimeDialog(activity, timeBean, listener);
    }

    public static void showStartTimeDialog(FragmentActivity activity, TimeBean timeBean, TextResultListener listener) {
        DialogUtil.showStartTimeDialog(activity, timeBean, listener);
    }

    public static void showSwitchToNewLocalVersionDialog(Context context) {
        DialogUtil.showSwitchToNewLocalVersionDialog(context);
    }
}
