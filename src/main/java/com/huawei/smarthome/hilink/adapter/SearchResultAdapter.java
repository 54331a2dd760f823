/*
 * Filters a list of router applications by a typed keyword and shows the matches in a
 * RecyclerView, colouring the matched text. getFilter hands out one lazily created SearchFilter.
 * Its performFiltering runs on Filter's worker thread and rebuilds matchedApps and searchKeyword,
 * and publishResults then, on the main thread, swaps displayedApps and calls notifyDataSetChanged.
 * onBindViewHolder reads displayedApps and searchKeyword to fill each row. When the context is a
 * FunctionSearchActivity, each published result also toggles that activity's search layout by
 * whether anything matched.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.model.RouterApplication;
import com.huawei.smarthome.hilink.activity.FunctionSearchActivity;
import com.huawei.smarthome.hilink.activity.MoreApplicationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 功能搜索-搜索结果适配器
 *
 */
public class SearchResultAdapter extends RecyclerView.Adapter implements Filterable {
    private static final String TAG = "SearchResultAdapter";

    /**
     * Used to resolve name and description string ids while filtering and binding; if null, no app
     * matches and no row is bound.
     */
    private Context context;
    public MoreApplicationActivity.OnItemClickListener itemClickListener;
    private SearchFilter searchFilter;
    private List<RouterApplication> sourceApps;
    private List<RouterApplication> matchedApps;
    /**
     * Null until the first published result, so getItemCount reports 0 before any search.
     */
    public List<RouterApplication> displayedApps;
    /**
     * Upper-cased constraint from the last filtering pass, or "" when nothing matched; a non-empty
     * value turns on highlighting in onBindViewHolder.
     */
    public String searchKeyword;

    public SearchResultAdapter(Context context, List<RouterApplication> sourceApps) {
        super();
        this.context = context;
        this.sourceApps = sourceApps;
        // This list is replaced by a new one on every filtering pass. The initial capacity of 16
        // is only a sizing hint.
        this.matchedApps = new ArrayList<>(16);
    }

