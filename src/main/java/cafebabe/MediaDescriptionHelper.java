/*
 * Wraps android.media.MediaDescription and its Builder in static methods typed as Object, so
 * callers can keep descriptions and builders as plain Object values. Each getter casts its
 * argument and returns the matching field, and the parcel methods write and read the platform
 * form. The nested class creates a builder, sets fields on it and builds the description. Any
 * argument of another type throws ClassCastException, and the class needs API 21.
 */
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
     * Getters return what the description holds, so a field that was never set comes back null.
     */
    public static String getMediaDescriptionMediaId(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getMediaId();
    }

    public static CharSequence getMediaDescriptionTitle(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getTitle();
    }

    public static CharSequence getMediaDescriptionSubtitle(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getSubtitle();
    }

    public static CharSequence getDescriptionFromMediaDescription(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getDescription();
    }

    public static Bitmap getMediaDescriptionIconBitmap(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getIconBitmap();
    }

    public static Uri getMediaDescriptionIconUri(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getIconUri();
    }

    public static Bundle getExtrasFromMediaDescription(Object mediaDescription) {
        return ((android.media.MediaDescription) mediaDescription).getExtras();
    }

    /**
     * Writes at the parcel's current position, passing the standard Parcelable flags through
     * unchanged.
     */
    public static void writeDescriptionToParcel(Object mediaDescription, Parcel dest, int flags) {
        ((android.media.MediaDescription) mediaDescription).writeToParcel(dest, flags);
    }

    /**
     * Reads a MediaDescription from the parcel's current position, so the data must have been
     * written by writeDescriptionToParcel or an equivalent.
     */
    public static Object createFromParcel(Parcel in) {
        return android.media.MediaDescription.CREATOR.createFromParcel(in);
    }

    public static class MediaDescriptionBuilder {
        /**
         * Returns a new builder on each call. The setters change that object in place, so the same
         * Object must be passed to them and then to build.
         */
        public static Object newInstance() {
            return new android.media.MediaDescription.Builder();
        }

        public static void setBuilderMediaId(Object builderObj, String mediaId) {
            ((android.media.MediaDescription.Builder) builderObj).setMediaId(mediaId);
        }

        public static void setBuilderTitle(Object builderObj, CharSequence title) {
            ((android.media.MediaDescription.Builder) builderObj).setTitle(title);
        }

        public static void setBuilderSubtitle(Object builderObj, CharSequence subtitle) {
            ((android.media.MediaDescription.Builder) builderObj).setSubtitle(subtitle);
        }

        public static void setBuilderDescription(Object builderObj, CharSequence description) {
            ((android.media.MediaDescription.Builder) builderObj).setDescription(description);
        }

        public static void setBuilderIconBitmap(Object builderObj, Bitmap bitmap) {
            ((android.media.MediaDescription.Builder) builderObj).setIconBitmap(bitmap);
        }

        public static void setBuilderIconUri(Object builderObj, Uri iconUri) {
            ((android.media.MediaDescription.Builder) builderObj).setIconUri(iconUri);
        }

        public static void setBuilderExtras(Object builderObj, Bundle extras) {
            ((android.media.MediaDescription.Builder) builderObj).setExtras(extras);
        }

        /**
         * build can follow any subset of the setters; fields never set stay null in the result.
         */
        public static Object build(Object builderObj) {
            return ((android.media.MediaDescription.Builder) builderObj).build();
        }
    }
}
