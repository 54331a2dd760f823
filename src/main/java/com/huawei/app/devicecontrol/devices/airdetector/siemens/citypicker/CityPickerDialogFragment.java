/*
 * Shows a full-screen dialog that lists cities from a local database with a popular-cities entry
 * first, and lets the user jump by side index, filter by typing, or pick a city. onCreate builds
 * the hot-city and full city lists, onCreateView wires them into a RecyclerView with a section
 * decoration, the adapter and the side index bar, and afterTextChanged swaps the decoration and
 * adapter data for search results. A pick or a cancel dismisses the dialog and reports to
 * listener. onCancel rewrites row 0 and sets the adapter's mStateChanged flag, which the scroll
 * listener and onSectionSelected also read.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CityHelper;
import cafebabe.CityPickListener;
import cafebabe.CityPickerListener;
import cafebabe.JsonUtil2;
import cafebabe.Logger;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.adapter.CityListAdapter;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.adapter.decoration.DividerItemDecoration;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.adapter.decoration.SectionItemDecoration;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.db.DbManager;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.HotCity;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.LocatedCity;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.view.SideIndexBar;
import com.huawei.smarthome.common.entity.entity.weather.ParentCityEntity;
import com.huawei.smarthome.common.entity.entity.weather.WeatherLocationEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹框展示城市列表
 *
 */
