/*
 * Shows the user's scene rules in a list, either as the mine tab or, when hosted by
 * IntelligentSelectActivity, in a selection mode without the add button. onCreateView builds a
 * SceneRulePresenter, starts it and binds its data list to an IntelligentMineAdapter. The
 * presenter reports back through loadRules, showErrorCode and showRules; the first two post
 * messages to FragmentHandler, which updates the views. Pull-to-refresh fetches the scene order
 * from the cloud and then the current home's scenes, then schedules the end of the refresh
 * animation. Tapping add runs a chain of checks before opening SceneCreateDialog.
 */
package com.huawei.smarthome.homeservice.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.CommControl;
import cafebabe.HomeRedundantRuleClearCallback;
import cafebabe.DeepLinkState;
import cafebabe.EventBus;
import cafebabe.SceneMineGuide;
import cafebabe.HmsAccountManager;
import cafebabe.HomeController;
import cafebabe.Logger;
import cafebabe.OperateInterceptor;
import cafebabe.RuleContract;
import cafebabe.SceneCreateDialog;
import cafebabe.SceneRecommendHelper;
import cafebabe.SceneRuleManager;
import cafebabe.SceneRulePresenter;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SequenceManager;
import cafebabe.ValueCallback2;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.BounceScrollView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.activity.scene.IntelligentSelectActivity;
import com.huawei.smarthome.homeservice.adapter.scene.IntelligentMineAdapter;
import com.huawei.smarthome.homeservice.view.scene.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.homeservice.view.scene.SpaceItemDecoration;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 智能 - 我的页面 Fragment
 */
public class IntelligentMineFragment extends Fragment implements RuleContract.SceneRuleView {
    /**
     * LogTag
     */
    static final String TAG = IntelligentMineFragment.class.getSimpleName();

    /**
     * Held only while the handler rebuilds the adapter from the presenter's list; being static, it
     * is one lock shared by every instance.
     */
    static final Object LOCK = new Object();

    /**
     * Rebuilds the list and ends any refresh animation; loadRules removes a pending one before
     * sending, so a burst of reports gives one rebuild.
     */
    private static final int MSG_UPDATE_VIEW_BY_DATA_LIST = 2;

    /**
     * Redraws a single row whose position travels as an Integer in msg.obj.
     */
    private static final int MSG_NOTIFY_ITEM_CHANGED = 3;

    /**
     * Sent after a pull-to-refresh finishes: 2000 ms after success, at once after failure; it
     * turns the presenter off and ends the animation.
     */
    private static final int MSG_FINISH_REFRESH_ANIM = 4;

    /**
     * Gets the fragment back as an Object on each message; a null fragment or a null message is
     * dropped.
     */
    static final class FragmentHandler extends WeakRefHandler {
        private FragmentHandler(IntelligentMineFragment thisMineFragment) {
            super(thisMineFragment);
        }

