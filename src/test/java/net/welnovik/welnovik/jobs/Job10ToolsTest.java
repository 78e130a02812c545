/*
 * Exercises the Xray tools with one server player in a fresh world. hold puts a new stack in the
 * main hand and returns that same stack, so any damage or data components the tools write show up
 * on it. press holds a key down for one client tick and releases it on the next, which drives the
 * mod's key mappings. The tests check held-item attribute totals and mining speed, paxel toggles
 * and area breaking, shears, the katar's key actions, range and sweep, the mace's wind burst,
 * spear timings and tooltip, and the key bindings.
 */
package net.welnovik.welnovik.jobs;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.level.block.Blocks.*;
import static net.welnovik.welnovik.client.KeyBindings.*;
import static net.welnovik.welnovik.init.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.network.PacketDistributor;
import net.welnovik.welnovik.WelnovikMod;
import net.welnovik.welnovik.init.*;
import net.welnovik.welnovik.item.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

/** Jobs 10-15 and 28: tools, paxel, shears, katar keys, mace, spear, key mappings. */
class Job10ToolsTest {
    private final StandInGame game = StandInLauncher.boot(Path.of("target/test-run"));
    private ServerPlayer p;

    @BeforeEach
    void world() {
        game.newWorld();
        p = game.player;
    }

    private ItemStack hold(Holder<? extends Item> item) {
        ItemStack s = new ItemStack(item.value());
        p.setItemInHand(MAIN_HAND, s);
        game.tickServer(30);
        return s;
    }

    private <T extends Entity> T spawn(EntityType<T> type, double x) {
        T e = type.create(game.serverLevel);
        e.setPos(x, 0, 0);
        game.serverLevel.addFreshEntity(e);
        return e;
    }

    private void set(BlockPos pos, Block b) {
        game.serverLevel.setBlock(pos, b.defaultBlockState(), 3);
    }

    private Block at(BlockPos pos) {
        return game.serverLevel.getBlockState(pos).getBlock();
    }

    private List<BlockPos> cube(BlockPos c, int r) {
        List<BlockPos> l = new ArrayList<>();
        // The cube has side 2r + 1: r = 1 gives 27 positions and r = 2 gives 125.
        for (int x = -r; x <= r; x++) for (int y = -r; y <= r; y++) for (int z = -r; z <= r; z++) l.add(c.offset(x, y, z));
        return l;
    }

    private void use(ItemStack s) {
        p.gameMode.useItem(p, game.serverLevel, s, MAIN_HAND);
    }

    private void useOn(ItemStack s, BlockPos b) {
        p.gameMode.useItemOn(p, game.serverLevel, s, MAIN_HAND, new BlockHitResult(new Vec3(0, 0, 0), Direction.UP, b, false));
    }

    /**
     * Looks the enchantment up by key in the server registries; a stack without it reads 0.
     */
    private int level(ItemStack s, ResourceKey<Enchantment> k) {
        return s.getEnchantments().getLevel(game.serverLevel.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(k));
    }

    /**
     * Key for the enchantment under the mod's namespace, used by both mace tests.
     */
    private static final ResourceKey<Enchantment> WIND = ResourceKey.create(Registries.ENCHANTMENT, WelnovikMod.rl("wind_burst"));

    private void press(KeyMapping k) {
        KeyMapping.set(k.getKey(), true);
        game.tickClient();
        KeyMapping.set(k.getKey(), false);
        game.tickClient();
    }

    private long count(List<?> l, Object o) {
        return l.stream().filter(o::equals).count();
    }

    /**
     * Value minus base, so only modifiers count, such as those from the held item.
     */
    private double attr(Holder<Attribute> a) {
        AttributeInstance i = p.getAttribute(a);
        return i.getValue() - i.getBaseValue();
    }

    @Test
    void job10PickaxeModsAndTierSpeed() {
        hold(XRAY_PICKAXE);
        // Expected values are 4 + 12 damage, the float -2.8 widened to double, and one extra block
        // and entity reach.
        assertEquals(List.of(4 + 12.0, (double) -2.8f, 1.0, 1.0), List.of(attr(Attributes.ATTACK_DAMAGE), attr(Attributes.ATTACK_SPEED),
                attr(Attributes.BLOCK_INTERACTION_RANGE), attr(Attributes.ENTITY_INTERACTION_RANGE)));
        // Every tool mines stone, dirt, log and wool alike, at 10.
        for (Holder<? extends Item> t : List.of(XRAY_PICKAXE, XRAY_AXE, XRAY_SHOVEL, XRAY_HOE))
            for (Block b : List.of(STONE, DIRT, OAK_LOG, WHITE_WOOL))
                assertEquals(10f, new ItemStack(t.value()).getDestroySpeed(b.defaultBlockState()), t + " " + b);
    }

