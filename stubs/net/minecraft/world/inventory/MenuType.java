// Stand-in for Minecraft's menu types.
package net.minecraft.world.inventory;

/**
 * Name-only record here; Minecraft's MenuType is a registered class holding a menu factory.
 */
public record MenuType<T extends AbstractContainerMenu>(String name) {
    public static final MenuType<CraftingMenu> CRAFTING = new MenuType<>("crafting");
    public static final MenuType<CrafterMenu> CRAFTER_3x3 = new MenuType<>("crafter_3x3");
    public static final MenuType<FurnaceMenu> FURNACE = new MenuType<>("furnace");
    public static final MenuType<SmokerMenu> SMOKER = new MenuType<>("smoker");
    public static final MenuType<BlastFurnaceMenu> BLAST_FURNACE = new MenuType<>("blast_furnace");
    public static final MenuType<BrewingStandMenu> BREWING_STAND = new MenuType<>("brewing_stand");
    public static final MenuType<AnvilMenu> ANVIL = new MenuType<>("anvil");
    public static final MenuType<SmithingMenu> SMITHING = new MenuType<>("smithing");
}
