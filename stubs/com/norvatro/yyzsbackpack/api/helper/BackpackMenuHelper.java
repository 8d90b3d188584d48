// Stand-in for the backpack mod's API: backpack slots in a menu.
package com.norvatro.yyzsbackpack.api.helper;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class BackpackMenuHelper {
    private static final Map<AbstractContainerMenu, Integer> STARTS = new WeakHashMap<>();

    public static void addBackpackSlots(AbstractContainerMenu menu, Player player) {
        int size = BackpackSlotHelper.getBackpackSize(player);
        if (size > 0) {
            STARTS.put(menu, menu.slots.size());
            for (int i = 0; i < size; i++) {
                menu.addSlot(new Slot());
            }
        }
    }

    public static int getBackpackSlotStart(AbstractContainerMenu menu) {
        return STARTS.getOrDefault(menu, -1);
    }
}
