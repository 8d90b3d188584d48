// Stand-in for Minecraft's furnace menu: input 0, fuel 1, result 2, inventory 3-38.
package net.minecraft.world.inventory;

public class FurnaceMenu extends AbstractContainerMenu {
    public FurnaceMenu() {
        super(3);
    }
}
