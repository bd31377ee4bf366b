/*
 * Places the 36 main inventory slots on a grid: slots 9–35 fill rows 0–2, and the hotbar is row 3
 * below them. The code finds the weapon's slot, then scans for ammo by Manhattan distance from it.
 * Ties are broken first by a direction rank taken from Config.directionPriority, then by slot
 * index.
 */
package org.evdetro.yastre_bows_and_arrows.util;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.evdetro.yastre_bows_and_arrows.Config;
import org.evdetro.yastre_bows_and_arrows.types.DirectionPriority;

public class InventoryProximity {

    private static final byte[] SLOT_X = new byte[36];
    private static final byte[] SLOT_Y = new byte[36];

    static {
        for (int i = 0; i < 36; ++i) {
            // For example, slot 4 maps to (4,3), and slot 22 maps to ((22-9)%9, (22-9)/9) = (4,1).
            SLOT_X[i] = (byte) (i < 9 ? i : (i - 9) % 9);
            SLOT_Y[i] = (byte) (i < 9 ? 3 : (i - 9) / 9);
        }
    }

    public static int getX(int slot) {
        // A slot outside 0–35 is treated as the leftmost hotbar cell, column 0 of row 3.
        return slot >= 0 && slot < 36 ? SLOT_X[slot] : 0;
    }

    public static int getY(int slot) {
        return slot >= 0 && slot < 36 ? SLOT_Y[slot] : 3;
    }

    public static int getSelectedSlot(Player player) {
        return player.getInventory().getSelectedSlot();
    }

    public static int findWeaponSlot(Player player, ItemStack weaponStack) {
        int selected = getSelectedSlot(player);

        // Both hands use the selected hotbar slot as the origin. The == test matches only this
        // exact stack object, not an equal copy.
        if (player.getMainHandItem() == weaponStack) return selected;
        if (player.getOffhandItem() == weaponStack) return selected;

        Inventory inventory = player.getInventory();
        for (int i = 0; i < 36; ++i) {
            if (inventory.getItem(i) == weaponStack) return i;
        }

        // If the weapon is found nowhere, the search measures from the selected slot.
        return selected;
    }

    /**
     * The preferred direction ranks 0. With UP preferred, LEFT ranks 1 and RIGHT ranks 2. With a
     * side preferred, UP ranks 1 and the opposite side ranks 2.
     */
    private static int getDirectionRank(DirectionPriority dir, DirectionPriority preferred) {
        if (dir == preferred) return 0;

        return switch (preferred) {
            case UP -> (dir == DirectionPriority.LEFT) ? 1 : 2;
            case LEFT, RIGHT -> (dir == DirectionPriority.UP) ? 1 : 2;
        };
    }

    public static ItemStack findClosestProjectile(Player player, ItemStack weaponStack, Predicate<ItemStack> isAmmo) {
        int weaponSlot = findWeaponSlot(player, weaponStack);
        int weaponX = getX(weaponSlot);
        int weaponY = getY(weaponSlot);
        Inventory inventory = player.getInventory();

        DirectionPriority preferred = Config.directionPriority;

        // 初始化为最差情况
        int bestSlot = -1;
        // These start at the maximum value, so the first matching stack always replaces the empty
        // result.
        int bestDistance = Integer.MAX_VALUE;
        int bestRank = Integer.MAX_VALUE;
        ItemStack bestStack = ItemStack.EMPTY;

        for (int slot = 0; slot < 36; ++slot) {
            ItemStack stack = inventory.getItem(slot);

            if (!stack.isEmpty() && isAmmo.test(stack)) {
                int slotX = getX(slot);
                int slotY = getY(slot);

                int dx = slotX - weaponX;
                int dy = slotY - weaponY;
                int distance = Math.abs(dx) + Math.abs(dy);

                DirectionPriority slotDir;
                // Only a slot straight above the weapon counts as UP. Any slot with dx<0 is LEFT,
                // and everything else, including straight down, is RIGHT. With the weapon in slot
                // 4 at (4,3), ammo in slot 31 at (4,2) is UP at distance 1, and ammo in slot 3 at
                // (3,3) is LEFT at distance 1. With UP preferred, slot 31 wins.
                if (dx == 0 && dy < 0) {
                    slotDir = DirectionPriority.UP;
                } else if (dx < 0) {
                    slotDir = DirectionPriority.LEFT;
                } else {
                    slotDir = DirectionPriority.RIGHT;
                }

                int directionRank = getDirectionRank(slotDir, preferred);

                // 定义当前槽位比当前最佳槽位更优的条件
                boolean isBetter = false;

                if (distance < bestDistance) {
                    // 条件 A: 距离更短
                    isBetter = true;
                } else if (distance == bestDistance) {
                    if (directionRank < bestRank) {
                        // 条件 B: 距离相同，方向权重更高
                        isBetter = true;
                    } else if (directionRank == bestRank) {
                        // 条件 C: 距离和方向都相同，槽位索引更小
                        if (slot < bestSlot) {
                            isBetter = true;
                        }
                    }
                }

                if (isBetter) {
                    bestDistance = distance;
                    bestRank = directionRank;
                    bestSlot = slot; // 更新最佳槽位
                    bestStack = stack;
                }
            }
        }

        // Returns ItemStack.EMPTY when no slot matches. Otherwise it returns the inventory's own
        // stack from the winning slot.
        return bestStack;
    }
}
