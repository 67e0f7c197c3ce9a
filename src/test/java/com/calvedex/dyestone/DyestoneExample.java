/*
 * Runs the mod once end to end and prints each result. start() loads the main and then the client
 * entrypoints at most once per JVM. main drives a player join, the client packet loop, a small
 * level of wires with a dye use, a particle call and the tint providers. The tests also call
 * start(), so its guard matters whatever order they run in.
 */
package com.calvedex.dyestone;

import com.calvedex.dyestone.core.CommonConfigValues;
import com.calvedex.dyestone.core.registry.ModBlocks;
import com.calvedex.dyestone.core.registry.ModItems;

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

    private static boolean started;

    /** Runs the entrypoints named in fabric.mod.json once, as the game does when it starts. */
    static void start() {
        if (!started) {
            started = true;
            // All main entrypoints run before any client one, so client code sees what the main
            // ones registered.
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
    }

    public static void main(String[] args) {
        start();
        class_324 blockColors = class_324.method_1689();
        class_3222 player = new class_3222();
        // Fires every join listener with a fresh player. The sender and server arguments are null,
        // so listeners must not use them.
        ServerPlayConnectionEvents.JOIN.listeners.forEach(join -> join.onPlayReady(new class_3244(player), null, null));
        // Delivers the queued server packets to the client receivers. Both sides share
        // CommonConfigValues here, so the printed value is the one after the round trip through
        // bytes.
        ClientPlayNetworking.handlePackets();
        System.out.println("blocks " + class_7923.field_41175.method_10235() + "\ntab " + class_7923.field_44687.method_10235() + " lists "
                + class_7923.field_44687.method_10223(Dyestone.identifier("dyestone")).method_47313().stream().map(s -> class_7923.field_41178.method_10221(s.method_7909())).toList()
                + "\nsynced on join: all_dyestone_connects=" + CommonConfigValues.all_dyestone_connects);

        // At x,z: a redstone block at 0,0, red wires at 1,0 to 3,0, a blue wire at 2,1 and a plain one at 2,-1.
        class_1937 level = new class_1937(false);
        // blocks[i] goes at places[i]. The last one, class_2246.field_10091, is printed as plain
        // wire by the loop below.
        class_2248[] blocks = {class_2246.field_10002, ModBlocks.RED_DYESTONE_WIRE, ModBlocks.RED_DYESTONE_WIRE, ModBlocks.RED_DYESTONE_WIRE, ModBlocks.BLUE_DYESTONE_WIRE, class_2246.field_10091};
        class_2338[] places = {new class_2338(0, 0, 0), new class_2338(1, 0, 0), new class_2338(2, 0, 0), new class_2338(3, 0, 0), new class_2338(2, 0, 1), new class_2338(2, 0, -1)};
        for (int i = 0; i < blocks.length; i++) level.method_8652(places[i], blocks[i].method_9564(), 3);
        // The stack holds two dyes, so the printed count is 1 if the use consumed one and 2 if
        // not.
        class_1799 dye = new class_1799(new class_1769(class_1767.field_7966, new class_1792.class_1793()), 2);
        class_9062 result = level.method_8320(places[3]).method_55780(dye, level, player, class_1268.field_5808, new class_3965(places[3]));
        System.out.println("blue dye on the red wire at 3,0: " + (result == class_9062.field_47728 ? "used" : "passed") + ", dyes left " + dye.method_7947());
        for (int i = 1; i < places.length; i++) {
            class_2680 state = level.method_8320(places[i]);
            System.out.println((i == 5 ? "plain wire" : class_7923.field_41175.method_10221(state.method_26204())) + " at " + places[i].method_10263() + "," + places[i].method_10260() + ": " + state.values());
        }

        class_2680 powered = level.method_8320(places[1]);
        // The wire at 1,0 sits next to the source and holds power 15. WireTest shows that
        // method_9496 adds dust only when the wire is powered.
        powered.method_26204().method_9496(powered, level, places[1], () -> 0.0F);
        System.out.println("dust of the red wire at power 15: " + level.particles.stream().map(class_2390::color).toList());
        // DYESTONES[14] is the red item, because WIRES lists red fifteenth.
        System.out.printf("tints: red wire at power 15 %06X, red item %08X; colour-affecting for the red wire: %s%n",
                ColorProviderRegistry.BLOCK.get(ModBlocks.RED_DYESTONE_WIRE).method_1697(powered, level, null, 0),
                ColorProviderRegistry.ITEM.get(ModItems.DYESTONES[14]).method_1704(new class_1799(ModItems.DYESTONES[14]), 0),
                blockColors.method_21592(ModBlocks.RED_DYESTONE_WIRE));
    }
}
