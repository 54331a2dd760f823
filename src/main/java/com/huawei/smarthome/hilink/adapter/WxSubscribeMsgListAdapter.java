/*
 * Shows a list of subscribe message entries, each with an icon, a title, a description and a check
 * box, and reports check box taps to an ItemClickedListener. Callers assign the public messages
 * and itemClickListener fields directly. Each holder keeps the message it last bound, so a tap
 * reports whichever entry the row currently shows.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ItemClickedListener;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.social.bean.RouterSubscribeInfo;

import java.util.List;

public class WxSubscribeMsgListAdapter extends RecyclerView.Adapter {
    public List<RouterSubscribeInfo.RouterMessageInfo> messages;
    /**
     * Passed into each holder when it is created, so it must be set before rows are first made.
     * Later changes do not reach existing holders.
     */
    public ItemClickedListener<RouterSubscribeInfo.RouterMessageInfo> itemClickListener;

    private Context context;

    public WxSubscribeMsgListAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Null messages count as zero rows, which also makes the bind check below reject every
        // position.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.adapter_item_submsg, parent, false);
        return new WxSubscribeMsgViewHolder(layout, itemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WxSubscribeMsgViewHolder viewHolder = (WxSubscribeMsgViewHolder) holder;
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (viewHolder == null) {
            return;
        }
        // A null entry skips the update and leaves the row's views and messageInfo from its
        // earlier binding.
        RouterSubscribeInfo.RouterMessageInfo info = messages.get(position);
        if (info != null) {
            viewHolder.messageInfo = info;
            viewHolder.iconView.setBackgroundResource(info.getMsgIconId());
            viewHolder.titleView.setText(info.getMsgTitle());
            viewHolder.descView.setText(info.getMsgDescTitle());
            // isEnable decides whether the box can be tapped, and isCheck decides its shown state.
            // Both are set on every bind because holders are reused.
            viewHolder.checkBox.setEnabled(info.isEnable());
            viewHolder.checkBox.setChecked(info.isCheck());
        }
    }

    /**
     * ViewHolder of wx subscribe message list.
     */
    public static class WxSubscribeMsgViewHolder extends RecyclerView.ViewHolder {
        RouterSubscribeInfo.RouterMessageInfo messageInfo;
        ImageView iconView;
        TextView titleView;
        TextView descView;
        CheckBox checkBox;

        public WxSubscribeMsgViewHolder(View view, ItemClickedListener<RouterSubscribeInfo.RouterMessageInfo> listener) {
            super(view);
            iconView = view.findViewById(R.id.application_icon);
            titleView = view.findViewById(R.id.tv_subitem_name);
            descView = view.findViewById(R.id.tv_subitem_name_desc);
            checkBox = view.findViewById(R.id.btn_subitem_status);
            // Only the check box reacts to taps. The call passes the box, 0, and messageInfo as it
            // stands at tap time.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClicked(checkBox, 0, messageInfo);
                    }
                }
            });
        }
    }
}
