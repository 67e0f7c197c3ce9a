/*
 * Loads the single common setting all_dyestone_connects from config/<mod id>-common.properties,
 * under the working directory, into the static CommonConfigValues field. An existing file
 * overrides the field. A missing file is created holding the field's current value, so that value
 * becomes the written default. IOExceptions are logged rather than thrown and leave the field
 * unchanged.
 */
package com.calvedex.dyestone.core;

import com.calvedex.dyestone.Constants;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class CommonConfigHandler {

    /**
     * Relative to the game directory, which is the working directory the game runs in.
     */
    private static final Path FILE = Path.of("config", Constants.MOD_ID + "-common.properties");

    /**
     * Reads the file into CommonConfigValues, or writes it with the current values when missing.
     */
    public static void onLoad() {
        Properties properties = new Properties();
        try {
            if (Files.exists(FILE)) {
                try (Reader reader = Files.newBufferedReader(FILE)) {
                    properties.load(reader);
                }
                // A missing key keeps the current value, and any text except true, in any letter
                // case, gives false.
                CommonConfigValues.all_dyestone_connects = Boolean.parseBoolean(properties.getProperty(
                        "all_dyestone_connects", String.valueOf(CommonConfigValues.all_dyestone_connects)));
            } else {
                properties.setProperty("all_dyestone_connects", String.valueOf(CommonConfigValues.all_dyestone_connects));
                Files.createDirectories(FILE.getParent());
                try (Writer writer = Files.newBufferedWriter(FILE)) {
                    properties.store(writer, Constants.MOD_NAME + " common config");
                }
            }
        } catch (IOException e) {
            Constants.LOG.error("Could not load config file {}", FILE, e);
        }
    }
}
