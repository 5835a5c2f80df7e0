package com.seldatix.frame.util.msg;

import java.io.Serializable;

/**
 * Stand-in for the Seldatix frame (the maker's code, not served anywhere): a value that travels over the wire.
 */
public interface Transmitable extends Serializable {

    Transmitable getInstance();
}
