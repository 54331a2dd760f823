/*
 * Shows the app's languages from a string array resource in a list and marks the row whose index
 * the caller passed as extra "language_index". A tap on a row applies the choice across the app.
 * Row 0 means "follow the system language". Any other row is used directly as an index into
 * LanguageUtils.SUPPORTED_LANGUAGES, so that list and the array resource must keep the same order.
 * The listener updates the app context locale, stores the language and index in shared
 * preferences, sets LocaleUtil's language and country, and reloads language data. It then restarts
 * OverseaMainActivity and finishes this page.
 */
package com.huawei.smarthome.commoversea.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import cafebabe.LocaleUtil;
import cafebabe.SharedPrefsHelper;
import cafebabe.LanguageUtils;
import cafebabe.AppContextHolder;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.commoversea.ui.adapter.LanguageListAdapter;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The class checks the current language and displays it before displaying it on the UI,
 * and changes the new language set by users.
 */
public class ChangeLanguageActivity extends BaseActivity {
    private static final String TAG = ChangeLanguageActivity.class.getSimpleName();

    /**
     * Static, so the last choice stays shared across instances of this page; only the click
     * listener assigns it.
     */
    private static String selectedLanguage;

    /**
     * Stays null when the activity was started without extras; selectedIndex then keeps its
     * default of 0, the follow-system row.
     */
    private Bundle extras = null;

    private LinearLayout rootLayout;

    private List<String> languageList;

    private int selectedIndex;

    private Context mContext;

    /**
     * Page layout initialization,
     * classes for monitoring click events are used to record language index.
     *
     * @param savedInstanceState saved status
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Colors the status bar to match the page background.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        setContentView(R.layout.activity_change_language);

        // Language names shown in the list.
        if (mContext.getResources() != null) {
            languageList = Arrays.asList(mContext.getResources().getStringArray(R.array.language_items_new));
        }

        // Index of the currently selected language, passed by the caller.
        Intent intent = getIntent();
        if (intent != null) {
            extras = intent.getExtras();
        }
        if (extras != null) {
            selectedIndex = extras.getInt("language_index", 0);
        }

        HwAppBar appBar = findViewById(R.id.change_language_app_bar);
        rootLayout = findViewById(R.id.activity_change_language_root);
        // Adjusts padding for tablet landscape; onConfigurationChanged repeats this step when the
        // screen changes.
        updateRootViewPaddingInPadLand(rootLayout);
        if (appBar != null) {
            appBar.setTitle(R.string.language_title);
            appBar.setAppBarListener(new HwAppBar.AppBarListener() {
                @Override
                public void onLeftIconClick() {
                    finish();
                }
            });
        }

        ListView listView = findViewById(R.id.language_list_view);
        LanguageListAdapter adapter = new LanguageListAdapter(mContext);
        // When resources were unavailable the adapter gets an empty list, so the list shows no
        // rows.
        if (languageList == null) {
            adapter.languages = new ArrayList<>(100);
        } else {
            adapter.languages = languageList;
        }
        adapter.notifyDataSetChanged();

        if (listView != null) {
            listView.setAdapter(adapter);
            // Highlights the caller's row once the adapter is set, so that row lies within the
            // adapter's range.
            listView.setItemChecked(selectedIndex, true);
            listView.setOnItemClickListener(new LanguageClickListener(listView));
        }
        updateRootViewMargin(rootLayout, 0, 0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the padding because an orientation or size change can reach this method
        // without the activity being recreated.
        updateRootViewPaddingInPadLand(rootLayout);
    }

    @Override
    public String getSupportRegion() {
        return "OVERSEA";
    }

    /**
     * Click listener.
     * After setting the language, update the app language and restart the homepage.
     */
    final class LanguageClickListener implements AdapterView.OnItemClickListener {
        /**
         * The list whose checked row moves to the tapped position.
         */
        private ListView mListView;

        LanguageClickListener(ListView view) {
            mListView = view;
        }

        @Override
        public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
            boolean followSystem = false;
            // Row 0 applies the system locale in full, with its country, not just a language code.
            if (position == 0) {
                selectedLanguage = LanguageUtils.getSystemLanguage();
                AppContextHolder.updateLocale(AppContextHolder.getAppContext(), LanguageUtils.getSystemLocale());
                followSystem = true;
            } else if (position < LanguageUtils.SUPPORTED_LANGUAGES.size() && position > 0) {
                selectedLanguage = LanguageUtils.SUPPORTED_LANGUAGES.get(position);
                AppContextHolder.updateLanguage(AppContextHolder.getAppContext(), selectedLanguage);
            } else {
                return;
            }

            mListView.setItemChecked(position, true);

            // Saved as a string. The follow-system branch below writes "0" again, which is the
            // same value.
            SharedPrefsHelper.putAppString("language_index", String.valueOf(position));
            String language = selectedLanguage;
            // Only on versions before Android N (API 24) is the language also pushed through
            // LanguageUtils.applyLanguage.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                LanguageUtils.applyLanguage(AppContextHolder.getAppContext(), language);
            }

            if (followSystem) {
                // An empty "language" value marks that the app follows the system rather than a
                // fixed language.
                SharedPrefsHelper.putAppString("language", "");
                SharedPrefsHelper.putAppString("language_index", "0");
                Locale locale = LanguageUtils.getSystemLocale();
                LocaleUtil.setCurrentLanguage(locale.getLanguage());
                LocaleUtil.setCurrentCountry(locale.getCountry());
            } else {
                SharedPrefsHelper.putAppString("language", language);
                Locale locale = LanguageUtils.getLocaleByLanguage(language);
                LocaleUtil.setCurrentLanguage(locale.getLanguage());
                LocaleUtil.setCurrentCountry(locale.getCountry());
            }
            // Runs after the preferences are written, so the derived index and language data pick
            // up the new values.
            LanguageUtils.updateLanguageIndex();
            LanguageUtils.loadLanguage();

            Intent intent = new Intent();
            intent.setClassName(getPackageName(), OverseaMainActivity.class.getName());
            intent.putExtra("update_white_list", 1);
            // CLEAR_TOP drops activities above an existing main activity. The extra
            // "update_white_list" = 1 goes to the main page.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
