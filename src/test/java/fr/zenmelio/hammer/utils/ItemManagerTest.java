/*
 * Calls ItemManager directly, without a server, checking both createItem forms and that
 * addEnchantItem adds an enchantment to an item already made.
 */
package fr.zenmelio.hammer.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ItemManagerTest {

	@Test
	void createItemAndAddEnchantItemGiveTheNameLoreFlagsAndEnchantmentsAsked() {
		// The single-string form yields a one-line lore; the list form below keeps its lines in
		// order.
		ItemStack one = ItemManager.createItem(Material.STICK, "Baton", "ligne");
		ItemStack many = ItemManager.createItem(Material.DIRT, "Terre", new ArrayList<>(List.of("a", "b")));
		ItemManager.addEnchantItem(many, new HashMap<>(Map.of(Enchantment.DIG_SPEED, 7)));

		// Both forms must set the same three flags, whatever the lore.
		EnumSet<ItemFlag> flags = EnumSet.of(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_UNBREAKABLE);
		assertEquals("Baton", one.getItemMeta().getDisplayName());
		assertEquals(List.of("ligne"), one.getItemMeta().getLore());
		assertEquals(flags, one.getItemMeta().getItemFlags());
		assertEquals(Material.DIRT, many.getType());
		assertEquals(List.of("a", "b"), many.getItemMeta().getLore());
		assertEquals(flags, many.getItemMeta().getItemFlags());
		// The enchantment must keep level 7 exactly as given.
		assertEquals(Map.of(Enchantment.DIG_SPEED, 7), many.getItemMeta().getEnchants());
	}

}
