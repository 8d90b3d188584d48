// Stand-in for Minecraft's smoker menu: input 0, fuel 1, result 2, inventory 3-38.
package net.minecraft.world.inventory;

public class SmokerMenu extends AbstractContainerMenu {
    public SmokerMenu() {
        super(3);
    }
}
