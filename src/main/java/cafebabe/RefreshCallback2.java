/*
 * Connects the pull to refresh gesture of the home refresh layout to a reload: starting a refresh
 * sets refreshRequested and reruns initData. isEnabled and needToWait both return true.
 */
package cafebabe;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

final class RefreshCallback2 implements HwSwipeRefreshLayout.Callback {
    final HomePage homePage;

    RefreshCallback2(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public final boolean isEnabled() {
        return needToWait();
    }

    @Override
    public final void onScrollUp() {

    }

    @Override
    public final void onRefreshStart() {
        homePage.refreshRequested = true;
        homePage.initData();
    }

    @Override
    public final boolean needToWait() {
        return true;
    }
}
