package com.huawei.perrier.ota.base.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;

import com.huawei.perrier.ota.base.event.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Job F-02: the update cloud's file list names the new firmware's version and package size; an answer
 * to the version check that is not a component list ends the check with the failure event.
 * (HOTAService.handleVersionCheck reads the list through android.util.Xml, whose native parser
 * Robolectric lacks, so the list goes through the same handler with the JDK's SAX parser.)
 */
@RunWith(RobolectricTestRunner.class)
public class HOTAServiceTest {
    @Test
    public void fileListGivesVersionAndPackage() throws Exception {
        Md5FileListHandler handler = new Md5FileListHandler();
        SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(("<root>"
            + "<para_version>1.0.0.9</para_version><file><spath>fw.zip</spath><dpath>fw.zip</dpath>"
            + "<md5>00</md5><size>5242880</size></file></root>").getBytes(StandardCharsets.UTF_8)), handler);
        assertEquals("1.0.0.9", handler.getParaVersion());
        assertEquals(1, handler.getFileEntries().size());
        assertEquals("fw.zip", handler.getFileEntries().get(0).getSourcePath());
        assertEquals(5242880, handler.getFileEntries().get(0).getSize());
    }

    @Test
    public void fileListKeepsTextSplitByParser() throws Exception {
        // The parser hands "a&amp;b.zip" over in three pieces; the entry must get the whole path.
        Md5FileListHandler handler = new Md5FileListHandler();
        SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(("<root>"
            + "<file><spath>a&amp;b.zip</spath><dpath>fw.zip</dpath><md5>00</md5><size>5</size></file></root>")
            .getBytes(StandardCharsets.UTF_8)), handler);
        assertEquals("a&b.zip", handler.getFileEntries().get(0).getSourcePath());
    }

    @Test
    public void badCheckAnswerSendsFailureEvent() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.appContext = app;
        final List<Event> events = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add((Event) intent.getSerializableExtra("KEY_EVENT"));
            }
        }, new IntentFilter("KEY_ACTION"));
        HOTAService service = Robolectric.buildService(HOTAService.class).create().get();
        service.parseComponents("{\"error\":1}", false);
        ShadowLooper.idleMainLooper();
        assertEquals(12291, events.get(events.size() - 1).getCode());
    }
}
