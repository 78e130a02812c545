// Stand-in for Minecraft 1.21.1 (vanilla sound events), written for the welnovik mod's calls; not the real API.
package net.minecraft.sounds;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = holder("item.armor.equip_netherite");
    public static final Holder<SoundEvent> TRIDENT_THROW = holder("item.trident.throw");
    public static final SoundEvent TRIDENT_HIT = register("item.trident.hit");
    public static final SoundEvent PLAYER_ATTACK_SWEEP = register("entity.player.attack.sweep");
    public static final SoundEvent PLAYER_ATTACK_KNOCKBACK = register("entity.player.attack.knockback");
    public static final SoundEvent ARROW_SHOOT = register("entity.arrow.shoot");
    public static final SoundEvent SHIELD_BLOCK = register("item.shield.block");
    public static final SoundEvent CROSSBOW_SHOOT = register("item.crossbow.shoot");
    public static final SoundEvent CROSSBOW_LOADING_END = register("item.crossbow.loading_end");
    public static final SoundEvent SHEEP_SHEAR = register("entity.sheep.shear");
    private SoundEvents() {}
    private static Holder.Reference<SoundEvent> holder(String path) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(path);
        return BuiltInRegistries.SOUND_EVENT.register(ResourceKey.create(Registries.SOUND_EVENT, id), SoundEvent.createVariableRangeEvent(id));
    }
    private static SoundEvent register(String path) { return holder(path).value(); }
}
