/*
 * Bridges an asynchronous payment callback to a waiting thread. The parsed result is stored on the
 * helper before the latch is counted down, so a thread released from await sees payResult already
 * set.
 */
package cafebabe;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.concurrent.CountDownLatch;

final class PayResultCallback implements AlipayResultActivity.if_ {
    final AuthHelper helper;
    final CountDownLatch latch;

    PayResultCallback(AuthHelper authHelper, CountDownLatch countDownLatch) {
        this.helper = authHelper;
        this.latch = countDownLatch;
    }

    @Override
    public final void a(int resultCode, String message, String extra) {
        this.helper.payResult = PayResultParser.parse(resultCode, message, extra);
        this.latch.countDown();
    }
}
