// Stand-in for Forge's RegisterEvent: posted when registries fill.
package net.minecraftforge.registries;

public class RegisterEvent {
}
