/*
 * Dismisses the bubble popup window it was built with on any click, whatever view was clicked;
 * that window must not be null.
 */
package cafebabe;

import android.view.View;

import com.huawei.mw.plugin.wifiuser.layout.BubblePopupWindow;

public final class HomeRouterUtilsClickListener implements View.OnClickListener {
    final HomeRouterUtils homeRouterUtils;
    final BubblePopupWindow leftTopWindow;

    public HomeRouterUtilsClickListener(HomeRouterUtils router, BubblePopupWindow windows) {
        homeRouterUtils = router;
        leftTopWindow = windows;
    }

    @Override
    public final void onClick(View view) {
        leftTopWindow.dismiss();
    }
}
