/*
 * Shows a flat list of group header rows and app subitem rows in one RecyclerView, each row with a
 * checkbox. getItemViewType picks the layout: entities whose titleType is "title" become headers
 * (type 0) and all others become subitems (type 1). Binding reads each entity's status, where 1
 * means checked, and its isSelect flag, which decides whether the row can be toggled. Clicks do
 * not change any entity. They pass the flipped status to AppSelectListener, and the caller then
 * has to update the entities and refresh the adapter to show the change.
 */
package com.huawei.mw.plugin.wifiuser.child.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 按类型管理适配器
 *
 */
public class ChildAppManageTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and replaced or filled by the caller. Row order matters: a subitem's divider depends
     * on the entity right after it.
     */
    public List<ChildSoftwareEntity> entities = new ArrayList<>(16);

    /**
     * Optional; every click path checks it for null, so clicks do nothing when it is unset.
     */
    public AppSelectListener listener;

    private Context context;

    public ChildAppManageTypeAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 选中列表状态接口
     */
    public interface AppSelectListener {
        /**
         * 点击类型总的checkbox
         *
         * @param position 当前位置
         * @param status   当前状态
         */
        void onGroupSelectChanged(int position, boolean status);

        /**
         * 点击每项
         *
         * @param id     条目id
         * @param status 当前状态
         */
        void onItemSelectChanged(String id, boolean status);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 is the header code returned by getItemViewType; any other value inflates the subitem
        // layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.child_app_select_by_type_group_item,
                    parent, false);
            return new GroupItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.child_app_select_by_type_subitem_item,
                    parent, false);
            return new SubitemViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GroupItemViewHolder) {
            GroupItemViewHolder groupOneViewHolder = (GroupItemViewHolder) holder;
            final ChildSoftwareEntity entity = ChildAppUtil.getItemAt(entities, position);
            // A null entity leaves the recycled holder showing whatever it was last bound to.
            if (entity != null) {
                groupOneViewHolder.groupTitle.setText(entity.getName());
                groupOneViewHolder.groupLayout.setVisibility(View.VISIBLE);
                // Only selectable groups show their select-all box and take clicks. Other groups
                // hide the box with INVISIBLE, so the row keeps its space.
                if (entity.isSelect()) {
                    groupOneViewHolder.groupSelectAll.setVisibility(View.VISIBLE);
                    if (entity.getStatus() == 1) {
                        groupOneViewHolder.groupSelectAll.setChecked(true);
                    } else {
                        groupOneViewHolder.groupSelectAll.setChecked(false);
                    }
                    groupOneViewHolder.groupLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                boolean curStatus = entity.getStatus() == 1;
                                // Sends the position and the opposite of the current status.
                                // Example: status 1 sends false, and any other status sends true.
                                listener.onGroupSelectChanged(position, !curStatus);
                            }
                        }
                    });
                } else {
                    groupOneViewHolder.groupSelectAll.setVisibility(View.INVISIBLE);
                    // Recycled holders may still carry a listener from an earlier selectable
                    // group, so it is removed here.
                    groupOneViewHolder.groupLayout.setOnClickListener(null);
                }
            }

        } else if (holder instanceof SubitemViewHolder) {
            SubitemViewHolder childViewHolder = (SubitemViewHolder) holder;
            final ChildSoftwareEntity entity = ChildAppUtil.getItemAt(entities, position);
            if (entity != null) {
                // Looked up only to decide the divider below this row.
                ChildSoftwareEntity nextEntity = ChildAppUtil.getItemAt(entities, position + 1);
                childViewHolder.subitemTitle.setText(entity.getName());
                childViewHolder.subitemIcon.setImageResource(entity.getImage());
                if (entity.isSelect()) {
                    // Clicks on a disabled layout do not fire, so a listener left from an earlier
                    // bind stays harmless after setEnabled(false).
                    childViewHolder.subitemLayout.setEnabled(true);
                    childViewHolder.subitemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemSelectChanged(entity.getId(), entity.getStatus() != 1);
                            }
                        }
                    });
                    childViewHolder.subitemCheckBox.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.subitemLayout.setEnabled(false);
                    childViewHolder.subitemCheckBox.setVisibility(View.INVISIBLE);
                }
                // The divider shows only when the next row has the same type. Example: rows 3 and
                // 4 both of type 2 give row 3 a line, while a following row of another type, or no
                // next entity, hides it.
                if (nextEntity != null && entity.getType() == nextEntity.getType()) {
                    childViewHolder.subitemLine.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.subitemLine.setVisibility(View.INVISIBLE);
                }
                // The checked state is set even when the box is hidden, so it is correct again if
                // the row later becomes selectable.
                childViewHolder.subitemCheckBox.setChecked(entity.getStatus() == 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entity is treated as a subitem (type 1).
        ChildSoftwareEntity entity = ChildAppUtil.getItemAt(entities, position);
        if (entity != null && "title".equals(entity.getTitleType())) {
            return 0;
        }
        return 1;
    }

    /**
     * 子标注的ViewHolder
     *
     */
    public static class SubitemViewHolder extends RecyclerView.ViewHolder {
        View subitemLayout;

        TextView subitemTitle;

        ImageView subitemIcon;

        CheckBox subitemCheckBox;

        View subitemLine;

        public SubitemViewHolder(View view) {
            super(view);
            subitemLayout = view.findViewById(R.id.app_subitem_layout);
            subitemTitle = view.findViewById(R.id.app_subitem_title);
            subitemIcon = view.findViewById(R.id.app_subitem_icon);
            subitemCheckBox = view.findViewById(R.id.app_subitem_check_box);
            subitemLine = view.findViewById(R.id.app_subitem_line);
        }
    }

    /**
     * 组标注的ViewHolder
     *
     */
    public static class GroupItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout groupLayout;

        TextView groupTitle;

        CheckBox groupSelectAll;

        public GroupItemViewHolder(@NonNull View itemView) {
            super(itemView);
            groupLayout = itemView.findViewById(R.id.app_group_layout);
            groupTitle = itemView.findViewById(R.id.app_item_title);
            groupSelectAll = itemView.findViewById(R.id.app_group_item_select_all);
        }
    }
}
