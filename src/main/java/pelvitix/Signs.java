/*
 * Lists the five signs a player can cast. Each pairs an icon texture in the "witcherworld"
 * namespace with its display name, and UseSignPacket compares the constant it carries against
 * these to pick the cast logic.
 */
package pelvitix;

import net.minecraft.resources.ResourceLocation;

public enum Signs {

    IGNI(new ResourceLocation("witcherworld", "textures/icon/igni.png"),"Igni"),
    AARD(new ResourceLocation("witcherworld", "textures/icon/aard.png"),"Aard"),
    QUEN(new ResourceLocation("witcherworld", "textures/icon/quen.png"),"Quen"),
    AXII(new ResourceLocation("witcherworld", "textures/icon/axii.png"),"Axii"),
    YRDEN(new ResourceLocation("witcherworld", "textures/icon/yrden.png"),"Yrden");

    public final ResourceLocation texture;
    public final String name;

    private Signs(ResourceLocation txt, String name){
        this.texture = txt;
        this.name = name;
    }
}
