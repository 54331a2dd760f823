/*
 * A blurred home-page card that reports an account sign-in problem and links to the account
 * center. initView inflates the layout, registers this view as the click listener on both the card
 * and the message text, and applies colors through setStyle. The message is built from a format
 * string with the account-center label inserted, and that label is colored with the wallpaper
 * action color. Tapping the message opens the account center and hides the card.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cafebabe.BaseUtil;
import cafebabe.HmsAccountManager;
import cafebabe.HomeWallpaperManager;
import cafebabe.LogUtil;
import cafebabe.Logger;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.layout.BlurLayout;

import java.util.Locale;

/**
 * HMS 帐号登录异常时的提示页面
 */
public class HomeHmsView extends BlurLayout implements View.OnClickListener {
    private static final String TAG = HomeHmsView.class.getSimpleName();

    private TextView loginErrorText;

    public HomeHmsView(Context context) {
        super(context);

        initView(context);
    }

    public HomeHmsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.home_enter_hms_view, this);
        // 卡片
        setOnClickListener(this);

        loginErrorText = findViewById(R.id.hms_loginerror_des);
        // setStyle has to run after loginErrorText is bound, since it styles only when that field
        // is non-null.
        setStyle();

        loginErrorText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.printError(true, TAG, "onClick v is null");
            return;
        }

        LogUtil.info(TAG, "user click account center guide");

        // 帐号中心入口
        int viewId = view.getId();
        // Only the message text reacts; a click on the card itself ends after the log line.
        if (viewId == R.id.hms_loginerror_des) {
            HmsAccountManager.jumpToAccountCenter();
            setVisibility(View.GONE);
        }
    }

    /**
     * 设置样式
     */
    public void setStyle() {
        HomeWallpaperManager.getInstance();
        int actionColor = BaseUtil.getColor(HomeWallpaperManager.getSelectedActionColor());
        int actionTxtColor = BaseUtil.getColor(HomeWallpaperManager.getSelectedActionTextColor());

        if (loginErrorText != null) {
            loginErrorText.setTextColor(actionTxtColor);

            setActionStyle(actionColor);
        }
    }

    /**
     * Formats the login-failure template with the account-center label and colors the label's
     * span. Returns without changing the text when the result is empty or does not contain the
     * label. Example: for content "Tap Account center" with the label "Account center", start is 4
     * and end is 18.
     */
    private void setActionStyle(int selectedActionColor) {
        String actionString = BaseUtil.getString(R.string.smarthome_home_fragment_hms_accountcenter);
        String mandatoryStr = BaseUtil.getString(R.string.smarthome_home_fragment_hms_loginfail);

        // Locale.ENGLISH keeps any locale-sensitive formatting in the template independent of the
        // device locale.
        String content = String.format(Locale.ENGLISH, mandatoryStr, actionString);

        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(actionString) || !content.contains(actionString)) {
            return;
        }
        int start = content.indexOf(actionString);
        int end = start + actionString.length();

        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan actionColorSpan = new ForegroundColorSpan(selectedActionColor);
        // The label is colored wherever it is found, including at index 0.
        if (start >= 0 && end <= content.length()) {
            spannableString.setSpan(actionColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        loginErrorText.setText(spannableString);
    }
}
