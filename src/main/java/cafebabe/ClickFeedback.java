/*
 * A lazily created, process-wide singleton that prepares click feedback. init loads a tick sound
 * and a gear click sound into separate sound pools and fetches the vibrator service. It also
 * writes "false" for the click-sound and vibration settings when they are not yet stored. init
 * must run before clickSoundId or clickSoundPool are used, since both are set only there.
 */
package cafebabe;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.R;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;

public final class ClickFeedback {
    private static final byte[] LOCKS = new byte[0];

    /**
     * Marked volatile so the double-checked locking in getInstance hands other threads a fully
     * built object.
     */
    private static volatile ClickFeedback instance;

    public int clickSoundId;
    public SoundPool clickSoundPool;
    public float unusedVolume;
    public int unusedFlag;
    private Vibrator mVibrator;
    private SoundPool tickPool;
    private int tickResId;
    private int clickResId;
    private int tickSoundId;

    private ClickFeedback() {
    }

    public static ClickFeedback getInstance() {
        if (instance == null) {
            synchronized (LOCKS) {
                if (instance == null) {
                    instance = new ClickFeedback();
                }
            }
        }
        return instance;
    }

    public final void init() {
        // From Lollipop on, the pools use the builder defaults; older versions get five streams on
        // the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tickPool = new SoundPool.Builder().build();
            clickSoundPool = new SoundPool.Builder().build();
        } else {
            tickPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            clickSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }
        // Resource ids fall back to the defaults only while still 0, so calling init again keeps
        // them but creates new pools.
        if (tickResId == 0) {
            tickResId = R.raw.effect_tick;
        }
        if (clickResId == 0) {
            clickResId = R.raw.gear;
        }
        tickSoundId = tickPool.load(App.getAppContext(), this.tickResId, 1);
        clickSoundId = clickSoundPool.load(App.getAppContext(), this.clickResId, 1);
        mVibrator = (Vibrator) App.getAppContext().getSystemService("vibrator");
        String isSoundEnable = DataBaseApi.getInternalStorage("click_sound_new");
        String isVibrateEnable = DataBaseApi.getInternalStorage("click_vibrate_new");
        boolean isSound = TextUtils.isEmpty(isSoundEnable);
        if (isSound) {
            DataBaseApi.setInternalStorage("click_sound_new", "false");
        }
        boolean isVibrate = TextUtils.isEmpty(isVibrateEnable);
        if (isVibrate) {
            DataBaseApi.setInternalStorage("click_vibrate_new", "false");
        }
    }
}
