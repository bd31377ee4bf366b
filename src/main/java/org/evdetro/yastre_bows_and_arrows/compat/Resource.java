package org.evdetro.yastre_bows_and_arrows.compat;

import net.minecraft.resources.Identifier;

public class Resource {
    /**
     * Attempts to create a resource from the path.
     * If not a colon-separated string, defaults to "yastre_bows_and_arrows:path"
     * @param path Can be colon separated, E.G "minecraft:stick"
     */
    public static Identifier get(String path) {
        // Any colon makes the whole string parse as namespace:path; a null path throws
        // NullPointerException here.
        if (path.contains(":")) {
            return Identifier.parse(path);
        } else {
            return Identifier.fromNamespaceAndPath("yastre_bows_and_arrows", path);
        }
    }

    /**
     * No default namespace applies here.
     */
    public static Identifier get(String namespace, String path) {
        return Identifier.fromNamespaceAndPath(namespace, path);
    }
}
