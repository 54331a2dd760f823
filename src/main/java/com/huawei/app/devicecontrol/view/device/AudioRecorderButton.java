/*
 * Runs a press-and-hold voice recording button. A touch-down checks the call state, the microphone
 * permission and the clip count, then starts the shared AudioRecorder. Its onRecordStart callback
 * goes through MessageHandler, which builds the countdown dialog on the shared
 * FingerprintDialogHelper. Dragging outside the button switches to a cancel state. Releasing
 * either discards the take (too short, or cancelled) or keeps it and reports the WAV path to
 * mAudioListener; onTimeout keeps and reports it as well. mRecording and mStarted tie these steps
 * together, and reset() clears them.
 */
package com.huawei.app.devicecontrol.view.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.DialogHelper2;
import cafebabe.AudioRecorder;
import cafebabe.BaseUtil;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper;
import cafebabe.FingerprintDialogHelper;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.RecordStateListener;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 长按录音按钮类
 */
public class AudioRecorderButton extends Button implements RecordStateListener, FingerprintDialogHelper.DialogCallback {
    private static final String TAG = AudioRecorderButton.class.getSimpleName();
    /**
     * Handler message codes. PREPARED builds and shows the countdown dialog; DISMISS closes it
     * after a delay.
     */
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_DISMISS_DIALOG = 0x111;
    // 不在中间位置,提示松手即可删除
    private static final int STATE_WANT_CANCEL = 3;
    // 恢复状态
    private static final int STATE_NORMAL = 1;
    // 正在录音
    private static final int STATE_RECORDING = 2;
    /**
     * Same object as FingerprintDialogHelper.getInstance(), so every button shares one dialog,
     * timer and mTime.
     */
    public FingerprintDialogHelper mDialogManager;
    Activity mActivity;
    private RecordStateListener mAudioListener;
    /**
     * Changed only through changeStatus, which ignores repeated values, so the background, text
     * and dialog update once per real state change.
     */
    private int mState = STATE_NORMAL;
    // 判断是否录音
    private volatile boolean mRecording;
    /**
     * String shown in STATE_NORMAL; reset() puts it back after each recording.
     */
    private int mNormalResId;
    /**
     * Count of clips already held by the caller; at 5 or more a new recording is refused.
     */
    private int mRecorderNum;
    /**
     * Set once recording has begun (on touch-down success or in the PREPARED handler). ACTION_MOVE
     * only checks for cancel while this is true.
     */
    private boolean mStarted = false;
    public AudioRecorder mRecorder;
    /**
     * Posts recorder callbacks to the main thread. MessageHandler reaches this button through its
     * handleMessage argument.
     */
    private Handler mHandler = new MessageHandler(this);
    /**
     * Any value other than CALL_STATE_IDLE blocks recording on touch-down; callers update it
     * through setPhoneStatus.
     */
    private int mPhoneStatus = TelephonyManager.CALL_STATE_IDLE;

