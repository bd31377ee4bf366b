/*
 * Runs the mod on the stub launcher and checks three things: that the config screen is registered
 * on the client only, that the bow picks the expected ammunition, and that Resource.get builds the
 * right identifiers. Each shooting case first writes its own common config file under config.
 */
package org.evdetro.yastre_bows_and_arrows;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.gui.*;
import org.evdetro.yastre_bows_and_arrows.compat.Resource;
import org.junit.jupiter.api.Test;

class YastreBowsAndArrowsTest {
    static String shoot(String config, String inventory) throws Exception {
        Path file = Files.createDirectories(Path.of("config")).resolve("yastre_bows_and_arrows-common.toml");
        // The old file is deleted first so one case's settings don't carry into the next. An empty
        // config string writes no file at all, so every value falls back to its default.
        Files.deleteIfExists(file);
        if (!config.isEmpty()) Files.writeString(file, "[General]\n" + config);
        return Launcher.shoot(inventory.split(" "));
    }

    @Test
    void loadRegistersConfigScreenOnClientOnly() {
        assertInstanceOf(ConfigurationScreen.class, Launcher.launch(Dist.CLIENT).getCustomExtension(IConfigScreenFactory.class).createScreen(null, null));
        assertNull(Launcher.launch(Dist.DEDICATED_SERVER).getCustomExtension(IConfigScreenFactory.class));
    }

    @Test
    void shootsNearestAmmunition() throws Exception {
        assertEquals("shoots spectral_arrow from slot 32", shoot("", "bow@4 arrow@0 spectral_arrow@32"));
        // With the mod turned off, the stub's plain first-slot scan picks slot 0.
        assertEquals("shoots arrow from slot 0", shoot("enabled = false", "bow@4 arrow@0 spectral_arrow@32"));
        assertEquals("shoots arrow from the offhand", shoot("", "bow@4 offhand=arrow spectral_arrow@5"));
        assertEquals("shoots nothing", shoot("", "bow@4"));
        assertEquals("shoots arrow from slot 3", shoot("", "bow@4 arrow@3 spectral_arrow@5"));
        // Slots 3 and 5 are both one step from the bow at 4, so the RIGHT priority decides the tie
        // in favour of slot 5.
        assertEquals("shoots spectral_arrow from slot 5", shoot("directionPriority = \"RIGHT\"", "bow@4 arrow@3 spectral_arrow@5"));
    }

    @Test
    void resourceGet() {
        assertEquals(new Identifier("minecraft", "stick"), Resource.get("minecraft:stick"));
        assertEquals(new Identifier("yastre_bows_and_arrows", "bow"), Resource.get("bow"));
        assertEquals(new Identifier("ns", "path"), Resource.get("ns", "path"));
    }
}
