package pelvitix;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.IEntityLevel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GuiPlayerLevelHUD extends GuiComponent {

    /**
     * @OnlyIn - marks as client-only so you can't reference it on Server side
     */
    @OnlyIn(Dist.CLIENT)
    private static final Minecraft minecraft = Minecraft.m_91087_();

    /**
     * @OnlyIn - marks as client-only so you can't reference it on Server side
     * @param ms - pose stack to pass arguments created in client renderer
     */
    @OnlyIn(Dist.CLIENT)
    public void drawHUD(PoseStack ms) {
        //prepare variables
        IEntityLevel level = EntityLevelCapability.getLevel(minecraft.f_91074_).orElse(null);
        //If no capability don't draw anything
        if (level == null) {
            return;
        }

        //UI creation and display
        //MAIN_CARD
        RenderSystem.m_157456_(0, new ResourceLocation("witcherworld", "textures/gui/player_level_ui.png"));
        GuiComponent.m_93160_(ms, 3,3, 32, 32, 0F, 0.0F, 14, 14, 100, 100);
        //HERO ICON
        //Get player's skin
        RenderSystem.m_157456_(0, minecraft.f_91074_.m_108560_());
        //Display a face of a player
        GuiComponent.m_93160_(ms, 10,10, 18, 18, 8.0F, 8.0F, 8, 8, 64, 64);

        //HERO LVL
        minecraft.f_91062_.m_92889_(ms, Component.m_237113_("Lvl: " + level.getLevel()), 38, 9, FastColor.ARGB32.m_13660_(255, 255, 255, 255));

        //HERO XP
        if(level.getLevel() < CommonConfig.MaxLevel.get()) {
            minecraft.f_91062_.m_92889_(ms, Component.m_237113_("Xp: " + level.getXp() + " / " + level.getXpToLvlUp()), 38, 22, FastColor.ARGB32.m_13660_(255, 255, 255, 255));
        }
    }
}
