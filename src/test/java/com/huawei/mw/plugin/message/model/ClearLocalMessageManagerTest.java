package com.huawei.mw.plugin.message.model;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsCountEntityModel;
import com.huawei.mw.plugin.FakeRouter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Clearing a full local box pages through it and deletes every read message, skipping unread ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ClearLocalMessageManagerTest {
    private static String page(int first, int last) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><response><Count>25</Count><Messages>");
        for (int i = first; i <= last; i++) {
            // Message 1 is unread (Smstat 0) and must be kept.
            xml.append("<Message><Smstat>").append(i == 1 ? 0 : 1).append("</Smstat><Index>").append(i)
                .append("</Index></Message>");
        }
        return xml.append("</Messages></response>").toString();
    }

    @Test
    public void deletesEveryReadMessageOfASecondPage() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        FakeRouter router = new FakeRouter() {
            @Override
            public void applyFinal(BaseBuilder builder, ResponseCallback3 callback) {
                boolean firstPage = builder.makeRequestStream().contains("<PageIndex>1</PageIndex>");
                reply("/api/sms/sms-list", firstPage ? page(1, 20) : page(21, 25));
                super.applyFinal(builder, callback);
            }
        };
        router.reply("/api/sms/delete-sms", "<?xml version=\"1.0\"?><response>OK</response>");
        Entity.initialize(router);
        SmsCountEntityModel count = new SmsCountEntityModel();
        count.setLocalMax(500);
        count.setLocalOutbox(25);
        final List<Integer> deleted = new ArrayList<>();
        ClearLocalMessageManager manager = new ClearLocalMessageManager(count,
            new ClearLocalMessageManager.ClearAllMessageCallback() {
                @Override
                public void onFailed(int finishedCount) {
                }

                @Override
                public void onDeleteSuccess(List<Integer> indexList) {
                    deleted.addAll(indexList);
                }

                @Override
                public void onSuccess() {
                }

                @Override
                public void onProgress(int finishedCount, int totalCount) {
                }
            });
        manager.prepareMessageList();
        manager.setInBoxMessageIndexList(new ArrayList<Integer>());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        manager.deleteAllMessage();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<Integer> expected = new ArrayList<>();
        for (int i = 2; i <= 25; i++) {
            expected.add(i);
        }
        assertEquals(expected, deleted);
    }
}
