/*
 * Carries a player's learned and active ability lists from server to client and replaces the
 * client capability's lists with them. encode and decode handle the learned list first and the
 * active list second. Each entry travels as its type id, level and max level. On the client,
 * handle rebinds every received ability to the proxy's player before storing the lists.
 */
package pelvitix.capability.abilities;

import pelvitix.WitcherWorld;
import pelvitix.skills.Ability;
import pelvitix.skills.AbilityType;
import pelvitix.skills.ModAbilitiesRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.network.NetworkEvent;

public class UpdatePlayerAbilitiesPacket {

	private final List<Ability> abs;
	private final List<Ability> actives;

	public UpdatePlayerAbilitiesPacket(List<Ability> abs, List<Ability> actives) {
		this.abs = abs;
		this.actives = actives;
	}

	public static UpdatePlayerAbilitiesPacket decode(FriendlyByteBuf buffer) {
		return new UpdatePlayerAbilitiesPacket(createAbilityFromStream(buffer), createAbilityFromStream(buffer));
	}

	public static void encode(UpdatePlayerAbilitiesPacket message, FriendlyByteBuf buffer) {
	    writeAbilityToStream(buffer, message.abs);
	    writeAbilityToStream(buffer, message.actives);
	}
	
    public static void writeAbilityToStream(FriendlyByteBuf buffer, List<Ability> abs) {
        buffer.m_236828_(abs, (ignored, ability) -> {
        	// createAbilityFromStream reads these three fields in this order. Changing one side
        	// alone misaligns every later entry.
        	buffer.m_130070_(ability.type.id);
        	buffer.writeInt(ability.level);
        	buffer.writeInt(ability.maxLevel);
        });
    }
    
    public static ArrayList<Ability> createAbilityFromStream(FriendlyByteBuf buffer) {
    	return buffer.m_236838_(ArrayList::new, (ignored) -> {
    		String id = buffer.m_130277_();
    		// Level and max level are read even for empty or unknown ids so the buffer moves past
    		// the whole entry.
    		int level = buffer.readInt();
    		int maxLvl = buffer.readInt();
    		if(!id.equals("empty")) {
	    		// A linear scan by id. An id not found in the registry falls back to EMPTY, the
	    		// same as "empty" itself.
	    		for(AbilityType t : ModAbilitiesRegistry.ABILITY_REGISTRY.get().getValues()) {
	    			if(t.id.equals(id)) {
	    				return new Ability(t, WitcherWorld.getProxy().getPlayer(), maxLvl).setLevel(level);
	    			}
	    		}
	    		return AbilityType.EMPTY.createAbility(null, 0);
    		} else {
    			return AbilityType.EMPTY.createAbility(null, 0);
    		}
		});
    }

	public static void handle(UpdatePlayerAbilitiesPacket message, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			// Nothing changes unless a client world is present on the receiving side.
			Optional<Level> optionalLevel = LogicalSidedProvider.CLIENTWORLD.get(ctx.get().getDirection().getReceptionSide());
			optionalLevel.ifPresent(world -> {
				IPlayerAbilities abs = PlayerAbilitiesCapabilities.getAbility(WitcherWorld.getProxy().getPlayer()).orElse(null);

				if(abs != null) {

                    message.abs.forEach(a -> a.setPlayer(WitcherWorld.getProxy().getPlayer()));

                    message.actives.forEach(a -> a.setPlayer(WitcherWorld.getProxy().getPlayer()));

					abs.setAbilities(message.abs);
                    abs.setActives(message.actives);
                }
			});
		});
		// Marked handled at once, while the list swap runs later as enqueued work.
		ctx.get().setPacketHandled(true);
	}
}
