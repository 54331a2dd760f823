/*
 * Lets the user pick how plugins download over mobile data from a list of two rows, and stores the
 * pick. onCreate builds two pairs of strings, reads the stored index under
 * "mobile_download_plugin_type" with 1 as the fallback, binds the pairs to the ListView through
 * DownloadTypeAdapter and checks the stored row. Each click checks the row, writes its index back
 * under the same key, returns it in a result Intent and reports whether index "0" was chosen. A
 * configuration change reapplies the padding and checks the current row again.
 */
package com.huawei.smarthome.mine.plugin.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DownloadTypeAdapter;
import cafebabe.MineSettingsTracker;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * mine module mobile data plugin download setting activity
 *
 */
public class MobileDataDownloadSelectActivity extends BaseActivity {
    private HwAppBar appBar;
    /**
     * Each inner list is one row's pair of strings; the outer index is the value stored as the
     * setting.
     */
    private List<List<String>> downloadOptions = new ArrayList<>();
    private LinearLayout marginView;
    private DownloadTypeAdapter downloadAdapter;
    private ListView mListView;
    /**
     * Row shown as checked; shared with the click listener so a configuration change restores the
     * latest click.
     */
    private int mCurrentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        setContentView(R.layout.activity_change_language);
        // Strings for row 0.
        List<String> downloadTypeChoose = new ArrayList<>();
        downloadTypeChoose.add(BaseUtil2.getString(R.string.mobile_data_download_plugin_open));
        downloadTypeChoose.add(BaseUtil2.getString(R.string.mobile_data_using));
        // Strings for row 1.
        List<String> downloadTypeChoose2 = new ArrayList<>();
        downloadTypeChoose2.add(BaseUtil2.getString(R.string.mobile_data_download_reminder));
        downloadTypeChoose2.add(BaseUtil2.getString(R.string.mobile_data_install_before_ask));

        downloadOptions.add(downloadTypeChoose);
        downloadOptions.add(downloadTypeChoose2);
        // The storage key is shared with the click listener, which writes the chosen index back as
        // a string.
        String currentLanguageType = DataBaseApi.getInternalStorage("mobile_download_plugin_type");
        mCurrentIndex =
                CommonUtils3.parseIntOr(currentLanguageType, 1);
        marginView = findViewById(R.id.margin_view);
        appBar = findViewById(R.id.change_language_app_bar);
        appBar.setTitle(R.string.mobile_data_download_plugin);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        mListView = findViewById(R.id.language_list_view);
        downloadAdapter = new DownloadTypeAdapter();
        if (downloadOptions == null) {
            downloadAdapter.items = new ArrayList<>(5);
        } else {
            downloadAdapter.items = downloadOptions;
        }
        downloadAdapter.notifyDataSetChanged();
        mListView.setAdapter(downloadAdapter);
        downloadAdapter.notifyDataSetChanged();
        // refreshAdapter sets the adapter again, which clears checked states, so the row is
        // checked only after it.
        refreshAdapter();
        mListView.setItemChecked(mCurrentIndex, true);
        mListView.setOnItemClickListener(new ListItemClickListener(mListView));
        updateRootViewMargin(marginView, 0, 0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshAdapter();
        if (mListView != null) {
            mListView.setItemChecked(mCurrentIndex, true);
        }
    }

    /**
     * Reapplies the app bar padding and sets the list's current adapter again so its rows are
     * rebuilt.
     */
    private void refreshAdapter() {
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        if (mListView != null && downloadAdapter != null) {
            mListView.setAdapter(mListView.getAdapter());
        }
    }

    /**
     * Keeps its own reference to the list it updates.
     */
    final class ListItemClickListener implements AdapterView.OnItemClickListener {
        private ListView mListView;

        ListItemClickListener(ListView listView) {
            mListView = listView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mListView == null) {
                return;
            }
            mListView.setItemChecked(position, true);
            // Updates the outer field so onConfigurationChanged checks this row again.
            mCurrentIndex = position;
            String currentIndex = String.valueOf(mCurrentIndex);
            // Saved right away on every click; the screen stays open.
            DataBaseApi.setInternalStorage("mobile_download_plugin_type", currentIndex);
            Intent data = new Intent();
            // The result Intent carries the index under the same key as storage.
            data.putExtra("mobile_download_plugin_type", currentIndex);
            setResult(Activity.RESULT_CANCELED, data);
            // The flag is true only when the first row, index "0", was chosen.
            MineSettingsTracker.reportMobileDataChange("setting", "0".equals(currentIndex));
        }
    }
}
