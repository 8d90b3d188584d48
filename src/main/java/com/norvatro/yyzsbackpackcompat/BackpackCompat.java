/*
 * Mod initializer that, only when the trinkets mod is loaded, builds trinket-backed providers and
 * registers them with the backpack mod's slot helper for both backpack slots and weight slots. It
 * also offers a helper that builds identifiers in this mod's namespace.
 */
package com.norvatro.yyzsbackpackcompat;

import com.norvatro.yyzsbackpack.api.helper.BackpackSlotHelper;
import com.norvatro.yyzsbackpackcompat.trinket.provider.TrinketBackpackSlotProvider;
import com.norvatro.yyzsbackpackcompat.trinket.provider.TrinketWeightSlotProvider;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BackpackCompat implements ModInitializer {
    public static final String MOD_ID="yyzsbackpackcompat";
    public static final Logger LOGGER= LoggerFactory.getLogger(MOD_ID);
    @Override
    public void onInitialize(){
        if(FabricLoader.getInstance().isModLoaded("trinkets")){
            LOGGER.info("Loading trinkets compat");
            BackpackSlotHelper.registerSlotProvider(new TrinketBackpackSlotProvider());
            BackpackSlotHelper.registerWeightProvider(new TrinketWeightSlotProvider());
        }

    }
    /**
     * For example, id("jei_plugin") yields the identifier yyzsbackpackcompat:jei_plugin.
     */
    public static Identifier id(String path){
        return Identifier.fromNamespaceAndPath(MOD_ID,path);
    }
}
