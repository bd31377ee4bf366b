// Stand-in for Minecraft's bow and crossbow: arrows, and a crossbow's firework rocket in hand.
package net.minecraft.world.item;

import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.world.entity.player.Player;

public class ProjectileWeaponItem extends Item {
    public ProjectileWeaponItem(String id) { super(id); }
    /**
     * Picks ammunition by an id ending in arrow, whereas in Minecraft each weapon class defines
     * its own test.
     */
    public Predicate<ItemStack> getAllSupportedProjectiles(ItemStack weapon) { return stack -> String.valueOf(stack.getItem()).endsWith("arrow"); }

    public Predicate<ItemStack> getSupportedHeldProjectiles(ItemStack weapon) {
        return getAllSupportedProjectiles(weapon).or(stack -> toString().equals("crossbow") && String.valueOf(stack.getItem()).equals("firework_rocket"));
    }

    public static ItemStack getHeldProjectile(Player player, Predicate<ItemStack> isAmmo) {
        return Stream.of(player.getOffhandItem(), player.getMainHandItem()).filter(isAmmo).findFirst().orElse(ItemStack.EMPTY);
    }
}
