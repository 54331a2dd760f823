/*
 * Declares, as a nested interface, the notices a home-page view layer receives: status change,
 * refresh, group change, start and finish of loading, entry into edit mode, device and scene list
 * changes, device added and removed, and delivery of loaded device node, scene and group data.
 */
package cafebabe;

import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceHomePageInfoModel;
import com.huawei.smarthome.homepage.bean.ScenesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer interface has no members of its own and serves only to hold ViewCallback.
 */
public interface HomePageCallback {
    /**
     * view层的接口
     */
    interface ViewCallback {
        /**
         * 更新完成回调接口
         *
         * @param status 状态
         */
        void onStatusChanged(int status);

        /**
         * 刷新首页状态回调接口
         */
        void onHomeRefresh();

        /**
         * 聚合页面更新
         */
        void onDataRefreshed();

        /**
         * 跟新首页信息回调
         *
         * @param homePageInfoModel homepageInfo
         */
        void onHomePageInfoUpdated(DeviceHomePageInfoModel homePageInfoModel);

        /**
         * 刷新首页状态回调接口
         */
        void onGroupChanged();

        /**
         * 数据加载开始
         */
        void onLoadStart();

        /**
         * 数据加载结束完成
         */
        void onLoadFinished();

        /**
         * 界面进入编辑模式
         */
        void onEditMode();

        /**
         * 设备数据刷新结束
         */
        void onDeviceListChanged();

        /**
         * 场景数据刷新结束
         */
        void onSceneListChanged();

        /**
         * 加载设备存入缓存
         *
         * @param onlineDeviceList onlineDeviceList
         */
        void onDeviceNodeUpdated(DeviceNodeTable onlineDeviceList);

        /**
         * 获取场景列表
         *
         * @param sceneInfoList sceneInfoList
         */
        void onScenesLoaded(ArrayList<ScenesBean> sceneInfoList);

        /**
         * 获取设备分组列表
         *
         * @param groupList groupList
         */
        void onGroupsLoaded(List<GroupBean> groupList);

        /**
         * 设备添加回调
         */
        void onDeviceAdded();

        /**
         * onDeviceRemoved
         *
         */
        void onDeviceRemoved();
    }
}
