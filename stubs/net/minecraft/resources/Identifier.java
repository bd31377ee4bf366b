// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }

    /**
     * Takes any characters without checking them, unlike Minecraft's parse, which throws on
     * invalid ones.
     */
    public static Identifier parse(String id) {
        String[] parts = (id.contains(":") ? id : "minecraft:" + id).split(":", 2);
        return new Identifier(parts[0], parts[1]);
    }
}
