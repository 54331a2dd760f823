package com.huawei.hilinkcomp.common.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter that hands every row question to a {@link UiAdapterInterface}, so a screen can
 * serve its own list without a separate adapter class.
 */
public class ListViewAdapter extends BaseAdapter {
    private final UiAdapterInterface mUiAdapter;

    public ListViewAdapter(UiAdapterInterface uiAdapter) {
        mUiAdapter = uiAdapter;
    }

    @Override
    public int getCount() {
        return mUiAdapter == null ? 0 : mUiAdapter.getCount(null);
    }

    @Override
    public Object getItem(int position) {
        return mUiAdapter == null ? null : mUiAdapter.getItem(position, null);
    }

    @Override
    public long getItemId(int position) {
        return mUiAdapter == null ? position : mUiAdapter.getItemId(position, null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return mUiAdapter == null ? convertView : mUiAdapter.getView(position, convertView, parent, null);
    }

    /**
     * The rows of one list. The tag names the list when one screen serves several; this adapter
     * passes none.
     */
    public interface UiAdapterInterface {
        int getCount(String tag);

        Object getItem(int position, String tag);

        long getItemId(int position, String tag);

        View getView(int position, View convertView, ViewGroup parent, String tag);
    }
}
