/*
 * Shared encoder that writes a report's files and orgId into the encoding context, under the
 * descriptors named "files" and "orgId". encode casts its first argument to ReportFilesData, so it
 * handles only that implementation.
 */
package unnamed;

import java.io.IOException;

public final class ReportEncoder implements Marker2 {

    public static final ReportEncoder INSTANCE = new ReportEncoder();

    public static final mx1 FILES_DESCRIPTOR = mx1.a("files");

    public static final mx1 ORG_ID_DESCRIPTOR = mx1.a("orgId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReportFiles reportFiles = (ReportFiles) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(FILES_DESCRIPTOR, ((ReportFilesData) reportFiles).files);
        encoderContext.add(ORG_ID_DESCRIPTOR, ((ReportFilesData) reportFiles).orgId);
    }
}
