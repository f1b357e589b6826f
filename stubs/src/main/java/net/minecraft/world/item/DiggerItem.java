// Stand-in for Minecraft's DiggerItem: a tool that is correct for the blocks of its tag.
package net.minecraft.world.item;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public class DiggerItem extends TieredItem implements Vanishable {
    private final TagKey<Block> blocks;
    private final float attackDamage, attackSpeed;
    public DiggerItem(float damage, float speed, Tier tier, TagKey<Block> blocks, Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.attackDamage = damage + tier.m_6631_();
        this.attackSpeed = speed;
    }
    // isCorrectToolForDrops: the blocks of its tag (no data here names a needs_*_tool tag that the tier's level would refuse)
    @Override public boolean m_8096_(BlockState state) { return state.m_204336_(blocks); }
    @Override public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { // getDefaultAttributeModifiers
        if (slot != EquipmentSlot.MAINHAND) return super.m_7167_(slot);
        return ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", attackDamage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
    }
}
