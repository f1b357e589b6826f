// Stand-in for Minecraft's CompoundTagArgument: only what this mod calls.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;

/**
 * Unlike Minecraft's, this class does not implement ArgumentType.
 */
public class CompoundTagArgument {
    public static CompoundTagArgument m_87657_() { return new CompoundTagArgument(); } // compoundTag
    public CompoundTag parse(StringReader reader) throws CommandSyntaxException { return new TagParser(reader).readStruct(); }
}
