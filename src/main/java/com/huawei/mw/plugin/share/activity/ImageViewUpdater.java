/*
 * When run, sets the stored bitmap on the stored image view. Views may only be changed on the UI
 * thread, so an instance is meant to be posted there rather than run on a loader thread.
 */
package com.huawei.mw.plugin.share.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class ImageViewUpdater implements Runnable
{
    final ImageDescriptionActivity.ImageLoadTask loadTask;
    final ImageView imageView;
    final Bitmap bitmap;

    ImageViewUpdater(ImageDescriptionActivity.ImageLoadTask task, ImageView imageview, Bitmap bitmap)
    {
        loadTask = task;
        imageView = imageview;
        this.bitmap = bitmap;
    }

    @Override
    public final void run()
    {
        imageView.setImageBitmap(bitmap);
    }
}
