// Stand-in for FML's FMLEnvironment: the launched side.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    static Dist dist;

    public static Dist getDist() { return dist; }
}
