/*
 * Checks the mod's gear in a booted game by acting as a player: breaking blocks, taking damage,
 * jumping, eating and waiting, then reading health, durability, effects, armor and drops. Each
 * test starts with a new world and player. Tests that need a second clean start call newWorld
 * again and reassign p, since the game then has a new player. Curio items go into the Curios
 * handler after a slot-validity check. Back-slot elytra flight is read through the Caelus
 * fall-flying attribute. Client results come from rendering frames and reading what the renderers
 * recorded.
 */
package net.welnovik.welnovik.jobs;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.welnovik.welnovik.init.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.illusivesoulworks.caelus.api.CaelusApi;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.welnovik.welnovik.init.ModBlocks;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.CuriosApi;

/** Jobs 9 and 22-27: blocks, armor, elytras, totems, foods, repair charm, tooltips. */
class Job22GearTest {
    /**
     * JUnit's default lifecycle makes a new instance, and so a new boot, for each test.
     */
    private final StandInGame game = StandInLauncher.boot(Path.of("target/test-run"));
    private final Minecraft mc = Minecraft.getInstance();
    /**
     * Must be reassigned after every newWorld call, because the game's player changes.
     */
    private ServerPlayer p;

    @BeforeEach
    void world() {
        game.newWorld();
        p = game.player;
    }

    private ItemStack of(Holder<? extends Item> h) {
        return new ItemStack(h.value());
    }

    /**
     * Puts a[0] to a[3] on head, chest, legs and feet, in that order; fewer than four holders
     * throws ArrayIndexOutOfBoundsException.
     */
    @SafeVarargs
    private void wear(Holder<? extends Item>... a) {
        p.setItemSlot(HEAD, of(a[0]));
        p.setItemSlot(CHEST, of(a[1]));
        p.setItemSlot(LEGS, of(a[2]));
        p.setItemSlot(FEET, of(a[3]));
    }

    /**
     * Ticks ten times first so that, under vanilla rules, a previous hurt's invulnerability window
     * is down to half and the new damage counts in full. Returns the health lost: 20 before and
     * 19.75 after gives 0.25.
     */
    private float hit(float d) {
        game.tickServer(10);
        float h = p.getHealth();
        p.hurt(p.damageSources().generic(), d);
        return h - p.getHealth();
    }

    /** Equips a curio as Curios would, through its slot check: slot 0 is back, 1 is charm. */
    private void equip(int slot, ItemStack s) {
        IItemHandlerModifiable curios = (IItemHandlerModifiable) CuriosApi.getCuriosInventory(p).get().getEquippedCurios();
        // For slot 0, the stack must be refused by slot 1 and accepted by slot 0, and the reverse
        // for slot 1; 1 - slot only works for these two slots.
        assertEquals(List.of(false, true), List.of(curios.isItemValid(1 - slot, s), curios.isItemValid(slot, s)));
        curios.setStackInSlot(slot, s);
    }

    /**
     * For each level in lv, the effect at the same index in fx must be active with duration dur
     * and amplifier lv - 1, since amplifiers start at 0. Entries of fx past the end of lv are not
     * checked, and a missing effect fails with NullPointerException.
     */
    private void effects(int dur, List<Holder<MobEffect>> fx, int... lv) {
        for (int i = 0; i < lv.length; i++) {
            MobEffectInstance e = p.getEffect(fx.get(i));
            assertEquals(List.of(dur, lv[i] - 1), List.of(e.getDuration(), e.getAmplifier()), fx.get(i).toString());
        }
    }

    /**
     * Evaluates the registered item property on the client level and client player, with seed 0.
     */
    private float prop(ItemStack s, String id) {
        return ItemProperties.getProperty(s, ResourceLocation.parse(id)).call(s, game.clientLevel, game.clientPlayer, 0);
    }

    /**
     * Counts the dropped item entities in the server level that hold item i, not the number of
     * items in them.
     */
    private long drops(Item i) {
        return game.serverLevel.getAllEntities().stream().filter(e -> e instanceof ItemEntity d && d.getItem().is(i)).count();
    }

    /**
     * Switches to third person for one frame so the elytra layer draws the player, then switches
     * back. Returns the last texture drawn, and fails if nothing was drawn.
     */
    private String drawn() {
        mc.options.thirdPerson = true;
        mc.gameRenderer.render(0, new GuiGraphics(), 0, 0);
        mc.options.thirdPerson = false;
        List<ResourceLocation> d = mc.getEntityRenderDispatcher().elytraLayer.drawnTextures;
        return d.get(d.size() - 1).toString();
    }

