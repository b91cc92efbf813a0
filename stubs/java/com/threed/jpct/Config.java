// Stand-in for jPCT-AE's Config (a 3D engine that is not served by any registry): the settings that
// MainActivity writes before the renderer starts. Nothing is drawn by this stand-in.
package com.threed.jpct;

public class Config {
	public static int glDebugLevel = 0;
	public static float glTransparencyMul = 0.06f;
	public static float glTransparencyOffset = 0.4f;
	public static boolean glUseIgnorantBlits = false;
	public static boolean skipDefaultShaders = false;
	public static boolean useVBO = false;
	public static boolean internalMipmapCreation = true;
	public static boolean glDither = true;
}
