package com.calvedex.dyestone.mixin.client;

import com.calvedex.dyestone.DyestoneClient;

import net.minecraft.class_324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The game creates its BlockColors after client entrypoints run, so the wires' power is marked as
 * colour-affecting here, on the new instance.
 */
@Mixin(class_324.class)
public class BlockColorsMixin {

  @Inject(
    method = "createDefault",
    at = @At("RETURN")
  )
  private static void dyestone$addColoringStates(final CallbackInfoReturnable<class_324> cir) {
    DyestoneClient.addColoringStates(cir.getReturnValue());
  }
}
