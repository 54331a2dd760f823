/*
 * Filters remote JSON messages by event type and forwards the rest as "remote_hilink_msg" events
 * through RemoteService. Each message is parsed into a HilinkResMsgEntity and its receive delay is
 * reported. A device status message for a device offline on another gateway is dropped. While MQTT
 * login holds, data change messages are deduplicated against the service's dataMatchEntities under
 * RemoteService.LOCK. Other messages are forwarded as they are, and a "wanStatus" event also
 * passes its connection status to RemoteService.mqttHandler two seconds later.
 */
package cafebabe;

import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.ServiceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.remote.DataMatchEntity;
import com.huawei.hilinkcomp.hilink.entity.model.remote.HilinkResMsgEntity;
import com.huawei.hilinkcomp.hilink.entity.model.remote.HilinkWanStatusEntity;
import com.huawei.hilinkcomp.homeservice.RemoteService;

import java.util.Iterator;

/**
 * Processes remote messages for the remote service.
 */
public final class RemoteMessageHandler extends RemoteHandlerBase
{
    /**
     * Constructor, initializes the class that instantiates the remote service.
     *
     * @param remoteService Remote service instance
     */
    public RemoteMessageHandler(RemoteService remoteService)
    {
        super(remoteService);
    }

    /**
     * Handle messages for remote data.
     *
     * @param remoteService RemoteService instance
     * @param value message JSON
     */
    @Override
    public final void handle(Object remoteService, String value)
    {
        // A non-RemoteService argument throws ClassCastException here, while null casts to null
        // and is rejected just below.
        RemoteService remoteServiceInst = (RemoteService) remoteService;
        if (TextUtils.isEmpty(value) || (remoteServiceInst == null)
                || TextUtils.isEmpty(value))
        {
            return;
        }

        // When parsing yields null, the message is dropped with no delay report and no forwarding.
        HilinkResMsgEntity resMsgEntity = JsonUtil4.parseObject(value, HilinkResMsgEntity.class);
        if (resMsgEntity == null)
        {
            return;
        }

        // Runs for every parsed message before any filtering, so messages dropped later are still
        // reported.
        RemoteService.reportReceiveDelay(resMsgEntity);

        String eventType = resMsgEntity.getEventType();
        if (TextUtils.equals("deviceStatus", eventType))
        {
            // Only the offline-on-other-gateway case stops here. Any other device status message
            // falls through to the forwarding below.
            if (RemoteService.isDeviceOfflineOnOtherGateway(resMsgEntity))
            {
                return;
            }
        }
        else if (TextUtils.equals("deviceDataChanged", eventType))
        {
            // Filtered only when logged in over MQTT; otherwise it is forwarded unfiltered below.
            if (DataBaseApi.getMqttLoginState())
            {
                // The payload, not the whole message, is parsed into the device entity used for
                // matching.
                String payload = resMsgEntity.getPayload();
                if (TextUtils.isEmpty("remote_hilink_msg") || TextUtils.isEmpty(value)
                        || TextUtils.isEmpty(payload))
                {
                    Logger3.println(6, "RemoteService", Logger3.joinArgs(
                            "filtrateRemoteData : eventType or payload or body is empty, do not send msg!"));
                    return;
                }
                // Building the key, trimming the set and adding to it all happen under
                // RemoteService.LOCK, so handlers holding this lock cannot interleave these steps.
                synchronized (RemoteService.LOCK)
                {
                    HilinkDeviceEntity deviceEntity = JsonUtil4.parseObject(payload, HilinkDeviceEntity.class);
                    DataMatchEntity matchEntity;
                    if (deviceEntity != null && deviceEntity.getServices() != null
                            && !deviceEntity.getServices().isEmpty())
                    {
                        matchEntity = new DataMatchEntity();
                        matchEntity.setDevId(deviceEntity.getDeviceId());
                        // The key uses only the first service's id and timestamp. Any later
                        // services in the payload do not take part in matching.
                        matchEntity.setSid(deviceEntity.getServices().get(0).getServiceId());
                        matchEntity.setTimestamp(deviceEntity.getServices().get(0).getTimestamp());
                        matchEntity.setType("remote_hilink_msg");
                    }
                    else
                    {
                        // A payload with no device entity or no services gives no key. Such a
                        // message is neither recorded nor forwarded, because the branch returns
                        // below.
                        matchEntity = null;
                    }
                    if (matchEntity != null)
                    {
                        // Keep at most 128 entries by dropping the oldest ones.
                        while (remoteServiceInst.dataMatchEntities.size() >= 128)
                        {
                            Iterator<DataMatchEntity> iterator = remoteServiceInst.dataMatchEntities.iterator();
                            if (iterator.hasNext())
                            {
                                iterator.next();
                                iterator.remove();
                            }
                        }
                        CommonLibUtil.fuzzyData(matchEntity.toString());
                        // Only messages not seen before are forwarded.
                        if (remoteServiceInst.dataMatchEntities.add(matchEntity))
                        {
                            RemoteService.sendEventMessage("remote_hilink_msg", value);
                        }
                        else
                        {
                            // When add returns false, the key is removed instead, so this copy is
                            // dropped and the next equal one is added and forwarded again. Three
                            // identical messages in a row therefore go forwarded, dropped,
                            // forwarded.
                            remoteServiceInst.dataMatchEntities.remove(matchEntity);
                        }
                    }
                }
                // Under MQTT login, every data change message ends here and never reaches the
                // general forwarding below.
                return;
            }
        }
        else
        {
            // Unlisted event types, including wanStatus, are only logged here and are then still
            // forwarded.
            Logger3.println(5, "RemoteService", Logger3.joinArgs(" eventType is other = ", eventType));
        }

        // Reached by status messages that passed the gateway check, by data changes without MQTT
        // login, and by all other types.
        RemoteService.sendEventMessage("remote_hilink_msg", value);
        if (TextUtils.equals("wanStatus", eventType))
        {
            HilinkWanStatusEntity wanStatusEntity =
                    JsonUtil4.parseObject(resMsgEntity.getPayload(), HilinkWanStatusEntity.class);
            // A missing status or handler skips only the delayed update; the message itself has
            // already been forwarded.
            if (wanStatusEntity == null
                    || TextUtils.isEmpty(wanStatusEntity.getConnStatus())
                    || RemoteService.mqttHandler == null)
            {
                return;
            }
            // Message code 5 carries the connection status string, and the handler receives it
            // 2000 ms after forwarding.
            Message handlerMsg = RemoteService.mqttHandler.obtainMessage(5);
            handlerMsg.obj = wanStatusEntity.getConnStatus();
            RemoteService.mqttHandler.sendMessageDelayed(handlerMsg, 2000);
        }
    }
}
