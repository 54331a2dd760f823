package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.homeservice.localcontrol.wifiaware.UltraShortDistanceServiceStatusEntity;

import java.util.List;

/**
 * JSON body with "services" and "msgId". msgId is 0 when absent.
 */
public class ControlServiceEntity {

    @JSONField(name = "services")
    public List<UltraShortDistanceServiceStatusEntity> services;

    @JSONField(name = "msgId")
    public int msgId;
}
