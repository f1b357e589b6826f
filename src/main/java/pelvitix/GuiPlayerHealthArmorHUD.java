/*
 * Draws the local player's health bar and armor count on the client as flat colored quads. drawHUD
 * reads current, absorption and maximum health, turns them into fill percentages and picks the bar
 * color from two effect checks. drawCustomBar clamps a percentage, draws an outline and splits the
 * filled part and the rest into a light top and a dark bottom, each through drawRect.
 * offsetColorPercent makes each bar's dark shade.
 */
package pelvitix;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.IEntityLevel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GuiPlayerHealthArmorHUD extends GuiComponent {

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
        //Current HP
        int health = Mth.m_14167_(minecraft.f_91074_.m_21223_());
        //Absorption
        int absorption = Mth.m_14167_(minecraft.f_91074_.m_6103_());
        //Max HP
        int healthMax = Mth.m_14167_(minecraft.f_91074_.m_21233_());

        //Scaled window size
        int width = Minecraft.m_91087_().m_91268_().m_85445_();
        int height = Minecraft.m_91087_().m_91268_().m_85446_();

        //UI creation and display
        //HEALTHBAR
        int posX = (width / 2) - 90; //CENTREx
        // With a scaled size of 427x240, the bar spans x 123..202 and y 199..209. The background
        // call passes healthMax*100, which drawCustomBar clamps to 100, so the grey ground always
        // fills the bar.
        int posY = height - 41; //BOTTOMx
        //HP backround
        drawCustomBar(ms, posX, posY, 80, 11, healthMax * 100.0F, -1, -1, 9079434, 9079434);
        //Separate absorb
        if (absorption > 0)
            //HP bar
            drawCustomBar(ms, posX, posY, 80, 11, ((double) health + (double) absorption) / ((double) healthMax + (double) absorption) * 100.0, -1, -1, 15658496, offsetColorPercent(15658496, 25));
        //Separate conditions
        if (minecraft.f_91074_.m_21023_(MobEffects.f_19614_))
            //HP bar
            drawCustomBar(ms, posX, posY, 80, 11, ((double) health) / ((double) healthMax + (double) absorption) * 100.0, -1, -1, 3916288, offsetColorPercent(3916288, 25));
        else if (minecraft.f_91074_.m_21023_(MobEffects.f_19615_))
            //HP bar
            drawCustomBar(ms, posX, posY, 80, 11, ((double) health) / ((double) healthMax + (double) absorption) * 100.0, -1, -1, 2697513, offsetColorPercent(2697513, 25));
        else
            //HP bar
            drawCustomBar(ms, posX, posY, 80, 11, ((double) health) / ((double) healthMax + (double) absorption) * 100.0, -1, -1, 12648448, offsetColorPercent(12648448, 25));
        //HP text
        String stringHealth;
        // Example: health 14, absorption 4 and max 20 give the text 18/20. The absorption bar
        // fills (14+4)/(20+4) = 75% and the health bar drawn over it fills 14/24 ≈ 58%, so
        // absorption shows as the segment between them.
        stringHealth = ((health+absorption) + "/" + healthMax);
        Gui.m_93208_(ms, minecraft.f_91062_, stringHealth, posX + 42, posY + 2, -1);

        //ARMOR
        int armor = minecraft.f_91074_.m_21230_();
        if (armor > 0) {
            ms.m_85841_(1.0f, 1.0f, 1.0f);
            // Box width is 12 for the icon, plus the number's text width, plus 2; a number 11
            // units wide gives 25.
            int width2 = 12+minecraft.f_91062_.m_92895_(String.valueOf(armor))+2;

            //Backround | Total armor
            drawRect(ms, posX, posY-9, width2, 10, 0xA0000000);
            minecraft.f_91062_.m_92883_(ms, String.valueOf(armor), posX+12, posY-8, -1);
            // Binds the texture in GuiComponent.f_93098_ to slot 0, which the icon blit at u=34,
            // v=9 then samples.
            RenderSystem.m_157456_(0, GuiComponent.f_93098_);
            //Armor icon
            m_93228_(ms, posX+1, posY-9, 34, 9, 9, 9);
        }
    }

    /**
     * Darkens each channel by channel/(100/offsetPercent) in integer arithmetic: at 25 the divisor
     * is 4, so 200 becomes 150; at 30 it is 3, cutting a third. offsetPercent must lie in 1..100,
     * since 100/offsetPercent is itself a divisor. The result has no alpha byte, so drawRect draws
     * it opaque.
     */
    public static int offsetColorPercent(int color, int offsetPercent) {
        int colorPart = 0;
        int colorOffset = 0;

        colorPart = (color >> 16) & 0xFF;
        colorPart = colorPart - colorPart/(100/offsetPercent);
        if (colorPart > 255)
            colorPart = 255;
        else if (colorPart < 0)
            colorPart = 0;
        colorOffset = colorPart << 16;
        colorPart = (color >> 8) & 0xFF;
        colorPart = colorPart - colorPart/(100/offsetPercent);
        if (colorPart > 255)
            colorPart = 255;
        else if (colorPart < 0)
            colorPart = 0;
        colorOffset += colorPart << 8;
        colorPart = (color) & 0xFF;
        colorPart = colorPart - colorPart/(100/offsetPercent);
        if (colorPart > 255)
            colorPart = 255;
        else if (colorPart < 0)
            colorPart = 0;
        colorOffset += colorPart;

        return colorOffset;
    }

    public static void drawRect(PoseStack ms, int posX, int posY, int width, int height, int color) {
        //Colour -1 draws nothing
        if (color == -1)
            return;
        //Colours without an alpha part are drawn opaque
        float f3;
        // An int with the top bit set is negative, hence the < 0 test: 0xA0000000 yields alpha
        // 160/255 ≈ 0.63. A colour of the form 0x00RRGGBB can therefore never be transparent.
        if (color > 16777215 || color < 0)
            f3=(float)(color >>24 & 255) / 255.0F;
        else
            f3=1;

        float f = (float)(color >> 16 & 255) / 255.0F;
        float f1 = (float)(color >> 8 & 255) / 255.0F;
        float f2 = (float)(color & 255) / 255.0F;
        RenderSystem.m_69478_();
        RenderSystem.m_69472_();
        RenderSystem.m_69453_();
        RenderSystem.m_157427_(GameRenderer::m_172811_);
        RenderSystem.m_69465_();
        // Corners go in order bottom-left, bottom-right, top-right, top-left, each transformed by
        // the pose's current matrix, and are uploaded and drawn together.
        BufferBuilder vertexbuffer = Tesselator.m_85913_().m_85915_();
        vertexbuffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
        vertexbuffer.m_85982_(ms.m_85850_().m_85861_(), (float)posX, (float)(posY + height), 0.0F).m_85950_(f, f1, f2, f3).m_5752_();
        vertexbuffer.m_85982_(ms.m_85850_().m_85861_(), (float)(posX + width), (float)(posY + height), 0.0F).m_85950_(f, f1, f2, f3).m_5752_();
        vertexbuffer.m_85982_(ms.m_85850_().m_85861_(), (float)(posX + width), (float)posY, 0.0F).m_85950_(f, f1, f2, f3).m_5752_();
        vertexbuffer.m_85982_(ms.m_85850_().m_85861_(), (float)posX, (float)posY, 0.0F).m_85950_(f, f1, f2, f3).m_5752_();
        BufferUploader.m_231202_(vertexbuffer.m_231175_());
        RenderSystem.m_69493_();
        RenderSystem.m_69461_();
        RenderSystem.m_69482_();
    }

    /**
     * Top and bottom rows span the full width and the side columns only height-2, so no corner is
     * drawn twice; 80x11 gives two 80x1 rows and two 1x9 columns.
     */
    protected static void drawOutline(PoseStack ms, int x, int y, int width, int height, int color) {
        drawRect(ms, x         , y         , width, 1, color);
        drawRect(ms, x         , y + 1     , 1, height - 2, color);
        drawRect(ms, x + width - 1, y + 1     , 1, height - 2, color);
        drawRect(ms, x         , y + height - 1, width, 1, color);
    }

    /**
     * Always outlined, with outline colour 0: that is not -1 and not above 0xFFFFFF, so drawRect
     * draws it as opaque black. The HUD passes -1 for both ground colours, so the unfilled part of
     * its bars draws nothing.
     */
    public static void drawCustomBar(PoseStack ms, int x, int y, int width, int height, double value, int colorGroundLight, int colorGroundDark, int colorBarLight, int colorBarDark) {
        drawCustomBar(ms, x, y, width, height, value, colorGroundLight, colorGroundDark, colorBarLight, colorBarDark, true, 0);
    }

    public static void drawCustomBar(PoseStack ms, int x, int y, int width, int height, double value, int colorGroundLight, int colorGroundDark, int colorBarLight, int colorBarDark, boolean outlined, int colorOutline) {
        if (value < 0)
            value = 0;
        else if (value > 100)
            value = 100;

        int offset = 0;
        if (outlined)
        {
            offset = 1;
        }

        // The outline takes one unit from each side: an outlined 80x11 bar has a 78x9 inner area.
        int filledWidth = width;
        filledWidth = (width - offset*2);
        if (filledWidth < 0)
            filledWidth = 0;
        int filledHeight = width;
        filledHeight = (height - offset*2);
        if (filledHeight < 0)
            filledHeight = 0;

        // Value 75 on a 78-wide inner area gives 58.5, which Math.round turns into 59.
        int percentFilled = (int) Math.round(value/100*filledWidth);

        if (outlined)
        {
            drawOutline(ms, x,y,width,height, colorOutline);
        }

        // A 9-high inner area splits into a 4-row light top and a 5-row dark bottom.
        int halfedFilledHeight = filledHeight/2;
        //Bar | Light
        drawRect(ms, x+offset               , y+offset                  , (percentFilled), halfedFilledHeight,colorBarLight);
        //Bar | Dark
        drawRect(ms, x+offset               , y+offset+halfedFilledHeight, (percentFilled), filledHeight-halfedFilledHeight,colorBarDark);
        //Ground | Light
        if ((filledWidth-percentFilled) > 0) {
            // Ground is drawn only when the fill leaves width over, so a full bar skips it.
            drawRect(ms, x + offset + (percentFilled), y + offset, (filledWidth - percentFilled), halfedFilledHeight, colorGroundLight);
            //Ground | Dark
            drawRect(ms, x + offset + (percentFilled), y + offset + halfedFilledHeight, (filledWidth - percentFilled), filledHeight - halfedFilledHeight, colorGroundDark);
        }
    }
}
