package cafebabe;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.RequiresApi;

/**
 * android媒体兼容类
 */
@RequiresApi(21)
public class MediaDescriptionHelper {

    /**
     * Parameters are typed Object so callers need not reference MediaDescription. Each argument
     * must be a MediaDescription, or the cast throws ClassCastException; null throws
     * NullPointerException.
     */
    public static String getMediaId2(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getMediaId();
    }

    public static CharSequence getTitle2(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getTitle();
    }

    public static CharSequence getSubtitle2(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getSubtitle();
    }

    public static CharSequence getDescription2(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getDescription();
    }

    public static Bitmap getIconBitmap2(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getIconBitmap();
    }

    public static Uri getIconUri2(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getIconUri();
    }

    public static Bundle getExtras2(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getExtras();
    }

    public static void writeToParcel2(Object mediaDescription, Parcel dest, int flags) {
        ((android.media.MediaDescription) mediaDescription).writeToParcel(dest, flags);
    }

    /**
     * Reads a MediaDescription from the parcel's current position, so the data must have been
     * written by writeToParcel2 or an equivalent.
     */
    public static Object createFromParcel(Parcel in) {
        return android.media.MediaDescription.CREATOR.createFromParcel(in);
    }

    /**
     * Each object argument must be a MediaDescription.Builder. The builder is changed in place, so
     * setter results are discarded and build() is called on the same object.
     */
    public static class MediaDescriptionBuilder {
        public static Object newInstance() {
            return new android.media.MediaDescription.Builder();
        }

        public static void setMediaId2(Object builderObj, String mediaId) {
            ((android.media.MediaDescription.Builder) builderObj).setMediaId(mediaId);
        }

        public static void setTitle2(Object builderObj, CharSequence title) {
            ((android.media.MediaDescription.Builder) builderObj).setTitle(title);
        }

        public static void setSubtitle2(Object builderObj, CharSequence subtitle) {
            ((android.media.MediaDescription.Builder) builderObj).setSubtitle(subtitle);
        }

        public static void setDescription2(Object builderObj, CharSequence description) {
            ((android.media.MediaDescription.Builder) builderObj).setDescription(description);
        }

        public static void setIconBitmap2(Object builderObj, Bitmap bitmap) {
            ((android.media.MediaDescription.Builder) builderObj).setIconBitmap(bitmap);
        }

        public static void setIconUri2(Object builderObj, Uri iconUri) {
            ((android.media.MediaDescription.Builder) builderObj).setIconUri(iconUri);
        }

        public static void setExtras2(Object builderObj, Bundle extras) {
            ((android.media.MediaDescription.Builder) builderObj).setExtras(extras);
        }

        public static Object build(Object builderObj) {
            return ((android.media.MediaDescription.Builder) builderObj).build();
        }
    }
}
