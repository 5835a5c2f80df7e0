package com.seldatix.frame.util.msg.external;

import com.seldatix.frame.util.msg.Transmitable;

import java.io.Serializable;

/**
 * Stand-in for the Seldatix frame: the server's answer, an error code (negative on failure) and its data.
 */
public class ExtResponse implements Serializable {

    private final int errorCode;
    private final Transmitable data;

    public ExtResponse(int errorCode, Transmitable data) {
        this.errorCode = errorCode;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Transmitable getData() {
        return data;
    }
}
