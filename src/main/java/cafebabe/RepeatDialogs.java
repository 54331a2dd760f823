/*
 * Shows repeat-day list dialogs and turns their selections into comma-separated value strings.
 * showCustomRepeatDialog builds list items from a string array resource and preselects those whose
 * values appear in the current value string. It then installs RepeatCustomListener, which joins
 * the selected values and rejects an empty choice with a toast. Otherwise that listener closes the
 * dialogs and passes the string to a TextResultListener. RepeatItemClickListener serves the preset
 * list and sends an empty-valued item to the custom dialog.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;
import com.huawei.smarthome.homecommon.R;

import java.util.ArrayList;
import java.util.List;

public final class RepeatDialogs {
    /**
     * For each comma-separated token, marks the first non-null item with an equal value as
     * selected, so "2,7" selects the items valued 2 and 7. Unmatched tokens are ignored, and an
     * empty or null string changes nothing. Selections already set are never cleared.
     */
    static void selectByCommaValues(String str, List<ListItem> list) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        for (String str2 : str.split(",")) {
            for (ListItem item : list) {
                if (item != null && item.mValue.equals(str2)) {
                    item.mIsSelected = true;
                    break;
                }
            }
        }
    }

    /**
     * Selects the item at index i only when StringUtils3.isListEmpty returns false and i lies in
     * 0..size-1; a null item at that index is left alone.
     */
    public static void selectIndex(List<ListItem> list, int i) {
        if (!StringUtils3.isListEmpty(list) && i >= 0 && i < list.size()) {
            ListItem listItem = list.get(i);
            if (listItem != null) {
                listItem.mIsSelected = true;
            }
        }
    }

    static void showCustomRepeatDialog(FragmentActivity fragmentActivity, String str, TextResultListener textResultListener) {
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // A fragment already tagged RepeatDialog is removed in the same transaction that shows the
        // custom dialog. The transaction goes on the back stack, so Back reverses both steps.
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("RepeatDialog");
        if (findFragmentByTag != null) {
            beginTransaction.remove(findFragmentByTag);
        }
        if (beginTransaction != null) {
            beginTransaction.addToBackStack(null);
        }
        // For a 7-entry array, entries 0 to 5 get the values 2 to 7 and the last entry gets 1.
        String[] stringArray = fragmentActivity.getResources().getStringArray(R.array.device_timer_custom_repeat);
        ArrayList arrayList = new ArrayList();
        int length = stringArray.length;
        // The last entry carries the value "1", every other entry its index + 2.
        for (int i2 = 0; i2 < length; i2++) {
            if (i2 == length - 1) {
                arrayList.add(new ListItem(stringArray[i2], "1"));
            } else {
                arrayList.add(new ListItem(stringArray[i2], Integer.toString(i2 + 2)));
            }
        }
        // The caller's current value string decides which items start selected.
        selectByCommaValues(str, arrayList);
        ListDialogFragment customDialog = ListDialogFragment.newInstance(2, 2, arrayList);
        customDialog.mTitleText = fragmentActivity.getString(R.string.hw_custom);
        // The listener keeps the fragment manager so that on confirm it can also close the dialog
        // tagged RepeatDialog.
        customDialog.listener = new RepeatCustomListener(fragmentActivity, customDialog, supportFragmentManager, textResultListener, (byte) 0);
        if (beginTransaction != null) {
            customDialog.show(beginTransaction, "RepeatCustomDialog");
        }
    }

    /**
     * Confirm handler for the custom dialog; item clicks and cancel do nothing.
     */
    static final class RepeatCustomListener implements ListDialogFragment.OnDialogListener {
        private final FragmentActivity activity;
        private final ListDialogFragment dialogFragment;
        private final FragmentManager fragmentManager;
        /**
         * Receives the joined value string, only after a non-empty confirm.
         */
        private final TextResultListener callback;

        private RepeatCustomListener(FragmentActivity activity, ListDialogFragment dialogFragment,
                                     FragmentManager fragmentManager, TextResultListener textResultListener) {
            this.activity = activity;
            this.dialogFragment = dialogFragment;
            this.fragmentManager = fragmentManager;
            this.callback = textResultListener;
        }

        @Override
        public final void onConfirm(List<ListItem> list) {
            if (list == null) {
                return;
            }
            // Each selected value gets a leading comma, and the first one is removed afterwards:
            // selecting 2 and 1 builds ",2,1" and then "2,1". The order follows the list, not the
            // order of clicks.
            StringBuffer stringBuffer = new StringBuffer("");
            for (ListItem next : list) {
                if (next != null && next.mIsSelected) {
                    stringBuffer.append(",").append(next.mValue);
                }
            }
            // With nothing selected the buffer stays empty, so the length check skips the removal
            // and the empty test below catches it.
            if (stringBuffer.length() > 1) {
                stringBuffer = stringBuffer.deleteCharAt(0);
            }
            // An empty selection shows a toast and returns before dismissing anything or calling
            // back.
            if (TextUtils.isEmpty(stringBuffer)) {
                ToastUtil.showShortToast(activity, R.string.device_time_config_no_week_msg);
                return;
            }
            ListDialogFragment listDialogFragment = this.dialogFragment;
            if (listDialogFragment != null) {
                listDialogFragment.dismiss();
            }
            // Also closes the RepeatDialog list if it is still a ListDialogFragment, so one
            // confirm closes both dialogs.
            Fragment findFragmentByTag = this.fragmentManager.findFragmentByTag("RepeatDialog");
            if (findFragmentByTag instanceof ListDialogFragment) {
                ((ListDialogFragment) findFragmentByTag).dismiss();
            }
            TextResultListener textResultListener = this.callback;
            if (textResultListener != null) {
                textResultListener.onResult(stringBuffer.toString());
            }
        }

        @Override
        public final void onItemSelected(int i, ListItem listItem) {
        }

        @Override
        public final void onCancel() {
        }

        /**
         * Package-visible constructor whose byte argument is ignored; it delegates to the private
         * one.
         */
        RepeatCustomListener(FragmentActivity fragmentActivity, ListDialogFragment listDialogFragment,
                             FragmentManager fragmentManager, TextResultListener textResultListener, byte b) {
            this(fragmentActivity, listDialogFragment, fragmentManager, textResultListener);
        }
    }

    /**
     * Handles a click in the preset repeat list: a preset closes the list and reports its value,
     * the custom item (empty value) opens the custom day dialog, which closes the list itself.
     */
    public static final class RepeatItemClickListener implements ListDialogFragment.OnDialogListener {
        private final List<ListItem> items;
        private final FragmentActivity activity;
        /**
         * Current comma-separated value string, used to preselect items when the custom dialog
         * opens.
         */
        private final String repeatDays;
        private final TextResultListener callback;
        private final ListDialogFragment dialogFragment;

        public RepeatItemClickListener(List<ListItem> items, FragmentActivity activity, String repeatDays,
                                       TextResultListener textResultListener, ListDialogFragment dialogFragment) {
            this.items = items;
            this.activity = activity;
            this.repeatDays = repeatDays;
            this.callback = textResultListener;
            this.dialogFragment = dialogFragment;
        }

        @Override
        public final void onItemSelected(int i, ListItem listItem) {
            if (listItem == null) {
                return;
            }
            if (TextUtils.isEmpty(listItem.mValue)) {
                // The custom dialog reports to the same callback, and its confirm closes this list
                // by tag.
                showCustomRepeatDialog(activity, repeatDays, callback);
                return;
            }
            // A preset is dismissed before its value is reported; a null item returned earlier, so
            // it triggers neither.
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            if (callback != null) {
                callback.onResult(listItem.mValue);
            }
        }

        @Override
        public final void onConfirm(List<ListItem> list) {
        }

        @Override
        public final void onCancel() {
        }
    }
}
