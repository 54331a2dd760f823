package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * JSON body with "services" and "msgId". msgId is 0 when absent.
 */
public class ControlServiceEntity {

    @JSONField(name = "services")
    public List<ServiceStatusEntity> services;

    @JSONField(name = "msgId")
    public int msgId;
}
