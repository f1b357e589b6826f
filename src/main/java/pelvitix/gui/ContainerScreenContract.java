/*
 * Reads the held contract once, when the screen is built: its "Difficulty" picks a contract pool
 * and its "QuestId" picks the quest in it. Setup adds the bestiary button, which asks the server
 * through Networking to open the bestiary. Rendering draws the quest's text before the base screen
 * renders. A missing quest leaves the screen with no text and the button's flag false.
 */
package pelvitix.gui;

import pelvitix.Networking;
import pelvitix.OpenBestiaryPacket;
import pelvitix.data.quests.contracts.ModContracts;
import pelvitix.items.ModItems;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/**
 * Shows the quest of the contract in the player's hand: its description, target, progress and
 * reward. The bestiary button opens the target's bestiary entry.
 */
public class ContainerScreenContract extends WitcherScreen<ContainerContract> {
    private final ItemStack contract;
    private final ModContracts quest;
    private Button bestiaryButton;

    public ContainerScreenContract(ContainerContract menu, Inventory inventory, Component title) {
        super(menu, title);
        this.imageWidth = 256;
        this.imageHeight = 234;
        // The main-hand stack if it is a contract, otherwise the off-hand one, as ContractItem uses it.
        this.contract = inventory.f_35978_.m_21205_().m_150930_(ModItems.ITEMCONTRACT.get()) ? inventory.f_35978_.m_21205_() : inventory.f_35978_.m_21206_();
        // quest is null when the id is absent from the pool, and each later use checks for that.
        // The quest is fixed for the screen's life, while "QuestProgress" is read again each
        // frame.
        this.quest = ModContracts.getDifficultyPool(contract.m_41784_().m_128451_("Difficulty")).get(contract.m_41784_().m_128461_("QuestId"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.bestiaryButton = new Button(this.leftPos + 88, this.topPos + 200, 80, 20, Component.m_237115_("witcherworld.bestiary"), (button) -> {
            Networking.INSTANCE.sendToServer(new OpenBestiaryPacket());
        });
        // True only when there is a quest and it names a non-empty bestiary entry.
        this.bestiaryButton.f_93623_ = quest != null && !quest.getBestiaryEntry().isEmpty();
        this.m_142416_(bestiaryButton);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_96626_(0);
        if (quest != null) {
            int y = this.topPos + 15;
            // Text wraps at 226, which is the 256 width less 15 on each side. Each wrapped line
            // moves y down by 10, so three lines leave y at topPos + 45.
            for (FormattedCharSequence line : this.f_96547_.m_92923_(Component.m_237113_(quest.getQuestDescription()), 226)) {
                this.f_96547_.m_92877_(poseStack, line, this.leftPos + 15, y, 16777215);
                y += 10;
            }
            // The target, progress and reward lines follow at 10, 22 and 34 below where the
            // description ended.
            this.f_96547_.m_92883_(poseStack, quest.getMob(), this.leftPos + 15, y + 10, 16777215);
            this.f_96547_.m_92883_(poseStack, contract.m_41784_().m_128451_("QuestProgress") + " / " + quest.getMobCount(), this.leftPos + 15, y + 22, 16777215);
            this.f_96547_.m_92883_(poseStack, quest.getMinReward() + " - " + quest.getMaxReward() + " " + quest.getReward(), this.leftPos + 15, y + 34, 16777215);
        }
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }
}
