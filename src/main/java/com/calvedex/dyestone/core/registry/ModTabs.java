/*
 * Builds one tab with FabricItemGroup's builder. Its text comes from the key itemGroup.<mod id>, a
 * supplier gives a stack of DYESTONES[0], and its entries are every ModItems.DYESTONES item in
 * array order.
 */
package com.calvedex.dyestone.core.registry;

import com.calvedex.dyestone.Constants;
import com.calvedex.dyestone.Dyestone;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class ModTabs {

    /**
     * One creative tab that lists every dyestone in dye order.
     */
    public static void register(BiConsumer<class_1761, class_2960> consumer) {
        class_1761 tab = FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup." + Constants.MOD_ID))
                .method_47320(() -> new class_1799(ModItems.DYESTONES[0]))
                .method_47317((context, entries) -> {
                    for (class_1747 item : ModItems.DYESTONES) {
                        entries.method_45421(item);
                    }
                })
                .method_47324();
        // The tests find the tab as Dyestone.identifier("dyestone"), so MOD_ID must stay that
        // string for them to work.
        consumer.accept(tab, Dyestone.identifier(Constants.MOD_ID));
    }
}
