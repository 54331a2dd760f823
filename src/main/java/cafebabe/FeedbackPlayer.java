/*
 * Plays a short tick or gear sound and a vibration as touch feedback, through one shared instance
 * created on the first getInstance call. init must run first: it builds two SoundPools, loads one
 * sound into each (using raw resources when no id is set yet), and checks
 * VibratorUtils.isHwVibratorSupported to choose between that haptic path and a plain Vibrator.
 * playFeedback picks the pool by effect type and checks the static sound and vibration switches,
 * which all callers share. Without haptic support, vibration goes through vibrate, a one-shot
 * whose duration defaults to 30 ms.
 */
package cafebabe;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.huawei.smarthome.util.R;

/**
 * 说明：触感反馈振动
 */
public final class FeedbackPlayer
{
    private static final Object LOCK = new Object();

    /**
     * volatile is required for the double-checked locking in getInstance, so other threads see a
     * fully constructed object and not a half-built one.
     */
    private static volatile FeedbackPlayer instance = null;

    // 是否打开振动
    private static boolean vibrationEnabled = true;

    // 是否打开屏幕提示音
    private static boolean soundEnabled = false;

    // 提示音资源文件id
    private int tickResId;

    // 提示音id，由SoundPool加载赋值
    private int tickSoundId;

    // 档位资源文件id
    private int gearResId;

    // 档位音效id，由SoundPool加载赋值
    private int gearSoundId;

    // 音频循环播放的次数
    // 0不循环，-1循环
    private int loopMode;

    // 震动播放时长
    private long vibrateDuration;

    /**
     * Left and right volume passed to SoundPool.play; while it holds the default 0.0f,
     * playFeedback raises it to 1.0f before playing and keeps that value.
     */
    public float volume;

    /**
     * Created in init and null before it, which playFeedback checks so sounds are skipped rather
     * than failing.
     */
    private SoundPool tickPool;

    private SoundPool gearPool;

    // 是否支持Haptic触感反馈
    public boolean hapticSupported = false;

    // 普通Vibrator振动
    private Vibrator mVibrator;

    private FeedbackPlayer() {
    }

    /**
     * The first null check avoids taking the lock once the instance exists; the second one, inside
     * LOCK, stops two racing threads from both constructing it.
     */
    public static FeedbackPlayer getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new FeedbackPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * 设置是否打开屏幕提示音
     *
     * @param isSound true 打开 ； false 关闭
     */
    public static void setSoundEnabled(boolean isSound) {
        // The switch is static, so it applies to every caller from the next playFeedback call on.
        FeedbackPlayer.soundEnabled = isSound;
    }

    /**
     * 设置是否打开震动
     *
     * @param isVib true 打开 ； false 关闭
     */
    public static void setVibrationEnabled(boolean isVib) {
        FeedbackPlayer.vibrationEnabled = isVib;
    }

    /**
     * 初始化音频播放器
     */
    public final void init() {
        // From API 21 the builder tags tick sounds with sonification usage; older versions use the
        // legacy constructor on the music stream. Both allow five streams at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes =
                    new AudioAttributes.Builder().setContentType(
                            AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                                    .build();

            tickPool = new SoundPool.Builder().setMaxStreams(5).setAudioAttributes(audioAttributes)
                    .build();
            gearPool = new SoundPool.Builder().build();
        }
        else {
            tickPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            gearPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }
        // Resource ids are filled only while still 0, so calling init again reuses the ids already
        // chosen.
        if (tickResId == 0) {
            tickResId = R.raw.effect_tick;
        }
        if (gearResId == 0) {
            gearResId = R.raw.gear;
        }

        // SoundPool.load returns a sound id at once while decoding continues in the background;
        // playFeedback plays these stored ids.
        tickSoundId = tickPool.load(BaseUtil2.getAppContext(), tickResId, 1);
        gearSoundId = gearPool.load(BaseUtil2.getAppContext(), gearResId, 1);

        // mVibrator is fetched only without haptic support; otherwise it stays null and vibrate
        // would return without vibrating.
        hapticSupported = VibratorUtils.isHwVibratorSupported();
        if (!hapticSupported) {
            mVibrator = BaseUtil2.getVibrator();
        }
    }

    /**
     * 提示音、振动提示
     *
     * @param needVib 是否需要振动
     * @param effectType 音效类型
     */
    public final void playFeedback(boolean needVib, int effectType) {
        // Effect type 1 plays the tick sound and 2 the gear sound; any other value plays no sound
        // but can still vibrate below.
        if (effectType == 1) {
            if (tickPool != null && soundEnabled) {
                // The float is compared by bit pattern instead of ==; a zero volume becomes full
                // volume 1.0f and is stored, so later calls skip this step.
                if (Float.floatToIntBits(volume) == Float.floatToIntBits(0.0f)) {
                    volume = 1.0f;
                }

                // loopMode is 0 unless assigned, which plays the sound once; priority 0 and rate
                // 1.0 are fixed.
                tickPool.play(tickSoundId, volume, volume, 0, loopMode, 1.0f);
            }
        }
        else if (effectType == 2) {
            if (gearPool != null && soundEnabled) {
                if (Float.floatToIntBits(volume) == Float.floatToIntBits(0.0f)) {
                    volume = 1.0f;
                }

                gearPool.play(gearSoundId, volume, volume, 0, loopMode, 1.0f);
            }
        }

        // Vibration is independent of sound: it needs both the caller's needVib flag and the
        // static vibration switch.
        if (needVib && vibrationEnabled) {
            if (hapticSupported) {
                VibratorUtils.enableHwVibrator();
            }
            else {
                vibrate();
            }
        }
    }

    private void vibrate() {
        if (mVibrator == null) {
            return;
        }
        // A duration of zero or less becomes 30 ms and is stored for later calls.
        if (vibrateDuration <= 0) {
            vibrateDuration = 30L;
        }
        // API 26 and up takes a one-shot VibrationEffect at default amplitude; older versions use
        // the legacy vibrate(long) call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibrationEffect vibrationEffect = VibrationEffect
                    .createOneShot(vibrateDuration, VibrationEffect.DEFAULT_AMPLITUDE);
            if (vibrationEffect != null) {
                mVibrator.vibrate(vibrationEffect);
            }
        }
        else {
            mVibrator.vibrate(vibrateDuration);
        }
    }
}