    @Test
    void job11PaxelTogglesAndBreaks3x3() {
        ItemStack s = hold(XRAY_PAXEL);
        // The first use turns Silk Touch on, and the second swaps it for Fortune V. The sneaking
        // use toggles area mode. Each use sends one message.
        use(s);
        assertEquals(1, level(s, Enchantments.SILK_TOUCH));
        use(s);
        assertEquals(List.of(0, 5), List.of(level(s, Enchantments.SILK_TOUCH), level(s, Enchantments.FORTUNE)));
        p.setShiftKeyDown(true);
        use(s);
        p.setShiftKeyDown(false);
        assertEquals(3, p.messages.size());
        BlockPos c = new BlockPos(10, 10, 10), log = new BlockPos(0, 5, 0);
        cube(c, 1).forEach(q -> set(q, STONE));
        // Breaking the centre clears the whole 3x3x3 cube, costing one durability per block.
        p.gameMode.destroyBlock(c);
        cube(c, 1).forEach(q -> assertEquals(AIR, at(q)));
        assertEquals(27, s.getDamageValue());
        // After setGameMode(true), only the centre breaks and no durability is spent.
        p.setGameMode(true);
        set(c, STONE);
        set(c.above(), STONE);
        p.gameMode.destroyBlock(c);
        assertEquals(STONE, at(c.above()));
        assertEquals(27, s.getDamageValue());
        set(log, OAK_LOG);
        set(log.above(), GRASS_BLOCK);
        // Right-clicks strip the log and turn grass into a path.
        useOn(s, log);
        useOn(s, log.above());
        assertEquals(List.of(STRIPPED_OAK_LOG, DIRT_PATH), List.of(at(log), at(log.above())));
    }

