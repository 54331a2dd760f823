/*
 * Handles one layout pass of the page's button area: removes the listener that initView
 * registered, then sizes the bottom area, keeping navigation-bar space only while the bar shows.
 */
package cafebabe;

import android.view.ViewTreeObserver;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SmartLightPage page;

    GlobalLayoutListener(SmartLightPage page){
        this.page = page;
    }

    @Override
    public void onGlobalLayout() {
        page.btnLayout.getViewTreeObserver().removeOnGlobalLayoutListener(page.mOnGlobalLayoutListener);
        boolean isNavigationHide = NavigationBarObserver.isNavigationHide();
        page.adjustBottomLayout(!isNavigationHide);
    }
}
