/*
 * Lists firewall functions in a RecyclerView. Each row shows a function icon, name and message,
 * plus a protection status with its own icon and title. The caller fills the public firewallModels
 * list, and the listener passed to the constructor receives the position and model when a row is
 * tapped. Row views are inflated from fire_wall_item and cached in FireWallHolder, whose fields
 * onBindViewHolder fills from the model at that position.
 */
package com.huawei.mw.plugin.inspection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.model.mbbfirewall.MbbSecurityFirewallModel;

import java.util.ArrayList;

/**
 * 智能诊断防火墙 Firewall adapter
 *
 */
public class MbbFirewallAdapter extends RecyclerView.Adapter {
    /**
     * List Firewall
     */
    public ArrayList<MbbSecurityFirewallModel> firewallModels = new ArrayList<>(2);

    /**
     * Firewall listener
     */
    FirewallClickListener listener;

    /**
     * MbbFirewallAdapter
     *
     * @param listener FirewallClickListener
     */
    public MbbFirewallAdapter(FirewallClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return firewallModels == null ? 0 : firewallModels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        // A null parent is rejected because its context is needed to inflate the row. The call
        // then fails with IllegalArgumentException rather than returning a holder.
        if (viewGroup == null) {
            throw new IllegalArgumentException("viewGroup is not null");
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fire_wall_item, viewGroup, false);
        return new FireWallHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        FireWallHolder mViewHolder = (FireWallHolder) holder;
        // Positions outside the list are ignored, so a stale index after the list shrinks leaves
        // the row untouched instead of throwing.
        if (mViewHolder != null && i >= 0 && i < firewallModels.size()) {
            final MbbSecurityFirewallModel infoEntity = firewallModels.get(i);
            if (infoEntity != null) {
                mViewHolder.icon.setImageResource(infoEntity.getImageResource());
                mViewHolder.mTitle.setText(infoEntity.getFunctionName());
                mViewHolder.messageView.setText(infoEntity.getFunctionMessage());
                // Status is optional. When it is null, the status icon and text are not written at
                // all, so they keep whatever the row showed before.
                if (infoEntity.getStatus() != null) {
                    mViewHolder.statusIcon.setImageResource(infoEntity.getStatus().getIcon());
                    mViewHolder.statusText.setText(infoEntity.getStatus().getTitle());
                }
                // The click handler captures this position and model. It checks listener on each
                // tap, so a null listener simply ignores the click.
                mViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener == null) {
                            return;
                        }
                        listener.onItemClick(i, infoEntity);
                    }
                });
            }
        }
    }

    /**
     * Firewall ClickListener
     *
     */
    public interface FirewallClickListener {
        /**
         * On Item Click
         *
         * @param i Position
         * @param infoEntity MbbSecurityFirewallModel
         */
        void onItemClick(int i, MbbSecurityFirewallModel infoEntity);
    }

    /**
     * View Holder
     *
     */
    public class FireWallHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView mTitle;
        private TextView messageView;
        private ImageView statusIcon;
        private TextView statusText;
        private RelativeLayout rootLayout;

        /**
         * All six views are looked up once here. The itemView must not be null, since findViewById
         * is called on it without a guard.
         */
        private FireWallHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_iv);
            mTitle = (TextView) itemView.findViewById(R.id.item_function_tv);
            messageView = (TextView) itemView.findViewById(R.id.item_message_tv);
            statusIcon = (ImageView) itemView.findViewById(R.id.protect_state_iv);
            statusText = (TextView) itemView.findViewById(R.id.protected_tv);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.root_item_layout);
        }
    }
}
