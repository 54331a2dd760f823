/*
 * Writes caller-supplied text into a temporary UI log under the phoneservice folder of the log
 * root, zips that log together with any extra files, then signals completion and deletes the
 * temporary log. run does these steps in order on whatever thread executes it. The caller may set
 * the callback field beforehand; if set, it fires whether or not the zip succeeded.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class CaptureUiLogTask implements Runnable {
    private static final String TAG = CaptureUiLogTask.class.getSimpleName();
    private String zipPath;
    private File[] files;
    private String content;
    private String logDir;

    CompletionCallback callback;
    private String fileNamePrefix;

    CaptureUiLogTask(String logDir, String content, File[] files, String zipPath, String fileNamePrefix) {
        this.logDir = logDir;
        this.content = content;
        // The array is cloned, so later changes to the caller's array slots do not alter what is
        // zipped; the clone is shallow and shares the same File objects.
        if (files != null) {
            this.files = files.clone();
        } else {
            this.files = null;
        }
        this.zipPath = zipPath;
        this.fileNamePrefix = fileNamePrefix;
    }

    @Override
    public void run() {
        // getLogRootPath may throw an unchecked exception out of run; only a null or empty root
        // takes this quiet early return.
        if (TextUtils.isEmpty(getLogRootPath())) {
            Logger.printLog(true, TAG, "file path is empty");
            return;
        }
        // The logDir given to the constructor is replaced here. For example, prefix abc gives
        // root/phoneservice/abc_feedbackui.log.
        logDir = getLogRootPath() + "/" + "phoneservice";
        File feedbackUIFile = new File(logDir + "/" + fileNamePrefix + "_feedbackui.log");

        Writer writer = null;
        OutputStream outputStream = null;
        try {
            FeedbackUtil.deleteZipFile(feedbackUIFile);
            outputStream = FileStreams.openOutputStream(feedbackUIFile);
            // The content is written as UTF-8 followed by one platform line separator; an
            // IOException is only logged, and zipping still goes ahead.
            writer = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
            writer.append(content);
            writer.append(System.lineSeparator());
            writer.flush();
        } catch (IOException exception) {
            Logger.printError(true, TAG, "createCaptureUILog IOException");
        } finally {
            StreamUtil.closeOutputStream(outputStream, TAG);
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException exception) {
                    Logger.printError(true, TAG, "shutdown IOException");
                }
            }
        }
        File[] totalFile;
        // The UI log always takes index 0 and the extra files follow in their order, so two extra
        // files give an array of three; a null or empty array yields just the UI log.
        if (files != null && files.length > 0) {
            totalFile = new File[files.length + 1];
            System.arraycopy(files, 0, totalFile, 1, files.length);
        } else {
            totalFile = new File[1];
        }
        totalFile[0] = feedbackUIFile;
        // With a null zipPath nothing is archived, but the callback still fires and the UI log is
        // still deleted.
        if (zipPath != null) {
            File zipFile = new File(zipPath);
            Logger.debug(true, TAG, "feedbackCapture UI data, start to zip ui file!");
            if (FeedbackUtil.zipFiles(totalFile, zipFile)) {
                Logger.debug(true, TAG, "feedbackCaptureUIZIPFile zipFlag good");
            } else {
                Logger.printLog(true, TAG, "zipFlag fail!");
            }
        }
        if (callback != null) {
            callback.complete();
        }
        try {
            // This runs after the callback, so the UI log still exists when completion is
            // signalled.
            if (!feedbackUIFile.delete()) {
                Logger.printLog(true, TAG, "delete feedbackUIFile failure");
            }
        } catch (SecurityException exception) {
            Logger.printError(true, TAG, "File delete Exception ...");
        }
    }

    /**
     * Resolves the log root directory through the reflected path provider.
     */
    private static String getLogRootPath() {
        try {
            // Resolves a class through ClassResolver and reflectively calls a public static
            // no-argument method on it, returning its String result.
            Class<?> pathProvider = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) pathProvider.getMethod("\u0264\u0131", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Throwable throwable) {
            // Method.invoke wraps the target's exceptions in InvocationTargetException; rethrowing
            // the cause surfaces the original exception.
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T is erased and never
     * fails, and the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
