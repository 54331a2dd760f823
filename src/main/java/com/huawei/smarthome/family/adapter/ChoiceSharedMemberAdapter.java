/*
 * Backs a RecyclerView list of share targets in which each data item is a MemberInfoEntity or a
 * HiLinkDeviceEntity. Position 0 is reserved for headerView and the last position for footerView
 * whenever those views are set. Check states are keyed by data index in a SparseBooleanArray,
 * selectedIds holds the same indices as strings, and selectedCount keeps a running total.
 * selectAll and selectItem update this state and then rebind every row. onBindViewHolder shifts
 * positions by one when a header exists, fills the name, account and icon according to the item's
 * type, and gives the check box and footer listener objects that hold this adapter.
 */
package com.huawei.smarthome.family.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils3;
import cafebabe.DeviceUtils2;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.family.R;

import java.security.SecureRandom;
import java.util.List;

/**
 * 选择分享成员适配器
 */
public class ChoiceSharedMemberAdapter extends RecyclerView.Adapter
{
    /**
     * Log tag passed to Logger when a row's data or views do not match what binding expects.
     */
    private static final String TAG = ChoiceSharedMemberAdapter.class.getSimpleName();

    /**
     * 设置当前选择的项目
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();

    /**
     * 当前选择的项目
     */
    public int selectedCount = 0;

    /**
     * 当前选择的成员ID集合
     */
    public List<String> selectedIds;

    /**
     * 当前设备列表集合
     */
    public List<HiLinkDeviceEntity> deviceEntities;

    /**
     * 成员列表集合
     */
    public List<Object> members;

    /**
     * 上下文
     */
    Context mContext;

    /**
     * list page header view
     */
    private View headerView;

    /**
     * list page end view
     */
    private View footerView;

    /**
     * 选择成员的监听回调
     */
    public SelectionListener selectionListener;

    /**
     * The list reference itself is stored, not copied, so changes the caller makes to it appear on
     * the next bind.
     */
    public ChoiceSharedMemberAdapter(Context context, List<Object> list)
    {
        mContext = context;
        this.members = list;
        selectedIds = CommonUtils3.newArrayList();
    }

    /**
     * 全选
     *
     * @param bool 是否全选
     */
    public final void selectAll(boolean bool)
    {
        // With no members there is nothing to mark, but the list is still refreshed so a header or
        // footer redraws.
        if (members == null || members.isEmpty())
        {
            notifyDataSetChanged();
            return;
        }
        int itemCount = members.size();
        // Clearing first means a select-all rebuilds the id list from scratch instead of appending
        // to earlier ids.
        selectedIds.clear();
        for (int i = 0; i < itemCount; i++)
        {
            if (bool)
            {
                // Keys are data indices, the same index onBindViewHolder reads with, not adapter
                // positions that include a header; e.g. three members give keys 0, 1, 2 and
                // selectedIds ["0", "1", "2"].
                checkedStates.put(i, true);
                selectedIds.add(String.valueOf(i));
            }
            else
            {
                checkedStates.put(i, bool);
            }
        }
        if (bool)
        {
            selectedCount = members.size();
        }
        notifyDataSetChanged();
    }

