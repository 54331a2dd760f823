/*
 * Shows a paged history of score (credit) entries, with header totals for the current, obtained
 * and paid score. onCreate builds the views and shows any history and personal info cached in
 * internal storage. It then starts a query for the first page through ScoreManager, with this
 * activity as the ResultCallback, and a background task that refreshes personal info. Each
 * onResult parses one JSON page, caches the first page, appends entries on the main thread,
 * advances the cursor and picks which of the loading, empty, error or list views is visible.
 * Reaching the bottom of the scroll view or tapping the footer retry calls loadNextPage, which
 * uses the shared flags mIsLoading, hasMore and loadStatus to decide whether another page is
 * requested.
 */
package com.huawei.smarthome.score.activity;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil;
import cafebabe.CommControl;
import cafebabe.LotteryPersonalInfoQueryTask;
import cafebabe.JsonUtil;
import cafebabe.LotteryManager;
import cafebabe.PersonalInfoCallback;
import cafebabe.LotteryStorage;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.ResultCallback;
import cafebabe.ScoreManager;
import cafebabe.ScoreRuleParser;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TaskInfo;
import cafebabe.ThreadUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.BounceScrollView;
import com.huawei.smarthome.common.ui.view.CompatNestedScrollView;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.adapter.ScorePaymentListAdapter;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分消耗记录页
 */
