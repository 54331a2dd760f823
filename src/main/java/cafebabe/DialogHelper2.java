/*
 * Builds and shows the shared dialog fragments from config objects: prompt, edit-text, checkbox,
 * brightness, color-edit and single-choice list dialogs. Most methods copy config fields onto
 * public fields or static setters of the fragment, then show it through the activity's support
 * fragment manager. The list path turns names and values into ListItem rows and packs the setup
 * into a ListDialogState. It hands that to ListDialogCallback, which tracks the current choice and
 * reports it through ItemSelectListener, either on confirm or, in auto-finish mode, on each
 * selection.
 */
package cafebabe;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.BrightnessDialogFragment;
import com.huawei.smarthome.common.ui.dialog.EditTextCheckBoxDialog;
import com.huawei.smarthome.common.ui.dialog.EditTextDialog;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class DialogHelper2 {
    private static final String TAG = DialogHelper2.class.getSimpleName();

    private DialogHelper2() {
    }

    /**
     * 创建确认对话框
     */
    public static BaseDialogFragment createPromptDialog(DialogConfig dialogConfig) {
        // A null config gives null, and showDialogFragment does nothing when handed that null.
        if (dialogConfig == null) {
            return null;
        }
        return PromptDialogFragment.newInstance(dialogConfig);
    }

    /**
     * 显示确认对话框
     */
    public static void showDialogFragment(FragmentActivity activity, BaseDialogFragment dialogFragment) {
        if (activity == null || dialogFragment == null) {
            return;
        }
        // Shown under the tag ConfirmDialog, the same tag showPromptDialog and showEditTextDialog
        // use.
        dialogFragment.show(activity.getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * 显示确认对话框
     *
     * @param activity     调用该方法的Activity
     * @param dialogConfig DialogConfig对象
     */
    public static void showPromptDialog(FragmentActivity activity, DialogConfig dialogConfig) {
        if (activity == null || dialogConfig == null) {
            return;
        }
        PromptDialogFragment promptDialogFragment = PromptDialogFragment.newInstance(dialogConfig);
        promptDialogFragment.show(activity.getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * 显示EditText弹窗
     *
     * @param activity       调用该方法的activity
     * @param dialogConfig   弹窗对象
     * @param textResultCall 输入结果回调
     * @param changeListener 输入变化回调
     * @param keyDownListener 输入监听
     */
    public static void showEditTextDialog(FragmentActivity activity, EditDialogConfig dialogConfig, TextResultListener textResultCall, EditTextDialogFragment.OnInputChangeListener changeListener, EditTextDialogFragment.OnInputChangeListener keyDownListener) {
        // The activity and config must be non-null; neither is checked here, and both are
        // dereferenced.
        EditTextDialogFragment editTextDialog = EditTextDialogFragment.newInstance();
        // With no title, the title row is hidden rather than left empty.
        if (TextUtils.isEmpty(dialogConfig.mTitle)) {
            editTextDialog.setTitleVisibility(false);
        } else {
            editTextDialog.mTitleText = dialogConfig.mTitle;
        }
        // mAutoDismiss2, set only by setInputTextAndAutoDismiss, decides here whether
        // disableDivider is called.
        if (dialogConfig.mAutoDismiss2) {
            editTextDialog.disableDivider();
        }
        if (!TextUtils.isEmpty(dialogConfig.mContentText)) {
            editTextDialog.setContentText(dialogConfig.mContentText);
        }
        // The config's input text becomes the fragment's invalidInputHint, and its subtitle text
        // becomes warningMessage. Empty values leave the fragment's own defaults in place.
        if (!TextUtils.isEmpty(dialogConfig.mInputText)) {
            editTextDialog.invalidInputHint = dialogConfig.mInputText;
        }
        if (!TextUtils.isEmpty(dialogConfig.mSubTitleText)) {
            editTextDialog.warningMessage = dialogConfig.mSubTitleText;
        }
        // The OK label comes from mSubtitle, set through DialogConfig.setSubtitle, and is copied
        // without an emptiness check, unlike the fields above.
        editTextDialog.okText = dialogConfig.mSubtitle;
        editTextDialog.resultListener = textResultCall;
        editTextDialog.changeListener = changeListener;
        // The fifth parameter, keyDownListener, is stored as the fragment's whitespaceListener.
        editTextDialog.whitespaceListener = keyDownListener;
        editTextDialog.show(activity.getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * 显示带CheckBox的EditText弹窗
     *
     * @param activity        activity
     * @param checkBoxConfig  弹窗对象
     * @param confirmListener 确认监听
     * @param buttonListener  点击监听
     */
    public static void showEditTextCheckBoxDialog(Activity activity, CheckBoxDialogConfig checkBoxConfig, EditTextCheckBoxDialog.ConfirmListener confirmListener, EditTextCheckBoxDialog.ButtonClickListener buttonListener) {
        // Content, checked state and default value go through newInstance. The checkbox text is
        // then added to the same arguments bundle, so newInstance must have set one, or
        // getArguments returns null. The activity must be a FragmentActivity because of the cast
        // before show, and the title doubles as the fragment tag.
        EditTextCheckBoxDialog dialog = EditTextCheckBoxDialog.newInstance(checkBoxConfig.mContent, checkBoxConfig.mChecked, checkBoxConfig.mDefaultValue);
        dialog.okText = checkBoxConfig.mPositiveText;
        dialog.cancelText = checkBoxConfig.mNegativeText;
        dialog.confirmListener = confirmListener;
        dialog.mTitleText = checkBoxConfig.mTitleName;
        dialog.getArguments().putString("checkBoxText", checkBoxConfig.mWarning);
        dialog.buttonListener = buttonListener;
        dialog.setCancelable(true);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), checkBoxConfig.mTitleName);
    }

    /**
     * 显示亮度选择弹窗
     * The item is built as ActionItem(min, max, first item name, reset text, brightness); title,
     * actionText and subtitle carry the dialog title, the range hint format and the OK text.
     */
    public static void showBrightnessDialog(Activity activity, ActionItem actionItem, BrightnessDialogFragment.ProgressChangeListener progressListener, BrightnessDialogFragment.BrightnessSelectedListener brightnessListener, BrightnessDialogFragment.CancelCallback cancelCallback) {
        // Settings go into static state of BrightnessDialogFragment before any instance exists, so
        // they are shared by every brightness dialog and the latest call wins. ActionItem fields
        // are reused: type is the minimum, level the maximum, resId the starting brightness and
        // iconName the reset text.
        BrightnessDialogFragment.setMin(actionItem.type);
        BrightnessDialogFragment.setMax(actionItem.level);
        // The scale factor is the maximum divided by 100 as a double, read after setMax; for
        // example, a maximum of 255 gives 2.55 and a maximum of 100 gives 1.0.
        BrightnessDialogFragment.setScaleFactor(BrightnessDialogFragment.getMax() / 100.0D);
        BrightnessDialogFragment.dialogTitle = actionItem.mTitle;
        BrightnessDialogFragment.setSavedBrightness(actionItem.resId);
        // Saved and current brightness both start from the same resId value.
        BrightnessDialogFragment.setCurrentBrightness(actionItem.resId);
        BrightnessDialogFragment.setProgressListener(progressListener);
        BrightnessDialogFragment.setCancelCallback(cancelCallback);
        BrightnessDialogFragment.setDefaultCancelText(actionItem.iconName);
        BrightnessDialogFragment.setDialogTitleText(actionItem.title);
        BrightnessDialogFragment.setHintFormat(actionItem.actionText);
        BrightnessDialogFragment.setOkButtonText(actionItem.subtitle);

        // The same parts go to the log joined with "|" and to the log file.
        Object[] logParts = {"BrightnessDialogFragment create() sTitleStr = ",
                BrightnessDialogFragment.dialogTitle,
                ", sDefaultBrightness = ", BrightnessDialogFragment.getSavedBrightness()};
        Logger.writeLog(BrightnessDialogFragment.TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(BrightnessDialogFragment.TAG, logParts);
        // Only the selection listener is set on the instance; everything else was set statically
        // above.
        BrightnessDialogFragment brightnessFragment = new BrightnessDialogFragment();
        brightnessFragment.brightnessSelectedListener = brightnessListener;
        brightnessFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "showBrightnessDialog");
    }

    /**
     * color edit dialog
     *
     * @param activity            FragmentActivity
     * @param bundle              Bundle
     * @param singleButtonListner result listener
     * @param cancelListener      cancel listener
     */
    public static void showColorEditDialog(FragmentActivity activity, Bundle bundle, EditTextDialog.ResultListener singleButtonListner, EditTextDialog.CancelListener cancelListener) {
        // The bundle must be non-null; only the activity is checked, and a null bundle throws on
        // the first getString.
        if (activity == null) {
            return;
        }
        EditTextDialog dialog = EditTextDialog.newInstance();
        dialog.okText = bundle.getString("subdailog_okbutton_text");
        dialog.resultListener = singleButtonListner;
        dialog.cancelListener = cancelListener;
        String title = bundle.getString("dialog_title");
        dialog.mTitleText = title;

        String defaultValue = bundle.getString("dialog_content");
        if (!TextUtils.isEmpty(defaultValue)) {
            dialog.defaultContent = defaultValue;
        }
        String valueType = bundle.getString("dialog_type");
        if (!TextUtils.isEmpty(valueType)) {
            dialog.valueType = valueType;
        }
        // getInt returns 0 for a missing key, so absent bounds become a 0 to 0 range; min and max
        // are copied as they are.
        int minValue = bundle.getInt("dialog_min_value");
        int maxValue = bundle.getInt("dialog_max_value");
        dialog.rangeMin = minValue;
        dialog.rangeMax = maxValue;
        String digits = bundle.getString("dialog_digits");
        if (!TextUtils.isEmpty(digits)) {
            dialog.allowedChars = digits;
        }
        String warning = bundle.getString("dialog_warning");
        if (!TextUtils.isEmpty(warning)) {
            dialog.warningMessage = warning;
        }
        String hint = bundle.getString("dialog_hint");
        if (!TextUtils.isEmpty(hint)) {
            dialog.hint = hint;
        }
        // Only a positive maximum length is applied; 0, which includes a missing key, keeps the
        // fragment's default.
        int maxLeng = bundle.getInt("dialog_max_length");
        if (maxLeng > 0) {
            dialog.maxLength = maxLeng;
        }
        dialog.show(activity.getSupportFragmentManager(), "ColorEditDialog");
    }

    public static ListDialogFragment showListEnumDialogFragment(Activity activity,
            ListDialogConfig initModel, boolean autoFinishFlag) {
        // initModel must be non-null; only the activity and the result listener are checked before
        // it is used.
        if (activity == null || initModel.mResultListener == null) {
            Logger.printLog(true, TAG, " ifttt | showListEnumDialog()"
                    + " activity or mListener or initModel is null!");
            return null;
        }
        String[] itemNames = initModel.getItemNames();
        Object[] itemValues = initModel.getItemValues();
        // Names and values must pair one to one; for example, 3 names with 2 values are rejected
        // and null is returned.
        if (itemNames == null || itemValues == null
                || itemNames.length == 0 || itemNames.length != itemValues.length) {
            Logger.printLog(true, TAG, " ifttt | showListEnumDialog() "
                    + "itemNames or itemValues is null!");
            return null;
        }
        List<ListItem> itemList = new ArrayList<>();
        final int itemLength = initModel.getItemNames().length;
        for (int i = 0; i < itemLength; i++) {
            // String values are kept as they are, Integer values become their decimal text, and
            // any other value, including null, becomes an empty string.
            if (itemValues[i] instanceof String) {
                itemList.add(new ListItem(itemNames[i], (String) itemValues[i]));
            } else if (itemValues[i] instanceof Integer) {
                itemList.add(new ListItem(itemNames[i], (int) itemValues[i]));
            } else {
                itemList.add(new ListItem(itemNames[i], ""));
            }
        }
        int curIndex = initModel.mSelectedIndex;
        // An out-of-range start index falls back to 0 without marking any row. For example, index
        // 5 with 3 items gives curIndex 0 and no highlighted row, while index 1 marks the second
        // row as selected.
        if (StringUtils3.isListEmpty(itemList) || curIndex < 0 || curIndex >= itemList.size()) {
            curIndex = 0;
        } else {
            ListItem listItem = itemList.get(curIndex);
            if (listItem != null) {
                listItem.mIsSelected = true;
            }
        }
        ListDialogState model = new ListDialogState();
        model.mIndex = curIndex;
        model.mItems = itemList;
        model.mItemSelectListener = initModel.mResultListener;
        model.mDismissOnSelect = autoFinishFlag;

        ListDialogFragment listDialog;
        // Auto-finish mode passes 0 as the second argument to newInstance. The confirm mode passes
        // 2 and is also made cancelable.
        if (autoFinishFlag) {
            listDialog = ListDialogFragment.newInstance(1, 0, itemList);
        } else {
            listDialog = ListDialogFragment.newInstance(1, 2, itemList);
            listDialog.setCancelable(true);
        }
        // The dialog must be in the state before the callback is built, because the callback's
        // constructor reads mListDialog once and keeps it for dismissing.
        model.mListDialog = listDialog;
        // mWarning becomes the cancel button's label.
        if (!TextUtils.isEmpty(initModel.mWarning)) {
            listDialog.cancelText = initModel.mWarning;
        }
        if (initModel.mCancelListener != null) {
            model.mCancelListener = initModel.mCancelListener;
        }
        listDialog.listener = new ListDialogCallback(model);
        listDialog.mTitleText = initModel.mTitleName;
        // For an activity that is not a FragmentActivity, the dialog is built and returned but
        // never shown; the title also serves as the fragment tag.
        if (activity instanceof FragmentActivity) {
            listDialog.show(((FragmentActivity) activity).getSupportFragmentManager(),
                    initModel.mTitleName);
        }
        return listDialog;

    }

    /**
     * 内部回传引用类
     */
    static final class ListDialogCallback implements ListDialogFragment.OnDialogListener {
        /**
         * mCurIndex and mSelectedValue hold the latest choice: they start from the initial index
         * and change on each selection.
         */
        private String mSelectedValue;
        private final boolean mDismissOnSelect;
        private final ListDialogFragment mListDialog;
        private int mCurIndex;
        private final ItemSelectListener mItemSelectListener;
        private CancelListener mCancelListener;

        ListDialogCallback(@NonNull ListDialogState model) {
            mCurIndex = model.mIndex;
            mListDialog = model.mListDialog;
            mDismissOnSelect = model.mDismissOnSelect;
            mItemSelectListener = model.mItemSelectListener;
            mCancelListener = model.mCancelListener;

            List<ListItem> listItems = model.mItems;
            int idx = model.mIndex;
            // The value is read only for an in-range index; otherwise mSelectedValue stays null
            // until a row is chosen.
            if (listItems != null && idx >= 0 && idx < listItems.size()) {
                ListItem selectItem = listItems.get(idx);
                if (selectItem != null) {
                    mSelectedValue = selectItem.mValue;
                }
            }
        }

        @Override
        public final void onItemSelected(int index, ListItem listItem) {
            if (listItem == null) {
                return;
            }
            mCurIndex = index;
            mSelectedValue = listItem.mValue;
            // Without auto-finish, a selection only updates the stored choice, and the result
            // waits for onConfirm. With it, the dialog is dismissed and the result is reported at
            // once.
            if (mDismissOnSelect) {
                if (mListDialog != null) {
                    mListDialog.dismiss();
                }
                if (mItemSelectListener != null) {
                    mItemSelectListener.onResult(mCurIndex, mSelectedValue);
                }
            }
        }

        @Override
        public final void onCancel() {
            // The caller's cancel listener runs before the dialog is dismissed.
            if (mCancelListener != null) {
                mCancelListener.onCancel();
            }
            if (mListDialog != null) {
                mListDialog.dismiss();
            }
        }

        /**
         * Reports the last index and value recorded by onItemSelected, or the initial ones if no
         * row was tapped.
         */
        @Override
        public final void onConfirm(List<ListItem> itemCopy) {
            if (mListDialog != null) {
                mListDialog.dismiss();
            }
            if (mItemSelectListener != null) {
                mItemSelectListener.onResult(mCurIndex, mSelectedValue);
            }
        }
    }
}
