// Stand-in for Minecraft 1.21.1 (enderman), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
public class EnderMan extends LivingEntity {
    public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }
    @Override protected void setupAttributes(AttributeMap map) { map.getInstance(Attributes.MAX_HEALTH).setBaseValue(40.0); }
}
