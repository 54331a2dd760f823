/*
 * Builds the plugin catalog page: a banner image, a horizontal list of advertised plugins, and one
 * section per supported plugin type. showPluginTypes groups the plugins by class id into per-type
 * sections and records each section's list and adapter under the type name. updateDownloadState
 * later uses those maps to find a plugin by package and refresh its section. setAdvertisementData
 * sends type 1 adverts to the banner and type 2 adverts to the horizontal list. Both public
 * setters return without effect until onCreateView has set the views.
 */
package com.huawei.mw.plugin.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.IotHostManager2;

import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginTypeEntity;
import com.huawei.mw.plugin.app.R;
import com.huawei.mw.plugin.app.activity.PluginManagerActivity;
import com.huawei.mw.plugin.app.adapter.PluginAdvertisementViewAdapter;
import com.huawei.mw.plugin.app.adapter.PluginAllApplicationAdapter;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.util.PluginListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 插件界面fragment1
 *
 */
public class PluginAllApplicationFragment extends Fragment {
    private static final String TAG = PluginAllApplicationFragment.class.getSimpleName();
    public PluginManagerActivity.PluginActionListener listener;
    public LinearLayout nullLayout;
    /**
     * Keyed by type name; each list is the same object given to that type's adapter as mDataList,
     * so edits to its entries show after notifyDataSetChanged.
     */
    public Map<String, ArrayList<DataList>> typeDataLists = new HashMap<String, ArrayList<DataList>>(10);
    public Map<String, PluginAllApplicationAdapter> typeAdapterMap = new HashMap<String, PluginAllApplicationAdapter>(10);
    public ScrollView scrollView;
    private LinearLayout usedLayout;
    private ImageView firstAdImageView;
    private RecyclerView everybodyUseRecyclerView;
    private PluginAdvertisementViewAdapter advertisementAdapter;
    /**
     * Holds the type 2 adverts and is shared with advertisementAdapter; once it is non-empty,
     * setAdvertisementData ignores later calls.
     */
    private ArrayList<DataList> advertList = new ArrayList<DataList>(10);
    private LinearLayout typeLayout, applicationLayout;
    private ArrayList<PluginAllApplicationAdapter> typeAdapters = new ArrayList<PluginAllApplicationAdapter>(10);
    private Map<String, RelativeLayout> typeViews = new HashMap<String, RelativeLayout>(10);
    private LayoutInflater layoutInflater;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.plugin_all_application_layout, null);
        scrollView = view.findViewById(R.id.plugin_all_application_scrollview);
        usedLayout = view.findViewById(R.id.plugin_all_used_layout);
        nullLayout = view.findViewById(R.id.plugin_all_application_null);
        firstAdImageView = view.findViewById(R.id.plugin_first_ad_iamgeview);
        everybodyUseRecyclerView = view.findViewById(R.id.plugin_everybody_use_recycler);
        typeLayout = view.findViewById(R.id.plugin_type_layout);
        applicationLayout = view.findViewById(R.id.plugin_all_application_layout);
        advertisementAdapter = new PluginAdvertisementViewAdapter(advertList);
        // The listener reference is copied here, so it must be set before the view is created.
        advertisementAdapter.listener = this.listener;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        everybodyUseRecyclerView.setLayoutManager(linearLayoutManager);
        everybodyUseRecyclerView.setAdapter(advertisementAdapter);
        // Kept for showPluginTypes, which inflates one section layout per plugin type.
        layoutInflater = LayoutInflater.from(getContext());
        return view;
    }

    /**
     * 获取具有相应插件类型的插件并显示在相应的listview上
     */
    public final void showPluginTypes(ArrayList<SupportedPluginTypeEntity> supportedPluginTypeEntities, ArrayList<DataList> pluginDataLists) {
        // These views are null until onCreateView runs, so an earlier call does nothing.
        if (scrollView == null || nullLayout == null) {
            return;
        }
        if (supportedPluginTypeEntities == null || pluginDataLists == null) {
            nullLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            return;
        } else {
            scrollView.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
            // On MBB devices the banner falls back to the default image, and the used section
            // stays hidden while no type 2 adverts have been loaded.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[]{"set default image"}));
                firstAdImageView.setImageResource(R.drawable.ic_mbb_image_plugin_default);
                if (advertList != null) {
                    if (advertList.isEmpty()) {
                        usedLayout.setVisibility(View.GONE);
                    } else {
                        usedLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Sections are built only once; after that, later calls only switch visibility and ignore
        // the new data.
        if (typeLayout.getChildCount() != 0) {
            return;
        }
        applicationLayout.setVisibility(View.VISIBLE);
        for (SupportedPluginTypeEntity supportedPluginTypeEntity : supportedPluginTypeEntities) {
            if (supportedPluginTypeEntity != null) {
                ArrayList<DataList> dataLists = new ArrayList<DataList>(10);
                for (DataList dataList : pluginDataLists) {
                    // The numeric class id is turned into a string before comparing, e.g. class id
                    // 5 matches a type whose class id is "5"; plugins that match no type are not
                    // shown.
                    if (dataList != null && String.valueOf(dataList.getClassId()).equals(supportedPluginTypeEntity.getClassId())) {
                        dataLists.add(dataList);
                    }
                }
                // A type with no plugins gets no section and no map entries.
                if (dataLists.isEmpty()) {
                    continue;
                }
                RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.plugin_type_detial_layout, null);
                ((TextView) layout.findViewById(R.id.plugin_item_one_textview)).setText(supportedPluginTypeEntity.getName());
                PluginListView pluginListView = layout.findViewById(R.id.plugin_item_one_listView);
                PluginAllApplicationAdapter pluginAllApplicationAdapter = new PluginAllApplicationAdapter(getContext());
                pluginListView.setAdapter(pluginAllApplicationAdapter);
                pluginAllApplicationAdapter.listener = this.listener;

                TextView checkMore = layout.findViewById(R.id.plugin_one_check_more_textview);
                // The check-more link appears only above three plugins: four shows it, three hides
                // it.
                if (dataLists.size() > 3) {
                    checkMore.setVisibility(View.VISIBLE);
                } else {
                    checkMore.setVisibility(View.GONE);
                }
                pluginAllApplicationAdapter.mDataList = dataLists;
                pluginAllApplicationAdapter.notifyDataSetChanged();
                typeAdapters.add(pluginAllApplicationAdapter);
                checkMore.setOnClickListener(new PluginCheckMoreClickListener(this, pluginAllApplicationAdapter, checkMore, dataLists));
                // All three maps are keyed by type name, so two types with the same name keep only
                // the later one, though both sections are still added to typeLayout.
                typeDataLists.put(supportedPluginTypeEntity.getName(), dataLists);
                typeViews.put(supportedPluginTypeEntity.getName(), layout);
                typeAdapterMap.put(supportedPluginTypeEntity.getName(), pluginAllApplicationAdapter);
                typeLayout.addView(layout);
            }
        }
    }

    /**
     * 更新适配器 下载状态
     */
    public final void updateDownloadState(DataList dataList) {
        // Copies download and install status from dataList into every entry with a matching
        // package, at most one entry per type. Only one section is redrawn: the last matching type
        // in the HashMap's iteration order.
        if (dataList == null) {
            return;
        }
        String typeName = "";
        for (Map.Entry<String, ArrayList<DataList>> dataListEntry : typeDataLists.entrySet()) {
            if (dataListEntry == null) {
                continue;
            }
            ArrayList<DataList> dataLists = dataListEntry.getValue();
            if ((dataLists == null) || (dataLists.isEmpty())) {
                continue;
            }
            for (DataList entryData : dataLists) {
                if (entryData == null) {
                    continue;
                }
                if (!isSamePackage(entryData.getPackageName(), dataList.getPackageName())) {
                    continue;
                } else {
                    typeName = dataListEntry.getKey();
                    entryData.setDownLoading(dataList.getDownLoading());
                    entryData.setInstallStatus(dataList.getInstallStatus());
                    break;
                }
            }
        }
        // An empty name means no entry matched, so there is nothing to redraw.
        if ("".equalsIgnoreCase(typeName)) {
            return;
        }
        if (typeAdapterMap != null && typeAdapterMap.get(typeName) != null) {
            PluginAllApplicationAdapter adapter = typeAdapterMap.get(typeName);
            adapter.itemLimit = adapter.getCount();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A trailing ".v2" is removed from each name before comparing, e.g. "com.a.b.v2" and "com.a.b"
     * match. A null name never matches. The length check leaves a bare ".v2" as it is.
     */
    public static boolean isSamePackage(String fistPkg, String secondPkg) {
        if (fistPkg == null || secondPkg == null) {
            return false;
        }
        String keyItem = (secondPkg.length() > 3 && secondPkg.endsWith(".v2")) ? secondPkg.substring(0, secondPkg.length() - 3)
            : secondPkg;
        String infoItem = fistPkg.length() > 3 && fistPkg.endsWith(".v2") ? fistPkg.substring(0, fistPkg.length() - 3) : fistPkg;
        return TextUtils.equals(keyItem, infoItem);
    }

    /**
     * 设置并显示广告数据
     */
    public final void setAdvertisementData(ArrayList<DataList> advertisementDataList) {
        if (scrollView == null || nullLayout == null) {
            return;
        }
        // An empty advert list shows the empty page and hides the scroll view.
        if (advertisementDataList.isEmpty()) {
            nullLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            return;
        }
        // A non-empty advertList means adverts were already loaded; this keeps repeat calls from
        // adding duplicates.
        if (advertList == null || !advertList.isEmpty()) {
            return;
        }
        if (scrollView == null || nullLayout == null) {
            return;
        }
        scrollView.setVisibility(View.VISIBLE);
        nullLayout.setVisibility(View.GONE);
        for (DataList data : advertisementDataList) {
            if (data == null) {
                continue;
            }
            if (data.getAdvertType() == 1) {
                // A non-empty relative icon path is joined to the cloud root path; otherwise the
                // absolute advertIcon is used.
                String imageUrl = !TextUtils.isEmpty(data.getAdvertRelativeIcon())
                    ? IotHostManager2.getInstance().getCloudUrlRootPath() + data.getAdvertRelativeIcon()
                    : data.getAdvertIcon();
                // If there are several type 1 adverts, each one restarts the banner load and
                // replaces its click listener, so the last one wins.
                LoadIconThreads loadIconThreads = LoadIconThreads.getInstance(true);
                int defaultImage;
                // The placeholder shown while the image loads depends on the device type.
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    FileLogger.logInfo(TAG, "set mbb default image");
                    defaultImage = R.drawable.ic_mbb_image_plugin_default;
                } else {
                    FileLogger.logInfo(TAG, "set home default image");
                    defaultImage = R.drawable.ic_plugin_big_loading;
                }
                loadIconThreads.startLoadUrl(imageUrl, firstAdImageView, true, defaultImage);
                firstAdImageView.setOnClickListener(new PluginFirstAdClickListener(this, data));
            } else if (data.getAdvertType() == 2) {
                advertList.add(data);
            } else {
                FileLogger.logInfo(TAG, "setAdvertisementData other");
            }
        }
        // The adapter gets the same advertList object it was created with, and the redraw shows
        // the type 2 adverts just added.
        advertisementAdapter.dataList = advertList;
        advertisementAdapter.notifyDataSetChanged();
    }
}
