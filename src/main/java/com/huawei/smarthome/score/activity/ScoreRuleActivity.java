/*
 * Shows the points rule page from rule text that is either cached in internal storage under
 * "score_rule_key" or fetched through the ScoreManager handler. onCreate renders any cached rules
 * first, then posts message 1004 carrying this activity so the reply reaches onResult, which
 * reparses the text and rebuilds the rule views. Parsing picks the Chinese text whenever the
 * device language is "zh". The rule, loading and network-error layouts are switched together, and
 * tapping the error layout retries the same request.
 */
package com.huawei.smarthome.score.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cafebabe.ItemInfo;
import cafebabe.ResultCallback;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.ScoreManager;
import cafebabe.ScoreRuleParser;
import cafebabe.ScoreRuleViews;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分规则页面
 */
public class ScoreRuleActivity extends ScoreBaseActivity implements ResultCallback20 {
    /**
     * Log tag for this page.
     */
    private static final String TAG = ScoreRuleActivity.class.getSimpleName();

    /**
     * 规则列表数据
     */
    List<ItemInfo> ruleList = new ArrayList<>(10);

    /**
     * Container that receives the views built from ruleList; its children are replaced on each
     * successful render.
     */
    LinearLayout ruleLayout;

    /**
     * Shown when no rules could be loaded; it is also the tap target that triggers a retry in
     * onClick.
     */
    LinearLayout networkErrorLayout;

    /**
     * Loading indicator shown until rule views are rendered or the error layout replaces it.
     */
    LinearLayout loadingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_score_rule);
        appBar = findViewById(R.id.appbar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                ScoreRuleActivity.this.finish();
            }
        });

        ruleLayout = findViewById(R.id.rule_layout);
        networkErrorLayout = findViewById(R.id.network_error_layout);
        loadingLayout = findViewById(R.id.score_rule_loading);
        // The activity itself receives this tap in onClick, which checks the network and resends
        // request 1004.
        networkErrorLayout.setOnClickListener(this);
        contentView = findViewById(R.id.pad_root_view);
        updateRootAppbarMargin(appBar, 0, 0);
        updateRootViewMargin(contentView, 0, 0);
        refreshAppBar();
        // Loading stays visible until a render with at least one view succeeds or showNetworkError
        // runs.
        showLoadingView();

        // An empty or missing cache takes the else branch, which goes straight to the network
        // request.
        String scoreRule = DataBaseApi.getInternalStorage("score_rule_key");
        if ((!TextUtils.isEmpty(scoreRule))) {
            // 本地有配置文件
            List<ItemInfo> tempList = ScoreRuleParser.parseRuleInfo(scoreRule,
                "zh".equals(getResources().getConfiguration().locale.getLanguage()));
            // ruleList is still empty in onCreate, so this fills it with the cached rules;
            // showNetworkError later relies on it being non-empty.
            ruleList.addAll(tempList);
            if (ruleLayout != null) {
                // Building the views is posted to the layout's message queue so it runs on the UI
                // thread after the current layout pass.
                ruleLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        ScoreRuleViews ruleViews = new ScoreRuleViews(ScoreRuleActivity.this, ruleList);
                        List<View> viewList = ruleViews.ruleViews;
                        // If parsing gave no views, nothing is swapped and the loading indicator
                        // stays up.
                        if (viewList != null && !viewList.isEmpty()) {
                            ruleLayout.removeAllViews();
                            for (View view : viewList) {
                                ruleLayout.addView(view);
                            }
                            if (networkErrorLayout != null) {
                                networkErrorLayout.setVisibility(View.GONE);
                            }
                            if (loadingLayout != null) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                            if (ruleLayout != null) {
                                ruleLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
            //请求网络最新规则
            if (NetworkUtil.isNetworkAvailable(this)) {
                ScoreManager scoreManager = ScoreManager.getInstance();
                if (scoreManager.handler != null) {
                    // Request 1004 carries this activity in message.obj, so the handler gets it as
                    // the ResultCallback. If the handler is null, no request is sent and the
                    // current view stays as it is.
                    Message message = scoreManager.handler.obtainMessage(1004);
                    message.obj = ScoreRuleActivity.this;
                    message.sendToTarget();
                }
            } else {
                // Offline with cached rules, only a toast is shown so the cached rules are kept
                // rather than replaced by the error layout.
                ToastUtil.showBottomToastById(R.string.update_network_error);
            }
        } else {
            // No cached rule text, so the page depends entirely on the network reply.
            Logger.printLog(true, TAG, "getScoreRuleInfo");
            if (NetworkUtil.isNetworkAvailable(this)) {
                ScoreManager scoreManager = ScoreManager.getInstance();
                if (scoreManager.handler != null) {
                    Message message = scoreManager.handler.obtainMessage(1004);
                    message.obj = ScoreRuleActivity.this;
                    message.sendToTarget();
                }
            } else {
                // With nothing cached and no network, the error layout is the only content and the
                // user can tap it to retry.
                showNetworkError();
            }
        }
    }

    private void showNetworkError() {
        // A failed load never hides rules already on screen; the error layout appears only when
        // ruleList is empty.
        if (!ruleList.isEmpty()) {
            return;
        }
        if (ruleLayout != null) {
            ruleLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to the loading state; used on create and before every retry.
     */
    private void showLoadingView() {
        if (ruleLayout != null) {
            ruleLayout.setVisibility(View.GONE);
        }
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResult(int errCode, String msg, @Nullable Object object) {
        Logger.printLog(true, TAG, "errorCode :", errCode);
        if (errCode == 0 && object != null) {
            // Clearing first makes fresh rules replace the cached ones instead of being appended
            // after them.
            ruleList.clear();
            List<ItemInfo> tempList = ScoreRuleParser.parseRuleInfo(object.toString(),
                "zh".equals(getResources().getConfiguration().locale.getLanguage()));
            ruleList.addAll(tempList);
            if (ruleLayout != null) {
                ruleLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        ScoreRuleViews ruleViews = new ScoreRuleViews(ScoreRuleActivity.this, ruleList);
                        List<View> viewList = ruleViews.ruleViews;
                        if (viewList != null && !viewList.isEmpty()) {
                            ruleLayout.removeAllViews();
                            for (View view : viewList) {
                                ruleLayout.addView(view);
                            }
                            if (networkErrorLayout != null) {
                                networkErrorLayout.setVisibility(View.GONE);
                            }
                            if (loadingLayout != null) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                            if (ruleLayout != null) {
                                ruleLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        } else {
            // The visibility change is pushed to the UI thread whichever thread delivers onResult.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Because ruleList is only cleared on success, a failed refresh after a cached
                    // render leaves the cached rules visible.
                    showNetworkError();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Only the error layout registers this listener, so this is the retry path.
        if (view.getId() == R.id.network_error_layout) {
            // 重试
            if (NetworkUtil.isNetworkAvailable(this)) {
                // Loading is shown again so the next onResult either renders rules or brings back
                // the error layout.
                showLoadingView();
                ScoreManager scoreManager = ScoreManager.getInstance();
                if (scoreManager.handler != null) {
                    Message message = scoreManager.handler.obtainMessage(1004);
                    message.obj = ScoreRuleActivity.this;
                    message.sendToTarget();
                }
            } else {
                ToastUtil.showBottomToastById(R.string.update_network_error);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The app bar is refreshed after configuration changes, as it is in onCreate.
        refreshAppBar();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
