/*
 * A cascading address picker: a row of tabs (three levels by default) sits above a RecyclerView
 * list of AddressInterface entries. setCities swaps the list data and restores a scroll position
 * saved earlier through the province and city setters. When an item click listener is set, tapping
 * an item writes the entry's name and object into the current tab, moves selectedTabIndex to the
 * next tab, blanks the tabs after it and labels that tab "choose area". Tapping a tab at or before
 * the current index moves back to it and blanks the tabs that follow.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LoginMarker;
import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.entity.address.AddressInterface;
import com.huawei.smarthome.common.entity.entity.address.CityBean;
import com.huawei.smarthome.common.entity.entity.address.Province;

import java.util.ArrayList;

/**
 * 省市级联选择控件
 *
 */

public class AddressSelector extends LinearLayout implements View.OnClickListener {

    /**
     * Tab 选中监听
     */
    public interface OnTabSelectedListener {

    }

    static final String TAG = AddressSelector.class.getSimpleName();

    // 选中的字体颜色
    private int selectedTextColor;

    // 未选中的字体颜色
    private int unselectedTextColor;

    /**
     * Saved scroll position and pixel offset for the province list and the city list. Callers set
     * them, and setCities consumes them when the matching kind of list is shown.
     */
    private int provincePosition = 0;

    private int provinceOffset = 0;

    private int cityPosition = 0;

    private int cityOffset = 0;

    private RecyclerView recyclerView;

    // 地址数据源
    private ArrayList<AddressInterface> cities;

    private CityAdapter cityAdapter;

    private OnTabSelectedListener tabSelectedListener;

    /**
     * Item taps change the tabs only while this is non-null.
     */
    LoginMarker itemClickListener;

    Context mContext;

    LinearLayout tabContainer;

    /**
     * Each tab's index matches its position in this list and in tabContainer.
     */
    ArrayList<Tab> mTabs;

    /**
     * Index of the tab currently being filled. List rows show an arrow unless this is the last
     * tab.
     */
    int selectedTabIndex = 0;

    /**
     * Number of tab levels; it is also used as the tab row's weight sum.
     */
    private int tabAmount = 3;

