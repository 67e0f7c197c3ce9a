/*
 * Mixin accessor that exposes the target class's addColoringState method, callable by casting an
 * instance to this interface.
 */
package com.calvedex.dyestone.mixin.client;

import net.minecraft.class_2248;
import net.minecraft.class_2769;
import net.minecraft.class_324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_324.class)
public interface BlockColorsAccessor {
  /**
   * The prefixed name keeps it apart from the target's own methods.
   */
  @Invoker("addColoringState")
  void dyestone$addColoringState(class_2769<?> property, class_2248... blocks);
}
