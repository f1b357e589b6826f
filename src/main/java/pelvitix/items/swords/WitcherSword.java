/*
 * Base sword that stores runestones in a "Runes" NBT list on the stack, turns each stored rune
 * into a main-hand attribute modifier, and lets silver blades take oil from a carried oil item. A
 * secondary click with a carried runestone goes through add, which writes the rune into that list;
 * getContents rebuilds rune stacks from the list for the modifier query and the tooltip. Modifiers
 * from the constructor map are added for main and off hand.
 */
package pelvitix.items.swords;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.items.OilItem;
import pelvitix.items.RunestoneItem;
import pelvitix.items.WitcherOils;
import pelvitix.items.WitcherRunestones;
import pelvitix.items.runestones.RunestonesTooltip;
import pelvitix.skills.alchemy.oils.Fixative;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class WitcherSword extends SwordItem {

    /**
     * Upper bound on stored runes, checked by add before each insert.
     */
    private final int maxRunes;
    private final int reqLevel;
    /**
     * Keyed by attribute registry name and looked up in ForgeRegistries.ATTRIBUTES when modifiers
     * are built.
     */
    private final Map<ResourceLocation, AttributeModifier> attributes;


    public WitcherSword(Tier pTier, int pDamageModifier, float pAttackSpeedModifier, Properties pProperties, int reqLevel, int runes, Map<ResourceLocation, AttributeModifier> atts) {
        super(pTier, pDamageModifier, pAttackSpeedModifier, pProperties);
        this.maxRunes = runes;
        this.reqLevel = reqLevel;
        this.attributes = atts;
    }

    public int getMaxRunes() {
        return maxRunes;
    }

    public int getReqLvl() {
        return reqLevel;
    }

    public static final UUID MAIN_HAND_MONSTER_EXP_UUID = UUID.fromString("95a2f6ac-b5d4-11ed-afa1-0242ac120002");
    public static final UUID OFFHAND_HAND_MONSTER_EXP_UUID = UUID.fromString("7ce8b2bf-0a97-4f5b-a5dc-d27e09ab6e7e");
    public static final UUID MAIN_HAND_HUMAN_EXP_UUID = UUID.fromString("95a2f9ae-b5d4-11ed-afa1-0242ac120002");
    public static final UUID OFFHAND_HAND_HUMAN_EXP_UUID = UUID.fromString("ec92f9e4-b5de-11ed-afa1-0242ac120002");
    public static final UUID MAIN_HAND_CRIT_UUID = UUID.fromString("c4dc07bd-53fc-4d45-b8ac-fef973f226d9");
    public static final UUID OFFHAND_HAND_CRIT_UUID = UUID.fromString("37a8f6f0-2d59-4af1-84b4-88519e80133a");
    public static final UUID MAIN_HAND_BLEED_UUID = UUID.fromString("65dffd04-6057-426b-8bfd-bfec57dec1d3");
    public static final UUID OFFHAND_HAND_BLEED_UUID = UUID.fromString("49e10c4a-9ce0-4ec5-9d39-aeeed5f41e91");
    public static final UUID MAIN_HAND_AARD_UUID = UUID.fromString("fde8fe0e-0fbf-4c78-b9dd-404747f4caab");
    public static final UUID OFFHAND_HAND_AARD_UUID = UUID.fromString("9dd33dc1-c1a3-4983-837d-7c41af0716dd");
    public static final UUID MAIN_HAND_SIGN_UUID = UUID.fromString("35a049ae-bb84-435b-847c-6d23d13fb90f");
    public static final UUID OFFHAND_HAND_SIGN_UUID = UUID.fromString("8efe353d-db00-4c1d-ad26-7c7bbdbe2035");

    public boolean m_142305_(ItemStack stack, ItemStack carried, Slot slot, ClickAction action, Player player, SlotAccess p_150445_) {
        // Only a secondary click on a slot that passes m_150651_ is handled; otherwise false is
        // returned.
        if (action == ClickAction.SECONDARY && slot.m_150651_(player)) {
            if (carried.m_41619_() || !(carried.m_41720_() instanceof RunestoneItem)) {
                // Oil applies only when this stack's item is a SilverSword; an empty hand or any
                // other carried item does nothing.
                if (!carried.m_41619_() && carried.m_41720_() instanceof OilItem && stack.m_41720_() instanceof SilverSword) {
                    this.applyOil(stack, carried, player.f_19853_, player);
                }
            } else {
                // add returns 1 when a rune was stored and 0 when the sword is full, so the
                // carried stack shrinks by one at most.
                int i = add(stack, carried);
                if (i > 0) {
                    carried.m_41774_(i);
                }
            }
            // True is returned for every handled click, even one that stored nothing.
            return true;
        }
        return false;
    }

    private static int add(ItemStack stack, ItemStack carried) {
        // With no tag getContents is empty, so the count starts at 0; a sword with maxRunes 2
        // already holding two runes takes no more.
        if (getContents(stack).toList().size() < ((WitcherSword) stack.m_41720_()).getMaxRunes()) {
            CompoundTag compoundtag = stack.m_41784_();
            // Type 10 asks for a list of compound tags; putting it back keeps a list that was just
            // made.
            ListTag listtag = compoundtag.m_128437_("Runes", 10);
            compoundtag.m_128365_("Runes", listtag);
            // Id, level and a fresh random UUID go on the carried stack before copying so the
            // stored copy carries them; the UUID later becomes that rune's modifier id, keeping
            // two identical runes apart.
            carried.m_41784_().m_128359_("runeId", ((RunestoneItem) carried.m_41720_()).getRune().rune);
            carried.m_41784_().m_128405_("runeLevel", ((RunestoneItem) carried.m_41720_()).getRune().level);
            carried.m_41784_().m_128362_("runeUUID", UUID.randomUUID());
            ItemStack rune = carried.m_41777_();
            rune.m_41764_(1);
            CompoundTag compoundtag2 = new CompoundTag();
            rune.m_41739_(compoundtag2);
            // Inserted at index 0, so the newest rune comes first.
            listtag.add(0, compoundtag2);
            return 1;
        }
        return 0;
    }

    private void applyOil(ItemStack itemStack, ItemStack playerHeldStack, Level level, Player player) {
        IPlayerAbilities abs = PlayerAbilitiesCapabilities.getAbility(player).orElse(null);
        WitcherOils.Oils oil = ((OilItem) playerHeldStack.m_41720_()).getOil();
        int extraUses = 0;
        if(abs != null && !abs.getAbility(Fixative.INSTANCE).isEmpty()){
            int per = Fixative.getPercentPerLevel(abs.getAbility(Fixative.INSTANCE).get().level);
            // Integer division truncates: 25 percent of 10 uses gives 2, and 15 percent of 10
            // gives 1.
            extraUses = (per * oil.uses)/100;
        }
        WitcherOils.applyOil(itemStack, oil, extraUses);
        playerHeldStack.m_41774_(1);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Nothing from the base sword or its runes is added unless the queried slot is the one
        // LivingEntity.m_147233_ gives for this stack.
        if (LivingEntity.m_147233_(stack) == slot) {
            builder.putAll(super.getAttributeModifiers(slot, stack));
            List<ItemStack> runes = getContents(stack).toList();
            if (!runes.isEmpty() && slot == EquipmentSlot.MAINHAND) {
                for (ItemStack run : runes) {
                    if (run.m_41720_() instanceof RunestoneItem) {
                        // The modifier id is the runeUUID stored by add; the other three fields
                        // are copied from WitcherRunestones.getRuneAttributeMod.
                        builder.put(WitcherRunestones.getRuneAttribute(run), new AttributeModifier(run.m_41783_().m_128342_("runeUUID"), WitcherRunestones.getRuneAttributeMod(run).m_22214_(), WitcherRunestones.getRuneAttributeMod(run).m_22218_(), WitcherRunestones.getRuneAttributeMod(run).m_22217_()));
                    }
                }
            }
        }
        if (!this.attributes.isEmpty()) {
            for (Map.Entry<ResourceLocation, AttributeModifier> at : this.attributes.entrySet()) {
                // Constructor modifiers are added only for the stack's own slot, and only when
                // that slot is MAINHAND or OFFHAND.
                if (LivingEntity.m_147233_(stack) == slot) {
                    if (slot == EquipmentSlot.MAINHAND) {
                        builder.put(ForgeRegistries.ATTRIBUTES.getValue(at.getKey()), at.getValue());
                        continue;
                    }
                    if (slot != EquipmentSlot.OFFHAND) continue;
                    builder.put(ForgeRegistries.ATTRIBUTES.getValue(at.getKey()), at.getValue());
                }
            }
        }

        return (Multimap) builder.build();
    }

    public Optional<TooltipComponent> m_142422_(ItemStack pStack) {
        NonNullList<ItemStack> nonnulllist = NonNullList.m_122779_();
        getContents(pStack).forEach(nonnulllist::add);
        return Optional.of(new RunestonesTooltip(nonnulllist, pStack));
    }

    private static Stream<ItemStack> getContents(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41783_();
        // A stack with no tag has no runes and is left without one.
        if (compoundtag == null) {
            return Stream.empty();
        } else {
            if (!compoundtag.m_128441_("Runes")) {
                // Reading adds an empty Runes list to an existing tag, so tooltip and modifier
                // queries can change the stack's tag.
                compoundtag.m_128365_("Runes", new ListTag());
            }
            ListTag listtag = compoundtag.m_128437_("Runes", 10);
            // The cast holds because the list was read as type 10; each compound is rebuilt into
            // an ItemStack.
            return listtag.stream().map(CompoundTag.class::cast).map(ItemStack::m_41712_);
        }
    }
}
