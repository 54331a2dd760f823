/*
 * A status panel with an image and text for no-network, service-busy, default and hidden states.
 * The constructor inflates vmallsapp_notice_view_layout only when the context yields a
 * LayoutInflater, and then starts hidden. setNoticeType stores the state and updates image, text
 * and visibility. A click passes the stored state to the listener set by setOnClickNoticeListener,
 * so the listener receives the state current at click time.
 */
package com.huawei.zhixuan.sapplibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.zhixuan.sapplibrary.R;

public class NoticeView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = NoticeView.class.getSimpleName();

    public enum NoticeType {
        NO_NETWORK,
        SERVICE_BUSY,
        DEFAULT,
        GONE
    }

    public interface OnClickNoticeListener {
        void onNoticeClick(NoticeType status);
    }

    private ImageView noticeImage;

    private TextView infoView;

    /**
     * DEFAULT until setNoticeType is called; it is what a click reports before then.
     */
    private NoticeType noticeType = NoticeType.DEFAULT;

    private OnClickNoticeListener clickListener;

    public NoticeView(@NonNull Context context) {
        this(context, null);
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // If the service is not a LayoutInflater, nothing is inflated, noticeImage and infoView
        // stay null, and the view is not hidden.
        if (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                instanceof LayoutInflater) {
            LayoutInflater inflater = (LayoutInflater) (getContext())
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View root = inflater.inflate(R.layout.vmallsapp_notice_view_layout, this);

            noticeImage = root.findViewById(R.id.notice_img);
            infoView = root.findViewById(R.id.notice_info_tv);

            setVisibility(GONE);
        }
    }

    /**
     * 网络 OR 服务器异常统一规则
     *
     * @param noticeType 状态
     */
    public final void setNoticeType(NoticeType noticeType) {
        this.noticeType = noticeType;
        // The image is made VISIBLE for every type, GONE included.
        noticeImage.setVisibility(View.VISIBLE);
        switch (this.noticeType) {
            case NO_NETWORK:
                noticeImage.setImageResource(R.mipmap.no_netword);
                infoView.setText(R.string.net_error);
                setVisibility(VISIBLE);
                break;
            case SERVICE_BUSY:
                noticeImage.setImageResource(R.mipmap.service_busy);
                infoView.setText(R.string.system_busy);
                setVisibility(VISIBLE);
                break;
            case DEFAULT:
                // DEFAULT keeps the image and text left by the previous call and only shows the
                // view.
                setVisibility(VISIBLE);
                break;
            case GONE:
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * setOnClickNoticeListener
     *
     * @param clickListener1 clickListener
     */
    public void setOnClickNoticeListener(OnClickNoticeListener clickListener1) {
        clickListener = clickListener1;
        // Always installs this view as its own click handler; with a null listener, clicks are
        // ignored.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onNoticeClick(noticeType);
        }
    }
}
