/*
 * A home-page card that asks the user to sign in, with an open button and an ignore button.
 * initView inflates the layout and wires both buttons to onClick. setStyle colors the texts and
 * background from the wallpaper selection, using a fixed button color in dark mode. Either button
 * fades the card out and records in internal storage that the card was handled. The open button
 * does neither when there is no network; it only logs and shows a toast.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil;
import cafebabe.DarkModeUtils;
import cafebabe.FadeOutUtils;
import cafebabe.HmsAccountManager;
import cafebabe.HomeWallpaperManager;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

/**
 * 首页登录提示页面
 */
public class HomeLoginView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = HomeLoginView.class.getSimpleName();

    private TextView contentText;
    private TextView ignoreText;
    private TextView openText;

    private LinearLayout rootView;

    private Context mContext;

    private TextView mTitleView;

    public HomeLoginView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    public HomeLoginView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        initView();
    }

    public HomeLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.home_login_view, this);
        rootView = findViewById(R.id.home_login_rootview);
        mTitleView = findViewById(R.id.home_login_title);
        contentText = findViewById(R.id.home_login_content);
        ignoreText = findViewById(R.id.home_login_ignore);
        openText = findViewById(R.id.home_login_open);

        ignoreText.setOnClickListener(this);
        openText.setOnClickListener(this);
    }

    /**
     * 设置字色及背景
     */
    public void setStyle() {
        // Returns before any styling if one of the text views is missing; rootView is not part of
        // this check.
        if (contentText == null || ignoreText == null || openText == null || mTitleView == null) {
            return;
        }

        // 设置字色
        HomeWallpaperManager.getInstance();
        int selectedMessageTextColor = ContextCompat.getColor(mContext, HomeWallpaperManager.getSelectedTextColor());
        contentText.setTextColor(selectedMessageTextColor);

        // 设置按钮颜色，暗黑模式特殊处理
        if (DarkModeUtils.isDarkMode()) {
            int openTitleColor = ContextCompat.getColor(mContext, R.color.emui_feed_botton_color);
            ignoreText.setTextColor(openTitleColor);
            openText.setTextColor(openTitleColor);
            mTitleView.setTextColor(openTitleColor);
        } else {
            ignoreText.setTextColor(selectedMessageTextColor);
            openText.setTextColor(selectedMessageTextColor);
            mTitleView.setTextColor(selectedMessageTextColor);
        }

        // 设置背景
        rootView.setBackgroundResource(HomeWallpaperManager.getSelectedMessageCardBg());
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        // Branches on the clicked view's id: open and ignore both fade the card and fall through
        // to the stored flag at the end.
        if (viewId == R.id.home_login_open) {
            Object[] logParts = {"click login"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);

            // 判断是否有网
            if (!NetworkUtils2.isNetworkConnected(mContext)) {
                ToastUtil.showShortToast(mContext, BaseUtil.getString(R.string.msg_no_network));
                return;
            }
            // The open path fades out over 200 ms; the ignore path uses 500 ms.
            FadeOutUtils.fadeOutAndHide(HomeLoginView.this, 200L);
            // 启动华为账号登录界面
            if (!HmsAccountManager.isHmsLoggedIn()) {
                ActivityStackManager.getInstance();
                HmsAccountManager.startLoginFlow(ActivityStackManager.currentActivity(), true);
            }
        } else if (viewId == R.id.home_login_ignore) {
            Object[] logParts = {"click ignore"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);

            FadeOutUtils.fadeOutAndHide(HomeLoginView.this, 500L);
        } else {
            // Clicks from any other view return without writing the handled flag.
            return;
        }

        // 记录用户已处理登录卡片
        DataBaseApi.setInternalStorage("overseacloud_logincard_show", "true");
    }
}
