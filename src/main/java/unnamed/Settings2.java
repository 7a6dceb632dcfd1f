package unnamed;

/**
 * The speed test's servers: the ICMP ping destination, the HTTP ping server and path, the download
 * server and file, and the upload provider and region.
 */
public interface Settings2 {
    Companion Companion = new Companion();

    String getPingHttpServer();

    String getDownloadServer();

    String getPingDestination();

    String getUploadProvider();

    String getPingHttpPath();

    String getDownloadUrl();

    String getUploadRegion();

    String toJsonString();

    final class Companion {
        private Companion() {
        }
    }
}
