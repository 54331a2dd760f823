/*
 * Shows a grid of abilities, first from AbilityCache and then from a score-rule request whose
 * answer arrives through onResult. onCreate wires the views, shows any cached list at once, and
 * always starts the request with this activity as the callback. onResult parses the reply,
 * replaces mDataList, and saves the raw list and current language tag to internal storage. It then
 * shows either the grid or the error layout on the UI thread. Tapping the error layout repeats the
 * request when a network is available.
 */
package com.huawei.smarthome.hag.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AbilityCache;
import cafebabe.AbilityInfo;
import cafebabe.AbilityListAdapter;
import cafebabe.BaseUtil;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.ResultCallback;
import cafebabe.ScoreRuleManager;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AbilityGalleryActivity extends BaseActivity implements ResultCallback {
    static final String TAG = AbilityGalleryActivity.class.getSimpleName();
    /**
     * Backs the adapter; every change to it happens in onCreate or inside a runOnUiThread block,
     * that is, on the UI thread.
     */
    List<AbilityInfo> mDataList = new ArrayList<>(10);
    GridView mGridView;
    LinearLayout loadingLayout;
    LinearLayout errorLayout;
    private HwAppBar mHwAppBar;
    private AbilityListAdapter abilityAdapter;
    private RelativeLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object[] logArgs = {"onCreate enter"};
        Logger.info(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.recordLog(TAG, logArgs);
        setContentView(R.layout.activity_ability_gallery);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        mHwAppBar = findViewById(R.id.services_appbar);
        loadingLayout = findViewById(R.id.services_loading_layout);
        errorLayout = findViewById(R.id.network_error_layout);
        mGridView = findViewById(R.id.service_grid_view);
        rootView = findViewById(R.id.services_root);
        updateRootViewMargin(rootView, 0,0);
        updateGridColumns();

        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                finish();
            }
        });
        // A retry needs a network: without one a toast appears and the error layout stays;
        // otherwise the loading view replaces it until onResult decides what to show.
        errorLayout.setOnClickListener(v -> {
            if (!NetworkUtil.isNetworkAvailable(BaseUtil.getAppContext())) {
                ToastUtil.showBottomToastById(R.string.update_network_error);
                return;
            }
            errorLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            Logger.printLog(true, TAG, "queryScorePayment");
            ScoreRuleManager.getInstance().requestScoreRules(this);
        });

        // Cached abilities appear before the request returns; the request below still runs, so a
        // fresh reply can replace them.
        List<AbilityInfo> abilityInfos = AbilityCache.getCachedAbilities();
        if (abilityInfos != null && !abilityInfos.isEmpty()) {
            mDataList.addAll(abilityInfos);
            showAbilityList();
        }
        Logger.printLog(true, TAG, "queryScorePayment");
        ScoreRuleManager.getInstance().requestScoreRules(this);
    }

    /**
     * Creates a new adapter over mDataList on every call and swaps the loading and error layouts
     * for the grid.
     */
    final void showAbilityList() {
        loadingLayout.setVisibility(View.GONE);
        abilityAdapter = new AbilityListAdapter(this, mDataList);
        mGridView.setAdapter(abilityAdapter);
        mGridView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    private void updateGridColumns() {
        ScreenLayoutUtils.setViewPaddingDefault(mHwAppBar);
        ScreenLayoutUtils.setViewPaddingDefault(mGridView);

        // Width picks the layout: 840 or more gives 7 columns with 24dp spacing, 600 up to 839
        // gives 5 columns with 24dp, and anything smaller gives 5 columns with 8dp; a width of
        // 700, for example, lands in the middle branch.
        int screenWidth = ScreenLayoutUtils.getScreenWidth(this);
        if (screenWidth >= 840) {
            mGridView.setNumColumns(7);
            mGridView.setHorizontalSpacing(ScreenLayoutUtils.dipToPxAppContext(24.0F));
        } else if (screenWidth >= 600) {
            mGridView.setNumColumns(5);
            mGridView.setHorizontalSpacing(ScreenLayoutUtils.dipToPxAppContext(24.0F));
        } else {
            mGridView.setNumColumns(5);
            mGridView.setHorizontalSpacing(ScreenLayoutUtils.dipToPxAppContext(8.0F));
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly, the same as the app bar's left icon.
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the columns because a configuration change can change the screen width.
        updateGridColumns();
    }

    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
        Logger.printLog(true, TAG, "errorCode :", errorCode);
        // A non-zero error code or a null payload skips parsing and goes straight to the display
        // step with the current list.
        if (errorCode == 0 && obj != null) {
            try {
                JSONObject jsonObject = new JSONObject(obj.toString());
                // getInt throws when total is missing, and the catch then skips the whole list
                // update; total itself is only logged.
                int total = jsonObject.getInt("total");
                Logger.debug(true, TAG, "onResult total:", total);
                JSONArray abilityJsonArray = jsonObject.getJSONArray("abilityList");
                if (abilityJsonArray != null) {
                    List<AbilityInfo> cachedList = AbilityCache.parseAbilityList(abilityJsonArray.toString());
                    // An empty or unparsable list leaves both mDataList and the stored copy
                    // unchanged.
                    if (cachedList != null && !cachedList.isEmpty()) {
                        // runOnUiThread runs at once on the UI thread or queues in order from
                        // another thread, so this replacement always happens before the display
                        // step below.
                        runOnUiThread(() -> {
                            mDataList.clear();
                            mDataList.addAll(cachedList);
                        });
                        // The stored list is kept alongside the language tag it was fetched under.
                        DataBaseApi.setInternalStorage("ability_language", LanguageUtils.getLanguageTag());
                        DataBaseApi.setInternalStorage("ability_list_key", abilityJsonArray.toString());
                    }
                }
            } catch (JSONException e) {
                Logger.printError(true, TAG, "parse json error");
            }
        }
        runOnUiThread(() -> {
            // If the cached list was shown and the request fails, mDataList is still non-empty, so
            // the cached grid stays instead of the error layout.
            if (mDataList.isEmpty()) {
                loadingLayout.setVisibility(View.GONE);
                mGridView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                showAbilityList();
            }
        });
    }
}
