// Stand-in for Minecraft's brewing stand menu: bottles 0-2, ingredient 3, fuel 4, inventory 5-40.
package net.minecraft.world.inventory;

public class BrewingStandMenu extends AbstractContainerMenu {
    public BrewingStandMenu() {
        super(5);
    }
}
