package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EventBus;
import cafebabe.FileContent;
import cafebabe.Logger;
import cafebabe.LyricLineInfo;
import cafebabe.ResponseHandler;
import cafebabe.SpeakerDevicePresenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * Control page of a smart speaker (ActivityJumper's DeviceSmartSpeakerActivity entry). The device
 * comes as JSON in "transfer_device_info_flag", as for the other device pages. SpeakerDevicePresenter
 * turns the device's service data and events into the fields and calls below. The few views are
 * built in code: device name, online state, play state, song, singer, battery and Bluetooth state.
 */
public class DeviceSmartSpeakerActivity extends BaseActivity {
    public static final String TAG = DeviceSmartSpeakerActivity.class.getSimpleName();

    private static final int PADDING_DP = 16;

    public HiLinkDeviceEntity mDeviceEntity;

    /** Last "playState" of the audioplayer service: 1 playing, 0 paused. */
    public int mPlayState = -1;

    public boolean mHasPlayState;

    public boolean mIsPlaying;

    /** Audio source type of the audioplayer service. */
    public int mType;

    public String mToken;

    /** Music-info directive the presenter asked for last (4 with progress, 5 without). */
    public int mCurrentDirective;

    public long mMusicProgress;

    public long mProgressTimestamp;

    public TextView mTitleView;

    public TextView mSongNameView;

    public TextView mSingerNameView;

    private TextView mStatusView;

    private TextView mPlayStateView;

    private TextView mBatteryView;

    private TextView mBluetoothView;

    private TextView mLyricView;

    private SpeakerDevicePresenter mPresenter;

    /** Answer of SpeakerRuleManager.queryMusicInfo; a failure keeps the titles the device sent. */
    public ResponseHandler mCallback = (httpCode, headers, content) ->
        Logger.printLog(true, TAG, "music info result ", httpCode);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundle = intent == null ? null : intent.getExtras();
        String deviceInfo = bundle == null ? null : bundle.getString("transfer_device_info_flag");
        if (!TextUtils.isEmpty(deviceInfo)) {
            try {
                mDeviceEntity = JSON.parseObject(deviceInfo, HiLinkDeviceEntity.class);
            } catch (JSONException e) {
                Logger.printError(true, TAG, "device info parse error");
            }
        }
        if (mDeviceEntity == null) {
            Logger.printError(true, TAG, "no device, finish");
            finish();
            return;
        }
        setContentView(buildContentView());
        mTitleView.setText(mDeviceEntity.getDeviceName());
        mPresenter = new SpeakerDevicePresenter(this);
        mPresenter.devId = mDeviceEntity.getDeviceId();
        EventBus.register(mPresenter.mEventCallback, 2, "device_Data_Changed", "device_Status",
            "deviceNameUpdated", "device_Deleted");
        updateDevice(mDeviceEntity);
        mPresenter.handleDeviceInfoList(mDeviceEntity.getServices());
        mPresenter.scheduleBluetoothInit(0);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            EventBus.unregisterAll(mPresenter.mEventCallback);
            mPresenter.mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private LinearLayout buildContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP,
            getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);
        mTitleView = addText(root, 22);
        mStatusView = addText(root, 14);
        mPlayStateView = addText(root, 16);
        mSongNameView = addText(root, 18);
        mSingerNameView = addText(root, 14);
        mBatteryView = addText(root, 14);
        mBluetoothView = addText(root, 14);
        mLyricView = addText(root, 14);
        return root;
    }

    private TextView addText(LinearLayout root, int sizeSp) {
        TextView view = new TextView(this);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** Play state of the audioplayer service (SpeakerDevicePresenter). */
    public void updatePlayState(boolean isPlaying) {
        mPlayStateView.setText(isPlaying ? "\u25B6" : "\u275A\u275A");
    }

    /** Device status events and service data (SpeakerDevicePresenter). */
    public void updateDevice(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return;
        }
        if (mDeviceEntity != null && TextUtils.equals(mDeviceEntity.getDeviceId(), entity.getDeviceId())) {
            mDeviceEntity.setStatus(entity.getStatus());
        }
        mStatusView.setText(entity.getStatus());
    }

    /** "smartspeaker" service data (SpeakerDevicePresenter); shown as the device sends it. */
    public void updateSmartSpeaker(JSONObject data) {
        Logger.printLog(true, TAG, "updateSmartSpeaker");
    }

    /** "battery" service data (SpeakerDevicePresenter): the level, when the data holds one. */
    public void updateBattery(JSONObject data) {
        if (data != null && data.containsKey("level")) {
            mBatteryView.setText(data.getIntValue("level") + "%");
        }
    }

    /**
     * Bluetooth state (SpeakerDevicePresenter.initBluetoothUi): connectState 3 when both audio
     * profiles are connected, else 4; playState 0 while phone audio plays, else -2.
     */
    public void setBluetoothUiState(int connectState, int playState) {
        mBluetoothView.setText(connectState == 3 ? "\u2713" : "\u2715");
    }

    /** Lyric of the current song (FileLoadRunnable, on its download thread): one line a row. */
    public void displayLyric(FileContent lyric) {
        StringBuilder text = new StringBuilder();
        if (lyric != null && lyric.lyricLines != null) {
            for (LyricLineInfo line : lyric.lyricLines) {
                text.append(line.lyricContent).append('\n');
            }
        }
        runOnUiThread(() -> mLyricView.setText(text.toString().trim()));
    }
}
