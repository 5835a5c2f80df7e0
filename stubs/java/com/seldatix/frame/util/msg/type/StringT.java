package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.msg.Transmitable;

import java.util.Objects;

/**
 * Stand-in for the Seldatix frame: a string value.
 */
public class StringT implements Transmitable {

    public String value;

    public StringT(String value) {
        this.value = value;
    }

    @Override
    public Transmitable getInstance() {
        return new StringT(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringT && Objects.equals(value, ((StringT) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
