/*
 * Writes default hammer entries into the plugin's main configuration the first time it lacks a
 * Hammer section, then saves it to disk. Each default has a display name, a tool material and, for
 * four of the five, a speed level and a speed format. An existing Hammer section is never merged
 * with defaults.
 */
package fr.zenmelio.hammer.config;

import fr.zenmelio.hammer.main.Main;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

public class Config {

    /**
     * Taken again at each setup, so a reload reads the new configuration.
     */
    private static FileConfiguration config = Main.getInstance().getConfig();

    public static void setup() {

        // Re-fetched at each call, so the defaults below go into the configuration object the
        // plugin currently holds after a reload.
        config = Main.getInstance().getConfig();

        // Any Hammer section counts, so a file listing one custom hammer gets none of the defaults
        // added.
        if (config.contains("Hammer")){
            return;
        }

        config.set("Hammer.StoneHammer.Name", "Hammer en Pierre");
        config.set("Hammer.StoneHammer.Type", Material.STONE_PICKAXE.toString());
        config.set("Hammer.StoneHammer.Vitesse.vitesse", 1);
        config.set("Hammer.StoneHammer.Vitesse.format", "§3Vitesse : %Vitesse%");

        config.set("Hammer.IronHammer.Name", "Hammer en Fer");
        config.set("Hammer.IronHammer.Type", Material.IRON_PICKAXE.toString());
        config.set("Hammer.IronHammer.Vitesse.vitesse", 2);
        config.set("Hammer.IronHammer.Vitesse.format", "§3Vitesse : %Vitesse%");

        config.set("Hammer.GoldenHammer.Name", "Hammer en Or");
        config.set("Hammer.GoldenHammer.Type", Material.GOLDEN_PICKAXE.toString());
        config.set("Hammer.GoldenHammer.Vitesse.vitesse", 3);
        config.set("Hammer.GoldenHammer.Vitesse.format", "§3Vitesse : %Vitesse%");

        config.set("Hammer.DiamondHammer.Name", "Hammer en Diamant");
        config.set("Hammer.DiamondHammer.Type", Material.DIAMOND_PICKAXE.toString());
        config.set("Hammer.DiamondHammer.Vitesse.vitesse", 4);
        config.set("Hammer.DiamondHammer.Vitesse.format", "§3Vitesse : %Vitesse%");

        config.set("Hammer.NetheriteHammer.Name", "Hammer en Netherite");
        // NetheriteHammer gets no Vitesse keys, so Hammer builds it with no speed lore and no
        // enchantment; Enum.valueOf throws IllegalArgumentException when the constant does not
        // exist.
        config.set("Hammer.NetheriteHammer.Type", Material.valueOf("NETHERITE_PICKAXE").toString());

        // Without saving, the defaults would live only in memory and be lost on the next
        // reloadConfig.
        Main.getInstance().saveConfig();
    }

}
