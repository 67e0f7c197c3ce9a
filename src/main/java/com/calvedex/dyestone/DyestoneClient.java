/*
 * Computes client tints for dyestone wire blocks and their items, falling back to -1, and
 * registers the wire property as a coloring state.
 */
package com.calvedex.dyestone;

import com.calvedex.dyestone.core.DyestoneColors;
import com.calvedex.dyestone.core.registry.ModBlocks;
import com.calvedex.dyestone.core.world.block.DyestoneWireBlock;
import com.calvedex.dyestone.mixin.client.BlockColorsAccessor;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2457;
import net.minecraft.class_2680;
import net.minecraft.class_324;

public class DyestoneClient {

    public static void init() {
    }

    /**
     * Tint depends on the state's class_2457.field_11432 value through getTintForPower; other
     * blocks get -1, i.e. 0xFFFFFFFF.
     */
    public static int getBlockColor(class_2680 state) {
        return state.method_26204() instanceof DyestoneWireBlock wire
                ? wire.getTintForPower(state.method_11654(class_2457.field_11432))
                : -1;
    }

    /**
     * Item tint comes from the wire's dye only, with no power input.
     */
    public static int getItemColor(class_1799 stack) {
        return stack.method_7909() instanceof class_1747 item && item.method_7711() instanceof DyestoneWireBlock wire
                ? DyestoneColors.itemTint(wire.getColor())
                : -1;
    }

    public static void addColoringStates(class_324 colors) {
        ((BlockColorsAccessor) colors).dyestone$addColoringState(class_2457.field_11432, ModBlocks.WIRES);
    }
}
