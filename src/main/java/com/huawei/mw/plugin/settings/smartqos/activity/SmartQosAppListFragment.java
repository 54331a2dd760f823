/*
 * Shows one category of apps, chosen by the "position" argument, as a checkable list and tracks
 * the selected app ids in selectedIds. onAttach requires the host activity to implement
 * FragmentInteraction. Each selection change from a single item, a group or the select-all button
 * is reported to the host with the same selectedIds list instance. onCreateView binds the views
 * and the adapter, loads the category's apps and draws the select-all state. The host can call
 * refreshAppStatus to copy the selection into each entity's status flag and redraw the list.
 */
package com.huawei.mw.plugin.settings.smartqos.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.SmartQosAppHelper;

import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.adapter.SmartQosAppManageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用列表
 */
public class SmartQosAppListFragment extends Fragment implements SmartQosAppManageAdapter.OnAppCheckListener {
    /**
     * log标识
     */
    private static final String TAG = SmartQosAppListFragment.class.getSimpleName();

    /**
     * 已添加应用id列表
     */
    ArrayList<String> selectedIds = new ArrayList<>(10);

    /**
     * 当前页面的应用类型
     */
    private int currentType = 0;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 全选标识
     */
    private TextView selectAllView;

    /**
     * 显示界面
     */
    private RecyclerView recyclerView;

    /**
     * 应用反馈
     */
    private TextView feedbackView;

    /**
     * 应用列表数据
     */
    List<ChildSoftwareEntity> appList = new ArrayList<>(10);

    /**
     * Host callback, null until onAttach runs, so every use is guarded by a null check.
     */
    private FragmentInteraction listener;

    /**
     * SmartQosAppManageAdapter
     */
    private SmartQosAppManageAdapter adapter;

    /**
     * Keeps each app id in selectedIds at most once: it adds the id only when absent and removes
     * it only when present. The host then receives the live list itself, so later changes to
     * selectedIds are visible through the reference it got.
     */
    @Override
    public void onItemCheckChanged(String appId, boolean checked) {
        if (selectedIds == null) {
            return;
        }
        if (checked) {
            if (!selectedIds.contains(appId)) {
                selectedIds.add(appId);
            }
        } else {
            if (selectedIds.contains(appId)) {
                selectedIds.remove(appId);
            }
        }
        if (listener != null) {
            listener.onSelectionChanged(selectedIds);
        }
    }

