/*
 * Lets the user record, play back and name one voice message, then returns it to the caller. The
 * Recorder passed in the intent is the single shared record: the record button fills in its file
 * path and time, playback reads the .pcm file next to its .wav file, and the save dialog renames
 * both files and returns the Recorder with result code 1001. A RecordHandler message loop counts
 * the shown time down while the AudioPlayer singleton plays. A call-state listener starts only
 * once READ_PHONE_STATE is held and passes each phone state to the record button. Leaving with
 * back deletes the recorded files instead of returning them.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.AppUtils;
import cafebabe.AudioPlayer;
import cafebabe.AudioRecorder;
import cafebabe.DeviceRuleHelper;
import cafebabe.FingerprintDialogHelper;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.RecordStateListener;
import cafebabe.ScreenLayoutUtils;

import com.huawei.app.devicecontrol.utils.CallingStateListener;
import com.huawei.app.devicecontrol.view.device.AudioRecorderButton;
import com.huawei.smarthome.common.entity.device.Recorder;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 安防联动 新建语音消息
 * 支持 横竖屏切换
 */
public class NewVoiceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * TAG
     */
    static final String TAG = NewVoiceActivity.class.getSimpleName();

    private ForegroundOverlayHelper statusBarHelper;

    private ImageView rightView;

    private ImageView backView;

    /**
     * 录音文件名录音时间
     */
    Recorder recorder;

    /**
     * 已保存的录音列表
     */
    List<Recorder> recorderList;

    /**
     * 语音消息时长
     */
    int mTime;

    /**
     * 下一步按钮布局
     */
    private LinearLayout nextLayout;

    /**
     * 输入框 录音名称
     */
    EditText editName;

    /**
     * 播放图片
     */
    ImageView mImageView;

    /**
     * 播放时间
     */
    TextView playTimeView;

    /**
     * 自定义录音按钮
     */
    private AudioRecorderButton recorderButton;

    /**
     * 保存录音对话框的构造器
     */
    CustomDialog.Builder dialogBuilder;

    /**
     * 保存录音对话框
     */
    CustomDialog dialog;

    /**
     * 录音编号
     */
    String mRecorderNum;

    /**
     * Message Handler
     */
    RecordHandler handler;

    /**
     * 来电状态监听
     */
    private CallingStateListener callingStateListener;

    public void onCreate(Bundle bundle) {
        statusBarHelper = new ForegroundOverlayHelper();
        // Runs before super.onCreate and setContentView, so the window style is applied before any
        // content is set.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(bundle);
        handler = new RecordHandler(this);
        setContentView(R.layout.activity_new_voice);
        if (getIntent() != null) {
            SafeIntent safeIntent = new SafeIntent(getIntent());
            Serializable serializable = safeIntent.getSerializableExtra("recorder");
            // Anything other than a Recorder, including a missing extra, ends the screen here
            // before any view is bound.
            if (serializable == null || !(serializable instanceof Recorder)) {
                Logger.printLog(true, TAG, "onCreate serializable mRecorder is empty");
                finish();
                return;
            }
            recorder = (Recorder)serializable;
            mRecorderNum = recorder.getRecorderNum();
            // 语音消息时长
            mTime = 10 - Math.round(recorder.getTime());
            Serializable recorderListObject = safeIntent.getSerializableExtra("SAVED_RECORD_LIST");
            // The saved list is taken only when the extra is an ArrayList; otherwise recorderList
            // stays null, and both the recorder count on the button and the duplicate-name check
            // are skipped.
            if (recorderListObject instanceof ArrayList) {
                recorderList = AppUtils.toList(recorderListObject, Recorder.class);
            }
            ((TextView) findViewById(R.id.title)).setText(R.string.voice_message);
            backView = (ImageView) findViewById(R.id.back);
            rightView = (ImageView) findViewById(R.id.right);
            // 不显示右上角按钮
            rightView.setVisibility(View.GONE);
            mImageView = (ImageView)findViewById(R.id.iv_empty);
            playTimeView = (TextView) findViewById(R.id.tv_playe_time);
            // mTime is 10 minus the rounded recording time; for example, a time of 3.4 rounds to
            // 3, so mTime is 7 and the text reads 00:07 (%02d pads to two digits).
            playTimeView.setText(String.format(Locale.ENGLISH, "00:%02d", mTime));
            backView.setOnClickListener(this);
            mImageView.setOnClickListener(this);
            nextLayout = (LinearLayout)findViewById(R.id.ll_recorder_next);
            recorderButton = findViewById(R.id.bt_arButton);
            recorderButton.setNormalResourceId(R.string.str_record);
            if (recorderList != null) {
                // 录制指令个数
                recorderButton.setRecorderNum(recorderList.size());
            }
            // The same assignment is made again in onResume, so the shared helper refers to this
            // activity whenever it comes back to the front.
            FingerprintDialogHelper.getInstance().mContext = this;
            recorderButton.setAudioListener(new RecordStateListener() {
                @Override
                public void onRecordStart() {
                }

                @Override
                public void onRecordResult(float time, String filePath) {
                    // 获取录音文件的保存路径，录音时长，录音文件名
                    recorder.setFilePath(filePath).setTime(time).setName(String.valueOf(System.currentTimeMillis()))
                            .setRecorderNum(mRecorderNum);
                    mTime = 10 - Math.round(recorder.getTime());
                    playTimeView.setText(String.format(Locale.ENGLISH, "00:%02d", mTime));
                }
            });
            findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog content is inflated on the first tap only, and editName is
                    // assigned here. The clear icon is routed to this activity's onClick, which
                    // relies on editName already being set.
                    if (dialogBuilder == null) {
                        View contentView = LayoutInflater.from(NewVoiceActivity.this)
                                .inflate(R.layout.edit_dialog_layout, null);
                        editName = contentView.findViewById(R.id.edit_name);
                        ImageView clearEdit = contentView.findViewById(R.id.iv_clear_edit);
                        clearEdit.setOnClickListener(NewVoiceActivity.this);
                        CustomDialog.Builder customBuilder = new CustomDialog.Builder(NewVoiceActivity.this);
                        customBuilder.mIsCancelable = true;
                        customBuilder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                        customBuilder.mTitle = customBuilder.mContext.getString(R.string.keep_voice);
                        customBuilder.mContentView = contentView;
                        dialogBuilder = customBuilder.setNegativeButton(R.string.cancel,
                                new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel only closes the dialog; the recording and its files stay
                                // as they are.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }).setPositiveButton(R.string.host_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                if (dialogInterface != null) {
                                    // The dialog closes before the name is checked, so a rejected
                                    // name shows a toast and the user must tap next again, which
                                    // shows the same dialog and text field.
                                    dialogInterface.dismiss();
                                }
                                try {
                                    String editInput = editName.getText().toString();
                                    // The checks run in order (empty, then the length rule, then
                                    // an exact match against a saved name), and only the first one
                                    // that fails shows its toast.
                                    boolean checkFlag = true;
                                    if (TextUtils.isEmpty(editName.getText().toString())) {
                                        ToastUtil.showShortToastById(R.string.message_voice_empty);
                                        checkFlag = false;
                                    } else if (!DeviceRuleHelper.isNameLengthValid(editName.getText().toString())) {
                                        ToastUtil.showShortToastById(R.string.message_voice_long);
                                        checkFlag = false;
                                    } else if (recorderList != null && !recorderList.isEmpty()) {
                                        // Inside this loop, recorder is the list entry and not the
                                        // field; the field is used again after the loop.
                                        for (Recorder recorder : recorderList) {
                                            if (recorder != null) {
                                                if (TextUtils.equals(recorder.getName(), editName.getText().toString())) {
                                                    ToastUtil.showShortToastById(R.string.message_voice_same);
                                                    checkFlag = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (!checkFlag) {
                                        return;
                                    }
                                    // Without a recorded file path there is nothing to rename or
                                    // return, so OK only logs the problem.
                                    if (recorder == null || TextUtils.isEmpty(recorder.getFilePath())) {
                                        Logger.printLog(true, TAG, "handleDialogPositiveClickEvent mRecorder is null");
                                        return;
                                    }
                                    String path = recorder.getFilePath();
                                    // The .pcm sibling is the .wav path with ".wav" replaced, e.g.
                                    // /x/123.wav becomes /x/123.pcm; String.replace changes every
                                    // occurrence.
                                    String pcmPath = recorder.getFilePath().replace(".wav", ".pcm");
                                    // The target is <canonical files
                                    // dir>/smart_home_voice_record/<name>.wav; for example, the
                                    // name door gives .../smart_home_voice_record/door.wav.
                                    String newFullPath = new StringBuilder(getFilesDir().getCanonicalPath())
                                            .append(File.separator)
                                            .append("smart_home_voice_record")
                                            .append(File.separator)
                                            .append(editInput)
                                            .append(".wav").toString();
                                    String newPcmPath = new StringBuilder(getFilesDir().getCanonicalPath())
                                            .append(File.separator)
                                            .append("smart_home_voice_record")
                                            .append(File.separator)
                                            .append(editInput)
                                            .append(".pcm").toString();
                                    // Only the .wav rename decides the stored path. A name whose
                                    // target lies outside the recordings folder is not renamed. If
                                    // the rename is skipped or fails, the recorder keeps its old
                                    // path but still takes the new name.
                                    File recordDir = new File(getFilesDir().getCanonicalPath(), "smart_home_voice_record");
                                    // Canonicalising the target resolves any ".." in the typed
                                    // name. For example, the name ../x resolves to <files
                                    // dir>/x.wav, whose parent is not recordDir, so the && stops
                                    // before renameFile is called.
                                    boolean wavFlag = recordDir.getCanonicalPath().equals(
                                            new File(newFullPath).getCanonicalFile().getParent())
                                            && DeviceRuleHelper.renameFile(path, newFullPath);
                                    if (wavFlag) {
                                        // The .pcm rename is tried only after the .wav rename
                                        // succeeds, and its result is not checked.
                                        DeviceRuleHelper.renameFile(pcmPath, newPcmPath);
                                        recorder.setFilePath(newFullPath);
                                    }
                                    recorder.setName(editInput);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("record_file_info", recorder);
                                    Intent intent = new Intent();
                                    intent.putExtras(bundle);
                                    // The caller receives the Recorder under the key
                                    // record_file_info with result code 1001.
                                    setResult(1001, intent);
                                    finish();
                                } catch (IOException e) {
                                    Logger.error(TAG, "getFilesDir().getCanonicalPath() error");
                                }
                            }
                        });
                    }
                    if (dialog == null) {
                        if (TextUtils.equals("", "choose")) {
                            dialog = dialogBuilder.createItemChooser();
                        } else {
                            // The dialog is built once and reused on every later tap on next.
                            dialog = dialogBuilder.create();
                        }
                    }

                    // The isShowing check keeps repeated taps from showing the dialog again while
                    // it is already open.
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    }
                }
            });
            updateNextLayoutWidth();

            // 0 is PackageManager.PERMISSION_GRANTED. Request code 102 is matched in
            // onRequestPermissionsResult, which starts the listener once the user grants the
            // permission.
            if (getPackageManager().checkPermission("android.permission.READ_PHONE_STATE", getPackageName()) != 0) {
                ActivityCompat
                        .requestPermissions(this, new String[] {"android.permission.READ_PHONE_STATE"},
                                102);
            } else {
                initCallingStateListener();
            }
        } else {
            Logger.printLog(true, TAG, "onCreate intent is null");
            finish();
        }
    }

    /**
     * Forwards each phone call state to the record button. onDestroy unregisters the listener with
     * listen(listener, 0), where 0 is TelephonyManager.LISTEN_NONE.
     */
    private void initCallingStateListener() {
        callingStateListener = new CallingStateListener(this);
        callingStateListener.listener = state -> {
            recorderButton.setPhoneStatus(state);
        };
        callingStateListener.startListening();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the button's own recording first, then resets the button, then stops playback and
        // the countdown, so the screen has no recording or playback running once it is paused.
        recorderButton.mDialogManager.dismissDialog();
        AudioRecorder buttonRecorder = recorderButton.mRecorder;
        if (buttonRecorder.recordThread != null) {
            // The flag is cleared before the interrupt, so it is already false when the recording
            // thread reacts.
            buttonRecorder.recordThread.keepPcm = false;
            buttonRecorder.recordThread.interrupt();
        }
        recorderButton.reset();
        AudioTrack audioTrack = AudioPlayer.getInstance().audioTrack;
        if (audioTrack == null) {
            Logger.warn(true, TAG, "pauseSound the mPlayer is null");
            return;
        }
        if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.stop();
            // After the stop, playState is set to 1; onClick treats only 3 as playing, so the next
            // tap on the play icon starts playback from scratch.
            AudioPlayer.getInstance().playState = 1;
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
        AudioRecorder audioRecorder = AudioRecorder.getInstance();
        if (audioRecorder.recordThread != null) {
            audioRecorder.recordThread.keepPcm = false;
            audioRecorder.recordThread.interrupt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FingerprintDialogHelper.getInstance().mContext = this;
    }

    /**
     * 设置透明状态栏, 在沉浸式模式下
     */
    @Override
    public void setTranslucentWindows() {
        DeviceRuleHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.seven_record_tab_background));
    }

    @Override
    public void onDestroy() {
        // Closes the save dialog through the base class helper if it is still open.
        showOrHideLoadingDialog(dialog, false);
        // The listener is unregistered only if it was started and has a TelephonyManager.
        // listening is cleared first so these steps are not repeated.
        if (callingStateListener != null && callingStateListener.listening
                && callingStateListener.telephonyManager != null) {
            callingStateListener.listening = false;
            callingStateListener.telephonyManager.listen(callingStateListener, 0);
        }
        super.onDestroy();
    }

    /**
     * 点击事件
     *
     * @param v view
     */
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // 返回
        if (v.getId() == R.id.back) {
            // Leaving through the back icon deletes the recorded files and returns no result, the
            // same as the hardware back key in onKeyDown.
            if (recorder != null) {
                DeviceRuleHelper.deleteRecordFiles(recorder);
            }
            finish();
        }
        // 弹出框清除
        else if (v.getId() == R.id.iv_clear_edit) {
            editName.getText().clear();
        }
        // 播放录音
        else if (v.getId() == R.id.iv_empty) {
            if (recorder == null || TextUtils.isEmpty(recorder.getFilePath())) {
                Logger.printLog(true, TAG, "handleRecordPlayClickEvent mRecorder filepath is null");
                return;
            }
            // Playback uses the .pcm sibling of the stored .wav path, canonicalised; a missing
            // .pcm file shows a toast instead of playing.
            String pcmPath = DeviceRuleHelper.getCanonicalPath(recorder.getFilePath().replace(".wav", ".pcm"));
            if (!DeviceRuleHelper.isFileExist(pcmPath)) {
                ToastUtil.showShortToastById(R.string.unsupport);
                return;
            }
            // playState 3 is treated as playing: the tap pauses playback, switches to the play
            // icon and stops the countdown. Any other state starts playback and the countdown
            // together.
            if (AudioPlayer.getInstance().playState == 3) {
                // Pause playback
                AudioPlayer.getInstance().pauseSound();
                mImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_playing));
                handler.removeMessages(1);
            } else {
                mImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_stopping));
                // Message 1 is sent at once, so the countdown updates from the first frame and
                // then repeats every 100 ms through RecordHandler.
                handler.obtainMessage(1).sendToTarget();
                AudioPlayer.getInstance().playSound(new File(pcmPath), true);
                // The completion listener is set after playSound starts. On completion it stops
                // the player, sets mTime back to the full value and restores the play icon and the
                // time text.
                AudioPlayer.getInstance().completionListener = new AudioPlayer.PlaybackCompletionListener() {
                    @Override
                    public void done() {
                        AudioPlayer.getInstance().stopSound();
                        mTime = 10 - Math.round(recorder.getTime());
                        mImageView.setImageDrawable(ContextCompat.getDrawable(NewVoiceActivity.this,
                            R.drawable.ic_public_playing));
                        playTimeView.setText(String.format(Locale.ENGLISH, "00:%02d", mTime));
                        handler.removeMessages(1);
                    }
                };
            }
        }
    }

    /**
     * 返回键响应事件
     *
     * @param keyCode 按键keyCode
     * @param event   事件
     * @return true
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (returns true) after the recorded files are deleted, so no
        // result reaches the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (recorder != null) {
                DeviceRuleHelper.deleteRecordFiles(recorder);
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 当系统configuration发生改变时执行这个方法
     *
     * @param newConfig 新的系统配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (dialog != null) {
            // 重新调整对话框窗口
            DeviceRuleHelper.adjustDialogWindow(dialog, this);
        }
        // The width depends on the screen, so it is worked out again after each configuration
        // change.
        updateNextLayoutWidth();
    }

    private void updateNextLayoutWidth() {
        if (nextLayout == null) {
            Logger.printLog(true, TAG, "mlLinearLayoutRecorderNext == null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = nextLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        final DisplayMetrics displayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(this);
        if (displayMetrics == null) {
            Logger.printLog(true, TAG, "displayMetrics == null");
            return;
        }
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            // On a spread screen the width is 75% of the real width minus 32 dp; for example, a
            // width of 2200 px with 32 dp equal to 96 px gives (2200 - 96) * 0.75 = 1578 px.
            layoutParams.width = (int) ((displayMetrics.widthPixels - ScreenLayoutUtils.dipToPx(this, 32.0f)) * 0.75f);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        nextLayout.setLayoutParams(layoutParams);
    }

    /**
     * 当授权dialog弹出，提示用户进行操作时，授权按钮或拒绝按钮的返回回调
     *
     * @param requestCode request请求码
     * @param permissions 权限名数组
     * @param grantResults 授权结果数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is read, because each request here asks for a single
        // permission.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        if (requestCode == 101) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                DeviceRuleHelper.showPermissionDialog(this, 101);
            }
        } else if (requestCode == 102) {
            // A grant for code 102 starts the call-state listener that onCreate skipped; a denial
            // shows the permission dialog for that code.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initCallingStateListener();
            } else {
                DeviceRuleHelper.showPermissionDialog(this, 102);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 控制播放的进度条
     */
    static final class RecordHandler extends Handler {
        /**
         * A weak reference lets delayed countdown messages run without keeping a finished activity
         * in memory.
         */
        private final WeakReference<NewVoiceActivity> mActivity;

        RecordHandler(NewVoiceActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            NewVoiceActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            if (message != null && message.what == 1) {
                int percent = AudioPlayer.getInstance().mCurrentPosition;
                // mCurrentPosition is used as a percentage. For example, with mTime 7 and a
                // position of 50, the time is 7 - (int) 3.5 = 4, shown as 00:04.
                int time = activity.mTime - (int) (0.01f * activity.mTime * percent);
                String timeStr = String.format(Locale.ENGLISH, "00:%02d", time);
                activity.playTimeView.setText(timeStr);
                // Rescheduling stops once the shown time reaches 0; a pause, completion or onPause
                // also removes any pending message 1.
                if (time > 0) {
                    Message update = activity.handler.obtainMessage(1);
                    activity.handler.sendMessageDelayed(update, 100);
                }
            }
        }
    }
}
