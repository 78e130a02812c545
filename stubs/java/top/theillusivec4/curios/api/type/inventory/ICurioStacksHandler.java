// Stand-in for Curios API (one slot type's stacks), written for the welnovik mod's calls; not the real API.
package top.theillusivec4.curios.api.type.inventory;
public interface ICurioStacksHandler {
    IDynamicStackHandler getStacks();
}
