/*
 * Hooks into class_2457 so that signal and connections between wires respect dye color. While
 * calculateTargetStrength runs, a shared static flag makes every wire's getSignal, getDirectSignal
 * and isSignalSource report nothing, and getWireSignal returns power only from compatible wires.
 * getConnectingSide is bracketed by storing and then clearing the asking wire in
 * DyestoneWireBlock's per-thread slot, which shouldConnectTo reads through canConnectRedstone. Two
 * tail hooks pass corner and shape updates on to nearby wires of another block.
 */
package com.calvedex.dyestone.mixin;

import com.calvedex.dyestone.core.world.block.DyestoneWireBlock;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2457;
import net.minecraft.class_2680;
import net.minecraft.class_2773;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin for redstone wire to:
 * 1. Prevent different colored dust from communicating with each other (ignore signal).
 * 2. Pass neighbor and shape updates on to wires of a different color.
 */
@Mixin(class_2457.class)
public class RedStoneWireBlockMixin {

  /**
   * A single static shared by every class_2457 instance; it is true except between the HEAD and
   * RETURN hooks of calculateTargetStrength.
   */
  @Unique private static boolean dyestone$shouldSignal = true;

  @Inject(
    method = "calculateTargetStrength",
    at = @At("HEAD")
  )
  private void dyestone$silenceAllWires(final class_1937 level, final class_2338 pos, final CallbackInfoReturnable<Integer> cir) {
    // Cleared before any of the target-strength work so that the signal hooks below see it down
    // for the whole calculation.
    dyestone$shouldSignal = false;
  }

  @Inject(
    method = "calculateTargetStrength",
    at = @At("RETURN")
  )
  private void dyestone$unsilenceAllWires(final class_1937 level, final class_2338 pos, final CallbackInfoReturnable<Integer> cir) {
    dyestone$shouldSignal = true;
  }

  @Inject(
    method = {"getSignal", "getDirectSignal"},
    at = @At("HEAD"),
    cancellable = true
  )
  private void dyestone$silenceSignal(final class_2680 state, final class_1922 level, final class_2338 pos, final class_2350 direction, final CallbackInfoReturnable<Integer> cir) {
    // Forces 0 from any wire while the flag is down; with the flag up, the original method runs.
    if (!dyestone$shouldSignal) cir.setReturnValue(0);
  }

  @Inject(
    method = "isSignalSource",
    at = @At("HEAD"),
    cancellable = true
  )
  private void dyestone$silenceSignalSource(final class_2680 state, final CallbackInfoReturnable<Boolean> cir) {
    // Applies the same rule to isSignalSource: it returns false while the flag is down.
    if (!dyestone$shouldSignal) cir.setReturnValue(false);
  }

  @Inject(
    method = "getConnectingSide(Lnet/minecraft/world/level/BlockGetter;Lnet/minecraft/core/BlockPos;Lnet/minecraft/core/Direction;Z)Lnet/minecraft/world/level/block/state/properties/RedstoneSide;",
    at = @At("HEAD")
  )
  private void dyestone$beginConnecting(final class_1922 level, final class_2338 pos, final class_2350 direction, final boolean nonNormalCubeAbove, final CallbackInfoReturnable<class_2773> cir) {
    // Must run before the neighbor checks inside getConnectingSide so that shouldConnectTo can
    // find this wire as the asker.
    DyestoneWireBlock.setConnectingWire((class_2248)(Object)this);
  }

  @Inject(
    method = "getConnectingSide(Lnet/minecraft/world/level/BlockGetter;Lnet/minecraft/core/BlockPos;Lnet/minecraft/core/Direction;Z)Lnet/minecraft/world/level/block/state/properties/RedstoneSide;",
    at = @At("RETURN")
  )
  private void dyestone$endConnecting(final class_1922 level, final class_2338 pos, final class_2350 direction, final boolean nonNormalCubeAbove, final CallbackInfoReturnable<class_2773> cir) {
    // Clearing the slot makes connectsToWire return true again for calls made outside
    // getConnectingSide.
    DyestoneWireBlock.setConnectingWire(null);
  }

