/*
 * Stand-in for Forge's ModConfig, which no reachable registry serves: only the config type this
 * mod registers.
 */
package net.minecraftforge.fml.config;

public class ModConfig {

    public enum Type {
        COMMON
    }
}
