// Stand-in for NeoForge's loader and the game: a java agent weaves mixins; a player shoots.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import org.evdetro.yastre_bows_and_arrows.Config;
import org.evdetro.yastre_bows_and_arrows.YastreBowsAndArrows;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    static final UnmodifiableConfig MODS_TOML = new TomlParser().parse(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml"));
    static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) {
        MixinBootstrap.init();
        MODS_TOML.<List<UnmodifiableConfig>>get("mixins").forEach(mixins -> Mixins.addConfiguration(mixins.get("config")));
        transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(new Launcher());
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
        // Only classes under net/minecraft/ are passed to the mixin transformer, whereas
        // NeoForge's loader offers every class to it.
        return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
    }

    public static ModContainer launch(Dist dist) {
        FMLEnvironment.dist = dist;
        IEventBus bus = BusBuilder.builder().build();
        // Config is registered on the bus by hand, whereas FML finds @EventBusSubscriber classes
        // by scanning.
        bus.register(Config.class);
        UnmodifiableConfig mod = MODS_TOML.<List<UnmodifiableConfig>>get("mods").get(0);
        ModContainer container = new ModContainer(mod.get("modId"), mod.get("displayName"), mod.get("version"), bus, new HashMap<>());
        new YastreBowsAndArrows(bus, container);
        return container;
    }

    public static void main(String[] args) {
        System.out.println(shoot(args));
    }

    public static String shoot(String... args) {
        launch(Dist.CLIENT);
        Player player = new Player();
        Map<ItemStack, String> placed = new HashMap<>();
        for (String arg : args) {
            String[] parts = arg.replaceFirst("offhand=(.*)", "$1@40").split("@");
            int slot = Integer.parseInt(parts[1]);
            ItemStack stack = new ItemStack(parts[0].endsWith("bow") ? new ProjectileWeaponItem(parts[0]) : new Item(parts[0]));
            player.getInventory().setItem(slot, stack);
            placed.put(stack, slot == 40 ? "the offhand" : "slot " + slot);
            if (stack.getItem() instanceof ProjectileWeaponItem && slot < 9) player.getInventory().setSelectedSlot(slot);
        }
        ItemStack projectile = player.getProjectile(player.getMainHandItem());
        return projectile.isEmpty() ? "shoots nothing" : "shoots " + projectile.getItem() + " from " + placed.get(projectile);
    }

    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public String getName() { return "Launcher"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
        ClassNode node = new ClassNode();
        // runTransformers and the returned node's transformed state are ignored, because the bytes
        // are always read untransformed from the system class path.
        new ClassReader(name).accept(node, flags);
        return node;
    }

    record Key(String name) implements IPropertyKey { }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
