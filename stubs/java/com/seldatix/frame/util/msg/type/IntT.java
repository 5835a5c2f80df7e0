package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.msg.Transmitable;

/**
 * Stand-in for the Seldatix frame: an int value.
 */
public class IntT implements Transmitable {

    public int value;

    public IntT(int value) {
        this.value = value;
    }

    @Override
    public Transmitable getInstance() {
        return new IntT(0);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
