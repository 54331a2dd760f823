/*
 * Switches the main container between three child pages (welcome, home and login), which it finds
 * or creates by their string tag. onViewCreated picks the first page from the login-free build
 * flag, the HMS login state, the single-local-device check, and the infrared plus "login_later"
 * flags. onItemMoved repeats that choice when the account state changes, or passes the new state
 * to the welcome or login page if one of them is showing. onItemTagChanged is the only method that
 * replaces the child page. It stores the chosen tag in mCurrentFragment, which onItemDropped and
 * startUserGuide later read.
 */
package com.huawei.smarthome.homepage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.AddDeviceDispatcher;
import cafebabe.DeepLinkState;
import cafebabe.HmsAccountManager;
import cafebabe.HomeFragmentPageRunnable;
import cafebabe.HomeMainFragmentRunnable;
import cafebabe.ItemActionCallbacks;
import cafebabe.Logger;
import cafebabe.MainFragmentPresenter;
import cafebabe.ObjectConverter;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.util.ArrayList;

public class HomeMainFragment extends Fragment implements ItemActionCallbacks.ItemTouchListener {
    private static final String TAG = HomeMainFragment.class.getSimpleName();

    /**
     * Built in onCreate, so onDetach and onItemMoved depend on onCreate having run first.
     */
    private ItemActionCallbacks.ItemStateListener presenter = null;
    /**
     * Tag of the last child page committed. It stays null until the first successful
     * onItemTagChanged, and early returns there leave the old value in place.
     */
    private String mCurrentFragment = null;

    /**
     * 创建主Fragment
     *
     * @return 主Fragment
     */
    public static HomeMainFragment newInstance() {
        return new HomeMainFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its listener and is then sent onStateUnbound and
        // onStateReset, in that order.
        presenter = new MainFragmentPresenter(this);
        presenter.onStateUnbound();
        presenter.onStateReset();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater == null ? null : inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Login-free builds always go to the home page without checking the account.
        if (CustCommUtil.isLoginFreeVersion()) {
            onItemTagChanged("fragment_tag_home");
            return;
        }

        // 初始化时候根据情况载入登录界面或者主界面
        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
        boolean isPhoneHasInfared = DataBaseApi.isPhoneHasInfared();
        String hasLoginLater = DataBaseApi.getInternalStorage("login_later");
        Logger.printLog(true, TAG, "hms: ", isHmsLogin, ", Infared: ", isPhoneHasInfared);
        // Choice order: if logged in to HMS, show home. If not logged in and the device list holds
        // only one local MBB device, show home. If the phone has infrared and "login_later" is
        // stored as "true", show home. Every other case shows the login page.
        if (isHmsLogin) {
            onItemTagChanged("fragment_tag_home");
        } else {
            if (isOnlyLocalDevice()) {
                onItemTagChanged("fragment_tag_home");
                return;
            }
            if (isPhoneHasInfared && TextUtils.equals(hasLoginLater, "true")) {
                onItemTagChanged("fragment_tag_home");
            } else {
                onItemTagChanged("fragment_tag_login");
            }
        }
    }

    @Override
    public final void onItemTagChanged(String startTag) {
        // getFragment already returns null when the fragment is not added, but the isAdded check
        // below catches that case first and logs its own message.
        Fragment fragment = getFragment(startTag);
        if (!isAdded()) {
            Logger.printError(true, TAG, "showChildFragment fragment did not added");
            return;
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (fragment == null || ft == null) {
            Logger.printError(true, TAG, "fragment is null or ft is null");
            return;
        }

        // replace removes whatever page is in the container and registers the new one under
        // startTag, so findFragmentByTag in getFragment reuses it on later calls instead of
        // creating another.
        ft.replace(R.id.main_fragment_content, fragment, startTag);
        ft.commitAllowingStateLoss();

        mCurrentFragment = startTag;

        // The tag is also pushed to HomeMbbDeviceControlManager, so that class sees the same
        // current page.
        HomeMbbDeviceControlManager.setCurrentFragment(mCurrentFragment);

        // Each successful switch tries to show the welcome guide; showWelcomeGuide checks its own
        // conditions.
        showWelcomeGuide();
    }

    private Fragment getFragment(String fragmentTag) {
        if (!isAdded()) {
            Logger.printError(true, TAG, "getFragment fragment did not added");
            return null;
        }
        // An existing child under this tag is reused. A new instance is made only when none is
        // registered.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null) {
            if (TextUtils.equals(fragmentTag, "fragment_tag_welcome")) {
                fragment = HomeWelcomeFragment.newInstance();
            } else if (TextUtils.equals(fragmentTag, "fragment_tag_home")) {
                fragment = HomeFragmentPage.newInstance();
            } else if (TextUtils.equals(fragmentTag, "fragment_tag_login")) {
                fragment = HomeLoginFragment.newInstance();
            } else {
                // An unknown tag gives null, so onItemTagChanged logs and leaves the page
                // unchanged.
                Logger.printLog(true, TAG, "fragment is noting");
            }
        }
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching sends three presenter callbacks in a fixed order: shown, hidden, bound.
        presenter.onStateShown();
        presenter.onStateHidden();
        presenter.onStateBound();
    }

