/*
 * Runs at the start of Player.getProjectile when the feature is enabled and the weapon is a
 * ProjectileWeaponItem. If the player already holds suitable ammo, the original method runs
 * unchanged. Otherwise it asks InventoryProximity for the nearest matching stack among the 36 main
 * slots and returns it, cancelling the original method. When nothing matches, the original method
 * runs as usual.
 */
package org.evdetro.yastre_bows_and_arrows.mixin;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.neoforged.neoforge.common.CommonHooks;

import org.evdetro.yastre_bows_and_arrows.Config;
import org.evdetro.yastre_bows_and_arrows.util.InventoryProximity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerMixin {

    @Inject(
            method = "getProjectile",
            at = @At("HEAD"),
            cancellable = true
    )
    private void yastre_bows_and_arrows$getClosestProjectile(ItemStack shootable, CallbackInfoReturnable<ItemStack> cir) {
        if (!Config.enabled) {
            return;
        }

        if (shootable.getItem() instanceof ProjectileWeaponItem weaponItem) {
            // The cast goes through Object because the mixin class is not a Player subtype at
            // compile time.
            Player player = (Player) (Object) this;

            Predicate<ItemStack> heldPredicate = weaponItem.getSupportedHeldProjectiles(shootable);
            ItemStack heldProjectile = ProjectileWeaponItem.getHeldProjectile(player, heldPredicate);
            // Returning without a value lets the original method handle held ammo.
            if (!heldProjectile.isEmpty()) {
                return; // 优先使用手部弹药
            }

            Predicate<ItemStack> allSupportedPredicate = weaponItem.getAllSupportedProjectiles(shootable);
            ItemStack closestProjectile = InventoryProximity.findClosestProjectile(player, shootable, allSupportedPredicate);

            if (!closestProjectile.isEmpty()) {
                // The chosen stack goes through NeoForge's projectile hook so that event listeners
                // can still change it. Setting the return value cancels the rest of the original
                // method.
                cir.setReturnValue(CommonHooks.getProjectile(player, shootable, closestProjectile));
            }
        }
    }
}
