package com.huawei.smarthome.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * Job C-03: the country picker opened by the launcher lists countries by name; a tap hands the
 * chosen country's code back (result 1000) and closes the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CountrySelectActivityTest {
    @Test
    public void launcherPickReturnsCountryCode() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        Intent intent = new Intent().putExtra("launcher_flag", "LAUNCHER").putExtra("country_code", "CN");
        CountrySelectActivity page = Robolectric.buildActivity(CountrySelectActivity.class, intent).setup().get();
        ListView list = page.findViewById(R.id.country_list_view);
        String name = (String) list.getAdapter().getItem(1);
        String code = "";
        for (String iso : Locale.getISOCountries()) {
            code = name.equals(new Locale("", iso).getDisplayCountry()) ? iso : code;
        }
        list.performItemClick(null, 1, 1);

        assertEquals(2, code.length());
        assertEquals(1000, shadowOf(page).getResultCode());
        assertEquals(code, shadowOf(page).getResultIntent().getStringExtra("country_code"));
        assertTrue(page.isFinishing());
    }
}
