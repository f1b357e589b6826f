/*
 * Sends one entity's on/off flag to a client, which stores it in that entity's persistent data
 * under "onAard". encode writes the int id and then the boolean, and decode reads them back in
 * that order, so the two must change together.
 */
package pelvitix;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.network.NetworkEvent;

public class AardSync {
	
	private final int entityID;
	private final boolean active;
	
	/**
	 * active is a Boolean unboxed into the field, so passing null throws NullPointerException.
	 */
	public AardSync(int entityID, Boolean active) {
		this.entityID = entityID;
		this.active = active;
	}

	
	public static AardSync decode(final FriendlyByteBuf buff) {
		return new AardSync(buff.readInt(), buff.readBoolean());
	}

	public static void encode(AardSync msg, final FriendlyByteBuf buff) {
		buff.writeInt(msg.entityID);
		buff.writeBoolean(msg.active);
		
	}

	public static void handle(AardSync msg, final Supplier<NetworkEvent.Context> contextSupplier) {
		contextSupplier.get().enqueueWork(() -> {
			Optional<Level> optionalWorld = LogicalSidedProvider.CLIENTWORLD
					.get(contextSupplier.get().getDirection().getReceptionSide());
			optionalWorld.ifPresent(world -> {
				// If the id has no matching entity in the client world, or the entity is not a
				// LivingEntity, the message is dropped without error.
				Entity clientEntity=world.m_6815_(msg.entityID);
				if (clientEntity instanceof LivingEntity) {
					LivingEntity clientLivingEntity=(LivingEntity) world.m_6815_(msg.entityID);
					clientLivingEntity.getPersistentData().m_128379_("onAard", msg.active);
				}
				
			});
			
			
		});
		contextSupplier.get().setPacketHandled(true);
		
	}

}
