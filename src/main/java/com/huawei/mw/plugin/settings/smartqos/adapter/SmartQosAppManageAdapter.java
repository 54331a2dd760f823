/*
 * Shows a searchable list of app rows made of group titles and the apps that follow them, with a
 * check box on each selectable row. AppFilter scans appList and builds a new list, which
 * publishResults installs as displayList; every count, view type and binding reads displayList,
 * and within this class nothing else replaces it, so rows appear once a filter run has been
 * published. The same filter run sets searchKey, which binding uses to colour the matched text in
 * each name. Clicks never change an entity here: they pass the inverted status to checkListener,
 * so the shown check state changes only after the data is updated and the adapter rebinds.
 */
package com.huawei.mw.plugin.settings.smartqos.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.SmartQosAppHelper;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.activity.SmartQosAppSelectActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 智能管控应用管理列表适配器
 *
 */

public class SmartQosAppManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final String TAG = SmartQosAppManageAdapter.class.getSimpleName();

    /**
     * Rows actually shown and counted; it starts empty and, within this class, only publishResults
     * replaces it.
     */
    public List<ChildSoftwareEntity> displayList = new ArrayList<>(16);
    private Context context;
    /**
     * Upper-cased text of the last filter run that matched anything, or empty; a non-empty value
     * turns on highlighting in onBindViewHolder.
     */
    public String searchKey;
    /**
     * Built lazily by getFilter and then reused, so repeated getFilter calls share one filter and
     * its state.
     */
    private AppFilter appFilter;
    /**
     * performFiltering assigns a new list here on every run and returns it, so after a publish
     * displayList points at the latest one.
     */
    private List<ChildSoftwareEntity> filteredList = new ArrayList<>(16);//过滤的应用列表

    //应用列表数据(包括标题项)
    public List<ChildSoftwareEntity> appList = new ArrayList<>(16);

    //全选相关接口
    public OnAppCheckListener checkListener;

    /**
     * 应用管控设置界面adapter构造方法，初始化数据和上下文对象
     *
     * @param context  上下文对象
     * @param appList  列表数据
     */
    public SmartQosAppManageAdapter(@NonNull Context context , List<ChildSoftwareEntity> appList) {
        // The caller's list is kept by reference, so the caller's later edits are seen by the next
        // filter run.
        this.appList = appList;
        this.context = context;
        this.searchKey = "";
    }

    /**
     * 应用管控设置界面adapter构造方法，初始化数据和上下文对象
     *
     * @param context  上下文对象
     */
    public SmartQosAppManageAdapter(@NonNull Context context) {
        // appList stays the empty list from its initializer, so a filter run yields an empty
        // result until appList is replaced.
        this.context = context;
        this.searchKey = "";
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {

        //如果是标题 ,填充标题布局
        if (viewType == 0) {
            // View type 0 comes from getItemViewType for entries whose title type is "title";
            // every other row uses the app item layout.
            View view = LayoutInflater.from(context).inflate(R.layout.child_app_select_by_type_group_item, parent, false);
            return new GroupItemViewHolder(view);

        } else {
            //填充内容布局
            View view = LayoutInflater.from(context).inflate(R.layout.child_app_select_by_type_subitem_item, parent, false);
            return new SubItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder , final int position) {
        // GroupItemViewHolder
        if (viewHolder instanceof GroupItemViewHolder) {
            GroupItemViewHolder groupHolder = (GroupItemViewHolder) viewHolder;
            // Positions index displayList, the filtered rows, not the full appList.
            final ChildSoftwareEntity entity = SmartQosAppHelper.getItemAt(displayList, position);
            if (entity == null) {
                return ;
            }
            if (!TextUtils.isEmpty(searchKey)) {
                groupHolder.titleView.setText(highlightMatch(entity.getName(), searchKey));
            } else {
                groupHolder.titleView.setText(entity.getName());
            }

            groupHolder.groupLayout.setVisibility(View.VISIBLE);
            // Groups that are not selectable hide the select-all box, clear the click handler and
            // return early. They get no checked state here.
            if (entity.isSelect()) {
                groupHolder.selectAllCheckBox.setVisibility(View.VISIBLE);
            } else {
                groupHolder.selectAllCheckBox.setVisibility(View.INVISIBLE);
                groupHolder.groupLayout.setOnClickListener(null);
                return;
            }

            // Status 1 means checked; any other value shows the select-all box unchecked.
            if (entity.getStatus() == 1) {
                groupHolder.selectAllCheckBox.setChecked(true);
            } else {
                groupHolder.selectAllCheckBox.setChecked(false);
            }
            groupHolder.groupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkListener != null) {
                        // The status is read when the click happens, so the listener gets the
                        // opposite of the current value: status 1 sends false, anything else sends
                        // true.
                        boolean status = (entity.getStatus() == 1);
                        checkListener.onGroupCheckChanged(entity.getId() , !status);
                    }
                }
            });

            return;
        }

        //SubItemViewHolder
        if (viewHolder instanceof SubItemViewHolder) {
            SubItemViewHolder subHolder = (SubItemViewHolder) viewHolder;
            final ChildSoftwareEntity entity = SmartQosAppHelper.getItemAt(displayList, position);
            if (entity == null) {
                return ;
            }
            // Looks one row ahead to set the divider: it shows only while the next row has the
            // same type, and a null next entity hides it.
            ChildSoftwareEntity nextEntity = SmartQosAppHelper.getItemAt(displayList, position + 1);
            if (!TextUtils.isEmpty(searchKey)) {
                subHolder.titleView.setText(highlightMatch(entity.getName(), searchKey));
            } else {
                subHolder.titleView.setText(entity.getName());
            }
            // getImage is used directly as a drawable resource id.
            subHolder.iconView.setImageResource(entity.getImage());

            // Non-selectable apps get a disabled row and a hidden check box, so they cannot be
            // toggled from the list.
            if (entity.isSelect()) {
                subHolder.layout.setEnabled(true);
                subHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkListener != null) {
                            // Same toggle rule as for groups: the app's id and the inverse of its
                            // status at click time.
                            checkListener.onItemCheckChanged(entity.getId() , !(entity.getStatus() == 1));
                        }
                    }
                });

                subHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                subHolder.layout.setEnabled(false);
                subHolder.checkBox.setVisibility(View.INVISIBLE);
            }

            //如果和下一项的类型是一样的, 显示分割线.
            if (nextEntity != null && entity.getType() == nextEntity.getType()) {
                subHolder.dividerView.setVisibility(View.VISIBLE);
            } else {
                subHolder.dividerView.setVisibility(View.INVISIBLE);
            }

            // Set after the visibility branches, so even a hidden check box follows the entity's
            // status.
            subHolder.checkBox.setChecked(entity.getStatus() == 1);
        }
    }

    @Override
    public int getItemCount() {
        // A null displayList counts as zero rows.
        if (displayList == null) {
            return 0;
        }
        return displayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null result from getItemAt falls through to type 1, the app row layout.
        ChildSoftwareEntity target = SmartQosAppHelper.getItemAt(displayList, position);

        if (target != null && "title".equals(target.getTitleType())) {
            return 0;
        }

        return 1;    //subitem
    }

    /**
     * 获取过滤器过滤相关信息
     *
     * @return 过滤器
     */
    @Override
    public Filter getFilter() {
        // Created on the first call only; later calls return the same instance.
        if (appFilter == null) {
            appFilter = new AppFilter();
        }
        return appFilter;
    }

    /**
     * Colours the first case-insensitive match of substring in sequence. Both are upper-cased with
     * Locale.ENGLISH and the index found is applied to the original text. For example, "WeChat"
     * and "cha" give index 2, so the span covers 2 to 5 and colours "Cha".
     */
    private Spannable highlightMatch(String sequence , String substring) {
        String targetStr = sequence.toUpperCase(Locale.ENGLISH);
        String subStr = substring.toUpperCase(Locale.ENGLISH);
        int startStr = targetStr.indexOf(subStr);
        int endStr = subStr.length() + startStr;
        // With no match the span covers 0 to 0, so no character is coloured and the name is shown
        // plain.
        if (startStr == -1) {
            startStr = 0;
            endStr = 0;
        }

        Spannable spannable = new SpannableString(sequence);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fire_wall_theme_color)) , startStr, endStr,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 设置过滤相关信息
     *
     */
    final class AppFilter extends Filter {
        /**
         * 设置过滤相关信息
         *
         * @param constraint 过滤要求
         * @return 过滤器结果
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Filter runs this method on a worker thread and passes its result to publishResults
            // on the UI thread.
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"performFiltering inter"}));
            FilterResults filterResults = new FilterResults();

            // A null constraint returns results with no values; publishResults ignores them and
            // displayList stays as it was.
            if (constraint == null) {
                return filterResults;
            }

            // Reset first so that a run with no match leaves highlighting off; each later match
            // sets it to the same upper-cased constraint.
            searchKey = "";
            filteredList = new ArrayList<>(16);
            FileLogger.logInfo(TAG, "performFiltering appList.size=", appList.size());
            // Title of the group currently being taken whole; the reset at the end of the loop
            // clears it after any entry that does not take one of the continue paths.
            ChildSoftwareEntity titleEntity = null;
            for (int i = 0; i < appList.size(); i++) {
                ChildSoftwareEntity entity = appList.get(i);
                if (entity == null) {
                    continue;
                }
                // Both sides of every comparison are upper-cased with Locale.ENGLISH, which makes
                // matching case-insensitive.
                String str = constraint.toString().toUpperCase(Locale.ENGLISH);
                //标题项
                if ("title".equals(entity.getTitleType())) {
                    boolean hasTitle = false;

                    //在title里面看是否匹配成功
                    if (entity.getName().toUpperCase(Locale.ENGLISH).contains(str)) {
                        searchKey = str;
                        hasTitle = true;
                    }

                    //找子类是否匹配成功.
                    if (!hasTitle) {
                        // A title also matches if any later non-title item matches. The scan stops
                        // at the next title.
                        for (int j = i + 1; j < appList.size(); j++) {
                            ChildSoftwareEntity subEntity = appList.get(j);
                            if (subEntity == null) {
                                continue;
                            }
                            if ("title".equals(subEntity.getTitleType())) {
                                break;
                            }
                            if (subEntity.getName().toUpperCase(Locale.ENGLISH).contains(str)) {
                                searchKey = str;
                                hasTitle = true;
                                break;
                            }
                        }
                    }

                    if (hasTitle) {
                        // Example: for [Games(type 1), Chess(1), Go(1), Video(2), Tube(2)] and
                        // "go", the title "GAMES" fails, but the scan finds "GO", so Games is kept
                        // and both of its apps follow it. Video and Tube do not match, so the
                        // result is [Games, Chess, Go].
                        titleEntity = entity;
                        filteredList.add(entity);
                        continue;
                    }
                } else {
                    // 标题已匹配时, 同类型的子项一并加入
                    if (titleEntity != null && entity.getType() == titleEntity.getType()) {
                        // Once its title has matched, an app of the same type is kept without
                        // being tested itself.
                        filteredList.add(entity);
                        continue;
                    }
                    // An app whose title did not match is added alone when its own name matches,
                    // with no title row above it.
                    if (entity.getName().toUpperCase(Locale.ENGLISH).contains(str)) {
                        searchKey = str;
                        filteredList.add(entity);
                    }
                }
                // Reached by an unmatched title or a non-grouped app, so a following app cannot
                // join the previous group.
                titleEntity = null;
            }

            FileLogger.logInfo(TAG, "performFiltering matched:", CommonLibUtil.fuzzyData(searchKey));
            // The newly created filteredList is returned itself, not a copy.
            filterResults.values = filteredList;

            return filterResults;
        }

        /**
         * 处理过滤之后的数据结果
         *
         * @param constraint 条件
         * @param results 结果
         */
        @Override
        protected void publishResults(CharSequence constraint , FilterResults results) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"publishResults inter"}));

            if (results == null) {
                return;
            }

            if (!(results.values instanceof List<?>)) {
                return;
            }

           // Only a List gets this far; the element type is not checked by the cast.
           displayList = (List<ChildSoftwareEntity>) results.values;

            // Screen visibility is adjusted only when the adapter belongs to
            // SmartQosAppSelectActivity; in any other context only the data and the refresh apply.
            if (context instanceof SmartQosAppSelectActivity) {
                SmartQosAppSelectActivity context = (SmartQosAppSelectActivity) SmartQosAppManageAdapter.this.context;
                // displayList has already been replaced at this point; a finishing activity only
                // skips the visibility changes and notifyDataSetChanged.
                if (context.isFinishing()) {
                    return;
                }
                if (displayList.isEmpty()) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"publishResults isEmpty"}));
                    // All three views must be non-null, otherwise visibility is left untouched for
                    // this result.
                    if (context.notFindRecordLayout != null && context.searchedItemRecyclerView != null
                            && context.tabLayoutContainer != null) {
                        context.notFindRecordLayout.setVisibility(View.VISIBLE);
                        context.searchedItemRecyclerView.setVisibility(View.GONE);
                        // The tab container is hidden whether or not anything matched; the two
                        // branches only swap the result list and the no-record layout.
                        context.tabLayoutContainer.setVisibility(View.GONE);
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"publishResults is not Empty"}));
                    if (context.notFindRecordLayout != null && context.searchedItemRecyclerView != null
                            && context.tabLayoutContainer != null) {
                        context.searchedItemRecyclerView.setVisibility(View.VISIBLE);
                        context.notFindRecordLayout.setVisibility(View.GONE);
                        context.tabLayoutContainer.setVisibility(View.GONE);
                    }
                }
            }
            // Whole-list refresh, because the filtered list can differ from the previous one in
            // length and order.
            notifyDataSetChanged();
        }
    }

    // GroupItemView
    public static class GroupItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole group row is the click target; the select-all box only shows the state.
         */
        RelativeLayout groupLayout;
        TextView titleView;
        CheckBox selectAllCheckBox;

        /**
         * GroupItemViewHolder构造方法
         *
         * @param view view对象
         */
        public GroupItemViewHolder(View view) {
            super(view);
            groupLayout = view.findViewById(R.id.app_group_layout);
            titleView = view.findViewById(R.id.app_item_title);
            selectAllCheckBox = view.findViewById(R.id.app_group_item_select_all);
        }
    }

    public static class SubItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root row view that receives clicks and is enabled or disabled according to
         * selectability.
         */
        View layout;
        TextView titleView;
        ImageView iconView;
        CheckBox checkBox;
        View dividerView;

        /**
         * SubItemViewHolder构造方法
         *
         * @param view view对象
         */
        public SubItemViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.app_subitem_layout);

            titleView = view.findViewById(R.id.app_subitem_title);
            iconView = view.findViewById(R.id.app_subitem_icon);
            checkBox = view.findViewById(R.id.app_subitem_check_box);
            dividerView = view.findViewById(R.id.app_subitem_line);
        }
    }

    /**
     * Receives the requested new check state, computed as the inverse of the entity's status.
     * onGroupCheckChanged gets the group entity's id.
     */
    public interface OnAppCheckListener {
        /**
         * 设置全选是否被选中
         *
         * @param groupType 分组ID
         * @param checked 是否被选中
         */
        void onGroupCheckChanged(String groupType, boolean checked);

        /**
         * 设置是否被选中
         *
         * @param id 应用ID
         * @param checked 是否被选中
         */
        void onItemCheckChanged(String id, boolean checked);
    }
}
