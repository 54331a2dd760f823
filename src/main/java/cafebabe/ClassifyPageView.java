package cafebabe;

import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;

/**
 * Page-level contract covering edit mode on and off, drag enable and disable, adapter binding,
 * scrolling, and change info.
 */
public interface ClassifyPageView {
    /**
     * 改变拖动布局及删除按钮的显示和隐藏
     */
    void onEditStart();

    /**
     *     //编辑状态结束
     */
    void onEditEnd();

    /**
     * 设置适配器
     *
     * @param adapter adapter
     */
    void setAdapter(PrimitiveSimpleAdapter adapter);

    /**
     * 获取View改变的信息
     *
     * @return 改变信息
     */
    ChangeInfo getChangeInfo();

    /**
     * 滚动到指定位置
     *
     * @param targetPosition   targetPosition
     */
    void scrollToPosition(int targetPosition);

    /**
     * 设置编辑模式下可以拖动
     */
    void onDragEnable();

    /**
     * 让拖动无效
     */
    void onDragDisable();

    /**
     * 数据更新
     */
    void onDragEnd();
}