    @Override
    public final void onItemMoved() {
        // 帐号状态发生变更
        int tagState = DataBaseApi.getHmsLoginState();
        // tagState is the stored HMS login state. The branches below treat 1, -3 and negative
        // values specially.
        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
        boolean isPhoneHasInfared = DataBaseApi.isPhoneHasInfared();
        boolean isHomeMbbDataExisted = HomeMbbDeviceControlManager.isHomeMbbDataExisted();
        Logger.printLog(true, TAG, "handleAccountStateChanged isHmsLogin: ", isHmsLogin,
            ", isPhoneHasInfared: ", isPhoneHasInfared,
            ", isHomeMbbDataExisted: ", isHomeMbbDataExisted);
        // States 1 and -3 go to onStateBound; every other value, including 0, goes to
        // onStateChanged.
        if (1 != tagState && -3 != tagState) {
            presenter.onStateChanged();
        } else {
            presenter.onStateBound();
        }

        // State 1 resets "login_later" to "false". After that, the infrared shortcut to the home
        // page no longer applies when the user is not logged in.
        if (1 == tagState) {
            DataBaseApi.setInternalStorage("login_later", "false");
        }

        if (CustCommUtil.isLoginFreeVersion()) {
            onItemTagChanged("fragment_tag_home");
            return;
        }

        if (isHmsLogin) {
            onItemTagChanged("fragment_tag_home");
        } else {
            // When not logged in, the reaction depends on the page now shown. The welcome page
            // gets tagState through its presenter, the login page is updated in place, and any
            // other page is re-chosen only for negative states.
            if (TextUtils.equals(mCurrentFragment, "fragment_tag_welcome")) {
                HomeWelcomeFragment fragment = ObjectConverter
                    .convertTo(getFragment("fragment_tag_welcome"),
                        HomeWelcomeFragment.class);
                if (fragment != null) {
                    // A page whose view is gone is left alone, and the method ends without
                    // touching any other page.
                    if (fragment.getView() == null) {
                        Logger.printError(false, HomeWelcomeFragment.TAG,
                            "handleAccountStateChanged enter, but view is null");
                        return;
                    }
                    fragment.presenter.onItemSelected(tagState);
                }
            } else if (TextUtils.equals(mCurrentFragment, "fragment_tag_login")) {
                HomeLoginFragment fragment = ObjectConverter
                    .convertTo(getFragment("fragment_tag_login"), HomeLoginFragment.class);
                if (fragment != null) {
                    if (fragment.getView() == null) {
                        Logger.printError(true, HomeLoginFragment.TAG,
                            "handleAccountStateChanged enter, but view is null");
                        return;
                    }
                    fragment.presenter.onActivityPaused();
                    // A pending add-device request on the login page is sent only when tagState is
                    // 1. The flag is cleared either way, so a request is acted on at most once.
                    if (fragment.addDeviceRequested && 1 == tagState) {
                        AddDeviceDispatcher.dispatchAddDevice(fragment.getActivity());
                    }
                    fragment.addDeviceRequested = false;
                }
            } else if (tagState < 0) {
                // 只有登录状态为负数时才刷新
                if (isOnlyLocalDevice()) {
                    // This repeats the start-up choice from onViewCreated. States of 0 or above
                    // leave the current page as it is.
                    onItemTagChanged("fragment_tag_home");
                    return;
                }
                if (DataBaseApi.isPhoneHasInfared()
                    && TextUtils.equals(DataBaseApi.getInternalStorage("login_later"), "true")) {
                    onItemTagChanged("fragment_tag_home");
                } else {
                    onItemTagChanged("fragment_tag_login");
                }
            }
        }
    }

