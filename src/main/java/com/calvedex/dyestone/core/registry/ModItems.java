/*
 * Wraps each ModBlocks.WIRES block in a class_1747 with default class_1792.class_1793 settings, in
 * the same order. It hands each item to a caller's callback, named after the wire's colour plus
 * _dyestone.
 */
package com.calvedex.dyestone.core.registry;

import com.calvedex.dyestone.Dyestone;
import com.calvedex.dyestone.core.world.block.DyestoneWireBlock;

import java.util.Arrays;
import java.util.function.BiConsumer;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class ModItems {

    /**
     * One block item per wire, in the order of ModBlocks.WIRES.
     */
    public static final class_1747[] DYESTONES = Arrays.stream(ModBlocks.WIRES)
            .map(wire -> new class_1747(wire, new class_1792.class_1793()))
            .toArray(class_1747[]::new);

    public static void register(BiConsumer<class_1792, class_2960> consumer) {
        for (class_1747 item : DYESTONES) {
            // The cast holds because each DYESTONES item was built from a DyestoneWireBlock.
            DyestoneWireBlock wire = (DyestoneWireBlock) item.method_7711();
            consumer.accept(item, Dyestone.identifier(wire.getColor().method_7792() + "_dyestone"));
        }
    }
}
