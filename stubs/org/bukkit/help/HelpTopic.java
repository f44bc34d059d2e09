// Bukkit stand-in.
package org.bukkit.help;

public interface HelpTopic {
    String getName();
}
