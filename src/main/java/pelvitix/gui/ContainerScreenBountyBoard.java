/*
 * Client screen for the bounty board, showing up to six contract buttons over a background image.
 * When the screen is set up, each slot the tile marks as offered gets a difficulty from 1 to 3. If
 * the tile has none stored, one is rolled from config percentages. Each button's texture depends
 * on that difficulty. All six difficulties are then sent to the server. Pressing a button hides it
 * and picks a random quest id from that difficulty's pool on the client. The resulting contract
 * item is sent to the server together with the slot index and the board position.
 */
package pelvitix.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.BountyDifficultyPacket;
import pelvitix.CommonConfig;
import pelvitix.GiveContractPacket;
import pelvitix.Networking;
import pelvitix.data.quests.contracts.ModContracts;
import pelvitix.items.ModItems;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ContainerScreenBountyBoard extends WitcherScreen<ContainerBountyBoard> {

    Player player;

    /**
     * Needs contract.tile to be set and its diffContracts to hold at least six entries; otherwise
     * this throws before the screen opens. The sizes set here replace WitcherScreen's defaults
     * before m_7856_ centers anything.
     */
    public ContainerScreenBountyBoard(ContainerBountyBoard contract, Inventory inventory, Component name) {
        super(contract, name);
        this.contract = contract;
        this.imageWidth  = 256;
        this.imageHeight = 234;
        this.player = inventory.f_35978_;
        cont = contract;
        // These stored values are kept for slots that already have a difficulty or are not
        // offered, and are sent back unchanged from m_7856_.
        but1_type = cont.tile.diffContracts.get(0);
        but2_type = cont.tile.diffContracts.get(1);
        but3_type = cont.tile.diffContracts.get(2);
        but4_type = cont.tile.diffContracts.get(3);
        but5_type = cont.tile.diffContracts.get(4);
        but6_type = cont.tile.diffContracts.get(5);
    }

    final static private ResourceLocation TEXTURE =  new ResourceLocation("witcherworld","textures/gui/bounty_board.png");
    final static private ResourceLocation TEXTURE_CONTRACTS =  new ResourceLocation("witcherworld","textures/gui/contract_types.png");
    Button but1;
    int but1_type = 0;
    Button but2;
    int but2_type = 0;
    Button but3;
    int but3_type = 0;
    Button but4;
    int but4_type = 0;
    Button but5;
    int but5_type = 0;
    Button but6;
    int but6_type = 0;

    /**
     * Both cont and contract refer to the same menu object passed to the constructor.
     */
    ContainerBountyBoard cont;
    private ContainerBountyBoard contract;

    /**
     * Offsets centre the 256x234 image. Example: with f_96543_ at 480, edgeSpacingX is (480 - 256)
     * / 2 = 112, so but1 sits at x 132.
     */
    protected void m_7856_() {
        int edgeSpacingX = (this.f_96543_ - this.imageWidth) / 2;
        int edgeSpacingY = (this.f_96544_ - this.imageHeight) / 2;

        // A slot gets a button only when Contracts holds exactly 1 at its index; a stored
        // difficulty of 0 means none has been chosen yet.
        if (contract.tile.Contracts.get(0) == 1) {
            if (contract.tile.diffContracts.get(0) == 0) {
                //Generate difficulty
                if (probably(CommonConfig.QuestType3.get())) {
                    but1_type = 3;
                } else if (probably(CommonConfig.QuestType2.get())) {
                    but1_type = 2;
                }else{
                    but1_type = 1;
                }
            }

            // Difficulty must be settled before this line because it picks the texture file. The
            // arguments give a 51x73 region at texture 0,0, with the hovered look 74 pixels below.
            // The press handler reads but1_type when clicked, not when built.
            but1 = new ImageButton(edgeSpacingX + 20, edgeSpacingY + 13, 51, 73, 0, 0, 74, new ResourceLocation("witcherworld","textures/gui/contract_types_" + but1_type + ".png"), (button) -> {
                but1.f_93624_ = false;
                this.giveContract(player, 0, cont.tile.m_58899_(), but1_type);
            });
            m_142416_(but1);
        }

        if (contract.tile.Contracts.get(1) == 1){
            if (contract.tile.diffContracts.get(1) == 0){
                //Generate difficulty
                if (probably(CommonConfig.QuestType3.get())) {
                    but2_type = 3;
                } else if (probably(CommonConfig.QuestType2.get())) {
                    but2_type = 2;
                }else{
                    but2_type = 1;
                }
            }

            but2 = new ImageButton(edgeSpacingX+83,edgeSpacingY+20,85,44,54,0,46, new ResourceLocation("witcherworld","textures/gui/contract_types_"+but2_type+".png"), (button) -> {
                but2.f_93624_ = false;
                this.giveContract(player,1, cont.tile.m_58899_(), but2_type);
            });
            m_142416_(but2);
        }

        if (contract.tile.Contracts.get(2) == 1){
            if (contract.tile.diffContracts.get(2) == 0){
                //Generate difficulty
                if (probably(CommonConfig.QuestType3.get())) {
                    but3_type = 3;
                } else if (probably(CommonConfig.QuestType2.get())) {
                    but3_type = 2;
                }else{
                    but3_type = 1;
                }
            }

            but3 = new ImageButton(edgeSpacingX + 195, edgeSpacingY + 40, 51, 73, 0, 0, 74, new ResourceLocation("witcherworld","textures/gui/contract_types_" + but3_type + ".png"), (button) -> {
                but3.f_93624_ = false;
                this.giveContract(player, 2, cont.tile.m_58899_(), but3_type);
            });
            m_142416_(but3);
        }

        if (contract.tile.Contracts.get(3) == 1){
            if (contract.tile.diffContracts.get(3) == 0){
                //Generate difficulty
                if (probably(CommonConfig.QuestType3.get())) {
                    but4_type = 3;
                } else if (probably(CommonConfig.QuestType2.get())) {
                    but4_type = 2;
                }else{
                    but4_type = 1;
                }
            }

            but4 = new ImageButton(edgeSpacingX+13,edgeSpacingY+95,51,36,145,0,38, new ResourceLocation("witcherworld","textures/gui/contract_types_"+but4_type+".png"), (button) -> {
                but4.f_93624_ = false;
                this.giveContract(player,3, cont.tile.m_58899_(), but4_type);
            });
            m_142416_(but4);
        }

        if (contract.tile.Contracts.get(4) == 1){
            if (contract.tile.diffContracts.get(4) == 0){
                //Generate difficulty
                if (probably(CommonConfig.QuestType3.get())) {
                    but5_type = 3;
                } else if (probably(CommonConfig.QuestType2.get())) {
                    but5_type = 2;
                }else{
                    but5_type = 1;
                }
            }

            but5 = new ImageButton(edgeSpacingX+77,edgeSpacingY+68,51,73,0,0,74, new ResourceLocation("witcherworld","textures/gui/contract_types_"+but5_type+".png"), (button) -> {
                but5.f_93624_ = false;
                this.giveContract(player,4, cont.tile.m_58899_(), but5_type);
            });
            m_142416_(but5);
        }

        if (contract.tile.Contracts.get(5) == 1){
            if (contract.tile.diffContracts.get(5) == 0){
                //Generate difficulty
                if (probably(CommonConfig.QuestType3.get())) {
                    but6_type = 3;
                } else if (probably(CommonConfig.QuestType2.get())) {
                    but6_type = 2;
                }else{
                    but6_type = 1;
                }
            }

            but6 = new ImageButton(edgeSpacingX+136,edgeSpacingY+80,51,36,145,0,38, new ResourceLocation("witcherworld","textures/gui/contract_types_"+but6_type+".png"), (button) -> {
                but6.f_93624_ = false;
                this.giveContract(player,5, cont.tile.m_58899_(), but6_type);
            });
            m_142416_(but6);
        }

        // Sends all six values, including those of slots with no button, so the server gets the
        // rolled difficulties. Reopening the screen then reuses them instead of rolling again,
        // provided the tile is updated with them.
        IntList diffs = new IntArrayList(Arrays.asList(but1_type,but2_type,but3_type,but4_type,but5_type,but6_type));
        this.setContractDifficulty(cont.tile.m_58899_(),diffs);

        // Called last. WitcherScreen's version only sets leftPos and topPos, which the buttons
        // above don't use.
        super.m_7856_();
    }

    /**
     * Math.random() lies in [0, 1), so multiple lies in [0, 100). Example: percentage 25 is true
     * about a quarter of the time, 0 is never true, and 100 or more is always true.
     */
    private static boolean probably(int percentage) {
        // get random double between 0 and 1
        double zeroToOne = Math.random();
        // turn it into a precentage
        double multiple = zeroToOne * 100;
        // return if it is less than given percentage
        return multiple < percentage;
    }

    public void setContractDifficulty(BlockPos pos, IntList diff){
        Networking.INSTANCE.sendToServer(new BountyDifficultyPacket(diff,pos));
    }

    public void giveContract(Player player, int but, BlockPos pos, int difficulty){
        // The quest is chosen on the client, and the server receives a finished item.
        Map<String, ModContracts> finalQuests = ModContracts.getDifficultyPool(difficulty);
        Set<String> keys = finalQuests.keySet();
        List<String> questsLeft = new ArrayList<>(keys);
        int questAmount = questsLeft.size();
        if(questAmount == 0){
            // An empty pool sends ItemStack.f_41583_ with the flag set to true, leaving the
            // reaction to the server.
            Networking.INSTANCE.sendToServer(new GiveContractPacket(ItemStack.f_41583_,but, pos, difficulty, true));
        }else{
            Random rand = new Random();
            // Example: a pool of 4 keys gives randIdx 0 to 3 over questsLeft, in the key set's
            // iteration order.
            int randIdx = rand.nextInt(questAmount);
            ItemStack item = new ItemStack(ModItems.ITEMCONTRACT.get());
            // The item carries the quest id and difficulty in its tag under "QuestId" and
            // "Difficulty".
            item.m_41784_().m_128359_("QuestId", questsLeft.get(randIdx));
            item.m_41784_().m_128405_("Difficulty",difficulty);
            Networking.INSTANCE.sendToServer(new GiveContractPacket(item,but, pos, difficulty, false));
        }

    }

    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Order matters: m_7333_ goes first, then the background image, then super draws the
        // buttons, so the buttons are painted over the board.
        this.m_7333_(matrixStack);

        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);

        int edgeSpacingX = (this.f_96543_ - this.imageWidth) / 2;
        int edgeSpacingY = (this.f_96544_ - this.imageHeight) / 2;

        // Copies the full 256x234 region starting at 0,0 of TEXTURE to the centred position.
        this.m_93228_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.imageWidth, this.imageHeight);

        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
    }
}
