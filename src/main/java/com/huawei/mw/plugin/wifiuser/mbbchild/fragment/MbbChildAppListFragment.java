/*
 * Lists the apps of one category with a checkbox each and tracks which app ids are selected,
 * reporting the whole selection to the host activity after each change. The category comes from
 * the "common_data_pos" argument. loadApps fills entities through ChildAppListUtil, and
 * syncEntityStatus copies selectedIds into each entity's status before refreshing the adapter. The
 * adapter calls back per app or per row, the all-select button toggles the whole category, and the
 * activity can push its own ids in through setSelectedIds. The host must implement
 * FragmentInteraction, or attaching throws.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppListUtil;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.adapter.MbbChildAppManageTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the functionality of mbbchild app list fragment and loads the list with the category.
 */
public class MbbChildAppListFragment extends Fragment implements MbbChildAppManageTypeAdapter.OnAppSelectListener {
    private static final String TAG = "MbbChildAppListFragment";

    private TextView allSelectButton;

    /**
     * Holds the apps of the current category. The list is non-null once loadApps has run, which
     * syncEntityStatus relies on.
     */
    private List<ChildSoftwareEntity> entities;

    /**
     * Only ids of listed apps are ever removed in this fragment, so ids passed in through
     * setSelectedIds for other apps stay in the list.
     */
    private ArrayList<String> selectedIds = new ArrayList<>(10);

    private RecyclerView mRecyclerView;

    private MbbChildAppManageTypeAdapter adapter;

    private Context mContext;

    /**
     * Stays 0 (study apps) when the fragment has no arguments. With arguments but no such key it
     * becomes 2.
     */
    private int filterType;

    private TextView feedbackText;

    private FragmentInteraction listener;

    /**
     * 新建Fragment通信接口
     */
    public interface FragmentInteraction {
        /**
         * 回调函数
         *
         * @param selectedIds 返回的ids的ArrayList
         */
        void onSelectionChanged(ArrayList<String> selectedIds);

        /**
         * 跳转到应用反馈详情页
         */
        void onFeedbackClick();
    }

    /**
     * app子项选择回调
     *
     * @param appId app id
     * @param isSelected 是否选择
     */
    @Override
    public final void onAppSelected(String appId, boolean isSelected) {
        // Selecting adds the id only if it is absent and deselecting removes it, so repeated
        // events do not add the id twice. The listener receives this same list object, not a copy.
        if (this.selectedIds == null) {
            return;
        }
        if (isSelected) {
            if (!this.selectedIds.contains(appId)) {
                this.selectedIds.add(appId);
            }
        } else {
            this.selectedIds.remove(appId);
        }
        if (listener != null) {
            listener.onSelectionChanged(this.selectedIds);
        }
    }

