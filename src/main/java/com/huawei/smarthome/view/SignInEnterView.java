/*
 * A frame layout that turns its own children into a sign-in entry. After construction it finds its
 * text child and sprite child, and makes the text open the score page. Two seconds later it starts
 * a looping sprite animation. The two posted runnables share the spriteView and titleView fields.
 * playEnterAnimation only works once the first runnable has found the sprite; it plays a one-shot
 * jump sequence whose end listener restores the loop.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;

import com.huawei.smarthome.common.ui.view.SpriteAnimationView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 签到入口布局，点击后跳转到积分页面
 */
public class SignInEnterView extends FrameLayout {
    static final String TAG = SignInEnterView.class.getSimpleName();

    /**
     * Used by the sprite builders and the focus check; the click handler starts the activity
     * through the final constructor parameter, which is the same object.
     */
    @NonNull
    Context mContext;

    /**
     * Both stay null until the posted child scan runs, and stay null if no matching child exists,
     * so every user checks for null first.
     */
    private SpriteAnimationView spriteView;
    private TextView titleView;

    public SignInEnterView(@NonNull Context context) {
        this(context, null);
    }

    public SignInEnterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInEnterView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // 初始化 子View
        post(new Runnable() {
            @Override
            public void run() {
                // 找到文本View和动画View
                int childCount = getChildCount();
                // The scan is posted rather than run directly because children declared in XML are
                // added after the constructor returns. It stops at the first SpriteAnimationView,
                // so a TextView after it is never seen; with several TextViews before it, the last
                // one wins.
                for (int i = 0; i < childCount; i++) {
                    View childView = getChildAt(i);
                    if (childView instanceof TextView) {
                        titleView = (TextView) childView;
                    } else if (childView instanceof SpriteAnimationView) {
                        spriteView = (SpriteAnimationView) childView;
                        break;
                    }
                }
                if (titleView != null) {
                    titleView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When the host is a BaseActivity without window focus, the click is
                            // only logged and ignored; any other context type skips this check.
                            if (mContext instanceof BaseActivity
                                && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
                                Object[] logParts = new Object[] {"isCurrentActivityHasFocus is false"};
                                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                                Logger.writeLogFile(TAG, logParts);
                                return;
                            }
                            Logger.printLog(true, TAG, "SignInEnterView onClick");
                            Intent intent = new Intent();
                            // The target activity is named by string and resolved in this app's
                            // own package, with the extra enterName set to main.
                            intent.setClassName(context.getPackageName(), "com.huawei.smarthome.score.activity.ScoreMainActivity");
                            intent.putExtra("enterName", "main");
                            context.startActivity(intent);
                        }
                    });
                }
            }
        });

        // 2 秒后播放循环动画
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Needs the sprite found by the scan posted earlier; 2000 ms after construction it
                // configures a 900 ms repeating sequence and starts it, and does nothing if no
                // sprite was found.
                if (spriteView != null) {
                    SpriteAnimationView.Builder builder = new SpriteAnimationView.Builder(mContext);
                    String animationId = "sprite_my_wisdom_beans";
                    if (!TextUtils.isEmpty(animationId)) {
                        builder.picName = animationId;
                    }
                    builder.mDuration = 900;
                    builder.repeat = true;
                    builder.applyTo(spriteView);
                    spriteView.startAnimation(false);
                }
            }
        }, 2000);
    }

    /**
     * 播放跳跃动画，结束后切回循环动画
     */
    public final void playEnterAnimation() {
        // Returns silently when called before the posted scan has found the sprite, for example
        // right after construction.
        if (spriteView == null) {
            return;
        }
        SpriteAnimationView.Builder builder = new SpriteAnimationView.Builder(mContext);
        String animationId = "sprite_my_wisdom_beans_jump";
        if (!TextUtils.isEmpty(animationId)) {
            builder.picName = animationId;
        }
        builder.mDuration = 1200;
        builder.repeat = false;
        builder.applyTo(spriteView);
        // The end listener switches back to the same 900 ms looping sequence that the
        // constructor's delayed runnable starts, so after one 1200 ms jump the idle loop resumes.
        spriteView.setOnAnimationListener(new SpriteAnimationView.OnAnimationEndListener() {
            @Override
            public void onEnd() {
                if (spriteView != null) {
                    SpriteAnimationView.Builder builder = new SpriteAnimationView.Builder(mContext);
                    String animationId = "sprite_my_wisdom_beans";
                    if (!TextUtils.isEmpty(animationId)) {
                        builder.picName = animationId;
                    }
                    builder.mDuration = 900;
                    builder.repeat = true;
                    builder.applyTo(spriteView);
                    spriteView.startAnimation(false);
                }
            }
        });
        // Started only after the listener is set, so the end callback is already in place for this
        // run.
        spriteView.startAnimation(false);
    }
}
