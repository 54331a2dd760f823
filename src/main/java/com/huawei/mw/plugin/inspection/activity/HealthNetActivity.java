/*
 * Shows whether the health-net guard is on, its list of blocked attacks, and a looping set of
 * animations, and lets the user switch the guard or open its settings. initComplete and
 * reloadStatus fetch the state through Entity.sendGetRequest with a HealthyNetBuilder. Each good
 * response fills healthyModel and healthNetEnabled and redraws the status text, button, mask or
 * warning view and history list. holdDisable sends the new on/off value and, on success, calls
 * reloadStatus to read the state back, while setLoadingState keeps a loading dialog up and the
 * button disabled in between. When the guard is on, startSafetyPulse plays a short scale animation
 * and then starts AnimationHandler, which bounces the four category layouts in turn and
 * reschedules itself every 2000 ms. onPause, onResume and onRestart stop, defer and restart that
 * loop through isPausedState and isCarouselDeferred.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.HomeConfirmDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall.HealthyNetBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HealthyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.adapter.HealthNetHistoryAdapter;

/**
 * 上网卫士
 */
public class HealthNetActivity extends HiLinkBaseActivity {
    /**
     * 状态切换文字
     */
    TextView stateText;

    /**
     * 开启/关闭上网卫士按钮
     */
    Button statusButton;

    /**
     * 上网卫士状态指示动画
     */
    ImageView safetyMaskView;

    /**
     * 未防护警示view
     */
    ImageView caveatView;

    /**
     * 上网卫士历史记录为空
     */
    LinearLayout noHistoryLayout;

    /**
     * 历史记录列表
     */
    private RecyclerView recyclerView;

    /**
     * 历史列表适配器
     */
    HealthNetHistoryAdapter historyAdapter;

    /**
     * 防火墙设置项
     */
    private LinearLayout settingLayout;

    /**
     * 钓鱼变轨
     */
    private LinearLayout phishingLayout;

    /**
     * 钓鱼反弹view
     */
    private ImageView phishingImpactView;

    /**
     * 赌博变轨
     */
    private LinearLayout gamblingLayout;

    /**
     * 赌博反弹view
     */
    private ImageView gamblingImpactView;

    /**
     * 木马变轨
     */
    private LinearLayout trojanLayout;

    /**
     * 木马反弹view
     */
    private ImageView trojanImpactView;

    /**
     * 色情变轨
     */
    private LinearLayout pornographyLayout;

    /**
     * 色情反弹view
     */
    private ImageView pornographyImpactView;

    /**
     * 上网卫士数据模型
     */
    HealthyEntityModel healthyModel = null;

    /**
     * 上网卫士状态
     */
    boolean healthNetEnabled;

    /**
     * 拦截动画的定时轮播
     */
    AnimationHandler animationHandler;

    /**
     * 页面是否处于暂停状态
     */
    private boolean isPausedState;

    /**
     * 暂停期间推迟的拦截动画轮播
     */
    private boolean isCarouselDeferred;

