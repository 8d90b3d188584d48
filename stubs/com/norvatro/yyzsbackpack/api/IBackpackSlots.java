// Stand-in for the backpack mod's API: slots where a backpack can be worn.
package com.norvatro.yyzsbackpack.api;

import java.util.List;
import net.minecraft.world.entity.player.Player;

public interface IBackpackSlots {
    List<IBackpackSlot> getSlots(Player player);
}
