/*
 * Fills the one-click diagnosis list, one row per DiagnoseItem in the public mList, which callers
 * assign and change directly. Each row takes its icon, title, description, button text and
 * visibility and hit icon from the item. Taps go back to the item's own onClick, either through
 * the button or through the whole row. A divider separates rows and is hidden under the last one.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.DiagnoseItem;

import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;

/**
 * 一键诊断适配器
 *
 */
public class MbbOneClickDiagnosisAdapter extends BaseAdapter {
    /**
     * 数据集合
     */
    public ArrayList<DiagnoseItem> mList;

    /**
     * Used only to inflate the row layout.
     */
    private Context mContext;

    public MbbOneClickDiagnosisAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Never returns null: out-of-range positions or a null list yield a new empty DiagnoseItem.
     */
    private DiagnoseItem getItemAt(int index) {
        if (mList != null && index >= 0 && index < mList.size()) {
            return mList.get(index);
        }
        return new DiagnoseItem();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MbbOneClickDiagnosisViewHolder holder;
        // View-holder reuse: a new row stores its child views in the tag, and a recycled one reads
        // them back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_one_click_diagnosis_item, null);
            holder = new MbbOneClickDiagnosisViewHolder();
            holder.itemLayout = convertView.findViewById(R.id.mbb_one_click_item);
            holder.icon = convertView.findViewById(R.id.mbb_one_click_diag_content_icon);
            holder.title = convertView.findViewById(R.id.mbb_one_click_diag_content_title);
            holder.description = convertView.findViewById(R.id.mbb_one_click_diag_content_description);
            holder.button = convertView.findViewById(R.id.mbb_one_click_diag_content_button);
            holder.hitIcon = convertView.findViewById(R.id.mbb_one_click_diag_hit);
            holder.divider = convertView.findViewById(R.id.mbb_one_click_diag_content_divide);
            convertView.setTag(holder);
        } else if (convertView.getTag() instanceof MbbOneClickDiagnosisViewHolder) {
            holder = (MbbOneClickDiagnosisViewHolder) convertView.getTag();
        } else {
            // A recycled view with some other tag gets no holder, and the position check below
            // then returns it without binding.
            holder = null;
        }
        if (mList != null && position >= 0 && position < mList.size()) {
            DiagnoseItem diagnoseItem = getItemAt(position);
            // Items missing textState or iconState are left unbound, since the button and hit icon
            // are driven by those two objects.
            if (diagnoseItem == null || diagnoseItem.textState == null || diagnoseItem.iconState == null) {
                return convertView;
            }
            if (holder == null) {
                return convertView;
            }
            // 图标
            holder.icon.setImageDrawable(diagnoseItem.mIcon);
            // 按钮
            holder.button.setText(diagnoseItem.textState.text);
            holder.button.setVisibility(diagnoseItem.textState.visibility);
            // 标题
            holder.title.setText(diagnoseItem.mTitle);
            // 描述
            holder.description.setText(diagnoseItem.mContent);
            // 命中
            holder.hitIcon.setVisibility(diagnoseItem.iconState.visibility);
            // 命中图标
            holder.hitIcon.setImageDrawable(diagnoseItem.iconState.mIcon);
            // The divider is hidden on the last row, e.g. with 5 items position 4 has none, and
            // shown on every row above it.
            if (getCount() == 0) {
                holder.divider.setVisibility(View.GONE);
            } else if (position == getCount() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            // Reads back the visibility just copied from textState: a visible button takes the tap
            // and the row listener is cleared, otherwise the whole row is the tap target.
            if (holder.button.getVisibility() == View.VISIBLE) {
                holder.itemLayout.setOnClickListener(null);
                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diagnoseItem.onClick(v);
                    }
                });
            } else {
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diagnoseItem.onClick(v);
                    }
                });
            }
        }
        return convertView;
    }

    final static class MbbOneClickDiagnosisViewHolder {
        LinearLayout itemLayout;

        ImageView icon;

        TextView title;

        TextView description;

        TextView button;

        ImageView hitIcon;

        View divider;
    }
}
