/*
 * Stand-in for the game's part in starting a mod, and no more: it constructs the @Mod class named
 * on its command line, as the game does.
 */
package net.minecraftforge.fml;

import net.minecraftforge.fml.common.Mod;

public class Launcher {

    public static void main(String[] args) throws ReflectiveOperationException {
        Class<?> modClass = Class.forName(args[0]);
        modClass.getConstructor().newInstance();
        System.out.println("Started mod " + modClass.getAnnotation(Mod.class).value());
    }
}
