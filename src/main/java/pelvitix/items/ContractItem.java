/*
 * Implements a contract item whose state lives in the stack's tag: Difficulty picks a ModContracts
 * pool, QuestId picks the contract in it, and QuestProgress, Compleated, deliverToUUID,
 * deliverToName and bountyBoardPos record progress. m_7203_ opens ContainerContract through
 * openGui. m_6883_ assigns a delivery villager and credits kills read from every online player's
 * LastEntityKilled persistent data, after which ResetLEKilled clears that data. m_6880_ pays the
 * reward once Compleated is set and the right entity is clicked. m_7373_ builds the tooltip from
 * the same tags.
 */
package pelvitix.items;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import pelvitix.ModSounds;
import pelvitix.data.quests.contracts.ModContracts;
import pelvitix.gui.ContainerContract;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.arguments.CompoundTagArgument;
import net.minecraft.commands.arguments.NbtPathArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class ContractItem extends Item {

    public ContractItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand handIn) {
        // Picks the main-hand stack if it is an ITEMCONTRACT, otherwise the off-hand stack.
        ItemStack stack = player.m_21205_().m_150930_((Item) ModItems.ITEMCONTRACT.get()) ? player.m_21205_() : player.m_21206_();
        Map<String, ModContracts> contracts = ModContracts.getDifficultyPool(stack.m_41784_().m_128451_("Difficulty"));
        // If the QuestId is missing from the pool for this Difficulty, or the required mod is not
        // loaded, the player gets a red chat message instead of the GUI, and only when f_46443_ is
        // false.
        if (contracts.get(stack.m_41784_().m_128461_("QuestId")) != null) {
            if (ModList.get().isLoaded(contracts.get(stack.m_41784_().m_128461_("QuestId")).getRequieredMod())) {
                // openGui is reached even when f_46443_ is true, but it does nothing in that case.
                openGui(level, player);
            } else if (!level.f_46443_) {
                player.m_5661_(Component.m_237113_("Cannot load this quest because the mod **" + contracts.get(stack.m_41784_().m_128461_("QuestId")).getRequieredMod() + "** has been uninstalled after obtaining this quest. Try reinstalling it or delete this item.").m_130940_(ChatFormatting.RED), false);
            }
        } else if (!level.f_46443_) {
            player.m_5661_(Component.m_237113_("Cannot load this quest because the questId **" + stack.m_41784_().m_128461_("QuestId") + "** has been removed after obtaining this quest. Try adding it again or delete this item.").m_130940_(ChatFormatting.RED), false);
        }
        // The superclass result is returned on every branch, so opening the GUI does not change
        // what this method reports.
        return super.m_7203_(level, player, handIn);
    }

    public static void openGui(Level world, Player entity) {
        // The player is cast to ServerPlayer inside this branch, so a Player of any other type
        // would throw ClassCastException.
        if (!world.f_46443_) {
            NetworkHooks.openScreen(((ServerPlayer) entity), new MenuProvider() {
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                    // Each opening builds a new ContainerContract with a null container, and the
                    // contract stack itself is not passed to it.
                    return new ContainerContract(id, null, inventory);
                }

                public Component m_5446_() {
                    return Component.m_237115_("item.contract");
                }
            });
        }
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int p_41407_, boolean p_41408_) {
        if (!world.f_46443_) {
            // The held check compares by reference, so only the exact stack instance in the main
            // hand marks its target villager.
            if (entity instanceof Player && ((Player) entity).m_21205_() == stack) {
                if (stack.m_41784_().m_128441_("deliverToUUID")) {
                    String villager = stack.m_41784_().m_128461_("deliverToUUID");
                    // Searches the unit box at m_20097_ grown by 100 in every direction, 201
                    // blocks across. The target is matched by its m_20149_ string against the
                    // stored deliverToUUID.
                    List<Villager> vil = world.m_45976_(Villager.class, new AABB(entity.m_20097_()).m_82400_(100d));
                    for (Villager vill : vil) {
                        if (vill.m_20149_().equals(villager)) {
                            // The effect has duration 5, amplifier 5 and both flags false; with so
                            // short a duration it lapses unless this branch runs again soon after.
                            vill.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 5, false, false));
                        }
                    }
                }
            }

            // The contract is looked up again here, separately from the villager marking above,
            // which needs no contract at all.
            Map<String, ModContracts> contracts = ModContracts.getDifficultyPool(stack.m_41784_().m_128451_("Difficulty"));

            if (contracts.get(stack.m_41784_().m_128461_("QuestId")) != null) {

                if (contracts.get(stack.m_41784_().m_128461_("QuestId")).getRandomMCAVillager()) {
                    // A villager is picked only while deliverToUUID is absent, so the assignment
                    // happens once; if no villager is in range, the next call tries again.
                    if (!stack.m_41784_().m_128441_("deliverToUUID")) {
                        if (ModList.get().isLoaded("mca")) {
                            List<Villager> vil = world.m_45976_(Villager.class, new AABB(entity.m_20097_()).m_82400_(100d));
                            if (!vil.isEmpty()) {
                                // The same index ran supplies both the UUID and the name, so the
                                // two tags describe one villager.
                                int ran = world.f_46441_.m_188503_(vil.size());
                                stack.m_41784_().m_128359_("deliverToUUID", vil.get(ran).m_20149_());
                                stack.m_41784_().m_128359_("deliverToName", vil.get(ran).m_7755_().getString());
                                // The coordinates are read from the holding entity, not the
                                // villager, and the tooltip later prints them as X, Y and Z.
                                int[] pos = new int[]{entity.m_146903_(), entity.m_146904_(), entity.m_146907_()};
                                stack.m_41784_().m_128385_("bountyBoardPos", pos);
                            }
                        }

                    }
                }
            }
            // Kill tracking stops once Compleated is set, so QuestProgress no longer changes after
            // the completing kill.
            if (!stack.m_41784_().m_128471_("Compleated")) {
                if (contracts.get(stack.m_41784_().m_128461_("QuestId")) != null) {
                    if (ModList.get().isLoaded(contracts.get(stack.m_41784_().m_128461_("QuestId")).getRequieredMod())) {
                        // Every online player is checked, not only the holder, so a matching kill
                        // by anyone on the server advances this contract.
                        Iterable<ServerPlayer> playerlist = world.m_7654_().m_6846_().m_11314_();
                        for (Iterator<ServerPlayer> iterator = playerlist.iterator(); iterator.hasNext(); ) {
                            Player player = iterator.next();
                            String killedName = player.getPersistentData().m_128461_("LastEntityKilled");
                            String killedNameNBT = player.getPersistentData().m_128461_("LastEntityKilledNbt");
                            String mobNameBoard = contracts.get(stack.m_41784_().m_128461_("QuestId")).getMob();
                            // A kill must first match getMob by its stored name string; only then
                            // is NBT compared.
                            if (killedName.equals(mobNameBoard)) {
                                CompoundTag nbtKillBoard = null;
                                CompoundTag nbtKillKill = null;
                                try {
                                    // A parse failure only prints the stack trace and leaves the
                                    // tag null, and the method carries on.
                                    nbtKillKill = CompoundTagArgument.m_87657_().parse(new StringReader(killedNameNBT));
                                } catch (CommandSyntaxException e1) {
                                    e1.printStackTrace();
                                }
                                try {
                                    nbtKillBoard = CompoundTagArgument.m_87657_().parse(new StringReader(contracts.get(stack.m_41784_().m_128461_("QuestId")).getMobNbt()));
                                } catch (CommandSyntaxException e1) {
                                    e1.printStackTrace();
                                }
                                // The contract's mob NBT is turned back into a string and parsed
                                // as an NBT path, so it acts as a compound filter; a positive
                                // m_99643_ result against the kill tag counts as a match.
                                if (nbtKillBoard != null) {
                                    try {
                                        if (NbtPathArgument.m_99487_().parse(new StringReader(nbtKillBoard.m_7916_())).m_99643_(nbtKillKill) > 0) {
                                            stack.m_41784_().m_128405_("QuestProgress", stack.m_41784_().m_128451_("QuestProgress") + 1);
                                            // For example, with getMobCount 3 and QuestProgress 2,
                                            // this kill makes it 3, so Compleated is set and the
                                            // translated item.contractcompleated text is appended
                                            // to the current name.
                                            if (stack.m_41784_().m_128451_("QuestProgress") >= contracts.get(stack.m_41784_().m_128461_("QuestId")).getMobCount()) {
                                                stack.m_41784_().m_128379_("Compleated", true);
                                                stack.m_41714_(Component.m_237113_(stack.m_41611_().getString() + " " + Component.m_237115_("item.contractcompleated").getString()));
                                            }
                                        }
                                    } catch (CommandSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // If the contract's mob NBT failed to parse, any kill with the
                                    // right name counts, with no NBT filtering.
                                    stack.m_41784_().m_128405_("QuestProgress", stack.m_41784_().m_128451_("QuestProgress") + 1);
                                    if (stack.m_41784_().m_128451_("QuestProgress") >= contracts.get(stack.m_41784_().m_128461_("QuestId")).getMobCount()) {
                                        stack.m_41784_().m_128379_("Compleated", true);
                                        stack.m_41714_(Component.m_237113_(stack.m_41611_().getString() + " " + Component.m_237115_("item.contractcompleated").getString()));
                                    }
                                }
                                // Runs after the first name match, even when the NBT filter
                                // failed, so that kill is discarded. It clears LastEntityKilled
                                // for all players, so later players in this loop no longer match
                                // unless getMob is the string null, and the same kill is not
                                // counted again on the next call.
                                ResetLEKilled(world);
                            }
                        }
                    }
                }
            }
        }
        super.m_6883_(stack, world, entity, p_41407_, p_41408_);
    }

    @Override
    public InteractionResult m_6880_(ItemStack itemstack, Player player, LivingEntity entity, InteractionHand hand) {
        // The contracts are looked up before the side check, but nothing below happens unless
        // f_46443_ is false and Compleated is set.
        Map<String, ModContracts> contracts = ModContracts.getDifficultyPool(itemstack.m_41784_().m_128451_("Difficulty"));

        if (!player.f_19853_.f_46443_) {
            if (itemstack.m_41784_().m_128471_("Compleated")) {
                if (contracts.get(itemstack.m_41784_().m_128461_("QuestId")) != null) {
                    if (contracts.get(itemstack.m_41784_().m_128461_("QuestId")) != null) {
                        if (ModList.get().isLoaded(contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getRequieredMod())) {
                            String deliverName = contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getDeliverTo();
                            // The literal strings click, no, si and igual are sent to the player
                            // as chat along the way, showing which branch ran.
                            player.m_5661_(Component.m_237113_("click"), false);
                            // Without a stored villager UUID, delivery goes to any entity whose
                            // type registry key string equals getDeliverTo, optionally filtered by
                            // getDeliverToNbt.
                            if (!itemstack.m_41784_().m_128441_("deliverToUUID")) {
                                player.m_5661_(Component.m_237113_("no"), false);
                                if (EntityType.m_20613_(entity.m_6095_()).toString().equals(deliverName)) {
                                    CompoundTag nbtKillBoard = null;
                                    CompoundTag nbtKillKill = null;

                                    try {
                                        // The target's saved NBT is written into a new tag, turned
                                        // into a string and parsed back, giving the compound that
                                        // the path filter is tested against.
                                        nbtKillKill = CompoundTagArgument.m_87657_().parse(new StringReader(entity.m_20240_(new CompoundTag()).m_7916_()));
                                    } catch (CommandSyntaxException e1) {
                                        e1.printStackTrace();
                                    }
                                    try {
                                        nbtKillBoard = CompoundTagArgument.m_87657_().parse(new StringReader(contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getDeliverToNbt()));
                                    } catch (CommandSyntaxException e1) {
                                        e1.printStackTrace();
                                    }
                                    if (nbtKillBoard != null) {
                                        try {
                                            if (NbtPathArgument.m_99487_().parse(new StringReader(nbtKillBoard.m_7916_())).m_99643_(nbtKillKill) > 0) {
                                                player.f_19853_.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.CONTRACT_COMPLETED.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
                                                String itm = contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getReward();
                                                int maxreward = contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getMaxReward();
                                                int minreward = contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getMinReward();
                                                // The count is min plus a random offset: with min 2
                                                // and max 5, Math.random()*4 floors to 0 to 3,
                                                // giving 2 to 5.
                                                ItemStack stack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(itm)), (int) (Math.random() * (maxreward - minreward + 1)) + minreward);
                                                // The reward goes to m_21008_ with the interaction
                                                // hand, and SUCCESS ends the method.
                                                player.m_21008_(hand, stack);
                                                return InteractionResult.SUCCESS;
                                            }
                                        } catch (CommandSyntaxException e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        // The same reward is given when getDeliverToNbt fails to
                                        // parse, so in that case only the entity type is checked.
                                        player.f_19853_.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.CONTRACT_COMPLETED.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
                                        String itm = contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getReward();
                                        int maxreward = contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getMaxReward();
                                        int minreward = contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getMinReward();
                                        ItemStack stack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(itm)), (int) (Math.random() * (maxreward - minreward + 1)) + minreward);
                                        player.m_21008_(hand, stack);
                                        return InteractionResult.SUCCESS;
                                    }
                                }
                            } else {
                                player.m_5661_(Component.m_237113_("si"), false);
                                String villager = itemstack.m_41784_().m_128461_("deliverToUUID");
                                // With a stored UUID, only that exact entity, compared by its
                                // m_20149_ string, can take delivery; its type and NBT are not
                                // checked.
                                if (entity.m_20149_().equals(villager)) {
                                    player.m_5661_(Component.m_237113_("igual"), false);
                                    player.f_19853_.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.CONTRACT_COMPLETED.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
                                    String itm = contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getReward();
                                    int maxreward = contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getMaxReward();
                                    int minreward = contracts.get(itemstack.m_41784_().m_128461_("QuestId")).getMinReward();
                                    // The reward is built the same way as in the other two
                                    // branches.
                                    ItemStack stack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(itm)), (int) (Math.random() * (maxreward - minreward + 1)) + minreward);
                                    player.m_21008_(hand, stack);
                                    return InteractionResult.SUCCESS;
                                }
                            }

                        }
                    }
                }
            }
        }
        // PASS covers every unmatched case, including an entity of the right type whose NBT filter
        // fails.
        return InteractionResult.PASS;
    }

    public void ResetLEKilled(Level world) {
        // The string null is written instead of removing the key, so the comparisons in m_6883_
        // see that literal value.
        Iterable<ServerPlayer> playerlist = world.m_7654_().m_6846_().m_11314_();
        for (Iterator<ServerPlayer> iterator = playerlist.iterator(); iterator.hasNext(); ) {
            Player player = iterator.next();
            player.getPersistentData().m_128359_("LastEntityKilled", "null");
        }
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> list, TooltipFlag flag) {
        Map<String, ModContracts> contracts = ModContracts.getDifficultyPool(stack.m_41784_().m_128451_("Difficulty"));
        if (contracts.get(stack.m_41784_().m_128461_("QuestId")) != null) {
            // Before a villager is assigned, the contract's own getDeliverToTxt is shown.
            // Afterwards the tooltip shows the stored name and bountyBoardPos as pos[0], pos[1]
            // and pos[2], in the order m_6883_ wrote them.
            if (!stack.m_41784_().m_128441_("deliverToUUID")) {
                list.add(Component.m_237113_(contracts.get(stack.m_41784_().m_128461_("QuestId")).getDeliverToTxt()).m_130940_(ChatFormatting.AQUA));
            } else {
                int[] pos = stack.m_41784_().m_128465_("bountyBoardPos");
                list.add(Component.m_237113_("This quest must be delivered to " + stack.m_41784_().m_128461_("deliverToName") + " near X: " + pos[0] + " Y: " + pos[1] + " Z: " + pos[2] + " when completed.").m_130940_(ChatFormatting.AQUA));
            }

            // A line of three spaces separates the delivery line from the detail line.
            list.add(Component.m_237113_("   "));

            // While Screen.m_96638_ is true the raw getDeliverToNbt string is shown; otherwise a
            // translated hint is shown.
            if (Screen.m_96638_()) {
                list.add(Component.m_237113_(contracts.get(stack.m_41784_().m_128461_("QuestId")).getDeliverToNbt()));
            } else {
                list.add(Component.m_237115_("item.witcherworld.contract.press_shift"));
            }
        }
    }
}
