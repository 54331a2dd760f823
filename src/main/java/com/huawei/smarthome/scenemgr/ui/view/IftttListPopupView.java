/*
 * A compact value picker: setItems inflates a label row with an arrow icon, builds an
 * IftttCustomListView inside a PopupWindow, and makes the row open that popup below itself.
 * Choosing a list entry dismisses the popup and reports its index to ValueChangedListener; the
 * label is not updated here, so callers follow up with setCurTextByArrIndex. Nothing is inflated
 * before setItems, so setCurTextByArrIndex and setRightIconIvResource do nothing until then.
 */
package com.huawei.smarthome.scenemgr.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.scenemgr.ui.R;

/**
 * 自定义列表弹窗控件
 */
public class IftttListPopupView extends FrameLayout
        implements View.OnTouchListener {
    static final String TAG = IftttListPopupView.class.getSimpleName();

    /**
     * Computed in setItems and reused by the click handler to align the popup's right edge with
     * the row.
     */
    int popupWidth;

    LinearLayout containerLayout;

    PopupWindow popupWindow;

    ValueChangedListener valueChangedListener;

    Context mContext;

    private TextListAdapter adapter;

    private ListView mListView;

    private ImageView rightIconView;

    private int measuredWidth = -1;

    private String[] texts = null;

    private String[] valueTexts;

    private TextView curTextView;

    public IftttListPopupView(Context context) {
        this(context, null);
    }

    public IftttListPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IftttListPopupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        valueTexts = new String[]{
                mContext.getString(R.string.scenemgr_ui_sdk_just_satisfied_one),
                mContext.getString(R.string.scenemgr_ui_sdk_need_satisfied_all)};
    }

    /**
     * 设置值
     *
     * @param texts 文本值集合
     */
    public final void setItems(String[] texts) {
        // The array is cloned so later changes to the caller's array do not alter the labels; a
        // null array throws NullPointerException here.
        this.texts = texts.clone();
        LayoutInflater.from(mContext).inflate(R.layout.view_text_list_popup_view, this);
        this.containerLayout = findViewById(R.id.view_text_list_popup_view_ll);
        this.curTextView = findViewById(R.id.view_text_list_popup_view_tv);
        this.rightIconView = findViewById(R.id.view_text_list_popup_view_iv);
        this.rightIconView.setVisibility(View.VISIBLE);
        mListView = new IftttCustomListView(mContext);

        mListView.setBackgroundResource(R.drawable.spinner_menu_popup);
        mListView.setDivider(ContextCompat.getDrawable(mContext, R.drawable.intelligent_pop_window_divider));
        // Together with the divider drawable, gives a 1 px line between entries.
        mListView.setDividerHeight(1);
        mListView.setVerticalScrollBarEnabled(false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mListView.setLayoutParams(layoutParams);
        adapter = new TextListAdapter(mContext, this.texts);
        mListView.setAdapter(adapter);

        // 用列表项布局测量最长文字的宽度
        View view = View.inflate(mContext, R.layout.item_text_list_popup_item_view, null);
        TextView itemTextView = view.findViewById(R.id.item_text_list_popup_item_view_tv);
        // Picks the longest entry by character count, and on a tie the earlier one wins because
        // the test is strictly greater; an empty array leaves the empty string.
        String txt = "";
        for (String str : this.texts) {
            if (str.length() > txt.length()) {
                txt = str;
            }
        }
        itemTextView.setText(txt);
        // A spec of UNSPECIFIED with size 0 lets the row report its natural width for the longest
        // text.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        measuredWidth = view.getMeasuredWidth();
        Logger.printLog(true, TAG, " mMeasuredWidth2 = ", measuredWidth);

        this.popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(mListView);
        popupWindow.setFocusable(true);
        // A non-null, fully transparent background means the list's own spinner background is what
        // shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup width is fixed at the content width plus 12 dp and does not depend on the
        // measured text width.
        popupWidth = ScreenLayoutUtils.getContentWidth(mContext) + ScreenLayoutUtils.dipToPxAppContext(12.0f);
        popupWindow.setWidth(popupWidth);

        // Shows the first entry; with an empty array the index check fails, a message is logged
        // and the label keeps its layout text.
        setCurTextByArrIndex(0);

        this.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 计算x偏移，使弹窗右侧与containerLayout对齐
                int x = containerLayout.getWidth() - popupWidth + ScreenLayoutUtils.dipToPxAppContext(4.0f);

                popupWindow.showAsDropDown(containerLayout, x
                        , ScreenLayoutUtils.dipToPx(mContext, 8.0f)
                );
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The popup is dismissed before the callback, so a listener that updates the label
                // or opens something else does so with the popup already gone.
                popupWindow.dismiss();
                if (valueChangedListener != null) {
                    valueChangedListener.onValueChanged(pos);
                }
            }
        });
        // Moves are consumed in onTouch below, which keeps the list from scrolling while taps
        // still reach the item click listener.
        mListView.setOnTouchListener(this);
    }

    /**
     * 设置当前值
     *
     * @param index 索引
     */
    public void setCurTextByArrIndex(int index) {
        // The index is checked against texts, and the label shown is the matching entry of texts.
        if (texts == null || (index < 0) || (index >= texts.length)
                || curTextView == null) {
            // Covers an out-of-range index and any call made before setItems has inflated the
            // label.
            Logger.printLog(true, TAG,
                    "setNumByArrIndex() Parameter error!");
            return;
        }
        curTextView.setText(texts[index]);
    }

    /**
     * 设置右侧icon值
     *
     * @param rightIconRes 图片资源
     */
    public void setRightIconIvResource(int rightIconRes) {
        if (rightIconView != null) {
            rightIconView.setImageResource(rightIconRes);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        // Returning true only for ACTION_MOVE hides moves from the ListView's own handling, while
        // down and up pass through so item clicks still fire.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * value change.
     *
     * @param listener listener
     */
    public void setOnValueChangedListener(ValueChangedListener listener) {
        this.valueChangedListener = listener;
    }

    /**
     * 文本列表数据
     */
    static final class TextListAdapter extends BaseAdapter {
        private String[] items;

        private Context mContext;

        /**
         * listadapter构造方法
         *
         * @param context context
         * @param items items
         */
        TextListAdapter(Context context, String[] items) {
            this.mContext = context;
            // The adapter keeps its own copy, so it does not share the array held by the outer
            // view.
            this.items = items.clone();
        }

        @Override
        public final int getCount() {
            // A null or empty array yields 0 rows.
            return items != null && items.length > 0
                    ? items.length : 0;
        }

        @Override
        public final Object getItem(int position) {
            // Entries are addressed only by position: getItem gives nothing and getItemId returns
            // the position itself.
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View view, ViewGroup group) {
            if (mContext == null) {
                return null;
            }
            // The holder is not stored as a tag, so the text view is looked up again on every
            // call, including for recycled rows.
            final ViewHolder viewHolder = new ViewHolder();
            if (view == null) {
                view = View.inflate(mContext, R.layout.item_text_list_popup_item_view, null);
            }

            // Row 0 gets the top background and every other row gets the bottom one, whatever the
            // list length.
            if (position == 0) {
                view.setBackgroundResource(R.drawable.popup_scene_top_bg);
            } else {
                view.setBackgroundResource(R.drawable.popup_scene_bottom_bg);
            }

            viewHolder.textView = view.findViewById(R.id.item_text_list_popup_item_view_tv);
            viewHolder.textView.setText(items[position]);
            return view;
        }

        static final class ViewHolder {
            TextView textView;
        }
    }

    /**
     * value change.
     */
    public interface ValueChangedListener {
        /**
         * valuechanged回调.
         *
         * @param index index
         */
        void onValueChanged(int index);
    }
}
