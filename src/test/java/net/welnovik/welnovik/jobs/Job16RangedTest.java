/*
 * Drives a booted game through ranged-combat cases: each test gets a new world, arms the player
 * through hold and ammo, then fires with shoot. shoot draws for a set number of server ticks,
 * releases, and returns only the entities the release spawned. Results are read from entity
 * fields, inventory counts, durability and health after further ticks. Client checks use the same
 * game: drawn spawns an entity in the client level and reads its renderer's texture list, and
 * rendered lists the items drawn in one frame. Fields p and l are set before each test, and every
 * helper reads them.
 */
package net.welnovik.welnovik.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ThrownTridentRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.*;
import net.welnovik.welnovik.entity.*;
import net.welnovik.welnovik.init.ModEntities;
import net.welnovik.welnovik.item.*;
import org.junit.jupiter.api.*;
import static net.welnovik.welnovik.init.ModItems.*;

/** Issue 5, jobs 16-21: arrows, bows, the arrow on the weapon, crossbows, tridents, shields. */
class Job16RangedTest {
    /**
     * Short names for the two hands; shoot always uses M, so a stack in O cannot be fired through
     * it.
     */
    static final InteractionHand M = InteractionHand.MAIN_HAND, O = InteractionHand.OFF_HAND;
    /**
     * JUnit makes a new instance for each test by default, so boot runs once per test, always
     * against the same target/test-run folder.
     */
    final StandInGame g = StandInLauncher.boot(Path.of("target/test-run"));
    final Minecraft mc = Minecraft.getInstance();
    /**
     * Player and server level of the current world, reassigned before each test; they stay null
     * until then.
     */
    ServerPlayer p;
    ServerLevel l;

    @BeforeEach
    void world() { g.newWorld(); p = g.player; l = g.serverLevel; }

    /**
     * Builds a stack, enchants it with the extra arguments read as key and level pairs, and puts
     * it in hand h; hold(M, BOW, POWER, 2) runs the loop once with i = 0. An odd number of extras
     * fails with ArrayIndexOutOfBoundsException, and a wrong type fails with ClassCastException.
     * The same stack is returned so tests can read its durability later.
     */
    ItemStack hold(InteractionHand h, Item item, Object... en) {
        ItemStack s = new ItemStack(item);
        for (int i = 0; i < en.length; i += 2)
            s.enchant(l.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow((ResourceKey<Enchantment>) en[i]), (int) en[i + 1]);
        p.setItemInHand(h, s);
        return s;
    }

    void ammo(Item item, int n) { p.getInventory().add(new ItemStack(item, n)); }

    /**
     * Starts using w with the main hand, keeps it in use for the given number of server ticks,
     * then releases it. The entity count is taken after the draw, so only what the release spawns
     * comes back.
     */
    List<Entity> shoot(ItemStack w, int ticks) {
        p.gameMode.useItem(p, l, w, M);
        g.tickServer(ticks);
        int n = l.getAllEntities().size();
        p.releaseUsingItem();
        return added(n);
    }

    /**
     * Returns the entities past index n as a subList view of the list getAllEntities gives now; it
     * relies on new entities coming after older ones in that list.
     */
    List<Entity> added(int n) { List<Entity> a = l.getAllEntities(); return a.subList(n, a.size()); }

    <T extends LivingEntity> T mob(EntityType<T> t, double x, double z, double hp) {
        // Max health is set before health because LivingEntity.setHealth clamps to max health; in
        // the other order, 1000 would be cut to a zombie's default 20.
        T e = t.create(l);
        e.setPos(x, 0, z);
        e.getAttribute(Attributes.MAX_HEALTH).setBaseValue(hp);
        e.setHealth((float) hp);
        l.addFreshEntity(e);
        return e;
    }

