/*
 * Declares the player level capability, attaches an EntityLevel to every Player and keeps it in
 * step through Forge events. Kill events decide which player gets credit, compute XP from the
 * victim's stored level and config factors, feed the new total to addXp and send an
 * UpdateEntityLevelPacket. Cloning copies the state and two attribute bases to the new player,
 * while join, respawn, tracking and dimension changes resend the packet and call synchronise.
 * Every handler except attachment does nothing while EnableLevelSystem is off.
 */
package pelvitix.capability;

import pelvitix.CommonConfig;
import pelvitix.ModAttributes;
import pelvitix.Networking;
import pelvitix.UpdateEntityLevelPacket;
import pelvitix.data.mobTypes.ModMobTypes;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

public class EntityLevelCapability
{
    /**
     * Resolved by the IEntityLevel type through the token, not by a name.
     */
    public static final Capability<IEntityLevel> LEVEL_CAPABILITY = CapabilityManager.get(new CapabilityToken<IEntityLevel>(){});
    /**
     * A null facing means the capability is requested without a side.
     */
    public static final Direction DEFAULT_FACING = null;
    /**
     * Key under which the provider is attached to each player.
     */
    public static final ResourceLocation ID = new ResourceLocation("witcherworld", "level");
    /**
     * Takes effect only when called with the RegisterCapabilitiesEvent, since it is not annotated
     * as a listener.
     */
    public static void register(final RegisterCapabilitiesEvent event)
    {
        event.register(IEntityLevel.class);
    }

    /**
     * Empty LazyOptional when nothing was attached; the clone handler turns that into
     * CapabilityNotPresentException.
     */
    public static LazyOptional<IEntityLevel> getLevel(Player player)
    {
        return player.getCapability(LEVEL_CAPABILITY, DEFAULT_FACING);
    }

    /**
     * The serializable provider makes the level save and load with the entity's NBT.
     */
    public static ICapabilityProvider createProvider(IEntityLevel level)
    {
        return new SerializableCapabilityProvider<>(LEVEL_CAPABILITY, DEFAULT_FACING, level);
    }

    @Mod.EventBusSubscriber(modid = "witcherworld")
    private static class EventHandler
    {


        @SubscribeEvent
        public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event)
        {

                // Each player starts at level 1 with the constructor's fixed 1500 threshold until
                // saved data is loaded through the provider.
                if (event.getObject() instanceof Player)
                {
                    IEntityLevel level = new EntityLevel((Player) event.getObject(), 1);
                    event.addCapability(ID, createProvider(level));
                }
        }


