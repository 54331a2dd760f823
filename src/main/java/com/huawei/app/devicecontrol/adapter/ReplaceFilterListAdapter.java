/*
 * Builds the air purifier filter replacement steps once, at construction, and shows them in an
 * adapter-backed list. The data comes from two string-array resources and five step drawables.
 * initData pairs the i-th title with the i-th description and image, and leaves a field unset
 * where the shorter array runs out. getView inflates rows on demand, keeps a FilterStepViewHolder
 * in the view tag and fills it from the entry at that position.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.ObjectConverter;
import cafebabe.ViewUtils;

import com.huawei.smarthome.common.entity.device.ReplaceFilterItemEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

/**
 * 空气净化器滤芯更换说明列表适配器
 */
public class ReplaceFilterListAdapter extends BaseAdapter {
    private static final String TAG = ReplaceFilterListAdapter.class.getSimpleName();
    /**
     * Filled only by initData, so getCount stays fixed for the adapter's lifetime.
     */
    private ArrayList<ReplaceFilterItemEntity> mList = new ArrayList<>(10);
    private Context mContext;

    /**
     * 构造函数
     *
     * @param context context
     */
    public ReplaceFilterListAdapter(Context context) {
        mContext = context;
        // mContext must be assigned before this call, because initData reads resources through it.
        initData();
    }

    private void initData() {
        String[] stepTitles = mContext.getResources().getStringArray(R.array.aircleaner_steps_array);
        String[] stepDescriptions = mContext.getResources()
            .getStringArray(R.array.aircleaner_stepDescriptions_array);
        int[] stepImgUrls = new int[]{
            R.drawable.step_one,
            R.drawable.step_two,
            R.drawable.step_three,
            R.drawable.step_four,
            R.drawable.step_five
        };

        int stepTitleLength = stepTitles.length;
        int stepDescriptionLength = stepDescriptions.length;
        int stepImgLength = stepImgUrls.length;
        // Titles decide the row count. With 5 titles, 4 descriptions and 5 images, the fifth row
        // has no description, and a sixth title would get neither a description nor an image.
        for (int i = 0; i < stepTitleLength; i++) {
            ReplaceFilterItemEntity item = new ReplaceFilterItemEntity();
            item.setStep(stepTitles[i]);
            if (i < stepDescriptionLength) {
                item.setStepDescription(stepDescriptions[i]);
            }

            if (i < stepImgLength) {
                item.setStepImgUrl(stepImgUrls[i]);
            }
            mList.add(item);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (position >= mList.size() || position < 0) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        FilterStepViewHolder viewHolder;
        if (view == null) {
            // A null convertView means a new row; storing the holder in its tag lets later reuse
            // skip the findViewById lookups.
            view = View.inflate(mContext, R.layout.item_replace_filter_step, null);
            viewHolder = new FilterStepViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // Recycled rows read back the holder stored in their tag by the branch above.
            viewHolder = ObjectConverter.convertTo(view.getTag(), FilterStepViewHolder.class);
        }
        ReplaceFilterItemEntity item = null;
        if (position < mList.size() && position >= 0) {
            item = mList.get(position);
        }
        // A missing entry leaves the row's previous texts and image in place.
        if (item != null) {
            viewHolder.stepTitle.setText(item.getStep());
            viewHolder.stepDescription.setText(item.getStepDescription());
            ViewUtils.setBackGroundResource(viewHolder.stepImage, item.getStepImgUrl());
        }
        return view;
    }

    /**
     * ViewHolder
     */
    class FilterStepViewHolder {
        private TextView stepTitle;
        private TextView stepDescription;
        private ImageView stepImage;

        /**
         * 构造函数
         *
         * @param itemView itemView
         */
        private FilterStepViewHolder(View itemView) {
            stepTitle = (TextView) itemView.findViewById(R.id.tv_replace_filter_step);
            stepDescription = (TextView) itemView.findViewById(R.id.tv_replace_filter_step_description);
            stepImage = (ImageView) itemView.findViewById(R.id.iv_replace_filter_step_img1);
        }
    }
}
