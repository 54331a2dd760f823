/*
 * Limits the length of text entered into a field. Each edit is accepted whole, cut down to the
 * room left, or rejected, and a toast with the given text is shown whenever input is cut or
 * rejected.
 */
package cafebabe;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

public class MaxLengthInputFilter implements InputFilter {
    private static final String TAG = MaxLengthInputFilter.class.getSimpleName();
    private Context mContext;
    private int mMaxLength;
    private String toastText;

    public MaxLengthInputFilter(Context context, int maxLength, String toastText) {
        this.mContext = context;
        this.mMaxLength = maxLength;
        this.toastText = toastText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (dest == null) {
            return null;
        }
        // Room left once the replaced range is freed. Example: with max 10, an 8-character dest
        // and nothing replaced, the room is 2, so inserting "abcd" keeps "ab" and shows the toast.
        int length = this.mMaxLength - (dest.length() - (dend - dstart));
        if (length <= 0) {
            FeedbackUtil.showToast(this.mContext, this.toastText);
            Logger.printLog(true, TAG, "keep:", length);
            // An empty string rejects the whole insertion, while the null returns below keep the
            // input as typed.
            return "";
        }
        if (length >= end - start) {
            Logger.printLog(true, TAG, "keep bigger than end - start");
            return null;
        }
        if (source == null) {
            return null;
        }
        if (length < source.length()) {
            Logger.printLog(true, TAG, "keep lesser than source length");
            FeedbackUtil.showToast(this.mContext, this.toastText);
        }
        return source.subSequence(start, length + start);
    }
}
