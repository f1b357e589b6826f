/*
 * Ties the deer post's block item to GeckoLib and to a custom item renderer. Each item instance
 * keeps one animation factory, which GeckoLib reads through getFactory. initializeClient hands
 * Forge an extension whose renderer is created with the extension and returned on every request.
 */
package pelvitix.items;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * The deer post's block item, drawn in hand and in inventories by DeerPostItemRender. Like the
 * block entity, it registers no animation controllers.
 */
public class DeerPostItem extends BlockItem implements IAnimatable {
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public DeerPostItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // One renderer per extension, reused instead of being built for each draw.
            private final BlockEntityWithoutLevelRenderer renderer = new DeerPostItemRender();

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimationData data) {
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