    /**
     * Runs one step of the interception carousel per message: what (1 to 5) picks the layouts that
     * bounce, and each step posts the next one 2000 ms later, so the loop keeps going on its own
     * until its messages are removed. It is created in initView with the no-argument Handler
     * constructor, so it runs on the looper of the thread that called initView.
     */
    private final class AnimationHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }

            // The steps run in the order 2, 1, 3, 4, 5 and then back to 2. Each case bounces one
            // layout, except case 5, which bounces all four at once.
            switch (msg.what) {
                // Message 1 moves the gambling layout 180 px right and 30 px down and back, then
                // schedules message 3 (trojan). It arrives 2000 ms after message 2.
                case 1: {
                    LinearLayout layout = gamblingLayout;
                    ImageView impactView = gamblingImpactView;
                    boolean isMoveLeft = false;//表示是否向左移动
                    int offset = 180;//表示偏移量
                    float offsetY = 30;//表示垂直方向偏移量
                    // The window position is read before the animator starts, so the flash
                    // threshold below is measured from where the layout rests at the start of this
                    // bounce.
                    final int[] location = new int[2];
                    layout.getLocationInWindow(location);
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(layout, "translationX",
                        0f, offset);
                    ObjectAnimator translationY = ObjectAnimator.ofFloat(layout, "translationY",
                        0f, offsetY);
                    // A repeat count of 1 with REVERSE plays each axis out and then back, so the
                    // layout ends at translation 0 and the next step starts from the same rest
                    // position.
                    translationX.setRepeatCount(1);
                    translationX.setRepeatMode(ValueAnimator.REVERSE);
                    translationY.setRepeatCount(1);
                    translationY.setRepeatMode(ValueAnimator.REVERSE);
                    AnimatorSet springSet = new AnimatorSet();
                    springSet.play(translationX).with(translationY);
                    springSet.setInterpolator(new AccelerateInterpolator());
                    // AnimatorSet.setDuration sets each child's duration, so each pass takes 1000
                    // ms and the out-and-back bounce takes about 2000 ms. This matches the 2000 ms
                    // delay before the next step.
                    springSet.setDuration(1000);
                    springSet.start();
                    // The draw listener watches the layout on every frame of this bounce and is
                    // removed when the set ends.
                    addStepDrawListener(layout, springSet, new ViewTreeObserver.OnDrawListener() {
                        @Override
                        public void onDraw() {
                            int[] curLocation = new int[2];
                            layout.getLocationInWindow(curLocation);
                            // 如果横坐标到达指定位置5像素时，启动阴影一闪而过的效果动画
                            if (isMoveLeft) {
                                if (curLocation[0] <= location[0] + offset + 5) {
                                    impactView.setAlpha(1f);
                                    // The view's own alpha is set back to 1 first so the fade from
                                    // 1 to 0 shows at full strength. fillAfter then keeps the
                                    // impact view faded out until the next flash.
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            } else {
                                // Rightward case: with location[0] = 100 and offset 180, the flash
                                // fires once x reaches 275, within 5 px of the 280 turning point.
                                // Frames drawn inside that zone each restart the 500 ms fade.
                                if (curLocation[0] >= location[0] + offset - 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            }
                        }
                    });
                }
                // This sits after the block but inside case 1, so it is posted whenever message 1
                // is handled.
                sendEmptyMessageDelayed(3, 2000);
                break;
                // Message 2 is the first step after the pulse and after a deferred resume. It
                // moves the phishing layout 90 px right and 70 px up and back, then schedules
                // message 1.
                case 2: {
                    LinearLayout layout = phishingLayout;
                    ImageView impactView = phishingImpactView;
                    boolean isMoveLeft = false;//表示是否向左移动
                    int offset = 90;//表示偏移量
                    float offsetY = -70f;//表示垂直方向偏移量
                    final int[] location = new int[2];
                    layout.getLocationInWindow(location);
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(layout, "translationX",
                        0f, offset);
                    ObjectAnimator translationY = ObjectAnimator.ofFloat(layout, "translationY",
                        0f, offsetY);
                    translationX.setRepeatCount(1);
                    translationX.setRepeatMode(ValueAnimator.REVERSE);
                    translationY.setRepeatCount(1);
                    translationY.setRepeatMode(ValueAnimator.REVERSE);
                    AnimatorSet springSet = new AnimatorSet();
                    springSet.play(translationX).with(translationY);
                    springSet.setInterpolator(new AccelerateInterpolator());
                    springSet.setDuration(1000);
                    springSet.start();
                    addStepDrawListener(layout, springSet, new ViewTreeObserver.OnDrawListener() {
                        @Override
                        public void onDraw() {
                            int[] curLocation = new int[2];
                            layout.getLocationInWindow(curLocation);
                            // 如果横坐标到达指定位置5像素时，启动阴影一闪而过的效果动画
                            if (isMoveLeft) {
                                if (curLocation[0] <= location[0] + offset + 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            } else {
                                // For example, with location[0] = 40 the flash fires once x
                                // reaches 125, 5 px short of the 130 turning point.
                                if (curLocation[0] >= location[0] + offset - 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            }
                        }
                    });
                }
                // This leads to the gambling step. Message 2 is first posted by startSafetyPulse
                // or onResume.
                sendEmptyMessageDelayed(1, 2000);
                break;
                // Message 3 moves the trojan layout 200 px left and 30 px up and back, then
                // schedules message 4. Because the offset is negative, isMoveLeft is true and the
                // onDraw test is reversed.
                case 3: {
                    LinearLayout layout = trojanLayout;
                    ImageView impactView = trojanImpactView;
                    boolean isMoveLeft = true;//表示是否向左移动
                    int offset = -200;//表示偏移量
                    float offsetY = -30;//表示垂直方向偏移量
                    final int[] location = new int[2];
                    layout.getLocationInWindow(location);
                    final ObjectAnimator translationX = ObjectAnimator.ofFloat(layout, "translationX",
                        0f, offset);
                    final ObjectAnimator translationY = ObjectAnimator.ofFloat(layout, "translationY",
                        0f, offsetY);
                    translationX.setRepeatCount(1);
                    translationX.setRepeatMode(ValueAnimator.REVERSE);
                    translationY.setRepeatCount(1);
                    translationY.setRepeatMode(ValueAnimator.REVERSE);
                    AnimatorSet springSet = new AnimatorSet();
                    springSet.play(translationX).with(translationY);
                    springSet.setInterpolator(new AccelerateInterpolator());
                    springSet.setDuration(1000);
                    springSet.start();
                    addStepDrawListener(layout, springSet, new ViewTreeObserver.OnDrawListener() {
                        @Override
                        public void onDraw() {
                            int[] curLocation = new int[2];
                            layout.getLocationInWindow(curLocation);
                            // 如果横坐标到达指定位置5像素时，启动阴影一闪而过的效果动画
                            if (isMoveLeft) {
                                // Leftward case: with location[0] = 300 and offset -200, the flash
                                // fires once x drops to 105 or less, within 5 px of the 100
                                // turning point.
                                if (curLocation[0] <= location[0] + offset + 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            } else {
                                if (curLocation[0] >= location[0] + offset - 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            }
                        }
                    });
                }
                // This leads to the pornography step.
                sendEmptyMessageDelayed(4, 2000);
                break;
                // Message 4 moves the pornography layout 160 px left and 50 px down and back, then
                // schedules message 5.
                case 4: {
                    LinearLayout layout = pornographyLayout;
                    ImageView impactView = pornographyImpactView;
                    boolean isMoveLeft = true;//表示是否向左移动
                    int offset = -160;//表示偏移量
                    float offsetY = 50;//表示垂直方向偏移量
                    final int[] location = new int[2];
                    layout.getLocationInWindow(location);
                    final ObjectAnimator translationX = ObjectAnimator.ofFloat(layout, "translationX",
                        0f, offset);
                    final ObjectAnimator translationY = ObjectAnimator.ofFloat(layout, "translationY",
                        0f, offsetY);
                    translationX.setRepeatCount(1);
                    translationX.setRepeatMode(ValueAnimator.REVERSE);
                    translationY.setRepeatCount(1);
                    translationY.setRepeatMode(ValueAnimator.REVERSE);
                    AnimatorSet springSet = new AnimatorSet();
                    springSet.play(translationX).with(translationY);
                    springSet.setInterpolator(new AccelerateInterpolator());
                    springSet.setDuration(1000);
                    springSet.start();
                    addStepDrawListener(layout, springSet, new ViewTreeObserver.OnDrawListener() {
                        @Override
                        public void onDraw() {
                            int[] curLocation = new int[2];
                            layout.getLocationInWindow(curLocation);
                            // 如果横坐标到达指定位置5像素时，启动阴影一闪而过的效果动画
                            if (isMoveLeft) {
                                // For example, with location[0] = 250 the flash fires once x drops
                                // to 95, 5 px before the 90 turning point.
                                if (curLocation[0] <= location[0] + offset + 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            } else {
                                if (curLocation[0] >= location[0] + offset - 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            }
                        }
                    });
                }
                // This leads to the combined step.
                sendEmptyMessageDelayed(5, 2000);
                break;
                // Message 5 starts the same four bounces together in four blocks: gambling here,
                // then phishing, trojan and pornography. Each block has its own position snapshot,
                // animator set and draw listener, so each layout flashes on its own.
                case 5: {
                    LinearLayout layout = gamblingLayout;
                    ImageView impactView = gamblingImpactView;
                    boolean isMoveLeft = false;//表示是否向左移动
                    int offset = 180;//表示偏移量
                    float offsetY = 30;//表示垂直方向偏移量
                    final int[] location = new int[2];
                    layout.getLocationInWindow(location);
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(layout, "translationX",
                        0f, offset);
                    ObjectAnimator translationY = ObjectAnimator.ofFloat(layout, "translationY",
                        0f, offsetY);
                    translationX.setRepeatCount(1);
                    translationX.setRepeatMode(ValueAnimator.REVERSE);
                    translationY.setRepeatCount(1);
                    translationY.setRepeatMode(ValueAnimator.REVERSE);
                    AnimatorSet springSet = new AnimatorSet();
                    springSet.play(translationX).with(translationY);
                    springSet.setInterpolator(new AccelerateInterpolator());
                    springSet.setDuration(1000);
                    springSet.start();
                    addStepDrawListener(layout, springSet, new ViewTreeObserver.OnDrawListener() {
                        @Override
                        public void onDraw() {
                            int[] curLocation = new int[2];
                            layout.getLocationInWindow(curLocation);
                            // 如果横坐标到达指定位置5像素时，启动阴影一闪而过的效果动画
                            if (isMoveLeft) {
                                if (curLocation[0] <= location[0] + offset + 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            } else {
                                if (curLocation[0] >= location[0] + offset - 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            }
                        }
                    });
                }
                {
                    // Phishing part of the combined step, with the same offsets and rightward
                    // threshold as message 2.
                    LinearLayout layout = phishingLayout;
                    ImageView impactView = phishingImpactView;
                    boolean isMoveLeft = false;//表示是否向左移动
                    int offset = 90;//表示偏移量
                    float offsetY = -70f;//表示垂直方向偏移量
                    final int[] location = new int[2];
                    layout.getLocationInWindow(location);
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(layout, "translationX",
                        0f, offset);
                    ObjectAnimator translationY = ObjectAnimator.ofFloat(layout, "translationY",
                        0f, offsetY);
                    translationX.setRepeatCount(1);
                    translationX.setRepeatMode(ValueAnimator.REVERSE);
                    translationY.setRepeatCount(1);
                    translationY.setRepeatMode(ValueAnimator.REVERSE);
                    AnimatorSet springSet = new AnimatorSet();
                    springSet.play(translationX).with(translationY);
                    springSet.setInterpolator(new AccelerateInterpolator());
                    springSet.setDuration(1000);
                    springSet.start();
                    addStepDrawListener(layout, springSet, new ViewTreeObserver.OnDrawListener() {
                        @Override
                        public void onDraw() {
                            int[] curLocation = new int[2];
                            layout.getLocationInWindow(curLocation);
                            // 如果横坐标到达指定位置5像素时，启动阴影一闪而过的效果动画
                            if (isMoveLeft) {
                                if (curLocation[0] <= location[0] + offset + 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            } else {
                                if (curLocation[0] >= location[0] + offset - 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            }
                        }
                    });
                }
                {
                    // Trojan part of the combined step, with the same leftward offsets and
                    // threshold as message 3.
                    LinearLayout layout = trojanLayout;
                    ImageView impactView = trojanImpactView;
                    boolean isMoveLeft = true;//表示是否向左移动
                    int offset = -200;//表示偏移量
                    float offsetY = -30;//表示垂直方向偏移量
                    final int[] location = new int[2];
                    layout.getLocationInWindow(location);
                    final ObjectAnimator translationX = ObjectAnimator.ofFloat(layout, "translationX",
                        0f, offset);
                    final ObjectAnimator translationY = ObjectAnimator.ofFloat(layout, "translationY",
                        0f, offsetY);
                    translationX.setRepeatCount(1);
                    translationX.setRepeatMode(ValueAnimator.REVERSE);
                    translationY.setRepeatCount(1);
                    translationY.setRepeatMode(ValueAnimator.REVERSE);
                    AnimatorSet springSet = new AnimatorSet();
                    springSet.play(translationX).with(translationY);
                    springSet.setInterpolator(new AccelerateInterpolator());
                    springSet.setDuration(1000);
                    springSet.start();
                    addStepDrawListener(layout, springSet, new ViewTreeObserver.OnDrawListener() {
                        @Override
                        public void onDraw() {
                            int[] curLocation = new int[2];
                            layout.getLocationInWindow(curLocation);
                            // 如果横坐标到达指定位置5像素时，启动阴影一闪而过的效果动画
                            if (isMoveLeft) {
                                if (curLocation[0] <= location[0] + offset + 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            } else {
                                if (curLocation[0] >= location[0] + offset - 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            }
                        }
                    });
                }
                {
                    // Pornography part of the combined step, with the same leftward offsets and
                    // threshold as message 4.
                    LinearLayout layout = pornographyLayout;
                    ImageView impactView = pornographyImpactView;
                    boolean isMoveLeft = true;//表示是否向左移动
                    int offset = -160;//表示偏移量
                    float offsetY = 50;//表示垂直方向偏移量
                    final int[] location = new int[2];
                    layout.getLocationInWindow(location);
                    final ObjectAnimator translationX = ObjectAnimator.ofFloat(layout, "translationX",
                        0f, offset);
                    final ObjectAnimator translationY = ObjectAnimator.ofFloat(layout, "translationY",
                        0f, offsetY);
                    translationX.setRepeatCount(1);
                    translationX.setRepeatMode(ValueAnimator.REVERSE);
                    translationY.setRepeatCount(1);
                    translationY.setRepeatMode(ValueAnimator.REVERSE);
                    AnimatorSet springSet = new AnimatorSet();
                    springSet.play(translationX).with(translationY);
                    springSet.setInterpolator(new AccelerateInterpolator());
                    springSet.setDuration(1000);
                    springSet.start();
                    addStepDrawListener(layout, springSet, new ViewTreeObserver.OnDrawListener() {
                        @Override
                        public void onDraw() {
                            int[] curLocation = new int[2];
                            layout.getLocationInWindow(curLocation);
                            // 如果横坐标到达指定位置5像素时，启动阴影一闪而过的效果动画
                            if (isMoveLeft) {
                                if (curLocation[0] <= location[0] + offset + 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            } else {
                                if (curLocation[0] >= location[0] + offset - 5) {
                                    impactView.setAlpha(1f);
                                    AlphaAnimation phishingAnimation = new AlphaAnimation(1, 0);
                                    phishingAnimation.setDuration(500);
                                    phishingAnimation.setFillAfter(true);
                                    impactView.startAnimation(phishingAnimation);
                                }
                            }
                        }
                    });
                }
                // This closes the loop back to message 2. One full round is five steps of 2000 ms,
                // about 10 seconds.
                sendEmptyMessageDelayed(2, 2000);
                break;
                // Any other what value is ignored and schedules nothing, so it ends the chain.
                default:
                    break;
            }
        }
    }

    /**
     * 在弹跳动画期间注册绘制监听，动画结束后移除
     */
    private static void addStepDrawListener(final View layout, AnimatorSet springSet,
        final ViewTreeObserver.OnDrawListener listener) {
        // The listener is attached to the layout's ViewTreeObserver for the whole out-and-back
        // run.
        layout.getViewTreeObserver().addOnDrawListener(listener);
        // onAnimationEnd also runs after a cancel, so the draw listener is detached whether the
        // bounce finishes or is cancelled.
        springSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                layout.getViewTreeObserver().removeOnDrawListener(listener);
            }
        });
    }

    @Override
    public String getSupportRegion() {
        // Returns the fixed region code "ZH" to the base activity, whatever the device locale.
        return "ZH";
    }

    @Override
    public void initView() {
        // initComplete, the fetch callbacks and the lifecycle methods all use these views and
        // animationHandler, so this binding has to run before any of them.
        setContentView(R.layout.activity_green_network);
        stateText = findViewById(R.id.green_state_text);
        statusButton = findViewById(R.id.green_status_button);
        recyclerView = findViewById(R.id.green_recyclerView);
        settingLayout = findViewById(R.id.green_setting);
        phishingLayout = findViewById(R.id.green_phishing);
        phishingImpactView = findViewById(R.id.green_phishing_impact);
        gamblingImpactView = findViewById(R.id.green_gambling_impact);
        trojanImpactView = findViewById(R.id.green_trojan_impact);
        pornographyImpactView = findViewById(R.id.green_pornography_impact);
        pornographyLayout = findViewById(R.id.green_pornography);
        caveatView = findViewById(R.id.green_caveat);
        trojanLayout = findViewById(R.id.green_trojan);
        gamblingLayout = findViewById(R.id.green_gambling);
        safetyMaskView = findViewById(R.id.green_safety_mask);
        noHistoryLayout = findViewById(R.id.green_no_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty here. The fetch callbacks later assign attackInfoEntityModels
        // and refresh the list.
        historyAdapter = new HealthNetHistoryAdapter(this);
        recyclerView.setAdapter(historyAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The carousel handler is created here so startSafetyPulse, onPause and onResume always
        // have one to post to or clear.
        animationHandler = new AnimationHandler();
    }

    @Override
    public void initComplete() {
        // The phishing and pornography layouts drift 10 px right and down and back forever, 1000
        // ms each way. One Animation instance is shared, so the two drift in step.
        Animation animation1 = new TranslateAnimation(0, 10, 0, 10);
        animation1.setDuration(1000);
        animation1.setRepeatCount(TranslateAnimation.INFINITE);
        animation1.setRepeatMode(TranslateAnimation.REVERSE);
        phishingLayout.startAnimation(animation1);
        pornographyLayout.startAnimation(animation1);
        // The gambling and trojan layouts drift the opposite way, 10 px up and left, with the same
        // timing.
        Animation animation2 = new TranslateAnimation(0, -10, 0, -10);
        animation2.setDuration(1000);
        animation2.setRepeatCount(TranslateAnimation.INFINITE);
        animation2.setRepeatMode(TranslateAnimation.REVERSE);
        gamblingLayout.setAnimation(animation2);
        trojanLayout.startAnimation(animation2);
        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings open only after a successful fetch has set healthyModel. Before that,
                // the tap does nothing.
                if (healthyModel == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), HealthSettingActivity.class.getName());
                // The settings screen receives the per-type switches and the current on/off state.
                // It is started with request code 1, and onActivityResult reloads whatever comes
                // back.
                intent.putExtra("websiteEnable", healthyModel.getTypeEnables());
                intent.putExtra("HealthEnable", healthNetEnabled);
                startActivityForResult(intent, 1);
            }
        });
        statusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning the guard off needs confirmation in a dialog. Turning it on calls
                // holdDisable(true) straight away.
                if (healthNetEnabled) {
                    HomeConfirmDialog dialog = new HomeConfirmDialog(HealthNetActivity.this);
                    dialog.setPromptString(getString(R.string.close_health_function_tip));
                    dialog.setOnCancelClickListener(new HomeConfirmDialog.OnCancelClickListener() {
                        @Override
                        public void onCancelClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnConfirmClickListener(new HomeConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            // Confirming sends the off value. The UI changes only after
                            // holdDisable's reload reports the new state.
                            holdDisable(false);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    holdDisable(true);
                }
            }
        });
        // The loading dialog is shown and the button disabled before the first fetch. The callback
        // dismisses it whether or not the fetch succeeds.
        setLoadingState(false);
        Entity entity = Entity.getInstance();
        // The builder is placed in the shared Entity instance's currentBuilder before sending, as
        // in reloadStatus and holdDisable.
        entity.currentBuilder = new HealthyNetBuilder();
        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback() {
            @Override
            public void onResponse(final BaseEntityModel baseEntityModel) {
                // Only a HealthyEntityModel with errorCode 0 updates the page. Any other response,
                // including null, leaves the previous state, texts and history as they were.
                if (baseEntityModel instanceof HealthyEntityModel && baseEntityModel.errorCode == 0) {
                    healthyModel = (HealthyEntityModel) baseEntityModel;
                    if (healthyModel != null) {
                        // Enabled: the warning pulse is stopped and hidden, the mask is shown, and
                        // startSafetyPulse clears any pending carousel steps before starting a new
                        // run.
                        if (healthyModel.isHasHealthyNetEnable()) {
                            healthNetEnabled = true;
                            caveatView.clearAnimation();
                            caveatView.setVisibility(View.INVISIBLE);
                            safetyMaskView.setVisibility(View.VISIBLE);
                            stateText.setText(getString(R.string.firewall_under_protect));
                            statusButton.setText(getString(R.string.close_function));
                            startSafetyPulse();
                        } else {
                            healthNetEnabled = false;
                            // Disabled: pending carousel steps are removed so no layout bounces
                            // while the guard is off.
                            animationHandler.removeCallbacksAndMessages(null);
                            safetyMaskView.setVisibility(View.INVISIBLE);
                            caveatView.setVisibility(View.VISIBLE);
                            // 设置开启按钮
                            statusButton.setText(getString(R.string.open_function));
                            stateText.setText(getString(R.string.firewall_not_protect));
                            // The warning view fades between 20% and full opacity, 2000 ms each
                            // way, so one full cycle takes 4 seconds.
                            AlphaAnimation animation = new AlphaAnimation(0.2f, 1);
                            animation.setDuration(2000);//设置动画持续时间
                            animation.setRepeatCount(-1);//动画的重复次数 -1表示设置动画循环运行
                            animation.setRepeatMode(Animation.REVERSE);
                            caveatView.startAnimation(animation);
                        }
                        // A null or empty attack list shows the empty-history layout. Either way,
                        // the list is handed to the adapter.
                        if (healthyModel.getAttackInfoList() != null && !healthyModel.getAttackInfoList().isEmpty()) {
                            noHistoryLayout.setVisibility(View.GONE);
                        } else {
                            noHistoryLayout.setVisibility(View.VISIBLE);
                        }
                        // The adapter's list field is replaced directly, so notifyDataSetChanged
                        // is what makes the RecyclerView redraw it.
                        historyAdapter.attackInfoEntityModels = healthyModel.getAttackInfoList();
                        historyAdapter.notifyDataSetChanged();
                    }
                }
                // This runs for every response, so the loading dialog always closes and the button
                // is enabled again, even after a failed fetch.
                setLoadingState(true);
            }
        });
        // Records one BI event for opening this page each time initComplete runs.
        HomeBiReportUtils.getInstance().addSingleBiData(this, "key_firewall", "health_net_times",
            "HealthNetActivity");
    }

    /**
     * Fetches the state again and applies it exactly as the initComplete callback does. Pass true
     * to show the loading dialog first; pass false when a caller already shows it (holdDisable) or
     * no dialog is wanted (hideFloatHint).
     */
    private void reloadStatus(boolean isNeedLoading) {
        if (isNeedLoading) {
            setLoadingState(false);
        }
        Entity entity = Entity.getInstance();
        entity.currentBuilder = new HealthyNetBuilder();
        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof HealthyEntityModel && baseEntityModel.errorCode == 0) {
                    healthyModel = (HealthyEntityModel) baseEntityModel;
                    if (healthyModel != null) {
                        if (healthyModel.isHasHealthyNetEnable()) {
                            healthNetEnabled = true;
                            caveatView.clearAnimation();
                            caveatView.setVisibility(View.INVISIBLE);
                            safetyMaskView.setVisibility(View.VISIBLE);
                            stateText.setText(getString(R.string.firewall_under_protect));
                            statusButton.setText(getString(R.string.close_function));
                            startSafetyPulse();
                        } else {
                            healthNetEnabled = false;
                            animationHandler.removeCallbacksAndMessages(null);
                            safetyMaskView.setVisibility(View.INVISIBLE);
                            caveatView.setVisibility(View.VISIBLE);
                            // 设置开启按钮
                            statusButton.setText(getString(R.string.open_function));
                            stateText.setText(getString(R.string.firewall_not_protect));
                            AlphaAnimation animation = new AlphaAnimation(0.2f, 1);
                            animation.setDuration(2000);//设置动画持续时间
                            animation.setRepeatCount(-1);//动画的重复次数 -1表示设置动画循环运行
                            animation.setRepeatMode(Animation.REVERSE);
                            caveatView.startAnimation(animation);
                        }
                        if (healthyModel.getAttackInfoList() != null && !healthyModel.getAttackInfoList().isEmpty()) {
                            noHistoryLayout.setVisibility(View.GONE);
                        } else {
                            noHistoryLayout.setVisibility(View.VISIBLE);
                        }
                        historyAdapter.attackInfoEntityModels = healthyModel.getAttackInfoList();
                        historyAdapter.notifyDataSetChanged();
                    }
                }
                // This also closes the dialog that holdDisable opened, because holdDisable passes
                // false and never dismisses it on success.
                setLoadingState(true);
            }
        });
    }

    /**
     * 下发上网卫士开关状态，成功后重新查询状态
     * @param isEnable 是否开启
     */
    void holdDisable(boolean isEnable) {
        // The button stays disabled while the request is pending, so a second tap cannot send
        // another switch.
        setLoadingState(false);
        HealthyEntityModel model = new HealthyEntityModel();
        // The request model carries only the on/off flag built from isEnable.
        model.setHasHealthyNetEnable(isEnable);
        Entity entity = Entity.getInstance();
        entity.currentBuilder = new HealthyNetBuilder(model);
        Entity.sendSetRequest(entity.currentBuilder, new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A null response or a non-zero errorCode counts as a failure.
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    // On success the state is read back from the device rather than taken from the
                    // request. The loading dialog stays up until that reload's response dismisses
                    // it.
                    reloadStatus(false);
                    return;
                }
                // On failure the page keeps its old state, shows a short toast and enables the
                // button again.
                ToastUtil.showShortToast(HealthNetActivity.this, R.string.IDS_common_settings_fail);
                setLoadingState(true);
            }
        });
    }

    /**
     * 显示loadingView
     * @param isFinish 是否完成
     */
    void setLoadingState(boolean isFinish) {
        // true means the work is done: the dialog is dismissed and the button enabled in the theme
        // colour. false shows the dialog and greys the button out.
        if (isFinish) {
            this.dismissLoadingDialog();
            // 在设置完成之前，开关按钮置为不可点
            statusButton.setEnabled(true);
            statusButton.setTextColor(ContextCompat.getColor(this, R.color.fire_wall_theme_color));
        } else {
            this.showLoadingDialog();
            statusButton.setEnabled(false);
            statusButton.setTextColor(ContextCompat.getColor(this, R.color.black_30alpha));
        }
    }

    /**
     * 启动防护状态的缩放动画，结束后开始拦截动画轮播
     */
    void startSafetyPulse() {
        // Pending steps are cleared first. This method runs on every enabled fetch and in
        // onRestart, and without the clear two carousel chains could run at once.
        animationHandler.removeCallbacksAndMessages(null);
        // The mask shrinks to half size and grows back on both axes. The whole pulse takes 500 ms.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(safetyMaskView, "scaleY", 1.0f, 0.5f, 1.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(safetyMaskView, "scaleX", 1.0f, 0.5f, 1.0f);
        AnimatorSet springSet = new AnimatorSet();
        springSet.play(scaleY).with(scaleX);
        springSet.setInterpolator(new AccelerateInterpolator());
        springSet.setDuration(500);
        springSet.start();
        springSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Cleared again in case a step was posted while the pulse was running, for example
                // by onResume.
                animationHandler.removeCallbacksAndMessages(null);
                // If the page is paused when the pulse ends, the start is recorded in
                // isCarouselDeferred and left to onResume.
                if (isPausedState) {
                    isCarouselDeferred = true;
                    return;
                }
                // The carousel always starts with message 2 (phishing), 2000 ms after the pulse
                // ends.
                animationHandler.sendEmptyMessageDelayed(2, 2000);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isPausedState = true;
        // Stops the carousel while paused. This does not set isCarouselDeferred, so a later
        // restart comes from onRestart, from a deferred pulse or from the next successful fetch.
        animationHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPausedState = false;
        // A deferred start runs only if the guard is still on, so a deferral recorded before the
        // guard was switched off is dropped.
        if (isCarouselDeferred && healthNetEnabled) {
            animationHandler.removeCallbacksAndMessages(null);
            animationHandler.sendEmptyMessageDelayed(2, 2000);
        }
        // The flag is cleared on every resume, so a deferral is honoured at most once.
        isCarouselDeferred = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with the loading dialog after the settings screen returns, whatever the request
        // code or result, so changes made there show up.
        reloadStatus(true);
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // Fetches the state again without a loading dialog once the base class has hidden its
        // hint.
        reloadStatus(false);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The pulse restarts only if the last successful fetch found the guard on. onRestart runs
        // before onResume, so if the 500 ms pulse ends while isPausedState is still true, the
        // deferral path leaves the carousel start to onResume.
        if (healthNetEnabled) {
            startSafetyPulse();
        }
    }
}
