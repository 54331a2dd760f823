/*
 * Holds a fragment so it can be posted as a Runnable that later passes it to the static
 * HomeMainFragment.startDeviceListGuide.
 */
package cafebabe;

import com.huawei.smarthome.homepage.fragment.HomeMainFragment;

public final class HomeMainFragmentRunnable implements Runnable {
    private final HomeMainFragment fragment;

    public HomeMainFragmentRunnable(HomeMainFragment homeMainFragment) {
        this.fragment = homeMainFragment;
    }

    @Override
    public final void run() {
        HomeMainFragment.startDeviceListGuide(this.fragment);
    }
}
