/*
 * Declares a common config with an on/off switch and a tie-break direction, both in a "General"
 * section, and copies their values into volatile static fields each time a config event arrives
 * for this spec. Other code reads those plain fields instead of querying the spec values.
 */
package org.evdetro.yastre_bows_and_arrows;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.evdetro.yastre_bows_and_arrows.types.DirectionPriority;

@EventBusSubscriber(modid = YastreBowsAndArrows.MODID)
public class Config {

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue ENABLED;
    public static final ModConfigSpec.EnumValue<DirectionPriority> DIRECTION_PRIORITY;

    /**
     * These stay false and null until onLoad first runs, so the feature stays off until the config
     * has loaded.
     */
    public static volatile boolean enabled;
    public static volatile DirectionPriority directionPriority;

    static {
        BUILDER.push("General");

        // 启用/禁用功能
        ENABLED = BUILDER
                .comment("Enables better arrow selection for bows and crossbows based on inventory distance.")
                .define("enabled", true);

        // 优先方向设置：距离相同时优先选择的方向
        DIRECTION_PRIORITY = BUILDER
                .comment("Determines which direction takes priority when arrows are at the exact same distance (default: UP).")
                .defineEnum("directionPriority", DirectionPriority.UP);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    public static final ModConfigSpec SPEC;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // The handler listens for the base event type, so loading and reloading this spec both
        // refresh the cached fields; configs with a different spec are ignored.
        if (event.getConfig().getSpec() == SPEC) {
            enabled = ENABLED.get();
            directionPriority = DIRECTION_PRIORITY.get();
        }
    }
}
