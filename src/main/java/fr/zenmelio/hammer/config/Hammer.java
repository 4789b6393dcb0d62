/*
 * Builds the hammer registry from the Hammer section of the main configuration.
 * loadAllConfigHammer clears both lists, runs verifHammer on each section so valid ones are
 * recorded by createHammer, then loadHammerItem builds one item per recorded name, and finally
 * logs which of them have Active set in CraftConfig. The getters read the cached config field,
 * which only a load refreshes. Load must come after Config.setup and CraftConfig.setup.
 */
package fr.zenmelio.hammer.config;

import fr.zenmelio.hammer.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Static registry: SectionNameList holds the hammers that passed verifHammer, in config order, and
 * hammersItem holds their items in the same order. Both lists are rebuilt at each load.
 */
public class Hammer {

    /**
     * Refreshed by loadAllConfigHammer; getters and getItem read whichever object was cached last.
     */
    private static FileConfiguration config = Main.getInstance().getConfig();
    private static ConsoleCommandSender console = Bukkit.getConsoleSender();

    public static ArrayList<String> SectionNameList = new ArrayList<>();

    public static ArrayList<ItemStack> hammersItem = new ArrayList<>();

    public static void loadAllConfigHammer(){

        config = Main.getInstance().getConfig();
        SectionNameList.clear();
        hammersItem.clear();

        ConfigurationSection section = config.getConfigurationSection("Hammer");

        for (String SectionName :section.getKeys(false)){

            config.getString("Hammer." + SectionName + ".Name");
            config.getString("Hammer." + SectionName + ".Type");
            config.getString("Hammer." + SectionName + ".Vitesse.vitesse");
            config.getString("Hammer." + SectionName + ".Vitesse.format");

            verifHammer(SectionName);

        }

        // Runs after every section is validated so hammersItem lines up index for index with
        // SectionNameList.
        loadHammerItem();

        Bukkit.getConsoleSender().sendMessage("§a[Hammer(s)] : §e"+SectionNameList);

        ArrayList<String> TrueHammer = new ArrayList<>();

        for (String string : SectionNameList){
            // getBoolean yields false for a missing key, so a hammer with no craft entry counts as
            // inactive.
            Boolean active = CraftConfig.getConfig().getBoolean("Craft." + string + ".Active");
                if (active){
                TrueHammer.add(string);
            }
        }

        Bukkit.getConsoleSender().sendMessage("§a[Craft(s) activer] : §e"+TrueHammer);

    }

    /**
     * Checks run in order: non-empty name, known material, speed either absent, empty or an
     * integer, tool material, then a non-empty format when a speed is set. Only success registers
     * the name. Example: Type STONE_PICKAXE with Vitesse "abc" fails at the speed check; Type
     * STONE with Vitesse 1 passes that check but is rejected as not a tool.
     */
    public static boolean verifHammer(String SectionName){
        if (getName(SectionName) == null || getName(SectionName).isEmpty()){
            console.sendMessage("§cLe Nom du Hammer : " + SectionName + " n'est pas defini !");
            return false;
        }else if (getType(SectionName) == null){
            console.sendMessage("§cLe Type du Hammer : " + SectionName + " n'est pas defini ou n'est pas valide !");
            return false;
        }else if (getVitesseString(SectionName) != null && !getVitesseString(SectionName).isEmpty() && !isInteger(getVitesseString(SectionName))){
            console.sendMessage("§cLa Vitesse du Hammer : " + SectionName + " n'est pas valide !");
            return false;
        }else {
            if (getType(SectionName) == null){
                console.sendMessage("§cLe Type du hammer : " +SectionName + " n'est pas valide !");
            }
            String mat = getType(SectionName).toString();
            // Matched on the material name; DIAMOND_PICKAXE, IRON_SHOVEL, GOLDEN_AXE and
            // WOODEN_HOE all qualify.
            if (mat.contains("_PICKAXE") || mat.contains("_SHOVEL") || mat.contains("_AXE") || mat.contains("_HOE")){
                // An absent or empty speed skips the format check, so the hammer is registered
                // without speed lore.
                if (getVitesseString(SectionName) == null || getVitesseString(SectionName).isEmpty()){
                    createHammer(SectionName);
                    return true;
                }

                if (getFormat(SectionName) == null || getFormat(SectionName).isEmpty()){
                    console.sendMessage("§cLe Format de la vitesse du Hammer : " +SectionName + " n'est pas defini !");
                    return false;
                }
                createHammer(SectionName);
                return true;
            }else {
                console.sendMessage("§cLe Hammer : "+SectionName+" n'est pas un outils !");
            }
        }
        return false;
    }

