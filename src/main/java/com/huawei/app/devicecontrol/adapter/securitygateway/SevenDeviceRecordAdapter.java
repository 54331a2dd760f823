/*
 * Feeds an ExpandableListView with groups of rule execution records. groupNames and childItems are
 * public parallel lists filled by the caller: group i's title is groupNames.get(i) and its
 * children are childItems.get(i). A null child list counts as an empty group. Group headers for
 * the first two positions go through DeviceRuleHelper.formatRelativeDate, and the rest show the
 * name as given. Child rows show the main text and, while showResult is true, a success or
 * default-failure label with a matching colour. The caller changes the lists and the flag
 * directly, so it needs to notify the adapter afterwards.
 */
package com.huawei.app.devicecontrol.adapter.securitygateway;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceRuleHelper;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

/**
 * 设备-记录列表 适配器
 */
public class SevenDeviceRecordAdapter extends BaseExpandableListAdapter {
    public final ArrayList<String> groupNames = new ArrayList<>(10);

    public final ArrayList<ArrayList<ChildItem>> childItems = new ArrayList<>(10);

    /**
     * Switches child rows between text plus result label and text alone; it is read on every
     * getChildView call.
     */
    public boolean showResult = true;

    private Context mContext;

    public SevenDeviceRecordAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        // The group count comes from groupNames alone, and a name without a matching childItems
        // entry reports zero children.
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition < 0 || childItems.size() <= groupPosition) {
            return 0;
        }

        if (childItems.get(groupPosition) == null) {
            return 0;
        }

        return childItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= groupNames.size()) {
            return null;
        }

        return groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= childItems.size()) {
            return null;
        }

        ArrayList<ChildItem> items = childItems.get(groupPosition);
        if (items == null || childPosition < 0 || childPosition >= items.size()) {
            return null;
        }

        return items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids count children across all earlier groups. With groups of 3 and 2 children,
        // group 1 child 0 gets id 3 + 0 = 3, and null groups add nothing. Together with group ids
        // equal to their position, this backs the stable ids declared below.
        int size = 0;
        for (int i = 0; i < groupPosition; i++) {
            ArrayList<ChildItem> items = childItems.get(i);
            if (items != null) {
                size += items.size();
            }
        }
        return size + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
        View convertView, ViewGroup parent) {
        View groupView = convertView;
        if (groupView == null) {
            groupView = LayoutInflater.from(mContext).inflate(R.layout.device_record_item_group, null);
        }

        // Positions 0 and 1 are formatted as relative dates. From position 2 onward the stored
        // name is shown unchanged; with four groups, only the first two are formatted.
        String dayString = groupPosition <= 1
            ? DeviceRuleHelper.formatRelativeDate(mContext, groupNames.get(groupPosition))
            : groupNames.get(groupPosition);
        // Text is set only when the inflated group root is itself a TextView; any other root is
        // returned unlabelled.
        if (groupView instanceof TextView) {
            ((TextView) groupView).setText(dayString);
        }

        return groupView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
        View convertView, ViewGroup parent) {
        View childView = convertView;
        ChildViewHolder childViewHolder;
        if (childView == null) {
            childView = LayoutInflater.from(mContext).inflate(R.layout.device_record_smart_child, null);

            childViewHolder = new ChildViewHolder();
            childViewHolder.mainTextView = childView.findViewById(R.id.main_text);
            childViewHolder.resultView = childView.findViewById(R.id.text);
            childViewHolder.rightArea = childView.findViewById(R.id.right_area);

            childView.setTag(childViewHolder);
        } else {
            // A recycled view whose tag is not a ChildViewHolder is returned as is, without
            // binding.
            Object holder = childView.getTag();
            if (holder instanceof ChildViewHolder) {
                childViewHolder = (ChildViewHolder) holder;
            } else {
                return childView;
            }
        }

        // Invalid positions or a null child list return the row without new content.
        if (groupPosition < 0 || groupPosition >= childItems.size()
            || childItems.get(groupPosition) == null
            || childPosition < 0 || childPosition >= childItems.get(groupPosition).size()) {
            return childView;
        }

        if (showResult) {
            // 设置主要文本
            childViewHolder.mainTextView.setText(childItems.get(groupPosition).get(childPosition).mMainText);

            childViewHolder.resultView.setVisibility(View.VISIBLE);
            childViewHolder.rightArea.setVisibility(View.VISIBLE);
            // Each ChildItem shown while showResult is true needs a non-null result, because
            // mIsSuccess is read directly.
            if (childItems.get(groupPosition).get(childPosition).result.mIsSuccess) {
                childViewHolder.resultView.setText(
                    mContext.getResources().getString(R.string.seven_auto_execute_sucess));
                childViewHolder.resultView.setTextColor(
                    ContextCompat.getColor(mContext, R.color.seven_record_sucess));
            } else {
                childViewHolder.resultView.setText(
                    mContext.getResources().getString(R.string.log_list_reason_default));
                childViewHolder.resultView.setTextColor(
                    ContextCompat.getColor(mContext, R.color.seven_record_failed));
            }
        } else {
            // 设置主要文本
            childViewHolder.mainTextView.setText(childItems.get(groupPosition).get(childPosition).mMainText);
            // Rows are recycled, so the branch above sets both views back to VISIBLE; this branch
            // hides the label and its surrounding area together.
            childViewHolder.resultView.setVisibility(View.GONE);
            childViewHolder.rightArea.setVisibility(View.GONE);
        }
        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 子项 ViewHolder
     */
    static final class ChildViewHolder {
        /**
         * 主要文本
         */
        TextView mainTextView;

        /**
         * 结果文本
         */
        TextView resultView;

        /**
         * Container around the result label, shown and hidden together with resultView.
         */
        FrameLayout rightArea;
    }

    /**
     * 子项组成
     */
    public static final class ChildItem {
        /**
         * ExecuteResult
         */
        public ExecuteResult result;

        /**
         * 主要文本
         */
        public String mMainText;
    }

    /**
     * 执行结果
     */
    public static final class ExecuteResult {
        /**
         * 是否成功
         */
        public boolean mIsSuccess;

        /**
         * ruleInfo
         */
        public String mRuleId;
    }
}
