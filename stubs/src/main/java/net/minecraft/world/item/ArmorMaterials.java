// Stand-in for Minecraft's ArmorMaterials: the vanilla materials this mod names; their stats are not known here and stay neutral.
package net.minecraft.world.item;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.crafting.Ingredient;
public enum ArmorMaterials implements ArmorMaterial {
    LEATHER("leather"), CHAIN("chainmail"), IRON("iron"), GOLD("gold"), DIAMOND("diamond"), NETHERITE("netherite");
    private final String name;
    ArmorMaterials(String name) { this.name = name; }
    @Override public int m_7366_(EquipmentSlot slot) { return 0; }
    @Override public int m_7365_(EquipmentSlot slot) { return 0; }
    @Override public int m_6646_() { return 0; }
    @Override public SoundEvent m_7344_() { return null; }
    @Override public Ingredient m_6230_() { return Ingredient.f_43901_; }
    @Override public String m_6082_() { return name; }
    @Override public float m_6651_() { return 0; }
    @Override public float m_6649_() { return 0; }
}
