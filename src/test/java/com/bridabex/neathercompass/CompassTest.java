package com.bridabex.neathercompass;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompassTest {

    /**
     * The line printed when /setrunner succeeds; it names the stored player Runner.
     */
    private static final String SET="[CONSOLE] Speed runner set to Runner Plugin made by devname Discord (devuser#0000)";

    private static List<String> play(String... lines) throws Exception{
        PrintStream out=System.out;
        ByteArrayOutputStream printed=new ByteArrayOutputStream();
        // No trailing newline is needed: readLine still returns the last line, then null ends the
        // server loop.
        System.setIn(new ByteArrayInputStream(("join Runner NORMAL 0 64 0\njoin Hunter NORMAL 5 64 5\n"+String.join("\n",lines)).getBytes()));
        System.setOut(new PrintStream(printed,true));
        try{
            StandInServer.main(null);
        }finally{
            // Restored in finally so a failing run leaves later output uncaptured; System.in stays
            // replaced.
            System.setOut(out);
        }
        return printed.toString().lines().toList();
    }

    @Test
    void setrunnerNeedsAKnownName() throws Exception{
        assertEquals(List.of("[CONSOLE] Usage /setrunner playername","[CONSOLE] Unable to set speed runner (Player not found)",SET),
                play("/setrunner","/setrunner Nobody","/setrunner runner"));
    }

    @Test
    void respawnGivesACompassThatTracksTheRunner() throws Exception{
        assertEquals(List.of("[Hunter] Please set Speedrunner first!",SET,"[Hunter] Now tracking: Runner",
                "Hunter at NORMAL 5.0 64.0 5.0, target NORMAL 40.0 64.0 40.0, [COMPASS]"),
                play("click Hunter","respawn Hunter","click Hunter","/setrunner Runner",
                        "join Runner NORMAL 0 64 0","move Runner NORMAL 40 64 40","click Hunter","look Hunter"));
    }

    @Test
    void compassFollowsTheRunnerThroughTheNether() throws Exception{
        String bar="[Hunter] Now Tracking: Runner";
        String target=", target NORMAL 100.0 64.0 50.0, [COMPASS";
        String nether="Hunter at NETHER 13.0 64.0 7.0"+target+" lodestone NETHER ";
        // While only the runner is in the nether, the target stays at its last overworld spot
        // 100,64,50. Once the hunter is in the nether, the compass gains a lodestone at the
        // runner's nether spot. That lodestone stays at 20,70,30 after the runner leaves, and the
        // hunter's return to the overworld drops it.
        assertEquals(List.of(SET,bar,"Hunter at NORMAL 5.0 64.0 5.0"+target+"]",bar,nether+"12.0 64.0 6.0]",bar,nether+"20.0 70.0 30.0]",
                "Hunter at NORMAL 104.0 64.0 52.0"+target+"]"),
                play("respawn Hunter","/setrunner Runner",
                        "move Runner NORMAL 100 64 50","move Runner NETHER 12 64 6","click Hunter","look Hunter",
                        "move Hunter NETHER 13 64 7","click Hunter","look Hunter",
                        "move Runner NETHER 20 70 30","move Runner NORMAL 160 64 48","click Hunter","look Hunter",
                        "move Hunter NORMAL 104 64 52","look Hunter"));
    }
}
