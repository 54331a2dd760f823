/*
 * Records microphone audio on a background thread into an app-private folder, then normalises and
 * encrypts it. startRecording starts a RecordThread, which opens an AudioRecord and streams raw
 * 16-bit mono PCM into a temporary file. As it streams, it tracks the loudest sample until it is
 * interrupted or a read fails. If keepPcm is still true, convertToWav scales the samples so the
 * loudest reaches full scale, writes a WAV file behind a 44-byte header, encrypts that file, and
 * writes an encrypted PCM copy; the temporary file is then deleted. getRecordWavFilePath exposes
 * the WAV path of the latest thread.
 */
package cafebabe;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;

import androidx.core.content.ContextCompat;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AudioRecorder {
    /**
     * Created eagerly in the static block below, so getInstance needs no locking.
     */
    private static AudioRecorder instance;
    private static final String TAG = AudioRecorder.class.getSimpleName();
    /**
     * CHANNEL_CONFIG 通道数(CHANNEL_IN_MONO:单声道 CHANNEL_IN_STEREO:立体声)
     * SAMPLE_RATE_IN_HZ 采样率
     */
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    /**
     * Passed to both getMinBufferSize and the AudioRecord constructor in RecordThread.
     */
    private static final int SAMPLE_RATE_IN_HZ = 8000;
    /**
     * Largest positive 16-bit sample; only a sample of -32768 has a greater magnitude (32768), and
     * getStandardPcmAmplitude treats that as full scale.
     */
    private static final float STANDARD_PCM_AMPLITUDE = 32767.0F;

    public static AudioRecorder getInstance() {
        return instance;
    }

    static {
        AudioRecorder audioRecorder = new AudioRecorder();
        instance = audioRecorder;
    }
    public RecordThread recordThread;
    /**
     * Stays null when the application context is missing or the canonical path fails; RecordThread
     * builds every file path from it.
     */
    private String recordFolder;
    /**
     * Computed by the first RecordThread and reused by later ones; it is also the size of each
     * read buffer.
     */
    private int bufferSize;
    /**
     * onRecordStart is called on the caller's thread just after the thread is started, not when
     * capture actually begins.
     */
    public RecordStateListener recordStateListener;

    /**
     * Private, so the static instance is the only one; resolves the canonical files directory and
     * creates the smart_home_voice_record subfolder if it is absent, logging the mkdirs result.
     */
    private AudioRecorder() {
        Context applicationContext = BaseUtil2.getAppContext();
        if (applicationContext == null) {
            Logger.warn(TAG, "application context is null");
            return;
        }
        try {
            this.recordFolder = new StringBuilder(applicationContext.getFilesDir().getCanonicalPath()).append(File.separator).append("smart_home_voice_record").toString();
            File recordFolderFile = new File(this.recordFolder);
            if(!recordFolderFile.exists()){
                boolean result = recordFolderFile.mkdirs();
                Logger.info(TAG, "create record folder:", result);
            }
        } catch (IOException unused) {
            Logger.error(TAG, "init() getCanonicalPath IOException");
        }
    }


    /**
     * A new thread is built for each recording, since a Thread can be started only once.
     */
    public final class RecordThread extends Thread {
        private File pcmFile;
        /**
         * Volatile because getRecordWavFilePath reads it from another thread while run sets it.
         */
        volatile File wavFile;
        /**
         * run resets this to true at start; if it is false once capture ends, recordPcm skips
         * convertToWav, so no WAV or PCM output is written.
         */
        public volatile boolean keepPcm = true;
        private AudioRecord audioRecord;
        /**
         * Together with isAlive, lets startRecording refuse a second recording; it is false from
         * setup until the final cleanup in run.
         */
        volatile boolean isIdle = true;

        RecordThread() {
            if (bufferSize == 0) {
                // Format 2 is 16-bit PCM; a non-positive minimum, which is an error result, falls
                // back to 1024 bytes.
                bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, 2) * 1;
                if (bufferSize <= 0) {
                    bufferSize = 1024;
                }
            }
        }

        public final void run() {
            // Both output names share one timestamp with second resolution, so two recordings
            // started in the same second get the same names.
            String text = new SimpleDateFormat("yyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            StringBuilder sb = new StringBuilder(recordFolder);
            sb.append(File.separator);
            sb.append("r").append(text).append(".pcm");
            this.pcmFile = new File(sb.toString());
            StringBuilder sb2 = new StringBuilder(recordFolder);
            sb2.append(File.separator);
            sb2.append("r").append(text).append(".wav");
            this.wavFile = new File(sb2.toString());
            try {
                if (this.pcmFile.createNewFile()) {
                    String str = AudioRecorder.TAG;
                }
            } catch (IOException unused) {
                Logger.error(AudioRecorder.TAG, "create record file exception");
            }
            // Source 1 is the microphone.
            this.audioRecord = new AudioRecord(1, AudioRecorder.SAMPLE_RATE_IN_HZ, AudioRecorder.CHANNEL_CONFIG, 2, bufferSize);
            this.keepPcm = true;
            this.isIdle = false;
            try {
                recordPcm();
            } finally {
                AudioRecord audioRecord2 = this.audioRecord;
                if (audioRecord2 != null) {
                    audioRecord2.release();
                    this.audioRecord = null;
                }
                this.isIdle = true;
            }
        }

        private void recordPcm() {
            // 0 is PERMISSION_GRANTED; without the permission the method returns before capture
            // starts, and run still releases the unused recorder.
            if (ContextCompat.checkSelfPermission(BaseUtil2.getAppContext(), "android.permission.RECORD_AUDIO") != 0) {
                Logger.printLog(true, AudioRecorder.TAG, "Have not RECORD_AUDIO permission");
                return;
            }
            OutputStream outputStream = null;
            File tempPcmFile = null;
            try {
                // Capture goes to a temporary file first; pcmFile and wavFile are written only by
                // convertToWav.
                tempPcmFile = File.createTempFile("recording", ".pcm", new File(recordFolder));
                outputStream = FileStreams.openOutputStream(tempPcmFile);
                this.audioRecord.startRecording();
                int size = bufferSize;
                byte[] buffer = new byte[size];
                double maxAmplitude = 0.0;
                // Thread.interrupted clears the interrupt flag as it checks it; a negative read
                // result is an AudioRecord error code and also ends the loop.
                while (!Thread.interrupted()) {
                    int read = this.audioRecord.read(buffer, 0, size);
                    if (read < 0) {
                        break;
                    }
                    // The running peak is carried across buffers and later drives the normalising
                    // gain.
                    maxAmplitude = getStandardPcmAmplitude(buffer, maxAmplitude);
                    outputStream.write(buffer, 0, read);
                    outputStream.flush();
                }
                if (this.keepPcm) {
                    convertToWav(tempPcmFile, maxAmplitude);
                }
            } catch (IOException unused) {
                Logger.error(AudioRecorder.TAG, "recordAudioPcm IOException");
            } finally {
                closeFileStream(outputStream);
                // The temporary file is deleted whether or not conversion ran or failed.
                if (tempPcmFile != null && tempPcmFile.exists() && tempPcmFile.delete()) {
                    String str = AudioRecorder.TAG;
                }
            }
        }

        /**
         * Produces nothing when the temporary file is empty or the peak is zero, which also keeps
         * the gain below from dividing by zero.
         */
        private void convertToWav(File inputPcmFile, double maxAmp) {
            int length = (int) inputPcmFile.length();
            if (length <= 0 || maxAmp == 0) {
                return;
            }

            OutputStream outputPcmStream = null;
            InputStream inputPcmStream = null;
            OutputStream outputWavStream = null;
            try {
                outputPcmStream = FileStreams.openOutputStream(this.pcmFile);
                inputPcmStream = new FileInputStream(inputPcmFile);
                outputWavStream = FileStreams.openOutputStream(this.wavFile);
                byte[] b2 = new byte[length];
                // Gain that lifts the peak to full scale; e.g. a peak of 8192 gives about 4.0, so
                // a sample of 1000 becomes about 4000.
                double dPW2 = Math.abs(32767.0d / maxAmp);
                while (inputPcmStream.read(b2, 0, b2.length) != -1) {
                    // Stops one byte short so that i + 1 stays in range when the length is odd.
                    int len = b2.length - 1;
                    for (int i = 0; i < len; i += 2) {
                        // Decodes a little-endian signed 16-bit sample, scales it, then clamps it
                        // to the 16-bit range before writing the low byte and then the high byte
                        // back.
                        double temp = ((short) ((b2[i] & 255) | ((b2[i + 1] & 255) << 8))) * dPW2;
                        short newTemp;
                        if (temp >= 32768.0d) {
                            newTemp = Short.MAX_VALUE;
                        } else if (temp < -32768.0d) {
                            newTemp = Short.MIN_VALUE;
                        } else {
                            newTemp = (short) temp;
                        }
                        b2[i] = (byte) newTemp;
                        b2[i + 1] = (byte) (newTemp >> 8);
                    }
                    // Writes 44 zero bytes as a placeholder, filled in below once the data length
                    // is known.
                    outputWavStream.write(new byte[44]);
                    outputWavStream.write(b2, 0, b2.length);
                    outputWavStream.flush();

                    // The channel count comes from audioRecord, which is still open because run
                    // releases it only after recordPcm returns.
                    byte[] b3 = createWavHeader(b2.length, audioRecord.getChannelCount());
                    RandomAccessFile randomAccessFile = null;
                    try {
                        randomAccessFile = new RandomAccessFile(FileStreams.normalizeFile(this.wavFile).getCanonicalFile(), "rw");
                        randomAccessFile.seek(0);
                        randomAccessFile.write(b3);

                        // The finished header and samples are read back and passed to
                        // AesCrypto.encrypt, then written through the same file handle.
                        byte[] fileContentBytes = new byte[(int) this.wavFile.length()];
                        randomAccessFile.seek(0);
                        if (randomAccessFile.read(fileContentBytes) > 0) {
                            fileContentBytes = AesCrypto.encrypt(fileContentBytes, AppUtils.generateAesKey());
                            randomAccessFile.write(fileContentBytes);
                        }
                    } catch (FileNotFoundException unused3) {
                        Logger.error(AudioRecorder.TAG, "createWav:FileNotFoundException");
                    } catch (IOException unused4) {
                        Logger.error(AudioRecorder.TAG, "createWav:IOException");
                    } finally {
                        closeFileStream(randomAccessFile);
                    }
                    // The PCM copy is encrypted separately with encryptRange over the whole
                    // normalised buffer before it goes to pcmFile.
                    b2 = AesCrypto.encryptRange(b2, b2.length, AppUtils.generateAesKey());
                    outputPcmStream.write(b2, 0, b2.length);
                    outputPcmStream.flush();
                }
            } catch (IOException unused12) {
                Logger.error(AudioRecorder.TAG, "savePcmFile IOException");
            } finally {
                // Each stream is closed in its own try, so one failing close does not skip the
                // others.
                if (inputPcmStream != null) {
                    try {
                        inputPcmStream.close();
                    } catch (IOException unused9) {
                        Logger.printError(false, AudioRecorder.TAG, "closeFileStream: IOException");
                    }
                }
                if (outputPcmStream != null) {
                    try {
                        outputPcmStream.close();
                    } catch (IOException unused10) {
                        Logger.printError(false, AudioRecorder.TAG, "closeFileStream: IOException");
                    }
                }
                if (outputWavStream != null) {
                    try {
                        outputWavStream.close();
                    } catch (IOException unused11) {
                        Logger.printError(false, AudioRecorder.TAG, "closeFileStream: IOException");
                    }
                }
            }
        }
    }

    // Returns the larger of lastMax and the loudest 16-bit little-endian sample in data.
    static double getStandardPcmAmplitude(byte[] data, double lastMax) {
        double max = lastMax;
        int len = data.length - 1;
        int index = 0;
        while (index < len) {
            short pcm = (short) ((data[index] & 255) | ((data[index + 1] & 255) << 8));
            // Returns at once, since no magnitude can exceed full scale.
            if (Math.abs(pcm) > AudioRecorder.STANDARD_PCM_AMPLITUDE) {
                return 32767.0;
            }
            int pcmAmplitude = Math.abs(pcm);
            if (pcmAmplitude > max) {
                max = pcmAmplitude;
            }
            index += 2;
        }
        return max;
    }

    /**
     * Closes without throwing: null is ignored and an IOException is logged; used for the output
     * stream and the RandomAccessFile.
     */
    static void closeFileStream(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
                Logger.printError(false, TAG, "closeFileStream: IOException");
            }
        }
    }

    /**
     * Builds a 44-byte header for j data bytes and i channels, with multi-byte fields
     * little-endian; e.g. j = 16000 puts 16036 into bytes 4 to 7 and 16000 into bytes 40 to 43.
     */
    private static byte[] createWavHeader(long j, int i) {
        // Bytes per frame are two per 16-bit sample times the channel count, e.g. 2 for mono.
        byte blockAlign = (byte) (i * 2);
        byte[] wavHeader = new byte[44];
        wavHeader[0] = 82;
        wavHeader[1] = 73;
        wavHeader[2] = 70;
        wavHeader[3] = 70;
        long j2 = j + 36;
        wavHeader[4] = (byte) (((int) j2) & 255);
        wavHeader[5] = (byte) (((int) (j2 >> 8)) & 255);
        wavHeader[6] = (byte) (((int) (j2 >> 16)) & 255);
        wavHeader[7] = (byte) (((int) (j2 >> 24)) & 255);
        wavHeader[8] = 87;
        wavHeader[9] = 65;
        wavHeader[10] = 86;
        wavHeader[11] = 69;
        wavHeader[12] = 102;
        wavHeader[13] = 109;
        wavHeader[14] = 116;
        wavHeader[15] = 32;
        wavHeader[16] = 16;
        wavHeader[17] = 0;
        wavHeader[18] = 0;
        wavHeader[19] = 0;
        wavHeader[20] = 1;
        wavHeader[21] = 0;
        wavHeader[22] = (byte) i;
        wavHeader[23] = 0;
        wavHeader[24] = 64;
        wavHeader[25] = 31;
        wavHeader[26] = 0;
        wavHeader[27] = 0;
        wavHeader[28] = Byte.MIN_VALUE;
        wavHeader[29] = 62;
        wavHeader[30] = 0;
        wavHeader[31] = 0;
        wavHeader[32] = blockAlign;
        wavHeader[33] = 0;
        wavHeader[34] = 16;
        wavHeader[35] = 0;
        wavHeader[36] = 100;
        wavHeader[37] = 97;
        wavHeader[38] = 116;
        wavHeader[39] = 97;
        wavHeader[40] = (byte) (((int) (j & 255)) & 255);
        wavHeader[41] = (byte) (((int) (j >> 8)) & 255);
        wavHeader[42] = (byte) (((int) (j >> 16)) & 255);
        wavHeader[43] = (byte) (((int) (j >> 24)) & 255);
        return wavHeader;
    }

    /**
     * Returns false while the previous thread is busy or still alive; otherwise it starts a fresh
     * thread and notifies the listener.
     */
    public final boolean startRecording() {
        if (this.recordThread != null && (!this.recordThread.isIdle || this.recordThread.isAlive())) {
            return false;
        }
        this.recordThread = new RecordThread();
        this.recordThread.start();
        if (this.recordStateListener != null) {
            this.recordStateListener.onRecordStart();
        }
        return true;
    }

    /**
     * Returns null before any thread has set a path, or when the canonical path cannot be
     * resolved; the file may not exist if conversion has not finished or was skipped.
     */
    public final String getRecordWavFilePath() {
        if (!(this.recordThread == null || this.recordThread.wavFile == null)) {
            try {
                return this.recordThread.wavFile.getCanonicalPath();
            } catch (IOException unused) {
                Logger.printError(false, TAG, "getRecordFilePath() getCanonicalPath IOException");
            }
        }
        return null;
    }

}
