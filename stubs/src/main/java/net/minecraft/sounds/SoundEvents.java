// Stand-in for Minecraft's SoundEvents: only the constants this mod reads.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11677_ = new SoundEvent(new ResourceLocation("item.armor.equip_generic")); // ARMOR_EQUIP_GENERIC
    public static final SoundEvent f_11913_ = new SoundEvent(new ResourceLocation("entity.generic.explode")); // GENERIC_EXPLODE
    public static final SoundEvent f_12567_ = new SoundEvent(new ResourceLocation("entity.villager.work_farmer")); // VILLAGER_WORK_FARMER
    public static final SoundEvent f_12574_ = new SoundEvent(new ResourceLocation("entity.villager.work_toolsmith")); // VILLAGER_WORK_TOOLSMITH
}
