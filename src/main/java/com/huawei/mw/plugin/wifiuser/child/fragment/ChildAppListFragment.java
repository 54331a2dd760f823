/*
 * Shows the apps of one category, picked by the "common_data_pos" argument, as a checkable list,
 * and keeps the ids of the selected apps. Selection changes arrive from the adapter through the
 * AppSelectListener callbacks, from the select-all toggle, or from the host through
 * setSelectedIds. The first two only edit selectedIds and report it to the host activity, which
 * must implement FragmentInteraction. Entity statuses, the select-all checkbox and the adapter are
 * updated only in refreshEntityStatus, which runs from onCreateView and setSelectedIds.
 */
package com.huawei.mw.plugin.wifiuser.child.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildAppManageTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用列表展示
 *
 **/
public class ChildAppListFragment extends Fragment implements ChildAppManageTypeAdapter.AppSelectListener {
    /**
     * Null until onCreateView runs, so refreshEntityStatus skips the adapter update when
     * setSelectedIds is called earlier.
     */
    private ChildAppManageTypeAdapter adapter;

    /**
     * Handed to the adapter as its entities, and loadAppList clears and refills it in place, so
     * the adapter sees the new contents after the next notify.
     */
    private List<ChildSoftwareEntity> childAppList;

    private Context context;

    /**
     * Stays 0 when the fragment has no arguments, so study apps are shown; arguments without the
     * key give 2.
     */
    private int currentType;

    /**
     * The add paths check contains first, so each id appears at most once; this same list object
     * is passed to the host on every change.
     */
    private ArrayList<String> selectedIds = new ArrayList<>(10);

    private FragmentInteraction listener;

    private RecyclerView recyclerView;

    private TextView selectAllButton;

    private TextView feedbackText;

