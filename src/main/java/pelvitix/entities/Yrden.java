/*
 * A lingering area entity tied to one owner that applies effects and periodic damage to living
 * entities found by its area query, chosen by the abilities the owner has unlocked, and removes
 * itself once its age reaches waitTime plus duration. The owner is held twice: as a UUID, which is
 * saved and loaded, and as a cached entity reference, which getOwner rebuilds from the ServerLevel
 * when the reference is missing or flagged. Callers set the lifetime with setTime or setDefault,
 * which always set both counters together.
 */
package pelvitix.entities;

import pelvitix.PlayerEvents;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.data.mobTypes.ModMobTypes;
import pelvitix.entities.mobs.Specter;
import pelvitix.mobeffects.ModMobEffect;
import pelvitix.skills.signs.yrden.MagicTrap;
import pelvitix.skills.signs.yrden.SuperchargedGlyphs;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Yrden extends Entity {
    /**
     * With the defaults of 120 and 120, the lifetime check in m_8119_ removes the entity once its
     * age reaches 240.
     */
    private int defaultDuration = 120;
    private int duration = 120;
    private int waitTime = 120;
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;

    public Yrden(EntityType<?> pEntityType, Level world) {
        super(pEntityType,world);

    }

    protected void m_8097_() {

    }
    /**
     * Both counters take i, so the lifetime becomes 2i; for example, setTime(100) gives removal at
     * age 200.
     */
    public void setTime(int i){
        this.duration=i;
        this.waitTime=i;
    }
    public int getDuration(){
        return this.duration;
    }
    public void setDefault() {
        this.duration = defaultDuration;
        this.waitTime = defaultDuration;
    }
    /**
     * Duration, waitTime and the age reached are restored; a missing key reads as 0.
     */
    protected void m_7378_(CompoundTag pCompound) {
        this.duration = pCompound.m_128451_("Duration");
        this.waitTime = pCompound.m_128451_("WaitTime");
        this.f_19797_ = pCompound.m_128451_("Age");
        if (pCompound.m_128403_("Owner")) {
            this.ownerUUID = pCompound.m_128342_("Owner");
        }
    }

    /**
     * Owner is written only when set; after a load without it, ownerUUID stays null, so getOwner
     * returns null and the first pass through the tick branch removes the entity.
     */
    protected void m_7380_(CompoundTag pCompound) {
        pCompound.m_128405_("Duration", this.duration);
        pCompound.m_128405_("WaitTime", this.waitTime);
        pCompound.m_128405_("Age", this.f_19797_);
        if (this.ownerUUID != null) {
            pCompound.m_128362_("Owner", this.ownerUUID);
        }
    }
    public Packet<?> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    /**
     * A null argument is ignored and keeps any earlier owner, rather than clearing it.
     */
    public void setOwner(@Nullable Entity pOwner) {
        if (pOwner != null) {
            this.ownerUUID = pOwner.m_20148_();
            this.cachedOwner = pOwner;
        }

    }

    @Nullable
    public Entity getOwner() {
        // The cached reference is reused only while m_213877_ reports false for it; otherwise the
        // UUID path refreshes it.
        if (this.cachedOwner != null && !this.cachedOwner.m_213877_()) {
            return this.cachedOwner;
        } else if (this.ownerUUID != null && this.f_19853_ instanceof ServerLevel) {
            // The lookup result is cached even when it is null, so a later call retries only
            // through this branch.
            this.cachedOwner = ((ServerLevel) this.f_19853_).m_8791_(this.ownerUUID);
            return this.cachedOwner;
        } else {
            return null;
        }
    }


    @Override
    public void m_8119_() {
        // The owner and effect logic runs only when f_46443_ is false, but the lifetime check
        // below runs either way.
        if(!f_19853_.f_46443_){
            if(this.getOwner()==null){
                this.m_146870_();
                return;
            }
            List<LivingEntity> ent = f_19853_.m_45976_(LivingEntity.class,this.m_20191_());
            for(LivingEntity en : ent) {
                // The owner is cast to Player here and again below, so these paths need the owner
                // to be a player.
                if(en!=this.getOwner() && PlayerEvents.areNotPremade((Player) this.getOwner(),en)) {
                    ResourceLocation res = EntityType.m_20613_(en.m_6095_());
                    // The condition groups as (the type is in AllTypes and its data contains
                    // "specter") or (the entity is a Specter), so Specter instances qualify even
                    // without a table entry.
                    if (ModMobTypes.AllTypes.containsKey(res.toString())&&ModMobTypes.AllTypes.get(res.toString()).getData().contains("specter")||en instanceof Specter){
                        // Effects last 3 ticks and are reapplied on every tick the entity is still
                        // in the list, so they lapse shortly after it leaves.
                        en.m_7292_(new MobEffectInstance(ModMobEffect.YRDEN_SPECTERS.get(),3,1,false,false,true));
                    }
                    IPlayerAbilities abs = PlayerAbilitiesCapabilities.getAbility((Player) this.getOwner()).orElse(null);
                    if (abs != null) {
                        if (!abs.getAbility(MagicTrap.INSTANCE).isEmpty()) {
                            en.m_7292_(new MobEffectInstance(ModMobEffect.YRDEN.get(), 3, 1, false, false, true));
                        }
                        if (!abs.getAbility(SuperchargedGlyphs.INSTANCE).isEmpty()) {
                            // damage once per second
                            if (f_19797_ % 20 == 0) {
                                en.m_6469_(DamageSource.f_19319_, SuperchargedGlyphs.getDamagePerLevel(abs.getAbility(SuperchargedGlyphs.INSTANCE).get().level));
                                // The owner's UUID is stored under "LastAttacker" in the target's
                                // persistent data, so other code can trace this damage back to the
                                // owner.
                                en.getPersistentData().m_128362_("LastAttacker", this.getOwner().m_20148_());
                            }
                        }
                    }
                }
            }
        }

        // The age is compared against the sum, so waitTime and duration act only as two halves of
        // one lifetime.
        if(this.f_19797_>=this.waitTime+this.duration){
            this.m_146870_();
            return;
        }

        // The super tick runs only while the entity survives the lifetime check.
        super.m_8119_();

    }

}
