/*
 * Control button that shows a title, a value and an optional unit, and in the multi style opens a
 * popup list of options under an arrow. setStyle(STYLE_MULTI) builds the popup list and its
 * adapter. It also makes a click on the button measure the list, clamp its width between MIN_WIDTH
 * and MAX_WIDTH, size its height from up to ten rows and place it beside the button. setMultiParam
 * stores parallel lists of option labels and values; picking an option, or calling setMultiValue
 * with a value, shows the matching label through setValue, and a pick also reports the value to
 * the MultiClickListener. setStyle must precede setMultiParam, which ignores calls in any other
 * style.
 */
package com.huawei.app.devicecontrol.view.dynamicview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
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

import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.common.ui.view.EmuiListView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用控制按钮，支持标题、内容、单位显示及下拉选择
 *
 */
public class DeviceTopControlButton extends BaseControlButton {
    private static final String TAG = DeviceTopControlButton.class.getSimpleName();

    /**
     * 默认
     */
    public static final int STYLE_DEFAULT = 1;

    /**
     * 多选
     */
    public static final int STYLE_MULTI = 2;

    /**
     * Filled by createContentView during the superclass constructor; adding initializers here
     * would wipe those assignments.
     */
    private TextView mTitle;
    private TextView valueText;
    private TextView unitText;
    private ImageView arrowImage;

    /**
     * Stays 0, which is neither STYLE_DEFAULT nor STYLE_MULTI, until setStyle is called.
     */
    private int mStyle;
    ListView mListView;
    private OptionAdapter adapter;
    PopupWindow popupWindow;

    /**
     * Option labels, index-aligned with mValues; OptionAdapter and the item click handler read
     * this field live.
     */
    List<String> options;
    // 可能是Integer, String等等，要与options的大小一致
    List<?> mValues;
    MultiClickListener multiClickListener;

