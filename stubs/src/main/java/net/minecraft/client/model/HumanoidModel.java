// Stand-in for Minecraft's HumanoidModel: a humanoid model from its root part; posing and drawing do nothing.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart root;
    public final ModelPart f_102810_; // body
    public HumanoidModel(ModelPart root) { this.root = root; this.f_102810_ = root.children.getOrDefault("body", new ModelPart()); }
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
    public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {}
}
