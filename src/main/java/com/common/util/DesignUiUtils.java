/*
 * Converts pixel sizes taken from a fixed design canvas into dp, using a density computed from the
 * canvas's diagonal in pixels and its diagonal in inches. It can also print a dimens resource XML
 * for a list of pixel values.
 */
package com.common.util;

/**
 * 设计稿工具类 根据标准线计算 实际 / 标准 = 需要的
 */
public class DesignUiUtils {

    public static int designCanvasWidth = 750;
    public static int designCanvasHeight = 1334;
    public static float designCanvasInch = 4.7f;
    private static float density;

    // 获取实际（ UI 实际 ） dp 值
    // px/标准getDensity() = 实际dp
    public static float getDensity() {
        // Worked value: sqrt(750² + 1334²) ≈ 1530.4 px, divided by 4.7 inches ≈ 325.6 dpi, divided
        // by 160 ≈ 2.035. The result is cached, so changing the canvas fields after the first call
        // has no effect.
        if (density == 0)
            density = (float) Math.sqrt(designCanvasWidth * designCanvasWidth + designCanvasHeight * designCanvasHeight) / designCanvasInch / 160;
        return density;
    }

    public static int getDpInt(int d) {
        // Rounds to the nearest whole dp, e.g. 100 px / 2.035 ≈ 49.14 gives 49.
        return Math.round(d / getDensity());
    }

    public static float getDpFloat(float d) {
        return d / getDensity();
    }

    public static void printDpDimenResources(int[] pxArray) {
        StringBuilder builder = new StringBuilder();
        builder.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (int i = 0; i < pxArray.length; i++) {
            String dp = "" + (pxArray[i] * 1.0f / getDensity());
            // Truncates rather than rounds to three decimals, e.g. 49.13818 is written as 49.138;
            // shorter strings are kept as they are.
            if (dp.indexOf(".") + 4 < dp.length())
                dp = dp.substring(0, dp.indexOf(".") + 4);
            builder.append("<dimen name=\"px").append(pxArray[i]).append("dp\">").append(dp).append("dp</dimen>\n");
        }
        builder.append("</resources>");
        System.out.println(builder.toString());
    }
}
