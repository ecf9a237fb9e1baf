/*
 * Holds a fixed lookup from lowercase operator names to a side code, always either "atk" or "def",
 * filled once at class load by an instance-initializer block inside an anonymous HashMap subclass.
 */
package kaid.r6stats_statsforrainbowsixsiege.API;

import java.util.HashMap;

public class OperatorIndex {
    /**
     * Lookups are exact and case-sensitive: sides.get("ash") gives "atk", while sides.get("Ash")
     * or any unlisted name gives null, so callers should lowercase names and handle null. The map
     * is public and mutable.
     */
    public static HashMap<String, String> sides = new HashMap<String, String>(){
        {
            // HashMap ignores insertion order, and a repeated key would silently replace the
            // earlier side.
            put("caveira","def");
            put("aruni","def");
            put("ace","atk");
            put("zero","atk");
            put("smoke","def");
            put("mute","def");
            put("sledge","atk");
            put("thatcher","atk");
            put("castle","def");
            put("ash","atk");
            put("pulse","def");
            put("thermite","atk");
            put("doc","def");
            put("rook","def");
            put("twitch","atk");
            put("montagne","atk");
            put("glaz","atk");
            put("fuze","atk");
            put("kapkan","def");
            put("tachanka","def");
            put("blitz","atk");
            put("iq","atk");
            put("jager","def");
            put("bandit","def");
            put("buck","atk");
            put("frost","def");
            put("blackbeard","atk");
            put("valkyrie","def");
            // Spelled in plain letters, so only this exact form matches.
            put("capitao","atk");
            put("hibana","atk");
            put("echo","def");
            put("jackal","atk");
            put("mira","def");
            put("ying","atk");
            put("lesion","def");
            put("ela","def");
            put("zofia","atk");
            put("dokkaebi","atk");
            put("vigil","def");
            put("lion","atk");
            put("finka","atk");
            put("maestro","def");
            put("alibi","def");
            put("maverick","atk");
            put("clash","def");
            put("nomad","atk");
            put("kaid","def");
            put("mozzie","def");
            put("gridlock","atk");
            put("nakk","atk");
            put("warden","def");
            put("goyo","def");
            put("amaru","atk");
            put("kali","atk");
            put("wamai","def");
            put("oryx","def");
            put("iana","atk");
            // Distinct key from "nakk" above, and both resolve to "atk".
            put("nokk","atk");
            put("melusi","def");
        }
    };
}
