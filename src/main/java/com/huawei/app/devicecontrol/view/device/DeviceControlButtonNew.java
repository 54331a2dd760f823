/*
 * Builds a RelativeLayout control that shows a title, a value text and an optional arrow, all
 * configured from XML attributes. The buttonType attribute picks the mode. Style 1 hides the
 * arrow. Style 2 builds a ListView inside a PopupWindow that lists multiNames and opens on click.
 * Any other value only shows the arrow. multiNames feeds both the popup adapter and the value
 * text, and mValues is read as a parallel list, so setMultiValue maps a value to the name at the
 * same index.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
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

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

/**
 * 带标题、值和下拉菜单的控制按钮
 *
 */
public class DeviceControlButtonNew<T> extends RelativeLayout {
    private static final String TAG = DeviceControlButtonNew.class.getSimpleName();
    /**
     * Matches the buttonType attribute; this is also its default, so a missing attribute gives a
     * plain button without an arrow.
     */
    private static final int STYLE_NORMAL = 1;
    private static final int STYLE_MULTI = 2;
    private static final int POPUP_VERTICAL_OFFSET = 30;

    /**
     * Stays 0 when the one-argument constructor is used, which is neither STYLE_NORMAL nor
     * STYLE_MULTI, so no popup is built in that case.
     */
    private int mStyle;

    private TextView mTitle;
    private TextView valueText;
    private ImageView arrowView;
    private ListView mListView;
    /**
     * Holds the selectable values; index i pairs with multiNames index i.
     */
    private List<T> mValues;
    private List<String> multiNames;
    /**
     * Built only in STYLE_MULTI, so it is null in the other modes.
     */
    private PopupWindow popupWindow;
    private OnMultiClickListener<T> multiClickListener;

