// Stand-in, not Forge 36's code.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
