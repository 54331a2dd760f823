/*
 * Shows a three-page guide for the child safe network feature, built from a ViewPager, a row of
 * indicator dots, and a title and description block that animates in for each page. initView fills
 * the page list, gives it to the adapter and starts a timer that moves to the next page every
 * three seconds on the UI thread. initComplete saves a preference flag, asks the entity service
 * for the existing rule data through a callback, builds one dot per page, and attaches page-change
 * and touch listeners. The start button opens either the main screen or device selection depending
 * on rulesCount, and onDestroy cancels the timer.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cafebabe.EntityService;

import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.adapter.MbbChildGuideAdapter;
import com.huawei.mw.plugin.wifiuser.mbbchild.model.MbbChildGuideModel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MbbChildGuideActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Preference key that initComplete sets to true each time the guide finishes initialising.
     */
    private static final String IS_MBB_CHILD_GUIDE_SHOW_KEY = "mbb_child_guide_show_key";

    /**
     * A rulesCount at or above this value sends the start button to the main screen instead of
     * device selection; it is also the capacity hint for modelList.
     */
    static final int MAX_RULES_COUNT = 16;

    /**
     * Result code from device selection that makes this activity open the main screen.
     */
    private static final int ACTIVITY_CODE_FINISH = 10;
    private static final int ACTIVITY_CODE_ADDDEVICE = 1006;

    /**
     * Used as both the initial delay and the period of the auto-scroll timer, in milliseconds.
     */
    static final long TIMER_SCHEDULE_TIME = 3000;
    static final long TIMER_DELAY_TIME = 200;
    private static final long ANIATION_DURATION = 500;

    /**
     * Dot sizes and margin are in dp and are turned into pixels as value * density + 0.5,
     * truncated to int; at density 3.0 this gives 6 -> 18 px, 4 -> 12 px and a margin of 8 -> 24
     * px.
     */
    static final float THRESHOLD_IMAGE_WIDTH_AND_HEIGHT = 6;
    static final float THRESHOLD_HOLLOW_IMAGE_WIDTH_AND_HEIGHT = 4;
    private static final float THRESHOLD_MARGIN_LEFT = 8;
    static final float THRESHOLD_POINT_FIVE_FLOAT = 0.5f;

    private static final float ANIATION_ALPHA_FROM = 0.0f;
    private static final float ANIATION_ALPHA_TO = 1.0f;
    /**
     * Forward page changes slide the info block in from +500 px, and backward ones from -500 px;
     * both end at 0.
     */
    private static final float ANIATION_TRANSLATION_X_INIT = 500;
    private static final float ANIATION_TRANSLATION_X_DIS = -500;
    private static final float ANIATION_TRANSLATION_X_TO = 0;

    TextView startButton;

    ViewPager viewPager;

    private RelativeLayout infoLayout;
    private TextView titleText;
    private TextView descText;

    private MbbChildGuideAdapter adapter;
    private EntityService mEntity = Entity.getCurrentImpl();

    LinearLayout indicatorLayout;

    TextView moreRemindText;

    /**
     * Holds the three guide pages after initView, and the same list instance becomes the adapter's
     * guideItems; the timer divides by its size, so it must be non-empty before the first tick.
     */
    ArrayList<MbbChildGuideModel> modelList = new ArrayList<MbbChildGuideModel>(MAX_RULES_COUNT);

    /**
     * Starts at 0 and is passed to device selection as the "rulesCount" extra.
     */
    int rulesCount = 0;

    //指示页定时器，3秒切换一页
    Timer mTimer;

    /**
     * Compared with the new position in showPage to choose the slide direction.
     */
    int mLastPosition = 0;

    Context mContext;

    /**
     * 子任务
     */
    TimerTask autoScrollTask = new TimerTask() {
        @Override
        public final void run() {
            // TimerTask runs on the Timer's background thread, so the page change is posted to the
            // UI thread, where views may be touched; on page 2 of 3 the result is (2 + 1) % 3 = 0,
            // which wraps back to the first page.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % modelList.size());
                }
            });
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
        this.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.child_guide_start_button) {
            // With the default rulesCount of 0 this takes the device selection branch.
            if (rulesCount >= MAX_RULES_COUNT) {
                // break to safe network main activity
                Intent mainIntent = new Intent(this, MbbChildSafeNetworkMainActivity.class);
                startActivity(mainIntent);
            } else {
                // break to device select activity
                Intent intent = new Intent(this, MbbChildDeviceSelectActivity.class);
                intent.putExtra("rulesCount", rulesCount);
                intent.putExtra("IS_CREATE_INTENT_KEY", true);
                startActivityForResult(intent, ACTIVITY_CODE_ADDDEVICE);
            }
            // The guide closes itself after starting either screen.
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Opens the main screen only when the add-device request comes back with
        // ACTIVITY_CODE_FINISH; other results are ignored here.
        if (requestCode == ACTIVITY_CODE_ADDDEVICE && resultCode == ACTIVITY_CODE_FINISH) {
            // break to safe network main activity
            Intent mainIntent = new Intent(this, MbbChildSafeNetworkMainActivity.class);
            startActivity(mainIntent);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_activity_child_guide);
        mContext = this;
        infoLayout = (RelativeLayout) findViewById(R.id.guide_info_layout);

        titleText = (TextView) findViewById(R.id.guide_title);

        descText = (TextView) findViewById(R.id.guide_desc);

        viewPager = (ViewPager) findViewById(R.id.child_guide_viewpager);

        indicatorLayout = (LinearLayout) findViewById(R.id.child_guide_indicator);

        moreRemindText = (TextView) findViewById(R.id.child_guide_more_remind);

        startButton = (TextView) findViewById(R.id.child_guide_start_button);

        adapter = new MbbChildGuideAdapter(this);

        modelList.add(new MbbChildGuideModel(getString(R.string.home_child_guide_plan_choose),
                getString(R.string.home_child_guide_plan_choose_tip),
                R.drawable.img_start_parent_control_1));
        modelList.add(new MbbChildGuideModel(getString(R.string.home_child_guide_plan_online),
                getString(R.string.home_child_guide_plan_online_tip),
                R.drawable.img_start_parent_control_2));
        modelList.add(new MbbChildGuideModel(getString(R.string.home_child_guide_plan_limit),
                getString(R.string.home_child_guide_plan_limit_tip),
                R.drawable.img_start_parent_control_3));

        if (modelList != null) {
            // modelList was created at field initialisation and filled just above, so this branch
            // always runs and the adapter shares the same list.
            adapter.guideItems = modelList;
        } else {
            adapter.guideItems = new ArrayList<MbbChildGuideModel>(16);
        }
        viewPager.setAdapter(adapter);

        /**
         * 创建定时切换图片
         */
        mTimer = new Timer();
        // The first automatic switch happens 3 s after start and then every 3 s until onDestroy
        // cancels the timer.
        mTimer.schedule(autoScrollTask, TIMER_SCHEDULE_TIME, TIMER_SCHEDULE_TIME);
    }

    @Override
    public void initComplete() {
        SharedPreferencesUtil.setBooleanSharedPre(this, IS_MBB_CHILD_GUIDE_SHOW_KEY, true);

        // The loading dialog is shown before the asynchronous request, and the callback receives
        // this activity.
        showLoadingDialog();
        mEntity.getChildSafeMainAllData(new MbbChildGuideRulesCountCallback(this));

        for (int index = 0; index < modelList.size(); index++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = null;
            // The pager is still on item 0 here, so the first dot is drawn as the larger selected
            // dot and the rest as smaller hollow ones.
            if (index == viewPager.getCurrentItem()) {
                //当前页对应的指示点
                layoutParams = new LinearLayout.LayoutParams((int)
                        (THRESHOLD_IMAGE_WIDTH_AND_HEIGHT * getResources().getDisplayMetrics().density
                                + THRESHOLD_POINT_FIVE_FLOAT), (int)
                                (THRESHOLD_IMAGE_WIDTH_AND_HEIGHT * getResources().getDisplayMetrics().density
                                        + THRESHOLD_POINT_FIVE_FLOAT));
                imageView.setImageResource(R.drawable.diot_select);
            } else {
                //其它页对应的指示点
                layoutParams = new LinearLayout.LayoutParams((int)
                        (THRESHOLD_HOLLOW_IMAGE_WIDTH_AND_HEIGHT * getResources().getDisplayMetrics().density
                                + THRESHOLD_POINT_FIVE_FLOAT), (int)
                                (THRESHOLD_HOLLOW_IMAGE_WIDTH_AND_HEIGHT * getResources().getDisplayMetrics().density
                                        + THRESHOLD_POINT_FIVE_FLOAT));
                imageView.setImageResource(R.drawable.diot_not_select);
            }
            // Every dot, including the first, gets the same left margin.
            layoutParams.leftMargin = (int) (THRESHOLD_MARGIN_LEFT
                    * getResources().getDisplayMetrics().density + THRESHOLD_POINT_FIVE_FLOAT);
            imageView.setLayoutParams(layoutParams);
            indicatorLayout.addView(imageView);
        }


        viewPager.addOnPageChangeListener(new MbbChildGuidePageChangeListener(this));

        viewPager.setOnTouchListener(new MbbChildGuideTouchListener(this));

        /**
         * since index equals 0 not trigger the onPageSelected function, so we should set it mannually.
         */
        showPage(0);
    }
    /**
     * Ignores out-of-range positions, sets the title and description from the page model, then
     * fades the info block from alpha 0 to 1 while sliding it to translationX 0 over 500 ms.
     */
    final void showPage(int position) {
        if (position < 0 || position >= modelList.size()) {
            return;
        }
        titleText.setText(modelList.get(position).getPlanText());
        descText.setText(modelList.get(position).getPlanInfo());

        // Setting alpha to 0 before starting keeps the new text from showing at full opacity
        // before the fade begins.
        infoLayout.setAlpha(ANIATION_ALPHA_FROM);

        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", ANIATION_ALPHA_FROM,
                ANIATION_ALPHA_TO);

        PropertyValuesHolder translationHolder = null;

        // With mLastPosition at 0, going to page 2 gives 2 >= 0 and a slide from +500, while a
        // lower position slides from -500.
        if (position >= mLastPosition) {
            translationHolder = PropertyValuesHolder.ofFloat("translationX", ANIATION_TRANSLATION_X_INIT,
                    ANIATION_TRANSLATION_X_TO);
        } else {
            translationHolder = PropertyValuesHolder.ofFloat("translationX", ANIATION_TRANSLATION_X_DIS,
                    ANIATION_TRANSLATION_X_TO);
        }

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(infoLayout,
                alphaHolder, translationHolder);
        animator.setDuration(ANIATION_DURATION);
        animator.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from posting page changes after the activity is
        // destroyed, and nulling makes a repeated call skip this block.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        // Reports "ZH" as the region this screen supports.
        return "ZH";
    }
}
