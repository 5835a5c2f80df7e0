package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.msg.Transmitable;

/**
 * Stand-in for the Seldatix frame: a boolean value.
 */
public class BooleanT implements Transmitable {

    public boolean value;

    public BooleanT(boolean value) {
        this.value = value;
    }

    @Override
    public Transmitable getInstance() {
        return new BooleanT(false);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
