/*
 * Footer for a list, driven by the public mState field. A caller sets mState to one of the codes
 * 101 to 104 and then calls refreshView, which shows the spinner, the "pull up more" or "finish
 * load" tip, or hides the footer. State 102 posts message 102 after 500 ms. The message callback
 * then moves mState to 101 and refreshes, unless mState has become 103 in the meantime. Message
 * 103 only writes a log line.
 */
package com.huawei.zhixuan.sapplibrary.widget.searchlayout;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.MainHandler;

import com.huawei.zhixuan.sapplibrary.R;

/**
 * 上拉加载更多FooterView
 */

public class LoadFootView extends LinearLayout {

    private static final String TAG = LoadFootView.class.getSimpleName();

    /**
     * ProgressBar
     * 刷新进度条
     */
    private ProgressBar progressBar;

    /**
     * TextView
     * 文本提示
     */
    private TextView tipsTextView;

    /**
     * ImageView
     * 文本提示图标
     */
    private ImageView iconUp;

    /**
     * 文本提示布局
     * 文本提示布局
     */
    private View tipLayout;

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * The codes are 101 spinner, 102 pull-up tip, 103 finished, 104 hidden, and refreshView
     * ignores any other value.
     */
    public int mState;
    private final MainHandler messageHandler
            = new MainHandler(new MainHandler.MessageCallback() {
        @Override
        public void handleMessage(Message msg) {
            // Uses the view's own context, and returns early once its Activity is finishing.
            Context mContext = LoadFootView.this.getContext();
            if (mContext == null || mContext instanceof Activity && ((Activity) mContext).isFinishing() || msg == null) {
                return;
            }
            switch (msg.what) {
                case 101:
                    break;
                case 102:
                    // This guard keeps a load that finished within the 500 ms from being shown as
                    // loading again. Example: refreshView with 102 posts the message, the caller
                    // sets 103 and refreshes at 300 ms, and at 500 ms the message sees 103 and
                    // leaves the footer alone.
                    if (mState != 103) {
                        mState = 101;
                        refreshView();
                    }
                    break;
                case 103:
                    // Message 103 only logs and does not hide or change the footer.
                    Logger.writeLogD(TAG, Logger.joinLogParts(new Object[]{"loading finish"}, "|"));
                    break;
                default:
                    break;
            }
        }
    });

    public LoadFootView(@NonNull Context context) {
        this(context, null);
    }

    public LoadFootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadFootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // footview_pb_one must contain the ids looked up below, or refreshView will fail on a null
        // view.
        inflate(getContext(), R.layout.footview_pb_one, this);
        progressBar = (ProgressBar) findViewById(R.id.foot_pb);
        tipLayout = findViewById(R.id.tip_layout);
        tipsTextView = (TextView) findViewById(R.id.foot_tipsTextView);
        iconUp = (ImageView) findViewById(R.id.icon_up);
    }

    /**
     * 页脚样式
     * 根据当前状态刷新页脚
     */
    public final void refreshView() {
        switch (mState) {
            case 101:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                tipLayout.setVisibility(View.GONE);
                break;
            case 102:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // Looked up from resources on each refresh, so it follows the current locale.
                String str = mContext.getResources().getString(R.string.pull_up_more);
                tipsTextView.setText(str);
                iconUp.setVisibility(View.VISIBLE);
                tipLayout.setVisibility(View.VISIBLE);
                messageHandler.sendEmptyMessageDelayed(102, 500);
                break;
            case 103:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                iconUp.setVisibility(View.GONE);
                str = mContext.getResources().getString(R.string.finish_load);
                tipsTextView.setText(str);
                tipLayout.setVisibility(View.VISIBLE);
                // Only the log entry in the callback answers this delayed message.
                messageHandler.sendEmptyMessageDelayed(103, 500);
                break;
            case 104:
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
