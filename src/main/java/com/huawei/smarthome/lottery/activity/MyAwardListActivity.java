/*
 * Shows the user's lottery prizes on three pages (usable, used, expired) inside a ViewPager, with
 * a text tab and a count above each page. On creation it reads saved prizes from the database on a
 * worker thread, then asks LotteryManager for fresh prizes with this activity as the callback.
 * Success JSON from onResult goes through MyAwardHandler, which parses it and classifies it with
 * fromTag 1, or falls back to the database when the list is empty. prizeClassify is the one place
 * where tab counts and fragment lists change. Returning from a coupon page re-queries the server;
 * returning from an award page marks that award exchanged locally and replays it through onResult.
 * In right-to-left layouts the page order is reversed, so tab index and pager position differ.
 */
package com.huawei.smarthome.lottery.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AwardDataLoadTask;
import cafebabe.DateUtils3;
import cafebabe.LotteryAwardJson;
import cafebabe.LotteryManager;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.Singleton;
import cafebabe.StringUtils3;
import cafebabe.ThreadUtils;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.ViewPagerIndicator;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.lottery.adapter.MyAwardViewPagerAdapter;
import com.huawei.smarthome.lottery.fragment.MyAwardFragment;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我的奖品activity
 */
public class MyAwardListActivity extends BaseActivity implements View.OnClickListener, ResultCallback20 {
    static final String TAG = MyAwardListActivity.class.getSimpleName();

    /**
     * 当前可用的奖品 内容布局
     */
    MyAwardFragment usableFragment;

    /**
     * 已使用的奖品 内容布局
     */
    MyAwardFragment usedFragment;

    /**
     * 已过期的奖品 内容布局
     */
    MyAwardFragment expiredFragment;

    /**
     * viewpager
     */
    private ViewPager viewPager;

    /**
     * 导航栏
     */
    private HwAppBar appBar;

    /**
     * viewpager的页面
     */
    private List<Fragment> fragments;

    /**
     * viewpagerAdapter
     */
    private MyAwardViewPagerAdapter viewPagerAdapter;

    /**
     * 底下得tab可用顶用得textView
     */
    TextView usableText;

    /**
     * 底下得tab已使用顶用得textView
     */
    TextView usedText;
    /**
     * 底下得tab失效顶用得textView
     */
    TextView expiredText;

    /**
     * ViewPagerIndicator
     */
    ViewPagerIndicator viewPagerIndicator;

    /**
     * 指示器布局
     */
    private RelativeLayout indicatorLayout;

    /**
     * Time in milliseconds of the last coupon result (request code 2) that was acted on. It starts
     * at 0, so the first result always passes the 2000 ms check.
     */
    private long lastResultTime;

    /**
     * Carries successful server results from onResult to MyAwardHandler as message what 0.
     */
    private MyAwardHandler handler;

