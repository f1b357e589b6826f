// Stand-in for Mojang's DataFixerUpper App (a type-constructor application): only what this mod reaches.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
