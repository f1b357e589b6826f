/*
 * Carries a sign choice and a target UUID from client to server, where the server casts that sign
 * for the sender. The handler fetches the sender's sign and ability capabilities, and casts only
 * when both exist and the stored cooldown is at most zero. Igni and Aard launch projectile
 * entities, Quen and Axii apply timed effects, and Yrden places an entity at the caster's feet. A
 * cast sets a new cooldown, which is shorter with the full Griffin set, and after any attempt past
 * the cooldown gate the caster is sent the current sign and cooldown.
 */
package pelvitix;

import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.capability.signs.IPlayerSigns;
import pelvitix.capability.signs.PlayerSignsCapability;
import pelvitix.capability.signs.UpdatePlayerSignsPacket;
import pelvitix.data.mobTypes.ModMobTypes;
import pelvitix.entities.ModEntities;
import pelvitix.entities.Yrden;
import pelvitix.entities.projectiles.Aard;
import pelvitix.entities.projectiles.Igni;
import pelvitix.items.armor.cat_school.GriffinArmor;
import pelvitix.mobeffects.ModMobEffect;
import pelvitix.skills.signs.aard.FarReachingAard;
import pelvitix.skills.signs.aard.ShockWave;
import pelvitix.skills.signs.axii.Puppet;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class UseSignPacket {
    
    Signs sign;
    /**
     * UUID of the entity the client reports looking at; only the Axii branch reads it.
     */
    UUID ent;
    
    public UseSignPacket(Signs sign, UUID lookingEntity){
        this.sign = sign;
        this.ent = lookingEntity;
    }

    public static void encode(UseSignPacket msg, FriendlyByteBuf buffer){
        // decode must read the enum, then the UUID, in this same order.
        buffer.m_130068_(msg.sign);
        buffer.m_130077_(msg.ent);
    }

    public static UseSignPacket decode(FriendlyByteBuf buffer){
        return new UseSignPacket(buffer.m_130066_(Signs.class), buffer.m_130259_());
    }

    public static void handle(UseSignPacket msg, Supplier<NetworkEvent.Context> supplier){

        supplier.get().enqueueWork(()->{
            assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
            ServerPlayer spe = supplier.get().getSender();

            IPlayerSigns signs = PlayerSignsCapability.getSigns(spe).orElse(null);
            IPlayerAbilities abs = PlayerAbilitiesCapabilities.getAbility(spe).orElse(null);
            
            // Missing capabilities or a cooldown above zero make the whole packet a no-op: nothing
            // is cast and no update is sent back.
            if(signs != null && abs != null && signs.getCd() <= 0){

                // Griffin-set cooldowns are about 65% of the normal ones in each branch, for
                // example 200 to 130 and 350 to 228.
                boolean griffinSet = GriffinArmor.AllSetEquipped(spe);

                if(msg.sign == Signs.IGNI){
                    Igni igni = new Igni(ModEntities.IGNI.get(), spe.f_19853_);
                    igni.m_5602_(spe);
                    // Spawned 0.6 above the caster's position and aimed with the caster's two
                    // rotation values.
                    igni.m_6034_(spe.m_20185_(), spe.m_20186_()+0.6D, spe.m_20189_());
                    igni.m_37251_(spe, spe.m_146909_(), spe.m_146908_(), 0.0F, 3f, 1.0F);
                    ((ServerLevel) spe.f_19853_).m_5594_(null, spe.m_20183_(), ModSounds.IGNI.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                    ((ServerLevel) spe.f_19853_).m_7967_(igni);

                    if(griffinSet){
                        signs.setCd(130);
                    }else{
                        signs.setCd(200);
                    }

                }else if(msg.sign == Signs.AARD){
                    Aard aard = new Aard(ModEntities.AARD.get(), spe.f_19853_);
                    aard.m_5602_(spe);

                    aard.m_6034_(spe.m_20185_(), spe.m_20186_()+0.6D, spe.m_20189_());

                    aard.setDefault();

                    // These skill values are set after setDefault, so they replace whatever it
                    // assigned. Range comes from FarReachingAard's learned level, and damage from
                    // ShockWave.getDamagePerLevel for its learned level.
                    if(!abs.getAbility(FarReachingAard.INSTANCE).isEmpty()){
                        aard.setRange(abs.getAbility(FarReachingAard.INSTANCE).get().level);
                    }
                    if(!abs.getAbility(ShockWave.INSTANCE).isEmpty()){
                        aard.damage = ShockWave.INSTANCE.getDamagePerLevel(abs.getAbility(ShockWave.INSTANCE).get().level);
                    }

                    aard.m_37251_(spe, spe.m_146909_(), spe.m_146908_(), 0.0F, 3F, 1.0F);

                    
                    ((ServerLevel) spe.f_19853_).m_7967_(aard);
                    ((ServerLevel) spe.f_19853_).m_5594_(null, spe.m_20183_(), ModSounds.AARD.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                    if(griffinSet){
                        signs.setCd(130);
                    }else{
                        signs.setCd(200);
                    }


                }else if(msg.sign == Signs.QUEN){
                    int time = 200;
                    // Base 200 is raised by two percentages of itself, from SIGN_INTENSITY and
                    // then QUEN_SIGN_INTENSITY, each truncated to int. Example: readings of 10 and
                    // 5 give 20 + 10, so newtime is 230; readings of 0 leave it at 200.
                    int boostedTime = (int)(spe.m_21051_(ModAttributes.SIGN_INTENSITY.get()).m_22135_() * time / 100.0);
                    boostedTime = (int) (boostedTime + (float)(spe.m_21051_(ModAttributes.QUEN_SIGN_INTENSITY.get()).m_22135_() * time / 100.0));

                    int newtime = time + boostedTime;

                    // Amplifier 1, not ambient, particles hidden, icon shown.
                    spe.m_7292_(new MobEffectInstance(ModMobEffect.QUEN.get(), newtime, 1, false, false, true));
                    ((ServerLevel) spe.f_19853_).m_5594_(null, spe.m_20183_(), ModSounds.QUEN.get(), SoundSource.PLAYERS, 1.0F, 1.0F);

                    if(griffinSet){
                        signs.setCd(156);
                    }else{
                        signs.setCd(240);
                    }
                }
                else if(msg.sign == Signs.AXII){
                    // The target is resolved from the client-sent UUID in the caster's level and
                    // must be a living non-player other than the caster. If it is not, no effect
                    // and no cooldown are applied, but the update below is still sent.
                    Entity entity =((ServerLevel) spe.f_19853_).m_8791_(msg.ent);

                    if(entity != null && entity instanceof LivingEntity && entity != spe && !(entity instanceof Player)){
                        
                        int time = 160;
                        int boostedTime = (int)(spe.m_21051_(ModAttributes.SIGN_INTENSITY.get()).m_22135_() * time / 100.0);
                        // Same intensity formula with a base of 160: readings of 10 and 10 give 16
                        // + 16, so newtime is 192.
                        boostedTime = (int) (boostedTime + (float)(spe.m_21051_(ModAttributes.AXII_SIGN_INTENSITY.get()).m_22135_() * time / 100.0));

                        int newtime = time + boostedTime;

                        EntityType<?> e = entity.m_6095_();
                        ResourceLocation ent = EntityType.m_20613_(e);
                        ((ServerLevel) spe.f_19853_).m_5594_(null, spe.m_20183_(), ModSounds.AXII.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                        // With the Puppet skill, mob types whose data in ModMobTypes.AllTypes
                        // contains "smart" get AXII_SMART instead. Types missing from the map, and
                        // casters without Puppet, get plain AXII.
                        if(!abs.getAbility(Puppet.INSTANCE).isEmpty()){
                            if(ModMobTypes.AllTypes.containsKey(ent.toString()) && ModMobTypes.AllTypes.get(ent.toString()).getData().contains("smart")){
                                ((LivingEntity)entity).m_7292_(new MobEffectInstance(ModMobEffect.AXII_SMART.get(), newtime, 1, false, false, true));
                            }else{
                                ((LivingEntity)entity).m_7292_(new MobEffectInstance(ModMobEffect.AXII.get(), newtime, 1, false, false, true));
                            }
                        }
                        else{
                            ((LivingEntity)entity).m_7292_(new MobEffectInstance(ModMobEffect.AXII.get(), newtime, 1, false, false, true));
                        }
                        
                        if(griffinSet){
                            signs.setCd(143);
                        }else{
                            signs.setCd(220);
                        }
                    }

                }
                else if(msg.sign == Signs.YRDEN){
                    Yrden yrden = new Yrden(ModEntities.YRDEN.get(), spe.f_19853_);

                    yrden.setOwner(spe);
                    yrden.setDefault();
                    // getDuration is read only after setDefault, and that value is the base for
                    // both percentage boosts and for newtime.
                    int boostedTime = (int)(spe.m_21051_(ModAttributes.SIGN_INTENSITY.get()).m_22135_() * yrden.getDuration() / 100.0);
                    boostedTime = (int) (boostedTime + (float)(spe.m_21051_(ModAttributes.YRDEN_SIGN_INTENSITY.get()).m_22135_() * yrden.getDuration() / 100.0));

                    int newtime = yrden.getDuration() + boostedTime;

                    yrden.setTime(newtime);
                    // Placed at the caster's feet, unlike Igni and Aard, which start 0.6 higher.
                    yrden.m_6034_(spe.m_20185_(), spe.m_20186_(), spe.m_20189_());

                    ((ServerLevel) spe.f_19853_).m_5594_(null, spe.m_20183_(), ModSounds.YRDEN.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                    ((ServerLevel) spe.f_19853_).m_7967_(yrden);
                    if(griffinSet){
                        signs.setCd(228);
                    }else{
                        signs.setCd(350);
                    }
                }
                // Sent after every attempt that passed the cooldown gate, including an Axii cast
                // that found no target, so the client's copy of the sign and cooldown follows the
                // server's.
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> spe), new UpdatePlayerSignsPacket(signs.getCurrentSign(), signs.getCd()));

                
            }
            
        });
    
        supplier.get().setPacketHandled(true);
    }
}
