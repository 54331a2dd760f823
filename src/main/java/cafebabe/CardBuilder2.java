/*
 * Builds a car-screen card description. Setters fill one shared extras Bundle under fixed keys,
 * and getExtras stamps a version on it and wraps it under cardLayout in a new outer Bundle. The
 * card type is fixed at 7 and the priority comes from the constructor.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.hicarsdk.constant.ConstantEx;
import com.huawei.smarthome.R;

import java.util.Arrays;

/**
 * 车机卡片构造类
 *
 */
public abstract class CardBuilder2 implements CardBuilder {
    private Context mContext;
    /**
     * Every getExtras call wraps this same instance, so values set earlier persist across calls
     * and builds.
     */
    private Bundle extras = new Bundle();
    private int mCardType = 0;
    private int mPriority = 0;

    public CardBuilder2(Context context, int priority) {
        mContext = context;
        mCardType = 7;
        mPriority = priority;
    }

    @Override
    public final int getCardType() {
        return mCardType;
    }

    @Override
    public final int getPriority() {
        return mPriority;
    }

    @Override
    public final Bundle getExtras() {
        extras.putString("version", "1.0");
        Bundle global = new Bundle();
        global.putBundle("cardLayout", extras);
        return global;
    }

    @Override
    public final CardBuilder setVisible(boolean visible) {
        extras.putBoolean("renew", visible);
        return this;
    }

    @Override
    public final CardBuilder setTitle(String title) {
        // Setting the title also sets the card icon to a fixed drawable.
        extras.putInt("cardIconId", R.drawable.hicar_ic_smarthome);
        extras.putString("cardTitle", title);
        return this;
    }

    @Override
    public final CardBuilder setImage(int drawableId, ConstantEx.InfoImageStyle style) {
        extras.putInt("infoImageId", drawableId);
        // A null style falls back to IMAGE.
        int styleValue = style == null ? ConstantEx.InfoImageStyle.IMAGE.getValue() : style.getValue();
        extras.putInt("infoImageStyle", styleValue);
        return this;
    }

    @Override
    public final CardBuilder setSubtitle(String subtitle) {
        extras.putString("subText", subtitle);
        return this;
    }

    @Override
    public final CardBuilder setAction(String action) {
        extras.putString("mainText", action);
        return this;
    }

    @Override
    public final CardBuilder setExtras(@NonNull Bundle bundle) {
        // Each call appends one button bundle: the first call creates a one-element array, and
        // later calls copy it to length+1, so two earlier buttons become three with the new one
        // last.
        Parcelable[] values = extras.getParcelableArray("buttons");
        if (values == null) {
            values = new Parcelable[] {bundle};
        } else {
            values = Arrays.copyOf(values, values.length + 1);
            values[values.length - 1] = bundle;
        }
        extras.putParcelableArray("buttons", values);
        return this;
    }
}
