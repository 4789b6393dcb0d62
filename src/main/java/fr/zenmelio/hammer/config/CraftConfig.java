/*
 * Keeps a separate HammerCraft.yml in the plugin's data folder holding one craft entry per hammer
 * section of the main configuration. setup creates the folder and file if needed, loads it, then
 * setupCraftHammer adds disabled default entries for hammers that lack one. The loaded file is
 * kept in static state that Hammer reads through getConfig to list active crafts.
 */
package fr.zenmelio.hammer.config;

import fr.zenmelio.hammer.main.Main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CraftConfig {

    private static File file;
    private static FileConfiguration config;

    public static void setup(){

        if (!Main.getInstance().getDataFolder().exists()){
            Main.getInstance().getDataFolder().mkdir();
        }

        file = new File(Main.getInstance().getDataFolder(), "HammerCraft.yml");
        // A failed creation is only logged; loadConfiguration still runs and yields an empty
        // configuration for a missing file.
        if (!file.exists()){
            try{
                file.createNewFile();
            }catch (Exception e){
                Bukkit.getConsoleSender().sendMessage("§cLe fichier HammerCraft.yml n'a pas réussi a se creer.");
            }
        }

        config = YamlConfiguration.loadConfiguration(file);

        // Adds the top-level Craft key and writes the file once, so an empty file gets a root
        // entry.
        if (!config.contains("Craft")){
            config.set("Craft", "");
            save();
        }

        setupCraftHammer();

    }

    /**
     * Requires the main configuration to hold a Hammer section, which Config.setup ensures;
     * otherwise section is null and getKeys fails.
     */
    public static void setupCraftHammer(){

        //fichier config
        ConfigurationSection section = Main.getInstance().getConfig().getConfigurationSection("Hammer");

        ArrayList<Integer> format = new ArrayList<>();
        format.clear();

        format.add(333);
        format.add(333);
        format.add(121);

        for (String sec : section.getKeys(false)){

            // Entries already present are left untouched, so user edits survive; only newly added
            // hammers receive these defaults, with Active false.
            if (!config.contains("Craft." + sec)){
                config.set("Craft." + sec + ".format.colonne1", format.get(0));
                config.set("Craft." + sec + ".format.colonne2", format.get(1));
                config.set("Craft." + sec + ".format.colonne3", format.get(2));

                config.set("Craft." + sec + ".Type.1", Material.AIR.toString());
                config.set("Craft." + sec + ".Type.2", Material.STICK.toString());
                config.set("Craft." + sec + ".Type.3", Material.COBBLESTONE.toString());

                config.set("Craft." + sec + ".Active", false);

                // Saved once per added hammer, so three new hammers mean three writes of the whole
                // file.
                save();
            }

        }

    }

    public static FileConfiguration getConfig() {
        return config;
    }

    /**
     * An IOException is only printed; the in-memory configuration keeps the changes even when the
     * file write fails.
     */
    public static void save(){
        try {
            config.save(file);
        }catch (IOException e){
            e.printStackTrace();
        }
    }

}
