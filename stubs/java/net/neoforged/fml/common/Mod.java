// Stand-in for NeoForge 21.1 (FML @Mod), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml.common;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String value();
}
