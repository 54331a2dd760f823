/*
 * Shows recommended scenes in a six-span grid inside a bounce scroll view and pages in more of
 * them. onCreateView builds the RecyclerView, adapter and spacing decoration, then starts a
 * RecommendSceneLoader with this fragment as its callback. The loader delivers the first page
 * through onListLoaded and later pages through onListUpdated, and both post their adapter changes
 * to the fragment handler. When the account check passes, reaching the last item or tapping the
 * footer calls loadData, which asks the presenter for presenter.currentPage after a 500 ms delay.
 * mIsLoading and lastVisiblePosition are shared by the scroll listener, the footer click and the
 * load callbacks, and mIsLoading keeps the scroll trigger from starting a second request.
 */
package com.huawei.smarthome.homeservice.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.HmsAccountManager;
import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.RecommendScene;
import cafebabe.RecommendSceneLoader;
import cafebabe.RecommendScenePageCallback;
import cafebabe.RuleListContract;
import cafebabe.RuleListView;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SceneRecommendHelper;
import cafebabe.SmartKeyGuide;
import cafebabe.StringUtils3;
import cafebabe.ValueCallback2;
import cafebabe.ViewTypeProvider;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.BounceScrollView;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.adapter.scene.RecommendSceneRecyclerAdapter;
import com.huawei.smarthome.homeservice.entity.scene.FootViewBean;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 智能推荐界面
 *
 */
public class IntelligentRecommendFragment extends Fragment implements RuleListContract.RuleListCallback {
    static final String TAG = IntelligentRecommendFragment.class.getSimpleName();
    public SmartKeyGuide guideView;
    GridLayoutManager layoutManager;
    Context mContext;
    public RecyclerView mRecyclerView;
    private RecommendSceneLoader presenter;
    RecommendSceneRecyclerAdapter adapter;
    /**
     * 列表最后一项的位置
     */
    int lastVisiblePosition = 0;
    /**
     * 是否正在加载更多数据
     */
    boolean mIsLoading = false;
    private BounceScrollView scrollView;

    /**
     * Registered with BaseUtil2 in onCreate and unregistered in onDestroy. It also runs the
     * delayed page request and every list change posted from loader callbacks.
     */
    private FragmentHandler handler = new FragmentHandler(this);

