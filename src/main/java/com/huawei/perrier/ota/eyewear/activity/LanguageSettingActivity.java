/*
 * Lets the user pick a device language from the codes passed in the launching intent, then sends
 * the choice to the connected device through ProtocolAPI. onCreate maps each received code to a
 * display label and highlights the starting row. A list click stages the choice and broadcasts
 * event 16384 locally under KEY_ACTION, and onEventReceived handles that code by sending the
 * language. On success it broadcasts 16385, which shows a toast. currentPosition tracks the
 * highlighted row, savedPosition tracks the last row the device accepted, and event 16386 restores
 * the highlight to it.
 */
package com.huawei.perrier.ota.eyewear.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.ResultListener2;
import cafebabe.Logger;
import cafebabe.ToastUtil2;
import cafebabe.LanguageAdapter;
import cafebabe.ConnectHelper;
import cafebabe.AppGlobals;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Language Setting Activity.
 */
public class LanguageSettingActivity extends BaseActivity {

    private List<String> pendingLanguages = new ArrayList<>();

    private ListView languageListView;

    private LanguageAdapter adapter;


    /**
     * Codes from the intent's infoList extra. This becomes null if that extra is missing, which is
     * why each use checks for null.
     */
    List<String> languageCodes = new ArrayList<>();

    /**
     * Display labels built in onCreate, in code order, one for each received code that matches the
     * resource code array.
     */
    List<String> languageLabels = new ArrayList<>();

    /**
     * Row highlighted now; it moves on each valid click, before the device has confirmed the
     * change.
     */
    private int currentPosition;

    /**
     * Row last accepted by a successful setLanguageSetting call; event 16386 rolls the highlight
     * back to it.
     */
    private int savedPosition;

    /**
     * Code to send: the clicked code, until onEventReceived replaces a follow-system choice with a
     * concrete code.
     */
    private String selectedLanguage;

    private String selectedLanguageName;

    private LinearLayout linearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_setting);
        final String[] languages = getResources().getStringArray(R.array.language_content);
        final String[] languageCode = getResources().getStringArray(R.array.language);
        // Without an intent the lists stay empty and both positions stay 0.
        if (getIntent() != null) {
            languageCodes = getIntent().getStringArrayListExtra("infoList");
            if (languageCodes != null && languageCodes.size() > 0) {
                for (int index = 0; index < languageCodes.size(); index++) {
                    // The two resource arrays run in parallel. A code's label is the content entry
                    // at the index where the code matches, and the inner loop stops at the first
                    // match.
                    for (int eachLanguageCodeIndex = 0; eachLanguageCodeIndex < languageCode.length; eachLanguageCodeIndex++) {
                        if (languageCodes.get(index).equals(languageCode[eachLanguageCodeIndex])) {
                            String languageLabel = languages[eachLanguageCodeIndex];
                            languageLabels.add(languageLabel);
                            Logger.d("LanguageSettingActivity", "earList " + index + languageCodes.get(index));
                            break;
                        }
                    }
                }
            }
            // Falls back to row 0 when the extra is absent, and a value greater than the number of
            // codes is also reset to 0.
            currentPosition = getIntent().getIntExtra("language", 0);
            if (languageCodes != null && currentPosition > languageCodes.size()) {
                currentPosition = 0;
            }
            savedPosition = currentPosition;
        }
        languageListView = findViewById(R.id.language_listview);
        linearLayout = findViewById(R.id.linearlayout);
        LanguageSettingActivity.this.adapter = new LanguageAdapter(this, languageLabels);
        languageListView.setAdapter(LanguageSettingActivity.this.adapter);
        LanguageSettingActivity.this.adapter.selectedIndex = currentPosition;
        Logger.d("LanguageSettingActivity", "mCurrentLanguagePosition: " + currentPosition);
        adapter.notifyDataSetInvalidated();
        languageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.d("LanguageSettingActivity", "onItemClick  " + position);
                // Clicks on a position with no matching code are ignored. The device is not
                // contacted here; that happens only when event 16384 is handled.
                if (languageCodes != null && languageCodes.size() > 0 && position <= languageCodes.size() - 1) {
                    selectedLanguage = languageCodes.get(position);
                    Logger.d("LanguageSettingActivity", "LanguageData: " + selectedLanguage);
                    LanguageSettingActivity.this.adapter.selectedIndex = position;
                    selectedLanguageName = languageLabels.get(position);
                    currentPosition = position;
                    Event event = new Event<>(16384, true);
                    Intent i = new Intent("KEY_ACTION");
                    i.putExtra("KEY_EVENT", event);
                    LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(i);
                    LanguageSettingActivity.this.adapter.notifyDataSetInvalidated();
                }
            }
        });

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             finish();
            }
        });
    }

    @Override
    public final void onEventReceived(Event event) {
        switch (event.getCode()) {
            case 16384:
                Boolean followSystem = false;
                // The follow-system entry is never sent as it stands. If the system locale's
                // language ends in zh, the zh_CN string is sent; any other language sends the
                // en_GB string. The saved flag is true in that case and false for every other
                // choice.
                if (selectedLanguage != null && selectedLanguage.equals(getString(R.string.language_follow_system))) {
                    Locale locale = getResources().getConfiguration().locale;
                    selectedLanguage = locale.getLanguage().endsWith("zh") ? getString(R.string.zh_CN) : getString(R.string.en_GB);
                    followSystem = true;
                }
                ConnectHelper.saveBoolean("LANGUAGE_FOLLOW_SYSTEM", followSystem);
                // Only on success does the row become savedPosition and event 16385 carry the
                // chosen name to the toast. A failure is only logged, and the highlight stays on
                // the clicked row unless 16386 arrives.
                ProtocolAPI.getInstance().setLanguageSetting(selectedLanguage, new ResultListener2() {
                    @Override
                    public void onSuccess(Object result) {
                        Logger.i("LanguageSettingActivity", "language setting succeed.");
                        Event event = new Event<>(16385, selectedLanguageName);
                        Intent i = new Intent("KEY_ACTION");
                        i.putExtra("KEY_EVENT", event);
                        LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(i);
                        adapter.selectedIndex = currentPosition;
                        savedPosition = currentPosition;
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        Logger.i("LanguageSettingActivity", "language setting failed. errorCoed: " + errorCode);
                    }
                });
                break;
            case 16385:
                ToastUtil2.showShortToast(getResources().getString(R.string.language_settings, selectedLanguageName));
                break;
            case 16386:
                // Discards an unconfirmed click by redrawing the last accepted row.
                adapter.selectedIndex = savedPosition;
                adapter.notifyDataSetInvalidated();
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean shouldRegisterReceiver() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
