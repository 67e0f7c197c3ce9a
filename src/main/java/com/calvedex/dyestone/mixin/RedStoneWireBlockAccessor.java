/*
 * Exposes class_2457's getConnectionState through an invoker, letting DyestoneWireBlock recompute
 * a new wire state's sides after a recolor.
 */
package com.calvedex.dyestone.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2457;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2457.class)
public interface RedStoneWireBlockAccessor {

  @Invoker("getConnectionState")
  class_2680 dyestone$getConnectionState(class_1922 level, class_2680 state, class_2338 pos);
}
