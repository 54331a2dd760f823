/*
 * Common type for partner authorization strategies; each subclass implements startThirdPartyAuthorize to start
 * authorization for a partner.
 */
package cafebabe;

import android.app.Activity;

/**
 * third party auth handler to handle response
 */
public abstract class ThirdPartyAuthHandler {
    public abstract void startThirdPartyAuthorize(final Activity activity, ThirdPartyInfoHolder thirdPartyInfoHolder,
                                   final StringResponseCallback callback);
}
