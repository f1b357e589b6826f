/*
 * Handles client key presses and provides helpers for picking a target entity and opening
 * container menus. onKeyClicked turns presses of the KeyRegistry mappings into packets sent to the
 * server. getTargetedEntity and getLookingEntity each pick one entity relative to a given entity,
 * in different ways. openCraftingGui and openAbilitiesGui open the crafting and abilities
 * containers through NetworkHooks when the level's f_46443_ is false.
 */
package pelvitix;

import pelvitix.capability.signs.IPlayerSigns;
import pelvitix.capability.signs.PlayerSignsCapability;
import pelvitix.gui.abilities.ContainerAbilities;
import pelvitix.gui.crafting.ContainerCrafting;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.debug.DebugRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkHooks;

public class InputEvents {


    /**
     * This is an instance method, so it receives events only if an InputEvents object is
     * registered on the event bus; each mapping is checked in turn, so one key event can send
     * several packets.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onKeyClicked(InputEvent.Key event) {
        // called when the player presses a key!
    	if(KeyRegistry.crafting.m_90859_()) {
    		Screen screen = Minecraft.m_91087_().f_91080_;
    		// The crafting request goes out only while f_91080_ is null, so the key does nothing
    		// while a screen is open.
    		if(screen == null) {
    			Networking.INSTANCE.sendToServer(new OpenCustomCraftingPacket());
    		}
    	}
    	if (KeyRegistry.whistle.m_90859_()) {
    		Networking.INSTANCE.sendToServer(new CallHorsePacket());
    	}
    	if (KeyRegistry.setHorsePersonal.m_90859_()) {
    		Networking.INSTANCE.sendToServer(new SetHorsePacket());
    	}
    	if (KeyRegistry.useSign.m_90859_()) {
    		IPlayerSigns signs = PlayerSignsCapability.getSigns(Minecraft.m_91087_().f_91074_).orElse(null);
    		if(signs != null) {
    			// The target UUID is that of the entity m_113448_ finds with range 25; when it
    			// finds none, the player's own UUID is sent along with the current sign.
    			if(!DebugRenderer.m_113448_(WitcherWorld.getProxy().getPlayer(), 25).isEmpty()) {
    				Networking.INSTANCE.sendToServer(new UseSignPacket(signs.getCurrentSign(), DebugRenderer.m_113448_(WitcherWorld.getProxy().getPlayer(), 25).get().m_20148_()));
    			} else {
    				Networking.INSTANCE.sendToServer(new UseSignPacket(signs.getCurrentSign(), WitcherWorld.getProxy().getPlayer().m_20148_()));
    			}
    		}
    	}
    	if(KeyRegistry.changeSign.m_90859_()) {
    		Networking.INSTANCE.sendToServer(new ChangeSignPacket());
    	}
    	if(KeyRegistry.Abilities.m_90859_()) {
			Networking.INSTANCE.sendToServer(new OpenAbilityScreenPacket());
    	}
    }

    public static Optional<Entity> getTargetedEntity(@Nullable Entity entity, int range) {
    	if(entity == null) {
    		return Optional.empty();
    	}
    	Vec3 vec3 = entity.m_146892_();
        Vec3 vec31 = entity.m_20252_(1.0F).m_82490_((double)range);
        Vec3 vec32 = vec3.m_82549_(vec31);
        AABB aabb = entity.m_20191_().m_82369_(vec31).m_82400_(1.0D);
        // The same squared range feeds both the search limit and the final check, so range 25
        // gives 625; a hit whose m_82557_ result from the start point exceeds it is dropped. A
        // null entity or no hit also gives Optional.empty().
        int i = range*range;
        Predicate<Entity> predicate = (target) -> {
           return !target.m_5833_() && target.m_6087_();
        };
        EntityHitResult entityhitresult = ProjectileUtil.m_37287_(entity, vec3, vec32, aabb, predicate, (double)i);
        if (entityhitresult == null) {
        	return Optional.empty();
        } else {
        	return vec3.m_82557_(entityhitresult.m_82450_()) > (double)i ? Optional.empty() : Optional.of(entityhitresult.m_82443_());
        }
     }
     
    
    /**
     * Returns the first entity in list order that passes, not the nearest, or null when none does;
     * entities for which m_21224_ is true are skipped.
     */
    public static Entity getLookingEntity(double range, Player thePlayer) {
        List<LivingEntity> list = thePlayer.f_19853_.m_45976_(LivingEntity.class, thePlayer.m_20191_().m_82400_(range));
    	if (list !=null) {
    		for(int i = 0; i < list.size(); ++i) {
	    		LivingEntity entity = list.get(i);
	    		if(!entity.m_21224_() && entity instanceof LivingEntity) {
	    			Vec3 vec3d = thePlayer.m_20252_(1.0F).m_82541_();
	    			Vec3 vec3d1 = new Vec3(entity.m_20185_() - thePlayer.m_20185_(), entity.m_20191_().f_82289_ + (double)(entity.m_20206_() / 2.0F) - (thePlayer.m_20186_() + (double)thePlayer.m_20192_()), entity.m_20189_() - thePlayer.m_20189_());
	    			double d = vec3d1.m_82553_();
	    			vec3d1 = vec3d1.m_82541_();
	    			double d1 = vec3d.m_82526_(vec3d1);
	    			// The bound 1.0 - 0.025 / d rises toward 1 as the distance d grows: d = 1
	    			// gives 0.975 and d = 5 gives 0.995, so farther entities need d1 closer to 1
	    			// to be picked.
	    			if(d1 > 1.0D - 0.025D / d) {
	    				return entity;
	    			} else continue;
	    		} else continue;
    		}	
    	}
        return null;
    }
    
    public static void openCraftingGui(Level level, Player player, VillagerProfession profession) {
        // Nothing happens when f_46443_ is true; otherwise the player must be a ServerPlayer, or
        // the cast throws ClassCastException.
        if (!level.f_46443_) {
        	NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237115_("witcherworld.crafting");
				}
				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inv, Player p) {
					return new ContainerCrafting(id, null, inv);
				}
        	}, buf -> {
        		// Writes an empty string for a null profession, so the buffer always holds one
        		// string.
        		if(profession != null) {
        			buf.m_130070_(profession.toString());
        		} else {
        			buf.m_130070_("");
        		}
        	});
    	}
    }
    
    public static void openAbilitiesGui(Level level, Player player) {
        // Works like openCraftingGui, but opens ContainerAbilities and writes no extra buffer
        // data.
        if (!level.f_46443_) {
        	NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237115_("witcherworld.abilities");
				}
				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inv, Player p) {
					return new ContainerAbilities(id, null, inv);
				}
        	});
    	}
    }
    
  
}
