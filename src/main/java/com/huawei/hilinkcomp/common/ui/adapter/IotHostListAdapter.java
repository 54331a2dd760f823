package com.huawei.hilinkcomp.common.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.hilinkcomp.common.ui.view.IotHostItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a single-choice list of names; the checked row shows as checked.
 */
public class IotHostListAdapter extends BaseAdapter {
    private List<String> mData = new ArrayList<>();

    private int mCheckedPosition;

    public IotHostListAdapter() {
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (!(view instanceof IotHostItemView)) {
            view = new IotHostItemView(parent.getContext());
        }
        IotHostItemView itemView = (IotHostItemView) view;
        if (position >= 0 && position < mData.size()) {
            itemView.setItemName(mData.get(position));
        }
        itemView.setChecked(position == mCheckedPosition);
        return itemView;
    }

    /**
     * Shows the given names; null shows none.
     */
    public void setData(List<String> data) {
        mData = data == null ? new ArrayList<String>() : data;
        notifyDataSetChanged();
    }

    public void setCheckedPosition(int position) {
        mCheckedPosition = position;
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return mCheckedPosition;
    }
}
