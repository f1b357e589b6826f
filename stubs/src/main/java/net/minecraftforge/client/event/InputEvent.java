// Stand-in for Forge's InputEvent: only the key event this mod listens to.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
    public static class Key extends InputEvent {
        public final int key, scanCode, action, modifiers;
        public Key(int key, int scanCode, int action, int modifiers) { this.key = key; this.scanCode = scanCode; this.action = action; this.modifiers = modifiers; }
    }
}
