/*
 * Shows a swipeable, step-by-step installation guide for either wall-hanging or pole mounting,
 * chosen by an intent flag, with a row of page dots under the pager. initView reads the flags,
 * fills three parallel arrays (images, step titles, tips) for the chosen mode, and hands them to
 * the pager adapter; only then does it build the dots, because the dot count comes from the page
 * count that setViewPagerAdapter records. A page listener moves the blue dot and, on the last
 * page, swaps the dots for the start button. Opened from settings, the button only closes the page
 * and back returns to the mounting-mode selection screen.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BadParcelableException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cafebabe.EntityCache;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.MbbGuideInstallPageAdapter;

/**
 * Mbb流程配置模式页说明页面
 *
 */
public class MbbGuideInstallModePageActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbGuideInstallModePageActivity";

    private static final String START_GUIDE_ACTION_IS_WALL = "start_guide_action_is_wall";

    private static final String IS_FROM_SETTING = "is_from_setting";

    /**
     * Lower and upper pole inner diameter, passed as the two format arguments of the first pole
     * tip string.
     */
    private static final int POLE_INNER_DIAMETER_MIN = 30;

    private static final int POLE_INNER_DIAMETER_MAX = 120;

    /**
     * Value of a module-switch capability that counts as enabled in jumpToStartGuideConfig.
     */
    private static final int CAPACITY_ENABLE = 1;
    /**
     * Gap in dp put on both the left and right of each page dot.
     */
    private static final int POINT_MARGIN = 3;

    private CustomTitle mCustomTitle;

    private ViewPager mInstallModePager;

    private LinearLayout mPagerPointLayout;

    /**
     * Wall mode is the default when the intent is missing, lacks the extra or cannot be read.
     */
    private boolean mIsWallInstallMode = true;

    private Integer[] mInstallStepImageViews;

    private Integer[] mInstallStepTexts;

    private String[] mInstallStepTips;

    /**
     * The dot that is currently blue, kept so that a page change only has to turn this one dot
     * gray again.
     */
    private ImageView mSelectedImageView;

    @SuppressWarnings("FieldCanBeLocal")
    private TextView mStartConfigText;

    private boolean mIsFromSetting;

    /**
     * Number of pages, set by setViewPagerAdapter; it stays 0 until then, so initSelectPoint must
     * run after it.
     */
    private int mViewPagerSize = 0;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_install_mode_page_layout);
        mCustomTitle = findViewById(R.id.id_guide_install_mode_page_title);
        mInstallModePager = findViewById(R.id.id_mbb_guide_install_pager);
        mPagerPointLayout = findViewById(R.id.id_mbb_guide_install_point_layout);
        mStartConfigText = findViewById(R.id.btn_install_mode_select_done);
        mStartConfigText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From settings the guide is only being viewed again, so the button closes the
                // page instead of moving on through the configuration flow.
                if (mIsFromSetting) {
                    finish();
                    return;
                }
                jumpToStartGuideConfig();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // If reading the extras throws, the flags keep whatever they held at that point and
            // the page still opens, by default in wall mode.
            try {
                mIsWallInstallMode = intent.getBooleanExtra(START_GUIDE_ACTION_IS_WALL, true);
                mIsFromSetting = intent.getBooleanExtra(IS_FROM_SETTING, false);
            } catch (BadParcelableException error) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("get boolean extra error"));
            }
        }
        if (mIsWallInstallMode) {
            mCustomTitle.updateTitle(getString(R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title));
            initWallHangingModePager();
        } else {
            mCustomTitle.updateTitle(getString(R.string.IDS_mbb_plugin_guide_pole_mode_title));
            initPoleModePager();
        }
        if (mIsFromSetting) {
            mStartConfigText.setText(R.string.IDS_plugin_internet_done);
        }
        // Runs last because it reads mViewPagerSize, which the pager setup above has just filled
        // in.
        initSelectPoint();
    }

    private void initWallHangingModePager() {
        // The three arrays are parallel and each hold eight entries, one per page.
        mInstallStepImageViews = new Integer[] {
            R.drawable.ic_mbb_drawable_guide_install_wall_one,
            R.drawable.ic_mbb_drawable_guide_install_wall_two,
            R.drawable.ic_mbb_drawable_guide_install_wall_three,
            R.drawable.ic_mbb_drawable_guide_install_wall_four,
            R.drawable.ic_mbb_drawable_guide_install_wall_five,
            R.drawable.ic_mbb_drawable_guide_install_wall_six,
            R.drawable.ic_mbb_drawable_guide_install_wall_seven,
            R.drawable.ic_mbb_drawable_guide_install_wall_eight
        };
        mInstallStepTexts = new Integer[] {
            R.string.IDS_mbb_plugin_guide_route_install_step_one,
            R.string.IDS_mbb_plugin_guide_route_install_step_two,
            R.string.IDS_mbb_plugin_guide_route_install_step_three,
            R.string.IDS_mbb_plugin_guide_route_install_step_four,
            R.string.IDS_mbb_plugin_guide_route_install_step_five,
            R.string.IDS_mbb_plugin_guide_route_install_step_six,
            R.string.IDS_mbb_plugin_guide_route_install_step_seven,
            R.string.IDS_mbb_plugin_guide_route_install_step_eight
        };
        // The wall tips mix wall-specific strings for the first five pages with the shared
        // install-step tips for the last three.
        mInstallStepTips = new String[] {
            getString(R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips),
            getString(R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips),
            getString(R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips),
            getString(R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips),
            getString(R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips),
            getString(R.string.IDS_mbb_plugin_guide_route_install_step_three_tips),
            getString(R.string.IDS_mbb_plugin_guide_route_install_step_four_tips),
            getString(R.string.IDS_mbb_plugin_guide_route_install_step_five_tips)
        };
        setViewPagerAdapter();
    }

    private void initPoleModePager() {
        // Pole mode has six pages and reuses the last two wall images and the last three shared
        // tips.
        mInstallStepImageViews = new Integer[] {
            R.drawable.ic_mbb_drawable_guide_install_pole_one,
            R.drawable.ic_mbb_drawable_guide_install_pole_two,
            R.drawable.ic_mbb_drawable_guide_install_pole_three,
            R.drawable.ic_mbb_drawable_guide_install_pole_four,
            R.drawable.ic_mbb_drawable_guide_install_wall_seven,
            R.drawable.ic_mbb_drawable_guide_install_wall_eight
        };
        mInstallStepTexts = new Integer[] {
            R.string.IDS_mbb_plugin_guide_route_install_step_one,
            R.string.IDS_mbb_plugin_guide_route_install_step_two,
            R.string.IDS_mbb_plugin_guide_route_install_step_three,
            R.string.IDS_mbb_plugin_guide_route_install_step_four,
            R.string.IDS_mbb_plugin_guide_route_install_step_five,
            R.string.IDS_mbb_plugin_guide_route_install_step_six,
        };
        // The first tip is formatted with the diameter range, 30 and 120.
        mInstallStepTips = new String[] {
            getString(R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip,
                POLE_INNER_DIAMETER_MIN, POLE_INNER_DIAMETER_MAX),
            getString(R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips),
            getString(R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips),
            getString(R.string.IDS_mbb_plugin_guide_route_install_step_three_tips),
            getString(R.string.IDS_mbb_plugin_guide_route_install_step_four_tips),
            getString(R.string.IDS_mbb_plugin_guide_route_install_step_five_tips)
        };
        setViewPagerAdapter();
    }

    private void setViewPagerAdapter() {
        MbbGuideInstallPageAdapter adapter = new MbbGuideInstallPageAdapter(this, mInstallStepImageViews,
            mInstallStepTexts, mInstallStepTips);
        mInstallModePager.setAdapter(adapter);
        // In right-to-left languages the pages run in reverse, so the pager opens on its last
        // item; onPageSelected maps that item back to step 0.
        if (CommonLibUtils.isRTLLanguage()) {
            mInstallModePager.setCurrentItem(mInstallStepImageViews.length - 1);
        } else {
            mInstallModePager.setCurrentItem(0);
        }
        // The listener is added after setCurrentItem, so the starting page never passes through
        // onPageSelected; initSelectPoint marks the first dot blue itself.
        mInstallModePager.addOnPageChangeListener(new MyOnPageChangeListener());
        mViewPagerSize = mInstallStepImageViews.length;
    }

    private void initSelectPoint() {
        // The blue dot bitmap gives the size of every dot. If decoding fails, no dots are added,
        // and onPageSelected's range check then skips the dot update.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_mbb_point_blue);
        if (bitmap != null) {
            Integer viewPageSize = Integer.valueOf(mViewPagerSize);
            for (int i = 0; i < viewPageSize; i++) {
                // step1: add image
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bitmap.getWidth(),
                    bitmap.getHeight());
                layoutParams.rightMargin = CommonLibUtils.dip2px(this, POINT_MARGIN);
                layoutParams.leftMargin = CommonLibUtils.dip2px(this, POINT_MARGIN);
                ImageView mImageView = new ImageView(this);
                mImageView.setLayoutParams(layoutParams);
                mImageView.setScaleType(ImageView.ScaleType.CENTER);
                // Dot 0 stands for the first step, which is the starting page in both text
                // directions.
                if (i == 0) {
                    mImageView.setImageResource(R.drawable.ic_mbb_point_blue);
                    mSelectedImageView = mImageView;
                } else {
                    mImageView.setImageResource(R.drawable.ic_mbb_point_gray);
                }
                mPagerPointLayout.addView(mImageView);
            }
        }
    }

    private void jumpToStartGuideConfig() {
        // Chooses the next screen from the cached module-switch capabilities. The APN check wins
        // over the cradle check, which wins over going straight to Wi-Fi setup. If no cached model
        // of the expected type exists, the click does nothing.
        BaseEntityModel entityModel = EntityCache.getEntityModel("module-switch");
        if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel entity = (GlobalModuleSwitchIoEntityModel) entityModel;
            if (entity.getGuideApnCheckEnabled() == CAPACITY_ENABLE) {
                jumpActivity(this, MbbGuideDiagnoseAndApnActivity.class, true);
            } else if (entity.getCradleEnabled() == CAPACITY_ENABLE) {
                jumpActivity(this, MbbGuideDiagnoseActivity.class, true);
            } else {
                jumpActivity(this, MbbGuideWifiSettingActivity.class, true);
            }
        }
    }

    @Override
    public void initComplete() {
    }

    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Converts the pager position into a step number so that dots and the last-page test
            // work in step order.
            int currentPage = position;
            if (CommonLibUtils.isRTLLanguage()) {
                // 从右往左的语言，页面下标需反转
                currentPage = mInstallStepImageViews.length - 1 - position;
            }
            if (mSelectedImageView != null) {
                mSelectedImageView.setImageResource(R.drawable.ic_mbb_point_gray);
            }
            // The bounds check also covers the case of no dots having been built.
            if (currentPage >= 0 && currentPage < mPagerPointLayout.getChildCount()) {
                View currentChild = mPagerPointLayout.getChildAt(currentPage);
                if (currentChild instanceof ImageView) {
                    ImageView imageView = (ImageView) currentChild;
                    imageView.setImageResource(R.drawable.ic_mbb_point_blue);
                    mSelectedImageView = imageView;
                }
            }
            if (mStartConfigText == null) {
                return;
            }
            // Example: in pole mode mViewPagerSize is 6, so only step 5 shows the start button and
            // hides the dots; every other step does the reverse.
            if (mInstallStepImageViews != null && currentPage == mViewPagerSize - 1) {
                mStartConfigText.setVisibility(View.VISIBLE);
                mPagerPointLayout.setVisibility(View.GONE);
            } else {
                mStartConfigText.setVisibility(View.GONE);
                mPagerPointLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    @Override
    public void onBackClick(View view) {
        // From settings, back reopens the mounting-mode selection page with the settings flag
        // still set and closes this one, rather than doing the default back handling.
        if (mIsFromSetting) {
            Intent intent = new Intent(this, MbbGuideSelectInstallModeActivity.class);
            intent.putExtra(IS_FROM_SETTING, true);
            startActivity(intent);
            finish();
            return;
        }
        super.onBackClick(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors onBackClick for the hardware back key; returning true consumes the key so the
        // default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && mIsFromSetting) {
            Intent intent = new Intent(this, MbbGuideSelectInstallModeActivity.class);
            intent.putExtra(IS_FROM_SETTING, true);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
