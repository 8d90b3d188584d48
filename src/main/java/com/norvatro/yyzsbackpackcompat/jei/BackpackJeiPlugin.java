/*
 * Hooks the backpack mod into JEI in two ways. For recipe transfer, one record per vanilla
 * work-block menu and recipe type says which menu slots receive ingredients and which supply them.
 * The suppliers are the 36 player inventory slots plus the equipped backpack slots appended to the
 * menu, and a record accepts only menus where the backpack menu helper finds backpack slots. For
 * GUI areas, a generic handler reports the backpack background rectangle on any container screen
 * so that JEI treats it as occupied.
 */
package com.norvatro.yyzsbackpackcompat.jei;

import com.norvatro.yyzsbackpack.api.helper.BackpackMenuHelper;
import com.norvatro.yyzsbackpack.api.helper.BackpackScreenHelper;
import com.norvatro.yyzsbackpack.api.helper.BackpackSlotHelper;
import com.norvatro.yyzsbackpackcompat.BackpackCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;
import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.BlastFurnaceMenu;
import net.minecraft.world.inventory.BrewingStandMenu;
import net.minecraft.world.inventory.CrafterMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.inventory.SmokerMenu;

import org.jspecify.annotations.NonNull;

@JeiPlugin
public class BackpackJeiPlugin implements IModPlugin {
    @Override
    public @NonNull Identifier getPluginUid() {
        return BackpackCompat.id("jei_plugin");
    }

    /**
     * Each call passes the recipe slot start and count, then the inventory start and count, and
     * the inventory start lies past every menu-specific slot. For CraftingMenu, slot 0 is left
     * out, the grid is slots 1 to 9, and the 36 player slots start at 10.
     */
    @Override
    public void registerRecipeTransferHandlers(@NonNull IRecipeTransferRegistration registration) {
        // 工作方块配方传送，需要完整配方集

        // CraftingMenu
        registration.addRecipeTransferHandler(new BackpackTransferInfo<>(
                CraftingMenu.class, MenuType.CRAFTING,
                RecipeTypes.CRAFTING, 1, 9, 10, 36));

        // CrafterMenu
        registration.addRecipeTransferHandler(new BackpackTransferInfo<>(
                CrafterMenu.class, MenuType.CRAFTER_3x3,
                RecipeTypes.CRAFTING, 0, 9, 9, 36));

        // FurnaceMenu: 输入与燃料
        registration.addRecipeTransferHandler(new BackpackTransferInfo<>(
                FurnaceMenu.class, MenuType.FURNACE,
                RecipeTypes.SMELTING, 0, 1, 3, 36));
        // The furnace menu is registered twice. Smelting recipes fill input slot 0 and fuel
        // recipes fill slot 1, and both draw from the inventory starting at 3, just past the
        // output slot; the smoker and blast furnace below follow the same pattern.
        registration.addRecipeTransferHandler(new BackpackTransferInfo<>(
                FurnaceMenu.class, MenuType.FURNACE,
                RecipeTypes.SMELTING_FUEL, 1, 1, 3, 36));

        // SmokerMenu: 输入与燃料
        registration.addRecipeTransferHandler(new BackpackTransferInfo<>(
                SmokerMenu.class, MenuType.SMOKER,
                RecipeTypes.SMOKING, 0, 1, 3, 36));
        registration.addRecipeTransferHandler(new BackpackTransferInfo<>(
                SmokerMenu.class, MenuType.SMOKER,
                RecipeTypes.SMOKING_FUEL, 1, 1, 3, 36));

        // BlastFurnaceMenu: 输入与燃料
        registration.addRecipeTransferHandler(new BackpackTransferInfo<>(
                BlastFurnaceMenu.class, MenuType.BLAST_FURNACE,
                RecipeTypes.BLASTING, 0, 1, 3, 36));
        registration.addRecipeTransferHandler(new BackpackTransferInfo<>(
                BlastFurnaceMenu.class, MenuType.BLAST_FURNACE,
                RecipeTypes.BLASTING_FUEL, 1, 1, 3, 36));

        // BrewingStandMenu
        registration.addRecipeTransferHandler(new BackpackTransferInfo<>(
                BrewingStandMenu.class, MenuType.BREWING_STAND,
                RecipeTypes.BREWING, 0, 4, 5, 36));


        // ==================== 铁砧/锻造台 ====================

        registration.addRecipeTransferHandler(new BackpackTransferInfo<>(
                AnvilMenu.class, MenuType.ANVIL,
                RecipeTypes.ANVIL, 0, 2, 3, 36));

        // Smithing fills slots 0 to 2 and skips slot 3, so its inventory begins at 4; the anvil
        // above likewise fills slots 0 and 1 and starts its inventory at 3.
        registration.addRecipeTransferHandler(new BackpackTransferInfo<>(
                SmithingMenu.class, MenuType.SMITHING,
                RecipeTypes.SMITHING, 0, 3, 4, 36));

    }

