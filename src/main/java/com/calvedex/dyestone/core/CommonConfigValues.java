/*
 * Holds the mutable all_dyestone_connects setting, which starts true.
 */
package com.calvedex.dyestone.core;

public class CommonConfigValues {

    public static boolean all_dyestone_connects = true;
}
