/*
 * Maps each button press kind to a four-hex-digit command string and back; fromCommand returns
 * null for any string not listed, including lowercase forms such as "000a".
 */
package com.callelia.ezlink.model;

import java.util.HashMap;
import java.util.Map;

public enum PressType {
    SINGLE( "0005" ),
    LONG( "000A" ),
    DOUBLE( "000F" ),
    ;

    public String command;

    PressType(String command){
        this.command = command;
    }

    private final static Map<String, PressType> MAP_COMMAND = new HashMap<>();

    static {
        for (PressType it: values()) {
            MAP_COMMAND.put(it.command, it);
        }
    }

    public static PressType fromCommand (String command) {
        return MAP_COMMAND.get(command);
    }
}
