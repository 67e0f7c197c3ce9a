/*
 * Common entry point: init loads the config through CommonConfigHandler, and identifier builds a
 * class_2960 namespaced by MOD_ID.
 */
package com.calvedex.dyestone;

import com.calvedex.dyestone.core.CommonConfigHandler;

import net.minecraft.class_2960;

public class Dyestone {

    public static void init() {
        CommonConfigHandler.onLoad();
    }

    public static class_2960 identifier(String value) {
        return class_2960.method_60655(Constants.MOD_ID, value);
    }
}
