/*
 * Shows a top tip with a router network message and a not-show-again button. show and dismiss do
 * not act at once: they post delayed messages to a Handler, and each cancels the pending opposite
 * message, but only while the tip is registered. Clicks pass the int tag set by setItemTag to the
 * listener, so the owner can tell which item the tip stands for. setItemTag must therefore run
 * before any click.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.view.toptipviews.TipViewNotice;
import com.huawei.smarthome.hilink.R;

/**
 * 路由器网络信息提示
 *
 */
public class RouterInfoTip extends TipViewNotice implements View.OnClickListener {
    private static final String TAG = RouterInfoTip.class.getSimpleName();

    /**
     * 主线程消息接收
     * input 2001 显示topTip
     * input 2002 隐藏topTip
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2001) {
                RouterInfoTip.super.show();
            } else if (msg.what == 2002) {
                RouterInfoTip.super.dismiss();
            } else {
                Integer.valueOf(msg.what);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 接口回调监听
     */
    public RouterTipListener listener;

    /**
     * 路由器信息布局
     */
    private View routerInfoView;

    /**
     * 不再提示按钮
     */
    private ImageView notShowAgainView;

    /**
     * 消息文本显示
     */
    private TextView netMessageView;

    /**
     * 回调监听接口
     */
    public interface RouterTipListener {

        /**
         * 点击提示布局
         *
         * @param tag 该值唯一标识tag
         */
        void onLayoutClick(int tag);

        /**
         * 点击不再提示
         *
         * @param tag 该值唯一标识tag
         */
        void onNotShowAgainClick(int tag);
    }

    public RouterInfoTip(@NonNull Activity activity) {
        super(activity, 10);
    }

    @Override
    public boolean isUseViewStubLayoutParams() {
        return false;
    }

    /**
     * 设置TAG
     *
     * @param tag 该值唯一标识tag
     */
    public final void setItemTag(int tag) {
        initLayoutIfNeed();
        if (!isLayoutInit()) {
            return;
        }
        // Both clickable views get the same tag, so either click reports the same item to the
        // listener.
        routerInfoView.setTag(tag);
        notShowAgainView.setTag(tag);
    }

    /**
     * 处理提示的点击事件
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        // Relies on setItemTag having stored an Integer tag on the clicked view before any click.
        int tag = (int) view.getTag();
        if (view.getId() == R.id.ll_router_info_tips) {
            listener.onLayoutClick(tag);
        } else if (view.getId() == R.id.not_show_again_tv) {
            listener.onNotShowAgainClick(tag);
        } else {
            Integer.valueOf(view.getId());
        }
    }

    @SuppressLint("ResourceType")
    public final void setMessageResource(@IdRes int resId) {
        initLayoutIfNeed();
        if (!isLayoutInit()) {
            return;
        }
        // resId is passed to setText, which reads it as a string resource id.
        netMessageView.setText(resId);
    }

    @Override
    public View onCreateView(@NonNull Context context, ViewGroup root) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View rootView = layoutInflater.inflate(R.layout.home_toptip_network_wifi, root, false);
        routerInfoView = rootView.findViewById(R.id.ll_router_info_tips);
        routerInfoView.setOnClickListener(this);
        notShowAgainView = rootView.findViewById(R.id.not_show_again_tv);
        notShowAgainView.setOnClickListener(this);
        netMessageView = rootView.findViewById(R.id.net_message_tv);
        return rootView;
    }

    @Override
    public void show() {
        if (isRegistered()) {
            mHandler.removeMessages(2002);
            // Cancels a pending hide and shows after 200 ms. For example, a show within a second
            // of a dismiss keeps the tip visible, because the queued 2002 is removed.
            mHandler.sendEmptyMessageDelayed(2001, 200);
        }
    }

    @Override
    public void dismiss() {
        if (isRegistered()) {
            mHandler.removeMessages(2001);
            // The hide waits 1000 ms and cancels a pending show, so a dismiss within 200 ms of a
            // show stops the tip from ever appearing.
            mHandler.sendEmptyMessageDelayed(2002, 1000);
        }
    }

    @Override
    public void reset() {
        // Drops both pending messages without changing current visibility, and unlike show and
        // dismiss it does not check isRegistered.
        mHandler.removeMessages(2001);
        mHandler.removeMessages(2002);
    }

}
