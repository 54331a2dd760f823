/*
 * Animates the height of one line view between three preset pixel heights to show a QoS level. The
 * constructor inflates the layout, reads the three heights from dimension resources and sizes the
 * animation step from screen density. Each setSmartQosLevel call picks a target height and
 * restarts a Handler loop. The loop moves the height by step pixels every 10 ms, pushing each
 * value to the line through updateView. When the height reaches or passes the target, a final
 * message snaps it to the target exactly.
 */
package com.huawei.mw.plugin.settings.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.mw.plugin.settings.R;

/**
 * smart qos 自定义控件
 *
 */
public class SmartQosLayout extends LinearLayout {
    /**
     * 视图
     */
    private View view;

    /**
     * 开始动画消息
     */
    private static final int START_ANIMATION = 0;

    /**
     * 更新高度消息
     */
    private static final int UPDATE_HEIGHT = 1;

    /**
     * 停止动画消息
     */
    private static final int STOP_ANIMATION = 2;

    /**
     * 更新高度步长
     */
    private int step = 20;

    /**
     * 发送消息间隔时间
     */
    private static final int INTERVAL = 10;

    /**
     * 需要更新的文本
     */
    private TextView qosModeLevelLine;
    /**
     * 布局参数
     */
    private ViewGroup.LayoutParams lineParams;

    /**
     * 上次选择的qos等级
     */
    private int lastLevel = 0;

    /**
     * 当前选择的qos等级
     */
    private int nowLevel = 0;

    /**
     * 动画开始高度
     */
    private int animationStartHeight = 0;

    /**
     * 动画结束高度
     */
    private int animationEndHeight = 0;

    /**
     * 动画当前高度
     */
    private int animationCurrentHeight = 0;

    /**
     * 步长附加值
     */
    private static final int STEP_LAYOUT = 2;
    /**
     * Adding 0.5 before the int cast rounds density to the nearest whole number, so density 3.0
     * gives (int)3.5 = 3 and a step of 3 + 2 = 5 pixels per tick.
     */
    private static final float DENSITY = 0.5f;

    /**
     * These heights are static, so all instances share them, and each constructor rewrites them
     * from resources.
     */
    private static int lowLevelHeight;
    private static int middleLevelHeight;
    private static int highLevelHeight;

    /**
     * 消息句柄
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 开始时，高度为动画开始高度
                case START_ANIMATION:
                    // Every animation restarts from animationStartHeight, which changes only at
                    // STOP_ANIMATION, so cutting a running animation short makes the line jump
                    // back to where that animation began.
                    animationCurrentHeight = animationStartHeight;
                    sendEmptyMessageDelayed(UPDATE_HEIGHT, INTERVAL);
                    updateView();
                    break;
                case UPDATE_HEIGHT:
                    // The second condition in each branch fixes the direction: grow while start is
                    // below end, shrink while start is above it. The step is not clamped, so with
                    // start 100, end 112 and step 5 the heights go 105, 110, 115, and the next
                    // tick falls through to the else branch.
                    if (animationCurrentHeight < animationEndHeight
                            && animationStartHeight < animationEndHeight) {
                        animationCurrentHeight += step;
                        sendEmptyMessageDelayed(UPDATE_HEIGHT, INTERVAL);
                    } else if (animationCurrentHeight > animationEndHeight
                            && animationStartHeight > animationEndHeight) {
                        animationCurrentHeight -= step;
                        sendEmptyMessageDelayed(UPDATE_HEIGHT, INTERVAL);
                    } else {
                        // Also taken on the first tick when start already equals end.
                        sendEmptyMessageDelayed(STOP_ANIMATION, INTERVAL);
                    }
                    updateView();
                    break;
                case STOP_ANIMATION:
                    // Snaps any overshoot to the exact target and makes it the starting height of
                    // the next animation.
                    lastLevel = nowLevel;
                    animationStartHeight = animationEndHeight;
                    animationCurrentHeight = animationEndHeight;
                    updateView();
                    break;
                default:
                    break;
            }
        }
    };

    public SmartQosLayout(Context context) {
        this(context, null);
    }

    public SmartQosLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = inflate(context, R.layout.smart_qos_layout, null);
        qosModeLevelLine = view.findViewById(R.id.qos_mode_level_line);
        // 从资源中读取
        setLowLevelHeight(getResources().getDimensionPixelSize(R.dimen.qos_priority_low_height));
        setMiddleLevelHeight(getResources().getDimensionPixelSize(R.dimen.qos_priority_medium_height));
        setHighLevelHeight(getResources().getDimensionPixelSize(R.dimen.qos_priority_high_height));
        lineParams = qosModeLevelLine.getLayoutParams();
        // The first animation always begins from the middle height.
        animationStartHeight = middleLevelHeight;
        step = (int) (getResources().getDisplayMetrics().density + DENSITY) + STEP_LAYOUT;
        initSmartQosLayout(context);
    }

    private static void setLowLevelHeight(int lowLevel) {
        lowLevelHeight = lowLevel;
    }

    private static void setMiddleLevelHeight(int middleLevel) {
        middleLevelHeight = middleLevel;
    }

    private static void setHighLevelHeight(int highevel) {
        highLevelHeight = highevel;
    }

    private void initSmartQosLayout(Context context) {
        addView(view);
    }

    /**
     * 用于更新smart qos等级
     *
     * @param qosLevel 新的smart qos等级
     */
    public void setSmartQosLevel(int qosLevel) {
        StringBuilder lastLevelBuilder = new StringBuilder();
        lastLevelBuilder.append("last level is ").append(lastLevel);
        ";now level is ".concat(String.valueOf(qosLevel));
        nowLevel = qosLevel;
        animationEndHeight = getEndHeight(qosLevel);
        // Clearing pending UPDATE and STOP messages keeps a single animation loop running at a
        // time.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(START_ANIMATION);
    }

    /**
     * 获取最终高度
     */
    private int getEndHeight(int qosLevel) {
        // Level 3 maps to the high height and 2 to the middle height; any other value, including
        // 1, 0 or a negative number, maps to the low height.
        if (qosLevel == 3) {
            return highLevelHeight;
        }
        if (qosLevel == 2) {
            return middleLevelHeight;
        }
        return lowLevelHeight;
    }

    /**
     * 更新线条高度
     */
    private void updateView() {
        // The same params object is changed in place and passed back through setLayoutParams so
        // the line is laid out again at the new height.
        lineParams.height = animationCurrentHeight;
        qosModeLevelLine.setLayoutParams(lineParams);
    }
}
