/*
 * Handles Ham_Reload: with the Hammer.reload permission it re-reads the configuration and rebuilds
 * the hammer registry, otherwise it answers with a refusal.
 */
package fr.zenmelio.hammer.commandes;

import fr.zenmelio.hammer.config.Config;
import fr.zenmelio.hammer.config.Hammer;
import fr.zenmelio.hammer.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Without braces this if governs the whole permission block, so any other command name
        // gets no message and still returns true.
        if (cmd.getName().equalsIgnoreCase("Ham_Reload"))
        if (sender.hasPermission("Hammer.reload")){
            // This re-reads config.yml from disk, then rebuilds the hammers from it.
            Main.getInstance().reloadConfig();
            // Must follow reloadConfig, since setup re-fetches the configuration object and adds
            // defaults before Hammer reads the Hammer section.
            Config.setup();
            Hammer.loadAllConfigHammer();
            sender.sendMessage("§aLe reload a été éffectué avec succés !");
        }else {
            sender.sendMessage("§cVous n'avez pas la permission pour éfféctuée cette commande !");
        }
        return true;
    }
}