    @Test
    void job12ShearsShearASheep() {
        ItemStack s = hold(XRAY_SHEARS);
        Sheep sheep = spawn(SHEEP, 1);
        // Shearing consumes the action, drops white wool and costs 1 of the 12500 durability.
        assertTrue(p.interactOn(sheep, MAIN_HAND).consumesAction());
        assertTrue(sheep.isSheared());
        assertTrue(game.serverLevel.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity i && i.getItem().is(Items.WHITE_WOOL)));
        assertEquals(List.of(1, 12500), List.of(s.getDamageValue(), s.getMaxDamage()));
        assertEquals(List.of(10f, 15f), List.of(s.getDestroySpeed(STONE.defaultBlockState()), s.getDestroySpeed(COBWEB.defaultBlockState())));
    }

    @Test
    void job13KatarKeys() {
        ItemStack s = hold(XRAY_KATAR);
        // Zombie at x = 2, pig at x = -2, and a second zombie moved to z = 3 beside the cobweb at
        // (0, 1, 3). The zombies get 500 health each so their health can be compared after the
        // hit.
        LivingEntity zombie = spawn(ZOMBIE, 2), pig = spawn(PIG, -2), second = spawn(ZOMBIE, 0);
        second.setPos(0, 0, 3);
        for (LivingEntity z : List.of(zombie, second)) {
            z.getAttribute(Attributes.MAX_HEALTH).setBaseValue(500);
            z.setHealth(500);
        }
        BlockPos web = new BlockPos(0, 1, 3);
        set(web, COBWEB);
        // In the starting mode the ability hurts both zombies equally, spares the pig and breaks
        // the cobweb, which drops string.
        press(extraFunctionKey);
        assertTrue(zombie.getHealth() < zombie.getMaxHealth());
        assertEquals(zombie.getHealth(), second.getHealth());
        assertEquals(pig.getMaxHealth(), pig.getHealth());
        assertEquals(AIR, at(web));
        assertTrue(game.serverLevel.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity i && i.getItem().is(Items.STRING)));
        press(switchModeKey);
        assertEquals(WelnovikKatarItem.KatarMode.SLAY_ALL, s.get(ModDataComponents.KATAR_MODE.get()));
        // Thirty ticks pass before the second press, which in SLAY_ALL mode hurts the pig too.
        game.tickServer(30);
        press(extraFunctionKey);
        assertTrue(pig.getHealth() < pig.getMaxHealth());
        List<Object> ranges = new ArrayList<>();
        List<?> sounds = game.serverLevel.playedSounds;
        sounds.clear();
        for (int i = 0; i < 5; i++) {
            // Range starts at 1 and cycles 2, 3, 4, 5, then back to 1. Each rise plays the charge
            // sound, and the wrap plays the uncharge sound once.
            press(changeRangeKey);
            ranges.add(s.get(ModDataComponents.KATAR_RANGE.get()));
        }
        assertEquals(List.of(2, 3, 4, 5, 1), ranges);
        assertEquals(List.of(4L, 1L), List.of(count(sounds, ModSounds.WELNOVIK_CHARGE.get()), count(sounds, ModSounds.WELNOVIK_UNCHARGE.get())));
        Sheep sheep = spawn(SHEEP, 3);
        // A plain use shears the sheep at x = 3, and use on the grass block turns it into a path.
        use(s);
        assertTrue(sheep.isSheared());
        set(web, GRASS_BLOCK);
        useOn(s, web);
        assertEquals(DIRT_PATH, at(web));
    }

    @Test
    void job14MaceGetsWindBurst() {
        ItemStack s = hold(XRAY_MACE);
        assertEquals(((WelnovikMaceItem) s.getItem()).getWindBurstLevel(), level(s, WIND));
    }

    @Test
    void job15SpearStatsAndLungeTooltip() {
        CustomSpearItem sp = ModSpearItems.XRAY_SPEAR.get();
        // Delay is 10, then the dismount, knockback and damage windows end 60, 130 and 200 ticks
        // after it; enchantability is 25.
        assertEquals(List.of(10, 10 + 60, 10 + 130, 10 + 200, 25), List.of(sp.getDelayTicks(), sp.getDismountEndTick(), sp.getKnockbackEndTick(),
                sp.getDamageEndTick(), sp.getEnchantmentValue()));
        assertTrue(sp.dismounts() && sp.dealsKnockback() && sp.getDamageConditions().isPresent());
        // Xray ingots repair the spear and Super ingots do not.
        assertTrue(sp.isValidRepairItem(ItemStack.EMPTY, new ItemStack(XRAY_INGOT.get())));
        assertFalse(sp.isValidRepairItem(ItemStack.EMPTY, new ItemStack(SUPER_INGOT.get())));
        List<Component> lines = new ItemStack(sp).getTooltipLines(Item.TooltipContext.EMPTY, p, TooltipFlag.NORMAL);
        // The last tooltip line is checked for its text and for the colour of each part.
        Component lunge = lines.get(lines.size() - 1);
        assertEquals("自带突进II", lunge.getString());
        // Six parts, alternating white and cyan.
        assertEquals(List.of(0xFFFFFF, 0x00FFFF, 0xFFFFFF, 0x00FFFF, 0xFFFFFF, 0x00FFFF),
                lunge.getSiblings().stream().map(c -> c.getStyle().getColor().getValue()).toList());
    }

    @Test
    void job28KeyMappingsUnderWelnovik() {
        // The mod's category holds exactly C, G and V, in that order.
        assertEquals(List.of(GLFW.GLFW_KEY_C, GLFW.GLFW_KEY_G, GLFW.GLFW_KEY_V), Minecraft.getInstance().options.keyMappings.stream()
                .filter(k -> k.getCategory().equals(KEY_CATEGORY)).map(k -> k.getKey().getValue()).toList());
    }

    @Test
    void paxelGuardStopsNestedBreaksAndSkipsOtherBlocks() {
        ItemStack s = hold(XRAY_PAXEL);
        p.setShiftKeyDown(true);
        use(s);
        BlockPos c = new BlockPos(10, 10, 10);
        cube(c, 2).forEach(q -> set(q, STONE));
        set(c.above(), GLASS);
        // In area mode, a 5x5x5 stone cube with glass above the centre loses 26 blocks. That is
        // the 3x3x3 around the centre minus the glass, which is skipped, and no break spreads
        // beyond that cube.
        p.gameMode.destroyBlock(c);
        assertEquals(124 - 26, cube(c, 2).stream().filter(q -> at(q) == STONE).count());
        assertEquals(26, s.getDamageValue());
    }

    @Test
    void katarKeysFireOncePerPressWithAKatarAtFullStrength() {
        ItemStack s = hold(XRAY_KATAR);
        // The key is already down when press runs, so the whole hold counts as one press and the
        // range moves from 1 to 2 only once.
        KeyMapping.set(changeRangeKey.getKey(), true);
        game.tickClient();
        press(changeRangeKey);
        assertEquals(2, s.get(ModDataComponents.KATAR_RANGE.get()));
        press(extraFunctionKey);
        LivingEntity zombie = spawn(ZOMBIE, 2);
        // A second ability press right after the first leaves the new zombie unhurt.
        press(extraFunctionKey);
        assertEquals(zombie.getMaxHealth(), zombie.getHealth());
        hold(XRAY_PICKAXE);
        int sent = PacketDistributor.SENT_TO_SERVER.size();
        // With a pickaxe in hand, the mode key sends no packet.
        press(switchModeKey);
        assertEquals(sent, PacketDistributor.SENT_TO_SERVER.size());
    }

    @Test
    void katarSweepGrowsWithRangeAndMaceKeepsItsWindBurst() {
        hold(XRAY_KATAR);
        LivingEntity far = spawn(ZOMBIE, 3.9), beyondReach = spawn(ZOMBIE, 4.5);
        for (int r = 1; r <= 5; r++) {
            p.attack(spawn(ZOMBIE, 1));
            // far, at x = 3.9, is first hurt once range reaches 3. A hurt zombie stays hurt, so
            // the later rounds keep passing.
            assertEquals(r >= 3, far.getHealth() < far.getMaxHealth());
            press(changeRangeKey);
            game.tickServer(30);
        }
        // The zombie at x = 4.5 is never hit, even at range 5.
        assertEquals(beyondReach.getMaxHealth(), beyondReach.getHealth());
        ItemStack mace = new ItemStack(XRAY_MACE.get());
        mace.enchant(game.serverLevel.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(WIND), 1);
        p.setItemInHand(MAIN_HAND, mace);
        game.tickServer();
        assertEquals(1, level(mace, WIND));
    }
}
