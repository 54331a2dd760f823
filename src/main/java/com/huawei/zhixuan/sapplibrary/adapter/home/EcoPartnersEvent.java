/*
 * Holds a partners section's views, region data and adapter in public fields; only the context is
 * set at construction, so every other field stays null until a caller assigns it.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.zhixuan.vmalldata.network.response.CooperationRegion;

/**
 * 合作伙伴数据
 */
public class EcoPartnersEvent {
    public final Context mContext;
    public View rootView;
    public TextView mTitle;
    public TextView moreView;
    public CooperationRegion mCooperationRegion;
    public EcoPartnersCardRegionAdapter adapter;
    public RecyclerView mRecyclerView;

    /**
     * 合作伙伴数据显示事件
     *
     * @param context 上下文
     */
    public EcoPartnersEvent(@NonNull Context context) {
        mContext = context;
    }
}
