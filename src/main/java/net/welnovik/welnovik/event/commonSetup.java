/*
 * Registers a mod-bus listener that, during common setup, writes a default ProjectE custom EMC
 * file in the config directory when none exists. init must be called with the mod event bus before
 * common setup fires, or the file is never written.
 */
package net.welnovik.welnovik.event;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;

public class commonSetup {
    public static void init(IEventBus modBus) {
        modBus.addListener(commonSetup::commonSetup);
    }

    private static void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the file write to the setup work queue instead of running it directly
        // in the listener.
        event.enqueueWork(() -> {
            Path configDir = FMLPaths.CONFIGDIR.get().resolve("ProjectE");
            Path emcFile = configDir.resolve("custom_emc.json");

            try {
                // An existing file, edited or not, is never overwritten; the default is written
                // only when the file is absent.
                if (!Files.exists(emcFile)) {
                    Files.createDirectories(configDir);

                    // 写入默认 EMC 配置（超级锭）
                    String defaultEmc = """
                        {
                            "comment": "自动生成的 EMC 配置文件 - 欢迎修改",
                            "welnovik:super_ingot": 16384
                        }
                        """;

                    Files.writeString(emcFile, defaultEmc, StandardOpenOption.CREATE);
                }
            } catch (Exception e) {
                // Any I/O failure only prints a stack trace, and setup continues without the file.
                e.printStackTrace();
            }
        });
    }
}
