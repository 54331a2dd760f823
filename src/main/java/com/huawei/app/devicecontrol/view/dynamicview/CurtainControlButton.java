/*
 * Control button that shows three curtain actions (open, pause, close), each an image and a text
 * from layout_curtain_control. createContentView inflates the layout, registers this view as click
 * listener on the three action areas and keeps the image and text views; init then stretches the
 * content to full width. setCurtainStyle must come before setButtonImgText, which picks icons by
 * style. Clicks are ignored until a CurtainListener is set; with one set, the three known ids pass
 * without further action and any other id is logged.
 */
package com.huawei.app.devicecontrol.view.dynamicview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.Logger;

import com.huawei.app.devicecontrol.view.dynamicview.factory.CurtainButtonFactory;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 窗帘控制按钮
 *
 */
public class CurtainControlButton extends BaseControlButton implements View.OnClickListener {
    private static final String TAG = CurtainControlButton.class.getSimpleName();

    /**
     * Assigned during the superclass constructor through createContentView; these fields have no
     * initializers, so the values survive once this class's constructor continues.
     */
    private View mContentView;
    private ImageView closeImage;
    private TextView closeText;
    private ImageView openImage;
    private TextView openText;
    private ImageView pauseImage;
    private TextView pauseText;

    /**
     * 内部监听器
     */
    public interface CurtainListener {
    }

    /**
     * 窗帘监听器
     */
    private CurtainListener listener;

    /**
     * 窗帘样式
     */
    private CurtainButtonFactory.CurtainStyle curtainStyle;

    /**
     * 构建窗帘控制按钮
     *
     * @param context    上下文
     * @param serviceId  服务id
     * @param characteristicInfo 特征
     */
    public CurtainControlButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        super(context, serviceId, characteristicInfo);
    }

    @Override
    protected final View createContentView(Context context) {
        // Inflated with a null root, so the XML root contributes no layout params;
        // BaseControlButton.initViews supplies them when it adds the view.
        mContentView = LayoutInflater.from(context).inflate(R.layout.layout_curtain_control, null);
        mContentView.findViewById(R.id.curtain_control_full_open).setOnClickListener(this);
        mContentView.findViewById(R.id.curtain_control_pause).setOnClickListener(this);
        mContentView.findViewById(R.id.curtain_control_close).setOnClickListener(this);
        closeImage = mContentView.findViewById(R.id.curtain_control_close_img);
        closeText = mContentView.findViewById(R.id.curtain_control_close_text);
        openImage = mContentView.findViewById(R.id.curtain_control_open_img);
        openText = mContentView.findViewById(R.id.curtain_control_open_text);
        pauseImage = mContentView.findViewById(R.id.curtain_control_pause_img);
        pauseText = mContentView.findViewById(R.id.curtain_control_pause_text);
        return mContentView;
    }

    @Override
    protected final void init() {
        // Replaces the centered wrap-content params that initViews gave the content with
        // full-width params that carry no centering rule.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (mContentView != null) {
            mContentView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void bindData(Object data) {
    }

    @Override
    public void onClick(View view) {
        // Without a listener, every click ends here.
        if (view == null || listener == null) {
            return;
        }
        int id = view.getId();
        // The three registered ids fall through with no action; only an unexpected id is logged.
        if (id != R.id.curtain_control_full_open && id != R.id.curtain_control_pause
                && id != R.id.curtain_control_close) {
            Logger.printLog(false, TAG, "error id");
        }
    }

    /**
     * 按钮的图标和文本赋值
     *
     * @param context 上下文
     */
    public void setButtonImgText(Context context) {
        // Changes nothing until setCurtainStyle has supplied a style.
        if (context == null || curtainStyle == null) {
            return;
        }
        switch (curtainStyle) {
            // ROLL and PUSH differ only in their icons; the open, pause and close strings are
            // shared.
            case ROLL:
                openImage.setImageResource(R.drawable.icon_juanlian_open);
                openText.setText(context.getString(R.string.device_curtain_open));
                pauseImage.setImageResource(R.drawable.icon_juanlian_bankai);
                pauseText.setText(context.getString(R.string.device_curtain_pause));
                closeImage.setImageResource(R.drawable.icon_juanlian_close);
                closeText.setText(context.getString(R.string.device_curtain_close));
                break;
            case PUSH:
                openImage.setImageResource(R.drawable.icon_tuichuangqi_open);
                openText.setText(context.getString(R.string.device_curtain_open));
                pauseImage.setImageResource(R.drawable.icon_tuichuangqi_bankai);
                pauseText.setText(context.getString(R.string.device_curtain_pause));
                closeImage.setImageResource(R.drawable.icon_tuichuangqi_close);
                closeText.setText(context.getString(R.string.device_curtain_close));
                break;
            default:
                // Any other style uses the directional icons and sets the texts directly by
                // resource id.
                closeImage.setImageResource(R.drawable.device_curtain_to_right);
                closeText.setText(R.string.device_curtain_close);
                openImage.setImageResource(R.drawable.device_curtain_to_left_new);
                openText.setText(R.string.device_curtain_open);
                pauseImage.setImageResource(R.drawable.device_curtain_to_half_new);
                pauseText.setText(R.string.device_curtain_pause);
                break;
        }
    }

    /**
     * 设置窗帘监听器
     *
     * @param listener 监听器
     */
    public void setListener(CurtainListener listener) {
        this.listener = listener;
    }

    /**
     * 设置窗帘样式
     *
     * @param curtainStyle 窗帘样式
     */
    public void setCurtainStyle(CurtainButtonFactory.CurtainStyle curtainStyle) {
        // Only stores the style; call setButtonImgText afterwards to apply it.
        this.curtainStyle = curtainStyle;
    }
}
