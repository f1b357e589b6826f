/*
 * Reacts to Forge living events. On a death it finds a player to credit, stores the victim's type
 * and saved NBT on that player or on each player allied with them, ticks those inventories, then
 * resets the type afterwards. A dying horse whose owner UUID resolves to a player is replaced by a
 * new horse from the owner's capability. SpawnAfterDead empties and heals that horse before its
 * NBT is stored back. Each living tick also updates feline armor bonuses and a setting on grounded
 * flying mobs.
 */
package pelvitix;

import pelvitix.capability.horses.horsestorage.HorseDataCapability;
import pelvitix.capability.horses.horsestorage.IHorseData;
import pelvitix.capability.horses.player.HorseOwnerCapability;
import pelvitix.capability.horses.player.IHorseOwner;
import pelvitix.items.armor.cat_school.FelineArmor;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.horse.AbstractChestedHorse;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class EntityHandler {
    @SubscribeEvent
    public void onKill(LivingDeathEvent event) {
        // Credit is tried in one chain: first the source's entity if it is a player, then a
        // projectile's player owner, then the player under the victim's "LastAttacker" UUID. A
        // projectile kill never reaches that stored-attacker fallback, and a kill matching none of
        // them credits nobody.
        if (event.getSource().m_7640_() instanceof Player) {
            setLastEntityKilled(event, (Player) event.getSource().m_7640_());
        } else if (event.getSource().m_7640_() instanceof Projectile) {
            if (((Projectile) event.getSource().m_7640_()).m_37282_() instanceof Player)
                setLastEntityKilled(event, (Player) ((Projectile) event.getSource().m_7640_()).m_37282_());
            //Credit kills without a direct attacker to the player stored as the last attacker
        } else if (event.getEntity().getPersistentData().m_128441_("LastAttacker") && !event.getEntity().f_19853_.f_46443_ && ((ServerLevel) event.getEntity().f_19853_).m_8791_(event.getEntity().getPersistentData().m_128342_("LastAttacker")) != null) {
            setLastEntityKilled(event, (Player) ((ServerLevel) event.getEntity().f_19853_).m_8791_(event.getEntity().getPersistentData().m_128342_("LastAttacker")));
        }

        //Respawn an owned horse for its owner
        if (event.getEntity() instanceof AbstractHorse) {
            // These early returns end all of onKill, which is why kill crediting runs first.
            IHorseData data = HorseDataCapability.getHorseData(event.getEntity()).orElse(null);
            if (data == null)
                return;
            else if (data.getOwnerUUID().isBlank())
                return;
            // A non-blank owner string goes through UUID.fromString, and if no player is found for
            // it, no replacement horse is made.
            Player own = event.getEntity().f_19853_.m_46003_(UUID.fromString(data.getOwnerUUID()));
            if (own == null)
                return;

            IHorseOwner owner = HorseOwnerCapability.getHorse(own).orElse(null);
            if (owner == null)
                return;

            // The horse is reset before its NBT is taken, so the stored copy holds the emptied
            // inventory and restored health.
            AbstractHorse horse = owner.spawnHorse(own.f_19853_);
            SpawnAfterDead(horse);
            owner.setHorseNBT(horse.serializeNBT());
        }
    }

    /**
     * Removes up to 64 items from every slot of the entity's item handler capability and discards
     * them. It passes false to a chested-horse setter, then sets health to m_21233_(). e must be a
     * LivingEntity for the final cast.
     */
    public static void SpawnAfterDead(Entity e) {
        LazyOptional<IItemHandler> cap = e.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        cap.ifPresent(itemHandler -> {
            for (int i = 0; i < itemHandler.getSlots(); i++) {
                itemHandler.extractItem(i, 64, false);
            }
        });
        if (e instanceof AbstractChestedHorse) {
            ((AbstractChestedHorse) e).m_30504_(false);
        }
        ((LivingEntity) e).m_21153_(((LivingEntity) e).m_21233_());
    }

    /**
     * Writes, ticks and resets in three separate passes over one player list; with a team the
     * loops cover each listed player the killer counts as allied, without one only the killer.
     * "LastEntityKilledNbt" is never reset, so it keeps the last victim's data.
     */
    private void setLastEntityKilled(LivingDeathEvent event, Player player) {
        EntityType<?> e = event.getEntity().m_6095_();

        //Apply the kill to the killer's whole team
        Iterable<ServerPlayer> _playerlist = player.f_19853_.m_7654_().m_6846_().m_11314_();
        if (player.m_5647_() != null) {
            for (Player pl : _playerlist) {
                //Only players allied with the killer
                if (!player.m_7307_(pl))
                    continue;

                // The type's registry id becomes text of the form namespace:path, for example
                // minecraft:zombie.
                final ResourceLocation ent = EntityType.m_20613_(e);
                pl.getPersistentData().m_128359_("LastEntityKilled", ent.toString());
                pl.getPersistentData().m_128359_("LastEntityKilledNbt", event.getEntity().m_20240_(new CompoundTag()).m_7916_());
            }
        } else {
            final ResourceLocation ent = EntityType.m_20613_(e);
            player.getPersistentData().m_128359_("LastEntityKilled", ent.toString());
            player.getPersistentData().m_128359_("LastEntityKilledNbt", event.getEntity().m_20240_(new CompoundTag()).m_7916_());
        }

        //Tick the team's inventories, so their contract items read the kill before it is reset
        if (player.m_5647_() != null) {
            for (Player pl : _playerlist) {
                //Only players allied with the killer
                if (!player.m_7307_(pl))
                    continue;

                pl.m_150109_().m_36068_();
            }
        } else {
            player.m_150109_().m_36068_();
        }

        //Reset the last entity killed
        if (player.m_5647_() != null) {
            for (Player pl : _playerlist) {
                //Only players allied with the killer
                if (!player.m_7307_(pl))
                    continue;

                // The reset writes the literal text "null" rather than removing the key.
                pl.getPersistentData().m_128359_("LastEntityKilled", "null");
            }
        } else {
            player.getPersistentData().m_128359_("LastEntityKilled", "null");
        }
    }

    @SubscribeEvent
    public void onEntityTick(LivingEvent.LivingTickEvent event) {
        if(FelineArmor.AllSetEquipped(event.getEntity()))
            FelineArmor.applySetBonus(event.getEntity());
        else
            FelineArmor.removeAttributeModifiers(event.getEntity(), event.getEntity().m_21204_());

        if (event.getEntity().m_20096_() && (event.getEntity() instanceof FlyingAnimal || event.getEntity() instanceof FlyingMob || event.getEntity() instanceof Allay)) {
            // While grounded, the entity's persistent "onAard" boolean is copied to a Mob setter
            // each tick; in the air the last value stays. The cast assumes each of the three kinds
            // is a Mob.
            if (event.getEntity().getPersistentData().m_128471_("onAard")) {
                ((Mob) event.getEntity()).m_21557_(true);
            } else {
                ((Mob) event.getEntity()).m_21557_(false);
            }
        }
    }
}
