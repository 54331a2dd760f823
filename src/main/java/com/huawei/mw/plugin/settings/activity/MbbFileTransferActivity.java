/*
 * Hosts a two-tab pager for file transfer, with a card area shown after a successful fetch and an
 * exception layout with a clickable retry link after repeated failures. initView builds the tabs,
 * the adapter and the retry span. initComplete and the retry link both call getFileTransfer with a
 * MbbFileTransferResponseCallback, which writes into the package-private fields and hands the
 * model to pagerAdapter. mHandler counts down on message 1, sent by that callback's timer, and
 * fetches again when the count reaches zero, so the data keeps refreshing while the page is open.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFileTransferModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.adapter.FileTransferPagerAdapter;

import java.util.Timer;

public class MbbFileTransferActivity extends HiLinkBaseActivity {
    /**
     * Tab titles in tab order; the array length decides how many tabs are created and styled.
     */
    private static final int[] TAB_TITLE_RES_IDS = {R.string.IDS_mbb_plugin_settings_file_transfer_phone,
            R.string.IDS_mbb_plugin_settings_file_transfer_pc};

    LinearLayout exceptionLayout;

    private TextView retryTextView;

    private TabLayout tabLayout;

    LinearLayout cardContainer;

    FileTransferPagerAdapter pagerAdapter;

    MbbFileTransferModel transferModel;

    private ViewPager viewPager;

    Timer retryTimer;

    /**
     * Consecutive failed fetches; the callback resets it on success and stops retrying
     * automatically once it reaches 3.
     */
    int urlRetryCount = 0;

    /**
     * Ticks left before the handler fetches again; the callback sets it to 3 after each successful
     * fetch.
     */
    int countdownSeconds = 0;

    /**
     * Each message 1 takes one off the countdown, and at exactly zero it stops the timer and
     * fetches again, whose callback restarts the cycle. With the count at 3 and ticks at 0 s, 1 s
     * and 2 s, the count goes 2, 1, 0 and the fetch starts at the third tick.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message != null && message.what == 1) {
                countdownSeconds--;
                if (countdownSeconds == 0) {
                    mHandler.removeMessages(1);
                    if (retryTimer != null) {
                        retryTimer.cancel();
                    }
                    Entity.getCurrentImpl().getFileTransfer(new MbbFileTransferResponseCallback(MbbFileTransferActivity.this));
                }
            }
            return true;
        }
    });

    @Override
    public void initView() {
        setContentView(R.layout.activity_mbb_file_transfer);

        exceptionLayout = findViewById(R.id.exception_layout);

        retryTextView = findViewById(R.id.retryTextView);

        // 卡片容器
        cardContainer = findViewById(R.id.cardContainer);

        tabLayout = findViewById(R.id.function_indicator);

        // 添加Tab项
        viewPager = findViewById(R.id.viewPager);
        // Creates one tab per title before the pager is attached.
        for (int index = 0; index < TAB_TITLE_RES_IDS.length; index++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.setupWithViewPager(viewPager);

        // Tab内容，ViewPager
        pagerAdapter = new FileTransferPagerAdapter(this, viewPager);
        viewPager.setAdapter(pagerAdapter);
        // 设置Tab标题
        for (int index = 0; index < TAB_TITLE_RES_IDS.length; index++) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                tab.setText(TAB_TITLE_RES_IDS[index]);
                if (tabLayout.getSelectedTabPosition() == index) {
                    setTabTextAppearance(tab, R.style.TabTextSelectedStyle);
                } else {
                    setTabTextAppearance(tab, 0);
                }
            }
        }
        // 监听Tab选择事件，切换标题样式
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabTextAppearance(tab, R.style.TabTextSelectedStyle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextAppearance(tab, 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        String retryStr = getString(R.string.IDS_plugin_internet_retry);
        // The retry word is formatted into the click message, and the span covers its last
        // retryStr.length() characters, so only that part is clickable.
        SpannableString spanString = new SpannableString(getString(R.string.IDS_mbb_common_click, retryStr));
        int location = spanString.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the link repeats the same fetch that initComplete starts.
                showLoadingDialog(false);
                Entity.getCurrentImpl().getFileTransfer(new MbbFileTransferResponseCallback(MbbFileTransferActivity.this));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                if (ds == null) {
                    return;
                }
                super.updateDrawState(ds);
                // The link is drawn in blue without an underline.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(MbbFileTransferActivity.this, R.color.mbb_color_blue_text));
            }
        };
        spanString.setSpan(clickableSpan, location - retryStr.length(), location, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        retryTextView.setText(spanString);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        retryTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置Tab标题字体样式
     *
     * @param tab        Tab
     * @param textAppear 样式资源ID
     */
    static void setTabTextAppearance(TabLayout.Tab tab, int textAppear) {
        if (tab == null) {
            return;
        }
        if (tab.view == null) {
            return;
        }
        View view = tab.view.getChildAt(1);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            TextViewCompat.setTextAppearance(textView, textAppear);
        }
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    public void onHelpBtnClick(View view) {
        Intent intent = new Intent(this, MbbFileTransferHelpActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown messages and delayed retries so they cannot fire after the page
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initComplete() {
        // The first fetch; its callback decides between the cards and the retry cycle.
        showLoadingDialog(false);
        Entity.getCurrentImpl().getFileTransfer(new MbbFileTransferResponseCallback(MbbFileTransferActivity.this));
    }
}
