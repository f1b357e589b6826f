/*
 * Client-to-server request to unlock or upgrade an ability, identified by name. On the server it
 * first spends one of the player's points and sends the updated level data back to that player
 * alone. It then walks the ability registry, levels up a matching owned ability, or adds the
 * ability when none matches.
 */
package pelvitix.gui.abilities;

import pelvitix.Networking;
import pelvitix.UpdateEntityLevelPacket;
import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.IEntityLevel;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.skills.Ability;
import pelvitix.skills.AbilityType;
import pelvitix.skills.ModAbilitiesRegistry;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class UnlockUpgradeAbilityPacket {
	private final String id;

	public UnlockUpgradeAbilityPacket(String s)
	{
		this.id = s;
	}

	public static void encode(UnlockUpgradeAbilityPacket msg,FriendlyByteBuf buffer)
	{
		buffer.m_130070_(msg.id);
	}

	public static UnlockUpgradeAbilityPacket decode(FriendlyByteBuf buffer)
	{
		return new UnlockUpgradeAbilityPacket(buffer.m_130277_());
	}

	public static void handle(UnlockUpgradeAbilityPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			assert ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
			ServerPlayer spe = ctx.get().getSender();
			IEntityLevel lvl = EntityLevelCapability.getLevel(spe).orElse(null);
			if(lvl!=null)
			{
				// With no points left, the return leaves the whole queued task, so the ability
				// step below is skipped too.
				if(lvl.getPoints()<1)
					return;
				// Moves exactly one point from available to spent, so their sum stays the same.
				lvl.setPoints(lvl.getPoints()-1);
				lvl.addSpendPoints(1);
				// The client receives level, xp, xp needed, points and spent points, in that
				// order, so its display matches the server.
				Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> spe),
						new UpdateEntityLevelPacket(lvl.getLevel(),lvl.getXp(),lvl.getXpToLvlUp(),lvl.getPoints(),lvl.getSpendPoints()));
			}
			IPlayerAbilities abs = PlayerAbilitiesCapabilities.getAbility(spe).orElse(null);
			if(abs!=null)
			{
				ModAbilitiesRegistry.ABILITY_REGISTRY.get().getValues().forEach(ab -> {
					// Reset for each registry entry, so only an entry whose name matches can add a
					// new ability.
					boolean isNew = true;
					if(msg.id.equals(ab.getName()))
					{
						for(Ability a : abs.getRoots())
						{
							if(a.type.id.equals(msg.id))
							{
								// Both the root entry and the entry returned by getAbility are
								// levelled up once per matching root.
								a.levelUp();
								abs.getAbility(ab).get().levelUp();
								isNew = false;
							}
						}
						if(isNew)
						{
							// Reached only when no root matched; the new ability is added with the
							// registry entry's maxLevel.
							abs.addAbility(ab,ab.maxLevel);
						}
					}
				});

			}
		});
		ctx.get().setPacketHandled(true);
	}
}
