package com.calvedex.dyestone;

import com.calvedex.dyestone.core.CommonConfigValues;
import com.calvedex.dyestone.core.registry.ModBlocks;
import com.calvedex.dyestone.core.registry.ModItems;
import com.calvedex.dyestone.core.world.block.DyestoneWireBlock;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/**
 * Does the game's part with the stand-ins from stubs/ and prints what the mod's code gives back.
 */
public class DyestoneExample {

    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_324 blockColors = class_324.method_1689();
        System.out.println("blocks " + class_7923.field_41175.method_10235() + "\nitems " + class_7923.field_41178.method_10235());
        System.out.println("tab " + class_7923.field_44687.method_10235() + " lists " + class_7923.field_44687.method_10223(Dyestone.identifier("dyestone")).method_47313().size() + " items");

        class_3222 player = new class_3222();
        ServerPlayConnectionEvents.JOIN.listeners.forEach(join -> join.onPlayReady(new class_3244(player), null, null));
        ClientPlayNetworking.handlePackets();
        System.out.println("synced on join: all_dyestone_connects=" + CommonConfigValues.all_dyestone_connects);

        // A redstone block, a red row east of it, a blue wire south of the row and a plain wire north.
        class_1937 level = new class_1937(false);
        level.method_8652(new class_2338(0, 0, 0), class_2246.field_10002.method_9564(), 3);
        for (int x = 1; x <= 3; x++) level.method_8652(new class_2338(x, 0, 0), ModBlocks.RED_DYESTONE_WIRE.method_9564(), 3);
        level.method_8652(new class_2338(2, 0, 1), ModBlocks.BLUE_DYESTONE_WIRE.method_9564(), 3);
        level.method_8652(new class_2338(2, 0, -1), class_2246.field_10091.method_9564(), 3);
        class_1799 dye = new class_1799(new class_1769(class_1767.field_7966, new class_1792.class_1793()), 2);
        class_2338 pos = new class_2338(3, 0, 0);
        class_9062 result = level.method_8320(pos).method_55780(dye, level, player, class_1268.field_5808, new class_3965(pos));
        System.out.println("blue dye on the red wire at 3 0 0: " + (result == class_9062.field_47728 ? "success" : "pass") + ", dyes left " + dye.method_7947());
        for (class_2338 at : new class_2338[] {new class_2338(1, 0, 0), new class_2338(2, 0, 0), pos, new class_2338(2, 0, 1), new class_2338(2, 0, -1)}) {
            class_2680 state = level.method_8320(at);
            String name = state.method_26204() instanceof DyestoneWireBlock wire ? wire.getColor().method_7792() : "plain";
            System.out.println(at.method_10263() + " 0 " + at.method_10260() + " " + name + " " + state.values());
        }

        class_2680 powered = level.method_8320(new class_2338(1, 0, 0));
        powered.method_26204().method_9496(powered, level, new class_2338(1, 0, 0), () -> 0.0F);
        System.out.println("particles of the wire at 1 0 0: " + level.particles.stream().map(class_2390::color).toList());
        System.out.printf("tints: red wire at power 15 %06X, red item %08X; colour-affecting for the red wire: %s%n",
                ColorProviderRegistry.BLOCK.get(ModBlocks.RED_DYESTONE_WIRE).method_1697(powered, level, null, 0),
                ColorProviderRegistry.ITEM.get(ModItems.DYESTONES[14]).method_1704(new class_1799(ModItems.DYESTONES[14]), 0),
                blockColors.method_21592(ModBlocks.RED_DYESTONE_WIRE));
    }
}
