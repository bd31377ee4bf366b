// Stand-in for FML's ModContainer: a mod, its bus, configs and extensions.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.Map;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, String getDisplayName, String getVersion, IEventBus bus, Map<Class<?>, Object> extensions) {
    public ModContainer getModInfo() { return this; }

    /**
     * Reads the file and posts the event straight away, unlike FML, which loads the config later
     * and posts ModConfigEvent.Loading.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        spec.acceptConfig(new TomlParser().parse(Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml"), FileNotFoundAction.READ_NOTHING));
        bus.post(new ModConfigEvent(new ModConfig(spec)));
    }

    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
    public <T> T getCustomExtension(Class<T> point) { return point.cast(extensions.get(point)); }
}
