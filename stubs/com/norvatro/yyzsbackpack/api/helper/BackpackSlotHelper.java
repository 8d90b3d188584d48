// Stand-in for the backpack mod's API: slot sources and the worn backpack.
package com.norvatro.yyzsbackpack.api.helper;

import com.norvatro.yyzsbackpack.api.IBackpackSlot;
import com.norvatro.yyzsbackpack.api.IBackpackSlots;
import com.norvatro.yyzsbackpack.api.IWeightSlots;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.player.Player;

public class BackpackSlotHelper {
    public static final List<IBackpackSlots> SLOT_PROVIDERS = new ArrayList<>();
    public static final List<IWeightSlots> WEIGHT_PROVIDERS = new ArrayList<>();
    private static final Map<String, Integer> SIZES = Map.of("yyzsbackpack:backpack", 27, "yyzsbackpack:large_backpack", 54);

    public static void registerSlotProvider(IBackpackSlots provider) {
        SLOT_PROVIDERS.add(provider);
    }

    public static void registerWeightProvider(IWeightSlots provider) {
        WEIGHT_PROVIDERS.add(provider);
    }

    public static int getBackpackSize(Player player) {
        for (IBackpackSlots provider : SLOT_PROVIDERS) {
            for (IBackpackSlot slot : provider.getSlots(player)) {
                Integer size = SIZES.get(slot.getStack().item());
                if (size != null) {
                    return size;
                }
            }
        }
        return 0;
    }
}
