/*
 * Builds an address picker made of a row of underlined text tabs, one per address level, above a
 * list of places supplied through setCities. Tapping a list row reports the current tab index and
 * the row position to the AddressSelectListener. It then writes the place name and object onto the
 * current tab and moves selectedTabIndex to the next tab, which shows its hint. Tapping a tab at
 * or before the current one steps back to it and blanks every later tab. The tabs, the adapter and
 * both click handlers share selectedTabIndex and the tabs list.
 */
package com.huawei.smarthome.homeservice.view.scene;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AddressSelectListener;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.entity.entity.address.AddressInterface;
import com.huawei.smarthome.homeservice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择器
 *
 */
public class SceneAddressSelector extends LinearLayout implements View.OnClickListener {
    private static final String TAG = SceneAddressSelector.class.getSimpleName();

    /**
     * TAB的数量，默认为3
     */
    private int tabAmount = 3;
    /**
     * 当前选中的tab索引
     */
    int selectedTabIndex = 0;
    /**
     * 设定的Tab提示文字
     */
    private List<String> tabHints;
    /**
     * Tab列表
     */
    ArrayList<Tab> tabs;
    /**
     * 城市列表
     */
    private ArrayList<? extends AddressInterface> cities;
    private RecyclerView recyclerView;
    private AddressAdapter adapter;
    /**
     * Text colors handed to every tab built by createTab; they are read from resources in init
     * before any tab exists.
     */
    private int selectedTextColor;
    private int emptyTextColor;
    /**
     * TAB选择变更监听器
     */
    private OnTabSelectedListener tabSelectedListener;
    /**
     * 地址选择监听器
     */
    AddressSelectListener itemSelectedListener;
    /**
     * tab容器
     */
    LinearLayout tabContainer;
    /**
     * Kept so that init can be rerun from setTabAmount, and so the inner classes can use it for
     * resources and inflation.
     */
    private Context mContext;

    public SceneAddressSelector(Context context) {
        super(context);
        init(context);
    }

    public SceneAddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SceneAddressSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The whole view tree is rebuilt from scratch, so removing the old children first lets
        // setTabAmount call this again without stacking a second tab row and list. A null context
        // leaves the selector empty.
        removeAllViews();
        if (context == null) {
            return;
        }

        mContext = context;

        selectedTextColor = ContextCompat.getColor(mContext, R.color.scene_home_manage_selector);
        emptyTextColor = ContextCompat.getColor(mContext, R.color.emui_color_text_primary);

        // 纵向布局
        setOrientation(VERTICAL);

