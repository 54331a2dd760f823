/*
 * File helpers. readFile returns a file's bytes, read through readFileToBytes, as the string
 * produced by a static base64Encode method looked up by reflection on a class from ClassResolver.
 * deleteAudioFiles removes a recording and its ".pcm" sibling. Checked throwables pass up
 * unchanged through sneakyThrow.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtils3 {
    private static final String TAG = FileUtils3.class.getSimpleName();

    private FileUtils3() {
    }

    public static String readFile(String str) {
        try {
            byte[] readFileToBytes = readFileToBytes(str);
            // A missing or unreadable file yields null from readFileToBytes, and that null is
            // returned without encoding.
            if (readFileToBytes == null) {
                return null;
            }
            try {
                Object[] objArr = {readFileToBytes};
                return (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("base64Encode", new Class[]{byte[].class}).invoke((Object) null, objArr);
            } catch (Throwable th) {
                // invoke wraps errors from the called method in InvocationTargetException;
                // rethrowing the cause surfaces the real error.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static byte[] readFileToBytes(String str) {
        try {
            byte[] result = null;
            FileInputStream inputStream = null;
            ByteArrayOutputStream outputStream = null;
            try {
                inputStream = new FileInputStream(new File(str));
                outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 at end of file, so any read <= 0 ends the loop.
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                // Only reached after a complete read; on FileNotFoundException or IOException
                // result stays null and the error is logged, not thrown.
                result = outputStream.toByteArray();
            } catch (FileNotFoundException e) {
                Logger.error(TAG, "readFileToBytes FileNotFoundException");
            } catch (IOException e) {
                Logger.error(TAG, "readFileToBytes IOException");
            } finally {
                // Both streams close in finally; either may still be null if opening the file
                // failed.
                IoUtils2.close(inputStream);
                IoUtils2.close(outputStream);
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void deleteAudioFiles(String str) {
        if (str != null) {
            File file = new File(str);
            boolean z = false;
            boolean z2 = file.exists() && file.isFile() && file.delete();
            // replace swaps every ".wav": "/rec/a.wav" becomes "/rec/a.pcm". Without ".wav" the
            // name is unchanged, so this check finds the file already deleted. Each file is
            // deleted only if it exists and is a regular file, and the outcome is not reported.
            File file2 = new File(str.replace(".wav", ".pcm"));
            if (file2.exists() && file2.isFile() && file2.delete()) {
                z = true;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
