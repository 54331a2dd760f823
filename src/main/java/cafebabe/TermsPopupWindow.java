/*
 * Builds a popup with two rows, supported devices and service terms, and wires both rows to one
 * caller-supplied click listener. The popup's width comes from the screen width. Wide screens get
 * a fixed width from a two-column span plus a small dimension, and narrow screens wrap the
 * content. The popup dismisses itself when its content view loses focus.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.smarthome.R;

public class TermsPopupWindow extends PopupWindow
{
    public static final String TAG = TermsPopupWindow.class.getSimpleName();

    /**
     * Value passed to setWidth: pixels from the span calculation on screens of 600 and up,
     * otherwise WRAP_CONTENT.
     */
    public int mWidth;

    public int mScreenWidth;

    public TermsPopupWindow(View.OnClickListener listener, Context context)
    {
        super(context);
        // With a null context the popup gets no content view or size; the super call still runs
        // first because Java requires it.
        if (context == null)
        {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_list_popwin, null);

        TextView serviceTermTextView = view.findViewById(R.id.tv_service_terms);
        // The terms string takes one format argument; an empty one is passed, and trim drops any
        // spacing left around it.
        String serviceTerm = context.getString(R.string.smarthome_third_part_terms_of_service, "").trim();
        serviceTermTextView.setText(serviceTerm);

        LinearLayout supportDeviceView = view.findViewById(R.id.ll_support_device);
        LinearLayout serviceTermsView = view.findViewById(R.id.ll_service_terms);
        // A null listener leaves both rows unclickable; because one listener serves both rows, it
        // has to tell them apart by the clicked view.
        if (listener != null)
        {
            supportDeviceView.setOnClickListener(listener);
            serviceTermsView.setOnClickListener(listener);
        }

        mScreenWidth = ScreenLayoutUtils.getScreenWidth(context);
        // Breakpoints: 840 and up, or 600 and up where isMateX returns true, add cs_11_dp to the
        // two-column span; other widths from 600 add cs_12_dp; below 600 the width wraps the
        // content.
        if (mScreenWidth >= 840)
        {
            mWidth = ScreenLayoutUtils.dipToPx(context,
                ScreenLayoutUtils.getSpanWidth(context, 2, 0))
                + AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.cs_11_dp);
        }
        else if (mScreenWidth >= 600 && ScreenLayoutUtils.isMateX())
        {
            mWidth = ScreenLayoutUtils.dipToPx(context,
                ScreenLayoutUtils.getSpanWidth(context, 2, 0))
                + AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.cs_11_dp);
        }
        else if (mScreenWidth >= 600)
        {
            mWidth = ScreenLayoutUtils.dipToPx(context,
                ScreenLayoutUtils.getSpanWidth(context, 2, 0))
                + AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.cs_12_dp);
        }
        else
        {
            mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        this.setWidth(mWidth);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view);
        this.setAnimationStyle(com.huawei.app.about.R.style.AddPopupAnimation);
        // Dismisses as soon as the content view reports that it lost focus.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    dismiss();
                }
            }
        });
    }
}
