/*
 * Shows the dual-WAN mode choice (smart/auto, IP routing, device routing) as mutually exclusive
 * check images and sends the user's choice to the device through the HiLink request API.
 * setDoubleNetFeature stores the model, derives wanSelectType and calls initDate. initDate hides
 * the view while no model is set, and otherwise sets the tip text, shows or hides the auto section
 * and ticks the matching box. A tap ticks the new box at once, then setCurrentWanMode writes the
 * mode into the model and sends it. On success, message 1001 goes to the handler from setHandler;
 * on failure, the box for wanSelectType is ticked again.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.HiLinkRequestApi;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 双wan设置view
 *
 */
public class MbbDoubleSelectWanView extends LinearLayout implements View.OnClickListener
{
    /**
     * Shared state: setCurrentWanMode edits this same object in place when it is non-null, so a
     * failed request still leaves the new mode values in it.
     */
    private DoubleNetFeatureSwitchModel doubleNetFeature;

    /**
     * Starts as UNKNOWN, which updateWanSelection ignores, so no box is ticked until a model
     * arrives.
     */
    private MbbWanSelectType wanSelectType = MbbWanSelectType.UNKNOWN;
    private LinearLayout autoModeLayout;
    private LinearLayout smartModeLayout;
    private LinearLayout manualModeTitleLayout;
    private LinearLayout deviceRoutingLayout;
    private TextView deviceRoutingTip;
    private ImageView deviceRoutingCheckBox;
    private ImageView ipRoutingCheckBox;
    private ImageView smartCheckBox;

    /**
     * Taken once from Entity.getCurrentImpl() at construction and used for every mode change.
     */
    private HiLinkRequestApi mEntity;
    /**
     * May stay null; a successful change then posts no message.
     */
    private Handler mHandler;

