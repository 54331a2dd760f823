/*
 * Shows DataList entries in a RecyclerView as tiles with a name and an icon, and passes a tile tap
 * to listener.onDetail with that tile's entry. The constructor keeps the given list by reference,
 * so later changes to it appear on the next bind. listener is a public field that has to be set
 * before tiles are tapped.
 */
package com.huawei.mw.plugin.app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.IotHostManager2;

import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.mw.plugin.app.R;
import com.huawei.mw.plugin.app.activity.PluginManagerActivity;
import com.huawei.mw.plugin.app.bean.DataList;

import java.util.ArrayList;

public class PluginAdvertisementViewAdapter extends RecyclerView.Adapter {
    public PluginManagerActivity.PluginActionListener listener;

    public ArrayList<DataList> dataList;

    public PluginAdvertisementViewAdapter(ArrayList<DataList> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // Caps the tiles at ten; with 14 entries the count is 10, and entries past index 9 are
        // never bound.
        if (this.dataList.size() > 10) {
            return 10;
        }
        return this.dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.everybody_use_item_layout, viewGroup, false);
        return new PluginViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        PluginViewHolder pluginViewHolder = (PluginViewHolder) viewHolder;
        // Positions outside the list leave the holder as it was.
        boolean isRight = this.dataList != null && pos >= 0 && pos < this.dataList.size();

        if (isRight) {
            DataList list = this.dataList.get(pos);
            if (list != null) {
                pluginViewHolder.nameText.setText(list.getName());
                String iconPath = "";
                // A relative icon path is prefixed with the cloud root path from IotHostManager2;
                // otherwise the advert icon is used as is. In both cases ic_plugin_mid_loading is
                // the default drawable.
                if (!TextUtils.isEmpty(list.getAdvertRelativeIcon())) {
                    iconPath = IotHostManager2.getInstance().getCloudUrlRootPath() + list.getAdvertRelativeIcon();
                } else {
                    iconPath = list.getAdvertIcon();
                }
                LoadIconThreads.getInstance(true).startLoadUrl(iconPath, pluginViewHolder.imageView, true,
                    R.drawable.ic_plugin_mid_loading);
            }
            // The click sends the entry captured at bind time rather than looking it up again by
            // position.
            pluginViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDetail(list);
                }
            });
        }
    }

    /**
     * Finds the tile's layout, image and name views once, when the holder is created.
     */
    public class PluginViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameText;
        LinearLayout layout;

        public PluginViewHolder(View itemView) {
            super(itemView);
            this.layout = itemView.findViewById(R.id.plugin_everybody_use_layout);
            this.imageView = itemView.findViewById(R.id.plugin_everybody_use_imageview);
            this.nameText = itemView.findViewById(R.id.plugin_everybody_use_name_textview);
        }
    }
}
