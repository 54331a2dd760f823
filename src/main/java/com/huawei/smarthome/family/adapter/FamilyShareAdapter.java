/*
 * Turns a list of Serializable items into two-line ListView rows with an avatar, a title, a
 * subtitle and a right-hand text. getView inflates a row only once and keeps its child views in an
 * ItemViewHolder stored as the view tag. It then fills them from the MemberInfoEntity or
 * HomeInfoEntity at that position. The owner assigns the public datas list directly and calls
 * notifyDataSetChanged. getCount reads that list and reports its size to the optional
 * ItemCountListener every time it is asked.
 */
package com.huawei.smarthome.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.family.R;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.List;

/**
 * T is bounded only by Serializable, but rows are filled only for MemberInfoEntity and
 * HomeInfoEntity items; any other type is logged and left unbound.
 */
public class FamilyShareAdapter<T extends Serializable> extends BaseAdapter {
    private static final String TAG = FamilyShareAdapter.class.getSimpleName();

    /**
     * 数据源
     */
    public List<T> datas = null;

    /**
     * 上下文
     */
    private Context mContext = null;

    /**
     * 监听器，列表数量变化
     */
    private ItemCountListener countListener = null;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public FamilyShareAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 构造器
     *
     * @param context  上下文
     * @param listener 监听器
     */
    public FamilyShareAdapter(Context context, ItemCountListener listener) {
        this.mContext = context;
        this.countListener = listener;
    }

    @Override
    public int getCount() {
        // A null datas list counts as zero rows.
        int count = datas == null ? 0 : datas.size();
        // The listener is called on every getCount call, not only when the size changes, so it
        // gets repeated sizes, including from the range check in getView.
        if (countListener != null) {
            countListener.onItemCountChanged(count);
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return CommonUtils3.getItem(datas, position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A row is inflated only when no recycled view is given; with no recycled view and a null
        // context, view stays null and null is returned.
        if (view == null && mContext != null) {
            LayoutInflater from = LayoutInflater.from(mContext);
            view = from.inflate(R.layout.hwlistpattern_twolines_img_40_with_right_element, null);
            ItemViewHolder holder = new ItemViewHolder();
            holder.icon = (ImageView) view.findViewById(R.id.hwlistpattern_icon);
            holder.title = (TextView) view.findViewById(R.id.hwlistpattern_text1);
            LayoutDirectionHelper.getInstance();
            LayoutDirectionHelper.fixRtlLayout(holder.title);
            holder.subtitle = (TextView) view.findViewById(R.id.hwlistpattern_text2);
            LayoutDirectionHelper.getInstance();
            LayoutDirectionHelper.fixRtlLayout(holder.subtitle);
            holder.rightText = (TextView) view.findViewById(R.id.hwlistpattern_text_right);
            holder.rightText.setGravity(Gravity.END);
            // The holder travels as the view's tag, so a recycled convertView reuses its cached
            // children instead of looking them up again.
            view.setTag(holder);
        }
        if (view != null) {
            // Padding is applied on every bind, so recycled views get it as well.
            ScreenLayoutUtils.setViewPaddingByScreen(view, 48, 48, 16, 16);
            Object item = view.getTag();
            if (item instanceof ItemViewHolder) {
                ItemViewHolder holder = (ItemViewHolder) item;
                // An out-of-range position is logged and the view is returned with whatever it
                // showed before.
                if (position < 0 || position >= getCount()) {
                    Logger.printLog(true, TAG, "position invaild", position);
                } else if (datas == null || datas.isEmpty()) {
                    Logger.printLog(true, TAG, "data is empty");
                } else {
                    Serializable data = datas.get(position);

                    if (mContext != null && holder != null) {
                        String name; //账号名
                        String nickName; //昵称
                        String shareType; //共享数量组
                        // A member row uses the shared-devices text and the member's account name;
                        // a home row uses the received-devices text and the home's account name,
                        // each formatted with that entity's device count.
                        if (data instanceof MemberInfoEntity) {
                            MemberInfoEntity family = (MemberInfoEntity) data; //成员
                            nickName = family.getName();
                            shareType = BaseUtil2.getString(R.string.smarthome_family_shared_devices, family.getDeviceNum());
                            name = family.getAccountName();
                        } else if (data instanceof HomeInfoEntity) {
                            HomeInfoEntity homeInfoEntity = (HomeInfoEntity) data; //我来自
                            nickName = homeInfoEntity.getName();
                            shareType = BaseUtil2.getString(R.string.smarthome_family_receive_devices, homeInfoEntity.getDeviceNum());
                            name = homeInfoEntity.getHwAccountName();
                        } else {
                            //其他
                            Logger.printLog(true, TAG, "other unknown data type");
                            // Returns without touching the holder, so a recycled row keeps its
                            // earlier texts and icon.
                            return view;
                        }
                        boolean isEmptyAccountName = TextUtils.isEmpty(name);
                        boolean isEmptyNickName = TextUtils.isEmpty(nickName);

                        // 当昵称与账户名只存在一个时，统一按一级标题显示
                        if (isEmptyAccountName ^ isEmptyNickName) {
                            if (isEmptyNickName) {
                                nickName = name;
                            } else {
                                name = nickName;
                            }
                        }

                        if (holder != null && holder.icon != null && datas != null && !datas.isEmpty()) {
                            // A list of exactly one item shows the default person image; otherwise
                            // one of six colored images is picked at random on each bind, so a
                            // row's image can differ after it is redrawn.
                            int[] mMipmapListID = new int[] { //随机头像
                                    R.drawable.ic_color_image1, R.drawable.ic_color_image2,
                                    R.drawable.ic_color_image3, R.drawable.ic_color_image4,
                                    R.drawable.ic_color_image5, R.drawable.ic_color_image6
                            };
                            SecureRandom random = new SecureRandom();
                            // nextInt(6) returns 0 to 5, matching the six entries of the array.
                            int result = random.nextInt(6);
                            if (datas.size() == 1) {
                                holder.icon.setImageResource(R.drawable.ic_default_person_image);
                            } else {
                                holder.icon.setImageResource(mMipmapListID[result]);
                            }
                        } else {
                            Logger.printError(true, TAG, "holder or mIcon or mDatas is null");
                        }
                        if (holder.title != null) {
                            // The title holds the nickname and the subtitle holds the account
                            // name, each forced to one line and cut with an ellipsis at the end.
                            holder.title.setText(nickName);
                            holder.title.setSingleLine(true);
                            holder.title.setEllipsize(TextUtils.TruncateAt.END);
                        }

                        if (holder.subtitle != null) {
                            holder.subtitle.setText(name);
                            holder.subtitle.setSingleLine(true);
                            holder.subtitle.setEllipsize(TextUtils.TruncateAt.END);
                        }

                        if (holder.rightText != null) {
                            holder.rightText.setText(shareType);
                        }
                    }
                }
            }
        }
        return view;
    }

    /**
     * 监听器
     */
    public interface ItemCountListener {
        /**
         * 列表数量变化
         *
         * @param size 列表数量
         */
        void onItemCountChanged(int size);
    }

    /**
     * 列表项数据holder
     */
    static final class ItemViewHolder {
        ImageView icon;
        TextView title;
        TextView subtitle;
        TextView rightText;
    }
}
