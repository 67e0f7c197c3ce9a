/*
 * Defines a colored wire block built on class_2457 that carries its own dye color and a tint table
 * indexed by power. canWiresConnect decides whether two wire blocks may join, and
 * RedStoneWireBlockMixin feeds it by storing the asking wire in a per-thread slot that
 * canConnectRedstone reads back. Using a different dye on a placed wire swaps in the matching
 * registered block, keeps whether it was a dot, and then recomputes its sides through
 * RedStoneWireBlockAccessor. method_9496 spawns particles on each side of a powered wire, tinted
 * from the table.
 */
package com.calvedex.dyestone.core.world.block;

import com.calvedex.dyestone.core.CommonConfigValues;
import com.calvedex.dyestone.core.DyestoneColors;
import com.calvedex.dyestone.core.registry.ModBlocks;
import com.calvedex.dyestone.mixin.RedStoneWireBlockAccessor;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2457;
import net.minecraft.class_2680;
import net.minecraft.class_2773;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class DyestoneWireBlock extends class_2457 {

  /**
   * Compared by identity in canWiresConnect and against the dye's color on use, so a dye that
   * matches this field leaves the wire unchanged.
   */
  private final class_1767 color;
  /**
   * Indexed directly by the power property in method_9496, so it needs an entry for every power
   * value the state can hold.
   */
  private final class_243[] poweredColors;

  public DyestoneWireBlock(final class_1767 dyeColor, final class_4970.class_2251 properties) {
    super(properties);
    this.color = dyeColor;
    this.poweredColors = DyestoneColors.poweredColors(dyeColor);
  }

  public class_1767 getColor() {
    return this.color;
  }

  public int getTintForPower(final int power) {
    // Hands the lookup to DyestoneColors with this wire's table; no range check happens here.
    return DyestoneColors.getColorForPower(this.poweredColors, power);
  }

  // ===========================================================================
  // CONNECTIVITY LOGIC
  // Two Dyestone wire blocks connect only if they share the same color, unless
  // the config lets all Dyestone connect. Any pairing that involves a
  // non-Dyestone wire always connects.
  // ===========================================================================

  public static boolean canWiresConnect(final class_2248 first, final class_2248 second) {
    // With the config flag on, every pairing connects, even two different colors.
    if (CommonConfigValues.all_dyestone_connects) return true;
    // If either block is not a DyestoneWireBlock, such as a plain class_2457 or any other block,
    // the pair connects.
    if (!(first instanceof DyestoneWireBlock firstWire) || !(second instanceof DyestoneWireBlock secondWire)) return true;
    // Colors are enum constants, so == compares them: red with red is true, red with blue is
    // false.
    return firstWire.color == secondWire.color;
  }

  // Tracks which wire is currently asking "do I connect to X?"
  private static final ThreadLocal<class_2248> CONNECTING_WIRE = new ThreadLocal<>();

  public static void setConnectingWire(@Nullable final class_2248 wire) {
    // Passing null clears the slot; each thread has its own value, so one thread never sees
    // another thread's asker.
    CONNECTING_WIRE.set(wire);
  }

  public static boolean connectsToWire(final class_2248 neighbor) {
    class_2248 asker = CONNECTING_WIRE.get();
    // With no asker recorded, as for a call made outside getConnectingSide, the answer is true.
    return asker == null || canWiresConnect(asker, neighbor);
  }

  public boolean canConnectRedstone(class_2680 state, class_1922 level, class_2338 pos, @Nullable class_2350 direction) {
    // Ignores every argument, so callers may pass a null level and position; the result depends
    // only on this block and the thread's current asker.
    return connectsToWire(this);
  }

  // ===========================================================================
  // DYE RECOLOR LOGIC
  // ===========================================================================

  @Override
  protected class_9062 method_55765(
    final class_1799 stack, final class_2680 state, final class_1937 level, final class_2338 pos, final class_1657 player, final class_1268 hand, final class_3965 hitResult
  ) {
    // All three must hold: the item is a class_1769, its color differs from this wire's, and the
    // player's field_7476 ability flag is set; otherwise control drops to the field_47731 return.
    if (stack.method_7909() instanceof class_1769 dyeItem && dyeItem.method_7802() != this.color && player.method_31549().field_7476) {
      // When level.field_9236 is true, the call reports field_47728 without changing the world;
      // the swap and the stack charge happen only when it is false.
      if (level.field_9236) return class_9062.field_47728;
      // Each listed dye constant selects the default state of its registered wire block, so the
      // new block starts from default properties.
      class_2680 placedState = switch (dyeItem.method_7802()) {
        case field_7952    -> ModBlocks.WHITE_DYESTONE_WIRE.method_9564();
        case field_7946     -> ModBlocks.ORANGE_DYESTONE_WIRE.method_9564();
        case field_7958   -> ModBlocks.MAGENTA_DYESTONE_WIRE.method_9564();
        case field_7951  -> ModBlocks.LIGHT_BLUE_DYESTONE_WIRE.method_9564();
        case field_7947    -> ModBlocks.YELLOW_DYESTONE_WIRE.method_9564();
        case field_7961      -> ModBlocks.LIME_DYESTONE_WIRE.method_9564();
        case field_7954      -> ModBlocks.PINK_DYESTONE_WIRE.method_9564();
        case field_7944      -> ModBlocks.GRAY_DYESTONE_WIRE.method_9564();
        case field_7967 -> ModBlocks.LIGHT_GRAY_DYESTONE_WIRE.method_9564();
        case field_7955      -> ModBlocks.CYAN_DYESTONE_WIRE.method_9564();
        case field_7945    -> ModBlocks.PURPLE_DYESTONE_WIRE.method_9564();
        case field_7966      -> ModBlocks.BLUE_DYESTONE_WIRE.method_9564();
        case field_7957     -> ModBlocks.BROWN_DYESTONE_WIRE.method_9564();
        case field_7942     -> ModBlocks.GREEN_DYESTONE_WIRE.method_9564();
        case field_7964       -> ModBlocks.RED_DYESTONE_WIRE.method_9564();
        case field_7963     -> ModBlocks.BLACK_DYESTONE_WIRE.method_9564();
      };

      // preserve the old visual connection/dot state
      if (!isDotState(state)) {
        // A wire that had any side set starts with all four sides at field_12689, while a former
        // dot keeps the default sides; the next step takes this as its input.
        placedState = placedState
          .method_11657(field_11440, class_2773.field_12689)
          .method_11657(field_11436, class_2773.field_12689)
          .method_11657(field_11437, class_2773.field_12689)
          .method_11657(field_11439, class_2773.field_12689);
      }

      // The cast works because the mixin targets class_2457, so any wire block can be viewed as
      // the accessor; it must run after the side presets because it reads them from placedState.
      placedState = ((RedStoneWireBlockAccessor) placedState.method_26204()).dyestone$getConnectionState(level, placedState, pos);

      level.method_8652(pos, placedState, 3);
      // The stack is charged one item through method_57008 only after the new state has been
      // written.
      stack.method_57008(1, player);
      return class_9062.field_47728;
    }

    // Reached for a non-dye item, a dye of the same color, or an unset ability flag.
    return class_9062.field_47731;
  }

  private static boolean isDotState(final class_2680 state) {
    // True only when none of the four checked sides passes method_27855.
    return !state.method_11654(field_11435.get(class_2350.field_11043)).method_27855()
      && !state.method_11654(field_11435.get(class_2350.field_11035)).method_27855()
      && !state.method_11654(field_11435.get(class_2350.field_11039)).method_27855()
      && !state.method_11654(field_11435.get(class_2350.field_11034)).method_27855();
  }

  // ===========================================================================
  // PARTICLE LOGIC
  // ===========================================================================

  public static void spawnParticlesAlongLine(
    final class_1937 level,
    final class_5819 random,
    final class_2338 pos,
    final class_243 particleVec,
    final class_2350 xDirection,
    final class_2350 zDirection,
    final float min,
    final float max
  ) {
    // The draw must fall below 0.2 times the span: a span of 1.0 gives a 0.2 threshold and a span
    // of 0.3 gives 0.06, so shorter lines spawn particles less often.
    float distanceDelta = max - min;
    if (!(random.method_43057() >= 0.2F * distanceDelta)) {
      float mainModifier = 0.4375F;
      // Picks a point starting at min and spread across the span; for example, min -0.5, a span of
      // 1.0 and a draw of 0.5 give 0.0.
      float altModifier = min + distanceDelta * random.method_43057();
      // Each offset starts at the block center, 0.5, then adds 0.4375 times xDirection's component
      // and altModifier times zDirection's; a component of 1 on xDirection alone gives 0.9375.
      double offsetX = 0.5 + mainModifier * xDirection.method_10148() + altModifier * zDirection.method_10148();
      double offsetY = 0.5 + mainModifier * xDirection.method_10164() + altModifier * zDirection.method_10164();
      double offsetZ = 0.5 + mainModifier * xDirection.method_10165() + altModifier * zDirection.method_10165();
      // The particle takes its color from particleVec through method_46409, with scale 1.0F and
      // zero velocity.
      level.method_8406(new class_2390(particleVec.method_46409(), 1.0F), pos.method_10263() + offsetX, pos.method_10264() + offsetY, pos.method_10260() + offsetZ, 0.0, 0.0, 0.0);
    }
  }

  /**
   * Spawns nothing for an unpowered wire; otherwise it picks one line per side from that side's
   * state, tinted by the table entry for the current power.
   */
  @Override
  public void method_9496(final class_2680 state, final class_1937 level, final class_2338 pos, final class_5819 random) {
    int power = state.method_11654(field_11432);
    if (power == 0) return;

    for (class_2350 direction : class_2350.class_2353.field_11062) {
      class_2773 redstoneSide = state.method_11654(field_11435.get(direction));
      // The field_12686 case has no break, so it runs its vertical-line draw over -0.5 to 0.5 and
      // then the field_12689 draw as well; any other state uses the narrower span of 0 to 0.3.
      switch (redstoneSide) {
        case field_12686:
          spawnParticlesAlongLine(level, random, pos, this.poweredColors[power], direction, class_2350.field_11036, -0.5F, 0.5F);
        case field_12689:
          spawnParticlesAlongLine(level, random, pos, this.poweredColors[power], class_2350.field_11033, direction, 0.0F, 0.5F);
          break;
        default:
          spawnParticlesAlongLine(level, random, pos, this.poweredColors[power], class_2350.field_11033, direction, 0.0F, 0.3F);
      }
    }
  }
}
