/*
 * Handles clicks in a repeat option list in which only the final position opens the custom repeat
 * dialog. Every other position passes its item's value to the TextResultListener and then closes
 * the list. The custom dialog's result reaches the same listener through an anonymous wrapper,
 * which checks the listener for null only when a result actually arrives.
 */
package cafebabe;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;

import java.util.List;

public final class RepeatOptionListenerAlt implements ListDialogFragment.OnDialogListener {
    final List list;
    final FragmentActivity fragmentActivity;
    final String string;
    final TextResultListener textResultListener;
    final ListDialogFragment listDialogFragment;

    public RepeatOptionListenerAlt(List list, FragmentActivity fragmentActivity, String str,
                                   TextResultListener textResultListener, ListDialogFragment listDialogFragment) {
        this.list = list;
        this.fragmentActivity = fragmentActivity;
        this.string = str;
        this.textResultListener = textResultListener;
        this.listDialogFragment = listDialogFragment;
    }

    @Override
    public final void onConfirm(List<ListItem> list2) {
    }

    @Override
    public final void onItemSelected(int i, ListItem listItem) {
        if (listItem == null) {
            return;
        }
        // The custom entry is chosen by position: with 8 items, index 7 opens the custom dialog,
        // seeded with the current value string.
        if (i == this.list.size() - 1) {
            RepeatDialogs.showCustomRepeatDialog(fragmentActivity, string, new TextResultListener() {
                @Override
                public final void onResult(String str) {
                    if (RepeatOptionListenerAlt.this.textResultListener != null) {
                        RepeatOptionListenerAlt.this.textResultListener.onResult(str);
                    }
                }
            });
            return;
        }
        TextResultListener textResultListener2 = this.textResultListener;
        if (textResultListener2 != null) {
            textResultListener2.onResult(listItem.mValue);
        }
        // Closing happens after the value is reported; on the custom path this list is closed by
        // the custom dialog's confirm instead.
        this.listDialogFragment.dismiss();
    }

    @Override
    public final void onCancel() {
    }
}
