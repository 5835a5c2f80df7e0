package com.seldatix.frame.util.msg.external;

import com.seldatix.frame.util.msg.Transmitable;

import java.io.Serializable;

/**
 * Stand-in for the Seldatix frame: a request to the server, the reflector (handler) name and its data.
 */
public class ExtRequest implements Serializable {

    private final String reflector;
    private final Transmitable data;

    public ExtRequest(String reflector, Transmitable data) {
        this.reflector = reflector;
        this.data = data;
    }

    public String getReflector() {
        return reflector;
    }

    public Transmitable getData() {
        return data;
    }
}
