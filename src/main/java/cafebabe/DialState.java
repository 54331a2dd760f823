package cafebabe;

import com.huawei.smarthome.hilink.view.DialView;

/**
 * 仪表盘页面元素类
 */
public final class DialState {
    /**
     * 进度
     */
    public int progress;

    /**
     * 转动模式：0 任意扇区可开始转动，1 不可转动，2 只允许引导的序号/扇区
     */
    public int dialMode;

    /**
     * DialView控件
     */
    public DialView dialView = null;

    /**
     * 运行状态
     */
    public boolean isRunning;

    /**
     * 构造方法
     *
     * @param dialView DialView控件
     */
    public DialState(DialView dialView) {
        // progress starts at 0 and isRunning at false; only the view is set here.
        this.dialView = dialView;
    }
}
