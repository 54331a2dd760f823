/*
 * Gives fragments a handler that receives app-wide messages and turns each known message code into
 * a call to an overridable hook, all of which do nothing here. The handler is created and
 * registered with the App singleton in onCreate, unregistered in onDestroyView, and registered
 * again in onActivityCreated, where initData then runs. The mIsHandlerRegistered flag ties these
 * steps together so the handler is registered once per view lifetime.
 */
package com.huawei.smarthome.hilink.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;

/**
 * Fragment基类
 */
public abstract class BaseFragmentView extends Fragment implements View.OnClickListener {
    /**
     * 相当于Activity
     */
    protected Context mContext;

    protected View mView;

    /**
     * 用于标志不同Fragment的标签
     */
    public String mLabel;

    /**
     * 用于监听底层消息
     */
    protected final class FragmentHandler extends Handler {
        /**
         * Stays null when the context is not an Activity, and then handleMessage drops every
         * message.
         */
        private Activity mActivity;

        /**
         * Handler的构造方法
         *
         * @param context 上下文
         */
        public FragmentHandler(Context context) {
            if (context instanceof Activity) {
                mActivity = (Activity) context;
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            // Messages that arrive after the host activity starts finishing are dropped, so no
            // hook runs against a closing screen.
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            if (msg == null) {
                FileLogger.log(6, "BaseFragmentView", FileLogger.concat(new Object[]{"handleMessage() msg == null"}));
                return;
            }
            // Codes 110002 and 110003 both reach handleSendLoginStatus, with 0 and -1. Code 100 is
            // ignored like any unlisted code.
            switch (msg.what) {
                case 100:
                    break;
                case 170001:
                    onRefreshRequested();
                    break;
                case 100006:
                    onRefreshComplete();
                    break;
                case 110008:
                    onDataUpdated();
                    break;

                case 100002:
                    handleWifiDisConnected();
                    break;

                case 110002:
                    handleSendLoginStatus(0);
                    break;

                case 110003:
                    handleSendLoginStatus(-1);
                    break;

                case 400001:
                    deviceNotAvailable();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 消息处理器
     */
    protected FragmentHandler handler;

    /**
     * True while the handler is registered with App. It stops onActivityCreated from registering a
     * second time right after onCreate did.
     */
    private boolean mIsHandlerRegistered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getActivity();
        // The handler is registered here, registered again in onActivityCreated when the view is
        // recreated, and unregistered in onDestroyView. Subclasses overriding these methods must
        // call super to keep the pair.
        handler = new FragmentHandler(mContext);
        App.getInstance().registerHandler(handler);
        mIsHandlerRegistered = true;
    }

    /**
     * 回调的抽象方法，子类初始化数据的方法
     */
    protected abstract void initData();

    /**
     * 下拉刷新
     */
    public void onRefreshRequested() {
    }

    /**
     * 数据更新结束
     */
    public void onRefreshComplete() {
    }

    /**
     * 刷新页面状态
     */
    public void onRefreshStatus() {
    }

    /**
     * 页面显示
     */
    public void onPageShow() {
    }

    /**
     * 应用回到前台
     */
    public void onScreenForeground() {
    }

    /**
     * wifi 断开
     */
    public void handleWifiDisConnected() {
    }

    /**
     * 设备不在线
     */
    public void deviceNotAvailable() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On first creation onCreate has already set the flag, so this is skipped. Once
        // onDestroyView has cleared it and the view is rebuilt, the same handler is registered
        // again.
        if (!mIsHandlerRegistered && handler != null) {
            App.getInstance().registerHandler(handler);
            mIsHandlerRegistered = true;
        }

        // Runs on every activity-created callback, so subclasses get it again each time the view
        // is rebuilt.
        initData();
    }

    /**
     * 数据更新成功
     */
    public void onDataUpdated() {
    }

    /**
     * 发送登陆状态
     *
     * @param type 状态的类型,-1表示登陆异常或失败,
     *             0表示登陆成功
     */
    public void handleSendLoginStatus(int type) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The handler object is kept and only its registration ends. The cleared flag lets the
        // next onActivityCreated restore it.
        App.getInstance().unregisterHandler(handler);
        mIsHandlerRegistered = false;
    }
}
