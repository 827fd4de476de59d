/*
 * Declares the mod's Forge configuration schema. One shared builder collects a General section of
 * on/off switches and global chances, then a HeadSpecific section of per-mob chances, and the
 * finished spec is built only after both sections have registered their entries. Each entry is
 * kept as a ForgeConfigSpec.ConfigValue handle, so callers read the current setting through the
 * handle rather than holding a copied number. HeadSpecific also indexes its handles by the same
 * string used as the config key, so a chance can be looked up by mob name as well as by field. The
 * whole flow rests on Java running static initializers top to bottom.
 */
package com.fenveza.justmobheads.config;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigHandler {
    /**
     * Both section constructors define their entries on this builder, so it must exist before
     * GENERAL and HEADSPECIFIC are created.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	/**
	 * Created before HEADSPECIFIC, so General's entries are registered first and its section comes
	 * ahead of HeadSpecific in the built spec.
	 */
	public static final General GENERAL = new General(BUILDER);
	public static final HeadSpecific HEADSPECIFIC = new HeadSpecific(BUILDER);
    /**
     * Must stay after both section fields. Building earlier would leave out every entry defined
     * after the build call, because only what is already on the builder goes into the spec.
     */
    public static final ForgeConfigSpec spec = BUILDER.build();
	

    /**
     * Global switches and the fallback chance, all grouped under the "General" path of the config.
     */
    public static class General {
        
        /**
         * These fields hold handles, not values. Calling get() on one returns whatever the loaded
         * config currently holds for that key.
         */
        public final ForgeConfigSpec.ConfigValue<Boolean> mobSpecificDropChances;
        public final ForgeConfigSpec.ConfigValue<Boolean> enableStandardHeads;
        public final ForgeConfigSpec.ConfigValue<Boolean> enableLootingEnchant;

        public final ForgeConfigSpec.ConfigValue<Double> overallDropChance;
        public final ForgeConfigSpec.ConfigValue<Double> creeperSkeletonZombieDropChance;
        
        /**
         * The push and pop pair wraps every define below, so each key is stored under "General".
         * Every push needs a matching pop.
         */
        public General(final ForgeConfigSpec.Builder builder) {
            builder.push("General");
            
            // The key strings, leading underscores included, are the literal names written to the
            // config file. The description texts refer to the other keys by these exact strings,
            // so renaming a key means updating the text that mentions it. A value saved under an
            // old name is no longer read for the renamed entry.
            mobSpecificDropChances = builder
                    .comment("If enabled, overrides the _overallDropChance variable with the specific values.")
                    .define("__mobSpecificDropChances", true);
            // Defaults to false, so by its description the three standard heads stay off until a
            // user enables this. The chance used with it is creeperSkeletonZombieDropChance.
            enableStandardHeads = builder
                    .comment("If enabled, allows Creepers, Skeletons and Zombies to drop their heads.")
                    .define("__enableStandardHeads", false);
            // Defaults to true. Only the switch is defined here; how looting changes the chance is
            // decided by whatever reads this handle.
            enableLootingEnchant = builder
                    .comment("If enabled, the looting enchant will have an effect on the drop chance.")
                    .define("__enableLootingEnchant", true);
            
            // Read as a fraction, the default 0.1 is one kill in ten on average. The floor 0.0001
            // is one in ten thousand, so a chance of zero cannot be set through this entry. A
            // stored value outside [0.0001, 1] fails the spec's range check.
            overallDropChance = builder
                    .comment("Sets the chance of a mob dropping its head if '__mobSpecificDropChances' is DISABLED.")
                    .defineInRange("_overallDropChance", 0.1D, 0.0001D, 1D);
            // Same range and default as the overall chance. Its description ties it to
            // '__enableStandardHeads', not to the per-mob switch.
            creeperSkeletonZombieDropChance = builder
                    .comment("Sets head drop chance for Zombies, Skeletons and Creepers if '__enableStandardHeads' is ENABLED.")
                    .defineInRange("_creeperSkeletonZombieDropChance", 0.1D, 0.0001D, 1D);

            
            // Closes the "General" path. Without it, the next push would nest HeadSpecific inside
            // General and every per-mob key would move to a different path.
            builder.pop();
        }
        
    }

    /**
     * Per-mob chances. Unlike General, these entries carry no description text, so the config
     * shows only each key and its range.
     */
    public static class HeadSpecific {
        /**
         * Initialized in its declaration, which runs before the constructor body, so the put calls
         * below find the map already present. Keys are the config key strings. A repeated key
         * would silently replace the earlier handle, leaving one mob unreachable by name.
         */
        public Map<String, ForgeConfigSpec.ConfigValue<Double>> chancevalues = new HashMap<String, ForgeConfigSpec.ConfigValue<Double>>();
    	
        /**
         * Each field and its map entry refer to the same handle, so reading through either gives
         * the same value.
         */
        public final ForgeConfigSpec.ConfigValue<Double> bat;
        public final ForgeConfigSpec.ConfigValue<Double> blaze;
        public final ForgeConfigSpec.ConfigValue<Double> cave_spider;
        public final ForgeConfigSpec.ConfigValue<Double> charged_creeper;
        public final ForgeConfigSpec.ConfigValue<Double> chicken;
        public final ForgeConfigSpec.ConfigValue<Double> cow;
        public final ForgeConfigSpec.ConfigValue<Double> donkey;
        public final ForgeConfigSpec.ConfigValue<Double> elder_guardian;
        public final ForgeConfigSpec.ConfigValue<Double> enderman;
        public final ForgeConfigSpec.ConfigValue<Double> endermite;
        public final ForgeConfigSpec.ConfigValue<Double> evoker;
        public final ForgeConfigSpec.ConfigValue<Double> ghast;
        public final ForgeConfigSpec.ConfigValue<Double> guardian;
        public final ForgeConfigSpec.ConfigValue<Double> horse;
        public final ForgeConfigSpec.ConfigValue<Double> husk;
        public final ForgeConfigSpec.ConfigValue<Double> iron_golem;
        public final ForgeConfigSpec.ConfigValue<Double> llama;
        public final ForgeConfigSpec.ConfigValue<Double> magma_cube;
        public final ForgeConfigSpec.ConfigValue<Double> mule;
        public final ForgeConfigSpec.ConfigValue<Double> mooshroom;
        public final ForgeConfigSpec.ConfigValue<Double> ocelot;
        public final ForgeConfigSpec.ConfigValue<Double> parrot;
        public final ForgeConfigSpec.ConfigValue<Double> pig;
        public final ForgeConfigSpec.ConfigValue<Double> polar_bear;
        public final ForgeConfigSpec.ConfigValue<Double> rabbit;
        public final ForgeConfigSpec.ConfigValue<Double> sheep;
        public final ForgeConfigSpec.ConfigValue<Double> shulker;
        public final ForgeConfigSpec.ConfigValue<Double> silverfish;
        public final ForgeConfigSpec.ConfigValue<Double> skeleton_horse;
        public final ForgeConfigSpec.ConfigValue<Double> slime;
        public final ForgeConfigSpec.ConfigValue<Double> snowman;
        public final ForgeConfigSpec.ConfigValue<Double> spider;
        public final ForgeConfigSpec.ConfigValue<Double> squid;
        public final ForgeConfigSpec.ConfigValue<Double> stray;
        public final ForgeConfigSpec.ConfigValue<Double> vex;
        public final ForgeConfigSpec.ConfigValue<Double> villager;
        public final ForgeConfigSpec.ConfigValue<Double> vindicator;
        public final ForgeConfigSpec.ConfigValue<Double> witch;
        public final ForgeConfigSpec.ConfigValue<Double> wither;
        public final ForgeConfigSpec.ConfigValue<Double> wolf;
        public final ForgeConfigSpec.ConfigValue<Double> zombie_horse;
        public final ForgeConfigSpec.ConfigValue<Double> zombie_pigman;
        public final ForgeConfigSpec.ConfigValue<Double> zombie_villager;
        public final ForgeConfigSpec.ConfigValue<Double> dolphin;
        public final ForgeConfigSpec.ConfigValue<Double> drowned;
        public final ForgeConfigSpec.ConfigValue<Double> cod;
        public final ForgeConfigSpec.ConfigValue<Double> salmon;
        public final ForgeConfigSpec.ConfigValue<Double> pufferfish;
        public final ForgeConfigSpec.ConfigValue<Double> phantom;
        public final ForgeConfigSpec.ConfigValue<Double> turtle;
        public final ForgeConfigSpec.ConfigValue<Double> wandering_trader;
        public final ForgeConfigSpec.ConfigValue<Double> fox;
        public final ForgeConfigSpec.ConfigValue<Double> panda;
        public final ForgeConfigSpec.ConfigValue<Double> pillager;
        public final ForgeConfigSpec.ConfigValue<Double> ravager;
        public final ForgeConfigSpec.ConfigValue<Double> cat;
        
        /**
         * Each mob takes two steps: a define, then a put under the identical string. Adding a mob
         * needs a field, a define and a put with matching names, or the map and the config keys
         * drift apart.
         */
        public HeadSpecific(final ForgeConfigSpec.Builder builder) {
            builder.push("HeadSpecific");

            // All per-mob entries share the range [0.0001, 1]. Only the default differs: here
            // 0.02, one kill in fifty.
            bat = builder.defineInRange("bat", 0.02, 0.0001D, 1D);
            chancevalues.put("bat", bat);
            blaze = builder.defineInRange("blaze", 0.001, 0.0001D, 1D);
            chancevalues.put("blaze", blaze);
            cave_spider = builder.defineInRange("cave_spider", 0.01, 0.0001D, 1D);
            chancevalues.put("cave_spider", cave_spider);
            // Defaults to 1, the top of the range, meaning a certain drop when read as a fraction.
            // The wither, zombie_horse and wandering_trader entries share this default.
            charged_creeper = builder.defineInRange("charged_creeper", 1D, 0.0001D, 1D);
            chancevalues.put("charged_creeper", charged_creeper);
            chicken = builder.defineInRange("chicken", 0.005, 0.0001D, 1D);
            chancevalues.put("chicken", chicken);
            cow = builder.defineInRange("cow", 0.005, 0.0001D, 1D);
            chancevalues.put("cow", cow);
            donkey = builder.defineInRange("donkey", 0.02, 0.0001D, 1D);
            chancevalues.put("donkey", donkey);
            elder_guardian = builder.defineInRange("elder_guardian", 0.3, 0.0001D, 1D);
            chancevalues.put("elder_guardian", elder_guardian);
            // The default of 0.0002 is one in five thousand, only twice the floor, so this chance
            // can be lowered at most to half of its default.
            enderman = builder.defineInRange("enderman", 0.0002, 0.0001D, 1D);
            chancevalues.put("enderman", enderman);
            endermite = builder.defineInRange("endermite", 0.02, 0.0001D, 1D);
            chancevalues.put("endermite", endermite);
            evoker = builder.defineInRange("evoker", 0.2, 0.0001D, 1D);
            chancevalues.put("evoker", evoker);
            ghast = builder.defineInRange("ghast", 0.05, 0.0001D, 1D);
            chancevalues.put("ghast", ghast);
            guardian = builder.defineInRange("guardian", 0.002, 0.0001D, 1D);
            chancevalues.put("guardian", guardian);
            horse = builder.defineInRange("horse", 0.02, 0.0001D, 1D);
            chancevalues.put("horse", horse);
            husk = builder.defineInRange("husk", 0.03, 0.0001D, 1D);
            chancevalues.put("husk", husk);
            iron_golem = builder.defineInRange("iron_golem", 0.02, 0.0001D, 1D);
            chancevalues.put("iron_golem", iron_golem);
            llama = builder.defineInRange("llama", 0.04, 0.0001D, 1D);
            chancevalues.put("llama", llama);
            magma_cube = builder.defineInRange("magma_cube", 0.005, 0.0001D, 1D);
            chancevalues.put("magma_cube", magma_cube);
            mule = builder.defineInRange("mule", 0.1, 0.0001D, 1D);
            chancevalues.put("mule", mule);
            mooshroom = builder.defineInRange("mooshroom", 0.002, 0.0001D, 1D);
            chancevalues.put("mooshroom", mooshroom);
            ocelot = builder.defineInRange("ocelot", 0.04, 0.0001D, 1D);
            chancevalues.put("ocelot", ocelot);
            // The parrot default of 0.8 is four kills in five, far above most neighbouring
            // entries.
            parrot = builder.defineInRange("parrot", 0.8, 0.0001D, 1D);
            chancevalues.put("parrot", parrot);
            pig = builder.defineInRange("pig", 0.005, 0.0001D, 1D);
            chancevalues.put("pig", pig);
            polar_bear = builder.defineInRange("polar_bear", 0.1, 0.0001D, 1D);
            chancevalues.put("polar_bear", polar_bear);
            rabbit = builder.defineInRange("rabbit", 0.1, 0.0001D, 1D);
            chancevalues.put("rabbit", rabbit);
            // The default of 0.0175 works out to about one kill in 57 (1 / 0.0175 ≈ 57.1).
            sheep = builder.defineInRange("sheep", 0.0175, 0.0001D, 1D);
            chancevalues.put("sheep", sheep);
            shulker = builder.defineInRange("shulker", 0.02, 0.0001D, 1D);
            chancevalues.put("shulker", shulker);
            silverfish = builder.defineInRange("silverfish", 0.02, 0.0001D, 1D);
            chancevalues.put("silverfish", silverfish);
            skeleton_horse = builder.defineInRange("skeleton_horse", 0.2, 0.0001D, 1D);
            chancevalues.put("skeleton_horse", skeleton_horse);
            // The default of 0.0005 is one in two thousand.
            slime = builder.defineInRange("slime", 0.0005, 0.0001D, 1D);
            chancevalues.put("slime", slime);
            snowman = builder.defineInRange("snowman", 0.02, 0.0001D, 1D);
            chancevalues.put("snowman", snowman);
            spider = builder.defineInRange("spider", 0.002, 0.0001D, 1D);
            chancevalues.put("spider", spider);
            squid = builder.defineInRange("squid", 0.02, 0.0001D, 1D);
            chancevalues.put("squid", squid);
            stray = builder.defineInRange("stray", 0.05, 0.0001D, 1D);
            chancevalues.put("stray", stray);
            vex = builder.defineInRange("vex", 0.02, 0.0001D, 1D);
            chancevalues.put("vex", vex);
            villager = builder.defineInRange("villager", 0.005, 0.0001D, 1D);
            chancevalues.put("villager", villager);
            vindicator = builder.defineInRange("vindicator", 0.2, 0.0001D, 1D);
            chancevalues.put("vindicator", vindicator);
            witch = builder.defineInRange("witch", 0.002, 0.0001D, 1D);
            chancevalues.put("witch", witch);
            wither = builder.defineInRange("wither", 1D, 0.0001D, 1D);
            chancevalues.put("wither", wither);
            wolf = builder.defineInRange("wolf", 0.02, 0.0001D, 1D);
            chancevalues.put("wolf", wolf);
            zombie_horse = builder.defineInRange("zombie_horse", 1D, 0.0001D, 1D);
            chancevalues.put("zombie_horse", zombie_horse);
            zombie_pigman = builder.defineInRange("zombie_pigman", 0.001, 0.0001D, 1D);
            chancevalues.put("zombie_pigman", zombie_pigman);
            zombie_villager = builder.defineInRange("zombie_villager", 0.04, 0.0001D, 1D);
            chancevalues.put("zombie_villager", zombie_villager);
            // The entries from here to the end follow the same define-then-put pattern. Only their
            // defaults vary, from 0.05 up to 1.
            dolphin = builder.defineInRange("dolphin", 0.2, 0.0001D, 1D);
            chancevalues.put("dolphin", dolphin);
            drowned = builder.defineInRange("drowned", 0.1, 0.0001D, 1D);
            chancevalues.put("drowned", drowned);
            cod = builder.defineInRange("cod", 0.05, 0.0001D, 1D);
            chancevalues.put("cod", cod);
            salmon = builder.defineInRange("salmon", 0.05, 0.0001D, 1D);
            chancevalues.put("salmon", salmon);
            pufferfish = builder.defineInRange("pufferfish", 0.25, 0.0001D, 1D);
            chancevalues.put("pufferfish", pufferfish);
            phantom = builder.defineInRange("phantom", 0.1, 0.0001D, 1D);
            chancevalues.put("phantom", phantom);
            turtle = builder.defineInRange("turtle", 0.1, 0.0001D, 1D);
            chancevalues.put("turtle", turtle);
            wandering_trader = builder.defineInRange("wandering_trader", 1D, 0.0001D, 1D);
            chancevalues.put("wandering_trader", wandering_trader);
            // fox, panda and cat all default to 0.5, even odds per kill.
            fox = builder.defineInRange("fox", 0.5, 0.0001D, 1D);
            chancevalues.put("fox", fox);
            panda = builder.defineInRange("panda", 0.5, 0.0001D, 1D);
            chancevalues.put("panda", panda);
            pillager = builder.defineInRange("pillager", 0.2, 0.0001D, 1D);
            chancevalues.put("pillager", pillager);
            ravager = builder.defineInRange("ravager", 0.2, 0.0001D, 1D);
            chancevalues.put("ravager", ravager);
            cat = builder.defineInRange("cat", 0.5, 0.0001D, 1D);
            chancevalues.put("cat", cat);

            
            // Closes the "HeadSpecific" path. This is the last definition made on the shared
            // builder before spec is built from it.
            builder.pop();
        }
    }
}
