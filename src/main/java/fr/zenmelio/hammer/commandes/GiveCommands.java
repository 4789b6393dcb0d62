/*
 * Handles the Ham_Give command for senders holding Hammer.Give. The single argument is matched
 * case-insensitively against the hammers registered by the last load, and a matching player
 * receives a freshly built item from Hammer.getItem.
 */
package fr.zenmelio.hammer.commandes;

import fr.zenmelio.hammer.config.Hammer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveCommands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if (cmd.getName().equalsIgnoreCase("Ham_Give") && sender.hasPermission("Hammer.Give")){
            if (args.length == 1){
                String nameHammer = args[0];
                // Iterates the validated names only, so a hammer rejected by verifHammer cannot be
                // given even if its section exists.
                for (String sectionName : Hammer.SectionNameList){
                    if (nameHammer.equalsIgnoreCase(sectionName)){
                        if (!(sender instanceof Player)){
                            sender.sendMessage("§cSeul un joueur peut recevoir un Hammer !");
                            return true;
                        }
                        Player player = (Player) sender;
                        player.getInventory().addItem(Hammer.getItem(sectionName));
                        return true;
                    }
                    // Each name checked before the match, or every name when none matches, is
                    // echoed to the console.
                    Bukkit.getConsoleSender().sendMessage(sectionName);
                }
                sender.sendMessage("§cLe Hammer : " + nameHammer + " n'existe pas");
                // Returning false lets Bukkit print the command's usage text after the error
                // message.
                return false;
            }
        }
        // Another command name, a missing permission or an argument count other than one ends here
        // silently.
        return true;
    }

}
