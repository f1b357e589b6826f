/*
 * Forge event handlers and static helpers for a mod's player, mob and item behaviour. At login the
 * server sends serialized recipes, categories, bestiary, mob types and contracts to the player,
 * then uses flags in the player's PlayerPersisted tag to open a join screen and hand out a starter
 * kit only once. When the level system is enabled, each living non-player mob joining a server
 * level gets a level from its distance to the world spawn point and from config minimums;
 * changeAttributes scales its attributes, names it and stores the level under entityLevel.
 * onEntityHurt rescales damage through resistances, abilities, effects, sword level requirements
 * and percentage rolls made by probably, and handleTooltip rewrites attribute and level lines on
 * sword and armor tooltips. The handlers share state only through entity persistent data keys
 * (entityLevel, entityFromSpawner, onAard, LastAttacker) and item tag keys (itemLevel,
 * armorWeight).
 */
package pelvitix;

import com.google.common.collect.Multimap;

import pelvitix.blocks.WitcherSpawner;
import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.IEntityLevel;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.data.crafting.ModRecipes;
import pelvitix.data.crafting.categories.ModCategories;
import pelvitix.data.mobTypes.ModMobTypes;
import pelvitix.data.quests.contracts.ModBestiary;
import pelvitix.data.quests.contracts.ModContracts;
import pelvitix.gui.dimensions.ContainerSelectDimension;
import pelvitix.items.ModItems;
import pelvitix.items.WitcherArmor;
import pelvitix.items.armor.cat_school.BearArmor;
import pelvitix.items.armor.cat_school.FelineArmor;
import pelvitix.items.armor.cat_school.GriffinArmor;
import pelvitix.items.armor.cat_school.WolfArmor;
import pelvitix.items.swords.WitcherSword;
import pelvitix.mobeffects.ModMobEffect;
import pelvitix.skills.combat.MuscleMemory;
import pelvitix.skills.signs.quen.ExplodingShield;
import pelvitix.skills.signs.quen.QuenDischarge;
import pelvitix.skills.signs.yrden.MagicTrap;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.SleepFinishedTimeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;

/**
 * Every member is static and the class keeps no fields, so the handlers depend only on the event
 * passed in, config values and the data stored on entities and items.
 */
public class PlayerEvents {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Tell client the proper recipes
		if (!event.getEntity().f_19853_.m_5776_()) {

			// Only the recipe packet sits inside the check on the player's level; the packets
			// below are sent whether or not that check passes.
			Networking.sendTo(new RecipeTradeSyncPacket(ModRecipes.serializeRecipe()),
					(ServerPlayer) event.getEntity());
		}
		// Each registry is serialized again at every login and goes out as its own packet, so a
		// player who reconnects gets the current contents.
		Networking.sendTo(new CategoriesSyncPacket(ModCategories.serializeCategory()),
				(ServerPlayer) event.getEntity());

		Networking.sendTo(new BestiarySyncPacket(ModBestiary.serializeBestiarty()), (ServerPlayer) event.getEntity());

		Networking.sendTo(new ModMobTypesSyncPacket(ModMobTypes.serializeMobTypes()),
				(ServerPlayer) event.getEntity());

		Networking.sendTo(new ContractsSyncPacket(ModContracts.serializeContracts()), (ServerPlayer) event.getEntity());

		CompoundTag playerData = event.getEntity().getPersistentData();
		// Both flags live in a nested compound under PlayerPersisted. After each flag changes, the
		// compound is written back under the same key, so the copy stored on the player carries
		// the new value.
		CompoundTag data = playerData.m_128469_("PlayerPersisted");

		// The join screen opens before the flag is set. Once witcher_first_join is true, later
		// logins skip this block.
		if (data != null && !data.m_128471_("witcher_first_join")) {
			openJoinGui(event.getEntity().f_19853_, event.getEntity());
			data.m_128379_("witcher_first_join", true);
			playerData.m_128365_("PlayerPersisted", data);
		}

