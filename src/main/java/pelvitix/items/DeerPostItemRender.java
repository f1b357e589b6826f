/*
 * Renders DeerPostItem through GeckoLib's GeoItemRenderer, using a new DeerPostModel as its model.
 */
package pelvitix.items;

import pelvitix.blocks.tile.DeerPostModel;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class DeerPostItemRender extends GeoItemRenderer<DeerPostItem> {
    public DeerPostItemRender() {
        super(new DeerPostModel());
    }
}