    @Test
    void job09OresDropToAPickaxeOnlyAndXrayBlocksAreTranslucent() {
        BlockPos at = new BlockPos(0, 5, 0);
        Map<Holder<Block>, Float> strength = Map.of(ModBlocks.SUPER_ORE, 3f, ModBlocks.DEEPSLATE_SUPER_ORE, 4.5f, ModBlocks.SUPER_BLOCK, 3f, ModBlocks.XRAY_BLOCK, 1.5f);
        strength.forEach((b, s) -> {
            boolean ore = b.getRegisteredName().endsWith("ore");
            // Each block is placed and broken twice, first with a shovel, then with a pickaxe:
            // ores drop only to the pickaxe, giving 1, and the other blocks drop both times,
            // giving 2.
            for (Holder<? extends Item> tool : List.of(ULTRA_SHOVEL, ULTRA_PICKAXE)) {
                p.setItemInHand(MAIN_HAND, of(tool));
                game.serverLevel.setBlock(at, b.value().defaultBlockState(), 3);
                assertEquals(s, game.serverLevel.getBlockState(at).getDestroySpeed(game.serverLevel, at));
                p.gameMode.destroyBlock(at);
            }
            assertEquals(ore ? 1 : 2, drops(b.value().asItem()), b.toString());
            // Of these four blocks, only XRAY_BLOCK uses the translucent chunk layer.
            assertEquals(b == ModBlocks.XRAY_BLOCK, ItemBlockRenderTypes.getChunkRenderType(b.value().defaultBlockState()) == RenderType.translucent());
        });
        assertSame(RenderType.translucent(), ItemBlockRenderTypes.getRenderLayer(ModBlocks.SUPER_XRAY_BLOCK.get()));
        // A new world clears the drops above, so each block below is counted from zero.
        game.newWorld();
        p = game.player;
        p.setItemInHand(MAIN_HAND, of(ULTRA_PICKAXE));
        for (var b : ModBlocks.BLOCKS.getEntries()) {
            game.serverLevel.setBlock(at, b.get().defaultBlockState(), 3);
            p.gameMode.destroyBlock(at);
            // Broken with the pickaxe, every registered mod block drops exactly one of its own
            // item.
            assertEquals(1, drops(b.get().asItem()), b.getId().toString());
        }
    }

    @Test
    void job22ArmorAbove100CutsDamage() {
        wear(ULTRA_HELMET, ULTRA_CHESTPLATE, ULTRA_LEGGINGS, ULTRA_BOOTS);
        // 352 armor is 252 past 100, so 16 damage is cut by 252/256, down to 0.25.
        assertEquals(352, p.getArmorValue());
        assertEquals(16 * (1 - (352 - 100) / 256f), hit(16), 1e-5);
        wear(XRAY_HELMET, XRAY_CHESTPLATE, XRAY_LEGGINGS, XRAY_BOOTS);
        assertEquals(88, p.getArmorValue());
        // At 88 armor no cut is expected, and the full 16 goes through.
        assertEquals(16, hit(16), 1e-5);
    }

