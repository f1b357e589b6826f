/*
 * Finds the entry through two lookups: the held contract gives the quest by "Difficulty" and
 * "QuestId", and the quest gives the entry by its bestiary key. Setup builds the widgets from that
 * entry: the description list and one item slot per vulnerability. Rendering draws the
 * description, the entry's translated name and the slot items, and finishes with the tooltips.
 * Nothing is added or drawn when either lookup fails.
 */
package pelvitix.gui.bestiary;

import pelvitix.data.quests.contracts.ModBestiary;
import pelvitix.data.quests.contracts.ModContracts;
import pelvitix.gui.WitcherScreen;
import pelvitix.items.ModItems;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The bestiary entry of the held contract's target: its name, its description and the items it is
 * vulnerable against.
 */
public class BestiaryScreen extends WitcherScreen<ContainerBestiary> {
    /**
     * This is the registry map itself, not a copy.
     */
    public Map<String, ModBestiary> entriesPool = ModBestiary.registeredBestiary;
    public Map<String, ModContracts> pool;
    public String questname;
    private final List<UsefulSlot> useSlot = new ArrayList<>();
    private BestiaryDescriptionList description;

    public BestiaryScreen(ContainerBestiary menu, Inventory inventory, Component title) {
        super(menu, title);
        ItemStack contract = inventory.f_35978_.m_21205_().m_150930_(ModItems.ITEMCONTRACT.get()) ? inventory.f_35978_.m_21205_() : inventory.f_35978_.m_21206_();
        this.pool = ModContracts.getDifficultyPool(contract.m_41784_().m_128451_("Difficulty"));
        this.questname = contract.m_41784_().m_128461_("QuestId");
    }

    /**
     * Looks both maps up on each call and returns null when the quest or its entry is missing, so
     * callers must test the result.
     */
    private ModBestiary entry() {
        ModContracts quest = pool.get(questname);
        return quest == null ? null : entriesPool.get(quest.getBestiaryEntry());
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Clearing first stops the slots from piling up when setup runs again, for instance after
        // a resize.
        useSlot.clear();
        if (entry() != null) {
            this.description = new BestiaryDescriptionList(this, this.f_96543_, this.f_96544_, this.f_96541_);
            this.m_7787_(description);
            List<String> items = entry().getVulnerableAgainst();
            for (int i = 0; i < items.size(); i++) {
                // Slots sit 20 apart from leftPos, at topPos + 190. The third item, i = 2, lands
                // at leftPos + 40.
                useSlot.add(new UsefulSlot(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(items.get(i)))), this.leftPos + 20 * i, this.topPos + 190));
            }
        }
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_96626_(0);
        // The name and items are drawn only after setup has built the description.
        if (description != null) {
            description.m_6305_(poseStack, mouseX, mouseY, partialTick);
            this.f_96547_.m_92889_(poseStack, Component.m_237115_(entry().getEntryName()), this.leftPos, this.topPos + 15, 16777215);
            for (UsefulSlot slot : useSlot) {
                this.f_96542_.m_115218_(slot.getItem(), slot.x, slot.y);
            }
        }
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
        this.renderTooltip(poseStack, mouseX, mouseY);
    }

    @Override
    protected void renderTooltip(PoseStack poseStack, int mouseX, int mouseY) {
        for (UsefulSlot slot : useSlot) {
            // Each slot's hover area is 16 by 16 from its corner. With a slot at x 100, mouse x
            // 115 hits and 116 misses.
            if (mouseX >= slot.x && mouseY >= slot.y && mouseX < slot.x + 16 && mouseY < slot.y + 16) {
                this.m_6057_(poseStack, slot.getItem(), mouseX, mouseY);
            }
        }
    }
}
