/*
 * Converts between packed RGB colors and HSV triples, with hue in degrees and saturation and value
 * from 0 to 1, and maps a point on a ring-shaped color wheel to a color. hsvToRgb splits the hue
 * into six 60-degree sectors and lets HsvColor assign the channel values computed for that sector.
 * rgbToHsv goes the other way, choosing a hue formula by which channel is largest. pointToColor
 * takes the hue from the point's angle around the centre and the saturation from its distance
 * between the inner and outer radius, then calls hsvToRgb with full value.
 */
package cafebabe;

import android.graphics.Color;

/**
 * Color工具类
 *
 */
public final class ColorUtils {
    /**
     * 将HSV颜色转换为RGB颜色
     *
     * @param hsv 颜色数据
     * @return int RGB颜色值
     */
    public static int hsvToRgb(double[] hsv) {
        double h = hsv[0];
        double s = hsv[1];
        double v = hsv[2];

        double hh;
        double p;
        double q;
        double t;
        double ff;
        double tRgb;
        double gRgb;
        double bRgb;
        int i;

        // Example: h 150 gives hh 2.5, sector 2 and fraction 0.5; with s 1 and v 1, p is 0 and q
        // and t are 0.5, and sector 2 yields red 0, green 1, blue 0.5.
        hh = h / 60.0;
        // The modulo puts hue 360 in sector 0; a hue such as -90 gives sector -1, which goes to
        // HsvColor's default case.
        i = (int) ((hh) % 6.0);
        ff = hh - i;
        p = v * (1.0 - s);
        q = v * (1.0 - (s * ff));
        t = v * (1.0 - (s * (1.0 - ff)));

        HsvColor hsvColor = new HsvColor(v, i, p, q, t).toRgb();

        tRgb = 255.0 * hsvColor.red;
        gRgb = 255.0 * hsvColor.green;
        bRgb = 255.0 * hsvColor.blue;

        // The casts truncate, so a channel of 0.5 becomes 127, not 128.
        return Color.rgb((int) tRgb, (int) gRgb, (int) bRgb);
    }

    /**
     * RGB颜色转换为HSV颜色
     *
     * @param color RGB颜色值
     * @return double[] HSV颜色
     */
    public static double[] rgbToHsv(int color) {
        double redC = Color.red(color) / 255.0;
        double greenC = Color.green(color) / 255.0;
        double blueC = Color.blue(color) / 255.0;

        double minValue = Math.min(Math.min(redC, greenC), Math.min(redC, blueC));
        double maxValue = Math.max(Math.max(redC, greenC), Math.max(redC, blueC));

        double hRgb = 0;
        double sRgb = 0;

        double delta = (maxValue - minValue);
        double epsilon = 1e-6;
        double precision = 1e-7;
        // Grays, where all channels are equal, get hue 0.
        if (Math.abs(delta - 0.0) < epsilon || Math.abs(minValue - maxValue) < precision) {
            hRgb = 0;
        } else if (Math.abs(maxValue - redC) < precision && greenC >= blueC) {
            // Example: (255,128,0) has red as its largest channel and delta 1, so hue is about
            // 0.502 * 60, roughly 30.
            hRgb = ((greenC - blueC) / delta) * 60.0;
        } else if (Math.abs(maxValue - redC) < precision && greenC < blueC) {
            // Adding 360 keeps the hue non-negative when red is largest and blue exceeds green;
            // for example, (255,0,128) gives about 330.
            hRgb = ((greenC - blueC) / delta) * 60.0 + 360.0;
        } else if (Math.abs(maxValue - greenC) < precision) {
            hRgb = ((blueC - redC) / delta) * 60.0 + 120.0;
        } else {
            hRgb = ((redC - greenC) / delta) * 60.0 + 240.0;
        }
        // Black has value 0, so saturation is set to 0 instead of dividing by zero.
        if (Math.abs(maxValue) < precision) {
            sRgb = 0;
        } else {
            sRgb = 1.0 - (minValue / maxValue);
        }
        double vRgb = maxValue;

        // The array order matches what hsvToRgb reads: hue, saturation, value.
        return new double[]{hRgb, sRgb, vRgb};
    }

    /***
     * HSV颜色数据类
     */
    static final class HsvColor {
        /**
         * hsvToRgb passes v as maxValue, p as minValue, q as midA and t as midB.
         */
        private double maxValue;
        private int sector;
        private double minValue;
        private double midA;
        private double midB;

        double red;
        double green;
        double blue;

        HsvColor(double maxValue, int sector, double minValue, double midA, double midB) {
            this.maxValue = maxValue;
            this.sector = sector;
            this.minValue = minValue;
            this.midA = midA;
            this.midB = midB;
        }

        /**
         * HSV颜色转换为RGB颜色
         *
         * @return RGB颜色数据类
         */
        public HsvColor toRgb() {
            // Each sector decides which channel takes v, which takes p, and which takes the rising
            // t or the falling q; any sector outside 0 to 5 is handled like sector 0.
            switch (this.sector) {
                case 0:
                    red = maxValue;
                    green = midB;
                    blue = minValue;
                    break;
                case 1:
                    red = midA;
                    green = maxValue;
                    blue = minValue;
                    break;
                case 2:
                    red = minValue;
                    green = maxValue;
                    blue = midB;
                    break;
                case 3:
                    red = minValue;
                    green = midA;
                    blue = maxValue;
                    break;
                case 4:
                    red = midB;
                    green = minValue;
                    blue = maxValue;
                    break;
                case 5:
                    red = maxValue;
                    green = minValue;
                    blue = midA;
                    break;
                default:
                    red = maxValue;
                    green = midB;
                    blue = minValue;
                    break;
            }

            return this;
        }
    }

    /**
     * 将点锁定到颜色
     *
     * @param x            点的x坐标
     * @param y            点的y坐标
     * @param centre       圆心坐标
     * @param outRing      空心圆外圆半径
     * @param interiorRing 空心圆内圆半径
     * @return RGB颜色值
     */
    public static int pointToColor(int x, int y, int centre, int outRing, int interiorRing) {
        int rgbColor;

        int dx = x - centre;
        // y is flipped so that up on screen is positive, as atan2 expects.
        int dy = centre - y;
        int square = dx * dx + dy * dy;
        // Points inside the inner circle return opaque white.
        boolean isBelowRing = square < interiorRing * interiorRing;
        if (isBelowRing) {
            return Color.argb(255, 255, 255, 255);
        }

        double[] hsvColor = new double[3];

        double sqrt = Math.sqrt(square);
        // Past the outer ring saturation is 1; across the ring it rises linearly from 0.3 to 1,
        // for example inner 50, outer 150 and distance 100 give 0.3 + 50 * 0.7 / 100 = 0.65; equal
        // radii leave it at 0.
        if (sqrt > outRing) {
            hsvColor[1] = 1;
        } else if (sqrt < interiorRing) {
            hsvColor[1] = 0.3;
        } else if (outRing - interiorRing != 0) {
            hsvColor[1] = 0.3 + (sqrt - interiorRing) * 0.7 / (outRing - interiorRing);
        }

        // The angle runs from -180 to 180 degrees, is shifted to 0 to 360 and then reversed, so a
        // point straight above the centre (angle 90) gets hue 270.
        double atan2 = Math.atan2(dy, dx) / Math.PI * 180;
        hsvColor[0] = 360 - (atan2 < 0 ? atan2 + 360 : atan2);

        hsvColor[2] = 1;
        rgbColor = hsvToRgb(hsvColor);

        return Color.argb(255, Color.red(rgbColor), Color.green(rgbColor), Color.blue(rgbColor));
    }
}