    /**
     * Describes one pairing of a menu with a recipe type. The slot ranges are fixed indices into
     * container.slots and are not checked against the menu's size, so they must match the menu's
     * layout.
     */
    private record BackpackTransferInfo<C extends AbstractContainerMenu, R>(
            Class<C> containerClass,
            MenuType<C> menuType,
            IRecipeType<R> recipeType,
            int recipeSlotStart,
            int recipeSlotCount,
            int inventoryStart,
            int inventorySlotCount) implements IRecipeTransferInfo<C, R> {

        @Override
        public @NonNull Class<? extends C> getContainerClass() {
            return this.containerClass;
        }

        @Override
        public @NonNull Optional<MenuType<C>> getMenuType() {
            return Optional.of(this.menuType);
        }

        @Override
        public @NonNull IRecipeType<R> getRecipeType() {
            return this.recipeType;
        }

        @Override
        public boolean canHandle(C container, R recipe) {
            // A negative start from the helper means the menu has no backpack slots, so JEI is
            // told that this info cannot handle it.
            return BackpackMenuHelper.getBackpackSlotStart(container) >= 0;
        }

        @Override
        public @NonNull List<Slot> getRecipeSlots(C container, R recipe) {
            List<Slot> slots = new ArrayList<>();
            // Collects one contiguous range, for example indices 1 to 9 for crafting; every index
            // must exist in the menu.
            for (int i = recipeSlotStart; i < recipeSlotStart + recipeSlotCount; i++) {
                slots.add(container.slots.get(i));
            }
            return slots;
        }

        @Override
        public @NonNull List<Slot> getInventorySlots(C container, R recipe) {
            List<Slot> slots = new ArrayList<>();
            // 标准的玩家背包槽位
            for (int i = inventoryStart; i < inventoryStart + inventorySlotCount; i++) {
                slots.add(container.slots.get(i));
            }
            // 附加已装备的背包槽位
            int backpackStart = BackpackMenuHelper.getBackpackSlotStart(container);
            if(backpackStart >= 0) {
                // The backpack size is read from the local client player, not from the menu; with
                // no player, only the inventory slots are returned.
                var player = Minecraft.getInstance().player;
                if(player != null) {
                    var size = BackpackSlotHelper.getBackpackSize(player);
                    // The end is clamped to the menu's size in case the reported size runs past
                    // it: a start of 46, a size of 27 and 60 menu slots give end = min(73, 60) =
                    // 60, so indices 46 to 59 are added.
                    int end = Math.min(backpackStart + size, container.slots.size());
                    for(int i = backpackStart; i < end; i++) {
                        slots.add(container.slots.get(i));
                    }
                }
            }
            return slots;
        }

        @Override
        public boolean requireCompleteSets(C container, R recipe) {
            return true; // 所有工作方块都需要完整配方集
        }
    }

    //GUI碰撞箱
    @Override
    public void registerGuiHandlers(@NonNull IGuiHandlerRegistration registration) {
        // Registered against the base screen class, so every container screen is queried; screens
        // without a backpack yield no area.
        registration.addGenericGuiContainerHandler(AbstractContainerScreen.class, new BackpackGuiContainerHandler());
    }
    private static class BackpackGuiContainerHandler implements IGuiContainerHandler<AbstractContainerScreen<?>> {
        @Override
        public @NonNull List<Rect2i> getGuiExtraAreas(@NonNull AbstractContainerScreen<?> containerScreen) {
            // 使用 BackpackScreenHelper 获取背景边界
            var bounds = BackpackScreenHelper.getBackpackBackgroundBounds(containerScreen);
            // Null bounds mean the screen shows no backpack background, so no extra area is
            // reserved.
            if (bounds == null) {
                return Collections.emptyList();
            }

            // 转换为 Rect2i 用于 JEI
            Rect2i rect = new Rect2i(bounds.x, bounds.y, bounds.width, bounds.height);
            return List.of(rect);
        }

    }
}
