/*
 * Handles clicks in a repeat option list whose last position opens the custom repeat dialog. Any
 * other position reports its item's value and closes the list. The custom result is forwarded to
 * the same TextResultListener through an anonymous listener, which checks for null when the result
 * arrives rather than when the dialog opens.
 */
package cafebabe;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;

import java.util.List;

public final class RepeatOptionListener implements ListDialogFragment.OnDialogListener {
    final List list;
    final FragmentActivity fragmentActivity;
    final String string;
    final TextResultListener textResultListener;
    final ListDialogFragment listDialogFragment;

    public RepeatOptionListener(List list, FragmentActivity fragmentActivity, String str,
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
        // Position, not value, picks the custom entry: with a 5-item list only i == 4 opens the
        // custom dialog, seeded with the current value string.
        if (i == this.list.size() - 1) {
            RepeatDialogs.showCustomRepeatDialog(fragmentActivity, string, new TextResultListener() {
                @Override
                public final void onResult(String str) {
                    if (RepeatOptionListener.this.textResultListener != null) {
                        RepeatOptionListener.this.textResultListener.onResult(str);
                    }
                }
            });
            return;
        }
        TextResultListener textResultListener2 = this.textResultListener;
        if (textResultListener2 != null) {
            textResultListener2.onResult(listItem.mValue);
        }
        // The list is dismissed after the callback; the custom path leaves closing to the custom
        // dialog's confirm.
        this.listDialogFragment.dismiss();
    }

    @Override
    public final void onCancel() {
    }
}
