// Stand-in for Forge's ModelFile: a model location that may or may not exist.
package net.minecraftforge.client.model.generators;
import net.minecraft.resources.ResourceLocation;
public abstract class ModelFile {
    protected ResourceLocation location;
    protected ModelFile(ResourceLocation location) { this.location = location; }
    protected abstract boolean exists();
    public ResourceLocation getLocation() { return location; }
}