  /**
   * Only a DyestoneWireBlock neighbor that refuses the asker is forced to false; every other case
   * falls through to the original check.
   */
  @Inject(
    method = "shouldConnectTo(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/Direction;)Z",
    at = @At("HEAD"),
    cancellable = true
  )
  private static void dyestone$refuseOtherColor(final class_2680 state, final class_2350 direction, final CallbackInfoReturnable<Boolean> cir) {
    // A dyestone neighbor that refuses the asking wire recorded by dyestone$beginConnecting does
    // not connect. Level and position are not known here; canConnectRedstone ignores them.
    if (state.method_26204() instanceof DyestoneWireBlock wire && !wire.canConnectRedstone(state, null, null, direction)) cir.setReturnValue(false);
  }

  @Inject(
    method = "getWireSignal",
    at = @At("HEAD"),
    cancellable = true
  )
  private void dyestone$getCompatibleWireSignal(final class_2680 state, final CallbackInfoReturnable<Integer> cir) {
    // Compatible means the state's block is a class_2457 and canWiresConnect allows it with this
    // wire: red with blue dyestone gives 0, while red with a plain class_2457 gives that wire's
    // field_11432 value.
    boolean compatible = state.method_26204() instanceof class_2457
      && DyestoneWireBlock.canWiresConnect((class_2248)(Object)this, state.method_26204());
    // A value is always set, so the original getWireSignal body never runs.
    cir.setReturnValue(compatible ? state.method_11654(class_2457.field_11432) : 0);
  }

  @Inject(
    method = "checkCornerChangeAt",
    at = @At("TAIL")
  )
  private void dyestone$checkOtherWireCorner(final class_1937 level, final class_2338 pos, final CallbackInfo ci) {
    class_2248 self = (class_2248)(Object)this;
    final class_2680 state = level.method_8320(pos);

    // Continues only for a class_2457 at pos that is a different block from this one; non-wires
    // and wires of this same block return here.
    if (!(state.method_26204() instanceof class_2457) || state.method_27852(self)) return;

    // Notifies the wire at pos and each of its neighbors in class_2350.values() through
    // method_8452, with this block as the source.
    level.method_8452(pos, self);
    for (class_2350 direction : class_2350.values()) {
      level.method_8452(pos.method_10093(direction), self);
    }
  }

  @Inject(
    method = "updateIndirectNeighbourShapes",
    at = @At("TAIL")
  )
  private void dyestone$updateOtherWireShapes(final class_2680 state, final class_1936 level, final class_2338 pos, final int flags, final int recursionLeft, final CallbackInfo ci) {
    class_2248 self = (class_2248)(Object)this;
    class_2338.class_2339 mutablePos = new class_2338.class_2339();

    for (class_2350 direction : class_2350.class_2353.field_11062) {
      class_2773 redstoneSide = state.method_11654(class_2457.field_11435.get(direction));
      // Skips sides in state field_12687 and sides where the adjacent block is this same block.
      if (redstoneSide == class_2773.field_12687 || level.method_8320(mutablePos.method_25505(pos, direction)).method_27852(self)) continue;

      for (class_2350 vertical : class_2350.class_2353.field_11064) {
        // method_25505 resets the shared mutable position from pos on every pass before
        // method_10098 moves it, so the vertical step does not build up across iterations.
        class_2338 sidePos = mutablePos.method_25505(pos, direction).method_10098(vertical);
        final class_2680 sideState = level.method_8320(sidePos);
        // Only a class_2457 of a different block at the diagonal spot gets an update.
        if (!(sideState.method_26204() instanceof class_2457) || sideState.method_27852(self)) continue;

        // For pos P, side d and vertical v, sidePos is P+d+v and facingPos is P+v, so the update
        // faces back along the opposite of d.
        class_2338 facingPos = sidePos.method_10093(direction.method_10153());
        // Passes the opposite side, the state at facingPos, both positions, and the caller's flags
        // and recursion budget on to method_42308.
        level.method_42308(direction.method_10153(), level.method_8320(facingPos), sidePos, facingPos, flags, recursionLeft);
      }
    }
  }
}
