/*
 * Receives the encrypted log bytes. The payload minus its trailing 32 bytes is decrypted with two
 * 16-byte halves of a digest over randomKey followed by encryptedKey. The result is written as
 * UTF-8 to logBasePath + ".log", then zipped to ".zip" with the .log removed. All four key buffers
 * on the collector are zeroed after every write attempt.
 */
package cafebabe;

import static cafebabe.CoapLogCollector.TAG;
import static cafebabe.CoapLogCollector.sneakyThrow;
import static cafebabe.CoapLogCollector.zeroBytes;
import static cafebabe.Logger.printError;
import static cafebabe.Logger.printLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

final class DeviceLogCallback implements BytesListener {
    final CoapLogCollector collector;

    DeviceLogCallback(CoapLogCollector collectorPara) {
        collector = collectorPara;
    }

    @Override
    public final void onBytes(byte[] data) {
        // A null payload ends collection; the existing log is zipped only when zipOnFailure is
        // set.
        if (data == null) {
            printError(true, TAG, "getDeviceLog: response is null");
            if (collector.zipOnFailure) {
                collector.zipLogFile();
                printLog(true, TAG, "sn is not right, discoverDev fail ,zip file direct");
            }
            return;
        }
        File file = new File(collector.logBasePath + ".log");
        writeDecryptedLog(data, file);
        // Zipping runs whatever writeDecryptedLog did, including its early return on a short
        // payload.
        zipDecryptedLog(file);
    }

    private void writeDecryptedLog(byte[] data, File file) {
        OutputStream outStream = null;
        OutputStream bufferedOutputStream = null;
        try {
            // The last 32 bytes are left out of the decrypted content: a 100-byte payload gives 68
            // content bytes, and 32 bytes or fewer are rejected.
            int contentLength = data.length - 32;
            if (contentLength <= 0) {
                printLog(true, TAG, "length exception");
                return;
            }
            byte[] content = new byte[contentLength];
            System.arraycopy(data, 0, content, 0, content.length);
            // randomKey comes first and encryptedKey second, so both must already have been set by
            // the scan and session replies.
            byte[] param = new byte[collector.randomKey.length + collector.encryptedKey.length];
            System.arraycopy(collector.randomKey, 0, param, 0, collector.randomKey.length);
            System.arraycopy(collector.encryptedKey, 0, param, collector.randomKey.length, collector.encryptedKey.length);
            try {
                ((Class<?>) ClassResolver.resolve('\u359b', 11, 11)).getMethod("\u0280\u026a").invoke(null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
            byte[] temp = new byte[0];
            try {
                temp = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u0399", byte[].class, int.class, int.class)
                        .invoke(null, new Object[] {param, 1, 32});
            } catch (Throwable th) {
                // Only NoSuchAlgorithmException and InvalidKeyException are tolerated; temp then
                // stays empty and the length check below logs the digest error.
                Throwable cause = th.getCause() != null ? th.getCause() : th;
                if (!(cause instanceof NoSuchAlgorithmException) && !(cause instanceof InvalidKeyException)) {
                    throw sneakyThrow(cause);
                }
                printError(true, TAG, "NoSuchAlgorithmException or InvalidKeyException");
            }
            // Exactly 32 bytes are split, bytes 0–15 into digestPartOne and 16–31 into
            // digestPartTwo; any other result leaves both parts as they were.
            if (temp != null && temp.length == 32) {
                System.arraycopy(temp, 0, collector.digestPartOne, 0, collector.digestPartOne.length);
                System.arraycopy(temp, collector.digestPartOne.length, collector.digestPartTwo, 0, collector.digestPartTwo.length);
            } else {
                printError(true, TAG, "get digest error! ");
            }
            String decryptedData = DecryptUtil.decrypt(content, collector.digestPartOne, collector.digestPartTwo);
            // The return value of this reflected call is discarded.
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                        .invoke(null, new Object[] {decryptedData});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
            // With zipOnFailure false the old log is deleted first, so the file holds only this
            // log; with it true the existing file is kept and the same flag goes to
            // openOutputStream.
            if (!collector.zipOnFailure && file.exists()) {
                boolean result = file.delete();
                if (!result) {
                    printLog(true, TAG, "delete file failure");
                }
            }
            outStream = FileStreams.openOutputStream(file, collector.zipOnFailure);
            bufferedOutputStream = new BufferedOutputStream(outStream);
            bufferedOutputStream.write(decryptedData.getBytes("UTF-8"));
            bufferedOutputStream.flush();
            outStream.flush();
        } catch (IOException e) {
            printError(true, TAG, "getDeviceLog IOException");
        } finally {
            // Runs on every exit, including the early length return and exceptions, so key
            // material does not outlive this call; zeroBytes skips any key still null.
            zeroBytes(collector.digestPartTwo);
            zeroBytes(collector.digestPartOne);
            zeroBytes(collector.randomKey);
            zeroBytes(collector.encryptedKey);
            // The buffered stream is closed before the stream it wraps.
            CommonUtils3.closeQuietly(TAG, bufferedOutputStream);
            CommonUtils3.closeQuietly(TAG, outStream);
        }
    }

    private void zipDecryptedLog(File file) {
        // Any earlier zip is removed first so zipFile writes a fresh archive; the .log is deleted
        // afterwards only if it still exists.
        File file2 = new File(collector.logBasePath + ".zip");
        if (file2.exists()) {
            boolean result = file2.delete();
            if (!result) {
                printLog(true, TAG, "delete zipFile failure");
            }
        }
        FeedbackUtil.zipFile(collector.logBasePath + ".log", collector.logBasePath + ".zip");
        if (file.exists()) {
            boolean result = file.delete();
            if (!result) {
                printLog(true, TAG, "delete file failure");
            }
        }
    }
}
