// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

/** Rows of symbols; each symbol stands for the material set with setIngredient. */
public class ShapedRecipe {

	private final NamespacedKey key;
	private final ItemStack result;
	private final Map<Character, Material> ingredients = new HashMap<>();
	private String[] shape = {};

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.key = key;
		this.result = result.clone();
	}

	public void shape(String... rows) {
		shape = rows;
	}

	public void setIngredient(char symbol, Material ingredient) {
		ingredients.put(symbol, ingredient);
	}

	public NamespacedKey getKey() {
		return key;
	}

	public ItemStack getResult() {
		return result.clone();
	}

	public String[] getShape() {
		return shape.clone();
	}

	public Map<Character, Material> getIngredientMap() {
		return new HashMap<>(ingredients);
	}

}
