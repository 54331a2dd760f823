/*
 * Binds the shared download list held by ShareCache to list rows, reading the cache afresh on
 * every count, item and bind call. getView reuses inflated rows through a ViewHolder kept in the
 * view tag and fills in name, size and icon. It shows the checkbox according to ShareActivity's
 * edit mode and sets the checked state from ShareActivity's select-all state, then from the item's
 * own flag. ShareActivity therefore drives what the rows look like, and the adapter only reflects
 * the cache contents at bind time.
 */
package com.huawei.mw.plugin.share.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.ShareCache;

import com.huawei.mw.plugin.share.R;
import com.huawei.mw.plugin.share.activity.ShareActivity;

import java.util.ArrayList;

/**
 * 列表的adapter
 *
 */
public class AppAdapter extends BaseAdapter {
    private static final String TAG = AppAdapter.class.getSimpleName();

    /**
     * Values compared with ShareActivity.getSelectState(); any other state leaves the checkbox
     * untouched by the select-all step.
     */
    private static final int CHECKBOX_SELECT_ALL = 1;

    private static final int CHECKBOX_NOT_SELECT_ALL = 0;

    private static final int APP_ICON_PADDING = 1;

    private Context context;

    public AppAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Unlike getItem, this reads the size with no null check on the cached list.
        return ShareCache.getDownloadItems().size();
    }

    @Override
    public ItemModel getItem(int position) {
        ArrayList<ItemModel> downloadItems = ShareCache.getDownloadItems();
        // Out-of-range positions and an empty or null list give null instead of throwing.
        if (downloadItems != null && !downloadItems.isEmpty() && position >= 0 && position < downloadItems.size()) {
            return downloadItems.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.app_item_info, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.appIconView = convertView.findViewById(R.id.share_item_app_image);
            viewHolder.selectCheckBox = convertView.findViewById(R.id.share_item_app_Select);
            viewHolder.nameView = convertView.findViewById(R.id.share_item_app_name);
            viewHolder.sizeView = convertView.findViewById(R.id.share_item_app_size);

            convertView.setTag(viewHolder);
        } else {
            Object convertViewTag = convertView.getTag();
            if (convertViewTag instanceof ViewHolder) {
                viewHolder = (ViewHolder) convertViewTag;
            } else {
                // A recycled view whose tag is not a ViewHolder cannot be rebound, so it is
                // returned as it is.
                return convertView;
            }
        }
        ArrayList<ItemModel> downloadItems = ShareCache.getDownloadItems();
        // checkPosition returns true when the row cannot be bound, and the view is then returned
        // with whatever content it last held.
        if (checkPosition(position, downloadItems)) {
            return convertView;
        }
        ItemModel itemModel = downloadItems.get(position);
        viewHolder.nameView.setText(itemModel.getName());
        viewHolder.sizeView.setText(itemModel.getSize());
        viewHolder.appIconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        viewHolder.appIconView.setPadding(APP_ICON_PADDING, APP_ICON_PADDING, APP_ICON_PADDING, APP_ICON_PADDING);
        viewHolder.appIconView.setImageDrawable(itemModel.getCacheDrawable());
        // Only edit mode 1 shows the box; INVISIBLE keeps its layout space, so rows do not shift
        // when edit mode changes.
        if (ShareActivity.getEditMode() == 1) {
            viewHolder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectCheckBox.setVisibility(View.INVISIBLE);
        }
        if (ShareActivity.getSelectState() == CHECKBOX_SELECT_ALL) {
            viewHolder.selectCheckBox.setChecked(true);
        } else if (ShareActivity.getSelectState() == CHECKBOX_NOT_SELECT_ALL) {
            viewHolder.selectCheckBox.setChecked(false);
        }
        // The item's own flag is applied last, so the box always ends up equal to
        // itemModel.isSelected(); for example, select-all 1 first checks it and an unselected item
        // then unchecks it.
        if (itemModel.isSelected() != viewHolder.selectCheckBox.isChecked()) {
            viewHolder.selectCheckBox.setChecked(itemModel.isSelected());
        }
        return convertView;
    }

    /**
     * Returns true, meaning unusable, for a null or empty list, a position outside 0..size-1, or a
     * null entry at that position.
     */
    private boolean checkPosition(int position, ArrayList<ItemModel> downloadItems) {
        if (downloadItems == null || downloadItems.isEmpty() || position < 0 || position >= downloadItems.size()) {
            return true;
        } else {
            return downloadItems.get(position) == null;
        }
    }

    /**
     * Caches the four child views found once at inflation so later binds skip findViewById.
     */
    static class ViewHolder {
        private ImageView appIconView;
        private CheckBox selectCheckBox;
        private TextView nameView;
        private TextView sizeView;

        private ViewHolder() {}
    }
}
