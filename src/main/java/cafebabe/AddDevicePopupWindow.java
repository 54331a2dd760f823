/*
 * Builds the add-entry popup from a layout, wires one click listener to its rows, and hides rows
 * whose features are off. The constructor sizes the window once. On narrow screens the width comes
 * from the widest visible row label plus padding. On wider screens it comes from a two-column span
 * width plus a margin, and it is never below a minimum. Visibility is settled before measuring,
 * because hidden rows measure as zero. Each show refreshes the red dot from the third-party guide
 * state.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * description: 添加设备的PopupWindow
 */
public class AddDevicePopupWindow extends PopupWindow
{
    private static final String TAG = AddDevicePopupWindow.class.getSimpleName();

    /**
     * 添加成员item
     */
    public LinearLayout addMemberItem;

    private View contentView;

    private LinearLayout addIftttItem;

    private LinearLayout connectedToThirdItem;

    private ImageView redDot;

    // 添加场景下面的划线
    private View addIftttDivider;

    private View shareDeviceDivider;

    private LinearLayout addDeviceItem;

    private TextView shareDevicesText;

    public AddDevicePopupWindow(@NonNull Context context, View.OnClickListener onClickListener)
    {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.card_add_popwin, null);
        addDeviceItem = contentView.findViewById(R.id.tv_add_device);
        addIftttItem = contentView.findViewById(R.id.tv_add_ifttt);
        addIftttDivider = contentView.findViewById(R.id.add_ifttt_divider);
        shareDeviceDivider = contentView.findViewById(R.id.share_device_divider);
        addMemberItem = contentView.findViewById(R.id.tv_add_member);
        connectedToThirdItem = contentView.findViewById(R.id.connected_to_third);
        // The third-party row is clickable only when the feature is on and the build is not
        // restricted; otherwise it is removed and so adds nothing to the width.
        if (CustCommUtil.isFeatureEnabled("thirdDevice") && !CustCommUtil.isRestrictedVersion()) {
            connectedToThirdItem.setOnClickListener(onClickListener);
        } else {
            connectedToThirdItem.setVisibility(View.GONE);
        }
        redDot = contentView.findViewById(R.id.pop_red_pot);
        // With sharing off, the member row and its divider are removed, and the row's visibility
        // then also keeps the share label out of the width measure.
        if (!CustCommUtil.isFeatureEnabled("deviceShare")) {
            addMemberItem.setVisibility(View.GONE);
            shareDeviceDivider.setVisibility(View.GONE);
        }
        shareDevicesText = contentView.findViewById(R.id.tv_share_devices);

        // Converts the dp constants to pixels with the display density; at density 2.0, for
        // example, the minimum is 282 px and the padding 110 px.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 默认最小宽度141dp，文本以外的留白55dp
        final int defaultWidth = Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 141.0F, dm));
        final int space = Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55.0F, dm));
        // The text of a hidden row counts as 0, so hidden rows never widen the window.
        int addDeviceWidth = Math.round(measureTextWidth(R.id.tv_add_device_text));
        int addIftttWidth = Math.round(measureTextWidth(R.id.tv_add_ifttt_text));
        int shareDevicesWidth = addMemberItem.getVisibility() == View.VISIBLE
            ? Math.round(measureTextWidth(R.id.tv_share_devices)) : 0;
        int connectedThirdWidth = connectedToThirdItem.getVisibility() == View.VISIBLE
            ? Math.round(measureTextWidth(R.id.tv_connected_third)) : 0;

        // 判断文本长度
        int maxTextWidth = addDeviceWidth > addIftttWidth ? addDeviceWidth : addIftttWidth;
        maxTextWidth = maxTextWidth > shareDevicesWidth ? maxTextWidth : shareDevicesWidth;
        maxTextWidth = maxTextWidth > connectedThirdWidth ? maxTextWidth : connectedThirdWidth;

        int windowDisplayWidth;
        int margin;
        int screenWidth = ScreenLayoutUtils.getScreenWidth(context);
        // Wider screens ignore the label widths and use a column span width. The Mate X check
        // gives that device the larger margin from 600 up, while other 600 to 839 screens use the
        // medium margin.
        if (screenWidth >= 840) {
            windowDisplayWidth =
                ScreenLayoutUtils.dipToPx(context, ScreenLayoutUtils.getSpanWidth(context, 2, 0));
            int marginLarge = BaseUtil.getDimensionPixelSize(com.huawei.app.about.R.dimen.cs_11_dp);
            margin = windowDisplayWidth + marginLarge;
        } else if (screenWidth >= 600 && ScreenLayoutUtils.isMateX()) {
            windowDisplayWidth =
                ScreenLayoutUtils.dipToPx(context, ScreenLayoutUtils.getSpanWidth(context, 2, 0));
            int marginLarge = BaseUtil.getDimensionPixelSize(com.huawei.app.about.R.dimen.cs_11_dp);
            margin = windowDisplayWidth + marginLarge;
        } else if (screenWidth >= 600) {
            windowDisplayWidth =
                ScreenLayoutUtils.dipToPx(context, ScreenLayoutUtils.getSpanWidth(context, 2, 0));
            int marginMedium = BaseUtil.getDimensionPixelSize(com.huawei.app.about.R.dimen.cs_35_dp);
            margin = windowDisplayWidth + marginMedium;
        } else {
            // Narrow screens use the widest label plus padding; at density 2.0, 150 + 110 = 260
            // px, which the next check raises to 282.
            margin = maxTextWidth + space;
        }
        // The minimum width is a floor for every branch, including the span-based ones.
        if (margin <= defaultWidth) {
            margin = defaultWidth;
        }
        setWidth(margin);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        addDeviceItem.setOnClickListener(onClickListener);
        addIftttItem.setOnClickListener(onClickListener);
        addMemberItem.setOnClickListener(onClickListener);
        setContentView(contentView);
    }

    /**
     * Shows the window first, then sets the red dot from the third-party guide check, so the dot
     * reflects the state at each show rather than at construction.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        boolean versions = ThirdPartyManager.hasThirdPartyNeedingGuide();
        if (redDot != null) {
            redDot.setVisibility(versions ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the pixel width of a TextView's text as drawn with its own Paint, or 0 when the view
     * is not visible; the id must exist in the inflated layout.
     */
    private float measureTextWidth(int id)
    {
        float width = 0;
        TextView view = contentView.findViewById(id);
        if (view.getText() != null)
        {
            Paint paint = view.getPaint();
            width = paint.measureText(view.getText().toString());
        }
        if(view.getVisibility() != View.VISIBLE)
        {
            width = 0;
        }
        return width;
    }

    /**
     * Resolves the color resource against the given context; a null context is logged and leaves
     * the color unchanged.
     */
    public final void setShareTextColor(Context context, @ColorRes int textColor) {
        if (context == null) {
            Logger.printError(true, TAG, "context is null");
            return;
        }
        shareDevicesText.setTextColor(ContextCompat.getColor(context, textColor));
    }
}
