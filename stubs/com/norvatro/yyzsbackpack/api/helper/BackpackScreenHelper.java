// Stand-in for the backpack mod's API: the backpack panel.
package com.norvatro.yyzsbackpack.api.helper;

import java.awt.Rectangle;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public class BackpackScreenHelper {
    public static Rectangle getBackpackBackgroundBounds(AbstractContainerScreen<?> screen) {
        int start = BackpackMenuHelper.getBackpackSlotStart(screen.menu);
        if (start < 0) {
            return null;
        }
        // Nine 18-pixel slots a row inside a 7-pixel border
        int rows = (screen.menu.slots.size() - start + 8) / 9;
        return new Rectangle(screen.leftPos + screen.imageWidth, screen.topPos, 176, rows * 18 + 14);
    }
}