    @Test
    void job23ElytraFliesFromChestAndBack() {
        ItemStack e = of(ULTRA_ELYTRA);
        p.setItemSlot(CHEST, e);
        // A chest elytra starts flight directly; 20 ticks of flight cost one durability point, and
        // the full loadout gives 128 armor.
        assertTrue(p.tryToStartFallFlying());
        game.tickServer(20);
        assertTrue(p.isFallFlying());
        assertEquals(1, e.getDamageValue());
        assertEquals(128, p.getArmorValue());
        game.newWorld();
        p = game.player;
        ItemStack b = of(SUPER_ELYTRA);
        assertEquals(0, prop(b, "damaged"));
        // Two points from broken, so one more point leaves the elytra at its last point.
        b.setDamageValue(b.getMaxDamage() - 2);
        equip(0, b);
        // In the back curio slot, the elytra shows up after one tick as the Caelus elytra modifier
        // on the fall-flying attribute.
        var fly = p.getAttribute(CaelusApi.getInstance().getFallFlyingAttribute());
        game.tickServer();
        assertNotNull(fly.getModifier(CaelusApi.ELYTRA_ID));
        // A jump starts flight, and 19 more ticks wear the elytra down to its last point.
        p.jumpFromGround();
        game.tickServer(19);
        assertTrue(p.isFallFlying());
        assertEquals(b.getMaxDamage() - 1, b.getDamageValue());
        // Both damaged and almost_broken read 1; the texture drawn must also exist as a resource.
        assertEquals(List.of(1f, 1f), List.of(prop(b, "damaged"), prop(b, "welnovik:almost_broken")));
        String tex = drawn();
        assertEquals("welnovik:textures/entity/super_elytra.png", tex);
        assertNotNull(getClass().getResource("/assets/" + tex.replace(':', '/')));
        // At its last point the elytra no longer flies: the modifier is gone and the stack is kept
        // rather than broken.
        game.tickServer();
        p.jumpFromGround();
        assertFalse(p.isFallFlying());
        assertNull(fly.getModifier(CaelusApi.ELYTRA_ID));
        assertFalse(b.isEmpty());
        // Another mod's back item, let in by its own tag, is left to that mod on a jump.
        ((IItemHandlerModifiable) CuriosApi.getCuriosInventory(p).get().getEquippedCurios()).setStackInSlot(0, new ItemStack(Items.ELYTRA));
        // setStackInSlot skips isItemValid, so the vanilla elytra sits in slot 0 without the check
        // that equip makes.
        game.tickServer();
        p.jumpFromGround();
        assertFalse(p.isFallFlying());
    }

    /**
     * Puts the totem either in inventory slot 9 or in the charm curio slot, then checks that a
     * death is saved at level lv.
     */
    private void dieWith(Holder<? extends Item> totem, boolean curio, int lv) {
        ItemStack t = of(totem);
        if (curio) equip(1, t);
        else p.getInventory().setItem(9, t);
        p.addEffect(new MobEffectInstance(WEAKNESS, 200));
        List<ItemStack> shown = mc.gameRenderer.itemActivations;
        // Index of the next activation entry, so the entry this save adds is the one checked.
        int n = shown.size();
        // 100 damage is lethal; the totem restores full health, clears weakness and takes one
        // durability point instead of being used up.
        hit(100);
        assertEquals(p.getMaxHealth(), p.getHealth());
        assertEquals(1, t.getDamageValue());
        assertFalse(p.hasEffect(WEAKNESS));
        // Regeneration, resistance, absorption, speed and jump at level lv, plus fire resistance
        // at level 1, all for 600 ticks.
        effects(600, List.of(REGENERATION, DAMAGE_RESISTANCE, ABSORPTION, MOVEMENT_SPEED, JUMP), lv, lv, lv, lv, lv);
        effects(600, List.of(FIRE_RESISTANCE), 1);
        assertTrue(shown.get(n).is(totem.value()));
    }

    @Test
    void job24TotemsCancelDeath() {
        // From the inventory the ultra totem gives level 4; from the charm slot the super totem
        // gives level 2.
        dieWith(ULTRA_TOTEM, false, 4);
        game.newWorld();
        p = game.player;
        dieWith(SUPER_TOTEM, true, 2);
    }

    /**
     * Starts eating with the main hand and ticks until use ends, capped at 100 ticks so a food
     * that never finishes cannot hang the test. Returns whatever is then in the hand.
     */
    private ItemStack eat(Holder<? extends Item> food) {
        p.setItemInHand(MAIN_HAND, of(food));
        p.gameMode.useItem(p, game.serverLevel, p.getMainHandItem(), MAIN_HAND);
        for (int i = 0; i < 100 && p.isUsingItem(); i++) game.tickServer();
        return p.getMainHandItem();
    }

    @Test
    void job25FoodsGiveTheirEffectsAndSoupsABowl() {
        List<Holder<MobEffect>> fx = List.of(MOVEMENT_SPEED, DIG_SPEED, DAMAGE_RESISTANCE, DAMAGE_BOOST, REGENERATION, ABSORPTION, FIRE_RESISTANCE);
        assertTrue(eat(ULTRA_APPLE).isEmpty());
        // Levels in fx order, each for 6000 ticks: 5, 5, 5, 10, 10, 10, then fire resistance at 1.
        effects(6000, fx, 5, 5, 5, 10, 10, 10, 1);
        game.newWorld();
        p = game.player;
        // The soup leaves a bowl and gives shorter, lower effects: 600 ticks at 3, 3, 3, 6, 6, 6
        // and 1.
        assertTrue(eat(SUPER_SOUP).is(Items.BOWL));
        effects(600, fx, 3, 3, 3, 6, 6, 6, 1);
        // After setGameMode(true), the soup stack stays in the hand.
        p.setGameMode(true);
        assertTrue(eat(SUPER_SOUP).is(SUPER_SOUP.get()));
    }

