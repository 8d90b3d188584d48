// Stand-in for Minecraft's anvil menu: inputs 0-1, result 2, inventory 3-38.
package net.minecraft.world.inventory;

public class AnvilMenu extends AbstractContainerMenu {
    public AnvilMenu() {
        super(3);
    }
}
