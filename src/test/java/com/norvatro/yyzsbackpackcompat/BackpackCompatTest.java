/*
 * Checks the compat entry point and JEI plugin against the stubs: trinket slots seen as backpack
 * and weight slots, the worn backpack's size, transfer handler slot ranges and the backpack
 * panel's screen area. The loaded mod set, the static provider lists and the client player are
 * shared between tests, so reset clears or overwrites them first. Providers exist only after
 * startWithTrinkets, and a menu gains backpack slots only through withBackpack after that.
 */
package com.norvatro.yyzsbackpackcompat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norvatro.yyzsbackpack.api.IBackpackSlot;
import com.norvatro.yyzsbackpack.api.helper.BackpackMenuHelper;
import com.norvatro.yyzsbackpack.api.helper.BackpackSlotHelper;
import com.norvatro.yyzsbackpackcompat.jei.BackpackJeiPlugin;
import eu.pb4.trinkets.api.TrinketAttachment;
import eu.pb4.trinkets.api.TrinketsApi;
import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BackpackCompatTest {
    private final Player player = new Player();
    private final TrinketAttachment trinkets = new TrinketAttachment();
    private final ItemStack backpack = new ItemStack("yyzsbackpack:backpack", 1);
    private final ItemStack ring = new ItemStack("minecraft:gold_ring", 1);
    private final BackpackJeiPlugin plugin = new BackpackJeiPlugin();
    private final List<IRecipeTransferInfo<?, ?>> handlers = new ArrayList<>();

    @BeforeEach
    void reset() {
        // These registries are static and outlive each test instance, so leftovers would add to
        // the counts asserted below.
        FabricLoader.getInstance().loadedMods.clear();
        BackpackSlotHelper.SLOT_PROVIDERS.clear();
        BackpackSlotHelper.WEIGHT_PROVIDERS.clear();
        trinkets.slots.put("back", backpack);
        trinkets.slots.put("ring", ring);
        // Earlier tests' entries stay in the map but are keyed by other Player objects, which are
        // never queried again.
        TrinketsApi.ATTACHMENTS.put(player, trinkets);
        Minecraft.getInstance().player = player;
        // Registered without onInitialize, so tests that skip startWithTrinkets still find all
        // handlers.
        plugin.registerRecipeTransferHandlers(handlers::add);
    }

    private void startWithTrinkets() {
        // The mod id must be present before onInitialize runs, as the first assertions of the
        // registration test show.
        FabricLoader.getInstance().loadedMods.add("trinkets");
        new BackpackCompat().onInitialize();
    }

    private static List<ItemStack> stacks(List<IBackpackSlot> slots) {
        return slots.stream().map(IBackpackSlot::getStack).toList();
    }

    private IRecipeTransferInfo<AbstractContainerMenu, Object> handler(RecipeTypes type) {
        // Matching by == works because RecipeTypes is an enum; get throws if no handler has that
        // type.
        return (IRecipeTransferInfo<AbstractContainerMenu, Object>) handlers.stream().filter(h -> h.getRecipeType() == type).findFirst().get();
    }

    private <C extends AbstractContainerMenu> C withBackpack(C menu) {
        // Adds slots only if a provider reports a worn backpack, so call it after
        // startWithTrinkets.
        BackpackMenuHelper.addBackpackSlots(menu, player);
        return menu;
    }

    @Test
    void startRegistersTrinketSlotsAsBackpackAndWeightSlotsOnlyWithTrinketsLoaded() {
        new BackpackCompat().onInitialize();
        assertEquals(0, BackpackSlotHelper.SLOT_PROVIDERS.size() + BackpackSlotHelper.WEIGHT_PROVIDERS.size());
        startWithTrinkets();
        assertEquals(1, BackpackSlotHelper.SLOT_PROVIDERS.size());
        assertEquals(1, BackpackSlotHelper.WEIGHT_PROVIDERS.size());

        List<IBackpackSlot> slots = BackpackSlotHelper.SLOT_PROVIDERS.getFirst().getSlots(player);
        // Every trinket slot is exposed, not only back, in insertion order.
        assertEquals(List.of(backpack, ring), stacks(slots));
        assertEquals(27, BackpackSlotHelper.getBackpackSize(player));
        slots.get(1).setStack(ItemStack.EMPTY);
        assertEquals(ItemStack.EMPTY, trinkets.slots.get("ring"));
        // The slots read the map on each call, so a later put shows through the earlier list.
        trinkets.slots.put("back", ring);
        assertEquals(ring, slots.getFirst().getStack());
        // Weight slots see both changes: the ring now in back, and the emptied ring slot.
        assertEquals(List.of(ring, ItemStack.EMPTY), stacks(BackpackSlotHelper.WEIGHT_PROVIDERS.getFirst().getWeightSlots(player)));

        // A player with no attachment gives empty lists rather than an error.
        assertEquals(List.of(), BackpackSlotHelper.SLOT_PROVIDERS.getFirst().getSlots(new Player()));
        assertEquals(List.of(), BackpackSlotHelper.WEIGHT_PROVIDERS.getFirst().getWeightSlots(new Player()));
    }

    @Test
    void idsAndTransferHandlers() {
        assertEquals("yyzsbackpackcompat:x", BackpackCompat.id("x").toString());
        assertEquals("yyzsbackpackcompat:jei_plugin", plugin.getPluginUid().toString());
        assertEquals(11, handlers.size());
    }

    @Test
    void craftingTransferDrawsFromTheWornBackpack() {
        startWithTrinkets();
        var crafting = handler(RecipeTypes.CRAFTING);
        CraftingMenu menu = withBackpack(new CraftingMenu());
        assertTrue(crafting.canHandle(menu, null));
        assertTrue(crafting.requireCompleteSets(menu, null));
        assertEquals(menu.slots.subList(1, 10), crafting.getRecipeSlots(menu, null));
        // Ends at 73: player slots 10-45 plus backpack slots 46-72, as subList excludes its end.
        assertEquals(menu.slots.subList(10, 73), crafting.getInventorySlots(menu, null));
        // The large backpack put on after the menu opened: the menu's last slot is still the end
        trinkets.slots.put("back", new ItemStack("yyzsbackpack:large_backpack", 1));
        // End stays 73, not 46 + 54 = 100.
        assertEquals(menu.slots.subList(10, 73), crafting.getInventorySlots(menu, null));

        CraftingMenu without = new CraftingMenu();
        // Without backpack slots the handler declines, yet still reports player slots 10-45.
        assertFalse(crafting.canHandle(without, null));
        assertEquals(without.slots.subList(10, 46), crafting.getInventorySlots(without, null));
    }

    @Test
    void fuelAndSmithingHandlersUseTheirMenusSlots() {
        startWithTrinkets();
        FurnaceMenu furnace = new FurnaceMenu();
        // Fuel needs no backpack slots; furnace slot 1 is the fuel slot.
        assertEquals(List.of(furnace.slots.get(1)), handler(RecipeTypes.SMELTING_FUEL).getRecipeSlots(furnace, null));
        SmithingMenu smithing = withBackpack(new SmithingMenu());
        // Player slots 4-39 plus backpack 40-66, hence subList(4, 67).
        assertEquals(smithing.slots.subList(4, 67), handler(RecipeTypes.SMITHING).getInventorySlots(smithing, null));
    }

    @Test
    void guiAreaIsTheBackpackPanel() {
        startWithTrinkets();
        List<IGuiContainerHandler<AbstractContainerScreen<?>>> guiHandlers = new ArrayList<>();
        plugin.registerGuiHandlers((screenClass, handler) -> guiHandlers.add((IGuiContainerHandler<AbstractContainerScreen<?>>) handler));
        var screen = new AbstractContainerScreen<>(withBackpack(new CraftingMenu())) {};
        screen.leftPos = 10;
        screen.topPos = 20;
        // Worked: x = 10 + imageWidth 176 = 186; rows = (73 - 46 + 8) / 9 = 3, so height = 3 * 18
        // + 14 = 68.
        assertEquals(List.of(new Rect2i(186, 20, 176, 68)), guiHandlers.getFirst().getGuiExtraAreas(screen));
        // A menu with no recorded backpack start gives no bounds, so no area.
        assertEquals(List.of(), guiHandlers.getFirst().getGuiExtraAreas(new AbstractContainerScreen<>(new CraftingMenu()) {}));
    }
}
