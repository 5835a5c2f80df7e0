package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.msg.Transmitable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Seldatix frame: a string to string map value.
 */
public class MapT implements Transmitable {

    public Map<StringT, StringT> value_ = new LinkedHashMap<>();

    public void put(StringT key, StringT value) {
        value_.put(key, value);
    }

    @Override
    public Transmitable getInstance() {
        return new MapT();
    }

    @Override
    public String toString() {
        return String.valueOf(value_);
    }
}
