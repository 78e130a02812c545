// Stand-in for the spear library (charge-window condition), written for the welnovik mod's calls; not the real API.
package net.minecraft.spearcore.util;
public record SpearCondition(int maxDurationTicks) {
}
