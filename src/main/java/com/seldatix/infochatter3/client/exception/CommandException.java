package com.seldatix.infochatter3.client.exception;

/**
 * Infochatter3Server 통신 오류.
 * <p>
 * code: 서버 오류 코드(음수), -70000 응답 없음, -70001 응답 형식 오류, -60005 응답 해석 오류
 */
public class CommandException extends RuntimeException {

    /**
     * Callers branch on this code, not the message; the codes are listed above the class.
     */
    private final int code;

    public CommandException(int code) {
        super("Infochatter3 error " + code);
        this.code = code;
    }

    public CommandException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CommandException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
