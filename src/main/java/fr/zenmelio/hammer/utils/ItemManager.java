/*
 * Builds named items whose tooltip hides attributes, enchantments and the unbreakable tag, and
 * applies enchantments to existing items.
 */
package fr.zenmelio.hammer.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemManager {

	/**
	 * Wraps the single description in a one-element list, giving a one-line lore.
	 */
	public static ItemStack createItem(Material mat , String name , String desc) {
		
		ItemStack it = new ItemStack(mat);
		ItemMeta itM = it.getItemMeta();
		
		itM.setDisplayName(name);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(desc);
		itM.setLore(lore);
		itM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		itM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		itM.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
		
		it.setItemMeta(itM);
		
		return it;
		
	}
	
	/**
	 * Uses the given list as the lore, one entry per tooltip line.
	 */
	public static ItemStack createItem(Material mat , String name , ArrayList<String> desc) {
		
		ItemStack it = new ItemStack(mat);
		ItemMeta itM = it.getItemMeta();
		
		itM.setDisplayName(name);
		itM.setLore(desc);
		itM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		itM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		itM.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
		
		it.setItemMeta(itM);
		
		return it;
		
	}
	
	public static void addEnchantItem(ItemStack it, HashMap<Enchantment, Integer> ench) {
			
			ItemMeta itM = it.getItemMeta();
			
			for(Map.Entry<Enchantment, Integer> enchantement : ench.entrySet()) {
	
			// The true flag lets levels exceed the enchantment's normal maximum. The meta is
			// written back after each entry, and an empty map leaves the item untouched.
			itM.addEnchant(enchantement.getKey(), enchantement.getValue(), true);
			
			it.setItemMeta(itM);
			
		}
		
	}
	
	
}