    public AddressSelector(Context context) {
        super(context);
        init(context);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Rebuilds the widget from scratch: it removes all views, drops the adapter and resets the
     * current tab to 0. setTabAmount relies on this, so the next setCities attaches a fresh
     * adapter. The tab row stays hidden until the first item tap.
     */
    private void init(Context context) {
        removeAllViews();
        cityAdapter = null;
        selectedTabIndex = 0;
        mContext = context;
        selectedTextColor = ContextCompat.getColor(mContext, R.color.home_manage_selector);
        unselectedTextColor = ContextCompat.getColor(mContext, R.color.home_manage_unselector);

        setOrientation(LinearLayout.VERTICAL);
        tabContainer = new LinearLayout(mContext);
        tabContainer.setWeightSum(tabAmount);
        tabContainer.setGravity(Gravity.CENTER);

        tabContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setVisibility(GONE);
        addView(tabContainer);

        // 初始化第一个Tab并添加到容器
        mTabs = new ArrayList<>(3);
        // Only the first tab starts selected, showing "please choose" with index 0. The loop adds
        // empty tabs indexed 1 to tabAmount - 1.
        Tab activeTab = createTab(mContext.getString(R.string.smarthome_activity_home_mange_please_choose), true);

        tabContainer.addView(activeTab);
        mTabs.add(activeTab);

        for (int i = 1; i < tabAmount; i++) {
            Tab tab = createTab("", false);

            tab.setIndex(i);
            tabContainer.addView(tab);
            mTabs.add(tab);
        }

        recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addView(recyclerView);
    }

    /**
     * 创建Tab的格式
     */
    private Tab createTab(CharSequence text, boolean isSelected) {
        final Tab tab = new Tab(mContext);
        tab.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.setGravity(Gravity.CENTER);
        // The bottom value passes through Tab.setPadding, which adds the underline height to it.
        tab.setPadding(24, 16, 24, 16);
        tab.setSelected(isSelected);
        tab.setText(text);
        tab.setmTextEmptyColor(unselectedTextColor);
        tab.setmTextSelectedColor(selectedTextColor);
        tab.setOnClickListener(this);
        return tab;
    }

    /**
     * 设置tab的级数，默认为3
     */
    public void setTabAmount(int amount) {
        // Amounts below 2 are ignored. Any valid amount rebuilds the widget, which discards the
        // current tab state.
        final int minAmount = 2;
        if (amount < minAmount) {
            return;
        }
        tabAmount = amount;
        init(mContext);
    }

    /**
     * set the {@link #itemClickListener}
     */
    public void setOnItemClickListener(LoginMarker loginMarker) {
        itemClickListener = loginMarker;
    }

    /**
     * 设置城市数据源
     */
    public void setCities(ArrayList<AddressInterface> list) {
        // Zero serves as the minimum size, the index of the first entry, and the scroll target
        // when no position is saved.
        final int amount = 0;
        if (list == null || list.size() <= amount) {
            Logger.printError(true, TAG, "setCities the citys is null");
            return;
        }

        // A null first entry fails this check and leaves the list unchanged.
        if (!(list.get(amount) instanceof AddressInterface)) {
            return;
        }

        int position = 0;
        int offset = 0;
        // A province list restores the province scroll position and resets the saved city
        // position, so the next city list starts at the top. A city list restores its own saved
        // position. Any other entry type scrolls as for position 0 with offset 0.
        if (list.get(amount) instanceof Province) {
            position = provincePosition;
            offset = this.provinceOffset;
            cityPosition = 0;
            cityOffset = 0;
        }
        if (list.get(amount) instanceof CityBean) {
            position = cityPosition;
            offset = this.cityOffset;
        }

        this.cities = list;
        // The adapter is created only once per init, and it reads the cities field directly.
        if (cityAdapter == null) {
            cityAdapter = new CityAdapter();
            recyclerView.setAdapter(cityAdapter);
        }
        cityAdapter.notifyDataSetChanged();
        // With nothing saved, the list smooth-scrolls to the top. Otherwise it jumps: for example,
        // position 12 with offset -30 puts item 12 thirty pixels above the top edge. A negative
        // position leaves the scroll as it is.
        if (position == amount && offset == amount) {
            recyclerView.smoothScrollToPosition(amount);
        } else if (recyclerView.getLayoutManager() != null && position >= amount) {
            LinearLayoutManager manager =
                ObjectConverter.convertTo(recyclerView.getLayoutManager(), LinearLayoutManager.class);
            if (manager != null) {
                manager.scrollToPositionWithOffset(position, offset);
            }
        }
    }

    /**
     * set the {@link #tabSelectedListener}
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    /**
     * @param v 用户点击的View
     */
    @Override
    public void onClick(View v) {
        // Only Tab clicks count; other views that might use this listener are ignored.
        if (!(v instanceof Tab)) {
            return;
        }
        Tab tab = (Tab) v;
        // 不响应跨级点击
        if (tab.mIndex > selectedTabIndex) {
            return;
        }

        selectedTabIndex = tab.mIndex;

        if (tabSelectedListener != null) {
            boolean isSelected = tab.mIsSelected;
        }

        // Every tab is deselected and the later ones are blanked before the tapped tab is
        // reselected.
        clearTabsAfter(selectedTabIndex);
        tab.setSelected(true);
    }

    /**
     * 清除 {@code index} 之后的数据，包括对应 UI 领域和逻辑领域
     */
    final void clearTabsAfter(int index) {
        if (mTabs != null) {
            int len = mTabs.size();

            for (int i = 0; i < len; i++) {
                Tab item = mTabs.get(i);

                item.mIsSelected = false;
                item.setText(item.getText());

                if (i > index) {
                    mTabs.get(i).setText("");
                }
            }
        }
    }

    /**
     * 存放省份位置
     */
    public void setProvincePosition(int position) {
        this.provincePosition = position;
    }

    /**
     * 存放省份偏移量
     */
    public void setProvinceOffset(int offset) {
        this.provinceOffset = offset;
    }

    /**
     * 存放城市位置
     */
    public void setCityPosition(int position) {
        this.cityPosition = position;
    }

    /**
     * 存放城市偏移量
     */
    public void setCityOffset(int offset) {
        this.cityOffset = offset;
    }

    /**
     * 获取列表
     */
    public RecyclerView getList() {
        return recyclerView;
    }

    /**
     * 城市列表适配器
     */
    final class CityAdapter extends RecyclerView.Adapter {
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder rh, int position) {
            CityViewHolder holder = (CityViewHolder) rh;
            // Each row's tag holds its AddressInterface entry, which the click handler reads back.
            // The divider is hidden on the last row.
            holder.cityNameView.setText(cities.get(position).getCityName());
            holder.divider.setVisibility(position == cities.size() - 1 ? GONE : VISIBLE);
            holder.rootView.setTag(cities.get(position));
            holder.arrowIcon.setVisibility(mTabs.size() - 1 != selectedTabIndex ? VISIBLE : GONE);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view == null) {
                        Logger.printError(true, TAG, "onClick v is null");
                        return;
                    }
                    if (itemClickListener != null) {
                        // The tab row becomes visible on the first item tap.
                        tabContainer.setVisibility(VISIBLE);
                        view.getTag();
                        if (mTabs == null || selectedTabIndex >= mTabs.size()) {
                            return;
                        }

                        // The current tab receives the chosen entry's name and keeps the entry
                        // itself as its tag.
                        mTabs.get(selectedTabIndex).setText(((AddressInterface) view.getTag()).getCityName());
                        mTabs.get(selectedTabIndex).setTag(view.getTag());

                        // On the last tab the choice is written, but nothing advances or gets
                        // cleared. Example with three tabs: picking at index 2 only updates tab 2.
                        if (selectedTabIndex + 1 < mTabs.size()) {
                            selectedTabIndex++;
                        } else {
                            return;
                        }

                        // Clearing also deselects the tab just filled, so it shows the unselected
                        // color. Only the next tab, now labeled "choose area", is shown as
                        // selected.
                        clearTabsAfter(selectedTabIndex);

                        mTabs.get(selectedTabIndex).setText(
                            mContext.getString(R.string.smarthome_smarthome_activity_home_mange_choose_area));
                        mTabs.get(selectedTabIndex).setSelected(true);
                    }
                }
            });
        }

        @Override
        public final int getItemCount() {
            // cities is assigned before this adapter is first created in setCities, so it is
            // non-null here.
            return cities.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached to it
            // (attachToRoot is false), as RecyclerView requires.
            return new CityViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false));
        }

        /**
         * 城市列表项的ViewHolder
         */
        final class CityViewHolder extends RecyclerView.ViewHolder {

            private TextView cityNameView;

            private View divider;

            private View rootView;

            private ImageView arrowIcon;

            CityViewHolder(View itemView) {
                super(itemView);

                this.rootView = itemView;
                cityNameView = itemView.findViewById(R.id.item_address_tv);
                divider = itemView.findViewById(R.id.line);
                arrowIcon = itemView.findViewById(R.id.item_right);
            }
        }
    }

    /**
     * 标签内容的显示格式
     */
    public class Tab extends TextView {
        /**
         * TextView that shows its selection through text color and a bottom underline. mIndex is
         * its level in the tab row.
         */
        private int underlineHeight = 0;

        private final Paint mPaint = new Paint();

        private int mIndex = 0;

        /**
         * Defaults read from the same color resources that createTab passes in through the setters
         * below.
         */
        private int textSelectedColor = ContextCompat.getColor(mContext, R.color.home_manage_selector);

        private int textEmptyColor = ContextCompat.getColor(mContext, R.color.home_manage_unselector);

        /**
         * Read by setText to choose the text color. Package access lets clearTabsAfter write it
         * directly and then call setText.
         */
        boolean mIsSelected = false;

        public Tab(Context context) {
            super(context);
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            // The underline is 2 dp converted to pixels; at a density of 3 that is 6 px.
            underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources()
                .getDisplayMetrics());
        }

        /**
         * 底部内边距加上下划线的高度
         */
        @Override
        public void setPadding(int left, int top, int right, int bottom) {
            // The underline height is added to the bottom padding. Example: createTab's 16 becomes
            // 22 at a density of 3.
            super.setPadding(left, top, right, bottom + underlineHeight);
        }

        /**
         * 给底部加下划线
         */
        @Override
        protected void onDraw(Canvas canvas) {
            if (canvas == null) {
                Logger.printError(true, TAG, "onDraw canvas is null");
                return;
            }
            super.onDraw(canvas);
            // The underline is painted only when the current text color equals the selected color;
            // otherwise the paint is transparent. It spans x = 24 to width - 24 along the bottom
            // underlineHeight pixels.
            if (getTextColors().getDefaultColor() == textSelectedColor) {
                mPaint.setColor(getTextColors().getDefaultColor());
            } else {
                mPaint.setColor(ContextCompat.getColor(mContext, R.color.transparent));
            }
            float start = 24f;
            float bottom = getWidth() - 24f;
            canvas.drawRect(start, getHeight() - underlineHeight, bottom, getHeight(), mPaint);
        }

        /**
         * 设置字体样式
         */
        @Override
        public void setText(CharSequence txt, BufferType type) {
            // The single-argument TextView setText delegates to this overload, so every text
            // change also sets the color from mIsSelected.
            if (mIsSelected) {
                setTextColor(textSelectedColor);
            } else {
                setTextColor(textEmptyColor);
            }
            super.setText(txt, type);
        }

        /**
         * 点击后是否被选中
         */
        @Override
        public void setSelected(boolean selected) {
            // Applies the current text again to refresh its color. super.setSelected is not
            // called, so the View's own selected state does not change.
            this.mIsSelected = selected;
            this.setText(this.getText());
        }

        /**
         * get tab index
         */
        public int getIndex() {
            return mIndex;
        }

        /**
         * set tab index
         */
        public void setIndex(int index) {
            this.mIndex = index;
        }

        /**
         * 设置选中的字体颜色
         */
        public void setmTextSelectedColor(int color) {
            // Changes only the stored color; it takes effect on the next setText.
            this.textSelectedColor = color;
        }

        /**
         * 设置未选中的字体颜色
         */
        public void setmTextEmptyColor(int color) {
            this.textEmptyColor = color;
        }
    }
}
