package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Base of the device-control dialogs: inflates the subclass layout and binds its views in the
 * constructor, so callers can fill the views right after creating the dialog. On a large screen
 * (pad or spread screen) the dialog is centered, otherwise it sits at the bottom.
 */
public abstract class BaseDialog extends Dialog {
    protected BaseDialog(Context context, boolean isLargeScreen) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        bindViews(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(isLargeScreen ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    /**
     * @return layout of the dialog content
     */
    protected abstract int getLayoutId();

    /**
     * Finds and wires the views of the inflated layout.
     *
     * @param view root of the inflated layout
     */
    protected abstract void bindViews(View view);
}
