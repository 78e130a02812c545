/*
 * Implements a sword that also works as an axe, shovel, hoe and shears, and adds a charged area
 * attack. Its mode and range level live in data components on the stack: switchMode and
 * changeRange cycle them, while doExtraFunction, getSweepHitBox and the tooltip read them.
 * doExtraFunction swings through Player.attack at each qualifying living entity in a box around
 * the player. A thread-local flag makes hurtEnemy skip its normal handling, and a VarHandle
 * restores the attack charge before each hit; cobwebs in the same area are then cleared.
 * Right-click shears a nearby entity, and use on a block tries axe, shovel and hoe actions in
 * turn.
 */
package net.welnovik.welnovik.item;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.IShearable;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;
import net.welnovik.welnovik.init.ModDataComponents;
import net.welnovik.welnovik.init.ModSounds;

import org.jetbrains.annotations.NotNull;

public class WelnovikKatarItem extends SwordItem {
    private final Tier tier;
    /**
     * Added to the area attack radius, in blocks.
     */
    private final int reach;

    /**
     * Far above any tier speed, so shearable blocks break almost instantly.
     */
    private static final float SHEAR_DESTROY_SPEED = 10000.0f;
    /**
     * True only on the thread running an area attack, so hurtEnemy can tell area hits from normal
     * ones. A client-thread call and a server-thread call never see each other's flag.
     */
    private static final ThreadLocal<Boolean> IS_EXTRA_ATTACK = ThreadLocal.withInitial(() -> false);
    /**
     * LivingEntity's protected attack-strength ticker. Player.attack resets it, so doExtraFunction
     * puts it back before each area hit.
     */
    private static final VarHandle ATTACK_STRENGTH_TICKER;

