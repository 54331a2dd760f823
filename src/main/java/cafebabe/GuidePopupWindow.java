/*
 * Shows one step of a guide overlay as a popup with a transparent background that closes when the
 * user touches outside it or taps its guide layout. The step number given at construction chooses
 * the layout. showAnchored later uses the same number to decide where to place the popup relative
 * to the anchor view. When the popup closes, the dismiss listener, if one is set by then, receives
 * that number.
 */
package cafebabe;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.mw.plugin.wifiuser.R;

public final class GuidePopupWindow extends PopupWindow {
    public OnGuideDismissListener dismissListener;
    private Context context;
    /**
     * Step number: 1, 2, 3, 4 and 11 have their own layouts, and any other value uses the
     * fourth-step layout.
     */
    int number;
    private View popView;

    public GuidePopupWindow(@NonNull Context context, int number) {
        super(context);
        this.context = context;
        this.number = number;
        // Width -1 and height -2 are the layout-params values for match parent and wrap content.
        setWidth(-1);
        setHeight(-2);
        setFocusable(true);
        setOutsideTouchable(true);
        // Colour 0 is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0));
        int guideNumber = this.number;
        if (guideNumber == 1) {
            this.popView = LayoutInflater.from(this.context).inflate(R.layout.child_guide_first_new_popwindow, (ViewGroup) null);
        } else if (guideNumber == 11) {
            this.popView = LayoutInflater.from(this.context).inflate(R.layout.child_guide_delete_clone_popwindow, (ViewGroup) null);
            // Step 11 narrows the popup to its content width, and showAnchored uses that width to
            // shift the popup left.
            setWidth(-2);
        } else if (guideNumber == 2) {
            this.popView = LayoutInflater.from(this.context).inflate(R.layout.child_guide_first_popwindow, (ViewGroup) null);
        } else if (guideNumber == 3) {
            this.popView = LayoutInflater.from(this.context).inflate(R.layout.child_guide_second_popwindow, (ViewGroup) null);
        } else if (guideNumber == 4) {
            this.popView = LayoutInflater.from(this.context).inflate(R.layout.child_guide_third_popwindow, (ViewGroup) null);
        } else {
            this.popView = LayoutInflater.from(this.context).inflate(R.layout.child_guide_fourth_popwindow, (ViewGroup) null);
        }
        this.popView.findViewById(R.id.popup_window_guide_layout).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                GuidePopupWindow.this.dismiss();
            }
        });
        setContentView(this.popView);
        // dismissListener is read at dismiss time, so it can be set after construction.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            public final void onDismiss() {
                if (GuidePopupWindow.this.dismissListener != null) {
                    GuidePopupWindow.this.dismissListener.onGuideDismiss(GuidePopupWindow.this.number);
                }
            }
        });
    }

    public final void showAnchored(View view) {
        if (view != null) {
            // Measures with unspecified size so that the measured width and height read below are
            // available before the popup is first shown.
            getContentView().measure(0, 0);
            int[] location = new int[2];
            this.popView.setFocusable(true);
            view.getLocationOnScreen(location);
            if (this.number == 1) {
                showAtLocation(view, 0, 0, DensityUtils.dipToPx(this.context, 45.0f));
            }
            if (this.number == 11) {
                int measuredWidth = getContentView().getMeasuredWidth();
                Context xContext = this.context;
                int offsetX = -measuredWidth;
                Context yContext = this.context;
                // Step 11 drops below the anchor, shifted left by its own width and then 42 dp
                // back. For example, a popup 300 px wide at 3 px per dp gives an x offset of -300
                // + 126 = -174 px and a y offset of 42 px.
                showAsDropDown(view, offsetX + DensityUtils.dipToPx(xContext, 42.0f), DensityUtils.dipToPx(yContext, 14.0f));
            }
            if (this.number == 2) {
                // Step 2 is placed at x 0 and y 110 dp, and the method returns so the placement
                // below is skipped.
                showAtLocation(view, 0, 0, DensityUtils.dipToPx(this.context, 110.0f));
                return;
            }
            int measuredHeight = this.popView.getMeasuredHeight();
            // Places the popup so its bottom edge meets the anchor's top; an anchor at y 800 with
            // a popup 200 px tall gives y 600.
            showAtLocation(view, 0, location[0], location[1] - measuredHeight);
        }
    }

    public interface OnGuideDismissListener {
        void onGuideDismiss(int number);
    }
}
