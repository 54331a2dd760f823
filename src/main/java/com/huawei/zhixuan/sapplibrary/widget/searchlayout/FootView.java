/*
 * Footer for a list that shows one of three looks, chosen by a style code: a spinner alone, a tip
 * row with text and an up icon, or nothing. setFooterStyle stores the code, then sets the
 * visibility of the footer and of its child views. For LOAD_MORE it also posts a LOAD_MORE message
 * 500 ms later. FooterHandler answers that message with START_LOAD, so the "load more" tip gives
 * way to the spinner. The handler skips its work once the context is gone or its Activity is
 * finishing.
 */
package com.huawei.zhixuan.sapplibrary.widget.searchlayout;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.zhixuan.sapplibrary.R;

import java.lang.ref.WeakReference;

/**
 * 自定义上下滑动footview
 */

public class FootView extends LinearLayout {
    /**
     * 页脚样式
     * 开始加载
     */
    public static final int START_LOAD = 101;

    /**
     * 页脚样式
     * 加载更多
     */
    private static final int LOAD_MORE = 102;

    /**
     * 页脚样式
     * 加载结束
     */
    public static final int FINISH_LOAD = 103;

    /**
     * 页脚样式
     * 隐藏页脚
     */
    public static final int FINISH_ACTIVITY = 104;

    /**
     * ProgressBar
     * 刷新进度条
     */
    public ProgressBar progressBar;

    /**
     * TextView
     * 文本提示
     */
    public TextView tipsTextView;

    /**
     * ImageView
     * 文本提示图标
     */
    public ImageView iconUp;

    /**
     * 文本提示布局
     * 文本提示布局
     */
    public View tipLayout;

    /**
     * 上下文
     */
    public Context mContext;
    /**
     * Listener for the tip row, set through setOnContentLayoutListener.
     */
    private OnClickListener mOnClickListener;
    /**
     * Holds the last code passed to setFooterStyle, including codes the switch does not handle.
     */
    public int footerStyle;
    private Handler mMsgHandler;

    public FootView(Context context) {
        this(context, null);
    }

    public FootView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // The handler is created before the layout is inflated. It needs only the context and this
        // view, not the child views.
        mMsgHandler = new FooterHandler(mContext, this);
        // The child lookups below depend on search_footview having these ids. A missing id leaves
        // that field null and makes setFooterStyle throw later.
        inflate(getContext(), R.layout.search_footview, this);
        progressBar = (ProgressBar) findViewById(R.id.foot_pb);
        tipLayout = findViewById(R.id.tip_layout);
        tipsTextView = (TextView) findViewById(R.id.foot_tipsTextView);
        iconUp = (ImageView) findViewById(R.id.icon_up);
        if (mOnClickListener != null) {
            tipLayout.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * 设置布局点击事件
     * 设置布局点击事件
     *
     * @param onClickListener 点击事件
     */
    public void setOnContentLayoutListener(OnClickListener onClickListener) {
        // A null listener is ignored, so the tip row keeps any listener it already has.
        if (onClickListener == null) {
            return;
        }
        this.mOnClickListener = onClickListener;
        tipLayout.setOnClickListener(mOnClickListener);
    }


    /**
     * 页脚样式
     * 设置页脚样式
     */
    public void setFooterStyle(int style) {
        this.footerStyle = style;
        // An unknown style changes no visibility, but it still overwrites footerStyle above.
        switch (style) {
            case START_LOAD:
                // 开始加载
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                tipLayout.setVisibility(View.GONE);
                break;
            case LOAD_MORE:
                // 上拉加载更多
                setVisibility(View.VISIBLE);
                String str = mContext.getResources().getString(R.string.load_more);
                tipsTextView.setText(str);
                progressBar.setVisibility(View.GONE);
                iconUp.setVisibility(View.VISIBLE);
                tipLayout.setVisibility(View.VISIBLE);
                // Example: setFooterStyle(LOAD_MORE) shows "load more" with the up icon, and 500
                // ms later the handler calls setFooterStyle(START_LOAD), which hides the tip row
                // and shows the spinner.
                mMsgHandler.sendEmptyMessageDelayed(LOAD_MORE, 500);
                break;
            case FINISH_LOAD:
                // 加载结束
                setVisibility(View.VISIBLE);
                str = mContext.getResources().getString(R.string.finish_load);
                tipsTextView.setText(str);
                progressBar.setVisibility(View.GONE);
                iconUp.setVisibility(View.GONE);
                tipLayout.setVisibility(View.VISIBLE);
                // The FINISH_LOAD message reaches the handler's default case, so the "finish load"
                // tip stays on screen.
                mMsgHandler.sendEmptyMessageDelayed(FINISH_LOAD, 500);
                break;
            case FINISH_ACTIVITY:
                // Hides the whole footer, so the child views keep whatever state they had.
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Handler
     * 弱引用
     */
    static final class FooterHandler extends Handler {
        /**
         * The context is held weakly and is checked on each message before the footer is touched.
         */
        WeakReference<Context> mWeakReference;
        FootView footView;

        /**
         * FooterHandler
         *
         * @param context context
         * @param footViewInstance footViewInstance
         */
        FooterHandler(Context context, FootView footViewInstance) {
            this.mWeakReference = new WeakReference<>(context);
            this.footView = footViewInstance;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context mContext = mWeakReference.get();
            // Because && binds tighter than ||, this returns on a null context, on a finishing
            // Activity, or on a null message.
            if (mContext == null || mContext instanceof Activity && ((Activity) mContext).isFinishing() || msg == null) {
                return;
            }
            switch (msg.what) {
                case LOAD_MORE:
                    // Only LOAD_MORE leads to a change, and the change is the switch to the
                    // spinner.
                    footView.setFooterStyle(FootView.START_LOAD);
                    break;
                default:
                    break;
            }
        }
    }
}
