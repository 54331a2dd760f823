package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.utils.TransObject;
import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Job A-10: the found-backups page counts the saved configurations handed to it; "next" skips the
 * restore and goes on to internet detection.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseFindedCfgActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void countsBackupsAndSkipsToDetection() {
        ArrayList<RouterCfgTable> backups = new ArrayList<>();
        backups.add(backup("SN0001", "{\"WanType\":\"PPP\"}"));
        backups.add(backup("SN0002", "{}"));
        TransObject.getInstance().setBackupInfos(backups);
        DiagnoseFindedCfgActivity activity = Robolectric.buildActivity(DiagnoseFindedCfgActivity.class,
            new Intent()).setup().get();
        assertEquals(String.format(Locale.ROOT, activity.getString(R.string.cfg_backup_find_title), 2),
            ((TextView) activity.findViewById(R.id.cfg_diagnose_find_title)).getText().toString());
        activity.findViewById(R.id.cfg_diagnose_find_next_new).performClick();
        assertEquals(DiagnoseActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static RouterCfgTable backup(String sn, String cfg) {
        RouterCfgTable table = new RouterCfgTable();
        table.setSn(sn);
        table.setDate("2026-12-01 10:00:00");
        table.setRouterName("Router " + sn);
        table.setCfg(cfg);
        return table;
    }
}
