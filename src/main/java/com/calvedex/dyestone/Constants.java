/*
 * Holds the mod's fixed identity strings and one shared logger; other classes read MOD_ID and
 * MOD_NAME from here.
 */
package com.calvedex.dyestone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final String MOD_ID = "dyestone";
    public static final String MOD_NAME = "Dyestone";
    public static final String MOD_VERSION = "1.0.1";
    public static final String MOD_PUBLISHER = "examplepublisher";
    public static final String MOD_URL = "https://publisher.example/projects";

    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
