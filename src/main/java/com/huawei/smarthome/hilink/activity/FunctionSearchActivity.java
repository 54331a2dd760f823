/*
 * Implements a search screen over the router's functions. initView binds the views and reads
 * capability flags from cached device data. initComplete builds the full function list, shows four
 * fixed shortcuts and attaches every listener. Typing non-empty text filters results through the
 * adapter's Filter, and clearing the text restores the shortcuts and the history. Clicking a
 * result saves the current text to history and dispatches on the entry's name string id. The
 * capability flags pick the destination screen, and initComplete writes to fields created in
 * initView, so initView has to run first.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildSafeNavigator;
import cafebabe.DeviceCacheUtils;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.RebootDialog;
import cafebabe.RouterMenuBuilder;
import cafebabe.StorageFunctionHelper;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.FunctionSearchHistoryManager;
import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.model.RouterApplication;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.GuestnetworkActivity;
import com.huawei.mw.plugin.settings.activity.LanSettingActivity;
import com.huawei.mw.plugin.settings.activity.QosSettingActivity;
import com.huawei.mw.plugin.settings.activity.WifiCloseTimeSettingManagerActivity;
import com.huawei.mw.plugin.settings.activity.WifiSingleSettingActivity;
import com.huawei.mw.plugin.wifiuser.game.GameMainActivity;
import com.huawei.mw.plugin.wifiuser.game.GameSplashActivity;
import com.huawei.mw.plugin.wifiuser.moudel.ParentControlManagerActivityFromTools;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SearchHistoryAdapter;
import com.huawei.smarthome.hilink.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能搜索页面
 */
public class FunctionSearchActivity extends HiLinkBaseActivity {
    /**
     * Wlan capability getters count as supported only when they return exactly this value, so a
     * getter returning 0 or 2 leaves the flag false.
     */
    private static final int GAME_TYPE = 1;
    /**
     * Number of columns in the search history grid.
     */
    private static final int ITEM_COUNT = 4;
    /**
     * Shows either the common shortcuts or the filtered results, both through routerAppAdapter.
     */
    private RecyclerView commonRecyclerView;
    private RecyclerView historyRecyclerView;
    private ImageView deleteImageView;
    private TextView deleteTextView;
    /**
     * Shown by setSearchLayout(false) in place of searchResultLayout.
     */
    private RelativeLayout searchNoResultLayout;

    private RelativeLayout searchResultLayout;
    private LinearLayout searchHistoryLayout;
    private EditText searchEditText;
    private ImageView backImageView;
    private TextView searchResultTextView;
    /**
     * Stores search terms; entries are added on the keyboard search action and on result clicks.
     */
    private FunctionSearchHistoryManager historyManager;

    /**
     * Holds the four fixed shortcuts built in setCommonFunctionData, shown whenever the search
     * text is empty.
     */
    private List<RouterApplication> commonApplications;

    /**
     * Full function list from RouterMenuBuilder, handed to the result adapter's constructor.
     */
    private List<RouterApplication> allApplications;

    private SearchHistoryAdapter searchHistoryAdapter;

    /**
     * Its displayedApps and searchKeyword are reassigned directly whenever the screen switches
     * back to the common shortcuts.
     */
    private SearchResultAdapter routerAppAdapter;

    // 是否支持双频转发
    private boolean isSupportDouble;

    // 是否支持ipv6
    private boolean isSupportIpv6;

    // 是否支持游戏加速type2
    private boolean isSupportGameV2;

    // 是否支持儿童第三版
    private boolean isSupportChildGrowthPlan;

    //是否支持游戏三频
    private boolean isSupportWifiTribandGame;

    /**
     * Passed to the guest network screen as the "guestWifiLimit" extra; like the other flags it
     * stays false when no capability model is found.
     */
    private boolean isSupportGuestWifiLimit;

