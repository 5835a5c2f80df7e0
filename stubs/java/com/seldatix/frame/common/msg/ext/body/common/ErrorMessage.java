package com.seldatix.frame.common.msg.ext.body.common;

import com.seldatix.frame.util.msg.Transmitable;

/**
 * Stand-in for the Seldatix frame: the data of a failed answer.
 */
public class ErrorMessage implements Transmitable {

    private final String errorMessage;

    public ErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public Transmitable getInstance() {
        return new ErrorMessage(null);
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
