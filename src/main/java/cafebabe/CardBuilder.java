package cafebabe;

import android.os.Bundle;

import com.huawei.hicarsdk.constant.ConstantEx;

/**
 * Builder for a card's content. Each setter returns a CardBuilder so that calls can be chained.
 */
public interface CardBuilder {
    /**
     * 获取卡片类型
     *
     * @return 卡片类型
     */
    int getCardType();

    /**
     * 获取优先级
     *
     * @return 优先级
     */
    int getPriority();

    /**
     * 设置图片
     *
     * @param i              i
     * @param infoImageStyle infoImageStyle
     * @return CardBuilder
     */
    CardBuilder setImage(int i, ConstantEx.InfoImageStyle infoImageStyle);

    /**
     * 设置标题
     *
     * @param str 标题
     * @return CardBuilder
     */
    CardBuilder setTitle(String str);

    /**
     * 设置子标题
     *
     * @param str 子标题
     * @return CardBuilder
     */
    CardBuilder setSubtitle(String str);

    /**
     * 设置操作
     *
     * @param str 操作
     * @return CardBuilder
     */
    CardBuilder setAction(String str);

    /**
     * 设置是否可见
     *
     * @param z 是否可见
     * @return CardBuilder
     */
    CardBuilder setVisible(boolean z);

    /**
     * 设置额外信息
     *
     * @param bundle 额外信息
     * @return CardBuilder
     */
    CardBuilder setExtras(Bundle bundle);

    /**
     * 获取额外信息
     *
     * @return Bundle
     */
    Bundle getExtras();
}