    /**
     * Returns true only for an MBB device type whose device list holds exactly one entity marked
     * local. An empty list or two or more devices give false.
     */
    private static boolean isOnlyLocalDevice() {
        if (DeviceTypeUtils.isMbbDevice()) {
            // 获取设备列表
            ArrayList<HiLinkDeviceEntity> deviceEntityList = GetDeviceInfoUtils.getAllHilinkDeviceEntity();
            // 判断是不是只有一个本地设备
            if (deviceEntityList.size() == 1 && deviceEntityList.get(0).getIsLocalDevice()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemDropped() {
        // Network-type changes matter only while the login page is showing.
        if (!TextUtils.equals(mCurrentFragment, "fragment_tag_login")) {
            // 不是登录界面
            return;
        }
        Fragment fragment = getFragment("fragment_tag_login");
        if (fragment instanceof HomeLoginFragment) {
            HomeLoginFragment loginFragment = (HomeLoginFragment) fragment;
            // The login page refreshes its environment views only when the local MBB manager is
            // enabled.
            if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
                Logger.printLog(true, TAG, "handleNetworkTypeChange ",
                    "fragment_tag_login");
                loginFragment.updateEnvViewVisible();
            }
        } else {
            Logger.printError(true, TAG, "handleNetworkTypeChange fragment is null");
        }
    }

    /**
     * 开始用户引导流程
     *
     * @param flag 传给登录页的标记
     */
    public final void startUserGuide(boolean flag) {
        // 拉起应用的场景，如果存在深链请求，则不显示新手引导
        if (DeepLinkState.getInstance().hasDeepLink()) {
            // A pending deep link suppresses the user guide entirely.
            Logger.printLog(true, TAG, "deepLink pull up app does not display user guide");
            return;
        }

        // Looks up the page under the current tag. The login page receives the flag, and the home
        // page starts its guide on the toolbar.
        Fragment fragment = getFragment(mCurrentFragment);
        if (fragment instanceof HomeLoginFragment) {
            ((HomeLoginFragment) fragment).setLoginState(flag);
            Logger.printLog(true, TAG, "BI_USER_GUIDE startUserGuide HomeLoginFragment");
        }

        if (fragment instanceof HomeFragmentPage) {
            HomeFragmentPage page = (HomeFragmentPage) fragment;
            if (page.homePageGuide != null) {
                // Posted to the page's toolbar, and only when the page has a guide.
                page.homeToolBar.post(new HomeFragmentPageRunnable(page));
            }
            Logger.printLog(true, TAG, "BI_USER_GUIDE startUserGuide HomeFragmentPage");
        }
    }

    private void showWelcomeGuide() {
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "deepLink pull up app does not display user guide");
            return;
        }

        Activity activity = getActivity();
        String showGuide = DataBaseApi.getInternalStorage("hasShownWelcomeGuide");
        // The guide runs only when "hasShownWelcomeGuide" is stored as exactly "true", the host is
        // MainActivity and its home tab is active. It is then queued on the UI thread.
        if ("true".equals(showGuide) && activity instanceof MainActivity && ((MainActivity) activity).isOnHomeTab()) {
            activity.runOnUiThread(new HomeMainFragmentRunnable(this));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // 分发给首页处理
        Fragment fragment = getFragment("fragment_tag_home");
        // getFragment returns null only when this fragment is not added. Otherwise, if no home
        // page is registered yet, it returns a fresh unattached HomeFragmentPage, which still gets
        // the hint.
        if (fragment == null) {
            Logger.printError(true, TAG, "fragment is null");
            return;
        }
        fragment.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Always passes true, so a shown login page gets setLoginState(true).
     */
    public static void startDeviceListGuide(HomeMainFragment fragment) {
        Logger.printLog(true, TAG, "BI_USER_GUIDE startDeviceListGuide");
        fragment.startUserGuide(true);
    }
}
