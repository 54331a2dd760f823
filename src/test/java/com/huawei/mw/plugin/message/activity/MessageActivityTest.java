package com.huawei.mw.plugin.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.message.R;
import com.huawei.mw.plugin.message.model.MessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job B-18: the router SMS inbox lists the SIM's messages; a PIN-locked SIM closes it with a tip and reads nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Test
    public void pinLockedSimClosesInboxWithTip() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        EntityCache.put("is_device_available", "TRUE");
        PinStatusEntityModel pin = new PinStatusEntityModel();
        pin.setSimState(260);
        EntityCache.put("pin-status", pin);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertTrue(router.uris.isEmpty());
    }

    @Test
    public void inboxListsRouterMessages() {
        String message = "<Message><Smstat>%d</Smstat><Index>%d</Index><Phone>10086</Phone><Content>Hi %d</Content>"
            + "<Date>2024-03-01 10:00:00</Date><SmsType>1</SmsType></Message>";
        FakeRouter.install(Entity.DEVICE_TYPE.MBB)
            .reply("/api/sms/sms-count", "<?xml version=\"1.0\"?><response><LocalUnread>1</LocalUnread><LocalMax>500</LocalMax>"
                + "<LocalInbox>2</LocalInbox></response>")
            .reply("/api/sms/sms-list", "<?xml version=\"1.0\"?><response><Count>2</Count><Messages>"
                + String.format(message, 0, 40001, 1) + String.format(message, 1, 40002, 2) + "</Messages></response>");
        EntityCache.put("is_device_available", "TRUE");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals(2, activity.messageItems.size());
    }

    @Test
    public void reloadAfterLeavingSelectAllSelectsNothing() {
        String message = "<Message><Smstat>0</Smstat><Index>%d</Index><Phone>10086</Phone><Content>Hi</Content>"
            + "<Date>2024-03-01 10:00:00</Date><SmsType>1</SmsType></Message>";
        FakeRouter.install(Entity.DEVICE_TYPE.MBB)
            .reply("/api/sms/sms-count", "<?xml version=\"1.0\"?><response><LocalMax>500</LocalMax>"
                + "<LocalInbox>2</LocalInbox></response>")
            .reply("/api/sms/sms-list", "<?xml version=\"1.0\"?><response><Count>2</Count><Messages>"
                + String.format(message, 40001) + String.format(message, 40002) + "</Messages></response>");
        EntityCache.put("is_device_available", "TRUE");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        activity.findViewById(R.id.id_plugin_message_delete_btn_layout).performClick();
        activity.findViewById(R.id.id_plugin_message_select_all_btn_layout).performClick();
        activity.onBackClick(null);
        activity.handleSendLoginStatus(0);
        assertEquals(2, activity.messageItems.size());
        for (MessageItem item : activity.messageItems) {
            assertFalse(item.isSelected());
        }
    }
}
