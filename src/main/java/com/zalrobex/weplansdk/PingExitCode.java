package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SpeedTestPingResultSerializer, LatencyHttpInfoSerializer): the exit code of a
 * ping run, stored under "exitValue". The codes are those that the older ping report of the first commit
 * (PingReport) reads: 0 a run with replies, 2 an error; a run that gave no code is UnknownExitCode, and
 * PingReport keeps any other code as Other.
 */
public abstract class PingExitCode {
    public static final Companion Companion = new Companion();

    private final Integer code;

    private PingExitCode(Integer code) {
        this.code = code;
    }

    /** The process's exit code, null when the run gave none. */
    public final Integer getCode() {
        return code;
    }

    public static final class Success extends PingExitCode {
        public static final Success INSTANCE = new Success();

        private Success() {
            super(0);
        }
    }

    public static final class Error extends PingExitCode {
        public static final Error INSTANCE = new Error();

        private Error() {
            super(2);
        }
    }

    public static final class UnknownExitCode extends PingExitCode {
        public static final UnknownExitCode INSTANCE = new UnknownExitCode();

        private UnknownExitCode() {
            super(null);
        }
    }

    /** Written here from PingReport, which keeps a code other than 0 and 2 as it is. */
    public static final class Other extends PingExitCode {
        public Other(int code) {
            super(code);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The exit code with the value, null for a value that none has. */
        public PingExitCode fromValue(int value) {
            for (PingExitCode exitCode : new PingExitCode[]{Success.INSTANCE, Error.INSTANCE}) {
                if (exitCode.code == value) {
                    return exitCode;
                }
            }
            return null;
        }
    }
}
