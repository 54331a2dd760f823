/*
 * Drives a Bluetooth settings screen for a speaker: four switches (Bluetooth on/off,
 * discoverability, connection tone, secure mode) and a list of paired devices that can be deleted.
 * State arrives two ways: replies to commands sent with sendCommand come back through
 * responseCallback, and pushed reports come through mEventCallback. Both feed handleServiceData,
 * which updates the switches and rebuilds pairedList. User toggles build small JSON commands, and
 * turning tone or secure mode off first asks for confirmation in a dialog. BtSwitchResultCallback
 * then keeps the pressed switch or puts it back, based on the result code. Deleting a row goes
 * through the adapter's click listener, mPosition and DeleteDeviceListener.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ErrorListener;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ObjectConverter;
import cafebabe.PairedSpeaker;
import cafebabe.ResultCallback20;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

/**
 * 蓝牙设置页面
 */
public class PhoenixBtManageActivity extends PhoenixBaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private static final String TAG = PhoenixBtManageActivity.class.getSimpleName();

    /**
     * Index of the paired row the user tapped. The adapter's click listener writes it before
     * showing deleteDialog, and DeleteDeviceListener reads it to pick which entry to remove.
     */
    int mPosition;

    /**
     * The same list instance is passed to PairedDeviceAdapter, so every clear, add or remove here
     * changes what the RecyclerView shows once the adapter is notified.
     */
    List<PairedSpeaker> pairedList;

    /**
     * Built lazily on the first row click. Any command response, a successful or failed switch
     * result, an offline event or onDestroy dismisses it if it is showing.
     */
    CustomDialog deleteDialog;

    HwSwitch toneSwitch;

    HwSwitch secureSwitch;

    /**
     * Last value seen for each setting. 1 means on and any other value means off. A key that is
     * present but yields no integer stores the fallback -1, which refreshSwitchStatus also treats
     * as off.
     */
    private int discoverMode;

    private int connectionTone;

    private int secureMode;

    private TextView tipText;

    private HwSwitch discoverSwitch;

    private HwSwitch btSwitch;

    private int btSwitchState;

    private CustomDialog secureDialog;

    private CustomDialog toneDialog;

    private LinearLayout pairedListLayout;

    private View btGapView;

    private RecyclerView pairedRecyclerView;

    private HiLinkDeviceEntity mDeviceEntity;

    private PairedDeviceAdapter pairedAdapter;

    // 1:btSwitch 2:discoverSwitch 3:toneSwitch 4:secureSwitch
    private int switchType;

    /**
     * Replaced on every user press of a switch, so parseResult in handleServiceData always reports
     * to the callback of the most recent press.
     */
    private BtSwitchResultCallback serviceCallback;

    // 若为true，即界面刷新由报文返回所驱动
    boolean isFromReport = false;

    /**
     * Must run in this order: views are found, the paired-list query is sent, the adapter is
     * attached, and only then is any state passed in the launching intent applied on top.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phoenix_bt_manage);
        Intent intent = getIntent();
        // Without an intent there are no initial values or device entity, so the screen closes
        // before registering for events or touching any view.
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            finish();
            return;
        }
        // The same listener gets offline, speaker and upnp broadcasts. onDestroy unregisters it.
        EventBus.register(mEventCallback, 1,
                "phoenix_smartspeaker", "phoenix_ble_unconnect", "phoenix_upnp");
        tipText = (TextView) findViewById(R.id.tv_bt_switch_des);
        ImageView backImage = (ImageView) findViewById(R.id.bt_manager_back);
        backImage.setOnClickListener(this);

        ImageView helpImage = (ImageView) findViewById(R.id.bt_manager_help);
        helpImage.setOnClickListener(this);

        btSwitch = (HwSwitch) findViewById(R.id.switch_bt);
        btSwitch.setOnCheckedChangeListener(this);

        discoverSwitch = (HwSwitch) findViewById(R.id.switch_bt_find);
        discoverSwitch.setOnCheckedChangeListener(this);

        toneSwitch = (HwSwitch) findViewById(R.id.switch_bt_tone);
        toneSwitch.setOnCheckedChangeListener(this);

        secureSwitch = (HwSwitch) findViewById(R.id.switch_bt_secure);
        secureSwitch.setOnCheckedChangeListener(this);

        btGapView = findViewById(R.id.bt_gap);
        pairedListLayout = (LinearLayout) findViewById(R.id.ll_paired_list);

        pairedRecyclerView = (RecyclerView) findViewById(R.id.speaker_paired);

        // Sends {"pairList":""} as a query. The reply reaches handlePairedList through
        // responseCallback.
        JSONObject paramData = new JSONObject();
        paramData.put("pairList", "");
        sendCommand("smartspeaker", paramData.toJSONString(), (byte) 1, responseCallback);

        // Initial capacity only. The list starts empty, so updateSwitchEnable hides the paired
        // section until entries arrive.
        pairedList = new ArrayList<>(10);
        pairedAdapter = new PairedDeviceAdapter(this, pairedList);

        pairedRecyclerView.setAdapter(pairedAdapter);
        // 设置item动画为null
        pairedRecyclerView.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pairedRecyclerView.setLayoutManager(layoutManager);

        // The "smartspeaker" extra has the same JSON shape as a report, so it goes through the
        // normal path with isReport false to fill switches and the list at once.
        SafeIntent safeIntent = new SafeIntent(intent);
        String smartSpeaker = safeIntent.getStringExtra("smartspeaker");
        if (!TextUtils.isEmpty(smartSpeaker)) {
            handleServiceData("smartspeaker", smartSpeaker, false);
        }

        // If the extra is missing, the current field value is kept, which is 0 on a fresh
        // activity. That leaves the switch off.
        btSwitchState = safeIntent.getIntExtra("btSwitch", btSwitchState);
        refreshSwitchStatus(btSwitchState, btSwitch, false);

        discoverMode = safeIntent.getIntExtra("btDiscoverMode", discoverMode);
        refreshSwitchStatus(discoverMode, discoverSwitch, false);

        // The entity is optional. Without it the discoverability tip stays at its layout default
        // and only a log line is written.
        Serializable serializableExtra = safeIntent.getSerializableExtra("deviceEntity");
        if (serializableExtra instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) serializableExtra;
        }

        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            String modelId = mDeviceEntity.getDeviceInfo().getSn();
            String deviceName = mDeviceEntity.getDeviceName();
            // 名称显示为HUAWEI Sound X-SN后5位的模式
            if (TextUtils.equals(deviceName, "Sound X")) {
                deviceName = "HUAWEI " + deviceName;
            }
            // Appends the last five characters of the serial. For example, "Sound X" with serial
            // "SN0012345678" becomes "HUAWEI Sound X-45678". A serial shorter than five characters
            // adds nothing.
            if (modelId != null && modelId.length() >= 5) {
                deviceName = deviceName + "-" + modelId
                        .substring(modelId.length() - 5);
            }
            String sd = "";
            try {
                // The number 5 is formatted for the current locale before it is passed into the
                // tip string. If formatting fails, the tip is set to an empty string.
                String number = NumberFormat.getInstance().format(5L);
                sd = String.format(Locale.ROOT, getString(R.string.speaker_bt_find_tip), number, deviceName);
            } catch (ArithmeticException | IllegalFormatException exception) {
                Logger.error(TAG, "format Error.");
            }
            tipText.setText(sd);
        } else {
            Logger.printLog(true, TAG, "mDeviceEntity == null or mDeviceEntity.getDeviceInfo() == null");
        }
    }

    /**
     * Sends each message both to the log, joined with "|", and to the log file.
     */
    private static void writeLogAndFile(String tag, Object... messages) {
        Logger.info(tag, Logger.join(messages, "|"));
        Logger.writeToFile(tag, messages);
    }

    /**
     * For example, buildZeroValueJson("btSecMode") returns {"btSecMode":0}. The confirm buttons of
     * the tone and secure dialogs use it to send the "off" value.
     */
    public static String buildZeroValueJson(String key) {
        JSONObject paramData = new JSONObject();
        paramData.put(key, 0);
        return paramData.toJSONString();
    }

    /**
     * Shared entry for command replies (isReport false) and pushed reports (isReport true). Data
     * that is not a JSON object stops here after parseResult has run.
     */
    private void handleServiceData(String service, String data, boolean isReport) {
        JSONObject jObject;
        // Reports the errcode in data, if any, to the pending switch callback.
        parseResult(data, serviceCallback);
        try {
            jObject = JSON.parseObject(data);
        } catch (JSONException e) {
            jObject = null;
            Logger.printError(true, TAG, "can not cast to JSONObject.");
        }
        if (jObject == null) {
            return;
        }
        // The sentinel 65535 means "no match". A case hash selects a branch only if the equals
        // check also passes, so only the exact names "smartspeaker" (0) and "upnp" (1) are
        // handled.
        char c = 65535;
        switch (service.hashCode()) {
            case 3596701:
                if (service.equals("upnp")) {
                    c = 1;
                }
                break;
            case 181102102:
                if (service.equals("smartspeaker")) {
                    c = 0;
                }
                break;
            default:
                break;
        }
        // Any other service name is dropped without action.
        if (c != 0) {
            if (c == 1) {
                handleUpnpResponse(jObject);
                return;
            }
            return;
        }
        // Each status key is optional. Only the keys present in the object change the matching
        // switch, so a partial report leaves the other switches as they are.
        applySwitchStatus(jObject, isReport);
    }

    private void applySwitchStatus(JSONObject jObject, boolean isReport) {
        if (jObject.containsKey("btSwitch")) {
            writeLogAndFile(TAG, "handleSmartSpeakerService mBtSwitch");
            btSwitchState =
                    JsonUtil2.getInteger(jObject, "btSwitch", -1);
            refreshSwitchStatus(btSwitchState, btSwitch, isReport);
            // Tone and secure switches, and the paired section, are usable only while Bluetooth is
            // on (btSwitch == 1).
            updateSwitchEnable(btSwitchState == 1);
        }

        if (jObject.containsKey("btDiscoverMode")) {
            writeLogAndFile(TAG, "handleSmartSpeakerService mBtDiscoverSwitch");
            discoverMode =
                    JsonUtil2.getInteger(jObject, "btDiscoverMode", -1);
            refreshSwitchStatus(discoverMode, discoverSwitch, isReport);
        }

        if (jObject.containsKey("btConnectionTone")) {
            writeLogAndFile(TAG, "handleSmartSpeakerService mBtToneSwitch");
            connectionTone =
                    JsonUtil2.getInteger(jObject, "btConnectionTone", -1);
            refreshSwitchStatus(connectionTone, toneSwitch, isReport);
        }

        if (jObject.containsKey("btSecMode")) {
            writeLogAndFile(TAG, "handleSmartSpeakerService mBtSecureSwitch");
            secureMode = JsonUtil2.getInteger(jObject, "btSecMode", -1);
            refreshSwitchStatus(secureMode, secureSwitch, isReport);
        }

        // Logged before the reset so the file records whether this refresh came from a report.
        writeLogAndFile(TAG, "mIsFromReport == ", isFromReport);

        // 恢复状态
        isFromReport = false;
        // Runs for every smartspeaker payload. It does nothing unless a "pairList" key is present.
        handlePairedList(jObject);
    }

    /**
     * The paired section shows only when Bluetooth is enabled and the list is not known to be
     * empty. For example, with isEnable true and an empty list, showFlag is false and both views
     * are GONE. With a null list, showFlag is true.
     */
    private void updateSwitchEnable(boolean isEnable) {
        writeLogAndFile(TAG, "setSwitchEnable isEnable= ", isEnable);

        toneSwitch.setEnabled(isEnable);
        secureSwitch.setEnabled(isEnable);

        boolean showFlag =
                pairedList == null || !pairedList.isEmpty();

        btGapView.setVisibility(showFlag && isEnable ? View.VISIBLE : View.GONE);
        pairedListLayout.setVisibility(showFlag && isEnable ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds pairedList from the "pairList" array. Each element becomes a PairedSpeaker(name,
     * id, state).
     */
    private void handlePairedList(JSONObject jObject) {
        writeLogAndFile(TAG, "handlePairedList");
        // 已配对设备列表
        if (jObject.containsKey("pairList")) {
            final JSONArray jsonArray = jObject.getJSONArray("pairList");
            // An empty or missing array returns before clear, so the previously shown entries stay
            // on screen.
            if (jsonArray == null || jsonArray.isEmpty()) {
                Logger.printLog(true, TAG, "jsonArray == null || jsonArray is empty");
                return;
            }
            // Visibility follows the current Bluetooth switch, not the reported btSwitch value.
            btGapView.setVisibility(btSwitch.isChecked() ? View.VISIBLE : View.GONE);
            pairedListLayout.setVisibility(btSwitch.isChecked() ? View.VISIBLE : View.GONE);

            // Clearing, filling and notifying happen together on the UI thread, so the adapter
            // never sees a half-built list. Elements that do not convert to a JSON object are
            // skipped.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pairedList.clear();
                    for (Object object : jsonArray) {
                        JSONObject item = ObjectConverter.convertTo(object, JSONObject.class);
                        if (item == null) {
                            continue;
                        }
                        // A missing or empty name or id becomes "". A missing state becomes 0,
                        // which shows no "connected" label.
                        String name = "";
                        if (item.containsKey("name") && !TextUtils.isEmpty(item.getString("name"))) {
                            name = item.getString("name");
                            writeLogAndFile(TAG, "deviceName length = ", name.length());
                        }
                        String id = "";
                        if (item.containsKey("id") && !TextUtils.isEmpty(item.getString("id"))) {
                            id = item.getString("id");
                        }
                        int state = 0;
                        if (item.containsKey("state")) {
                            state = JsonUtil2.getInteger(item, "state",
                                    -1);
                        }
                        PairedSpeaker pairedSpeaker = new PairedSpeaker(name, id, state);
                        pairedList.add(pairedSpeaker);
                    }
                    // A full refresh also rebinds every row, so each click listener gets its
                    // current position again after a change.
                    pairedAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Any status other than 1 means unchecked.
     */
    private void refreshSwitchStatus(int status, HwSwitch switchView, boolean isFromReport) {
        this.isFromReport = isFromReport;
        if (switchView == null) {
            return;
        }
        writeLogAndFile(TAG, "refreshSwitchStatus = ", status);
        boolean isChecked = status == 1;
        // 状态未变化时不刷新
        if (isChecked == switchView.isChecked()) {
            this.isFromReport = false;
            return;
        }
        // A programmatic change is not a press, so onCheckedChanged ignores it and no command is
        // sent back.
        switchView.setChecked(isChecked);
    }

    /**
     * Back closes the screen. Help opens the Bluetooth help page in PhoenixWebviewActivity. Other
     * views are only logged.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.bt_manager_back) {
            finish();
            return;
        }
        if (view.getId() == R.id.bt_manager_help) {
            Logger.info(TAG, Logger.join(new Object[]{"show bt help maul guide."}, "|"));
            Intent intent = new Intent(this, PhoenixWebviewActivity.class);
            // CLEAR_TOP reuses an existing PhoenixWebviewActivity in this task instead of stacking
            // a new one. A missing activity is only logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("showPage", "btHelpManual");
            intent.putExtra("title", getString(R.string.speaker_help));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.printError(true, TAG, "jumpToBtHelpActivity, activity not found error");
            }
            return;
        }
        Logger.printLog(true, TAG, "other view click");
    }

    /**
     * Sends at most one command per user press. switchType records which switch was pressed so
     * BtSwitchResultCallback knows which view to confirm or put back.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changes made by setChecked from code (reports, dialog cancel, result callbacks) are not
        // pressed, so they return here and do not loop back to the device.
        if (buttonView == null || !buttonView.isPressed()) {
            return;
        }

        // Created before the branch, so even a tone or secure press that only opens a dialog
        // replaces the pending callback.
        serviceCallback = new BtSwitchResultCallback(this, isChecked);
        String jsonData;
        if (buttonView.getId() == R.id.switch_bt) {
            writeLogAndFile(TAG, "onCheckedChanged switch_bt = ", isChecked);
            switchType = 1;

            JSONObject paramData = new JSONObject();
            paramData.put("btSwitch", isChecked ? 1 : 0);
            jsonData = paramData.toJSONString();
            // Enables or disables the dependent switches right away, before the device answers.
            updateSwitchEnable(isChecked);
        } else if (buttonView.getId() == R.id.switch_bt_find) {
            writeLogAndFile(TAG, "onCheckedChanged switch_bt_find = ", isChecked);
            switchType = 2;

            JSONObject paramData = new JSONObject();
            paramData.put("btDiscoverMode", isChecked ? 1 : 0);
            jsonData = paramData.toJSONString();
        } else if (buttonView.getId() == R.id.switch_bt_tone) {
            writeLogAndFile(TAG, "onCheckedChanged switch_bt_tone = ", isChecked);
            switchType = 3;
            // 只针对从打开到关闭的操作，生成弹窗
            if (!isChecked) {
                // The dialog is built once and reused on later presses.
                if (toneDialog == null) {
                    screateToneDialog();
                }
                ScreenLayoutUtils.setDialogAttributes(toneDialog.getWindow(), this);
                toneDialog.show();
                // No command is sent yet. The dialog's OK button sends the "off" value, and Cancel
                // turns the switch back on.
                return;
            }
            JSONObject paramData = new JSONObject();
            paramData.put("btConnectionTone", 1);
            jsonData = paramData.toJSONString();
        } else if (buttonView.getId() == R.id.switch_bt_secure) {
            writeLogAndFile(TAG, "onCheckedChanged switch_bt_secure = ", isChecked);
            switchType = 4;
            if (!isChecked) {
                if (secureDialog == null) {
                    createSecureDialog();
                }
                ScreenLayoutUtils.setDialogAttributes(secureDialog.getWindow(), this);
                secureDialog.show();
                return;
            }
            JSONObject paramData = new JSONObject();
            paramData.put("btSecMode", 1);
            jsonData = paramData.toJSONString();
        } else {
            writeLogAndFile(TAG, "onCheckedChanged other id = ", isChecked);
            return;
        }
        // Mode byte 0 is used for every change command. The onCreate query uses 1.
        sendCommand("smartspeaker", jsonData, (byte) 0, responseCallback);
    }

    /**
     * A non-cancelable confirmation for turning secure mode off. The user must choose OK or
     * Cancel.
     */
    private void createSecureDialog() {
        String itemType = "";
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.mStyle = CustomDialog.Style.NORMAL_NEW;
        builder.mIsCancelable = false;
        // 设置取消
        builder.setNegativeButton(getString(R.string.speaker_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // 恢复开关状态
                        isFromReport = true;
                        // Cancel undoes the user's toggle. Because this setChecked is not a press,
                        // no command is sent.
                        secureSwitch.setChecked(true);
                    }
                });
        builder.mTitle = getString(R.string.speaker_secure_hint);
        builder.mMessage = getString(R.string.speaker_bt_secure_content);
        // 设置确定
        builder.setPositiveButton(getString(R.string.IDS_common_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Sends {"btSecMode":0}. The switch stays off unless a later result or
                        // report changes it.
                        String data = buildZeroValueJson("btSecMode");
                        sendCommand("smartspeaker", data, (byte) 0, responseCallback);
                    }
                });
        builder.mPositiveButtonColor = R.color.speaker_delete;
        secureDialog = TextUtils.equals(itemType, "choose") ? builder.create() : builder.create();
    }

    /**
     * Same pattern as createSecureDialog, for the connection tone switch.
     */
    private void screateToneDialog() {
        String itemType = "";
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.mStyle = CustomDialog.Style.NORMAL_NEW;
        builder.mIsCancelable = false;
        // 设置取消
        builder.setNegativeButton(getString(R.string.speaker_cancel),
                (dialog, which) -> {
                    // 恢复开关状态
                    isFromReport = true;
                    toneSwitch.setChecked(true);
                });
        builder.mTitle = getString(R.string.speaker_wlan_reconnect_title);
        builder.mMessage = getString(R.string.speaker_bt_tone_content);
        // 设置确定
        builder.setPositiveButton(getString(R.string.IDS_common_ok), (dialog, which) -> {
            String data = buildZeroValueJson("btConnectionTone");
            sendCommand("smartspeaker", data, (byte) 0, responseCallback);
        });
        builder.mPositiveButtonColor = R.color.speaker_delete;
        toneDialog = TextUtils.equals(itemType, "choose") ? builder.create() : builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialogs' windows do not outlive the activity.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        if (toneDialog != null && toneDialog.isShowing()) {
            toneDialog.dismiss();
        }
        if (secureDialog != null && secureDialog.isShowing()) {
            secureDialog.dismiss();
        }
        // Pairs with the register call in onCreate. After this the listener gets no more events.
        EventBus.unregisterAll(mEventCallback);
    }

    /**
     * Receives every command reply: the initial query, switch changes and deletions. Any reply
     * closes an open delete dialog, then non-null data is handled as a non-report.
     */
    ErrorListener responseCallback = new ErrorListener() {
        @Override
        public final void onError(int responseCode, String service, String data) {
            writeLogAndFile(TAG, "CmdSend responseCode = ", responseCode);
            if (deleteDialog != null && deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            if (service == null || data == null) {
                writeLogAndFile(TAG, "service == null or data == null");
                return;
            }
            handleServiceData(service, data, false);
        }
    };

    /**
     * Shows pairedList rows with name, an optional "connected" label and a divider. A row click
     * opens the delete confirmation for that position.
     */
    static final class PairedDeviceAdapter extends RecyclerView.Adapter {
        /**
         * Lets the adapter reach the activity's fields (pairedList, mPosition, deleteDialog)
         * without a strong reference.
         */
        SoftReference<PhoenixBtManageActivity> activityReference;

        private List<PairedSpeaker> mList;

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            PairedViewHolder pairedViewHolder = (PairedViewHolder) holder;
            // Guards against a position outside the shared list.
            if (pairedViewHolder == null || position < 0 || position >= mList.size()) {
                return;
            }
            final PairedSpeaker pairedSpeaker = mList.get(position);
            if (pairedSpeaker.mState == 1) {
                pairedViewHolder.statusText.setVisibility(View.VISIBLE);
                pairedViewHolder.statusText.setText(R.string.speaker_bt_connected);
            } else {
                pairedViewHolder.statusText.setVisibility(View.GONE);
            }
            // 最后一项时不显示分割线
            if (mList.size() - 1 == position) {
                pairedViewHolder.gapLine.setVisibility(View.GONE);
            } else {
                pairedViewHolder.gapLine.setVisibility(View.VISIBLE);
            }
            pairedViewHolder.nameText.setText(pairedSpeaker.mName);

            // The listener captures the bound position, so it depends on the full rebinds done
            // after each list change.
            pairedViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (view == null) {
                        return;
                    }
                    if (activityReference == null) {
                        return;
                    }
                    PhoenixBtManageActivity instance = activityReference.get();
                    if (instance == null) {
                        return;
                    }
                    // Checked again at click time because the list may have shrunk since binding.
                    if (position < 0 || position >= instance.pairedList.size()) {
                        return;
                    }
                    // Stored on the activity because the dialog's positive listener is shared and
                    // has no position of its own.
                    instance.mPosition = position;
                    if (instance.deleteDialog == null) {
                        instance.crateDeleteDialog();
                    }
                    ScreenLayoutUtils.setDialogAttributes(instance.deleteDialog.getWindow(), instance);
                    instance.deleteDialog.show();
                }
            });
        }

        PairedDeviceAdapter(PhoenixBtManageActivity activity, List<PairedSpeaker> list) {
            activityReference = new SoftReference<>(activity);
            mList = list;
        }

        @Override
        public final int getItemCount() {
            return mList.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Returns null for a null parent instead of inflating.
            if (viewGroup == null) {
                return null;
            }
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_bt_speaker_paired, viewGroup, false);
            return new PairedViewHolder(itemView);
        }

        static final class PairedViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;

            TextView statusText;

            View gapLine;

            PairedViewHolder(View itemView) {
                super(itemView);
                nameText = (TextView) itemView.findViewById(R.id.speaker_paired_name);
                statusText = (TextView) itemView.findViewById(R.id.device_status);
                gapLine = itemView.findViewById(R.id.gap_line);
            }
        }
    }

    /**
     * One non-cancelable dialog reused for every row. Cancel only dismisses it, and the positive
     * button deletes the entry at mPosition.
     */
    private void crateDeleteDialog() {
        String itemType = "";
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.mStyle = CustomDialog.Style.NORMAL_NEW;
        builder.mIsCancelable = false;
        // 设置取消
        builder.setNegativeButton(getString(R.string.speaker_cancel), new DismissOnlyListener());
        builder.mTitle = getString(R.string.speaker_delete_title);
        builder.mMessage = getString(R.string.speaker_delete_content);
        builder.setPositiveButton(getString(R.string.speaker_delete_device), new DeleteDeviceListener(this));
        builder.mPositiveButtonColor = R.color.speaker_delete;
        deleteDialog = TextUtils.equals(itemType, "choose") ? builder.create() : builder.create();
    }

    /**
     * Dismisses the dialog. Window errors raised during dismissal are logged and swallowed.
     */
    static final class DismissOnlyListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                return;
            }
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                Logger.printError(true, TAG, "Illegal Argument error");
            } catch (WindowManager.BadTokenException exception) {
                Logger.printError(true, TAG, "Bad Token error");
            }
        }
    }

    /**
     * Removes the selected entry locally first, then asks the device to unpair it.
     */
    static final class DeleteDeviceListener implements DialogInterface.OnClickListener {
        private SoftReference<PhoenixBtManageActivity> activityRef;

        DeleteDeviceListener(PhoenixBtManageActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    Logger.printError(true, TAG, "Illegal Argument error");
                } catch (WindowManager.BadTokenException exception) {
                    Logger.printError(true, TAG, "Bad Token error");
                }
            }

            if (activityRef == null) {
                return;
            }
            PhoenixBtManageActivity mActivity = activityRef.get();
            if (mActivity == null) {
                return;
            }
            // Stops if mPosition no longer points into the list, for example after a refresh
            // shrank it.
            if (mActivity.mPosition < 0 || mActivity.mPosition >= mActivity.pairedList.size()) {
                return;
            }
            if (mActivity.pairedList.get(mActivity.mPosition) == null) {
                return;
            }
            // The id is read before remove, because removal shifts later entries down.
            String id = mActivity.pairedList.get(mActivity.mPosition).mId;

            mActivity.pairedList.remove(mActivity.mPosition);
            mActivity.pairedAdapter.notifyDataSetChanged();

            JSONObject paramData = new JSONObject();
            paramData.put("id", id);
            JSONArray jsonArray = new JSONArray();
            jsonArray.add(paramData);
            // The array is sent as a string value. For id "a1" the command is
            // {"pairList":"[{\"id\":\"a1\"}]"}.
            String calList = jsonArray.toJSONString();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pairList", calList);

            mActivity.sendCommand("smartspeaker", jsonObject.toJSONString(),
                    (byte) 0, mActivity.responseCallback);

            // When the last entry is removed, the paired section is hidden without waiting for the
            // device.
            if (mActivity.pairedList.size() == 0) {
                mActivity.btGapView.setVisibility(View.GONE);
                mActivity.pairedListLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Confirms or reverts the most recently pressed switch when the device reports the result.
     */
    static final class BtSwitchResultCallback implements ResultCallback20 {
        private WeakReference<PhoenixBtManageActivity> mReference;

        private boolean checked;

        /**
         * checked is the state the user pressed. A failure sets the switch to the opposite value.
         */
        BtSwitchResultCallback(PhoenixBtManageActivity activity, boolean checked) {
            mReference = new WeakReference<>(activity);
            this.checked = checked;
        }

        @Override
        public final void onResult(int resultCode, String result, @Nullable Object extraData) {
            if (mReference == null) {
                return;
            }
            PhoenixBtManageActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            // Views are touched only on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.deleteDialog != null && activity.deleteDialog.isShowing()) {
                        activity.deleteDialog.dismiss();
                    }
                    HwSwitch switchView;
                    // Reads switchType at result time, not at creation. If another switch was
                    // pressed before this result arrives, that switch is the one updated. An
                    // unknown type does nothing.
                    if (activity.switchType == 1) {
                        switchView = activity.btSwitch;
                    } else if (activity.switchType == 2) {
                        switchView = activity.discoverSwitch;
                    } else if (activity.switchType == 3) {
                        switchView = activity.toneSwitch;
                    } else if (activity.switchType == 4) {
                        switchView = activity.secureSwitch;
                    } else {
                        return;
                    }
                    writeLogAndFile(TAG, "handleSwitchStatus errorCode = ", resultCode);
                    // 0 与 -111为正常
                    if (resultCode != 0 && resultCode != -111) {
                        // 失败，恢复原状态
                        switchView.setChecked(!checked);
                        // Only result codes 0 and -111 count as success. For example, a result of
                        // 5 for a press to on sets the switch back to off.
                        Logger.printLog(true, TAG, "Changed Failure");
                        return;
                    }
                    // Setting the pressed value again is harmless when the switch already shows
                    // it.
                    switchView.setChecked(checked);

                    writeLogAndFile(TAG, "Changed successfully");
                }
            });
        }
    }

    /**
     * Handles pushed broadcasts once isLegalForEvent accepts the event. A disconnect closes the
     * screen. Speaker and upnp payloads go to handleServiceData as reports.
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null || !isLegalForEvent(event)) {
                return;
            }
            SafeIntent intent = new SafeIntent(event.mIntent);
            String action = event.mAction;
            // Same sentinel pattern as in handleServiceData: a hash case counts only when equals
            // also matches, giving 0 for disconnect, 1 for smartspeaker and 2 for upnp.
            char c = 65535;
            int hashCode = action.hashCode();
            if (hashCode != 107240349) {
                if (hashCode != 660102854) {
                    if (hashCode == 1826589261 && action.equals("phoenix_upnp")) {
                        c = 2;
                    }
                } else if (action.equals("phoenix_smartspeaker")) {
                    c = 1;
                }
            } else if (action.equals("phoenix_ble_unconnect")) {
                c = 0;
            }
            // An empty payload for case 1 or 2 returns without any refresh.
            switch (c) {
                case 0:
                    ToastUtil.showAppShortToast(getString(R.string.common_device_offline_title));
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                    finish();
                    break;
                case 1:
                    String smartSpeaker = intent.getStringExtra("smartspeaker");
                    if (TextUtils.isEmpty(smartSpeaker)) {
                        return;
                    }
                    handleServiceData("smartspeaker", smartSpeaker, true);
                    break;
                case 2:
                    String upnp = intent.getStringExtra("upnp");
                    if (TextUtils.isEmpty(upnp)) {
                        return;
                    }
                    handleServiceData("upnp", upnp, true);
                    break;
                default:
                    writeLogAndFile(TAG, "other event.");
            }
        }
    };
}
