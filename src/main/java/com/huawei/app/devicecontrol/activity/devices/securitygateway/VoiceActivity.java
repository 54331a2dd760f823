/*
 * Shows and manages up to five voice recordings for one device, combining a JSON cache in shared
 * preferences with the list the device reports in its voiceMessage service. A recording made with
 * the recorder button is handed to NewVoiceActivity, comes back through onActivityResult, and is
 * uploaded as base64 fragments sent one at a time. Rename and delete send a modify request to the
 * same service. Device replies reach the UI through VoiceHandler. The shared recorders list is
 * what the adapter, the button count, the empty view and the preference cache are all rebuilt
 * from.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.AudioPlayer;
import cafebabe.AudioRecorder;
import cafebabe.CommControl;
import cafebabe.DeviceFacade;
import cafebabe.DeviceRuleHelper;
import cafebabe.DeviceUtils2;
import cafebabe.FileBase64Utils;
import cafebabe.FileStreams;
import cafebabe.FingerprintDialogHelper;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.AppContextHolder;
import cafebabe.RecordStateListener;
import cafebabe.RecorderAdapter;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.entity.DeviceVoiceEntity;
import com.huawei.app.devicecontrol.utils.CallingStateListener;
import com.huawei.app.devicecontrol.view.device.AudioRecorderButton;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.Recorder;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * VoiceActivity控制页
 */
public class VoiceActivity extends BaseActivity implements View.OnClickListener, RecorderAdapter.Callback {
    static final String TAG = VoiceActivity.class.getSimpleName();
    /**
     * Service id used both to find the voice service in the device entity read in onCreate and as
     * the target of every modify request sent here.
     */
    private static final String VOICE_SERVICE = "voiceMessage";
    /**
     * Key of the recording array, both in the service data parsed in onCreate and in each upload,
     * rename and delete map.
     */
    private static final String VOICE_LIST = "voiceList";
    /**
     * Key for the action code in modify maps: uploads send 0 (KEY_FRAG_SEQ), deletes send 1 and
     * renames send 2.
     */
    private static final String ACTION_MODIFY = "action";
    /**
     * Fragment keys: fragData carries one base64 chunk, and fragSeq carries that chunk's position
     * number as computed in uploadVoiceFragments.
     */
    private static final String FRAG_DATA = "fragData";
    private static final String FRAG_SEQ = "fragSeq";
    /**
     * Zero is reused three ways: as the fragSeq of the last fragment, as the upload action code,
     * and as the index of the single entry read from uploadList in updateUploadState.
     */
    private static final int KEY_FRAG_SEQ = 0;
    /**
     * Fragments other than the last are numbered from this value, so fragment index i is sent as i
     * + 1.
     */
    private static final int KEY_FRAG_SEQ_FIRST = 1;
    /**
     * Capacity of the recorder list, and also the range 0 to 4 searched for a free recorder number
     * in onRecordResult.
     */
    private static final int MAX_RECORDERS_SIZE = 5;
    private static final int DEFAULT_PROGRESS = 0;
    /**
     * Message codes handled by VoiceHandler; device callbacks post these instead of touching views
     * directly.
     */
    private static final int DELETE_COMPLETED = 3;
    /**
     * Duration in milliseconds of the progress bar animation between two fragment percentages.
     */
    private static final int TRANSITION_DURATION = 500;

    private static final int UPDATE_COMPLETED = 2;
    private static final int UPLOAD_COMPLETED = 4;
    private static final int UPLOAD_ERROR = 5;

    /**
     * Request codes passed to ActivityCompat.requestPermissions and
     * DeviceRuleHelper.showPermissionDialog, and matched again in onRequestPermissionsResult.
     */
    private static final int REQ_WRITE_EXTERNAL_STORAGE = 101;
    private static final int REQ_READ_CALL_PHONE = 102;

    /**
     * Percent scale for upload progress; the upload dialog closes only when the animated value
     * equals exactly this number.
     */
    private static final int PROGRESS_MAX = 100;

    /**
     * Single list shared by the adapter, the handler and every callback, and serialized whole by
     * saveRecorders; entries are matched by name in mergeRecorder and by recorder number in
     * updateUploadState.
     */
    final List<Recorder> recorders = new ArrayList<>(MAX_RECORDERS_SIZE);

    /**
     * Created the first time onEditClick builds the edit dialog, and read by updateName; it stays
     * null until then.
     */
    EditText mEditText;

    private RelativeLayout emptyLayout;

    private LinearLayout recordLayout;

    private LinearLayout deleteLayout;

    private ListView mListView;

    private TextView completeText;

    /**
     * Backing adapter for mListView; it is built over the recorders list and calls back into
     * onEditClick and onReUploadClick.
     */
    RecorderAdapter recorderAdapter;

    /**
     * Set only after READ_PHONE_STATE is granted, so it can still be null in onDestroy.
     */
    private CallingStateListener callingStateListener;

    /**
     * Index of the next fragment to send; reset to 0 by uploadRecorderFile and advanced only after
     * a fragment succeeds.
     */
    int uploadIndex = 0;

    AudioRecorderButton recorderButton;

    /**
     * Spinner from deleteLoadingBuilder, shared by the delete and rename requests and hidden again
     * by the handler or by the failure branches.
     */
    CustomDialog progressDialog;
    CustomDialog loadingDialog;
    /**
     * Built lazily by showUploadDialog together with progressText and mProgressBar, which stay
     * null until the first upload.
     */
    Dialog uploadDialog;
    private CustomDialog deleteConfirmDialog;
    private CustomDialog reUploadDialog;
    CustomDialog editDialog;
    private CustomDialog uploadFailedDialog;

    /**
     * Created in onCreate after the global region check, so it is null when the activity finishes
     * early.
     */
    VoiceHandler handler;

    private ImageView emptyImage;

    private TextView emptyWordText;

    private ImageView editImage;

    /**
     * Starts as the product id from DeviceRuleHelper and may be replaced by the intent extra. It
     * is also the prefix of the preference key for the cached recorder list.
     */
    String mDeviceId;

    private TextView progressText;

    ProgressBar mProgressBar;

