// Stand-in for Minecraft 1.21.1 (living entity), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;
/**
 * Keeps a living entity's health, effects, equipment and attribute modifiers in plain maps and
 * fields. Each tick counts down hurt immunity, reapplies equipment modifiers, ages effects,
 * advances item use and checks fall flying, in that order.
 */
public abstract class LivingEntity extends Entity {
    public static final List<Predicate<LivingEntity>> FALL_FLYING_CONDITIONS = new CopyOnWriteArrayList<>();
    private final AttributeMap attributes = new AttributeMap();
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> appliedStacks = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, List<ItemAttributeModifiers.Entry>> appliedModifiers = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float lastHurt;
    private boolean dead;
    protected boolean fallFlying;
    protected int fallFlyTicks;
    protected int attackStrengthTicker;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    public boolean swinging;
    public InteractionHand swingingArm;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        setupAttributes(attributes);
        this.health = (float) attributes.getInstance(Attributes.MAX_HEALTH).getValue();
    }
    protected void setupAttributes(AttributeMap map) {}
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    /**
     * Re-reads equipment on every attribute lookup, so gear changes show at once, whereas
     * Minecraft applies equipment modifiers once per tick.
     */
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { refreshEquipmentModifiers(); return attributes.getInstance(attribute); }
    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
    public int getArmorValue() { return (int) Math.floor(getAttributeValue(Attributes.ARMOR)); }
    protected void refreshEquipmentModifiers() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = getItemBySlot(slot);
            if (stack.isEmpty()) stack = ItemStack.EMPTY;
            if (appliedStacks.get(slot) == stack) continue;
            for (ItemAttributeModifiers.Entry e : appliedModifiers.getOrDefault(slot, List.of())) attributes.getInstance(e.attribute()).removeModifier(e.modifier().id());
            appliedStacks.put(slot, stack);
            List<ItemAttributeModifiers.Entry> added = new ArrayList<>();
            for (ItemAttributeModifiers.Entry e : stack.getItem().getDefaultAttributeModifiers(stack).modifiers()) {
                if (!e.slot().test(slot)) continue;
                attributes.getInstance(e.attribute()).addOrUpdateTransientModifier(e.modifier());
                added.add(e);
            }
            appliedModifiers.put(slot, added);
        }
    }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public boolean isDeadOrDying() { return health <= 0.0F; }
    @Override public boolean isAlive() { return !isRemoved() && health > 0.0F; }
    @Override public boolean isPickable() { return !isRemoved(); }
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isRemoved() || isDeadOrDying() || isInvulnerable()) return false;
        LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (incoming.isCanceled()) return false;
        amount = incoming.getAmount();
        float dealt;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            dealt = amount - lastHurt;
            lastHurt = amount;
        } else {
            lastHurt = amount;
            invulnerableTime = 20;
            dealt = amount;
        }
        // Takes the whole amount off health. Unlike Minecraft, no armor, toughness, resistance or
        // absorption reduction is applied, and no LivingDamageEvent.Pre is posted first.
        if (dealt > 0) setHealth(health - dealt);
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, amount, dealt));
        if (isDeadOrDying()) die(source);
        return true;
    }
    /**
     * Only sets a flag, with no loot dropped as Minecraft does on death.
     */
    public void die(DamageSource source) {
        if (dead) return;
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
        dead = true;
    }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
    public boolean addEffect(MobEffectInstance instance) { return addEffect(instance, null); }
    /**
     * Ignores source and posts none of NeoForge's MobEffectEvent checks or notices.
     */
    public boolean addEffect(MobEffectInstance instance, Entity source) {
        MobEffectInstance old = activeEffects.get(instance.getEffect());
        if (old == null) { activeEffects.put(instance.getEffect(), new MobEffectInstance(instance)); return true; }
        return old.update(instance);
    }
    public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect) != null; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(getSlotForHand(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(getSlotForHand(hand), stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public void swing(InteractionHand hand) { swinging = true; swingingArm = hand; }
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        usedItemHand = hand;
        useItemRemaining = stack.getItem().getUseDuration(stack, this);
    }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public ItemStack getUseItem() { return useItem; }
    public int getUseItemRemainingTicks() { return useItemRemaining; }
    public InteractionHand getUsedItemHand() { return usedItemHand; }
    public void releaseUsingItem() {
        if (!useItem.isEmpty()) useItem.getItem().releaseUsing(useItem, level(), this, useItemRemaining);
        stopUsingItem();
    }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; useItemRemaining = 0; }
    protected void completeUsingItem() {
        ItemStack stack = useItem;
        InteractionHand hand = usedItemHand;
        stopUsingItem();
        ItemStack result = stack.getItem().finishUsingItem(stack, level(), this);
        if (result != stack || getItemInHand(hand) == stack) setItemInHand(hand, result);
    }
    protected void updatingUsingItem() {
        if (!isUsingItem()) return;
        if (getItemInHand(usedItemHand) != useItem) { stopUsingItem(); return; }
        useItem.getItem().onUseTick(level(), this, useItem, useItemRemaining);
        if (--useItemRemaining <= 0) completeUsingItem();
    }
    public boolean isFallFlying() { return fallFlying; }
    public int getFallFlyingTicks() { return fallFlyTicks; }
    protected void stopFallFlying() { fallFlying = false; fallFlyTicks = 0; }
    protected boolean canKeepFallFlying() {
        ItemStack chest = getItemBySlot(EquipmentSlot.CHEST);
        if (chest.getItem().canElytraFly(chest, this)) return true;
        for (Predicate<LivingEntity> p : FALL_FLYING_CONDITIONS) if (p.test(this)) return true;
        return false;
    }
    protected void updateFallFlying() {
        if (!fallFlying) return;
        if (onGround() || !canKeepFallFlying()) { stopFallFlying(); return; }
        fallFlyTicks++;
        ItemStack chest = getItemBySlot(EquipmentSlot.CHEST);
        if (chest.getItem().canElytraFly(chest, this)) chest.getItem().elytraFlightTick(chest, this, fallFlyTicks);
    }
    public ItemStack getProjectile(ItemStack weapon) { return ItemStack.EMPTY; }
    public void knockback(double strength, double x, double z) {
        strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength <= 0) return;
        net.minecraft.world.phys.Vec3 dir = new net.minecraft.world.phys.Vec3(x, 0, z).normalize().scale(strength);
        net.minecraft.world.phys.Vec3 v = getDeltaMovement();
        setDeltaMovement(v.x / 2 - dir.x, onGround() ? Math.min(0.4, v.y / 2 + strength) : v.y, v.z / 2 - dir.z);
    }
    public void jumpFromGround() {
        // Always sets 0.42 upward speed, unlike Minecraft, whose jump also scales with the block
        // beneath and with Jump Boost.
        setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z);
        NeoForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }
    @Override
    public void tick() {
        super.tick();
        if (invulnerableTime > 0) invulnerableTime--;
        refreshEquipmentModifiers();
        activeEffects.values().removeIf(e -> !e.tick());
        updatingUsingItem();
        updateFallFlying();
        if (swinging) swinging = false;
    }
}
