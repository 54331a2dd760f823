/*
 * Feeds a RecyclerView that lists apps in groups, each group led by a header row. One flat
 * entities list holds both kinds of row. getItemViewType picks a header for entities whose title
 * type is "title" and an app row for all others, and onBindViewHolder draws each kind. Taps do not
 * change entities; they report the requested new state to OnAppSelectListener. The listener's
 * owner must therefore update entities and refresh the adapter for a change to show.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.adapter;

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

import cafebabe.ChildAppListUtil;

import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长控制选择应用类型下滑列表适配器
 *
 */
public class MbbChildAppManageTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int GROUP_ITEM_TYPE = 0;

    private static final int SUBITEM_TYPE = 1;

    /**
     * Positions index this list directly, so headers and apps share one index space.
     */
    public List<ChildSoftwareEntity> entities = new ArrayList<>(16);

    private Context mContext;

    /**
     * May be null, in which case taps are ignored.
     */
    public OnAppSelectListener listener;

    public MbbChildAppManageTypeAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the group type gets an app row, matching the default in
        // getItemViewType.
        if (viewType == GROUP_ITEM_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_child_app_select_by_type_group_item_adapter,
                parent, false);
            return new GroupItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_child_app_select_by_type_subitem_item_adapter,
                parent, false);
            return new SubItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupItemViewHolder) {
            GroupItemViewHolder goupHolder = (GroupItemViewHolder) holder;
            ChildSoftwareEntity entity = ChildAppListUtil.getListItem(entities, position);
            if (entity == null) {
                return;
            }
            goupHolder.titleView.setText(entity.getName());
            goupHolder.groupLayout.setVisibility(View.VISIBLE);
            // The select-all box shows only for selectable groups and is checked when status is 1.
            // The click listener is set only on that path and cleared otherwise.
            if (entity.isSelect()) {
                goupHolder.selectAllBox.setVisibility(View.VISIBLE);
                if (entity.getStatus() == 1) {
                    goupHolder.selectAllBox.setChecked(true);
                } else {
                    goupHolder.selectAllBox.setChecked(false);
                }
            } else {
                goupHolder.selectAllBox.setVisibility(View.INVISIBLE);
                goupHolder.groupLayout.setOnClickListener(null);
                return;
            }
            goupHolder.groupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Requests the opposite of the header's status: status 1 asks to clear the
                        // whole group, and any other value asks to select it.
                        boolean isSelect = entity.getStatus() == 1;
                        listener.onGroupSelected(position, !isSelect);
                    }
                }
            });
        } else if (holder instanceof SubItemViewHolder) {
            SubItemViewHolder subItemHolder = (SubItemViewHolder) holder;
            ChildSoftwareEntity entity = ChildAppListUtil.getListItem(entities, position);
            // The following entity decides whether a divider shows below this row.
            ChildSoftwareEntity nextEntity = ChildAppListUtil.getListItem(entities, position + 1);
            if (entity == null) {
                return;
            }
            subItemHolder.titleView.setText(entity.getName());
            subItemHolder.iconView.setImageResource(entity.getImage());
            // Only selectable apps get a click listener and a visible check box. Other apps get a
            // disabled layout and a hidden check box.
            if (entity.isSelect()) {
                subItemHolder.itemLayout.setEnabled(true);
                subItemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // isSelect is the requested new state, keyed by app id: status 1
                            // reports false, and any other status reports true.
                            boolean isSelect = entity.getStatus() != 1;
                            listener.onAppSelected(entity.getId(), isSelect);
                        }
                    }
                });
                subItemHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                subItemHolder.itemLayout.setEnabled(false);
                subItemHolder.checkBox.setVisibility(View.INVISIBLE);
            }
            // The start view shows for type 1 and type 2 apps and is removed from layout for every
            // other type.
            if (entity.getType() == 2
                || entity.getType() == 1) {
                subItemHolder.mStartView.setVisibility(View.VISIBLE);
            } else {
                subItemHolder.mStartView.setVisibility(View.GONE);
            }
            // The divider shows only between consecutive rows of the same type. It is hidden on
            // the last row and where the type changes; for example, types 1, 1, 2 show a line
            // under the first row only.
            if (nextEntity == null || entity.getType() != nextEntity.getType()) {
                subItemHolder.mAppLine.setVisibility(View.INVISIBLE);
            } else {
                subItemHolder.mAppLine.setVisibility(View.VISIBLE);
            }
            // The check state is set on every bind, including rows whose box is hidden, so a
            // recycled view never keeps an old tick.
            boolean selected = entity.getStatus() == 1;
            subItemHolder.checkBox.setChecked(selected);
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows without an entity fall back to the app row type.
        ChildSoftwareEntity entity = ChildAppListUtil.getListItem(entities, position);
        if (entity == null) {
            return SUBITEM_TYPE;
        }
        if ("title".equals(entity.getTitleType())) {
            return GROUP_ITEM_TYPE;
        }
        return SUBITEM_TYPE;
    }

    /**
     * Holds the views of a group header row.
     */
    public static class GroupItemViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout groupLayout;

        TextView titleView;

        CheckBox selectAllBox;

        public GroupItemViewHolder(View view) {
            super(view);
            groupLayout = view.findViewById(R.id.app_group_layout);
            titleView = view.findViewById(R.id.app_item_title);
            selectAllBox = view.findViewById(R.id.app_group_item_select_all);
        }
    }

    /**
     * Holds the views of an app row. mStartView and mAppLine are shown or hidden on each bind.
     */
    public static class SubItemViewHolder extends RecyclerView.ViewHolder{
        View itemLayout;

        TextView titleView;

        ImageView iconView;

        CheckBox checkBox;

        View mAppLine;

        View mStartView;

        public SubItemViewHolder(View view) {
            super(view);
            mStartView = view.findViewById(R.id.app_subitem_start_view);
            itemLayout = view.findViewById(R.id.app_subitem_layout);
            titleView = view.findViewById(R.id.app_subitem_title);
            iconView = view.findViewById(R.id.app_subitem_icon);
            checkBox = view.findViewById(R.id.app_subitem_check_box);
            mAppLine = view.findViewById(R.id.app_subitem_line);
        }
    }

    /**
     * Tap callbacks. Both receive the new state wanted, not the current one, and onGroupSelected
     * gets the adapter position rather than an id.
     */
    public interface OnAppSelectListener{
        void onAppSelected(String id, boolean isSelect);

        void onGroupSelected(int position, boolean isSelectAll);
    }
}
