package cafebabe;

import com.alipay.sdk.app.k;

/**
 * Builds the payment result text in the form PayResultParser2 reads
 * (resultStatus={..};memo={..};result={..}) and keeps the last one handed over.
 */
public final class PayResultParser {
    private static volatile String lastResult;

    private PayResultParser() {
    }

    public static String parse(int resultCode, String memo, String result) {
        return "resultStatus={" + resultCode + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * The result of a payment the user left: CANCELED with an empty result.
     */
    public static String build() {
        k canceled = k.CANCELED;
        return parse(canceled.a(), canceled.b(), "");
    }

    public static void handle(String result) {
        lastResult = result;
    }
}
