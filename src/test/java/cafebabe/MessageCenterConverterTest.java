package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The message centre (job C-11) caches its category list in the database and reads it back
 * through MessageCenterConverter.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterConverterTest {
    @Test
    public void cachedListRoundTripsAndHidesDefaultSubId() {
        MessageCenterListInfoBean share = new MessageCenterListInfoBean();
        share.setType("4");
        share.setName("share");
        share.setUnRead(3);
        share.setSubId("");
        List<MessageCenterListInfoTable> rows =
            MessageCenterConverter.toListTables(Arrays.asList(share, null), "", "1");

        assertEquals(1, rows.size());
        assertEquals("1000", rows.get(0).getSubId());
        assertEquals(0, rows.get(0).getUnread());

        List<MessageCenterListInfoBean> beans = MessageCenterConverter.toListBeans(rows);
        assertEquals("", beans.get(0).getSubId());
        assertEquals("share", beans.get(0).getName());
        assertEquals(0, MessageCenterConverter.toListBeans(Collections.emptyList()).size());
    }

    @Test
    public void cachedListKeepsRealSubId() {
        MessageCenterListInfoBean chat = new MessageCenterListInfoBean();
        chat.setType("4");
        chat.setSubId("abc");
        List<MessageCenterListInfoBean> beans = Collections.singletonList(chat);

        assertEquals("abc", MessageCenterConverter.toListTables(beans, "", "0").get(0).getSubId());
        assertEquals("abc", MessageCenterConverter.toListTables(beans, "4", "0").get(0).getSubId());
    }
}