    /**
     * handleMessage gets the fragment as object and returns early when it or the message is null.
     * Message 100001 fetches remote scenes again, while 100002 and any other code do nothing.
     */
    static final class FragmentHandler extends WeakRefHandler {
        FragmentHandler(IntelligentRecommendFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleMessage(Object object, Message message) {
            IntelligentRecommendFragment fragment = (IntelligentRecommendFragment) object;
            if (fragment == null || message == null) {
                return;
            }

            switch (message.what) {
                case 100001:
                    RecommendScene.fetchRemoteScenes();
                    break;
                case 100002:
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The tag is stored under the key "content" in the arguments, and nothing in this class reads
     * it back.
     */
    public static IntelligentRecommendFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("content", tag);
        IntelligentRecommendFragment fragment = new IntelligentRecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The class is inner so that it can call the fragment's getContext and check the layout mode
     * on every offset query. Left and right get 6 dp and top gets 0. Bottom gets 8 dp for "normal"
     * or "big_phone" and 12 dp for any other mode.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
            if (outRect == null) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            if (StringUtils3.isEquals(ScreenLayoutUtils.getNormalizedLayoutMode(getContext()), "normal")
                || StringUtils3.isEquals(ScreenLayoutUtils.getNormalizedLayoutMode(getContext()),
                "big_phone")) {
                outRect.left = ScreenLayoutUtils.dipToPxAppContext(6f);
                outRect.right = ScreenLayoutUtils.dipToPxAppContext(6f);
                outRect.bottom = ScreenLayoutUtils.dipToPxAppContext(8f);
                outRect.top = 0;
            } else {
                outRect.left = ScreenLayoutUtils.dipToPxAppContext(6f);
                outRect.right = ScreenLayoutUtils.dipToPxAppContext(6f);
                outRect.bottom = ScreenLayoutUtils.dipToPxAppContext(12f);
                outRect.top = 0;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must stay paired with unregisterHandler in onDestroy so that broadcast messages
        // stop reaching a destroyed fragment.
        BaseUtil2.getInstance().registerHandler(handler);
        Logger.info(true, TAG, "IntelligentRecommendFragment : onCreate done");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null inflater no view is built, and every field set below stays null.
        if (inflater == null) {
            return null;
        }
        View rootView = inflater.inflate(R.layout.fragment_recommend_item_list, container, false);
        scrollView = rootView.findViewById(R.id.recommend_item_list);
        // For an RTL locale only the leftward bounce is enabled, and for LTR only the rightward
        // one.
        boolean isRTlLayout =
            (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL);
        if (isRTlLayout) {
            scrollView.setScrollLeftEnable(true);
            scrollView.setScrollRightEnable(false);
        } else {
            scrollView.setScrollLeftEnable(false);
            scrollView.setScrollRightEnable(true);
        }
        mContext = rootView.getContext();
        adapter = new RecommendSceneRecyclerAdapter(getContext());
        mRecyclerView = rootView.findViewById(R.id.list);
        layoutManager = new GridLayoutManager(mContext, 6);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration());
        mRecyclerView.setAdapter(adapter);
        // The context is assigned before start(), so the loader already has it when it begins.
        presenter = new RecommendSceneLoader(this);
        presenter.mContext = mContext;
        presenter.start();
        // Without login no scroll listener or footer handler is attached, so loadData can then
        // only be reached from onListLoaded on wide screens.
        if (HmsAccountManager.isHuaweiIdLoggedIn()) {
            // 给recyclerview添加滑动监听
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 判断是否滑动到了列表底部
                    if (adapter.getItemCount() - lastVisiblePosition == 1) {
                        if (adapter.showFooter && !mIsLoading) {
                            mIsLoading = true;
                            loadData();
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // This is refreshed on every scroll, so onScrollStateChanged compares against
                    // the latest layout position.
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
            });
            // 重试点击事件
            adapter.footClickListener = () -> {
                // 判断网络
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    if (adapter.showFooter) {
                        mIsLoading = true;
                        loadData();
                    }
                } else {
                    // When offline, the retry shows a toast instead of calling loadData.
                    ToastUtil.showShortToastById(R.string.update_network_error);
                }
            };
        }
        updatePadding();
        // Remote scenes are fetched each time the view is created, and message 100001 on the
        // handler triggers the same fetch.
        RecommendScene.fetchRemoteScenes();
        guideView = new SmartKeyGuide();
        // This is posted so that it runs after the RecyclerView has been laid out, and it reads
        // the adapter's scene views at that point.
        mRecyclerView.post(() -> guideView.init(getActivity(), adapter.manualSceneView,
            adapter.autoSceneView));
        // The bounce view asks these lambdas whether the inner list can still scroll down (1) or
        // up (-1).
        scrollView.setOnDynamicUpScrollEnableListener(
            () -> mRecyclerView.canScrollVertically(1));
        scrollView.setOnDynamicDownScrollEnableListener(
            () -> mRecyclerView.canScrollVertically(-1));
        return rootView;
    }

    /**
     * 加载下一页推荐场景
     */
    final void loadData() {
        // When offline the footer gets status 2 and mIsLoading is cleared, so a later scroll or
        // retry can try again.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            adapter.updateFootViewStatus(2);
            mIsLoading = false;
            return;
        }
        // Status 0 stays on the footer during the 500 ms delay before the request.
        adapter.updateFootViewStatus(0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ValueCallback2 callback = new ValueCallback2() {
                    @Override
                    public void onSuccess2(int errorCode, Object obj) {
                        // The footer update is posted to the handler, where errorCode -2 sets
                        // status 2 and any other code sets 3. mIsLoading is cleared at once on the
                        // callback's own thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (errorCode == -2) {
                                    adapter.updateFootViewStatus(2);
                                } else {
                                    adapter.updateFootViewStatus(3);
                                }
                            }
                        });
                        mIsLoading = false;
                    }