    // True when the configured speed can be read as a whole number
    private static boolean isInteger(String value){
        try {
            // Rejects decimals such as "2.5" and values outside int range such as "3000000000".
            Integer.parseInt(value);
            return true;
        }catch (NumberFormatException e){
            return false;
        }
    }

    /**
     * Appends to hammersItem, relying on loadAllConfigHammer having cleared it; builds the same
     * item as getItem.
     */
    public static void loadHammerItem(){

        for (String ham : SectionNameList){

            ItemStack it = new ItemStack(getType(ham));
            ItemMeta itM = it.getItemMeta();
            itM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            itM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            itM.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
            itM.setDisplayName(getName(ham));
            ArrayList<String> lore = new ArrayList<>();
            // A speed of 0, whether absent or written as 0, gives no separator lines and no
            // enchantment. Example: speed 2 gives the format between two separator lines, then
            // "§e3x3", and Efficiency level 2.
            if (getVitesseInt(ham) != 0){
                lore.add("§7--------------------");
                lore.add(getFormat(ham));
                lore.add("§7--------------------");
            }
            lore.add("§e3x3");
            itM.setLore(lore);
            if (getVitesseInt(ham) != 0){
                // The true flag lets levels beyond the enchantment's normal maximum be applied.
                itM.addEnchant(Enchantment.DIG_SPEED, getVitesseInt(ham), true);
            }
            it.setItemMeta(itM);
            hammersItem.add(it);
        }

    }

    public static String getName(String sectionName){
        return config.getString("Hammer." + sectionName + ".Name");
    }

    public static String getVitesseString(String sectionName){
        return config.getString("Hammer." + sectionName + ".Vitesse.vitesse");
    }

    /**
     * getInt falls back to 0 when the stored value is not a number, so a speed of "abc" reads as
     * 0.
     */
    public static int getVitesseInt(String sectionName){
        if (getVitesseString(sectionName) != null){
            return config.getInt("Hammer." + sectionName + ".Vitesse.vitesse");
        }
        return 0;
    }

    /**
     * The getMaterial lookup returns null for unknown names, so valueOf below runs only on a name
     * it accepts.
     */
    public static Material getType(String sectionName){
        String material = config.getString("Hammer." + sectionName + ".Type");
        if (material == null){
            return null;
        }else if (Material.getMaterial(material) == null) {
            return null;
        }
        return Material.valueOf(material);
    }

    /**
     * Null only when the speed key is absent; callers treat null and empty alike as a missing
     * format.
     */
    public static String getFormat(String sectionName){
        if (getVitesseString(sectionName) != null){
            return Main.getInstance().getHammerVitesseFormat(sectionName, getVitesseInt(sectionName));
        }
        return null;
    }

    /**
     * Builds a new item on each call; GiveCommands passes only names found in SectionNameList,
     * which all have a valid material.
     */
    public static ItemStack getItem(String sectionName){

        ItemStack it = new ItemStack(getType(sectionName));
        ItemMeta itM = it.getItemMeta();
        itM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        itM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        itM.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        itM.setDisplayName(getName(sectionName));
        ArrayList<String> lore = new ArrayList<>();
        if (getVitesseInt(sectionName) != 0){
            lore.add("§7--------------------");
            lore.add(getFormat(sectionName));
            lore.add("§7--------------------");
        }
        lore.add("§e3x3");
        itM.setLore(lore);
        if (getVitesseInt(sectionName) != 0){
            itM.addEnchant(Enchantment.DIG_SPEED, getVitesseInt(sectionName), true);
        }
        it.setItemMeta(itM);

        return it;
    }

    /**
     * Only records the name; the item itself is built later by loadHammerItem.
     */
    public static void createHammer(String sectionName){
        SectionNameList.add(sectionName);
    }

}
