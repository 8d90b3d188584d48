// Stand-in for the backpack mod's API: slots that weigh on the player.
package com.norvatro.yyzsbackpack.api;

import java.util.List;
import net.minecraft.world.entity.player.Player;

public interface IWeightSlots {
    List<IBackpackSlot> getWeightSlots(Player player);
}