                    @Override
                    public void onFailure(int errorCode, Object obj) {
                        mIsLoading = false;
                    }
                };
                // currentPage is the next page to load; the wrapper advances it once the page has arrived.
                presenter.loadPage(false, presenter.currentPage,
                    new RecommendScenePageCallback(presenter, callback));
            }
        }, 500);
    }

    /**
     * This is left empty because the loader is created and wired in onCreateView.
     */
    @Override
    public final void setPresenter(RuleListView presenter) {
    }

    @Override
    public final void onListLoaded(final ArrayList<ViewTypeProvider> list, final boolean hasNext) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.mDataList.clear();
                    adapter.showFooter = !hasNext;
                    if (list != null && !list.isEmpty()) {
                        adapter.mDataList.addAll(list);
                    }
                    if (HmsAccountManager.isHuaweiIdLoggedIn() && adapter.showFooter) {
                        FootViewBean footView = new FootViewBean(0);
                        adapter.mDataList.add(footView);
                    }
                    adapter.notifyDataSetChanged();
                    if (!hasNext) {
                        if (ScreenLayoutUtils.getScreenWidth(mContext) >= 600) {
                            mIsLoading = true;
                            loadData();
                        }
                    }
                }
            }
        });
    }

    @Override
    public final void onListUpdated(final ArrayList<ViewTypeProvider> list, final boolean hasNext) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.showFooter = hasNext;
                    if (list != null && !list.isEmpty()) {
                        // 插入到底部加载视图之前
                        for (ViewTypeProvider item : list) {
                            int position = adapter.mDataList.size() - 1;
                            adapter.mDataList.add(position, item);
                            adapter.notifyItemInserted(position);
                        }
                        if (!adapter.showFooter) {
                            adapter.updateFootViewStatus(1);
                        }
                    }
                }
            }
        });
    }

    private void updatePadding() {
        if (mRecyclerView == null) {
            return;
        }
        // The four values are passed to setPadding in left, top, right, bottom order.
        // updatePadding runs again on configuration changes, so the padding follows the new
        // screen.
        int[] padding = ScreenLayoutUtils.computeMargins(mContext, 18, 18, 1);
        mRecyclerView.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The guide is stopped when the fragment is no longer visible, and ResumeGuideTask calls
        // guideView.onResume.
        if (!isVisibleToUser) {
            Logger.info(true, TAG, "setUserVisibleHint : leave current fragment");
            if (guideView != null) {
                guideView.onStop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info(true, TAG, "onResume");
        // 对上次点击的视图播放缩放动画
        View view = SceneRecommendHelper.getRecommendView();
        if (view != null) {
            AnimationSet scaleAnimationSet = new AnimationSet(true);
            Animation scale = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
            scale.setDuration(150);
            scaleAnimationSet.addAnimation(scale);
            scaleAnimationSet.setFillAfter(true);
            view.startAnimation(scaleAnimationSet);
            Logger.info(true, TAG, "startClickedViewAnimation");
            SceneRecommendHelper.clearRecommendView();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (guideView != null) {
            // The refresh runs 300 ms later on the handler, after the new configuration has been
            // applied to the views.
            handler.postDelayed(() -> {
                guideView.refresh();
                Object[] messages = {" refreshGuideView end "};
                Logger.recordInfo(TAG, Logger.joinMessages(messages, "|"));
                Logger.printInfo(TAG, messages);
            }, 300);
        }
        updatePadding();
        // Removing and re-adding the decoration at index 0 makes the RecyclerView recompute item
        // offsets, so spacing follows the current layout mode.
        if (mRecyclerView != null && mRecyclerView.getItemDecorationAt(0) != null) {
            mRecyclerView.removeItemDecoration(mRecyclerView.getItemDecorationAt(0));
            mRecyclerView.addItemDecoration(new SpaceItemDecoration());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // The handler is unregistered before the presenter stops, so no broadcast reaches the
        // fragment while it is being torn down.
        BaseUtil2.getInstance().unregisterHandler(handler);
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }
}
