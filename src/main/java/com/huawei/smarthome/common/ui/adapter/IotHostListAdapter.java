/*
 * Feeds a list of host name strings to an AdapterView, with one IotHostItemView per row.
 */
package com.huawei.smarthome.common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cafebabe.CommonUtils3;

import com.huawei.smarthome.common.ui.view.IotHostItemView;

import java.util.List;

/**
 * Iot host list adapter.
 * <p>
 */
public class IotHostListAdapter extends BaseAdapter {
    private List<String> hostNames;

    public IotHostListAdapter(Context context) {
        hostNames = CommonUtils3.newEmptyArrayList();
    }

    @Override
    public int getCount() {
        // Counts 0 when the list is null.
        return hostNames != null ? hostNames.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses convertView when one is given. A new row is built only when the parent and its
        // context exist, so null can be returned.
        if (view == null && parent != null && parent.getContext() != null) {
            view = new IotHostItemView(parent.getContext());
        }
        String name = CommonUtils3.getItem(hostNames, position);
        // A null name or a reused view of another type leaves the row's text unchanged.
        if (name != null && view instanceof IotHostItemView) {
            ((IotHostItemView) view).setItemName(name);
        }
        return view;
    }

    @Override
    public Object getItem(int position) {
        return CommonUtils3.getItem(hostNames, position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is its ID, so IDs are not stable if the list changes.
        return position;
    }
}
