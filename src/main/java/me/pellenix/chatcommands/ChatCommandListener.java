/*
 * Turns chat messages into commands: when a player not in BlockList chats, the first word is
 * matched against help topic names with a leading slash, and if permissions allow, the whole
 * message runs as that player's command and the chat line is cancelled.
 */
package me.pellenix.chatcommands;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.help.HelpTopic;

public class ChatCommandListener implements Listener {

    public static Main plugin;

    public ChatCommandListener(Main main) {
        this.plugin = main;
    }

    /**
     * Holds UUIDs of players who switched the feature off; Main's toggle writes it while the async
     * chat thread reads it.
     */
    public static CopyOnWriteArrayList<UUID> BlockList = new CopyOnWriteArrayList<UUID>();
    @EventHandler
    public void Chat(AsyncPlayerChatEvent e){
        if(!BlockList.contains(e.getPlayer().getUniqueId())) {
            for (HelpTopic ht : plugin.getServer().getHelpMap().getHelpTopics()) {
                // A message of "spawn here" gives "spawn", which matches the topic "/spawn".
                String command = e.getMessage().split(" ")[0];
                if (ht.getName().equalsIgnoreCase("/" + command)) {
                    if (e.getPlayer().hasPermission("chatcommands.*") || e.getPlayer().hasPermission("chatcommands." + command)) {
                        // The anti permission vetoes a granted command, except for operators.
                        if (!e.getPlayer().hasPermission("chatcommands.anti." + command) || e.getPlayer().isOp()) {
                            // The event fires off the main thread, so dispatch is scheduled onto
                            // it.
                            plugin.getServer().getScheduler().runTask(plugin, () -> plugin.getServer().dispatchCommand(e.getPlayer(), e.getMessage()));
                            e.setCancelled(true);
                        }
                        return;
                    }
                }
            }
        }
    }
}
