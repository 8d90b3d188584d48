/*
 * Walks the player's trinket attachment the same way as the backpack slot provider, but the result
 * is registered as the weight-slot provider. Each trinket slot becomes one entry in iteration
 * order, and the list is empty when the player has no trinket attachment.
 */
package com.norvatro.yyzsbackpackcompat.trinket.provider;

import com.norvatro.yyzsbackpack.api.IBackpackSlot;
import com.norvatro.yyzsbackpack.api.IWeightSlots;

import eu.pb4.trinkets.api.TrinketsApi;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TrinketWeightSlotProvider implements IWeightSlots {
    @Override
    public List<IBackpackSlot> getWeightSlots(Player player) {
        List<IBackpackSlot> slots=new ArrayList<>();
        var trinketComponent=TrinketsApi.getAttachment(player);
        if(trinketComponent!=null){
            // Wrappers forward get and set to the trinket access on each call rather than
            // capturing the callback's stack.
            trinketComponent.forEach((access,stack)->{
                slots.addLast(new IBackpackSlot() {
                    @Override
                    public ItemStack getStack() {
                        return access.get();
                    }

                    @Override
                    public void setStack(ItemStack stack) {
                        access.set(stack);
                    }
                });
            });
        }
        return slots;
    }
}