    /**
     * Spawns a new entity of type t in the client level at (5, 0, 5), renders one frame and
     * returns that entity renderer's texture list; j16 keeps reading this list after more renders,
     * so it expects the renderer to keep filling it.
     */
    List<ResourceLocation> drawn(EntityType<?> t) {
        Entity c = t.create(g.clientLevel);
        c.setPos(5, 0, 5);
        g.clientLevel.addFreshEntity(c);
        mc.gameRenderer.render(0, null, 0, 0);
        return mc.getEntityRenderDispatcher().getRenderer(c).renderedTextures;
    }

    /**
     * Clears the item renderer's record, renders one frame and maps each recorded draw to its item
     * in draw order; the record stays readable for the pose, depth and model checks that follow.
     */
    List<Item> rendered() {
        var r = mc.getItemRenderer().rendered;
        r.clear();
        mc.gameRenderer.render(0, null, 0, 0);
        return r.stream().map(x -> x.stack().getItem()).toList();
    }

    @Test
    void j16EachArrowTier() {
        // Stone four blocks out along +z stops each arrow where the player can walk over and
        // collect it.
        l.setBlock(new BlockPos(0, 1, 4), Blocks.STONE.defaultBlockState(), 3);
        List<Item> tiers = List.of(XRAY_ARROW.get(), SUPER_ARROW.get(), SUPER_XRAY_ARROW.get(), ULTRA_ARROW.get());
        for (int i = 0; i < 4; i++) {
            ItemStack bow = hold(M, Items.BOW, Enchantments.POWER, 2);
            ammo(tiers.get(i), 1);
            ModArrowEntity a = (ModArrowEntity) shoot(bow, 20).get(0);
            String name = BuiltInRegistries.ITEM.getKey(tiers.get(i)).getPath();
            assertEquals(name, BuiltInRegistries.ENTITY_TYPE.getKey(a.getType()).getPath());
            // Base damage is 2 plus 0.5 per Power level, which is 3 at Power 2, then times 4 per
            // tier: 12, 24, 36 and 48 for i = 0 to 3.
            assertEquals((2 + 0.5 * 2) * 4 * (i + 1), a.getBaseDamage(), 1e-6);
            assertEquals(AbstractArrow.Pickup.ALLOWED, a.pickup);
            // Two ticks let the arrow reach the stone; moving the player onto it and ticking once
            // collects it, which removes the arrow and gives back the one item.
            g.tickServer(2);
            p.setPos(a.getX(), 0, a.getZ());
            g.tickServer();
            assertTrue(a.isRemoved());
            assertEquals(1, p.getInventory().countItem(tiers.get(i)));
            // Inventory and position are reset so the next tier starts from the origin with only
            // its own arrow.
            p.getInventory().clearContent();
            p.setPos(0, 0, 0);
            List<ResourceLocation> tex = drawn(a.getType());
            // The list is empty after the first render and after each of the first two client
            // ticks with their renders; only after the third tick's render does it hold the tier's
            // texture, exactly once.
            for (int t = 0; t < 3; t++) {
                assertTrue(tex.isEmpty());
                g.tickClient();
                mc.gameRenderer.render(0, null, 0, 0);
            }
            assertEquals(List.of(ResourceLocation.parse("welnovik:textures/entity/projectiles/" + name + ".png")), tex);
        }
        // With Infinity the mod arrow cannot be picked up, and the one arrow item stays in the
        // inventory.
        ItemStack inf = hold(M, Items.BOW, Enchantments.INFINITY, 1);
        ammo(XRAY_ARROW.get(), 1);
        assertEquals(AbstractArrow.Pickup.DISALLOWED, ((AbstractArrow) shoot(inf, 20).get(0)).pickup);
        assertEquals(1, p.getInventory().countItem(XRAY_ARROW.get()));
    }