    static {
        // privateLookupIn grants access to the protected field. If the field cannot be found, the
        // class fails to initialise instead of failing later in the middle of an attack.
        try {
            ATTACK_STRENGTH_TICKER = MethodHandles.privateLookupIn(LivingEntity.class, MethodHandles.lookup())
                    .findVarHandle(LivingEntity.class, "attackStrengthTicker", int.class);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public WelnovikKatarItem(Tier tier, int reach, Properties properties) {
        super(tier, properties);
        this.tier = tier;
        this.reach = reach;
    }

    /**
     * Chooses which entities the area attack hits: monsters only, or every living entity.
     */
    public enum KatarMode {
        SLAY_HOSTILE,
        SLAY_ALL;

        public KatarMode next() {
            // With two modes, next always toggles.
            return this == SLAY_HOSTILE ? SLAY_ALL : SLAY_HOSTILE;
        }
    }

    public KatarMode getMode(ItemStack stack) {
        // Stacks without the component count as SLAY_HOSTILE.
        return stack.getOrDefault(ModDataComponents.KATAR_MODE.get(), KatarMode.SLAY_HOSTILE);
    }

    public void setMode(ItemStack stack, KatarMode mode) {
        stack.set(ModDataComponents.KATAR_MODE.get(), mode);
    }

    public int getRangeLevel(ItemStack stack) {
        // An unset range reads as level 1.
        return stack.getOrDefault(ModDataComponents.KATAR_RANGE.get(), 1);
    }

    public void setRangeLevel(ItemStack stack, int level) {
        // Clamps to the range 1 to 5: 7 is stored as 5, and 0 as 1.
        stack.set(ModDataComponents.KATAR_RANGE.get(), Math.max(1, Math.min(5, level)));
    }

    public void switchMode(Player player, ItemStack stack) {
        KatarMode current = getMode(stack);
        KatarMode next = current.next();
        setMode(stack, next);
        if (!player.level().isClientSide) {
            // Shown on the action bar, server side only, with a key such as
            // mode.welnovik.katar.slay_all.
            player.displayClientMessage(Component.translatable("mode.welnovik.katar." + next.name().toLowerCase()), true);
        }
    }

    public void changeRange(Player player, ItemStack stack) {
        int current = getRangeLevel(stack);
        int next = current + 1;
        // Cycles 1, 2, 3, 4, 5 and back to 1.
        if (next > 5) next = 1;
        setRangeLevel(stack, next);
        if (!player.level().isClientSide) {
            player.displayClientMessage(Component.translatable("range.welnovik.katar", next), true);
        }
        Level level = player.level();
        SoundEvent sound;
        float pitch;
        if (next != 1) {
            sound = ModSounds.WELNOVIK_CHARGE.get();
            // The charge pitch rises with level: 2 gives 0.5, 3 gives 0.625 and 5 gives 0.875.
            // Dropping back to 1 plays the uncharge sound at normal pitch.
            pitch = 0.5f + (next - 2) * 0.125f;
        } else {
            sound = ModSounds.WELNOVIK_UNCHARGE.get();
            pitch = 1.0f;
        }
        level.playSound(null, player.blockPosition(), sound, SoundSource.PLAYERS, 1.0f, pitch);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Area hits return true at once and skip the superclass handling, so only a normal hit
        // runs it.
        if (IS_EXTRA_ATTACK.get()) return true;
        return super.hurtEnemy(stack, target, attacker);
    }

    public void doExtraFunction(Player player, ItemStack stack) {
        // Needs a fully charged swing; any partial charge does nothing at all.
        if (player.getAttackStrengthScale(0.0F) < 1.0F) return;

        int rangeLevel = getRangeLevel(stack);
        // For example, reach 2 at range level 3 gives 3 + 2 + 4 = 9 blocks.
        double radius = 3.0 + reach + (rangeLevel - 1) * 2.0;

        Level level = player.level();
        level.playSound(null, player.blockPosition(), ModSounds.WELNOVIK_CHARGE.get(), SoundSource.PLAYERS, 1.0f, 1.0f);

        // The box extends radius blocks on every side, so its corners reach further than radius.
        AABB aabb = player.getBoundingBox().inflate(radius);
        // The player is passed as the excluded entity, and the predicate keeps living entities
        // only.
        List<Entity> targets = level.getEntities(player, aabb, e -> e instanceof LivingEntity);
        boolean slayAll = getMode(stack) == KatarMode.SLAY_ALL;

        // Every target takes the full-charge attack that the first one gets.
        int chargedTicker = (int) ATTACK_STRENGTH_TICKER.get(player);
        IS_EXTRA_ATTACK.set(true);
        try {
            for (Entity e : targets) {
                if (e == player) continue;
                // In SLAY_HOSTILE only entity types in the MONSTER category are hit; neutral and
                // passive mobs are skipped.
                if (!slayAll && e.getType().getCategory() != MobCategory.MONSTER) continue;

                if (e instanceof LivingEntity living) {
                    ATTACK_STRENGTH_TICKER.set(player, chargedTicker);
                    player.attack(living);
                }
            }
        } finally {
            // remove() in finally clears the flag even if an attack throws, so later normal hits
            // on this thread reach the superclass.
            IS_EXTRA_ATTACK.remove();
        }

        // Leaves the player uncharged afterwards, so the area attack spends the charge like a
        // single swing.
        player.resetAttackStrengthTicker();

        // clear cobwebs
        if (!level.isClientSide) {
            BlockPos center = player.blockPosition();
            // Rounds the radius up and scans a cube: radius 9 visits 19 × 19 × 19 = 6859 positions
            // around the player's block.
            int radiusInt = (int) Math.ceil(radius);
            for (int dx = -radiusInt; dx <= radiusInt; dx++) {
                for (int dy = -radiusInt; dy <= radiusInt; dy++) {
                    for (int dz = -radiusInt; dz <= radiusInt; dz++) {
                        BlockPos pos = center.offset(dx, dy, dz);
                        BlockState state = level.getBlockState(pos);
                        if (state.is(Blocks.COBWEB)) {
                            // Removes the web without its own drops and pops one string in its
                            // place.
                            level.removeBlock(pos, false);
                            Block.popResource(level, pos, new ItemStack(Items.STRING));
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ItemAbility ability) {
        // Accepts any ability from the five default sets, so tool-action checks treat the item as
        // each of those tools.
        return ItemAbilities.DEFAULT_SWORD_ACTIONS.contains(ability)
                || ItemAbilities.DEFAULT_AXE_ACTIONS.contains(ability)
                || ItemAbilities.DEFAULT_SHEARS_ACTIONS.contains(ability)
                || ItemAbilities.DEFAULT_SHOVEL_ACTIONS.contains(ability)
                || ItemAbilities.DEFAULT_HOE_ACTIONS.contains(ability);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Stops at the first shearable entity within 4 blocks, so there is one target per use. The
        // client also returns success so the swing shows, while the drops and the game event come
        // only from the server.
        for (Entity entity : level.getEntities(player, player.getBoundingBox().inflate(4.0), e -> e instanceof IShearable)) {
            IShearable target = (IShearable) entity;
            BlockPos pos = entity.blockPosition();
            if (target.isShearable(player, stack, level, pos)) {
                if (!level.isClientSide) {
                    List<ItemStack> drops = target.onSheared(player, stack, level, pos);
                    for (ItemStack drop : drops) {
                        target.spawnShearedDrop(level, pos, drop);
                    }
                    entity.gameEvent(GameEvent.SHEAR, player);
                }
                return InteractionResultHolder.success(stack);
            }
        }
        return InteractionResultHolder.pass(stack);
    }

    @Override
    public @NotNull InteractionResult useOn(UseOnContext context) {
        InteractionResult result;
        // Borrows vanilla iron tool behaviour in a fixed order and returns the first result that
        // is not PASS. The order decides overlaps: on a grass block the shovel makes a path, so
        // the hoe never tills it.
        result = Items.IRON_AXE.useOn(context);
        if (result != InteractionResult.PASS) return result;
        result = Items.IRON_SHOVEL.useOn(context);
        if (result != InteractionResult.PASS) return result;
        result = Items.IRON_HOE.useOn(context);
        if (result != InteractionResult.PASS) return result;
        return super.useOn(context);
    }

    @Override
    public float getDestroySpeed(@NotNull ItemStack stack, @NotNull BlockState state) {
        if (isShearableBlock(state)) return SHEAR_DESTROY_SPEED;
        // Blocks a sword is efficient on break at 1.5 times the tier speed.
        if (state.is(BlockTags.SWORD_EFFICIENT)) return this.tier.getSpeed() * 1.5F;
        return super.getDestroySpeed(stack, state);
    }

    @Override
    public boolean isCorrectToolForDrops(@NotNull ItemStack stack, @NotNull BlockState state) {
        // Shearable blocks always count as the correct tool, so they give their drops.
        if (isShearableBlock(state)) return true;
        return super.isCorrectToolForDrops(stack, state);
    }

    /**
     * Wool and leaves are matched through tags; the rest are single blocks.
     */
    private boolean isShearableBlock(BlockState state) {
        return state.is(BlockTags.WOOL) || state.is(BlockTags.LEAVES) || state.is(Blocks.COBWEB) ||
                state.is(Blocks.VINE) || state.is(Blocks.GLOW_LICHEN) || state.is(Blocks.DEAD_BUSH) ||
                state.is(Blocks.SHORT_GRASS) || state.is(Blocks.TALL_GRASS) || state.is(Blocks.FERN) ||
                state.is(Blocks.LARGE_FERN) || state.is(Blocks.SEAGRASS) || state.is(Blocks.SMALL_DRIPLEAF) ||
                state.is(Blocks.HANGING_ROOTS) || state.is(Blocks.MOSS_BLOCK) || state.is(Blocks.MOSS_CARPET) ||
                state.is(Blocks.TWISTING_VINES) || state.is(Blocks.WEEPING_VINES) || state.is(Blocks.CAVE_VINES) ||
                state.is(Blocks.SPORE_BLOSSOM) || state.is(Blocks.OAK_LEAVES);
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull Item.TooltipContext context, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        // Uses the same keys as the action-bar messages, so the tooltip and the message read
        // alike.
        tooltip.add(Component.translatable("mode.welnovik.katar." + getMode(stack).name().toLowerCase()));
        tooltip.add(Component.translatable("range.welnovik.katar", getRangeLevel(stack)));
    }

    @Override
    public @NotNull AABB getSweepHitBox(@NotNull ItemStack stack, @NotNull Player player, @NotNull Entity target) {
        int range = getRangeLevel(stack);
        // Grows the sweep box with range: level 1 gives 1.5 blocks horizontally and 0.75
        // vertically, and level 5 gives 3.5 and 1.75.
        double radius = 1.0 + (range * 0.5);
        return target.getBoundingBox().inflate(radius, radius / 2.0, radius);
    }
}