    private CustomDialog.Builder loadingBuilder;
    private CustomDialog.Builder uploadFailedBuilder;

    CustomDialog.Builder deleteLoadingBuilder;
    private CustomDialog.Builder reUploadBuilder;
    private CustomDialog.Builder editBuilder;

    private CustomDialog.Builder deleteConfirmBuilder;

    /**
     * The recorder picked in the latest onReUploadClick; the shared re-upload dialog reads it when
     * its OK button is pressed.
     */
    private Recorder reUploadRecorder;

    /**
     * Holds exactly the one recorder currently being uploaded, so the handler's error branch can
     * tell updateUploadState which entry failed.
     */
    private List<Recorder> uploadList = new ArrayList<>(1);

    private ForegroundOverlayHelper statusBarHelper;

    /**
     * Builds the dialogs and views, then fetches the device. On reply it loads the cached
     * recorders, merges the device's list into them, and refreshes the screen; a failed fetch
     * closes the page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        statusBarHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        // Leaves before the handler and layout exist; onDestroy null-checks handler and adapter
        // for this path.
        if (CustCommUtil.isGlobalRegion()) {
            finish();
            return;
        }
        handler = new VoiceHandler(this);
        setContentView(R.layout.activity_voice);
        mDeviceId = DeviceRuleHelper.getProductId();
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            String deviceId = intent.getStringExtra("deviceId");
            String fromPageType = intent.getStringExtra("from_Page_Type");
            // The intent's device id is used only when it is non-empty and the caller marks itself
            // as webView; it is then also stored in DeviceRuleHelper along with its cached device
            // entity.
            if (!TextUtils.isEmpty(deviceId) && TextUtils.equals(fromPageType, "webView")) {
                mDeviceId = deviceId;
                DeviceRuleHelper.setProductId(deviceId);
                DeviceRuleHelper.cacheDevice(DeviceUtils2.getSingleDeviceEntity(deviceId));
            }
        }

        // The fetch spinner cannot be cancelled, so the user waits until getSingleDevice answers.
        if (loadingBuilder == null) {
            loadingBuilder = new CustomDialog.Builder(this);
            loadingBuilder.mIsCancelable = false;
            loadingBuilder.mStyle = CustomDialog.Style.CIRCLE;
            loadingBuilder.mMessage = AppContextHolder.getString(R.string.IDS_device_control_device_is_controling_1);
        }
        if (loadingDialog == null) {
            loadingDialog = TextUtils.equals("", "choose") ? loadingBuilder.create()
                    : loadingBuilder.create();
        }

        // This cancelable builder backs progressDialog, which serves both deletion and renaming
        // even though its message text is about deleting.
        if (deleteLoadingBuilder == null) {
            deleteLoadingBuilder = new CustomDialog.Builder(this);
            deleteLoadingBuilder.mIsCancelable = true;
            deleteLoadingBuilder.mStyle = CustomDialog.Style.CIRCLE;
            deleteLoadingBuilder.mMessage = AppContextHolder.getString(R.string.tv_deleting);
        }
        if (progressDialog == null) {
            progressDialog = TextUtils.equals("", "choose") ? deleteLoadingBuilder.create()
                    : deleteLoadingBuilder.create();
        }

        TextView titleText = findViewById(R.id.title);
        titleText.setText(R.string.voice_message);
        findViewById(R.id.back).setOnClickListener(this);
        editImage = findViewById(R.id.right);
        editImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_edit));
        recordLayout = findViewById(R.id.ll_record);
        deleteLayout = findViewById(R.id.ll_delete);
        completeText = findViewById(R.id.tv_complete);
        editImage.setOnClickListener(this);
        completeText.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        emptyLayout = findViewById(R.id.re_empty);
        emptyImage = findViewById(R.id.iv_empty);
        emptyWordText = findViewById(R.id.tv_empty_word);
        recorderButton = findViewById(R.id.arButton);
        // The helper's context is pointed at this activity here and again in onResume.
        FingerprintDialogHelper.getInstance().mContext = this;

        mListView = findViewById(R.id.list_item);
        // The adapter is given the recorders list itself. Both the list and the empty layout stay
        // hidden until the device reply decides which one to show.
        recorderAdapter = new RecorderAdapter(this, recorders, this);
        mListView.setAdapter(recorderAdapter);
        mListView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        // Starts the spinner animation only when the builder exposes both the animation and its
        // view.
        if (loadingBuilder != null && loadingBuilder.mLoadingAnimation != null
                && loadingBuilder.mLoadingView != null) {
            loadingBuilder.mLoadingView.startAnimation(loadingBuilder.mLoadingAnimation);
        }
        showOrHideLoadingDialog(loadingDialog, true);
        // The reply is moved onto the UI thread because it changes views and the recorders list.
        CommControl.getInstance().getSingleDevice(true, null, mDeviceId, new ResultCallback20() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showOrHideLoadingDialog(loadingDialog, false);
                        // Any non-zero result code shows a toast and closes the page without
                        // reading the cache.
                        if (resultCode == 0) {
                            List<Recorder> cachedRecorders = null;
                            if (!TextUtils.isEmpty(mDeviceId)) {
                                // The key is the device id plus "voice"; for example, id "abc"
                                // gives "abcvoice". saveRecorders writes to the same key.
                                String recorderJsonStr = SharedPrefsHelper.getInstallAwareString(
                                        VoiceActivity.this, new StringBuilder(mDeviceId).append("voice").toString(),
                                        "", false);
                                if (!TextUtils.isEmpty(recorderJsonStr)) {
                                    cachedRecorders = JSONObject.parseArray(recorderJsonStr, Recorder.class);
                                    if (cachedRecorders != null && !cachedRecorders.isEmpty()) {
                                        for (Recorder recorder : cachedRecorders) {
                                            if (recorder != null) {
                                                // Cached entries start as not uploaded. Only those
                                                // that mergeRecorder later matches against the
                                                // device list are switched back to uploaded.
                                                recorder.setIsUploadState(false);
                                            }
                                        }
                                        recorders.addAll(cachedRecorders);
                                    }
                                }
                            }
                            // Any other payload refreshes the adapter, button count and empty view
                            // with the cached recorders, then returns.
                            if (!(data instanceof HiLinkDeviceEntity)) {
                                recorderAdapter.updateRecorders(recorders);
                                recorderButton.setRecorderNum(recorders.size());
                                updateEmptyView();
                                return;
                            }
                            // The device's voice service data is parsed so that recordings held on
                            // the device also appear in the list.
                            HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) data;
                            ServiceEntity serviceEntity = DeviceRuleHelper.findServiceEntity(VOICE_SERVICE,
                                    hiLinkDeviceEntity);
                            String serviceData;
                            // An empty or missing voice service skips parsing and leaves only the
                            // cached entries.
                            if (serviceEntity != null && !TextUtils.isEmpty(serviceData = serviceEntity.getData())) {
                                List<Recorder> uploadedRecorders = new ArrayList<>(MAX_RECORDERS_SIZE);
                                try {
                                    org.json.JSONObject serviceJsonObject = new org.json.JSONObject(serviceData);
                                    // A voiceList that is absent or not an array yields no device
                                    // entries, and the cached list is shown as it is.
                                    if (serviceJsonObject.has(VOICE_LIST) &&
                                            serviceJsonObject.get(VOICE_LIST) instanceof JSONArray) {
                                        JSONArray jsonArray = serviceJsonObject.getJSONArray(VOICE_LIST);
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            try {
                                                Object object = jsonArray.get(i);
                                                if (object instanceof org.json.JSONObject) {
                                                    org.json.JSONObject jsonObject = (org.json.JSONObject) object;
                                                    Recorder recorder = new Recorder();
                                                    // The seq field becomes the recorder number and
                                                    // descrption the name. An element missing either
                                                    // field is logged and skipped while the rest are
                                                    // still read.
                                                    recorder.setRecorderNum(jsonObject.getString("seq"));
                                                    recorder.setName(jsonObject.getString("descrption"));
                                                    recorder.setIsUploadState(true);
                                                    uploadedRecorders.add(recorder);
                                                }
                                            } catch (JSONException jsonException) {
                                                // A bad entry only skips itself; earlier and later
                                                // array entries are kept.
                                                Logger.printError(true, TAG, "parser voice list error");
                                            }
                                        }
                                    }
                                } catch (JSONException jsonException) {
                                    Logger.printError(true, TAG, "parser voice service error");
                                }
                                // A device entry whose name matches a cached one only marks that
                                // one uploaded; otherwise it is appended without a file path. For
                                // example, a cache of Hello plus a device list of Hello and Bye
                                // gives Hello marked uploaded and Bye added.
                                for (Recorder recorder : uploadedRecorders) {
                                    if (!mergeRecorder(recorder)) {
                                        recorders.add(recorder);
                                    }
                                }
                            }
                            recorderAdapter.updateRecorders(recorders);
                            recorderButton.setRecorderNum(recorders.size());
                            updateEmptyView();
                        } else {
                            ToastUtil.showShortToastById(R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                            finish();
                        }
                    }
                });
            }
        }, 1);
        // With READ_PHONE_STATE already granted the call listener starts at once; otherwise it
        // starts from onRequestPermissionsResult after the user grants it.
        if (getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    REQ_READ_CALL_PHONE);
        } else {
            startCallingStateListener();
        }
        adjustRecorderButtonWidth();
    }

    /**
     * Passes each phone state change to the recorder button. onDestroy undoes this by clearing the
     * listening flag and calling listen with 0.
     */
    private void startCallingStateListener() {
        callingStateListener = new CallingStateListener(this);
        callingStateListener.listener = new CallingStateListener.CallStateCallback() {
            @Override
            public void notifyCallState(final int phoneStatus) {
                recorderButton.setPhoneStatus(phoneStatus);
            }
        };
        callingStateListener.startListening();
    }

