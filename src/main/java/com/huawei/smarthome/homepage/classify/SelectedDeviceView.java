package com.huawei.smarthome.homepage.classify;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Dialog that lets the user pick the devices of a group. Every device of the list is a row that
 * can be checked; the title shows how many are checked out of how many. Confirming hands the ids
 * of the checked devices to the {@link SelectionCallback}; cancelling hands it null.
 */
public class SelectedDeviceView extends DialogFragment {
    /**
     * Told when the dialog closes.
     */
    public SelectionCallback selectionCallback;

    /**
     * Format of the title with two %d: the checked count and the total, e.g. "Room (%d/%d)".
     */
    public String selectedCountFormat;

    /**
     * Title shown.
     */
    public String mTitleText;

    /**
     * Ids of the checked devices.
     */
    public final Set<String> selectedIds = new LinkedHashSet<>();

    /**
     * Devices listed.
     */
    public final List<DeviceItem> mList = new ArrayList<>();

    private TextView titleView;
    private boolean isResultSent;

    public static SelectedDeviceView newInstance() {
        return new SelectedDeviceView();
    }

    /**
     * Sets the devices; those whose checked flag is "true" start checked.
     *
     * @param items devices, null for none
     */
    public void setData(List<DeviceItem> items) {
        mList.clear();
        selectedIds.clear();
        if (items != null) {
            for (DeviceItem item : items) {
                if (item == null) {
                    continue;
                }
                mList.add(item);
                if ("true".equals(item.checked) && item.mId != null) {
                    selectedIds.add(item.mId);
                }
            }
        }
        updateTitle();
    }

    private void updateTitle() {
        if (!TextUtils.isEmpty(selectedCountFormat)) {
            mTitleText = String.format(Locale.ROOT, selectedCountFormat, selectedIds.size(), mList.size());
        }
        if (titleView != null) {
            titleView.setText(mTitleText);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setText(mTitleText);
        content.addView(titleView);
        final ListView listView = new ListView(context);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<>(mList.size());
        for (DeviceItem item : mList) {
            names.add(item.mName == null ? "" : item.mName);
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < mList.size(); i++) {
            listView.setItemChecked(i, selectedIds.contains(mList.get(i).mId));
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            DeviceItem item = mList.get(position);
            boolean isChecked = view instanceof CheckedTextView ? ((CheckedTextView) view).isChecked()
                : listView.isItemChecked(position);
            item.checked = String.valueOf(isChecked);
            if (isChecked) {
                selectedIds.add(item.mId);
            } else {
                selectedIds.remove(item.mId);
            }
            updateTitle();
        });
        content.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        return new AlertDialog.Builder(context)
            .setView(content)
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> sendResult(null))
            .setPositiveButton(android.R.string.ok, (dialog, which) -> sendResult(new LinkedHashSet<>(selectedIds)))
            .create();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        sendResult(null);
    }

    private void sendResult(Set<String> ids) {
        if (isResultSent) {
            return;
        }
        isResultSent = true;
        if (selectionCallback != null) {
            selectionCallback.onSelectionConfirmed(ids);
        }
    }

    /**
     * Told with the ids of the checked devices when the dialog is confirmed, or null when it is
     * cancelled.
     */
    public interface SelectionCallback {
        void onSelectionConfirmed(Set<String> selectedIds);
    }

    /**
     * A device of the list.
     */
    public static class DeviceItem {
        public String mId;
        public String mName;
        public String mStatus;
        public String mIcon;

        /**
         * "true" when the device is checked, else "false".
         */
        public String checked;
    }
}
