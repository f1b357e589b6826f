// Stand-in for Forge's CapabilityToken: captures a type through an anonymous subclass.
package net.minecraftforge.common.capabilities;
import java.lang.reflect.*;
public abstract class CapabilityToken<T> {
    // binary name of the captured type
    protected final String getType() {
        Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (t instanceof ParameterizedType p) t = p.getRawType();
        return t instanceof Class<?> c ? c.getName() : t.getTypeName();
    }
}
