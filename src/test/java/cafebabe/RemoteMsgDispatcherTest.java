package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A HiLink data change that carries a rule's action results is posted as a rule result.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteMsgDispatcherTest {
    @Test
    public void ruleResultIsPosted() {
        final List<EventBus.Event2> events = new ArrayList<>();
        EventBus.EventListener listener = new EventBus.EventListener() {
            @Override
            public void onEvent(EventBus.Event2 event) {
                events.add(event);
            }
        };
        EventBus.register(listener, 2, "rule_execute_result");
        String payload = "{\"services\":[{\"data\":{\"event\":\"{\\\"ruleId\\\":\\\"r1\\\",\\\"actionResults\\\":[]}\"}}]}";
        JSONObject hilinkMsg = new JSONObject();
        hilinkMsg.put("EventType", "deviceDataChanged");
        hilinkMsg.put("Payload", payload);
        Handler handler = new RemoteMsgDispatcher.MessageHandler(RemoteMsgDispatcher.getInstance(null),
            Looper.getMainLooper());
        Message message = handler.obtainMessage(2);
        Bundle bundle = new Bundle();
        bundle.putString("data", hilinkMsg.toJSONString());
        message.setData(bundle);

        message.sendToTarget();
        ShadowLooper.idleMainLooper();
        EventBus.unregisterAll(listener);

        assertEquals(1, events.size());
    }
}
