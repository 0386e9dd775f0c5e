// Maker's base library stand-in: a failed request.
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public APIException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
