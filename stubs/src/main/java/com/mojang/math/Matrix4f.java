// Stand-in for Mojang's Matrix4f: a type only, as poses are not computed.
package com.mojang.math;

public final class Matrix4f {
}