    /**
     * An empty type is ignored. Otherwise the type key itself, not the app ids under it, is added
     * to or removed from the same list that holds app ids, and the host is notified.
     */
    @Override
    public void onGroupCheckChanged(String type, boolean checked) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (checked) {
            selectedIds.add(type);
        } else {
            selectedIds.remove(type);
        }
        if (listener != null) {
            listener.onSelectionChanged(selectedIds);
        }
    }

    /**
     * Fails fast with IllegalArgumentException when the host does not implement
     * FragmentInteraction, so every later listener call has a target once attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof FragmentInteraction)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        listener = (FragmentInteraction) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // container.
        View rootView = inflater.inflate(R.layout.smart_qos_fragment_app_list_layout, null);
        context = getActivity();
        // With no activity the bare view is returned: no adapter is set and selectAllView stays
        // null, which updateSelectAllView tolerates.
        if (context == null) {
            return rootView;
        }
        selectAllView = (TextView) rootView.findViewById(R.id.tv_all_app_select_btn);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.app_setting_recycle_view);
        feedbackView = (TextView) rootView.findViewById(R.id.tv_child_app_feedback);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // The list does not pass scroll deltas on to a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new SmartQosAppManageAdapter(context);
        // The adapter reports item and group toggles back through this field to onItemCheckChanged
        // and onGroupCheckChanged.
        adapter.checkListener = this;
        recyclerView.setAdapter(adapter);

        // currentType selects the category in loadAppList; without arguments or the key it stays
        // 0, the video list.
        if (getArguments() != null) {
            currentType = getArguments().getInt("position", 0);
        }
        // Order matters: loadAppList needs context and currentType set above, and refreshAdapter
        // and updateSelectAllView then read the loaded appList.
        loadAppList();
        refreshAdapter();

        updateSelectAllView();
        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appList == null && selectedIds == null) {
                    return;
                }
                // Works as a toggle. With ids A, B and C and selectedIds [A, B], not all are
                // selected, so C is added to give [A, B, C]; a second click removes all three.
                // Entries with a null or empty id are skipped, matching isAllSelected. The icon is
                // not redrawn here; refreshAppStatus does that.
                boolean allSelected = isAllSelected();
                for (ChildSoftwareEntity info : appList) {
                    if (info == null || TextUtils.isEmpty(info.getId())) {
                        continue;
                    }
                    String appId = info.getId();
                    if (allSelected) {
                        selectedIds.remove(appId);
                    } else if (!selectedIds.contains(appId)) {
                        selectedIds.add(appId);
                    }
                }
                if (listener != null) {
                    listener.onAllSelectionChanged(selectedIds);
                }
            }
        });

        // The feedback key is highlighted in a fixed color inside the description text, and clicks
        // are forwarded to the host.
        feedbackView.setText(SmartQosAppHelper
                .highlightText(getString(R.string.home_app_feedback_describe), getString(R.string.home_app_feedback_key),
                        ContextCompat.getColor(context, R.color.home_color_007dff)));
        feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFeedbackClick();
                }
            }
        });

        return rootView;
    }

    /**
     * 根据选中状态刷新应用状态
     */
    final void refreshAppStatus() {
        // Sets status 1 for entities whose id is in selectedIds and 0 otherwise, then redraws the
        // select-all icon and rebinds the adapter, which also clears its search key.
        for (ChildSoftwareEntity entity : appList) {
            if (entity == null) {
                continue;
            }
            if (selectedIds.contains(entity.getId())) {
                entity.setStatus(1);
            } else {
                entity.setStatus(0);
            }
        }
        updateSelectAllView();
        refreshAdapter();
    }

    /**
     * 刷新图标状态
     */
    private void updateSelectAllView() {
        // Null before onCreateView binds the views, or when it returned early.
        if (selectAllView == null) {
            return;
        }
        if (isAllSelected()) {
            selectAllView.setBackgroundResource(R.drawable.check_box_on);
        } else {
            selectAllView.setBackgroundResource(R.drawable.check_box_off);
        }
    }

    /**
     * 加载应用列表数据
     */
    final void loadAppList() {
        // The list is cleared in place first, so it ends up empty even when context is missing and
        // the method returns early.
        if (appList == null) {
            appList = new ArrayList<>(10);
        } else {
            appList.clear();
        }
        if (context == null) {
            return;
        }
        // The mapping is 0 video, 1 live, 2 news, 3 social, 4 work, 5 study and 6 shopping; any
        // other value is logged and leaves the list empty.
        if (currentType == 0) {
            appList.addAll(SmartQosAppHelper.getVideoAppList(context));
        } else if (currentType == 1) {
            appList.addAll(SmartQosAppHelper.getLiveAppList(context));
        } else if (currentType == 2) {
            appList.addAll(SmartQosAppHelper.getNewsAppList(context));
        } else if (currentType == 3) {
            appList.addAll(SmartQosAppHelper.getSocialAppList(context));
        } else if (currentType == 4) {
            appList.addAll(SmartQosAppHelper.getWorkAppList(context));
        } else if (currentType == 5) {
            appList.addAll(SmartQosAppHelper.getStudyAppList(context));
        } else if (currentType == 6) {
            appList.addAll(SmartQosAppHelper.getShoppingAppList(context));
        } else {
            FileLogger.logInfo(TAG, "type is not matched");
        }
    }

    /**
     * 刷新数据
     */
    private void refreshAdapter() {
        if (adapter == null || appList == null) {
            return;
        }
        // The search key is reset so the adapter shows the full list, and every row is rebound.
        adapter.searchKey = "";
        adapter.appList = appList;
        adapter.notifyDataSetChanged();
    }

    /**
     * 判断是否选择所有
     *
     * @return 选择所有则true，否则false
     */
    private boolean isAllSelected() {
        // An empty list, or one whose entries all lack ids, finds nothing missing and returns
        // true. The select-all icon then shows checked, and a click removes nothing.
        if (appList == null || selectedIds == null) {
            return false;
        }
        for (ChildSoftwareEntity info : appList) {
            if (info == null || TextUtils.isEmpty(info.getId())) {
                continue;
            }
            if (!selectedIds.contains(info.getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Contract the host activity must implement; each selection callback receives the fragment's
     * live selectedIds list.
     */
    public interface FragmentInteraction {

        /**
         * 设置选中数据
         *
         * @param appIds 选中的app
         */
        void onSelectionChanged(ArrayList<String> appIds);

        /**
         * 设置所有选中
         *
         * @param appIds 选中的数据
         */
        void onAllSelectionChanged(ArrayList<String> appIds);

        /**
         * 应用反馈
         */
        void onFeedbackClick();
    }
}
