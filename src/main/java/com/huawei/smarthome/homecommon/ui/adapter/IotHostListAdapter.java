/*
 * Feeds a list view with string rows, binding each to an IotHostItemView and, when
 * showLastItemRemark is set, giving the final row an extra remark string from resources. setData
 * swaps the backing list (an empty list replaces null) and calls notifyDataSetChanged, after which
 * getCount, getItem and getView read the new list. The list passed in is stored by reference, not
 * copied.
 */
package com.huawei.smarthome.homecommon.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import cafebabe.AppContextHolder;
import cafebabe.Logger;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.IotHostItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家列表Adapter
 *
 */
public class IotHostListAdapter extends BaseAdapter {
    private static final String TAG = IotHostListAdapter.class.getSimpleName();

    /**
     * Exposed to fastjson under the key checkedPosition.
     */
    @JSONField(name = "checkedPosition")
    public int mCheckedPosition;

    /**
     * Example: with three items and this true, only position 2 gets the remark text; the others
     * show just their name.
     */
    public boolean showLastItemRemark = false;

    private Context mContext;

    private List<String> mData = new ArrayList<String>();

    public IotHostListAdapter(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && mData != null && position < mData.size()) {
            return mData.get(position);
        }
        // Out-of-range positions such as -1 or size() yield an empty string instead of throwing.
        return "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Fresh rows are built with the application context, not mContext.
            convertView = new IotHostItemView(AppContextHolder.getAppContext());
        }
        if (position < 0) {
            return convertView;
        }
        IotHostItemView itemView = null;
        if (convertView instanceof IotHostItemView) {
            itemView = (IotHostItemView) convertView;
        }
        if (mData != null && mData.size() > position) {
            String item = mData.get(position);
            // A null entry, or a recycled view that is not an IotHostItemView, is returned without
            // binding.
            if (item == null) {
                return convertView;
            }
            if (itemView == null) {
                return convertView;
            }
            if (showLastItemRemark && position == mData.size() - 1) {
                itemView.setLastItemText(item, mContext.getString(R.string.generic_country_remark));
            } else {
                itemView.setItemName(item);
            }
        }
        return convertView;
    }

    /**
     * set data
     *
     * @param data list
     */
    public final void setData(List<String> data) {
        if (data == null) {
            mData = new ArrayList<String>();
        } else {
            mData = data;
        }
        Logger.debug(true, TAG, "notifyDataSetChanged mData.size() is ", mData.size());
        notifyDataSetChanged();
    }
}
