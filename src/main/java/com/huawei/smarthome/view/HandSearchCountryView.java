/*
 * Search bar for country names inside an app bar, with results shown in a RecyclerView through
 * SearchCountryItemAdapter. Each text change runs search(), which fills the adapter and preselects
 * the entry matching defaultCountry. The first touch on the field expands the bar: the app bar
 * title is hidden and the bar is animated up and sideways by 40 dp, and onBackClick plays the
 * reverse. setActivity must come before setSearchResultView and before any touch, because
 * mActivity is the context for the list and for dp conversion. setSearchResultView must supply
 * non-null views before text changes, because search() uses itemAdapter, mRecyclerView and
 * emptyView without null checks.
 */
package com.huawei.smarthome.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils3;
import cafebabe.CustAppSearcher;
import cafebabe.ImageSizeInfo;
import cafebabe.LanguageUtils;
import cafebabe.LoginDialogManager;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ScanMetrics;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.mine.language.adapter.SearchCountryItemAdapter;

import java.util.List;
import java.util.Map;

public class HandSearchCountryView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = HandSearchCountryView.class.getSimpleName();

    Context mContext;

    public RelativeLayout searchView;

    public Activity mActivity;

    private EditText searchEditText;

    private ImageView searchIcon;

    private ImageView cancelIcon;

    List<String> searchResults;

    private LinearLayout searchResultView;

    private RecyclerView mRecyclerView;

    private LinearLayout emptyView;

    private CustAppSearcher handCountryManager;

    public SearchCountryItemAdapter itemAdapter;

    /**
     * Package-private so that HandSearchCountryLayoutListener can overwrite it with the laid-out
     * right edge.
     */
    int viewRight;

    private int viewLeft;

    private HwAppBar mHwAppBar;

    private int viewTop;

    /**
     * The bar's position is captured only on the first ACTION_DOWN, so later taps never record the
     * shifted position that the animation leaves behind.
     */
    private boolean positionsInitialized;

    private SearchCallback callback;

    /**
     * True between the first touch on the field and the next onBackClick. The layout listener
     * reads it, and it adds 40 to getHorizontalAllMargin.
     */
    boolean searchExpanded = false;

    private String defaultCountry = CustCommUtil.getCountryCode();

    /**
     * Index within searchResults of the entry that matches defaultCountry, or -1 when no entry
     * matches.
     */
    private int selectedIndex = -1;

    String fromSource = "";

    private InputMethodManager inputMethodManager;

    public interface SearchCallback {
        void onExpanded();

        void onExpandStart();

        void onCollapsed();

        void onSearchActiveChanged(boolean active);
    }

    public HandSearchCountryView(@NonNull Context context) {
        this(context, null);
    }

    public HandSearchCountryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setCallback(SearchCallback callback) {
        this.callback = callback;
    }

    public void setSearchResultView(LinearLayout view, RecyclerView mRecyclerView,
                                    LinearLayout emptyView, String defaultCountry, String source) {
        this.searchResultView = view;
        this.mRecyclerView = mRecyclerView;
        this.emptyView = emptyView;
        this.defaultCountry = defaultCountry;
        this.fromSource = source;

        // The list's layout manager uses the activity as its context, so setActivity has to be
        // called before this method.
        mContext = mActivity;
        if (searchResultView == null || mRecyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        itemAdapter = new SearchCountryItemAdapter(getContext());
        mRecyclerView.setAdapter(itemAdapter);

        // A tapped result is turned back into a country code. For the LAUNCHER source, the
        // activity returns it as the country_code extra with result code 1000 and finishes. Any
        // other source opens the area dialog with that code.
        itemAdapter.listener = itemIndex -> {
            String searchResult = CommonUtils3
                    .getItem(searchResults, itemIndex);
            String countryCodeByName = CustCommUtil
                    .getCountryCode(mContext, searchResult);
            if (TextUtils.equals(fromSource, "LAUNCHER")) {
                Intent intent = new Intent();
                intent.putExtra("country_code", countryCodeByName);
                mActivity.setResult(1000, intent);
                mActivity.finish();
            } else {
                LoginDialogManager.getInstance().showAreaDialog(mActivity, countryCodeByName);
            }
        };

        // Touches on the result area or the list hide the soft keyboard and still pass on to the
        // list, because the listener returns false.
        searchResultView.setOnTouchListener(mTouchListener);
        mRecyclerView.setOnTouchListener(mTouchListener);
    }

    public HandSearchCountryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.hand_search_country, this, true);

        searchEditText = findViewById(R.id.et_search);
        searchIcon = findViewById(R.id.iv_search);
        cancelIcon = findViewById(R.id.iv_search_cancel);

        searchIcon.setOnClickListener(this);
        cancelIcon.setVisibility(GONE);
        cancelIcon.setOnClickListener(this);

        // Each edit runs search() on the untrimmed text, and afterTextChanged shows the cancel
        // icon only while the field has text.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    search(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    cancelIcon.setVisibility(GONE);
                } else {
                    cancelIcon.setVisibility(VISIBLE);
                }
            }
        });

        Object inputMethodService = getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) inputMethodService;
        }

        searchView = findViewById(R.id.search_view);

        searchEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }

                // With viewLeft 48 px, viewTop 200 px and a density of 3, a phone layout animates
                // x from 48 to 168 and y from 200 to 32, which is 56 dp up.
                if (!positionsInitialized) {
                    viewLeft = ObjectConverter.floatToInt(searchView.getX());
                    viewTop = ObjectConverter.floatToInt(searchView.getY());
                    viewRight = ObjectConverter.floatToInt(searchView.getRight());
                    positionsInitialized = true;
                }

                if (!searchExpanded) {
                    searchExpanded = true;
                    if (callback != null) {
                        callback.onExpandStart();
                    }

                    mHwAppBar.setTitleContainerVisibility(GONE, 100);
                    // The RTL branch packs the start and end values into ScanMetrics exactly as
                    // assigned here. animateSearchBarPad later replays the same values with the
                    // vertical pair swapped and the 40 dp shift moved from width to right.
                    if (LanguageUtils.isRtlLanguage()) {
                        ScanMetrics metrics = new ScanMetrics();
                        metrics.top = viewLeft;
                        metrics.left = viewLeft;
                        metrics.height = viewTop;
                        metrics.bottom = viewTop - ScreenLayoutUtils.dipToPx(mActivity, getVerticalMoveDistance());
                        metrics.right = viewRight - viewLeft;
                        metrics.width = metrics.right - ScreenLayoutUtils.dipToPx(mActivity, 40.0F);
                        CustomAnimationUtils.animateViewRect(searchView, metrics);
                    } else {
                        ImageSizeInfo result = new ImageSizeInfo();
                        result.startX = viewLeft;
                        result.endX = viewLeft + ScreenLayoutUtils.dipToPx(mActivity, 40.0F);
                        result.startY = viewTop;
                        result.endY = viewTop - ScreenLayoutUtils.dipToPx(mActivity, getVerticalMoveDistance());
                        result.right = viewRight;
                        CustomAnimationUtils.animateViewPosition(searchView, result);
                    }
                }

                // Returning false lets the EditText still handle the touch, so it takes focus and
                // the keyboard opens.
                return false;
            }
        });

        mHwAppBar = findViewById(R.id.appbar);
        mHwAppBar.setTitle(R.string.change_country_title);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackClick();
            }
        });
    }

    private final OnTouchListener mTouchListener = new OnTouchListener() {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // inputMethodManager is nulled on detach, so this listener expects the view to be
            // attached.
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            return false;
        }
    };

    /**
     * Returns twice the per-side margin for the current layout mode, plus 40 while expanded. For
     * example, big_phone gives 48, or 88 when expanded, and any unknown mode logs and falls back
     * to 32.
     */
    public int getHorizontalAllMargin() {
        int value;
        final String screenLayoutMode = ScreenLayoutUtils.getScreenLayoutMode(mActivity);
        if (TextUtils.equals(screenLayoutMode, "pad_land")) {
            value = 48 * 2;
        } else if (TextUtils.equals(screenLayoutMode, "pad_port")) {
            value = 32 * 2;
        } else if (TextUtils.equals(screenLayoutMode, "big_phone")) {
            value = 24 * 2;
        } else {
            value = 16 * 2;
            Object[] logParts = {"use default margin"};
            Logger.writeLogFile(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.printLog(TAG, logParts);
        }
        return searchExpanded ? value + 40 : value;
    }

    /**
     * When expanded, this collapses the bar. clearSearchState runs while searchExpanded is still
     * true, so the empty search it triggers also calls onSearchActiveChanged(true) before
     * onExpanded. When not expanded, it only reports onCollapsed to the callback.
     */
    public final void onBackClick() {
        if (searchExpanded) {
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }

            clearSearchState();
            mHwAppBar.setTitleContainerVisibility(VISIBLE, 100);
            if (LanguageUtils.isRtlLanguage()) {
                animateSearchBarPad();
            } else {
                animateSearchBarPhone();
            }

            if (callback != null) {
                callback.onExpanded();
            }

            searchExpanded = false;
        } else {
            if (callback != null) {
                callback.onCollapsed();
            }
        }
    }

    /**
     * The value is in dp and is passed to dipToPx. It is the vertical distance the bar moves: 52
     * in pad_land and 56 in every other mode.
     */
    private int getVerticalMoveDistance() {
        String mode = ScreenLayoutUtils.getScreenLayoutMode(getContext());
        if (TextUtils.equals(mode, "pad_land")) {
            return 52;
        } else {
            return 56;
        }
    }

    /**
     * Exact reverse of the non-RTL expansion: x goes from viewLeft plus 40 dp back to viewLeft,
     * and y goes from the raised position back to viewTop.
     */
    private void animateSearchBarPhone() {
        ImageSizeInfo result = new ImageSizeInfo();
        result.startX = viewLeft + ScreenLayoutUtils.dipToPx(mActivity, 40.0F);
        result.endX = viewLeft;
        result.right = viewRight;
        result.endY = viewTop;
        result.startY = viewTop - ScreenLayoutUtils.dipToPx(mActivity, getVerticalMoveDistance());
        CustomAnimationUtils.animateViewPosition(searchView, result);
    }

    private void animateSearchBarPad() {
        ScanMetrics metrics = new ScanMetrics();
        metrics.top = viewLeft;
        metrics.left = viewLeft;
        metrics.height = viewTop - ScreenLayoutUtils.dipToPx(mActivity, getVerticalMoveDistance());
        metrics.bottom = viewTop;
        int width = viewRight - viewLeft;
        metrics.right = width - ScreenLayoutUtils.dipToPx(mActivity, 40.0F);
        metrics.width = width;
        CustomAnimationUtils.animateViewRect(searchView, metrics);
    }

    public void setHandCountryManager(CustAppSearcher manager) {
        handCountryManager = manager;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Only visibility changes of this view itself reset the search. Changes reported for
        // ancestors are ignored.
        if (changedView instanceof HandSearchCountryView && visibility == VISIBLE) {
            clearSearchState();
        }
    }

    /**
     * setText("") already fires search(""), which empties the adapter. The explicit reset below
     * repeats that only when the adapter still holds rows.
     */
    private void clearSearchState() {
        searchEditText.setText("");
        if (itemAdapter.getItemCount() > 0) {
            itemAdapter.items = null;
            itemAdapter.mKey = null;
            itemAdapter.defaultIndex = -1;
            itemAdapter.notifyDataSetChanged();
        }

        if (searchResultView != null && searchResultView.getVisibility() == VISIBLE) {
            searchResultView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        // The search icon searches the trimmed text, while typing searches the raw text.
        if (v == searchIcon) {
            Editable editable = searchEditText.getText();
            if (editable != null) {
                search(editable.toString().trim());
            }
        } else if (v == cancelIcon) {
            clearSearchState();
        }
    }

    private void search(String keyword) {
        // An empty keyword hides the results, tells an expanded callback that search is active
        // again (true), and empties the adapter.
        if (TextUtils.isEmpty(keyword)) {
            if (searchResultView != null && searchResultView.getVisibility() != GONE) {
                searchResultView.setVisibility(GONE);
            }

            if (callback != null && searchExpanded) {
                callback.onSearchActiveChanged(true);
            }
            itemAdapter.items = null;
            itemAdapter.mKey = null;
            itemAdapter.defaultIndex = -1;
            itemAdapter.notifyDataSetChanged();
        } else if (handCountryManager == null) {
            return;
        } else {
            searchResults = CustAppSearcher.searchApps(keyword);
            if (searchResultView != null && searchResultView.getVisibility() == GONE) {
                searchResultView.setVisibility(VISIBLE);
            }

            if (callback != null && searchExpanded) {
                callback.onSearchActiveChanged(false);
            }

            // A null or empty result list shows emptyView in place of the list.
            if (searchResults == null || searchResults.size() == 0) {
                mRecyclerView.setVisibility(GONE);
                emptyView.setVisibility(VISIBLE);
            } else {
                mRecyclerView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                updateSelectedIndex();
                itemAdapter.items = searchResults;
                itemAdapter.mKey = keyword;
                itemAdapter.defaultIndex = selectedIndex;
                itemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Looks up the full name of defaultCountry and takes the index of the first result equal to
     * it. For example, if the results are France and Finland and defaultCountry maps to Finland,
     * the index is 1. It stays -1 when defaultCountry is empty or nothing matches.
     */
    private void updateSelectedIndex() {
        selectedIndex = -1;

        Map<?, ?> allCountries = CustCommUtil.getCountryNameMap();
        String currentCountryFullName = (String) allCountries.get(defaultCountry);

        for (String item : searchResults) {
            if (!TextUtils.isEmpty(item) && !TextUtils.isEmpty(defaultCountry)) {
                if (TextUtils.equals(item, currentCountryFullName)) {
                    selectedIndex = searchResults.indexOf(item);
                    break;
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The manager is fetched again on attach because onDetachedFromWindow clears it.
        Object inputMethodService = getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) inputMethodService;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        inputMethodManager = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the result area is hidden, every touch reaching this view is consumed, so it does
        // not pass to views behind it.
        if (searchResultView != null && searchResultView.getVisibility() == GONE) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }
}
