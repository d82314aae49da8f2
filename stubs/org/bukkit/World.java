// Stand-in for the Bukkit API.
package org.bukkit;

public record World(Environment getEnvironment) {

    public enum Environment {
        NORMAL, NETHER, THE_END
    }
}