    @Test
    void j17BowReleaseFiresArrowsIgnoringCooldown() {
        WelnovikBowItem bow = XRAY_BOW.get();
        ItemStack b = hold(M, bow);
        ammo(Items.ARROW, 64);
        LivingEntity z = mob(EntityType.ZOMBIE, 0, 4, 20);
        // A full draw fires two arrows; each takes one arrow item, but the shot costs only one
        // durability point.
        List<Entity> shot = shoot(b, bow.getMaxDrawDuration());
        assertEquals(2, shot.size());
        assertEquals(62, p.getInventory().countItem(Items.ARROW));
        assertEquals(1, b.getDamageValue());
        Arrow a = (Arrow) shot.get(0);
        assertTrue(a.isCritArrow());
        g.tickServer(2);
        // Each arrow is expected to take ceil(3 × base damage); with a base of 2, that is 6 per
        // arrow, leaving 20 - 12 = 8.
        assertEquals(20 - 2 * Math.ceil(3 * a.getBaseDamage()), z.getHealth(), 1e-6);
        // The zombie is removed and stone is placed at its spot, so the immediate next shot sticks
        // where it can be collected.
        z.discard();
        l.setBlock(new BlockPos(0, 1, 4), Blocks.STONE.defaultBlockState(), 3);
        a = (Arrow) shoot(b, bow.getMaxDrawDuration()).get(0);
        assertEquals(AbstractArrow.Pickup.ALLOWED, a.pickup);
        g.tickServer(2);
        p.setPos(a.getX(), 0, a.getZ());
        g.tickServer();
        // Back at 62, so every arrow the second shot used is collected again.
        assertEquals(62, p.getInventory().countItem(Items.ARROW));
    }

