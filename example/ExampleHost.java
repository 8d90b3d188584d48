// Example host: plays the programs around the mod through the stand-ins in stubs/.
import com.norvatro.yyzsbackpack.api.IBackpackSlot;
import com.norvatro.yyzsbackpack.api.helper.BackpackMenuHelper;
import com.norvatro.yyzsbackpack.api.helper.BackpackSlotHelper;
import com.norvatro.yyzsbackpackcompat.BackpackCompat;
import com.norvatro.yyzsbackpackcompat.jei.BackpackJeiPlugin;
import eu.pb4.trinkets.api.TrinketAttachment;
import eu.pb4.trinkets.api.TrinketsApi;
import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;

/**
 * Command-line driver: fills the stub registries from its arguments, runs the compat entry point,
 * then prints what the slot providers and JEI handlers report.
 */
public class ExampleHost {
    public static void main(String[] args) throws Exception {
        Player player = new Player();
        TrinketAttachment trinkets = new TrinketAttachment();
        for (String arg : args) {
            // Limit 2 splits at the first '=' only, so "back=yyzsbackpack:backpack" puts that item
            // in slot "back".
            String[] slot = arg.split("=", 2);
            if (slot.length == 2) {
                trinkets.slots.put(slot[0], new ItemStack(slot[1], 1));
            } else {
                // An argument without '=' counts as a loaded mod id; the tests show the trinket
                // providers register only once "trinkets" is loaded.
                FabricLoader.getInstance().loadedMods.add(arg);
            }
        }
        // The attachment is keyed by this player object, which is the one queried below.
        TrinketsApi.ATTACHMENTS.put(player, trinkets);
        Minecraft.getInstance().player = player;
        new BackpackCompat().onInitialize();

        for (var source : BackpackSlotHelper.SLOT_PROVIDERS) {
            System.out.println("backpack slots: " + source.getSlots(player).stream().map(IBackpackSlot::getStack).toList());
        }
        for (var source : BackpackSlotHelper.WEIGHT_PROVIDERS) {
            System.out.println("weight slots: " + source.getWeightSlots(player).stream().map(IBackpackSlot::getStack).toList());
        }
        // Prints 27 or 54 for the first worn stack with a known backpack id, else 0.
        System.out.println("worn backpack size: " + BackpackSlotHelper.getBackpackSize(player));

        BackpackJeiPlugin plugin = new BackpackJeiPlugin();
        System.out.println("JEI plugin: " + plugin.getPluginUid());
        List<IRecipeTransferInfo<?, ?>> handlers = new ArrayList<>();
        // A method reference is required here, since Java lambdas cannot implement the generic
        // registration method.
        plugin.registerRecipeTransferHandlers(handlers::add);
        for (var handler : handlers) {
            printTransfer(handler, player);
        }
        List<IGuiContainerHandler<?>> guiHandlers = new ArrayList<>();
        // The screen class is dropped; every handler is tried on the crafting screen.
        plugin.registerGuiHandlers((screenClass, handler) -> guiHandlers.add(handler));
        CraftingMenu menu = new CraftingMenu();
        // With a 27-slot backpack worn, this appends slots 46-72 after the menu's 46.
        BackpackMenuHelper.addBackpackSlots(menu, player);
        for (var handler : guiHandlers) {
            var screenHandler = (IGuiContainerHandler<AbstractContainerScreen<?>>) handler;
            // Anonymous subclass because the screen type is abstract; leftPos stays 0, so a panel
            // starts at x 176.
            System.out.println("crafting screen extra areas: " + screenHandler.getGuiExtraAreas(new AbstractContainerScreen<>(menu) {}));
        }
    }

    /**
     * The type parameters capture each handler's wildcard types; the menu comes from the public
     * no-argument constructor, and the recipe is always null.
     */
    private static <C extends AbstractContainerMenu, R> void printTransfer(IRecipeTransferInfo<C, R> handler, Player player) throws Exception {
        C menu = handler.getContainerClass().getConstructor().newInstance();
        BackpackMenuHelper.addBackpackSlots(menu, player);
        System.out.println(handler.getMenuType().get().name() + " " + handler.getRecipeType().getUid()
                + ": canHandle " + handler.canHandle(menu, null) + ", recipe slots " + handler.getRecipeSlots(menu, null).stream().map(slot -> slot.index).toList()
                + ", inventory slots " + handler.getInventorySlots(menu, null).stream().map(slot -> slot.index).toList());
    }
}
