/*
 * Builds the device action popup with share, shortcut and delete rows that share one click
 * listener. The constructor hides rows for unavailable features and picks a fixed width by screen
 * class, or wraps content on narrow screens. Showing is guarded: nothing appears when every row is
 * gone, and the shortcut divider is shown only when delete and some other row are both visible.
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
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 设备操作的PopupWindow
 *
 */
public class DeviceActionPopupWindow extends PopupWindow {
    public static final String TAG = DeviceActionPopupWindow.class.getSimpleName();

    public LinearLayout deleteDeviceItem;

    public TextView deleteButton;

    public LinearLayout shortcutDeviceItem;

    public LinearLayout shareDeviceItem;

    public View shareDivider;

    private View contentView;

    private View shortcutDivider;

    /**
     * Pixel width set by the span-based branches and returned by getWidth; the narrow-screen
     * branch leaves it unset.
     */
    private int mWidth;

    public DeviceActionPopupWindow(Context context, View.OnClickListener onClickListener) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.device_action_popwin, null);
        shareDeviceItem = contentView.findViewById(R.id.share_device_item);
        shortcutDeviceItem = contentView.findViewById(R.id.shortcut_device_item);
        deleteDeviceItem =  contentView.findViewById(R.id.delete_device_item);
        deleteButton = contentView.findViewById(R.id.device_delete_button);
        shareDivider = contentView.findViewById(R.id.share_divider);
        shortcutDivider = contentView.findViewById(R.id.shortcut_divider);

        // 不支持设备分享时隐藏分享入口
        if (!CustCommUtil.isFeatureEnabled("deviceShare")) {
            shareDeviceItem.setVisibility(View.GONE);
        }

        hideUnsupportedItems();

        // Screen classes: 840 and up uses a three-column span plus a small margin. From 600 up,
        // Mate X uses a two-column span plus a larger margin. Below 600 the window wraps its
        // content. Other 600 to 839 screens use a three-column span with another margin.
        int screenWidth = ScreenLayoutUtils.getScreenWidth(context);
        if (screenWidth >= 840) {
            mWidth = ScreenLayoutUtils.dipToPx(context,
                    ScreenLayoutUtils.getSpanWidth(context, 3, 0)) + BaseUtil.getDimensionPixelSize(
                    com.huawei.app.about.R.dimen.cs_8_dp);
            setWidth(mWidth);
        } else if (screenWidth >= 600 && ScreenLayoutUtils.isMateX()) {
            mWidth = ScreenLayoutUtils.dipToPx(context,
                    ScreenLayoutUtils.getSpanWidth(context, 2, 0)) + BaseUtil.getDimensionPixelSize(
                    com.huawei.app.about.R.dimen.cs_32_dp);
            setWidth(mWidth);
        } else if (screenWidth < 600) {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mWidth = ScreenLayoutUtils.dipToPx(context,
                    ScreenLayoutUtils.getSpanWidth(context, 3, 0)) + BaseUtil.getDimensionPixelSize(
                    com.huawei.app.about.R.dimen.cs_8_5_dp);
            setWidth(mWidth);
        }

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        shareDeviceItem.setOnClickListener(onClickListener);
        shortcutDeviceItem.setOnClickListener(onClickListener);
        deleteDeviceItem.setOnClickListener(onClickListener);
        setContentView(contentView);
    }

    /**
     * Reports the computed width instead of the window's own width value.
     */
    @Override
    public int getWidth() {
        return mWidth;
    }

    /**
     * 折叠屏折叠态或平行视界下隐藏快捷方式入口
     */
    public final void hideUnsupportedItems() {
        // When either screen check is true, the shortcut row is hidden. Nothing here shows it
        // again, so a later change of screen state leaves it hidden until a new popup is built.
        if (ScreenLayoutUtils.isMateXFolded() || ScreenLayoutUtils.isMagicWindowEnabled()) {
            if (shortcutDeviceItem == null || shortcutDivider == null) {
                return;
            }
            shortcutDeviceItem.setVisibility(View.GONE);
            shareDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without showing when any row view is missing or all three are gone, so an empty
     * popup is never displayed.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if ((shareDeviceItem == null) || (shortcutDeviceItem == null) || (deleteDeviceItem == null)) {
            return;
        }
        if ((shareDeviceItem.getVisibility() == View.GONE) && (shortcutDeviceItem.getVisibility() == View.GONE)
            && (deleteDeviceItem.getVisibility() == View.GONE)) {
            return;
        }
        // Suppose sharing is off and shortcuts are hidden on a folded screen. Only delete remains,
        // so the divider is removed.
        if (deleteDeviceItem.getVisibility() == View.VISIBLE && (shortcutDeviceItem.getVisibility() == View.VISIBLE
            || shareDeviceItem.getVisibility() == View.VISIBLE)) {
            shortcutDivider.setVisibility(View.VISIBLE);
        } else {
            shortcutDivider.setVisibility(View.GONE);
        }
        super.showAtLocation(parent, gravity, x, y);
    }
}
