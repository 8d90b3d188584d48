// Stand-in for Minecraft's menu: its own slots, then the player inventory.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    protected AbstractContainerMenu(int ownSlots) {
        for (int i = 0; i < ownSlots + 36; i++) {
            addSlot(new Slot());
        }
    }

    public void addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
    }
}
