package fr.zenmelio.hammer.craft;

import fr.zenmelio.hammer.config.CraftConfig;
import fr.zenmelio.hammer.config.Hammer;
import fr.zenmelio.hammer.main.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ShapedRecipe;

/**
 * Builds one shaped crafting recipe for each hammer whose Craft section has Active set to true.
 */
public class CraftHammer {

	public static void loadCraft() {

		// Récuperer la liste de marteaux dans le fichier config
		for (String ham : Hammer.SectionNameList) {

			ConfigurationSection Typesec = CraftConfig.getConfig().getConfigurationSection("Craft." + ham + ".Type");

			// Récuperer si le Craft est activé ou désactivé
			boolean active = CraftConfig.getConfig().getBoolean("Craft." + ham + ".Active");

			if (active) {

				// Récuperer les formats de la table de craft
				String format1 = CraftConfig.getConfig().getString("Craft." + ham + ".format.colonne1");
				String format2 = CraftConfig.getConfig().getString("Craft." + ham + ".format.colonne2");
				String format3 = CraftConfig.getConfig().getString("Craft." + ham + ".format.colonne3");

				// Création de la key du nom de la recette
				NamespacedKey HammerKey = new NamespacedKey(Main.getInstance(), ham);

				// Création de la Table de craft de " ham "
				ShapedRecipe recipe = new ShapedRecipe(HammerKey, Hammer.getItem(ham));

				// Set les formats de la table de craft
				recipe.shape(format1, format2, format3);

				// Each key under Type is an ingredient symbol, and only its first character is
				// used. For example, key "I" maps to 'I' in the rows.
				for (String index : Typesec.getKeys(false)) {

					String mat = CraftConfig.getConfig().getString("Craft." + ham + ".Type." + index);

					// The name must match a Material constant exactly, such as "IRON_INGOT". Any
					// other text throws IllegalArgumentException and stops the loading of the
					// remaining hammers.
					Material materiel = Material.valueOf(mat);

					recipe.setIngredient(index.charAt(0), materiel);

				}

				Main.getInstance().getServer().addRecipe(recipe);

			}

		}

	}

}
