/*
 * Shows a checkable list of language names and applies the one the user taps. onCreate loads the
 * names, builds a LanguageListAdapter and checks the row passed in as "language_index".
 * LanguageItemClickListener handles a tap: it saves the choice, applies it, sends it to the cloud
 * in the background, then reopens MainActivity and closes this screen. Row 0 means "follow the
 * system language"; when CustCommUtil reports the system language unsupported, that row is refused
 * and the previous check is restored. onConfigurationChanged re-pads the views and re-checks
 * selectedIndex.
 */
package com.huawei.smarthome.mine.language.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceListUtils;
import cafebabe.UpdateLanguageTypeTask;
import cafebabe.CloudManager;
import cafebabe.CloudRequester;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.ResponseHelper;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.ThreadUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.language.adapter.LanguageListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 语言切换的Activity
 *
 */
public class ChangeLanguageActivity extends BaseActivity {
    static final String TAG = ChangeLanguageActivity.class.getSimpleName();

    /**
     * Static, so it is shared by every instance; it holds the language code chosen by the most
     * recent accepted tap.
     */
    private static String selectedLanguage;
    private List<String> languages;

    private ListView mListView;
    private LanguageListAdapter adapter;
    /**
     * Row checked on open and restored after a refused tap; it stays 0 (the system-language row)
     * when there are no extras or no "language_index" key.
     */
    private int selectedIndex;
    private Context mContext;
    private HwAppBar appBar;
    private Bundle intentExtras = null;
    private LinearLayout marginView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        setContentView(R.layout.activity_change_language);

        // 获取avaliable language list
        languages = Arrays.asList(mContext.getResources().getStringArray(R.array.language_items_new));

        Intent intent = getIntent();
        if (intent != null) {
            intentExtras = intent.getExtras();
        }
        if (intentExtras != null) {
            // The default 0 selects the system-language row.
            selectedIndex = intentExtras.getInt("language_index", 0);
        }
        appBar = findViewById(R.id.change_language_app_bar);
        marginView = findViewById(R.id.margin_view);
        appBar.setTitle(R.string.language_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });

        // 获取语言列表
        mListView = (ListView) findViewById(R.id.language_list_view);
        // The language type makes the adapter dim row 0 whenever the system language is
        // unsupported.
        adapter = new LanguageListAdapter(LanguageListAdapter.ADAPTER_TYPE.ADAPTER_TYPE_LANGUAGE);
        if (languages == null) {
            adapter.items = new ArrayList<String>(100);
        } else {
            adapter.items = languages;
        }
        adapter.notifyDataSetChanged();

        // Applies default padding to the app bar; the list is not attached yet, so re-setting the
        // adapter has no effect on this first call.
        refreshAdapter();
        mListView.setAdapter(adapter);
        // 默认选中当前语言
        mListView.setItemChecked(selectedIndex, true);

        // The listener gets the list view so it can change which row is checked.
        mListView.setOnItemClickListener(new LanguageItemClickListener(mListView));
        updateRootViewMargin(marginView, 0, 0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-pads the views and rebinds the rows, then re-checks selectedIndex so the highlight
        // still matches the saved choice.
        refreshAdapter();
        mListView.setItemChecked(selectedIndex, true);
    }

    private void refreshAdapter() {
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        if (mListView != null && adapter != null) {
            // Setting the same adapter again makes the ListView rebuild its rows, which runs
            // getView's padding and dimming again.
            mListView.setAdapter(mListView.getAdapter());
        }
    }

    /**
     * Maps a tapped row to a language code, saves it and applies it; rows map one-to-one to
     * LanguageUtils.SUPPORTED_LANGUAGES indexes.
     */
    final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
        private ListView mListView;

        LanguageItemClickListener(ListView listView) {
            mListView = listView;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mListView == null) {
                Logger.printLog(true, TAG, "list is null.");
                return;
            }
            if (!CustCommUtil.isSystemLanguageSupported()) {
                // Tapping row 0 while the system language is unsupported only shows a hint and
                // moves the check back to selectedIndex; nothing is saved.
                if (position == 0) {
                    Object[] logParts = {"can not change language to default."};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.info(TAG, logParts);
                    ToastUtil.showBottomToastById(R.string.language_setting_unsupported_system_language_hint);

                    mListView.setItemChecked(position, false);
                    mListView.setItemChecked(selectedIndex, true);
                    return;
                }
            }

            // isDefault is true only for row 0 and tells saveLanguage that the app should follow
            // the system language.
            boolean isDefault = false;
            if (position == 0) {
                // 系统语言
                selectedLanguage = LanguageUtils.getSystemLanguage();
                isDefault = true;
            } else {
                // Rows outside SUPPORTED_LANGUAGES are ignored: with 5 codes, position 5 returns
                // before anything is checked or saved.
                if (position < LanguageUtils.SUPPORTED_LANGUAGES.size()) {
                    selectedLanguage = LanguageUtils.SUPPORTED_LANGUAGES.get(position);
                } else {
                    return;
                }
            }
            mListView.setItemChecked(position, true);
            // 保存到本地
            SharedPrefsHelper.putAppString("language_index", String.valueOf(position));
            // The language is saved first, then device names are refreshed and the language is
            // applied.
            CustCommUtil.saveLanguage(selectedLanguage, isDefault);
            DeviceListUtils.refreshDeviceNames();
            CustCommUtil.applyLanguage();

            LoginEntity entity = new LoginEntity();
            // The tag is read after the new language has been saved and applied.
            entity.setLanguage(LanguageUtils.getLanguageTag());

            CloudManager cloudManager = CloudManager.getInstance();
            // The callback only logs the cloud result, so a failed upload does not undo the local
            // change.
            ResultCallback20 callback = new ResultCallback20() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                    Object[] logParts = {"update language type result errorCode msg", errorCode, errorMsg};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.info(TAG, logParts);
                }
            };
            String requestTag = CloudRequester.TAG + "_063_updateLanguageStatus";
            // The upload is queued on a background thread only when checkCallbackAndParams returns
            // false.
            if (!ResponseHelper.checkCallbackAndParams(requestTag, callback, entity)) {
                ThreadUtils.execute(new UpdateLanguageTypeTask(cloudManager, entity, callback, requestTag));
            }
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), MainActivity.class.getName());
            intent.putExtra("update_white_list", 1);
            // CLEAR_TOP: if MainActivity is already in the task, the activities above it are
            // removed and it receives this intent with "update_white_list" set to 1.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            finish();
        }
    }
}
