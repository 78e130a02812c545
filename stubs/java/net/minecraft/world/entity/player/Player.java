// Stand-in for Minecraft 1.21.1 (player), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.player;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
/**
 * Backs a player with an Inventory that serves as its equipment. Each tick wraps the living-entity
 * tick in PlayerTickEvent.Pre and Post while charging attack strength, ticking the inventory and
 * touching nearby entities on the server.
 */
public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private boolean creative;
    public final List<Component> messages = new ArrayList<>();
    public AbstractContainerMenu containerMenu;
    public int totalExperience;
    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }
    @Override protected void setupAttributes(AttributeMap map) {
        map.getInstance(Attributes.ATTACK_DAMAGE).setBaseValue(1.0);
        map.getInstance(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
    }
    @Override public Component getName() { return Component.literal(name); }
    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }
    public void setGameMode(boolean creative) { this.creative = creative; }
    @Override public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
    /**
     * Makes a creative player immune to all damage here, whereas Minecraft still lets void and
     * /kill damage through.
     */
    @Override public boolean isInvulnerable() { return creative; }
    @Override public ItemStack getItemBySlot(EquipmentSlot slot) { return inventory == null ? ItemStack.EMPTY : inventory.getEquipped(slot); }
    @Override public void setItemSlot(EquipmentSlot slot, ItemStack stack) { inventory.setEquipped(slot, stack); }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
    /**
     * Only adds to the total, unlike Minecraft, which also updates level and progress.
     */
    public void giveExperiencePoints(int points) { totalExperience += points; }
    public void awardStat(Stat<?> stat) {}
    public void closeContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        containerMenu = null;
    }
    @Override
    public ItemStack getProjectile(ItemStack weapon) {
        if (!(weapon.getItem() instanceof ProjectileWeaponItem pw)) return ItemStack.EMPTY;
        Predicate<ItemStack> held = pw.getSupportedHeldProjectiles();
        if (held.test(getOffhandItem())) return getOffhandItem();
        if (held.test(getMainHandItem())) return getMainHandItem();
        Predicate<ItemStack> all = pw.getAllSupportedProjectiles();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack s = inventory.getItem(i);
            if (!s.isEmpty() && all.test(s)) return s;
        }
        return isCreative() ? new ItemStack(Items.ARROW) : ItemStack.EMPTY;
    }
    public boolean tryToStartFallFlying() {
        if (onGround() || isFallFlying() || !canKeepFallFlying()) return false;
        startFallFlying();
        return true;
    }
    public void startFallFlying() { fallFlying = true; }
    public float getAttackStrengthScale(float partialTick) {
        return Math.max(0.0F, Math.min(1.0F, (attackStrengthTicker + partialTick) * (float) getAttributeValue(Attributes.ATTACK_SPEED) / 20.0F));
    }
    public void resetAttackStrengthTicker() { attackStrengthTicker = 0; }
    public void attack(Entity target) {
        if (target == this) return;
        ItemStack weapon = getMainHandItem();
        DamageSource source = damageSources().playerAttack(this);
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        float bonus = level() instanceof ServerLevel server && !weapon.isEmpty() ? EnchantmentHelper.modifyDamage(server, weapon, target, source, damage) - damage : 0.0F;
        float scale = getAttackStrengthScale(0.5F);
        damage *= 0.2F + scale * scale * 0.8F;
        bonus *= scale;
        resetAttackStrengthTicker();
        if (!weapon.isEmpty()) damage += weapon.getItem().getAttackDamageBonus(target, damage, source);
        boolean strong = scale > 0.9F;
        // Omits Minecraft's further crit checks for sprinting, climbing, water, blindness and
        // riding.
        boolean crit = strong && fallDistance > 0.0F && !onGround() && target instanceof LivingEntity;
        if (crit) damage *= 1.5F;
        float total = damage + bonus;
        if (total <= 0 || !target.hurt(source, total)) return;
        if (strong && !crit && !weapon.isEmpty() && weapon.getItem().canPerformAction(weapon, ItemAbilities.SWORD_SWEEP)) {
            AABB box = weapon.getItem().getSweepHitBox(weapon, this, target);
            double reach = getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE);
            for (LivingEntity other : level().getEntitiesOfClass(LivingEntity.class, box)) {
                // Deals a fixed 1 damage, unlike Minecraft, where sweep damage also adds the
                // sweeping damage ratio times the hit's damage.
                if (other != this && other != target && position().distanceToSqr(other.position()) < reach * reach) other.hurt(damageSources().playerAttack(this), 1.0F);
            }
        }
        if (target instanceof LivingEntity living && !weapon.isEmpty()) {
            if (weapon.getItem().hurtEnemy(weapon, living, this)) weapon.getItem().postHurtEnemy(weapon, living, this);
        }
        if (level() instanceof ServerLevel server && !weapon.isEmpty()) EnchantmentHelper.doPostAttackEffectsWithItemSource(server, target, source, weapon);
    }
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        InteractionResult r = target.interact(this, hand);
        if (r.consumesAction()) return r;
        ItemStack stack = getItemInHand(hand);
        if (!stack.isEmpty() && target instanceof LivingEntity living) return stack.getItem().interactLivingEntity(stack, this, living, hand);
        return InteractionResult.PASS;
    }
    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        super.tick();
        attackStrengthTicker++;
        inventory.tick();
        if (!level().isClientSide) {
            for (Entity e : level().getEntities(this, getBoundingBox().inflate(1.0, 0.5, 1.0))) e.playerTouch(this);
        }
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
