/*
 * Backs a RecyclerView of scene action rows with two lists: mAllDataList keeps every item given to
 * setDataList, while mDataList keeps only the rows on screen, starting with those whose parent
 * check passes. Checking a row in onBindViewHolder marks the entity, then either hands it to
 * checkChangedListener when it has the visit-point service, or inserts its children from
 * mAllDataList and clears other rows in the same nonzero conflict group; unchecking removes its
 * children. A child row is linked to its parent when its getParentItemName equals the parent's
 * getFirstItemName. Every change to mDataList is followed by the matching notify call, which keeps
 * RecyclerView positions in step with the list.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.RuleDisplayUtils;
import cafebabe.SceneRuleUtils;
import cafebabe.CommonUtils3;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionDeviceSetItemEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.view.IftttCommonItemView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * 执行动作设备列表适配器
 *
 */
public class SceneDeviceActionAdapter extends RecyclerView.Adapter {
    private static final String TAG = SceneDeviceActionAdapter.class.getSimpleName();
    /**
     * Full list as last given to setDataList; insertChildItems takes children from here, and
     * replaceItem writes here by its own index, which can differ from the shown position.
     */
    protected List<ActionDeviceSetItemEntity> mAllDataList = new ArrayList<>(10);

    /**
     * 设备列表
     */
    public List<ActionDeviceSetItemEntity> mDataList = new ArrayList<>(10);
    /**
     * Used only as the inflater context in onCreateViewHolder; when it is null no holder is made.
     */
    private Activity mActivity;

    /**
     * 动作项点击回调接口
     */
    public OnItemCheckedChangedListener checkChangedListener;

    /**
     * 能否点击的
     */
    public OnItemEnabledFilter enabledFilter;

    /**
     * 数据更新的监听
     */
    public OnDataChangedListener dataChangedListener;