public class ScorePaymentActivity extends ScoreBaseActivity implements ResultCallback, ScorePaymentListAdapter.OnFooterRetryListener {
    private static final String TAG = ScorePaymentActivity.class.getSimpleName();
    /**
     * Header text views; scoreNumberView, obtainBeansView and payBeansView are rewritten by
     * updateScoreViews.
     */
    private HwTextView currentScoreView;
    private HwTextView scoreNumberView;
    private HwTextView obtainBeansView;
    private HwTextView payBeansView;
    private BounceScrollView scrollView;
    RecyclerView recyclerView;
    View loadingView;
    View networkErrorView;
    View mEmptyView;
    private ScorePaymentListAdapter listAdapter;
    /**
     * History rows shown by the list; handed to the adapter at creation, filled from cache in
     * onCreate, otherwise changed on the main thread in onResult, and cleared in onDestroy.
     */
    List<TaskInfo> entries = new ArrayList<>(10);
    /**
     * True while a page query is outstanding; set by queryScorePayment and cleared at the end of
     * onResult, so loadNextPage does not start a second request meanwhile.
     */
    private boolean mIsLoading = false;
    /**
     * Copied from the response's hasMore field; once false, loadNextPage stops requesting pages.
     */
    private boolean hasMore = true;
    /**
     * Cursor sent with each query; empty means the first page, and it is replaced by the
     * response's cursor whenever one is present.
     */
    private String mPageIndex = "";
    /**
     * Reset to 2 at the start of each onResult and set to 4 when a query fails; while it is 4,
     * loadNextPage requests nothing until onRetry resets it.
     */
    int loadStatus = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_payment);
        scrollView = findViewById(R.id.score_nest_scroll);
        final CompatNestedScrollView nestedScrollView = findViewById(R.id.score_payment_slide);
        // Each lambda reports whether the inner nested scroll view can still scroll down
        // (direction 1) or up (direction -1), answering the outer bounce view's up and down scroll
        // checks.
        scrollView.setOnDynamicUpScrollEnableListener(() -> nestedScrollView.canScrollVertically(1));
        scrollView.setOnDynamicDownScrollEnableListener(() -> nestedScrollView.canScrollVertically(-1));
        // Fetched once and reused by every scroll event below.
        Drawable titleBackground = ContextCompat.getDrawable(this, R.drawable.score_main_title_bg);
        nestedScrollView.setOnScrollChangeListener(
            (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The app bar is updated before the null checks, so its background follows every
                // scroll even when the child view is missing.
                appBar.updateBackgroundAlpha(scrollY, oldScrollY, titleBackground);
                if (v == null) {
                    return;
                }
                View childView = v.getChildAt(0);
                if (childView == null) {
                    return;
                }
                // 手指上滑滚动到底部
                if (scrollY == (childView.getMeasuredHeight() - v.getMeasuredHeight())) {
                    loadNextPage();
                }
            });
        appBar = findViewById(R.id.appbar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        currentScoreView = findViewById(R.id.tv_score_current);
        scoreNumberView = findViewById(R.id.tv_score_number);
        applyTextShadow(currentScoreView);
        applyTextShadow(scoreNumberView);
        obtainBeansView = findViewById(R.id.tv_score_payment_obtain_beans);
        payBeansView = findViewById(R.id.tv_score_payment_pay_beans);
        // Placeholder zeros until cached or fetched personal info arrives; quantity 0 selects the
        // plural form for zero.
        scoreNumberView.setText("0");
        obtainBeansView.setText(getResources().getQuantityString(R.plurals.score_payment_obtain_beans, 0, 0));
        payBeansView.setText(getResources().getQuantityString(R.plurals.score_payment_pay_beans, 0, 0));
        updateBannerImage();
        networkErrorView = findViewById(R.id.network_error_layout);
        loadingView = findViewById(R.id.score_payment_loading);
        mEmptyView = findViewById(R.id.empty_layout);
        recyclerView = findViewById(R.id.score_payment_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, scrolling is handled by the enclosing nested scroll view,
        // whose listener above triggers paging.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        listAdapter = new ScorePaymentListAdapter(entries, this);
        // The footer's retry action calls back into onRetry on this activity.
        listAdapter.footerListener = this;
        recyclerView.setAdapter(listAdapter);
        // Retry from the full-screen error view: without a network it only toasts; otherwise it
        // shows loading and repeats the query with the current cursor, which is still empty if the
        // first page never loaded.
        networkErrorView.setOnClickListener(view -> {
            if (!NetworkUtil.isNetworkAvailable(BaseUtil.getAppContext())) {
                ToastUtil.showBottomToastById(R.string.update_network_error);
                return;
            }
            showLoadingView();
            queryScorePayment();
        });
        // The loading view stays up unless the cached first page has entries, in which case the
        // list is shown at once while the network query still runs.
        showLoadingView();
        String paymentJson = DataBaseApi.getInternalStorage("score_payment_key");
        entries.addAll(ScoreRuleParser.parseScorePayment(paymentJson));
        if (!entries.isEmpty()) {
            showListView();
        }
        queryScorePayment();
        // Header totals come first from the cached personal info JSON, then from the background
        // refresh below.
        String personalInfoStr = DataBaseApi.getInternalStorage("score_personal_info_key");
        if (!TextUtils.isEmpty(personalInfoStr)) {
            PersonalInfoEntity personalInfoEntity = JsonUtil.parseObject(personalInfoStr, PersonalInfoEntity.class);
            if (personalInfoEntity != null) {
                updateScoreViews(personalInfoEntity.getCreditSum(), personalInfoEntity.getCostCredit());
            }
        }
        // 从服务器获取成功，也要更新一下
        LotteryManager lotteryManager = LotteryManager.getInstance();
        ResultCallback personalInfoCallback =
            (errorCode, errorCodeMsg, result) -> {
                if (errorCode == 0 && result != null && result instanceof PersonalInfoEntity) {
                    PersonalInfoEntity newPersonalInfoEntity = (PersonalInfoEntity) result;
                    if (newPersonalInfoEntity != null) {
                        LotteryStorage.savePersonalInfo(newPersonalInfoEntity);
                        updateScoreViews(newPersonalInfoEntity.getCreditSum(), newPersonalInfoEntity.getCostCredit());
                    }
                }
            };
        CommControl commControl = CommControl.getInstance();
        PersonalInfoCallback personalInfoTask = new PersonalInfoCallback(lotteryManager, personalInfoCallback);
        ThreadUtils.execute(new LotteryPersonalInfoQueryTask(commControl, personalInfoTask, 3));
        // Root and app bar margins are set through base class helpers before the app bar is
        // refreshed; the same refresh runs again on configuration changes.
        appBar = findViewById(R.id.appbar);
        contentView = findViewById(R.id.pad_root_view);
        updateRootAppbarMargin(appBar, 0, 0);
        updateRootViewMargin(contentView, 0, 0);
        refreshAppBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        entries.clear();
    }

    /**
     * Applies one shadow to both header numbers: radius from operation_4_dp, x and y offsets from
     * operation_1_dp, and the color color_score_white_alpha_10.
     */
    private static void applyTextShadow(HwTextView hwTextView) {
        hwTextView.setShadowLayer(
            BaseUtil.getAppContext().getResources().getDimensionPixelSize(R.dimen.operation_4_dp),
            BaseUtil.getAppContext().getResources().getDimensionPixelSize(R.dimen.operation_1_dp),
            BaseUtil.getAppContext().getResources().getDimensionPixelSize(R.dimen.operation_1_dp),
            BaseUtil.getColor(R.color.color_score_white_alpha_10));
    }

    /**
     * Checks run in order: a query in flight only shows footer state 1; no more pages shows state
     * 3; a failed last query shows state 4; otherwise the footer shows state 1 and the next page
     * is requested with the current cursor.
     */
    final void loadNextPage() {
        if (mIsLoading) {
            Logger.printLog(true, TAG, "mIsLoading is true");
            listAdapter.loadState = 1;
            listAdapter.notifyDataSetChanged();
            return;
        }
        // Set before the checks; each early return below clears it again, so only the request path
        // leaves it true, and queryScorePayment sets it once more.
        mIsLoading = true;
        if (!hasMore) {
            Logger.printLog(true, TAG, "mIsMore is false");
            mIsLoading = false;
            listAdapter.loadState = 3;
            listAdapter.notifyDataSetChanged();
            return;
        }
        if (loadStatus == 4) {
            Logger.printLog(true, TAG, "mLoadStatus:", loadStatus);
            mIsLoading = false;
            listAdapter.loadState = 4;
            listAdapter.notifyDataSetChanged();
            return;
        }
        listAdapter.loadState = 1;
        listAdapter.notifyDataSetChanged();
        queryScorePayment();
    }

    /**
     * Sends the current cursor to ScoreManager; the answer arrives in onResult, which clears
     * mIsLoading.
     */
    final void queryScorePayment() {
        Logger.printLog(true, TAG, "queryScorePayment mPageIndex:", mPageIndex);
        mIsLoading = true;
        ScoreManager.getInstance().getScoreRuleInfo(mPageIndex, this);
    }

    /**
     * Obtained score is the current score plus the absolute cost, e.g. scoreCredit 120 and
     * costCredit -30 give 150 obtained, while the paid text shows costCredit as given. The null
     * check runs on the calling thread and the text updates are posted with runOnUiThread, so
     * callers on any thread may use it.
     */
    final void updateScoreViews(final int scoreCredit, final int costCredit) {
        if (scoreNumberView == null || obtainBeansView == null || payBeansView == null) {
            Logger.printLog(true, TAG, "views is null");
            return;
        }
        runOnUiThread(
            () -> {
                scoreNumberView.setText(String.valueOf(scoreCredit));
                obtainBeansView.setText(getResources().getQuantityString(R.plurals.score_payment_obtain_beans,
                    scoreCredit + Math.abs(costCredit), scoreCredit + Math.abs(costCredit)));
                payBeansView.setText(getResources().getQuantityString(R.plurals.score_payment_pay_beans,
                    costCredit, costCredit));
            });
    }

    /**
     * Shows only the loading view and hides the empty, error and list views, skipping any view
     * that is null.
     */
    final void showLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the list and resets the footer to state 2, so a loading or failure footer is
     * cleared whenever the list is shown.
     */
    final void showListView() {
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (listAdapter != null) {
            listAdapter.loadState = 2;
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The spread-screen check wins over the landscape check, and the default banner is used when
     * neither holds; the same id is passed for both drawable arguments.
     */
    private void updateBannerImage() {
        int drawableId;
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            drawableId = R.drawable.score_payment_banner_large;
        } else if (ScreenLayoutUtils.isMateXLandscape(this)) {
            drawableId = R.drawable.score_payment_banner_pad;
        } else {
            drawableId = R.drawable.score_payment_banner;
        }
        AppInitializer.setImageViewByResId((ImageView) findViewById(R.id.payment_bg), drawableId, drawableId);
    }

    /**
     * Runs when the activity handles a configuration change itself, so the banner is chosen again
     * for the new screen layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateBannerImage();
        refreshAppBar();
    }

    @Override
    public void onResult(int result, String desc, @Nullable Object object) {
        Logger.printLog(true, TAG, "errorCode :", result);
        loadStatus = 2;
        if (result == 0 && object != null) {
            try {
                // The response text must hold hasMore and history; a missing field throws
                // JSONException, which is logged, leaves loadStatus at 2 and skips the cursor
                // update.
                JSONObject rsResponse = new JSONObject(object.toString());
                hasMore = rsResponse.getBoolean("hasMore");
                Logger.printLog(true, TAG, "onResult mIsMore:", hasMore);
                JSONArray jsonArray = rsResponse.getJSONArray("history");
                if (jsonArray != null) {
                    // isFirstPage is taken before mPageIndex is overwritten by the new cursor
                    // below; only the first page replaces the cached JSON that onCreate reads on
                    // the next launch.
                    final boolean isFirstPage = TextUtils.isEmpty(mPageIndex);
                    if (isFirstPage) {
                        // 第一页数据，清除上次的数据缓存，重新再装载
                        DataBaseApi.setInternalStorage("score_payment_key", jsonArray.toString());
                    }
                    // Parsed on the calling thread, so only the list mutation is posted to the
                    // main thread.
                    final List<TaskInfo> pageEntries =
                        new ArrayList<>(ScoreRuleParser.parseScorePayment(jsonArray.toString()));
                    // The adapter's list is changed on the main thread only.
                    runOnUiThread(() -> {
                        // The first page clears the cached rows loaded in onCreate, so they are
                        // not shown twice.
                        if (isFirstPage) {
                            entries.clear();
                        }
                        entries.addAll(pageEntries);
                    });
                }
                // Without a cursor field mPageIndex keeps its value, so the next query asks for
                // the same cursor again.
                if (rsResponse.has("cursor")) {
                    mPageIndex = rsResponse.getString("cursor");
                }
            } catch (JSONException exception) {
                Logger.printError(true, TAG, "parse json error");
            }
        } else {
            loadStatus = 4;
        }
        Logger.printLog(true, TAG, "onResult mPageIndex:", mPageIndex);
        // Posted after the list update above, so on the main thread the entries are already
        // changed when this checks isEmpty. With nothing to show, a failure shows the network
        // error view and a success the empty view; with rows present, a failure only toasts,
        // choosing the message by network availability, and the list stays.
        runOnUiThread(() -> {
            if (entries.isEmpty()) {
                if (loadStatus == 4) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    if (mEmptyView != null) {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    if (networkErrorView != null) {
                        networkErrorView.setVisibility(View.VISIBLE);
                    }
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    if (networkErrorView != null) {
                        networkErrorView.setVisibility(View.GONE);
                    }
                    if (mEmptyView != null) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            } else {
                if (loadStatus == 4) {
                    if (!NetworkUtil.isNetworkAvailable(ScorePaymentActivity.this)) {
                        ToastUtil.showBottomToastById(R.string.update_network_error);
                    } else {
                        ToastUtil.showBottomToastById(R.string.faq_sdk_common_server_disconnected_toast);
                    }
                }
                showListView();
            }
        });
        // Cleared on the calling thread, possibly before the posted view updates run.
        mIsLoading = false;
    }

    @Override
    public final void onRetry() {
        loadStatus = 2;
        loadNextPage();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