        // Tab容器
        tabContainer = new LinearLayout(mContext);
        tabContainer.setWeightSum(tabAmount);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        // The tab row is full width and a fixed 48dp tall; the list added below it takes the
        // remaining space.
        ViewGroup.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenLayoutUtils.dipToPx(mContext, 48));
        tabContainer.setLayoutParams(layoutParams);
        tabContainer.setOrientation(HORIZONTAL);
        tabContainer.setVisibility(VISIBLE);
        addView(tabContainer);

        // Tab提示
        tabHints = new ArrayList<>(tabAmount);
        // Only three hints exist whatever tabAmount is, so tabs past index 2 never get a hint;
        // refreshTabTexts checks the list size before reading it.
        tabHints.add(mContext.getString(R.string.smarthome_smarthome_activity_home_mange_choose_province));
        tabHints.add(mContext.getString(R.string.smarthome_smarthome_activity_home_mange_choose_city));
        tabHints.add(mContext.getString(R.string.smarthome_smarthome_activity_home_mange_choose_area));

        tabs = new ArrayList<>(10);
        // 默认分为三个Tab
        for (int i = 0; i < tabAmount; i++) {
            Tab tab;
            // Only the first tab starts with a hint, and later tabs stay blank until the user
            // reaches them. The index is stored on each tab so that onClick can compare it with
            // selectedTabIndex.
            if (i == 0) {
                tab = createTab(tabHints.get(0));
            } else {
                tab = createTab("");
            }
            tab.setIndex(i);
            tabContainer.addView(tab);
            tabs.add(tab);
        }

        recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addView(recyclerView);
    }

    private Tab createTab(CharSequence tabTitle) {
        Tab tab = new Tab(mContext);
        ViewGroup.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        tab.setLayoutParams(layoutParams1);
        tab.setGravity(Gravity.CENTER_VERTICAL);
        // Every tab is created already marked selected, so it starts in the selected color. The
        // 24dp padding goes on the leading edge: the left in left-to-right layouts and the right
        // in right-to-left ones. onDraw mirrors this when it places the underline.
        LayoutDirectionHelper.getInstance();
        if (LayoutDirectionHelper.isRtl()) {
            tab.setPadding(0, 0, ScreenLayoutUtils.dipToPx(mContext, 24), 0);
        } else {
            tab.setPadding(ScreenLayoutUtils.dipToPx(mContext, 24), 0, 0, 0);
        }
        tab.setSelected(true);
        tab.setText(tabTitle);
        tab.setTextEmptyColor(emptyTextColor);
        tab.setTextSelectedColor(selectedTextColor);
        tab.setOnClickListener(this);
        return tab;
    }

    /**
     * 设置TAB页的数量
     *
     * @param tabAmount 默认为3
     */
    public void setTabAmount(int tabAmount) {
        // Values below 2 are rejected with a log and the current layout is kept; any other value
        // rebuilds the tab row and list through init.
        if (tabAmount < 2) {
            Logger.printError(true, TAG, "AddressSelector mTabAmount can not less-than 2 !");
            return;
        }
        this.tabAmount = tabAmount;
        init(mContext);
    }

    /**
     * 设置Item的OnClick监听器
     *
     * @param onClickListener OnClick监听器，响应{@link #itemSelectedListener }
     */
    public void setOnItemClickListener(AddressSelectListener onClickListener) {
        itemSelectedListener = onClickListener;
    }

    /**
     * 加载城市列表（设置数据）
     *
     * @param items List<City>
     */
    public void setCities(ArrayList<? extends AddressInterface> items) {
        // A null list, an empty list or one whose first element is null leaves the previous list
        // on screen.
        if (items == null) {
            return;
        }
        // 检查数据源是否正确
        if (items.size() <= 0 || items.get(0) == null) {
            Logger.printError(true, TAG, "AddressSelector mTabAmount can not less-than 2 !");
            return;
        }

        cities = items;
        // The adapter is created and attached on first use only; later calls swap the list and
        // redraw every row.
        if (adapter == null) {
            adapter = new AddressAdapter();
            recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置TAB变化监听
     *
     * @param listener OnTabSelectedListener
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    /**
     * 控件单击监听
     *
     * @param view 被单击控件
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (!(view instanceof Tab)) {
            return;
        }

        Tab tab = (Tab) view;
        // Only tabs at or before the current one respond, so the user moves forward only by
        // picking a list item. Example: with selectedTabIndex 2, tapping tab 1 makes it current,
        // while tapping tab 2 just refreshes the texts.
        if (tab.mIndex > selectedTabIndex) {
            return;
        }
        selectedTabIndex = tab.mIndex;

        // The listener fires only if the tapped tab is not already flagged selected, and it runs
        // before refreshTabTexts clears every flag.
        if (tabSelectedListener != null && !tab.mIsSelected) {
            tabSelectedListener.onTabSelected(this, tab);
        }
        refreshTabTexts(selectedTabIndex);
        // refreshTabTexts has just unflagged every tab, so this has to come after it to give the
        // tapped tab the selected color again.
        tab.setSelected(true);
    }

    /**
     * 切换TAB时，修改文字显示信息
     *
     * @param position 选中的TAB索引
     */
    final void refreshTabTexts(int position) {
        if (tabs == null) {
            return;
        }

        final int amount = tabs.size();
        // Each tab is unflagged and given its own text again so that setText reapplies the
        // unselected color. Tabs after position lose their text, and the tab at position shows its
        // hint when one exists. Tabs before position keep the names picked earlier. Example:
        // position 1 of three tabs keeps tab 0's name, shows the city hint on tab 1 and blanks tab
        // 2.
        for (int i = 0; i < amount; i++) {
            if (tabs.get(i) != null) {
                tabs.get(i).mIsSelected = false;
                tabs.get(i).setText(tabs.get(i).getText());

                if (i > position) {
                    tabs.get(i).setText("");
                }
                if (i == position && position < tabHints.size()) {
                    tabs.get(i).setText(tabHints.get(position));
                }
            }
        }
    }
    /**
     * 自定义的TAB，文字 + 下划线
     */
    public class Tab extends AppCompatTextView {
        /**
         * 线段画笔
         */
        private final Paint mPaint = new Paint();
        /**
         * 下划线高度
         */
        private int underlineHeight = 0;
        /**
         * Tab的索引
         */
        private int mIndex = 0;
        /**
         * Tab选中时文字颜色
         */
        private int textSelectedColor = ContextCompat.getColor(mContext, R.color.scene_home_manage_selector);
        /**
         * Tab未选中时文字颜色
         */
        private int textEmptyColor = ContextCompat.getColor(mContext, R.color.emui_color_text_primary);
        /**
         * 选中标志
         */
        boolean mIsSelected = false;

        /**
         * constructor
         *
         * @param context Tab上下文
         */
        public Tab(Context context) {
            super(context);
            this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            // The underline is 2dp converted to pixels; the setPadding override adds it to the
            // bottom padding so that the text never overlaps the line.
            underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        }

        /**
         * set Padding
         *
         * @param left left padding
         * @param top top padding
         * @param right right padding
         * @param bottom bottom padding
         */
        @Override
        public void setPadding(int left, int top, int right, int bottom) {
            // Every padding change, including the one made in createTab, reserves underlineHeight
            // extra pixels at the bottom.
            super.setPadding(left, top, right, bottom + underlineHeight);
        }

        /**
         * draw text and line
         *
         * @param canvas canvas
         */
        @Override
        protected void onDraw(Canvas canvas) {
            if (canvas == null) {
                return;
            }

            super.onDraw(canvas);
            // The underline takes the text color only while the tab shows the selected color,
            // which setText applies when mIsSelected is true; otherwise it is drawn transparent.
            if (getTextColors().getDefaultColor() == textSelectedColor) {
                mPaint.setColor(getTextColors().getDefaultColor());
            } else {
                mPaint.setColor(ContextCompat.getColor(mContext, R.color.transparent));
            }

            // The bar skips the 24dp leading padding set in createTab. Example: at width 200px
            // with a 72px padding, a left-to-right tab draws from x 72 to 200 and a right-to-left
            // tab from 0 to 128, both within the bottom underlineHeight pixels.
            int padding = ScreenLayoutUtils.dipToPx(mContext, 24);
            LayoutDirectionHelper.getInstance();
            if (LayoutDirectionHelper.isRtl()) {
                canvas.drawRect(0, getHeight() - underlineHeight, getWidth() - padding, getHeight(), mPaint);
            } else {
                canvas.drawRect(padding, getHeight() - underlineHeight, getWidth(), getHeight(), mPaint);
            }
        }

        /**
         * set text
         *
         * @param text text
         * @param type bufferType
         */
        @Override
        public void setText(CharSequence text, BufferType type) {
            // The color follows mIsSelected on every text change, so callers set the flag first
            // and then the text; unselected tabs also have their paint flags reset to 0.
            if (mIsSelected) {
                setTextColor(textSelectedColor);
            } else {
                setTextColor(textEmptyColor);
                getPaint().setFlags(0);
            }
            super.setText(text, type);
        }

        /**
         * set select
         *
         * @param selected selected
         */
        @Override
        public void setSelected(boolean selected) {
            // Only the local flag changes, and the text is set again to recolor the tab; the
            // platform selected state is not passed on to super.
            mIsSelected = selected;
            setText(getText());
        }

        /**
         * get index
         *
         * @return int
         */
        public int getIndex() {
            return mIndex;
        }

        /**
         * set index
         *
         * @param index index
         */
        public void setIndex(int index) {
            mIndex = index;
        }

        /**
         * set text select color
         *
         * @param textSelectedColor textSelectedColor
         */
        public void setTextSelectedColor(int textSelectedColor) {
            this.textSelectedColor = textSelectedColor;
        }

        /**
         * set text empty color
         *
         * @param textEmptyColor textEmptyColor
         */
        public void setTextEmptyColor(int textEmptyColor) {
            this.textEmptyColor = textEmptyColor;
        }
    }

    /**
     * (城市列表/地址列表)Adapter
     */
    final class AddressAdapter extends RecyclerView.Adapter {
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            AddressViewHolder viewHolder = (AddressViewHolder) holder;
            if (viewHolder == null) {
                return;
            }

            // The divider is hidden on the last row. The arrow is hidden while the last tab is
            // current, because a pick there does not advance to another tab. The item is stored as
            // the row's tag so the click handler can read it.
            viewHolder.mTextView.setText(cities.get(position).getCityName());
            viewHolder.divider.setVisibility(
                position == cities.size() - 1 ? View.GONE : View.VISIBLE);
            viewHolder.itemView.setTag(cities.get(position));
            viewHolder.arrowIcon.setVisibility(selectedTabIndex == tabs.size() - 1 ? View.GONE : View.VISIBLE);

            // Item单击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Nothing happens without an item listener. The listener gets the current tab
                    // index and the row position before the tabs change, so it sees the level
                    // being picked.
                    if (itemSelectedListener == null) {
                        return;
                    } else {
                        tabContainer.setVisibility(VISIBLE);

                        if (view == null || !(view.getTag() instanceof AddressInterface)) {
                            return;
                        }
                        itemSelectedListener.onAddressSelected(SceneAddressSelector.this, selectedTabIndex, position);
                        if (tabs.size() <= selectedTabIndex) {
                            return;
                        }
                        // 修改TAB上的标题
                        tabs.get(selectedTabIndex).setText(((AddressInterface) view.getTag()).getCityName());
                        tabs.get(selectedTabIndex).setTag(view.getTag());
                        // 修改选中Tab索引
                        if (selectedTabIndex + 1 < tabs.size()) {
                            selectedTabIndex++;
                            refreshTabTexts(selectedTabIndex);
                            tabs.get(selectedTabIndex).setSelected(true);
                        }
                    }
                }
            });
        }

        @Override
        public final int getItemCount() {
            // There are zero rows until setCities has stored a list.
            return cities == null ? 0 : cities.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated without being attached to the parent, because RecyclerView adds
            // them itself.
            return new AddressViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.scene_item_address, parent, false));
        }

        /**
         * Address View Holder
         */
        final class AddressViewHolder extends RecyclerView.ViewHolder {
            View itemView;
            TextView mTextView;
            View divider;
            ImageView arrowIcon;

            AddressViewHolder(View itemView) {
                super(itemView);

                this.itemView = itemView;
                mTextView = (TextView) itemView.findViewById(R.id.item_address_tv);
                divider = itemView.findViewById(R.id.line);
                arrowIcon = itemView.findViewById(R.id.item_right);
            }
        }
    }

    /**
     * OnTabSelected event listener
     */
    public interface OnTabSelectedListener {
        /**
         * on tab selected
         *
         * @param view view
         * @param tab tab
         */
        void onTabSelected(SceneAddressSelector view, Tab tab);
    }
}
