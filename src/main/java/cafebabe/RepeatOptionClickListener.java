/*
 * Handles taps in the repeat option list. Any row other than index 4 dismisses the list and hands
 * the row's value to the result listener; row 4 opens a second, multiple-choice list of custom
 * days, restores the previous selection in it, and leaves its confirmation to WeekRepeatCallback.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 重复选项列表点击回调
 *
 */
public final class RepeatOptionClickListener implements ListDialogFragment.OnDialogListener {
    final TextResultListener resultListener;

    final String selectedValues;

    final Activity activity;

    final ListDialogFragment dialogFragment;

    public RepeatOptionClickListener(Activity activity, String selectedValues, TextResultListener resultListener,
        ListDialogFragment dialogFragment) {
        this.activity = activity;
        this.selectedValues = selectedValues;
        this.resultListener = resultListener;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onItemSelected(int which, ListItem item) {
        // Only a FragmentActivity can host the custom list; for any other activity this tap does
        // nothing and the first list stays open.
        if (which == 4) {
            Activity activity = this.activity;
            String selectedItems = this.selectedValues;
            // Wrapper that drops empty results and calls through only when a result listener was
            // given, so the custom list can report without its own checks.
            TextResultListener textResultListener = new TextResultListener() {
                @Override
                public void onResult(String text) {
                    if (resultListener == null || TextUtils.isEmpty(text)) {
                        return;
                    }
                    resultListener.onResult(text);
                }
            };

            if (activity instanceof FragmentActivity) {
                FragmentManager mFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                // Removing any fragment already under this tag before showing the new one keeps a
                // single custom list on screen; the back stack entry lets the back key undo the
                // transaction.
                Fragment fragment = mFragmentManager.findFragmentByTag("RepeatAddDialog");
                if (fragment != null) {
                    transaction.remove(fragment);
                }
                transaction.addToBackStack(null);

                String[] weekList = activity.getResources().getStringArray(R.array.device_timer_custom_repeat);
                int length = weekList.length;
                List<ListItem> items = new ArrayList<>(length);
                // Each entry is built with index + 2 as its second argument except the last, which
                // gets 1; with seven entries that gives 2 through 7 and then 1.
                for (int index = 0; index < length; index++) {
                    if (index == length - 1) {
                        items.add(new ListItem(weekList[index], 1));
                    } else {
                        items.add(new ListItem(weekList[index], index + 2));
                    }
                }
                // 如果已选择为自定义选项，那么恢复之前的选择
                RepeatDaySelector.selectValues(selectedItems, items);

                ListDialogFragment listFragment = ListDialogFragment.newInstance(2, 2, items);
                listFragment.mTitleText = activity.getString(R.string.hw_custom);
                listFragment.listener = new WeekRepeatCallback(this.activity, listFragment, mFragmentManager, textResultListener);
                listFragment.show(transaction, "RepeatAddDialog");
            }
            return;
        }
        // The list is dismissed before the checks, so it closes even when there is no listener or
        // item.
        dialogFragment.dismiss();
        if (resultListener == null || item == null) {
            return;
        }
        resultListener.onResult(item.mValue);
    }

    /**
     * Confirm and cancel do nothing here because this list acts on a single tap.
     */
    @Override
    public void onConfirm(List<ListItem> items) {
    }

    @Override
    public void onCancel() {
    }
}
