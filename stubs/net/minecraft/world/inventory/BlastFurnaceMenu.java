// Stand-in for Minecraft's blast furnace menu: input 0, fuel 1, result 2, inventory 3-38.
package net.minecraft.world.inventory;

public class BlastFurnaceMenu extends AbstractContainerMenu {
    public BlastFurnaceMenu() {
        super(3);
    }
}