    /**
     * Adds or removes one id and reports the whole list; selecting an id twice leaves a single
     * copy.
     */
    @Override
    public void onItemSelectChanged(String id, boolean select) {
        if (selectedIds == null) {
            return;
        }
        if (select) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            }
        } else {
            selectedIds.remove(id);
        }
        if (listener != null) {
            listener.onSelectedIdsChanged(selectedIds);
        }
    }

    /**
     * Works like onItemSelectChanged but looks the id up by list position, and does nothing if the
     * lookup yields null or the id is empty.
     */
    @Override
    public void onGroupSelectChanged(int index, boolean select) {
        ChildSoftwareEntity entity = ChildAppUtil.getItemAt(childAppList, index);
        if (entity == null) {
            return;
        }
        String id = entity.getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (select) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            }
        } else {
            selectedIds.remove(id);
        }
        if (listener != null) {
            listener.onSelectedIdsChanged(selectedIds);
        }
    }

    /**
     * Fails fast so that later listener calls can rely on the host implementing
     * FragmentInteraction.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentInteraction) {
            listener = (FragmentInteraction)context;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params come from its parent when it is
        // attached.
        View root = inflater.inflate(R.layout.fragment_child_limit_content, null);
        context = getActivity();
        // With no activity, the views stay unbound and the list is not loaded.
        if (context == null) {
            return root;
        }
        selectAllButton = root.findViewById(R.id.tv_all_app_select_btn);
        recyclerView = root.findViewById(R.id.app_setting_recycle_view);
        feedbackText = root.findViewById(R.id.tv_child_app_feedback);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ChildAppManageTypeAdapter(context);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        if (getArguments() != null) {
            // For example, arguments without "common_data_pos" give 2, which loads the game
            // control list.
            currentType = getArguments().getInt("common_data_pos", 2);
        }
        // The list must be loaded before statuses are refreshed, so ids stored by an earlier
        // setSelectedIds show as checked.
        loadAppList();
        refreshEntityStatus();
        if (adapter != null && childAppList != null) {
            adapter.entities = childAppList;
            adapter.notifyDataSetChanged();
        }
        updateSelectAllButton();
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childAppList == null && selectedIds == null) {
                    return;
                }
                // Acts as a toggle: with list ids a, b, c and [a] selected, a click adds b and c;
                // a second click then removes all three.
                boolean isSelect = isAllSelected();
                for (ChildSoftwareEntity entity : childAppList) {
                    if (entity == null || TextUtils.isEmpty(entity.getId())) {
                        continue;
                    }
                    String id = entity.getId();
                    if (isSelect) {
                        selectedIds.remove(id);
                    } else {
                        if (!selectedIds.contains(id)) {
                            selectedIds.add(id);
                        }
                    }
                }
                if (listener != null) {
                    listener.onSelectedIdsChanged(selectedIds);
                }
            }
        });
        // The describe text is shown with the key text highlighted inside it.
        feedbackText.setText(ChildAppUtil.highlightKeyword(context, getString(R.string.home_app_feedback_describe),
            getString(R.string.home_app_feedback_key)));
        feedbackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFeedbackClick();
                }
            }
        });
        return root;
    }

    /**
     * Marks each entity 1 if its id is selected and 0 otherwise, then syncs the checkbox and the
     * adapter.
     */
    private void refreshEntityStatus() {
        for (ChildSoftwareEntity entity : childAppList) {
            if (entity == null) {
                continue;
            }
            if (selectedIds.contains(entity.getId())) {
                entity.setStatus(1);
            } else {
                entity.setStatus(0);
            }
        }
        updateSelectAllButton();
        if (adapter != null && childAppList != null) {
            adapter.entities = childAppList;
            adapter.notifyDataSetChanged();
        }
    }

    private void updateSelectAllButton() {
        if (selectAllButton != null) {
            if (isAllSelected()) {
                selectAllButton.setBackgroundResource(R.drawable.check_box_on);
            } else {
                selectAllButton.setBackgroundResource(R.drawable.check_box_off);
            }
        }
    }

    /**
     * Category 0 is study apps, 1 video, 2 game, 3 social and any other value other apps; without
     * a context the list is left empty.
     */
    private void loadAppList() {
        if (childAppList == null) {
            childAppList = new ArrayList<>(10);
        } else {
            childAppList.clear();
        }
        if (context == null) {
            return;
        }
        if (currentType == 0) {
            childAppList.addAll(ChildAppUtil.studyApps(context, 6));
        } else if (currentType == 1) {
            childAppList.addAll(ChildAppUtil.videoControlList(context));
        } else if (currentType == 2) {
            childAppList.addAll(ChildAppUtil.gameControlList(context));
        } else if (currentType == 3) {
            childAppList.addAll(ChildAppUtil.socialApps(context, 2));
        } else {
            childAppList.addAll(ChildAppUtil.otherApps(context));
        }
    }

    /**
     * Replaces the selection with a copy of the given ids; null clears it.
     */
    public void setSelectedIds(ArrayList<String> ids) {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>(10);
        } else {
            selectedIds.clear();
        }
        if (ids != null) {
            selectedIds.addAll(ids);
        }
        // Loads the list only if it is empty, which lets a call made before onCreateView store ids
        // that are applied once the view is built.
        if (childAppList == null || childAppList.isEmpty()) {
            loadAppList();
        }
        refreshEntityStatus();
    }

    /**
     * Entities with a null or empty id are ignored, so a list with no usable ids, or an empty
     * list, counts as all selected.
     */
    private boolean isAllSelected() {
        if (childAppList == null || selectedIds == null) {
            return false;
        }
        for (ChildSoftwareEntity entity : childAppList) {
            if (entity == null || TextUtils.isEmpty(entity.getId())) {
                continue;
            }
            if (!selectedIds.contains(entity.getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 管理应用界面交互
     *
     */
    public interface FragmentInteraction {
        /**
         * 更新选中应用状态
         *
         * @param selectedIds 选中应用id
         */
        void onSelectedIdsChanged(ArrayList<String> selectedIds);

        /**
         * 反馈应用
         *
         */
        void onFeedbackClick();
    }
}
