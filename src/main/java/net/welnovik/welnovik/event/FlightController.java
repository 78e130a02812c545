/*
 * Keeps the Caelus fall-flying attribute in step with the Curios back slot. onPlayerTick reads the
 * back stack through getBackElytra, decides whether the item there can fly, and adds or removes
 * the Caelus elytra modifier by its id. When Curios is not loaded the back stack is always empty,
 * so a modifier with that id is removed on the next server tick.
 */
package net.welnovik.welnovik.event;

import com.illusivesoulworks.caelus.api.CaelusApi;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.welnovik.welnovik.WelnovikMod;
import net.welnovik.welnovik.item.WelnovikElytraItem;

/**
 * Each server tick, adds the Caelus elytra modifier while the back slot holds a flyable
 * WelnovikElytraItem, and removes it otherwise.
 */
public class FlightController {

    @SubscribeEvent
    public void onPlayerTick(PlayerTickEvent.Pre event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) return;

        CaelusApi caelus = CaelusApi.getInstance();
        AttributeInstance attribute = player.getAttribute(caelus.getFallFlyingAttribute());
        // Players without the Caelus attribute are skipped.
        if (attribute == null) return;

        ItemStack back = getBackElytra(player);
        boolean hasElytra = !back.isEmpty() && back.getItem() instanceof WelnovikElytraItem;
        boolean shouldFly = hasElytra && ((WelnovikElytraItem) back.getItem()).canElytraFly(back, player);

        // The getModifier checks make each branch act only on a change, so the transient modifier
        // is added once rather than on every tick.
        if (shouldFly && attribute.getModifier(caelus.getElytraModifier().id()) == null) {
            attribute.addTransientModifier(caelus.getElytraModifier());
        } else if (!shouldFly && attribute.getModifier(caelus.getElytraModifier().id()) != null) {
            attribute.removeModifier(caelus.getElytraModifier().id());
        }
    }

    private ItemStack getBackElytra(Player player) {
        // The mod id is checked first, so the Curios helper is only called when that mod is
        // loaded.
        if (ModList.get().isLoaded("curios")) {
            return WelnovikMod.CuriosApiHelper.getCuriosBackStack(player);
        }
        return ItemStack.EMPTY;
    }
}
