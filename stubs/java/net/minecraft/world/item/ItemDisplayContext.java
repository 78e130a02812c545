// Stand-in for Minecraft 1.21.1 (item display context), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
public enum ItemDisplayContext {
    THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND;
}
