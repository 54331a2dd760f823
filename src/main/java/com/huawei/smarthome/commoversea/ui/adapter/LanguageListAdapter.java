/*
 * Supplies LanguageItemView rows to a ListView from the public languages list. The owner assigns
 * that list and then calls notifyDataSetChanged. Each row shows the name at its position and a
 * divider below it, except the last row. A null list counts as empty, and an out-of-range position
 * gives a null item or an unfilled view.
 */
package com.huawei.smarthome.commoversea.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cafebabe.AppContextHolder;

import com.huawei.smarthome.commoversea.ui.view.LanguageItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts language data to LanguageItemView instances.
 */
public class LanguageListAdapter extends BaseAdapter {

    /**
     * The capacity only sizes the empty default; owners normally replace the whole list.
     */
    public List<String> languages = new ArrayList<>(100);

    public LanguageListAdapter(Context context) {
    }

    @Override
    public int getCount() {
        if (languages != null) {
            return languages.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (languages != null && position < languages.size() && position >= 0) {
            return languages.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LanguageItemView itemView;

        if (convertView == null) {
            // New rows are built with the application context, not the parent's context.
            itemView = new LanguageItemView(AppContextHolder.getAppContext());
            convertView = itemView;
        } else {
            if (convertView instanceof LanguageItemView) {
                itemView = (LanguageItemView) convertView;
            } else {
                // A recycled view of another type is returned unchanged rather than refilled.
                return convertView;
            }
        }
        if (languages == null || languages.size() <= position || position < 0) {
            // Stop processing without data or subscripts
            return convertView;
        }

        itemView.setItemName(languages.get(position));

        if (convertView != null) {
            // For example, with 4 languages, position 3 hides its divider and positions 0 to 2
            // show one.
            if (position == languages.size() - 1) {
                // Do not display the split line at the bottom.
                itemView.setDividerVisible(false);
            } else {
                itemView.setDividerVisible(true);
            }
        }
        return convertView;
    }
}
