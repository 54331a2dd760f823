/*
 * Converts colours between Android RGB ints and {hue, saturation, value} arrays, and maps a point
 * inside a circle to a colour for a colour wheel. The three circle methods share one path. Each
 * turns the point into offsets from the centre with y pointing up, takes the angle as hue in
 * degrees and the scaled distance as saturation, fixes value at 1, and passes the array through
 * hsvToRgb. They differ only in how saturation grows from the centre.
 */
package cafebabe;

import android.graphics.Color;

/**
 * 颜色转换相关类
 *
 */
public class ColorUtil {
    private static final String TAG = ColorUtil.class.getSimpleName();

    private ColorUtil() {
    }

    /**
     * HSV颜色格式转换成RGB颜色格式
     *
     * @param hsv hsv
     * @return RGB int
     */
    public static int hsvToRgb(double[] hsv) {
        // Arrays shorter than three give 0, the colour int of fully transparent black; extra
        // elements are ignored.
        if (hsv.length < 3) {
            return 0;
        }
        double hue = hsv[0];
        double saturation = hsv[1];
        double value = hsv[2];
        // These are the sector index on the hue wheel and the fraction f within it; for hue 90, hi
        // is 1 and f is 0.5. A hue of -90 gives index -1, which the default case treats like
        // sector 0.
        int hi = (int) (hue / 60 % 6);
        double f = hue / 60 - hi;
        // pv, qv and tv are the lowest, falling and rising channel levels; with hue 90, saturation
        // 1 and value 1 they are 0, 0.5 and 0.5, so case 1 gives red 0.5, green 1, blue 0.
        double pv = value * (1 - saturation);
        double qv = value * (1 - f * saturation);
        double tv = value * (1 - (1 - f) * saturation);
        double red;
        double green;
        double blue;
        switch (hi) {
            case 0:
                red = value;
                green = tv;
                blue = pv;
                break;
            case 1:
                red = qv;
                green = value;
                blue = pv;
                break;
            case 2:
                red = pv;
                green = value;
                blue = tv;
                break;
            case 3:
                red = pv;
                green = qv;
                blue = value;
                break;
            case 4:
                red = tv;
                green = pv;
                blue = value;
                break;
            case 5:
                red = value;
                green = pv;
                blue = qv;
                break;
            default:
                red = value;
                green = tv;
                blue = pv;
                break;
        }
        // Scaling truncates rather than rounds, so the 0.5 from the example becomes 127.
        int r = (int) (red * 255);
        int g = (int) (green * 255);
        int b = (int) (blue * 255);
        return Color.rgb(r, g, b);
    }

    /**
     * RGB颜色格式转换成HSV颜色格式
     *
     * @param rgb rgb
     * @return HSV double[]
     */
    public static double[] rgbToHsv(int rgb) {
        // Channels are normalised to 0..1; value is the largest channel, and saturation is 1 minus
        // min/max.
        double redPercent = Color.red(rgb) / 255.0D;
        double greenPercent = Color.green(rgb) / 255.0D;
        double bluePercent = Color.blue(rgb) / 255.0D;
        double maxColor = Math.max(redPercent, Math.max(greenPercent, bluePercent));
        double minColor = Math.min(redPercent, Math.min(greenPercent, bluePercent));
        double diffColor = maxColor - minColor;
        double hue;
        // Floating comparisons use a 1e-7 tolerance. Greys get hue 0. When red is largest, the hue
        // falls in 0..60 if green is at least blue and in 300..360 otherwise; pure blue (0,0,255)
        // reaches the last branch and gets 240.
        if (Math.abs(maxColor - minColor) < 0.0000001) {
            hue = 0D;
        } else if (Math.abs(maxColor - redPercent) < 0.0000001
                && greenPercent >= bluePercent) {
            hue = (greenPercent - bluePercent) / diffColor * 60.0D;
        } else if (Math.abs(maxColor - redPercent) < 0.0000001 && greenPercent < bluePercent) {
            hue = (greenPercent - bluePercent) / diffColor * 60.0D + 360.0D;
        } else if (Math.abs(maxColor - greenPercent) < 0.0000001) {
            hue = (bluePercent - redPercent) / diffColor * 60.0D + 120.0D;
        } else {
            hue = 240.0D + (redPercent - greenPercent) / diffColor * 60.0D;
        }
        double saturation;
        // Black would divide by zero, so its saturation is forced to 0.
        if (Math.abs(maxColor) < 0.0000001D) {
            saturation = 0.0D;
        } else {
            saturation = 1.0D - minColor / maxColor;
        }
        double[] hsb = new double[3];
        hsb[0] = hue;
        hsb[1] = saturation;
        hsb[2] = maxColor;
        return hsb;
    }

