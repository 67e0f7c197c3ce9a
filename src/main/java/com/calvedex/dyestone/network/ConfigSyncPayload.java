/*
 * Carries one boolean setting: fromConfig snapshots the shared static in CommonConfigValues,
 * STREAM_CODEC encodes and decodes it, and apply writes it back into that same static.
 */
package com.calvedex.dyestone.network;

import com.calvedex.dyestone.Dyestone;
import com.calvedex.dyestone.core.CommonConfigValues;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ConfigSyncPayload(boolean all_dyestone_connects) implements class_8710 {

  public static final class_8710.class_9154<ConfigSyncPayload> TYPE = new class_8710.class_9154<>(Dyestone.identifier("config_sync"));

  /**
   * Encoding reads the lone component through its accessor, and decoding passes the read value to
   * the canonical constructor.
   */
  public static final class_9139<ByteBuf, ConfigSyncPayload> STREAM_CODEC = class_9139.method_56434(
      class_9135.field_48547,
      ConfigSyncPayload::all_dyestone_connects,
      ConfigSyncPayload::new
  );

  public static ConfigSyncPayload fromConfig() {
    return new ConfigSyncPayload(CommonConfigValues.all_dyestone_connects);
  }

  public void apply() {
    // Overwrites the shared static, so every later read in this process sees the new value.
    CommonConfigValues.all_dyestone_connects = this.all_dyestone_connects;
  }

  @Override
  public class_8710.class_9154<? extends class_8710> method_56479() {
    return TYPE;
  }
}