    /**
     * Builds the tabs and fragments, aligns the pager with the tabs in both directions, then
     * starts the database load and the server query.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        handler = new MyAwardHandler(this);
        appBar = findViewById(R.id.award_title_bar);
        usableText = findViewById(R.id.usable_text);
        usedText = findViewById(R.id.used_text);
        expiredText = findViewById(R.id.expired_text);
        View rootView = findViewById(R.id.award_root);
        updateRootViewMargin(rootView, 0, 0);
        indicatorLayout = findViewById(R.id.indicator_layout);
        // Every label shows a count of 0 until prizeClassify fills in the real counts.
        usableText.setText(String.format(Locale.ROOT, getResources().getString(R.string.lottery_my_award_usable),
                0));
        usedText.setText(String.format(Locale.ROOT, getResources().getString(R.string.lottery_my_award_used),
                0));
        expiredText.setText(String.format(Locale.ROOT, getResources().getString(R.string.lottery_my_award_expired),
                0));
        viewPagerIndicator = findViewById(R.id.award_view_pager_indicator);
        viewPager = findViewById(R.id.award_view_pager);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        usableText.setOnClickListener(this);
        usedText.setOnClickListener(this);
        expiredText.setOnClickListener(this);
        appBar.updateLeftIconMargin();
        appBar.updateRightIconMargin();
        fragments = new ArrayList<>(3);
        usableFragment = new MyAwardFragment();
        // 当前可用的奖品
        usableFragment.awardMode = 0;
        usedFragment = new MyAwardFragment();
        // 已使用的奖品
        usedFragment.awardMode = 1;
        expiredFragment = new MyAwardFragment();
        // 已过期的奖品
        expiredFragment.awardMode = 2;
        fragments.add(usableFragment);
        fragments.add(usedFragment);
        fragments.add(expiredFragment);
        // After reversal in RTL, pager position 0 holds the expired page, so pager position p maps
        // to tab 2 - p.
        if (ScreenLayoutUtils.isRtl()) {
            Collections.reverse(fragments);
        }
        viewPagerAdapter = new MyAwardViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        // With three pages and a limit of 3, every fragment stays attached. prizeClassify can
        // therefore update pages that are not on screen.
        viewPager.setOffscreenPageLimit(3);
        viewPagerIndicator.setViewPager(viewPager);
        viewPagerIndicator.setFades(false);
        viewPagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Converts the pager position back to a tab index. For example, in RTL, selecting
                // page 0 styles tab 2 (expired).
                setSelected(ScreenLayoutUtils.isRtl() ? 2 - position : position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                /* vpi状态改变回调 */
            }
        });
        // 当前页默认为可用界面
        viewPager.setCurrentItem(ScreenLayoutUtils.isRtl() ? 2 : 0);
        // Styles the usable tab directly rather than relying on the page listener for the first
        // page.
        setSelected(0);
        // 查询当前用户奖品
        loadAwardDataFromDataBase(0);
        // The shared cache is cleared before the query, and the result comes back through
        // onResult.
        LotteryManager.getInstance().myAwardEntities.clear();
        LotteryManager.getInstance().queryMyAwards(1, this);
        String screenLayoutMode = ScreenLayoutUtils.getScreenLayoutMode(this);
        // Landscape pads get half the screen width; an unfolded MateX or a portrait non-MateX pad
        // gets a span width; everything else lets the indicator layout fill its parent.
        if (StringUtils3.isEquals(screenLayoutMode, "pad_land")) {
            adjustIndicatorPadding((float) (ScreenLayoutUtils.getScreenWidth(this)) * 1.0F / 2.0F);
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(this)) {
            adjustIndicatorPadding(ScreenLayoutUtils.getSpanWidth(this, 6, 1));
        } else if (StringUtils3.isEquals(screenLayoutMode, "pad_port")
                && !ScreenLayoutUtils.isMateX()) {
            adjustIndicatorPadding(ScreenLayoutUtils.getSpanWidth(this, 6, 1));
        } else {
            ViewGroup.LayoutParams params = indicatorLayout.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                indicatorLayout.setLayoutParams(params);
            }
        }
    }

    /**
     * On a folded MateX the padding is computed in a posted runnable, so the indicator width is
     * read after layout. The padding is (width / 3 - label width) / 2, which centres the indicator
     * in one third. For example, width 1080 and text width 200 give (360 - 200) / 2 = 80.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ScreenLayoutUtils.isMateX()) {
            if (ScreenLayoutUtils.isScreenSpreaded(this)) {
                adjustIndicatorPadding(ScreenLayoutUtils.getSpanWidth(this, 6, 1));
            } else {
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        int width = viewPagerIndicator.getWidth();
                        Paint paint = new Paint();
                        paint.setTextSize(usableText.getTextSize()); // 设置指定字体大小的画笔属性
                        float textWidth = paint.measureText(usableText.getText().toString()); // 测量字体宽度
                        int viewPaddingSpace = Math.round((1.0F * width / 3.0F - textWidth) / 2);
                        viewPagerIndicator.setPadding(viewPaddingSpace);
                    }
                };
                viewPagerIndicator.post(runnable);
            }
        }
        appBar.updateLeftIconMargin();
        appBar.updateRightIconMargin();
    }

    /**
     * Request code 2 means a coupon page returned and prizes are re-queried. Request code 1 means
     * an award page returned with the id of an exchanged award. Any other code is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            Logger.printLog(true, TAG, "coupon result");
            long currentTime = System.currentTimeMillis();
            // Drops coupon results that arrive less than 2000 ms after the last accepted one. For
            // example, last 10000 and now 11500 give 1500, which is ignored. A difference of zero
            // or less, such as after a clock change, is accepted.
            if (currentTime - lastResultTime > 0 && (currentTime - lastResultTime) < 2000) {
                Logger.printLog(true, TAG, "less DURATION");
                return;
            }
            lastResultTime = currentTime;
            LotteryManager.getInstance().myAwardEntities.clear();
            LotteryManager.getInstance().queryMyAwards(1, this);
            return;
        }
        if (requestCode == 1) {
            Logger.printLog(true, TAG, "award result");
            if (data == null) {
                Logger.printLog(true, TAG, "data is null");
                return;
            }
            String awardId = data.getStringExtra("extra_key_award_id");
            if (TextUtils.isEmpty(awardId)) {
                Logger.printLog(true, TAG, "awardId is empty");
                return;
            }
            LotteryManager lotteryManager = LotteryManager.getInstance();
            if (TextUtils.isEmpty(awardId)) {
                return;
            }
            // If the shared list is empty, it is refilled from the database so the returned award
            // id can be found.
            if (lotteryManager.myAwardEntities.isEmpty()) {
                Logger.printLog(true, LotteryManager.TAG, "mMyAwardEntities size is zero");
                lotteryManager.myAwardEntities.addAll(LotteryManager.queryMyAwardsFromDatabase());
            }
            // 将兑换成功的奖品标记为已兑换
            for (MyAwardEntity entity : lotteryManager.myAwardEntities) {
                if (entity == null || !TextUtils.equals(awardId, entity.getAwardId())) {
                    continue;
                }
                // The exchange time is the formatted current time with the space replaced by "T"
                // and "Z" appended. If formatting yields an empty string, the time is left
                // unchanged but the status is still set.
                String time = DateUtils3.formatDate("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis()));
                if (!TextUtils.isEmpty(time)) {
                    String exchangeTime = time.replace(" ", "T") + "Z";
                    Logger.printLog(true, LotteryManager.TAG, "exchangeTime:", exchangeTime);
                    entity.setExchangeTime(exchangeTime);
                }
                entity.setExchangeStatus("is_exchange");
                // Only the first entity with a matching id is marked.
                break;
            }
            // The list is saved even when no id matched. It is then turned into JSON and replayed
            // through onResult, so it takes the same handler path as a server success and is
            // reclassified with fromTag 1.
            LotteryManager.saveMyAwards(lotteryManager.myAwardEntities);
            onResult(0, "OK", LotteryAwardJson.awardsToJson(lotteryManager.myAwardEntities));
            return;
        }
        Logger.printLog(true, TAG, "no result need deal with");
    }

    /**
     * Runs the database query in doInSubThread through ThreadUtils, then hands the result to
     * prizeClassify in continueInMainThread. fromTag is passed through unchanged.
     */
    private void loadAwardDataFromDataBase(final int fromTag) {
        final MyAwardListActivity myActivity = this;
        Singleton singleton = Singleton.getInstance();
        Singleton.ThreadSwitchCallback callback = new Singleton.ThreadSwitchCallback() {
            /**
             * 数据库查询返回值
             */
            List<MyAwardEntity> loadedEntities;

            @Override
            public void doInSubThread() {
                LotteryManager.getInstance();
                loadedEntities = LotteryManager.queryMyAwardsFromDatabase();
            }

            @Override
            public void continueInMainThread() {
                myActivity.prizeClassify(loadedEntities, fromTag);
            }
        };
        AwardDataLoadTask task = new AwardDataLoadTask(singleton, callback);
        ThreadUtils.execute(task);
    }

    /**
     * 将奖品按可用、已使用、已过期分类并刷新页面，fromTag为1时无数据则展示空页面
     */
    private void prizeClassify(List<MyAwardEntity> myAwardEntities, int fromTag) {
        // With no prizes, fromTag 1 (server path) shows the empty view on all three pages. fromTag
        // 0 (the initial database load) changes nothing, so the later server answer can still fill
        // the pages.
        if (myAwardEntities == null || myAwardEntities.isEmpty()) {
            Logger.printLog(true, TAG, "prizeClassify myAwardQueryResponse myAwardEntities is null and fromTag : ",
                    fromTag);
            if (fromTag == 1) {
                if (usableFragment != null) {
                    usableFragment.showEmptyView();
                }
                if (usedFragment != null) {
                    usedFragment.showEmptyView();
                }
                if (expiredFragment != null) {
                    expiredFragment.showEmptyView();
                }
            }
            return;
        }
        Logger.printLog(true, TAG, "myAwardEntities size:", myAwardEntities.size());
        List<MyAwardEntity> usableAwards = new ArrayList<>(16);
        List<MyAwardEntity> usedAwards = new ArrayList<>(16);
        List<MyAwardEntity> expiredAwards = new ArrayList<>(16);
        for (MyAwardEntity entity : myAwardEntities) {
            // Entities with no status are left out of every list and every count.
            if (entity == null || TextUtils.isEmpty(entity.getExchangeStatus())) {
                continue;
            }
            if (TextUtils.equals(entity.getExchangeStatus(), "not_exchange")) {
                usableAwards.add(entity);
            } else if (TextUtils.equals(entity.getExchangeStatus(), "is_exchange")) {
                // 已兑换的优惠券未使用时仍算可用
                if (TextUtils.equals(entity.getAwardType(), "2")) {
                    if (entity.getCouponInfoEntity() == null) {
                        Logger.printLog(true, TAG, "getCouponInfoEntity is null");
                        usedAwards.add(entity);
                    } else if (TextUtils.equals(entity.getCouponInfoEntity().getStatus(), "4")) {
                        usedAwards.add(entity);
                    } else {
                        usableAwards.add(entity);
                    }
                } else {
                    usedAwards.add(entity);
                }
            } else if (TextUtils.equals(entity.getExchangeStatus(), "out_of_date")) {
                expiredAwards.add(entity);
            } else if (TextUtils.equals(entity.getExchangeStatus(), "abandond")) {
                expiredAwards.add(entity);
            }
        }
        // Counts are formatted with Locale.ROOT so the digits do not depend on the user's locale.
        int usableCount = usableAwards.size();
        int usedCount = usedAwards.size();
        int expiredCount = expiredAwards.size();
        if (usableText != null) {
            usableText.setText(String.format(Locale.ROOT,
                    getResources().getString(R.string.lottery_my_award_usable), usableCount));
        }
        if (usedText != null) {
            usedText.setText(String.format(Locale.ROOT,
                    getResources().getString(R.string.lottery_my_award_used), usedCount));
        }
        if (expiredText != null) {
            expiredText.setText(String.format(Locale.ROOT,
                    getResources().getString(R.string.lottery_my_award_expired), expiredCount));
        }
        if (usableFragment != null) {
            usableFragment.updateAwardData(usableAwards, fromTag);
        }
        if (usedFragment != null) {
            usedFragment.updateAwardData(usedAwards, fromTag);
        }
        if (expiredFragment != null) {
            expiredFragment.updateAwardData(expiredAwards, fromTag);
        }
    }

    /**
     * Sets the indicator layout to the given width and converts that width with dipToPxAppContext
     * before dividing it into thirds. Only the usable label's text width is measured, and the same
     * padding is applied to the whole indicator.
     */
    private void adjustIndicatorPadding(float width) {
        Paint paint = new Paint();
        paint.setTextSize(usableText.getTextSize());
        ScreenLayoutUtils.setViewWidth(indicatorLayout, width, true);

        float textWidth = paint.measureText(usableText.getText().toString());
        int viewPaddingSpace = Math.round((ScreenLayoutUtils.dipToPxAppContext(width) * 1.0F / 3.0F - textWidth)
                / 2);
        viewPagerIndicator.setPadding(viewPaddingSpace);
    }

    /**
     * Takes a tab index (0 usable, 1 used, anything else expired), not a pager position. Exactly
     * one tab is set bold with the "on" colour.
     */
    void setSelected(int position) {
        if (position == 0) {
            updateTabStyle(usableText, true);
            updateTabStyle(usedText, false);
            updateTabStyle(expiredText, false);
        } else if (position == 1) {
            updateTabStyle(usableText, false);
            updateTabStyle(usedText, true);
            updateTabStyle(expiredText, false);
        } else {
            updateTabStyle(usableText, false);
            updateTabStyle(usedText, false);
            updateTabStyle(expiredText, true);
        }
    }

    private void updateTabStyle(TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.hwsubtab_emui_subtab_text_on));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.hwsubtab_emui_subtab_text_off));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Maps each tab to its pager page, mirroring in RTL. The used page is position 1 in both
     * directions, so it needs no mapping.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.usable_text) {
            setSelected(0);
            viewPager.setCurrentItem(ScreenLayoutUtils.isRtl() ? 2 : 0);
        } else if (viewId == R.id.used_text) {
            setSelected(1);
            viewPager.setCurrentItem(1);
        } else if (viewId == R.id.expired_text) {
            setSelected(2);
            viewPager.setCurrentItem(ScreenLayoutUtils.isRtl() ? 0 : 2);
        } else {
            Logger.printLog(true, TAG, "no viewId click");
        }
    }

    /**
     * Only success (code 0) with a non-null payload is forwarded. Failures are just logged, so
     * whatever the database load showed stays on screen.
     */
    @Override
    public void onResult(int errorCode, String description, @Nullable Object obj) {
        Logger.printLog(true, TAG, "onResult errorCode :", errorCode);
        if (errorCode == 0 && obj != null) {
            // 请求我的奖品成功
            Message message = handler.obtainMessage(0, obj);
            handler.sendMessage(message);
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Reaches the activity through WeakRefHandler, which passes it to handleMessage as thisObject.
     * A null activity ends handling.
     */
    static final class MyAwardHandler extends WeakRefHandler {
        MyAwardHandler(MyAwardListActivity context) {
            super(context);
        }

        @Override
        public void handleMessage(Object thisObject, Message message) {
            MyAwardListActivity myAwardListActivity = (MyAwardListActivity) thisObject;
            if (myAwardListActivity == null) {
                return;
            }
            if (message == null) {
                return;
            }
            if (message.what != 0) {
                return;
            }
            // 返回奖品的json
            if (message.obj == null) {
                return;
            }
            // Only a String payload is parsed. onActivityResult passes the output of
            // LotteryAwardJson.awardsToJson here, and this handler parses it back with
            // parseAwards.
            if (!(message.obj instanceof String)) {
                return;
            }
            String json = (String) message.obj;
            List<MyAwardEntity> myAwardEntityList = LotteryAwardJson.parseAwards(json);
            if (myAwardEntityList == null || myAwardEntityList.isEmpty()) {
                Logger.printLog(true, TAG, "myAwardEntityList is empty");
                // server returns no data
                myAwardListActivity.loadAwardDataFromDataBase(1);
                return;
            }
            Logger.printLog(true, TAG, "myAwardEntityList myAwardEntityList size:", myAwardEntityList.size());
            // Server data always uses fromTag 1, so the fragments treat it as the final result.
            myAwardListActivity.prizeClassify(myAwardEntityList, 1);
        }
    }
}
