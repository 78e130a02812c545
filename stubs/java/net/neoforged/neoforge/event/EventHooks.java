// Stand-in for NeoForge 21.1 (event hooks used by items), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.event;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.*;
public class EventHooks {
    public static int onArrowLoose(ItemStack bow, Level level, Player player, int charge, boolean hasAmmo) {
        return NeoForge.EVENT_BUS.post(new ArrowLooseEvent(player, charge)).isCanceled() ? -1 : charge;
    }
    public static ItemTooltipEvent onItemTooltip(ItemStack stack, Player player, List<Component> lines, TooltipFlag flag, Item.TooltipContext context) {
        return NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, lines));
    }
}
