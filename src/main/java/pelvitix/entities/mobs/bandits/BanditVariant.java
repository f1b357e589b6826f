package pelvitix.entities.mobs.bandits;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;

/**
 * The bandits' looks. Synced by ordinal (ModDataSerializers) and saved by id.
 */
public enum BanditVariant {
    BANDIT_1("bandit_1"),
    BANDIT_2("bandit_2"),
    BANDIT_3("bandit_3"),
    BANDIT_4("bandit_4");

    public final String id;

    BanditVariant(String id) {
        this.id = id;
    }

    /**
     * Unknown ids, such as an old save's, give BANDIT_1.
     */
    public static BanditVariant getTypeById(String id) {
        for (BanditVariant variant : values()) {
            if (variant.id.equals(id)) {
                return variant;
            }
        }
        return BANDIT_1;
    }

    public static BanditVariant getRandom(Random random) {
        return values()[random.nextInt(values().length)];
    }

    public ResourceLocation getTexture() {
        return new ResourceLocation("witcherworld", "textures/entity/bandit/" + id + ".png");
    }
}
