/*
 * Entry screen for security guard with one add-device button. A click within 600 ms of the last
 * accepted click is dropped. Otherwise, if TrustCircleHelper reports the trust circle is not
 * opened via proxy, it is opened first and only errorCode 1 leads on; the screen then starts
 * SecurityGuardAddDeviceActivity and finishes itself. onCreate and onConfigurationChanged apply
 * the same margin and button-width adjustments, and adjustHintMargin keeps the hint's top margin
 * across updateContentLayoutMargin.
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
import cafebabe.ResultCallback16;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TrustCircleHelper;

import com.huawei.smarthome.R;
import com.huawei.smarthome.ble.utils.SystemUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

public class SecurityGuardGuideActivity extends BaseActivity {
    private static final String TAG = SecurityGuardGuideActivity.class.getSimpleName();

    private HwAppBar appBar;

    private HwButton addDeviceButton;

    private ImageView guideImageView;

    private TextView hintTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_security_guard_guide);

        appBar = (HwAppBar) findViewById(R.id.guide_app_bar);
        appBar.setTitle(R.string.security_guard_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public final void onRightIconClick() {
            }
        });

        addDeviceButton = (HwButton) findViewById(R.id.btn_add_device);
        addDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // 600 毫秒内的重复点击不处理
                long currentTimeMillis = System.currentTimeMillis();
                // lastClickTime is a static field on ClickGuard, and only accepted clicks update
                // it. Example: last accepted at 1000 ms, a click at 1400 gives an interval of 400
                // and is dropped; a click at 1700 gives 700, is accepted and is stored. A zero or
                // negative interval is accepted.
                long interval = currentTimeMillis - ClickGuard.lastClickTime;
                if (interval > 0L && interval < 600L) {
                    return;
                }
                ClickGuard.lastClickTime = currentTimeMillis;
                boolean isTrustCircleOpened = TrustCircleHelper.isTrustCircleOpenedViaProxy();
                if (!isTrustCircleOpened) {// 如果没有打开安全防护的话，先打开，只有成功的时候才继续下一步
                    TrustCircleHelper.openTrustCircle(new ResultCallback16<Object>() {
                        @Override
                        public final void onResult(final int errorCode, String msg, Object obj) {
                            // Any result other than 1 keeps the user on this screen with a toast.
                            if (errorCode != 1) {
                                ToastUtil.showShortToastById(R.string.security_guard_open_trust_circle_fail);
                            } else {
                                Intent newIntent = new Intent();
                                newIntent.setClassName(
                                    getPackageName(), SecurityGuardAddDeviceActivity.class.getName());
                                startActivity(newIntent);
                                // The guide is finished once the add screen starts, so going back
                                // from there does not return here.
                                finish();
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent();
                    intent.setClassName(
                        getPackageName(), SecurityGuardAddDeviceActivity.class.getName());
                    startActivity(intent);
                    finish();
                }
            }
        });

        guideImageView = (ImageView) findViewById(R.id.guide_image);
        // In the folded landscape state that ScreenLayoutUtils reports, the image becomes square.
        // Example: a screen height of 2000 px gives 1000 × 1000.
        if (ScreenLayoutUtils.isMateXFolded() && ScreenLayoutUtils.isMateXLandscape(this)) {
            ViewGroup.LayoutParams layoutParams = guideImageView.getLayoutParams();
            layoutParams.width = SystemUtil.getHeight(this) / 2; // 图片宽为屏幕高度的一半
            layoutParams.height = SystemUtil.getHeight(this) / 2;   // 图片高为屏幕高度的一半
            guideImageView.setLayoutParams(layoutParams);
        }
        hintTextView = (TextView) findViewById(R.id.tv_guide_hint_text);

        // The same three layout steps run again in onConfigurationChanged, so the layout follows
        // rotation and fold changes.
        updateViewMargin(appBar);
        adjustHintMargin();
        ScreenLayoutUtils.setViewWidthForScreen(addDeviceButton, this);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(appBar);
        adjustHintMargin();
        ScreenLayoutUtils.setViewWidthForScreen(addDeviceButton, this);
    }

    /**
     * The layout params are fetched again after updateContentLayoutMargin, because that call may
     * replace them. The saved top margin is then written back. Example: 24 px before the call is
     * still 24 px after, whatever the call set.
     */
    private void adjustHintMargin() {
        // 保存当前提示文字与引导图之间的间距
        ViewGroup.MarginLayoutParams hintParam
            = (ViewGroup.MarginLayoutParams) hintTextView.getLayoutParams();
        int margin = hintParam.topMargin;
        // 调整对齐方式后，设置引导图与文本间的间距仍为原样式
        updateContentLayoutMargin(hintTextView, 0);
        // 重新给文本设置间距
        hintParam = (ViewGroup.MarginLayoutParams) hintTextView.getLayoutParams();
        hintParam.topMargin = margin;
        hintTextView.setLayoutParams(hintParam);
    }
}
