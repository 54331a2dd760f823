/*
 * Drives a post-login guide page. A reset checks the network and shows a toast when it is down. A
 * selected item index is mapped to one of three view calls, and index 1 also posts
 * change_to_login_fragment, which MainFragmentPresenter listens for. The constructor creates a
 * handler that holds the presenter weakly.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.lang.ref.WeakReference;

/**
 * 登录成功引导页类
 *
 */
public class LoginSuccessPresenter implements DragCallbacks.DragEventListener {
    private static final String TAG = LoginSuccessPresenter.class.getSimpleName();

    private DragCallbacks.DragStateListener view;
    private LoginSuccessHandler handler;

    /**
     * 构造函数
     *
     * @param loginSuccessFragmentView 登录成功引导页页面接口
     */
    public LoginSuccessPresenter(DragCallbacks.DragStateListener loginSuccessFragmentView) {
        view = loginSuccessFragmentView;
        handler = new LoginSuccessHandler(this);
    }

    @Override
    public final void onDragReset() {
        Context appContext = BaseUtil2.getAppContext();

        // Only warns; with a connection, nothing happens.
        if (!NetworkUtils2.isNetworkConnected(appContext)) {
            ToastUtil.showShortToast(appContext, appContext.getString(R.string.login_success_unnet));
        }
    }

    @Override
    public final void onItemSelected(int position) {
        // Index 0 calls onDragStart(). Index 1 calls onDragEnd() and then posts the event. Any
        // other value, such as -1 or 2, calls onDragCancel().
        if (position == 0) {
            view.onDragStart();
        } else if (1 == position) {
            view.onDragEnd();
            EventBus.post(new EventBus.Event2("change_to_login_fragment"));
        } else {
            view.onDragCancel();
        }
    }

    /**
     * 消息处理
     */
    static final class LoginSuccessHandler extends Handler {
        static final int MSG_CHANGE_TO_HOME_FRAGMENT = 101;
        /**
         * Weak, so a queued message does not keep the presenter reachable. handleMessage() logs
         * and returns once the presenter has been collected.
         */
        private WeakReference<LoginSuccessPresenter> mReference = null;

        private LoginSuccessHandler(LoginSuccessPresenter presenter) {
            mReference = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginSuccessPresenter presenter = mReference.get();
            if (presenter == null) {
                Logger.printError(true, TAG, "handleMessage presenter is null");
                return;
            }
            if (msg == null) {
                Logger.printError(true, TAG, "handleMessage msg is null");
                return;
            }
            if (msg.what == MSG_CHANGE_TO_HOME_FRAGMENT) {
                DragCallbacks.DragStateListener loginView = presenter.view;
            }
        }
    }
}
