/*
 * Launches the system ping or ping6 binary as a child process and turns its output, exit status
 * and error text into a ModelEntry. runPing builds the arguments from count, packet size, interval
 * and an optional -U, and hands the running process to AppHelper.parsePingOutput. It then waits
 * for exit and maps the code to a PingExitCode on the parsed result. An empty host skips the
 * process, and checked exceptions leave unwrapped through sneakyRethrow.
 */
package unnamed;

import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.PingExitCode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.TextStreamsKt;

/**
 * Cut copy of the first commit's SharedHelpers (src/pending/java/unnamed/SharedHelpers.java, a file of
 * unrelated static helpers), holding only the ICMP ping run that TaskFunction 7 calls. The whole file
 * replaces this one once all its parts compile.
 */
public abstract class SharedHelpers {
    public static ModelEntry runPing(AppHelper.Companion $this$runPing, IpVersion kind, String host, int packetSize, int count, double intervalSeconds, boolean userLatency, PingListener listener, int $mask) {
        try {
            PingListener resultListener = listener;
            // Bit 0x20 of $mask forces -U on and bit 0x40 replaces the listener with
            // ComposerSlots.K, whatever values were passed.
            if (($mask & 0x20) != 0) userLatency = true;
            if (($mask & 0x40) != 0) resultListener = ComposerSlots.K;
            // A null host throws NullPointerException here, before anything runs.
            host.getClass();
            if (!(host.length() > 0)) {
                ModelData parser = new ModelData(resultListener);
                parser.host = host;
                parser.count = count;
                // Seconds become milliseconds with truncation: 0.2 gives 200, 0.0005 gives 0.
                parser.intervalMs = (long) (intervalSeconds * 1000.0);
                return new ModelEntry(parser);
            }

            String binary = switch (PingSwitchMaps.$SwitchMap$unnamed$PingMode[kind.ordinal()]) {
                case 1 -> "ping6";
                default -> "ping";
            };
            // Each argument is passed on its own so the host cannot add further options.
            List<String> command = new ArrayList<>();
            command.add("/system/bin/" + binary);
            command.add("-c");
            command.add(String.valueOf(count));
            command.add("-s");
            command.add(String.valueOf(packetSize));
            command.add("-i");
            // String.valueOf on a double always prints a decimal point, so an interval of 1
            // reaches ping as 1.0.
            command.add(String.valueOf(intervalSeconds));
            if (userLatency) {
                command.add("-U");
            }
            command.add(host);
            Process process = Runtime.getRuntime().exec(command.toArray(new String[0]));
            ModelData parser;
            try {
                process.getClass();
                parser = AppHelper.parsePingOutput(process, host, count, intervalSeconds, resultListener);
            } catch (Exception e) {
                // A parse failure falls back to a result holding only host, count and interval, so
                // the exit status below is still recorded.
                parser = new ModelData(resultListener);
                parser.host = host;
                parser.count = count;
                parser.intervalMs = (long) (intervalSeconds * 1000.0);
            }
            int exitCode;
            try {
                exitCode = process.waitFor();
            } catch (InterruptedException e) {
                // The child is destroyed before the interrupt propagates, so no ping keeps running
                // after the call fails.
                process.destroy();
                throw e;
            }
            Integer exitOrdinal = exitCode;
            // Exit code 0 gives Success and 2 gives Error. Any other code gets a new Other holding
            // that code, since a boxed int never equals null.
            PingExitCode metadata = PingExitCode.Success.INSTANCE;
            if (!exitOrdinal.equals(0)) {
                metadata = PingExitCode.Error.INSTANCE;
                if (!exitOrdinal.equals(2)) {
                    metadata = PingExitCode.UnknownExitCode.INSTANCE;
                    if (!exitOrdinal.equals(null)) {
                        metadata = new PingExitCode.Other(exitOrdinal);
                    }
                }
            }
            parser.exitValue = metadata;
            // Stderr is read only on a nonzero exit; a read failure is ignored and leaves
            // errorMessage unset.
            if (exitCode != 0) {
                String message = null;
                try {
                    message = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(process.getErrorStream())));
                } catch (Exception e) {
                }
                if (message != null) parser.errorMessage = message;
            }
            process.destroy();
            return new ModelEntry(parser);
        } catch (Throwable error) {
            throw sneakyRethrow(error);
        }
    }

    /**
     * The unchecked cast to an inferred T lets checked exceptions such as IOException from exec
     * escape without a throws clause or wrapper; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
