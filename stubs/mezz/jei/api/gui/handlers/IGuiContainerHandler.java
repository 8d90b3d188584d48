// Stand-in for JEI's screen handler.
package mezz.jei.api.gui.handlers;

import java.util.List;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.Rect2i;

public interface IGuiContainerHandler<T extends AbstractContainerScreen<?>> {
    /**
     * Abstract here; JEI's default returns an empty list.
     */
    List<Rect2i> getGuiExtraAreas(T screen);
}
