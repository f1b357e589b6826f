/*
 * An item that carries one WitcherOils.Oils value, set when constructed and returned unchanged by
 * getOil.
 */
package pelvitix.items;

import net.minecraft.world.item.Item;

public class OilItem extends Item {

    private WitcherOils.Oils oil;

    public OilItem(Properties p_41383_, WitcherOils.Oils oil) {
        super(p_41383_);
        this.oil = oil;
    }

    public WitcherOils.Oils getOil() {
        return oil;
    }
}
