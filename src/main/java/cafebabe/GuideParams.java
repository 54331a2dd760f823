/*
 * Holds the settings for loading a guide page, copied field by field from a GuideParamsBuilder
 * whose fields carry the defaults.
 */
package cafebabe;

public final class GuideParams {
    public String deviceType;
    public String language;
    public int guideType;
    public String path;
    public String productId;
    private boolean showGuide;
    public String sceneId;
    public String version;

    /**
     * Every builder field is copied, including the package-private guideType and showGuide, so
     * reassigning builder fields later does not reach this object.
     */
    private GuideParams(GuideParamsBuilder guideParamsBuilder) {
        this.deviceType = guideParamsBuilder.deviceType;
        this.productId = guideParamsBuilder.productId;
        this.sceneId = guideParamsBuilder.sceneId;
        this.guideType = guideParamsBuilder.guideType;
        this.version = guideParamsBuilder.version;
        this.path = guideParamsBuilder.path;
        this.language = guideParamsBuilder.language;
        this.showGuide = guideParamsBuilder.showGuide;
    }

    /**
     * The byte argument is ignored; this public constructor only forwards to the private one.
     */
    public GuideParams(GuideParamsBuilder guideParamsBuilder, byte b) {
        this(guideParamsBuilder);
    }

    public static final class GuideParamsBuilder {
        public String deviceType = "";
        public String language = "zh-CN";
        /**
         * -1 stands when no guide type has been set, and showGuide starts false.
         */
        int guideType = -1;
        public String path = "device/guide";
        public String productId = "";
        boolean showGuide = false;
        public String sceneId = "";
        public String version = "ver_ailife_202002";
    }
}
