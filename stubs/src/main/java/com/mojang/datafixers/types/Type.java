// Stand-in for Mojang's DataFixerUpper Type: only what this mod reaches (always passed as null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
