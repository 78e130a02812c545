// Stand-in for Minecraft 1.21.1 (menu int data), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.inventory;
public interface ContainerData {
    int get(int index);
    void set(int index, int value);
    int getCount();
}
