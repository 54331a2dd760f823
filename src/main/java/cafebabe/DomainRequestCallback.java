/*
 * Handles the result of one domain request started by DomainRequestManager.requestDomain and
 * carries the retry budget left for it. On failure it clears the shared requesting flag and, while
 * retries remain, starts the next attempt with one fewer. On success it parses the returned JSON
 * into the domain map and stores the raw text in shared preferences.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.DomainConfigBuilder;

final class DomainRequestCallback implements ResultCallback11 {
    final DomainConfigBuilder builder;
    final int retries;

    DomainRequestCallback(final DomainConfigBuilder builder, final int retries) {
        this.builder = builder;
        this.retries = retries;
    }

    @Override
    public final void onFailure(int i, String str) {
        // The flag is cleared first because requestDomain returns at once while it is set, which
        // would block the retry below.
        DomainRequestManager.requesting = false;
        final int remaining = this.retries;
        // Starting from 3 this allows up to four requests, with budgets 3, 2, 1 and 0; the last
        // failure only logs.
        if (remaining <= 0) {
            FileLogger.log(4, "DomainRequestManager", FileLogger.buildMessage(new Object[]{"getDomain failure"}));
        } else {
            DomainRequestManager.requestDomain(remaining - 1);
        }
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        FileLogger.log(4, "DomainRequestManager", FileLogger.buildMessage(new Object[]{"getDomain Success"}));
        String resultStr = this.builder.getResultStr();
        if (!TextUtils.isEmpty(resultStr)) {
            try {
                DomainUtil.setDomainMap(JSON.parseObject(resultStr, new DomainMapTypeReference(this)));
            } catch (JSONException e) {
                // The raw string is still stored below when parsing throws, since the save is
                // outside the try.
                FileLogger.log(6, "DomainRequestManager", FileLogger.buildMessage(new Object[]{"catch exception"}));
            }

            FileLogger.log(4, "DomainRequestManager", FileLogger.buildMessage(new Object[]{"save domains json"}));
            SharedPreferencesUtil.setStringSharedPre(App.getAppContext(), "DomainList", resultStr);
        }
        // The flag is cleared on every success path, including an empty result, so a later call
        // can start a new request.
        DomainRequestManager.requesting = false;
    }
}
