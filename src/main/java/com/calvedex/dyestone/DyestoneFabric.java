/*
 * Fabric common entry point: loads config, registers blocks, items and creative tabs into their
 * game registries, and sends the server config to each joining player whose client can receive it.
 */
package com.calvedex.dyestone;

import com.calvedex.dyestone.core.registry.ModBlocks;
import com.calvedex.dyestone.core.registry.ModItems;
import com.calvedex.dyestone.core.registry.ModTabs;
import com.calvedex.dyestone.network.ConfigSyncPayload;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class DyestoneFabric implements ModInitializer {

    @Override
    public void onInitialize() {

        Dyestone.init();

        bind(class_7923.field_41175, ModBlocks::register);
        bind(class_7923.field_41178, ModItems::register);

        bind(class_7923.field_44687, ModTabs::register);

        PayloadTypeRegistry.playS2C().register(ConfigSyncPayload.TYPE, ConfigSyncPayload.STREAM_CODEC);

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // canSend skips clients that did not declare this payload type, so they are never sent
            // an unknown packet.
            if (ServerPlayNetworking.canSend(handler.method_32311(), ConfigSyncPayload.TYPE)) {
                ServerPlayNetworking.send(handler.method_32311(), ConfigSyncPayload.fromConfig());
            }
        });
    }

    /**
     * Adapts a registrar method: each (object, id) pair the source feeds to the consumer is
     * registered into the given registry under that id.
     */
    public <T> void bind(class_2378<T> registry, Consumer<BiConsumer<T, class_2960>> source) {
        source.accept((t, rl) -> class_2378.method_10230(registry, rl, t));
    }
}
