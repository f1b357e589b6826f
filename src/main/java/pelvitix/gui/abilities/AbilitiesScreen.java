/*
 * Shows the abilities screen: eight ability-tree columns drawn by AbilityList, and twelve
 * level-gated active slots on the right into which the player drops a tree ability picked up with
 * a click. Each frame, render rebuilds the shared slots list from the active slots plus the tree
 * slots the lists append, and refreshes the active slots from the player-abilities capability.
 * renderTooltip and the click handler then work on the list built by the last frame. Middle click
 * unlocks or levels a tree ability, and each change written to the local capability is also sent
 * to the server as a packet.
 */
package pelvitix.gui.abilities;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.Networking;
import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.IEntityLevel;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.gui.WitcherScreen;
import pelvitix.skills.Ability;
import pelvitix.skills.AbilityType;
import pelvitix.skills.alchemy.oils.PoisonedBlades;
import pelvitix.skills.combat.MuscleMemory;
import pelvitix.skills.general.Gourmet;
import pelvitix.skills.signs.aard.FarReachingAard;
import pelvitix.skills.signs.axii.Puppet;
import pelvitix.skills.signs.igni.Pyromaniac;
import pelvitix.skills.signs.quen.ExplodingShield;
import pelvitix.skills.signs.yrden.MagicTrap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AbilitiesScreen extends WitcherScreen<ContainerAbilities> {

    /**
     * One list per ability tree, each built around the tree's root type in init and drawn as a
     * column in render.
     */
    private AbilityList general;
    private AbilityList combat;
    private AbilityList aard;
    private AbilityList igni;
    private AbilityList yrden;
    private AbilityList quen;
   private AbilityList axii;
   private AbilityList oils;

    /**
     * AbilityList draws its column only while this is 0.
     */
    public int index = 0;
    /**
     * Tree slot picked up by the last click on a clickable tree entry; it is drawn at the cursor
     * until dropped on an active slot or cleared by a right click.
     */
    public AbilitySlot selected;
    /**
     * Static so the static renderUseSlots and AbilityList can draw text; it is null until init has
     * run once.
     */
    public static Font sfont;
    /**
     * Active slots sit in two columns at x 260 and 300, with rows at y 30, 55, 80 and 130, 155,
     * 180; the last argument is the slotId, 0 to 11, used as the capability's active-slot index.
     */
    AbilitySlot slot1 = new AbilitySlot(AbilityType.EMPTY,260,30,0);
    AbilitySlot slot2 = new AbilitySlot(AbilityType.EMPTY,260,55,1);
    AbilitySlot slot3 = new AbilitySlot(AbilityType.EMPTY,260,80,2);

    AbilitySlot slot4 = new AbilitySlot(AbilityType.EMPTY,300,30,3);
    AbilitySlot slot5 = new AbilitySlot(AbilityType.EMPTY,300,55,4);
    AbilitySlot slot6 = new AbilitySlot(AbilityType.EMPTY,300,80,5);

    AbilitySlot slot7 = new AbilitySlot(AbilityType.EMPTY,260,130,6);
    AbilitySlot slot8 = new AbilitySlot(AbilityType.EMPTY,260,155,7);
    AbilitySlot slot9 = new AbilitySlot(AbilityType.EMPTY,260,180,8);

    AbilitySlot slot10 = new AbilitySlot(AbilityType.EMPTY,300,130,9);
    AbilitySlot slot11 =new AbilitySlot(AbilityType.EMPTY,300,155,10);
    AbilitySlot slot12 = new AbilitySlot(AbilityType.EMPTY,300,180,11);

    /**
     * The twelve equipment slots, in slotId order; render copies them into slots ahead of the tree
     * entries each frame.
     */
    public List<AbilitySlot> ActiveAbilitiesslots = new ArrayList<>();

    public AbilitiesScreen(ContainerAbilities containerAbilities, Inventory inv, Component title) {
        super(containerAbilities,title);
    }

    @Override
    protected void m_7856_() {
        // Built with needParent false, so entries below the root of this tree are usable without
        // their parent being owned.
        this.general = new AbilityList(this, Gourmet.INSTANCE,false);
        this.combat = new AbilityList(this, MuscleMemory.INSTANCE);
        this.aard = new AbilityList(this, FarReachingAard.INSTANCE);
        this.igni = new AbilityList(this, Pyromaniac.INSTANCE);
        this.yrden = new AbilityList(this, MagicTrap.INSTANCE);
        this.quen = new AbilityList(this, ExplodingShield.INSTANCE);
        this.axii = new AbilityList(this, Puppet.INSTANCE);
        this.oils = new AbilityList(this, PoisonedBlades.INSTANCE);

        // Stores the screen's font in the static field so static drawing code can reach it.
        this.sfont = super.f_96547_;
        this.m_7787_(general);
        this.m_7787_(combat);
        this.m_7787_(aard);
        this.m_7787_(igni);
        this.m_7787_(yrden);
        this.m_7787_(axii);
        this.m_7787_(oils);

        // Cleared first because init can run again on the same screen (for example after a
        // resize), which would otherwise add each slot twice.
        ActiveAbilitiesslots.clear();
            slot1.canHoldAbilities = true;
            slot1.renderBg = true;
            // Unlock levels run 0, 4, 8 up to 24 in steps of 4, then 29, 34, 39, then 47 and 55; a
            // player at level 30 can use the first eight slots.
            slot1.unlockAtLvl = 0;
            ActiveAbilitiesslots.add(slot1);
            slot2.canHoldAbilities = true;
            slot2.renderBg = true;
            slot2.unlockAtLvl = 4;
            ActiveAbilitiesslots.add(slot2);

            slot3.canHoldAbilities = true;
            slot3.renderBg = true;
            slot3.unlockAtLvl = 8;
            ActiveAbilitiesslots.add(slot3);

            slot4.canHoldAbilities = true;
            slot4.renderBg = true;
            slot4.unlockAtLvl = 12;
            ActiveAbilitiesslots.add(slot4);

            slot5.canHoldAbilities = true;
            slot5.renderBg = true;
            slot5.unlockAtLvl = 16;
            ActiveAbilitiesslots.add(slot5);

            slot6.canHoldAbilities = true;
            slot6.renderBg = true;
            slot6.unlockAtLvl = 20;
            ActiveAbilitiesslots.add(slot6);

            slot7.canHoldAbilities = true;
            slot7.renderBg = true;
            slot7.unlockAtLvl = 24;
            ActiveAbilitiesslots.add(slot7);

            slot8.canHoldAbilities = true;
            slot8.renderBg = true;
            slot8.unlockAtLvl = 29;
            ActiveAbilitiesslots.add(slot8);

            slot9.canHoldAbilities = true;
            slot9.renderBg = true;
            slot9.unlockAtLvl = 34;
            ActiveAbilitiesslots.add(slot9);

            slot10.canHoldAbilities = true;
            slot10.renderBg = true;
            slot10.unlockAtLvl = 39;
            ActiveAbilitiesslots.add(slot10);

            slot11.canHoldAbilities = true;
            slot11.renderBg = true;
            slot11.unlockAtLvl = 47;
            ActiveAbilitiesslots.add(slot11);

            slot12.canHoldAbilities = true;
            slot12.renderBg = true;
            slot12.unlockAtLvl = 55;
            ActiveAbilitiesslots.add(slot12);

        super.m_7856_();
    }




    /**
     * Rebuilt every frame; mouse and tooltip code read the copy built by the most recent frame.
     */
    public List<AbilitySlot> slots = new ArrayList<>();
    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {

        // Active slots go in first; each AbilityList.render below appends its tree entries.
        this.slots.clear();
        this.slots.addAll(ActiveAbilitiesslots);


        // Refreshes each active slot's type and level from the capability every frame, so a
        // placement survives only if it was also written to the capability; getActiveAbility must
        // return an ability for each slotId 0 to 11, since its fields are read directly.
        IPlayerAbilities pab = PlayerAbilitiesCapabilities.getAbility(Minecraft.m_91087_().f_91074_).orElse(null);

        if(pab != null){
            for(AbilitySlot slot : ActiveAbilitiesslots){
                Ability ab = pab.getActiveAbility(slot.slotId);
                slot.ability = ab.type;
                slot.abilityLevel=ab.level;

            }

        }

        this.m_96626_(0);

        // The last argument is the column x: 20 for the first tree, then 25 px further right per
        // tree, up to 195.
        general.render(matrixStack,mouseX,mouseY,partialTicks,20);
        combat.render(matrixStack,mouseX,mouseY,partialTicks,45);
        aard.render(matrixStack,mouseX,mouseY,partialTicks,70);
        igni.render(matrixStack,mouseX,mouseY,partialTicks,95);
        yrden.render(matrixStack,mouseX,mouseY,partialTicks,120);
        quen.render(matrixStack,mouseX,mouseY,partialTicks,145);
        axii.render(matrixStack,mouseX,mouseY,partialTicks,170);
        oils.render(matrixStack,mouseX,mouseY,partialTicks,195);
        for(AbilitySlot slot : ActiveAbilitiesslots){
             renderUseSlots(matrixStack,slot);
        }

        IEntityLevel lvl = EntityLevelCapability.getLevel(Minecraft.m_91087_().f_91074_).orElse(null);
        if(lvl != null){
            f_96547_.m_92889_(matrixStack, Component.m_237113_("Points : "+lvl.getPoints()),20f,25f,0xffffff);
            f_96547_.m_92889_(matrixStack, Component.m_237113_("Spent points : "+lvl.getSpendPoints()),135f,25f,0xffffff);
        }

        // Drawn before the dragged icon so the icon stays above any tooltip.
        this.renderTooltip(matrixStack,mouseX,mouseY);

        if(selected != null && selected.ability != AbilityType.EMPTY){
            matrixStack.m_85836_();
            // Lifts the dragged icon to depth 500 so it draws over the slots and icons; the pop
            // below restores the pose for later drawing.
            matrixStack.m_85837_(0.0,0.0,500.0);

            // The offset of 9 and 4 places the icon beside the cursor instead of under its tip.
            this.renderAbility(matrixStack,selected.ability,mouseX + 9,mouseY + 4);
            matrixStack.m_85849_();

        }

        // With 100, 100 the three mouse icons land at x 10, 70 and 138, y 220, each label 15 px to
        // the right and 8 px lower.
        this.renderMouseIcons(matrixStack,100,100);
    }
    /**
     * Draws the 22x22 frame from SLOT_TEXTURE, sampled from a 100x100 sheet: v 0 is the unlocked
     * frame, v 23 the locked one. A locked slot gets isClickable false so clicks skip it, an
     * unlocked one true.
     */
    public static void renderUseSlots(PoseStack stack, AbilitySlot ab){

        // Draws nothing when the slot or the level capability is missing.
        if(ab != null){
            IEntityLevel level = EntityLevelCapability.getLevel(Minecraft.m_91087_().f_91074_).orElse(null);
            if(level != null){
                if(level.getLevel() >= ab.unlockAtLvl){
                    RenderSystem.m_157456_(0, SLOT_TEXTURE);
                    drawItem(stack,ab.x, ab.y, 0.0f, 0.0f, 22, 22,100,100);
                    ab.isClickable = true;
                }
                else{
                    RenderSystem.m_157456_(0, SLOT_TEXTURE);
                    drawItem(stack,ab.x, ab.y, 0.0f, 23.0f, 22, 22,100,100);
                    ab.isClickable = false;
                }

                // The level number at the slot's lower right appears only when the player owns the
                // placed ability, that is when getAbility's result is not empty.
                if(ab.ability  != AbilityType.EMPTY){
                    AbilityList.renderIcon(stack,new ResourceLocation("witcherworld","textures/icon/abilities/"+ab.ability.id+".png"),ab.x + 1,ab.y+ 1);
                    IPlayerAbilities pab = PlayerAbilitiesCapabilities.getAbility(Minecraft.m_91087_().f_91074_).orElse(null);
                    if(pab != null){
                        if(!pab.getAbility(ab.ability).isEmpty()){
                            sfont.m_92889_(stack, Component.m_237113_(String.valueOf(ab.abilityLevel)),ab.x + 15,ab.y + 13,0xffffff);
                        }
                    }
                }
            }
        }





    }


    @Override
    protected void renderTooltip(PoseStack stack, int mouseX, int mouseY) {
        // Base tooltips are drawn first, then one for each slot under the cursor.
        super.renderTooltip(stack, mouseX, mouseY);

        for(AbilitySlot slot : slots) {
            if (this.isMouseOverSlot(mouseX, mouseY, slot)) {
                IEntityLevel level = EntityLevelCapability.getLevel(Minecraft.m_91087_().f_91074_).orElse(null);
                if (level != null) {
                    // Active slot: below its unlock level it shows only the required level, and
                    // continue moves on to the next slot.
                    if(slot.canHoldAbilities){
                        if(level.getLevel() < slot.unlockAtLvl){

                            this.m_96602_(stack,Component.m_237113_("Unlocked at level "+slot.unlockAtLvl),mouseX,mouseY);
                            continue;
                        }

                        if(slot.ability != null && slot.ability != AbilityType.EMPTY) {

                            List<Component> com = new ArrayList<>();

                            com.add(Component.m_237115_("witcherworld." + slot.ability.id).m_130940_(ChatFormatting.BLUE));
                            m_96597_(stack, com, mouseX, mouseY);
                        }
                    }
                    else {
                        IPlayerAbilities abis = PlayerAbilitiesCapabilities.getAbility(Minecraft.m_91087_().f_91074_).orElse(null);
                        if (abis != null) {
                            Ability ab = null;
                            for (Ability a : abis.getRoots()) {
                                if (a.type == slot.ability) {
                                    ab = a;
                                }
                            }
                            List<Component> com = new ArrayList<>();

                            com.add(Component.m_237115_("witcherworld." + slot.ability.id).m_130940_(ChatFormatting.BLUE));
                            com.add(Component.m_237113_(("  ")));
                            com.add(slot.ability.getDescription(slot.abilityLevel));
                            com.add(Component.m_237113_(("  ")));
                            com.add(Component.m_237113_(slot.abilityLevel + " / " + slot.ability.maxLevel));
                            // For an entry not yet owned, the spent-points requirement is red
                            // while spent points are below it (3 spent of 5 required) and green
                            // once met.
                            if (!slot.unlocked) {
                                if (level.getSpendPoints() < slot.requieredPoints) {
                                    com.add(Component.m_237113_("Points spent required : " + slot.requieredPoints).m_130940_(ChatFormatting.RED));
                                }
                                else{
                                    com.add(Component.m_237113_("Points spent required : " + slot.requieredPoints).m_130940_(ChatFormatting.GREEN));
                                }
                            }
                            m_96597_(stack, com, mouseX, mouseY);
                        }
                    }
                }
            }



        }
    }
    /**
     * Hit box is 20 by 20 from the slot's top-left corner: a slot at x 260 matches mouse x 260 to
     * 279.
     */
    protected boolean isMouseOverSlot(int x, int y, AbilitySlot slot) {
        return x >= slot.x && y >= slot.y && x < slot.x + 20 && y < slot.y + 20;
    }
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {

        // Right click drops any grabbed ability and consumes the click.
        if(button == 1){
            selected = null;
            return true;
        }

        for(AbilitySlot slot : slots) {
            if(this.isMouseOverSlot((int)mouseX,(int)mouseY,slot)) {

                // middle click unlocks or levels up the ability
                if(button == 2){
                    IEntityLevel level = EntityLevelCapability.getLevel(Minecraft.m_91087_().f_91074_).orElse(null);
                    IPlayerAbilities abs = PlayerAbilitiesCapabilities.getAbility(Minecraft.m_91087_().f_91074_).orElse(null);
                    // Once both capabilities exist the middle click is consumed even when the
                    // checks below fail; without them the click falls through to the grab and
                    // place logic.
                    if(level != null && abs != null){

                        // Example: 1 free point, 3 spent, 3 required, parent owned and level 2 of
                        // max 3 passes; with 0 free points nothing changes.
                        if (level.getPoints() > 0 && level.getSpendPoints() >= slot.requieredPoints && slot.parentUnlocked && slot.abilityLevel < slot.ability.maxLevel) {

                            // isNew stays true when the type is not yet among the roots; then it is
                            // added instead of levelled.
                            boolean isNew = true;
                            // Types are matched by id string; a match levels the root entry and,
                            // when the player holds that ability, the held ability too.
                            for(Ability a : abs.getRoots()){
                                if(a.type.id.equals(slot.ability.id)){
                                    a.levelUp();
                                    if(!abs.getAbility(slot.ability).isEmpty()){
                                        abs.getAbility(slot.ability).get().levelUp();
                                    }
                                    isNew = false;
                                }
                            }
                            // No root entry for this type yet, so it is added with the type's max
                            // level as the second argument.
                            if(isNew){
                                abs.addAbility(slot.ability,slot.ability.maxLevel);
                            }
                            // The same packet, carrying only the id, goes to the server for both a
                            // first unlock and a level up.
                            Networking.INSTANCE.sendToServer(new UnlockUpgradeAbilityPacket(slot.ability.id));
                        }
                        return true;
                    }

                }

               // isClickable comes from the last frame: active slots from the level gate, tree
               // entries from their lock state.
               if(slot.isClickable){
                    if(slot.canHoldAbilities){

                            // Drop: copies type and level from the grabbed slot, writes a new
                            // ability into the capability at this slotId so render's refresh keeps
                            // it, then tells the server and clears the selection.
                            if(selected != null && selected.ability != AbilityType.EMPTY){
                                slot.setAbility(selected.ability);
                                 slot.abilityLevel = selected.abilityLevel;

                                IPlayerAbilities pab = PlayerAbilitiesCapabilities.getAbility(Minecraft.m_91087_().f_91074_).orElse(null);
                                if(pab != null){
                                    pab.activeAbility(slot.ability.createAbility(Minecraft.m_91087_().f_91074_, slot.ability.maxLevel).setLevel(slot.abilityLevel),slot.slotId);
                                    Networking.INSTANCE.sendToServer(new PlaceAbilityOnSlotPacket(selected.ability.id,slot.slotId, slot.abilityLevel,slot.ability.maxLevel));
                                }
                                selected = null;
                            }
                            else{
                                // Clicking an active slot with nothing grabbed empties it locally
                                // and sends an empty placement with level 0.
                                slot.setAbility(AbilityType.EMPTY);
                                slot.abilityLevel = 0;

                                IPlayerAbilities pab = PlayerAbilitiesCapabilities.getAbility(Minecraft.m_91087_().f_91074_).orElse(null);
                                if(pab != null){
                                    pab.activeAbility(AbilityType.EMPTY.createAbility(null,0),slot.slotId);
                                    Networking.INSTANCE.sendToServer(new PlaceAbilityOnSlotPacket(AbilityType.EMPTY.id,slot.slotId, 0,0));
                                }
                            }





                    }
                    else{
                        // Tree entry: picks it up, replacing any earlier selection.
                        selected = slot;
                    }
                }
            }



        }



        // Reached when no branch above returned, so the base screen still sees the click.
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * Draws the type's icon at 16 by 16 from a 16 by 16 texture; a null type draws nothing.
     */
    public static void renderAbility(PoseStack stack, AbilityType ab,int x,int y){
        if(ab != null){

            RenderSystem.m_157456_(0, new ResourceLocation("witcherworld","textures/icon/abilities/"+ab.id+".png"));
            drawItem(stack,x, y, 0.0f, 0.0f, 16, 16, 16, 16);
        }


    }

    public void renderMouseIcons(PoseStack stack,int x,int y){
        RenderSystem.m_157456_(0, new ResourceLocation("witcherworld","textures/gui/mouse/left.png"));
        GuiComponent.m_93160_(stack, x-90, y +120, 20, 20, 0, 0, 16, 16, 16, 16);
        f_96547_.m_92889_(stack, Component.m_237113_(" - Grab"),x - 75,y+128,0xffffff);
        RenderSystem.m_157456_(0, new ResourceLocation("witcherworld","textures/gui/mouse/mid.png"));
        GuiComponent.m_93160_(stack, x-30, y +120, 20, 20, 0, 0, 16, 16, 16, 16);
        f_96547_.m_92889_(stack, Component.m_237113_(" - Unlock"),x - 15,y+128,0xffffff);
        RenderSystem.m_157456_(0, new ResourceLocation("witcherworld","textures/gui/mouse/right.png"));
        GuiComponent.m_93160_(stack, x+38, y +120, 20, 20, 0, 0, 16, 16, 16, 16);
        f_96547_.m_92889_(stack, Component.m_237113_(" - Release"),x + 53,y+128,0xffffff);


    }

    /**
     * Uses the open screen's blit offset as depth so the quad layers with that screen's other
     * drawing; with no screen open it uses 1.
     */
    public static void drawItem(PoseStack stack,int x, int y, float texX, float texY, int width, int height, int textureWidth, int textureHeight) {

        int z = 1;
        if(Minecraft.m_91087_().f_91080_ != null){
            z = Minecraft.m_91087_().f_91080_.m_93252_();
        }
        GuiComponent.m_93143_(stack,x, y, z, texX, texY, width, height, textureWidth, textureHeight);
    }


   private static final ResourceLocation SLOT_TEXTURE = new ResourceLocation("witcherworld","textures/gui/ability_slot.png");
}
