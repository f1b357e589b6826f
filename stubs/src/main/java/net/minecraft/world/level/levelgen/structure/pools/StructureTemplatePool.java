// Stand-in for Minecraft's StructureTemplatePool: only what this mod calls.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;

public class StructureTemplatePool {
    public static final Codec<Holder<StructureTemplatePool>> f_210555_ = new Codec<>() {}; // CODEC
    public List<Pair<StructurePoolElement, Integer>> f_210559_ = new ArrayList<>(); // rawTemplates: element and weight
    public ObjectArrayList<StructurePoolElement> f_210560_ = new ObjectArrayList<>(); // templates: each element repeated by its weight
    public enum Projection { TERRAIN_MATCHING, RIGID }
}
