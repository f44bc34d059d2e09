// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    UUID id = UUID.randomUUID();
    public List<String> permissions;

    public UUID getUniqueId() {
        return id;
    }

    public boolean isOp() {
        return permissions.contains("op");
    }

    public boolean hasPermission(String node) {
        // Op passes any node, ignoring permission defaults.
        return isOp() || permissions.contains(node);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
