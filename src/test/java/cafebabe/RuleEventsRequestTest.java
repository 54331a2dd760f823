package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventsEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RequestRuleEventEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job D-23: the run log's answer from /rule-manager/v1/rule/events reaches the log screen as
 * events with their rule, time and action results, plus the paging cursor; a failed answer
 * reports an error.
 */
@RunWith(RobolectricTestRunner.class)
public class RuleEventsRequestTest {
    private final Object[] answer = new Object[2];

    private RuleEventsRequest request() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        return new RuleEventsRequest(new RequestRuleEventEntity(), new ResultCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                answer[0] = errorCode;
                answer[1] = data;
            }
        }, 0);
    }

    @Test
    public void eventsAreParsedForTheLog() {
        request().onRequestSuccess(200, "{\"cursor\":\"c2\",\"hasMore\":true,\"datas\":[{\"eventId\":\"e1\","
            + "\"startTime\":\"2026-12-16 07:00:00\",\"eventObject\":{\"name\":\"Morning\",\"ruleId\":\"r1\","
            + "\"actionResults\":[{\"type\":\"DEVICE_CMD\",\"devId\":\"dev-1\",\"devType\":\"00A\"}]}}]}");
        assertEquals(0, answer[0]);
        RuleEventsEntity events = (RuleEventsEntity) answer[1];
        assertEquals("c2", events.getCursor());
        assertTrue(events.getHasMore());
        assertEquals("2026-12-16 07:00:00", events.getDataList().get(0).getStartTime());
        RuleEventObject run = events.getDataList().get(0).getEventObject();
        assertEquals("Morning", run.getName());
        assertEquals("dev-1", ((ActionDeviceCmdResultEntity) run.getActionResults().get(0)).getDeviceId());
    }

    @Test
    public void failedAnswerIsAnError() {
        request().onRequestFailure(500, null);
        assertEquals(500, answer[0]);
    }
}
