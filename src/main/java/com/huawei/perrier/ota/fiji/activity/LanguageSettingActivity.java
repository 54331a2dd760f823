/*
 * Lets the user choose a language for the connected device from codes handed over in the launching
 * intent. onCreate pairs each code with a display name and marks the starting row. A row click
 * records the choice and sends event 16384 through the local broadcast manager; onEventReceived
 * handles that code by sending the choice with ProtocolAPI. When the device accepts, the activity
 * saves whether follow-system was picked, broadcasts 16385 to show a toast, and commits the row as
 * saved. Event 16386 moves the highlight back to the last saved row.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;
import cafebabe.ConnectHelper;
import cafebabe.LanguageAdapter;
import cafebabe.Logger5;
import cafebabe.ResultListener2;
import cafebabe.ToastUtil2;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 语言设置
 */
public class LanguageSettingActivity extends BaseActivity {
    // 语言列表
    private ListView listView;

    // 空白处退出
    private LinearLayout backLayout;

    // 语言数据
    private LanguageAdapter adapter;

    // 选中的位置
    private int selectedPosition;
    // 缓存的位置
    private int savedPosition;

    /**
     * Stays null until a row is clicked, and may be replaced by a concrete locale code when the
     * follow-system entry is chosen.
     */
    private String selectedLanguageCode;
    private String selectedLanguageName;
    private List<String> tempList = new ArrayList<>();
    /**
     * Replaced in onCreate by the intent extra, so it can become null when the extra is absent.
     */
    List<String> languageCodes = new ArrayList<>();
    /**
     * Display names for languageCodes. A code with no match in the resource arrays uses the code
     * itself as its name.
     */
    List<String> languageNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_setting);
        // The two resource arrays are read as parallel arrays: the name at index j belongs to the
        // code at index j.
        String[] languagesContent = getResources().getStringArray(R.array.language_content_fiji);
        String[] languagesCode = getResources().getStringArray(R.array.language_fiji);
        if (getIntent() != null) {
            languageCodes = getIntent().getStringArrayListExtra("infoList");
            if (languageCodes != null && languageCodes.size() > 0) {
                for (int i = 0; i < languageCodes.size(); i++) {
                    for (int j = 0; j < languagesCode.length; j++) {
                        if (languageCodes.get(i).equals(languagesCode[j])) {
                            languageNames.add(languagesContent[j]);
                            Logger5.debug("LanguageSettingActivity", "earList " + i + languageCodes.get(i));
                            break;
                        }
                    }
                    // Each outer pass adds at most one name before this check, so size equal to i
                    // means no match. For codes ["a","x"] with "x" absent, the size is still 1
                    // after pass 1, so "x" is added and the lists stay index-aligned.
                    if (languageNames.size() == i) {
                        languageNames.add(languageCodes.get(i));
                    }
                }
            }
            // 获取当前选中的位置
            selectedPosition = getIntent().getIntExtra("language", 0);
            // Only a value above the list size is reset to 0. With 3 codes, an extra of 3 is kept
            // and an extra of 4 becomes 0.
            if (languageCodes != null && selectedPosition > languageCodes.size()) {
                selectedPosition = 0;
            }
            // The last position the device is known to accept; event 16386 restores the highlight
            // to it.
            savedPosition = selectedPosition;
        }

        listView = findViewById(R.id.language_listview);
        backLayout = findViewById(R.id.linearlayout);

        adapter = new LanguageAdapter(this, languageNames);
        listView.setAdapter(adapter);

        adapter.selectedIndex = selectedPosition;
        Logger5.debug("LanguageSettingActivity", "mCurrentLanguagePosition: " + selectedPosition);
        // Redraws the list so the adapter's selectedIndex shows as the highlighted row.
        adapter.notifyDataSetInvalidated();

        listView.setOnItemClickListener((parent, view, position, id) -> {
            Logger5.debug("LanguageSettingActivity", "onItemClick  " + position);
            // Ignores clicks when there are no codes or the position has no matching code.
            if (languageCodes != null && languageCodes.size() > 0
                    && position <= languageCodes.size() - 1) {
                selectedLanguageCode = languageCodes.get(position);
                Logger5.debug("LanguageSettingActivity", "LanguageData: " + selectedLanguageCode);
                adapter.selectedIndex = position;
                selectedLanguageName = languageNames.get(position);
                selectedPosition = position;
                // The choice is not sent here; the broadcast is handled in onEventReceived, which
                // does the device call.
                Event event = new Event<>(16384, Boolean.TRUE);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
                adapter.notifyDataSetInvalidated();
            }
        });

        // Tapping the blank area closes the screen without sending anything.
        backLayout.setOnClickListener(v -> finish());
    }

    @Override
    public final boolean shouldRegisterReceiver() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onEventReceived(final Event event) {
        switch (event.getCode()) {
            case 16384:
                // Computed before selectedLanguageCode is rewritten below, so the saved flag
                // records the row actually picked.
                final boolean isFollowSystem = selectedLanguageCode != null
                        && selectedLanguageCode.equals(getString(R.string.language_follow_system));
                if (isFollowSystem) {
                    Locale locale = getResources().getConfiguration().locale;
                    // Any system language ending in "zh" sends the zh_CN code; every other
                    // language sends the en_GB code.
                    selectedLanguageCode = locale.getLanguage().endsWith("zh")
                            ? getString(R.string.zh_CN) : getString(R.string.en_GB);
                }
                // Stored once the device accepts, true only when the follow-system entry was
                // picked.
                ProtocolAPI.getInstance().setLanguageSetting(selectedLanguageCode, new ResultListener2() {
                    @Override
                    public final void onSuccess(Object result) {
                        Logger5.info("LanguageSettingActivity", "language setting succeed.");
                        ConnectHelper.saveSetting("LANGUAGE_FOLLOW_SYSTEM", Boolean.valueOf(isFollowSystem));
                        // Broadcast instead of showing the toast directly, so the toast comes from
                        // the 16385 case below.
                        Event notifyEvent = new Event<>(16385, selectedLanguageName);
                        Intent intent = new Intent("KEY_ACTION");
                        intent.putExtra("KEY_EVENT", notifyEvent);
                        LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
                        // 更新选中位置
                        adapter.selectedIndex = selectedPosition;
                        savedPosition = selectedPosition;
                    }

                    @Override
                    public final void onFailed(int errorCoed) {
                        Logger5.info("LanguageSettingActivity",
                                "language setting failed. errorCoed: " + errorCoed);
                    }
                });
                break;
            case 16385:
                // Inserts the chosen display name into the language_settings string.
                ToastUtil2.showShortToast(getResources().getString(R.string.language_settings,
                        selectedLanguageName));
                break;
            case 16386:
                // Drops any unconfirmed click and highlights the last accepted row again.
                adapter.selectedIndex = savedPosition;
                adapter.notifyDataSetInvalidated();
                break;
            default:
                break;
        }
    }
}
