// Stand-in for NeoForge's CommonHooks: hands the projectile back.
package net.neoforged.neoforge.common;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CommonHooks {
    /**
     * Fires no LivingGetProjectileEvent; NeoForge's lets listeners replace it.
     */
    public static ItemStack getProjectile(Player player, ItemStack weapon, ItemStack projectile) { return projectile; }
}
