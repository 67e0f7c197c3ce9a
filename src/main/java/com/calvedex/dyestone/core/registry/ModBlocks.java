/*
 * Builds sixteen wire blocks, one for each class_1767 constant listed, each using the block
 * settings of class_2246.field_10091, and passes them to a caller's registration callback. Static
 * initialisation creates the blocks, so register only names them. The WIRES array fixes the
 * registration order, which ModItems follows, and ModTabs follows ModItems.
 */
package com.calvedex.dyestone.core.registry;

import com.calvedex.dyestone.Dyestone;
import com.calvedex.dyestone.core.world.block.DyestoneWireBlock;

import java.util.function.BiConsumer;

import net.minecraft.class_1767;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4970;

public class ModBlocks {

    /**
     * WIRES below reads these fields, and Java initialises static fields in textual order, so they
     * must stay declared above it.
     */
    public static final DyestoneWireBlock WHITE_DYESTONE_WIRE = wire(class_1767.field_7952);
    public static final DyestoneWireBlock ORANGE_DYESTONE_WIRE = wire(class_1767.field_7946);
    public static final DyestoneWireBlock MAGENTA_DYESTONE_WIRE = wire(class_1767.field_7958);
    public static final DyestoneWireBlock LIGHT_BLUE_DYESTONE_WIRE = wire(class_1767.field_7951);
    public static final DyestoneWireBlock YELLOW_DYESTONE_WIRE = wire(class_1767.field_7947);
    public static final DyestoneWireBlock LIME_DYESTONE_WIRE = wire(class_1767.field_7961);
    public static final DyestoneWireBlock PINK_DYESTONE_WIRE = wire(class_1767.field_7954);
    public static final DyestoneWireBlock GRAY_DYESTONE_WIRE = wire(class_1767.field_7944);
    public static final DyestoneWireBlock LIGHT_GRAY_DYESTONE_WIRE = wire(class_1767.field_7967);
    public static final DyestoneWireBlock CYAN_DYESTONE_WIRE = wire(class_1767.field_7955);
    public static final DyestoneWireBlock PURPLE_DYESTONE_WIRE = wire(class_1767.field_7945);
    public static final DyestoneWireBlock BLUE_DYESTONE_WIRE = wire(class_1767.field_7966);
    public static final DyestoneWireBlock BROWN_DYESTONE_WIRE = wire(class_1767.field_7957);
    public static final DyestoneWireBlock GREEN_DYESTONE_WIRE = wire(class_1767.field_7942);
    public static final DyestoneWireBlock RED_DYESTONE_WIRE = wire(class_1767.field_7964);
    public static final DyestoneWireBlock BLACK_DYESTONE_WIRE = wire(class_1767.field_7963);

    /**
     * In dye order; ModItems makes one block item for each.
     */
    public static final DyestoneWireBlock[] WIRES = {
            WHITE_DYESTONE_WIRE, ORANGE_DYESTONE_WIRE, MAGENTA_DYESTONE_WIRE, LIGHT_BLUE_DYESTONE_WIRE,
            YELLOW_DYESTONE_WIRE, LIME_DYESTONE_WIRE, PINK_DYESTONE_WIRE, GRAY_DYESTONE_WIRE,
            LIGHT_GRAY_DYESTONE_WIRE, CYAN_DYESTONE_WIRE, PURPLE_DYESTONE_WIRE, BLUE_DYESTONE_WIRE,
            BROWN_DYESTONE_WIRE, GREEN_DYESTONE_WIRE, RED_DYESTONE_WIRE, BLACK_DYESTONE_WIRE
    };

    private static DyestoneWireBlock wire(class_1767 color) {
        return new DyestoneWireBlock(color, class_4970.class_2251.method_9630(class_2246.field_10091));
    }

    /**
     * It only names and hands over the blocks already built above, and the caller decides which
     * registry receives them.
     */
    public static void register(BiConsumer<class_2248, class_2960> consumer) {
        for (DyestoneWireBlock wire : WIRES) {
            // The path is the colour's method_7792() string followed by _dyestone_wire. StartTest
            // looks up every class_1767 value under this pattern, so WIRES must hold one wire for
            // each value.
            consumer.accept(wire, Dyestone.identifier(wire.getColor().method_7792() + "_dyestone_wire"));
        }
    }
}