    /**
     * 内容文字框的宽度，供宽度限制计算使用
     */
    private static final int buttonWidth = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 110);

    /**
     * Popup list and row width bounds, computed once at class load with ScreenLayoutUtils.dipToPx
     * for 136 and 260 against the app context.
     */
    static final int MIN_WIDTH = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 136);
    static final int MAX_WIDTH = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 260);

    /**
     * Snapshot of option labels from setMultiParam, never overwritten once filled.
     */
    private List<String> originalOptions = new ArrayList<>(10);

    /**
     * Multi-Click Listener
     *
     */
    public interface MultiClickListener {
        /**
         * 选中回调
         *
         * @param value value
         */
        void onItemSelected(Object value);
    }

    /**
     * Option Adapter
     *
     */
    final class OptionAdapter extends BaseAdapter {

        private Context mContext;

        /**
         * Item View Holder
         *
         */
        final class ViewHolder {
            /**
             * 名称
             */
            TextView nameText;
        }

        OptionAdapter(Context context) {
            mContext = context;
        }

        @Override
        public final int getCount() {
            // The count follows the outer options field, so a null list shows no rows.
            return options == null ? 0 : options.size();
        }

        @Override
        public final Object getItem(int position) {
            return getOption(position);
        }

        @Override
        public final long getItemId(int paramInt) {
            return paramInt;
        }

        private String getOption(int position) {
            // An out-of-range position gives null, which the row shows as empty text.
            if (options == null || position < 0 || position >= options.size()) {
                return null;
            }
            return options.get(position);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when one is offered; the popup height code passes null, so a new
            // row is always inflated there.
            View view = convertView != null ? convertView : LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_device_control_button_item, parent, false);

            Object tag = view.getTag();
            ViewHolder viewHolder;
            // The ViewHolder kept in the tag avoids repeated findViewById calls on recycled rows.
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            } else {
                viewHolder = new ViewHolder();
                viewHolder.nameText = (TextView) view.findViewById(R.id.device_control_btn_item_name);
                view.setTag(viewHolder);
            }

            String option = getOption(position);
            viewHolder.nameText.setText(option);

            // 手动将子项宽度限制在最小和最大宽度之间
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
            // Clamps the row's layout width into MIN_WIDTH..MAX_WIDTH. MATCH_PARENT (-1) and
            // WRAP_CONTENT (-2) are below MIN_WIDTH, so either becomes MIN_WIDTH.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                if (layoutParams.width < MIN_WIDTH) {
                    layoutParams.width = MIN_WIDTH;
                } else if (layoutParams.width > MAX_WIDTH) {
                    layoutParams.width = MAX_WIDTH;
                }
                view.setLayoutParams(layoutParams);
            }
            return view;
        }
    }

    /**
     * 初始化按钮
     *
     * @param context    上下文
     * @param serviceId  服务id
     * @param characteristicInfo 特征
     */
    public DeviceTopControlButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        super(context, serviceId, characteristicInfo);
    }

    /**
     * Constructor
     */
    public DeviceTopControlButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceTopControlButton(Context context) {
        this(context, null);
    }

    @Override
    protected final View createContentView(Context context) {
        // Inflated with a null root; initViews adds it with centered wrap-content params.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_device_control_button2, null);
        mTitle = (TextView) contentView.findViewById(R.id.device_control_btn2_title);
        valueText = (TextView) contentView.findViewById(R.id.device_control_btn2_value);
        unitText = (TextView) contentView.findViewById(R.id.device_control_btn2_unit);
        arrowImage = (ImageView) contentView.findViewById(R.id.device_control_btn2_arrow);
        return contentView;
    }

    @Override
    public void bindData(Object data) {
        if (data == null) {
            return;
        }
        // Shows any non-null data through its toString; null leaves the current value unchanged.
        setValue(data.toString());
    }

    @Override
    protected final void init() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the title also gets its enabled state; the value, unit and arrow change just their
        // alpha.
        mTitle.setEnabled(enabled);
        if (enabled) {
            // When enabled, the title sits at 0.7 and the value, unit and arrow are fully opaque;
            // when disabled, all four drop to 0.3.
            mTitle.setAlpha(0.7f);
            valueText.setAlpha(1f);
            unitText.setAlpha(1f);
            arrowImage.setAlpha(1f);
        } else {
            mTitle.setAlpha(0.3f);
            valueText.setAlpha(0.3f);
            unitText.setAlpha(0.3f);
            arrowImage.setAlpha(0.3f);
        }
    }

    /**
     * 通过样式来设置箭头显示及下拉框
     *
     * @param style 样式
     */
    public void setStyle(int style) {
        mStyle = style;

        // STYLE_DEFAULT hides the arrow, STYLE_MULTI shows it and builds the popup, and any other
        // value shows the arrow without a popup. Each STYLE_MULTI call builds a new list, adapter
        // and popup and replaces the button's click listener.
        if (style == STYLE_DEFAULT) {
            arrowImage.setVisibility(View.GONE);
        } else if (style == STYLE_MULTI) {
            // 显示下拉箭头
            arrowImage.setVisibility(View.VISIBLE);
            // 下拉框初始化
            initSpinner();
        } else {
            arrowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置标题
     *
     * @param textResId 文字资源id
     */
    public void setTitle(int textResId) {
        mTitle.setText(textResId);
    }

    /**
     * 设置标题
     *
     * @param text 文字
     */
    public void setTitle(CharSequence text) {
        mTitle.setText(text);
    }

    /**
     * 设置标题颜色
     *
     * @param colorResId 颜色值
     */
    public void setTitleColor(int colorResId) {
        if (mTitle == null) {
            return;
        }
        mTitle.setTextColor(colorResId);
    }

    /**
     * 设置标题透明度
     *
     * @param alpha 透明度
     */
    public void setTitleAlpha(float alpha) {
        mTitle.setAlpha(alpha);
    }

    /**
     * 设置箭头图标资源
     *
     * @param resourceId 资源id
     */
    public void setArrowImageResource(int resourceId) {
        if (arrowImage == null) {
            return;
        }
        arrowImage.setImageResource(resourceId);
    }

    /**
     * 设置单位
     *
     * @param textResId 文字资源id
     */
    public void setUnit(int textResId) {
        // This overload always makes the unit visible; the String overload skips null.
        unitText.setVisibility(View.VISIBLE);
        unitText.setText(textResId);
    }

    /**
     * 设置单位
     *
     * @param text 文字
     */
    public void setUnit(String text) {
        if (text == null) {
            return;
        }
        unitText.setVisibility(View.VISIBLE);
        unitText.setText(text);
    }

    /**
     * 设置单位文字颜色
     *
     * @param colorResId 颜色值
     */
    public void setUnitTextColor(int colorResId) {
        if (unitText == null) {
            return;
        }
        unitText.setTextColor(colorResId);
    }

    /**
     * 设置单位文字透明度
     *
     * @param alpha 透明度
     */
    public void setUnitTextAlpha(float alpha) {
        unitText.setAlpha(alpha);
    }

    /**
     * 设置内容
     *
     * @param text 文字
     */
    public void setValue(CharSequence text) {
        if (text == null) {
            return;
        }
        valueText.setText(text);

        // measureText gives the text's pixel width. If that exceeds buttonWidth - 88, the width is
        // fixed at that cap (buttonWidth 330 gives 242); otherwise the view wraps its content.
        if (valueText.getPaint().measureText(text.toString()) > (buttonWidth - 88)) {
            valueText.getLayoutParams().width = buttonWidth - 88;
            valueText.requestLayout();
        } else {
            valueText.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
            valueText.requestLayout();
        }
    }

    /**
     * 设置内容文字颜色
     *
     * @param colorResId 颜色值
     */
    public void setValueTextColor(int colorResId) {
        if (valueText == null) {
            return;
        }
        valueText.setTextColor(colorResId);
    }

    /**
     * 设置内容文字透明度
     *
     * @param alpha 透明度
     */
    public void setValueTextAlpha(float alpha) {
        if (valueText == null) {
            return;
        }
        valueText.setAlpha(alpha);
    }

    /**
     * 设置下拉框选项及对应的值
     *
     * @param options options
     * @param values  values
     */
    public void setMultiParam(List<String> options, List<? extends Object> values) {
        // Ignored unless setStyle(STYLE_MULTI) ran first.
        if (mStyle != STYLE_MULTI) {
            return;
        }
        this.options = options;
        if (options != null && !options.isEmpty()) {
            // Shows the first option until setMultiValue or a pick chooses another.
            setValue(options.get(0));
        }
        this.mValues = values;
        // Copies only while originalOptions is still empty, so an empty first list lets a later
        // call fill it and the first non-empty list is kept.
        if (originalOptions.isEmpty() && options != null) {
            originalOptions.addAll(options);
        }
    }

    /**
     * 下拉框赋值
     *
     * @param multiValue multiValue
     */
    public void setMultiValue(Object multiValue) {
        // Runs in every style except STYLE_DEFAULT, including the unset style 0.
        if (mStyle == STYLE_DEFAULT) {
            return;
        }
        if (mValues != null) {
            // indexOf matches by equals, so the value must have the stored element's type. With
            // options [Low, High] and values [0, 1], Integer 1 shows High, while Long 1 matches
            // nothing and leaves the text unchanged.
            int index = mValues.indexOf(multiValue);
            if (index >= 0) {
                if (options != null && index < options.size()) {
                    setValue(options.get(index));
                }
            }
        }
    }

    /**
     * 设置箭头是否可见
     *
     * @param visible 是否可见
     */
    public void setArrowVisible(boolean visible) {
        arrowImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void initSpinner() {
        Context context = getContext();
        // The list first gets WRAP_CONTENT params; the click handler later replaces its width and
        // height with computed values.
        mListView = new EmuiListView(context);
        mListView.setBackgroundResource(R.drawable.spinner_menu);
        mListView.setDivider(ContextCompat.getDrawable(context, R.drawable.seprator_list_view_16));
        mListView.setDividerHeight(1);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ListView.LayoutParams.WRAP_CONTENT,
                ListView.LayoutParams.WRAP_CONTENT);
        mListView.setLayoutParams(params);
        adapter = new OptionAdapter(context);
        mListView.setAdapter(adapter);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(mListView);
        // Being focusable and having a non-null transparent background lets the popup be dismissed
        // by touching outside it or pressing back.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Ignores positions outside the options list.
                if (options == null || position < 0 || position >= options.size()) {
                    return;
                }
                setValue(options.get(position));
                popupWindow.dismiss();
                // The listener receives the value at the same index; when mValues is null or
                // shorter, the label still changes but no callback fires.
                if (multiClickListener != null && mValues != null && position < mValues.size()) {
                    multiClickListener.onItemSelected(mValues.get(position));
                }
            }
        });

        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A disabled button never opens the popup.
                if (!isEnabled()) {
                    return;
                }

                //1.测量listview 的宽高
                ListAdapter listAdapter = mListView.getAdapter();
                if (listAdapter != null) {
                    // Measuring leaves the layout params as they are. The clamp below turns the
                    // initial WRAP_CONTENT width into MIN_WIDTH and keeps any width already inside
                    // the bounds.
                    mListView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
                    ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
                    if (layoutParams != null) {
                        if (layoutParams.width < MIN_WIDTH) {
                            layoutParams.width = MIN_WIDTH;
                        } else if (layoutParams.width > MAX_WIDTH) {
                            layoutParams.width = MAX_WIDTH;
                        }
                    }

                    // Height is the sum of up to the first ten rows, plus dividers, plus dipToPx
                    // of 7.5. Four 48 px rows with 1 px dividers give 192 + 3 + that padding;
                    // above nine rows, eight dividers are added and the height stops growing.
                    int measureHeight = 0;
                    int count = listAdapter.getCount();
                    // 最多测量前10个子项
                    for (int index = 0; index < count && index <= 9; index++) {
                        View childView = listAdapter.getView(index, null, mListView);
                        if (childView != null) {
                            // A measure spec of 0 is UNSPECIFIED in both directions, so each row
                            // reports its natural height.
                            childView.measure(0, 0);
                            measureHeight += childView.getMeasuredHeight(); //统计子项的总高度
                        }
                    }
                    if (count > 9) {
                        measureHeight += (mListView.getDividerHeight() * 8);
                        measureHeight += ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 7.5f);
                    } else {
                        measureHeight += (mListView.getDividerHeight() * (count - 1));
                        measureHeight += ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 7.5f);
                    }
                    if (layoutParams != null) {
                        layoutParams.height = measureHeight;
                        mListView.setLayoutParams(layoutParams);
                    }
                }

                // 2.需要给popupwindow 赋值 x, y, width, height
                // 先设置x, y, 需要获取view 在屏幕中坐标位置
                int[] location = new int[4];
                // location holds the popup's x, y, width and height in that order; outLocation
                // receives the button's position on screen.
                int[] outLocation = new int[2];
                getLocationOnScreen(outLocation);
                // 获取下拉列表的宽高
                ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
                int width = 0;
                int height = 0;
                if (layoutParams != null) {
                    width = layoutParams.width > 0 ? layoutParams.width : 0;
                    height = layoutParams.height > 0 ? layoutParams.height : 0;
                }
                // Falls back to an unspecified measure of the list only for a dimension that is
                // still missing.
                if (width <= 0 || height <= 0) {
                    mListView.measure(0, 0);
                    width = width <= 0 ? mListView.getMeasuredWidth() : width;
                    height = height <= 0 ? mListView.getMeasuredHeight() : height;
                }
                // For x, the popup aligns with the button's left edge when the button's left edge
                // is farther from the screen edge than the popup is wide; otherwise it aligns with
                // the button's right edge. A button at x 100 that is 200 wide, with a popup 300
                // wide, gives 100 - (300 - 200) = 0.
                location[2] = width;
                location[3] = height;

                // 初始化x, y
                if (outLocation[0] > location[2]) {
                    // 与按钮左端对齐
                    location[0] = outLocation[0];
                } else {
                    // 与按钮右端对齐
                    location[0] = outLocation[0] - (location[2] - DeviceTopControlButton.this.getMeasuredWidth());
                }
                // Puts the popup's bottom 30 px above the button's bottom. A button at y 500 that
                // is 100 high, with a popup 300 high, gives 500 - (300 + 30 - 100) = 270, so the
                // popup spans 270 to 570.
                location[1] = outLocation[1] - (location[3] + 30 - getHeight());

                popupWindow.setWidth(location[2]);
                popupWindow.setHeight(location[3]);
                popupWindow.showAtLocation(DeviceTopControlButton.this, Gravity.NO_GRAVITY, location[0], location[1]);
            }
        });
    }

    /**
     * 设置多选监听器
     *
     * @param listener 监听器
     */
    public void setOnMultiClickListener(MultiClickListener listener) {
        this.multiClickListener = listener;
    }
}
