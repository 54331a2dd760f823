/*
 * Shows and changes a device's acoustics settings: a mode chosen with two radio images, and a bass
 * weight set by dragging a circular progress view. On creation it reads the device entity from the
 * intent, registers for bus events and sends a state query. Replies arrive through commandCallback
 * or the "phoenix_acousticsAbility" event, and both go to decodeResp, which stores the mode and
 * bass weight and posts view updates to the UI thread. Taps and drag releases send JSON commands
 * that each change one key. A weak-referenced handler shows the loading dialog and re-queries on
 * message 0, and dismisses it on message 1.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ErrorListener;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.custom.SoundCircleProgressView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;

import java.io.Serializable;

public class PhoenixSoundEffectActivity extends PhoenixBaseActivity implements View.OnClickListener {
    private static final String ACOUSTICS_ABILITY = "acousticsAbility";

    private static final String BASS_WEIGHT = "bassWeight";

    static final String TAG = PhoenixSoundEffectActivity.class.getSimpleName();

    ImageView hifiRadio;

    ImageView soundRadio;

    SoundCircleProgressView soundProgressView;

    TextView bassWeightView;

    /**
     * Last mode reported by the device: 0 lights the first radio image, 1 the second, and anything
     * else lights neither. It stays 0 until a reply arrives, so the first query in onCreate sends
     * 0.
     */
    int acousticsMode;

    /**
     * Holds the device value (progress + 6) after a drag release, but the dB value after
     * decodeResp subtracts the offset, so sendAcousticsState sends whichever form was set last.
     */
    int bassWeight;

    private ActivityMessageHandler messageHandler;

    private LoadDialog loadDialog;

    private HiLinkDeviceEntity mDeviceEntity;

    /**
     * Handles bus events: an unconnect event closes the screen, an acoustics event is decoded like
     * a command reply, and anything else, including the registered "phoenix_upnp" action, is only
     * logged.
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override // cafebabe.EventBus.EventListener
        public void onEvent(EventBus.Event2 event) {
            if (event != null) {
                if (!PhoenixSoundEffectActivity.this.isLegalForEvent(event)) {
                    return;
                }
                SafeIntent intent = new SafeIntent(event.mIntent);
                String str = event.mAction;
                // The action is matched by hash and then by equals, so c becomes 0 for unconnect
                // and 1 for acoustics, and keeps its sentinel value for any other action, even one
                // whose hash matches.
                char c = 65535;
                int hashCode = str.hashCode();
                if (hashCode != 107240349) {
                    if (hashCode == 184729514 && str.equals("phoenix_acousticsAbility")) {
                        c = 1;
                    }
                } else if (str.equals("phoenix_ble_unconnect")) {
                    c = 0;
                }
                if (c != 0) {
                    if (c != 1) {
                        String str2 = PhoenixSoundEffectActivity.TAG;
                        Object[] logArgs = {"other event."};
                        Logger.writeLog(str2, Logger.joinArgs(logArgs, "|"));
                        Logger.recordLog(str2, logArgs);
                        return;
                    }
                    String stringExtra = intent.getStringExtra("acousticsAbility");
                    // An empty or missing payload is ignored without logging.
                    if (!TextUtils.isEmpty(stringExtra)) {
                        PhoenixSoundEffectActivity.this.decodeResp(stringExtra, "acousticsAbility");
                        return;
                    }
                    return;
                }
                // Dismisses any loading dialog before finishing, so it is not left showing on a
                // closed screen.
                ToastUtil.showAppShortToast(PhoenixSoundEffectActivity.this.getString(R.string.common_device_offline_title));
                PhoenixSoundEffectActivity.this.messageHandler.sendEmptyMessage(1);
                PhoenixSoundEffectActivity.this.finish();
            }
        }
    };

    /**
     * Shared callback for every command this screen sends, so queries and setting commands all end
     * in onCommandResponse.
     */
    ErrorListener commandCallback = new ErrorListener() {
        @Override // cafebabe.ErrorListener
        public final void onError(int i, String str, String str2) {
            PhoenixSoundEffectActivity.this.onCommandResponse(i, str, str2);
        }
    };

    /**
     * On a nonzero code it shows the loading dialog and re-queries state through message 0, then
     * queues message 1 to dismiss the dialog 3000 ms later. On success it decodes only when both
     * service and data are present.
     */
    private void onCommandResponse(int responseCode, String str, String str2) {
        Object[] logArgs = {"CmdSend responseCode = ", Integer.valueOf(responseCode)};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.recordLog(TAG, logArgs);
        if (responseCode != 0) {
            this.messageHandler.sendEmptyMessage(0);
            ActivityMessageHandler activityMessageHandler = this.messageHandler;
            activityMessageHandler.sendMessageDelayed(activityMessageHandler.obtainMessage(1), 3000L);
        } else if (str == null || str2 == null) {
            Object[] nullArgs = {"service == null or data == null"};
            Logger.writeLog(TAG, Logger.joinArgs(nullArgs, "|"));
            Logger.recordLog(TAG, nullArgs);
        } else {
            Object[] dataArgs = {"service = ", str, ", data = ", Integer.valueOf(str2.length())};
            Logger.writeLog(TAG, Logger.joinArgs(dataArgs, "|"));
            Logger.recordLog(TAG, dataArgs);
            decodeResp(str2, str);
        }
    }

    @Override // com.huawei.app.devicecontrol.activity.devices.phoenixspeaker.PhoenixBaseActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_phoenix_sound_effect);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            finish();
            return;
        }
        // The handler must exist before the bus registration below, since the unconnect event
        // sends a message through it.
        if (this.messageHandler == null) {
            this.messageHandler = new ActivityMessageHandler(this);
        }
        EventBus.register(this.mEventCallback, 1, "phoenix_ble_unconnect", "phoenix_upnp", "phoenix_acousticsAbility");
        this.loadDialog = new LoadDialog(this);
        ImageView imageView = (ImageView) findViewById(R.id.sound_effect_back);
        imageView.setOnClickListener(this);
        this.hifiRadio = (ImageView) findViewById(R.id.iv_hifi);
        this.soundRadio = (ImageView) findViewById(R.id.iv_sound);
        TextView textView = (TextView) findViewById(R.id.iv_reset);
        this.hifiRadio.setOnClickListener(this);
        this.soundRadio.setOnClickListener(this);
        textView.setOnClickListener(this);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_hifi_lite);
        TextView textView2 = (TextView) findViewById(R.id.tv_live);
        ImageView imageView2 = (ImageView) findViewById(R.id.iv_live);
        relativeLayout.setOnClickListener(this);
        textView2.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.rl_voice);
        TextView textView3 = (TextView) findViewById(R.id.tv_voice);
        ImageView imageView3 = (ImageView) findViewById(R.id.iv_voice);
        relativeLayout2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        this.bassWeightView = (TextView) findViewById(R.id.tv_bass_weight);
        this.soundProgressView = (SoundCircleProgressView) findViewById(R.id.sound_progress);
        this.soundProgressView.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return PhoenixSoundEffectActivity.this.onSoundProgressTouch(view, motionEvent);
            }
        });
        Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("deviceEntity");
        if (serializableExtra instanceof HiLinkDeviceEntity) {
            this.mDeviceEntity = (HiLinkDeviceEntity) serializableExtra;
        }
        // Without a device entity the screen finishes at once. Otherwise the first state query
        // fills the views once its reply is decoded.
        if (this.mDeviceEntity == null) {
            finish();
        } else {
            sendAcousticsState();
        }
    }

    /**
     * Consumes every touch on the progress view. Down and move update the dial while it is marked
     * as changing and keep the dB label hidden. Up ends the change, shows the label and sends the
     * new weight. Any other action, such as cancel, only hides the label.
     */
    private boolean onSoundProgressTouch(View view, MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    this.soundProgressView.setChanging(true);
                    this.soundProgressView.setValues(motionEvent);
                }
            } else {
                this.soundProgressView.setChanging(false);
                this.soundProgressView.setValues(motionEvent);
                this.bassWeightView.setVisibility(View.VISIBLE);
                // The label shows the raw progress, while the command carries it plus the device
                // offset of 6. For example, a progress of -2 shows "-2dB" and sends bassWeight 4.
                this.bassWeightView.setText(this.soundProgressView.getProgress() + "dB");
                this.bassWeight = this.soundProgressView.getProgress() + 6;
                Logger.debug(true, TAG, "action_up mBassWeight = ", Integer.valueOf(this.bassWeight));
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(BASS_WEIGHT, (Object) Integer.valueOf(this.bassWeight));
                sendCommand(ACOUSTICS_ABILITY, jSONObject.toJSONString(), (byte) 0, this.commandCallback);
                return true;
            }
        } else {
            this.soundProgressView.setChanging(true);
            this.soundProgressView.setValues(motionEvent);
        }
        this.bassWeightView.setVisibility(View.GONE);
        return true;
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed first.
        if (this.loadDialog != null && this.loadDialog.isShowing()) {
            this.loadDialog.dismiss();
        }
        super.onDestroy();
        // Unregistering stops bus events from reaching this destroyed activity.
        EventBus.unregisterAll(this.mEventCallback);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // The hifi row, its image and its two labels share one branch and send mode 0. The voice
        // row group sends mode 1. Views change only when the device reply is decoded.
        if (view.getId() == R.id.sound_effect_back) {
            finish();
        } else if (view.getId() == R.id.iv_hifi || view.getId() == R.id.rl_hifi_lite || view.getId() == R.id.iv_live || view.getId() == R.id.tv_live) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("acousticsMode", (Object) 0);
            sendCommand(ACOUSTICS_ABILITY, jSONObject.toJSONString(), (byte) 0, this.commandCallback);
        } else if (view.getId() == R.id.iv_sound || view.getId() == R.id.rl_voice || view.getId() == R.id.tv_voice || view.getId() == R.id.iv_voice) {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("acousticsMode", (Object) 1);
            sendCommand(ACOUSTICS_ABILITY, jSONObject2.toJSONString(), (byte) 0, this.commandCallback);
        } else if (view.getId() == R.id.iv_reset) {
            JSONObject jSONObject3 = new JSONObject();
            // A reset sends 6, which the offset in decodeResp maps back to 0 dB.
            jSONObject3.put(BASS_WEIGHT, (Object) 6);
            sendCommand(ACOUSTICS_ABILITY, jSONObject3.toJSONString(), (byte) 0, this.commandCallback);
        } else {
            Logger.printLog(true, TAG, "other view.");
        }
    }

    /**
     * Parses a response of the acoustics service and refreshes the mode and bass weight views.
     */
    void decodeResp(String data, String service) {
        // Malformed JSON leaves object null, so nothing is updated and message 1 is not sent.
        JSONObject object;
        try {
            object = JSON.parseObject(data);
        } catch (JSONException e) {
            Logger.error(true, TAG, "can not cast to JSONObject.");
            object = null;
        }
        if (object != null && TextUtils.equals(service, ACOUSTICS_ABILITY)) {
            if (object.containsKey("errcode")) {
                int errorCode = JsonUtil2.getInteger(object, "errcode", -1);
                String str = TAG;
                Object[] logArgs = {"errorCode = ", Integer.valueOf(errorCode)};
                Logger.writeLog(str, Logger.joinArgs(logArgs, "|"));
                Logger.recordLog(str, logArgs);
                // An error reply triggers a fresh state query, and the keys below are still read
                // if they are present in the same object.
                sendAcousticsState();
            }
            if (object.containsKey("acousticsMode")) {
                // A key that is present but not readable as an integer gives -1, which
                // updateAcousticsView shows as neither mode selected.
                int mode = this.acousticsMode = JsonUtil2.getInteger(object, "acousticsMode", -1);
                String str = TAG;
                Object[] logArgs = {"mAcousticsMode = ", Integer.valueOf(mode)};
                Logger.writeLog(str, Logger.joinArgs(logArgs, "|"));
                Logger.recordLog(str, logArgs);
                // Replies can arrive off the UI thread, so view changes are posted with
                // runOnUiThread.
                runOnUiThread(new PhoenixAcousticsViewUpdateTask(this));
            }
            if (object.containsKey(BASS_WEIGHT)) {
                int weight = this.bassWeight = JsonUtil2.getInteger(object, BASS_WEIGHT, -1);
                String str = TAG;
                Object[] logArgs = {"mBassWeight = ", Integer.valueOf(weight)};
                Logger.writeLog(str, Logger.joinArgs(logArgs, "|"));
                Logger.recordLog(str, logArgs);
                // the device reports the bass weight with an offset of 6
                this.bassWeight -= 6;
                runOnUiThread(new PhoenixBassWeightUpdateTask(this));
            }
            // Every decoded acoustics reply dismisses the loading dialog, whether or not it held
            // an error code.
            this.messageHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Static so that the posted update task can apply the stored mode to an activity it is given.
     */
    static void updateAcousticsView(PhoenixSoundEffectActivity activity) {
        int mode = activity.acousticsMode;
        if (mode == 0) {
            activity.hifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_on);
            activity.soundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
            return;
        }
        if (mode == 1) {
            activity.hifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
            activity.soundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_on);
            return;
        }
        // Any mode other than 0 or 1, such as the -1 default, clears both radio images.
        activity.hifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
        activity.soundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
    }

    /**
     * Holds the activity through WeakRefHandler, so handleMessage checks that the activity and the
     * message are not null before using them.
     */
    static final class ActivityMessageHandler extends WeakRefHandler {
        ActivityMessageHandler(PhoenixSoundEffectActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message message) {
            PhoenixSoundEffectActivity activity = (PhoenixSoundEffectActivity) object;
            if (activity != null && message != null) {
                String str = PhoenixSoundEffectActivity.TAG;
                Object[] logArgs = {"handleMessage message.what = ", Integer.valueOf(message.what)};
                Logger.writeLog(str, Logger.joinArgs(logArgs, "|"));
                Logger.recordLog(str, logArgs);
                int i = message.what;
                if (i != 0) {
                    // After dismissing, the field is nulled, so a later message 0 shows no dialog
                    // and only re-sends the query.
                    if (i == 1 && activity.loadDialog != null && activity.loadDialog.isShowing()) {
                        activity.loadDialog.dismiss();
                        activity.loadDialog = null;
                        return;
                    }
                    return;
                }
                Dialog dialog = activity.loadDialog;
                if (dialog != null && !dialog.isShowing()) {
                    LoadDialog loadingDialog = activity.loadDialog;
                    if (loadingDialog.messageView != null) {
                        loadingDialog.messageView.setText(R.string.IDS_common_loading_label);
                    }
                    activity.loadDialog.show();
                }
                activity.sendAcousticsState();
            }
        }
    }

    /**
     * Queries state by sending both stored fields with flag byte 1, where the setting commands use
     * 0. The reply reaches decodeResp through commandCallback.
     */
    private void sendAcousticsState() {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("acousticsMode", (Object) Integer.valueOf(this.acousticsMode));
        jSONObject.put(BASS_WEIGHT, (Object) Integer.valueOf(this.bassWeight));
        sendCommand(ACOUSTICS_ABILITY, jSONObject.toJSONString(), (byte) 1, this.commandCallback);
    }
}
