/*
 * Opens the assistant's help page in a web view, in the language of the device's first configured
 * locale. Italian, French, Spanish and German each map to their own page path; every other
 * language, including an empty one, gets the en-US path. The path is appended to a base URL string
 * resource. The title and the SSL and error-view flags are set before the base initView runs, and
 * the web settings are adjusted afterwards. The screen declares a region string through
 * getSupportRegion.
 */
package com.huawei.smarthome.hilink.activity;

import android.os.Build;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.ui.base.WebViewBaseActivity;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

public class MbbAiSoundGuidanceWebActivity extends WebViewBaseActivity {
    private static final String TAG = "MbbAiSoundGuidanceWebActivity";

    private static final String AI_US_PART_URL = "/handbook/AI_cube/EMUI8.0/C001B001/en-US/index.html";

    /**
     * Index of the first, most preferred entry in the locale list.
     */
    private static final int LANGUAGE_INDEX = 0;

    private static final String AI_FRANCE_PART_URL = "/handbook/AI_cube/EMUI8.0/C001B001/fr-fr/index.html";

    private static final String FRANCE = "fr";

    private static final String AI_SPAIN_PART_URL = "/handbook/AI_cube/EMUI8.0/C001B001/es-es/index.html";

    private static final String SPAIN = "es";

    private static final String AI_ITALY_PART_URL = "/handbook/AI_cube/EMUI8.0/C001B001/it-it/index.html";

    private static final String ITALY = "it";

    private static final String AI_GERMANY_PART_URL = "/handbook/AI_cube/EMUI8.0/C001B001/de-de/index.html";

    private static final String GERMANY = "de";

    @Override
    public void initView() {
        String lan;
        // API 24 and later read the first entry of the locale list, and a null entry becomes an
        // empty string. Older versions read the single configuration locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = getResources().getConfiguration().getLocales().get(LANGUAGE_INDEX);
            if (locale != null) {
                lan = locale.getLanguage();
            } else {
                lan = "";
            }
        } else {
            lan = getResources().getConfiguration().locale.getLanguage();
        }
        // Example: "fr" gives the base URL plus the fr-fr path; "en" or "pt" falls to the default
        // and gets the en-US path.
        switch (lan) {
            case ITALY:
                mUrlString =
                    CommonLibUtil.getStringResource(R.string.mbb_url_ai_start_device) + AI_ITALY_PART_URL;
                break;
            case FRANCE:
                mUrlString =
                    CommonLibUtil.getStringResource(R.string.mbb_url_ai_start_device) + AI_FRANCE_PART_URL;
                break;
            case SPAIN:
                mUrlString =
                    CommonLibUtil.getStringResource(R.string.mbb_url_ai_start_device) + AI_SPAIN_PART_URL;
                break;
            case GERMANY:
                mUrlString =
                    CommonLibUtil.getStringResource(R.string.mbb_url_ai_start_device) + AI_GERMANY_PART_URL;
                break;
            default:
                mUrlString = CommonLibUtil.getStringResource(R.string.mbb_url_ai_start_device) + AI_US_PART_URL;
                break;
        }
        // These fields are assigned before super.initView is called.
        mTitleName = getString(R.string.IDS_mbb_plugin_AICube_help);
        mIsIgnoreSslError = false;
        mIsCustomErrorView = true;
        super.initView();
        // The settings are only changed when they are non-null after the base initView: JavaScript
        // is enabled, and geolocation and content-provider access are turned off.
        if (mWebViewSettings != null) {
            mWebViewSettings.setJavaScriptEnabled(true);
            mWebViewSettings.setGeolocationEnabled(false);
            mWebViewSettings.setAllowContentAccess(false);
        }
        // Called whether or not mWebViewSettings was null.
        setWebViewSettings();
    }

    @Override
    public String getSupportRegion() {
        // Two region names, joined with a pipe, returned to the base class.
        return "OVERSEA|FOREIGNCLOUD";
    }
}
