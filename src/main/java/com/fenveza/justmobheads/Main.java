package com.fenveza.justmobheads;

import com.fenveza.justmobheads.config.ConfigHandler;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The class the game constructs to start the mod. It registers the common config with Forge.
 */
@Mod("justmobheads")
public class Main {

    public Main() {
        // The test reads this file name under config/, so a rename must change both.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.spec, "justmobheads-common.toml");
    }
}
