// Stand-in for NeoForge 21.1 (item abilities), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.common;
import java.util.Set;
import java.util.stream.*;
/**
 * Abilities here are plain records equal by name, whereas NeoForge interns each name through
 * ItemAbility.get.
 */
public class ItemAbilities {
    public static final ItemAbility SWORD_SWEEP = new ItemAbility("sword_sweep");
    public static final Set<ItemAbility> DEFAULT_AXE_ACTIONS = of("axe_dig", "axe_strip", "axe_scrape", "axe_wax_off");
    public static final Set<ItemAbility> DEFAULT_HOE_ACTIONS = of("hoe_dig", "till");
    public static final Set<ItemAbility> DEFAULT_SHOVEL_ACTIONS = of("shovel_dig", "shovel_flatten", "shovel_douse");
    public static final Set<ItemAbility> DEFAULT_PICKAXE_ACTIONS = of("pickaxe_dig");
    public static final Set<ItemAbility> DEFAULT_SWORD_ACTIONS = of("sword_dig", "sword_sweep");
    public static final Set<ItemAbility> DEFAULT_SHEARS_ACTIONS = of("shears_dig", "shears_harvest", "shears_carve", "shears_disarm", "shears_remove_armor");
    public static final Set<ItemAbility> DEFAULT_SHIELD_ACTIONS = of("shield_block");
    public static final Set<ItemAbility> DEFAULT_TRIDENT_ACTIONS = of("trident_throw");
    private static Set<ItemAbility> of(String... names) { return Stream.of(names).map(ItemAbility::new).collect(Collectors.toSet()); }
}
