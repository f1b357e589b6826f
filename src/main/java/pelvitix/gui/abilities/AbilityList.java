/*
 * Draws one ability tree as a column and turns its entries into clickable slots for the screen.
 * render walks the tree from its root through getChildren and, for each entry, decides from the
 * player-abilities capability whether it is owned, already placed in an active slot and whether
 * its parent is owned, then draws the normal or the _locked icon and records the outcome on a new
 * AbilitySlot. Those slots are appended to the screen's slots list, which the screen clears at the
 * start of each frame and uses for tooltips and clicks.
 */
package pelvitix.gui.abilities;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.skills.Ability;
import pelvitix.skills.AbilityType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * One column per ability tree: the root at y 40 and each following entry 21 px lower. It builds
 * new AbilitySlot objects every frame and appends them to screen.slots.
 */
public class AbilityList extends GuiComponent implements GuiEventListener, NarratableEntry {
    /**
     * Needed to read the screen's index and to append to its slots list.
     */
    final AbilitiesScreen screen;
    final AbilityType ability;
    /**
     * When false, entries below the root are treated as having their parent owned.
     */
    final boolean needParent;
    int maxNameWidth;
    public int id = 0;
    /**
     * Defaults needParent to true.
     */
    public AbilityList(AbilitiesScreen screen, AbilityType ab) {
        this.screen = screen;
        this.ability = ab;
        this.needParent = true;
    }
    public AbilityList(AbilitiesScreen screen, AbilityType ab,boolean needParent) {
        this.screen = screen;
        this.ability = ab;
        this.needParent = needParent;
    }

    public void render(PoseStack stack, int mouseX, int mouseY, float partialTicks,int x) {

        if(this.screen.index == 0){
            IPlayerAbilities abis = PlayerAbilitiesCapabilities.getAbility(Minecraft.m_91087_().f_91074_).orElse(null);
            if(abis != null){

                AbilitySlot slot = new AbilitySlot(this.ability,x,40);
                slot.requieredPoints = this.ability.requieredPoints;
                // Set when this type already sits in an active slot, matched by id, so it shows
                // locked and cannot be grabbed a second time.
                boolean locked = false;
                // The root has no parent, so a middle click on it is gated only by points and
                // level.
                slot.parentUnlocked = true;
                for(Ability a : abis.getActives()){
                    if(a.type.id.equals(this.ability.id)){

                        locked = true;
                    }
                }

                List<Ability> ab = abis.getRoots();
                // An entry counts as unlocked only when its type is among the player's roots.
                if(!slot.canHoldAbilities){
                    for(Ability a : ab){
                        if(a.type.id.equals(slot.ability.id)){

                            slot.unlocked = true;
                        }
                    }
                }


               if(!locked && slot.unlocked) {
                   slot.isClickable = true;
                   this.renderIcon(stack, new ResourceLocation("witcherworld", "textures/icon/abilities/" + ability.id + ".png"), x, 40);
               }
               else{
                   slot.isClickable = false;
                   this.renderIcon(stack,new ResourceLocation("witcherworld","textures/icon/abilities/" + ability.id + "_locked.png"),x,40);
               }
                // Owned entries with a nonzero level show it at x+14, y 52; abilityLevel is copied
                // so the tooltip and a later drop use it.
                for(Ability a : abis.getRoots()){
                    if(a.type.id.equals(this.ability.id) && a.level != 0){
                        slot.abilityLevel = a.level;
                        AbilitiesScreen.sfont.m_92889_(stack, Component.m_237113_(String.valueOf(a.level)),x+14,52,0xffffff);
                    }
                }


                screen.slots.add(slot);


                // Index 0 of the chain is the root itself, drawn above, so the loop starts at 1;
                // entry i sits at y 40+i*21, e.g. i 2 at 82 with its level at 94.
                List<AbilityType> abs = this.getAllChildrens(this.ability);

                if(!abs.isEmpty()) {
                    for (int i = 1; i < abs.size(); i++) {

                        AbilitySlot s = new AbilitySlot(abs.get(i), x, 40 + i * 21);
                        s.requieredPoints = abs.get(i).requieredPoints;
                        boolean locked2 = false;

                        for (Ability a : abis.getActives()) {

                            if (a.type.id.equals(abs.get(i).id)) {

                                locked2 = true;
                            }
                        }

                        if (!s.canHoldAbilities) {
                            for (Ability a : ab) {
                                if (a.type.id.equals(s.ability.id)) {

                                    s.unlocked = true;
                                }
                            }
                        }
                        boolean parentUnlocked = false;
                        for (Ability a : abis.getRoots()) {
                            // The parent counts as owned when its id appears among the roots.
                            if (a.type.id.equals(abs.get(i).getParents().id)) {
                                s.parentUnlocked = true;
                                parentUnlocked = true;
                            }
                        }

                        if(!needParent){
                            s.needParent = false;
                            s.parentUnlocked = true;
                        }

                        // Locked when a needed parent is missing, the type is already active, or
                        // it is not owned.
                        if(((s.needParent && !parentUnlocked ) || locked2 || !s.unlocked)){
                            s.isClickable = false;
                            this.renderIcon(stack, new ResourceLocation("witcherworld", "textures/icon/abilities/" + abs.get(i).id + "_locked.png"), x, 40 + (i * 21));
                        }
                        else{
                            s.isClickable = true;
                            this.renderIcon(stack,new ResourceLocation("witcherworld","textures/icon/abilities/" + abs.get(i).id + ".png"),x,40 + (i * 21));
                        }

                        for (Ability a : abis.getRoots()) {
                            if (a.type.id.equals(abs.get(i).id) && a.level != 0) {
                                s.abilityLevel = a.level;
                                AbilitiesScreen.sfont.m_92889_(stack, Component.m_237113_(String.valueOf(a.level)), x + 14, 52 + (i * 21), 0xffffff);
                            }
                        }


                        screen.slots.add(s);

                    }
                }
            }
        }
    }
    /**
     * Scales the full 32 by 32 texture to 20 by 20, with blending on so transparent pixels show
     * the background.
     */
    public static void renderIcon(PoseStack stack,ResourceLocation location,int x,int y) {
        RenderSystem.m_157456_(0, location);
        RenderSystem.m_69478_();
        GuiComponent.m_93160_(stack, x, y,20, 20, 0, 0, 32, 32, 32, 32);
    }


    /**
     * Follows getChildren from the parent until it returns null, so the result holds at least the
     * parent; the chain must end, as a cycle would never stop the loop.
     */
    public List<AbilityType> getAllChildrens(AbilityType parent){
        List<AbilityType> abs = new ArrayList<>();
        abs.add(parent);
        boolean end = false;
        while(!end){

            AbilityType ch = getChild(abs.get(abs.size() -1));

            if(ch != null){

                abs.add(ch);
            }
             else{
                 end = true;
            }

        }
        return abs;
    }
    private AbilityType getChild(AbilityType parent) {
       return parent.getChildren();
    }

    /**
     * Supplies no narration, and the priority below is NONE.
     */
    public void m_142291_(NarrationElementOutput output) {
    }

    public NarratableEntry.NarrationPriority m_142684_() {
        return NarratableEntry.NarrationPriority.NONE;
    }
}
