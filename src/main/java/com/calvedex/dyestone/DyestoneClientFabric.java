/*
 * Fabric client entry point that hooks DyestoneClient's tint functions into the color provider
 * registries, puts wire blocks on a render layer, and applies config sent by the server.
 */
package com.calvedex.dyestone;

import com.calvedex.dyestone.core.registry.ModBlocks;
import com.calvedex.dyestone.core.registry.ModItems;
import com.calvedex.dyestone.network.ConfigSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1921;

public class DyestoneClientFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        DyestoneClient.init();

        // Level, position and tint index are ignored; the color depends only on the block state.
        ColorProviderRegistry.BLOCK.register(
                (state, level, pos, tint) -> DyestoneClient.getBlockColor(state),
                ModBlocks.WIRES
        );

        ColorProviderRegistry.ITEM.register(
                (stack, tint) -> DyestoneClient.getItemColor(stack),
                ModItems.DYESTONES
        );

        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(), ModBlocks.WIRES);

        // Receives the payload that DyestoneFabric sends on join and applies its values on this
        // client.
        ClientPlayNetworking.registerGlobalReceiver(ConfigSyncPayload.TYPE, (payload, context) -> {
            payload.apply();
        });
    }
}
