/*
 * Lists either USSD activation commands or general USSD commands, depending on the
 * "currentActivity" extra, and returns the tapped row's position to the caller. initView builds
 * itemList from the "UssdModel" entity held in EntityCache. It then attaches a ListViewAdapter
 * that calls back into this activity's getCount, getItem, getItemId and getView to draw the rows.
 * Each row's ViewHolder keeps its position, which onItemClick sends back under the "index" extra
 * with RESULT_OK. None of the callbacks reads the what argument, so they all serve the same
 * itemList.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.List;

/**
 * USSD命令列表 Activity
 */
public class UssdActiveAndChargeActivity extends HiLinkBaseActivity implements ListViewAdapter.UiAdapterInterface,
    AdapterView.OnItemClickListener {
    private static final String TAG = "USSDActiveAndChargeActivity";

    private CustomTitle mTitle;

    /**
     * Row texts in display order; filled once in initView and read by every adapter callback.
     */
    private List<String> itemList;

    private ListView listView;

    private ListViewAdapter adapter;

    public UssdActiveAndChargeActivity() {
        itemList = new ArrayList<>(16);
    }

    @Override
    public void initView() {
        setContentView(R.layout.ussd_active_and_charge_layout);
        mTitle = findViewById(R.id.ussd_active_and_charge_title);
        // Without an intent or extras, no rows are built and no title label is set.
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            String currentActivity = bundle.getString("currentActivity");
            // Activation screen: only items whose subject is common_day or common_week produce
            // rows.
            if ("UssdActivity".equals(currentActivity)) {
                mTitle.setTitleLabel(getString(R.string.IDS_plugin_settings_ussd_activateService));
                itemList.clear();
                // instanceof is also false for a missing entry, so a null cache value is logged
                // here instead of being cast.
                if (!(EntityCache.getEntity("UssdModel") instanceof UssdEntityModel)) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"getActiveInitData() instanceof error"}));
                } else {
                    UssdEntityModel mUssdEntityModel = (UssdEntityModel) EntityCache.getEntity("UssdModel");
                    // Both labels are formatted once with the value 1, so every matching item
                    // shows the same fixed day or week text.
                    String common_day = String.format(getString(R.string.IDS_plugin_setting_ussd_common_day),
                        Integer.valueOf(1));
                    String common_week = String.format(getString(R.string.IDS_plugin_setting_ussd_common_week),
                        Integer.valueOf(1));
                    if (mUssdEntityModel != null) {
                        UssdEntityModel.InnerUssdEntityModel innerUssdEntityModel = mUssdEntityModel.getActivateModel();
                        if (innerUssdEntityModel != null) {
                            List<UssdEntityModel.UssdItemModel> mUssdItemModelList = innerUssdEntityModel.getItemModelList();
                            if (mUssdItemModelList != null && mUssdItemModelList.size() > 0) {
                                // An item matching neither subject adds no row, so a row's
                                // position need not equal the item's position in the model list.
                                for (UssdEntityModel.UssdItemModel ussdItemModel : mUssdItemModelList) {
                                    if (ussdItemModel != null && "common_day".equals(ussdItemModel.getSubject())) {
                                        itemList.add(common_day);
                                    }
                                    if (ussdItemModel != null && "common_week".equals(ussdItemModel.getSubject())) {
                                        itemList.add(common_week);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if ("UssdGeneralActivity".equals(currentActivity)) {
                // General screen: every non-null item adds its name as a row.
                mTitle.setTitleLabel(getString(R.string.IDS_plugin_settings_ussd_title_genaral_command));
                itemList.clear();
                if (!(EntityCache.getEntity("UssdModel") instanceof UssdEntityModel)) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"getGeneralInitData() instanceof error"}));
                } else {
                    UssdEntityModel mUssdEntityModel = (UssdEntityModel) EntityCache.getEntity("UssdModel");
                    if (mUssdEntityModel != null) {
                        UssdEntityModel.InnerUssdEntityModel innerUssdEntityModel = mUssdEntityModel.getGeneralModel();
                        if (innerUssdEntityModel != null) {
                            List<UssdEntityModel.UssdItemModel> mUssdItemModelList = innerUssdEntityModel.getItemModelList();
                            if (mUssdItemModelList != null && mUssdItemModelList.size() > 0) {
                                for (UssdEntityModel.UssdItemModel ussdItemModel : mUssdItemModelList) {
                                    if (ussdItemModel != null) {
                                        itemList.add(ussdItemModel.getName());
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Unknown caller: nothing is added and the list stays empty.
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"jumpActivity"}));
            }
        }
        listView = findViewById(R.id.ussd_activateInternalService_ListView);
        // The adapter is given this activity and draws rows through the callbacks below.
        adapter = new ListViewAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position comes from the tag set in getView, not the position argument; a row without
        // a holder returns nothing and stays open.
        if (view != null) {
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"--onItemClick"}));
            if (viewHolder != null) {
                Intent intent = new Intent();
                intent.putExtra("index", viewHolder.mIndex);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public int getCount(String what) {
        if (itemList == null) {
            return 0;
        }
        return itemList.size();
    }

    @Override
    public Object getItem(int index, String what) {
        // Out-of-range requests return null: with two rows, index 2 makes 2 < 3 true.
        if (itemList == null || itemList.size() < index + 1) {
            return null;
        }
        return itemList.get(index);
    }

    @Override
    public long getItemId(int index, String what) {
        if (itemList == null) {
            return 0;
        }
        // Row ids are just the positions.
        return index;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup parent, String what) {
        ViewHolder viewHolder = null;
        // Recycled rows reuse the holder stored as the view tag; new rows inflate the layout and
        // store a fresh one.
        if (convertView == null) {
            convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.ussd_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.itemText = convertView.findViewById(R.id.ussd_item_tx);
            viewHolder.divider = convertView.findViewById(R.id.line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An out-of-range index is logged, and the row keeps whatever text it showed before.
        if ((index >= 0) && (index < itemList.size())) {
            String item = itemList.get(index);
            viewHolder.itemText.setText(item);
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"index is out of bound"}));
        }
        // Stored even for out-of-range rows, since onItemClick reads it back.
        viewHolder.mIndex = index;

        // The divider is hidden only under the last row: with three rows, index 2 hides it and
        // indexes 0 and 1 show it, which also resets recycled views.
        if (index == itemList.size() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public void initComplete() {
    }

    /**
     * Per-row cache of the views looked up once in getView, plus the row position that onItemClick
     * returns.
     */
    static final class ViewHolder {
        TextView itemText;

        View divider;

        int mIndex;
    }
}
