/*
 * A VideoView that does not request audio focus on Android O and later. It takes exactly the size
 * its parent offers, ignoring the video's own proportions, unless setMeasure overrides that until
 * the next measure pass.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.VideoView;

public class RobotVideoView extends VideoView {
    public RobotVideoView(Context context) {
        this(context, null);
    }

    public RobotVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setAudioFocusRequest exists from API 26, hence the version check; AUDIOFOCUS_NONE keeps
        // playback from requesting audio focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
    }

    /**
     * 自定义视频宽高
     *
     * @param widthMeasureSpec 宽
     * @param heightMeasureSpec 高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are used as they are, whatever the mode, so the view fills the offered area
        // rather than keeping the video's aspect ratio.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * 设置视频宽高
     *
     * @param width 宽
     * @param height 高
     */
    public void setMeasure(int width, int height) {
        // This holds only until the next measure pass, when onMeasure sets the size from the specs
        // again.
        setMeasuredDimension(width, height);
    }
}
