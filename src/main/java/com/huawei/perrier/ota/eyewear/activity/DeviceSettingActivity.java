/*
 * Shows and edits the settings of a connected Bluetooth device: the left and right double-click
 * actions, the language, and two on/off switches (perception and respect). onCreate shows a
 * loading dialog with a 20000 ms timeout and starts a chain of device reads: double-click action,
 * then language, then greet, then the perception state. Each callback starts the next read, and
 * the step that obtains the perception state closes the dialog. Clicks send set commands through
 * ProtocolAPI with callback objects that write back into this activity's package-private fields on
 * the UI thread. The perception and respect flags change only when the device confirms a toggle or
 * a read reports a state, so a click requests the inverse of the last known value.
 */
package com.huawei.perrier.ota.eyewear.activity;

import android.bluetooth.BluetoothAdapter;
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
import cafebabe.ConnectHelper;
import cafebabe.FoldScreenHelper;
import cafebabe.Logger5;
import cafebabe.ToastUtil2;

import com.huawei.android.bluetooth.BtTwsWearDetectionEx;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.LanguageInfo;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.support.view.CustomDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class DeviceSettingActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG;
    private ArrayList<String> pendingItems = new ArrayList<>();

    /**
     * Languages passed to LanguageSettingActivity. Each click on the language row rebuilds the
     * list with entry 0 of R.array.language first, followed by the entries the device supports.
     */
    private ArrayList<String> languageList = new ArrayList<>();

    /**
     * Maps each R.array.language entry to the R.array.language_content entry at the same index. It
     * is filled before language reads so the callbacks can turn the device's current language into
     * display text. Refilling puts the same keys again, so repeated fills do not grow the map.
     */
    HashMap<String, String> languageNameMap = new HashMap<>();

    // double_click_right
    private View doubleClickRightView;

    /**
     * Shows the right side's action text. getSelectedPosition reads it back to find the current
     * choice, so it must hold an exact actionOptions string.
     */
    TextView doubleClickRightContent;

    // double_click_left
    private View doubleClickLeftView;

    /**
     * Left-side counterpart of doubleClickRightContent, read back the same way by
     * getSelectedPosition.
     */
    TextView doubleClickLeftContent;

    // language_setting
    private View languageSettingView;

    // language_setting_content
    TextView languageSettingContent;

    // perception_button
    ImageView perceptionButton;

    // respect_button
    ImageView respectButton;

    // rl_language_setting
    RelativeLayout languageSettingLayout;

    /**
     * Last known perception state. PerceptionStateUpdater, WearSettingCallback and
     * PerceptionSuccessRunnable set it, and onClick reads it to choose the inverse to request.
     */
    boolean perceptionEnabled;

    /**
     * Same role for the respect switch. GreetSettingCallback and RespectSuccessRunnable set it.
     */
    boolean respectEnabled;

    /**
     * Three labels indexed by option position. Positions 0 and 1 match device action codes 0 and
     * 1, and position 2 stands for device code 255. The array is null until onCreate fills it.
     */
    String[] actionOptions;

    /**
     * Message 0 closes the dialog in the dialog field if it is still showing. onCreate posts the
     * message 20000 ms ahead, and the perception-state callbacks remove it once data arrives.
     */
    Handler timeoutHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 0 && DeviceSettingActivity.this.dialog != null && DeviceSettingActivity.this.dialog.isShowing()) {
                DeviceSettingActivity.this.dialog.dismiss();
                DeviceSettingActivity.this.dialog = null;
            }
        }
    };

    /**
     * Latest language data from the device, null until a language callback sets it. While it is
     * null, the language list holds only its first entry and the picker opens at position 0.
     */
    LanguageInfo languageInfo = null;

    /**
     * Row picked in the action dialog. The OK handler reads it to decide which code to send.
     */
    private int selectedPosition = 0;

    /**
     * The one dialog on screen at a time: either the loading dialog or the action picker. Code
     * that dismisses it sets it to null so later isShowing checks skip it.
     */
    CustomDialog dialog;

    /**
     * Content view of the open action picker, kept so onConfigurationChanged can rebuild the
     * dialog. The OK and Cancel handlers clear it.
     */
    private View dialogView = null;

    /**
     * Builder of the current dialog, reused to recreate the dialog on a configuration change.
     */
    private CustomDialog.Builder dialogBuilder;

    private OptionAdapter optionAdapter;

    /**
     * List adapter for the action picker. It builds one row per option string and shows the
     * selected icon only on the row whose position equals selectedIndex.
     */
    final class OptionAdapter extends BaseAdapter {
        /**
         * Position that gets the selected icon. After changing it, callers must call
         * notifyDataSetChanged for the list to redraw.
         */
        int selectedIndex = 0;

        private String[] options;

        public OptionAdapter(String[] strArr) {
            this.options = strArr;
        }

        @Override
        public final int getCount() {
            return this.options.length;
        }

        @Override
        public final Object getItem(int position) {
            return this.options[position];
        }

        @Override
        public final long getItemId(int position) {
            // Every row reports id 0. The item click listener works on position, not id.
            return 0;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            View view2;
            // A row is inflated only when no recycled view is given. Both the text and the icon
            // are rewritten below, so a reused row never keeps the previous row's state.
            if (view == null) {
                view2 = LayoutInflater.from(DeviceSettingActivity.this).inflate(R.layout.custom_list_item, null, false);
            } else {
                view2 = view;
            }
            View selectView = (ImageView) view2.findViewById(R.id.select_view);
            ((TextView) view2.findViewById(R.id.list_item)).setText(this.options[i]);
            int i2 = R.mipmap.selected_item;
            if (this.selectedIndex != i) {
                i2 = R.mipmap.unselected_item;
            }
            selectView.setBackgroundResource(i2);
            return view2;
        }
    }

    static {
        String str = "DeviceSettingActivity";
        TAG = str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_setting);
        languageSettingLayout = (RelativeLayout) findViewById(R.id.rl_language_setting);
        languageSettingLayout.setVisibility(View.GONE);
        languageSettingView = findViewById(R.id.language_setting);
        languageSettingView.setOnClickListener(this);
        doubleClickLeftView = findViewById(R.id.double_click_left);
        doubleClickRightView = findViewById(R.id.double_click_right);
        doubleClickLeftView.setOnClickListener(this);
        doubleClickRightView.setOnClickListener(this);
        doubleClickRightContent = (TextView) findViewById(R.id.double_click_right_content);
        doubleClickLeftContent = (TextView) findViewById(R.id.double_click_left_content);
        languageSettingContent = (TextView) findViewById(R.id.language_setting_content);
        perceptionButton = (ImageView) findViewById(R.id.perception_button);
        respectButton = (ImageView) findViewById(R.id.respect_button);
        perceptionButton.setOnClickListener(this);
        respectButton.setOnClickListener(this);
        // The option order must match the device action codes: indexes 0 and 1 are sent as is, and
        // index 2 is sent as 255.
        this.actionOptions = new String[3];
        String[] strArr = this.actionOptions;
        strArr[0] = getString(R.string.enable_voice_assistant);
        strArr[1] = getString(R.string.play_pause);
        strArr[2] = getString(R.string.double_click_no);
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }
        this.dialogBuilder = new CustomDialog.Builder(this);
        CustomDialog.Builder builder = this.dialogBuilder;
        String stringById = AppContextHolder2.getStringById(R.string.wait_dialog_message);
        builder.message = stringById;
        this.dialogBuilder.style = CustomDialog.STYLE.LOADING;
        this.dialog = this.dialogBuilder.createDialog();
        if (this.dialog != null) {
            FoldScreenHelper.setDialogWindowSize(this.dialog.getWindow(), this);
            this.dialog.show();
        }
        // Clears any earlier timeout before arming a new one, so only one close is pending. After
        // 20000 ms the loading dialog closes even if the device never answers.
        this.timeoutHandler.removeMessages(0);
        this.timeoutHandler.sendEmptyMessageDelayed(0, 20000);
        // Starts the read chain: double-click action, then language, then greet, then perception
        // state.
        loadDoubleClickAction();
        View rebackLayout = findViewById(R.id.reback_layout);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DeviceSettingActivity.this.finish();
            }
        };
        rebackLayout.setOnClickListener(onClickListener);
    }

    @Override
    public final boolean shouldRegisterReceiver() {
        return true;
    }

    @Override
    public final void onEventReceived(Event event) {
        switch (event.getCode()) {
            // connection state; data 0 means the device is disconnected
            case 0:
                if (((Integer) event.getData()).intValue() == 0) {
                    ToastUtil2.showShortToastRes(R.string.bluetooth_disconnected_try_again);
                    // Closes the screen 2000 ms later, after the toast has been shown.
                    postDelayedSafely(new Runnable() {
                        @Override
                        public final void run() {
                            DeviceSettingActivity.this.finish();
                        }
                    }, 2000);
                    return;
                }
                return;
            // language info reported by the device
            case 16385:
                Logger5.debugKeyInfo(TAG, "event ShowToastLanguageInfo");
                // Pairs the two arrays by index. The content array must be at least as long as the
                // language array, or the loop throws.
                String[] stringArray = getResources().getStringArray(R.array.language);
                String[] stringArray2 = getResources().getStringArray(R.array.language_content);
                for (int i = 0; i < stringArray.length; i++) {
                    this.languageNameMap.put(stringArray[i], stringArray2[i]);
                }
                // Requests full language info so languageInfo is current for the next click on the
                // language row. LanguageInfoCallback also rewrites the label.
                ProtocolAPI.getInstance().getLanguageSetting(new LanguageInfoCallback(this));
                // The event data is shown as is, without going through languageNameMap.
                final String languageName = (String) event.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceSettingActivity.this.languageSettingContent.setText(languageName);
                    }
                });
                return;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.double_click_left) {
            // Side codes 1 (left) and 2 (right) are the values that showActionDialog,
            // ActionSetCallback and setDoubleClickAction all use.
            showActionDialog(1);
        } else if (id == R.id.double_click_right) {
            showActionDialog(2);
        } else if (id == R.id.language_setting) {
            // Reuses the list when it exists, so each click rebuilds it from scratch.
            ArrayList<String> arrayList = this.languageList;
            if (arrayList != null) {
                arrayList.clear();
            } else {
                this.languageList = new ArrayList<>();
            }
            String[] stringArray = getResources().getStringArray(R.array.language);
            // Entry 0 of R.array.language always sits at position 0. The loops below start at
            // index 1 to skip it.
            this.languageList.add(stringArray[0]);
            LanguageInfo languageInfo = this.languageInfo;
            int i = 0;
            if (languageInfo != null) {
                String currentLanguage = languageInfo.getCurrentLanguage();
                ArrayList<String> languageList = languageInfo.getLanguageList();
                StringBuilder stringBuilder = new StringBuilder("current language: ");
                stringBuilder.append(this.languageInfo.getCurrentLanguage());
                Logger5.debugKeyInfo(TAG, stringBuilder.toString());
                // Keeps the R.array.language order, not the device's order, adding a resource
                // entry once per matching device entry. Example: resources [A, B, C] and device
                // list [C, B] give the list [A, B, C].
                if (languageList != null) {
                    for (int i2 = 1; i2 < stringArray.length; i2++) {
                        for (int i3 = 0; i3 < languageList.size(); i3++) {
                            Logger5.debug(TAG, languageList.get(i3));
                            if (stringArray[i2].equals(languageList.get(i3))) {
                                addLanguage(stringArray[i2]);
                            }
                        }
                    }
                } else {
                    // Without a device list, every resource entry is offered.
                    for (int i2 = 1; i2 < stringArray.length; i2++) {
                        addLanguage(stringArray[i2]);
                    }
                }
                // Finds the position of the current language. If several entries match, the last
                // one wins; if none matches, the position stays 0.
                for (int i2 = 0; i2 < this.languageList.size(); i2++) {
                    String str2 = this.languageList.get(i2);
                    if (str2.equals(currentLanguage)) {
                        Logger5.debug(TAG, "position:  ".concat(String.valueOf(i2)));
                        i = i2;
                    }
                }
            }
            Intent langIntent = new Intent(this, LanguageSettingActivity.class);
            langIntent.putStringArrayListExtra("infoList", this.languageList);
            String str3 = "LANGUAGE_FOLLOW_SYSTEM";
            Boolean bool = Boolean.TRUE;
            // When following the system language, the picker opens on position 0 whatever language
            // the device reports.
            if (ConnectHelper.getBoolean(str3, bool)) {
                langIntent.putExtra("language", 0);
            } else {
                langIntent.putExtra("language", i);
            }
            startActivity(langIntent);
        } else if (id == R.id.perception_button) {
            // enable is the requested new state, the inverse of perceptionEnabled. The field
            // itself is set to it only in PerceptionSuccessRunnable, after the device accepts it.
            int enable = 1;
            if (this.perceptionEnabled) {
                enable = 0;
            }
            String emuiVersion = getEmuiVersion();
            // the system wear detection switch is only synced on EMUI 10 and later
            boolean supported = !TextUtils.isEmpty(emuiVersion);
            if (supported) {
                try {
                    // Example: "10.1.0" parses to 10 and keeps supported true, while "9.1" gives 9
                    // and turns it off. A string with no dot makes substring throw, and the catch
                    // also turns it off.
                    if (Integer.parseInt(emuiVersion.substring(0, emuiVersion.indexOf("."))) < 10) {
                        supported = false;
                    }
                } catch (Exception e) {
                    Logger5.showInfoLog(TAG, "get version error");
                    supported = false;
                }
            }
            if (supported) {
                try {
                    // Probes for the class first, so a missing class is logged here instead of
                    // failing at the call below.
                    Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
                } catch (ClassNotFoundException e2) {
                    Logger5.debugKeyInfo(TAG, "BtTwsWearDetectionEx is not found");
                    supported = false;
                }
            }
            if (supported) {
                try {
                    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                    SPPClientManager.getInstance();
                    // Sets the system side first. NoSuchMethodError is caught, so the device
                    // command below is still sent.
                    BtTwsWearDetectionEx.setTwsWearDetectionSupport(defaultAdapter.getRemoteDevice(SPPClientManager.getConnectedAddress()), enable);
                } catch (NoSuchMethodError e3) {
                    Logger5.showInfoLog(TAG, "setWearEnableToEmui error no such method");
                }
            }
            boolean wearEnable = false;
            if (enable == 1) {
                wearEnable = true;
            }
            // The device command is sent in every case, whether or not the system switch was set.
            ProtocolAPI.getInstance().setWearEnable(wearEnable, new PerceptionCallback(this, wearEnable));
        } else if (id == R.id.respect_button) {
            // Requests the inverse of the current state. respectEnabled takes that value only in
            // RespectSuccessRunnable.
            boolean isRespectEnable = true ^ this.respectEnabled;
            // The button image and respectEnabled stay unchanged until RespectCallback reports
            // back.
            ProtocolAPI.getInstance().setGreetEnable(isRespectEnable, new RespectCallback(this, isRespectEnable));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending timeout before closing any open dialog, so the timeout message
        // cannot run after the activity is destroyed.
        this.timeoutHandler.removeMessages(0);
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Logger5.debugKeyInfo(TAG, "onConfigurationChanged");
        // An open dialog is cancelled and built again, so it is resized for the new configuration
        // by FoldScreenHelper.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
            if (this.dialogBuilder != null) {
                // For the action picker, dialogView is put back into the builder, because
                // contentView is cleared after each show.
                if (this.dialogView != null) {
                    this.dialogBuilder.contentView = this.dialogView;
                }
                CustomDialog newDialog = this.dialogBuilder.createDialog();
                this.dialog = newDialog;
                if (this.dialog != null) {
                    FoldScreenHelper.setDialogWindowSize(this.dialog.getWindow(), this);
                    this.dialog.show();
                    // Cleared after show, so the builder holds no view until the next rebuild sets
                    // it again.
                    this.dialogBuilder.contentView = null;
                }
            }
        }
    }

    /**
     * Builds and shows the action picker for one side (1 left, 2 right). It preselects the option
     * that matches the current label and tracks taps in selectedPosition. On OK it sends the
     * choice and then rereads both actions from the device.
     */
    private void showActionDialog(final int i) {
        CharSequence string;
        getString(R.string.double_click_right);
        if (i == 1) {
            string = getString(R.string.double_click_left);
        } else {
            string = getString(R.string.double_click_right);
        }
        this.dialogView = LayoutInflater.from(this).inflate(R.layout.custom_list_dialog, null);
        TextView textView = (TextView) this.dialogView.findViewById(R.id.title);
        // The guide link closes the picker and clears dialog before opening ClickGuideActivity, so
        // later checks see no open dialog.
        this.dialogView.findViewById(R.id.click_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (DeviceSettingActivity.this.dialog != null) {
                    DeviceSettingActivity.this.dialog.dismiss();
                    DeviceSettingActivity.this.dialog = null;
                }
                Intent intent = new Intent(DeviceSettingActivity.this, ClickGuideActivity.class);
                DeviceSettingActivity.this.startActivity(intent);
            }
        });
        ListView listView = (ListView) this.dialogView.findViewById(R.id.list_content);
        textView.setText(string);
        // Without options, no dialog is built or shown.
        if (this.actionOptions == null) {
            return;
        }
        this.optionAdapter = new OptionAdapter(this.actionOptions);
        OptionAdapter adapter = this.optionAdapter;
        // Preselects the option whose text equals the side's current label, or 0 if none matches.
        int selectedPosition = getSelectedPosition(i);
        this.selectedPosition = selectedPosition;
        if (adapter.selectedIndex != selectedPosition) {
            adapter.selectedIndex = selectedPosition;
        }
        listView.setAdapter(this.optionAdapter);
        listView.setSelection(getSelectedPosition(i));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // A tap only moves the highlight. Nothing is sent to the device until OK is
                // pressed.
                DeviceSettingActivity.this.selectedPosition = i;
                OptionAdapter currentAdapter = DeviceSettingActivity.this.optionAdapter;
                int position = DeviceSettingActivity.this.selectedPosition;
                if (currentAdapter.selectedIndex != position) {
                    currentAdapter.selectedIndex = position;
                }
                DeviceSettingActivity.this.optionAdapter.notifyDataSetChanged();
            }
        });
        this.dialogBuilder = new CustomDialog.Builder(this);
        this.dialogBuilder.contentView = this.dialogView;
        this.dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        this.dialogBuilder.cancelable = false;
        this.dialogBuilder.setPositiveButton(R.string.eyewear_ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                DeviceSettingActivity.this.dialogView = null;
                // Positions 0 and 1 are sent as the action code itself and position 2 is sent as
                // 255. With three options, no other position can occur.
                if (DeviceSettingActivity.this.selectedPosition != 0 && DeviceSettingActivity.this.selectedPosition != 1) {
                    // 255 switches the double click action off
                    if (DeviceSettingActivity.this.selectedPosition == 2) {
                        ProtocolAPI.getInstance().setDoubleClickAction(i, 255, new ActionSetCallback(DeviceSettingActivity.this, 255, i));
                        // The queue is then cleared and both actions are read back through
                        // DoubleClickActionCallback, which also restarts the language, greet and
                        // perception reads.
                        ProtocolAPI.getInstance().clearQueue();
                        ProtocolAPI.getInstance().getDoubleClickAction(new DoubleClickActionCallback(DeviceSettingActivity.this));
                    }
                    return;
                }
                DeviceSettingActivity deviceSettingActivity = DeviceSettingActivity.this;
                ProtocolAPI.getInstance().setDoubleClickAction(i, deviceSettingActivity.selectedPosition, new ActionSetCallback(deviceSettingActivity, deviceSettingActivity.selectedPosition, i));
                ProtocolAPI.getInstance().clearQueue();
                ProtocolAPI.getInstance().getDoubleClickAction(new DoubleClickActionCallback(deviceSettingActivity));
            }
        });
        this.dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DeviceSettingActivity.this.dialogView = null;
            }
        });
        this.dialog = this.dialogBuilder.createDialog();
        if (this.dialog != null) {
            FoldScreenHelper.setDialogWindowSize(this.dialog.getWindow(), this);
            this.dialog.show();
            this.dialogBuilder.contentView = null;
        }
    }

    /**
     * Maps a side's current label back to its option index by exact string match over
     * actionOptions. Example: if the left label reads actionOptions[1], side 1 returns 1. A label
     * that matches no option returns 0.
     */
    private int getSelectedPosition(int i) {
        TextView contentView;
        this.doubleClickLeftContent.getText();
        if (i == 1) {
            contentView = this.doubleClickLeftContent;
        } else {
            contentView = this.doubleClickRightContent;
        }
        CharSequence charSequence = contentView.getText().toString();
        if (this.actionOptions == null) {
            return 0;
        }
        int i3 = 0;
        while (true) {
            String[] strArr = this.actionOptions;
            if (i3 >= strArr.length) {
                return 0;
            } else if (strArr[i3].equals(charSequence)) {
                return i3;
            } else {
                i3++;
            }
        }
    }

    /**
     * Reads the system version property by reflection on android.os.SystemProperties. It returns
     * the second underscore-separated part, or the whole value when there is no underscore; for
     * example "X_10.0.0" gives "10.0.0". It returns an empty string when the property is empty or
     * reflection fails, and callers treat empty as unsupported.
     */
    static String getEmuiVersion() {
        String str = "";
        String[] split;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getDeclaredMethod("get", new Class[]{String.class});
            // get is a static method, so the Class passed as receiver is ignored by invoke.
            Object value = method.invoke(cls, new Object[]{"ro.build.version.emui"});
            if (!(value == null || TextUtils.isEmpty((String) value))) {
                split = ((String) value).split("_");
                if (split != null && split.length > 1) {
                    str = split[1];
                } else if (split != null && split.length > 0) {
                    str = split[0];
                }
            }
        } catch (NoSuchMethodException e) {
            Logger5.showInfoLog(TAG, "error = NoSuchMethodException");
        } catch (ClassNotFoundException e) {
            Logger5.showInfoLog(TAG, "error = ClassNotFoundException");
        } catch (IllegalAccessException e) {
            Logger5.showInfoLog(TAG, "error = IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger5.showInfoLog(TAG, "error = InvocationTargetException");
        }
        Logger5.debugKeyInfo(TAG, "emuiVersion = ".concat(String.valueOf(str)));
        return str;
    }

    /**
     * Clears pending protocol requests, then starts the read chain with the double-click read.
     */
    private void loadDoubleClickAction() {
        ProtocolAPI.getInstance().clearQueue();
        ProtocolAPI.getInstance().getDoubleClickAction(new DoubleClickActionCallback(this));
    }

    /**
     * Appends a non-null name to languageList and returns that same list. A null name is skipped.
     */
    private ArrayList<String> addLanguage(String str) {
        if (str != null) {
            Logger5.debug(TAG, "item ".concat(String.valueOf(str)));
            this.languageList.add(str);
        }
        return this.languageList;
    }
}
