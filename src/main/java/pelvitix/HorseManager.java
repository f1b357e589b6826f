/*
 * Binds one horse to a player, saves its state and calls it back. A player capability keeps the
 * horse's serialized NBT and UUID, and a horse capability keeps the horse's own UUID and its owner
 * UUID. After the space check in canCallHorse passes, callHorse looks for the horse across all
 * server levels and moves it to the player, or else spawns a new one from the owner capability at
 * the player's position.
 */
package pelvitix;

import pelvitix.capability.horses.horsestorage.HorseDataCapability;
import pelvitix.capability.horses.horsestorage.IHorseData;
import pelvitix.capability.horses.player.HorseOwnerCapability;
import pelvitix.capability.horses.player.IHorseOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;

public class HorseManager {

	
	public static boolean callHorse(Player pl) {
		if(pl==null) {
			return false;
		}
		IHorseOwner owner = HorseOwnerCapability.getHorse(pl).orElse(null);
		if(owner == null) {
			return false;
		}
		if(owner.getHorseNBT().m_128456_()) {
			return false;
		}
		// Runs after the empty-tag check, so a player with nothing stored never gets the "No
		// Space" message.
		if(!canCallHorse(pl)) {
			return false;
		}
		AbstractHorse e = findHorse(owner.getUUID(), pl.f_19853_);
		if(e != null) {
			IHorseData data = HorseDataCapability.getHorseData(e).orElse(null);
			if(data.getUUID().equals(owner.getUUID())) {
			
				if(e.f_19853_.m_46472_()==pl.f_19853_.m_46472_()) {
					e.m_20153_();
					if(e.m_20182_().m_82554_(pl.m_20182_()) <=50) {
						e.m_21573_().m_5624_(pl,1.5D);
					} else {
						e.m_146884_(pl.m_20182_());
					}
					
				return true;
				} else {
					// A horse found in a level whose m_46472_ differs from the player's is not
					// reused; control falls through to spawning a fresh one.
					e.m_146870_();
				}
				
			}
		}
		AbstractHorse newHorse = owner.spawnHorse(pl.f_19853_);
		newHorse.m_146884_(pl.m_20182_());
		pl.f_19853_.m_7967_(newHorse);
		
		
		return false;
	}

	public static void saveHorse(Entity ent) {
		if((ent instanceof AbstractHorse)) {
			IHorseData data = HorseDataCapability.getHorseData(ent).orElse(null);
			if(data!=null) {
				Player pl = ent.m_9236_().m_46003_(UUID.fromString(data.getOwnerUUID()));
				if(pl != null) {
					IHorseOwner owner = HorseOwnerCapability.getHorse(pl).orElse(null);
					if(owner != null) {
						owner.setHorseNBT(ent.serializeNBT());
					}
				}
				
			}
		}
	}
	
	
	/**
	 * Copies every entity of every server level into one list, then returns the first
	 * AbstractHorse whose data UUID equals the given string, or null if none does.
	 */
	private static AbstractHorse findHorse(String uuid, Level level) {

	    MinecraftServer server = level.m_7654_();
	    List<Entity> entities = new ArrayList<>();
	    for (ServerLevel lvl : server.m_129785_()) {
	    	lvl.m_142646_().m_142273_().forEach(entities::add);
	    }
		for (Entity e : entities) {
			if ((e instanceof AbstractHorse)) {
				IHorseData horse = HorseDataCapability.getHorseData(e).orElse(null);
				if (horse.getUUID().equals(uuid)) {
					return (AbstractHorse) e;
				}
			}
			}
		return null;
	}

	
	
	public static boolean canCallHorse(Player pl) {
		if(pl.m_20202_() != null) {
			return false;
		}
		if(pl.f_146808_ || pl.m_20077_() || pl.m_20069_()) {
			return false;
		}
		// The box spans x and z from one below to one above the player and y from the player's y
		// up two, stepping by 1, so 27 blocks are checked; a player at x 10.5 gives x 9.5, 10.5
		// and 11.5. The first block whose shape is not the exact instance from Shapes.m_83040_()
		// (compared with !=) sends "No Space" and refuses.
		double startX = pl.m_20185_() - 1.0;
		double startY = pl.m_20186_();
		double startZ = pl.m_20189_() - 1.0;
		double endX = pl.m_20185_() + 1.0;
		double endY = pl.m_20186_() + 2;
		double endZ = pl.m_20189_() + 1.0;
		Level lvl = pl.f_19853_;
		for(double i = startX; i <= endX; i++) {
			for(double j = startY; j <= endY; j++) {
				for(double k = startZ; k <= endZ; k++) {
					BlockPos pos = new BlockPos(i,j,k);
					BlockState state = lvl.m_8055_(pos);
					if(state.m_60734_().m_5939_(state, lvl, pos, null) != Shapes.m_83040_()) {
						pl.m_5661_(Component.m_237113_("No Space"), false);
						return false;
					}
				}
			}
		}
		return true;
	}
	
	public static void setHorseOwner(Player pl) {
		if(pl == null) {
			return;
		}
		if(pl.m_20202_() == null) {
			return;
		}
		Entity ent = pl.m_20202_();
		if((ent instanceof AbstractHorse)) {
			IHorseData data = HorseDataCapability.getHorseData(ent).orElse(null);
			if(data!=null) {
				// Only a horse with a blank owner UUID is bound, so this method never hands an
				// owned horse to another player.
				if(data.getOwnerUUID().isBlank()) {
					IHorseOwner owner = HorseOwnerCapability.getHorse(pl).orElse(null);
					if(owner != null) {
						owner.setHorse((AbstractHorse) ent, pl);
					}
				}
			}
		}
	}
}