    /**
     * Resets the optional parts of the row view before filling it, because holders are reused
     * across entities. An empty action item type gives a check-circle row; any other type gives an
     * arrow row with the chosen value and unit on the right, e.g. value "50" with unit "%" shows
     * "50%", with no unit just "50", and an empty value shows nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IftttComItemHolder itemHolder = (IftttComItemHolder) viewHolder;
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return;
        }
        ActionDeviceSetItemEntity entity = CommonUtils3.getItem(mDataList, position);
        if (entity == null || itemHolder == null || itemHolder.commonItemView == null) {
            return;
        }
        itemHolder.commonItemView.setVisibility(View.VISIBLE);
        itemHolder.commonItemView.setLeftIconVisibility(View.GONE);
        itemHolder.commonItemView.setDescribeVisibility(View.GONE);
        itemHolder.commonItemView.setRightSwitchVisibility(View.GONE);
        itemHolder.commonItemView.setShowColorRightVisible(View.GONE);
        itemHolder.commonItemView.setLongDividerViewVisibility(View.VISIBLE);
        itemHolder.commonItemView.setName(entity.getFirstItemName());
        if (TextUtils.isEmpty(entity.getActionItemType())) {
            itemHolder.commonItemView.setRightIconVisibility(View.GONE);
            itemHolder.commonItemView.setItemCircleCheckedVisible(View.VISIBLE);
            itemHolder.commonItemView.setRightTextVisibility(View.GONE);
            itemHolder.commonItemView.setRightIcon(R.drawable.ic_scene_light_off);

            // Only products in the camera dedicated list get the extra description text below the
            // name.
            String productId = entity.getProductId();
            if (PluginApi.getCameraDedicatedList().contains(productId)) {
                processDeviceActionProperty(itemHolder.commonItemView, entity);
            }
        } else {
            itemHolder.commonItemView.setRightIconVisibility(View.VISIBLE);
            itemHolder.commonItemView.setItemCircleCheckedVisible(View.GONE);
            itemHolder.commonItemView.setRightTextVisibility(View.VISIBLE);
            itemHolder.commonItemView.setRightIcon(R.drawable.ic_scene_right_arrow);
            String rightText = entity.getSelectedValue();
            rightText = TextUtils.isEmpty(rightText) ? "" : TextUtils.isEmpty(entity.getUnit())
                    ? rightText : rightText + entity.getUnit();
            itemHolder.commonItemView.setRightText(rightText);
            if (!TextUtils.isEmpty(rightText)) {
                itemHolder.commonItemView.setLeftTextMaxWidth();
            }
            // Integer.MAX_VALUE marks "no colour chosen", the same mark resetConflictItems writes
            // when clearing; if both temperature and colour are set, the colour call runs second.
            if (entity.getColorTemperature() != Integer.MAX_VALUE) {
                // 色温颜色展示
                itemHolder.commonItemView.setShowColorRight(entity.getColorTemperature());
                itemHolder.commonItemView.setShowColorRightVisible(View.VISIBLE);
            }
            if (entity.getColor() != Integer.MAX_VALUE) {
                // 色彩颜色展示
                itemHolder.commonItemView.setShowColorRight(entity.getColor());
                itemHolder.commonItemView.setShowColorRightVisible(View.VISIBLE);
            }
        }
        // Listeners are set again on every bind so the lambdas capture this entity and replace
        // those of whatever entity the reused view showed before.
        itemHolder.commonItemView.setItemChecked(entity.isChecked());
        itemHolder.commonItemView.setRightIconClickable(false);
        // On a tap the filter decides whether this entity's check circle is enabled; with no
        // filter set, the enable state is left as it was.
        itemHolder.commonItemView.setOnItemSinClickListener(() -> {
            if (enabledFilter != null) {
                boolean isChecked = enabledFilter.isEnabled(entity);
                itemHolder.commonItemView.setItemCircleCheckedEnable(isChecked);
            }
        });
        // Both checked and selected flags follow the new state first. Items with the visit-point
        // service go only to the outside listener and return early, skipping child and conflict
        // handling.
        itemHolder.commonItemView.setOnItemCircleCheckedChangedListener(isChecked -> {
            entity.setChecked(isChecked);
            entity.setSelected(isChecked);
            if (RuleDisplayUtils.hasVisitPointService(entity)) {
                if (checkChangedListener != null) {
                    checkChangedListener.onItemCheckedChanged(itemHolder.commonItemView, isChecked, entity);
                }
                return;
            }
            // Checking inserts the children below the row and then clears the other rows of its
            // conflict group; unchecking only drops the children from view, and they stay in
            // mAllDataList.
            if (isChecked) {
                insertChildItems(entity.getFirstItemName());
                resetConflictItems(entity.getFirstItemName(), entity.getConflict());
            } else {
                removeChildItems(entity.getFirstItemName());
            }
            // The data listener is called once for each shown row that has the visit-point
            // service, so two such rows give two calls and none give no call.
            for (ActionDeviceSetItemEntity actionItem : mDataList) {
                if (RuleDisplayUtils.hasVisitPointService(actionItem) && dataChangedListener != null) {
                    dataChangedListener.onDataChanged();
                }
            }
        });
        itemHolder.commonItemView.setItemUiType(entity.getItemUiType());
        // The last row hides the long divider that was made visible above for every row.
        if (mDataList != null && !mDataList.isEmpty() && itemHolder != null && position == mDataList.size() - 1) {
            itemHolder.commonItemView.setLongDividerViewVisibility(View.GONE);
        }
    }

    /**
     * 处理智慧视觉特殊业务
     *
     * @param commonItemView 展示UI
     * @param entity 对应设备
     */
    private void processDeviceActionProperty(IftttCommonItemView commonItemView, ActionDeviceSetItemEntity entity) {
        if (commonItemView == null || entity == null) {
            Logger.printLog(true, TAG, "processDeviceActionProperty params is empty");
            return;
        }
        // A non-partner camera with the visit-point service gets the generic camera tip and stops.
        // Otherwise the text comes from the command bodies: for a partner camera a "shoot" key
        // gives the photograph text, else a "record" key gives the recording text; for other
        // cameras only "shoot" gives the generic tip. Each matching command overwrites the
        // description, so the last match in the list decides it.
        boolean isPartnerCamera = PluginApi.getInstance().getDophigoCameraProductList().contains(entity.getProductId());
        // 不在合作摄像头产品列表中
        if (!isPartnerCamera && RuleDisplayUtils.hasVisitPointService(entity)) {
            String cameraActionTips = BaseUtil2.getAppContext()
                    .getResources().getString(R.string.IDS_plugin_ifttt_visible_camera_tips);
            commonItemView.setDescribeVisibility(View.VISIBLE);
            commonItemView.setDescribe(cameraActionTips);
            // Multi-line is allowed so long tip text wraps instead of being cut to one line.
            commonItemView.getTextViewDescribe().setSingleLine(false);
            return;
        }

        List<CmdEntity> cmdEntityList = entity.getCmdEntityList();
        if (StringUtils3.isListEmpty(cmdEntityList)) {
            Logger.printLog(true, TAG, "processDeviceActionProperty cmdEntityList is empty");
            return;
        }
        for (CmdEntity cmdEntity : cmdEntityList) {
            if (cmdEntity == null) {
                continue;
            }
            JSONObject cmdBodyObject = cmdEntity.getMessageBody();
            if (cmdBodyObject == null) {
                continue;
            }
            boolean containsShoot = cmdBodyObject.containsKey("shoot");
            boolean containsRecord = cmdBodyObject.containsKey("record");
            if (isPartnerCamera) {
                if (containsShoot) {
                    String shootTips = BaseUtil2.getAppContext()
                            .getResources().getString(R.string.ifttt_device_camera_photograph_description);
                    commonItemView.setDescribeVisibility(View.VISIBLE);
                    commonItemView.setDescribe(shootTips);
                    commonItemView.getTextViewDescribe().setSingleLine(false);
                } else if (containsRecord) {
                    String recordTips = BaseUtil2.getAppContext()
                            .getResources().getString(R.string.ifttt_device_camera_recording_description);
                    commonItemView.setDescribeVisibility(View.VISIBLE);
                    commonItemView.setDescribe(recordTips);
                    commonItemView.getTextViewDescribe().setSingleLine(false);
                }
            } else if (containsShoot) {
                String cameraActionTips = BaseUtil2.getAppContext()
                        .getResources().getString(R.string.IDS_plugin_ifttt_visible_camera_tips);
                commonItemView.setDescribeVisibility(View.VISIBLE);
                commonItemView.setDescribe(cameraActionTips);
                commonItemView.getTextViewDescribe().setSingleLine(false);
            }
        }
    }

