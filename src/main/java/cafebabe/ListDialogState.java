package cafebabe;

import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;

import java.util.List;

/**
 * Carries setup from showListEnumDialogFragment to ListDialogCallback, whose constructor reads it once.
 */
public final class ListDialogState {
    List<ListItem> mItems;
    int mIndex;
    ItemSelectListener mItemSelectListener;
    boolean mDismissOnSelect;
    ListDialogFragment mListDialog;
    CancelListener mCancelListener;
}
