/*
 * Shows and controls a device greeting setting: a respect switch toggled through ProtocolAPI, and
 * a language row that is visible only while the switch is on. On creation it asks the device for
 * the switch state and for the language setting. Replies arrive through callbacks that post UI
 * work with runOnUiThread. The language reply is kept in languageInfo and turned into display text
 * through languageContentMap, which is built from two parallel string arrays. Tapping the language
 * row builds a filtered list and a selected index and opens LanguageSettingActivity; an event with
 * code 16385 refreshes the shown language text.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ByteUtil2;
import cafebabe.ConnectHelper;
import cafebabe.Logger5;
import cafebabe.ResultListener2;
import cafebabe.ToastUtil2;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.entity.LanguageInfo;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class IntellectGreetActivity extends BaseActivity {
    ImageView respectButton;

    RelativeLayout languageSettingLayout;

    /**
     * Local copy of the device switch state; it stays false until SwitchStateCallback reports a
     * non-zero state or a toggle succeeds, and the click listener derives the requested value from
     * it.
     */
    boolean respectOn;
    TextView languageSettingContent;

    String TAG = "IntellectGreetActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intellect_greet);
        findViewById(R.id.reback_layout).setOnClickListener(v -> finish());

        // 尊称开关
        respectButton = findViewById(R.id.respect_button);
        respectButton.setOnClickListener(new RespectButtonClickListener(this));

        languageSettingLayout = findViewById(R.id.rl_language_setting);
        // Hidden at start and shown only once the switch state comes back as on, so the row never
        // appears for a device whose greeting is off.
        languageSettingLayout.setVisibility(View.GONE);
        languageSettingContent = findViewById(R.id.language_setting_content);
        languageSettingView = findViewById(R.id.language_setting);
        languageSettingView.setOnClickListener(v -> {
            // The list is reused across clicks, so it is emptied first; without this each tap
            // would append the same names again.
            if (languageNames != null) {
                languageNames.clear();
            } else {
                languageNames = new ArrayList<>();
            }
            String[] infoNameList = getResources().getStringArray(R.array.language_fiji);
            Logger5.info(TAG, "language_setting click: " + languageInfo);
            int position = 0;
            // When no language reply has arrived yet or the reply was null, the list stays empty
            // and the index stays 0.
            if (languageInfo != null) {
                String currentLanguage  = languageInfo.getCurrentLanguage();
                Logger5.info(TAG, "current language: " + languageInfo.getCurrentLanguage());
                ArrayList<String> deviceLanguage = languageInfo.getLanguageList();
                if (deviceLanguage != null) {
                    // Keeps the order of the resource array, not the device order, and adds a name
                    // once per matching device entry. For example, resources [A, B, C] and device
                    // [C, A] give [A, C]; a device list [A, A] would add A twice.
                    for (int i = 0; i < infoNameList.length; i++) {
                        for (int j = 0; j < deviceLanguage.size(); j++) {
                            Logger5.debug(TAG, deviceLanguage.get(j));
                            if (infoNameList[i].equals(deviceLanguage.get(j))) {
                                addLanguageName(infoNameList[i]);
                                Logger5.info(TAG, "saveLanguage: " + infoNameList[i]);
                            }
                        }
                    }
                } else {
                    // With no device list at all, every resource name is offered.
                    for (int i = 0; i < infoNameList.length; i++) {
                        addLanguageName(infoNameList[i]);
                    }
                }
                // Takes the last index whose name equals the current language; if none matches,
                // position keeps its value of 0.
                for (int i = 0; i < languageNames.size(); i++) {
                    if (languageNames.get(i).equals(currentLanguage)) {
                        Logger5.debug(TAG, "position:  " + i);
                        position = i;
                    }
                }
            }
            Intent intent = new Intent(IntellectGreetActivity.this, LanguageSettingActivity.class);
            intent.putStringArrayListExtra("infoList", languageNames);
            // When the follow-system flag is set, index 0 is sent instead of the matched position.
            if (ConnectHelper.getBoolean("LANGUAGE_FOLLOW_SYSTEM",
                    false)) {
                intent.putExtra("language", 0);
            } else {
                intent.putExtra("language", position);
            }
            startActivity(intent);
        });

        // 获取开关状态
        ProtocolAPI.getInstance().getGreetSetting(new SwitchStateCallback(this));
        // Both arrays are read by the same index, so the content array must have at least as many
        // entries as the language array or the loop throws ArrayIndexOutOfBoundsException.
        String[] languageArray = getResources().getStringArray(R.array.language_fiji);
        String[] languangeContentList = getResources().getStringArray(R.array.language_content_fiji);
        for (int i = 0; i < languageArray.length; i++) {
            languageContentMap.put(languageArray[i], languangeContentList[i]);
        }
        // The reply may come on a non-UI thread, so the text update is posted with runOnUiThread;
        // a null reply leaves languageInfo and the text unchanged.
        ProtocolAPI.getInstance().getLanguageSetting(new ResultListener2() {
            @Override
            public void onSuccess(Object object) {
                Logger5.info(TAG, "getLanguageSetting success" + object);
                if (object == null) {
                    return;
                }
                languageInfo = (LanguageInfo) object;
                String currentLanguage = languageInfo.getCurrentLanguage();
                Logger5.info(TAG, "getLanguageSetting currentLanguage:" + currentLanguage);
                // A current language that is not a key in the map yields null here, which TextView
                // shows as empty text.
                String currentLanguageContent = languageContentMap.get(currentLanguage);
                Logger5.info(TAG, "getLanguageSetting currentLanguageContent:" + currentLanguageContent);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is read when the posted task runs, so a system-following
                        // setting overrides the device value shown on screen.
                        if (ConnectHelper.getBoolean("LANGUAGE_FOLLOW_SYSTEM",
                                false)) {
                            languageSettingContent.setText(R.string.language_follow_system_content);
                        } else {
                            languageSettingContent.setText(currentLanguageContent);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int code) {

            }
        });
    }

    @Override
    public final void onEventReceived(Event event) {
        // For code 16385, the event's string data is posted to the label right away. A fresh query
        // then replaces that text with the mapped device language, or the follow-system string,
        // once it replies.
        if (event.getCode() == 16385) {
            Logger5.info(TAG, "event ShowToastLanguageInfo");
            // Rebuilds the map from the same parallel arrays, overwriting existing keys rather
            // than adding duplicates.
            String[] languageArray = getResources().getStringArray(R.array.language_fiji);
            String[] languangeContentList = getResources().getStringArray(R.array.language_content_fiji);
            for (int i = 0; i < languageArray.length; i++) {
                languageContentMap.put(languageArray[i], languangeContentList[i]);
            }
            ProtocolAPI.getInstance().getLanguageSetting(new ResultListener2() {
                @Override
                public void onSuccess(Object object) {
                    if (object == null) {
                        return;
                    }
                    languageInfo = (LanguageInfo) object;
                    String currentLanguage = languageInfo.getCurrentLanguage();
                    String currentLanguageContent = languageContentMap.get(currentLanguage);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ConnectHelper.getBoolean("LANGUAGE_FOLLOW_SYSTEM",
                                    false)) {
                                languageSettingContent.setText(R.string.language_follow_system_content);
                            } else {
                                languageSettingContent.setText(currentLanguageContent);
                            }
                        }
                    });
                }

                @Override
                public void onFailed(int code) {

                }
            });
            // The cast requires the event data to be a String or null; any other type throws
            // ClassCastException.
            String content = (String) event.getData();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    languageSettingContent.setText(content);
                }
            });
        }
    }

    @Override
    public final boolean shouldRegisterReceiver() {
        return true;
    }

    /**
     * Receives the greeting switch state from getGreetSetting and hands it to SwitchStateUpdater
     * on the UI thread. A null result and any failure leave the screen unchanged.
     */
    static final class SwitchStateCallback implements ResultListener2 {
        final IntellectGreetActivity activity;

        SwitchStateCallback(IntellectGreetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailed(int errorCode) {
        }

        @Override
        public void onSuccess(Object object) {
            if (object == null) {
                return;
            }
            // Unboxing cast: the result must be an Integer, otherwise a ClassCastException is
            // thrown.
            int state2 = (int) object;
            activity.runOnUiThread(new SwitchStateUpdater(activity, state2));
        }

        /**
         * Applies a reported state on the UI thread: 0 means off and hides the language row, and
         * any other value means on and shows it. The updater also keeps respectOn in step so the
         * next tap requests the opposite state.
         */
        static final class SwitchStateUpdater implements Runnable {
            final IntellectGreetActivity activity;

            final int state;

            SwitchStateUpdater(IntellectGreetActivity activity, int state) {
                this.activity = activity;
                this.state = state;
            }

            @Override
            public void run() {
                if (state == 0) {
                    activity.respectOn = false;
                    // In right-to-left locales the switch image is decoded and mirrored so its
                    // knob side follows the reading direction; other locales use the drawable as
                    // is.
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        activity.respectButton.setImageBitmap(ByteUtil2.mirrorBitmap(
                                BitmapFactory.decodeResource(
                                        activity.getResources(),
                                        R.mipmap.switch_off)));
                    } else {
                        activity.respectButton.setImageDrawable(activity.getResources()
                                .getDrawable(R.mipmap.switch_off));
                    }
                    activity.languageSettingLayout.setVisibility(View.GONE);
                    return;
                }
                activity.respectOn = true;
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    activity.respectButton.setImageBitmap(ByteUtil2.mirrorBitmap(
                            BitmapFactory.decodeResource(
                                    activity.getResources(),
                                    R.mipmap.switch_on)));
                } else {
                    activity.respectButton.setImageDrawable(activity.getResources()
                            .getDrawable(R.mipmap.switch_on));
                }
                activity.languageSettingLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the opposite of respectOn to the device and changes the switch image, row visibility
     * and respectOn only after the device reports success. On failure it leaves the state alone
     * and shows an error toast.
     */
    static final class RespectButtonClickListener implements View.OnClickListener {
        final IntellectGreetActivity activity;

        RespectButtonClickListener(IntellectGreetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Captured at click time. Two taps before the first reply both request the same value,
            // because respectOn has not changed yet.
            boolean b = !activity.respectOn;
            ProtocolAPI.getInstance().setGreetEnable(b, new ResultListener2() {
                @Override
                public void onSuccess(Object object) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs before the assignment below, so this logs the negated old
                            // value, which equals b.
                            Logger5.info(activity.TAG, "respect_button is " + !activity.respectOn);
                            // This assigns the requested state b that the device confirmed.
                            activity.respectOn = b;
                            // Same image and visibility handling as SwitchStateUpdater, chosen by
                            // the newly confirmed value.
                            if (activity.respectOn) {
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                                        == View.LAYOUT_DIRECTION_RTL) {
                                    activity.respectButton.setImageBitmap(ByteUtil2.mirrorBitmap(
                                            BitmapFactory.decodeResource(
                                                    activity.getResources(),
                                                    R.mipmap.switch_on)));
                                } else {
                                    activity.respectButton.setImageDrawable(activity.getResources()
                                            .getDrawable(R.mipmap.switch_on));
                                }
                                activity.languageSettingLayout.setVisibility(View.VISIBLE);
                            } else {
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                                        == View.LAYOUT_DIRECTION_RTL) {
                                    activity.respectButton.setImageBitmap(ByteUtil2.mirrorBitmap(
                                            BitmapFactory.decodeResource(
                                                    activity.getResources(),
                                                    R.mipmap.switch_off)));
                                } else {
                                    activity.respectButton.setImageDrawable(activity.getResources()
                                            .getDrawable(R.mipmap.switch_off));
                                }
                                activity.languageSettingLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                }

                // The failure path only shows a toast; respectOn and the image keep their previous
                // values, so the switch still reflects the last confirmed state.
                @Override
                public void onFailed(int errorCode) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil2.showShortToastRes(R.string.error_setting_msg);
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Skips null items and appends to the shared languageNames list, returning that same list
     * instance.
     */
    private ArrayList<String> addLanguageName(String item) {
        if (item != null) {
            Logger5.debug(TAG, "item " + item);
            languageNames.add(item);
        }
        return languageNames;
    }
    /**
     * Assigned in onCreate before its listener is attached.
     */
    private View languageSettingView;
    /**
     * Filled on each language-row tap and passed to LanguageSettingActivity under the "infoList"
     * extra.
     */
    ArrayList<String> languageNames = new ArrayList<>();
    /**
     * Maps each language name from the language array to the display text at the same index of the
     * content array.
     */
    HashMap<String, String> languageContentMap = new HashMap<>();
    /**
     * Last non-null language reply from the device; it stays null until the first successful
     * query, which makes the tap handler send an empty list.
     */
    LanguageInfo languageInfo = null;
}
