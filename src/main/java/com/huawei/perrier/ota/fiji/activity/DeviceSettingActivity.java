/*
 * Shows a connected device's double-click, slide, short-press, long-press, switch and language
 * settings, and edits them through ProtocolAPI commands. onCreate shows a loading dialog and
 * starts a query chain. Each query callback sends the next handler4 message on success or failure,
 * in this order: double-click, saving mode (2), wear detection (1), slide (6), short press (3),
 * long press (4), greet (5) and language (7). Case 7 closes the loading dialog. Row taps open list
 * dialogs whose picks are written to the device and then queried again. Switch taps send the
 * flipped state, and the switch changes only when that write succeeds.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.AppContextHolder2;
import cafebabe.CommandFrame;
import cafebabe.ConnectHelper;
import cafebabe.FoldScreenHelper;
import cafebabe.IntPair2;
import cafebabe.Logger5;
import cafebabe.ResultListener2;
import cafebabe.ToastUtil2;

import com.huawei.android.bluetooth.BtTwsWearDetectionEx;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.LanguageInfo;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.spp.protocol.main.LinkDataHandleHelper;
import com.huawei.perrier.support.view.CustomDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设备设置界面
 */

public class DeviceSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag, also used by the callback classes in this package.
     */
    static final String TAG = "DeviceSettingActivity";
    private View doubleClickLeftView;
    private View doubleClickRightView;
    private View slideLeftView;
    private View slideRightView;
    private View shortPressView;
    private View longPressView;
    private View languageSettingView;
    /**
     * Hidden in onCreate and shown only while the greet switch is on, by RespectQueryCallback and
     * RespectToggleRunnable.
     */
    RelativeLayout languageSettingLayout;
    /**
     * Shows the mapped device language, or the follow-system text while LANGUAGE_FOLLOW_SYSTEM is
     * true, which is its default.
     */
    TextView languageContent;
    /**
     * Replaced by each show...Dialog method, and reused by onConfigurationChanged to build the
     * showing dialog again.
     */
    private CustomDialog.Builder dialogBuilder;
    /**
     * The row texts also serve as the current state: the get...Index methods find the selected
     * list entry by matching this text against the item arrays.
     */
    TextView doubleClickLeftContent;
    TextView doubleClickRightContent;
    TextView slideLeftContent;
    TextView slideRightContent;
    TextView shortPressContent;
    TextView longPressContent;
    /**
     * Adapter of the most recently opened list dialog. The item listeners here,
     * ShortPressItemListener and LongPressItemListener move its check mark by setting
     * selectedIndex.
     */
    ListItemAdapter itemAdapter;
    /**
     * Switch images that the query callbacks and toggle runnables swap between switch_on and
     * switch_off, mirrored in right-to-left locales.
     */
    ImageView perceptionButton;
    ImageView respectButton;
    ImageView savingModeButton;
    /**
     * Kept in step with the device. The query callbacks overwrite these, and the toggle runnables
     * set them to the sent value only after a successful write.
     */
    boolean perceptionOn;
    boolean respectOn;
    boolean savingModeOn;
    /**
     * Index order matters: for double-click and slide, indexes 0 and 1 are sent as the device
     * value itself, and the last entry stands for 255.
     */
    String[] doubleClickItems;
    String[] slideItems;
    /**
     * Indexes 0 to 2 are sent as the value and index 3 as 255.
     */
    String[] shortPressItems;
    /**
     * Index 0 is sent as value 9 and index 1 as 255.
     */
    String[] longPressItems;
    @Override
    public final boolean shouldRegisterReceiver() {
        return true;
    }
    /**
     * Holds the current dialog, loading or list. Message 0, case 7 and onDestroy dismiss it if it
     * is showing and set it to null, whichever kind it is.
     */
    CustomDialog dialog;

    private ArrayList<String> languageItems = new ArrayList<>();
    /**
     * Passed to LanguageSettingActivity as "infoList" and rebuilt on each language row click.
     */
    private ArrayList<String> selectedLanguages = new ArrayList<>();
    /**
     * Maps each R.array.language entry to the R.array.language_content entry at the same index. It
     * is filled before each language query so the callbacks can look up the display text.
     */
    HashMap<String, String> languageMap = new HashMap<>();

    /**
     * Built with no Looper, so it is bound to the thread that creates the activity and every chain
     * step runs there. The callbacks post their view changes with runOnUiThread.
     */
    Handler handler4 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent 20000 ms after onCreate as a fallback that closes the loading dialog if the
                // chain never reaches case 7, for example when a query callback gets a null result
                // and stops.
                case 0:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    break;
                // Wear detection uses the system interface only when the EMUI major version is
                // above 9, BtTwsWearDetectionEx loads and its method exists. Otherwise the value
                // is queried over the protocol.
                case 1:
                    boolean isSupportEmuiInterface = false;
                    String emuiVersion = getEmuiVersion();
                    if (TextUtils.isEmpty(emuiVersion)) {
                        isSupportEmuiInterface = false;
                    } else {
                        try {
                            // Takes the text before the first dot: "10.1.0" gives 10, which
                            // passes. A version with no dot makes substring(0, -1) throw, and the
                            // flag stays false.
                            int firstVer = Integer.parseInt(emuiVersion.substring(0, emuiVersion.indexOf(".")));
                            if (firstVer > 9) {
                                isSupportEmuiInterface = true;
                            }
                        } catch (Exception e) {
                            Logger5.error(TAG, "get version error");
                        }
                    }
                    // The class can be missing at run time even on a new version, so loading it by
                    // name is checked before its static methods are used.
                    try {
                        Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
                    } catch (ClassNotFoundException e) {
                        isSupportEmuiInterface = false;
                        Logger5.info(TAG, "BtTwsWearDetectionEx is not found");
                    }
                    if (isSupportEmuiInterface) {
                        try {
                            SPPClientManager.getInstance();
                            String ptDeviceAddress = SPPClientManager.getConnectedAddress();
                            // With no connected address the flag stays true, so no wear state is
                            // read and the chain still moves on to message 6.
                            if (!TextUtils.isEmpty(ptDeviceAddress)) {
                                BluetoothDevice btDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ptDeviceAddress);
                                int result = BtTwsWearDetectionEx.getTwsWearDetectionSupport(btDevice);
                                Logger5.info(TAG, "wear support from emui is " + result);
                                runOnUiThread(new PerceptionUpdateRunnable(DeviceSettingActivity.this, result));
                            }
                        } catch (NoSuchMethodError e) {
                            isSupportEmuiInterface = false;
                            Logger5.error(TAG, "no method getTwsWearDetectionSupport");
                        }

                    }
                    // On the protocol path, PerceptionQueryCallback sends message 6. The system
                    // path sends it here directly.
                    if (!isSupportEmuiInterface) {
                        ProtocolAPI.getInstance().getWearSetting(new PerceptionQueryCallback(DeviceSettingActivity.this));
                    } else {
                        handler4.sendEmptyMessage(6);
                    }
                    break;
                case 2:
                    // Reached after the double-click query. SavingModeQueryCallback sends message
                    // 1 next.
                    ProtocolAPI.getInstance().getSavingMode(new SavingModeQueryCallback(DeviceSettingActivity.this));
                    break;
                case 3:
                    // Reached after the slide query. ShortPressQueryCallback sends message 4 next.
                    ProtocolAPI.getInstance().clearQueue();
                    ProtocolAPI.getInstance().getShortPressAction(new ShortPressQueryCallback(DeviceSettingActivity.this));
                    break;
                case 4:
                    // loadLongPressAction sends message 5 next.
                    loadLongPressAction();
                    break;
                case 5:
                    // RespectQueryCallback sends message 7 next.
                    ProtocolAPI.getInstance().getGreetSetting(new RespectQueryCallback(DeviceSettingActivity.this));
                    break;
                case 6:
                    // Reached after wear detection. SlideQueryCallback sends message 3 next.
                    ProtocolAPI.getInstance().clearQueue();
                    ProtocolAPI.getInstance().getSlideAction(new SlideQueryCallback(DeviceSettingActivity.this));
                    break;
                case 7:
                    // Last step. languageMap is filled before the language query so
                    // LanguageSettingCallback can look up the text. The pending timeout is then
                    // removed and the loading dialog closed without waiting for the result. The
                    // loop indexes language_content by the length of language, so that array must
                    // be at least as long.
                    String[] languageContents = getResources().getStringArray(R.array.language);
                    String[] languageContentsDetails = getResources().getStringArray(R.array.language_content);
                    for (int i = 0; i < languageContents.length; i++) {
                        languageMap.put(languageContents[i], languageContentsDetails[i]);
                    }
                    ProtocolAPI.getInstance().getLanguageSetting(new LanguageSettingCallback(DeviceSettingActivity.this));
                    handler4.removeMessages(0);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Last result of LanguageSettingCallback or LanguageInfoCallback. It stays null until one of
     * them succeeds, and a language click before then builds a one-entry list.
     */
    LanguageInfo languageInfo = null;
    /**
     * Row picked in the open list dialog, read when the pick is applied.
     */
    int selectedIndex = 0;
    /**
     * Content of the open list dialog, kept so onConfigurationChanged can build that dialog again.
     * The dialog's buttons and item listeners set it to null when they close it.
     */
    View dialogView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fiji_device_setting);

        // Views and item arrays are bound before the first query because every query callback
        // writes into them.
        languageSettingLayout = findViewById(R.id.rl_language_setting);
        languageSettingLayout.setVisibility(View.GONE);
        languageSettingView = findViewById(R.id.language_setting);
        languageSettingView.setOnClickListener(this);
        doubleClickLeftView = findViewById(R.id.double_click_left);
        doubleClickRightView = findViewById(R.id.double_click_right);
        doubleClickLeftView.setOnClickListener(this);
        doubleClickRightView.setOnClickListener(this);
        slideLeftView = findViewById(R.id.slide_left);
        slideRightView = findViewById(R.id.slide_right);
        shortPressView = findViewById(R.id.short_press_left);
        longPressView = findViewById(R.id.long_press_left);
        slideLeftView.setOnClickListener(this);
        slideRightView.setOnClickListener(this);
        shortPressView.setOnClickListener(this);
        longPressView.setOnClickListener(this);

        slideLeftContent = findViewById(R.id.slide_left_content);
        slideRightContent = findViewById(R.id.slide_right_content);
        shortPressContent = findViewById(R.id.short_press_left_content);
        longPressContent = findViewById(R.id.long_press_left_content);
        doubleClickRightContent = findViewById(R.id.double_click_right_content);
        doubleClickLeftContent = findViewById(R.id.double_click_left_content);
        languageContent = findViewById(R.id.language_setting_content);
        perceptionButton = findViewById(R.id.perception_button);
        respectButton = findViewById(R.id.respect_button);
        savingModeButton = findViewById(R.id.saving_mode_button);
        perceptionButton.setOnClickListener(this);
        respectButton.setOnClickListener(this);
        savingModeButton.setOnClickListener(this);

        doubleClickItems = new String[]{getString(R.string.enable_voice_assistant),
            getString(R.string.play_pause), getString(R.string.double_click_no)};
        slideItems = new String[]{getString(R.string.volume_control),
            getString(R.string.last_or_next), getString(R.string.none_function)};
        shortPressItems = new String[]{getString(R.string.face_to_face_translate),
            getString(R.string.voice_memo), getString(R.string.fiji_pair),
            getString(R.string.none_function)};
        longPressItems = new String[]{getString(R.string.reject_call), getString(R.string.none_function)};
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        this.dialogBuilder = new CustomDialog.Builder(this);
        dialogBuilder.message = AppContextHolder2.getStringById(R.string.wait_dialog_message);
        dialogBuilder.style = CustomDialog.STYLE.LOADING;
        dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
            dialog.show();
        }

        // Arms the 20 s fallback that closes the loading dialog. Case 7 removes it once the chain
        // completes.
        handler4.removeMessages(0);
        handler4.sendEmptyMessageDelayed(0, 20000);
        // Starts the query chain. DoubleClickCallback sends message 2 next.
        loadDoubleClickAction();
        findViewById(R.id.reback_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceSettingActivity.this.finish();
            }
        });
    }


    @Override
    public final void onEventReceived(Event event) {
        switch (event.getCode()) {
            case 0:
                // 蓝牙连接状态变换
                int connected = (Integer) event.getData();
                // Data 0 means the connection dropped: a toast is shown and the screen closes 2000
                // ms later.
                if (connected == 0) {
                    ToastUtil2.showShortToastRes(R.string.bluetooth_disconnected_try_again);
                    postDelayedSafely(new Runnable() {
                        @Override
                        public void run() {
                            DeviceSettingActivity.this.finish();
                        }
                    }, 2000);
                }
                break;
            // The event data is a language text, shown at once. LanguageInfoCallback then
            // refreshes languageInfo and may replace the text with the mapped text or the
            // follow-system text.
            case 16385:
                Logger5.info(TAG, "event ShowToastLanguageInfo");
                String[] languageContents = getResources().getStringArray(R.array.language);
                String[] languageContentsDetails = getResources().getStringArray(R.array.language_content);
                for (int i = 0; i < languageContents.length; i++) {
                    languageMap.put(languageContents[i], languageContentsDetails[i]);
                }
                ProtocolAPI.getInstance().getLanguageSetting(new LanguageInfoCallback(this));
                final String success = (String) event.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        languageContent.setText(success);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Builds the list for LanguageSettingActivity. R.array.language[0] always comes first,
        // followed by the other resource entries the device reports. With no device list every
        // other entry is added.
        if (id == R.id.language_setting) {
            if (selectedLanguages != null) {
                selectedLanguages.clear();
            } else {
                selectedLanguages = new ArrayList<>();
            }
            String[] languageContents = getResources().getStringArray(R.array.language);
            selectedLanguages.add(languageContents[0]);
            Logger5.info(TAG, "language_setting click: " + languageInfo);
            String currentLanguage = "";
            // Index in selectedLanguages of the device's current language. It stays 0 with no
            // match or no languageInfo.
            int position = 0;
            if (languageInfo != null) {
                currentLanguage = languageInfo.getCurrentLanguage();
                Logger5.info(TAG, "current language: " + languageInfo.getCurrentLanguage());
                ArrayList<String> languageList = languageInfo.getLanguageList();
                if (languageList != null) {
                    // Order follows the resource array, not the device list, and a name the device
                    // lists twice is added twice. Example: resources [A, B, C, D] and device [D,
                    // B] give [A, B, D].
                    for (int i = 1; i < languageContents.length; i++) {
                        for (int j = 0; j < languageList.size(); j++) {
                            Logger5.debug(TAG, languageList.get(j));
                            if (languageContents[i].equals(languageList.get(j))) {
                                addLanguage(languageContents[i]);
                                Logger5.info(TAG, "saveLanguage: " + languageContents[i]);
                            }
                        }
                    }
                } else {
                    for (int i = 1; i < languageContents.length; i++) {
                        addLanguage(languageContents[i]);
                    }
                }

                // There is no break, so the last match wins: with [A, B, D] and current language
                // D, position is 2.
                for (int i = 0; i < selectedLanguages.size(); i++) {
                    if (selectedLanguages.get(i).equals(currentLanguage)) {
                        position = i;
                        Logger5.debug(TAG, "position:  " + i);
                    }
                }
            }
            Intent intent = new Intent(this, LanguageSettingActivity.class);
            intent.putStringArrayListExtra("infoList", selectedLanguages);
            // While following the system (the default) index 0 is passed as the selection,
            // otherwise the device language's position.
            if (ConnectHelper.getBoolean("LANGUAGE_FOLLOW_SYSTEM", true)) {
                intent.putExtra("language", 0);
            } else {
                intent.putExtra("language", position);
            }
            startActivity(intent);
        } else if (id == R.id.double_click_left) {
            showDoubleClickDialog(1);
        } else if (id == R.id.double_click_right) {
            showDoubleClickDialog(2);
        } else if (id == R.id.slide_left) {
            showSlideDialog(1);
        } else if (id == R.id.slide_right) {
            showSlideDialog(2);
        } else if (id == R.id.short_press_left) {
            showShortPressDialog();
        } else if (id == R.id.long_press_left) {
            showLongPressDialog();
        } else if (id == R.id.perception_button) {
            // Flips the stored state. The system write runs only when the EMUI major version is at
            // least 10 and the class loads, but the protocol write below is sent in every case.
            boolean nextPerceptionStatus = !perceptionOn;
            boolean success = false;
            int enable = nextPerceptionStatus ? 1 : 0;
            String emuiVersion = getEmuiVersion();
            if (!TextUtils.isEmpty(emuiVersion)) {
                try {
                    // Same major-version parse as message 1: no dot or a non-number leaves success
                    // false.
                    int firstVer = Integer.parseInt(emuiVersion.substring(0, emuiVersion.indexOf(".")));
                    if (firstVer >= 10) {
                        success = true;
                    }
                } catch (Exception e) {
                    success = false;
                    Logger5.error(TAG, "get version error");
                }
                if (success) {
                    try {
                        Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
                    } catch (ClassNotFoundException e) {
                        success = false;
                        Logger5.info(TAG, "BtTwsWearDetectionEx is not found");
                    }
                }
            }
            if (success) {
                try {
                    SPPClientManager.getInstance();
                    String ptDeviceAddress = SPPClientManager.getConnectedAddress();
                    if (!TextUtils.isEmpty(ptDeviceAddress)) {
                        BluetoothDevice btDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ptDeviceAddress);
                        BtTwsWearDetectionEx.setTwsWearDetectionSupport(btDevice, enable);
                    }
                } catch (NoSuchMethodError e) {
                    Logger5.error(TAG, "setWearEnableToEmui error no such method");
                }
            }
            // PerceptionToggleCallback changes perceptionOn only when this protocol write
            // succeeds, whatever the system call did.
            ProtocolAPI.getInstance().setWearEnable(enable != 0, new PerceptionToggleCallback(this, nextPerceptionStatus));
        } else if (id == R.id.respect_button) {
            // respectOn takes nextStatus in RespectToggleRunnable after success, not here.
            boolean nextStatus = !respectOn;
            ProtocolAPI.getInstance().setGreetEnable(nextStatus, new RespectToggleCallback(this, nextStatus));
        } else if (id == R.id.saving_mode_button) {
            // savingModeOn takes nextStatus in SavingModeToggleRunnable after success, not here.
            boolean nextStatus = !savingModeOn;
            ProtocolAPI.getInstance().setSavingMode(nextStatus, new SavingModeToggleCallback(this, nextStatus));
        }
    }

    @Override
    public void onDestroy() {
        // Removing message 0 keeps the timeout from touching the dialog after destroy. Any open
        // dialog is then closed.
        super.onDestroy();
        handler4.removeMessages(0);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The showing dialog is cancelled and built again from dialogBuilder so FoldScreenHelper
        // sizes it for the new window. A list dialog gets its saved dialogView back as content.
        // For the loading dialog dialogView is null, and the builder keeps its loading setup.
        super.onConfigurationChanged(newConfig);
        Logger5.info(TAG, "onConfigurationChanged");
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            if (dialogBuilder != null) {
                if (dialogView != null) {
                    dialogBuilder.contentView = dialogView;
                }
                dialog = dialogBuilder.createDialog();
                if (dialog != null) {
                    FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
                    dialog.show();
                    // Cleared after show so a later build does not pick up this view.
                    dialogBuilder.contentView = null;
                }
            }

        }
    }

    /**
     * type 1 is the left row and 2 the right. A tap in the list only marks a choice and OK applies
     * it. Cancel, or the guide icon, closes the dialog without sending anything.
     */
    private void showDoubleClickDialog(final int type) {
        String title = getString(R.string.double_click_right);
        int id = type == 1 ? R.string.double_click_left : R.string.double_click_right;
        dialogView = LayoutInflater.from(this).inflate(R.layout.custom_list_dialog, null);
        TextView titleView = dialogView.findViewById(R.id.title);
        ImageView clickGuide = dialogView.findViewById(R.id.click_guide);
        clickGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the list dialog and opens ClickGuideActivity.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                Intent intent = new Intent(DeviceSettingActivity.this, ClickGuideActivity.class);
                DeviceSettingActivity.this.startActivity(intent);
            }
        });
        ListView listView = dialogView.findViewById(R.id.list_content);
        titleView.setText(id);
        if (doubleClickItems == null) {
            return;
        }
        itemAdapter = new ListItemAdapter(doubleClickItems);
        int currentIndex = getDoubleClickIndex(type);
        // Set to the current pick so that OK pressed without a tap resends the value the row
        // already shows.
        selectedIndex = currentIndex;
        if (itemAdapter.selectedIndex != currentIndex) {
            itemAdapter.selectedIndex = currentIndex;
        }
        listView.setAdapter(itemAdapter);
        listView.setSelection(getDoubleClickIndex(type));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                if (itemAdapter.selectedIndex != position) {
                    itemAdapter.selectedIndex = position;
                }
                itemAdapter.notifyDataSetChanged();
            }
        });
        dialogBuilder = new CustomDialog.Builder(this);
        dialogBuilder.contentView = dialogView;
        dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        // Not cancelable, so only the buttons or the guide icon close it.
        dialogBuilder.cancelable = false;
        dialogBuilder.setPositiveButton(R.string.eyewear_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogView = null;
                // Index 0 or 1 is sent as the value and index 2 as 255. DoubleClickResultCallback
                // gets the same value to set the row text on success.
                if (selectedIndex == 0 || selectedIndex == 1) {
                    int value = selectedIndex;
                    ProtocolAPI.getInstance().setDoubleClickAction(type, value,
                            new DoubleClickResultCallback(DeviceSettingActivity.this, value, type));
                    // The query goes through DoubleClickCallback, which sends message 2, so the
                    // rest of the chain runs again through case 7.
                    ProtocolAPI.getInstance().clearQueue();
                    ProtocolAPI.getInstance().getDoubleClickAction(new DoubleClickCallback(DeviceSettingActivity.this));
                } else if (selectedIndex == 2) {
                    ProtocolAPI.getInstance().setDoubleClickAction(type, 255,
                            new DoubleClickResultCallback(DeviceSettingActivity.this, 255, type));
                    ProtocolAPI.getInstance().clearQueue();
                    ProtocolAPI.getInstance().getDoubleClickAction(new DoubleClickCallback(DeviceSettingActivity.this));
                }
            }
        });
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogView = null;
            }
        });
        dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
            dialog.show();
            // Cleared after show. onConfigurationChanged then relies on dialogView, which the
            // buttons set to null when the dialog closes.
            dialogBuilder.contentView = null;
        }

    }

    /**
     * Unlike the double-click dialog, a tap applies the choice at once and closes the dialog, and
     * only Cancel is offered.
     */
    private void showSlideDialog(final int type) {
        String title = getString(R.string.slide_left);
        int id = type == 1 ? R.string.slide_left : R.string.slide_right;
        dialogView = LayoutInflater.from(this).inflate(R.layout.custom_list_dialog, null);
        TextView titleView = dialogView.findViewById(R.id.title);
        ImageView clickGuide = dialogView.findViewById(R.id.click_guide);
        clickGuide.setVisibility(View.GONE);
        ListView listView = dialogView.findViewById(R.id.list_content);
        titleView.setText(id);
        if (slideItems == null) {
            return;
        }
        itemAdapter = new ListItemAdapter(slideItems);
        int currentIndex = getSlideIndex(type);
        if (itemAdapter.selectedIndex != currentIndex) {
            itemAdapter.selectedIndex = currentIndex;
        }
        listView.setAdapter(itemAdapter);
        listView.setSelection(getSlideIndex(type));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                if (itemAdapter.selectedIndex != position) {
                    itemAdapter.selectedIndex = position;
                }
                itemAdapter.notifyDataSetChanged();
                if (dialog != null) {
                    dialog.dismiss();
                    dialogView = null;
                }
                // Index 0 or 1 is sent as the value and index 2 as 255. The query goes through
                // SlideQueryCallback, which sends message 3, so the short-press, long-press, greet
                // and language queries run again.
                if (selectedIndex == 0 || selectedIndex == 1) {
                    int value = selectedIndex;
                    ProtocolAPI.getInstance().setSlideAction(type, value,
                            new SlideResultCallback(DeviceSettingActivity.this, value, type));
                    ProtocolAPI.getInstance().clearQueue();
                    ProtocolAPI.getInstance().getSlideAction(new SlideQueryCallback(DeviceSettingActivity.this));
                } else if (selectedIndex == 2) {
                    ProtocolAPI.getInstance().setSlideAction(type, 255,
                            new SlideResultCallback(DeviceSettingActivity.this, 255, type));
                    ProtocolAPI.getInstance().clearQueue();
                    ProtocolAPI.getInstance().getSlideAction(new SlideQueryCallback(DeviceSettingActivity.this));
                }
            }
        });
        dialogBuilder = new CustomDialog.Builder(this);
        dialogBuilder.contentView = dialogView;
        dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        dialogBuilder.cancelable = false;
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogView = null;
            }
        });
        dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
            dialog.show();
            dialogBuilder.contentView = null;
        }
    }

    /**
     * Same tap-to-apply flow as slide. ShortPressItemListener writes the pick for side 1 and
     * queries again.
     */
    private void showShortPressDialog() {
        String title = getString(R.string.short_press_left);
        dialogView = LayoutInflater.from(this).inflate(R.layout.custom_list_dialog, null);
        TextView titleView = dialogView.findViewById(R.id.title);
        ImageView clickGuide = dialogView.findViewById(R.id.click_guide);
        clickGuide.setVisibility(View.GONE);
        ListView listView = dialogView.findViewById(R.id.list_content);
        titleView.setText(title);
        if (shortPressItems == null) {
            return;
        }
        itemAdapter = new ListItemAdapter(shortPressItems);
        int currentIndex = getShortPressIndex();
        if (itemAdapter.selectedIndex != currentIndex) {
            itemAdapter.selectedIndex = currentIndex;
        }
        listView.setAdapter(itemAdapter);
        listView.setSelection(getShortPressIndex());
        listView.setOnItemClickListener(new ShortPressItemListener(this));
        dialogBuilder = new CustomDialog.Builder(this);
        dialogBuilder.contentView = dialogView;
        dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        dialogBuilder.cancelable = false;
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogView = null;
            }
        });
        dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
            dialog.show();
            dialogBuilder.contentView = null;
        }
    }

    /**
     * LongPressItemListener maps index 0 to value 9 and index 1 to 255, and sends them as a raw
     * frame.
     */
    private void showLongPressDialog() {
        String title = getString(R.string.long_press_left);
        dialogView = LayoutInflater.from(this).inflate(R.layout.custom_list_dialog, null);
        TextView titleView = dialogView.findViewById(R.id.title);
        ImageView clickGuide = dialogView.findViewById(R.id.click_guide);
        clickGuide.setVisibility(View.GONE);
        ListView listView = dialogView.findViewById(R.id.list_content);
        titleView.setText(title);
        if (longPressItems == null) {
            return;
        }
        itemAdapter = new ListItemAdapter(longPressItems);
        int currentIndex = getLongPressIndex();
        if (itemAdapter.selectedIndex != currentIndex) {
            itemAdapter.selectedIndex = currentIndex;
        }
        listView.setAdapter(itemAdapter);
        listView.setSelection(getLongPressIndex());
        listView.setOnItemClickListener(new LongPressItemListener(this));
        dialogBuilder = new CustomDialog.Builder(this);
        dialogBuilder.contentView = dialogView;
        dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        dialogBuilder.cancelable = false;
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogView = null;
            }
        });
        dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
            dialog.show();
            dialogBuilder.contentView = null;
        }
    }

    /**
     * List adapter for the pick dialogs. Row selectedIndex gets the selected icon and every other
     * row the unselected icon.
     */
    final class ListItemAdapter extends BaseAdapter {
        private String[] items;
        int selectedIndex = 0;

        public ListItemAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            // Ids are not used, so every row reports 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused, so each call must set both the text and the icon.
            if (convertView == null) {
                convertView = LayoutInflater.from(DeviceSettingActivity.this)
                        .inflate(R.layout.custom_list_item, null, false);
            }
            TextView content = convertView.findViewById(R.id.list_item);
            ImageView selectImage = convertView.findViewById(R.id.select_view);
            content.setText(items[position]);
            selectImage.setBackgroundResource(
                    selectedIndex == position ? R.mipmap.selected_item : R.mipmap.unselected_item);
            return convertView;
        }
    }

    /**
     * Returns the index of the item whose text equals the chosen row's text. A row showing none of
     * the items, as before its first query, gives 0. Example: a right row that shows the
     * play_pause string gives 1.
     */
    private int getDoubleClickIndex(int type) {
        String leftCurrentContent = doubleClickLeftContent.getText().toString();
        String rightCurrentContent = doubleClickRightContent.getText().toString();
        String result = type == 1 ? leftCurrentContent : rightCurrentContent;
        if (doubleClickItems == null) {
            return 0;
        }
        int index = 0;
        for (int i = 0; i < doubleClickItems.length; i++) {
            if (doubleClickItems[i].equals(result)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Reads the ro.build.version.emui system property by reflection on
     * android.os.SystemProperties.get. An empty property, or any of the four caught reflection
     * errors, gives an empty string.
     */
    public static String getEmuiVersion() {
        String emuiVersion = "";
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getDeclaredMethod("get", String.class);
            String version = (String) method.invoke(clz, "ro.build.version.emui");
            if (null == version || TextUtils.isEmpty(version)) {
                emuiVersion = "";
            } else {
                // Example: "A_10.1.0" splits to ["A", "10.1.0"] and gives "10.1.0", and "10.1.0"
                // gives itself. When there are more pieces only the second is kept.
                String[] temp = version.split("_");
                if (temp != null && temp.length > 1) {
                    emuiVersion = temp[1];
                } else if (temp != null && temp.length > 0) {
                    emuiVersion = temp[0];
                }
            }
        } catch (NoSuchMethodException e) {
            Logger5.error(TAG, "error = NoSuchMethodException");
        } catch (ClassNotFoundException e) {
            Logger5.error(TAG, "error = ClassNotFoundException");
        } catch (IllegalAccessException e) {
            Logger5.error(TAG, "error = IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger5.error(TAG, "error = InvocationTargetException");
        }
        Logger5.info(TAG, "emuiVersion = " + String.valueOf(emuiVersion));
        return emuiVersion;
    }

    /**
     * Clears the protocol queue before the first query of the chain.
     */
    private void loadDoubleClickAction() {
        ProtocolAPI.getInstance().clearQueue();
        ProtocolAPI.getInstance().getDoubleClickAction(new DoubleClickCallback(this));
    }

    /**
     * Sends the long-press query as a raw frame. The listener sends message 5 on success or
     * failure, moving on to the greet query, but a null result returns without it.
     * LongPressItemListener also calls this after a set.
     */
    final void loadLongPressAction() {
        ProtocolAPI.getInstance().clearQueue();
        ProtocolAPI api = ProtocolAPI.getInstance();
        ResultListener2 listener = new ResultListener2() {
            @Override
            public void onSuccess(Object o) {
                if (o == null) {
                    return;
                }
                final IntPair2 pair = (IntPair2) o;
                Logger5.info(TAG, "getLongPressAction " + pair.first);
                DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int first = pair.first;
                        // A negative value counts as 255. Then 9 shows item 0, 255 shows item 1,
                        // and any other value leaves the text.
                        if (first < 0) {
                            first = 255;
                        }
                        if (longPressItems != null) {
                            if (first == 9) {
                                longPressContent.setText(longPressItems[0]);
                            } else if (first == 255) {
                                longPressContent.setText(longPressItems[1]);
                            }
                        }
                    }
                });
                handler4.sendEmptyMessage(5);
            }

            @Override
            public void onFailed(int code) {
                handler4.sendEmptyMessage(5);
            }

        };
        Logger5.info("ProtocolAPI", "getLongPressAction");
        // Long-press query frame, sent with a 3 s timeout
        CommandFrame frame = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{43, 23, 1, 0, 2, 0, 3, 0});
        frame.payload = listener;
        frame.timeOut = 3000;
        api.enqueueCommand(frame);
    }

    /**
     * Same text match as getDoubleClickIndex, over longPressItems, with 0 as the fallback.
     */
    private int getLongPressIndex() {
        String content = longPressContent.getText().toString();
        if (longPressItems == null) {
            return 0;
        }
        int index = 0;
        for (int i = 0; i < longPressItems.length; i++) {
            if (longPressItems[i].equals(content)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Same text match over shortPressItems, with 0 as the fallback.
     */
    private int getShortPressIndex() {
        String content = shortPressContent.getText().toString();
        if (shortPressItems == null) {
            return 0;
        }
        int index = 0;
        for (int i = 0; i < shortPressItems.length; i++) {
            if (shortPressItems[i].equals(content)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Same text match over slideItems for the left (1) or right (2) row, with 0 as the fallback.
     */
    private int getSlideIndex(int type) {
        String leftCurrentContent = slideLeftContent.getText().toString();
        String rightCurrentContent = slideRightContent.getText().toString();
        String result = type == 1 ? leftCurrentContent : rightCurrentContent;
        if (slideItems == null) {
            return 0;
        }
        int index = 0;
        for (int i = 0; i < slideItems.length; i++) {
            if (slideItems[i].equals(result)) {
                index = i;
                break;
            }
        }
        return index;
    }



    /**
     * Appends a non-null name to selectedLanguages and returns that list.
     */
    private ArrayList<String> addLanguage(String item) {
        if (item != null) {
            Logger5.debug(TAG, "item " + String.valueOf(item));
            selectedLanguages.add(item);
        }
        return selectedLanguages;
    }
}
