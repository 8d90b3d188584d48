// Stand-in for the backpack mod's API: a slot.
package com.norvatro.yyzsbackpack.api;

import net.minecraft.world.item.ItemStack;

public interface IBackpackSlot {
    ItemStack getStack();

    void setStack(ItemStack stack);
}
