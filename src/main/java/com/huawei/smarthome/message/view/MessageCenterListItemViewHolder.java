/*
 * Holds the child views of one message-list row and sizes its operation card when the holder is
 * built. The constructor looks up every child by id and sets the image to round only its top
 * corners. It then fixes the card's width through ScreenLayoutUtils and derives the card and image
 * heights from that width. Binding code elsewhere then reads the public fields directly.
 */
package com.huawei.smarthome.message.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.operation.R;

/**
 * 消息列表页ViewHolder类
 */
public class MessageCenterListItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView messageIconIv;

    public TextView messageTypeTv;

    public ImageView newTagIv;

    public TextView messageTitleTv;

    public View underlineView;

    public View otherItemView;

    public View operationItemView;

    public View operationLayout;

    public TextView itemTimeTv;

    public RoundImageView itemImageView;

    public TextView itemTitleTv;

    public TextView itemDesTv;

    /**
     * root View
     */
    public View rootView;

    public MessageCenterListItemViewHolder(@NonNull View view) {
        super(view);
        rootView = view;
        messageIconIv = view.findViewById(R.id.message_icon_iv);
        messageTypeTv = view.findViewById(R.id.message_type_tv);
        newTagIv = view.findViewById(R.id.message_new_tag);
        messageTitleTv = view.findViewById(R.id.message_title_tv);
        underlineView = view.findViewById(R.id.message_underline);
        otherItemView = view.findViewById(R.id.list_item_other);
        operationItemView = view.findViewById(R.id.list_item_operation);
        operationLayout = view.findViewById(R.id.list_item_opearation_ll);
        itemTimeTv =  view.findViewById(R.id.message_list_item_time);
        itemImageView = view.findViewById(R.id.message_list_item_image);
        // Only the top two corners are rounded, so the image's bottom edge meets the text below
        // it.
        itemImageView.cornerTopLeft = true;
        itemImageView.cornerTopRight = true;
        itemImageView.cornerBottomLeft = false;
        itemImageView.cornerBottomRight = false;
        itemTitleTv = view.findViewById(R.id.message_list_item_title);
        itemDesTv = view.findViewById(R.id.message_list_item_des);
        // Runs before the ratio step, which reads the width from the card's layout params.
        ScreenLayoutUtils.setViewWidthWithMargin(operationLayout, view.getContext());
        // The heights are adjusted only when the card sits in a RelativeLayout. Otherwise its
        // height is left as inflated.
        if (operationLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams linearLayoutParams =
                    (RelativeLayout.LayoutParams) operationLayout.getLayoutParams();
            // Keeps a 328:219 aspect ratio, multiplying before dividing to limit integer
            // truncation. For example, a width of 656 px gives 656 * 219 / 328 = 438 px.
            linearLayoutParams.height = linearLayoutParams.width * 219 / 328;
            operationLayout.setLayoutParams(linearLayoutParams);
            ViewGroup.LayoutParams imageParams = itemImageView.getLayoutParams();
            // The image takes the card height minus 80 dp. At a density of 3, 438 px minus 240 px
            // gives 198 px.
            imageParams.height = linearLayoutParams.height - ScreenLayoutUtils.dipToPxAppContext(80.0F);
            itemImageView.setLayoutParams(imageParams);
        }
    }
}
