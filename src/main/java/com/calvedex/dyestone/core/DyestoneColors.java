/*
 * Builds, for each of the sixteen dyes, a table of sixteen wire colors scaled by power and picks a
 * tint from it. Base RGB vectors go through createPoweredColorArray once at class initialization,
 * poweredColors selects a table by dye, and getColorForPower turns one entry into an int color.
 * itemTint is separate: a fixed opaque ARGB per dye, unaffected by power.
 */
package com.calvedex.dyestone.core;

import net.minecraft.class_156;
import net.minecraft.class_1767;
import net.minecraft.class_243;
import net.minecraft.class_3532;

public class DyestoneColors {

    /**
     * Caps only the upper end; values below 1.0 pass unchanged, which is fine here because every
     * base component is non-negative.
     */
    public static double minToOne(double value) {
        return Math.min(1.0, value);
    }

    /**
     * Entry p gets each component times p/15*0.8+0.6, except p=0 which uses 0.4, then capped at
     * 1.0. For ORANGE, power 15 gives factor 1.4, so (1.0, about 0.938, 0.0); power 0 gives (0.4,
     * about 0.268, 0.0); power 1 already jumps to a factor of about 0.653.
     */
    public static class_243[] createPoweredColorArray(class_243 vec) {
        return class_156.method_654(new class_243[16], vec3Array -> {
            for (int power = 0; power <= 15; power++) {
                float percentage = power / 15.0F;
                float offModifier = percentage != 0.0F ? 0.6F : 0.4F;
                vec3Array[power] = new class_243(minToOne(vec.field_1352 * (percentage * 0.8F + offModifier)), minToOne(vec.field_1351 * (percentage * 0.8F + offModifier)), minToOne(vec.field_1350 * (percentage * 0.8F + offModifier)));
            }
        });
    }

    /**
     * Float literals such as 0.67F widen to double, so the stored components are the float values,
     * not exact decimals.
     */
    public static final class_243 WHITE = new class_243(1.0, 1.0, 1.0);
    public static final class_243 ORANGE = new class_243(1.0, 0.67F, 0.0);
    public static final class_243 MAGENTA = new class_243(1.0, 0.34F, 1.0);
    public static final class_243 LIGHT_BLUE = new class_243(0.34F, 0.34F, 1.0);
    public static final class_243 YELLOW = new class_243(1.0, 1.0, 0.34F);
    public static final class_243 LIME = new class_243(0.34F, 1.0, 0.34F);
    public static final class_243 PINK = new class_243(1.0, 0.34F, 0.34F);
    public static final class_243 GRAY = new class_243(0.34F, 0.34F, 0.34F);
    public static final class_243 LIGHT_GRAY = new class_243(0.67F, 0.67F, 0.67F);
    public static final class_243 CYAN = new class_243(0.34F, 1.0, 1.0);
    public static final class_243 PURPLE = new class_243(0.67F, 0.0, 0.67F);
    public static final class_243 BLUE = new class_243(0.0, 0.0, 0.67F);
    public static final class_243 BROWN = new class_243(0.5137255F, 0.32941175F, 0.19607844F);
    public static final class_243 GREEN = new class_243(0.0, 0.67F, 0.0);
    public static final class_243 RED = new class_243(0.67F, 0.0, 0.0);
    public static final class_243 BLACK = new class_243(0.1F, 0.1F, 0.1F);

    /**
     * Static fields initialize in textual order, so these tables must stay below the base colors;
     * moved above, the bases would still be null when createPoweredColorArray reads them.
     */
    public static final class_243[] WHITE_COLORS = createPoweredColorArray(WHITE);
    public static final class_243[] ORANGE_COLORS = createPoweredColorArray(ORANGE);
    public static final class_243[] MAGENTA_COLORS = createPoweredColorArray(MAGENTA);
    public static final class_243[] LIGHT_BLUE_COLORS = createPoweredColorArray(LIGHT_BLUE);
    public static final class_243[] YELLOW_COLORS = createPoweredColorArray(YELLOW);
    public static final class_243[] LIME_COLORS = createPoweredColorArray(LIME);
    public static final class_243[] PINK_COLORS = createPoweredColorArray(PINK);
    public static final class_243[] GRAY_COLORS = createPoweredColorArray(GRAY);
    public static final class_243[] LIGHT_GRAY_COLORS = createPoweredColorArray(LIGHT_GRAY);
    public static final class_243[] CYAN_COLORS = createPoweredColorArray(CYAN);
    public static final class_243[] PURPLE_COLORS = createPoweredColorArray(PURPLE);
    public static final class_243[] BLUE_COLORS = createPoweredColorArray(BLUE);
    public static final class_243[] BROWN_COLORS = createPoweredColorArray(BROWN);
    public static final class_243[] GREEN_COLORS = createPoweredColorArray(GREEN);
    public static final class_243[] RED_COLORS = createPoweredColorArray(RED);
    public static final class_243[] BLACK_COLORS = createPoweredColorArray(BLACK);

    /**
     * Returns the shared table, not a copy, so callers must not write into it; the switch names
     * all sixteen dye constants and so needs no default.
     */
    public static class_243[] poweredColors(class_1767 color) {

        return switch (color) {
            case field_7952 -> WHITE_COLORS;
            case field_7946 -> ORANGE_COLORS;
            case field_7958 -> MAGENTA_COLORS;
            case field_7951 -> LIGHT_BLUE_COLORS;
            case field_7947 -> YELLOW_COLORS;
            case field_7961 -> LIME_COLORS;
            case field_7954 -> PINK_COLORS;
            case field_7944 -> GRAY_COLORS;
            case field_7967 -> LIGHT_GRAY_COLORS;
            case field_7955 -> CYAN_COLORS;
            case field_7945 -> PURPLE_COLORS;
            case field_7966 -> BLUE_COLORS;
            case field_7957 -> BROWN_COLORS;
            case field_7942 -> GREEN_COLORS;
            case field_7964 -> RED_COLORS;
            case field_7963 -> BLACK_COLORS;
        };
    }

    public static int getColorForPower(class_243[] colorVec3Array, int power) {

        // power must lie in 0 to 15, the table's bounds; anything else throws
        // ArrayIndexOutOfBoundsException.
        class_243 vec3 = colorVec3Array[power];
        return class_3532.method_15353((float)vec3.method_10216(), (float)vec3.method_10214(), (float)vec3.method_10215());
    }

    public static int itemTint(class_1767 color) {

        // Fixed 24-bit RGB per dye, independent of the powered tables; for example 170 is 0x0000AA
        // and 43520 is 0x00AA00.
        int rgb = switch (color) {
            case field_7952 -> 16777215;
            case field_7946 -> 16755200;
            case field_7958 -> 16733695;
            case field_7951 -> 5592575;
            case field_7947 -> 16777045;
            case field_7961 -> 5635925;
            case field_7954 -> 15961002;
            case field_7944 -> 5592405;
            case field_7967 -> 11184810;
            case field_7955 -> 5636095;
            case field_7945 -> 11141290;
            case field_7966 -> 170;
            case field_7957 -> 8606770;
            case field_7942 -> 43520;
            case field_7964 -> 16733525;
            case field_7963 -> 0;
        };
        // Sets the top byte to 0xFF for full alpha; the int turns negative, e.g. black becomes
        // 0xFF000000, which is -16777216.
        return 255 << 24 | rgb;
    }
}