    /**
     * 构造函数
     *
     * @param activity activity
     */
    public SceneDeviceActionAdapter(Activity activity) {
        // Keeps the activity for inflating rows; lists start empty until setDataList is called.
        mActivity = activity;
    }

    /**
     * 刷新列表
     *
     * @param list 展示列表
     */
    public final void setDataList(List<ActionDeviceSetItemEntity> list) {
        // A null list leaves both lists and the screen unchanged; an empty list clears both.
        if (list == null) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(list);

        // Must be filled before the loop below, because the parent check looks up parents in the
        // full list.
        mAllDataList.clear();
        mAllDataList.addAll(list);

        if (mDataList != null && !mDataList.isEmpty()) {
            // ListIterator.remove drops rows during the walk without a
            // ConcurrentModificationException; null entries are kept in place.
            ListIterator<ActionDeviceSetItemEntity> iterator = mDataList.listIterator();
            while (iterator.hasNext()) {
                ActionDeviceSetItemEntity itemEntity = iterator.next();
                if (itemEntity == null) {
                    continue;
                }
                // 若当前获取不到父节点数据，则移除
                if (!RuleDisplayUtils.isParentItemSelected(mAllDataList, itemEntity)) {
                    iterator.remove();
                }
            }
        }

        // A full refresh is used because rows may have been dropped anywhere in the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mDataList == null || mDataList.isEmpty()) {
            return 0;
        }
        return mDataList.size();
    }

    /**
     * 替换实体
     *
     * @param entity 实体
     * @param index index
     * @param originalIndex 原始数据列表中的下标
     */
    public final void replaceItem(ActionDeviceSetItemEntity entity, int index, int originalIndex) {
        // Each index is checked against its own list; if either is out of range, nothing changes.
        // The entity is stored in both lists so later child insertion and lookups see the new
        // object.
        if (entity == null || mDataList == null || index < 0
                || index >= mDataList.size() || originalIndex < 0 || mAllDataList.size() <= originalIndex) {
            return;
        }
        mDataList.set(index, entity);
        mAllDataList.set(originalIndex, entity);
        // Only the shown position is redrawn; mAllDataList has no rows of its own.
        this.notifyItemChanged(index);
    }

    /**
     * 处理冲突项，将设备列表中取消选择项的状态更新
     *
     * @param itemName 项名称
     * @param conflict 冲突值
     */
    public final void resetConflictItems(String itemName, int conflict) {
        // Zero means the item belongs to no conflict group, so nothing is cleared.
        if (conflict == 0) {
            return;
        }
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        // The loop walks a copy because removeChildItems below removes from mDataList while it
        // runs.
        List<ActionDeviceSetItemEntity> dataList = new ArrayList<>(mDataList);
        Iterator<ActionDeviceSetItemEntity> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            ActionDeviceSetItemEntity entity = iterator.next();
            if (entity == null) {
                continue;
            }
            // Skips rows of other groups and the row that started the call, matched by name.
            // Example: checking "A" with conflict 2 clears row "B" with conflict 2 and leaves row
            // "C" with conflict 3.
            if (entity.getConflict() != conflict || TextUtils.equals(itemName, entity.getFirstItemName())) {
                continue;
            }
            // A row already removed in this loop as a child of another cleared row gives -1 and is
            // skipped.
            int indexInList = mDataList.indexOf(entity);
            if (indexInList == -1) {
                continue;
            }
            // Check-circle rows only lose the check; value rows lose every chosen value, with
            // MAX_VALUE as the no-colour mark that onBindViewHolder reads.
            if (TextUtils.isEmpty(entity.getActionItemType())) {
                entity.setChecked(false);
            } else {
                entity.setColorTemperature(Integer.MAX_VALUE);
                entity.setColor(Integer.MAX_VALUE);
                entity.setLabel("");
                entity.setSelectedValue("");
                entity.setCharacterValues(null);
                entity.setVoiceContent("");
                entity.setCheckBoxChecked(false);
            }
            entity.setSelected(false);
            notifyItemChanged(indexInList);
            // Children of a cleared row are removed from view as well.
            removeChildItems(entity.getFirstItemName());
        }
    }

    /**
     * 插入子节点的actionItem
     *
     * @param itemName 展示项名
     */
    public final void insertChildItems(String itemName) {
        if (mDataList == null) {
            return;
        }
        if (mDataList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(itemName)) {
            return;
        }
        // Existing children are removed first, so checking the same row again does not show them
        // twice.
        removeChildItems(itemName);
        int keyIndex = -1;
        for (ActionDeviceSetItemEntity entity : mDataList) {
            if (entity == null) {
                continue;
            }
            if (TextUtils.equals(entity.getFirstItemName(), itemName)) {
                // keyIndex is the position just below the first row whose name matches.
                keyIndex = mDataList.indexOf(entity) + 1;
                break;
            }
        }
        if (keyIndex == -1) {
            return;
        }
        int parentIndex = keyIndex - 1;
        if (mAllDataList != null && !mAllDataList.isEmpty()) {
            // Children are taken in mAllDataList order and inserted one after another; the
            // post-increment moves the insert point after each notify. Example: parent at 3 with
            // two children inserts at 4, then at 5, leaving keyIndex at 6.
            for (int i = 0; i < mAllDataList.size(); i++) {
                ActionDeviceSetItemEntity entity = mAllDataList.get(i);
                if (entity == null) {
                    continue;
                }
                if (TextUtils.equals(entity.getParentItemName(), itemName)) {
                    // Each child goes through initActionSelected before it is shown.
                    SceneRuleUtils.initActionSelected(entity);
                    mDataList.add(keyIndex, entity);
                    notifyItemInserted(keyIndex++);
                }
            }
            // When at least one child was added and they end the list, the parent was the last row
            // with its divider hidden, so it is rebound to show the divider. Example: parent at 3
            // in a 4-row list plus 2 children gives keyIndex 6 == size 6 and 5 > 3, so row 3 is
            // redrawn.
            if (keyIndex == mDataList.size() && keyIndex - 1 > parentIndex) {
                notifyItemChanged(parentIndex);
            }
        }
    }

    /**
     * 移除子节点
     *
     * @param itemName 展示项
     */
    public final void removeChildItems(String itemName) {
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        // Walks a copy because mDataList shrinks inside the loop. Only rows whose parent name
        // equals itemName are removed, so their own children are not touched here, and
        // mAllDataList keeps everything.
        Iterator<ActionDeviceSetItemEntity> iterator = new ArrayList<>(mDataList).iterator();
        while (iterator.hasNext()) {
            ActionDeviceSetItemEntity entity = iterator.next();
            if (entity == null) {
                continue;
            }
            if (TextUtils.equals(entity.getParentItemName(), itemName)) {
                int indexInList = mDataList.indexOf(entity);
                mDataList.remove(indexInList);

                if (indexInList != -1) {
                    notifyItemRemoved(indexInList);
                }
            }
        }
    }

    /**
     * 获取条目的位置.
     *
     * @param entity 需要查询的entity
     * @return 如果不存在，返回-1
     */
    public final int indexOfItem(ActionDeviceSetItemEntity entity) {
        // Matches on first item name and UI type rather than on the object, so a replaced or
        // copied entity still finds its row; the first match is returned.
        if (entity == null) {
            return -1;
        }
        if (mDataList == null || mDataList.isEmpty()) {
            return -1;
        }
        for (ActionDeviceSetItemEntity entityItem : mDataList) {
            if (entityItem == null) {
                continue;
            }
            if (TextUtils.equals(entityItem.getFirstItemName(), entity.getFirstItemName())
                    && TextUtils.equals(entityItem.getItemUiType(), entity.getItemUiType())) {
                return mDataList.indexOf(entityItem);
            }
        }
        return -1;
    }

    /**
     * 获取条目的位置.
     *
     * @param entity 需要查询的entity
     * @return 如果不存在，返回-1
     */
    public final int indexOfOriginalItem(ActionDeviceSetItemEntity entity) {
        // Same match on the full list; the result is an index into mAllDataList, the kind
        // replaceItem takes as originalIndex.
        if (entity == null) {
            return -1;
        }
        if (mAllDataList == null || mAllDataList.isEmpty()) {
            return -1;
        }
        for (ActionDeviceSetItemEntity entityItem : mAllDataList) {
            if (entityItem == null) {
                continue;
            }
            if (TextUtils.equals(entityItem.getFirstItemName(), entity.getFirstItemName())
                    && TextUtils.equals(entityItem.getItemUiType(), entity.getItemUiType())) {
                return mAllDataList.indexOf(entityItem);
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With no activity there is no context to inflate with, so null is returned.
        if (mActivity == null) {
            return null;
        }
        // Inflated with a null parent, so the layout parameters of the XML root are not applied
        // against the RecyclerView.
        View deviceView = LayoutInflater.from(mActivity).inflate(R.layout.item_ifttt_common_item, null);
        return new IftttComItemHolder(deviceView);
    }

    /**
     * 条目点击监听
     */
    public interface OnItemCheckedChangedListener {
        /**
         * 条目点击事件，服务编辑回调
         *
         * @param itemView 当前选中item的View对象
         * @param checked 是否选中
         * @param entity 当前actionItem对象
         */
        void onItemCheckedChanged(View itemView, boolean checked, ActionDeviceSetItemEntity entity);
    }

    /**
     * 设备操作项自定义ViewHolder.
     */
    public class IftttComItemHolder extends RecyclerView.ViewHolder {
        /**
         * onBindViewHolder skips binding when this view is null.
         */
        IftttCommonItemView commonItemView;

        private IftttComItemHolder(View itemView) {
            super(itemView);
            // Default padding is applied once when the holder is created, not on each bind.
            commonItemView = itemView.findViewById(R.id.item_ifttt_common_item_iciv);
            ScreenLayoutUtils.setViewPaddingDefault(commonItemView);
        }
    }

    /**
     * 设置点击有效性
     */
    public interface OnItemEnabledFilter {
        /**
         * 是否可以点击
         *
         * @param entity ActionDeviceSetItemEntity
         * @return boolean
         */
        boolean isEnabled(ActionDeviceSetItemEntity entity);
    }

    /**
     * 数据改变的单一回调
     */
    public interface OnDataChangedListener {
        /**
         * 直接通知即可
         */
        void onDataChanged();
    }
}