    public DeviceControlButtonNew(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Every attribute read sits inside try/finally so the TypedArray is recycled even when a
     * lookup throws.
     */
    public DeviceControlButtonNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceControlButtonNew);
        try {
            mTitle.setText(typedArray.getString(R.styleable.DeviceControlButtonNew_name));
            mTitle.setTextColor(typedArray.getColor(R.styleable.DeviceControlButtonNew_nameColor, Color.BLACK));
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(R.styleable.DeviceControlButtonNew_nameSize, ScreenLayoutUtils.spToPx(context, 12f)));
            valueText.setText(typedArray.getString(R.styleable.DeviceControlButtonNew_valueText));
            valueText.setTextColor(typedArray.getColor(R.styleable.DeviceControlButtonNew_valueColor, Color.BLACK));
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(R.styleable.DeviceControlButtonNew_valueSize, ScreenLayoutUtils.spToPx(context, 12f)));

            // Style 1 hides the arrow, style 2 builds the dropdown, and any other value shows the
            // arrow with no popup or click handling.
            mStyle = typedArray.getInt(R.styleable.DeviceControlButtonNew_buttonType, STYLE_NORMAL);
            if (mStyle == STYLE_NORMAL) {
                arrowView.setVisibility(GONE);
            } else if (mStyle == STYLE_MULTI) {
                arrowView.setVisibility(VISIBLE);
                mListView = new ListView(context);
                mListView.setBackgroundResource(R.drawable.shape_popup_circle);
                mListView.setDivider(ContextCompat.getDrawable(context, R.drawable.seprator_list_view_16));
                mListView.setDividerHeight(1);
                mListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mListView.setAdapter(new DeviceListAdapter(context));

                popupWindow = new PopupWindow(context);
                popupWindow.setContentView(mListView);
                popupWindow.setFocusable(true);
                // A transparent background drawable is set on the popup so that the list's own
                // rounded shape is what shows.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                mListView.setOnItemClickListener((parent, view, position, id) -> {
                    // The position is bounds-checked against multiNames, because that list can be
                    // replaced at any time through setMultiNames.
                    if (multiNames != null && position < multiNames.size() && position >= 0) {
                        setValue(multiNames.get(position));
                        popupWindow.dismiss();
                        if (multiClickListener != null && mValues != null && position < mValues.size()) {
                            mValues.get(position);
                        }
                    }
                });

                // Clicks are ignored while the view is disabled. The list height is recomputed on
                // every open, because the number of names may have changed since the last one.
                this.setOnClickListener(view -> {
                    if (!isEnabled()) {
                        return;
                    }
                    ListView listView = mListView;
                    ListAdapter listAdapter = listView.getAdapter();
                    if (listAdapter != null) {
                        // The list height is the sum of every row's measured height plus the
                        // dividers between rows. For example, three rows of 48px with 1px dividers
                        // give 144 + 2 = 146.
                        int totalHeight = 0;
                        int len = listAdapter.getCount();
                        for (int i = 0; i < len; i++) {
                            View tempView = listAdapter.getView(i, null, listView);
                            if (tempView != null) {
                                tempView.measure(0, 0);
                                totalHeight += tempView.getMeasuredHeight();
                            }
                        }
                        // Writing an explicit height here makes the params.height > 0 branch below
                        // use it instead of measuring the list again.
                        ViewGroup.LayoutParams params = listView.getLayoutParams();
                        params.height = totalHeight + (listView.getDividerHeight() * (len - 1));
                        listView.setLayoutParams(params);
                    }

                    int[] offsets = new int[4];
                    int[] location = new int[2];
                    DeviceControlButtonNew.this.getLocationOnScreen(location);
                    int windowWidth = 0;
                    int windowHeight = 0;
                    ViewGroup.LayoutParams params = listView.getLayoutParams();
                    if (params != null) {
                        // WRAP_CONTENT is negative, so the width normally fails this check and is
                        // taken from listView.measure below.
                        if (params.width > 0) {
                            windowWidth = params.width;
                        }
                        if (params.height > 0) {
                            windowHeight = params.height;
                        }
                    }
                    // Measuring with spec 0 (UNSPECIFIED) lets the list report its natural size,
                    // which fills in whichever dimension is still unknown.
                    if (windowWidth <= 0 || windowHeight <= 0) { // 未获取到实际值，再做测量
                        listView.measure(0, 0);
                        if (windowWidth <= 0) {
                            windowWidth = listView.getMeasuredWidth();
                        }
                        if (windowHeight <= 0) {
                            windowHeight = listView.getMeasuredHeight();
                        }
                    }
                    // offsets holds x, y, width and height, in that order, for the popup.
                    offsets[2] = windowWidth;
                    offsets[3] = windowHeight;

                    // 显示为向下或向上
                    int controlHeight = getHeight();
                    DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
                    // The popup opens upward when the screen space below the control is smaller
                    // than the popup. For example, with a 2000px screen, top 1700 and height 150,
                    // only 150px remain below, so a 300px popup opens upward.
                    boolean isShowUp = (metrics.heightPixels - location[1] - controlHeight) < windowHeight;
                    // When the control's left edge lies farther right than the popup width, the
                    // popup's left edge is aligned with the control. Otherwise it is shifted so
                    // that both right edges line up.
                    if (location[0] > windowWidth) {
                        offsets[0] = location[0];
                    } else {
                        offsets[0] = location[0] - (windowWidth - this.getMeasuredWidth());
                    }
                    if (isShowUp) {
                        // Continuing the example, the upward y is 1700 - (300 - 150 + 30) = 1520.
                        // The downward y would be 1700 + 150 - 30 = 1820.
                        offsets[1] = location[1] - (windowHeight - controlHeight + POPUP_VERTICAL_OFFSET);
                    } else {
                        offsets[1] = location[1] + controlHeight - POPUP_VERTICAL_OFFSET;
                    }
                    popupWindow.setWidth(offsets[2]);
                    popupWindow.setHeight(offsets[3]);
                    popupWindow.showAtLocation(DeviceControlButtonNew.this, Gravity.NO_GRAVITY, offsets[0], offsets[1]);
                });
            } else {
                arrowView.setVisibility(VISIBLE);
            }

            mTitle.setAlpha(typedArray.getFloat(R.styleable.DeviceControlButtonNew_titleAlpha, 1f));
            valueText.setAlpha(typedArray.getFloat(R.styleable.DeviceControlButtonNew_valueAlpha, 1f));
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.printError(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Must run before any setter or attribute read, because all of them dereference these child
     * views.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_device_control_button2, this);
        mTitle = (TextView) findViewById(R.id.device_control_btn2_title);
        valueText = (TextView) findViewById(R.id.device_control_btn2_value);
        arrowView = (ImageView) findViewById(R.id.device_control_btn2_arrow);
    }

    /**
     * 设置标题
     *
     * @param resId 标题内容
     */
    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    /**
     * 设置标题
     *
     * @param title 标题内容
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 设置标题内容颜色
     *
     * @param color 颜色色值
     */
    public void setTitleColor(int color) {
        mTitle.setTextColor(color);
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
     * 设置值文字
     *
     * @param text 文本内容
     */
    public void setValue(CharSequence text) {
        valueText.setText(text);
    }

    /**
     * 设置值文字颜色
     *
     * @param color 颜色色值
     */
    public void setValueColor(int color) {
        valueText.setTextColor(color);
    }

    /**
     * 设置值文字透明度
     *
     * @param alpha 透明度
     */
    public void setValueAlpha(float alpha) {
        valueText.setAlpha(alpha);
    }

    /**
     * 设置多选菜单
     *
     * @param names multi names
     */
    public void setMultiNames(List<String> names) {
        // The adapter reads this field on every getCount and getView. A null or empty list leaves
        // the current value text unchanged.
        this.multiNames = names;
        if (names != null && !names.isEmpty()) {
            setValue(names.get(0));
        }
    }

    /**
     * set selected value
     *
     * @param value multi value
     */
    public void setMultiValue(T value) {
        // The value is located with indexOf, so equals() decides the match. For example, values
        // [30, 60] and names ["Low", "High"] make setMultiValue(60) show "High". An unknown value
        // leaves the text unchanged.
        if (mStyle == STYLE_NORMAL) {
            return;
        }
        if (mValues != null) {
            int position = mValues.indexOf(value);
            if (multiNames != null && position >= 0 && position < multiNames.size()) {
                setValue(multiNames.get(position));
            }
        }
    }

    /**
     * set multi values
     *
     * @param values multi values
     */
    public void setMultiValues(List<T> values) {
        this.mValues = values;
    }

    /**
     * 是否显示箭头
     *
     * @param isShow 是否显示箭头
     */
    public void setArrowVisible(boolean isShow) {
        if (isShow) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }
    }

    /**
     * 设置点击事件
     *
     * @param listener listener
     */
    public void setOnMultiClickListener(OnMultiClickListener<T> listener) {
        multiClickListener = listener;
    }

    public interface OnMultiClickListener<T> {
    }

    /**
     * 菜单列表适配器
     */
    final class DeviceListAdapter extends BaseAdapter {
        private Context mContext;

        DeviceListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            // A null names list gives an empty popup.
            return multiNames == null ? 0 : multiNames.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemText(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views keep their holder in the view tag, so findViewById runs only once
            // per inflated row.
            View retView = convertView;
            if (retView == null) {
                retView = View.inflate(mContext, R.layout.layout_device_control_button_item, null);
            }

            ItemViewHolder holder;
            Object tag = retView.getTag();
            if (tag instanceof DeviceControlButtonNew.DeviceListAdapter.ItemViewHolder) {
                holder = (ItemViewHolder) tag;
            } else {
                holder = new ItemViewHolder();
                holder.nameText = (TextView) retView.findViewById(R.id.device_control_btn_item_name);
                retView.setTag(holder);
            }
            holder.nameText.setText(getItemText(position));
            return retView;
        }

        /**
         * Returns null for a null or empty list and for any out-of-range position, so row text is
         * cleared rather than throwing.
         */
        private String getItemText(int position) {
            if (multiNames == null || multiNames.isEmpty()
                    || position < 0 || position >= multiNames.size()) {
                return null;
            }
            return multiNames.get(position);
        }

        final class ItemViewHolder {
            TextView nameText;
        }
    }
}
