// Stand-in of Forge's SidedThreadGroups (not the real class): the stand-in server runs in SERVER.
package net.minecraftforge.fml.util.thread;

public class SidedThreadGroups {
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
