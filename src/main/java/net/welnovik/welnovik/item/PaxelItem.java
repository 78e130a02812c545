/*
 * Combined pickaxe, axe and shovel tool. Blocks in any of its effective tags mine at 4.5 times the
 * tier speed and drop loot, while all other blocks break almost instantly without counting as the
 * correct tool. Right-click state is kept on the stack: sneak-use flips a mode integer held in
 * custom data, and plain use swaps silk touch and fortune in its enchantments. mineBlock reads
 * that mode and, in hammer mode, breaks matching neighbours through the player's game mode, with a
 * thread-local flag that stops the nested mineBlock calls from those breaks from spreading
 * further.
 */
package net.welnovik.welnovik.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

/**
 * Paxel 万用工具——将镐、斧子、铲子合为一体。
 *
 * <p>对应方块的挖掘速度为材料基础速度的 {@value #SPEED_MULTIPLIER} 倍。</p>
 *
 * <h3>操作说明</h3>
 * <ul>
 *   <li><b>蹲下右键：</b>在「普通模式」与「3*3 模式」之间切换。</li>
 *   <li><b>3*3 模式：</b>使用工具挖掘方块时，另外破坏周围范围内
 *       属于 effectiveTags 的方块。
 *       此功能<b>仅在非创造模式</b>有效，创造模式不生效。
 *       每次额外方块破坏均消耗 1 点耐久。</li>
 *   <li><b>右键直接切换：</b>精准采集 ↔ 时运。</li>
 * </ul>
 *
 * <p>时运等级在注册时传入。</p>
 */
public class PaxelItem extends DiggerItem {

    private static final float SPEED_MULTIPLIER = 4.5F;
    /**
     * Key inside the stack's custom data. An absent key reads as 0, which is MODE_NORMAL, so fresh
     * stacks start in normal mode.
     */
    private static final String MODE_TAG = "welnovik_paxel_mode";
    private static final int MODE_NORMAL = 0;
    private static final int MODE_HAMMER = 1;

    // 防止范围破坏时 mineBlock 递归触发
    private static final ThreadLocal<Boolean> IS_HAMMER_MINING = ThreadLocal.withInitial(() -> false);

    private final List<TagKey<Block>> effectiveTags;
    private final float baseSpeed;
    private final int enchantmentValue;
    private final int fortuneLevel;

    /**
     * These ids match the vanilla base attack modifier ids.
     */
    private static final ResourceLocation ATTACK_DAMAGE_MODIFIER =
            ResourceLocation.withDefaultNamespace("base_attack_damage");
    private static final ResourceLocation ATTACK_SPEED_MODIFIER =
            ResourceLocation.withDefaultNamespace("base_attack_speed");

    /**
     * @param tier            基础材料等级（影响采集等级与挖掘速度）
     * @param effectiveTags   本工具能高效挖掘的方块标签列表
     * @param properties      物品属性
     * @param enchantmentValue 附魔值（决定可用附魔池）
     * @param fortuneLevel    右键切换时使用的时运等级
     */
    public PaxelItem(Tier tier, List<TagKey<Block>> effectiveTags, Properties properties,
                     int enchantmentValue, int fortuneLevel) {
        // The pickaxe tag passed here does not decide speed or drops, because getDestroySpeed and
        // isCorrectToolForDrops consult effectiveTags instead.
        super(tier, BlockTags.MINEABLE_WITH_PICKAXE, properties);
        this.effectiveTags = effectiveTags;
        // Cached once from the tier; getDestroySpeed multiplies it.
        this.baseSpeed = tier.getSpeed();
        this.enchantmentValue = enchantmentValue;
        this.fortuneLevel = fortuneLevel;
    }

    public static ItemAttributeModifiers createAttributes(Tier tier, float attackDamage, float attackSpeed) {
        // Both modifiers add flat values and apply only while the item is in the main hand.
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(ATTACK_DAMAGE_MODIFIER, attackDamage, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(ATTACK_SPEED_MODIFIER, attackSpeed, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .build();
    }

    // -----------------------------------------------------------------------
    // 挖掘速度
    // -----------------------------------------------------------------------

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // The first matching tag wins. With a tier speed of 8.0, an effective block mines at 8.0 *
        // 4.5 = 36.0.
        for (TagKey<Block> tag : effectiveTags) {
            if (state.is(tag)) {
                return baseSpeed * SPEED_MULTIPLIER;
            }
        }
        // 其他方块几乎瞬间破坏
        return 1000000f;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        // Drops require a match in effectiveTags, so blocks broken at the fallback speed do not
        // count as mined with the correct tool.
        for (TagKey<Block> tag : effectiveTags) {
            if (state.is(tag)) {
                return true;
            }
        }
        return false;
    }

    // -----------------------------------------------------------------------
    // 工具行为
    // -----------------------------------------------------------------------

    @Override
    public boolean canPerformAction(ItemStack stack, ItemAbility action) {
        // Only axe and shovel abilities are reported, and pickaxe abilities have no entry here.
        return ItemAbilities.DEFAULT_AXE_ACTIONS.contains(action)
                || ItemAbilities.DEFAULT_SHOVEL_ACTIONS.contains(action);
    }

    /**
     * 调用原版斧子和铲子的 useOn 逻辑，覆盖去皮、铲泥土等操作。
     */
    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        // Axe behaviour is tried first, then shovel, then the digger default. The first result
        // other than PASS is returned, so a block that both tools can act on gets the axe action.
        InteractionResult result = Items.IRON_AXE.useOn(ctx);
        if (result != InteractionResult.PASS) return result;
        result = Items.IRON_SHOVEL.useOn(ctx);
        if (result != InteractionResult.PASS) return result;
        return super.useOn(ctx);
    }

