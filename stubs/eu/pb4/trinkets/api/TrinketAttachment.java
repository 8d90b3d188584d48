// Stand-in for a player's trinket slots, in the order added.
package eu.pb4.trinkets.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.world.item.ItemStack;

public class TrinketAttachment {
    public final Map<String, ItemStack> slots = new LinkedHashMap<>();

    public void forEach(BiConsumer<Access, ItemStack> action) {
        slots.forEach((name, stack) -> action.accept(new Access(slots, name), stack));
    }

    public record Access(Map<String, ItemStack> slots, String name) {
        public ItemStack get() {
            return slots.get(name);
        }

        public void set(ItemStack stack) {
            slots.put(name, stack);
        }
    }
}
