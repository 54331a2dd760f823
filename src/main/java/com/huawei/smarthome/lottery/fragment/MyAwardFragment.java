/*
 * Shows the user's awards in a RecyclerView and switches between a loading view, the list and an
 * empty view. updateAwardData refills the list, sorts it newest first by won time or exchange time
 * depending on awardMode, and calls showAwardList or showEmptyView. Both of those set
 * isLoadComplete, so a later onCreateView shows the final state instead of the loading view. Data
 * can arrive before the view exists, so every view access is null-checked and onCreateView replays
 * the stored list and flag. On MateX devices the list switches between a linear layout and a grid
 * as the screen is spread or folded.
 */
package com.huawei.smarthome.lottery.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.ForegroundOverlay;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.lottery.adapter.MyAwardListAdapter;
import com.huawei.smarthome.lottery.layout.WrapGridLayoutManager;
import com.huawei.smarthome.lottery.layout.WrapLinearLayoutManager;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyAwardFragment extends Fragment {
    private static final String TAG = MyAwardFragment.class.getSimpleName();
    /**
     * Holds the awards handed to the adapter in onCreateView; each change to it is followed by
     * notifyDataSetChanged so the adapter redraws.
     */
    List<MyAwardEntity> awardEntities = new ArrayList<>(16);
    /**
     * Chooses the sort key in updateAwardData: 0 or 2 sort by won time, any other value by
     * exchange time.
     */
    public int awardMode;
    private RecyclerView awardRecyclerView;
    private MyAwardListAdapter adapter;
    private LinearLayout emptyLayout;
    private LinearLayout loadingLayout;
    /**
     * Becomes true once showAwardList or showEmptyView has run and never goes back to false, so a
     * recreated view skips the loading state.
     */
    private boolean isLoadComplete = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_award, container, false);
        emptyLayout = view.findViewById(R.id.empty_layout);
        loadingLayout = view.findViewById(R.id.award_list_loading);
        awardRecyclerView = view.findViewById(R.id.award_recycler_view);
        // Spread or landscape MateX screens start with the grid manager; every other screen gets a
        // vertical linear list.
        if (ScreenLayoutUtils.isMateXLandscape(BaseUtil2.getAppContext())
            || (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(getContext()))) {
            WrapGridLayoutManager layoutManager = new WrapGridLayoutManager(getContext());
            awardRecyclerView.setLayoutManager(layoutManager);
        } else {
            WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            awardRecyclerView.setLayoutManager(layoutManager);
        }
        adapter = new MyAwardListAdapter(getActivity(), awardEntities);
        awardRecyclerView.setAdapter(adapter);
        Logger.printLog(true, TAG, "mIsLoadComplete : ", isLoadComplete);
        // A finished load picks the list or the empty view at once; an unfinished load keeps the
        // loading view unless some data is already stored.
        if (isLoadComplete) {
            if (!awardEntities.isEmpty()) {
                showAwardList();
            } else {
                showEmptyView();
            }
        } else {
            if (!awardEntities.isEmpty()) {
                showAwardList();
            }
            if (loadingLayout != null) {
                // Fallback after 15000 ms: if no update has arrived by then, the empty view
                // replaces the loading view; if data is present, the list is shown.
                loadingLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!awardEntities.isEmpty()) {
                            showAwardList();
                        } else {
                            showEmptyView();
                        }
                    }
                }, 15000);
            }
        }
        String screenLayoutMode = ScreenLayoutUtils.getScreenLayoutMode(getContext());
        // Pad screens, except a MateX in pad_port mode, get a fixed width mode; a spread MateX
        // gets the computed width, and the layout manager is left as chosen above.
        if (StringUtils3.isEquals(screenLayoutMode, "pad_land")
            || (StringUtils3.isEquals(screenLayoutMode, "pad_port")
            && !ScreenLayoutUtils.isMateX())) {
            ScreenLayoutUtils.setViewWidth(awardRecyclerView, -2.0f, false);
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(getContext())) {
            adjustSpreadLayout(false);
        }
        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only MateX reacts to configuration changes: spreading switches to a two-column grid,
        // folding goes back to a linear list.
        if (ScreenLayoutUtils.isMateX()) {
            if (ScreenLayoutUtils.isScreenSpreaded(getContext())) {
                adjustSpreadLayout(true);
            } else {
                ScreenLayoutUtils.setViewWidth(awardRecyclerView, -1.0f, false);
                awardRecyclerView.setLayoutManager(new WrapLinearLayoutManager(getContext()));
                // Setting the same adapter again makes the RecyclerView rebind its items under the
                // new layout manager.
                awardRecyclerView.setAdapter(awardRecyclerView.getAdapter());
            }
        }
    }

    /**
     * isAdapterNoisUpdated selects whether to also swap in a two-column GridLayoutManager;
     * onCreateView passes false because it has already installed a grid manager.
     */
    private void adjustSpreadLayout(boolean isAdapterNoisUpdated) {
        // Width is the screen width less 52 (minus 64, plus 12), passed with true as the third
        // argument, unlike the pad case.
        float width = ScreenLayoutUtils.getScreenWidth(getContext()) - 64 + 12;
        ScreenLayoutUtils.setViewWidth(awardRecyclerView, width, true);
        if (isAdapterNoisUpdated) {
            awardRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            awardRecyclerView.setAdapter(awardRecyclerView.getAdapter());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In MateX landscape, removes the adapter's overlay foreground view from its content view
        // whenever both views exist; overlay itself is assumed non-null.
        if (adapter != null && ScreenLayoutUtils.isMateXLandscape(adapter.mActivity)) {
            ForegroundOverlay overlay = adapter.mNavHelper;
            if (overlay.foregroundView != null && overlay.contentView != null) {
                overlay.contentView.removeView(overlay.foregroundView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 更新“我的”页面数据
     *
     * @param awardEntities 抽奖实体类
     * @param flag 为1且数据为空时显示空态页
     */
    public final void updateAwardData(List<MyAwardEntity> awardEntities, int flag) {
        Logger.printLog(true, TAG, "myAwardDataChange");
        // The old list is cleared and the adapter notified before the empty check, so an empty
        // update always leaves an empty list.
        this.awardEntities.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // awardEntities must not be null, because isEmpty is called on it; with flag other than 1,
        // an empty update leaves the current views visible.
        if (awardEntities.isEmpty()) {
            Logger.printLog(true, TAG, "myAwardEntities is null");
            if (flag == 1) {
                showEmptyView();
            }
            return;
        }
        this.awardEntities.addAll(awardEntities);
        // Sorting happens on this fragment's copy of the data, after addAll, so the caller's list
        // keeps its order.
        if (awardMode == 0 || awardMode == 2) {
            sortByWonTime();
        } else {
            sortByExchangeTime();
        }
        showAwardList();
    }

    /**
     * 显示初无数据”空态页“
     */
    public final void showEmptyView() {
        Logger.printLog(true, TAG, "showEmptyView");
        // Marks loading as finished so onCreateView and the 15000 ms fallback know the final
        // state.
        isLoadComplete = true;
        if (awardRecyclerView != null) {
            awardRecyclerView.setVisibility(View.GONE);
        }
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 展示页面
     */
    final void showAwardList() {
        Logger.printLog(true, TAG, "showAwardRecyclerView");
        // Notifying the adapter here covers data stored before the adapter existed as well as
        // later updates.
        isLoadComplete = true;
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (awardRecyclerView != null) {
            awardRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按照获奖时间降序排序
     */
    private void sortByWonTime() {
        if (awardEntities == null || awardEntities.isEmpty()) {
            return;
        }
        Collections.sort(awardEntities, new Comparator<MyAwardEntity>() {
            @Override
            public int compare(MyAwardEntity leftValue, MyAwardEntity rightValue) {
                // A null entity or an empty time becomes "", which sorts after every non-empty
                // time.
                String leftTime = "";
                if (leftValue != null && !TextUtils.isEmpty(leftValue.getWonTime())) {
                    leftTime = leftValue.getWonTime();
                }
                String rightTime = "";
                if (rightValue != null && !TextUtils.isEmpty(rightValue.getWonTime())) {
                    rightTime = rightValue.getWonTime();
                }
                // Times are compared as plain strings and the arguments are reversed to sort
                // descending; for left "" and right "x", "x".compareTo("") is positive, so right
                // goes first.
                return rightTime.compareTo(leftTime);
            }
        });
    }

    /**
     * 按照兑奖时间降序排序
     */
    private void sortByExchangeTime() {
        if (awardEntities == null || awardEntities.isEmpty()) {
            return;
        }
        // Same ordering as sortByWonTime, but keyed on getExchangeTime.
        Collections.sort(awardEntities, new Comparator<MyAwardEntity>() {
            @Override
            public int compare(MyAwardEntity leftValue, MyAwardEntity rightValue) {
                String leftTime = "";
                if (leftValue != null && !TextUtils.isEmpty(leftValue.getExchangeTime())) {
                    leftTime = leftValue.getExchangeTime();
                }
                String rightTime = "";
                if (rightValue != null && !TextUtils.isEmpty(rightValue.getExchangeTime())) {
                    rightTime = rightValue.getExchangeTime();
                }
                return rightTime.compareTo(leftTime);
            }
        });
    }
}
