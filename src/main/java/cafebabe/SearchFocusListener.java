/*
 * Opens search with the home search view and context when that view gains focus, but only while
 * homePage.searchEnabled is true; losing focus does nothing.
 */
package cafebabe;

import android.view.View;

final class SearchFocusListener implements View.OnFocusChangeListener {
    final HomePage homePage;

    SearchFocusListener(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && homePage.searchEnabled) {
            VmallNavigator.openSearch(homePage.searchView, homePage.mContext);
        }
    }
}
