// Stand-in for NeoForge's ModConfigSpec: values by path, default until a config sets them.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ModConfigSpec {
    private UnmodifiableConfig config = Config.inMemory();

    public void acceptConfig(UnmodifiableConfig config) { this.config = config; }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String path = "";

        public Builder push(String name) { path += name + "."; return this; }
        public Builder pop() { path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1); return this; }
        /**
         * Throws the comment away, whereas NeoForge writes it into the config file.
         */
        public Builder comment(String comment) { return this; }
        public ModConfigSpec build() { return spec; }

        public BooleanValue define(String key, boolean defaultValue) {
            String at = path + key;
            // Returns the default before any config is loaded, whereas NeoForge's value throws in
            // that case.
            return () -> spec.config.getOrElse(at, defaultValue);
        }

        public <E extends Enum<E>> EnumValue<E> defineEnum(String key, E defaultValue) {
            String at = path + key;
            return () -> spec.config.getEnumOrElse(at, defaultValue);
        }
    }

    public interface BooleanValue extends Supplier<Boolean> {
    }

    public interface EnumValue<E> extends Supplier<E> {
    }
}
