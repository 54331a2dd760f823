package cafebabe;

import com.huawei.smarthome.homeservice.R;

import java.util.TimeZone;

/**
 * 默认值的配置
 */
public final class DefaultsConfig {

    /**
     * 默认时区
     */
    public static final String timeZoneId = TimeZone.getDefault().getID();

    /**
     * 空数据页面的背景色
     */
    public static final int emptyDataBgColor = R.color.lottery_sign_none_data_bgd;
}
