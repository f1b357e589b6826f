package pelvitix.items;

import pelvitix.CommonConfig;
import pelvitix.data.mobTypes.ModMobTypes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

/**
 * Blade oils. An oil on a silver sword is kept in its tag as "oilId" (the oil's item path) and
 * "oilUses"; each hit uses one. An oil adds damage only against mobs whose mob-type data names its
 * kind.
 */
public class WitcherOils {

    /**
     * The kinds in the order of the sword models' "witcherworld:oil" values 1 to 11.
     */
    private static final String[] KINDS = {"beast", "cursed", "draconid", "elementa", "hybrid", "insectoid", "necrophage", "ogroid", "relict", "specter", "vampire"};

    public enum Oils {
        BEAST("beast_oil", 20), ENHANCED_BEAST("enhanced_beast_oil", 40), SUPERIOR_BEAST("superior_beast_oil", 60),
        CURSED("cursed_oil", 20), ENHANCED_CURSED("enhanced_cursed_oil", 40), SUPERIOR_CURSED("superior_cursed_oil", 60),
        DRACONID("draconid_oil", 20), ENHANCED_DRACONID("enhanced_draconid_oil", 40), SUPERIOR_DRACONID("superior_draconid_oil", 60),
        ELEMENTA("elementa_oil", 20), ENHANCED_ELEMENTA("enhanced_elementa_oil", 40), SUPERIOR_ELEMENTA("superior_elementa_oil", 60),
        HYBRID("hybrid_oil", 20), ENHANCED_HYBRID("enhanced_hybrid_oil", 40), SUPERIOR_HYBRID("superior_hybrid_oil", 60),
        INSECTOID("insectoid_oil", 20), ENHANCED_INSECTOID("enhanced_insectoid_oil", 40), SUPERIOR_INSECTOID("superior_insectoid_oil", 60),
        NECROPHAGE("necrophage_oil", 20), ENHANCED_NECROPHAGE("enhanced_necrophage_oil", 40), SUPERIOR_NECROPHAGE("superior_necrophage_oil", 60),
        OGROID("ogroid_oil", 20), ENHANCED_OGROID("enhanced_ogroid_oil", 40), SUPERIOR_OGROID("superior_ogroid_oil", 60),
        RELICT("relict_oil", 20), ENHANCED_RELICT("enhanced_relict_oil", 40), SUPERIOR_RELICT("superior_relict_oil", 60),
        SPECTER("specter_oil", 20), ENHANCED_SPECTER("enhanced_specter_oil", 40), SUPERIOR_SPECTER("superior_specter_oil", 60),
        VAMPIRE("vampire_oil", 20), ENHANCED_VAMPIRE("enhanced_vampire_oil", 40), SUPERIOR_VAMPIRE("superior_vampire_oil", 60);

        public final String oil;
        public final int uses;

        Oils(String oil, int uses) {
            this.oil = oil;
            this.uses = uses;
        }

        /**
         * The mob type this oil works against, e.g. "necrophage".
         */
        public String kind() {
            return KINDS[ordinal() / 3];
        }

        /**
         * The damage bonus in percent: basic, enhanced or superior, from the common config.
         */
        public int percentDamage() {
            return switch (ordinal() % 3) {
                case 0 -> CommonConfig.BasicOilPercentDmg.get();
                case 1 -> CommonConfig.EnhancedOilPercentDmg.get();
                default -> CommonConfig.SuperiorOilPercentDmg.get();
            };
        }
    }

    public static void applyOil(ItemStack sword, Oils oil, int extraUses) {
        sword.m_41784_().m_128359_("oilId", oil.oil);
        sword.m_41784_().m_128405_("oilUses", oil.uses + extraUses);
    }

    /**
     * Spends one use; the oil comes off with its last use.
     */
    public static void removeUse(ItemStack sword) {
        if (getOil(sword) == null) {
            return;
        }
        CompoundTag tag = sword.m_41784_();
        int uses = tag.m_128451_("oilUses") - 1;
        tag.m_128405_("oilUses", Math.max(uses, 0));
        if (uses <= 0) {
            tag.m_128359_("oilId", "");
        }
    }

    public static Oils getOil(ItemStack sword) {
        CompoundTag tag = sword.m_41783_();
        if (tag == null) {
            return null;
        }
        String id = tag.m_128461_("oilId");
        for (Oils oil : Oils.values()) {
            if (oil.oil.equals(id)) {
                return oil;
            }
        }
        return null;
    }

    public static boolean isOilEffective(ItemStack sword, ResourceLocation typeId, LivingEntity source) {
        Oils oil = getOil(sword);
        ModMobTypes types = ModMobTypes.AllTypes.get(typeId.toString());
        return oil != null && types != null && types.getData().contains(oil.kind());
    }

    /**
     * The oil's percent of the sword's damage, against a mob of its kind; 0 otherwise.
     */
    public static float getOilDamage(ItemStack sword, ResourceLocation typeId, LivingEntity source) {
        if (!isOilEffective(sword, typeId, source) || !(sword.m_41720_() instanceof SwordItem swordItem)) {
            return 0.0F;
        }
        return swordItem.m_43299_() * getOil(sword).percentDamage() / 100.0F;
    }

    /**
     * The "witcherworld:oil" item property: 1 to 11 by the oil's kind, 0 with no oil.
     */
    public static float getOilId(ItemStack sword) {
        Oils oil = getOil(sword);
        return oil == null ? 0.0F : oil.ordinal() / 3 + 1;
    }
}
