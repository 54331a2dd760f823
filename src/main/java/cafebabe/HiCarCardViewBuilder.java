/*
 * Turns a card entity into the card view sent to the car service: the app name as title, the main
 * text as action, the subtext as subtitle, and an icon picked by rule category. Cards whose button
 * is not hidden also get a chip button whose action bundle carries the encrypted rule id.
 */
package cafebabe;

import android.os.Bundle;

import com.huawei.app.about.R;
import com.huawei.hicarsdk.builder.ButtonBuilder;
import com.huawei.hicarsdk.constant.ConstantEx;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.hicar.HiCarCardEntity;

/**
 * 卡片UI构建器
 *
 */
public final class HiCarCardViewBuilder {
    /**
     * Shared converter slot; HiCarCardManager fills it with DefaultCardConverter when it is still
     * null.
     */
    public static RuleCardConverter converter;

    /**
     * 构造卡片
     *
     * @param entity 入参
     * @return 车机卡片UI
     */
    public static CardBuilder buildCardView(HiCarCardEntity entity) {
        if (entity == null) {
            return null;
        }
        int priority = entity.getCardPriority();
        CardBuilder builder = new HiCarSimpleCardBuilder(AppContextHolder.getAppContext(), priority).setTitle(AppContextHolder.getAppContext().getString(R.string.IDS_common_app_name)).setAction(entity.getMainText()).setSubtitle(entity.getSubText());
        // Category 0 gets the home-arrival icon; any other value, including 1, gets the leaving
        // icon.
        if (entity.getRuleCategory() == 0) {
            builder.setImage(com.huawei.smarthome.R.drawable.hicar_ic_back, ConstantEx.InfoImageStyle.ICON);
        } else {
            builder.setImage(com.huawei.smarthome.R.drawable.hicar_ic_leave, ConstantEx.InfoImageStyle.ICON);
        }

        if (!entity.getIsHideButton()) {
            Bundle bundle = new Bundle();
            bundle.putString("hi_car_rule_id", AesCryptUtils.aesEncrypt(entity.getRuleId()));
            ButtonBuilder buttonBuilder = new ButtonBuilder(AppContextHolder.getAppContext());
            ConstantEx.ButtonStyle buttonStyle = ConstantEx.ButtonStyle.CHIPS;
            if (buttonStyle == null) {
                buttonStyle = ConstantEx.ButtonStyle.CHIPS;
            }
            int tempStyle = buttonStyle.getValue();
            buttonBuilder.extras.putInt("style", tempStyle);
            String text = AppContextHolder.getString(R.string.scenemgr_ui_sdk_intelligent_scene_done);
            buttonBuilder.extras.putString("text", text);
            ConstantEx.ButtonStyle buttonStyle2 = ConstantEx.ButtonStyle.CHIPS;
            if (buttonStyle2 == null) {
                buttonStyle2 = ConstantEx.ButtonStyle.CHIPS;
            }
            tempStyle = buttonStyle2.getValue();
            buttonBuilder.extras.putInt("style", tempStyle);
            buttonBuilder.extras.putParcelable("action", bundle);
            buttonBuilder.extras.putInt("index", 0);
            builder.setExtras(buttonBuilder.extras);
            // A card with a button is visible only when marked rebuilt, as ExecutedResultRefresher
            // does; cards with hidden buttons, such as execution-status cards, are always visible.
            builder.setVisible(entity.getIsRebuild());
        } else {
            builder.setVisible(true);
        }

        return builder;
    }
}
