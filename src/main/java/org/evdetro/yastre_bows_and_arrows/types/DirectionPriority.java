/*
 * Defines the tie-break directions for the ammo search. Each constant builds its translatable
 * label once, from its own name in lower case, so the config screen can show a localized choice.
 */
package org.evdetro.yastre_bows_and_arrows.types;

import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.common.TranslatableEnum;

import org.jetbrains.annotations.NotNull;

public enum DirectionPriority implements TranslatableEnum {
    UP,
    LEFT,
    RIGHT;

    // 翻译键：
    // UP: yastre_bows_and_arrows.directionPriority.up
    // LEFT: yastre_bows_and_arrows.directionPriority.left
    // RIGHT: yastre_bows_and_arrows.directionPriority.right
    private final Component translatedName;

    /**
     * Locale.ROOT keeps the key the same whatever the default locale is.
     */
    DirectionPriority() {
        this.translatedName = Component.translatable(
                "yastre_bows_and_arrows.directionPriority." + this.name().toLowerCase(Locale.ROOT)
        );
    }

    @Override
    public @NotNull Component getTranslatedName() {
        return this.translatedName;
    }
}
