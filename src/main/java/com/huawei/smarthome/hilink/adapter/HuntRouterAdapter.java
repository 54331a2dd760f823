/*
 * Lists router offers in a RecyclerView. Each row shows a coupon text, a product name and a
 * product image loaded from a URL. Callers fill the public routerList and notify the adapter
 * themselves. A background image is shown only on rows whose router count is not positive.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ImageLoader3;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.model.HuntRouterModel;

import java.util.ArrayList;

/**
 * 路由器列表适配器
 */
public class HuntRouterAdapter extends RecyclerView.Adapter
{
    private Context context;

    /**
     * Owned and changed by callers while the adapter only reads it, so every change must be
     * followed by a notify call.
     */
    public ArrayList<HuntRouterModel> routerList = new ArrayList<HuntRouterModel>(10);

    public HuntRouterAdapter(Context context)
    {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.hunt_router_item, parent,
            false);
        return new HuntRouterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        HuntRouterViewHolder hunterRouterViewHolder = (HuntRouterViewHolder) holder;
        // Out-of-range positions leave the row untouched instead of throwing from the list lookup.
        if (position < 0 || position >= routerList.size() || hunterRouterViewHolder == null)
        {
            return;
        }
        HuntRouterModel router = routerList.get(position);

        hunterRouterViewHolder.coupon.setText(router.getCoupon());
        hunterRouterViewHolder.productName.setText(router.getProductName());
        ImageLoader3 instance = ImageLoader3.getInstance();
        // The shared loader receives the image URL together with its own default resource id.
        instance.display(router.getRouterImg(), hunterRouterViewHolder.routerImg, true, instance.defaultResId);

        // A count of 2 hides the background image, while 0 or a negative count shows it. Both
        // branches set visibility because holders are reused.
        if (router.getRouterNum() > 0)
        {
            hunterRouterViewHolder.bgImage.setVisibility(View.GONE);
        }
        else
        {
            hunterRouterViewHolder.bgImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount()
    {
        return routerList.size();
    }

    final class HuntRouterViewHolder extends RecyclerView.ViewHolder
    {
        ImageView bgImage;

        // 路由器图片
        ImageView routerImg;

        // 优惠券描述
        TextView coupon;

        // 产品名称描述
        TextView productName;

        HuntRouterViewHolder(@NonNull View itemView)
        {
            super(itemView);
            bgImage = itemView.findViewById(R.id.hunt_router_bg);
            routerImg = itemView.findViewById(R.id.hunt_router_img);
            coupon = itemView.findViewById(R.id.coupon_dec);
            productName = itemView.findViewById(R.id.product_name);
        }
    }
}