        @Override
        public final void handleMessage(Object thisMineFragment, Message msg) {
            IntelligentMineFragment intelligentMineFragment = (IntelligentMineFragment) thisMineFragment;
            if (intelligentMineFragment == null || msg == null) {
                return;
            }
            Logger.printLog(false, TAG, "receive mHandler : ", msg.what);
            switch (msg.what) {
                case MSG_UPDATE_VIEW_BY_DATA_LIST:
                    synchronized (LOCK) {
                        intelligentMineFragment.updateViewByDataList();
                    }
                    // finishRefreshAnim acts only while isRefreshing is set, so a rebuild that
                    // lands during pull-to-refresh also ends the animation.
                    intelligentMineFragment.finishRefreshAnim();
                    break;
                case MSG_NOTIFY_ITEM_CHANGED:
                    Object obj = msg.obj;
                    // Any other obj type is ignored and no row is redrawn.
                    if (obj instanceof Integer) {
                        int position = ((Integer) obj).intValue();
                        Logger.printLog(true, TAG, "MSG_NOTIFY_ITEM_CHANGED : position = ", position);
                        // 设置列表项
                        intelligentMineFragment.adapter.notifyItemChanged(position);
                    }
                    break;
                case MSG_FINISH_REFRESH_ANIM:
                    // Undoes the setEnabled(true) made when the refresh started.
                    if (intelligentMineFragment.presenter != null) {
                        intelligentMineFragment.presenter.setEnabled(false);
                    }
                    intelligentMineFragment.finishRefreshAnim();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 在主线程刷新界面的Handler
     */
    FragmentHandler handler;

    /**
     * Public so that MineGuideResumeTask and other callers can reach it.
     */
    public ImageView addSceneButton;

    /**
     * 是否正在下拉刷新
     */
    boolean isRefreshing;

    /**
     * 列表头布局Layout
     */
    private LinearLayout hasSceneLayout;

    /**
     * 没有已添加场景提示Layout
     */
    RelativeLayout noSceneTipsLayout;

    public SceneMineGuide guideHelper;

    Context mContext;

    /**
     * 页面布局
     */
    public View mContentView;

    /**
     * 滑动布局规则列表
     */
    private HwRecyclerView recyclerView;

    /**
     * 布局管理器
     */
    private RecycleViewLinearLayoutManager layoutManager;

    /**
     * 自定义适配器
     */
    IntelligentMineAdapter adapter;

    /**
     * 刷新界面
     */
    private HwSwipeRefreshLayout swipeRefreshLayout;

    private BounceScrollView scrollView;

    /**
     * 场景列表Presenter
     */
    public RuleContract.SceneRuleContract presenter;

    private Window dialogWindow;

    Activity activity;

    /**
     * 列表项选中状态
     */
    Map<Integer, Boolean> checkedMap = new HashMap<>(10);

    /**
     * False only when the host activity is IntelligentSelectActivity; it decides whether deletion
     * is allowed and whether the add button and empty tip start hidden.
     */
    boolean isInMineTab;
    /**
     * Both are read from the arguments in onCreate; showHistory is passed to the adapter, and
     * isSportHealthCancelCreate stops the deep-link select-all.
     */
    private boolean showHistory = true;
    private boolean isSportHealthCancelCreate = false;

    /**
     * 初始化方法
     *
     * @param str 字符串
     * @return 本页面Fragment
     */
    public static IntelligentMineFragment newInstance(String str) {
        // Only the "content" string is stored; the isShowHistory and
        // isSportHealthCancelCreateScene flags read in onCreate keep their defaults, true and
        // false, unless the caller adds them to the arguments.
        Bundle args = new Bundle();
        args.putString("content", str);
        IntelligentMineFragment fragment = new IntelligentMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Hosting in IntelligentSelectActivity is what turns selection mode on and sets activity;
        // any other host, including a null one, counts as the mine tab.
        if (mContext instanceof IntelligentSelectActivity) {
            activity = (IntelligentSelectActivity) getActivity();
            isInMineTab = false;
        } else {
            isInMineTab = true;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            showHistory = bundle.getBoolean("isShowHistory", true);
            isSportHealthCancelCreate = bundle.getBoolean("isSportHealthCancelCreateScene", false);
        }
    }

    @Override
    public final void setPresenter(RuleContract.SceneRuleContract obj) {
        // onCreateView replaces this presenter with a new SceneRulePresenter anyway.
        presenter = obj;
    }

    @Override
    public void onResume() {
        super.onResume();
        // releaseResources is static and runs on both resume and pause, but only while the current
        // presenter is a SceneRulePresenter.
        if (presenter instanceof SceneRulePresenter) {
            SceneRulePresenter.releaseResources();
        }
    }

    @Override
    public void onDestroy() {
        // Any loading indicator is hidden before the fragment is torn down.
        if (presenter != null) {
            presenter.hideLoading();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (presenter != null && presenter instanceof SceneRulePresenter) {
            SceneRulePresenter.releaseResources();
        }
        if (presenter != null) {
            // 离开页面重置全选按钮
            presenter.setSelectAll(false);
        }
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // With no inflater no view is built, and none of the view fields, the presenter or the
        // handler are set.
        if (inflater == null) {
            return null;
        }
        // 加载布局问价
        mContentView = inflater.inflate(R.layout.fragment_tab_mine, container, false);
        scrollView = mContentView.findViewById(R.id.mine_slide_horizontal_view);
        // Only one horizontal scroll direction is enabled, mirrored for right-to-left locales:
        // left in LTR, right in RTL.
        int layMode = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        if (layMode == View.LAYOUT_DIRECTION_RTL) {
            scrollView.setScrollLeftEnable(false);
            scrollView.setScrollRightEnable(true);
        } else {
            scrollView.setScrollLeftEnable(true);
            scrollView.setScrollRightEnable(false);
        }
        // 关联列表
        recyclerView = mContentView.findViewById(R.id.mine_recycler_view);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);

        // 添加场景按钮布局
        addSceneButton = mContentView.findViewById(R.id.add_new_scene);
        // 列表头布局
        hasSceneLayout = mContentView.findViewById(R.id.has_scene_layout);
        // 列表刷新布局
        swipeRefreshLayout = mContentView.findViewById(R.id.refresh_layout);

        // 初始化相关参数
        presenter = new SceneRulePresenter(this, getActivity());
        // A new presenter is made on every view build, replacing any set through setPresenter;
        // deleting is allowed only in the mine tab.
        presenter.setDeleteEnabled(isInMineTab);

        // 空场景提示布局
        noSceneTipsLayout = mContentView.findViewById(R.id.none_scene_tips_rl);
        // Kept across view rebuilds; loadRules and showErrorCode post through it, so it is set up
        // before the presenter is started.
        if (handler == null) {
            handler = new FragmentHandler(this);
        }
        // A notification deep link selects every rule, unless the arguments asked to cancel
        // sport-health scene creation.
        if (DeepLinkState.getInstance().notificationLink && !isSportHealthCancelCreate) {
            presenter.setSelectAll(true);
        }
        presenter.start();
        // 初始化适配器
        adapter = new IntelligentMineAdapter(mContext, presenter.getDataList(), isInMineTab, showHistory);
        // 非我的页签时隐藏添加按钮和提示
        if (!isInMineTab) {
            // Selection mode: the header loses its top margin, and the add button and empty tip
            // are hidden.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 0;
            hasSceneLayout.setLayoutParams(layoutParams);
            addSceneButton.setVisibility(View.GONE);
            noSceneTipsLayout.setVisibility(View.GONE);
        }
        // Without a context no layout manager is built, and the list is given a null one.
        if (mContext != null) {
            layoutManager = new RecycleViewLinearLayoutManager(mContext);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        recyclerView.setAdapter(adapter);
        // If the presenter already holds rules the tip is hidden now; otherwise it stays as
        // inflated until the first list rebuild.
        if (presenter != null && presenter.getDataList() != null && !presenter.getDataList().isEmpty()) {
            noSceneTipsLayout.setVisibility(View.GONE);
        }

        // 设置监听事件
        adapter.itemClickListener = new IntelligentMineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Both item callbacks stop with a toast when there is no network.
                if (!SceneRecommendHelper.isNetworkAvailable(mContext)) {
                    ToastUtil.showToastIfNotEmpty(getString(R.string.smarthome_network_not_avaliable));
                    return;
                }
                // A tap on the item_done view counts the position through the presenter instead of
                // opening the edit dialog.
                if (view.getId() == R.id.item_done) {
                    presenter.setCount(position);
                    return;
                }
                // The edit dialog needs the context or the selection-mode activity; with neither,
                // the tap is ignored.
                if (mContext == null && activity == null) {
                    return;
                }
                presenter.showEditDialog(isInMineTab, position, mContext, activity, adapter);
            }

            @Override
            public void onItemCheckedChanged(boolean isCheck, int position) {
                Logger.printLog(true, TAG, "onSwitchCheckedChanged : isCheck = ", isCheck, ", position = ", position);
                if (!SceneRecommendHelper.isNetworkAvailable(mContext)) {
                    ToastUtil.showToastIfNotEmpty(getString(R.string.smarthome_network_not_avaliable));
                    return;
                }
                presenter.setItemChecked(isCheck, position);
            }
        };
        addSceneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddSceneClick();
            }
        });
        swipeRefreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                // isRefreshing lets finishRefreshAnim act later; the presenter stays enabled until
                // the finish message or a scroll up turns it off.
                isRefreshing = true;
                presenter.setEnabled(true);
                // The home's scenes are fetched once the cloud sequence call returns, whatever its
                // result. Success posts rules_changed and schedules the finish 2000 ms later,
                // while failure schedules it at once. removeMessages keeps only one finish
                // pending. For example, a refresh that succeeds ends its animation 2000 ms after
                // the scenes arrive.
                SequenceManager.fetchSceneSequenceFromCloud((resultsCode, message, obj) -> SceneRuleManager.getInstance()
                        .getHomeScene(DataBaseApi.getCurrentHomeId(), new ValueCallback2() {
                            @Override
                            public void onSuccess2(int resultCode, Object object) {
                                EventBus.post(new EventBus.Event2("rules_changed"));
                                int delay = 2000;
                                Logger.printLog(false, TAG, "finishRefreshAnim : delay = ", delay);
                                handler.removeMessages(MSG_FINISH_REFRESH_ANIM);
                                handler.sendEmptyMessageDelayed(MSG_FINISH_REFRESH_ANIM, delay);
                            }

                            @Override
                            public void onFailure(int resultCode, Object object) {
                                Logger.printLog(false, TAG, "finishRefreshAnim : delay = ", 0);
                                handler.removeMessages(MSG_FINISH_REFRESH_ANIM);
                                handler.sendEmptyMessageDelayed(MSG_FINISH_REFRESH_ANIM, 0);
                            }
                        }, 1));

