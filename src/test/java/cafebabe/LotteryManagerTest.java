package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A coupon code exchange in LotteryManager always answers its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryManagerTest {
    @Test
    public void exchangeCouponCodeWithoutStoredUserAnswersFailure() {
        final int[] codes = {Integer.MIN_VALUE};

        LotteryManager.getInstance().exchangeCouponCodeForCurrentUser("coupon-1", new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorMsg, Object obj) {
                codes[0] = errorCode;
            }
        });

        assertEquals(-1, codes[0]);
    }
}
