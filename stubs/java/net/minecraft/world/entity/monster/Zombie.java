// Stand-in for Minecraft 1.21.1 (zombie), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
    @Override protected void setupAttributes(AttributeMap map) {
        map.getInstance(Attributes.ARMOR).setBaseValue(2.0);
        map.getInstance(Attributes.ATTACK_DAMAGE).setBaseValue(3.0);
    }
}
