/*
 * Collects the days ticked in the custom repeat list into a comma-separated string and reports it,
 * closing both the custom list and the fragment tagged "RepeatAddDialog"; with nothing ticked it
 * shows a toast and keeps the dialog open.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;

import java.util.List;

/**
 * 选中一周中的某些天的结果处理
 *
 */
final class WeekRepeatCallback implements ListDialogFragment.OnDialogListener {

    final ListDialogFragment dialogFragment;

    final FragmentManager fragmentManager;

    final TextResultListener resultListener;

    final Activity activity;

    WeekRepeatCallback(Activity activity, ListDialogFragment dialogFragment, FragmentManager fragmentManager,
        TextResultListener textResultListener) {
        this.activity = activity;
        this.dialogFragment = dialogFragment;
        this.fragmentManager = fragmentManager;
        this.resultListener = textResultListener;
    }

    @Override
    public void onItemSelected(int which, ListItem item) {
    }

    @Override
    public void onConfirm(List<ListItem> items) {
        if (items == null) {
            return;
        }
        StringBuilder selectedDays = new StringBuilder("");
        for (ListItem item : items) {
            if (item.mIsSelected) {
                selectedDays.append(",").append(item.mValue);
            }
        }
        // Every appended value starts with a comma, so the first character is dropped: selected
        // values 2 and 5 give ",2,5" and then "2,5".
        if (selectedDays.length() > 1) {
            selectedDays = selectedDays.deleteCharAt(0);
        }
        // With no item selected the builder stays empty, so the user is asked to pick a day and no
        // result is sent.
        if (TextUtils.isEmpty(selectedDays)) {
            ToastUtil.showShortToast(activity, R.string.device_time_config_no_week_msg);
            return;
        }

        dialogFragment.dismiss();
        ListDialogFragment repeatAddDialog = ObjectConverter.convertTo(
            fragmentManager.findFragmentByTag("RepeatAddDialog"), ListDialogFragment.class);
        if (repeatAddDialog != null) {
            repeatAddDialog.dismiss();
        }
        if (resultListener != null) {
            resultListener.onResult(selectedDays.toString());
        }
    }

    @Override
    public void onCancel() {

    }
}
