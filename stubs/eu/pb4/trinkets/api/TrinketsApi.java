// Stand-in for the Trinkets API.
package eu.pb4.trinkets.api;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.player.Player;

public class TrinketsApi {
    public static final Map<Player, TrinketAttachment> ATTACHMENTS = new HashMap<>();

    public static TrinketAttachment getAttachment(Player player) {
        return ATTACHMENTS.get(player);
    }
}
