/*
 * Supplies LanguageItemView rows to a ListView from the public items list, for either a language
 * list or a country list as chosen by ADAPTER_TYPE. Every row is padded, and the last row has no
 * divider. In language mode, row 0 is drawn at reduced alpha when the system language is
 * unsupported.
 */
package com.huawei.smarthome.mine.language.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cafebabe.BaseUtil2;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.view.LanguageItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 语言列表与国家列表共用的适配器。
 *
 */
public final class LanguageListAdapter extends BaseAdapter {
    private ADAPTER_TYPE adapterType;
    /**
     * The alpha used for a dimmed row: 0.38 of full opacity.
     */
    private float dimmedAlpha = 0.38f;

    /**
     * Callers replace this list directly and then call notifyDataSetChanged; if it is null,
     * getCount returns 0.
     */
    public List<String> items = new ArrayList<String>(100);

    public LanguageListAdapter(ADAPTER_TYPE adapterType) {
        this.adapterType = adapterType;
    }

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // A position at or past the end returns null instead of throwing.
        return items != null && position < items.size() ? items.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LanguageItemView itemView;
        if (convertView == null) {
            itemView = new LanguageItemView(BaseUtil2.getAppContext());
            ScreenLayoutUtils.setViewPaddingDefault(itemView.getRootView());
        } else if (!(convertView instanceof LanguageItemView)) {
            ScreenLayoutUtils.setViewPaddingDefault(convertView.getRootView());
            return convertView;
        } else {
            itemView = (LanguageItemView) convertView;
            ScreenLayoutUtils.setViewPaddingDefault(itemView.getRootView());
        }
        if (items != null && items.size() > position) {
            // 填充数据
            itemView.setItemName(items.get(position));

            if (itemView != null) {
                // Only the last row hides its divider; with 3 items, row 2 hides it and rows 0 and
                // 1 show it.
                if (position == items.size() - 1) {
                    itemView.setDividerVisible(false);
                } else {
                    itemView.setDividerVisible(true);
                }
            }
        }
        // Alpha is reset first because a recycled view may still be dimmed from an earlier row 0.
        itemView.setAlpha(1.0f);
        // 语言列表中不支持系统语言时，首项置灰
        if (adapterType == ADAPTER_TYPE.ADAPTER_TYPE_LANGUAGE) {
            if (!CustCommUtil.isSystemLanguageSupported()) {
                if (position == 0) {
                    itemView.setAlpha(dimmedAlpha);
                }
            }
        }
        ScreenLayoutUtils.setViewPaddingDefault(itemView.getRootView());
        return itemView;
    }

    public enum ADAPTER_TYPE {
        ADAPTER_TYPE_LANGUAGE,
        ADAPTER_TYPE_COUNTRY
    }
}
