/*
 * Drives the four furnace tiers, placed side by side at x = 0 to 3. Tier t adds s = 16 << t
 * progress per tick (16, 32, 64, 128) and finishes an item every 200 units, so after k ticks k * s
 * / 200 items are out. The tests trace this through the slot counts, the data slots (0 progress, 1
 * burn left, 2 burn total) and the RUNNING state. Other tests cover the menu and screen,
 * experience paid when output is taken, the slots each face exposes, saving and loading, and
 * progress across a fuel gap.
 */
package net.welnovik.welnovik.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.*;
import net.neoforged.fml.loading.*;
import net.welnovik.welnovik.api.IInventoryProvider;
import net.welnovik.welnovik.block.XrayFurnaceBlock;
import net.welnovik.welnovik.client.gui.XrayFurnaceScreen;
import net.welnovik.welnovik.init.ModBlocks;
import net.welnovik.welnovik.world.inventory.XrayFurnaceMenu;
import org.junit.jupiter.api.*;

/** Jobs 4-8: the four furnace tiers smelting, their menu and screen, experience, faces and saving. */
class Job04FurnaceTest {
    final StandInGame game = StandInLauncher.boot(Path.of("target/test-run"));
    final ItemStack ore = new ItemStack(Items.RAW_IRON, 64);

    @BeforeEach
    void world() { game.newWorld(); }

    /**
     * t picks the tier. The input is copied, so the shared 64 raw iron is never used up; each
     * caller builds its own fuel stack.
     */
    WorldlyContainer put(int t, ItemStack in, ItemStack fuel) {
        var b = List.of(ModBlocks.XRAY_FURNACE, ModBlocks.SUPER_FURNACE, ModBlocks.SUPER_XRAY_FURNACE, ModBlocks.ULTRA_FURNACE).get(t);
        game.serverLevel.setBlock(pos(t), b.get().defaultBlockState(), 3);
        var c = (WorldlyContainer) game.serverLevel.getBlockEntity(pos(t));
        c.setItem(0, in.copy());
        c.setItem(1, fuel);
        return c;
    }

    BlockPos pos(int t) { return new BlockPos(t, 64, 0); }

    /**
     * Reads the block entity's live data, so the values move with each server tick.
     */
    ContainerData data(int t) { return ((IInventoryProvider) game.serverLevel.getBlockEntity(pos(t))).getDataAccess(); }

    boolean on(int t) { return game.serverLevel.getBlockState(pos(t)).getValue(XrayFurnaceBlock.RUNNING); }

