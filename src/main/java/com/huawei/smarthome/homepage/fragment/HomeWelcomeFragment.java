/*
 * Shows the welcome page for users who are not logged in, with a login title, a login-later link
 * and a welcome text. The login-later link and, in debug builds only, the welcome text post
 * event-bus events asking for another page. The login title calls presenter.onDragReset.
 * onViewCreated builds a LoginSuccessPresenter with this fragment as its DragStateListener. The
 * three drag callbacks set the login title to the waiting text, the success text (with a toast) or
 * back to the login text.
 */
package com.huawei.smarthome.homepage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.DebugUtil;
import cafebabe.DragCallbacks;
import cafebabe.EventBusUtil;
import cafebabe.LoginSuccessPresenter;
import cafebabe.Logger;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

/**
 * 主页未登录引导Fragment
 */
public class HomeWelcomeFragment extends Fragment implements View.OnClickListener,
    DragCallbacks.DragStateListener {
    /**
     * Package-visible so HomeMainFragment can log under this page's tag.
     */
    static final String TAG = HomeWelcomeFragment.class.getSimpleName();

    private View mRootView;
    private TextView loginLaterView;
    private TextView loginTitleView;
    private LinearLayout loginParent;
    private boolean isInitialized = false;
    private TextView welcomeTextView;

    /**
     * Package-visible because HomeMainFragment calls onItemSelected on it with the account state.
     * It is null until onViewCreated.
     */
    DragCallbacks.DragEventListener presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater == null ? null : inflater.inflate(R.layout.fragment_home_welcome, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With a null view no listeners are set, but the presenter below is still created.
        if (view != null) {
            mRootView = view;
            loginParent = view.findViewById(R.id.login_parent);
            loginTitleView = view.findViewById(R.id.tv_login_title);
            // Starts with the same login text that onDragCancel restores.
            loginTitleView.setText(getResources().getString(R.string.Login));
            loginLaterView = view.findViewById(R.id.tv_login_later);
            welcomeTextView = view.findViewById(R.id.welcome_textview);
            welcomeTextView.setOnClickListener(this);
            loginLaterView.setOnClickListener(this);
            loginTitleView.setOnClickListener(this);
        }
        presenter = new LoginSuccessPresenter(this);
    }

    /**
     * 创建未登录引导页面Fragment
     *
     * @return HomeWelcomeFragment
     */
    public static HomeWelcomeFragment newInstance() {
        return new HomeWelcomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            Logger.printError(true, TAG, "onClick v is null");
            return;
        }

        switch (v.getId()) {
            case R.id.tv_login_later:
                // Only posts a "change_to_login_fragment" event; the page switch itself happens
                // elsewhere.
                EventBusUtil.post(new EventBusUtil.Event("change_to_login_fragment"));
                break;

            case R.id.tv_login_title:
                // Login is started through the presenter. The title then changes only through the
                // drag callbacks below.
                presenter.onDragReset();
                break;
            case R.id.welcome_textview:
                // 仅调试版本可直接切换到首页
                if (DebugUtil.isDebug(getContext())) {
                    EventBusUtil.post(new EventBusUtil.Event("change_to_home_fragment"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDragStart() {
        // The drag callbacks use loginTitleView directly, so they rely on onViewCreated having had
        // a non-null view.
        loginTitleView.setText(getResources().getString(R.string.login_waiting));
    }

    @Override
    public final void onDragEnd() {
        // On success the user sees a short toast as well as the changed title.
        ToastUtil.showShortToast(getActivity(),
            getResources().getString(R.string.login_success));
        loginTitleView.setText(getResources().getString(R.string.login_success));
    }

    @Override
    public final void onDragCancel() {
        loginTitleView.setText(getResources().getString(R.string.Login));
    }
}
