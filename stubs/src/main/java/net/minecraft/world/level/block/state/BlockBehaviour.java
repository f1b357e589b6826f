// Stand-in for Minecraft's BlockBehaviour: only what this mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
    protected final Properties f_60439_; // properties
    protected BlockBehaviour(Properties properties) { this.f_60439_ = properties; }
    public static class Properties {
        public final Material material;
        public float destroyTime, explosionResistance, speedFactor = 1.0F;
        public boolean hasCollision = true, canOcclude = true, requiresCorrectTool, noLootTable, isRandomlyTicking;
        /**
         * Properties start with the one constant that SoundType offers here, whereas the game's
         * Properties start with the stone sound.
         */
        public SoundType soundType = SoundType.f_56757_;
        private Properties(Material material) { this.material = material; }
        // of
        public static Properties m_60939_(Material material) { return new Properties(material); }
        // strength
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
        // strength
        public Properties m_60913_(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; this.explosionResistance = Math.max(0.0F, explosionResistance); return this; }
        // noLootTable
        public Properties m_222994_() { this.noLootTable = true; return this; }
        // speedFactor
        public Properties m_60956_(float f) { this.speedFactor = f; return this; }
        // noCollission
        public Properties m_60910_() { this.hasCollision = false; this.canOcclude = false; return this; }
        // noOcclusion
        public Properties m_60955_() { this.canOcclude = false; return this; }
        // requiresCorrectToolForDrops
        public Properties m_60999_() { this.requiresCorrectTool = true; return this; }
        // sound
        public Properties m_60918_(SoundType sound) { this.soundType = sound; return this; }
    }
}