public class CityPickerDialogFragment extends DialogFragment
        implements TextWatcher, View.OnClickListener, SideIndexBar.OnIndexChangedListener, CityPickerListener {
    private static final String TAG = CityPickerDialogFragment.class.getSimpleName();

    /**
     * Receives the city from onCitySelected, or null when the cancel button is pressed; the call
     * is skipped while this is null.
     */
    public CityPickListener listener;

    /**
     * Package-private so onCancel can reach the adapter of the picker found by tag, which it reads
     * through that fragment instance.
     */
    CityListAdapter adapter;

    private EditText searchBox;

    private ImageView clearAllButton;

    private RecyclerView mRecyclerView;

    private View mEmptyView;

    /**
     * Database cities with one HotCity inserted at position 0 in onCreate; this is the list
     * restored when the search box is emptied.
     */
    private List<City> allCities;

    /**
     * Either allCities or the latest search result from dbManager; its contents are copied into
     * both the section decoration and the adapter.
     */
    private List<City> filteredCities;

    private SectionItemDecoration sectionDecoration;

    private DbManager dbManager;

    /**
     * Built once in onCreate from three parallel string arrays; it stays null when their lengths
     * differ or are zero.
     */
    private List<HotCity> hotCities;

    /**
     * 实例化对象
     *
     * @return CityPickerDialogFragment
     */
    public static CityPickerDialogFragment newInstance() {
        // The arguments bundle is empty, so no options are passed in.
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom no-title style is applied only on API 24 and later, while onCreateDialog
        // removes the title on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Custom_Dialog_Style);
        }
        // Hot cities are built only when none exist yet. Element i of the city, province and code
        // arrays forms one HotCity, so all three must have the same nonzero length; with lengths
        // 10, 10 and 9, nothing is built.
        if (hotCities == null || hotCities.isEmpty()) {
            String[] cities = getResources().getStringArray(R.array.siemens_air_detector_popular_cities_array);
            String[] provinces = getResources().getStringArray(
                    R.array.siemens_air_detector_popular_cities_for_province_array);
            String[] codes = getResources().getStringArray(R.array.siemens_air_detector_popular_cities_code_array);
            if (cities.length > 0 && cities.length == provinces.length && cities.length == codes.length) {
                hotCities = new ArrayList<>(cities.length);
                for (int i = 0; i < cities.length; ++i) {
                    hotCities.add(new HotCity(cities[i], provinces[i], codes[i]));
                }
            }
        }
        dbManager = new DbManager(getActivity());
        allCities = dbManager.getAllCities();
        // Prepends a HotCity made from the popular-city label and the unknown string, so position
        // 0 comes before every database city; onCancel later replaces whatever sits at position 0.
        allCities.add(0, new HotCity(getString(R.string.siemens_air_detector_city_picker_popular_city),
                        getString(R.string.siemens_air_detector_city_picker_unknown), "0"));
        // filteredCities starts as the same list object as allCities.
        filteredCities = allCities;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns early without setting any of the view fields that the text, click and index
        // callbacks below use.
        if (inflater == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.layout_siemens_air_detector_city_picker_dialog, container, false);

        // recyclerView
        mRecyclerView = view.findViewById(R.id.cp_city_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        // title index
        sectionDecoration = new SectionItemDecoration(getActivity(), allCities);
        // The section decoration is inserted at index 0 and the divider at index 1, so the section
        // decoration comes first in the decoration order.
        mRecyclerView.addItemDecoration(sectionDecoration, 0);
        // divider
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()), 1);

        adapter = new CityListAdapter(getActivity(), allCities, hotCities);
        // The fragment is the adapter's listener. The adapter also keeps the layout manager, which
        // the scroll listener, onSectionSelected and onCancel read through it.
        adapter.mListener = this;
        adapter.mLayoutManager = layoutManager;
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A pending change to row 0, set in onCancel, is applied once scrolling stops with
                // row 0 as the first visible item; the flag is then cleared so the row refreshes
                // only once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    CityListAdapter cityListAdapter = adapter;
                    if (cityListAdapter.mStateChanged
                            && cityListAdapter.mLayoutManager.findFirstVisibleItemPosition() == 0) {
                        cityListAdapter.mStateChanged = false;
                        cityListAdapter.notifyItemChanged(0);
                    }
                }
            }
        });
        mEmptyView = view.findViewById(R.id.cp_empty_view);
        TextView overlayTextView = view.findViewById(R.id.cp_overlay);
        // The overlay letter uses one text size for Chinese and a separate dimension otherwise.
        if (CityHelper.isChinese()) {
            overlayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.siemens_air_detector_city_picker_overlay_text_size));
        } else {
            overlayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(
                            R.dimen.siemens_air_detector_city_picker_overlay_text_size_english));
        }
        SideIndexBar mSideIndexBar = view.findViewById(R.id.cp_side_index_bar);
        // The side index bar shows its current index in the overlay view and calls this fragment
        // as its index listener.
        mSideIndexBar.mOverlayTextView = overlayTextView;
        mSideIndexBar.mOnIndexChangedListener = this;
        searchBox = view.findViewById(R.id.cp_search_box);
        // Each edit to the search box ends in afterTextChanged, which filters the list again.
        searchBox.addTextChangedListener(this);

        ImageView cancelButton = view.findViewById(R.id.cp_cancel);
        clearAllButton = view.findViewById(R.id.cp_clear_all);
        cancelButton.setOnClickListener(this);
        clearAllButton.setOnClickListener(this);

        return view;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window win = dialog.getWindow();
        if (win != null) {
            // Drops the title, padding and background and stretches the window to full screen, so
            // the layout covers the whole display.
            win.requestFeature(Window.FEATURE_NO_TITLE);
            win.getDecorView().setPadding(0, 0, 0, 0);
            win.setBackgroundDrawableResource(android.R.color.transparent);
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    /**
     * Only afterTextChanged does work; the other two TextWatcher callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();
        // An empty keyword hides the clear button and the empty view, then refills the decoration
        // and the adapter from allCities.
        if (TextUtils.isEmpty(keyword)) {
            clearAllButton.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);
            filteredCities = allCities;
            sectionDecoration.mData.clear();
            sectionDecoration.mData.addAll(filteredCities);
            adapter.mData.clear();
            adapter.mData.addAll(filteredCities);
            adapter.notifyDataSetChanged();
        } else {
            // Any non-empty keyword queries the database. The decoration is updated before the
            // empty check, while the adapter data is replaced only when results exist.
            clearAllButton.setVisibility(View.VISIBLE);
            // db models
            filteredCities = dbManager.searchCity(keyword);
            // pinned header & decoration
            sectionDecoration.mData.clear();
            sectionDecoration.mData.addAll(filteredCities);

            // empty view
            if (filteredCities == null || filteredCities.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                // adapter
                adapter.mData.clear();
                adapter.mData.addAll(filteredCities);
                adapter.notifyDataSetChanged();
            }
        }
        // Every change, empty or not, returns the list to its top.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Cancel dismisses the dialog first and then reports null as the selection.
        if (view.getId() == R.id.cp_cancel) {
            dismiss();
            if (listener != null) {
                listener.onCitySelected(null);
            }
        } else if (view.getId() == R.id.cp_clear_all) {
            // Clearing the text runs afterTextChanged with an empty keyword, which restores the
            // full list.
            searchBox.setText("");
        } else {
            Logger.printLog(true, TAG, "onClick unknown id.");
        }
    }

    @Override
    public final void onSectionSelected(String section) {
        final CityListAdapter cityListAdapter = adapter;
        // Nothing happens for an empty section or an empty adapter list.
        if (!TextUtils.isEmpty(section) && cityListAdapter.mData != null && !cityListAdapter.mData.isEmpty()) {
            String locateCitySection =
                    cityListAdapter.mContext.getString(R.string.siemens_air_detector_city_picker_locate_city);
            String targetSection =
                    cityListAdapter.mContext.getString(R.string.siemens_air_detector_city_picker_popular_city);
            String locateIndex = cityListAdapter.mContext.getString(R.string.siemens_air_detector_city_picker_locate);
            String popularIndex =
                    cityListAdapter.mContext.getString(R.string.siemens_air_detector_city_picker_popular);
            // 侧边索引与列表分组标题的对应
            if (TextUtils.equals(section, locateIndex)) {
                // The side bar's locate label maps to the locate-city section title used by the
                // list.
                section = locateCitySection;
            }
            // The popular label keeps the popular-city section as the target. Any other label,
            // including the remapped locate one, is searched as given.
            if (!TextUtils.equals(section, popularIndex)) {
                targetSection = section;
            }
            // Scans from the top and places the first row whose section equals the target at the
            // top with offset 0; if no row matches, the list does not move.
            for (int i = 0; i < cityListAdapter.mData.size(); i++) {
                if (TextUtils.equals(targetSection, cityListAdapter.mData.get(i).getSection())
                        && cityListAdapter.mLayoutManager != null) {
                    cityListAdapter.mLayoutManager.scrollToPositionWithOffset(i, 0);
                    // After a jump to the locate section, row 0 is refreshed one second later if
                    // onCancel left a pending change. This runnable does not clear the flag.
                    if (TextUtils.equals(targetSection, locateCitySection)) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (cityListAdapter.mStateChanged) {
                                    cityListAdapter.notifyItemChanged(0);
                                }
                            }
                        }, 1000L);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onCitySelected(City city) {
        // A pick dismisses the dialog before passing the city on.
        dismiss();
        if (listener != null) {
            listener.onCitySelected(city);
        }
    }

    @Override
    public final void onCancel() {
        // The located city is built only when a listener is set; otherwise nothing, including row
        // 0, is updated.
        if (listener != null) {
            String localizedName;
            String cityCode;
            if (!TextUtils.isEmpty("")) {
                WeatherLocationEntity entity = JsonUtil2.parseObject("", WeatherLocationEntity.class);
                if (entity != null) {
                    ParentCityEntity parentCity = entity.getParentCity();
                    if (parentCity != null) {
                        localizedName = parentCity.getLocalizedName();
                    } else {
                        localizedName = "";
                    }
                    CityHelper.getInstance();
                    if (!TextUtils.equals("", localizedName) && CityHelper.isCityExists(localizedName)) {
                        cityCode = CityHelper.getCityCode(localizedName);
                    } else {
                        cityCode = "";
                    }
                } else {
                    localizedName = "";
                    cityCode = "";
                }
            } else {
                localizedName = "";
                cityCode = "";
            }
            LocatedCity locatedCity = new LocatedCity(localizedName, "", cityCode);
            int locateState;
            // A city code of two or more characters gives locate state 0, and a shorter code gives
            // 1; for example, a code "ab" gives 0.
            if (cityCode.length() >= 2) {
                locateState = 0;
            } else {
                locateState = 1;
            }
            CityHelper cityHelper = CityHelper.getInstance();
            // 将定位城市更新到列表首项
            Fragment fragment = cityHelper.mFragmentManager.findFragmentByTag(CityHelper.TAG);
            if (fragment instanceof CityPickerDialogFragment) {
                CityListAdapter cityListAdapter = ((CityPickerDialogFragment) fragment).adapter;
                if (cityListAdapter.mData != null && !cityListAdapter.mData.isEmpty()) {
                    // Row 0 is replaced by the located city.
                    cityListAdapter.mData.remove(0);
                    cityListAdapter.mData.add(0, locatedCity);
                    // mStateChanged is set only when the new locate state differs from the
                    // adapter's last one, for example 1 followed by 0.
                    cityListAdapter.mStateChanged = cityListAdapter.mLocateState != locateState;
                    cityListAdapter.mLocateState = locateState;
                    // When row 0 is visible, the change is shown at once and cleared; otherwise it
                    // stays pending for the scroll listener or onSectionSelected.
                    if (cityListAdapter.mStateChanged
                            && cityListAdapter.mLayoutManager.findFirstVisibleItemPosition() == 0) {
                        cityListAdapter.mStateChanged = false;
                        cityListAdapter.notifyItemChanged(0);
                    }
                }
            }
        }
    }
}
