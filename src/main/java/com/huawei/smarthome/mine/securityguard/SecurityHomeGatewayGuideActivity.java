/*
 * Shows an introduction screen with an app bar, a hint text, a guide image and a button that opens
 * SecurityHomeGatewayActivity and closes this screen. onCreate finds the views in initView and
 * then applies four layout adjustments. onConfigurationChanged repeats the same four, so sizes
 * follow the new screen, for example after a rotation.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.ClickGuard;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.ble.utils.SystemUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

public class SecurityHomeGatewayGuideActivity extends BaseActivity {
    private static final String TAG = SecurityHomeGatewayGuideActivity.class.getSimpleName();

    private HwAppBar mAppBar;
    private TextView mHintText;
    private ImageView mGuideImage;
    private HwButton mExperienceButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_home_gateway_guide);
        initView();
        updateViewMargin(mAppBar);
        updateHintMargin();
        updateImageSize();
        ScreenLayoutUtils.setViewWidthForScreen(mExperienceButton, this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(mAppBar);
        updateHintMargin();
        updateImageSize();
        ScreenLayoutUtils.setViewWidthForScreen(mExperienceButton, this);
    }

    private void initView() {
        mAppBar = findViewById(R.id.security_home_gateway_guide_app_bar);
        mAppBar.setTitle(R.string.security_home_gateway_title);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            public void onLeftIconClick() {
                SecurityHomeGatewayGuideActivity.this.onBackPressed();
            }

            public void onRightIconClick() {
            }
        });
        mExperienceButton = findViewById(R.id.security_home_gateway_guide_experience);
        mExperienceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Ignore repeated clicks within 600 ms of the last accepted one
                long currentTimeMillis = System.currentTimeMillis();
                // ClickGuard.lastClickTime is static, so any other code that writes it also
                // affects this check. A rejected click leaves the stored time unchanged: with the
                // last accepted click at 1000 ms, a click at 1500 (interval 500) is ignored and
                // one at 1700 (interval 700) goes through. An interval of 0 or less is accepted
                // and resets the stored time.
                long interval = currentTimeMillis - ClickGuard.lastClickTime;
                boolean isFastClick;
                if (interval > 0L && interval < 600L) {
                    isFastClick = true;
                } else {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    isFastClick = false;
                }
                if (!isFastClick) {
                    Intent intent = new Intent();
                    intent.setClassName(SecurityHomeGatewayGuideActivity.this.getPackageName(), SecurityHomeGatewayActivity.class.getName());
                    SecurityHomeGatewayGuideActivity.this.startActivity(intent);
                    // finish removes the guide, so Back from the next screen does not return here.
                    SecurityHomeGatewayGuideActivity.this.finish();
                }
            }
        });
        mGuideImage = findViewById(R.id.security_home_gateway_guide_image);
        ViewGroup.LayoutParams guideLayoutParam = mGuideImage.getLayoutParams();
        // The image is made square with a side of half of SystemUtil.getHeight(this); a value of
        // 2400 gives a 1200 by 1200 image.
        guideLayoutParam.width = SystemUtil.getHeight(this) / 2;
        guideLayoutParam.height = SystemUtil.getHeight(this) / 2;
        mGuideImage.setLayoutParams(guideLayoutParam);
        mHintText = findViewById(R.id.security_home_gateway_guide_hint_text);
    }

    private void updateImageSize() {
        // Repeats the sizing from initView so the image follows a new height after a configuration
        // change. The cast requires the parent layout to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams guideLayoutParam = (ViewGroup.MarginLayoutParams) mGuideImage.getLayoutParams();
        guideLayoutParam.width = SystemUtil.getHeight(this) / 2;
        guideLayoutParam.height = SystemUtil.getHeight(this) / 2;
        mGuideImage.setLayoutParams(guideLayoutParam);
    }

    private void updateHintMargin() {
        // The top margin is saved before updateContentLayoutMargin(mHintText, 0) and written back
        // after it, so that call changes only the other margins.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mHintText.getLayoutParams();
        int topMargin = lp.topMargin;
        updateContentLayoutMargin(mHintText, 0);
        ViewGroup.MarginLayoutParams newLp = (ViewGroup.MarginLayoutParams) mHintText.getLayoutParams();
        newLp.topMargin = topMargin;
        mHintText.setLayoutParams(newLp);
    }
}
