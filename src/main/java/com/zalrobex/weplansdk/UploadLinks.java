package com.zalrobex.weplansdk;

import java.util.List;

/**
 * The speed-test API's answer to an upload: the host that takes the uploads, the upload links
 * (paths on that host) and the provider behind them.
 */
public interface UploadLinks {
    String getHost();

    List<String> getLinks();

    String getProvider();
}
