/*
 * Client-to-server message asking to put an ability into one of the player's active slots. It
 * carries the ability name, a slot index, a level and a maximum level. encode writes the string
 * and then the three ints, and decode reads them back in that same order, so the two must change
 * together. handle runs on the server work queue, checks the slot index, and either clears the
 * slot or builds the ability from the player's owned copy.
 */
package pelvitix.gui.abilities;

import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.skills.AbilityType;
import pelvitix.skills.ModAbilitiesRegistry;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class PlaceAbilityOnSlotPacket {
	private final String id;
	private final int slotId;
	private final int lvl,maxLvl;

	public PlaceAbilityOnSlotPacket(String s, int slot,int lvl,int maxLvl)
	{
		this.id = s;
		this.slotId = slot;
		this.lvl = lvl;
		this.maxLvl = maxLvl;
	}

	public static void encode(PlaceAbilityOnSlotPacket msg,FriendlyByteBuf buffer)
	{
		buffer.m_130070_(msg.id);
		buffer.writeInt(msg.slotId);
		buffer.writeInt(msg.lvl);
		buffer.writeInt(msg.maxLvl);
	}

	public static PlaceAbilityOnSlotPacket decode(FriendlyByteBuf buffer)
	{
		// Java evaluates arguments left to right, so the string is read first and the ints follow
		// in encode's order.
		return new PlaceAbilityOnSlotPacket(buffer.m_130277_(),buffer.readInt(),buffer.readInt(),buffer.readInt());
	}

	public static void handle(PlaceAbilityOnSlotPacket msg, Supplier<NetworkEvent.Context> ctx) {
		// The lambda runs later on the main thread, while setPacketHandled below runs at once.
		ctx.get().enqueueWork(() -> {
			assert ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
			ServerPlayer spe = ctx.get().getSender();
			// If the player has no abilities capability, abs is null and the whole request is
			// ignored.
			IPlayerAbilities abs = PlayerAbilitiesCapabilities.getAbility(spe).orElse(null);
			// Only into one of the active slots, and only an ability the player owns, at the level it has there
			if(abs!=null && msg.slotId >= 0 && msg.slotId < abs.getActives().size())
			{
				// The literal "empty" is the client's request to clear the slot; any other string
				// is looked up by name.
				if(!msg.id.equals("empty"))
					ModAbilitiesRegistry.ABILITY_REGISTRY.get().getValues().forEach(ab ->{
						if(msg.id.equals(ab.getName()))
						{
							// Uses only the first owned root with a matching type id, and takes
							// its level and maximum level instead of msg.lvl and msg.maxLvl. If
							// the player owns no such root, the slot is left unchanged.
							abs.getRoots().stream().filter(owned -> owned.type.id.equals(ab.id)).findFirst().ifPresent(owned ->
									abs.activeAbility(ab.createAbility(spe,owned.getMaxLevel()).setLevel(owned.getLevel()), msg.slotId));
						}
					});
				else
				{
					abs.activeAbility(AbilityType.EMPTY.createAbility(null,0), msg.slotId);
				}
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
