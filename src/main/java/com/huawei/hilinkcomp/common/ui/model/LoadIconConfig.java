package com.huawei.hilinkcomp.common.ui.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Load icon configurations.
 *
 */
public class LoadIconConfig {
    /**
     * Url to load logo.
     */
    private String mUrl;

    /**
     * Default resource id that is used when using the logo loaded fails.
     */
    private int mDefaultId;

    /**
     * Mark whether the logo should be saved as a file on the local device after being downloaded.
     */
    private boolean mIsSaveAsFile;

    /**
     * DrawableOperator object, which is used to implement custom logic for the Icon bitmap to obtain the Drawable
     * object.
     */
    private DrawableOperator mDrawableOperator;

    /**
     * Target imageview to set Logo.
     */
    private ImageView mTargetView;

    /**
     * Mark whether the logo should be reloaded from server.
     */
    private boolean mIsDownloadAlways;

    /**
     * get method: url
     *
     * @return url
     */
    public String getUrl() {
        // Null until setUrl is called; nothing in this class checks or normalizes the URL.
        return mUrl;
    }

    /**
     * set method: url
     *
     * @param url url
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * get method: defaultId
     *
     * @return defaultId
     */
    public int getDefaultId() {
        // Reads 0 when setDefaultId was never called, because int fields start at zero.
        return mDefaultId;
    }

    /**
     * set method: defaultId
     *
     * @param defaultId defaultId
     */
    public void setDefaultId(int defaultId) {
        mDefaultId = defaultId;
    }

    /**
     * get method: mIsSaveAsFile
     *
     * @return mIsSaveAsFile
     */
    public boolean isSaveAsFile() {
        // False by default, so a new config does not ask for the logo to be kept as a file.
        return mIsSaveAsFile;
    }

    /**
     * set method: mIsSaveAsFile
     *
     * @param isSaveAsFile mIsSaveAsFile
     */
    public void setSaveAsFile(boolean isSaveAsFile) {
        mIsSaveAsFile = isSaveAsFile;
    }

    /**
     * get method: mDrawableOperator
     *
     * @return mDrawableOperator
     */
    public DrawableOperator getDrawableOperator() {
        // Null unless set. A set operator may still return null from operateDrawable, as its
        // @Nullable contract allows, so callers must handle both cases.
        return mDrawableOperator;
    }

    /**
     * set method: mDrawableOperator
     *
     * @param drawableOperator mDrawableOperator
     */
    public void setDrawableOperator(DrawableOperator drawableOperator) {
        mDrawableOperator = drawableOperator;
    }

    /**
     * get method:  mTargetView
     *
     * @return mTargetView
     */
    public ImageView getTargetView() {
        // The config keeps this same ImageView instance for as long as the config itself is held.
        return mTargetView;
    }

    /**
     * set method: mTargetView
     *
     * @param targetView mTargetView
     */
    public void setTargetView(ImageView targetView) {
        mTargetView = targetView;
    }

    /**
     * method judged if download always
     *
     * @return mIsDownloadAlways
     */
    public boolean isDownloadAlways() {
        // False by default, so a new config does not force a reload from the server.
        return mIsDownloadAlways;
    }

    /**
     * set method: mIsDownloadAlways
     *
     * @param downloadAlways mIsDownloadAlways
     */
    public void setIsDownloadAlways(boolean downloadAlways) {
        mIsDownloadAlways = downloadAlways;
    }

    /**
     * Create a Drawable Object to set Target ImageView based on Bitmap.
     */
    public interface DrawableOperator {
        /**
         * Create a Drawable object.
         *
         * @param bitmap Bitmap object.
         * @return Drawable object.
         */
        @Nullable
        Drawable operateDrawable(Bitmap bitmap);
    }
}
