/*
 * Builds a device-control button from an inflated layout that has an icon, a title and an arrow.
 * In NORMAL mode the button only shows its title and icon. In MULTI mode, setType attaches a popup
 * list whose ItemAdapter reads the button's titles and icons lists each time it is queried. A tap
 * sizes the list, places the popup above or below the button and shows it. Picking a row updates
 * the title and icon and reports the matching entry of mValues to the OnMultiClickListener.
 * setItems supplies the lists, and the popup list is empty until it has been called with valid
 * lists.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.view.EmuiListView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

/**
 * 设备控制按钮
 * 若是单参数的按钮，该控件只展示按钮信息，非单参数的按钮，则用于判断弹框信息，以及弹框展示
 */
public class DeviceControlButton extends RelativeLayout {
    /**
     * 日志标签
     */
    private static final String TAG = DeviceControlButton.class.getSimpleName();
    /**
     * Kept so getScreenHeight and getScreenWidth can read display metrics.
     */
    private Context mContext;
    private ImageView iconView;
    /**
     * Package-private; its measured height sets how far the popup overlaps the button's bottom
     * edge.
     */
    TextView mTitle;
    private ImageView arrowView;

    /**
     * 最小宽度
     */
    static final int MIN_WIDTH = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 136.0F);

    /**
     * 最大宽度
     */
    static final int MAX_WIDTH = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 260.0F);

    /**
     * 弹出菜单
     */
    PopupWindow popupWindow;

    /**
     * 按钮项点击监听器
     */
    OnMultiClickListener multiClickListener;

    /**
     * 菜单展示列表
     */
    ListView mListView;

    /**
     * 菜单项
     */
    List<String> titles;

    /**
     * 菜单对应的值
     */
    List<?> mValues;

    /**
     * 菜单图标列表
     */
    List<Integer> icons;

    /**
     * 单参数控制
     */
    static final int TYPE_NORMAL = 1;

    /**
     * 多参数控制
     */
    static final int TYPE_MULTI = 2;

    /**
     * 按键类型，1单参数控制，2多参数控制按钮
     */
    int mType;

    /**
     * 选择按钮时，是否显示图标
     */
    private boolean itemIconVisible = false;

    /**
     * 边距
     */
    static final int EDGE_MARGIN = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 8.0F);

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public DeviceControlButton(Context context) {
        // Chains to the three-argument constructor, so every path inflates the layout and looks up
        // the child views.
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs 属性值
     */
    public DeviceControlButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性值
     * @param defStyleAttr 属性值id
     */
    public DeviceControlButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        // 填充布局
        LayoutInflater.from(context).inflate(R.layout.layout_device_control_button, this);

        // 图标
        iconView = (ImageView) findViewById(R.id.device_control_btn_icon);

        // 标题
        mTitle = (TextView) findViewById(R.id.device_control_btn_title);

        // 箭头
        arrowView = (ImageView) findViewById(R.id.device_control_btn_arrow);

    }

    /**
     * 设置标题颜色
     *
     * @param color 标题颜色
     */
    public void setTitleColor(@ColorRes int color) {
        // The argument is a color resource id, resolved for the current context and not used as a
        // raw ARGB value.
        mTitle.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 设置标题
     *
     * @param strId 标题id
     */
    public void setTitle(int strId) {
        mTitle.setText(strId);
    }

    /**
     * 获取标题
     */
    public CharSequence getTitle() {
        return mTitle.getText();
    }

    /**
     * 设置按键选择值
     *
     * @param o Object
     */
    public void setValue(Object o) {
        // The match uses indexOf, so equals() decides it. An unknown value leaves both title and
        // icon unchanged; an icon list too short for the index leaves only the icon unchanged.
        if (mType == TYPE_MULTI && mValues != null) {
            int i = mValues.indexOf(o);
            if (i >= 0 && titles != null && i < titles.size()) {
                setTitle(titles.get(i));
            }
            if (i >= 0 && icons != null && i < icons.size()) {
                setIcon(icons.get(i));
            }
        }
    }

    /**
     * 设置图标
     *
     * @param icon 图标
     */
    public void setIcon(@DrawableRes int icon) {
        iconView.setImageResource(icon);
    }

    /**
     * 设置用户id
     *
     * @param id 用户id
     */
    public void setUserId(int id) {
        // Stored as the view's own id, so getUserId returns it and findViewById can locate this
        // button by it.
        super.setId(id);
    }

    /**
     * 获取id
     *
     * @return 用户id
     */
    public int getUserId() {
        return super.getId();
    }

    /**
     * 是否可点击
     *
     * @param enabled boolean
     */
    @Override
    public void setEnabled(boolean enabled) {
        // The icon and title mirror the enabled state so their state-list drawables and colors
        // follow it.
        super.setEnabled(enabled);
        iconView.setEnabled(enabled);
        mTitle.setEnabled(enabled);
        // The title stays at 0.5 alpha even when enabled. Disabled dims the arrow twice, with view
        // alpha 0.2 and image alpha 100 of 255.
        if (enabled) {
            mTitle.setAlpha(0.5f);
            arrowView.setAlpha(1f);
            arrowView.setImageAlpha(255);
        } else {
            mTitle.setAlpha(0.2f);
            arrowView.setAlpha(0.2f);
            arrowView.setImageAlpha(100);
        }
    }

    /**
     * 是否被选中
     *
     * @param selected boolean
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Only the icon mirrors selection; the title and arrow keep their state.
        iconView.setSelected(selected);
    }

    /**
     * 设置按钮的类型
     *
     * @param type Type
     */
    public void setType(Type type) {
        // 设置按钮的类型
        if (type == Type.MULTI) {
            mType = TYPE_MULTI;
            arrowView.setVisibility(VISIBLE);

            // The list, popup and click listener are created only on the first MULTI call. A later
            // NORMAL call hides the arrow and sets mType, but it does not remove the click
            // listener or the popup.
            if (popupWindow == null) {
                // 初始化弹出菜单组件
                Context context = getContext();

                // 列表组件
                mListView = new EmuiListView(context);
                // EmuiListView is used as a plain ListView here; the spinner_menu background is
                // the visible menu frame.
                mListView.setBackgroundResource(R.drawable.spinner_menu);
                mListView.setDivider(ContextCompat.getDrawable(context, R.drawable.seprator_list_view_16));
                mListView.setDividerHeight(1); // 分割线高度
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mListView.setLayoutParams(params); // params为布局参数
                ItemAdapter itemAdapter = new ItemAdapter(context);
                mListView.setAdapter(itemAdapter);

                // 弹出菜单
                popupWindow = new PopupWindow(context);
                popupWindow.setContentView(mListView);
                // Focusable lets the popup take key events, so the back key closes it.
                popupWindow.setFocusable(true);
                // The background is a fully transparent ColorDrawable, so only the list's own
                // background is drawn.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
                // The title and icon are updated separately, each only if its list covers the
                // position, and the popup is dismissed before the listener runs. The value passed
                // is the mValues entry at the position, or null if mValues is missing or too
                // short.
                mListView.setOnItemClickListener((parent, view, position, id) -> {
                    if (titles != null && position >= 0 && position < titles.size()) {
                        setTitle(titles.get(position));
                    }
                    if (icons != null && position >= 0 && position < icons.size()) {
                        setIcon(icons.get(position));
                    }
                    popupWindow.dismiss();
                    if (multiClickListener != null) {
                        multiClickListener.onValueSelected(
                            DeviceControlButton.this,
                            mType == TYPE_MULTI && mValues != null && position >= 0 && position < mValues.size() ? mValues
                                    .get(position) : null);
                    }
                });
                // 设置点击事件，弹出菜单
                setOnClickListener(view -> {
                    // This guard also stops a programmatic performClick from opening the menu
                    // while the button is disabled.
                    if (!isEnabled()) {
                        return;
                    }

                    ListView listView = mListView;
                    ListAdapter adapter = listView.getAdapter();
                    if (adapter != null && adapter.getCount() > 0) {
                        // Skipped for an empty adapter, so count - 1 below is never negative and
                        // the list keeps its earlier size.
                        listView.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
                        int height = 0;
                        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                        if (layoutParams != null) {
                            // On the first tap the width is WRAP_CONTENT (-2), which is below
                            // MIN_WIDTH, so the list becomes 136dp wide. Widths above 260dp are
                            // cut to MAX_WIDTH.
                            if (layoutParams.width < MIN_WIDTH) {
                                layoutParams.width = MIN_WIDTH;
                            } else if (layoutParams.width > MAX_WIDTH) {
                                layoutParams.width = MAX_WIDTH;
                            }
                        }
                        int listViewHeight = 0;
                        int count = adapter.getCount();
                        // Only the first ten rows (indices 0 to 9) are measured, so longer menus
                        // get a fixed height and scroll.
                        for (int i = 0; i < count && i <= 9; i++) {
                            // A null convertView makes the adapter inflate a fresh row for each
                            // measurement.
                            View view1 = adapter.getView(i, null, listView);
                            if (view1 != null) {
                                // Zero specs are UNSPECIFIED, so each row reports its natural
                                // height.
                                view1.measure(0, 0);
                                listViewHeight += view1.getMeasuredHeight();
                            }
                        }
                        // Example: 3 rows of 48px with a 1px divider give 144 + 2 + 7.5dp in px.
                        // With 12 rows the height is ten row heights plus 8 dividers plus 7.5dp.
                        if (count > 9) {
                            height = listViewHeight + listView.getDividerHeight() * 8
                                    + ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 7.5f);
                        } else {
                            height = listViewHeight + listView.getDividerHeight() * (count - 1)
                                    + ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 7.5f);
                        }
                        // The height is written back on every tap, so changes to the lists are
                        // picked up on the next open.
                        if (layoutParams != null) {
                            layoutParams.height = height;
                            listView.setLayoutParams(layoutParams);
                        }
                    }

                    int[] location = new int[2];
                    // Screen coordinates of the button's top-left corner; index 0 is x and index 1
                    // is y.
                    getLocationOnScreen(location);

                    ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
                    int width = 0;
                    int height = 0;

                    // Only positive sizes are taken from the params. WRAP_CONTENT or MATCH_PARENT
                    // (negative values) fall through to measuring.
                    if (layoutParams != null) {
                        if (layoutParams.width > 0) {
                            width = layoutParams.width;
                        }
                        if (layoutParams.height > 0) {
                            height = layoutParams.height;
                        }
                    }

                    if (width <= 0 || height <= 0) {
                        mListView.measure(0, 0);
                        if (width <= 0) {
                            width = mListView.getMeasuredWidth();
                        }
                        if (height <= 0) {
                            height = mListView.getMeasuredHeight();
                        }
                    }

                    // Holds x, y, width and height in that order for the final showAtLocation
                    // call.
                    int[] result = new int[4];
                    result[2] = width;
                    result[3] = height;

                    int screenHeight = getScreenHeight();
                    // Example: screen height 2000, button top 1800 and button height 100 leave
                    // 100px below. That is less than a 300px popup, so it opens upward.
                    boolean bottomToTopShow = screenHeight - location[1] - getHeight() < height; // 下方空间不足时向上弹出

                    // If there is more room to the left than the popup's width, the popup's left
                    // edge aligns with the button's left edge. Otherwise its right edge aligns
                    // with the button's right edge.
                    if (location[0] > width) {
                        result[0] = location[0];
                    } else {
                        result[0] = location[0] - (width - getMeasuredWidth());
                    }

                    if (bottomToTopShow) {
                        // In both directions, the popup's near edge sits one title height inside
                        // the button's bottom edge. Upward, the popup's bottom equals location[1]
                        // + getHeight() - title height, the same line that is its top when it
                        // opens downward.
                        result[1] = location[1] - (height + mTitle.getMeasuredHeight() - getHeight());
                    } else {
                        result[1] = location[1] + getHeight() - mTitle.getMeasuredHeight();
                    }

                    int screenWidth = getScreenWidth();

                    // The right margin is applied first and the left margin last. For a popup
                    // wider than the screen minus both margins, the left margin wins.
                    if (result[0] > screenWidth - EDGE_MARGIN - width) {
                        result[0] = screenWidth - EDGE_MARGIN - width;
                    }

                    if (result[0] < EDGE_MARGIN) {
                        result[0] = EDGE_MARGIN;
                    }

                    popupWindow.setWidth(result[2]);
                    popupWindow.setHeight(result[3]);
                    // NO_GRAVITY makes x and y offsets from the window's top-left corner.
                    popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, result[0], result[1]);

                });
            }
        } else {
            mType = TYPE_NORMAL;
            arrowView.setVisibility(GONE);
        }
    }

    /**
     * 设置子项
     *
     * @param titles list<string>
     * @param values List
     * @param icons 图标列表
     */
    public void setItems(List<String> titles, List<?> values, List<Integer> icons) {
        // Null or empty titles or values, or lists of different sizes, are ignored and the
        // previous lists stay. Icons may be null or of any length.
        if (titles != null && !titles.isEmpty() && values != null && !values.isEmpty()) {
            if (titles.size() != values.size()) {
                return;
            }
            // The button starts out showing the first item, whether or not a value was set before.
            setTitle(titles.get(0));
            if (icons != null && !icons.isEmpty()) {
                setIcon(icons.get(0));
            }
            // The caller's lists are stored by reference, so later changes to them show up in the
            // menu on the next open.
            this.titles = titles;
            mValues = values;
            this.icons = icons;
        }
    }

    /**
     * 设置弹出菜单选项图标是否可见
     *
     * @param visible visible or invisible
     */
    public void setItemIconVisible(boolean visible) {
        itemIconVisible = visible;
    }

    /**
     * 获取第一个选项的值
     *
     * @return Object
     */
    public Object getValue() {
        // Returns the first entry of mValues, whatever the user picked or setValue matched. It
        // returns null in NORMAL mode or with no values.
        if (mType == TYPE_MULTI && mValues != null && !mValues.isEmpty()) {
            return mValues.get(0);
        }
        return null;
    }

    /**
     * 设置选项选择监听器
     *
     * @param listener OnMultiClickListener
     */
    public void setOnMultiClickListener(OnMultiClickListener listener) {
        multiClickListener = listener;
    }

    /**
     * 按钮类型
     */
    public enum Type {
        NORMAL, MULTI
    }

    /**
     * 按钮状态更改监听器
     */
    public interface OnMultiClickListener {
        /**
         * 该按钮的选项被改变时，触发该回调
         *
         * @param view current button.
         * @param object the new param selected by user.
         */
        void onValueSelected(DeviceControlButton view, Object object);
    }

    /**
     * 按钮项，适配器
     */
    final class ItemAdapter extends BaseAdapter {

        /**
         * 内容上下文
         */
        private Context mContext;

        /**
         * 按钮项显示
         *
         * @param context 内容上下文
         */
        ItemAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            // The row count follows titles only; setItems keeps values the same size as titles,
            // while icons may be shorter.
            if (titles == null) {
                return 0;
            }
            return titles.size();
        }

        @Override
        public Object getItem(int position) {
            if (titles != null && position < titles.size() && position >= 0) {
                return titles.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled view is reused only if it carries a ViewHolder tag; any other view is
            // replaced with a fresh row.
            if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_device_control_button_item, parent, false);
                viewHolder.icon = (ImageView) convertView.findViewById(R.id.device_control_btn_item_icon);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.device_control_btn_item_name);
                viewHolder.iconContainer = convertView.findViewById(R.id.device_control_btn_item_icon_view);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // 显示图标
            int icon = -1;
            // -1 marks no icon for this row. The icon container is shown only when a resource
            // exists at the position and itemIconVisible is on.
            if (icons != null && !icons.isEmpty() && position >= 0 && position < icons.size()) {
                icon = icons.get(position);
            }

            if (icon != -1 && itemIconVisible) {
                viewHolder.iconContainer.setVisibility(VISIBLE);
                viewHolder.icon.setImageResource(icon);
            } else {
                viewHolder.iconContainer.setVisibility(GONE);
            }

            // 显示按钮名称
            viewHolder.nameView.setText((String) getItem(position));

            // 计算宽度
            convertView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));

            // Because the row is inflated with a parent but not attached, its params come from the
            // item layout root. The width is then clamped to MIN_WIDTH through MAX_WIDTH, so a
            // WRAP_CONTENT row becomes 136dp wide.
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

        /**
         * 列表项视图持有者
         */
        final class ViewHolder {
            ImageView icon;
            TextView nameView;
            View iconContainer;
        }
    }

    /**
     * 获取屏幕高度
     *
     * @return 获取屏幕高度int
     */
    final int getScreenHeight() {
        // Taken from the resources of the context given to the constructor, in pixels for the
        // current orientation.
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @return 获取屏幕宽度
     */
    final int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 设置背景图标
     *
     * @param id id
     */
    public void setBackground(int id) {
        // This int overload sets the background of the icon only, not of the whole button.
        iconView.setBackgroundResource(id);
    }

}
