/*
 * Mod entry point: logs the mod's display name and version and registers Config.SPEC as a common
 * config, which is what routes its load events to Config.onLoad. On the client it also registers
 * NeoForge's generic configuration screen for that spec.
 */
package org.evdetro.yastre_bows_and_arrows;

import com.mojang.logging.LogUtils;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.slf4j.Logger;

@Mod(YastreBowsAndArrows.MODID)
public class YastreBowsAndArrows {
    public static final String MODID = "yastre_bows_and_arrows";
    public static final Logger LOGGER = LogUtils.getLogger();

    public YastreBowsAndArrows(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("{} v{} loaded.", modContainer.getModInfo().getDisplayName(), modContainer.getModInfo().getVersion());

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // The configuration screen is a client GUI type, so it is registered only on the client
        // distribution.
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            modContainer.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        }
    }
}
