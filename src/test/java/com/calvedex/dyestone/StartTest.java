/*
 * Checks what start-up leaves in place. For every class_1767 value there must be a wire and an
 * item under colour-based ids, and a tab listing all items in order. A join must send
 * all_dyestone_connects as one byte that the client applies. Each wire must have tints, colouring
 * properties and a render layer. The config file must be written when missing and read when
 * present.
 */
package com.calvedex.dyestone;

import static org.junit.jupiter.api.Assertions.*;

import com.calvedex.dyestone.core.*;
import com.calvedex.dyestone.core.registry.*;
import com.calvedex.dyestone.core.world.block.DyestoneWireBlock;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startRegistersSixteenWiresTheirItemsAndTheTab() {
        DyestoneExample.start();
        for (class_1767 color : class_1767.values()) {
            class_2248 wire = class_7923.field_41175.method_10223(Dyestone.identifier(color.method_7792() + "_dyestone_wire"));
            assertEquals(color, ((DyestoneWireBlock) wire).getColor());
            // The item must wrap the very same block instance as the wire, not an equal one.
            assertSame(wire, ((class_1747) class_7923.field_41178.method_10223(Dyestone.identifier(color.method_7792() + "_dyestone"))).method_7711());
        }
        List<class_1799> listed = class_7923.field_44687.method_10223(Dyestone.identifier("dyestone")).method_47313();
        // Compares items rather than stacks, in array order, so the tab must list exactly the
        // sixteen items in WIRES order.
        assertEquals(List.of(ModItems.DYESTONES), listed.stream().map(class_1799::method_7909).toList());
    }

    @Test
    void joinSendsTheConfigAsBytesAndTheClientAppliesIt() {
        DyestoneExample.start();
        CommonConfigValues.all_dyestone_connects = false;
        ServerPlayConnectionEvents.JOIN.listeners.forEach(join -> join.onPlayReady(new class_3244(new class_3222()), null, null));
        // The join listener read false at send time, so the queued payload is the single byte 0.
        // peek leaves it queued for handlePackets.
        assertArrayEquals(new byte[] {0}, ClientPlayNetworking.QUEUE.peek().getValue());
        // The field is set to true first, so the assert proves the client wrote the received false
        // back.
        CommonConfigValues.all_dyestone_connects = true;
        ClientPlayNetworking.handlePackets();
        assertFalse(CommonConfigValues.all_dyestone_connects);
    }

    @Test
    void clientTintsWiresByPowerAndItemsByDye() {
        DyestoneExample.start();
        class_322 blocks = ColorProviderRegistry.BLOCK.get(ModBlocks.RED_DYESTONE_WIRE);
        class_2680 state = ModBlocks.RED_DYESTONE_WIRE.method_9564().method_11657(class_2457.field_11432, 7);
        assertEquals(ModBlocks.RED_DYESTONE_WIRE.getTintForPower(7), blocks.method_1697(state, null, null, 0));
        // A state of a block other than a dyestone wire gives -1.
        assertEquals(-1, blocks.method_1697(class_2246.field_10091.method_9564(), null, null, 0));
        // DYESTONES[11] is the blue item, because WIRES lists blue twelfth.
        class_326 items = ColorProviderRegistry.ITEM.get(ModItems.DYESTONES[11]);
        assertEquals(DyestoneColors.itemTint(class_1767.field_7966), items.method_1704(new class_1799(ModItems.DYESTONES[11]), 0));
        assertEquals(-1, items.method_1704(new class_1799(new class_1769(class_1767.field_7966, new class_1792.class_1793())), 0));
        class_324 colors = class_324.method_1689();
        for (DyestoneWireBlock wire : ModBlocks.WIRES) {
            assertEquals(Set.of(class_2457.field_11432), colors.method_21592(wire));
            assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(wire));
        }
    }

    @Test
    void configFileIsWrittenWhenMissingAndReadWhenThere() throws Exception {
        Path file = Path.of("config", "dyestone-common.properties");
        // Deleted first so that onLoad takes the branch that writes the file.
        Files.deleteIfExists(file);
        CommonConfigValues.all_dyestone_connects = true;
        CommonConfigHandler.onLoad();
        assertTrue(Files.readString(file).contains("all_dyestone_connects=true"));
        // Now the file says false while the field is true, so the second onLoad must take the read
        // branch.
        Files.writeString(file, "all_dyestone_connects=false\n");
        CommonConfigHandler.onLoad();
        assertFalse(CommonConfigValues.all_dyestone_connects);
        Files.delete(file);
        CommonConfigValues.all_dyestone_connects = true;
    }
}