    /**
     * The handler is static and holds the activity weakly, so queued messages do not keep a
     * finished activity alive. A message is dropped once the activity has been collected.
     */
    static final class VoiceHandler extends Handler {
        private final WeakReference<VoiceActivity> mActivity;

        VoiceHandler(VoiceActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A message that arrives after the activity is gone, or a null message, is ignored.
            VoiceActivity activity = mActivity.get();
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // arg1 is the list position and obj is the confirmed new name. The position is
                // range-checked because the list can change between the request and the reply.
                case UPDATE_COMPLETED:
                    if (msg.obj instanceof String) {
                        String mODEId = (String) msg.obj;

                        if (msg.arg1 >= 0 && msg.arg1 < activity.recorders.size()) {
                            activity.recorders.get(msg.arg1).setName(mODEId);
                        }
                    }
                    showOrHideLoadingDialog(activity.progressDialog, false);

                    activity.recorderAdapter.updateRecorders(activity.recorders);
                    activity.recorderButton.setRecorderNum(activity.recorders.size());

                    activity.updateEmptyView();
                    activity.saveRecorders();
                    break;
                // By this point DeleteCallback has already removed and saved the deleted entries;
                // this only leaves edit mode and refreshes the views.
                case DELETE_COMPLETED:
                    showOrHideLoadingDialog(activity.progressDialog, false);

                    activity.completeText.setVisibility(View.GONE);
                    activity.editImage.setVisibility(View.VISIBLE);
                    activity.deleteLayout.setVisibility(View.GONE);
                    activity.recordLayout.setVisibility(View.VISIBLE);

                    activity.recorderAdapter.updateRecorders(activity.recorders);
                    activity.recorderButton.setRecorderNum(activity.recorders.size());

                    activity.updateEmptyView();
                    break;
                // arg1 and arg2 are the percentages before and after the fragment. The text jumps
                // straight to the end value while the bar animates over 500 ms.
                case UPLOAD_COMPLETED:
                    int beginProgress = msg.arg1;
                    int endProgress = msg.arg2;
                    StringBuilder builder = new StringBuilder();
                    builder.append(msg.arg2).append("%");
                    activity.progressText.setText(builder);
                    // For example, with three fragments the second one animates from 33 to 66.
                    ValueAnimator animator = ValueAnimator.ofInt(beginProgress, endProgress)
                            .setDuration(TRANSITION_DURATION);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animatorValue) {
                            if (animatorValue == null) {
                                return;
                            }
                            Object animatedValue = animatorValue.getAnimatedValue();
                            if (animatedValue instanceof Integer) {
                                int animationProgress = ((Integer) animatedValue).intValue();
                                activity.mProgressBar.setProgress(animationProgress);
                                // Only the last fragment reaches 100, because (size) * 100 / size
                                // is 100 and every earlier value is lower.
                                if (animationProgress == PROGRESS_MAX) {
                                    // upload close
                                    showOrHideLoadingDialog(activity.uploadDialog, false);
                                    ToastUtil.showShortToastById(R.string.upload_voice_message_success);
                                }
                            }
                        }
                    });
                    animator.start();
                    break;
                // Closes the progress dialog, marks the recorder in uploadList as not uploaded,
                // saves that state and shows the failure dialog.
                case UPLOAD_ERROR:
                    // upload close
                    showOrHideLoadingDialog(activity.uploadDialog, false);
                    activity.updateUploadState(activity.uploadList, false);
                    activity.showUploadFailedDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Colors the status bar to match the record tab background.
     */
    @Override
    public void setTranslucentWindows() {
        DeviceRuleHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.seven_record_tab_background));
    }

    /**
     * Returns true and copies the upload state of the given recorder onto the first list entry
     * with the same name. It returns false for an empty list or when no name matches, so matching
     * ignores the recorder number.
     */
    final boolean mergeRecorder(Recorder recorder) {
        if (recorders.isEmpty()) {
            return false;
        }
        for (Recorder tempRecorder : recorders) {
            if (TextUtils.equals(recorder.getName(), tempRecorder.getName())) {
                boolean uploadState = recorder.isUploadState();
                if (tempRecorder != null) {
                    tempRecorder.setIsUploadState(uploadState);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the list when it has entries and the empty layout when it has none.
     */
    final void updateEmptyView() {
        if (recorders.isEmpty()) {
            mListView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops any recording in progress on the button's recorder and resets the button. It also
     * pauses shared playback that is currently playing, recording playState 2 on the player.
     */
    @Override
    public void onPause() {
        super.onPause();

        // keepPcm is cleared before the interrupt so the record thread stops keeping its data.
        recorderButton.mDialogManager.dismissDialog();
        AudioRecorder buttonRecorder = recorderButton.mRecorder;
        if (buttonRecorder.recordThread != null) {
            buttonRecorder.recordThread.keepPcm = false;
            buttonRecorder.recordThread.interrupt();
        }
        recorderButton.reset();

        // A null audio track is only logged; an existing track is paused only while it is playing.
        AudioPlayer audioPlayer = AudioPlayer.getInstance();
        AudioTrack audioTrack = audioPlayer.audioTrack;
        if (audioTrack == null) {
            Logger.printError(true, TAG, "pauseSound the mPlayer is null");
        } else if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.pause();
            audioPlayer.playState = 2;
        }
    }

    /**
     * Re-registers the record listener on every resume. A finished recording gets a free recorder
     * number and a time-based name, then goes to NewVoiceActivity with request code 100.
     */
    @Override
    public void onResume() {
        super.onResume();
        FingerprintDialogHelper.getInstance().mContext = this;
        recorderButton.setAudioListener(new RecordStateListener() {
            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecordResult(final float recordTime, final String path) {
                // Picks the lowest digit from 0 to 4 that does not occur in the concatenated
                // recorder numbers. For example, numbers 0 and 2 give "02", so 1 is chosen. An
                // empty list gives "0", and if every digit is present the value stays "0".
                String curRecorderNum = "0";
                if (!recorders.isEmpty()) {
                    StringBuffer buffer = new StringBuffer(MAX_RECORDERS_SIZE);
                    for (Recorder recorder : recorders) {
                        buffer.append(recorder.getRecorderNum());
                    }
                    String result = buffer.toString();
                    for (int i = 0; i < MAX_RECORDERS_SIZE; i++) {
                        if (!result.contains(String.valueOf(i))) {
                            curRecorderNum = String.valueOf(i);
                            break;
                        }
                    }
                }
                // The default name is the current time in milliseconds as text; it can be changed
                // later through onEditClick.
                Recorder recorder = new Recorder();
                recorder.setFilePath(path).setTime(recordTime).setName(String.valueOf(System.currentTimeMillis()))
                        .setRecorderNum(curRecorderNum);
                Intent newRecordIntent = new Intent();
                newRecordIntent.setClass(VoiceActivity.this, NewVoiceActivity.class);
                Bundle bundle = new Bundle();
                // The current list is passed as SAVED_RECORD_LIST only when its runtime type is
                // Serializable; ArrayList is.
                bundle.putSerializable("recorder", recorder);
                if (recorders instanceof Serializable) {
                    Serializable recordSerialize = (Serializable) recorders;
                    bundle.putSerializable("SAVED_RECORD_LIST", recordSerialize);
                }
                newRecordIntent.putExtras(bundle);
                startActivityForResult(newRecordIntent, 100);
            }
        });
    }

    /**
     * Stops the shared recorder's thread and any playback, drops pending handler messages so no
     * view updates run afterwards, stops the phone listener, and dismisses a visible upload
     * failure dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioRecorder audioRecorder = AudioRecorder.getInstance();
        if (audioRecorder.recordThread != null) {
            audioRecorder.recordThread.keepPcm = false;
            audioRecorder.recordThread.interrupt();
        }
        // Removing all callbacks and messages prevents queued upload, rename or delete replies
        // from reaching a destroyed screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (recorderAdapter != null) {
            recorderAdapter.setShowCheck(false);
        }
        AudioPlayer.getInstance().stopSound();
        // The listener is stopped only if it was started and still has a telephony manager.
        if (callingStateListener != null && callingStateListener.listening
                && callingStateListener.telephonyManager != null) {
            callingStateListener.listening = false;
            callingStateListener.telephonyManager.listen(callingStateListener, 0);
        }
        // 当前Activity销毁时，若弹窗未消失，则先消失
        if (uploadFailedDialog != null) {
            uploadFailedDialog.dismiss();
        }
    }

    /**
     * Only request 100 with result 1001 and a Recorder under record_file_info is handled. That
     * recorder is added to the list, shown, uploaded and saved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (data != null && resultCode == 1001) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    Recorder uploadRecord;
                    Serializable serializable = bundle.getSerializable("record_file_info");
                    // The recorder is marked uploaded before the upload starts; uploadRecorderFile
                    // and the error handler set it to false if sending fails.
                    if (serializable != null && serializable instanceof Recorder) {
                        uploadRecord = (Recorder) serializable;
                        if (uploadRecord != null) {
                            uploadRecord.setIsUploadState(true);
                        }
                        String path = uploadRecord.getFilePath();
                        File afterFile = null;
                        if (path != null) {
                            // The stored path is replaced by the file's canonical path when
                            // FileStreams returns a file. An IOException is only logged and keeps
                            // the original path.
                            afterFile = FileStreams.getFile(path);
                        }
                        if (afterFile != null) {
                            try {
                                uploadRecord.setFilePath(afterFile.getCanonicalPath());
                            } catch (IOException exception) {
                                Logger.printError(true, TAG, "get path failed");
                            }
                        }
                        // The list and views are updated before uploading so that
                        // updateUploadState can find this entry by its recorder number.
                        recorders.add(uploadRecord);
                        recorderAdapter.updateRecorders(recorders);
                        recorderButton.setRecorderNum(recorders.size());
                        updateEmptyView();

                        // The upload runs in the background through callbacks, so the save that
                        // follows stores the state as it is at that moment, and later callbacks
                        // save again.
                        uploadRecorderFile(uploadRecord);
                        saveRecorders();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets the fragment index and makes the given recorder the only entry in uploadList. It then
     * splits the file into base64 fragments and either starts sending them or marks the upload
     * failed.
     */
    final void uploadRecorderFile(Recorder recorder) {
        if (recorder == null) {
            Logger.printError(true, TAG, "uploadRecorderFile recorder is null");
            return;
        }
        uploadIndex = 0;
        // The field is cleared and refilled rather than replaced, so the handler's error branch
        // always sees the recorder of the latest upload.
        uploadList.clear();
        uploadList.add(recorder);
        File file = new File(recorder.getFilePath());
        // This local list of fragment strings hides the field of the same name, so the field is
        // reached through this.uploadList below.
        List<String> uploadList = FileBase64Utils.readFileAsBase64(file);
        // Only a non-empty fragment list opens the progress dialog and sends anything.
        if (!uploadList.isEmpty()) {
            showUploadDialog();
            updateUploadState(this.uploadList, true);
            uploadVoiceFragments(uploadList, recorder.getName(), recorder.getRecorderNum());
        } else {
            updateUploadState(this.uploadList, false);
            showUploadFailedDialog();
        }
    }

    /**
     * Builds the non-cancelable progress dialog on first use; later uploads reuse it after
     * resetting it to 0.
     */
    private void showUploadDialog() {
        if (uploadDialog == null) {
            uploadDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            adjustDialogWindow(uploadDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.upload_dialog_layout, null);
            progressText = view.findViewById(R.id.tv_progress);
            mProgressBar = view.findViewById(R.id.pb_progress);
            uploadDialog.setContentView(view);
            uploadDialog.setCancelable(false);
            DeviceRuleHelper.adjustDialogWindow(uploadDialog, VoiceActivity.this);
        } else {
            // On reuse the text and bar still show the previous upload's final values, so they are
            // reset to 0% before the dialog is shown.
            StringBuilder builder = new StringBuilder();
            builder.append(DEFAULT_PROGRESS).append("%");
            progressText.setText(builder);
            mProgressBar.setProgress(DEFAULT_PROGRESS);
        }
        uploadDialog.show();
    }

    /**
     * Sizes a dialog's window for the screen. A spread screen gets a centered window 448 dp wide;
     * otherwise the window sits at the bottom at full width with 16 dp padding on the left, right
     * and bottom.
     */
    private void adjustDialogWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) {
            return;
        }
        // The window, its decor view and its attributes must all exist, or nothing is changed.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            params.gravity = Gravity.CENTER;
            params.width = ScreenLayoutUtils.dipToPx(this, 448.0f);
        } else {
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            decorView.setPadding(AppContextHolder.getAppContext().getResources()
                            .getDimensionPixelSize(R.dimen.add_subclass_device_16_dp), 0,
                    AppContextHolder.getAppContext().getResources()
                            .getDimensionPixelSize(R.dimen.add_subclass_device_16_dp),
                    AppContextHolder.getAppContext().getResources()
                            .getDimensionPixelSize(R.dimen.add_subclass_device_16_dp));
        }
        // Height always wraps content in both layouts.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Sends fragment uploadIndex and, from its success callback, advances the index and calls
     * itself, so fragments go strictly one after another. Each fragment carries the recorder's
     * name and number and action 0. A failure posts UPLOAD_ERROR and stops the chain, and the
     * chain ends once the index reaches the list size.
     */
    private void uploadVoiceFragments(List<String> uploadList, String name, String seq) {
        if (uploadIndex < uploadList.size()) {
            Map<String, Object> uploadMap = new HashMap<>(4);
            List<DeviceVoiceEntity> voiceListEntity = new ArrayList<>(1);
            DeviceVoiceEntity deviceVoiceEntity = new DeviceVoiceEntity();
            deviceVoiceEntity.setDescription(name);
            deviceVoiceEntity.setSequence(seq);
            voiceListEntity.add(deviceVoiceEntity);
            uploadMap.put(VOICE_LIST, voiceListEntity);
            // The last fragment gets fragSeq 0 and earlier ones get index + 1. Three fragments are
            // numbered 1, 2, 0, and a single fragment is numbered 0.
            if (uploadIndex == uploadList.size() - 1) {
                uploadMap.put(FRAG_SEQ, KEY_FRAG_SEQ);
            } else {
                uploadMap.put(FRAG_SEQ, uploadIndex + KEY_FRAG_SEQ_FIRST);
            }
            uploadMap.put(FRAG_DATA, uploadList.get(uploadIndex));

            uploadMap.put(ACTION_MODIFY, KEY_FRAG_SEQ);
            DeviceFacade.getInstance().modifyDevicePropertyIfIdle(DeviceRuleHelper.getCurrentDevice(), VOICE_SERVICE,
                    uploadMap, new ResultCallback20() {
                        @Override
                        public void onResult(int resultCode, String message, @Nullable Object data) {
                            if (resultCode == 0) {
                                Message msg = handler.obtainMessage(UPLOAD_COMPLETED);
                                int size = uploadList.size();

                                // Integer percentages before and after this fragment. For example,
                                // with three fragments the steps are 0 to 33, 33 to 66 and 66 to
                                // 100.
                                msg.arg1 = uploadIndex * PROGRESS_MAX / size;
                                msg.arg2 = (uploadIndex + 1) * PROGRESS_MAX / size;
                                msg.sendToTarget();
                                // The index is advanced only after the message is built, so the
                                // percentages above refer to the fragment that just succeeded.
                                uploadIndex += 1;
                                uploadVoiceFragments(uploadList, name, seq);
                            } else {
                                // The remaining fragments are not sent after a failure; a new
                                // attempt starts again from fragment 0 through uploadRecorderFile.
                                handler.sendEmptyMessage(UPLOAD_ERROR);
                            }
                        }
                    });
        }
    }

    /**
     * Acts only when the list holds exactly one recorder. It sets the upload state of the first
     * recorder with the same recorder number, then saves and refreshes even when no number
     * matched.
     */
    private void updateUploadState(List<Recorder> uploadList, boolean isUploadSuccess) {
        if (uploadList != null && uploadList.size() == 1) {
            for (Recorder recorder : recorders) {
                // Matching is by recorder number, so a rename between upload start and reply does
                // not lose the match.
                if (recorder.getRecorderNum().equals(uploadList.get(KEY_FRAG_SEQ).getRecorderNum())) {
                    if (recorder != null) {
                        recorder.setIsUploadState(isUploadSuccess);
                    }
                    break;
                }
            }
            // Saving here persists the new state, so a reopened page restores it from the
            // preferences cache.
            saveRecorders();
            recorderAdapter.updateRecorders(recorders);
            recorderButton.setRecorderNum(recorders.size());
            updateEmptyView();
        }
    }

    /**
     * Builds the failure dialog once and reuses it. Repeated failures while it is visible do not
     * open a second copy.
     */
    private void showUploadFailedDialog() {
        if (uploadFailedBuilder == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mIsCancelable = true;
            builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
            builder.mMessage = AppContextHolder.getString(R.string.upload_voice_message_failed);
            uploadFailedBuilder = builder.setPositiveButton(R.string.host_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (uploadFailedDialog == null) {
            uploadFailedDialog = TextUtils.equals("", "choose") ? uploadFailedBuilder.create()
                    : uploadFailedBuilder.create();
        }
        // show is skipped while the dialog is already visible.
        if (uploadFailedDialog != null && !uploadFailedDialog.isShowing()) {
            uploadFailedDialog.show();
        }
    }

    /**
     * Writes the whole recorder list as fastjson text under the device id plus "voice", the key
     * onCreate reads. It does nothing when there is no device id.
     */
    final void saveRecorders() {
        if (TextUtils.isEmpty(mDeviceId)) {
            return;
        }
        // Every field that fastjson serializes on Recorder, including upload state and file path,
        // is cached and restored by parseArray in onCreate.
        String recorderJsonStr = JSON.toJSONString(recorders);
        SharedPrefsHelper.putString(this, new StringBuilder(mDeviceId).append("voice").toString(), recorderJsonStr);
    }

    /**
     * Handles the back, done, edit and delete controls. Edit mode shows the adapter's checkboxes
     * and the delete bar in place of the record bar, and done reverses this.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.tv_complete) {
            completeText.setVisibility(View.GONE);
            editImage.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.GONE);
            recordLayout.setVisibility(View.VISIBLE);
            recorderAdapter.mIsShowCheck = false;
            recorderAdapter.updateRecorders(recorders);
        } else if (view.getId() == R.id.right) {
            if (!recorders.isEmpty()) {
                completeText.setVisibility(View.VISIBLE);
                editImage.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.VISIBLE);
                recordLayout.setVisibility(View.GONE);
                recorderAdapter.mIsShowCheck = true;
                recorderAdapter.updateRecorders(recorders);
            }
        } else if (view.getId() == R.id.ll_delete) {
            if (recorderAdapter.selectedRecorders.isEmpty()) {
                ToastUtil.showShortToastById(R.string.delete_item_message);
                return;
            }
            // The confirm dialog is built once, so its OK listener reads the adapter's selection
            // when pressed rather than when the dialog was built.
            if (deleteConfirmBuilder == null) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.mIsCancelable = true;
                builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                builder.mMessage = AppContextHolder.getString(R.string.delete_voice_message);
                deleteConfirmBuilder = builder
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .setPositiveButton(R.string.host_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // The recorder numbers are joined with commas and the trailing
                                // comma is removed. For example, selected numbers 1 and 3 give
                                // "1,3". The emptiness check before the dialog opens ensures there
                                // is a character to remove.
                                List<Recorder> deleteRecorders = recorderAdapter.selectedRecorders;
                                int size = deleteRecorders.size();

                                // The capacity of two characters per entry covers a one-digit
                                // number plus its comma.
                                StringBuilder builder = new StringBuilder(size * 2);
                                for (int i = 0; i < size; i++) {
                                    builder.append(deleteRecorders.get(i).getRecorderNum());
                                    builder.append(",");
                                }
                                builder.deleteCharAt(builder.length() - 1);
                                DeviceVoiceEntity deviceVoiceEntity = new DeviceVoiceEntity();
                                deviceVoiceEntity.setDescription(" ");
                                deviceVoiceEntity.setSequence(builder.toString());
                                List<DeviceVoiceEntity> deviceVoiceList = new ArrayList<>(1);
                                deviceVoiceList.add(deviceVoiceEntity);

                                Map<String, Object> deleteMap = new HashMap<>(2);
                                deleteMap.put(VOICE_LIST, deviceVoiceList);
                                // Delete requests carry a single-space description and action 1,
                                // with all selected numbers in one entry.
                                deleteMap.put(ACTION_MODIFY, 1);
                                if (deleteLoadingBuilder != null && deleteLoadingBuilder.mLoadingAnimation != null
                                        && deleteLoadingBuilder.mLoadingView != null) {
                                    deleteLoadingBuilder.mLoadingView
                                            .startAnimation(deleteLoadingBuilder.mLoadingAnimation);
                                }
                                // The spinner stays up until DeleteCallback hides it on failure or
                                // the handler hides it after DELETE_COMPLETED.
                                progressDialog.show();
                                // The adapter's selection list itself is handed to the callback,
                                // which later removes those entries from recorders.
                                DeviceFacade.getInstance().modifyDevicePropertyIfIdle(DeviceRuleHelper.getCurrentDevice(),
                                        VOICE_SERVICE, deleteMap, new DeleteCallback(deleteRecorders));
                            }
                        });
            }
            if (deleteConfirmDialog == null) {
                deleteConfirmDialog = TextUtils.equals("", "choose") ? deleteConfirmBuilder.create()
                        : deleteConfirmBuilder.create();
            }
            if (deleteConfirmDialog != null && !deleteConfirmDialog.isShowing()) {
                deleteConfirmDialog.show();
            }
        }
    }

    /**
     * Opens the rename dialog for the recorder at this position, prefilled with its name and with
     * the cursor at the end. Out-of-range positions are ignored.
     */
    @Override
    public final void onEditClick(final int position) {
        if (position < 0 || position >= recorders.size()) {
            return;
        }
        if (editBuilder == null) {
            View editView = LayoutInflater.from(this).inflate(R.layout.edit_dialog_layout, null);
            mEditText = editView.findViewById(R.id.edit_name);
            ImageView clearEdit = editView.findViewById(R.id.iv_clear_edit);
            clearEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mEditText.getText().clear();
                }
            });
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mIsCancelable = true;
            builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
            builder.mTitle = builder.mContext.getString(R.string.fix_name);
            builder.mContentView = editView;
            editBuilder = builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }
        // The OK listener is set again on every call so that it captures the current position; the
        // dialog itself is created only once.
        editBuilder.setPositiveButton(R.string.host_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                updateName(position);
            }
        });
        // editDialog is created after the listener is set on the first call; later calls rely on
        // the builder-level listener change being seen by the existing dialog.
        if (editDialog == null) {
            editDialog = TextUtils.equals("", "choose") ? editBuilder.create() : editBuilder.create();
        }
        // mEditText is written only after the range check, so the dialog always opens with the
        // clicked recorder's name.
        int size = recorders.size();
        if (position >= 0 && position <= size - 1) {
            Recorder recorder = recorders.get(position);
            if (recorder == null) {
                return;
            }
            mEditText.setText(recorder.getName());
            mEditText.setSelection(mEditText.getText().length());
            if (editDialog != null && !editDialog.isShowing()) {
                editDialog.show();
            }
        }
    }

    /**
     * Validates the trimmed name and then renames. An uploaded recorder is renamed only after the
     * device confirms with action 2; a local one is renamed and saved at once.
     */
    private void updateName(final int position) {
        // Surrounding spaces are trimmed, so a name of only spaces counts as empty.
        final String mode = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(mode)) {
            ToastUtil.showShortToastById(R.string.message_voice_empty);
            return;
        }
        // Checks run in order: empty, too long, bad position, null entry, unchanged, then
        // duplicate. The first failing check shows a toast and returns.
        if (!DeviceRuleHelper.isNameLengthValid(mode)) {
            ToastUtil.showShortToastById(R.string.message_voice_long);
            return;
        }
        // Bad positions and null entries reuse the too-long message.
        if (position < 0 || position >= recorders.size()) {
            ToastUtil.showShortToastById(R.string.message_voice_long);
            return;
        }
        if (recorders.get(position) == null) {
            ToastUtil.showShortToastById(R.string.message_voice_long);
            return;
        }
        // The unchanged name is caught before the duplicate loop; otherwise the recorder would
        // match itself and be reported as a duplicate.
        if (TextUtils.equals(mode, recorders.get(position).getName())) {
            showOrHideLoadingDialog(editDialog, false);
            return;
        }

        // Names must be unique across the list because mergeRecorder matches device entries to
        // cached ones by name.
        for (Recorder recorder : recorders) {
            if (recorder != null && TextUtils.equals(recorder.getName(), mode)) {
                ToastUtil.showShortToastById(R.string.message_voice_same);
                return;
            }
        }
        // 录音提示已上传，则直接修改名称并上传
        if (recorders.get(position).isUploadState()) {
            // For an uploaded recorder the local name is not changed here; UPDATE_COMPLETED
            // applies it with the position and name carried in the message.
            progressDialog.show();
            if (position >= 0 && position < recorders.size() && recorders.get(position) != null) {
                Map<String, Object> modifyMap = new HashMap<>(2);
                List<DeviceVoiceEntity> deviceVoiceList = new ArrayList<>(1);
                DeviceVoiceEntity voiceEntity = new DeviceVoiceEntity();
                voiceEntity.setDescription(mode);
                voiceEntity.setSequence(recorders.get(position).getRecorderNum());
                deviceVoiceList.add(voiceEntity);
                modifyMap.put(VOICE_LIST, deviceVoiceList);
                // Renames send the new description and the recorder's existing number with action
                // 2.
                modifyMap.put(ACTION_MODIFY, 2);
                DeviceFacade.getInstance().modifyDevicePropertyIfIdle(DeviceRuleHelper.getCurrentDevice(), VOICE_SERVICE,
                        modifyMap, new ResultCallback20() {
                            @Override
                            public void onResult(int resultCode, String msg, @Nullable Object data) {
                                // Success goes through the handler, which applies the name on the
                                // UI thread. Failure only hides the spinner and shows a toast,
                                // leaving the old name.
                                if (resultCode == 0) {
                                    Message message = handler.obtainMessage(UPDATE_COMPLETED);
                                    message.arg1 = position;
                                    message.obj = mode;
                                    message.sendToTarget();
                                } else {
                                    showOrHideLoadingDialog(progressDialog, false);
                                    ToastUtil.showShortToastById(R.string.modify_voice_message_failed);
                                }
                            }
                        });
            }
        } else {
            // A recorder not on the device is renamed locally and saved with no request.
            recorders.get(position).setName(mode);
            recorderAdapter.updateRecorders(recorders);
            recorderAdapter.notifyDataSetChanged();
            saveRecorders();
        }
        // Runs after every path that reaches here, including right after a rename request is sent.
        showOrHideLoadingDialog(editDialog, false);
    }

    /**
     * Asks for confirmation and then re-runs uploadRecorderFile for the clicked recorder.
     * Positions outside the list are ignored.
     */
    @Override
    public final void onReUploadClick(final int position) {
        if (position < 0 || position >= recorders.size()) {
            return;
        }
        // the dialog is built once, so the clicked recorder is read when the button is pressed
        reUploadRecorder = recorders.get(position);
        // The builder and dialog are created once and reused for every re-upload.
        if (reUploadBuilder == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mIsCancelable = true;
            builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
            builder.mMessage = AppContextHolder.getString(R.string.re_upload_voice_message);
            reUploadBuilder = builder
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .setPositiveButton(R.string.host_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // uploadRecorderFile resets the fragment index and progress display,
                            // so a re-upload always starts from the first fragment.
                            uploadRecorderFile(reUploadRecorder);
                        }
                    });
        }
        if (reUploadDialog == null) {
            reUploadDialog = TextUtils.equals("", "choose") ? reUploadBuilder.create()
                    : reUploadBuilder.create();
        }
        if (reUploadDialog != null && !reUploadDialog.isShowing()) {
            reUploadDialog.show();
        }
    }

    /**
     * Receives the device's answer to a delete request for the recorders in deletedRecorders.
     */
    final class DeleteCallback implements ResultCallback20 {
        /**
         * This is the adapter's selection list itself, as passed in from the delete confirmation,
         * not a copy.
         */
        List<Recorder> deletedRecorders;

        DeleteCallback(List<Recorder> deletedRecorders) {
            this.deletedRecorders = deletedRecorders;
        }

        @Override
        public void onResult(int resultCode, String message, @Nullable Object data) {
            // On success each deleted recorder is removed from the list and its files are deleted,
            // and then the list is saved.
            if (resultCode == 0) {
                for (Recorder recorder : deletedRecorders) {
                    if (recorders.contains(recorder)) {
                        recorders.remove(recorder);
                    }
                    // Files are deleted even for a recorder no longer in the list.
                    DeviceRuleHelper.deleteRecordFiles(recorder);
                }
                saveRecorders();
                // View changes are left to the handler, which refreshes the list and leaves edit
                // mode.
                handler.sendEmptyMessage(DELETE_COMPLETED);
            } else {
                showOrHideLoadingDialog(progressDialog, false);
                Toast.makeText(VoiceActivity.this, getString(R.string.delete_voice_message_failed),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts or declines the call listener for the phone permission, updates the empty view for
     * the storage permission, and hands any other request code to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A cancelled request arrives with no results and is ignored, so no permission dialog is
        // shown.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        // Granting phone state starts the call listener; a denial opens the permission dialog with
        // the same request code.
        if (requestCode == REQ_READ_CALL_PHONE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCallingStateListener();
                return;
            } else {
                DeviceRuleHelper.showPermissionDialog(this, REQ_READ_CALL_PHONE);
                return;
            }
        }
        // Only the storage request code is handled below this point.
        if (requestCode != REQ_WRITE_EXTERNAL_STORAGE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // With storage granted the empty view gets the message icon and the list or empty view is
        // chosen normally.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            emptyImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_empty_message));
            updateEmptyView();
        } else {
            // When storage is denied the empty layout is forced visible with the voice icon and
            // text, whatever the list holds.
            mListView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_empty_voice));
            emptyWordText.setText(R.string.empty_wrod);
            DeviceRuleHelper.showPermissionDialog(this, REQ_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Resizes any existing upload, edit, re-upload, delete-confirm or failure dialog and the
     * recorder button after a configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (deleteConfirmDialog != null) {
            DeviceRuleHelper.adjustDialogWindow(deleteConfirmDialog, this);
        }
        if (uploadDialog != null) {
            DeviceRuleHelper.adjustDialogWindow(uploadDialog, this);
        }
        if (reUploadDialog != null) {
            DeviceRuleHelper.adjustDialogWindow(reUploadDialog, this);
        }
        if (editDialog != null) {
            DeviceRuleHelper.adjustDialogWindow(editDialog, this);
        }
        if (uploadFailedDialog != null) {
            DeviceRuleHelper.adjustDialogWindow(uploadFailedDialog, this);
        }
        // The button width depends on whether the screen is spread, so it is recomputed here as in
        // onCreate.
        adjustRecorderButtonWidth();
    }

    /**
     * Sets the recorder button width: on a spread screen it is half of the display width less 32
     * dp, otherwise it fills the parent. For example, 2200 px wide with 32 dp equal to 96 px gives
     * (2200 - 96) * 0.5 = 1052 px.
     */
    private void adjustRecorderButtonWidth() {
        if (recorderButton == null) {
            Logger.printLog(true, TAG, "mRecorderButton == null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = recorderButton.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        DisplayMetrics displayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(this);
        if (displayMetrics == null) {
            Logger.printLog(true, TAG, "displayMetrics == null");
            return;
        }
        // The real display metrics are used, and the result is truncated to an int.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            layoutParams.width = (int) ((displayMetrics.widthPixels
                    - ScreenLayoutUtils.dipToPx(this, 32.0f)) * 0.5f);
        } else {
            // Outside the spread layout the button fills its parent.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        recorderButton.setLayoutParams(layoutParams);
    }
}