    /**
     * 构造方法
     *
     * @param context   上下文
     * @param attrs     属性
     */
    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context currentContext = getContext();
        if (currentContext instanceof Activity) {
            this.mActivity = (Activity) currentContext;
        }
        // The recorder and dialog helper are singletons with one listener or callback each, so the
        // button built most recently is the one that gets their callbacks.
        this.mRecorder = AudioRecorder.getInstance();
        this.mRecorder.recordStateListener = this;
        FingerprintDialogHelper.getInstance().mCallback = this;
        this.mDialogManager = FingerprintDialogHelper.getInstance();
        this.mNormalResId = R.string.str_rec_normal;
    }

    public void setNormalResourceId(int id) {
        this.mNormalResId = id;
    }

    public void setRecorderNum(int num) {
        mRecorderNum = num;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws the icon and text as one block centred in the button; the left drawable is used,
        // or the right one if the left is absent.
        Drawable[] drawables = getCompoundDrawables();
        if (drawables.length > 0) {
            Drawable drawLeft = drawables[0];
            if (drawLeft == null && drawables.length > 2) {
                drawLeft = drawables[2];
            }
            if (drawLeft != null) {
                // 图标与文字的总宽度
                float textWidth = drawLeft.getIntrinsicWidth() + getPaint().measureText(getText().toString()) + getCompoundDrawablePadding();

                // Example: a 300px wide button with a 24px icon, 100px of text and 8px padding
                // gives a block width of 132 and x = 84.
                float x = (getWidth() - textWidth) * 0.5f;
                // Right padding of width minus block width (168 in the example) packs the content
                // at the left edge, and the translate then shifts it to the centre.
                setPadding(0, 0, ObjectConverter.floatToInt(getWidth() - textWidth), 0);
                canvas.translate(x, 0);
            }
        }
        super.onDraw(canvas);
    }

    public void setPhoneStatus(int phoneStatus) {
        this.mPhoneStatus = phoneStatus;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a null event means no later events of the gesture are handled.
        if (event == null) {
            return false;
        }

        // Run first so Button's own press and click handling still happens; the result is ignored
        // because this method always consumes the event.
        super.onTouchEvent(event);

        int action = event.getAction();
        int x = ObjectConverter.floatToInt(event.getX());// 获得横坐标
        int y = ObjectConverter.floatToInt(event.getY());// 获得纵坐标

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 开始录音
                if (mActivity != null) {
                    // Checked before permission and recording so nothing starts during a call.
                    if (mPhoneStatus != TelephonyManager.CALL_STATE_IDLE) {
                        ToastUtil.showShortToastById(R.string.unable_to_record_while_calling);
                        break;
                    }
                    if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Asks the system directly when allowed (request code 101). Otherwise it
                        // shows a prompt whose confirm button repeats that request.
                        if (BaseUtil.canRequestPermission()) {
                            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.RECORD_AUDIO},
                                    101);
                        } else {
                            if (mActivity != null) {
                                LayoutInflater inflater = LayoutInflater.from(mActivity);
                                if (inflater != null) {
                                    View permissionView = inflater.inflate(R.layout.permission_goto_setting, null);
                                    ((HwTextView) permissionView.findViewById(R.id.title)).setText(R.string.app_permission_microphone);
                                    ((HwTextView) permissionView.findViewById(R.id.message)).setVisibility(View.GONE);
                                    DialogConfig permissionDialogConfig = new DialogConfig();
                                    permissionDialogConfig.setCustomView(permissionView);
                                    permissionDialogConfig.setSubtitle(mActivity.getString(R.string.app_allow));
                                    permissionDialogConfig.setButtonText(mActivity.getString(R.string.app_refuse));
                                    // The dialog stays open after the confirm tap.
                                    permissionDialogConfig.disableAutoDismiss();
                                    permissionDialogConfig.setConfirmCallback(() -> {
                                        ActivityCompat.requestPermissions(mActivity,
                                                new String[] {Manifest.permission.RECORD_AUDIO}, 101);
                                    }, null);
                                    // The prompt is shown only when the host is a
                                    // FragmentActivity; otherwise nothing appears.
                                    if (mActivity instanceof FragmentActivity) {
                                        DialogHelper2.showPromptDialog((FragmentActivity) mActivity, permissionDialogConfig);
                                    }
                                }
                            }
                        }
                        break;
                    }

                    // mRecording is set true on success here, but MessageHandler sets it again
                    // when the recorder reports its start. If startRecording fails, the "frequent
                    // operation" toast is shown and state stays normal.
                    if (mRecorderNum >= 5) {
                        mRecording = false;
                        ToastUtil.showShortToastById(R.string.delete_voice_message_tips);
                    } else if (mRecorder.startRecording()) {
                        // 录音成功
                        mRecording = true;
                        mStarted = true;
                        changeStatus(STATE_RECORDING);
                    } else {
                        ToastUtil.showShortToastById(R.string.frequent_opration);
                    }

                }

                break;

            case MotionEvent.ACTION_MOVE:
                if (mStarted) {
                    // Leaving the button sideways, or going more than 50px above or below it,
                    // enters the cancel state. Coming back resumes recording.
                    boolean out = x < 0 || (x > getWidth()) || y < -50 || (y > (getHeight() + 50));
                    if (out) {
                        changeStatus(STATE_WANT_CANCEL);
                    } else {
                        changeStatus(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release with no active recording (blocked, refused or already timed out) only
                // restores the normal look.
                if (!mRecording) {
                    reset();
                    break;
                }
                // 根据当前状态判断录音操作
                // 倒计时尚未开始计数,录音时间过短
                boolean tooShort = false;
                // mTime still holds the 10 that MSG_AUDIO_PREPARED put in, so the countdown has
                // not ticked. The dialog shows the too-short image and text, and timer message
                // 8738 is removed.
                if (mStarted && mDialogManager.mTime == 10) {
                    tooShort = true;
                    mDialogManager.counting = false;
                    if ((null != mDialogManager.mDialog && mDialogManager.mDialog.isShowing())) {
                        mDialogManager.mImageView.setVisibility(View.VISIBLE);
                        mDialogManager.tipText.setVisibility(View.VISIBLE);
                        mDialogManager.mImageView.setImageResource(R.drawable.voice_to_short);
                        mDialogManager.tipText.setText(R.string.voice_short);
                    }
                    if (mDialogManager.timerHandler != null) {
                        mDialogManager.timerHandler.removeMessages(8738);
                    }
                }
                if (tooShort) {
                    // keepPcm=false before the interrupt tells the record thread to drop the
                    // captured audio.
                    if (mRecorder.recordThread != null) {
                        mRecorder.recordThread.keepPcm = false;
                        mRecorder.recordThread.interrupt();
                    }
                    // The dismiss is delayed 100ms so the too-short hint is visible briefly first.
                    mHandler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, 100);
                    reset();
                    break;
                }
                if (mState == STATE_RECORDING) {
                    // 正常录制结束
                    mDialogManager.dismissDialog();
                    // keepPcm=true keeps the audio. The result carries the dialog helper's current
                    // mTime and the recorder's WAV path.
                    if (mRecorder.recordThread != null) {
                        mRecorder.recordThread.keepPcm = true;
                        mRecorder.recordThread.interrupt();
                    }
                    if (null != this.mAudioListener) {
                        this.mAudioListener.onRecordResult(FingerprintDialogHelper.getInstance().mTime, mRecorder.getRecordWavFilePath());
                    }
                    reset();
                } else if (mState == STATE_WANT_CANCEL) {
                    mDialogManager.dismissDialog();
                    if (mRecorder.recordThread != null) {
                        mRecorder.recordThread.keepPcm = false;
                        mRecorder.recordThread.interrupt();
                    }
                    reset();
                } else {
                    // UNKNOWN
                    Logger.printLog(true, TAG, "unexpected state");
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A gesture cancelled by the system is treated like a cancel: the audio is dropped
                // and no result is reported.
                if (mRecording) {
                    mDialogManager.dismissDialog();
                    if (mRecorder.recordThread != null) {
                        mRecorder.recordThread.keepPcm = false;
                        mRecorder.recordThread.interrupt();
                    }
                }
                reset();
                break;
            default:
                break;
        }
        // Consuming every event keeps the button receiving MOVE and UP for the whole gesture.
        return true;
    }

    // 恢复标志位
    public final void reset() {
        // Clearing both flags makes later MOVE and UP events act as if no recording is running,
        // until the next successful touch-down.
        mRecording = false;
        mStarted = false;
        changeStatus(STATE_NORMAL);
    }

    // 改变按钮状态、显示内容、样式
    private void changeStatus(int state) {
        // The guard means repeated MOVE events in the same state do not call showUpFinger or
        // cancel again.
        if (mState != state) {
            mState = state;
            switch (mState) {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.btn_rec_normal);
                    setText(this.mNormalResId);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.btn_recording);
                    setText(R.string.str_rec_recording);
                    // The dialog switches to its "release to send" view only once recording has
                    // started, so resetting to normal does not trigger it.
                    if (mStarted) {
                        mDialogManager.showUpFinger();
                    }
                    break;
                case STATE_WANT_CANCEL:
                    // 可以删除
                    setBackgroundResource(R.drawable.btn_recording);
                    setText(R.string.str_rec_want_cancel);
                    // Switches the shared dialog into its cancel view; the recording keeps running
                    // until release.
                    mDialogManager.cancel();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置录音回调
     *
     * @param listener 录音回调
     */
    public void setAudioListener(RecordStateListener listener) {
        mAudioListener = listener;
    }

    @Override
    public final void onRecordStart() {
        // The recorder may call this from another thread; the dialog work is posted to the
        // handler.
        mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }

    /**
     * Left empty: this button only forwards results through mAudioListener and does not consume
     * them.
     */
    @Override
    public final void onRecordResult(float time, String filePath) {

    }

    @Override
    public final void onTimeout() {
        // The look and the mRecording and mStarted flags are reset here.
        reset();
        // The audio captured so far is kept. Since reset() already cleared mRecording, the
        // finger's later release does nothing more.
        if (mRecorder.recordThread != null) {
            mRecorder.recordThread.keepPcm = true;
            mRecorder.recordThread.interrupt();
        }

        if (null != this.mAudioListener) {
            // Time is reported as 0 here, unlike the normal release, which passes mTime.
            this.mAudioListener.onRecordResult(0, mRecorder.getRecordWavFilePath());
        }
    }

    /**
     * Runs on the handler's thread and receives the button as thisObject, which may be null; in
     * that case the message is ignored.
     */
    static final class MessageHandler extends WeakRefHandler {
        MessageHandler(AudioRecorderButton audioRecorderButton) {
            super(audioRecorderButton);
        }

        @Override
        public final void handleMessage(Object thisObject, Message msg) {
            AudioRecorderButton button = (AudioRecorderButton) thisObject;
            if (null == button || msg == null) {
                return;
            }
            switch (msg.what) {
                // 处理当前录音状态的动画效果
                case MSG_AUDIO_PREPARED: {
                    button.mRecording = true;
                    FingerprintDialogHelper dialogManager = button.mDialogManager;
                    // A new Dialog is built for each start, bound to views in dialog_recorder;
                    // without a context no dialog is shown, but mStarted is still set.
                    if (dialogManager.mContext != null) {
                        dialogManager.counting = true;
                        dialogManager.mDialog = new Dialog(dialogManager.mContext, R.style.Theme_AudioDialog);
                        View dialogView = LayoutInflater.from(dialogManager.mContext).inflate(R.layout.dialog_recorder, null);
                        dialogManager.mDialog.setContentView(dialogView);
                        dialogManager.mImageView = (ImageView) dialogManager.mDialog.findViewById(R.id.ivIcon);
                        dialogManager.tipText = (TextView) dialogManager.mDialog.findViewById(R.id.tvRecorder);
                        dialogManager.timeText = (TextView) dialogManager.mDialog.findViewById(R.id.tv_time);
                        // The countdown starts at 10. ACTION_UP compares against this value to
                        // detect a recording that was too short.
                        dialogManager.mTime = 10;
                        // Message 8738 goes to the helper's timerHandler one second later;
                        // ACTION_UP removes it when the recording is too short.
                        dialogManager.timerHandler.sendEmptyMessageDelayed(8738, 1000L);
                        dialogManager.mDialog.show();
                    }
                    button.mStarted = true;
                    break;
                }
                case MSG_DISMISS_DIALOG:
                    button.mDialogManager.dismissDialog();
                    break;
                default:
                    break;
            }
        }
    }
}
