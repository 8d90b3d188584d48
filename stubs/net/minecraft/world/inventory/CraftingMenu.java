// Stand-in for Minecraft's crafting menu: result 0, grid 1-9, inventory 10-45.
package net.minecraft.world.inventory;

public class CraftingMenu extends AbstractContainerMenu {
    public CraftingMenu() {
        super(10);
    }
}
