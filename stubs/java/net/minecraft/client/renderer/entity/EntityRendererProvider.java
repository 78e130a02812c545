// Stand-in for Minecraft 1.21.1 (EntityRendererProvider), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.Entity;
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);
    class Context {
        private final EntityRenderDispatcher dispatcher;
        private final ItemRenderer itemRenderer;
        private final Font font;
        public Context(EntityRenderDispatcher dispatcher, ItemRenderer itemRenderer, Font font) {
            this.dispatcher = dispatcher;
            this.itemRenderer = itemRenderer;
            this.font = font;
        }
        public EntityRenderDispatcher getEntityRenderDispatcher() { return dispatcher; }
        public ItemRenderer getItemRenderer() { return itemRenderer; }
    }
}
