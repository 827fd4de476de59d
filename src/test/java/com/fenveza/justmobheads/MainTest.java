/*
 * Starts the mod through Main's constructor, which loads config/justmobheads-common.toml, writing
 * or correcting it, and hands it to the static spec in ConfigHandler. The file is deleted before
 * each test, so each start either writes defaults or reads a file the test wrote itself. Results
 * are checked through ConfigHandler's values and in the saved text.
 */
package com.fenveza.justmobheads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.fenveza.justmobheads.config.ConfigHandler;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Starts the mod as the game does, in surefire's working directory under target/, and checks the
 * config file it writes and reads.
 */
public class MainTest {
    /**
     * This path is relative, like the one ModLoadingContext opens, so both resolve against the
     * same working directory.
     */
    private static final Path FILE = Paths.get("config", "justmobheads-common.toml");

    @Before
    public void removeConfig() throws IOException {
        Files.deleteIfExists(FILE);
    }

    /**
     * Fails with the first missing line as its message, and returns the whole text for further
     * checks.
     */
    private static String assertFileHas(String... lines) throws IOException {
        String text = new String(Files.readAllBytes(FILE), StandardCharsets.UTF_8);
        for (String line : lines) {
            assertTrue(line, text.contains(line));
        }
        return text;
    }

    @Test
    public void firstStartWritesDefaultsWithComments() throws IOException {
        new Main();
        String text = assertFileHas("#If enabled, allows Creepers, Skeletons and Zombies to drop their heads.",
                "__enableStandardHeads = false", "[HeadSpecific]\n\tbat = 0.02\n\tblaze = 0.001", "enderman = 2.0E-4",
                "cat = 0.5");
        // This holds only because the spec preserves definition order.
        assertTrue(text.indexOf("[General]") < text.indexOf("[HeadSpecific]"));
    }

    @Test
    public void startReadsEditsAndResetsInvalidValues() throws IOException {
        Files.createDirectories(FILE.getParent());
        // Each value hits one case: cat 7.0 (out of range) and fox "lots" (wrong type) go back to
        // the default 0.5, slime 0.00009 (below range) goes to 0.0005, and blaze 0.0001 and parrot
        // 1.0 are kept.
        Files.write(FILE, ("[General]\n__enableStandardHeads = true\n[HeadSpecific]\nbat = 0.5\ncat = 7.0\n"
                + "fox = \"lots\"\nblaze = 0.0001\nparrot = 1.0\nslime = 0.00009\n").getBytes(StandardCharsets.UTF_8));
        new Main();
        ConfigHandler.HeadSpecific heads = ConfigHandler.HEADSPECIFIC;
        assertEquals(true, ConfigHandler.GENERAL.enableStandardHeads.get());
        assertEquals(0.5, heads.bat.get(), 0);
        assertEquals(0.5, heads.cat.get(), 0);
        assertEquals(0.5, heads.fox.get(), 0);
        assertEquals(0.0001, heads.blaze.get(), 0);
        assertEquals(1.0, heads.parrot.get(), 0);
        assertEquals(0.0005, heads.slime.get(), 0);
        // The file was saved because corrections were made, and the missing enderman entry was
        // added with its default.
        assertFileHas("cat = 0.5", "fox = 0.5", "slime = 5.0E-4", "enderman = 2.0E-4");
    }

    @Test
    public void chanceIsLookedUpByConfigKey() throws ReflectiveOperationException {
        new Main();
        Map<String, ForgeConfigSpec.ConfigValue<Double>> chances = ConfigHandler.HEADSPECIFIC.chancevalues;
        assertEquals(56, chances.size());
        // Every key names a public HeadSpecific field holding the very same ConfigValue.
        for (Map.Entry<String, ForgeConfigSpec.ConfigValue<Double>> chance : chances.entrySet()) {
            assertSame(chance.getKey(), ConfigHandler.HeadSpecific.class.getField(chance.getKey())
                    .get(ConfigHandler.HEADSPECIFIC), chance.getValue());
        }
        assertEquals(1.0, chances.get("wither").get(), 0);
        assertNull(chances.get("creeper"));
    }
}
