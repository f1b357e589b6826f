// Stand-in for Minecraft's Material: only what this mod calls (identity constants).
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_76278_ = new Material();
    public static final Material f_76279_ = new Material();
    public static final Material f_76296_ = new Material();
    public static final Material f_76300_ = new Material();
    public static final Material f_76314_ = new Material();
    public static final Material f_76315_ = new Material();
    public static final Material f_76320_ = new Material();
}
