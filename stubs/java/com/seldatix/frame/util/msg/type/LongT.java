package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.msg.Transmitable;

/**
 * Stand-in for the Seldatix frame: a long value.
 */
public class LongT implements Transmitable {

    public long value;

    public LongT(long value) {
        this.value = value;
    }

    @Override
    public Transmitable getInstance() {
        return new LongT(0);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
