/*
 * Exercises the wires in a fresh class_1937 for each test. It covers which neighbours a red wire
 * connects to, power spreading through wires of other colours, corner and diagonal updates,
 * recolouring by dye, and dust only when powered. The instance initialiser resets
 * all_dyestone_connects before each test, because JUnit makes a new instance per test method by
 * default.
 */
package com.calvedex.dyestone;

import static org.junit.jupiter.api.Assertions.*;

import com.calvedex.dyestone.core.*;
import com.calvedex.dyestone.core.registry.ModBlocks;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The wires in the stand-in level, with all_dyestone_connects=false unless a test says else. */
class WireTest {

    private static final class_2248 RED = ModBlocks.RED_DYESTONE_WIRE, BLUE = ModBlocks.BLUE_DYESTONE_WIRE, PLAIN = class_2246.field_10091;
    private static final class_2773 UP = class_2773.field_12686, SIDE = class_2773.field_12689, NONE = class_2773.field_12687;
    private static final class_2769<Integer> POWER = class_2457.field_11432;

    private final class_1937 level = new class_1937(false);

    {
        DyestoneExample.start();
        // The field is static, so a value set by one test would otherwise leak into later ones.
        CommonConfigValues.all_dyestone_connects = false;
    }

    /**
     * Returns the state read back after placement, which reflects any updates the placement
     * caused.
     */
    private static class_2680 set(class_1937 level, int x, int y, int z, class_2248 block) {
        level.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
        return level.method_8320(new class_2338(x, y, z));
    }

    private class_2680 at(int x, int y, int z) {
        return level.method_8320(new class_2338(x, y, z));
    }

    /** The east side of a red wire placed west of the neighbor, which lies dy steps up. */
    private static class_2773 redEastSide(class_2248 neighbor, int dy) {
        class_1937 level = new class_1937(false);
        set(level, 1, dy, 0, neighbor);
        return set(level, 0, 0, 0, RED).method_11654(class_2457.field_11436);
    }

    @Test
    void differentColorsConnectOnlyWhenTheConfigSaysAll() {
        // Red beside red gives SIDE, or UP when the neighbour is one block higher. Blue gives NONE
        // at the same level, above and below. The plain block gives SIDE.
        assertEquals(List.of(SIDE, UP, NONE, NONE, NONE, SIDE), List.of(redEastSide(RED, 0), redEastSide(RED, 1),
                redEastSide(BLUE, 0), redEastSide(BLUE, 1), redEastSide(BLUE, -1), redEastSide(PLAIN, 0)));
        CommonConfigValues.all_dyestone_connects = true;
        assertEquals(SIDE, redEastSide(BLUE, 0));
    }

    @Test
    void powerPassesOnlyBetweenWiresThatMayConnect() {
        set(level, 0, 0, 0, class_2246.field_10002);
        for (int x = 1; x <= 3; x++) set(level, x, 0, 0, RED);
        set(level, 2, 0, 1, BLUE);
        set(level, 2, 0, -1, PLAIN);
        List<Integer> powers = List.of(at(1, 0, 0), at(2, 0, 0), at(3, 0, 0), at(2, 0, 1), at(2, 0, -1)).stream().map(s -> s.method_11654(POWER)).toList();
        // From the source at 0,0 the red wires read 15, 14 and 13, one less per step. The blue
        // wire beside 2,0 gets 0, while the plain one there gets 13.
        assertEquals(List.of(15, 14, 13, 0, 13), powers);
    }

    @Test
    void cornerAndDiagonalUpdatesReachAWireOfAnotherColour() {
        set(level, 1, -1, 0, PLAIN);
        set(level, -1, 0, 0, class_2246.field_10002);
        set(level, 0, 0, 0, RED);
        // The plain wire is placed first, so only the red wire's placement can have updated it. It
        // reads 14, one below the red wire's 15, and its west side is UP.
        assertEquals(14, at(1, -1, 0).method_11654(POWER));
        assertEquals(UP, at(1, -1, 0).method_11654(class_2457.field_11439));
    }

    /** Uses two dyes on the east one of two red wires: the result, its block and west side, dyes left. */
    private static List<Object> useDye(boolean client, class_1767 color, boolean mayBuild) {
        class_1937 level = new class_1937(client);
        set(level, 0, 0, 0, RED);
        class_2680 wire = set(level, 1, 0, 0, RED);
        class_1799 dye = new class_1799(new class_1769(color, new class_1792.class_1793()), 2);
        class_3222 player = new class_3222();
        // mayBuild goes into the player's field_7476 flag. When it is false, the wire stays red
        // and both dyes remain.
        player.method_31549().field_7476 = mayBuild;
        class_9062 result = wire.method_55780(dye, level, player, class_1268.field_5808, new class_3965(new class_2338(1, 0, 0)));
        wire = level.method_8320(new class_2338(1, 0, 0));
        return List.of(result, wire.method_26204(), wire.method_11654(class_2457.field_11439), dye.method_7947());
    }

    @Test
    void aDyeOfAnotherColourRecoloursTheWireOnce() {
        // Blue on the server with build rights gives field_47728, a blue wire with a NONE west
        // side, and one dye left. Red dye gives field_47731 and no change, and so does having no
        // build right. On the client, field_47728 comes back but nothing changes.
        assertEquals(List.of(class_9062.field_47728, BLUE, NONE, 1), useDye(false, class_1767.field_7966, true));
        assertEquals(List.of(class_9062.field_47731, RED, SIDE, 2), useDye(false, class_1767.field_7964, true));
        assertEquals(List.of(class_9062.field_47731, RED, SIDE, 2), useDye(false, class_1767.field_7966, false));
        assertEquals(List.of(class_9062.field_47728, RED, SIDE, 2), useDye(true, class_1767.field_7966, true));
    }

    @Test
    void onlyAPoweredWireSpawnsDustInItsColour() {
        class_2680 state = RED.method_9564().method_11657(POWER, 15);
        RED.method_9496(state, level, new class_2338(0, 0, 0), () -> 0.0F);
        assertFalse(level.particles.isEmpty());
        level.particles.forEach(dust -> assertEquals(DyestoneColors.RED_COLORS[15].method_46409(), dust.color()));
        level.particles.clear();
        RED.method_9496(state.method_11657(POWER, 0), level, new class_2338(0, 0, 0), () -> 0.0F);
        assertTrue(level.particles.isEmpty());
    }
}
