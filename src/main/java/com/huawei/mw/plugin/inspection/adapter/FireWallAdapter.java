/*
 * Shows the FireWallItemModel entries in the public functionList as rows. Each row has an icon, a
 * function name, a message, and a protection-state dot with a label. Tapping anywhere on the row
 * passes its position and model to the listener. Callers fill functionList directly and refresh
 * the adapter themselves.
 */
package com.huawei.mw.plugin.inspection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.OnItemClickListener;

import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.model.FireWallItemModel;

import java.util.ArrayList;

/**
 * 防火墙功能列表适配器
 *
 */
public class FireWallAdapter extends RecyclerView.Adapter {
    /**
     * 点击监听
     */
    OnItemClickListener clickListener;

    /**
     * 功能 list
     */
    public ArrayList<FireWallItemModel> functionList = new ArrayList<>(5);

    /**
     * 构造
     *
     * @param clickListener 点击事件的监听
     */
    public FireWallAdapter(OnItemClickListener clickListener) {
        // If the listener is null, rows get no tap handler.
        this.clickListener = clickListener;

    }

    @Override
    public int getItemCount() {
        // The row count follows functionList; if it were set to null, no rows would show.
        return functionList == null ? 0 : functionList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fire_wall_item, parent, false);
        return new FireWallHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FireWallHolder holder = (FireWallHolder) viewHolder;
        // The bounds check keeps get from throwing when the list is shorter than the position
        // being bound.
        if (holder == null || position < 0 || position >= functionList.size()) {
            return;
        }
        final FireWallItemModel model = functionList.get(position);
        if (model == null) {
            return;
        }
        ImageView iconView = holder.iconView;
        // The model supplies a drawable resource id, which is set as the row icon.
        iconView.setImageResource(model.getImageResource());

        TextView functionNameView = holder.functionNameView;
        functionNameView.setText(model.getFunctionName());

        holder.messageText.setText(model.getFunctionMessage());

        // Enum values are compared with ==. PROTECTED gets the green dot and LOADING gets the
        // loading dot. Any other status, including null, falls to the last branch, which shows the
        // loading dot with the failed text.
        if (model.getStatus() == FireWallItemModel.Status.PROTECTED) {
            holder.stateIconView.setImageResource(R.drawable.green_point);
            holder.stateTextView.setText(R.string.firewall_under_protect);
        } else if (model.getStatus() == FireWallItemModel.Status.UNPROTECTED) {
            holder.stateIconView.setImageResource(R.drawable.orange_point);
            holder.stateTextView.setText(R.string.firewall_not_protect);
        } else if (model.getStatus() == FireWallItemModel.Status.LOADING) {
            holder.stateIconView.setImageResource(R.drawable.loading_point);
            holder.stateTextView.setText(R.string.firewall_loading);
        } else {
            holder.stateIconView.setImageResource(R.drawable.loading_point);
            holder.stateTextView.setText(R.string.firewall_loading_failed);
        }


        if (clickListener != null) {
            // The handler is attached to the row's root layout, so the whole row is the tap
            // target. The position is captured at bind time.
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view, position, model);
                }
            });
        }

    }

    /**
     * 内部 holder 类
     */
    public class FireWallHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView functionNameView;
        private TextView messageText;
        private TextView stateTextView;
        private ImageView stateIconView;
        private RelativeLayout rootLayout;

        private FireWallHolder(View itemView) {
            super(itemView);
            // Looks up the six views of the fire_wall_item layout.
            iconView = itemView.findViewById(R.id.item_iv);
            functionNameView = itemView.findViewById(R.id.item_function_tv);
            messageText = itemView.findViewById(R.id.item_message_tv);
            stateIconView = itemView.findViewById(R.id.protect_state_iv);
            stateTextView = itemView.findViewById(R.id.protected_tv);
            rootLayout = itemView.findViewById(R.id.root_item_layout);
        }
    }

}
