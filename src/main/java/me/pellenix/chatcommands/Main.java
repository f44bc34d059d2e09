/*
 * Registers the chat listener on enable and handles the cct command, which toggles the sender's
 * UUID in the listener's BlockList to switch chat-to-command handling off or back on.
 */
package me.pellenix.chatcommands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new ChatCommandListener(this), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String cmd, String[] args) {
        // Non-player senders are ignored without any message.
        if(!(sender instanceof Player)) {
            return true;
        }
        Player p = (Player)sender;

        // Players lacking chatcommands.cctoggle fall through to return false.
        if(cmd.equalsIgnoreCase("cct") && p.hasPermission("chatcommands.cctoggle")) {
            if (ChatCommandListener.BlockList.contains(p.getUniqueId())) {
                ChatCommandListener.BlockList.remove(p.getUniqueId());
                p.sendMessage("§aYou enabled the 'ChatCommands'");
                return true;
            }

            ChatCommandListener.BlockList.add(p.getUniqueId());
            p.sendMessage("§cYou disabled the 'ChatCommands'");
            return true;
        }

        return false;
    }
}