    @Test
    void bowAmmoRules() {
        ItemStack b = hold(M, XRAY_BOW.get(), Enchantments.MULTISHOT, 1);
        ammo(Items.ARROW, 10);
        // From 10 arrows, the first shot spawns 6 entities and the second spawns 3, each entity
        // taking one arrow, so 1 is left; each shot costs one durability point.
        assertEquals(6, shoot(b, 10).size());
        assertEquals(3, shoot(b, 10).size());
        assertEquals(1, p.getInventory().countItem(Items.ARROW));
        assertEquals(2, b.getDamageValue());
        ammo(Items.ARROW, 1);
        // With two arrows available, a one-tick draw fires nothing and costs no durability.
        assertTrue(shoot(b, 1).isEmpty());
        assertEquals(2, b.getDamageValue());
        // A new bow with Infinity and Flame fires two burning arrows without using the two arrow
        // items held, and their pickup is CREATIVE_ONLY.
        b = hold(M, XRAY_BOW.get(), Enchantments.INFINITY, 1, Enchantments.FLAME, 1);
        List<Entity> s = shoot(b, 10);
        assertEquals(2, s.size());
        assertEquals(2, p.getInventory().countItem(Items.ARROW));
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, ((Arrow) s.get(0)).pickup);
        assertTrue(s.get(0).isOnFire());
        p.getInventory().clearContent();
        b = hold(M, XRAY_BOW.get());
        // Spectral arrows in the inventory make the bow fire SpectralArrow entities.
        ammo(Items.SPECTRAL_ARROW, 2);
        assertInstanceOf(SpectralArrow.class, shoot(b, 10).get(0));
        p.setGameMode(true);
        b = hold(M, XRAY_BOW.get());
        assertEquals(2, shoot(b, 10).size());
    }

    @Test
    void j18ArrowOnDrawnBowAndChargedCrossbow() {
        // A 20-tick shoot charges the main-hand crossbow; the off-hand bow is then drawn on the
        // client for half its maximum draw, using integer division.
        ItemStack c = hold(M, XRAY_CROSSBOW.get());
        WelnovikBowItem bow = XRAY_BOW.get();
        hold(O, bow);
        ammo(XRAY_ARROW.get(), 8);
        shoot(c, 20);
        g.syncClient();
        g.clientPlayer.startUsingItem(O);
        for (int t = 0; t < bow.getMaxDrawDuration() / 2; t++) g.tickClient();
        Item ar = XRAY_ARROW.get();
        // Expected draw order: the crossbow, its loaded arrow, the bow, then the arrow nocked on
        // the drawn bow.
        assertEquals(List.of(c.getItem(), ar, bow, ar), rendered());
        var pull = ResourceLocation.withDefaultNamespace("pull");
        assertEquals(0.5F, mc.getItemRenderer().rendered.get(2).model().override(pull));
        var r = mc.getItemRenderer().rendered;
        // The nocked arrow is drawn one pose-stack level deeper than the bow, with a different
        // matrix, so it has its own transform.
        assertEquals(r.get(2).depth() + 1, r.get(3).depth());
        assertNotEquals(r.get(2).pose(), r.get(3).pose());
        g.clientPlayer.releaseUsingItem();
        // After release the nocked arrow is no longer drawn and pull drops to 0, while the
        // crossbow keeps its loaded arrow.
        assertEquals(List.of(c.getItem(), ar, bow), rendered());
        assertEquals(0F, mc.getItemRenderer().rendered.get(2).model().override(pull));
    }

    @Test
    void j19CrossbowByItsStats() {
        WelnovikCrossbowStats st = WelnovikCrossbowStats.SUPER_XRAY;
        ItemStack c = hold(M, SUPER_XRAY_CROSSBOW.get());
        ammo(XRAY_ARROW.get(), 1);
        // Draw time in seconds is turned into ticks at 20 per second and rounded; 1.25 s gives 25
        // ticks.
        int ticks = Math.round(st.drawTime() * 20);
        // One tick short leaves the crossbow uncharged; the next shoot starts a new draw and holds
        // it for the full count.
        shoot(c, ticks - 1);
        assertFalse(CrossbowItem.isCharged(c));
        shoot(c, ticks);
        assertEquals(st.capacity(), c.get(DataComponents.CHARGED_PROJECTILES).getItems().size());
        LivingEntity z = mob(EntityType.ZOMBIE, 0, 4, 1000);
        int n = l.getAllEntities().size();
        // A charged crossbow fires on use, so no release is needed; the new entities are copied at
        // once, detached from the list added reads.
        p.gameMode.useItem(p, l, c, M);
        List<Entity> bolts = List.copyOf(added(n));
        assertEquals(st.capacity(), bolts.size());
        for (Entity e : bolts) {
            AbstractArrow a = (AbstractArrow) e;
            assertEquals(st.damage(), a.getBaseDamage(), 1e-6);
            // Speed is checked as the length of each bolt's motion vector.
            assertEquals(st.projectileSpeed(), a.getDeltaMovement().length(), 1e-4);
            assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, a.pickup);
        }
        assertFalse(CrossbowItem.isCharged(c));
        // One arrow loaded capacity bolts and is still in the inventory after they are fired; the
        // shot cost one durability point.
        assertEquals(1, p.getInventory().countItem(XRAY_ARROW.get()));
        assertEquals(1, c.getDamageValue());
        g.tickServer();
        // After one tick the zombie has lost ceil(speed × damage) once; speed 3 and damage 10
        // would leave 970. It is also pushed along +z, away from the player.
        assertEquals(1000 - Math.ceil(st.projectileSpeed() * st.damage()), z.getHealth(), 1e-3);
        assertTrue(z.getDeltaMovement().z > 0);
        c = hold(M, SUPER_XRAY_CROSSBOW.get());
        p.getInventory().clearContent();
        // With nothing to load, using an uncharged crossbow returns FAIL.
        assertEquals(InteractionResult.FAIL, p.gameMode.useItem(p, l, c, M));
    }

    @Test
    void j20TridentHitAndLightningChain() {
        ItemStack t = hold(M, XRAY_TRIDENT.get());
        double dmg = WelnovikTridentStats.XRAY.throwDamage();
        // Zombie a is in the throw's path; b is 3 blocks from a, and far is 10 blocks from a.
        LivingEntity a = mob(EntityType.ZOMBIE, 0, 6, 100), b = mob(EntityType.ZOMBIE, 3, 6, 100), far = mob(EntityType.ZOMBIE, 10, 6, 100);
        Entity tr = shoot(t, 10).get(0);
        assertTrue(p.getMainHandItem().isEmpty());
        // After three ticks, a and b have each lost the throw damage, far is untouched and the
        // thrower is unhurt; the single lightning bolt near a is visual only.
        g.tickServer(3);
        assertEquals(100 - dmg, a.getHealth(), 1e-4);
        assertEquals(100 - dmg, b.getHealth(), 1e-4);
        assertEquals(100, far.getHealth());
        assertEquals(20, p.getHealth());
        List<LightningBolt> bolts = l.getEntitiesOfClass(LightningBolt.class, a.getBoundingBox().inflate(1));
        assertEquals(1, bolts.size());
        assertTrue(bolts.get(0).isVisualOnly());
        assertEquals(List.of(ThrownTridentRenderer.TRIDENT_LOCATION), drawn(tr.getType()));
    }

    @Test
    void endermanEndsTheTridentHitEarly() {
        ItemStack t = hold(M, XRAY_TRIDENT.get());
        LivingEntity e = mob(EntityType.ENDERMAN, 0, 6, 100), z = mob(EntityType.ZOMBIE, 3, 6, 100);
        // With an enderman as the first target, it still takes the throw damage, but the zombie 3
        // blocks away is not hit and no lightning appears within 9 blocks.
        shoot(t, 10);
        g.tickServer(3);
        assertEquals(100 - WelnovikTridentStats.XRAY.throwDamage(), e.getHealth(), 1e-4);
        assertEquals(100, z.getHealth());
        assertTrue(l.getEntitiesOfClass(LightningBolt.class, e.getBoundingBox().inflate(9)).isEmpty());
    }

    @Test
    void j21ShieldTurnsArrowsBack() {
        // The shield is only held in the off hand, never raised; one tick later it adds 4 armor.
        ItemStack sh = hold(O, XRAY_SHIELD.get());
        g.tickServer();
        assertEquals(4, p.getArmorValue());
        // An arrow with no owner at (0, 1, 4), moving toward -z at speed 2, straight at the
        // player.
        Arrow a = new Arrow(l, 0, 1, 4, new ItemStack(Items.ARROW), null);
        a.shoot(0, 0, -1, 2, 0);
        l.addFreshEntity(a);
        g.tickServer(2);
        assertEquals(20, p.getHealth());
        // The player takes no damage, the arrow now moves toward +z, and the shield block sound
        // has played.
        assertTrue(a.getDeltaMovement().z > 0);
        assertTrue(l.playedSounds.contains(SoundEvents.SHIELD_BLOCK));
        assertEquals(12500, sh.getMaxDamage());
        assertEquals(25, sh.getItem().getEnchantmentValue());
        assertTrue(sh.getItem().isValidRepairItem(sh, new ItemStack(XRAY_INGOT.get())));
        List<Component> tip = sh.getTooltipLines(Item.TooltipContext.EMPTY, p, TooltipFlag.NORMAL);
        // The last tooltip line must have parts, and every one of them must be coloured 0xFF0000.
        List<Component> red = tip.get(tip.size() - 1).getSiblings();
        assertFalse(red.isEmpty());
        assertTrue(red.stream().allMatch(x -> x.getStyle().getColor().getValue() == 0xFF0000));
    }

    @Test
    void onlyArrowsAtModShieldHoldersAreTurned() {
        // A vanilla shield that is held but not raised lets the arrow hurt the player.
        hold(O, Items.SHIELD);
        Arrow a = new Arrow(l, 0, 1, 4, new ItemStack(Items.ARROW), null);
        a.shoot(0, 0, -1, 2, 0);
        assertTrue(a.hitEntity(p));
        float h = p.getHealth();
        assertTrue(h < 20);
        hold(O, XRAY_SHIELD.get());
        // With the mod shield held, the mod trident still does damage, so only arrows are turned
        // back.
        assertTrue(ModEntities.XRAY_TRIDENT.get().create(l).hitEntity(p));
        assertTrue(p.getHealth() < h);
    }
}
