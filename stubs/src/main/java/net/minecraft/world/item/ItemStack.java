// Stand-in for Minecraft's ItemStack: only what this mod calls.
package net.minecraft.world.item;
import com.google.common.collect.Multimap;
import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null); // EMPTY
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
    public static ItemStack m_41712_(CompoundTag saved) { // of
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id"))), saved.m_128451_("Count"));
        if (saved.m_128441_("tag")) stack.tag = saved.m_128469_("tag").m_6426_();
        return stack;
    }
    public CompoundTag m_41739_(CompoundTag out) { // save
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(m_41720_());
        out.m_128359_("id", key == null ? "minecraft:air" : key.toString());
        // Count is written as an int here, while Minecraft writes it as a byte.
        out.m_128405_("Count", count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; } // isEmpty
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; } // getItem
    public boolean m_150930_(Item other) { return m_41720_() == other; } // is
    /**
     * limitTags is ignored here; when it is true, Forge compares share tags instead of full tags.
     */
    public boolean equals(ItemStack other, boolean limitTags) { return m_41619_() ? other.m_41619_() : !other.m_41619_() && count == other.count && item == other.item && Objects.equals(tag, other.tag); } // Forge
    public boolean m_41726_(ItemStack other) { return !other.m_41619_() && m_150930_(other.m_41720_()); } // sameItem
    public int m_41613_() { return m_41619_() ? 0 : count; } // getCount
    public void m_41666_(Level level, Entity entity, int slot, boolean selected) { if (!m_41619_()) item.m_6883_(this, level, entity, slot, selected); } // inventoryTick
    public void m_41764_(int count) { this.count = count; } // setCount
    public void m_41774_(int amount) { this.count -= amount; } // shrink
    public ItemStack m_41777_() { // copy
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }
    public CompoundTag m_41783_() { return tag; } // getTag
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; } // getOrCreateTag
    public void m_41751_(CompoundTag tag) { this.tag = tag; } // setTag
    public boolean m_41735_(net.minecraft.world.level.block.state.BlockState state) { return m_41720_().m_8096_(state); } // isCorrectToolForDrops
    public boolean m_41614_() { return m_41720_().foodProperties != null; } // isEdible
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) { return m_41720_().getAttributeModifiers(slot, this); } // getAttributeModifiers
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { // hurtAndBreak
        // No Unbreaking roll, creative-mode check or client-side check is made here, unlike
        // Minecraft's hurtAndBreak.
        if (!m_41720_().isDamageable(this) || (tag != null && tag.m_128471_("Unbreakable"))) return;
        int damage = (tag == null ? 0 : tag.m_128451_("Damage")) + amount;
        if (damage >= m_41720_().maxDamage) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
        m_41784_().m_128405_("Damage", damage);
    }
    // use
    public net.minecraft.world.InteractionResultHolder<ItemStack> m_41682_(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }
    public Component m_41786_() { // getHoverName
        if (tag != null && tag.m_128469_("display").m_128441_("Name")) return Component.m_237113_(tag.m_128469_("display").m_128461_("Name"));
        return m_41720_().m_7626_(this);
    }
    public ItemStack m_41714_(Component name) { // setHoverName
        CompoundTag display = m_41784_().m_128469_("display");
        // Only the plain text is stored, so styling is lost; Minecraft stores the name as JSON and
        // parses it back.
        display.m_128359_("Name", name.getString());
        tag.m_128365_("display", display);
        return this;
    }
    public Component m_41611_() { return Component.m_237113_("[" + m_41786_().getString() + "]"); } // getDisplayName
    // getTooltipLines: the name, the item's own lines, each slot's attribute modifiers, then Forge's tooltip event
    public java.util.List<Component> m_41651_(net.minecraft.world.entity.player.Player player, TooltipFlag flag) {
        java.util.List<Component> lines = new java.util.ArrayList<>();
        lines.add(m_41786_());
        m_41720_().m_7373_(this, player == null ? null : player.f_19853_, lines, flag);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            Multimap<Attribute, AttributeModifier> modifiers = m_41638_(slot);
            if (modifiers.isEmpty()) continue;
            lines.add(Component.m_237119_());
            lines.add(Component.m_237115_("item.modifiers." + slot.name().toLowerCase(java.util.Locale.ROOT)).m_130940_(net.minecraft.ChatFormatting.GRAY));
            modifiers.forEach((attribute, modifier) -> {
                double amount = modifier.m_22217_() == AttributeModifier.Operation.ADDITION ? modifier.m_22218_() : modifier.m_22218_() * 100.0D;
                if (amount == 0.0D) return;
                String kind = amount > 0.0D ? "plus" : "take";
                // Two decimals are always shown, as 7.00, where Minecraft's format drops trailing
                // zeros to give 7.
                lines.add(Component.m_237110_("attribute.modifier." + kind + "." + modifier.m_22217_().ordinal(), String.format(java.util.Locale.ROOT, "%.2f", Math.abs(amount)), Component.m_237115_(attribute.m_22087_()))
                        .m_130940_(amount > 0.0D ? net.minecraft.ChatFormatting.BLUE : net.minecraft.ChatFormatting.RED));
            });
        }
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(this, player, lines));
        return lines;
    }
}
