// Stand-in for Minecraft's Player and the game's choice of ammunition.
package net.minecraft.world.entity.player;

import java.util.stream.IntStream;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;

public class Player {
    private final Inventory inventory = new Inventory();

    public Inventory getInventory() { return inventory; }
    public ItemStack getMainHandItem() { return inventory.getItem(inventory.getSelectedSlot()); }
    public ItemStack getOffhandItem() { return inventory.getItem(40); }

    public ItemStack getProjectile(ItemStack weapon) {
        if (!(weapon.getItem() instanceof ProjectileWeaponItem item)) return ItemStack.EMPTY;
        ItemStack held = ProjectileWeaponItem.getHeldProjectile(this, item.getSupportedHeldProjectiles(weapon));
        // Searches only slots 0-35, and has no creative-mode default arrow and no CommonHooks
        // call, unlike Minecraft's Player.
        return !held.isEmpty() ? held : IntStream.range(0, 36).mapToObj(inventory::getItem).filter(item.getAllSupportedProjectiles(weapon)).findFirst().orElse(ItemStack.EMPTY);
    }
}
