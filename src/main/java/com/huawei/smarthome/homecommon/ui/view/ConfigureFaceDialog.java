/*
 * Declares a dialog themed with CustomDialog, together with the listener types its users register
 * for record clicks and stranger-face selection. The listeners are kept in static fields, so every
 * instance shares them and the most recent setter call wins. A registered listener stays reachable
 * until it is replaced. Builder only holds a context, a list of service entities and a dialog
 * reference in public fields.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.homecommon.R;

import java.util.List;

/**
 * ConfigureFaceDialog
 *
 */
public class ConfigureFaceDialog extends Dialog {
    public static final String TAG = ConfigureFaceDialog.class.getSimpleName();

    static CancelListener cancelListener;

    static RecordListener recordListener;

    static StrangerListener strangeListener;

    /**
     * Callers get the CustomDialog theme by default because the constructor that takes a theme is
     * private.
     */
    public ConfigureFaceDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
    }

    private ConfigureFaceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 设置 record 监听器
     *
     * @param listener record 监听器类型
     */
    public static void setRecordListener(RecordListener listener) {
        // Overwrites the shared reference for all instances at once; passing null drops the
        // previous listener.
        recordListener = listener;
    }

    /**
     * 设置 stranger 监听器
     *
     * @param listener stranger 监听器类型
     */
    public static void setStrangeListener(StrangerListener listener) {
        strangeListener = listener;
    }

    /**
     * 取消
     */
    public interface CancelListener {
    }

    /**
     * RecordListener
     */
    public interface RecordListener {
        void onRecordClick();
    }

    /**
     * StrangerListener
     */
    public interface StrangerListener {
        void onStrangeFaceSelected(ServiceEntity serviceEntity);
    }

    /*
     * ConfigureFaceDialog dialog
     */
    public static class Builder {
        public Context mContext;
        public List<ServiceEntity> listData;
        public ConfigureFaceDialog dialog;

        /**
         * Builder
         *
         * @param context parameter 1
         */
        public Builder(@NonNull Context context) {
            this.mContext = context;
        }
    }
}
