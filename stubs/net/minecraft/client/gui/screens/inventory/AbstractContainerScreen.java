// Stand-in for Minecraft's menu screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    /**
     * Public here; Minecraft keeps menu and positions protected.
     */
    public final T menu;
    public int leftPos;
    public int topPos;
    public int imageWidth = 176;

    protected AbstractContainerScreen(T menu) {
        this.menu = menu;
    }
}
