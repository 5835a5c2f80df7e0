package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.msg.Transmitable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Seldatix frame: a list value. The elements are StringT as a rule; a list of LongT travels
 * the same way (see MessageExt.asLongList).
 */
public class ListT implements Transmitable {

    public List<StringT> value;

    public ListT(List<StringT> value) {
        this.value = value;
    }

    @Override
    public Transmitable getInstance() {
        return new ListT(new ArrayList<>());
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
