/*
 * Lists country and region names, checks the row that matches the incoming country code, and
 * handles a tap in one of two ways. With launcher flag "LAUNCHER", it returns the chosen code to
 * the caller with result 1000; otherwise it opens the area dialog through LoginDialogManager. A
 * HandSearchCountryView provides search, and this activity acts as its callback: it slides
 * deviceContainer between containerTop and a raised position, and fades deviceCover in or out.
 * Back and collapse both cancel, and when the GRS knowledge flag is set they also set the login
 * flag and post an event. Configuration changes resize the container and the search bar and
 * refresh the manager's dialogs.
 */
package com.huawei.smarthome.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils;
import cafebabe.CustAppSearcher;
import cafebabe.DisplayUtils2;
import cafebabe.EventBus;
import cafebabe.GrsManager;
import cafebabe.ImageMetrics;
import cafebabe.LoginDialogManager;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.language.adapter.LanguageListAdapter;
import com.huawei.smarthome.mine.language.adapter.SearchCountryItemAdapter;
import com.huawei.smarthome.view.HandSearchCountryView;
import com.huawei.smarthome.view.HandSearchCountryLayoutListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家/地区选择界面
 */
public class CountrySelectActivity extends BaseActivity implements HandSearchCountryView.SearchCallback {
    private static final String TAG = CountrySelectActivity.class.getSimpleName();
    /**
     * These fields are package-visible so the listener classes can reach them.
     */
    HandSearchCountryView handSearchView;
    LinearLayout deviceCover;
    RelativeLayout deviceContainer;
    /**
     * This is the container's resting top and bottom used by the search animations. Nothing in
     * this class assigns them, so they stay 0 until set from outside.
     */
    int containerTop;
    int containerBottom;
    private Context mContext;
    private FrameLayout mRootView;
    /**
     * Index of the current country in countryList; it stays 0 when no name matches.
     */
    private int selectedIndex = 0;
    private CustAppSearcher countryManager;
    private ListView mListView;
    /**
     * This is replaced in onCreate and may then be null; later code treats null as an empty list.
     */
    private List<String> countryList = new ArrayList<>(10);
    private LanguageListAdapter languageAdapter;
    private Bundle extras = null;
    /**
     * The default comes from the current country code and is overridden by the "country_code"
     * extra.
     */
    private String countryCode = CustCommUtil.getCurrentCountryCode();
    /**
     * The value "LAUNCHER" selects the return-a-result path in onItemClick.
     */
    private String launcherFlag = "";
    /**
     * True from onExpandStart until onExpanded. While true, the container height offset in
     * onConfigurationChanged is halved.
     */
    boolean isExpanded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        setContentView(R.layout.activity_country_select);
        countryManager = CustAppSearcher.getInstance();
        countryList = CustCommUtil.getCountryNameList(mContext);
        Intent intent = getIntent();
        if (intent != null) {
            extras = intent.getExtras();
        }
        if (extras != null) {
            // getString with a default keeps the field's value when the extra is absent.
            countryCode = extras.getString("country_code", countryCode);
            launcherFlag = extras.getString("launcher_flag", launcherFlag);
            // This maps the code to its display name. If the code is unknown, currentCountry is
            // null, equals fails for every non-empty name, and selectedIndex stays 0.
            String currentCountry = CustCommUtil.getCountryCodeMap().get(countryCode);
            // A null list is iterated as an empty one; indexOf picks the first occurrence of a
            // duplicated name.
            for (String country : countryList == null ? new ArrayList<String>(0) : countryList) {
                if (!TextUtils.isEmpty(country)
                    && !TextUtils.isEmpty(countryCode)
                    && TextUtils.equals(country, currentCountry)) {
                    selectedIndex = countryList.indexOf(country);
                    break;
                }
            }
        }
        mRootView = (FrameLayout) findViewById(R.id.margin_view);
        mListView = findViewById(R.id.country_list_view);
        languageAdapter = new LanguageListAdapter(LanguageListAdapter.ADAPTER_TYPE.ADAPTER_TYPE_COUNTRY);
        // A null list becomes an empty adapter list, so the ListView still has an adapter.
        if (countryList == null) {
            languageAdapter.items = new ArrayList<String>(100);
        } else {
            languageAdapter.items = countryList;
        }
        languageAdapter.notifyDataSetChanged();
        mListView.setAdapter(languageAdapter);
        languageAdapter.notifyDataSetChanged();
        if (mListView != null && languageAdapter != null) {
            // Setting the same adapter again makes the ListView rebuild its rows;
            // onConfigurationChanged does the same.
            mListView.setAdapter(mListView.getAdapter());
        }
        mListView.setItemChecked(selectedIndex, true);
        mListView.setOnItemClickListener(new CountryItemClickListener(mListView, this));
        updateRootViewMargin(mRootView, 0, 0);
        mListView.setSelection(selectedIndex);
        deviceContainer = findViewById(R.id.device_container);
        ViewTreeObserver viewTreeObserver = deviceContainer.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // This is registered on the first layout pass of the container, once it has been
            // measured.
            viewTreeObserver.addOnGlobalLayoutListener(new CountryContainerInitialLayoutListener(this));
        }
        handSearchView = (HandSearchCountryView) findViewById(R.id.hand_searchView);
        handSearchView.setHandCountryManager(countryManager);
        handSearchView.setActivity(this);
        handSearchView.setCallback(this);
        // The search view gets the same country code and launcher flag as the list, together with
        // its result, list and empty-state views.
        handSearchView.setSearchResultView((LinearLayout) findViewById(R.id.ll_search_result),
                (RecyclerView) findViewById(R.id.recyclerView), (LinearLayout) findViewById(R.id.ll_search_empty),
                countryCode, launcherFlag);
        deviceCover = findViewById(R.id.device_cover);
        // The cover sits over the content while search is expanded; it is only enabled then (see
        // onExpandStart and onExpanded).
        deviceCover.setOnClickListener(new CountrySearchCoverClickListener(this));
        updateViewMargin(handSearchView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mListView != null && languageAdapter != null) {
            mListView.setAdapter(mListView.getAdapter());
        }
        ViewGroup.LayoutParams layoutParams = deviceContainer.getLayoutParams();
        if (layoutParams != null) {
            // Height = display height - status bar - an offset in dp. The offset is 104 dp on a
            // folded Mate X and 112 dp otherwise, and half of that while isExpanded. For example,
            // at density 3 with a 2400 px display and a 100 px status bar, 112 dp is 336 px, which
            // gives 1964.
            layoutParams.height = DisplayUtils2.getDisplayHeight() - ScreenLayoutUtils.dipToPx(this,
                    ScreenLayoutUtils.isMateXFolded() ? (isExpanded ? 52 : 104) : (isExpanded ? 56 : 112))
                    - DisplayUtils2.getStatusBarHeight();
            deviceContainer.setLayoutParams(layoutParams);
        }
        ViewTreeObserver viewTreeObserver = deviceContainer.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // A new listener is added on each change so the container is laid out again after the
            // new size applies.
            viewTreeObserver.addOnGlobalLayoutListener(new CountryContainerRelayoutListener(this));
        }
        updateViewMargin(handSearchView);
        // ListView.setAdapter clears the checked state, so the current country must be checked
        // again after the rebind above.
        mListView.setItemChecked(selectedIndex, true);
        LoginDialogManager loginDialogManager = LoginDialogManager.getInstance();
        // Each of the four dialogs held by the manager is passed to updateDialog after the change.
        LoginDialogManager.updateDialog(loginDialogManager.securityCheckDialog);
        LoginDialogManager.updateDialog(loginDialogManager.hostSelectDialog);
        LoginDialogManager.updateDialog(loginDialogManager.areaSelectDialog);
        LoginDialogManager.updateDialog(loginDialogManager.areaDialog);
        // 搜索框宽度随屏幕宽度调整
        HandSearchCountryView searchView = handSearchView;
        ViewGroup.LayoutParams searchBarParams = searchView.searchView.getLayoutParams();
        if (searchBarParams != null) {
            // The bar width is the display width minus the view's total horizontal margin,
            // converted from dp to px.
            searchBarParams.width = DisplayUtils2.getDisplayWidth()
                    - ScreenLayoutUtils.dipToPx(searchView.mActivity, searchView.getHorizontalAllMargin());
            searchView.searchView.setLayoutParams(searchBarParams);
        }
        ViewTreeObserver searchBarObserver = searchView.searchView.getViewTreeObserver();
        if (searchBarObserver != null) {
            searchBarObserver.addOnGlobalLayoutListener(new HandSearchCountryLayoutListener(searchView));
        }
        SearchCountryItemAdapter searchAdapter = searchView.itemAdapter;
        // The search results take the new padding only after notifyDataSetChanged redraws them.
        searchAdapter.updateItemPadding();
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The cancel result and the GRS event are set, but the key still goes to super, so the
        // normal back handling follows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED);
            if (GrsManager.getKnowledgeFlag()) {
                GrsManager.setLoginFlag(true);
                EventBus.post(new EventBus.Event2("grs_select_account_is_not_the_desired"));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        LoginDialogManager loginDialogManager = LoginDialogManager.getInstance();
        // 当前对话框不为空且对话框显示，则关闭对话框
        if (loginDialogManager.areaDialog != null) {
            if (loginDialogManager.areaDialog.isShowing()) {
                loginDialogManager.areaDialog.dismiss();
            }
            // 再把对话框置为null
            loginDialogManager.areaDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onExpandStart() {
        isExpanded = true;
        // This raises the container. For example, with containerTop 300 on a non-pad_land screen
        // at density 3, 56 dp is 168 px, so it animates from 300 to 132 while the bottom stays
        // fixed.
        final int finalTop = containerTop;
        final int topMargin = containerTop - ScreenLayoutUtils.dipToPx(this,
                TextUtils.equals(ScreenLayoutUtils.getScreenLayoutMode(this),
                        "pad_land") ? 52 : 56);
        ImageMetrics metrics = new ImageMetrics();
        metrics.startY = finalTop;
        metrics.endY = topMargin;
        metrics.bottom = containerBottom;
        CustomAnimationUtils.animateViewHeight(deviceContainer, metrics);
        CustomAnimationUtils.fadeIn(deviceCover, 150);
        // The cover is enabled so that taps on it reach CountrySearchCoverClickListener while
        // search is open.
        deviceCover.setEnabled(true);
    }

    @Override
    public final void onExpanded() {
        deviceContainer.setVisibility(View.VISIBLE);
        // The reverse of onExpandStart: the container animates from the raised top back down to
        // containerTop.
        isExpanded = false;
        int topMargin = containerTop - ScreenLayoutUtils.dipToPx(this,
                TextUtils.equals(ScreenLayoutUtils.getScreenLayoutMode(this),
                        "pad_land") ? 52 : 56);
        final int finalTop = containerTop;
        ImageMetrics metrics = new ImageMetrics();
        metrics.startY = topMargin;
        metrics.endY = finalTop;
        metrics.bottom = containerBottom;
        CustomAnimationUtils.animateViewHeight(deviceContainer, metrics);
        // The cover is disabled before it fades out, so it takes no taps during the fade.
        deviceCover.setEnabled(false);
        CustomAnimationUtils.fadeOut(deviceCover, 150);
    }

    @Override
    public final void onSearchActiveChanged(boolean isActive) {
        // The container is shown while search is active and removed from layout otherwise.
        if (isActive) {
            deviceContainer.setVisibility(View.VISIBLE);
        } else {
            deviceContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCollapsed() {
        // This does the same as the back key, and then also finishes the activity.
        setResult(RESULT_CANCELED);
        if (GrsManager.getKnowledgeFlag()) {
            GrsManager.setLoginFlag(true);
            EventBus.post(new EventBus.Event2("grs_select_account_is_not_the_desired"));
        }
        finish();
    }

    @Override
    public String getSupportRegion() {
        // Pipe-separated regions where this screen is supported.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * 国家/地区列表点击监听器
     */
    final class CountryItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * The list and activity are passed in by onCreate; the activity is used both for the code
         * lookup and to finish or show the dialog.
         */
        private ListView mListView;
        private Activity mContext;

        CountryItemClickListener(ListView listView, Activity context) {
            this.mListView = listView;
            this.mContext = context;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mListView.setItemChecked(position, true);
            // 获取国家/地区的显示名称
            String item = CommonUtils.getItem(countryList, position);
            // 转换为国家/地区编码
            String countryCode = CustCommUtil.getCountryCode(mContext, item);
            // On the launcher path, the code goes back in the "country_code" extra with result
            // 1000 and the activity closes. Otherwise the area dialog opens, and this screen stays
            // open beneath it.
            if (TextUtils.equals(launcherFlag, "LAUNCHER")) {
                Intent intent = new Intent();
                intent.putExtra("country_code", countryCode);
                mContext.setResult(1000, intent);
                mContext.finish();
            } else {
                LoginDialogManager.getInstance().showAreaDialog(mContext, countryCode);
            }
        }
    }
}
