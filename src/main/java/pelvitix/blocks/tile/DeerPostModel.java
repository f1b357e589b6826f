/*
 * GeckoLib model for the deer post that points at its geometry and texture in the witcherworld
 * namespace and names no animation file.
 */
package pelvitix.blocks.tile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DeerPostModel extends AnimatedGeoModel
{
    @Override
    public ResourceLocation getModelResource(Object object)
    {
        return new ResourceLocation("witcherworld", "geo/deer_post.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Object object)
    {
        return new ResourceLocation("witcherworld:textures/block/deer_post.png");
    }

    @Override
    public ResourceLocation getAnimationResource(Object animatable) {
        // Null here goes with DeerPostBlockEntity, which registers no animation controllers.
        return null;
    }
}
