// Stand-in for JEI's vanilla recipe types.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.types.IRecipeType;
import net.minecraft.resources.Identifier;

/**
 * An enum here; JEI keeps these constants in a final class.
 */
public enum RecipeTypes implements IRecipeType<Object> {
    CRAFTING, SMELTING, SMELTING_FUEL, SMOKING, SMOKING_FUEL, BLASTING, BLASTING_FUEL, BREWING, ANVIL, SMITHING;

    @Override
    public Identifier getUid() {
        return Identifier.fromNamespaceAndPath("minecraft", name().toLowerCase());
    }
}
