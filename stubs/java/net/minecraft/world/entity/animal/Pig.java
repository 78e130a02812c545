// Stand-in for Minecraft 1.21.1 (pig), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
public class Pig extends LivingEntity {
    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }
    @Override protected void setupAttributes(AttributeMap map) { map.getInstance(Attributes.MAX_HEALTH).setBaseValue(10.0); }
}