    @Override
    public void initView() {
        setContentView(R.layout.activity_function_search);
        backImageView = findViewById(R.id.search_back);
        searchEditText = findViewById(R.id.search_text);
        commonRecyclerView = findViewById(R.id.search_common_recyclerView);
        historyRecyclerView = findViewById(R.id.search_history_recyclerView);
        searchResultTextView = findViewById(R.id.search_common_title);
        searchResultLayout = findViewById(R.id.search_result_layout);
        searchNoResultLayout = findViewById(R.id.search_no_result_layout);
        searchHistoryLayout = findViewById(R.id.search_history_layout);
        deleteImageView = findViewById(R.id.search_delete);
        deleteTextView = findViewById(R.id.search_delete_all);
        commonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lays history terms out four per row.
        historyRecyclerView.setLayoutManager(new GridLayoutManager(this, ITEM_COUNT));

        searchHistoryAdapter = new SearchHistoryAdapter();
        historyRecyclerView.setAdapter(searchHistoryAdapter);
        // 16 is only an initial capacity; the list ends up with four entries.
        commonApplications = new ArrayList<>(16);
        // With the search action on a single line, the keyboard shows a search key whose action
        // reaches onEditorAction with IME_ACTION_SEARCH instead of inserting a newline.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setSingleLine(true);
        historyManager = new FunctionSearchHistoryManager(this);
        // Flags are read here, before any listener exists, so every click in this activity sees
        // their final values.
        initCapacity();
    }

    @Override
    public void initComplete() {
        // When getCapability returns null, initRouterInfo is skipped and appRouterFunctions
        // is used as the builder left it.
        RouterMenuBuilder menuBuilder = new RouterMenuBuilder();
        if (menuBuilder.getCapability() != null) {
            menuBuilder.initRouterInfo();
        }
        // The builder's public list is used directly, so when initRouterInfo was skipped the
        // adapter gets whatever the builder's default list holds.
        allApplications = menuBuilder.appRouterFunctions;
        routerAppAdapter = new SearchResultAdapter(this, allApplications);
        commonRecyclerView.setAdapter(routerAppAdapter);
        // Must follow adapter creation because setCommonFunctionData writes routerAppAdapter's
        // fields and would throw on a null adapter.
        setCommonFunctionData();
        setSearchHistoryData();
        addEditTextChangedListener();
        setBackOnClickListener();
        setOnDeleteHistoryOnClickListener();
        setOnHistoryOnClickListener();
    }

    /**
     * The wifi setting entry is caught by its name id in startFunctionActivity, so its activity
     * class is never used. The signal and timing entries have no matching branch and open their
     * classes through the fallback. The reboot entry has no class and only works through its name
     * id branch.
     */
    private void setCommonFunctionData() {
        RouterApplication wifiSetting = new RouterApplication(R.drawable.router_wifi_setting,
                R.string.router_wifi_setting, R.string.router_wifi_setting_desc, HilinkWifiSignalActivity.class);
        commonApplications.add(wifiSetting);
        RouterApplication timingApplication = new RouterApplication(R.drawable.router_timing, R.string.router_timing,
                R.string.wifi_closetime_title_tip, WifiCloseTimeSettingManagerActivity.class);
        commonApplications.add(timingApplication);
        RouterApplication signalApplication = new RouterApplication(R.drawable.ic_public_signal,
                R.string.IDS_plugin_offload_wifi_single, R.string.change_wifi_mode_by_your_needs,
                HilinkWifiSignalActivity.class);
        commonApplications.add(signalApplication);
        RouterApplication rebootApplication = new RouterApplication(R.drawable.home_reboot_router,
                R.string.home_reboot_router, R.string.home_reboot_router_desc);
        commonApplications.add(rebootApplication);
        searchResultTextView.setText(getString(R.string.home_function_search_common_title));
        // An empty keyword plus the shortcut list puts the adapter in its unfiltered state.
        routerAppAdapter.searchKeyword = "";
        routerAppAdapter.displayedApps = commonApplications;
        routerAppAdapter.notifyDataSetChanged();
        // Records whatever text is in the box, so clicking a shortcut before typing stores the
        // empty string.
        routerAppAdapter.itemClickListener = (router, position) -> {
            historyManager.insertSearchData(searchEditText.getText().toString());
            startFunctionActivity(router);
        };
    }

