// Stand-in for Minecraft's crafter menu: grid 0-8, inventory 9-44, result 45.
package net.minecraft.world.inventory;

public class CrafterMenu extends AbstractContainerMenu {
    public CrafterMenu() {
        super(9);
        addSlot(new Slot());
    }
}
