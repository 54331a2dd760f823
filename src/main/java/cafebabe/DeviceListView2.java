package cafebabe;

import android.view.ViewGroup;

import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.homepage.classify.SelectedDeviceView;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.List;
import java.util.Set;

/**
 * 设备列表操作接口
 *
 */
public interface DeviceListView2 {
    /**
     * 界面刷新,分组列表跟设备列表
     */
    void refreshView();

    /**
     * 展示空页面
     */
    void showEmptyView();

    /**
     * 隐藏空页面
     */
    void hideEmptyView();

    /**
     * 获取选择后的动画可视属性判断
     *
     * @param type 当前操作动画的分组列表类型
     */
    void setDevicesAnimVisiable(int type);

    /**
     * 设置分组列表长按后出现的背景
     *
     * @param isEditClassify true为长按后编辑状态背景,false为取消分组列表的编辑状态背景
     */
    void setEditMode(boolean isEditClassify);

    /**
     * 移动设备到相应的分组
     *
     * @param targetGroupId 需要删除的分组ID
     * @param newGroupId    选中的分组ID
     */
    void moveDevice(int targetGroupId, int newGroupId);

    /**
     * 绑定RecyclerView
     *
     * @param parentView 父亲的绑定RecyclerView
     */
    void bindRecyclerView(ViewGroup parentView, SafeLayoutRecyclerView safeLayoutRecyclerView);

    /**
     * 通知Adapter在指定位置更新item
     *
     * @param groupIndex 显示的分组索引
     * @param deviceIndex 显示的设备索引
     */
    void notifyItemChanged(int groupIndex, int deviceIndex);

    /**
     * 设置选中的设备
     *
     * @param groupIndex 显示的分组索引
     * @param checkedList 被选中设备id列表
     */
    void setSelectedDevices(int groupIndex, Set<String> checkedList);

    /**
     * 返回是否可以编辑Group
     *
     * @param groupIndex 显示的分组索引
     * @return boolean
     */
    boolean isGroupEditable(int groupIndex);

    /**
     * 根据设备id获取设备角标
     *
     * @param deviceId 显示的设备id
     * @return Int 返回设备角标
     */
    int getDevicePosition(String deviceId);

    /**
     * 获取分组列表所有设备
     *
     * @return 返回List
     */
    List<SelectedDeviceView.DeviceItem> getAllSingleDevice();

    /**
     * 通过传入的分组类型，获取相对应的分组的所有设备
     *
     * @param groupType 分组类型
     * @return List
     */
    List<SelectedDeviceView.DeviceItem> getDevicesInGroup(int groupType);

    /**
     * updateDeviceName
     *
     * @param deviceName 更新的设备名称
     * @param groupIndex 显示的分组索引
     * @param deviceIndex 显示的设备索引
     */
    void updateDeviceName(String deviceName, int groupIndex, int deviceIndex);

    /**
     * showGroup
     *
     * @param groupType 更新的分组类型
     */
    void showGroup(int groupType);

    /**
     * hideGroup
     *
     * @param groupType 更新的分组类型
     */
    void hideGroup(int groupType);

    /**
     * 返回设备模型
     *
     * @param groupType 设备的显示类型
     * @return 返回设备模型
     */
    List<GroupBean> getGroupBeans(int groupType);

    /**
     * 返回分组名称
     *
     * @param groupType 分组类型
     * @return 返回分组名称
     */
    String getGroupIdAtPosition(int groupType);
}
