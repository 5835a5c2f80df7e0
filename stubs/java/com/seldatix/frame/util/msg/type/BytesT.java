package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.msg.Transmitable;

/**
 * Stand-in for the Seldatix frame: a byte array value.
 */
public class BytesT implements Transmitable {

    private final byte[] bs;

    public BytesT(byte[] bs) {
        this.bs = bs;
    }

    public byte[] getBs() {
        return bs;
    }

    @Override
    public Transmitable getInstance() {
        return new BytesT(new byte[0]);
    }
}
