// Stand-in of Minecraft's MinecraftServer (not the real class): standin.Server is the server.
package net.minecraft.server;

public abstract class MinecraftServer {
}
