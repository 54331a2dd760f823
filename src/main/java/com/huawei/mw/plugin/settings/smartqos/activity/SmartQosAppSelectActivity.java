/*
 * Lets the user pick which apps receive smart acceleration, working on one list of selected app
 * IDs, selectedAppIds. initComplete loads the saved IDs from the router into both selectedAppIds
 * and the snapshot initialSelectedAppIds. Every edit path (tab fragment callbacks, checks in the
 * search list, deletes from the horizontal strip) changes selectedAppIds, then calls
 * updateFragmentSelection, refreshSelectedList and updateAppStatus to push the list into the
 * current tab, the strip and the search adapter. Back compares the list with the snapshot to
 * decide whether to prompt, and save sends it to the router. A separate dialog posts feedback
 * naming an app that isn't listed.
 */
package com.huawei.mw.plugin.settings.smartqos.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DataCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.SmartQosAppHelper;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hilinkcomp.common.lib.utils.CommonCallback;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.smartqos.SmartQosSceneInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildFeedbackAppBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAppFeedbackInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneAllInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneInfoModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.adapter.HorizontalRecyclerSnapHelper;
import com.huawei.mw.plugin.settings.smartqos.adapter.SmartQosAppManageAdapter;
import com.huawei.mw.plugin.settings.smartqos.adapter.SmartQosAppSelectRecyclerAdapter;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosSceneDetailRecyclerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 智能加速App选择界面
 *
 */
