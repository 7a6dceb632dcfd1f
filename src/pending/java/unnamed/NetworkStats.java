/*
 * Totals bytes received and sent over a cached list of network interface names by reading each
 * interface's counters under /sys/class/net, and tells whether the active network carries a VPN
 * transport. getNetworkInterfaceNames fills the shared cache on first use and hands back the same
 * list while it stays loaded, so getRxBytes and getTxBytes share one interface lookup. When the
 * interface scan finds nothing, the cache's runner gets a chance to fill the list, and the byte
 * totals fall back to the tun0 and tun1 counters.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;

public abstract class NetworkStats {
    public static final InterfaceCache cache;
    public static final AppStatusFlag executor;

    static {
        // Only the SelectorTask built with 29 is kept, as the fallback runner stored in the cache.
        new SelectorTask(28);
        SelectorTask runner = new SelectorTask(29);
        ExceptionHandler errorHandler = new ExceptionHandler(0);
        InterfaceCache newCache = new InterfaceCache();
        newCache.runner = runner;
        newCache.errorHandler = errorHandler;
        cache = newCache;
        executor = new AppStatusFlag(0);
    }

    public static long readLongFromFile(String path) {
        File file = new File(path);
        long value = 0;
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
            String readLine = bufferedReader.readLine();
            // Missing or unreadable files and non-numeric text give 0; a null first line throws
            // NullPointerException here, which is not caught.
            readLine.getClass();
            value = Long.parseLong(readLine);
        } catch (IOException | NumberFormatException e) {
        }
        return value;
    }

    public static ArrayList getNetworkInterfaceNames() {
        InterfaceCache current = cache;
        ArrayList cached = (ArrayList) current.interfaces;
        // A loaded list is returned even when empty, so a scan that found nothing is not retried
        // on later calls.
        if (current.loaded && cached != null) {
            return cached;
        }
        ExceptionHandler errorHandler = (ExceptionHandler) current.errorHandler;
        ArrayList names = new ArrayList();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                String name = networkInterfaces.nextElement().getName();
                name.getClass();
                // Only names accepted by InterfaceCache.isTracked are counted.
                if (InterfaceCache.isTracked(name)) {
                    names.add(name);
                }
            }
        } catch (Exception e) {
            // Scan errors go to the handler instead of propagating, keeping any names already
            // collected.
            errorHandler.invoke(e);
        }
        // Fall back to the runner when no interface was found directly
        if (names.isEmpty()) {
            try {
                ((SelectorTask) current.runner).invoke(new InterfaceCallback(current, names, 4));
            } catch (Exception e2) {
                errorHandler.invoke(e2);
            }
        }
        current.interfaces = names;
        current.loaded = true;
        return names;
    }

    public static long getRxBytes() {
        ArrayList networkInterfaceNames = getNetworkInterfaceNames();
        long total = 0;
        for (Object name : networkInterfaceNames) {
            total += readLongFromFile("/sys/class/net/" + (String) name + "/statistics/rx_bytes");
        }
        // With no tracked interfaces, tun0 and tun1 are summed instead; counters of 1200 and 300
        // bytes give 1500.
        if (networkInterfaceNames.isEmpty()) {
            total = total + readLongFromFile("/sys/class/net/tun0/statistics/rx_bytes") + readLongFromFile("/sys/class/net/tun1/statistics/rx_bytes");
        }
        return total;
    }

    public static long getTxBytes() {
        ArrayList networkInterfaceNames = getNetworkInterfaceNames();
        long total = 0;
        for (Object name : networkInterfaceNames) {
            total += readLongFromFile("/sys/class/net/" + (String) name + "/statistics/tx_bytes");
        }
        if (networkInterfaceNames.isEmpty()) {
            total = total + readLongFromFile("/sys/class/net/tun0/statistics/tx_bytes") + readLongFromFile("/sys/class/net/tun1/statistics/tx_bytes");
        }
        return total;
    }

    public static boolean isVpnConnected(Context context) {
        NetworkCapabilities networkCapabilities;
        try {
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = null;
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) systemService;
            }
            // Transport 4 is NetworkCapabilities.TRANSPORT_VPN; a missing service, no capabilities
            // for the active network or any other transport yields false.
            if (!(connectivityManager == null || (networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())) == null || !networkCapabilities.hasTransport(4))) {
                return true;
            }
            return false;
        } catch (Exception e) {
            // Any exception is logged and reported as no VPN.
            SdkSupport.logError(e);
            return false;
        }
    }
}