    /**
     * 构造函数
     *
     * @param context context
     * @throws NullPointerException NULL
     */
    public MbbDoubleSelectWanView(@NonNull Context context) throws NullPointerException
    {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context context
     * @param attrs   attrs
     * @throws NullPointerException NULL
     */
    public MbbDoubleSelectWanView(@NonNull Context context, AttributeSet attrs) throws NullPointerException
    {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context      context
     * @param attrs        attrs
     * @param defStyleAttr defStyleAttr
     * @throws NullPointerException NULL
     */
    public MbbDoubleSelectWanView(@NonNull Context context, AttributeSet attrs, int defStyleAttr)
            throws NullPointerException
    {
        super(context, attrs, defStyleAttr);
        // Returning here skips inflation, so every view field stays null.
        if (context == null)
        {
            FileLogger.logError("MbbDoubleSelectWanView", "error context is null");
            return;
        }
        mEntity = Entity.getCurrentImpl();
        View view = LayoutInflater.from(context).inflate(R.layout.mbb_view_double_mode_select_wan, this);
        autoModeLayout = view.findViewById(R.id.id_double_net_mode_auto_mode_layout);
        smartModeLayout = view.findViewById(R.id.id_double_net_smart_mode_layout);
        manualModeTitleLayout = view.findViewById(R.id.id_double_select_manual_mode_title);
        deviceRoutingLayout = view.findViewById(R.id.id_double_select_device_routing_layout);
        deviceRoutingTip = view.findViewById(R.id.id_double_device_routing_tip);
        deviceRoutingCheckBox = view.findViewById(R.id.id_double_net_device_routing_check_box);
        ipRoutingCheckBox = view.findViewById(R.id.id_double_net_ip_routing_check_box);
        smartCheckBox = view.findViewById(R.id.id_double_net_smart_check_box);
        // 禁止选择框触发点击事件
        deviceRoutingCheckBox.setClickable(false);
        ipRoutingCheckBox.setClickable(false);
        smartCheckBox.setClickable(false);
        // doubleNetFeature is still null at this point, so the view starts out GONE.
        initDate();

        // Only the smart-mode and device-routing rows listen, so IP routing can be ticked only
        // from a model, never by a tap.
        smartModeLayout.setOnClickListener(this);
        deviceRoutingLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            return;
        }

        int id = view.getId();
        if (id == R.id.id_double_net_smart_mode_layout) // 自动模式
        {
            // The box is ticked before the request is answered; the callback in setCurrentWanMode
            // undoes it on failure.
            updateWanSelection(MbbWanSelectType.AUTO_MODE);
            setCurrentWanMode(MbbWanSelectType.AUTO_MODE);
        }
        else if (id == R.id.id_double_select_device_routing_layout) // 手动模式
        {
            updateWanSelection(MbbWanSelectType.DEVICE_ROUTING);
            setCurrentWanMode(MbbWanSelectType.DEVICE_ROUTING);
        }
        else
        {
            String.valueOf(id);
        }
    }

    public void setDoubleNetFeature(DoubleNetFeatureSwitchModel doubleNetFeature)
    {
        this.doubleNetFeature = doubleNetFeature;
        if (doubleNetFeature != null)
        {
            // dualWanMode 1 takes precedence. With dualWanMode 0 and selectWanType 1 the result is
            // IP_ROUTING; any other selectWanType gives DEVICE_ROUTING.
            if (doubleNetFeature.getDualWanMode() == 1)
            {
                wanSelectType = MbbWanSelectType.AUTO_MODE;
            }
            else if (this.doubleNetFeature.getSelectWanType() == 1)
            {
                wanSelectType = MbbWanSelectType.IP_ROUTING;
            }
            else
            {
                wanSelectType = MbbWanSelectType.DEVICE_ROUTING;
            }
        }
        // A null model leaves wanSelectType at its previous value and hides the view.
        initDate();
    }

    /**
     * 设置消息分发Handler
     *
     * @param handler 消息分发Handle
     */
    public void setHandler(Handler handler)
    {
        mHandler = handler;
    }

    private void initDate()
    {
        if (doubleNetFeature == null)
        {
            setVisibility(GONE);
            return;
        }

        // Tip text: defaultWanType 1 or 2 picks one of two strings; any other value keeps the
        // previous text and only writes a level-5 log line.
        setVisibility(VISIBLE);
        // 设置提示文字
        if (doubleNetFeature.getDefaultWanType() == 1)
        {
            deviceRoutingTip.setText(R.string.IDS_mbb_plugin_double_manu_mode_tip);
        }
        else if (doubleNetFeature.getDefaultWanType() == 2)
        {
            deviceRoutingTip.setText(R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip);
        }
        else
        {
            // 异常情况不做处理。
            FileLogger.writeLog(5, "MbbDoubleSelectWanView",
                    FileLogger.joinArgs("mFeatureSwitchModel.defaultWanType is ", doubleNetFeature.getDefaultWanType()));
        }

        // With smart mode off, the auto section and the manual title are hidden, but the
        // device-routing row stays visible.
        if (doubleNetFeature.getSmartModeEnable() == 1)
        {
            autoModeLayout.setVisibility(VISIBLE);
            manualModeTitleLayout.setVisibility(VISIBLE);
        }
        else
        {
            autoModeLayout.setVisibility(GONE);
            manualModeTitleLayout.setVisibility(GONE);
        }

        updateWanSelection(wanSelectType);
    }

    private void updateWanSelection(MbbWanSelectType selectType)
    {
        // Each of the three known types selects exactly one box; UNKNOWN leaves all three as they
        // were.
        switch (selectType)
        {
            case AUTO_MODE:
                deviceRoutingCheckBox.setSelected(false);
                ipRoutingCheckBox.setSelected(false);
                smartCheckBox.setSelected(true);
                break;
            case IP_ROUTING:
                deviceRoutingCheckBox.setSelected(false);
                ipRoutingCheckBox.setSelected(true);
                smartCheckBox.setSelected(false);
                break;
            case DEVICE_ROUTING:
                deviceRoutingCheckBox.setSelected(true);
                ipRoutingCheckBox.setSelected(false);
                smartCheckBox.setSelected(false);
                break;
            default:
                break;
        }
    }

    private void setCurrentWanMode(MbbWanSelectType wanSelectType)
    {
        DoubleNetFeatureSwitchModel doubleNetFeatureSwitchModel = doubleNetFeature;
        if (doubleNetFeatureSwitchModel == null)
        {
            // With no stored model, a fresh object is sent that carries only the fields set below
            // plus its defaults.
            doubleNetFeatureSwitchModel = new DoubleNetFeatureSwitchModel();
        }
        // AUTO_MODE sets only dualWanMode to 1 and keeps the existing selectWanType. IP_ROUTING
        // sends 0 and 1, and DEVICE_ROUTING sends 0 and 2.
        switch (wanSelectType)
        {
            case AUTO_MODE:
                doubleNetFeatureSwitchModel.setDualWanMode(1);
                break;
            case IP_ROUTING:
                doubleNetFeatureSwitchModel.setDualWanMode(0);
                doubleNetFeatureSwitchModel.setSelectWanType(1);
                break;
            case DEVICE_ROUTING:
                doubleNetFeatureSwitchModel.setDualWanMode(0);
                doubleNetFeatureSwitchModel.setSelectWanType(2);
                break;
            default:
                break;
        }
        // 配置来源页面
        doubleNetFeatureSwitchModel.setModeConfigWay(2);

        mEntity.deleteDoubleNetFeatureSwitch(doubleNetFeatureSwitchModel, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                // errorCode 0 is success; a null response counts as failure. wanSelectType is not
                // updated on success, so a later failure reverts to the mode from the last
                // setDoubleNetFeature call.
                if (baseEntityModel != null && baseEntityModel.errorCode == 0)
                {
                    FileLogger.writeLog(4, "MbbDoubleSelectWanView",
                            FileLogger.joinArgs("setDoubleNetFeatureSwitch success"));
                    if (mHandler != null)
                    {
                        mHandler.sendEmptyMessage(1001);
                    }
                }
                else
                {
                    // 设置失败时恢复原来的选择
                    updateWanSelection(MbbDoubleSelectWanView.this.wanSelectType);
                }
            }
        });
    }

    /**
     * 双网选择的类型
     */
    public enum MbbWanSelectType
    {
        /**
         * AUTO_MODE
         */
        AUTO_MODE,

        /**
         * DEVICE_ROUTING
         */
        DEVICE_ROUTING,

        /**
         * IP_ROUTING
         */
        IP_ROUTING,

        /**
         * 未知类型
         */
        UNKNOWN
    }
}