    // -----------------------------------------------------------------------
    // 右键切换
    // -----------------------------------------------------------------------

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Sneaking toggles the mining mode, and otherwise the enchantment pair is swapped. Both
        // paths report success on client and server alike.
        if (player.isShiftKeyDown()) {
            toggleMode(stack, player);
            return InteractionResultHolder.success(stack);
        } else {
            toggleSilkOrFortune(level, player, stack);
            return InteractionResultHolder.success(stack);
        }
    }

    private void toggleMode(ItemStack stack, Player player) {
        CustomData cd = stack.get(DataComponents.CUSTOM_DATA);
        // The tag is copied and written back as new CustomData rather than edited in place. A
        // stack without custom data starts from an empty tag.
        CompoundTag tag = cd != null ? cd.copyTag() : new CompoundTag();
        int mode = tag.getInt(MODE_TAG);
        // There are only two states: NORMAL becomes HAMMER, and any other stored value becomes
        // NORMAL.
        int newMode = (mode == MODE_NORMAL) ? MODE_HAMMER : MODE_NORMAL;
        tag.putInt(MODE_TAG, newMode);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));

        String modeKey = (newMode == MODE_HAMMER) ? "模式：3*3（生存模式有效）" : "模式：普通";
        // The action-bar message is sent only from the server side.
        if (!player.level().isClientSide && player instanceof ServerPlayer sp) {
            sp.sendSystemMessage(Component.literal("Paxel挖掘" + modeKey), true);
        }
    }

    private void toggleSilkOrFortune(Level level, Player player, ItemStack stack) {
        var registry = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        Holder<Enchantment> silkTouch = registry.getOrThrow(Enchantments.SILK_TOUCH);
        Holder<Enchantment> fortune = registry.getOrThrow(Enchantments.FORTUNE);

        // If silk touch is present, fortune becomes active next. Otherwise, including a fresh
        // stack with neither enchantment, silk touch at level 1 is applied, so the first press
        // gives silk touch.
        int currentSilk = EnchantmentHelper.getTagEnchantmentLevel(silkTouch, stack);
        if (currentSilk > 0) {
            EnchantmentHelper.updateEnchantments(stack, map -> {
                // Setting a level of 0 removes that enchantment, so only one of the pair stays on
                // the stack.
                map.set(silkTouch, 0);
                map.set(fortune, fortuneLevel);
            });
            sendMessage(player, "切换为 时运 " + fortuneLevel);
        } else {
            EnchantmentHelper.updateEnchantments(stack, map -> {
                map.set(fortune, 0);
                map.set(silkTouch, 1);
            });
            sendMessage(player, "切换为 精准采集");
        }
    }

    private void sendMessage(Player player, String msg) {
        if (!player.level().isClientSide && player instanceof ServerPlayer sp) {
            sp.sendSystemMessage(Component.literal(msg), true);
        }
    }

    // -----------------------------------------------------------------------
    // 3*3 模式
    // -----------------------------------------------------------------------

    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // The flag is set while breakArea runs, because each gameMode.destroyBlock on a neighbour
        // calls mineBlock on this tool again. Without the guard, every neighbour would start its
        // own area break.
        if (IS_HAMMER_MINING.get()) {
            return false;
        }
        // Creative players and non-player entities get neither the area break nor the durability
        // cost from this method.
        if (!(entity instanceof ServerPlayer player) || player.isCreative()) {
            return false;
        }

        CustomData cd = stack.get(DataComponents.CUSTOM_DATA);
        CompoundTag tag = cd != null ? cd.copyTag() : new CompoundTag();
        int mode = tag.getInt(MODE_TAG);

        // Radius 1 covers the 3x3x3 cube around the mined block, which holds up to 26 neighbours.
        if (mode == MODE_HAMMER) {
            IS_HAMMER_MINING.set(true);
            try {
                breakArea(player, pos, 1, stack);
            } finally {
                // The flag is reset in finally, so an exception during the area break cannot leave
                // the guard on and block area mining on this thread later.
                IS_HAMMER_MINING.set(false);
            }
        }

        // The centre block costs 1 durability in either mode, unless it breaks instantly.
        if (state.getDestroySpeed(level, pos) != 0.0F) hurtTool(stack, player);
        // Returns false in every path.
        return false;
    }

    /**
     * 破坏以 center 为中心、半径为 {@code radius} 的立方体范围内属于 effectiveTags 的方块（不含中心方块）。
     */
    private void breakArea(ServerPlayer player, BlockPos center, int radius, ItemStack paxel) {
        Level level = player.level();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // The centre is skipped because the caller has already mined it and charges
                    // its durability.
                    if (dx == 0 && dy == 0 && dz == 0) continue;
                    BlockPos pos = center.offset(dx, dy, dz);
                    BlockState state = level.getBlockState(pos);
                    boolean match = false;
                    for (TagKey<Block> tag : effectiveTags) {
                        if (state.is(tag)) {
                            match = true;
                            break;
                        }
                    }
                    // Blocks outside effectiveTags are left alone and cost no durability.
                    if (!match) continue;

                    // Each neighbour is broken through the player's game mode, and one durability
                    // is charged per break.
                    player.gameMode.destroyBlock(pos);
                    hurtTool(paxel, player);
                }
            }
        }
    }

    private void hurtTool(ItemStack stack, ServerPlayer player) {
        // The stack can break and become empty partway through an area break, and this check stops
        // further damage calls on it.
        if (!stack.isEmpty()) {
            stack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
        }
    }

    // -----------------------------------------------------------------------
    // 其他
    // -----------------------------------------------------------------------

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        // Returns the constructor value instead of the tier's enchantability.
        return enchantmentValue;
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        // The item is always drawn with the enchantment glint.
        return true;
    }
}
