package fr.zenmelio.hammer.event;

import fr.zenmelio.hammer.config.Hammer;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.Repairable;

/**
 * Blocks enchanting-table use on configured hammers and stops an anvil result being taken when a
 * hammer is combined with an enchanted book.
 */
public class EnchantItemEvent implements Listener {

	@EventHandler
	public void onEnchantItem(PrepareItemEnchantEvent e) {
		
		ItemStack it = e.getInventory().getItem(0);

		if (it.getItemMeta() == null) {

			return;

		}


		if (it.getItemMeta().getLore() == null) {

			return;
		}

		//boucle pour trouver un lore identique

		for (ItemStack item:Hammer.hammersItem) {

			// An item counts as a hammer here when its lore text and display name match. Its type
			// is not compared.
			if (it.getItemMeta().getLore().toString().equals(item.getItemMeta().getLore().toString()) && it.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {

				e.setCancelled(true);

			}

		}

	}

	@EventHandler
	public static void onInventoryClickAnvil(InventoryClickEvent event) {

		// Clicks already cancelled by another listener are left alone.
		if (!event.isCancelled()) {

			// Récupérer le joueur ayant cliqué
			Player player = (Player) event.getWhoClicked();

			// Si l'inventaire cliqué est une enclume
			Inventory inventory = event.getInventory();
			if (inventory instanceof AnvilInventory) {
				AnvilInventory anvil = (AnvilInventory) inventory;

				// Récupérer la vue dans laquelle le joueur a cliqué
				InventoryView view = event.getView();

				// Récupérer l'identifiant de la case cliqué
				int rawSlot = event.getRawSlot();

				// Si le joueur a cliqué en dehors de l'enclume
				if (rawSlot != view.convertSlot(rawSlot)) {
					return;
				}

				// S'il n'a pas cliqué sur la case resultat
				if (rawSlot != 2) {
					return;
				}

				// Récupérer les items contenus dans l'enclume
				ItemStack[] items = anvil.getContents();
				ItemStack item1 = items[0];
				ItemStack item2 = items[1];

				// Si l'item du slot 1 ou 2 est vide
				if (item1 == null || item2 == null) {
					return;
				}
				
				for (ItemStack item:Hammer.hammersItem) {
					
					// Si l'item en slot 1 n'est pas un item défini ou que l'item en slot 2 n'est pas
					// un livre enchanté
					if (!verifItem(item1, item) || !item2.getType().equals(Material.ENCHANTED_BOOK)) {
						continue;
					}

					// Récupérer l'item contenu dans le slot 3 (le résultat)
					ItemStack item3 = event.getCurrentItem();

					// Si l'item est vide
					if (item3 == null) {
						continue;
					}

					// Récupérer les metadatas de l'item contenu dans le slot 3
					ItemMeta meta = item3.getItemMeta();

					// Si les metadatas sont vides ou si l'item n'est pas réparable
					if (meta == null || !(meta instanceof Repairable)) {
						continue;
					}

					// Récupérer le cout en xp total de la réparation
					Repairable repairable = (Repairable) meta;
					int repairCost = repairable.getRepairCost();

					// si le joueur n'a pas le cout en xp
					if (player.getLevel() < repairCost) {
						continue;
					}

					// Le plugin doit gérer l'annulation de l'events
					if (verifItem(item1, item)) {
						// Taking the result is refused for a hammer with a book in the second
						// slot.
						event.setCancelled(true);

						// Renvoyer l'inventaire au joueur
						player.setExp((float) (player.getExp() + 0.000001));
						player.updateInventory();
						continue;
					}
					
					event.setCancelled(false);

				}

			}
		}

	}
	
	/**
	 * Returns true only when item1 is not air, has a name and lore, and matches item2 on lore
	 * text, name and type. Lore order matters because the lists are compared as text. item2 must
	 * have meta with lore.
	 */
	public static boolean verifItem(ItemStack item1, ItemStack item2) {

		if (item1.getType() == Material.AIR) {

			return false;

		}

		if (item1.getItemMeta() == null) {

			return false;

		}

		if (item1.getItemMeta().getLore() == null) {

			return false;

		}

		if (item1.getItemMeta().getDisplayName() == null) {

			return false;

		}

		List<String> lore = item1.getItemMeta().getLore();
		String nom = item1.getItemMeta().getDisplayName();
		Material mat = item1.getType();

		if (lore.toString().equals(item2.getItemMeta().getLore().toString()) && nom.equals(item2.getItemMeta().getDisplayName()) && mat.equals(item2.getType())) {

			return true;

		}

		return false;

	}

}
