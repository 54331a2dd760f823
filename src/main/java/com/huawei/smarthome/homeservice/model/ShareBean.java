/*
 * Holds what is shared in one message: title, description, forwarding URL, a thumbnail Bitmap, an
 * image path and a short-view flag, each set and read through plain accessors. toString masks the
 * URL before printing it. The masking goes through a helper that looks up a class with
 * ClassResolver and reflectively calls its static fuzzyData(String). Exceptions from that call
 * reach the caller unwrapped.
 */
package com.huawei.smarthome.homeservice.model;

import android.graphics.Bitmap;

import cafebabe.ClassResolver;

import java.io.Serializable;

/**
 * Share message model object
 *
 */
public class ShareBean implements Serializable {
    /**
     * SerialNumber for serializing objects
     */
    private static final long serialVersionUID = 571356847801048599L;

    /**
     * Used only as the label at the start of toString output.
     */
    private static final String STRING_BUILDER_PARAMETER = "ShareBean";

    private boolean mIsShortView;
    private String mTitle; // Title
    private String mDescription; // Description
    private String mUrl; // Forwarding URL
    private Bitmap mThumb; // Picture
    private String mImagePath;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public Bitmap getThumb() {
        return mThumb;
    }

    public void setThumb(Bitmap thumb) {
        this.mThumb = thumb;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String imagePath) {
        this.mImagePath = imagePath;
    }

    public boolean getIsShortView() {
        return mIsShortView;
    }

    public void setIsShortView(boolean view) {
        mIsShortView = view;
    }

    @Override
    public String toString() {
        // Only the URL is masked; title and description are printed as they are, thumb through
        // Bitmap's own toString, and neither mImagePath nor mIsShortView appears in the output.
        return STRING_BUILDER_PARAMETER + "{" + "title='" + mTitle + '\'' + ", description='" + mDescription + '\''
            + ", url='" + fuzzyData(mUrl) + '\'' + ", thumb='" + mThumb + '\'' + '}';
    }

    /**
     * Applies the fuzzyData method of the reflectively resolved class to the given data.
     *
     * @param data data to process
     * @return processed data
     */
    private static String fuzzyData(String data) {
        try {
            Object[] args = {data};
            // fuzzyData is called with a null receiver because it is static, and its result is
            // cast straight to String.
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // Takes the cause so that an exception thrown inside fuzzyData reaches the caller in
            // place of Method.invoke's InvocationTargetException wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            // A Throwable with no cause, such as a failure from the method lookup, is rethrown
            // unchanged.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so any Throwable is rethrown without
        // being declared.
        throw (T) thrown;
    }
}
