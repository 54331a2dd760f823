package cafebabe;

import android.content.Intent;
import android.net.Uri;

/**
 * Helpers for opening a shared file by its URL: the file-ending check against a resource list
 * and the view intent for a video.
 */
public final class FileIntentUtils {
    private FileIntentUtils() {
    }

    /**
     * True when the text ends with one of the given endings, for example ".mp4".
     */
    public static boolean checkEndsWithInStringArray(String checkItsEnd, String[] fileEndings) {
        if (checkItsEnd == null || fileEndings == null) {
            return false;
        }
        for (String ending : fileEndings) {
            if (ending != null && checkItsEnd.endsWith(ending)) {
                return true;
            }
        }
        return false;
    }

    /**
     * View intent that plays the video straight from its URL, built like the audio intent of
     * FileOpenHelper.
     */
    public static Intent getVideoFileIntent(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        intent.setDataAndType(Uri.parse(UploadUtils.urlParser(url)), "video/*");
        return intent;
    }
}