    private void addEditTextChangedListener() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence string, int start, int before, int count) {
                // Empty text covers both clearing by hand and the delete icon. It forces the
                // result layout visible, restores the common title and list, reloads the history
                // and hides the delete icon.
                if (TextUtils.isEmpty(string)) {
                    setSearchLayout(true);
                    searchResultTextView.setText(getString(R.string.home_function_search_common_title));
                    routerAppAdapter.searchKeyword = "";
                    routerAppAdapter.displayedApps = commonApplications;
                    routerAppAdapter.notifyDataSetChanged();
                    setSearchHistoryData();
                    deleteImageView.setVisibility(View.GONE);
                } else {
                    searchResultTextView.setText(getString(R.string.home_function_search_result));
                    // Android's Filter runs filtering on a worker thread and publishes the results
                    // later on the UI thread, so the list may change after this method returns.
                    routerAppAdapter.getFilter().filter(string);
                    deleteImageView.setVisibility(View.VISIBLE);
                    // History stays hidden while text is present and comes back only through
                    // setSearchHistoryData on empty text.
                    searchHistoryLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action saves the term and hides the keyboard; other actions or a
                // null view fall through.
                if (textView != null && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    historyManager.insertSearchData(textView.getText().toString());
                    Object systemService = FunctionSearchActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                    if (systemService instanceof InputMethodManager) {
                        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                }
                // Returning false reports the action as unhandled, leaving default editor handling
                // in place.
                return false;
            }
        });
        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with empty input, which restores the
                // common view.
                searchEditText.setText("");
            }
        });
    }

    /**
     * The branches test the name string id in order, and both the broadband and game mode names
     * lead to the same QoS dispatch. An entry matching no branch opens its activity class, and one
     * with neither a match nor a class does nothing.
     */
    private void startFunctionActivity(RouterApplication router) {
        if (router == null) {
            return;
        }
        // Ids are compared by value, so two entries sharing a name id always take the same branch.
        final int nameId = router.getNameId();
        if (nameId == R.string.router_wifi_setting) {
            jumpWifiSingleSettingActivity();
        } else if (nameId == R.string.router_intelligent_broadband || nameId == R.string.IDS_main_module_game_mode) {
            jumpQosSettingActivity();
        } else if (nameId == R.string.router_network_setting) {
            jumpNetworkSettingActivity();
        } else if (nameId == R.string.router_wifirelay) {
            jumpWifiOffloadActivity();
        } else if (nameId == R.string.home_reboot_router) {
            RebootDialog rebootDialog = new RebootDialog();
            // The dialog is given this activity through its public field before being shown.
            rebootDialog.mActivity = this;
            CommonLibUtil.fuzzyData("");
            rebootDialog.showRebootDialog();
        } else if (nameId == R.string.IDS_plugin_storage_routing) {
            StorageFunctionHelper.getInstance().startStorageFunction(this);
        } else if (nameId == R.string.IDS_main_menu_subtitle_guest) {
            jumpGuestNetworkActivity();
        } else if (nameId == R.string.cfg_backup_title) {
            jumpBackupActivity();
        } else if (nameId == R.string.children_on_net) {
            jumpChildrenOnNetActivity();
        } else if (nameId == R.string.router_network_type_select_title) {
            jumpToNetWorkSingleSetting();
        } else if (nameId == R.string.double_pass_title) {
            jumpToDoublePassSetting();
        } else if (nameId == R.string.router_network_ipv6_title) {
            jumpToIpv6Setting();
        } else {
            // Raw Class from the entry; null means the click has no effect.
            Class clazz = router.getActivityClass();
            if (clazz != null) {
                startActivity(new Intent(this, clazz));
            }
        }
    }

    private void jumpWifiSingleSettingActivity() {
        // Clears the screen's static basic setting with null before launching it.
        WifiSingleSettingActivity.setWifiBasicSetting(null);
        Intent grayBandIntent = new Intent(this, WifiSingleSettingActivity.class);
        // Passes "MoreApplicationActivity" as the previous screen name even though the launch
        // comes from search.
        grayBandIntent.putExtra("pre_activity_of_wifisetting", "MoreApplicationActivity");
        startActivity(grayBandIntent);
    }

    private void jumpWifiOffloadActivity() {
        // Offload is refused with a toast unless the phone is on the router's local connection.
        if (!HomeDeviceManager.isbLocal()) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_examine_remote_note);
            return;
        }
        Intent intent = new Intent();
        // Target is addressed by a fully qualified class name string rather than a class literal.
        intent.setClassName(this, "com.huawei.mw.plugin.wifioffload.activity.WifiOffloadActivity");
        intent.putExtra("isFromDiagnose", false);
        startActivity(intent);
    }

    private void jumpNetworkSettingActivity() {
        Intent networkIntent = new Intent(this, NetworkSettingActivity.class);
        // The double pass and IPv6 flags travel as boolean extras under "networkType" and "ipv6".
        networkIntent.putExtra("networkType", isSupportDouble);
        networkIntent.putExtra("ipv6", isSupportIpv6);
        startActivity(networkIntent);
    }

    private void jumpChildrenOnNetActivity() {
        // Devices supporting the third child version open child safe mode and log a BI event;
        // others get the parent control manager.
        if (isSupportChildGrowthPlan) {
            new ChildSafeNavigator(this).openChildSafe();
            ChildBiUtils.childBiEvent("start_child_safe", "Function");
        } else {
            startActivity(new Intent(this, ParentControlManagerActivityFromTools.class));
        }
    }

    private void jumpGuestNetworkActivity() {
        Intent intentGuest = new Intent();
        intentGuest.setClassName(this, GuestnetworkActivity.class.getName());
        intentGuest.putExtra("guestWifiLimit", isSupportGuestWifiLimit);
        startActivity(intentGuest);
    }

    private void jumpBackupActivity() {
        // Backup needs a registered router; otherwise a toast asks for registration and nothing
        // opens.
        if (!HomeCurrentDeviceUtils.isRouterRegister()) {
            ToastUtil.showShortToast(this, getResources().getString(R.string.home_register_router));
            return;
        }
        Intent backupIntent = new Intent();
        backupIntent.setClassName(getPackageName(), ModifyBackupNewActivity.class.getName());
        startActivity(backupIntent);
    }

    private void jumpQosSettingActivity() {
        // Either game flag sends the user to the game screens. The first-open preference defaults
        // to true when absent, so the splash screen is shown until that key is stored as false.
        if (isSupportGameV2 || isSupportWifiTribandGame) {
            if (SharedPreferencesUtil.getBooleanSharedPre(this,
                "first_open_game", true)) {
                startActivity(new Intent(this, GameSplashActivity.class));
            } else {
                startActivity(new Intent(this, GameMainActivity.class));
            }
        } else {
            startActivity(new Intent(this, QosSettingActivity.class));
        }
    }

    private void jumpToIpv6Setting() {
        // Blocked only when remote limiting is on and the connection is not local. With limiting
        // off, the screen opens even remotely.
        boolean ipv6Setting = App.isRemoteLimitEnabled();
        if (ipv6Setting && !(HomeDeviceManager.isbLocal())) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_examine_remote_note);
            return;
        }
        Intent networkIpv6Intent = new Intent(this, Ipv6SettingActivity.class);
        startActivity(networkIpv6Intent);
    }

    private void jumpToDoublePassSetting() {
        Intent doublePassIntent = new Intent(this, DoublePassActivity.class);
        startActivity(doublePassIntent);
    }

    private void jumpToNetWorkSingleSetting() {
        // Same remote-limit guard as the IPv6 screen: remote limiting on plus a non-local
        // connection shows a toast and stops.
        if (App.isRemoteLimitEnabled() && !HomeDeviceManager.isbLocal()) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_examine_remote_note);
            return;
        }
        Intent lanSettingIntent = new Intent(this, LanSettingActivity.class);
        startActivity(lanSettingIntent);
    }

    /**
     * Reads cached "device-info". The io capability comes from it first, then from the global
     * provider. The wlan capability falls back to the second capability only inside the model
     * branch. Without a cached DeviceInfoEntityModel both game flags stay false even when global
     * capability data exists, but the four io-based flags can still be set.
     */
    private void initCapacity() {
        BaseEntityModel deviceInfo = DeviceCacheUtils.getEntityModel("device-info");
        // A cache entry of any other type is treated as absent.
        DeviceInfoEntityModel model = deviceInfo instanceof DeviceInfoEntityModel
                ? (DeviceInfoEntityModel) deviceInfo : null;
        GlobalModuleSwitchIoEntityModel ioModel = null;
        if (model != null) {
            ioModel = model.getCapFromDevice();
            WlanModeCapResponseEntityModel wlanModel = model.getWlanModelFromDevice();
            if (wlanModel == null) {
                wlanModel = GlobalCapabilityProvider.getDeviceSecondCapability();
            }
            isSupportWifiTribandGame = wlanModel != null && wlanModel.getIsSupportWifiTriBandGame() == GAME_TYPE;
            isSupportGameV2 = wlanModel != null && wlanModel.getIsSupportGameV2() == GAME_TYPE;
        }
        if (ioModel == null) {
            ioModel = GlobalCapabilityProvider.getDeviceCapability();
        }
        if (ioModel != null) {
            isSupportDouble = ioModel.isSupportDoublePass();
            isSupportChildGrowthPlan = ioModel.isSupportChildThirdVersion();
            isSupportIpv6 = ioModel.isSupportIpv6();
            isSupportGuestWifiLimit = ioModel.isSupportGuestWifiLimit();
        }
    }

    private void setOnDeleteHistoryOnClickListener() {
        deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After deletion the reload finds an empty list and hides the history section.
                historyManager.deleteAllSearchHistory();
                setSearchHistoryData();
            }
        });
    }

    private void setOnHistoryOnClickListener() {
        searchHistoryAdapter.mItemListener = new SearchHistoryAdapter.SearchHistoryItemListener() {
            @Override
            public void onItemClick(String searchData) {
                // Setting the text triggers onTextChanged, so tapping a history term runs a
                // filtered search for it.
                searchEditText.setText(searchData);
            }
        };
    }

    private void setSearchHistoryData() {
        // A null list returns early and leaves both the layout visibility and the adapter's data
        // unchanged.
        List<String> searchDataList = historyManager.getAllSearchHistory();
        if (searchDataList == null) {
            return;
        }
        // The section is shown only when at least one term is stored.
        if (searchDataList.isEmpty()) {
            searchHistoryLayout.setVisibility(View.GONE);
        } else {
            searchHistoryLayout.setVisibility(View.VISIBLE);
        }
        searchHistoryAdapter.historyList = searchDataList;
        searchHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * 搜索结果布局响应
     *
     * @param hasResult 是否存在结果
     */
    public void setSearchLayout(boolean hasResult) {
        // true shows the result list and hides the no-result view; false does the opposite, so
        // exactly one of the two is visible.
        if (hasResult) {
            searchResultLayout.setVisibility(View.VISIBLE);
            searchNoResultLayout.setVisibility(View.GONE);
        } else {
            searchResultLayout.setVisibility(View.GONE);
            searchNoResultLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setBackOnClickListener() {
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the search screen without saving the current text.
                finish();
            }
        });
    }
}
