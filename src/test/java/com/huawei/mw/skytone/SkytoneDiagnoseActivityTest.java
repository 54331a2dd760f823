package com.huawei.mw.skytone;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.skytone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-64: the roaming-SIM diagnosis starts a run on the router and, when it fails for lack of a package, says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SkytoneDiagnoseActivityTest {
    @Test
    public void diagnosisReportsNoPackage() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/vsim/vsim_onekey_diag",
            "<?xml version=\"1.0\"?><response><diagnosis_enable>1</diagnosis_enable><diagnosis_status>0</diagnosis_status>"
            + "<diagnosis_current_info>0</diagnosis_current_info><diagnosis_result>0</diagnosis_result>"
            + "<diagnosis_fail_info>1</diagnosis_fail_info></response>");
        SkytoneDiagnoseActivity activity = Robolectric.buildActivity(SkytoneDiagnoseActivity.class).setup().get();
        assertEquals(3, router.uris.stream().filter("/api/vsim/vsim_onekey_diag"::equals).count());
        assertEquals(activity.getString(R.string.IDS_plugin_skytone_diagnosis_no_package_tip),
            ((TextView) activity.findViewById(R.id.skytone_diagnose_value_info)).getText().toString());
    }
}
