/*
 * Shows local media items as swipeable full-screen pages, decoding each image or video thumbnail
 * off the main thread. The adapter hands out one of four reused page views per position, tags its
 * image view with that position and starts a LoadImageTask. The task's result carries the position
 * back, and onPostExecute shows it only if the view still holds the same tag. Image views report
 * drag start and end to the pager, which stops intercepting touches in between so dragging an
 * image does not turn the page.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.Logger;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public class AlbumViewPager extends ViewPager implements MatrixImageView.OnMovingListener {
    private static final String TAG = AlbumViewPager.class.getSimpleName();
    private MatrixImageView.OnSingleTapListener singleTapListener;
    /**
     * Set between onMoveStart and onMoveEnd; while true the pager leaves every touch to its
     * children instead of paging.
     */
    private boolean touchBlocked = false;

    public AlbumViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Read by LoadImageTask when a page finishes loading, so a listener set after a page has
     * loaded is not handed to that page's image view.
     */
    public MatrixImageView.OnSingleTapListener getOnSingleTapListener() {
        return this.singleTapListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return !this.touchBlocked && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void onMoveStart() {
        this.touchBlocked = true;
    }

    @Override
    public final void onMoveEnd() {
        this.touchBlocked = false;
    }

    public void setOnSingleTapListener(MatrixImageView.OnSingleTapListener onSingleTapListener) {
        this.singleTapListener = onSingleTapListener;
    }

    /**
     * Holds only weak references to the context, adapter and views, so a pending load does not
     * keep a closed screen or a reused page alive. The adapter must set every field before
     * executing, because decodeBitmap dereferences imageItem and onPostExecute dereferences each
     * reference.
     */
    static final class LoadImageTask extends AsyncTask {
        WeakReference<LocalViewPagerAdapter> adapterRef;
        WeakReference<ImageView> videoIconCollectedRef;
        WeakReference<MatrixImageView> imageViewRef;
        LocalImageHelper.MediaItem imageItem;
        WeakReference<View> loadingViewRef;
        private WeakReference<Context> contextRef;
        /**
         * Page position taken from the first execute argument and stamped into the result so
         * onPostExecute can compare it with the view's tag.
         */
        private int mPosition;

        LoadImageTask(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return decodeBitmap((Integer[]) params);
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(Object obj) {
            Activity activity;
            BitmapDrawable bitmapDrawable = (BitmapDrawable) obj;
            Context context = this.contextRef.get();
            if (context != null) {
                // Skips all view work when the context is an Activity that is finishing or
                // destroyed; a non-Activity context only needs to still be reachable.
                if (!(context instanceof Activity) || (!((activity = (Activity) context).isFinishing() || activity.isDestroyed()))) {
                    MatrixImageView it = this.imageViewRef.get();
                    View loadingView = this.loadingViewRef.get();
                    LocalViewPagerAdapter adapter = this.adapterRef.get();
                    if (it != null && loadingView != null && adapter != null) {
                        // The bitmap already shown in this reused view is recycled only when the new
                        // result belongs to the position the view still shows.
                        BitmapDrawable drawable = it.getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) it.getDrawable() : null;
                        if (drawable != null && bitmapDrawable instanceof PositionedDrawable
                                && Integer.valueOf(((PositionedDrawable) bitmapDrawable).mPosition).equals(it.getTag())) {
                            Bitmap bitmap2 = drawable.getBitmap();
                            if (!(bitmap2 == null || bitmap2.isRecycled())) {
                                bitmap2.recycle();
                            }
                            it.setImageDrawable(null);
                        }
                        // A null result, from a missing file or a failed thumbnail, just hides the
                        // spinner and leaves the image view empty.
                        if (bitmapDrawable == null || !(bitmapDrawable instanceof PositionedDrawable)) {
                            loadingView.setVisibility(View.GONE);
                            return;
                        }
                        if (it.getTag() == null || !(it.getTag() instanceof Integer)) {
                            return;
                        }
                        // Example: page 1 starts loading, then the same pooled view (slot 1 of 4)
                        // is reused for page 5 and tagged 5. When the page 1 result arrives,
                        // position 1 no longer matches tag 5, so it is not shown, and page 5's own
                        // task fills the view.
                        int position = ((PositionedDrawable) bitmapDrawable).mPosition;
                        if (it.getTag() instanceof Integer) {
                            if (position == ((Integer) it.getTag()).intValue()) {
                                it.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                it.setImageDrawable(bitmapDrawable);
                                loadingView.setVisibility(View.GONE);
                                // Wires the pager as the moving listener so drags on this image
                                // block paging, and passes on the pager's current tap listener.
                                it.setOnMovingListener(adapter.pager);
                                it.setOnSingleTapListener(adapter.pager.getOnSingleTapListener());
                                it.setVisibility(View.VISIBLE);
                                // The image is raised over its siblings first, so the play icon,
                                // raised next for videos, ends up on top of it.
                                it.getParent().bringChildToFront(it);
                                ImageView imageView = this.videoIconCollectedRef.get();
                                if (imageView != null) {
                                    if (this.imageItem.fileType == LocalImageHelper.FileType.FILE_TYPE_VIDEO) {
                                        imageView.setVisibility(View.VISIBLE);
                                        imageView.bringToFront();
                                    } else {
                                        imageView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        private BitmapDrawable decodeBitmap(Integer... numArr) {
            Bitmap bitmap;
            // A null or empty argument array leaves mPosition at its previous value, which is zero
            // for a fresh task.
            if (!(numArr == null || numArr.length <= 0)) {
                this.mPosition = numArr[0].intValue();
            }
            Context context = this.contextRef.get();
            if (context == null) {
                return null;
            }
            String str = this.imageItem.filePath;
            if (!new File(str).exists()) {
                Logger.printLog(true, AlbumViewPager.TAG, "file is not exist");
                return null;
            } else if (this.imageItem.fileType == LocalImageHelper.FileType.FILE_TYPE_VIDEO) {
                File file = new File(this.imageItem.filePath);
                try {
                    // Videos are shown as a single thumbnail frame; canonicalizing the path can
                    // throw, which ends the load with null.
                    bitmap = ThumbnailUtils.createVideoThumbnail(file.getCanonicalPath(), 2);
                } catch (IOException unused) {
                    Logger.printError(true, AlbumViewPager.TAG, "create video thumbnail: IOException");
                    return null;
                }
                return new PositionedDrawable(context.getResources(), bitmap, this.mPosition);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // First pass reads only the dimensions, without allocating pixels.
                options.inJustDecodeBounds = true;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                BitmapFactory.decodeFile(str, options);
                // Downsample large images so the decoded bitmap stays near 4 MB
                long j = ((long) options.outWidth) * options.outHeight * 4;
                if (j > 4194304) {
                    // The size is estimated at four bytes per pixel. Example: 4000 × 3000 gives
                    // 48,000,000 bytes, and the ratio 11.44 rounds up to 12. Smearing gives 15,
                    // and (15 + 1) / 2 = 8, so each side is decoded at one eighth, 500 × 375.
                    int ceil = (int) Math.ceil((j * 1.0d) / 4194304.0d);
                    // Smearing fills every bit below the highest set bit, giving 2^k − 1. A ratio
                    // that is already a power of two skips it, so 4 yields (4 + 1) / 2 = 2.
                    if ((ceil - 1 & ceil) != 0) {
                        ceil |= ceil >> 1;
                        int i = ceil | (ceil >> 2);
                        int i2 = i | (i >> 4);
                        int i3 = i2 | (i2 >> 8);
                        ceil = i3 | (i3 >> 16);
                    }
                    // The floor of 2 covers a ratio of 2, where (2 + 1) / 2 would be 1.
                    options.inSampleSize = Math.max(2, (ceil + 1) / 2);
                }
                options.inJustDecodeBounds = false;
                // The wrapper is built even when decodeFile returns null for an unreadable file.
                return new PositionedDrawable(context.getResources(), BitmapFactory.decodeFile(str, options), this.mPosition);
            }
        }
    }

    /**
     * Pairs a decoded bitmap with the page position it was loaded for.
     */
    static final class PositionedDrawable extends BitmapDrawable {
        int mPosition;

        PositionedDrawable(Resources resources, Bitmap bitmap, int i) {
            super(resources, bitmap);
            this.mPosition = i;
        }
    }

    /**
     * Feeds pages from a list of media items, reusing a fixed pool of page views. pager must be
     * set before pages are instantiated, because it supplies the context and is registered as each
     * image view's moving listener.
     */
    public static class LocalViewPagerAdapter extends PagerAdapter {
        public AlbumViewPager pager;
        private List<LocalImageHelper.MediaItem> images;
        /**
         * Page views indexed by position modulo 4; positions 0, 4 and 8 share the first view, so
         * at most four pages hold distinct views at once.
         */
        private View[] itemViews = new View[4];

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        /**
         * Pages are never removed here; instantiateItem detaches and re-adds a pooled view when
         * its slot is reused.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getItemPosition(Object obj) {
            // Returns PagerAdapter.POSITION_NONE, so every page is rebuilt after
            // notifyDataSetChanged.
            return -2;
        }

        public LocalViewPagerAdapter(List<LocalImageHelper.MediaItem> list) {
            this.images = list;
        }

        @Override
        public int getCount() {
            List<LocalImageHelper.MediaItem> list = this.images;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            View view = this.pager;
            if (view == null) {
                // Without a pager there is no context to inflate with, so the first pooled view is
                // returned, which is null if nothing was inflated yet.
                return this.itemViews[0];
            }
            int i2 = i % 4;
            if (viewGroup == null || i2 >= this.itemViews.length) {
                return new View(view.getContext());
            }
            if (this.itemViews[i2] == null) {
                this.itemViews[i2] = View.inflate(view.getContext(), R.layout.item_album_pager_local, null);
            }
            View view3 = this.itemViews[i2];
            // Removing first keeps addView from throwing when the pooled view is still attached
            // from an earlier position.
            viewGroup.removeView(view3);
            viewGroup.addView(view3);
            MatrixImageView matrixImageView = (MatrixImageView) view3.findViewById(R.id.image);
            // The tag must be set before the task starts, because onPostExecute matches results
            // against it.
            matrixImageView.setTag(Integer.valueOf(i));
            BitmapDrawable bitmapDrawable = matrixImageView.getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) matrixImageView.getDrawable() : null;
            // Frees the bitmap left from the position this view showed before and clears the view,
            // so stale content is not shown while loading.
            if (bitmapDrawable != null) {
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                matrixImageView.setImageDrawable(null);
            }
            ImageView imageView = (ImageView) view3.findViewById(R.id.item_iv_video_play_icon);
            imageView.setVisibility(View.GONE);
            List<LocalImageHelper.MediaItem> list = this.images;
            if (list != null && i >= 0 && i < list.size()) {
                LocalImageHelper.MediaItem mediaItem = this.images.get(i);
                // A null item starts no load and leaves the page without an image.
                if (mediaItem == null) {
                    return view3;
                }
                View findViewById = view3.findViewById(R.id.loading_view);
                findViewById.setVisibility(View.VISIBLE);
                findViewById.bringToFront();
                LoadImageTask loadImageTask = new LoadImageTask(this.pager.getContext());
                loadImageTask.imageViewRef = new WeakReference<>(matrixImageView);
                loadImageTask.imageItem = mediaItem;
                loadImageTask.adapterRef = new WeakReference<>(this);
                loadImageTask.videoIconCollectedRef = new WeakReference<>(imageView);
                loadImageTask.loadingViewRef = new WeakReference<>(findViewById);
                // THREAD_POOL_EXECUTOR lets several pages decode in parallel instead of queueing
                // on AsyncTask's default serial executor.
                loadImageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{Integer.valueOf(i)});
            }
            return view3;
        }
    }
}