    /**
     * 选择item布置
     *
     * @param position 选择项
     */
    public final void selectItem(int position)
    {
        // On an empty list nothing is counted and the listener is not called.
        if (members == null || members.isEmpty())
        {
            return;
        }
        // position is used unchanged as both the checkedStates key and the id string, so it must
        // be a data index to match the check box bound for that row.
        selectedCount++;
        checkedStates.put(position, true);
        selectedIds.add(String.valueOf(position));
        if (selectionListener != null)
        {
            // The listener receives the running count and the adapter's own selectedIds list.
            selectionListener.onSelectionChanged(selectedCount, selectedIds);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取item个数
     *
     * @return item个数
     */
    @Override
    public int getItemCount()
    {
        // Member count plus one for each of header and footer; e.g. 4 members with both views give
        // 6.
        int count = members == null ? 0 : members.size();
        if (footerView != null)
        {
            ++count;
        }
        if (headerView != null)
        {
            ++count;
        }
        return count;
    }

    /**
     * 获取index对于的item的type
     *
     * @param position item对于的位置
     * @return item的type
     */
    @Override
    public int getItemViewType(int position)
    {
        // 1001 marks the header, 1002 the footer and 1000 a member row; onCreateViewHolder
        // switches on the same codes.
        if (headerView != null && position == 0)
        {
            return 1001;
        }
        // Depends on getItemCount, so the footer is always the final position.
        if (footerView != null && position == getItemCount() - 1)
        {
            return 1002;
        }
        return 1000;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == 1001)
        {
            // If a wrapped view has no member_name_item child, the holder's fields stay null and
            // the null checks in onBindViewHolder skip that binding.
            return new MemberViewHolder(headerView);
        }

        if (viewType == 1002)
        {
            return new MemberViewHolder(footerView);
        }

        // Inflated without a parent, so the root layout params of the item layout are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.choice_share_member_item, null);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ViewHolderTemp, final int position)
    {
        MemberViewHolder holder = (MemberViewHolder)ViewHolderTemp;
        // With members null nothing is bound, not even the footer.
        if (null == holder || members == null)
        {
            return;
        }
        if (headerView != null && position == 0)
        {
            return;
        }
        else if (footerView != null && position == getItemCount() - 1)
        {
            if (holder.iconView != null)
            {
                holder.iconView.setImageResource(R.drawable.avatar_icon);
            }
            if (holder.itemView != null)
            {
                // The footer row gets avatar_icon and a SharedMemberQrCodeClickListener that holds
                // this adapter.
                holder.itemView.setOnClickListener(new SharedMemberQrCodeClickListener(this));
            }
            return;
        }
        else
        {
            // 需要通过index获取对应position的数据
            int index = headerView != null ? position - 1 : position;
            // Drops positions that map past the data; e.g. header, 3 members and a footer map
            // positions 1 to 3 onto indices 0 to 2.
            if (index < 0 || index >= members.size())
            {
                return;
            }
            Object object = members.get(index);
            if (null != holder && null != object)
            {
                String name = "";
                String account = "";
                if (null != holder && null != holder.accountText && null != holder.iconView && null != holder.nameText)
                {
                    if (object instanceof MemberInfoEntity)
                    {
                        MemberInfoEntity info = (MemberInfoEntity)object;
                        name = info.getName();
                        account = info.getAccountName();
                        holder.accountText.setVisibility(View.VISIBLE);

                        if (holder != null && holder.iconView != null && members != null
                            && !members.isEmpty())
                        {
                            // 随机取出默认头像
                            int[] allMembers = {
                                R.drawable.ic_color_image1,
                                R.drawable.ic_color_image2,
                                R.drawable.ic_color_image3,
                                R.drawable.ic_color_image4,
                                R.drawable.ic_color_image5,
                                R.drawable.ic_color_image6
                            };
                            // A new random draw is made on each bind, so a member's coloured image
                            // can change whenever the row is rebound; nextInt(6) yields 0 to 5. A
                            // single-member list always gets the default person image instead.
                            SecureRandom random = new SecureRandom();
                            int iconIndex = random.nextInt(allMembers.length);
                            if (members.size() == 1)
                            {
                                holder.iconView.setImageResource(R.drawable.ic_default_person_image);
                            }
                            else
                            {
                                holder.iconView.setImageResource(allMembers[iconIndex]);
                            }
                        }
                        else
                        {
                            Logger.printError(true, TAG, "holder mMemberIcon or mAllMembers is null");
                        }
                    }
                    else if (object instanceof HiLinkDeviceEntity)
                    {
                        HiLinkDeviceEntity deviceInfo = (HiLinkDeviceEntity)object;
                        name = deviceInfo.getDeviceName();
                        // Device rows hide the account line and leave account as an empty string.
                        holder.accountText.setVisibility(View.GONE);
                        // The product id derived from the device id chooses the icon through
                        // DeviceUtils2.
                        String pid = DeviceUtils2.getProductIdOfDevice(deviceInfo.getDeviceId());
                        DeviceUtils2.setDeviceIcon(holder.iconView, pid);
                    }
                    else
                    {
                        Logger.warn(TAG, "data type is error");
                    }
                    holder.nameText.setText(name);
                    // Layout direction is adjusted after the text is set, for both text views.
                    LayoutDirectionHelper.getInstance().fixRtlLayout(holder.nameText);
                    holder.accountText.setText(account);
                    LayoutDirectionHelper.getInstance().fixRtlLayout(holder.accountText);
                }
                if (null != holder && null != holder.mCheckBox)
                {
                    // 设置CheckBox的状态 此处为选择状态
                    if (checkedStates.get(index))
                    {
                        holder.mCheckBox.setChecked(true);
                    }
                    else
                    {
                        holder.mCheckBox.setChecked(false);
                    }
                    // The data index is passed for both index arguments of the listener.
                    holder.mCheckBox.setOnCheckedChangeListener(new SharedMemberCheckListener(this, index, index));
                }
            }
            if (null == holder.dividerView)
            {
                return;
            }

            // Example: with 3 members and no header or footer, getItemCount() is 3, so index 2
            // hides its divider and indices 0 and 1 show it.
            if (index >= getItemCount() - 1)
            {
                holder.dividerView.setVisibility(View.GONE);
            }
            else
            {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
            ScreenLayoutUtils.setViewPaddingDefault(holder.itemView);
        }
    }

    /**
     * 成员选择监听接口
     */
    public interface SelectionListener
    {
        /**
         * 选择成员
         *
         * @param selectedCount     选择个数
         * @param selectedMembersId 选择成员id列表
         */
        public void onSelectionChanged(int selectedCount, List<String> selectedMembersId);
    }

    /**
     * Recycler VIew Holder
     */
    final class MemberViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * 成员或设备名称
         */
        TextView nameText;

        /**
         * 成员账号
         */
        TextView accountText;

        /**
         * 分割线
         */
        View dividerView;

        /**
         * 成员或设备Checkbox
         */
        CheckBox mCheckBox;

        /**
         * 成员或设备icon
         */
        ImageView iconView;

        /**
         * Name, account and icon are looked up inside member_name_item; when that child is absent
         * the constructor returns early and every field, including the check box and divider,
         * stays null.
         */
        MemberViewHolder(View itemView)
        {
            super(itemView);
            View nameView = itemView.findViewById(R.id.member_name_item);
            if (nameView == null)
            {
                return;
            }
            this.nameText = nameView.findViewById(R.id.hwlistpattern_text1);
            this.accountText = nameView.findViewById(R.id.hwlistpattern_text2);
            this.mCheckBox = itemView.findViewById(R.id.member_checkbox_item);
            this.iconView = nameView.findViewById(R.id.hwlistpattern_icon);
            // 分割线
            this.dividerView = itemView.findViewById(R.id.member_list_divider);
        }
    }
}
