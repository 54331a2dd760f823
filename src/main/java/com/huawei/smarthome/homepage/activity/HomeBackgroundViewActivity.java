/*
 * Shows wallpapers in a full-screen pager and returns the chosen page index to the caller.
 * onCreate reads the start position, family name, background names, button backgrounds and text
 * colours from the intent, then initView finds the views, fills the pager, styles the app bar and
 * "use" button, and registers for navigation-bar changes; initView runs again on each
 * configuration change. mPosition is the shared state: the intent sets it, page selection updates
 * it, and it picks the app bar style, button style and the value returned under
 * KEY_LOCAL_POSITION. The nested adapter builds one screen-cropped ImageView per background name
 * and tags it with the image resource id.
 */
package com.huawei.smarthome.homepage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AbilityTracker;
import cafebabe.AppContextHolder;
import cafebabe.BitmapUtils2;
import cafebabe.DisplayUtils2;
import cafebabe.HomeWallpaperManager;
import cafebabe.Logger;
import cafebabe.NavigationBarObserver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StatusBarHelper;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.view.CustomViewPager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 查看背景壁纸
 */
public class HomeBackgroundViewActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = HomeBackgroundViewActivity.class.getSimpleName();
    /**
     * Spacing in dp kept between the button area and the screen bottom, added on top of any
     * navigation bar height.
     */
    private static final float SPACE_SIZE_24 = 24.0F;
    private RelativeLayout buttonContainer;
    private HwAppBar appBar;
    private HwButton useButton;
    /**
     * Names are resolved to drawables by HomeWallpaperManager; this array also sets the pager's
     * page count.
     */
    private String[] backgroundNames;
    /**
     * Per-page drawable ids indexed by mPosition; a page without an entry keeps the button's
     * current background.
     */
    private int[] buttonBackgrounds;
    /**
     * Per-page colour resource ids indexed by mPosition, applied in the same way as
     * buttonBackgrounds.
     */
    private int[] buttonTextColors;
    private String familyName;
    /**
     * Current page index; it starts from the intent and follows onPageSelected.
     */
    private int mPosition;

    /**
     * Both navigation-bar events recompute the bottom padding; initView adds this listener and
     * onDestroy removes it.
     */
    private NavigationBarObserver.NavigationBarListener navListener = new NavigationBarObserver.NavigationBarListener() {
        @Override
        public void onShowUp() {
            updateNavigationPadding();
        }

        @Override
        public void onHide() {
            updateNavigationPadding();
        }
    };

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Logger.printLog(true, TAG, "onConfigurationChanged start");
        // Re-running initView re-reads view sizes and margins for the new configuration and
        // rebuilds the pager adapter at mPosition.
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The explode enter transition is created only on API 21+, where window transitions exist;
        // its end listener shows the button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition explodeTransition =
                TransitionInflater.from(this).inflateTransition(android.R.transition.explode);
            getWindow().setEnterTransition(explodeTransition);
            explodeTransition.addListener(transitionListener);
        }
        setContentView(R.layout.activity_home_background_view);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0; a negative value returns after the layout is set, so
            // initView never runs and useButton stays null.
            mPosition = intent.getIntExtra("KEY_LOCAL_POSITION", 0);
            if (mPosition < 0) {
                return;
            }
            try {
                familyName = intent.getStringExtra("KEY_FAMILY_NAME");
                // Missing array extras come back null, which initView, updateButtonStyle and the
                // adapter all check before indexing.
                backgroundNames = intent.getStringArrayExtra("HOME_BACKGROUND");
                buttonBackgrounds = intent.getIntArrayExtra("HOME_BUTTON_BACKGROUND");
                buttonTextColors = intent.getIntArrayExtra("HOME_BUTTON_TEXT_COLOR");
            } catch (IndexOutOfBoundsException exp) {
                Logger.printError(true, TAG, "get Array exception");
            }
            initView();
            // The button is shown here as well as at transition end, so it also appears on API
            // levels without the transition.
            useButton.setVisibility(View.VISIBLE);
            buttonContainer.setVisibility(View.VISIBLE);
        } else {
            Logger.printError(true, TAG, "intent == null ");
            finish();
        }
    }

    private void initView() {
        appBar = findViewById(R.id.home_background_bar);
        appBar.setAppBarBackground(android.R.color.transparent);
        updateStatusBarMargin();
        buttonContainer = findViewById(R.id.use_button_background);
        useButton = findViewById(R.id.use_background);
        // The cast requires the button's parent to be a RelativeLayout. The bottom margin is
        // navigation bar height plus 24 dp, e.g. 126 px + 72 px = 198 px at density 3.
        ViewGroup.MarginLayoutParams marginParams = (RelativeLayout.LayoutParams) useButton.getLayoutParams();
        marginParams.setMargins(0, 0, 0,
            getNavigationBarHeight() + ScreenLayoutUtils.dipToPxAppContext(SPACE_SIZE_24));
        useButton.setLayoutParams(marginParams);
        ScreenLayoutUtils.setViewWidthForScreen(useButton, this);
        // Title ids are indexed by page position in updateAppBarStyle, which checks the array
        // length first.
        final int[] titles = HomeWallpaperManager.getWallpaperNameIds();

        CustomViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Storing the page here makes the style updates and the onClick result follow the
                // page on screen.
                mPosition = position;
                updateAppBarStyle(titles);
                if (useButton != null) {
                    updateButtonStyle();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setAdapter(new BackgroundPagerAdapter(this, backgroundNames));
        // The start page is applied only when it is a valid index into backgroundNames; otherwise
        // the pager stays on page 0.
        if (mPosition >= 0 && backgroundNames != null && mPosition < backgroundNames.length) {
            viewPager.setCurrentItem(mPosition);
        }

        // Styles are applied directly for the starting page rather than relying on onPageSelected
        // firing.
        updateAppBarStyle(titles);
        updateButtonStyle();
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
            }
        });
        useButton.setOnClickListener(this);
        // The listener goes straight into the observer's shared list, so the removal in onDestroy
        // is what releases this activity.
        NavigationBarObserver.getInstance().mListeners.add(navListener);
        updateNavigationPadding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NavigationBarObserver.getInstance().mListeners.remove(navListener);
    }

    private void updateNavigationPadding() {
        if (buttonContainer == null) {
            return;
        }
        // Padding goes on the container, separate from the button margin set in initView.
        int navigationBarHeight = DisplayUtils2.getNavigationBarHeight();
        Logger.printLog(true, TAG, "navHeight =", navigationBarHeight);
        NavigationBarObserver.getInstance();
        // Hidden bar: padding is 24 dp only; visible bar: bar height plus 24 dp, e.g. 126 + 72 =
        // 198 px at density 3.
        if (NavigationBarObserver.isNavigationHide()) {
            buttonContainer.setPadding(0, 0, 0, ScreenLayoutUtils.dipToPxAppContext(SPACE_SIZE_24));
        } else {
            buttonContainer.setPadding(0, 0, 0, navigationBarHeight + ScreenLayoutUtils.dipToPxAppContext(SPACE_SIZE_24));
        }
    }

    private void updateStatusBarMargin() {
        int[] defaultMargins = ScreenLayoutUtils.getDefaultMargins(this, 0);
        // The check protects the write to index 1 below.
        if (defaultMargins.length < 2) {
            Logger.printError(true, TAG, "setStatusBarMargin margins is an exception array");
            return;
        }
        // The second entry is replaced with the status bar height before the margins are applied
        // to the app bar.
        defaultMargins[1] = DisplayUtils2.getStatusBarHeight();
        ScreenLayoutUtils.setViewMargins(appBar, defaultMargins);
    }

    private void updateButtonStyle() {
        if (mPosition < 0) {
            return;
        }
        // Each array is checked against mPosition on its own; with two backgrounds and mPosition
        // 3, the button keeps its current background.
        if (buttonBackgrounds != null
            && buttonBackgrounds.length > 0 && mPosition < buttonBackgrounds.length) {
            useButton.setBackgroundResource(buttonBackgrounds[mPosition]);
        }
        if (buttonTextColors != null
            && buttonTextColors.length > 0 && mPosition < buttonTextColors.length) {
            useButton.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
                        buttonTextColors[mPosition]));
        }
    }

    private void updateAppBarStyle(int[] titles) {
        // Pages 0 to 4 get a translucent window, the dark back icon and a black title; pages 5 and
        // above get the white icon and title.
        if (mPosition < 5) {
            StatusBarHelper.getInstance().setTranslucentWindows(this, true);
            appBar.setLeftIconImage(R.drawable.public_back);
            appBar.setTitleColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.black));
            // The title is set only when titles has an entry for this page; otherwise the previous
            // title stays.
            if (titles != null && titles.length > mPosition) {
                appBar.setTitle(titles[mPosition]);
            }
        } else {
            StatusBarHelper.getInstance().setTranslucentWindows(this, false);
            appBar.setLeftIconImage(R.drawable.ic_appbar_back_white);
            appBar.setTitleColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white));
            if (titles != null && titles.length > mPosition) {
                appBar.setTitle(titles[mPosition]);
            }
        }
    }

    private int getNavigationBarHeight() {
        Resources resources = this.getResources();
        // The height is read from the platform's navigation_bar_height dimension, not from
        // DisplayUtils2 as in updateNavigationPadding.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // 获取NavigationBar的高度
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    private Transition.TransitionListener transitionListener = new Transition.TransitionListener() {
        @Override
        public void onTransitionEnd(final Transition transition) {
            // useButton is still null when onCreate returned early on a negative position;
            // buttonContainer is set in the same initView call, so it is non-null once useButton
            // is.
            if (useButton == null) {
                return;
            }
            useButton.setVisibility(View.VISIBLE);
            buttonContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTransitionCancel(final Transition transition) {
        }

        @Override
        public void onTransitionPause(final Transition transition) {
        }

        @Override
        public void onTransitionResume(final Transition transition) {
        }

        @Override
        public void onTransitionStart(final Transition transition) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.printError(true, TAG, "onClick view is null");
            return;
        }
        if (view.getId() == R.id.use_background) {
            Intent intent = new Intent();
            // The caller receives the current page index with RESULT_OK and reads it under the
            // same key that onCreate used.
            intent.putExtra("KEY_LOCAL_POSITION", mPosition);

            // The tracking text uses a 1-based number, so page 2 is reported as 3.
            String trackInfo = String.format(getString(R.string.smarthome_home_manager_background), mPosition + 1);
            AbilityTracker.reportHomeFamilyInfo("mod_wallpaper_name",
                familyName, trackInfo);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED, so back never
        // applies a wallpaper.
        finish();
    }

    /**
     * Pager adapter with one ImageView per background name; each view is tagged with its resource
     * id so getItemPosition can map it back to a page.
     */
    static final class BackgroundPagerAdapter extends PagerAdapter {
        private Context mContext;

        private String[] backgrounds;

        BackgroundPagerAdapter(Context context, String[] backgrounds) {
            this.mContext = context;
            this.backgrounds = backgrounds;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (container == null) {
                Logger.printError(true, TAG, "instantiateItem container is null");
                return null;
            }
            // Out-of-range or missing data returns null and adds no view for that page.
            if (backgrounds == null || position < 0 || position >= backgrounds.length) {
                return null;
            }
            // The drawable is decoded and cropped to the real display size; if cropping returns
            // null, the raw resource is shown instead.
            int resId = HomeWallpaperManager.resIdOfBgName(backgrounds[position]);
            ImageView imageView = new ImageView(mContext);
            Bitmap bitmap = null;
            try {
                bitmap = BitmapUtils2.cropToScreen(BitmapFactory.decodeResource(mContext.getResources(), resId),
                    ScreenLayoutUtils.getRealDisplayMetrics(mContext));
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    imageView.setImageResource(resId);
                }
            } catch (OutOfMemoryError e) {
                Logger.printError(true, TAG, "instantiateItem error");
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            // The resource id tag is what getItemPosition matches against backgrounds.
            imageView.setTag(resId);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }

        @Override
        public void destroyItem(ViewGroup viewPager, int position, Object view) {
            if (view == null) {
                return;
            }
            if (viewPager == null) {
                Logger.printError(true, TAG, "destroyItem viewPager is null");
                return;
            }
            // The pager's children are searched for the exact view instantiateItem returned, and
            // only the first match is removed.
            int count = viewPager.getChildCount();
            for (int i = 0; i < count; i++) {
                View itemView = viewPager.getChildAt(i);
                if (itemView != null && itemView.equals(view)) {
                    // Focus is cleared before removal.
                    if (itemView.hasFocus()) {
                        itemView.clearFocus();
                    }
                    viewPager.removeView(itemView);
                    break;
                }
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            if (view == null) {
                return false;
            }
            return view.equals(object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
        }

        @Override
        public int getCount() {
            if (backgrounds != null) {
                return backgrounds.length;
            }
            return 0;
        }

        @Override
        public int getItemPosition(Object object) {
            if (backgrounds != null) {
                // -1 stays when the object is not an ImageView tagged with an Integer.
                int resourceId = -1;
                if (object instanceof ImageView) {
                    ImageView imageView = ((ImageView) object);
                    if (imageView.getTag() instanceof Integer) {
                        resourceId = ((Integer) imageView.getTag());
                    }
                }
                // The tag is matched against each background's resource id; a tag matching index 3
                // returns 3, and when nothing matches the result is 0.
                for (int position = 0; position < backgrounds.length; position++) {
                    if (resourceId == HomeWallpaperManager.resIdOfBgName(backgrounds[position])) {
                        return position;
                    }
                }
            }
            return 0;
        }

        @Override
        public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, so the pager rebuilds its pages from backgrounds.
            return null;
        }
    }

    @Override
    public String getSupportRegion() {
        // Region string returned for this activity.
        return "ZH|FOREIGNCLOUD";
    }
}