    /**
     * 根据当前圆内的坐标点来确定颜色
     *
     * @param x        当前点x坐标
     * @param y        当前点y坐标
     * @param radius   半径
     * @param center   中心点
     * @param internal 内部颜色保持白色的区域
     * @return 当前点对应的颜色
     */
    public static int circleColor(int x, int y, int radius, int center
            , int internal) {
        int rgb;
        int x1 = x - center;
        // Screen y grows downward, so the sign is flipped to make the angle run counter-clockwise
        // from the positive x axis.
        int y1 = center - y;
        // Points within the internal radius, edge included, are opaque white.
        if ((x1 * x1 + y1 * y1) <= (internal * internal)) {
            rgb = Color.argb(255, 255, 255, 255);
            return rgb;
        }
        double[] hsv = new double[3];
        // Saturation rises linearly from 0 at the internal circle to 1 at the rim. With center
        // 100, radius 100, internal 20 and point (160,100), the distance is 60, saturation is 0.5
        // and hue is 0, giving RGB (255,127,127).
        hsv[1] = (Math.sqrt(x1 * x1 + y1 * y1) - internal) * 1.0 / (radius - internal);
        hsv[0] = Math.atan2(y1, x1) / Math.PI * 180;
        // Points on or beyond the rim are held just below full saturation.
        if (hsv[1] >= 1.0) {
            hsv[1] = 0.9999999999;
        }
        // atan2 gives -180..180 degrees; negatives are wrapped into 0..360.
        hsv[0] = (hsv[0] < 0.0) ? hsv[0] + 360 : hsv[0];
        hsv[2] = 1.0;
        rgb = hsvToRgb(hsv);
        int red = Color.red(rgb);
        int blue = Color.blue(rgb);
        int green = Color.green(rgb);
        rgb = Color.argb(255, red, green, blue);
        return rgb;
    }

    /**
     * 圆内颜色偏移淡化
     *
     * @param x      当前点x坐标
     * @param y      当前点y坐标
     * @param radius 半径
     * @param center 中心点
     * @param shift  内部颜色偏移
     * @return 当前点对应的颜色
     */
    public static int circleColorShifted(int x, int y, int radius, int center
            , int shift) {
        int x1 = x - center;
        int y1 = center - y;
        double saturation;
        int rgb;
        // Inside the shift radius the distance term is 0, but the constant 0.3 added below still
        // tints the centre. There atan2(0,0) is 0, so saturation 0.3 at hue 0 gives (255,178,178).
        if ((x1 * x1 + y1 * y1) <= (shift * shift)) {
            saturation = 0.0;
        } else {
            saturation = Math.sqrt(x1 * x1 + y1 * y1) - shift;
        }
        double[] hsv = new double[3];
        hsv[1] = saturation * 1.0 / (radius - shift) + 0.3;
        hsv[0] = Math.atan2(y1, x1) / Math.PI * 180;

        if (hsv[1] >= 1.0) {
            hsv[1] = 0.9999999999;
        }

        hsv[0] = (hsv[0] < 0.0) ? hsv[0] + 360 : hsv[0];
        hsv[2] = 1.0;
        rgb = hsvToRgb(hsv);
        int red = Color.red(rgb);
        int blue = Color.blue(rgb);
        int green = Color.green(rgb);
        rgb = Color.argb(255, red, green, blue);
        return rgb;
    }

    /**
     * 软过渡效果
     *
     * @param x      当前点x坐标
     * @param y      当前点y坐标
     * @param radius 半径
     * @param center 中心点
     * @param shift  内部颜色偏移
     * @return 当前点对应的颜色
     */
    public static int circleColorSoft(int x, int y, int radius, int center
            , int shift) {
        int x1 = x - center;
        int y1 = center - y;
        double saturation;
        int rgb;
        double valueScale = 0.1D;
        double distance = x1 * x1 + y1 * y1;
        double value2;
        // The squared distance is compared with shift squared plus a tenth of (radius - shift).
        // Points within get a fixed distance term of a tenth of (radius - shift), so their
        // saturation is 0.1 rather than 0.
        if (distance <= (shift * shift + (radius - shift) * valueScale)) {
            value2 = (radius - shift) * valueScale;
        } else {
            value2 = Math.sqrt(x1 * x1 + y1 * y1) - shift;
        }
        double[] hsv = new double[3];
        saturation = value2;
        hsv[1] = saturation * 1.0 / (radius - shift);
        hsv[0] = Math.atan2(y1, x1) / Math.PI * 180;

        if (hsv[1] >= 1.0) {
            hsv[1] = 0.9999999999;
        }

        hsv[0] = (hsv[0] < 0.0) ? hsv[0] + 360 : hsv[0];
        hsv[2] = 1.0;
        rgb = hsvToRgb(hsv);
        int red = Color.red(rgb);
        int blue = Color.blue(rgb);
        int green = Color.green(rgb);
        rgb = Color.argb(255, red, green, blue);
        return rgb;
    }
}
