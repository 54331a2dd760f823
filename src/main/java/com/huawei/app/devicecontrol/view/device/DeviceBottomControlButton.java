/*
 * A device-control button showing an icon, a title and an arrow. In style 2 it becomes a dropdown:
 * tapping it opens a PopupWindow holding a ListView of options. setStyle(2) builds the list,
 * adapter and popup once and installs the click handler. setItems or setItemsWithIcons then supply
 * parallel titles, icons and values, where a shared index ties one option together. On a tap,
 * measureListView sizes the list and getPopupLocation places it; onItemClick then updates the
 * title and icon and reports the value, while setValue maps a value back to its index to refresh
 * what is shown.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.ScreenLayoutUtils;

import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.common.ui.view.EmuiListView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

public class DeviceBottomControlButton extends BaseControlButton implements AdapterView.OnItemClickListener {
    private static final String TAG = DeviceBottomControlButton.class.getSimpleName();
    /**
     * Pixel sizes are converted from dp once, when the class loads, using the application context.
     * MIN_WIDTH and MAX_WIDTH bound the popup list and each row; EDGE_PADDING keeps the popup away
     * from the screen sides.
     */
    static final int EDGE_PADDING = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 8.0f);
    static final int MIN_WIDTH = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 136.0f);
    static final int MAX_WIDTH = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 260.0f);
    private View mContentView;
    private ImageView iconView;
    TextView mTitle;
    PopupWindow popupWindow;
    private List<String> itemTitles;
    private int[] itemIcons;
    ListView mListView;
    private ItemAdapter itemAdapter;
    private ImageView arrowView;
    private Context mContext;
    private ValueSelectListener valueSelectListener;
    /**
     * Defaults to false, so rows hide their icons unless setIsItemIconVisible(true) is called
     * before the rows are built.
     */
    private boolean itemIconVisible = false;
    /**
     * Parallel to itemTitles and itemIcons: entry i of each describes the same option.
     */
    private List<?> mValues;
    /**
     * Only the value 2 turns on the dropdown; setValue, setItems and setItemsWithIcons ignore
     * calls in any other style.
     */
    private int mStyle;
    /**
     * Read only inside setStyle, so it must be set before setStyle(2) to suppress the popup.
     */
    private boolean popupEnabled = true;

    /**
     * DeviceBottomControlButton
     *
     * @param context           context
     * @param value             value
     * @param characteristicDsl characteristicDsl
     */
    public DeviceBottomControlButton(Context context, String value, CharacteristicInfo characteristicDsl) {
        super(context, value, characteristicDsl);
        mContext = context;
    }

    /**
     * init
     */
    @Override
    public final void init() {
    }

    /**
     * createContentView
     *
     * @param context context
     * @return View
     */
    @Override
    public final View createContentView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mContentView = inflater.inflate(R.layout.layout_device_control_button, null);
        iconView = mContentView.findViewById(R.id.device_control_btn_icon);
        mTitle = mContentView.findViewById(R.id.device_control_btn_title);
        arrowView = mContentView.findViewById(R.id.device_control_btn_arrow);

        // When the inherited small flag is set, the icon background is replaced with the
        // small_device_bottom_control_btn_bg drawable.
        if (small) {
            iconView.setBackground(ContextCompat.getDrawable(context, R.drawable.small_device_bottom_control_btn_bg));
        }
        return mContentView;
    }

    /**
     * 更新最新的状态
     *
     * @param value value
     */
    @Override
    public void bindData(Object value) {
        // Delegates to setValue, so outside style 2 it changes nothing on screen.
        setValue(value);
    }

    /**
     * 设置功能区标题
     *
     * @param title title
     */
    public void setTitle(String title) {

        mTitle.setText(title);
        // Keeps the accessibility description equal to the shown option; the resource-id overload
        // below does not update it.
        mContentView.setContentDescription(title);
    }

    /**
     * 设置功能区标题:用于多语言
     *
     * @param resId 多语言id
     */
    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    /**
     * 设置当前设备属性的取值
     *
     * @param value 属性的取值
     */
    public void setValue(Object value) {
        if (value == null) {
            return;
        }
        if (mStyle != 2) {
            return;
        }
        if (mValues == null || mValues.isEmpty()) {
            return;
        }
        // indexOf compares with equals, so a boxed value of another type (Long 1 against Integer
        // 1) is not found and the display stays unchanged. Example: with values [0, 1, 2] and
        // titles [Low, Mid, High], a value of 1 gives index 1 and the title Mid.
        int nowValueIndex = mValues.indexOf(value);
        if (nowValueIndex < 0) {
            return;
        }
        if (itemTitles != null && nowValueIndex < itemTitles.size()) {
            setTitle(itemTitles.get(nowValueIndex));
        }
        if (itemIcons != null && nowValueIndex < itemIcons.length) {
            setIcon(itemIcons[nowValueIndex]);
        }
    }

    /**
     * 获取功能区标题
     *
     * @return 功能区标题
     */
    public String getTitle() {
        CharSequence title = mTitle.getText();
        // Returns an empty string rather than null when the view holds no text.
        return title == null ? "" : title.toString();
    }

    /**
     * 设置功能区图标
     *
     * @param resId 图标资源
     */
    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    /**
     * 设置背景
     *
     * @param resId 背景
     */
    public void setBackground(int resId) {
        iconView.setBackgroundResource(resId);
    }

    /**
     * 获取图标控件
     *
     * @return ImageView
     */
    public ImageView getIcon() {
        return iconView;
    }

    /**
     * setEnabled
     *
     * @param enabled 是否可用
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        iconView.setEnabled(enabled);
        mTitle.setEnabled(enabled);
        // When enabled, the title is drawn at half opacity and the arrow fully opaque; when
        // disabled, both drop to 0.2 and the arrow image alpha falls to 50 of 255.
        if (enabled) {
            mTitle.setAlpha(0.5f);
            arrowView.setAlpha(1.0f);
            arrowView.setImageAlpha(255);
        } else {
            mTitle.setAlpha(0.2f);
            arrowView.setAlpha(0.2f);
            arrowView.setImageAlpha(50);
        }
    }

    /**
     * iconView is select
     *
     * @param selected true:iconView is select  false:iconView is not select
     */
    public void setIconSelect(boolean selected) {
        iconView.setSelected(selected);
    }

    /**
     * 设置是否弹框
     *
     * @param enabled 是否弹框
     */
    public void setPopupWindow(boolean enabled) {
        this.popupEnabled = enabled;
    }

    /**
     * setStyle
     *
     * @param style style
     */
    public void setStyle(int style) {
        mStyle = style;
        if (style == 2) {
            // In dropdown style, the title is capped at 50dp so that the arrow stays visible
            // beside it.
            mTitle.setMaxWidth(ScreenLayoutUtils.dipToPx(mContext, 50.0f));
            arrowView.setVisibility(View.VISIBLE);
            // The popup is built only once; later calls just reapply the width cap and arrow. With
            // the popup disabled, no click handler is installed, so the arrow shows but a tap
            // opens nothing.
            if (popupWindow != null || !popupEnabled) {
                return;
            }
            Context context = getContext();

            mListView = new EmuiListView(context);
            mListView.setBackgroundResource(R.drawable.spinner_menu);
            mListView.setDivider(ContextCompat.getDrawable(context, R.drawable.seprator_list_view_16));
            mListView.setDividerHeight(1);

            // layout param
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mListView.setLayoutParams(params);

            // adapter
            this.itemAdapter = new ItemAdapter(context);
            mListView.setAdapter(itemAdapter);

            // window
            popupWindow = new PopupWindow(context);
            popupWindow.setContentView(mListView);
            popupWindow.setFocusable(true);
            // A transparent drawable, so only the list's spinner_menu background is visible around
            // the options.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mListView.setOnItemClickListener(this);

            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A disabled button ignores taps, so the popup never opens while the button is
                    // disabled.
                    if (!isEnabled()) {
                        return;
                    }
                    // The list must be sized first, because getPopupLocation reads its layout
                    // params for the popup size.
                    measureListView();
                    int[] location = getPopupLocation(DeviceBottomControlButton.this, mListView);

                    // 展示选择框
                    popupWindow.setWidth(location[2]);
                    popupWindow.setHeight(location[3]);
                    popupWindow.showAtLocation(DeviceBottomControlButton.this, 0, location[0], location[1]);
                }
            });
        } else {
            // Other styles lift the title cap, but a popup and click handler built by an earlier
            // setStyle(2) stay in place.
            mTitle.setMaxWidth(Integer.MAX_VALUE);
        }
    }

    /**
     * 测量列表并限制其宽度和高度（最多显示8项）
     */
    private void measureListView() {
        ListAdapter adapter = mListView.getAdapter();
        if (adapter == null) {
            return;
        }
        mListView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
        if (layoutParams != null) {
            // The width is clamped to the range MIN_WIDTH to MAX_WIDTH. The first time, the params
            // still hold WRAP_CONTENT (-2), which is below MIN_WIDTH, so the list gets MIN_WIDTH.
            if (layoutParams.width < MIN_WIDTH) {
                layoutParams.width = MIN_WIDTH;
            } else if (layoutParams.width > MAX_WIDTH) {
                layoutParams.width = MAX_WIDTH;
            }
            Integer.valueOf(layoutParams.width);
        }
        int count = adapter.getCount();
        int totalHeight = 0;
        // Builds a fresh row for each option and sums the heights of at most the first eight rows,
        // so a longer list scrolls inside a fixed height.
        for (int i = 0; i < count; i++) {
            View itemView = adapter.getView(i, null, mListView);
            if (itemView != null) {
                if (i >= 8) {
                    break;
                }
                itemView.measure(0, 0);
                totalHeight += itemView.getMeasuredHeight();
            }
        }
        if (layoutParams != null) {
            // The height adds dividers between the visible rows plus 7.5dp of padding. Example
            // with 48px rows and 1px dividers: 10 items give 8*48 + 7 + pad, and 3 items give 3*48
            // + 2 + pad.
            if (count > 8) {
                layoutParams.height = totalHeight + mListView.getDividerHeight() * 7
                    + ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 7.5f);
            } else {
                layoutParams.height = totalHeight + mListView.getDividerHeight() * (count - 1)
                    + ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 7.5f);
            }
            Integer.valueOf(layoutParams.height);
            mListView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 计算弹框的位置和大小
     *
     * @param anchor  按钮
     * @param content 弹框内容
     * @return {x, y, width, height}
     */
    private int[] getPopupLocation(View anchor, View content) {
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        int popupWidth;
        int popupHeight;
        if (layoutParams != null) {
            Integer.valueOf(layoutParams.width);
            Integer.valueOf(layoutParams.height);
            // Non-positive sizes such as WRAP_CONTENT or MATCH_PARENT are treated as unknown; the
            // content is then measured and its measured size used instead.
            popupWidth = layoutParams.width > 0 ? layoutParams.width : 0;
            popupHeight = layoutParams.height > 0 ? layoutParams.height : 0;
        } else {
            popupHeight = 0;
            popupWidth = 0;
        }
        if (popupWidth <= 0 || popupHeight <= 0) {
            content.measure(0, 0);
            if (popupWidth <= 0) {
                popupWidth = content.getMeasuredWidth();
            }
            if (popupHeight <= 0) {
                popupHeight = content.getMeasuredHeight();
            }
        }
        int[] location = new int[4];
        location[2] = popupWidth;
        location[3] = popupHeight;

        int[] temp = new int[2];
        // 获取当前按钮在屏幕中的坐标
        anchor.getLocationOnScreen(temp);

        DisplayMetrics dm = anchor.getContext().getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;

        // 按钮的大小
        int height = anchor.getHeight();

        // 如果弹框的底部将会超出屏幕（包括底部导航条的高度），弹框会往上弹，否则往下弹
        boolean popUp = (screenHeight - temp[1] - height) < location[3];

        Integer.valueOf(temp[0]);
        Integer.valueOf(temp[1]);
        Integer.valueOf(location[2]);
        Integer.valueOf(location[3]);

        // 计算窗口在屏幕中那里的坐标
        if (temp[0] > location[2]) {
            location[0] = temp[0];
        } else {
            // Example: button x 100, button width 200 and popup width 400 give 100 - (400 - 200) =
            // -100, which the next check raises to EDGE_PADDING.
            location[0] = temp[0] - (location[2] - anchor.getMeasuredWidth());
        }

        // Keeps the popup inside the screen width, with EDGE_PADDING on each side.
        if (location[0] > screenWidth - EDGE_PADDING - location[2]) {
            location[0] = screenWidth - EDGE_PADDING - location[2];
        } else if (location[0] < EDGE_PADDING) {
            location[0] = EDGE_PADDING;
        }
        if (popUp) {
            // Opening upward, the popup ends at the button's bottom edge minus the title height.
            // Opening downward, it starts that title height above the button's bottom edge.
            location[1] = temp[1] - (location[3] + mTitle.getMeasuredHeight() - height);
        } else {
            location[1] = temp[1] + height - mTitle.getMeasuredHeight();
        }
        return location;
    }

    /**
     * 选项的标题
     *
     * @param titles 标题,显示的顺序
     * @param icons  图标
     * @param values 值
     */
    public final void setItems(List<String> titles, int[] icons, List<?> values) {
        // Ignored unless setStyle(2) has already run, so the style must be set before the items.
        if (mStyle != 2) {
            return;
        }
        if (titles == null || icons == null || values == null || titles.isEmpty()) {
            return;
        }

        // All three inputs must have the same length; otherwise the call is dropped and the
        // previous items stay.
        if (titles.size() != icons.length || titles.size() != values.size()) {
            return;
        }
        // The first option becomes the shown title and icon until a value or a click selects
        // another.
        setTitle(titles.get(0));
        setIcon(icons[0]);
        // Titles and values are kept by reference, so later changes to the caller's lists reach
        // the dropdown, while the icon array is copied.
        this.itemTitles = titles;
        this.mValues = values;
        this.itemIcons = icons.clone();

        // The adapter exists only once setStyle(2) has built the popup.
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * setItemsWithIcons
     *
     * @param titles 标题
     * @param icons  图标
     * @param values 值
     */
    public final void setItemsWithIcons(List<String> titles, List<Integer> icons, List<?> values) {
        if (mStyle != 2) {
            return;
        }
        if (icons == null) {
            return;
        }
        // Unlike setItems, titles and values are used without a null check, so callers must pass
        // non-null lists.
        if (titles.isEmpty()) {
            return;
        }
        if (titles.size() != icons.size() || titles.size() != values.size()) {
            return;
        }

        setTitle(titles.get(0));
        setIcon(icons.get(0));

        this.itemTitles = titles;
        this.mValues = values;
        // The boxed icon ids are unboxed into the same int array that setItems fills.
        this.itemIcons = new int[icons.size()];
        for (int i = 0, size = icons.size(); i < size; i++) {
            this.itemIcons[i] = icons.get(i);
        }
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Read by the adapter each time a row is built, so it takes effect for rows created
     * afterwards.
     */
    public void setIsItemIconVisible(boolean isItemsIconVisible) {
        this.itemIconVisible = isItemsIconVisible;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (itemTitles == null || itemIcons == null) {
            return;
        }
        // The position must index both titles and icons before anything on screen changes.
        if (position < 0 || position >= itemTitles.size() || position >= itemIcons.length) {
            return;
        }
        setTitle(itemTitles.get(position));
        setIcon(itemIcons[position]);
        // This listener is attached only to the list created together with the popup, so the popup
        // exists here.
        popupWindow.dismiss();
        if (valueSelectListener != null) {
            Object object = null;

            // A value is reported only in style 2 and only when one exists at that index; the
            // title and icon change either way.
            if (mStyle == 2
                && mValues != null && position < mValues.size() && position >= 0) {
                object = mValues.get(position);
            }
            if (object != null) {
                valueSelectListener.onValueSelected(object);
            }
        }
    }

    /**
     * 设置点击选项的事件
     *
     * @param valueSelectListener 选项的事件
     */
    public void setOnMultiClickListener(ValueSelectListener valueSelectListener) {
        this.valueSelectListener = valueSelectListener;
    }

    /**
     * ValueSelectListener
     *
     */
    public interface ValueSelectListener {
        /**
         * onValueSelected
         *
         * @param value value
         */
        void onValueSelected(Object value);
    }

    /**
     * An inner class that reads the outer itemTitles, itemIcons and itemIconVisible directly, so
     * notifyDataSetChanged picks up newly set items.
     */
    final class ItemAdapter extends BaseAdapter {
        private Context mContext;

        ItemAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * getCount
         *
         * @return int
         */
        @Override
        public final int getCount() {
            if (itemTitles == null) {
                return 0;
            }
            return itemTitles.size();
        }

        /**
         * getItem
         *
         * @param position position
         * @return Object
         */
        @Override
        public final Object getItem(int position) {
            return getItemTitle(position);
        }

        private String getItemTitle(int position) {
            // Out-of-range positions or missing titles yield an empty string instead of throwing.
            if (itemTitles == null || itemTitles.isEmpty() || position < 0 || position >= itemTitles.size()) {
                return "";
            }
            return itemTitles.get(position);
        }

        /**
         * getItemId
         *
         * @param id id
         * @return long
         */
        @Override
        public final long getItemId(int id) {
            // The row position is returned as its id.
            return id;
        }

        /**
         * getView
         *
         * @param position    position
         * @param convertView convertView
         * @param parent      parent
         * @return View
         */
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // A new row is inflated on every call and any recycled view is ignored;
            // measureListView also relies on this when it passes null.
            convertView = inflater.inflate(R.layout.layout_device_control_button_item, parent, false);
            ImageView itemIcon = convertView.findViewById(R.id.device_control_btn_item_icon);
            // -1 marks a row with no icon. Such rows, and every row while itemIconVisible is
            // false, hide the icon view.
            int icon = -1;
            // 设置icon
            if (itemIcons != null && itemIcons.length > 0
                && position >= 0 && position < itemIcons.length) {
                icon = itemIcons[position];
            }
            if (icon != -1 && itemIconVisible) {
                itemIcon.setVisibility(VISIBLE);
                itemIcon.setImageResource(icon);
            } else {
                itemIcon.setVisibility(GONE);
            }
            // 设置标题
            TextView itemName = convertView.findViewById(R.id.device_control_btn_item_name);
            itemName.setText(getItemTitle(position));

            //重新测量最大最小值
            convertView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
            // Each row's width is held to the same MIN_WIDTH to MAX_WIDTH range as the list.
            ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
            if (layoutParams != null) {
                if (layoutParams.width < MIN_WIDTH) {
                    layoutParams.width = MIN_WIDTH;
                } else if (layoutParams.width > MAX_WIDTH) {
                    layoutParams.width = MAX_WIDTH;
                }
                convertView.setLayoutParams(layoutParams);
            }
            return convertView;
        }
    }
}
