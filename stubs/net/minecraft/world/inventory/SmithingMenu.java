// Stand-in for Minecraft's smithing menu: template 0, base 1, addition 2, result 3, inventory 4-39.
package net.minecraft.world.inventory;

public class SmithingMenu extends AbstractContainerMenu {
    public SmithingMenu() {
        super(4);
    }
}