    /**
     * 按列表位置选择或取消选择 app
     *
     * @param parentPosition 列表位置
     * @param isSelected 是否选择
     */
    @Override
    public final void onGroupSelected(int parentPosition, boolean isSelected) {
        // Resolves the row through ChildAppListUtil. An unknown position or an app without an id
        // changes nothing and sends no callback.
        ChildSoftwareEntity item = ChildAppListUtil.getListItem(entities, parentPosition);
        if (item == null) {
            return;
        }
        String appId = item.getId();
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        if (isSelected) {
            if (!selectedIds.contains(appId)) {
                selectedIds.add(appId);
            }
        } else {
            selectedIds.remove(appId);
        }
        if (listener != null) {
            listener.onSelectionChanged(selectedIds);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that does not implement FragmentInteraction fails here, because every
        // selection change is reported to it.
        if (context instanceof FragmentInteraction) {
            listener = (FragmentInteraction) context;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mbb_layout_fragment_child_limit_content, null);
        mContext = getActivity();
        // Without an activity the view is returned unwired, with no adapter, list contents or
        // click handlers.
        if (mContext == null) {
            return view;
        }
        allSelectButton = view.findViewById(R.id.tv_all_app_select_btn);
        mRecyclerView = view.findViewById(R.id.app_setting_recycle_view);
        feedbackText = view.findViewById(R.id.tv_child_app_feedback);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new MbbChildAppManageTypeAdapter(mContext);
        adapter.listener = this;
        mRecyclerView.setAdapter(adapter);
        if (getArguments() != null) {
            // The default of 2 maps to the game category in loadApps.
            filterType = getArguments().getInt("common_data_pos", 2);
        }

        // loadApps must run before syncEntityStatus, which iterates entities without a null check.
        loadApps();
        syncEntityStatus();

        if (adapter != null && entities != null && entities != null) {
            adapter.entities = entities;
            adapter.notifyDataSetChanged();
        }
        updateAllSelectButton();
        // Toggles only the listed apps. If every listed id is selected they are all removed,
        // otherwise the missing ones are added. For example, with three apps and two selected, a
        // tap adds the third, and a second tap removes all three while leaving ids not in this
        // list alone.
        allSelectButton.setOnClickListener(v -> {
            if (entities == null && selectedIds == null) {
                Logger3.log(5, TAG, Logger3.join(new Object[]{"dealAllSelect null"}));
                return;
            }
            boolean isAllSelected = isAllSelected();
            for (ChildSoftwareEntity entity : entities) {
                if (entity == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(entity.getId())) {
                    String id = entity.getId();
                    if (isAllSelected) {
                        selectedIds.remove(id);
                    } else if (!selectedIds.contains(id)) {
                        selectedIds.add(id);
                    }
                }
            }
            if (listener != null) {
                listener.onSelectionChanged(selectedIds);
            }
        });
        // The feedback line highlights the key phrase inside the description, and tapping it asks
        // the host to open feedback.
        feedbackText.setText(ChildAppListUtil.buildHighlightedText(mContext, getString(R.string.home_app_feedback_describe), getString(R.string.home_app_feedback_key)));
        feedbackText.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onFeedbackClick();
            }
        });
        return view;
    }

    /**
     * 将 selectedIds 同步回 entity 的 status
     */
    private void syncEntityStatus() {
        // Status 1 marks a selected app and 0 an unselected one. For example, selected ids {a}
        // over apps a and b give a=1 and b=0.
        for (ChildSoftwareEntity entity : entities) {
            if (entity == null) {
                continue;
            }
            if (selectedIds.contains(entity.getId())) {
                entity.setStatus(1);
            } else {
                entity.setStatus(0);
            }
        }
        // The button and adapter are null before onCreateView, so these refresh steps only take
        // effect once the view exists.
        updateAllSelectButton();
        if (adapter != null && entities != null && entities != null) {
            adapter.entities = entities;
            adapter.notifyDataSetChanged();
        }
    }

    private void updateAllSelectButton() {
        // Null until onCreateView runs, for example when setSelectedIds is called first.
        if (allSelectButton != null) {
            if (isAllSelected()) {
                allSelectButton.setBackgroundResource(R.drawable.check_box_on);
            } else {
                allSelectButton.setBackgroundResource(R.drawable.check_box_off);
            }
        }
    }

    private void loadApps() {
        // Reuses the existing list object, so the adapter, which holds the same object, sees the
        // new contents.
        if (entities == null) {
            entities = new ArrayList<>(10);
        } else {
            entities.clear();
        }
        // With no context the list stays empty. A setSelectedIds call made before onCreateView
        // ends here, and onCreateView loads the list again later.
        if (mContext == null) {
            return;
        }
        if (filterType == 0) {
            entities.addAll(ChildAppListUtil.getStudyApps(mContext, 6));
        } else if (filterType == 1) {
            entities.addAll(ChildAppListUtil.getVideoCategoryApps(mContext));
        } else if (filterType == 2) {
            entities.addAll(ChildAppListUtil.getGameCategoryApps(mContext));
        } else if (filterType == 3) {
            entities.addAll(ChildAppListUtil.getSocialApps(mContext, 2));
        } else {
            entities.addAll(ChildAppListUtil.getOtherApps(mContext));
        }
    }

    /**
     * 供 activity 设置已选中的 app id
     *
     * @param ids app id 集合
     */
    public final void setSelectedIds(ArrayList<String> ids) {
        // Replaces the current selection rather than merging into it, and a null ids clears it.
        if (selectedIds == null) {
            selectedIds = new ArrayList<>(10);
        } else {
            selectedIds.clear();
        }
        if (ids != null) {
            selectedIds.addAll(ids);
        }
        // 列表为空时先加载，再同步选中状态
        if (entities == null || entities.isEmpty()) {
            loadApps();
        }
        syncEntityStatus();
    }

    private boolean isAllSelected() {
        if (entities == null || selectedIds == null) {
            return false;
        }
        // 空项和无 id 的项不参与判断
        for (ChildSoftwareEntity entity : entities) {
            if (entity != null && !TextUtils.isEmpty(entity.getId()) && !selectedIds.contains(entity.getId())) {
                return false;
            }
        }
        // An empty list counts as all selected, so the button shows checked when the category has
        // no apps.
        return true;
    }
}
