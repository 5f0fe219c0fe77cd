// Stand-in for the Bukkit API's Plugin: a plug-in is the executor of its own commands.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
}
