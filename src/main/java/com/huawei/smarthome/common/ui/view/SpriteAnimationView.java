/*
 * Plays a frame-by-frame animation cut from one sprite-sheet image and shows it as the view's
 * background. The constructor reads layout attributes. If a picture name is set, a background task
 * looks up the sheet under an asset folder, preferring a night folder in dark mode. It slices the
 * sheet into equal frames along one axis and hands the resulting AnimationDrawable back on the
 * main thread, where it replaces the placeholder background. startAnimation, stop and window focus
 * changes drive playback, and Builder reconfigures an existing view and reloads the sheet the same
 * way.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppExecutor;
import cafebabe.DarkModeUtils;
import cafebabe.IoUtils2;
import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.huawei.smarthome.common.ui.base.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class SpriteAnimationView extends View {
    private static int sSeqCounterA = 0;
    private static int sSeqCounterB = 1;

    /**
     * Tried in this order for each folder, and the first suffix that yields a stream wins, so a
     * .png shadows a .webp with the same name.
     */
    private static final String[] SPRITE_SUFFIXES = {".png", ".webp"};
    private static final String TAG = SpriteAnimationView.class.getSimpleName();
    /**
     * Cleared only when a load fails and a placeholder exists, so a later load result can no
     * longer replace the placeholder.
     */
    public boolean allowBackgroundSwap = true;
    /**
     * -1 means no placeholder was given in the sprite_placeholder_src attribute.
     */
    public int placeholderResId;
    /**
     * Null until a background load succeeds, and every playback method checks for null before
     * using it.
     */
    SpriteFrameDrawable spriteDrawable;
    private String picName;
    /**
     * Frame size in pixels of the sheet; decodeFrames clamps each value down to the sheet's own
     * size.
     */
    private int frameWidth;
    private int frameHeight;
    /**
     * A value of 1 slices the sheet horizontally, with frames side by side; any other value slices
     * it vertically.
     */
    private int mOrientation;
    private boolean repeat;
    /**
     * Total time in milliseconds shared evenly by all frames; the layout default is 1200.
     */
    private int mDuration;
    OnAnimationEndListener animationListener;
    /**
     * Requested playback state; a load that finishes while this is true and the view is visible
     * starts the animation at once.
     */
    public boolean isPlaying;

    public SpriteAnimationView(@NonNull final Context context) {
        this(context, null);
    }

    public SpriteAnimationView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpriteAnimationView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no context the attributes are skipped, so picName stays null and the constructor
        // returns below before loading anything.
        if (context == null) {
            Logger.printError(true, TAG, "initTypeArray context is null");
        } else {
            TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, R.styleable.SpriteAnimationView, defStyleAttr, 0);
            this.mOrientation = typedArray
                    .getInt(R.styleable.SpriteAnimationView_sprite_orientation, 0);
            this.placeholderResId = typedArray
                    .getResourceId(R.styleable.SpriteAnimationView_sprite_placeholder_src, -1);
            this.picName = typedArray.getString(R.styleable.SpriteAnimationView_sprite_pic_name);
            this.frameWidth = typedArray.getInt(R.styleable.SpriteAnimationView_sprite_frame_width, 0);
            this.frameHeight = typedArray.getInt(R.styleable.SpriteAnimationView_sprite_frame_height, 0);
            this.repeat = typedArray.getBoolean(R.styleable.SpriteAnimationView_sprite_repeat, false);
            this.isPlaying = typedArray.getBoolean(R.styleable.SpriteAnimationView_sprite_pay, false);
            this.mDuration = typedArray.getInt(R.styleable.SpriteAnimationView_duration, 1200);
            typedArray.recycle();
        }

        // Without a picture name nothing is loaded; Builder.applyTo can supply one later.
        if (TextUtils.isEmpty(this.picName)) {
            return;
        }
        // The placeholder is shown while the sheet is decoded off the main thread.
        if (this.placeholderResId != -1) {
            this.setBackground(ContextCompat.getDrawable(getContext(), this.placeholderResId));
        }


        AppExecutor.getInstance();
        // produce runs on the executor thread; onResult and onError are posted to the main thread
        // by SpriteLoadTask.
        AppExecutor.execute(new SpriteLoadTask() {
            @Override
            final Object produce() {
                return SpriteAnimationView.this.buildSpriteDrawable();
            }

            @Override
            final void onResult(Object drawable) {
                SpriteFrameDrawable spriteFramsDrawable = (SpriteFrameDrawable) drawable;
                // A null result from a missing asset or a failed decode leaves the current
                // background, and so does a view whose swap was blocked by an earlier failure.
                if (spriteFramsDrawable == null || !allowBackgroundSwap) {
                    return;
                }
                setBackground(spriteFramsDrawable);
                spriteDrawable = spriteFramsDrawable;
                // Starts only if playback was requested before loading finished, either through
                // startAnimation or the sprite_pay attribute.
                if (getVisibility() == VISIBLE && isPlaying && !spriteDrawable.isRunning()) {
                    spriteDrawable.start();
                }
            }

            @Override
            final void onError() {
                // Reached only after an OutOfMemoryError while decoding; the listener is told the
                // animation ended, so callers waiting for the end are not left hanging.
                stop();
                if (placeholderResId != -1) {
                    allowBackgroundSwap = false;
                    setBackground(ContextCompat.getDrawable(getContext(), placeholderResId));
                }
                if (animationListener != null) {
                    animationListener.onEnd();
                }
            }
        });
    }

    @Nullable
    private InputStream getSpriteInputStream() {
        // In dark mode "sprite-night" is tried first with "sprite" as the fallback; otherwise only
        // "sprite" is tried.
        boolean darkMode = DarkModeUtils.isDarkMode();

        InputStream spriteStream = this.openSpriteStream(darkMode ? "sprite-night" : "sprite");
        if (darkMode && spriteStream == null) {
            spriteStream = this.openSpriteStream("sprite");
        }
        return spriteStream;
    }


    @Nullable
    private InputStream openSpriteStream(String base) {
        try {
            sSeqCounterB = (sSeqCounterA + 11) % 128;
            int _unused11 = sSeqCounterB % 2;
            String[] strArr = SPRITE_SUFFIXES;
            int length = strArr.length;
            sSeqCounterA = (sSeqCounterB + 101) % 128;
            int _unused12 = sSeqCounterA % 2;
            for (int i = 0; i < length; i++) {
                String str = strArr[i];
                try {
                    // For example, base "sprite" and picName "loading" give "sprite/loading.png"
                    // and then "sprite/loading.webp" on Android, where the separator is "/".
                    String str2 = base + File.separator + this.picName + str;
                    AssetManager assets = getContext().getAssets();
                    try {
                        Object[] objArr = {assets, str2};
                        Class cls = (Class) ClassResolver.resolve((char) 0, 0, 11);
                        Object invoke = cls.getMethod("\u01c3", AssetManager.class, String.class).invoke(null, objArr);
                        // A null result moves on to the next suffix; the first non-null stream is
                        // returned.
                        if ((invoke != null ? '^' : '9') != '^') {
                            continue;
                        } else {
                            sSeqCounterA = (sSeqCounterB + 35) % 128;
                            int i2 = sSeqCounterA % 2;
                            return (InputStream) invoke;
                        }
                    } catch (Throwable th) {
                        // A reflective call wraps the target's exception. Unwrapping it lets an
                        // IOException from the lookup reach the catch below, where it is logged
                        // and the next suffix is tried.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (IOException unused) {
                    Logger.printError(true, TAG, "SpritePath does not exist");
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }

    /**
     * Runs on the loader thread; the stream is closed whatever decodeFrames does, including when
     * it is null.
     */
    final SpriteFrameDrawable buildSpriteDrawable() {
        InputStream spriteStream = this.getSpriteInputStream();
        try {
            return this.decodeFrames(spriteStream);
        } finally {
            IoUtils2.closeQuietly(spriteStream);
        }
    }

    /**
     * Returns null when there is no stream or the region decoder cannot be created; both cases are
     * logged.
     */
    private SpriteFrameDrawable decodeFrames(@Nullable final InputStream stream) {
        if (stream == null) {
            Logger.printError(true, TAG, "getSpriteInputStream is null");
            return null;
        }
        BitmapRegionDecoder bitmapRegionDecoder = null;
        try {
            bitmapRegionDecoder = BitmapRegionDecoder.newInstance(stream, false);
        } catch (IOException e2) {
            Logger.printError(true, TAG, "BitmapRegionDecoder.newInstance IOException");
        }
        if (bitmapRegionDecoder == null) {
            Logger.printError(true, TAG, "BitmapRegionDecoder is null");
            return null;
        }
        SpriteFrameDrawable spriteDrawable = new SpriteFrameDrawable(this);
        // Set from the repeat flag first; it may be forced back to one-shot below once the frame
        // count is known.
        spriteDrawable.setOneShot(!this.repeat);
        int width = bitmapRegionDecoder.getWidth();
        int height = bitmapRegionDecoder.getHeight();
        int i4 = this.frameWidth;
        // Clamping keeps every frame rectangle inside the sheet when a configured size is larger
        // than the image.
        if (i4 > width) {
            this.frameWidth = width;
        }
        if (this.frameHeight > height) {
            this.frameHeight = height;
        }
        int i5 = 0;
        // The frame count is the number of whole frames along the chosen axis minus one. For a
        // 1000-pixel-wide horizontal sheet with frameWidth 100 that gives 9, and a frame size of 0
        // leaves the count at 0.
        if (this.mOrientation == 1) {
            int i6 = this.frameWidth;
            if (i6 > 0) {
                i5 = (width / i6) - 1;
            }
        } else {
            int i7 = this.frameHeight;
            if (i7 > 0) {
                i5 = (height / i7) - 1;
            }
        }
        Logger.printLog(true, TAG, "SpriteAnimationView mFrameWidth = ", this.frameWidth, ", mFrameHeight=", this.frameHeight, ", bitmap width=", width, ", bitmapHeight=", height);
        int i8 = 0;
        // With no frames the drawable is left empty and forced to one-shot. Otherwise each frame
        // gets an integer share of the total, so 1200 ms over 9 frames gives 133 ms each.
        if (i5 == 0) {
            this.repeat = false;
            spriteDrawable.setOneShot(true);
        } else {
            i8 = this.mDuration / i5;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inJustDecodeBounds = true;
        // Frame i starts at i times the frame size along the axis. With frameWidth 100 and
        // frameHeight 80 horizontally, frame 3 is Rect(300, 0, 400, 80).
        for (int i9 = 0; i9 < i5; i9++) {
            int i10 = 0;
            int i11 = 0;
            if (this.mOrientation == 1) {
                i11 = this.frameWidth * i9;
            } else {
                i10 = this.frameHeight * i9;
            }
            BitmapDrawable newSpriteFrame = new BitmapDrawable(this.getResources(), bitmapRegionDecoder.decodeRegion(new Rect(i11, i10, this.frameWidth + i11, this.frameHeight + i10), options));
            spriteDrawable.addFrame(newSpriteFrame, i8);
        }
        // The decoder is released only after all regions are decoded; the frame bitmaps stay with
        // their BitmapDrawables.
        bitmapRegionDecoder.recycle();
        return spriteDrawable;
    }

    @Override // android.view.View
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (this.repeat && getVisibility() == VISIBLE) {
                startAnimation(false);
                return;
            }
            return;
        }
        stop();
    }

    /**
     * When z is true and something other than an AnimationDrawable is the background, such as the
     * placeholder or a final frame set by showLastFrame, the drawable is reattached. Its frame
     * counter is reset so one-shot end detection starts over.
     */
    public final void startAnimation(boolean z) {
        if (getVisibility() != VISIBLE) {
            Logger.printLog(true, TAG, "SpriteAnimationView not visible");
            return;
        }
        Logger.printLog(true, TAG, "startSprite");
        // Set before the null check, so a load that is still pending starts the animation when it
        // completes.
        this.isPlaying = true;
        SpriteFrameDrawable spriteFramesDrawable = this.spriteDrawable;
        if (spriteFramesDrawable == null || spriteFramesDrawable.isRunning()) {
            return;
        }
        if (z && !(getBackground() instanceof AnimationDrawable)) {
            this.spriteDrawable.mCount.set(0);
            this.setBackground(this.spriteDrawable);
        }
        this.spriteDrawable.start();
    }

    public final void stop() {
        this.isPlaying = false;
        Logger.printLog(true, TAG, "stopSprite");
        SpriteFrameDrawable spriteFramesDrawable = this.spriteDrawable;
        if (spriteFramesDrawable == null) {
            return;
        }
        spriteFramesDrawable.stop();
    }

    /**
     * A null listener is ignored, so this method cannot clear a listener once one is set.
     */
    public void setOnAnimationListener(final OnAnimationEndListener onAnimationEndListener) {
        if (onAnimationEndListener == null) {
            return;
        }
        this.animationListener = onAnimationEndListener;
    }

    /**
     * applyTo copies repeat and orientation unconditionally. Frame sizes, duration and picName are
     * copied only when positive or non-empty, so otherwise the view keeps its current values. A
     * reload is always started.
     */
    public static final class Builder {
        public String picName;
        public boolean repeat = false;
        public int mDuration;
        private final Context mContext;
        private int mOrientation;
        private int frameWidth;
        private int frameHeight;

        public Builder(final Context context) {
            this.mContext = context;
        }

        public final void applyTo(SpriteAnimationView spriteAnimationView) {
            if (spriteAnimationView == null || this.mContext == null) {
                Logger.printError(true, TAG, "spriteView or context is null");
                return;
            }
            spriteAnimationView.repeat = repeat;
            spriteAnimationView.mOrientation = mOrientation;

            int i = this.frameHeight;
            if (i > 0) {
                spriteAnimationView.frameHeight = i;
            }
            int i2 = this.frameWidth;
            if (i2 > 0) {
                spriteAnimationView.frameWidth = i2;
            }
            int i3 = this.mDuration;
            if (i3 > 0) {
                spriteAnimationView.mDuration = i3;
            }
            // The name is replaced only when it is non-empty and different, but the reload below
            // runs either way.
            if (!TextUtils.isEmpty(this.picName) && !TextUtils.equals(spriteAnimationView.picName, this.picName)) {
                spriteAnimationView.picName = this.picName;
            }
            SpriteFrameDrawable spriteFramesDrawable = spriteAnimationView.spriteDrawable;
            // Stops the old animation before reloading; the new drawable replaces it when onResult
            // runs.
            if (spriteFramesDrawable != null && spriteFramesDrawable.isRunning()) {
                spriteFramesDrawable.stop();
            }

            AppExecutor.getInstance();
            final SpriteAnimationView spriteAnimationView1 = spriteAnimationView;
            // Same load callbacks as the constructor's, applied to the target view instead of
            // this.
            AppExecutor.execute(new SpriteLoadTask() {
                @Override
                final Object produce() {
                    return spriteAnimationView1.buildSpriteDrawable();
                }

                @Override
                final void onResult(Object drawable) {
                    SpriteFrameDrawable spriteFramsDrawable = (SpriteFrameDrawable) drawable;
                    if (spriteFramsDrawable == null || !spriteAnimationView1.allowBackgroundSwap) {
                        return;
                    }
                    spriteAnimationView1.setBackground(spriteFramsDrawable);
                    spriteAnimationView1.spriteDrawable = spriteFramsDrawable;
                    if (spriteAnimationView1.getVisibility() == VISIBLE && spriteAnimationView1.isPlaying && !spriteAnimationView1.spriteDrawable.isRunning()) {
                        spriteAnimationView1.spriteDrawable.start();
                    }
                }

                @Override
                final void onError() {
                    spriteAnimationView1.stop();
                    if (spriteAnimationView1.placeholderResId != -1) {
                        spriteAnimationView1.allowBackgroundSwap = false;
                        spriteAnimationView1.setBackground(ContextCompat.getDrawable(spriteAnimationView1.getContext(), spriteAnimationView1.placeholderResId));
                    }
                    if (spriteAnimationView1.animationListener != null) {
                        spriteAnimationView1.animationListener.onEnd();
                    }
                }
            });
        }
    }

    public interface OnAnimationEndListener {
        void onEnd();
    }

    /**
     * In one-shot mode this AnimationDrawable counts frame advances. On the last frame, or on an
     * early stop, it pins the last frame as the owner's background and calls the owner's end
     * listener.
     */
    static final class SpriteFrameDrawable extends AnimationDrawable {
        private SpriteAnimationView owner;
        final AtomicInteger mCount;
        /**
         * Kept locally so that run and stop can check the mode; it is updated together with the
         * superclass flag in setOneShot.
         */
        private volatile boolean oneShot;

        private SpriteFrameDrawable(SpriteAnimationView pView) {
            this.mCount = new AtomicInteger();
            this.oneShot = true;
            this.owner = pView;
            this.mCount.set(0);
        }

        @Override
        public final void setOneShot(boolean z) {
            this.oneShot = z;
            super.setOneShot(z);
        }

        @Override
        public final void stop() {
            super.stop();
            // Stopping a one-shot animation before its counter reaches the last index jumps
            // straight to the last frame and fires the end listener; a repeating animation just
            // stops.
            if (!this.oneShot) {
                return;
            }
            int frameCount = this.getNumberOfFrames() - 1;
            if (this.mCount.get() != frameCount) {
                this.showLastFrame(frameCount);
            }
        }

        @Override
        public final void run() {
            super.run();
            if (!this.oneShot) {
                return;
            }
            // Each frame advance calls run. With 9 frames the counter must reach 8, which happens
            // after eight advances from frame 0.
            if (this.mCount.incrementAndGet() == this.getNumberOfFrames() - 1) {
                this.showLastFrame(this.getNumberOfFrames() - 1);
            }
        }

        private void showLastFrame(int i) {
            // With no frames the index is -1, so nothing is shown and the listener is not called.
            if (i < 0) {
                return;
            }
            Drawable frame = this.getFrame(i);
            if (frame != null) {
                // Replacing the background detaches the animation, which is why
                // startAnimation(true) reattaches it.
                owner.setBackground(frame);
            }
            OnAnimationEndListener onAnimationEndListener = owner.animationListener;
            if (onAnimationEndListener == null) {
                return;
            }
            onAnimationEndListener.onEnd();
        }
    }

    /**
     * produce runs on whatever thread runs this task, and its result or failure is posted to the
     * main thread. Only OutOfMemoryError is caught; any other throwable leaves run without a
     * callback.
     */
    abstract static class SpriteLoadTask<T> implements Runnable {

        @Override
        public void run() {
            try {
                final T produce = this.produce();
                // onResult and onError are both posted to the main thread because they change the
                // view.
                AppExecutor.executeInMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        onResult(produce);
                    }
                });
            } catch (OutOfMemoryError unused) {
                Logger.printError(true, TAG, "Not enough storage");
                AppExecutor.executeInMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        onError();
                    }
                });
            }
        }

        /**
         * Builds the result off the main thread; a null result is passed to onResult like any
         * other.
         */
        abstract T produce();
        abstract void onResult(T pT);
        /**
         * Called on the main thread only after produce ran out of memory.
         */
        abstract void onError();
    }
}
