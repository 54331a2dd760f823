package cafebabe;

import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;

/**
 * 第三方设备添加进度接口
 */
public interface ProgressListener {
    /**
     * 进度改变回调
     *
     * @param progress 进度
     */
    void onProgressChanged(HandThirdDeviceAddPresenter.ProgressEnum progress);
}