		// The kit has its own flag, separate from the first-join flag. A player who joined while
		// GiveWitcherKitOnFirstJoin was off still gets the kit once, at the first login after it
		// is turned on.
		if (CommonConfig.GiveWitcherKitOnFirstJoin.get() && data != null
				&& !data.m_128471_("has_witcher_equipment")) {
			ItemHandlerHelper.giveItemToPlayer(event.getEntity(),
					new ItemStack(ModItems.RUSTYSILVERSWORD.get()));
			ItemHandlerHelper.giveItemToPlayer(event.getEntity(),
					new ItemStack(ModItems.RUSTYSTEELSWORD.get()));
			ItemHandlerHelper.giveItemToPlayer(event.getEntity(), new ItemStack(Items.f_42407_));
			ItemHandlerHelper.giveItemToPlayer(event.getEntity(), new ItemStack(Items.f_42408_));

			ItemHandlerHelper.giveItemToPlayer(event.getEntity(), new ItemStack(Items.f_42462_));
			ItemHandlerHelper.giveItemToPlayer(event.getEntity(), new ItemStack(Items.f_42463_));
			ItemHandlerHelper.giveItemToPlayer(event.getEntity(), new ItemStack(Items.f_42717_));

			ItemHandlerHelper.giveItemToPlayer(event.getEntity(), new ItemStack(Items.f_42412_, 16));
			ItemHandlerHelper.giveItemToPlayer(event.getEntity(),
					new ItemStack(ModItems.TRAILRATIONS.get(), 16));

			// The flag is set only after every item has been handed over. Until then, a later
			// login would give the whole kit again.
			data.m_128379_("has_witcher_equipment", true);
			playerData.m_128365_("PlayerPersisted", data);
		}
	}

	/**
	 * Does nothing when world.f_46443_ is true. Otherwise it opens a ContainerSelectDimension menu
	 * through NetworkHooks, built with null as its second argument and titled by the translation
	 * key witcherworld.join.
	 */
	public static void openJoinGui(Level world, Player player) {
		if (!world.f_46443_)
			NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player playerEntity) {
					return new ContainerSelectDimension(id, null, inventory);
				}

				@Override
				public Component m_5446_() {
					return Component.m_237115_("witcherworld.join");
				}
			});
	}

	@SubscribeEvent
	public static void playerSleep(SleepFinishedTimeEvent e) {
		// The key for the witcherworld:velen dimension is built again on every call and is
		// compared by reference below.
		ResourceKey<Level> VELEN = ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("witcherworld", "velen"));
		// For each player in the sleeping level who passes both checks and is in Velen, every
		// server level gets the event's new time. The loop does not stop at the first match, so
		// several matching players set the same value again.
		for (int i = 0; i < e.getLevel().m_6907_().size(); i++) {
			if (e.getLevel().m_6907_().get(i).m_5803_()
					&& !e.getLevel().m_6907_().get(i).m_9236_().m_5776_()) {
				if (e.getLevel().m_6907_().get(i).f_19853_.m_46472_() == VELEN) {
					// changes the time for all worlds
					for (ServerLevel serverLevel : e.getLevel().m_7654_().m_129785_()) {
						serverLevel.m_8615_(e.getNewTime());
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void useCampFire(PlayerInteractEvent.RightClickBlock event) {
		// All four conditions must hold: the clicked block is a CampfireBlock, the main-hand item
		// matches Items.f_41852_, m_6047_ is true, and the player is a ServerPlayer. The player's
		// current dimension and the position one above m_20097_ are then passed to m_9158_.
		if (event.getLevel().m_8055_(event.getPos()).m_60734_() instanceof CampfireBlock
				&& event.getEntity().m_21205_().m_150930_(Items.f_41852_) && event.getEntity().m_6047_()
				&& event.getEntity() instanceof ServerPlayer) {
			((ServerPlayer) event.getEntity()).m_9158_(event.getEntity().m_9236_().m_46472_(),
					event.getEntity().m_20097_().m_7494_(), 0, true, true);
		}
	}

	@SubscribeEvent
	public static void onEntitySpawn(EntityJoinLevelEvent event) {

		// Players and armor stands are left out, and nothing happens when the level system is off
		// or the level is client side.
		if (event.getEntity() instanceof LivingEntity && !(event.getEntity() instanceof Player)
				&& !(event.getEntity() instanceof ArmorStand) && CommonConfig.EnableLevelSystem.get()
				&& !event.getLevel().f_46443_) {
			// changeAttributes writes entityLevel as its last step, and persistent data is saved
			// with the entity. A mob that rejoins a level, for example after being loaded from
			// disk, therefore keeps its level and is not scaled again. Without this check, its
			// health and damage would be multiplied on every join.
			if (!event.getEntity().getPersistentData().m_128441_("entityLevel")) {

				changeAttributes((LivingEntity) event.getEntity(), (ServerLevel) event.getLevel());
			}
		}
	}

	@SubscribeEvent
	public static void onEntitySpawnReason(LivingSpawnEvent.CheckSpawn event) {
		// Only spawner spawns from spawners other than WitcherSpawner are marked, by setting
		// entityFromSpawner to true. No method in this class reads that key.
		if (CommonConfig.EnableLevelSystem.get()) {
			if (event.isSpawner()) {
				if (!(event.getSpawner() instanceof WitcherSpawner)) {
					event.getEntity().getPersistentData().m_128379_("entityFromSpawner", true);
				}
			}
		}
	}

	@SubscribeEvent
	public static void onProjectileImpact(ProjectileImpactEvent event) {

		// Get shooter for projectile that can apply damage
		Projectile pro = event.getProjectile();
		// The owner may be null, and then the level-system branch is skipped entirely.
		Entity ent = pro.m_37282_();

		if (CommonConfig.EnableLevelSystem.get() && ent != null) {

			// Only arrows are changed. A non-player shooter's arrow value is replaced by half its
			// Attributes.f_22281_ value, so 6 gives 3. A player's arrow keeps what m_36789_
			// returns and adds a third of the attribute, so 2 with an attribute of 6 gives 4.
			if (pro instanceof AbstractArrow) {
				if (ent instanceof LivingEntity && !(ent instanceof Player)
						&& ((LivingEntity) ent).m_21204_().m_22171_(Attributes.f_22281_)) {
					((AbstractArrow) pro)
							.m_36781_(((LivingEntity) ent).m_21051_(Attributes.f_22281_).m_22135_() / 2);
				} else if (ent instanceof LivingEntity && ent instanceof Player
						&& ((LivingEntity) ent).m_21204_().m_22171_(Attributes.f_22281_)) {
					((AbstractArrow) pro).m_36781_(((AbstractArrow) pro).m_36789_()
							+ ((LivingEntity) ent).m_21051_(Attributes.f_22281_).m_22135_() / 3);
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onRenderAardEffect(RenderNameTagEvent event) {
		if (event.getEntity() instanceof LivingEntity) {
			// A name tag is denied whenever m_20145_ is true, whatever the Aard check below
			// decides.
			if (event.getEntity().m_20145_()) {
				event.setResult(Event.Result.DENY);
			}
			// The onAard flag comes from the entity's persistent data. Stars are drawn only while
			// m_21224_ is false.
			if (((LivingEntity) event.getEntity()).getPersistentData().m_128471_("onAard")
					&& !((LivingEntity) event.getEntity()).m_21224_()) {
				AardManager.RenderStars(event.getEntityRenderer(), event.getEntity(),
						event.getPoseStack());
			}
		}
	}

	@SubscribeEvent
	public static void handleTooltip(ItemTooltipEvent event) {
		// Ensure that we are dealing with a weapon
		List<Component> tooltip = event.getToolTip();

		// Tooltip lines are matched by checking whether the text of m_214077_ contains an
		// attribute's description id. Each matching line is removed and rebuilt at the same index.
		if (event.getItemStack().m_41720_() instanceof SwordItem) {
			// Check that we have a critical strike attribute
			for (int i = 0; i < tooltip.size(); i++) {

				// Only the first MAINHAND modifier with a positive amount is shown, and the value
				// stays 0.0 when there is none. A 15 modifier becomes " 15.0% " plus the
				// translated name, in dark green. Because the new line takes the removed line's
				// index, i now points at it and the list length is unchanged.
				if (tooltip.get(i).m_214077_().toString()
						.contains(ModAttributes.CRITICAL_CHANCE.get().m_22087_())) {
					// Drop the default tooltip line
					tooltip.remove(i);

					// Fetch the item's modifiers for this attribute
					Multimap<Attribute, AttributeModifier> map = event.getItemStack()
							.m_41638_(EquipmentSlot.MAINHAND);

					Collection<AttributeModifier> mod = map.get(ModAttributes.CRITICAL_CHANCE.get());
					double value = 0.0D;
					for (AttributeModifier att : mod) {
						if (att.m_22218_() > 0.0D) {
							value = att.m_22218_();
							break;
						}
					}
					tooltip.add(i, Component
							.m_237113_(" " + value + "% "
									+ Component.m_237115_(
											ModAttributes.CRITICAL_CHANCE.get().m_22087_()).getString())
							.m_130940_(ChatFormatting.DARK_GREEN));

				}
				// The line above is checked for the translated bleed name, which indicates a
				// rebuilt bleed line already sits there. When i is 0 or that line matches, the old
				// line is removed and nothing replaces it.
				if (tooltip.get(i).m_214077_().toString()
						.contains(ModAttributes.BLEED_CHANCE.get().m_22087_())) {

					tooltip.remove(i);
					if (i - 1 >= 0) {
						if (!tooltip.get(i - 1).m_214077_().toString()
								.contains(Component
										.m_237115_(ModAttributes.BLEED_CHANCE.get().m_22087_())
										.getString())) {
							// The following line is compared with the toString of translatable
							// poison and bleed components, not with their translated text, and is
							// dropped when either one matches.
							if (i + 1 < tooltip.size()) {
								if (tooltip.get(i + 1).m_214077_().toString()
										.contains(Component
												.m_237115_(
														ModAttributes.POISON_CHANCE.get().m_22087_())
												.toString())
										|| tooltip.get(i + 1).m_214077_().toString()
												.contains(Component.m_237115_(
														ModAttributes.BLEED_CHANCE.get().m_22087_())
														.toString())) {
									tooltip.remove(i + 1);
								}
							}

							// Fetch the item's modifiers for this attribute
							Multimap<Attribute, AttributeModifier> map = event.getItemStack()
									.m_41638_(EquipmentSlot.MAINHAND);

							// One line is inserted per nonzero modifier, blue when the modifier is
							// named Rune modifier and dark green otherwise. Each insert goes at
							// the same index i, so later modifiers end up above earlier ones.
							Collection<AttributeModifier> mod = map.get(ModAttributes.BLEED_CHANCE.get());

							for (AttributeModifier att : mod) {
								if (att.m_22218_() != 0) {
									if (att.m_22214_().equals("Rune modifier")) {
										tooltip.add(i,
												Component.m_237113_(" " + att.m_22218_() + "% "
														+ Component
																.m_237115_(
																		ModAttributes.BLEED_CHANCE
																				.get().m_22087_())
																.getString())
														.m_130940_(ChatFormatting.BLUE));
									} else {
										tooltip.add(i,
												Component.m_237113_(" " + att.m_22218_() + "% "
														+ Component
																.m_237115_(
																		ModAttributes.BLEED_CHANCE
																				.get().m_22087_())
																.getString())
														.m_130940_(ChatFormatting.DARK_GREEN));
									}
								}

							}

						}
					}
				}
				// The bleed branch may have removed lines without adding any, so i can now equal
				// the list size. The bound check prevents reading past the end.
				if (i < tooltip.size() && tooltip.get(i).m_214077_().toString()
						.contains(ModAttributes.POISON_CHANCE.get().m_22087_())) {

					tooltip.remove(i);
					if (i - 1 >= 0) {
						if (!tooltip.get(i - 1).m_214077_().toString()
								.contains(Component
										.m_237115_(ModAttributes.POISON_CHANCE.get().m_22087_())
										.getString())) {
							if (i + 1 < tooltip.size()) {
								if (tooltip.get(i + 1).m_214077_().toString()
										.contains(Component
												.m_237115_(
														ModAttributes.POISON_CHANCE.get().m_22087_())
												.toString())
										|| tooltip.get(i + 1).m_214077_().toString()
												.contains(Component.m_237115_(
														ModAttributes.BLEED_CHANCE.get().m_22087_())
														.toString())) {
									tooltip.remove(i + 1);
								}
							}

							// Fetch the item's modifiers for this attribute
							Multimap<Attribute, AttributeModifier> map = event.getItemStack()
									.m_41638_(EquipmentSlot.MAINHAND);

							// The poison lines mirror the bleed handling above, with the same
							// colour rule for Rune modifier and the same reversed insert order.
							Collection<AttributeModifier> mod = map.get(ModAttributes.POISON_CHANCE.get());

							for (AttributeModifier att : mod) {
								if (att.m_22218_() != 0) {
									if (att.m_22214_().equals("Rune modifier")) {
										tooltip.add(i,
												Component.m_237113_(" " + att.m_22218_() + "% "
														+ Component
																.m_237115_(
																		ModAttributes.POISON_CHANCE
																				.get().m_22087_())
																.getString())
														.m_130940_(ChatFormatting.BLUE));
									} else {
										tooltip.add(i,
												Component.m_237113_(" " + att.m_22218_() + "% "
														+ Component
																.m_237115_(
																		ModAttributes.POISON_CHANCE
																				.get().m_22087_())
																.getString())
														.m_130940_(ChatFormatting.DARK_GREEN));
									}
								}

							}

						}
					}
				}
			}
			// A requirement line appears when the stack has an itemLevel tag, or when it is a
			// WitcherSword whose getReqLvl is above 0.
			if (event.getItemStack().m_41784_().m_128441_("itemLevel")
					|| event.getItemStack().m_41720_() instanceof WitcherSword
							&& ((WitcherSword) event.getItemStack().m_41720_()).getReqLvl() > 0) {
				// With no entity there is no player level to compare against, so no requirement
				// line is added.
				if (event.getEntity() != null) {

					IEntityLevel lvl = EntityLevelCapability.getLevel(event.getEntity()).orElse(null);
					if (lvl != null) {

						// For swords, an itemLevel of 0 falls back to getReqLvl. Example:
						// itemLevel 0 and getReqLvl 12 give 12, and a player at level 10 sees the
						// line in red; at level 12 or more it is green.
						int itemLvl = event.getItemStack().m_41784_().m_128451_("itemLevel");

						if (event.getItemStack().m_41720_() instanceof WitcherSword && itemLvl == 0) {

							itemLvl = ((WitcherSword) event.getItemStack().m_41720_()).getReqLvl();
						}

						if (lvl.getLevel() >= itemLvl) {
							tooltip.add(Component.m_237113_(
									Component.m_237115_("witcherworld.requiereLvl").getString() + " " + itemLvl)
									.m_130940_(ChatFormatting.GREEN));
						} else {
							tooltip.add(Component.m_237113_(
									Component.m_237115_("witcherworld.requiereLvl").getString() + " " + itemLvl)
									.m_130940_(ChatFormatting.RED));
						}
					}
				}
			}
		}
		// The weight heading and a blank line go in at fixed indices 2 and 3, below the first two
		// tooltip lines. This shifts every line that was at index 2 or later down by two.
		if (event.getItemStack().m_41720_() instanceof ArmorItem) {
			if (event.getItemStack().m_41784_().m_128441_("armorWeight")) {
				tooltip.add(2, Component
						.m_237113_("---- " + Component.m_237115_("witcherworld.armor."
								+ event.getItemStack().m_41784_().m_128461_("armorWeight")).getString() + " ----")
						.m_130940_(ChatFormatting.DARK_GRAY));
				tooltip.add(3, Component.m_237113_(""));
			}
			// Check that we have a movement speed attribute
			for (int i = 0; i < tooltip.size(); i++) {

				// The rebuilt line shows the raw amount of the first modifier for the slot chosen
				// by LivingEntity.m_147233_, without a percent sign. Any other modifiers for that
				// attribute are not shown.
				if (tooltip.get(i).m_214077_().toString().contains(Attributes.f_22279_.m_22087_())) {
					// Drop the default tooltip line
					tooltip.remove(i);

					// Fetch the item's movement speed modifiers
					Multimap<Attribute, AttributeModifier> map = event.getItemStack()
							.m_41638_(LivingEntity.m_147233_(event.getItemStack()));

					Collection<AttributeModifier> mod = map.get(Attributes.f_22279_);

					double value = mod.iterator().next().m_22218_();

					// Zero and positive values are shown in blue, negative values in red.
					if (value >= 0) {
						tooltip.add(i, Component
								.m_237113_(value + " " + Component.m_237115_(Attributes.f_22279_.m_22087_()).getString())
								.m_130940_(ChatFormatting.BLUE));
					} else {
						tooltip.add(i, Component
								.m_237113_(value + " " + Component.m_237115_(Attributes.f_22279_.m_22087_()).getString())
								.m_130940_(ChatFormatting.RED));
					}
				}
			}
			// Unlike swords, an itemLevel tag here wins even when it holds 0. getReqLvl is used
			// only when the tag is absent.
			if (event.getItemStack().m_41720_() instanceof WitcherArmor
					&& (event.getItemStack().m_41784_().m_128441_("itemLevel")
							|| ((WitcherArmor) event.getItemStack().m_41720_()).getReqLvl() > 0)) {
				if (event.getEntity() != null) {
					IEntityLevel lvl = EntityLevelCapability.getLevel(event.getEntity()).orElse(null);
					if (lvl != null) {

						int itemLvl = 0;
						if (event.getItemStack().m_41784_().m_128441_("itemLevel")) {
							itemLvl = event.getItemStack().m_41784_().m_128451_("itemLevel");
						} else if (((WitcherArmor) event.getItemStack().m_41720_()).getReqLvl() > 0) {
							itemLvl = ((WitcherArmor) event.getItemStack().m_41720_()).getReqLvl();
						}
						if (lvl.getLevel() >= itemLvl) {
							tooltip.add(Component.m_237113_(
									Component.m_237115_("witcherworld.requiereLvl").getString() + " " + itemLvl)
									.m_130940_(ChatFormatting.GREEN));
						} else {
							tooltip.add(Component.m_237113_(
									Component.m_237115_("witcherworld.requiereLvl").getString() + " " + itemLvl)
									.m_130940_(ChatFormatting.RED));
						}
					}
				}
			}
		}
		// Only the first school class that matches adds its bonus lines. They are inserted at
		// index 4, after the weight heading and the blank line.
		if (event.getItemStack().m_41720_() instanceof WitcherArmor && event.getEntity() != null) {
			if (event.getItemStack().m_41720_() instanceof FelineArmor) {
				tooltip.addAll(4, FelineArmor.getBonusToolTip(event.getEntity()));
			} else if (event.getItemStack().m_41720_() instanceof WolfArmor) {
				tooltip.addAll(4, WolfArmor.getBonusToolTip(event.getEntity()));
			} else if (event.getItemStack().m_41720_() instanceof BearArmor) {
				tooltip.addAll(4, BearArmor.getBonusToolTip(event.getEntity()));
			} else if (event.getItemStack().m_41720_() instanceof GriffinArmor) {
				tooltip.addAll(4, GriffinArmor.getBonusToolTip(event.getEntity()));
			}
		}
	}

	@SubscribeEvent
	public static void onCrit(CriticalHitEvent event) {
		// Every critical hit event is denied. The only critical multiplier applied in this class
		// is the CRITICAL_CHANCE roll in onEntityHurt.
		event.setResult(Event.Result.DENY);
	}

	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		// Make sure that the damage was caused by an entity
		if (event.getSource() instanceof EntityDamageSource) {
			// Make sure a living entity is the source of the attack
			if (event.getSource().m_7640_() instanceof LivingEntity) {
				// The attribute value is subtracted before any resistance, and the result can go
				// below zero. This reduced amount is used only when the attacker's type is listed
				// as a monster. Example: 10 with an attribute of 4 gives 6.
				float tempReducedDmg = event.getAmount() - (float) event.getEntity().m_21133_(Attributes.f_22284_);

				// The attacker's type is looked up in ModMobTypes.AllTypes by its registry id
				// string. Types that are not listed keep the original amount.
				if (ModMobTypes.AllTypes.containsKey(EntityType.m_20613_(event.getSource().m_7640_().m_6095_()).toString())
						&& ModMobTypes.AllTypes
								.get(EntityType.m_20613_(event.getSource().m_7640_().m_6095_()).toString()).getData()
								.contains("monster")) {
					// Resistance is a percentage of the reduced amount. Example: 6 against an
					// ELEMENTA_RESISTANCE of 25 removes 1.5, leaving 4.5; other monsters use
					// MONSTER_RESISTANCE the same way.
					if (ModMobTypes.AllTypes.get(EntityType.m_20613_(event.getSource().m_7640_().m_6095_()).toString())
							.getData().contains("elementa")) {
						float new_dmg = tempReducedDmg * ((float) event.getEntity()
								.m_21133_(ModAttributes.ELEMENTA_RESISTANCE.get()) / 100);
						event.setAmount(tempReducedDmg - new_dmg);
					} else {
						float new_dmg = tempReducedDmg * ((float) event.getEntity()
								.m_21133_(ModAttributes.MONSTER_RESISTANCE.get()) / 100);
						event.setAmount(tempReducedDmg - new_dmg);
					}

				}
			}
			if (event.getSource().m_7640_() instanceof Player) {

				// A player's hit removes the AXII effect from the target.
				if (event.getEntity().m_21023_(ModMobEffect.AXII.get())) {
					event.getEntity().m_21195_(ModMobEffect.AXII.get());
				}
				IPlayerAbilities abs = PlayerAbilitiesCapabilities
						.getAbility((Player) event.getSource().m_7640_()).orElse(null);

				if (abs != null) {
					// getDamage receives the current amount, so it sees any resistance already
					// applied above.
					if (!abs.getAbility(MuscleMemory.INSTANCE).isEmpty()) {
						event.setAmount(event.getAmount() + MuscleMemory
								.getDamage(abs.getAbility(MuscleMemory.INSTANCE).get().level, event.getAmount()));
					}
					if (!abs.getAbility(MagicTrap.INSTANCE).isEmpty()) {
						if (event.getEntity().m_21023_(ModMobEffect.YRDEN.get())) {
							// The bonus is a percentage of the current amount. Example: amount 10
							// with getProbPerLevel 20 adds 2.
							event.setAmount(event.getAmount() + (MagicTrap
									.getProbPerLevel(abs.getAbility(MagicTrap.INSTANCE).get().level) * event.getAmount())
									/ 100);
						}
					}
				}
				if (event.getEntity().m_21023_(ModMobEffect.YRDEN_SPECTERS.get())) {
					event.setAmount((float) (event.getAmount() * 1.1));
				}
				// A player hitting without a SwordItem in the main hand deals a flat 0.5. This
				// replaces every change made above.
				if (!(((LivingEntity) event.getSource().m_7640_()).m_21205_().m_41720_() instanceof SwordItem)) {
					event.setAmount(0.5F);
				} else {
					if (((LivingEntity) event.getSource().m_7640_()).m_21205_().m_41720_() instanceof SwordItem) {

						IEntityLevel lvl = EntityLevelCapability.getLevel((Player) event.getSource().m_7640_()).orElse(null);

						// A player below the sword's itemLevel tag, or below a WitcherSword's
						// getReqLvl, also deals a flat 0.5 and skips the rolls that follow.
						if (lvl.getLevel() < ((LivingEntity) event.getSource().m_7640_()).m_21205_()
								.m_41784_().m_128451_("itemLevel")
								|| (((LivingEntity) event.getSource().m_7640_()).m_21205_()
										.m_41720_() instanceof WitcherSword
										&& lvl.getLevel() < ((WitcherSword) (((LivingEntity) event.getSource().m_7640_()).m_21205_()
												.m_41720_())).getReqLvl())) {
							event.setAmount(0.5F);
						} else {
							// Each roll uses the attacker's attribute value as a percentage for
							// probably. A crit multiplies the amount by 1.3, and the particle is
							// spawned only when the target's level is client side.
							double critprob = (((LivingEntity) event.getSource().m_7640_())
									.m_21051_(ModAttributes.CRITICAL_CHANCE.get())).m_22135_();
							if (critprob > 0 && probably(critprob)) {
								event.setAmount((float) (event.getAmount() * 1.3));
								if (event.getEntity().f_19853_.f_46443_) {
									(Minecraft.m_91087_()).f_91061_.m_107329_(event.getEntity(),
											ParticleTypes.f_123797_);
								}
							}
							// Bleed and poison last 60 ticks at amplifier 1. The attacker's
							// m_20148_ value is stored under LastAttacker, and this happens only
							// on this player path.
							double bleedprob = (((LivingEntity) event.getSource().m_7640_())
									.m_21051_(ModAttributes.BLEED_CHANCE.get())).m_22135_();
							if (bleedprob > 0 && probably(bleedprob)) {
								event.getEntity().m_7292_(new MobEffectInstance(ModMobEffect.BLEED.get(),
										60, 1, false, true, true));
								event.getEntity().getPersistentData().m_128362_("LastAttacker",
										event.getSource().m_7640_().m_20148_());
							}
							double poisonprob = (((LivingEntity) event.getSource().m_7640_())
									.m_21051_(ModAttributes.POISON_CHANCE.get())).m_22135_();
							if (poisonprob > 0 && probably(poisonprob)) {
								event.getEntity().m_7292_(new MobEffectInstance(ModMobEffect.POISON.get(),
										60, 1, false, true, true));
								event.getEntity().getPersistentData().m_128362_("LastAttacker",
										event.getSource().m_7640_().m_20148_());
							}

						}
					}
				}
				// When the hit target has QUEN, the amount is set to 0 and QUEN is removed, so the
				// shield absorbs one hit.
				if (abs != null) {
					if (event.getEntity().m_21023_(ModMobEffect.QUEN.get())) {
						// the hit entity is shielded by Quen
						event.setAmount(0);
						event.getEntity().m_21195_(ModMobEffect.QUEN.get());
						if (!abs.getAbility(ExplodingShield.INSTANCE).isEmpty()) {
							double reduction = Math
									.max(0, 1 - event.getEntity().m_21133_(Attributes.f_22278_));
							event.getSource().m_7640_().m_20184_().m_82542_(1, 0, 1)
									.m_82541_().m_82490_(2.4 * reduction);
							// With ExplodingShield, the target is pushed along the attacker's
							// m_146908_ angle converted to radians. The sideways parts are scaled
							// by half the target's Attributes.f_22278_ value, and the vertical
							// part is 0.1.
							event.getEntity().m_5997_(
									-Mth.m_14031_(
											event.getSource().m_7640_().m_146908_() * ((float) Math.PI / 180))
											* (float) event.getEntity().m_21133_(Attributes.f_22278_) * 0.5f,
									0.1D,
									Mth.m_14089_(
											event.getSource().m_7640_().m_146908_() * ((float) Math.PI / 180))
											* (float) event.getEntity().m_21133_(Attributes.f_22278_)
											* 0.5f);
						}
					}
				}
			} else {
				// Non-player attackers roll the same crit, bleed and poison chances with no sword
				// or level checks, and store no LastAttacker.
				if (event.getSource().m_7640_() instanceof LivingEntity) {
					double critprob = (((LivingEntity) event.getSource().m_7640_())
							.m_21051_(ModAttributes.CRITICAL_CHANCE.get())).m_22135_();
					if (critprob > 0 && probably(critprob)) {
						event.setAmount((float) (event.getAmount() * 1.3));
						if (event.getEntity().f_19853_.f_46443_) {
							(Minecraft.m_91087_()).f_91061_.m_107329_(event.getEntity(),
									ParticleTypes.f_123797_);
						}
					}
					double bleedprob = (((LivingEntity) event.getSource().m_7640_())
							.m_21051_(ModAttributes.BLEED_CHANCE.get())).m_22135_();
					if (bleedprob > 0 && probably(bleedprob)) {
						event.getEntity().m_7292_(new MobEffectInstance(ModMobEffect.BLEED.get(), 60, 1,
								false, true, true));
					}
					double poisonprob = (((LivingEntity) event.getSource().m_7640_())
							.m_21051_(ModAttributes.POISON_CHANCE.get())).m_22135_();
					if (poisonprob > 0 && probably(poisonprob)) {
						event.getEntity().m_7292_(new MobEffectInstance(ModMobEffect.POISON.get(), 60, 1,
								false, true, true));
					}
				}
				if (event.getEntity() instanceof Player) {
					IPlayerAbilities abs = PlayerAbilitiesCapabilities
							.getAbility((Player) event.getEntity()).orElse(null);
					if (abs != null) {
						if (event.getEntity().m_21023_(ModMobEffect.QUEN.get())) {
							if (!abs.getAbility(ExplodingShield.INSTANCE).isEmpty()) {
								// knock back everything around the shielded player
								List<LivingEntity> ents = event.getEntity().f_19853_.m_45976_(LivingEntity.class,
										new AABB(event.getEntity().m_20097_()).m_82400_(2d));
								// Entities in a box inflated by 2 around the player are pushed,
								// except the player and those areNotPremade rejects. The strength is
								// (2 + 2 × pct / 100) × 0.5, so 50 percent gives 1.5.
								for (LivingEntity en : ents) {
									if (event.getEntity() instanceof Player && en != event.getEntity()
											&& areNotPremade((Player) event.getEntity(), en)) {
										en.m_147240_(
												(2 + ((2 * ExplodingShield
														.getPercentPerLevel(
																abs.getAbility(ExplodingShield.INSTANCE).get().level))
														/ 100f)) * 0.5f,
												-Mth.m_14031_(en.m_146908_() * ((float) Math.PI / 180)),
												Mth.m_14089_(en.m_146908_() * ((float) Math.PI / 180)));
									}
								}
							}
							// The reflected damage is worked out before the amount is set to 0
							// below, because it is based on the incoming amount.
							if (!abs.getAbility(QuenDischarge.INSTANCE).isEmpty()
									&& event.getSource().m_7640_() instanceof LivingEntity) {
								if (BearArmor.AllSetEquipped(event.getEntity())) {
									// With the full BearArmor set, the attacker takes 200% of the
									// hit plus the QuenDischarge percentage. Example: a hit of 5
									// at 30 percent reflects 10 + 1.5 = 11.5; without the set it
									// reflects only 1.5.
									float extraDamage = QuenDischarge
											.getPercentPerLevel(abs.getAbility(QuenDischarge.INSTANCE).get().level)
											* event.getAmount() / 100;
									event.getSource().m_7640_()
											.m_6469_(DamageSource.m_19344_((Player) event.getEntity()),
													200 * event.getAmount() / 100 + extraDamage);
								} else {
									event.getSource().m_7640_()
											.m_6469_(DamageSource.m_19344_((Player) event.getEntity()),
													QuenDischarge.getPercentPerLevel(
															abs.getAbility(QuenDischarge.INSTANCE).get().level)
															* event.getAmount() / 100);
								}
							}
							// The shielded player takes no damage from this hit, and QUEN is used
							// up.
							event.setAmount(0);
							event.getEntity().m_21195_(ModMobEffect.QUEN.get());
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void onInteractWithVillager(PlayerInteractEvent.EntityInteract event) {
		if (event.getTarget() instanceof Villager) {

			// Only the three mod professions are handled. Other villagers keep their usual
			// interaction.
			if ((((Villager) event.getTarget()).m_7141_().m_35571_() == ModVillagerProfession.ARMOR_MASTER.get()
					|| ((Villager) event.getTarget()).m_7141_().m_35571_() == ModVillagerProfession.HERBALIST.get()
					|| ((Villager) event.getTarget()).m_7141_()
							.m_35571_() == ModVillagerProfession.WEAPON_MASTER.get())) {
				// The profession is passed on so the crafting screen matches the villager. m_7189_
				// then receives the player.
				InputEvents.openCraftingGui(event.getLevel(), event.getEntity(),
						((Villager) event.getTarget()).m_7141_().m_35571_());
				((Villager) event.getTarget()).m_7189_(event.getEntity());
				// Cancelling the event stops the usual villager interaction from running after the
				// crafting screen opens.
				event.setCanceled(true);
			}
		}
	}

	/**
	 * The check is true with the given percentage chance. Example: 25 passes for about a quarter
	 * of calls.
	 */
	public static boolean probably(double percentage) {
		double zeroToOne = Math.random();
		// Math.random returns a value in [0, 1), so multiple lies in [0, 100). A percentage of 100
		// or more is always true, and 0 or below is never true.
		double multiple = zeroToOne * 100;
		return multiple < percentage;
	}

	public static void changeAttributes(LivingEntity mobEntity, ServerLevel world) {
		// Get mob's Spawn Distance From the World Spawn Point
		float worldSpawnDistance = Mth.m_14116_((float) mobEntity.m_20275_(world.m_220360_().m_123341_(),
				world.m_220360_().m_123342_(), world.m_220360_().m_123343_()));
		// The distance is cut to an int before dividing, so the step count is the number of whole
		// 300-block bands.
		int spawnDistanceDivided = (int) worldSpawnDistance / 300;
		// Mob Level modifier multiplied by Mob Level. Mob Level also factors in world
		// spawn distance
		double mobLevelFactor = 1;
		int mobLevel = 1;
		double mobHealth = mobEntity.m_21133_(Attributes.f_22276_);
		double mobDamage = 0;
		if (mobEntity.m_21204_().m_22171_(Attributes.f_22281_)) {
			mobDamage = mobEntity.m_21133_(Attributes.f_22281_);
		}
		mobLevelFactor += spawnDistanceDivided * 0.8;
		// Level is 1 + 0.8 × steps, truncated. Example: a distance of 950 gives 3 steps and a
		// factor of 3.4, so level 3; anything under 300 stays at level 1.
		mobLevel = (int) (mobLevel *= mobLevelFactor);

		// A configured dimension value acts only as a floor and never lowers a level taken from
		// distance.
		Map<ResourceLocation, Integer> dims = CommonConfig.readDimensionLevelArray();
		for (Map.Entry<ResourceLocation, Integer> entry : dims.entrySet()) {
			if (world.m_46472_().m_135782_().equals(entry.getKey())) {
				if (mobLevel < entry.getValue())
					mobLevel = entry.getValue();
			}
		}
		// A dimension the map doesn't list, or any dimension when the map is empty, starts at the
		// default start level.
		if (!dims.containsKey(world.m_46472_().m_135782_()))
			if (mobLevel < CommonConfig.DeafaultDimensionStartLvl.get())
				mobLevel = CommonConfig.DeafaultDimensionStartLvl.get();
		// The cap is applied after both floors, so MaxLevel wins even over a dimension minimum
		// that is set higher.
		if (mobLevel > CommonConfig.MaxLevel.get())
			mobLevel = CommonConfig.MaxLevel.get();

		// The LivingEntity test always holds for this parameter type, so only EnderDragon is
		// excluded from scaling.
		if (!(mobEntity instanceof EnderDragon) && mobEntity instanceof LivingEntity) {
			if (mobEntity.m_21204_().m_22171_(Attributes.f_22276_)) {
				// The base value becomes level × current × 0.7, so level 1 reduces a 20 to 14 and
				// level 3 raises it to 42. m_5634_ is then given m_21233_.
				mobHealth = mobLevel * (mobEntity.m_21051_(Attributes.f_22276_).m_22135_() * 0.7);
				mobEntity.m_21051_(Attributes.f_22276_).m_22100_(mobHealth);
				mobEntity.m_5634_(mobEntity.m_21233_());
			}
			if (mobEntity.m_21204_().m_22171_(Attributes.f_22281_)) {
				// Damage becomes level × current × 0.8 × 6. Example: level 3 with 2 gives 28.8.
				mobDamage = mobLevel * (mobEntity.m_21051_(Attributes.f_22281_).m_22135_() * 0.8) * 6;
				mobEntity.m_21051_(Attributes.f_22281_).m_22100_(mobDamage);
			}
		}
		// Mob custom name setting
		if (mobEntity.m_7770_() == null) {
			// When the mca mod is loaded, villagers take their name from m_7755_. Every other mob
			// uses its type's translated description plus " Level : " and the level.
			if (!ModList.get().isLoaded("mca")) {
				mobEntity.m_6593_(Component.m_237113_((Component.m_237115_((mobEntity.m_6095_().m_20675_())))
						.getString() + " Level : " + mobLevel));
			} else {
				if (mobEntity instanceof Villager) {
					mobEntity.m_6593_(Component.m_237113_((mobEntity.m_7755_().getString() + " Level : " + mobLevel)));
				} else {
					mobEntity.m_6593_(Component.m_237113_((Component.m_237115_((mobEntity.m_6095_().m_20675_())))
							.getString() + " Level : " + mobLevel));
				}
			}
		} else {
			// An existing custom name is kept, and the level suffix is added to it.
			mobEntity.m_6593_(Component.m_237113_((mobEntity.m_7770_().getString() + " Level : " + mobLevel)));
		}

		// This key is written last and is the marker onEntitySpawn checks, so each mob is scaled
		// at most once.
		mobEntity.getPersistentData().m_128405_("entityLevel", mobLevel);

	}

	/**
	 * The result is false only for an entity that m_7307_ reports as allied with a player whose
	 * m_5647_ is not null. A null player or a null m_5647_ gives true, so ExplodingShield pushes
	 * the entity.
	 */
	public static boolean areNotPremade(Player player, Entity entity) {
		if (player == null) {
			return true;
		}
		if (player.m_5647_() != null) {
			if (player.m_7307_(entity))
				return false;

			return true;
		}
		return true;
	}
}
