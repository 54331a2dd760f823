package com.huawei.perrier.support.widget.tablayout.common;

/**
 * Blur engine for tab backgrounds. This build has no blur engine, so the helper that uses it
 * reports blur as unsupported; the type lookup still answers.
 */
public class BlurEngineInner {
    private static final BlurEngineInner INSTANCE = new BlurEngineInner();

    /**
     * The shared engine.
     *
     * @return BlurEngineInner
     */
    public static BlurEngineInner Іҹ() {
        return INSTANCE;
    }

    /**
     * Kinds of blur, by their numeric type value.
     */
    public enum BlurType {
        LightBlurWithGray(0);

        private final int typeValue;

        BlurType(int typeValue) {
            this.typeValue = typeValue;
        }

        /**
         * The type with this value, or LightBlurWithGray for an unknown value.
         *
         * @param value numeric type value
         * @return BlurType
         */
        public static BlurType fromTypeValue(int value) {
            for (BlurType type : values()) {
                if (type.typeValue == value) {
                    return type;
                }
            }
            return LightBlurWithGray;
        }
    }
}
