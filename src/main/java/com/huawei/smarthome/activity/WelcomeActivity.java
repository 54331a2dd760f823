/*
 * Plays a muted welcome video full screen. When playback completes, a start button is made
 * visible; pressing it closes the screen with result code 1, while back closes it with
 * RESULT_CANCELED. Playback starts only from the prepared listener, so the button appears only
 * after the video has finished.
 */
package com.huawei.smarthome.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import cafebabe.GuideStatus;
import cafebabe.Logger;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {
    private static final String TAG = WelcomeActivity.class.getSimpleName();

    private VideoView videoView = null;

    private Button startButton = null;

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Logger.printLog(true, TAG, "welcome video onCompletion ");

            startButton.setVisibility(View.VISIBLE);
        }
    };

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // Guards against a null player and against a callback arriving before videoView is
            // assigned.
            if (mediaPlayer == null || videoView == null) {
                return;
            }
            // Zero on both channels mutes the audio before playback starts.
            mediaPlayer.setVolume(0, 0);
            videoView.start();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_layout);
        setFullScreen();

        videoView = findViewById(R.id.welcome_video);
        startButton = findViewById(R.id.welcome_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(1);
                finish();
            }
        });
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnPreparedListener(preparedListener);
        GuideStatus.Holder.getInstance();
        // The flag is stored at creation, before the video plays, so it is already set even if the
        // user leaves with back.
        DataBaseApi.setInternalStorage("guide_welcome_video_key", "done");
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public String getSupportRegion() {
        // Region code that this screen reports through the base activity.
        return "ZH";
    }
}
