package cafebabe;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Re-applies the notice height cap of a ThirdBindDialog after a configuration change
 * (ThirdAccountBindActivity posts it on the notice layout): at most 320 dp, shorter content wraps,
 * as the dialog does once after its first layout.
 */
public final class BindDialogLayoutAdjuster implements Runnable {
    private final ThirdBindDialog dialog;

    public BindDialogLayoutAdjuster(ThirdBindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params;
        if (this.dialog.noticeLayout.getHeight() >= ScreenLayoutUtils.dipToPxAppContext(320.0f)) {
            params = this.dialog.includeNoticeLayout.getLayoutParams();
            params.height = ScreenLayoutUtils.dipToPxAppContext(320.0f);
        } else {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        this.dialog.includeNoticeLayout.setLayoutParams(params);
    }
}