    /**
     * 根据关键字将内容高亮展示
     *
     * @param content 内容
     * @param keyword 关键字
     * @return SpannableString
     */
    private Spannable highlightKeyword(String content, String keyword) {
        // Both strings are upper-cased only to find the index, and the span is then applied to the
        // original content, so matching ignores case. For example, content "Wi-Fi Settings" with
        // keyword "SET" gives index 6 and end 9, colouring "Set".
        String upperContent = content.toUpperCase(Locale.ENGLISH);
        String upperKey = keyword.toUpperCase(Locale.ENGLISH);
        int startIndex = upperContent.indexOf(upperKey);
        int endIndex = startIndex + upperKey.length();
        // With no match the span covers 0..0, which is empty, so the text shows unchanged.
        if (startIndex == -1) {

            startIndex = 0;
            endIndex = 0;
        }
        Spannable spannable = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.fire_wall_theme_color));
        spannable.setSpan(colorSpan, startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public int getItemCount() {
        return displayedApps == null ? 0 : displayedApps.size();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every call returns the same filter for this adapter.
        if (searchFilter == null) {
            searchFilter = new SearchFilter();
        }
        return searchFilter;
    }

    class SearchFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint returns results whose values are null; publishResults then sets
            // displayedApps to null, which gives 0 items.
            if (constraint == null) {
                return results;
            }

            // Reset before the loop so that a pass with no matches leaves the keyword empty and
            // turns highlighting off.
            searchKeyword = "";
            matchedApps = new ArrayList<>(16);
            for (RouterApplication application : sourceApps) {
                if (application == null || context == null) {
                    continue;
                }
                // A resource id of 0 means the field is absent and matches as "". Each field is
                // upper-cased in the English locale to match the upper-cased key.
                String nameStr = application.getNameId() == 0
                        ? "" : context.getString(application.getNameId()).toUpperCase(Locale.ENGLISH);
                String description = application.getDescId() == 0
                        ? "" : context.getString(application.getDescId()).toUpperCase(Locale.ENGLISH);
                String searchSrc = application.getSearchSource() == null
                        ? "" : application.getSearchSource().toUpperCase(Locale.ENGLISH);
                String key = constraint.toString().toUpperCase(Locale.ENGLISH);
                // Substring match in any of name, description or search source. An empty
                // constraint matches every app because contains("") is true, and the keyword then
                // stays "", so the full list shows without highlighting.
                if (nameStr.contains(key) || description.contains(key) || searchSrc.contains(key)) {
                    searchKeyword = key;
                    matchedApps.add(application);
                }
            }
            // A fresh list object is published each pass, so the next pass never modifies the list
            // this adapter is showing.
            results.values = matchedApps;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A null results object leaves the current list and layout untouched.
            if (results == null) {
                return;
            }
            try {
                displayedApps = (List<RouterApplication>) results.values;
            } catch (ClassCastException exception) {
                FileLogger.log(5, TAG, FileLogger.formatMessage(new Object[]{"data cannot transfer"}));
            }
            // An empty result calls setSearchLayout(false) and a non-empty one calls
            // setSearchLayout(true). A null list returns before notifyDataSetChanged, so in that
            // case the RecyclerView is not refreshed.
            if (context instanceof FunctionSearchActivity) {
                FunctionSearchActivity activity = (FunctionSearchActivity) context;
                if (displayedApps == null) {
                    return;
                }
                if (displayedApps.isEmpty()) {
                    activity.setSearchLayout(false);
                } else {
                    activity.setSearchLayout(true);
                }
            }
            // Rebinds every row, so the new list and the updated searchKeyword highlighting both
            // take effect.
            SearchResultAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.search_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * search result item view holder
     *
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private ImageView redPointView;
        private TextView titleView;
        private TextView descView;
        private LinearLayout rootLayout;
        private View lineView;

        /**
         * Views are looked up once per holder, and each bind reuses them.
         */
        private ViewHolder(final View view) {
            super(view);
            rootLayout = view.findViewById(R.id.search_root_layout);
            iconView = view.findViewById(R.id.search_icon);
            titleView = view.findViewById(R.id.search_title);
            descView = view.findViewById(R.id.search_desc);
            redPointView = view.findViewById(R.id.search_red_point);
            lineView = view.findViewById(R.id.search_line);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        /* 绑定数据 */
        final RouterApplication app = CommonExtendUtil.getListChild(displayedApps, position);
        // A missing entry or a null context skips binding for this row.
        if (app == null || context == null) {
            return;
        }
        // An icon id of 0 leaves the image view as it is.
        if (app.getIconId() != 0) {
            viewHolder.iconView.setImageResource(app.getIconId());
        }
        String valueOfTitle = app.getNameId() != 0 ? context.getString(app.getNameId()) : "";
        if (!TextUtils.isEmpty(searchKeyword)) {
            viewHolder.titleView.setText(highlightKeyword(valueOfTitle, searchKeyword));
        } else {
            viewHolder.titleView.setText(valueOfTitle);
        }

        // The red dot shows only for the router_upgrade_manage entry when that entry is flagged;
        // every other row hides it explicitly, because holders are recycled.
        if (app.getNameId() == R.string.router_upgrade_manage
                && app.isShowRedPoint()) {
            viewHolder.redPointView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.redPointView.setVisibility(View.GONE);
        }
        // The description falls back to the name string when there is no description id, and to ""
        // when neither id is set.
        String descValue = "";
        if (app.getDescId() != 0) {
            descValue = context.getString(app.getDescId());
        } else if (app.getNameId() != 0) {
            descValue = context.getString(app.getNameId());
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            viewHolder.descView.setText(highlightKeyword(descValue, searchKeyword));
        } else {
            viewHolder.descView.setText(descValue);
        }
        // Hides the divider on the last row only; with 3 items, position 2 hides it and positions
        // 0 and 1 show it.
        if (position == getItemCount() - 1) {
            viewHolder.lineView.setVisibility(View.GONE);
        } else {
            viewHolder.lineView.setVisibility(View.VISIBLE);
        }
        // The click passes the app and position captured at bind time.
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener == null) {
                    return;
                }
                itemClickListener.onItemClick(app, position);
            }
        });
    }
}
