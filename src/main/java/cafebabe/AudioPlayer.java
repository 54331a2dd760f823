/*
 * Plays a stored PCM clip through one shared AudioTrack held by a lazily created singleton.
 * playSound reads the file and runs its bytes through AesCrypto.decrypt, then builds or reuses a
 * mono 16-bit 8000 Hz track, registers position callbacks, writes the bytes and starts playback.
 * When the notification marker is reached, the callback calls stopSound and then the completion
 * listener. pauseSound and stopSound act on the same audioTrack field and playState value.
 */
package cafebabe;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class AudioPlayer {
    /**
     * getInstance uses double-checked locking, which relies on this field being volatile so other
     * threads cannot see a partly built instance.
     */
    private static volatile AudioPlayer instance;
    private static final Object LOCK = new Object();
    private static final String TAG = AudioPlayer.class.getSimpleName();
    /**
     * Shared by playSound, the marker callback, pauseSound and stopSound; releaseTrack sets it to
     * null, so pauseSound and stopSound check for null first.
     */
    public volatile AudioTrack audioTrack;
    public PlaybackCompletionListener completionListener;
    /**
     * Grows by 5 on each periodic notification and is reset to 0 by stopSound.
     */
    public int mCurrentPosition;
    /**
     * Set to 3 in playSound before the write, 2 on pause and 1 on stop; these match AudioTrack's
     * play-state values for playing, paused and stopped.
     */
    public int playState;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * With isReuse true and a track present, that track is kept; otherwise any old track is
     * released and a new one is built, sized to the whole clip. An empty file or a null read
     * returns before playState or the track are touched.
     */
    public final void playSound(File fileWav, boolean isReuse) {
        if (fileWav.length() == 0) {
            return;
        }
        byte[] pcmBytes = fileToBytes(fileWav);
        if (pcmBytes == null) {
            return;
        }
        playState = 3;
        if (!isReuse || audioTrack == null) {
            if (this.audioTrack != null) {
                this.audioTrack.release();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes sa = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
                AudioFormat af = new AudioFormat.Builder()
                    .setSampleRate(8000)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .build();
                // The buffer size equals the clip length and mode 0 is AudioTrack.MODE_STATIC, so
                // the whole clip is written once before play instead of being streamed.
                this.audioTrack = new AudioTrack(sa, af, pcmBytes.length, 0, 0);
            } else {
                int bufferSize = AudioTrack.getMinBufferSize(8000, 4, 2);
                // Pre-Lollipop path using the legacy stream-type constructor; the buffer is at
                // least the platform minimum, e.g. a 16000-byte clip with a smaller minimum gets
                // 16000 bytes.
                this.audioTrack = new AudioTrack(3, 8000, 4, 2, Math.max(bufferSize, pcmBytes.length), 0, 0);
            }
        }

        // Must run after the track exists, because it configures audioTrack directly.
        setupPlaybackListener(fileWav);

        // A non-positive result means nothing was written, so play is skipped and the code is
        // logged.
        int writeRet = this.audioTrack.write(pcmBytes, 0, pcmBytes.length);
        if (writeRet > 0) {
            this.audioTrack.play();
        } else {
            Logger.warn(TAG, "error code is ", writeRet);
        }
    }

    private void setupPlaybackListener(File file) {
        // Positions count in frames, and a mono 16-bit frame is 2 bytes, so half the byte length
        // is the file's frame count; e.g. 16000 bytes gives a marker at 8000 and a period of 400,
        // about 20 notifications.
        int markerInMills = (int) (file.length() * 0.5f);
        audioTrack.setNotificationMarkerPosition(markerInMills);
        audioTrack.setPositionNotificationPeriod((int) (markerInMills * 0.05f));

        audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onMarkerReached(AudioTrack audioTrack) {
                // stopSound runs first, so the track is torn down and the position and state are
                // reset before the listener's done is called.
                stopSound();
                if (completionListener != null && completionListener != null) {
                    completionListener.done();
                }
            }

            @Override
            public void onPeriodicNotification(AudioTrack audioTrack) {
                int time = 5;
                mCurrentPosition += time;
            }
        });
    }

    /**
     * Reads the file into an array of file.length() bytes and passes it through AesCrypto.decrypt
     * with the key from AppUtils. On an IOException it returns whatever the array held at that
     * point, which is null if the file could not be opened.
     */
    private static byte[] fileToBytes(File file) {
        byte[] bytes = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            bytes = new byte[(int) file.length()];
            while (inputStream.read(bytes) != -1) {
                bytes = AesCrypto.decrypt(bytes, AppUtils.generateAesKey());
            }
        } catch (IOException e) {
            Logger.printError(true, TAG, "fileToBytes IOException");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    Logger.printError(true, TAG, "fileToBytes IOException");
                }
            }
        }
        return bytes;
    }

    /**
     * Acts only when the track reports playing (3); in any other state both the track and
     * playState are left unchanged.
     */
    public final void pauseSound() {
        if (this.audioTrack == null) {
            Logger.printLog(true, TAG, "pauseSound the mPlayer is null");
            return;
        }
        if (this.audioTrack.getPlayState() == 3) {
            this.audioTrack.pause();
            this.playState = 2;
        }
    }

    /**
     * The position and playState are reset to stopped (1) even when releaseTrack then finds the
     * track not playing and leaves it in place.
     */
    public final void stopSound() {
        if (this.audioTrack == null) {
            Logger.printLog(true, TAG, "stopSound the mPlayer is null");
            return;
        }
        this.mCurrentPosition = 0;
        this.playState = 1;
        releaseTrack();
    }

    /**
     * The track is torn down and the field cleared only while it reports playing; in any other
     * state audioTrack is kept as it is.
     */
    private void releaseTrack() {
        if (this.audioTrack.getPlayState() == 3) {
            this.audioTrack.pause();
            this.audioTrack.flush();
            this.audioTrack.stop();
            this.audioTrack.release();
            this.audioTrack = null;
        }
    }

    /**
     * done runs from the marker callback after stopSound has finished.
     */
    public interface PlaybackCompletionListener {
        void done();
    }
}
