/*
 * Exposes every trinket slot of a player as a backpack slot. The list is rebuilt on each call from
 * the player's trinket attachment, follows the attachment's iteration order, and is empty when the
 * player has no attachment.
 */
package com.norvatro.yyzsbackpackcompat.trinket.provider;

import com.norvatro.yyzsbackpack.api.IBackpackSlot;
import com.norvatro.yyzsbackpack.api.IBackpackSlots;

import eu.pb4.trinkets.api.TrinketsApi;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TrinketBackpackSlotProvider implements IBackpackSlots {
    @Override
    public List<IBackpackSlot> getSlots(Player player) {
        List<IBackpackSlot> slots=new ArrayList<>();
        var trinketComponent=TrinketsApi.getAttachment(player);
        if(trinketComponent!=null){
            // Each wrapper calls the access object on every get and set instead of holding the
            // stack passed to the callback.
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