                // Started right after the cloud fetch is requested, without waiting for it: all
                // homes are read with HomeRedundantRuleClearCallback as the callback.
                CommControl commControl = CommControl.getInstance();
                Logger.printLog(true, CommControl.TAG, "clear Home RedundancyData begin");
                HomeController.getAllHome(1, new HomeRedundantRuleClearCallback(commControl));
            }

            @Override
            public void onScrollUp() {
                // Scrolling up during refresh turns the presenter off again.
                presenter.setEnabled(false);
            }

            @Override
            public boolean needToWait() {
                return true;
            }
        });
        // The guide is anchored to the add button; setUserVisibleHint stops it when the page is
        // hidden.
        guideHelper = new SceneMineGuide();
        guideHelper.init(getActivity(), addSceneButton);
        // 适配pad
        if (addSceneButton != null && mContext != null) {
            ViewGroup.LayoutParams layoutParams = addSceneButton.getLayoutParams();
            ViewGroup.MarginLayoutParams margin = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) layoutParams)
                    : null;
            if (margin == null) {
                Logger.printError(true, TAG, "params is null");
            } else {
                int layMargin = ScreenLayoutUtils.isMateXLandscape(mContext)
                        ? ScreenLayoutUtils.dipToPxAppContext(40.0F)
                        : ScreenLayoutUtils.dipToPxAppContext(8.0F);
                margin.setMarginEnd(layMargin);
                addSceneButton.setLayoutParams(margin);
            }
        }

        // The outer scroll view gets its up-scroll permission from this: true while the list can
        // still scroll toward its end (direction 1).
        scrollView.setOnDynamicUpScrollEnableListener(
                () -> this.recyclerView.canScrollVertically(1));
        adjustLayoutForScreen(mContentView);
        return mContentView;
    }

    /**
     * 根据屏幕尺寸和折叠屏态调整布局相关参数
     *
     * @param contentView Fragment根布局
     */
    private void adjustLayoutForScreen(View contentView) {
        if (contentView == null) {
            return;
        }
        // End margin by layout mode: pad_land 40 dp, pad_port 24 dp, big_phone 16 dp, anything
        // else including null 8 dp. The add button is looked up in mContentView, which is the same
        // view as contentView at both call sites.
        View noRuleGroup = contentView.findViewById(R.id.none_scene_tips_rl);
        View addNewScene = mContentView.findViewById(R.id.add_new_scene);
        ScreenLayoutUtils.setViewPaddingDefault(noRuleGroup);
        String layMode = ScreenLayoutUtils.getScreenLayoutMode(getContext());
        if (TextUtils.equals(layMode, "pad_land")) {
            ScreenLayoutUtils.setViewMarginEnd(addNewScene, 40.0f, true);
        } else if (TextUtils.equals(layMode, "pad_port")) {
            ScreenLayoutUtils.setViewMarginEnd(addNewScene, 24.0f, true);
        } else if (TextUtils.equals(layMode, "big_phone")) {
            ScreenLayoutUtils.setViewMarginEnd(addNewScene, 16.0f, true);
        } else {
            ScreenLayoutUtils.setViewMarginEnd(addNewScene, 8.0f, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The guide is stopped when the page is hidden. MineGuideResumeTask resumes it.
        if (!isVisibleToUser && guideHelper != null) {
            guideHelper.onStop();
        }
    }

    /**
     * 添加场景
     */
    public final void onAddSceneClick() {
        // isProgressComplete is treated as the scene limit: the limit toast is shown and no dialog
        // opens. With a notification deep link and fewer than 99 rules, the
        // sport_health_start_for_refresh_data event is posted first; for example, 50 rules posts
        // it and 99 does not.
        if (SceneRecommendHelper.isProgressComplete()) {
            if (DeepLinkState.getInstance().notificationLink) {
                if (presenter != null && presenter.getDataList().size() < 99) {
                    EventBus.post(new EventBus.Event2("sport_health_start_for_refresh_data"));
                }
            }
            ToastUtil.showToastIfNotEmpty(getString(R.string.scenemgr_ui_sdk_scene_num_limit));
            return;
        }
        // Select-all is cleared before the dialog opens.
        if (presenter != null) {
            presenter.setSelectAll(false);
        }
        showAddSceneDialog();
    }

    private void showAddSceneDialog() {
        // The focus check applies only when the host is a BaseActivity; other hosts skip it.
        if (mContext instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mContext;
            if (!baseActivity.isCurrentActivityHasFocus()) {
                Object[] logArgs = {"isCurrentActivityHasFocus is false"};
                Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.debug(TAG, logArgs);
                return;
            }
        }
        // The checks run in order: network, HMS login, interceptor, activity. The first one that
        // fails ends the method, some with a toast.
        if (!SceneRecommendHelper.isNetworkAvailable(mContext)) {
            ToastUtil.showToastIfNotEmpty(getString(R.string.msg_no_network));
            return;
        }
        if (!HmsAccountManager.isHmsLoggedIn()) {
            ToastUtil.showToastIfNotEmpty(mContext.getString(R.string.smarthome_not_logged_in));
            return;
        }
        if (OperateInterceptor.isInterceptOperate(mContext, false)) {
            return;
        }
        if (getActivity() == null) {
            Logger.printError(true, TAG, "getActivity return null");
            return;
        }
        SceneCreateDialog sceneCreateDialog = new SceneCreateDialog(getActivity());
        // The window is kept so onConfigurationChanged can reapply its dialog attributes.
        dialogWindow = sceneCreateDialog.getWindow();
        sceneCreateDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (dialogWindow != null) {
            ScreenLayoutUtils.setDialogAttributes(dialogWindow, mContext);
        }
        // Notifying, then setting the same adapter again, makes the list rebind and lay out every
        // row for the new configuration.
        if (adapter != null && recyclerView != null) {
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(recyclerView.getAdapter());
        }
        adjustLayoutForScreen(mContentView);
    }

    @Override
    public final void showMessage(String msg) {
        ToastUtil.showToastIfNotEmpty(msg);
    }

    @Override
    public final void loadRules() {
        // While the list computes a layout or is not idle (state 0), the request is dropped, not
        // deferred.
        if (recyclerView.isComputingLayout() || recyclerView.getScrollState() != 0) {
            return;
        }
        handler.removeMessages(MSG_UPDATE_VIEW_BY_DATA_LIST);
        handler.sendEmptyMessage(MSG_UPDATE_VIEW_BY_DATA_LIST);
        Logger.printLog(false, TAG, "refreshUi : MSG_UPDATE_VIEW_BY_DATA_LIST");
    }

    @Override
    public final void showErrorCode(int position) {
        // Same guard as loadRules; a dropped request leaves the row as drawn.
        if (recyclerView.isComputingLayout() || recyclerView.getScrollState() != 0) {
            return;
        }
        Message obtainMessage = handler.obtainMessage();
        obtainMessage.what = MSG_NOTIFY_ITEM_CHANGED;
        obtainMessage.obj = Integer.valueOf(position);
        handler.sendMessage(obtainMessage);
    }

    @Override
    public final void showRules(List<RuleInfoEntity> list) {
        // A null list leaves ruleList as it is; otherwise its contents are replaced in place.
        if (list != null) {
            adapter.ruleList.clear();
            adapter.ruleList.addAll(list);
        }
    }

    /**
     * Called from the handler under LOCK. checkedMap is rebuilt with every position unchecked:
     * three rules give {0=false, 1=false, 2=false}.
     */
    private void updateViewByDataList() {
        if (presenter != null) {
            adapter.updateData(presenter.getDataList());
            checkedMap.clear();
            if (presenter.getDataList() != null) {
                for (int position = 0; position < presenter.getDataList().size(); position++) {
                    // 未选择 初始化
                    checkedMap.put(position, false);
                }
            }
            // Only an empty list shows the tip, and only while it has a parent ViewGroup; a null
            // list falls to the else branch and hides it.
            if (presenter.getDataList() != null && presenter.getDataList().isEmpty()) {
                // 所有规则都删除了，显示无场景提示
                Logger.printLog(false, TAG, "updateViewByDataList : all rules deleted");
                if (noSceneTipsLayout.getParent() instanceof ViewGroup) {
                    noSceneTipsLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // 隐藏没有设置场景提示
                noSceneTipsLayout.setVisibility(View.GONE);
                // activity is set only in selection mode, so only there is the add button hidden
                // again.
                if (activity != null) {
                    // 选择场景页面隐藏添加按钮
                    addSceneButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Clearing isRefreshing makes repeat calls, such as from both the rebuild and the finish
     * messages, do nothing.
     */
    private void finishRefreshAnim() {
        if (swipeRefreshLayout != null && isRefreshing) {
            swipeRefreshLayout.startFinishRefreshingAnim();
            isRefreshing = false;
        }
    }
}
