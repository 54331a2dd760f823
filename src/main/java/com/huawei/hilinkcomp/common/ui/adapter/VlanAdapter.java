package com.huawei.hilinkcomp.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The VLAN operators the router knows, one row each; a tap on a row hands its model to the
 * listener.
 */
public class VlanAdapter extends RecyclerView.Adapter<VlanAdapter.VlanViewHolder> {
    private List<VlanModeModel> mVlanList = new ArrayList<>();

    private OnVlanItemClickListener mListener;

    public void setData(List<VlanModeModel> vlanList, Context context) {
        mVlanList = vlanList == null ? new ArrayList<VlanModeModel>() : vlanList;
    }

    public void setOnVlanItemClickListener(OnVlanItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public VlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vlan_operator_item, parent, false);
        return new VlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VlanViewHolder holder, int position) {
        final VlanModeModel model = mVlanList.get(position);
        if (holder.nameView != null) {
            holder.nameView.setText(model == null ? "" : model.getOperator());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.vlanClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVlanList.size();
    }

    /**
     * Told which operator row was tapped.
     */
    public interface OnVlanItemClickListener {
        void vlanClick(VlanModeModel model);
    }

    static final class VlanViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        VlanViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.vlan_item_text);
        }
    }
}