    @Test
    void job26CharmRepairsEveryIntervalTicks() {
        // A charm in slot 9 mends both a damaged pickaxe in slot 10 and a worn, damaged helmet.
        p.getInventory().setItem(9, of(XRAY_REPAIR_CHARM));
        ItemStack a = of(XRAY_PICKAXE), b = of(ULTRA_HELMET);
        a.setDamageValue(5);
        b.setDamageValue(5);
        p.getInventory().setItem(10, a);
        p.setItemSlot(HEAD, b);
        game.tickServer(9);
        // Nothing is mended after 9 ticks; after 20 in all, each item has gone from 5 to 3.
        assertEquals(List.of(5, 5), List.of(a.getDamageValue(), b.getDamageValue()));
        game.tickServer(11);
        assertEquals(List.of(3, 3), List.of(a.getDamageValue(), b.getDamageValue()));
    }

    @Test
    void job27DescTooltipsComeFromTheLangFile() {
        int n = 0;
        for (Item i : BuiltInRegistries.ITEM) {
            String id = BuiltInRegistries.ITEM.getKey(i).toString();
            // Only mod items ending in _arrow, _furnace, _bow or _repair_charm are checked, and
            // there must be 16 of them.
            if (!id.matches("welnovik:.*_(arrow|furnace|bow|repair_charm)")) continue;
            ItemStack s = new ItemStack(i);
            List<Component> l = s.getTooltipLines(Item.TooltipContext.EMPTY, game.clientPlayer, TooltipFlag.NORMAL);
            // The key is block. or item., then the id with ':' turned into '.', then .desc;
            // welnovik:foo_bow gives item.welnovik.foo_bow.desc. getOrDefault returns the key
            // itself when there is no translation, which the next line rules out.
            String key = (i instanceof BlockItem ? "block." : "item.") + id.replace(':', '.') + ".desc", text = Language.getInstance().getOrDefault(key);
            assertNotEquals(key, text);
            // The tooltip must be exactly two lines: the name, then the description.
            assertEquals(List.of(s.getHoverName().getString(), text), l.stream().map(Component::getString).toList());
            n++;
        }
        assertEquals(16, n);
    }

    @Test
    void totemsGoInventoryFirstAndSaveOnTheirLastPoint() {
        ItemStack last = of(SUPER_TOTEM), c = of(ULTRA_TOTEM);
        // The inventory totem has one point left, so this save uses it up.
        last.setDamageValue(last.getMaxDamage() - 1);
        p.getInventory().setItem(9, last);
        equip(1, c);
        p.addEffect(new MobEffectInstance(DIG_SPEED, 9000));
        hit(100);
        // The inventory totem is used first: slot 9 empties, the charm totem is untouched and
        // health is full.
        assertEquals(List.of(true, 0, 20f), List.of(p.getInventory().getItem(9).isEmpty(), c.getDamageValue(), p.getHealth()));
        assertTrue(mc.gameRenderer.itemActivationItem.is(SUPER_TOTEM.value()));
        // Haste began at 9000 and hit ticked ten times, so 8990 shows the save left haste in
        // place.
        assertEquals(8990, p.getEffect(DIG_SPEED).getDuration());
        // The second death falls to the charm totem, which takes one point.
        hit(100);
        assertEquals(List.of(1, 20f), List.of(c.getDamageValue(), p.getHealth()));
    }

    @Test
    void chestElytraStopsOnePointBeforeBreakingAndRendersItsTexture() {
        ItemStack e = of(XRAY_ELYTRA);
        // Two points from broken: one point of flight wear ends the flight, and flight cannot be
        // started again.
        e.setDamageValue(e.getMaxDamage() - 2);
        p.setItemSlot(CHEST, e);
        p.tryToStartFallFlying();
        game.tickServer(20);
        assertEquals(List.of(false, e.getMaxDamage() - 1), List.of(p.isFallFlying(), e.getDamageValue()));
        assertFalse(p.tryToStartFallFlying());
        assertEquals("welnovik:textures/entity/xray_elytra.png", drawn());
    }
}