    /**
     * Right-clicks the top of the furnace with an empty hand; the player's open menu must then be
     * an XrayFurnaceMenu.
     */
    XrayFurnaceMenu use(int t) {
        game.player.gameMode.useItemOn(game.player, game.serverLevel, ItemStack.EMPTY, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(t, 64, 0), Direction.UP, pos(t), false));
        return (XrayFurnaceMenu) game.player.containerMenu;
    }

    /**
     * Recipe experience per item times n, truncated: 0.5 per item for 5 items would give 2.
     */
    int xp(int n) {
        var r = game.serverLevel.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(ore), game.serverLevel);
        return (int) (r.get().value().getExperience() * n);
    }

    @Test
    void smelting() {
        for (int t = 0; t < 4; t++) {
            int s = 16 << t;
            var c = put(t, ore, new ItemStack(Items.COAL, 2));
            var d = data(t);
            for (int k = 1; k <= 20; k++) {
                game.tickServer();
                // Tier 3 at k = 20 has 2560 units, which is 12 ingots with 160 left over. One coal
                // is lit on the first tick, leaving 1, with 1600 total and 1601 - k remaining.
                // RUNNING is expected exactly when progress is non-zero.
                int n = k * s / 200;
                assertEquals(List.of(64 - n, 1, n, k * s % 200, 1601 - k, 1600, k * s % 200 > 0), List.of(c.getItem(0).getCount(),
                        c.getItem(1).getCount(), c.getItem(2).getCount(), d.get(0), d.get(1), d.get(2), on(t)), "tier " + t + " tick " + k);
            }
            assertSame(Items.IRON_INGOT, c.getItem(2).getItem());
            // A full output stack blocks the next ingot.
            c.setItem(2, new ItemStack(Items.IRON_INGOT, 64));
            game.tickServer();
            // While blocked, progress falls to 0, the input stays, burn time holds at 1581 instead
            // of falling, and RUNNING turns off.
            assertEquals(List.of(64 - 20 * s / 200, 0, 1581, false), List.of(c.getItem(0).getCount(), d.get(0), d.get(1), on(t)));
            game.serverLevel.removeBlock(pos(t), false);
            // After the furnace is replaced, lava fuel leaves an empty bucket, gives 20000 burn
            // ticks and shows s progress after one tick.
            c = put(t, ore, new ItemStack(Items.LAVA_BUCKET));
            game.tickServer();
            assertEquals(List.of(Items.BUCKET, 20000, s), List.of(c.getItem(1).getItem(), data(t).get(1), data(t).get(0)));
        }
    }

    @Test
    void menuAndScreen() {
        for (int t = 0; t < 4; t++) {
            put(t, ore, new ItemStack(Items.COAL));
            var m = use(t);
            // The menu holds the block entity's handler itself, not a copy.
            assertSame(((IInventoryProvider) game.serverLevel.getBlockEntity(pos(t))).getInventory(), m.getInventory());
            assertInstanceOf(XrayFurnaceScreen.class, Minecraft.getInstance().screen);
            var d = data(t);
            for (int k = 0; k < 9; k++) {
                game.tickServer();
                var g = new GuiGraphics();
                Minecraft.getInstance().gameRenderer.render(0, g, 0, 0);
                // The screen prints B:remaining/total P:progress. The blits checked next are the
                // background, the arrow at v = 14 with width progress * 24 / 200 (96 gives 11),
                // and the flame at u = 176 with height remaining * 13 / total + 1.
                assertTrue(g.strings.stream().anyMatch(x -> x.text().equals("B:" + d.get(1) + "/" + d.get(2) + " P:" + d.get(0))));
                assertEquals(1, g.blits.stream().filter(b -> b.u() == 0 && b.v() == 0 && b.width() == 176).count());
                assertTrue(g.blits.stream().anyMatch(b -> b.v() == 14 && b.width() == d.get(0) * 24 / 200), g.blits.toString());
                assertTrue(g.blits.stream().anyMatch(b -> b.u() == 176 && b.height() == d.get(1) * 13 / d.get(2) + 1));
            }
        }
    }

    @Test
    void experience() {
        int want = 0;
        for (int t = 0; t < 4; t++) {
            put(t, ore, new ItemStack(Items.COAL));
            var m = use(t);
            game.tickServer(55);
            // 55 ticks give 4, 8, 17 and 35 ingots for the four tiers.
            int n = 55 * (16 << t) / 200;
            // Clicking output slot 2 through the menu puts every ingot on the cursor and pays
            // their experience, which adds up across the tiers.
            m.pickup(2, game.player);
            assertEquals(n, m.getCarried().getCount());
            assertEquals(want += xp(n), game.player.totalExperience);
        }
    }

    @Test
    void faces() {
        for (int t = 0; t < 4; t++) {
            var c = put(t, ItemStack.EMPTY, ItemStack.EMPTY);
            String r = "";
            for (Direction f : Direction.values())
                for (int i : c.getSlotsForFace(f))
                    r += " " + i + c.canPlaceItemThroughFace(i, ore, f) + c.canPlaceItemThroughFace(i, new ItemStack(Items.COAL), f)
                            + c.canTakeItemThroughFace(i, ore, f);
            // Faces come in Direction order. Down exposes only output 2, for taking. Up exposes
            // input 0, which takes both ore and coal. Each of the four sides exposes fuel 1, which
            // accepts coal only.
            assertEquals(" 2falsefalsetrue 0truetruefalse" + " 1falsetruefalse".repeat(4), r);
        }
    }

    @Test
    void saveAndLoad() {
        int want = 0;
        for (int t = 0; t < 4; t++) {
            var c = put(t, ore, new ItemStack(Items.COAL, 5));
            game.tickServer(30);
            var reg = game.serverLevel.registryAccess();
            // A round trip through saved data must keep each stack's string form and all three
            // data values.
            var b = BlockEntity.loadStatic(pos(t), game.serverLevel.getBlockState(pos(t)), ((BlockEntity) c).saveWithFullMetadata(reg), reg);
            var before = List.of(c.getItem(0) + "", c.getItem(1) + "", c.getItem(2) + "", data(t).get(0), data(t).get(1), data(t).get(2));
            game.serverLevel.setBlockEntity(b);
            c = (WorldlyContainer) b;
            assertEquals(before, List.of(c.getItem(0) + "", c.getItem(1) + "", c.getItem(2) + "", data(t).get(0), data(t).get(1), data(t).get(2)));
            use(t).pickup(2, game.player);
            // Experience counted before the save is paid by the loaded copy, worth 30 * s / 200
            // items.
            assertEquals(want += xp(30 * (16 << t) / 200), game.player.totalExperience);
        }
    }

    @Test
    void progressResetsOnMismatchAndCarriesOverAFuelGap() {
        for (int t = 0; t < 4; t++) {
            int s = 16 << t;
            var c = put(t, ore, new ItemStack(Items.STICK));
            var d = data(t);
            while (c.getItem(2).isEmpty()) game.tickServer();
            int burn = d.get(1);
            c.setItem(0, new ItemStack(Items.COBBLESTONE, 64));
            game.tickServer();
            // Switching the input to cobblestone stops the smelt: progress drops to 0, burn time
            // is unchanged and RUNNING turns off.
            assertEquals(List.of(0, burn, false), List.of(d.get(0), d.get(1), on(t)));
            c.removeItem(2, 64);
            game.tickServer(150);
            // Once the output is cleared, the cobblestone smelts for the remaining burn - 1 ticks,
            // then the fuel runs out. Progress keeps its remainder p instead of resetting: burn 40
            // on tier 0 gives 39 * 16 = 624, so 3 items and p = 24.
            int p = (burn - 1) * s % 200;
            assertEquals(List.of((burn - 1) * s / 200, p, 0, false), List.of(c.getItem(2).getCount(), d.get(0), d.get(1), on(t)));
            c.setItem(1, new ItemStack(Items.COAL));
            game.tickServer();
            // New fuel resumes from p, so one tick later progress is (p + s) % 200.
            assertEquals(List.of((p + s) % 200, true), List.of(d.get(0), on(t)));
        }
    }

    @Test
    void experienceWaitsForThisFurnacesMenu() {
        for (int t = 0; t < 4; t++) {
            game.newWorld();
            // 3 - t never equals t, so two different tiers are placed.
            put(3 - t, ore, new ItemStack(Items.COAL));
            var c = put(t, ore, new ItemStack(Items.COAL));
            game.tickServer(60);
            c.removeItem(2, 1);
            use(3 - t);
            c.removeItem(2, 1);
            // Output taken straight from the container pays nothing, both with no menu open and
            // with the other furnace's menu open.
            assertEquals(0, game.player.totalExperience);
            use(t).pickup(2, game.player);
            // Opening this furnace's own menu pays for every item smelted in the 60 ticks,
            // including the two taken earlier.
            assertEquals(xp(60 * (16 << t) / 200), game.player.totalExperience);
        }
    }
}