        @SubscribeEvent
        public static void getXpOnKill(LivingDeathEvent event) {
            // Credit goes to the damage source's m_7640_ entity if it is a player, else to a
            // projectile's m_37282_ owner if that is a player, else to the player found from the
            // victim's LastAttacker entry; if none is found no XP is given.
            Player pl = null;

            if(event.getSource().m_7640_() instanceof Player) {
                pl = (Player) event.getSource().m_7640_();
            } else if(event.getSource().m_7640_() instanceof Projectile) {
                if(((Projectile) event.getSource().m_7640_()).m_37282_() != null && ((Projectile) event.getSource().m_7640_()).m_37282_() instanceof Player) {
                    pl = (Player) ((Projectile) event.getSource().m_7640_()).m_37282_();
                }
            } else {
                if(event.getEntity().getPersistentData().m_128441_("LastAttacker")) {
                    // The lookup runs twice, once to test for null and once to assign.
                    if(event.getEntity().f_19853_.m_46003_(event.getEntity().getPersistentData().m_128342_("LastAttacker")) != null){
                        pl = event.getEntity().f_19853_.m_46003_(event.getEntity().getPersistentData().m_128342_("LastAttacker"));
                    }
                }
            }

            // XP is only awarded on the server side, and only while the level system is enabled.
            if(CommonConfig.EnableLevelSystem.get() && pl != null && !event.getEntity().f_19853_.f_46443_) {

                // Effectively final copy so the lambdas below can use the player.
                Player finalPl = pl;
                getLevel(pl).map(level -> {
                    // Victim level from its entityLevel tag; a level of 0 yields 0 XP for any
                    // positive factor, since 0 to a positive power is 0.
                    int mobLevel = event.getEntity().getPersistentData().m_128451_("entityLevel");
                    // Players already at MaxLevel gain nothing and get no packet.
                    if(level.getLevel() < CommonConfig.MaxLevel.get()) {
                        // Spawner-marked mobs skip both branches below and use the lower 400
                        // multiplier with no type boost.
                        if(!event.getEntity().getPersistentData().m_128441_("entityFromSpawner")) {
                            // Passive mobs use the passive factor, hostile and neutral ones the monster factor
                            if(!(event.getEntity() instanceof Monster) && !(event.getEntity() instanceof Enemy) && !(event.getEntity() instanceof NeutralMob)) {
                                // Base XP is floor(900 * mobLevel^factor); e.g. level 3 with
                                // factor 2 gives 8100.
                                float xp_lvp = (float) Math.floor(900 * Math.pow(mobLevel, CommonConfig.PassiveXpDroppedFactor.get()));
                                float xp_boost = 0;


                                // The victim's registry name keys ModMobTypes.AllTypes, and data
                                // containing monster is checked before human, so at most one boost
                                // applies. The boost is the player's matching attribute read as a
                                // percentage: a value of 10 adds 810 to 8100.
                                if(ModMobTypes.AllTypes.containsKey(EntityType.m_20613_(event.getEntity().m_6095_()).toString()) && ModMobTypes.AllTypes.get(EntityType.m_20613_(event.getEntity().m_6095_()).toString()).getData().contains("monster")) {
                                    xp_boost =  xp_lvp * ((float)finalPl.m_21133_(ModAttributes.MONSTER_EXPERIENCE.get()) / 100);

                                } else if(ModMobTypes.AllTypes.containsKey(EntityType.m_20613_(event.getEntity().m_6095_()).toString()) && ModMobTypes.AllTypes.get(EntityType.m_20613_(event.getEntity().m_6095_()).toString()).getData().contains("human")){
                                    xp_boost = xp_lvp * ((float)finalPl.m_21133_(ModAttributes.HUMAN_EXPERIENCE.get()) / 100);
                                }
                                // addXp expects the new total, so the current XP is added here.
                                level.addXp(level.getXp() + (xp_lvp + xp_boost));

                            } else {
                                // Same formula as the passive branch but with
                                // MonsterXpDroppedFactor; the type boost lookup repeats unchanged.
                                float xp_lvp = (float) Math.floor(900 * Math.pow(mobLevel, CommonConfig.MonsterXpDroppedFactor.get()));
                                float xp_boost = 0;


                                if(ModMobTypes.AllTypes.containsKey(EntityType.m_20613_(event.getEntity().m_6095_()).toString())&& ModMobTypes.AllTypes.get(EntityType.m_20613_(event.getEntity().m_6095_()).toString()).getData().contains("monster")) {
                                    xp_boost = xp_lvp * ((float) finalPl.m_21133_(ModAttributes.MONSTER_EXPERIENCE.get()) / 100);
                                } else if(ModMobTypes.AllTypes.containsKey(EntityType.m_20613_(event.getEntity().m_6095_()).toString()) && ModMobTypes.AllTypes.get(EntityType.m_20613_(event.getEntity().m_6095_()).toString()).getData().contains("human")){
                                    xp_boost = xp_lvp * ((float)finalPl.m_21133_(ModAttributes.HUMAN_EXPERIENCE.get()) / 100);
                                }

                                level.addXp(level.getXp() + (xp_lvp + xp_boost));
                            }
                        } else {
                            // Spawner XP is floor(400 * mobLevel^factor); level 2 with factor 1
                            // gives 800.
                            float xp_lvp = (float) Math.floor(400 * Math.pow(mobLevel, CommonConfig.SpawnerEntityXpDropppedFactor.get()));

                            level.addXp(level.getXp() + xp_lvp);
                        }

                        // The packet goes to the player the XP was credited to.
                        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) finalPl), new UpdateEntityLevelPacket(level.getLevel(), level.getXp(), level.getXpToLvlUp(), level.getPoints(), level.getSpendPoints()));
                    }

                    // The mapped value is discarded; false only marks a player without the
                    // capability.
                    return true;
                }).orElseGet(() -> false);

            }

        }


        @SubscribeEvent
        public static void playerClone(PlayerEvent.Clone event)
        {
            // Copies level data and the f_22276_ and f_22281_ attribute values from the original
            // player to its replacement.
            if(CommonConfig.EnableLevelSystem.get()) {
                Player oldPlayer = event.getOriginal();
                // The original's caps are revived before its capability is read. They are invalidated
                // only after everything has been copied.
                oldPlayer.reviveCaps();

                IEntityLevel old = getLevel(oldPlayer).orElseThrow(CapabilityNotPresentException::new);

                IEntityLevel newdata = getLevel(event.getEntity()).orElseThrow(CapabilityNotPresentException::new);
                newdata.copyFrom(old);
                // Attributes are copied here because copyFrom moves only the stored fields and
                // does not call addNewLevelStats.
                event.getEntity().m_21051_(Attributes.f_22276_).m_22100_(oldPlayer.m_21051_(Attributes.f_22276_).m_22115_());
                event.getEntity().m_21051_(Attributes.f_22281_).m_22100_(oldPlayer.m_21051_(Attributes.f_22281_).m_22115_());
                event.getOriginal().invalidateCaps();
            }

        }


        @SubscribeEvent
        public static void playerJoin(PlayerEvent.PlayerLoggedInEvent event) {
            if(CommonConfig.EnableLevelSystem.get() && event.getEntity() instanceof Player && !event.getEntity().f_19853_.f_46443_) {

                // orElse(null) is dereferenced below, so this relies on every player carrying the
                // capability from attachCapabilities.
                IEntityLevel level = getLevel(event.getEntity()).orElse(null);
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new UpdateEntityLevelPacket(level.getLevel(), level.getXp(), level.getXpToLvlUp(), level.getPoints(), level.getSpendPoints()));
                // The packet carries the level fields; synchronise then sends the two attribute
                // values separately.
                level.synchronise();

            }
        }

        @SubscribeEvent
        public static void playerRespawn(PlayerEvent.PlayerRespawnEvent event) {
            if(CommonConfig.EnableLevelSystem.get() && event.getEntity() instanceof Player && !event.getEntity().f_19853_.f_46443_) {
                IEntityLevel level = getLevel(event.getEntity()).orElse(null);
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new UpdateEntityLevelPacket(level.getLevel(), level.getXp(), level.getXpToLvlUp(), level.getPoints(), level.getSpendPoints()));
                level.synchronise();

                // After resyncing, the f_22276_ attribute's m_22135_ value is passed to m_5634_ as
                // a float.
                event.getEntity().m_5634_((float)event.getEntity().m_21051_(Attributes.f_22276_).m_22135_());
            }
        }


        @SubscribeEvent
        public static void onPlayerStartTrackingEvent(PlayerEvent.StartTracking event) {
            // event.getEntity() is the tracking player, so the packet and synchronise cover that
            // player's own data, not the tracked entity's.
            if(CommonConfig.EnableLevelSystem.get() && event.getEntity() instanceof Player && !event.getEntity().f_19853_.f_46443_) {
                IEntityLevel level = getLevel(event.getEntity()).orElse(null);
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new UpdateEntityLevelPacket(level.getLevel(), level.getXp(), level.getXpToLvlUp(), level.getPoints(), level.getSpendPoints()));
                level.synchronise();
            }
        }

        @SubscribeEvent
        public static void onPlayerDimChangedEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
            // Here the check is for ServerPlayer, matching the cast in the packet target.
            if(CommonConfig.EnableLevelSystem.get() &&  event.getEntity() instanceof ServerPlayer && !event.getEntity().f_19853_.f_46443_) {
                IEntityLevel level = getLevel(event.getEntity()).orElse(null);
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new UpdateEntityLevelPacket(level.getLevel(), level.getXp(), level.getXpToLvlUp(), level.getPoints(), level.getSpendPoints()));
                level.synchronise();
            }
        }
    }
}