public class SmartQosAppSelectActivity extends HiLinkBaseActivity implements SmartQosAppListFragment.FragmentInteraction,
    SmartQosAppManageAdapter.OnAppCheckListener
{
    /**
     * Tag passed with every FileLogger entry written here.
     */
    static final String TAG = SmartQosAppSelectActivity.class.getSimpleName();

    /**
     * 分类fragment列表
     */
    List<Fragment> fragments = new ArrayList<Fragment>(10);

    /**
     * tab名称
     */
    List<String> tabTitles = new ArrayList<String>(10);

    /**
     * TabLayout
     */
    private TabLayout tabLayout;

    /**
     * ViewPager
     */
    ViewPager viewPager;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 无数据提示
     */
    private TextView notFindRecordText;

    /**
     * 无数据显示布局
     */
    public RelativeLayout notFindRecordLayout;

    /**
     * 分类列表显示布局
     */
    public LinearLayout tabLayoutContainer;

    /**
     * 搜索输入框
     */
    EditText searchEditText;

    /**
     * Clear button for the search box; filterApps shows it only while the search text is
     * non-empty.
     */
    private ImageView deleteImageView;

    /**
     * 搜索结果列表
     */
    public RecyclerView searchedItemRecyclerView;

    /**
     * 当前选择的App
     */
    ArrayList<String> selectedAppIds = new ArrayList<String>(10);

    /**
     * 初始的App ID
     */
    ArrayList<String> initialSelectedAppIds = new ArrayList<String>(10);

    /**
     * Placeholder shown instead of the count text and strip while nothing is selected.
     */
    private TextView noItemText;

    private TextView itemCountText;

    private RecyclerView selectRecyclerView;

    private SmartQosAppSelectRecyclerAdapter selectRecyclerAdapter;

    /**
     * Rebuilt from selectedAppIds on each refresh with exactly one entry per ID, so entry i always
     * describes selectedAppIds.get(i).
     */
    private List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> appRecordInfos
        = new ArrayList<SmartQosSceneDetailRecyclerItem.AppRecordInfo>(10);

    private SmartQosAppManageAdapter appManageAdapter;

    private DataCache dataCache = new DataCache();

    /**
     * All apps from the seven categories, concatenated in tab order; updateAppStatus rewrites each
     * entry's status flag from the selection.
     */
    private List<ChildSoftwareEntity> allApps = new ArrayList<ChildSoftwareEntity>(10);

    /**
     * Kept in a field so onConfigurationChanged can re-adjust the last feedback dialog built;
     * stays null until the first feedback click.
     */
    private Dialog feedbackDialog;

    /**
     * ID-to-entity lookup used to give each selected ID a name and icon; replaced with the
     * helper's map in initView.
     */
    private HashMap<String, ChildSoftwareEntity> appIdToEntityMap
        = new HashMap<String, ChildSoftwareEntity>(10);

    /**
     * Binds views, sets up the tabs, the selected-app strip and the search list; the selection is
     * still empty here and is filled later by the request in initComplete.
     */
    @Override
    public void initView() {
        context = this;
        setContentView(R.layout.smart_qos_app_select_layout);

        tabLayout = findViewById(R.id.smart_qos_app_select_tab_layout);
        viewPager = findViewById(R.id.smart_qos_app_select_viewPager);
        notFindRecordText = findViewById(R.id.smart_qos_app_select_not_find_record_tv);
        notFindRecordLayout = findViewById(R.id.smart_qos_app_select_not_find_record_layout);
        tabLayoutContainer = findViewById(R.id.smart_qos_app_select_tab_layout_container);
        searchEditText = findViewById(R.id.smart_qos_app_select_search_text);
        deleteImageView = findViewById(R.id.smart_qos_app_select_search_delete);
        searchedItemRecyclerView = findViewById(R.id.smart_qos_app_select_searched_item_recycle_view);
        noItemText = findViewById(R.id.smart_qos_app_select_no_item_text);
        selectRecyclerView = findViewById(R.id.smart_qos_app_select_recyclerView);
        itemCountText = findViewById(R.id.smart_qos_app_select_item_count_text);

        // Highlights the feedback keyword inside the description; the whole text view opens the
        // feedback dialog, not only the highlighted part.
        notFindRecordText.setText(SmartQosAppHelper.highlightText(
                getString(R.string.home_app_feedback_describe),
                getString(R.string.home_app_feedback_key),
                ContextCompat.getColor(context, R.color.home_color_007dff)
        ));
        notFindRecordText.setOnClickListener(view -> onFeedbackClick());

        // Starts the count text at zero; it stays hidden until at least one app is selected.
        itemCountText.setText(SmartQosAppHelper.highlightText(
                getString(R.string.IDS_plugin_smart_qos_app_select_app_count_text),
                getAppCountText(0),
                ContextCompat.getColor(context, R.color.router_text_100alpha_90alpha)
        ));

        notFindRecordLayout.setVisibility(View.GONE);
        tabLayoutContainer.setVisibility(View.VISIBLE);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setSingleLine(true);
        noItemText.setVisibility(View.VISIBLE);
        itemCountText.setVisibility(View.GONE);
        selectRecyclerView.setVisibility(View.GONE);

        // The map must be filled before buildAppRecordInfos runs, or every ID would show as
        // unknown.
        appIdToEntityMap = SmartQosAppHelper.getAppEntityMap(this);

        // selectedAppIds is still empty at this point, so the strip starts with no items.
        appRecordInfos = buildAppRecordInfos(selectedAppIds);
        selectRecyclerAdapter = new SmartQosAppSelectRecyclerAdapter(appRecordInfos);
        selectRecyclerView.setAdapter(selectRecyclerAdapter);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectRecyclerView.setLayoutManager(layoutManager);

        HorizontalRecyclerSnapHelper horizontalRecyclerSnapHelper = new HorizontalRecyclerSnapHelper();
        horizontalRecyclerSnapHelper.attachToRecyclerView(selectRecyclerView);
        // Removes by position, which is valid because the strip entries map one-to-one onto
        // selectedAppIds; e.g. with ["12","30","7"], deleting position 1 removes "30". The bounds
        // check ignores stale positions. filterApps runs last because updateAppStatus resets the
        // search adapter to the full list with an empty key.
        selectRecyclerAdapter.deleteListener = position -> {
            if (position < selectedAppIds.size() && position >= 0) {
                selectedAppIds.remove(position);
                updateAppStatus();
                refreshSelectedList(false);
                updateFragmentSelection(viewPager.getCurrentItem());
                filterApps(searchEditText.getText().toString());
            }
        };

        // Seven fragments matching the seven titles below and the seven category lists added to
        // allApps (video, live, news, social, work, course/study, shopping).
        fragments.add(new SmartQosAppListFragment());
        fragments.add(new SmartQosAppListFragment());
        fragments.add(new SmartQosAppListFragment());
        fragments.add(new SmartQosAppListFragment());
        fragments.add(new SmartQosAppListFragment());
        fragments.add(new SmartQosAppListFragment());
        fragments.add(new SmartQosAppListFragment());

        tabTitles.add(getString(R.string.IDS_plugin_smart_qos_app_select_type_video));
        tabTitles.add(getString(R.string.IDS_plugin_smart_qos_app_select_type_live));
        tabTitles.add(getString(R.string.IDS_plugin_smart_qos_app_select_type_news));
        tabTitles.add(getString(R.string.IDS_plugin_smart_qos_app_select_type_social));
        tabTitles.add(getString(R.string.IDS_plugin_smart_qos_app_select_type_work));
        tabTitles.add(getString(R.string.IDS_plugin_smart_qos_app_select_type_course));
        tabTitles.add(getString(R.string.IDS_plugin_smart_qos_app_select_type_shopping));

        androidx.fragment.app.FragmentStatePagerAdapter pagerAdapter
                = new androidx.fragment.app.FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = SmartQosAppHelper.getItemAt(fragments, position);
                if (fragment != null) {
                    // Each fragment receives its tab index under the key "position".
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    fragment.setArguments(bundle);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Reports zero pages if the fragment list is null.
                return fragments == null ? 0 : fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                String title = SmartQosAppHelper.getItemAt(tabTitles, position);
                if (!TextUtils.isEmpty(title)) {
                    return title;
                }
                // Falls back to the default title when no non-empty title exists for this index.
                return super.getPageTitle(position);
            }
        };

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
        androidx.viewpager.widget.ViewPager.OnPageChangeListener pageChangeListener
                = new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing now
            }

            @Override
            public void onPageSelected(int position) {
                // Pushes the current selection into the newly shown tab so its check marks match.
                updateFragmentSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing now
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Keeps up to five pages on each side of the current one alive; with seven tabs, page 0
        // keeps pages 1 to 5 created.
        viewPager.setOffscreenPageLimit(5);

        // Same category order as the tabs; this combined list backs the search results.
        allApps.addAll(SmartQosAppHelper.getVideoAppList(context));
        allApps.addAll(SmartQosAppHelper.getLiveAppList(context));
        allApps.addAll(SmartQosAppHelper.getNewsAppList(context));
        allApps.addAll(SmartQosAppHelper.getSocialAppList(context));
        allApps.addAll(SmartQosAppHelper.getWorkAppList(context));
        allApps.addAll(SmartQosAppHelper.getStudyAppList(context));
        allApps.addAll(SmartQosAppHelper.getShoppingAppList(context));

        LinearLayoutManager layoutManager1
                = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter holds the allApps reference itself, so status changes made by
        // updateAppStatus show after notifyDataSetChanged; checks come back through
        // onItemCheckChanged and onGroupCheckChanged.
        appManageAdapter = new SmartQosAppManageAdapter(SmartQosAppSelectActivity.this, allApps);
        appManageAdapter.checkListener = this;
        searchedItemRecyclerView.setLayoutManager(layoutManager1);
        searchedItemRecyclerView.setAdapter(appManageAdapter);
    }

    /**
     * Produces one strip entry per ID in the same order. An ID missing from the map gets the
     * unknown-app name and a generic icon. Every ID must be a decimal integer string, since
     * Integer.parseInt throws NumberFormatException otherwise.
     */
    private List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> buildAppRecordInfos(ArrayList<String> selectedAppIds) {
        List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> appInfos = new ArrayList<>();
        for (int i = 0; i < selectedAppIds.size(); i++) {
            SmartQosSceneDetailRecyclerItem.AppRecordInfo appInfo = new SmartQosSceneDetailRecyclerItem.AppRecordInfo();
            ChildSoftwareEntity entity = appIdToEntityMap.get(String.valueOf(selectedAppIds.get(i)));
            if (entity != null) {
                appInfo.setAppName(entity.getName());
                appInfo.setImageId(entity.getImage());
            } else {
                // 未知类型
                appInfo.setAppName(getString(R.string.IDS_common_unknown));
                appInfo.setImageId(R.drawable.online_course_icon_common);
            }
            appInfo.setScId(Integer.parseInt(selectedAppIds.get(i)));
            appInfos.add(appInfo);
        }
        return appInfos;
    }

    /**
     * Clamps zero or negative counts to "0"; e.g. -1 gives "0" and 3 gives "3" in the formatted
     * string.
     */
    private String getAppCountText(int count) {
        if (count <= 0) {
            return getString(R.string.IDS_plugin_smart_qos_app_select_app_count_small_text,
                    "0");
        } else {
            return getString(R.string.IDS_plugin_smart_qos_app_select_app_count_small_text,
                    String.valueOf(count));
        }
    }

    /**
     * Copies the selection into the fragment at currentItem, loads that fragment's app list if it
     * has none yet, then refreshes its check states.
     */
    void updateFragmentSelection(int currentItem) {
        if (selectedAppIds == null) {
            selectedAppIds = new ArrayList<>();
        }
        // getChildCount counts page views currently attached, not adapter pages; setCurrentItem
        // only runs when the index is below that count.
        if (currentItem < viewPager.getChildCount()) {
            viewPager.setCurrentItem(currentItem);
        }
        Fragment tmpFragment = SmartQosAppHelper.getItemAt(fragments, currentItem);
        if (tmpFragment instanceof SmartQosAppListFragment) {
            SmartQosAppListFragment smartQosAppListFragment = (SmartQosAppListFragment) tmpFragment;
            // The fragment gets its own copy of the IDs rather than this list itself, so its edits
            // reach the activity only through onSelectionChanged or onAllSelectionChanged.
            if (smartQosAppListFragment.selectedIds == null) {
                smartQosAppListFragment.selectedIds = new ArrayList<>(10);
            } else {
                smartQosAppListFragment.selectedIds.clear();
            }
            if (selectedAppIds != null) {
                smartQosAppListFragment.selectedIds.addAll(selectedAppIds);
            }
            // 列表尚未加载时先加载
            if (smartQosAppListFragment.appList == null || smartQosAppListFragment.appList.isEmpty()) {
                smartQosAppListFragment.loadAppList();
            }
            smartQosAppListFragment.refreshAppStatus();
        }
    }

    /**
     * Rewrites the count text with the number highlighted in the same colour used in initView.
     */
    private void updateAppCountText(int count) {
        itemCountText.setText(SmartQosAppHelper.highlightText(
                getString(R.string.IDS_plugin_smart_qos_app_select_app_count_text),
                getAppCountText(count),
                ContextCompat.getColor(context, R.color.router_text_100alpha_90alpha))
        );
    }

    /**
     * Wires the search box and its clear button, then asks the router for the saved selection
     * behind a loading dialog.
     */
    @Override
    public void initComplete() {
        setCancelable(false);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-filters on every keystroke, including when the text becomes empty, which
                // restores the tab view.
                filterApps(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        searchEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (view != null) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonLibUtils.showSoftKeyBoard(searchEditText, false);
                }
            }
            // Returning false leaves the default editor-action handling in place after hiding the
            // keyboard.
            return false;
        });
        deleteImageView.setOnClickListener(v -> {
            searchEditText.setText("");
        });
        setCancelable(false);
        // Each path through the callback below dismisses this dialog.
        showLoadingDialog(false);
        EntityResponseCallback responseCallback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof SmartQosSceneAllInfoModel) {
                    FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs(new Object[]{"getSceneAccelerateSelectedAppInfo success"}));
                    SmartQosSceneAllInfoModel sceneAllInfoModel
                            = (SmartQosSceneAllInfoModel) responseModel;
                    List<String> selectedIdList = sceneAllInfoModel.getSelectedAppIdList();
                    // A null list leaves both selection lists empty, so a later back press shows
                    // no save prompt.
                    if (selectedIdList == null) {
                        FileLogger.writeLog(4, TAG,
                                FileLogger.joinArgs(new Object[]{"selectedIdList is null"}));
                        dismissLoadingDialog();
                        return;
                    }
                    // Fills the working list and the snapshot from the same response, so back
                    // finds no change until the user edits; refreshSelectedList(true) scrolls the
                    // strip to the last item.
                    selectedAppIds.clear();
                    initialSelectedAppIds.clear();
                    initialSelectedAppIds.addAll(selectedIdList);
                    selectedAppIds.addAll(selectedIdList);
                    updateFragmentSelection(viewPager.getCurrentItem());
                    refreshSelectedList(true);
                    updateAppStatus();
                } else {
                    FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs(new Object[]{"getSceneAccelerateSelectedAppInfo fail"}));
                }
                dismissLoadingDialog();
            }
        };
        Entity.getInstance().sendRequest(new SmartQosSceneInfoBuilder(SmartQosSceneInfoBuilder.ActionType.SC_ID_LIST),
                responseCallback);
    }

    /**
     * An empty key leaves search mode: it hides the results and the not-found layout, shows the
     * tabs and resets the adapter to all apps. A non-empty key goes to the adapter's Filter, which
     * runs asynchronously, and shows the clear button.
     */
    void filterApps(String filterKey) {
        if (TextUtils.isEmpty(filterKey)) {
            searchedItemRecyclerView.setVisibility(View.GONE);
            notFindRecordLayout.setVisibility(View.GONE);
            tabLayoutContainer.setVisibility(View.VISIBLE);
            appManageAdapter.searchKey = "";
            appManageAdapter.appList = allApps;
            appManageAdapter.notifyDataSetChanged();
            deleteImageView.setVisibility(View.GONE);
            return;
        }
        appManageAdapter.getFilter().filter(filterKey);
        deleteImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackClick(View view) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"onBackClick"}));
        onBackPressed();
    }

    /**
     * Re-fits the last feedback dialog after a rotation or screen-size change.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        BigScreenUtil.adjustBigScreenDialog(feedbackDialog, this);
    }

    @Override
    public void onBackPressed() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"onBackPressed"}));
        // While a search is active, back only clears it and hides the keyboard; a second press
        // handles leaving.
        if (!TextUtils.isEmpty(searchEditText.getText())) {
            searchEditText.setText("");
            CommonLibUtils.showSoftKeyBoard(searchEditText, false);
            return;
        }
        // Compares as sets by membership: initial ["1","2"] vs selected ["2","1"] counts as
        // unchanged, ["1","2"] vs ["1","3"] as changed, and any size difference as changed.
        boolean isChange = false;
        if (initialSelectedAppIds != null && selectedAppIds != null) {
            if (initialSelectedAppIds.size() != selectedAppIds.size()) {
                isChange = true;
            } else {
                for (String appId : initialSelectedAppIds) {
                    if (!selectedAppIds.contains(appId)) {
                        isChange = true;
                        break;
                    }
                }
            }
        }
        if (isChange) {
            // With unsaved edits, the save dialog is shown and its callback finishes the activity.
            showSaveDialogWhenExit(new CommonCallback() {
                @Override
                public void onResponse() {
                    SmartQosAppSelectActivity.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends the whole selection with action "scIdList"; errorCode 0 shows a success toast and
     * finishes, any other result or a null response shows a failure toast and stays here.
     */
    public void onSaveClick(View view) {
        showLoadingDialog(false);
        SmartQosSceneInfoModel sceneInfoModel = new SmartQosSceneInfoModel();
        sceneInfoModel.setAction("scIdList");
        sceneInfoModel.setSelectedScIdList(selectedAppIds);
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[]{"selectAppIds size=",
                        selectedAppIds != null ? selectedAppIds.size() : 0}));
        EntityResponseCallback responseCallback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                dismissLoadingDialog();
                if (responseModel != null && responseModel.errorCode == 0) {
                    ToastUtil.showShortToast(context, getString(R.string.edit_double_save_success));
                    finish();
                } else {
                    ToastUtil.showShortToast(context, getString(R.string.edit_double_save_failed));
                }
            }
        };
        Entity.getInstance().sendRequestDirect(new SmartQosSceneInfoBuilder(sceneInfoModel),
                responseCallback);
    }

    /**
     * Rebuilds the strip from selectedAppIds and toggles the empty placeholder against the count
     * and strip. isScroll scrolls to the last entry so a newly added app is visible; the delete
     * path passes false to keep the current scroll position.
     */
    void refreshSelectedList(boolean isScroll) {
        appRecordInfos = buildAppRecordInfos(selectedAppIds);
        selectRecyclerAdapter.dataList = appRecordInfos;
        selectRecyclerAdapter.notifyDataSetChanged();
        if (!appRecordInfos.isEmpty()) {
            noItemText.setVisibility(View.GONE);
            itemCountText.setVisibility(View.VISIBLE);
            selectRecyclerView.setVisibility(View.VISIBLE);
            updateAppCountText(appRecordInfos.size());
        } else {
            noItemText.setVisibility(View.VISIBLE);
            itemCountText.setVisibility(View.GONE);
            selectRecyclerView.setVisibility(View.GONE);
            updateAppCountText(0);
        }
        if (isScroll && appRecordInfos.size() > 0) {
            selectRecyclerView.scrollToPosition(appRecordInfos.size() - 1);
        }
    }

    /**
     * Every finish, whether after save success, the exit dialog or back, returns result code 1
     * with "appSelectManager" true only if at least one app is selected.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        if(selectedAppIds!= null && !selectedAppIds.isEmpty()) {
            intent.putExtra("appSelectManager", true);
        } else {
            intent.putExtra("appSelectManager", false);
        }
        setResult(1, intent);
        super.finish();
    }

    /**
     * A tab fragment reports its full selection, which replaces the working list and is pushed
     * back out to every view.
     */
    @Override
    public void onSelectionChanged(ArrayList<String> list) {
        if (list != null) {
            if (selectedAppIds == null) {
                selectedAppIds = new ArrayList<>();
            }
            selectedAppIds.clear();
            selectedAppIds.addAll(list);
            updateFragmentSelection(viewPager.getCurrentItem());
            refreshSelectedList(true);
            updateAppStatus();
        }
    }

    /**
     * Handled the same way as onSelectionChanged: the reported list replaces the selection.
     */
    @Override
    public void onAllSelectionChanged(ArrayList<String> list) {
        if (list != null) {
            if (selectedAppIds == null) {
                selectedAppIds = new ArrayList<>();
            }
            selectedAppIds.clear();
            selectedAppIds.addAll(list);
            updateFragmentSelection(viewPager.getCurrentItem());
            refreshSelectedList(true);
            updateAppStatus();
        }
    }

    /**
     * Sets status 1 on selected apps and 0 on the rest, then resets the search adapter to all apps
     * with no key; callers re-run filterApps afterwards to bring back any active search results.
     */
    void updateAppStatus() {
        for (ChildSoftwareEntity app : allApps) {
            if (app != null) {
                if (selectedAppIds.contains(app.getId())) {
                    app.setStatus(1);
                } else {
                    app.setStatus(0);
                }
            }
        }
        appManageAdapter.appList = allApps;
        appManageAdapter.searchKey = "";
        appManageAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the ID only if absent, so the list holds no duplicates from this path; remove(Object)
     * drops the matching String. The current search is re-applied at the end.
     */
    @Override
    public void onItemCheckChanged(String id, boolean isCheck) {
        if (selectedAppIds == null) {
            selectedAppIds = new ArrayList<>();
        }
        if (isCheck) {
            if (!selectedAppIds.contains(id)) {
                selectedAppIds.add(id);
            }
        } else {
            if (selectedAppIds.contains(id)) {
                selectedAppIds.remove(id);
            }
        }
        updateFragmentSelection(viewPager.getCurrentItem());
        refreshSelectedList(true);
        updateAppStatus();
        filterApps(searchEditText.getText().toString());
    }

    /**
     * Same add/remove rule as onItemCheckChanged, except that an empty ID is ignored.
     */
    @Override
    public void onGroupCheckChanged(String id, boolean isCheck) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (isCheck) {
            if (!selectedAppIds.contains(id)) {
                selectedAppIds.add(id);
            }
        } else {
            if (selectedAppIds.contains(id)) {
                selectedAppIds.remove(id);
            }
        }
        updateFragmentSelection(viewPager.getCurrentItem());
        refreshSelectedList(true);
        updateAppStatus();
        filterApps(searchEditText.getText().toString());
    }

    /**
     * Builds a new dialog on every click and stores it in feedbackDialog for
     * onConfigurationChanged.
     */
    @Override
    public void onFeedbackClick() {
        feedbackDialog = new Dialog(this, R.style.Custom_Dialog_Style);
        View popupView = LayoutInflater.from(this).inflate(R.layout.smart_qos_feedback_dialog_layout, null);
        TextView titleEt = popupView.findViewById(R.id.tv_dialog_common_ui_name_title);
        titleEt.setText(getString(R.string.home_app_feedback_key));

        EditText nameEt = popupView.findViewById(R.id.et_common_ui_name_edittext);
        nameEt.setHint(getString(R.string.home_app_feedback_name_hit));
        // The app name is limited to 32 characters.
        nameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});

        feedbackDialog.addContentView(popupView,
                new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT));
        feedbackDialog.setContentView(popupView);
        feedbackDialog.setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(feedbackDialog.getWindow(), SmartQosAppSelectActivity.this);
        // The lambdas capture this local, so they dismiss the dialog they belong to even if a
        // later click replaces feedbackDialog.
        Dialog dialog = feedbackDialog;
        EditText editText = popupView.findViewById(R.id.et_common_ui_name_edittext);
        popupView.findViewById(R.id.tv_common_ui_name_ok_btn).setOnClickListener(v -> {
            if (v != null) {
                CommonLibUtils.showSoftKeyBoard(v, false);
            }
            String name = editText.getText().toString().trim();
            // Whitespace-only input counts as empty: the box is cleared and the hint is shown as a
            // toast.
            if (TextUtils.isEmpty(name)) {
                editText.setText("");
                ToastUtil.showShortToast(SmartQosAppSelectActivity.this, R.string.home_app_feedback_name_hit);
            } else {
                setCancelable(false);
                showLoadingDialog(false);
                ChildAppFeedbackInfoEntity feedbackEntity = new ChildAppFeedbackInfoEntity();
                feedbackEntity.setName(name);
                // The entered name is sent as both the name and the device field.
                feedbackEntity.setDevice(name);
                Entity entity = Entity.getInstance();
                EntityResponseCallback responseCallback = new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel responseModel) {
                        dismissLoadingDialog();
                        if (responseModel != null && responseModel.errorCode == 0) {
                            ToastUtil.showShortToast(SmartQosAppSelectActivity.this, R.string.IDS_common_success);
                        } else {
                            ToastUtil.showShortToast(SmartQosAppSelectActivity.this, R.string.IDS_common_failed);
                        }
                    }
                };
                // The builder is stored on the shared Entity instance before sending.
                entity.currentBuilder = new ChildFeedbackAppBuilder(feedbackEntity);
                entity.sendRequestDirect(entity.currentBuilder, responseCallback);
                // Closes the dialog as soon as the request is sent; the result appears later only
                // as a toast.
                dialog.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_url_dialog_common_cancel).setOnClickListener(v -> {
            if (v != null) {
                CommonLibUtils.showSoftKeyBoard(v, false);
            }
            dialog.dismiss();
        });
        // The clear icon empties the name input without closing the dialog.
        popupView.findViewById(R.id.iv_clear_url).setOnClickListener(v -> editText.setText(""));
        feedbackDialog.show();
    }
}
