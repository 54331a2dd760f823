package com.huawei.smarthome.common.ui.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.lang.reflect.Field;

/**
 * activity with a custom title bar at the top.
 * <p>
 */
public abstract class  BaseTitleActivity extends BaseActivity {
    private static final String TAG = BaseTitleActivity.class.getSimpleName();
    private int mTitleColor = -1;
    private static final int DEFAULT_TITLE_COLOR = -1;
    private FrameLayout mRootView = null;
    private int mStatusBarHeight = 0;

    /**
     * Gets the height of the status bar
     *
     * @param ctx context
     * @return Height of status bar
     */
    private static int getStatusBarHeight(Context ctx) {
        int result = 0;
        try {
            // Gets the R.dimen status_bar_height resource of the status bar defined in the Android SDK.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            final String statusBarHeight = "status_bar_height";
            Field field = c.getField(statusBarHeight);
            // The field holds the int resource id, read through its string form.
            int x = Integer.parseInt(field.get(o).toString());
            result = ctx.getResources().getDimensionPixelSize(x);
        } catch (ClassNotFoundException ex) {
            Logger.printError(true, TAG, "cannot find the class");
        } catch (IllegalAccessException ex) {
            Logger.printError(true, TAG, "illegal access");
        } catch (NoSuchFieldException ex) {
            Logger.printError(true, TAG, "invalid field");
        } catch (InstantiationException ex) {
            Logger.printError(true, TAG, "cannot be instantiated");
        } catch (NumberFormatException ex) {
            Logger.printError(true, TAG, "string cannot convert to a numer");
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, where window features such as
        // requestWindowFeature must already be set.
        initWindowFearure();
        super.onCreate(savedInstanceState);
        // -1 means no color was set through setCustomTitleColor before onCreate. Opaque white is
        // also -1, so setting it is treated as unset and replaced by the default.
        if (mTitleColor == DEFAULT_TITLE_COLOR) {
            mTitleColor = ContextCompat.getColor(this, R.color.startup_title_background);
        }
        // Must be read before initTitleView, because getHeightByVersion adds it to the title
        // height.
        mStatusBarHeight = getStatusBarHeight(this);
        mRootView = new FrameLayout(this);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mRootView.setId(android.R.id.primary);
        setContentView(mRootView);
        initTitleView();
        // Later calls to setCustomTitleColor do not repaint the title, which is built only here.
        updateRootViewMargin(mRootView, 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Subclasses can configure properties of the window according to their requirements.
     */
    protected void initWindowFearure() {
    }

    private void initTitleView() {
        // Added first, so the FrameLayout draws the title background beneath the inflated content.
        mRootView.addView(getImageView());
        int layoutId = getActivityLayout();
        // With a null root, the layout's own root parameters are ignored, and addView below sets
        // MATCH_PARENT in both directions.
        View inflate = LayoutInflater.from(this).inflate(layoutId, null);
        // When true, the content gets system window insets as padding, while the background behind
        // it does not.
        inflate.setFitsSystemWindows(isChildFitSystemWindow());
        mRootView.addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * To achieve more dynamic configuration, the subclass can configure the image view to be displayed.
     *
     * @return ImageView
     */
    private ImageView getImageView() {
        int height = getCustomTitleHeight();
        int titleColor = getCustomTitleColor();
        int resId = getCustomTitleImageRes();
        ImageView titleBg = new ImageView(this);
        if (height > 0) {
            titleBg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getHeightByVersion(height)));
            // The default resource id is a color resource and is above 0, so this branch is taken
            // and the color fills the title. mTitleColor is used only when a subclass returns 0 or
            // less.
            if (resId > 0) {
                // if a custom picture resource is configured, the title page is set to the picture resource;
                titleBg.setScaleType(ImageView.ScaleType.FIT_XY);
                titleBg.setImageResource(resId);
            } else {
                // if no custom picture resources are configured, then configure the default background color;
                titleBg.setBackgroundColor(titleColor);
            }
        } else {
            // With a height of 0 or less, the image's own height is used. If resId is 0 or less,
            // or decoding fails, the view has no layout params and shows nothing.
            if (resId > 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                if (bitmap != null) {
                    titleBg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getHeightByVersion(bitmap.getHeight())));
                    titleBg.setScaleType(ImageView.ScaleType.FIT_XY);
                    titleBg.setImageResource(resId);
                    // The bitmap only measures height; setImageResource loads its own drawable.
                    // For example, a 200px image with a 72px status bar gives 272px.
                    bitmap.recycle();
                }
            }
        }
        return titleBg;
    }

    private int getHeightByVersion(int height) {
        // On API 19 and above, the status bar height is added so the background also covers it.
        // For example, 150 + 72 = 222px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return height + mStatusBarHeight;
        }
        return height;
    }

    protected abstract int getActivityLayout();

    /**
     * In order to achieve more dynamic configurations, subclasses configure the file corresponding to the title color or image.
     *
     * @return resource id
     */
    protected int getCustomTitleImageRes() {
        return R.color.startup_title_background;
    }

    /**
     * In order to achieve more dynamic configurations, subclasses can configure the height of the title bar.
     *
     * @return height in pixels
     */
    protected int getCustomTitleHeight() {
        return getResources().getDimensionPixelSize(
                R.dimen.settings_head_title_backgroud_height);
    }

    /**
     * In order to achieve more dynamic configurations, subclasses configure the color of the title bar.
     *
     * @return int
     */
    protected int getCustomTitleColor() {
        return mTitleColor;
    }

    public void setCustomTitleColor(int color) {
        this.mTitleColor = color;
    }

    /**
     * Return value of the child element's FitsSystemWindows property
     *
     * @return Sub-element FitsSystemWindows
     */
    protected boolean isChildFitSystemWindow() {
        return true;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
