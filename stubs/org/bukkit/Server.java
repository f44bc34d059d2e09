// Bukkit stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads the plugin named in plugin.yml and feeds it console lines as commands or chat from one
 * Player; Bukkit's Server is an interface.
 */
public class Server {
    List<Listener> listeners = new ArrayList<>();
    List<HelpTopic> topics = new ArrayList<>();

    public Server getPluginManager() {
        return this;
    }

    public Server getHelpMap() {
        return this;
    }

    public Server getScheduler() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void runTask(JavaPlugin plugin, Runnable task) {
        // Runs now, not on Bukkit's next tick.
        task.run();
    }

    public List<HelpTopic> getHelpTopics() {
        return topics;
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        System.out.println("ran /" + commandLine);
    }

    public static void main(String[] args) throws Exception {
        Properties description = new Properties();
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
        Server server = plugin.server = new Server();
        plugin.onEnable();
        for (String arg : args) {
            if (arg.startsWith("/")) {
                server.topics.add(() -> arg);
            }
        }
        Player player = new Player();
        player.permissions = Arrays.asList(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (line.startsWith("/")) {
                String[] words = line.substring(1).split(" ");
                if (!plugin.onCommand(player, new Command(), words[0], new String[0])) {
                    player.sendMessage("/" + words[0]);
                }
                continue;
            }
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent();
            event.player = player;
            event.message = line;
            for (Listener listener : server.listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        // Calls every handler, whatever event it takes.
                        method.invoke(listener, event);
                    }
                }
            }
            if (!event.cancelled) {
                System.out.println("<player> " + line);
            }
        }
    }
}
