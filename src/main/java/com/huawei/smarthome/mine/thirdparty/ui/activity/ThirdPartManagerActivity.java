/*
 * Shows the list of connectable third-party platforms and sends a tap on one to either its device
 * page or its account-binding page. onCreate builds the list from what ThirdPartyManager already
 * holds and registers eventListener for three refresh actions. It then runs a worker task that
 * shows the loading layout when nothing is cached and asks ThirdPartyManager to refresh with
 * accountCallback. The callback shows one of the list, no-network or loading layouts on the UI
 * thread and rebuilds the adapter on success. The first tap on a platform posts a red-dot event
 * that eventListener turns into a row update.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.EventBus;
import cafebabe.NetworkUtils2;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.ThirdPartyInfoHolder;
import cafebabe.ThirdPartyManager;
import cafebabe.ThreadUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.thirdparty.ui.adapter.ThirdPartListAdapter;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

import java.util.List;

/**
 * 第三方管理界面
 */
public class ThirdPartManagerActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = ThirdPartManagerActivity.class.getSimpleName();

    // 页面加载状态
    private static final int LOAD_FINISH_RESPONSE_SUCCESS = 1;
    private static final int LOAD_FINISH_RESPONSE_FAIL = 2;
    private static final int LOAD_RESPONSE_START = 3;

    private ListView mListView = null;
    /**
     * Replaced with a new instance on every initAdapter call; the event listener and the item
     * click handler read this field each time, so they act on the adapter currently shown.
     */
    private ThirdPartListAdapter thirdPartAdapter = null;
    LinearLayout thirdPartyLayout;
    LinearLayout noNetworkLayout;
    FrameLayout loadingLayout;
    private HwAppBar appBar;
    private TextView supportTipText;

    /**
     * Time in milliseconds of the last accepted list tap; it starts at 0, so the first tap always
     * passes the one-second throttle.
     */
    private long mDelayTime;

    private LinearLayout marginView;

    /**
     * Handed to refreshThirdPartyInfoWithCallback from a worker task, so all of its view changes
     * are moved onto the UI thread with runOnUiThread.
     */
    ResultCallback20 accountCallback = new ResultCallback20() {
        @Override
        public void onResult(int resultCode, String result, @Nullable Object object) {
            final int status = resultCode == 0 ? LOAD_FINISH_RESPONSE_SUCCESS
                : LOAD_FINISH_RESPONSE_FAIL;
            // A failed refresh shows the no-network layout only when nothing is cached; e.g.
            // resultCode 5 with a non-empty list still yields LOAD_FINISH_RESPONSE_SUCCESS, so the
            // cached list stays visible and is rebuilt.
            final int loadStatus = ThirdPartyManager.isThirdPartyListEmpty() ? status
                : LOAD_FINISH_RESPONSE_SUCCESS;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each layout is visible only for its own status, so one of the three is
                    // shown; loadStatus here is never LOAD_RESPONSE_START, so the loading layout
                    // is always hidden.
                    if (thirdPartyLayout != null) {
                        thirdPartyLayout.setVisibility(
                                loadStatus == LOAD_FINISH_RESPONSE_SUCCESS ? View.VISIBLE : View.GONE);
                    }
                    if (noNetworkLayout != null) {
                        noNetworkLayout.setVisibility(
                                loadStatus == LOAD_FINISH_RESPONSE_FAIL ? View.VISIBLE : View.GONE);
                    }
                    if (loadingLayout != null) {
                        loadingLayout
                            .setVisibility(loadStatus == LOAD_RESPONSE_START ? View.VISIBLE : View.GONE);
                    }
                    // The list is rebuilt only when the list layout is the one being shown.
                    if (loadStatus == LOAD_FINISH_RESPONSE_SUCCESS) {
                        initAdapter();
                    }
                }
            });
        }
    };

    /**
     * Handles the three actions registered in onCreate; any other action falls through to the
     * default case and changes nothing.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            String type = event.mAction;
            Object payload = event.payload;
            if (type == null) {
                return;
            }
            switch (type) {
                case "refresh_third_bind_state":
                    if (thirdPartAdapter == null) {
                        return;
                    }
                    // The bind-state text view is found in the adapter's map by third-party id; if
                    // no view is stored for that id, the event is dropped.
                    if (payload instanceof ThirdPartyInfoHolder && thirdPartAdapter.bindStateViews != null) {
                        ThirdPartyInfoHolder thirdPartyInfoHolder = (ThirdPartyInfoHolder) payload;
                        if (thirdPartyInfoHolder == null) {
                            return;
                        }
                        TextView bindStateTxtView = thirdPartAdapter.bindStateViews.get(
                            thirdPartyInfoHolder.thirdPartyInfo == null ? ""
                                : thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId());
                        if (bindStateTxtView != null) {
                            ThirdPartListAdapter.updateBindState(thirdPartyInfoHolder, bindStateTxtView);
                        }
                    }
                    break;
                case "refresh_third_red_dot_show":
                    if (thirdPartAdapter == null) {
                        return;
                    }
                    // A ThirdPartyInfoHolder payload updates only that platform's red dot; any
                    // other payload, including null, refreshes the red dot of every platform in
                    // ThirdPartyManager's list.
                    if (payload instanceof ThirdPartyInfoHolder) {
                        ThirdPartyInfoHolder thirdPartyInfoHolder = (ThirdPartyInfoHolder) payload;
                        if (thirdPartyInfoHolder == null) {
                            return;
                        }
                        ImageView redDotImage = thirdPartAdapter.redDotViews.get(
                            thirdPartyInfoHolder.thirdPartyInfo == null ? ""
                                : thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId());
                        if (redDotImage != null) {
                            ThirdPartListAdapter.updateRedDot(thirdPartyInfoHolder, redDotImage);
                        }
                    } else {
                        List<ThirdPartyInfoHolder> thirdPartyInfoHolderList = ThirdPartyManager.getThirdPartyList();
                        for (ThirdPartyInfoHolder thirdPartyInfoHolder : thirdPartyInfoHolderList) {
                            if (thirdPartyInfoHolder == null) {
                                continue;
                            }
                            ImageView redDotImage = thirdPartAdapter.redDotViews.get(
                                thirdPartyInfoHolder.thirdPartyInfo == null ? ""
                                    : thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId());
                            if (redDotImage != null) {
                                ThirdPartListAdapter.updateRedDot(thirdPartyInfoHolder, redDotImage);
                            }
                        }
                    }
                    break;
                // Rebuilds the whole list instead of patching single rows.
                case "refresh_third_info":
                    initAdapter();
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_part_manager);
        // When third-party features are unsupported, the activity finishes before any view is
        // looked up, the listener is registered or a refresh is started.
        if (CustCommUtil.isThirdPartyUnsupported()) {
            finish();
            return;
        }
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        marginView = findViewById(R.id.margin_view);
        updateRootViewMargin(marginView, 0, 0);
        appBar = findViewById(R.id.include_jd_title_bind);
        appBar.setTitle(R.string.connected_third);
        mListView = findViewById(R.id.third_party_list);
        thirdPartyLayout = findViewById(R.id.third_party_layout);
        noNetworkLayout = findViewById(R.id.no_network_layout);
        noNetworkLayout.setOnClickListener(this);
        loadingLayout = findViewById(R.id.loading_third_fl);
        View checkNetwork = findViewById(R.id.check_network);
        checkNetwork.setOnClickListener(this);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                ThirdPartManagerActivity.this.onBackPressed();
            }
        });
        supportTipText = findViewById(R.id.tv_support_third_tip);
        ScrollView sv = findViewById(R.id.scroll_view);
        HwScrollbarView hvSv = findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindScrollView(sv, hvSv);

        // Fills the list from whatever ThirdPartyManager already holds, before the network refresh
        // below has finished.
        initAdapter();
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        ScreenLayoutUtils.setViewPaddingDefault(supportTipText);

        // Kept paired with unregisterAll in onDestroy, because the listener writes into views of
        // this activity's adapter.
        EventBus.register(eventListener, 2, "refresh_third_bind_state",
                "refresh_third_red_dot_show", "refresh_third_info");
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The loading layout replaces the list only when there is nothing cached; with
                // cached entries the current list stays on screen until accountCallback decides.
                if (ThirdPartyManager.isThirdPartyListEmpty()) {
                    final int status = LOAD_RESPONSE_START;
                    // status is fixed at LOAD_RESPONSE_START, so this block hides the list and
                    // no-network layouts, shows the loading layout and never reaches initAdapter.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (thirdPartyLayout != null) {
                                thirdPartyLayout.setVisibility(
                                    status == LOAD_FINISH_RESPONSE_SUCCESS ? View.VISIBLE : View.GONE);
                            }
                            if (noNetworkLayout != null) {
                                noNetworkLayout.setVisibility(
                                    status == LOAD_FINISH_RESPONSE_FAIL ? View.VISIBLE : View.GONE);
                            }
                            if (loadingLayout != null) {
                                loadingLayout.setVisibility(
                                    status == LOAD_RESPONSE_START ? View.VISIBLE : View.GONE);
                            }
                            if (status == LOAD_FINISH_RESPONSE_SUCCESS) {
                                initAdapter();
                            }
                        }
                    });
                }
                // Runs whether or not the cache was empty; accountCallback settles which layout
                // ends up visible.
                ThirdPartyManager.refreshThirdPartyInfoWithCallback(accountCallback);
            }
        });
    }

    /**
     * Reapplies default padding and rebuilds the adapter, which also re-measures the list height
     * for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        ScreenLayoutUtils.setViewPaddingDefault(supportTipText);
        initAdapter();
    }

    @Override
    public void onDestroy() {
        // Removes the listener registered in onCreate so later refresh events no longer reach this
        // activity's views.
        EventBus.unregisterAll(eventListener);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Retry path: with no connection it only shows a toast; otherwise it repeats the
        // loading-and-refresh sequence from onCreate.
        if (id == R.id.no_network_layout) {
            if (!NetworkUtils2.isNetworkConnected(this)) {
                ToastUtil.showSafeToast(this, R.string.msg_no_network);
                return;
            }
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    if (ThirdPartyManager.isThirdPartyListEmpty()) {
                        final int status = LOAD_RESPONSE_START;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (thirdPartyLayout != null) {
                                    thirdPartyLayout.setVisibility(
                                        status == LOAD_FINISH_RESPONSE_SUCCESS
                                            ? View.VISIBLE : View.GONE);
                                }
                                if (noNetworkLayout != null) {
                                    noNetworkLayout.setVisibility(
                                        status == LOAD_FINISH_RESPONSE_FAIL
                                            ? View.VISIBLE : View.GONE);
                                }
                                if (loadingLayout != null) {
                                    loadingLayout.setVisibility(
                                        status == LOAD_RESPONSE_START ? View.VISIBLE : View.GONE);
                                }
                                if (status == LOAD_FINISH_RESPONSE_SUCCESS) {
                                    initAdapter();
                                }
                            }
                        });
                    }
                    ThirdPartyManager.refreshThirdPartyInfoWithCallback(accountCallback);
                }
            });
        } else if (id == R.id.check_network) {
            // Opens the system Wi-Fi settings screen.
            Intent settingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(settingsIntent);
        }
    }

    /**
     * Creates a new ThirdPartListAdapter on each call instead of notifying the old one, then sizes
     * the ListView to fit every row and attaches a fresh click listener.
     */
    final void initAdapter() {
        if (mListView == null) {
            return;
        }
        thirdPartAdapter = new ThirdPartListAdapter(this);
        mListView.setAdapter(thirdPartAdapter);
        adjustListViewHeight();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Throttles taps: one that comes less than 1000 ms after the last accepted tap is
                // ignored, e.g. taps at t and t+400 ms open one page, while a tap at t+1200 ms
                // opens another.
                if (thirdPartAdapter == null || (Math.abs(System.currentTimeMillis() - mDelayTime) < 1000)) {
                    return;
                }
                mDelayTime = System.currentTimeMillis();

                Object object = thirdPartAdapter.getItem(position);
                ThirdPartyInfoHolder supportEntity = null;
                // Only ThirdPartyInfoHolder items whose flagEnabled is false go on; any other item
                // ends the tap here, after the timestamp has already been updated.
                if (object instanceof ThirdPartyInfoHolder
                    && !((ThirdPartyInfoHolder) object).flagEnabled) {
                    supportEntity = (ThirdPartyInfoHolder) object;
                }
                if (supportEntity == null) {
                    return;
                }
                // A platform without info, or whose status fails isValidAuthType, only shows a
                // not-available toast.
                if (supportEntity.thirdPartyInfo == null || !ThirdPartyInfoHolder.isValidAuthType(
                    supportEntity.thirdPartyInfo.getThirdPartyStatus())) {
                    ToastUtil.showShortToastById(R.string.third_platfrom_not_used);
                    return;
                }
                // The app's own login access token must exist before any third-party page can
                // open.
                if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
                    ToastUtil.showShortToastById(R.string.smarthome_waiting_login_retry);
                    return;
                }

                // A non-empty stored third-party access token leads to ThirdDeviceActivity; an
                // empty one leads to ThirdAccountBindActivity, which receives the id in the
                // "thirdPartyId" extra.
                String deviceToken = MineDataBaseApi.getThirdAccessToken(supportEntity.thirdPartyInfo == null ? ""
                        : supportEntity.thirdPartyInfo.getThirdPartyId());
                if (!TextUtils.isEmpty(deviceToken)) {
                    ThirdDeviceActivity.start(supportEntity, ThirdPartManagerActivity.this);
                } else {
                    Intent intent = new Intent(ThirdPartManagerActivity.this, ThirdAccountBindActivity.class);
                    intent.putExtra("thirdPartyId", supportEntity.thirdPartyInfo == null ? "" :
                            supportEntity.thirdPartyInfo.getThirdPartyId());
                    startActivity(intent);
                }

                // The once-click flag is written as "true" on the first tap only, and the posted
                // event comes back to eventListener, which updates this platform's red dot.
                if (supportEntity != null && !TextUtils.equals(MineDataBaseApi.getThirdOnceClick(
                    supportEntity.thirdPartyInfo == null ? ""
                        : supportEntity.thirdPartyInfo.getThirdPartyId()), "true")) {
                    MineDataBaseApi.setThirdOnceClick(
                        supportEntity.thirdPartyInfo == null ? "" :
                            supportEntity.thirdPartyInfo.getThirdPartyId(), "true");
                    EventBus.post(new EventBus.Event2("refresh_third_red_dot_show", supportEntity));
                }
            }
        });
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Sets the ListView height to the sum of all row heights, each measured with unspecified
     * specs, plus n-1 dividers and 8 dp; e.g. three 100 px rows with 2 px dividers give 300 px + 4
     * px + 8 dp.
     */
    private void adjustListViewHeight() {
        if (thirdPartAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int adapterCount = thirdPartAdapter.getCount();
        for (int size = 0; size < adapterCount; size++) {
            // Each row is created with a null convertView only so it can be measured; these views
            // are not the ones the ListView displays.
            View listItem = thirdPartAdapter.getView(size, null, mListView);
            if (listItem != null) {
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        params.height = totalHeight + mListView.getDividerHeight() * (thirdPartAdapter.getCount() - 1)
                + ScreenLayoutUtils.dipToPx(this, 8.0f);
        mListView.setLayoutParams(params);
    }

    /**
     * 根据品牌跳转
     *
     * @param context   context
     * @param brandName brandName
     */
    public static void openThirdPartyByBrand(Context context, String brandName) {
        // Does nothing for an empty brand name, a null context or a brand with no match; unlike a
        // list tap, it checks neither flagEnabled, the auth status, the login token nor the
        // one-second throttle.
        if (StringUtils3.isEmpty(brandName) || context == null) {
            return;
        }

        List<ThirdPartyInfoHolder> list = ThirdPartyManager.getThirdPartyList();
        ThirdPartyInfoHolder entity = null;
        // Takes the first entry whose brand name equals brandName exactly, with case counted.
        for (ThirdPartyInfoHolder item : list) {
            if (item == null) {
                continue;
            }
            String name = item.thirdPartyInfo == null ? "" : item.thirdPartyInfo.getBrandName();
            if (brandName.equals(name)) {
                entity = item;
                break;
            }
        }
        if (entity == null) {
            return;
        }
        // Uses the same device-or-bind routing and first-click red-dot handling as a list tap.
        String deviceToken = MineDataBaseApi.getThirdAccessToken(entity.thirdPartyInfo == null ? ""
            : entity.thirdPartyInfo.getThirdPartyId());
        if (!TextUtils.isEmpty(deviceToken)) {
            ThirdDeviceActivity.start(entity, context);
        } else {
            Intent intent = new Intent(context, ThirdAccountBindActivity.class);
            intent.putExtra("thirdPartyId", entity.thirdPartyInfo == null ? "" :
                    entity.thirdPartyInfo.getThirdPartyId());
            context.startActivity(intent);
        }

        if (!TextUtils.equals(MineDataBaseApi.getThirdOnceClick(
                entity.thirdPartyInfo == null ? "" : entity.thirdPartyInfo.getThirdPartyId()), "true")) {
            MineDataBaseApi.setThirdOnceClick(entity.thirdPartyInfo == null ? "" :
                entity.thirdPartyInfo.getThirdPartyId(), "true");
            EventBus.post(new EventBus.Event2("refresh_third_red_dot_show", entity));
        }
    }

    /**
     * Reports "ZH" to BaseActivity as this page's supported region.
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
