/*
 * Builds and draws the glyph mesh for a Yrden entity. createBodyLayer defines one part named
 * "glyph", and the constructor looks that part up by the same name in the baked root. Rendering
 * draws only that part, with the light, overlay and colour it is given.
 */
package pelvitix.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The Yrden glyph: one flat square on the ground, textured with the sign.
 */
public class YrdenModel<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("witcherworld", "yrden"), "main");
    private final ModelPart glyph;

    public YrdenModel(ModelPart root) {
        this.glyph = root.m_171324_("glyph");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The box starts at (-8, 0, -8) and measures 16 by 0 by 16. It spans -8 to 8 on both
        // horizontal axes around the entity's origin and has no height.
        root.m_171599_("glyph", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8.0F, 0.0F, -8.0F, 16.0F, 0.0F, 16.0F), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    /**
     * Left empty, so the glyph takes no pose from the entity.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        glyph.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
