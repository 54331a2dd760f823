/*
 * Reloads the gateway's "deviceList" extend data, rebuilds helper.subDeviceIds from its entries
 * and stamps every entry with the current room name. It then reports the rewritten data back under
 * the gateway id, and SwitchSyncCallback finishes the chain. Any of these ends the flow without
 * notifying helper.callback: an error, a response that isn't an entity, null data, JSON that
 * doesn't parse, or a missing "list".
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExtendDataLoadCallback implements ResultCallback3 {
    final VirtualSubDeviceHelper helper;

    public ExtendDataLoadCallback(VirtualSubDeviceHelper virtualSubDeviceHelper) {
        this.helper = virtualSubDeviceHelper;
    }

    @Override
    public final void onResult(int errorCode, String log, @Nullable Object response) {
        JSONArray jSONArray;
        if (errorCode == 0 && (response instanceof ExtendDataEntity)) {
            this.helper.mExtendDataEntity = (ExtendDataEntity) response;
            if (this.helper.mExtendDataEntity.getData() == null) {
                return;
            }
            JSONObject parseObject = JsonUtil2.parseObject(this.helper.mExtendDataEntity.getData());
            if (!(parseObject == null || (jSONArray = parseObject.getJSONArray("list")) == null)) {
                List arrayList = new ArrayList<>(this.helper.subDeviceCount);
                // The id list is rebuilt from scratch; an entry without a String devId stays in
                // the rewritten list but adds no id, so the id list can be shorter.
                this.helper.subDeviceIds = new ArrayList<>(this.helper.subDeviceCount);
                Iterator<Object> it = jSONArray.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Null elements and entries that don't parse are left out of the rewritten
                    // list.
                    if (next != null) {
                        JSONObject parseObject2 = JsonUtil2.parseObject(next.toString());
                        if (parseObject2 != null) {
                            Object obj = parseObject2.get("devId");
                            if (obj instanceof String) {
                                this.helper.subDeviceIds.add((String) obj);
                            }
                            // roomName is overwritten on every entry, so a room change on the
                            // gateway reaches each listed sub-device.
                            parseObject2.put("roomName", this.helper.mRoomName);
                            arrayList.add(parseObject2);
                        }
                    }
                }
                // The rewritten entries replace the old list, and the serialized object becomes
                // the entity's data before it is reported.
                parseObject.put("list", arrayList);
                this.helper.mExtendDataEntity.setData(parseObject.toString());
                DeviceFacade.getInstance().reportExtendData(this.helper.mDeviceId, this.helper.mExtendDataEntity, new SwitchSyncCallback(this.helper));
            }
        }
    }
}
