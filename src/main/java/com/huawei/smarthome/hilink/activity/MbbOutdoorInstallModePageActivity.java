/*
 * Shows a paged installation guide for an outdoor antenna in one of three mounting modes, chosen
 * by the launching intent. initView reads the mode and sets the title. It then fills three
 * parallel arrays (step images, step titles, formatted tips) for that mode, hands them to a pager
 * adapter, and builds one indicator dot per page. The page listener keeps the highlighted dot in
 * step with the visible page, mirroring positions for right-to-left languages, and swaps the dots
 * for a done button on the last step. The done button stores the guide's current step in the
 * device cache; back returns to the mode selection screen.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BadParcelableException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cafebabe.DeviceCacheUtils;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.MbbGuideInstallPageAdapter;

/**
 * MbbOutdoorInstallModePageActivity
 *
 */

public class MbbOutdoorInstallModePageActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbOutdoorInstallModePageActivity";

    // 安装模式
    private static final String INSTALL_MODE = "install_mode";
    /**
     * Install mode values read from the "install_mode" extra. Any other value, including the
     * default 0, leaves the pager without an adapter and the dot row empty.
     */
    private static final int WALL_HANGING_MODE = 1;
    private static final int PLANE_PLACEMENT_MODE = 2;
    private static final int POLE_MODE = 3;

    /**
     * Formatting arguments for tip strings: a wrench size passed as text, and the 60 to 120 range
     * inserted into the first pole tip.
     */
    private static final String WRENCH_INNER_DIAMETER = "2.5";
    private static final int POLE_INNER_DIAMETER_MIN = 60;
    private static final int POLE_INNER_DIAMETER_MAX = 120;
    private static final int STEP_THREE_INDEX = 2;
    /**
     * Dot margin in dp, converted to pixels for each dot's left and right margins.
     */
    private static final int POINT_MARGIN = 3;
    private CustomTitle mCustomTitle;
    private ViewPager mInstallModePager;
    private LinearLayout mPagerPointLayout;
    private TextView mModeSelectNext;
    /**
     * Stays 0 when the intent is missing, lacks the extra, or throws while unparceling.
     */
    private int mInstallMode = 0;
    private Integer[] mInstallStepImageViews;
    private Integer[] mInstallStepTexts;
    private String[] mInstallStepTips;
    private ImageView mSelectedImageView;
    /**
     * Set by setViewPagerAdapter and read by initSelectPoint and the last-page check, so it stays
     * 0 if no mode matched.
     */
    private int mViewPagerSize = 0;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_outdoor_install_mode_page);
        mCustomTitle = (CustomTitle) findViewById(R.id.id_guide_install_mode_page_title);
        mInstallModePager = (ViewPager) findViewById(R.id.id_mbb_guide_install_pager);
        mPagerPointLayout = (LinearLayout) findViewById(R.id.id_mbb_guide_install_point_layout);
        mModeSelectNext = (TextView) findViewById(R.id.btn_install_mode_select_done);
        mModeSelectNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceCacheUtils.setString("outdoor_antenna_guide_current_step", "2");
                finish();
            }
        });

        Intent intent = getIntent();
        if (null != intent) {
            try {
                mInstallMode = intent.getIntExtra(INSTALL_MODE, 0);
            } catch (BadParcelableException badParcelableException) {
                Object[] args = {"get boolean extra error"};
                Logger3.writeLog(5, TAG, Logger3.joinArgs(args));
            }
        }
        switch (mInstallMode) {
            case WALL_HANGING_MODE:
                mCustomTitle.updateTitle(getString(R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title));
                initWallHangingModePager();
                break;
            case PLANE_PLACEMENT_MODE:
                mCustomTitle.updateTitle(getString(R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title));
                initPlanePlacementModePager();
                break;
            case POLE_MODE:
                mCustomTitle.updateTitle(getString(R.string.IDS_mbb_plugin_guide_pole_mode_title));
                initPoleModePager();
                break;
            default:
                break;
        }
        // Must follow the mode switch, because the dot count comes from mViewPagerSize, which
        // setViewPagerAdapter sets.
        initSelectPoint();
    }

    @Override
    public void initComplete() {
    }

    /**
     * wall hanging mode
     */
    private void initWallHangingModePager() {
        // Wall hanging has six steps, and each of the three arrays holds one entry per step in the
        // same order.
        mInstallStepImageViews = new Integer[]{
            R.drawable.ic_mbb_outdoor_wall_install_one, R.drawable.ic_mbb_outdoor_wall_install_two,
            R.drawable.ic_mbb_outdoor_wall_install_three, R.drawable.ic_mbb_outdoor_wall_install_four,
            R.drawable.ic_mbb_outdoor_wall_install_five, R.drawable.ic_mbb_outdoor_wall_install_six
        };
        mInstallStepTexts = new Integer[]{
            R.string.IDS_mbb_plugin_guide_route_install_step_one, R.string.IDS_mbb_plugin_guide_route_install_step_two,
            R.string.IDS_mbb_plugin_guide_route_install_step_three, R.string.IDS_mbb_plugin_guide_route_install_step_four,
            R.string.IDS_mbb_plugin_guide_route_install_step_five, R.string.IDS_mbb_plugin_guide_route_install_step_six
        };
        mInstallStepTips = new String[] {
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five, WRENCH_INNER_DIAMETER),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six)
        };
        setViewPagerAdapter();
    }

    /**
     * plane placement mode
     */
    private void initPlanePlacementModePager() {
        // Plane placement has five steps. It reuses the wall hanging tips except the fourth, which
        // is its own string formatted with the wrench size.
        mInstallStepImageViews = new Integer[]{
            R.drawable.ic_mbb_outdoorplane_placement_install_one, R.drawable.ic_mbb_outdoorplane_placement_install_two,
            R.drawable.ic_mbb_outdoorplane_placement_install_three, R.drawable.ic_mbb_outdoorplane_placement_install_four,
            R.drawable.ic_mbb_outdoorplane_placement_install_five
        };
        mInstallStepTexts = new Integer[]{
            R.string.IDS_mbb_plugin_guide_route_install_step_one, R.string.IDS_mbb_plugin_guide_route_install_step_two,
            R.string.IDS_mbb_plugin_guide_route_install_step_three, R.string.IDS_mbb_plugin_guide_route_install_step_four,
            R.string.IDS_mbb_plugin_guide_route_install_step_five
        };
        mInstallStepTips = new String[] {
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four, WRENCH_INNER_DIAMETER),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six)
        };
        setViewPagerAdapter();
    }

    /**
     * pole mode
     */
    private void initPoleModePager() {
        mInstallStepImageViews = new Integer[]{
            R.drawable.ic_mbb_outdoor_pole_install_one, R.drawable.ic_mbb_outdoor_pole_install_two,
            R.drawable.ic_mbb_outdoor_pole_install_three, R.drawable.ic_mbb_outdoor_pole_install_four,
            R.drawable.ic_mbb_outdoor_pole_install_five
        };
        mInstallStepTexts = new Integer[]{
            R.string.IDS_mbb_plugin_guide_route_install_step_one, R.string.IDS_mbb_plugin_guide_route_install_step_two,
            R.string.IDS_mbb_plugin_guide_route_install_step_three, R.string.IDS_mbb_plugin_guide_route_install_step_four,
            R.string.IDS_mbb_plugin_guide_route_install_step_five
        };
        // The first pole tip is formatted with the 60 to 120 range and the third with the wrench
        // size.
        mInstallStepTips = new String[] {
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one,
                POLE_INNER_DIAMETER_MIN, POLE_INNER_DIAMETER_MAX),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three, WRENCH_INNER_DIAMETER),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four),
            getString(R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five)
        };
        setViewPagerAdapter();
    }

    private void setViewPagerAdapter() {
        mInstallModePager.setAdapter(
            new MbbGuideInstallPageAdapter(this, mInstallStepImageViews, mInstallStepTexts, mInstallStepTips));
        // In right-to-left languages the pager starts on its last index, which onPageSelected maps
        // back to step 0. For six pages it starts at index 5, and 6 - 1 - 5 = 0, so the first dot
        // highlighted by initSelectPoint is correct in either direction.
        if (CommonLibUtils.isRTLLanguage()) {
            mInstallModePager.setCurrentItem(mInstallStepImageViews.length - 1);
        } else {
            mInstallModePager.setCurrentItem(0);
        }
        // The listener is added after setCurrentItem, so it gets no callback for the initial page;
        // initSelectPoint sets the initial dot state instead.
        mInstallModePager.addOnPageChangeListener(new MyOnPageChangeListener());
        mViewPagerSize = mInstallStepImageViews.length;
    }

    private void initSelectPoint() {
        // The blue dot bitmap is decoded only to size every dot. If decoding returns null, no dots
        // are added and the bounds check in onPageSelected skips highlighting.
        Bitmap pointImage = BitmapFactory.decodeResource(getResources(), R.drawable.ic_mbb_point_blue);
        if (pointImage != null) {
            Integer viewsCount = mViewPagerSize;
            for (int index = 0; index < viewsCount; index++) {
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(pointImage.getWidth(), pointImage.getHeight());
                layoutParams.rightMargin = CommonLibUtils.dip2px(this, (float) POINT_MARGIN);
                layoutParams.leftMargin = CommonLibUtils.dip2px(this, (float) POINT_MARGIN);
                ImageView point = new ImageView(this);
                point.setLayoutParams(layoutParams);
                point.setScaleType(ImageView.ScaleType.CENTER);
                // Dot 0 starts blue and is remembered as selected, which matches the first step
                // shown in either text direction.
                if (index == 0) {
                    point.setImageResource(R.drawable.ic_mbb_point_blue);
                    mSelectedImageView = point;
                } else {
                    point.setImageResource(R.drawable.ic_mbb_point_gray);
                }
                mPagerPointLayout.addView(point);
            }
        }
    }

    @Override
    public void onBackClick(View v) {
        // Both the title back action and the hardware back key open the mode selection screen and
        // then close this one.
        jumpActivity(this, MbbOutdoorInstallModeSelectActivity.class, true);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            jumpActivity(this, MbbOutdoorInstallModeSelectActivity.class, true);
            finish();
            // Returning true consumes the back key so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Converts the pager index to a logical step. With five pages in RTL, index 4 becomes
            // 5 - 1 - 4 = 0 and index 0 becomes 4.
            if (CommonLibUtils.isRTLLanguage()) {
                position = mInstallStepImageViews.length - 1 - position;
            }
            // The previous dot is grayed first so only one dot is blue at a time.
            if (null != mSelectedImageView) {
                mSelectedImageView.setImageResource(R.drawable.ic_mbb_point_gray);
            }

            // Skips highlighting when the position falls outside the dot row, for example when no
            // dots were created.
            if (position >= 0 && position < mPagerPointLayout.getChildCount()) {
                View view = mPagerPointLayout.getChildAt(position);
                if (view instanceof ImageView) {
                    ImageView imageViewSelected = (ImageView) view;
                    imageViewSelected.setImageResource(R.drawable.ic_mbb_point_blue);
                    mSelectedImageView = imageViewSelected;
                }
            }

            // Compares the logical step, so in RTL the done button appears at pager index 0.
            // Moving off the last step hides the button again and shows the dots.
            if (position == (mViewPagerSize - 1)) {
                // 如果是最后一页，显示下一步按钮，隐藏点
                mModeSelectNext.setVisibility(View.VISIBLE);
                mPagerPointLayout.setVisibility(View.GONE);
            } else {
                mModeSelectNext.setVisibility(View.GONE);
                mPagerPointLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
